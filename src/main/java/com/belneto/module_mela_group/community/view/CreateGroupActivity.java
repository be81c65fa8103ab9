/*
 * Runs a screen where the user enters a group name and description, picks exactly one category tag
 * and may add a profile image, then sends a create request through GroupViewModel. onCreate binds
 * the views, registers observers for the category and create-result streams, builds the tag
 * adapter over the shared categories list, requests categories, and then wires the listeners.
 * Categories come from the view model, or from a per-language cache when the response is empty,
 * and a non-empty response is written back to that cache. The profile image moves from a picker
 * bus event to the system crop activity, then to an upload service, and finally to an
 * upload-success bus event that sets profileUrl.
 */
package com.belneto.module_mela_group.community.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.belneto.module_mela_group.community.viewModel.GroupViewModel;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.GroupBean.CategoryGroupBean;
import com.solvivo.lib_apidata.GroupBean.CreateBean;
import com.solvivo.lib_apidata.cache.group.categoryCache;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.group.CategoryListDB;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.module_mela_user.avatar.AvatarEditPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Other code can open this screen by this route path string, in the same way FindGroupAdapter
 * opens the details screen by path.
 */
@Route(path = "/module_mela_group/community/view/CreateGroupActivity")
public class CreateGroupActivity extends BaseActivity implements View.OnClickListener, TagFlowLayout.OnTagClickListener {

    @BindView(R2.id.tag_flow_group_category)
    TagFlowLayout tagFlowLayout;
    @BindView(R2.id.edt_name)
    EditText mEdtName;
    @BindView(R2.id.edt_desc)
    EditText mEdtDesc;
    @BindView(R2.id.img_profile)
    ImageView mImgProfile;
    @BindView(R2.id.tv_create)
    TextView mTvCreate;
    @BindView(R2.id.tv_name_count)
    TextView mTvNameCount;
    @BindView(R2.id.tv_desc_count)
    TextView mTvDescCount;
    @BindView(R2.id.img_back)
    ImageView mImgBack;

    /**
     * Skin language code, read once in initLanguage and sent with the create request; the category
     * cache is keyed by LangUtils.getSkinLang instead.
     */
    private String langCode;
    private Unbinder unbinder;
    private GroupViewModel viewModel;

    /**
     * groupName and groupDesc are overwritten from the edit texts on each submit, so their initial
     * values never reach a request.
     */
    private String groupName = "";
    private String groupDesc = "";
    private String userId;
    /**
     * An empty categoryId means no tag has been picked; submitGroup refuses to send in that state.
     */
    private String categoryId = "";
    private String tempText = "";
    private String tempText2 = "";
    /**
     * Stays empty until an upload-success event with code 4 arrives; an empty value is still sent,
     * so a group can be created without an image.
     */
    private String profileUrl = "";
    /**
     * The only link between startCrop and onActivityResult, because the crop result intent itself
     * is never read.
     */
    private String cropImagePath;
    /**
     * Backing list shared with tagAdapter; it is refilled in place with clear/addAll so the
     * adapter keeps the same reference, and selection state lives on the beans themselves.
     */
    private List<CategoryGroupBean> categories = new ArrayList<>();
    TagAdapter<CategoryGroupBean> tagAdapter;

    /**
     * onActivityResult matches this value to recognise the crop result.
     */
    public int cropRequestCode = 4;

    /**
     * Indices into categories that keep a single selection; both start at 0, so the first click
     * clears bean 0 even when bean 0 was never selected.
     */
    private int selectedPosition = 0;
    private int lastSelectedPosition = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        unbinder = ButterKnife.bind(this);
        // The view model is scoped to this activity and survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        observeViewModel();
        // Must run before any categories arrive, because handleCategories and loadCachedCategories
        // call notifyDataChanged on the tagAdapter built here.
        initLanguage();
        requestCategories();
        bindListeners();

    }

    public void initLanguage() {
        langCode = LangUtils.getSkinLangCode(this);
        initTagAdapter();
    }

    public void observeViewModel() {
        viewModel.getCategories().observe(this, new LifecycleObserver<List<CategoryGroupBean>>() {
            @Override
            protected void onDataChanged(@Nullable List<CategoryGroupBean> data) {
                handleCategories(data);
            }

            protected void handleCategories(@Nullable List<CategoryGroupBean> data) {
                // A null or empty response goes to the cache fallback; a non-empty one replaces
                // the list, redraws the tags and stores the list as JSON.
                if (data != null && data.size() > 0) {
                    categories.clear();
                    categories.addAll(data);
                    tagAdapter.notifyDataChanged();
                    cacheCategories(FastJsonUtil.bean2Json(data));
                }else {
                    // Fall back to the cached categories when nothing came back.
                    loadCachedCategories();
                }
            }

            @Override
            protected void onError(Exception e) {

            }
        });

        viewModel.getCreateGroup().observe(this, new LifecycleObserver<BaseEntity>() {
            @Override
            protected void onDataChanged(@Nullable BaseEntity data) {
                handleCreateResult(data);
            }

            protected void handleCreateResult(@Nullable BaseEntity data) {
                // Success needs both code 0 and status 200; for example code 0 with status 500
                // shows "Try Again" and keeps the screen open.
                if (data != null && data.getCode() == 0 && 200 == data.getStatus()) {
                    // Concatenating with "" always passes a String to makeText, even when getMsg
                    // returns null, which shows as "null".
                    Toast.makeText(mContext,""+data.getMsg(), Toast.LENGTH_SHORT).show();
                    finish();
                }else {
                    Toast.makeText(mContext, "Try Again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onError(Exception e) {

            }
        });

    }

    public void initTagAdapter() {
        // The adapter wraps the same categories list, so a later clear/addAll followed by
        // notifyDataChanged is enough to redraw.
        tagAdapter = new TagAdapter<CategoryGroupBean>(categories) {
            @Override
            public View getView(FlowLayout parent, int position, CategoryGroupBean categoryBean) {
                return createTagView(parent, position, categoryBean);
            }

            public View createTagView(FlowLayout parent, int position, CategoryGroupBean categoryBean) {
                View view = LayoutInflater.from(CreateGroupActivity.this).inflate(R.layout.item_category_group, null, false);
                TextView tvTitle = view.findViewById(R.id.tv_category);

                // Only when the list is non-empty does the tag get its background and title;
                // otherwise a blank item view is returned.
                if (categories.size() > 0) {

                    // The background follows the bean's selected flag, so a selection is drawn
                    // only after the beans change and the adapter is notified.
                    if (!categoryBean.isSelected()) {
                        tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_category_unselected));
                    } else {
                        tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_category_selected));
                    }

                    tvTitle.setText(categoryBean.getTitle());
                }

                return view;
            }
        };

        tagFlowLayout.setAdapter(tagAdapter);
        // Tag taps go to onTagClick, which moves the single selection.
        tagFlowLayout.setOnTagClickListener(this);
    }

    public void requestCategories() {
        viewModel.loadCategories();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Nulls the bound view fields through the unbinder; any later access to those fields would
        // then hit null.
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

        switch (message.getTag()) {

            // The payload is cast to a list of CameraMedia; only the first item's path is cropped,
            // and a null or empty list is ignored.
            case "group_crop_profile":
                ArrayList<CameraMedia> medias = (ArrayList<CameraMedia>) message.getPayload();
                if (medias != null && medias.size() > 0)
                    startCrop(medias.get(0).getPath());
                break;
            case "upload_avatar_success":
                // profileUrl takes the extra only for code 4, the upload type this screen passes
                // to startUpload. The image is shown only for a non-empty URL with code 4.
                int code = message.getCode();
                if (code == 4)
                    profileUrl = message.getExtra();

                if (!TextUtils.isEmpty(profileUrl) && code == 4) {
                    ImageLoaderHelper.with(this).load(profileUrl, mImgProfile);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {

        // A position of -1 is ignored and leaves the selection unchanged.
        if (position != -1) {

            // Example: with lastSelectedPosition 0, a tap on tag 3 selects bean 3, clears bean 0
            // and records 3; tapping tag 3 again only re-sets it as selected.
            selectedPosition = position;
            categoryId = categories.get(position).getCategoryId();
            categories.get(selectedPosition).setSelected(true);

            // Only one category is selected at a time.
            if (selectedPosition != lastSelectedPosition) {
                categories.get(lastSelectedPosition).setSelected(false);
                lastSelectedPosition = position;
            }
            // Redraw so the drawn selection matches the beans.
            tagAdapter.notifyDataChanged();

        }

        return false;
    }

    public void submitGroup() {

        // The text is read only at submit; the checks run in the order name, description,
        // category, login, and the first failure shows a toast and stops.
        groupName = mEdtName.getText().toString();
        groupDesc = mEdtDesc.getText().toString();
        userId = UserUtils.getPid();

        if (TextUtils.isEmpty(groupName)) {
            Toast.makeText(mContext, "Please Enter name", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(groupDesc)) {
            Toast.makeText(mContext, "Please Enter description", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(categoryId)) {
            Toast.makeText(mContext, "Please Select Category", Toast.LENGTH_SHORT).show();
            return;
        }

        // When UserUtils.isSpecialUserType() returns false, the user sees "Please Login" and no
        // request is made.
        if(!UserUtils.isSpecialUserType()){
            Toast.makeText(mContext, "Please Login", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(profileUrl)) {
            // The constructor takes, in order, the name, description, user id, image URL, language
            // code, the three Constants values and the category id.
            CreateBean createGrp = new CreateBean(groupName, groupDesc, userId, profileUrl,
                    langCode, Constants.USER_CREATED_GROUP, Constants.PUBLIC_GROUP, categoryId, Constants.TAB_TYPE_CATEGORY);
            createGroup(createGrp);
        } else {
            CreateBean createGrp = new CreateBean(groupName, groupDesc, userId, profileUrl,
                    langCode, Constants.USER_CREATED_GROUP, Constants.PUBLIC_GROUP, categoryId, Constants.TAB_TYPE_CATEGORY);
            createGroup(createGrp);
        }
    }

    public void createGroup(CreateBean createGrp) {
        // The result returns through the getCreateGroup observer, which either finishes the screen
        // or shows "Try Again".
        viewModel.createGroup(createGrp);
    }

    public void bindListeners() {
        mImgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the avatar edit popup with the key "group_profile".
                new AvatarEditPopup(mContext, "group_profile").show();
            }
        });
        mTvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitGroup();
            }
        });
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mEdtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the whole current text, so the counter shows the total
                // length; typing "Hi" shows 2.
                mTvNameCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvDescCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Handles the same two actions as the profile and create listeners, dispatched by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_profile:
                new AvatarEditPopup(mContext, "group_profile").show();
                break;
            case R.id.tv_create:
                submitGroup();
                break;
        }
    }

    private void startCrop(String path) {

        // The output file is named by the current time in milliseconds, so each crop writes a new
        // file under the app root path.
        File file = new File(FileUtils.createRootPath(this) + "/" + System.currentTimeMillis() + ".jpg");
        cropImagePath = file.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        // The aspect ratio is screen width to 180dp in pixels; a 1080-pixel-wide screen at density
        // 3 gives 1080:540, that is 2:1.
        intent.putExtra("aspectX", DensityUtils.getScreenWidth(this));
        intent.putExtra("aspectY", DensityUtils.dp2px(this, 180.0F));
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("imagePath", cropImagePath);
        // With return-data off and an output Uri set, the crop writes to the file at cropImagePath
        // and does not return a bitmap in the intent.
        intent.putExtra("return-data", false);
        intent.putExtra("output", Uri.fromFile(file));
        startActivityForResult(intent, cropRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            // Upload type 4 is the code that onRxEvent checks before it takes the uploaded URL; a
            // cancelled crop starts no upload.
            UploadImageService.startUpload(this, cropImagePath, 4, 0L);
        }
    }

    /**
     * Stores the JSON under the current skin language, so loadCachedCategories only finds lists
     * saved for the same language.
     */
    public void cacheCategories(String categoryJson) {
        CategoryListDB categoryListDB = new CategoryListDB();
        categoryListDB.setAppLang(LangUtils.getSkinLang(mContext));
        categoryListDB.setCategoryJson(categoryJson);
        categoryCache.saveCategoryList(mContext, categoryListDB);
    }

    public void loadCachedCategories() {

        List<CategoryGroupBean> tempList = categoryCache.queryCategoryList(mContext, LangUtils.getSkinLang(mContext));
        if (tempList != null && tempList.size() > 0) {
            categories.clear();
            categories.addAll(tempList);
            tagAdapter.notifyDataChanged();
        } else {
            // Reached when neither the response nor the cache has any categories; the tag area
            // then stays empty.
            Toast.makeText(mContext, "No Data", Toast.LENGTH_SHORT).show();
        }
    }

}
