/*
 * Screen where a user finishes a post for the media passed in the launching intent. It shows the
 * first item's cover, takes a caption, and lets the user pick tags from a category grid or from a
 * tag search screen. Selections are held in selectedTags and drawn by a flow layout. Categories
 * load first from a per-language database cache and are then refreshed from the server, which also
 * rewrites that cache. Posting needs a stored user type. The same activity hosts Facebook, Google
 * and phone login listeners that feed loginToServer. Posting does not upload here: it closes
 * registered screens, puts a Bundle on RxBus and finishes.
 */
package com.solvivo.module_mela_social.postedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.CallbackManager;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.CategoryDb;
import com.solvivo.lib_apidata.entities.category.CategoryDbDao;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.BASE64Utils;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_social.R;
import com.solvivo.module_mela_social.R2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered under this ARouter path; onCreate also registers the instance with ActivityCleaner
 * under the same string, so screens that look up this path can reach it.
 */
@Route(path = "/Snapsocial/NewEditPostActivity")
public class NewEditPostActivity extends BaseActivity {

    @BindView(R2.id.tv_save)
    TextView mTvPost;
    @BindView(R2.id.video_preview)
    ImageView mImgVideoCover;
    @BindView(R2.id.edit_text)
    EditText mEditContent;
    @BindView(R2.id.choosing_label)
    RecyclerView mRcChoosingLayout;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;

    @BindView(R2.id.tv_title)
    TextView mTvTitle ;
    private Unbinder unbinder;

    /**
     * Replaced wholesale in loadIntentData by the intent's parcelable list, so it holds null when
     * that extra is absent; the code here reads only index 0, for cover path, form, camera flag
     * and duration.
     */
    List<CameraMedia> mediaList = new ArrayList<>();

    /**
     * Same list instance is handed to tagAdapter, so every add or remove here must be followed by
     * notifyDataChanged for the chips to redraw; the grid and search-button paths compare its size
     * with maxTags before adding.
     */
    private List<TagChannelItem> selectedTags = new ArrayList<>();
    /**
     * Read from the Constants.destination extra; empty or null makes submitPost send the plain
     * post messages, any other value the group-upload messages.
     */
    private String groupId;
    /**
     * Read only by onBackPressed to choose between finishing silently and returning the caption as
     * a result.
     */
    private boolean fromCamera;
    /**
     * Checked by the post button before calling submitPost; submitPost clears it while it builds
     * the bundle and sets it back after finish().
     */
    private boolean postEnabled = true;

    @BindView(R2.id.rec_select_layout)
    RecyclerView categroy_recyclerView;

    private CategorySelectAdapter categoryAdapter;
    /**
     * Passed to CategorySelectAdapter and read by the span-size lookup for its last index.
     */
    private ArrayList<Category> categories=new ArrayList<>();

    @BindView(R2.id.tv_select_search)
    TextView tvSelectSearch;

    @BindView(R2.id.tv_select_tag)
    TextView tvSelectTag;

    /**
     * The activity itself, kept so anonymous listeners and subscribers can use it as a Context.
     */
    private Context activityContext;

    private TagAdapter<TagChannelItem> tagAdapter;

    @BindView(R2.id.tag_flow)
    TagFlowLayout tagFlowLayout;
    /**
     * Kept as a field so onDestroy can detach the same watcher instance that was added.
     */
    private TextWatcher textWatcher;
    /**
     * With the value 1, picking a second, different tag from the grid is refused with a toast
     * rather than replacing the first.
     */
    private int maxTags=1;

    protected PhoneNumLogin phoneNumLogin;
    protected FacebookLogin facebookLogin;
    protected GoogleLogin googleLogin;

    /**
     * Created before FacebookLogin is built with it; onActivityResult forwards every non-null
     * result to it.
     */
    private CallbackManager callbackManager;

    /**
     * Order matters: ButterKnife.bind must precede initViews and initEditListeners, which touch
     * bound views, and loadIntentData must precede initViews, which reads mediaList and builds
     * tagAdapter over selectedTags already seeded with the media's own tag.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_edit_post);
        // Lets finishAll at the end of submitPost, and other screens looking up this path, reach
        // this instance; onDestroy removes it again.
        ActivityCleaner.getInstance().addActivity("/Snapsocial/NewEditPostActivity", this);
        activityContext=this;
        unbinder = ButterKnife.bind(this);

        //初始化登录模块
        initFacebookLogin();
        initGoogleLogin();
        initPhoneLogin();

        //获取参数、接口相关
        loadIntentData();
        //初始化部分view相关
        initViews();
        //初始化相关监听
        initEditListeners();
    }

    /**
     * Attaches the caption-length warning and the tag-search button; both views are bound fields,
     * so this runs after ButterKnife.bind.
     */
    private void initEditListeners() {
        textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try{
                    // The toast only warns and nothing trims the text; it fires on every change
                    // while the length is 80 or more, so typing the 81st character shows it again.
                    if (s.length()>=(80)) {
                        ToastUtils.showToast(activityContext, getResources().getString(R.string.maxinum_80));
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        mEditContent.addTextChangedListener(textWatcher);
        tvSelectSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search opens only while below maxTags; with maxTags 1 and one tag chosen, the
                // toast shows instead. Request code 1000 is what onActivityResult matches to read
                // the picked tag back.
                if(selectedTags.size()<maxTags) {
                    ARouter.getInstance().build("/Snapmodule_vidcast_list/TagSearchActivity").withBoolean("isRequest", true).navigation(NewEditPostActivity.this, 1000);
                } else {
                    ToastUtils.showCenterToast(activityContext,getString(R.string.max_1_tags));
                }

            }
        });
    }

    /**
     * Reads the three intent extras, starts the category refresh and seeds the selection from the
     * first media item.
     */
    private void loadIntentData(){
        groupId = getIntent().getStringExtra(Constants.destination);
        fromCamera = getIntent().getBooleanExtra("from_camera",false);
        mediaList = getIntent().getParcelableArrayListExtra("mediaList");

        // Work runs on the io scheduler and results arrive on the main thread, so onResponse runs
        // after onCreate has finished and categoryAdapter, created later in initViews, already
        // exists.
        ApiClient.getMelaService(this)
                .getCategory()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber(){
                    @Override
                    protected void onResponse(Object t) {
                        handleCategories((BaseEntity<List<Category>>)t);
                    }

                    // Failure is ignored, leaving whatever the database cache supplied in
                    // initViews on screen.
                    @Override
                    protected void onFailure(Exception e) {
                    }

                    protected void handleCategories(BaseEntity<List<Category>> response){
                        // Success needs both code 0 and status 200. The list is serialised with
                        // Gson and stored with the current skin language code, the same column
                        // initViews filters on when it reads the cache.
                        if(null!=response&&response.getCode()==0&&200==response.getStatus()){
                            //保存至本地数据库
                            String json = new Gson().toJson(response.getData());
                            String appLang = LangUtils.getSkinLangCode(getApplicationContext());
                            CategoryDb categoryDb = new CategoryDb();
                            categoryDb.setAppLang(appLang);
                            categoryDb.setCategoryJson(json);
                            DBHelper.getDaoSession(activityContext).getCategoryDbDao().insertOrReplace(categoryDb);

                            // Replaces the cached grid contents with the fresh list.
                            categoryAdapter.replaceCategories(response.getData());
                        }


                    }
                });

        // 默认选中第一个媒体自带的tag
        if(null != mediaList && mediaList.size() > 0){
            // Only the first media item's tag is used, so at most one tag starts out selected; a
            // null tag leaves the selection empty.
            TagChannelItem tagChannelItem = mediaList.get(0).getTagData();
            if(null != tagChannelItem){
                selectedTags.add(tagChannelItem);
            }
        }
    }

    /**
     * On success the phone number is saved under phoneNumber and passed as both nickname and
     * token, with login type "3"; failure shows a toast.
     */
    private void initPhoneLogin(){
        phoneNumLogin = new PhoneNumLogin(this);
        phoneNumLogin.setSignListener(new PhoneNumLogin.PhoneNumSignListener() {
            @Override
            public void phoneNumLoginSuccess(Account account) {
                account.getEmail();
                String phoneNo = account.getPhoneNumber().toString();
                account.getId();
                SharedPrefUtil.saveString(activityContext, "phoneNumber",phoneNo);
                loginToServer(phoneNo,"",phoneNo,"3");
            }

            @Override
            public void phoneNumLoginFail(AccountKitError error) {
                ToastUtils.showToast(activityContext, R.string.login_failed);
            }
        });
    }

    /**
     * A null account ends the callback without any message. The account id becomes the token, the
     * display name the nickname, and the photo URL is sent only when its string starts with http,
     * otherwise an empty avatar; login type "5".
     */
    private void initGoogleLogin(){
        googleLogin = new GoogleLogin(this);
        googleLogin.setSignListener(new GoogleLogin.GoogleSignListener(){

            @Override
            public void googleLoginSuccess(GoogleSignInResult result) {
                GoogleSignInAccount acct = result.getSignInAccount();

                if (acct == null){
                    return;
                }

                //登录成功
                String token = acct.getId();
                String nickName = acct.getDisplayName();
                String avatar = "";

                //获取用户头像url
                if( acct.getPhotoUrl() != null && acct.getPhotoUrl().toString().startsWith("http")){
                    avatar = acct.getPhotoUrl().toString();
                }
                loginToServer(nickName, avatar ,token,"5");
            }

            @Override
            public void googleLoginFail(GoogleSignInResult result) {
                ToastUtils.showToast(activityContext, R.string.login_failed);
            }

            @Override
            public void googleLogoutSuccess() {}

            @Override
            public void googleLogoutFail() {}
        });
    }

    /**
     * The callback manager must exist before FacebookLogin is built with it. On success the Graph
     * JSON's id and name are read with optString, which yields empty strings when missing, and the
     * avatar URL is built from the id; login type "1".
     */
    private void initFacebookLogin(){
        callbackManager = CallbackManager.Factory.create();

        facebookLogin = new FacebookLogin(this, callbackManager);

        facebookLogin.setSignListener(new FacebookLogin.FacebookSignListener() {

            @Override
            public void facebookLoginSuccess(JSONObject object, GraphResponse loginResult) {
                String token = object.optString("id");
                String nickName = object.optString("name");

                String avatarUrl = "https://graph.facebook.com/" + token + "/picture?type=large";
                loginToServer(nickName,avatarUrl,token,"1");
            }

            @Override
            public void facebookLoginFail(JSONObject object, GraphResponse loginResult) {
                ToastUtils.showToast(activityContext, R.string.login_failed);
            }

            @Override
            public void facebookLoginError(FacebookException error) {
                ToastUtils.showToast(activityContext, R.string.login_failed);
            }

            @Override
            public void facebookLogoutSuccess() {
            }

            @Override
            public void facebookLogoutFail() {
            }
        });
    }

    /**
     * Wires the back, post and cover clicks, builds the tag chips and the three-column category
     * grid, fills the grid from cache and installs the grid's tag toggle.
     */
    private void initViews(){
        mIvBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mTvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports camera_post when the first item's form is 0 and album_post otherwise;
                // this runs before the login check, so it is logged even when the user is sent to
                // log in.
                if(null != mediaList && mediaList.size() > 0) {
                    CameraMedia media = mediaList.get(0);
                    new LogReporter.LogReporterBuilder()
                            .build(activityContext)
                            .report(media.getForm() == 0 ? "camera_post" : "album_post",
                                    "user_open",
                                    null);
                }

                KeyboardUtils.hideKeyboard(activityContext,mTvPost);
                String userType=SharedPrefUtil.getString(activityContext, "utype","");
                // Only the stored types "1", "3" and "5" count as logged in; these are the values
                // loginToServer saves for Facebook, phone and Google. Any other value, including
                // none, opens the login screen with Constants.REQUEST_CODE_LOGIN.
                if(!TextUtils.isEmpty(userType)&&(userType.equals("1")||userType.equals("3")||userType.equals("5"))){
                    if(postEnabled){
                        submitPost();
                    }
                }else{
                    ARouter.getInstance().build("/Snapapp/LoginActivity").navigation((Activity)activityContext,Constants.REQUEST_CODE_LOGIN);
                }
            }
        });



        // Loads the first item's path into the cover view with the white_f1 colour as the
        // placeholder.
        if (mediaList != null) {
            ImageLoaderHelper.with(this).load(mediaList.get(0).getPath(), mImgVideoCover, activityContext.getResources().getColor(R.color.white_f1));
        }
        mImgVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPreview();
            }
        });

        mEditContent.clearFocus();
        mRcChoosingLayout.setLayoutManager(new LinearLayoutManager(activityContext,LinearLayoutManager.HORIZONTAL,false));
        // The adapter wraps selectedTags itself rather than a copy made here, which is why every
        // change elsewhere calls notifyDataChanged.
        tagAdapter = new TagAdapter<TagChannelItem>(selectedTags) {

            @Override
            public View getView(FlowLayout parent, int position, TagChannelItem tag) {
                return createTagView(parent, position, tag);
            }

            public View createTagView(FlowLayout parent, int position, TagChannelItem tag) {
                View view = LayoutInflater.from(activityContext).inflate(R.layout.item_choosing_label, parent, false);
                TextView textView = (TextView) view.findViewById(R.id.tv_label);
                String lang= LangUtils.getSkinLangCode(activityContext);
                // Picks the title getter by skin language code; any code not listed here, for
                // example "9" or "11", falls back to the English title.
                textView.setText(lang.equals("1")?tag.getTitleHindi():(lang.equals("2"))?tag.getTitleMarathi():
                        (lang.equals("3"))?tag.getTitleTamil():(lang.equals("5"))?tag.getTitleTelugu():
                                (lang.equals("7"))?tag.getTitleGujarati():(lang.equals("8"))?tag.getTitlePunjabi():(lang.equals("4"))?tag.getTitleBenggali():
                                        (lang.equals("6"))?tag.getTitleKannada():(lang.equals("10"))?tag.getTitleMalayalam():(lang.equals("12"))?tag.getTitleUrdu():tag.getTitleEnglish());
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Clicking a chip removes the tag at that position and redraws; the size check
                // skips removal when nothing is selected.
                if(null!=selectedTags&&selectedTags.size()>0) {
                    selectedTags.remove(position);
                    tagAdapter.notifyDataChanged();
                }
                return false;
            }
        });
        //RecyclerView
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        categroy_recyclerView.setLayoutManager(manager);
        categoryAdapter = new CategorySelectAdapter(this, categories);
        categroy_recyclerView.setAdapter(categoryAdapter);

        ///读取数据库
        List<Category> cachedCategories=new ArrayList<>();
        // Takes the first cached row for the current skin language; with no row, or an empty
        // parsed list, the grid stays empty until the network response arrives.
        List<CategoryDb> categoryDbs = DBHelper.getDaoSession(activityContext).getCategoryDbDao().queryBuilder().where(
                CategoryDbDao.Properties.AppLang.eq(LangUtils.getSkinLangCode(activityContext))).list();
        if(null!=categoryDbs&&categoryDbs.size()>0){
            cachedCategories = FastJsonUtil.json2ArryBean(categoryDbs.get(0).getCategoryJson(), Category.class);
        }

        //显示RecyclerView
        if(null!=cachedCategories && cachedCategories.size()>0){
            categoryAdapter.replaceCategories(cachedCategories);
        }

        // 设置选择标签列表的展开
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Expanded, the cell at the position getRowEnd returns spans all 3 columns. With
                // 10 categories and a row end of 5, position 5 is full width; a row end of 11
                // passes the last index, so position 9 gets the full span. Collapsed, every cell
                // takes one column.
                if (categoryAdapter.isExpanded()) {
                    int end = categoryAdapter.getRowEnd(categoryAdapter.getSelectedPosition());
                    if (end> categories.size() - 1){
                        return position == categories.size() - 1 ? 3 : 1;
                    }else {
                        return position == end ?3 :1;
                    }

                } else {
                    return 1;
                }
            }
        });

        //选择tag
        categoryAdapter.setListener(new CategorySelectAdapter.OnTagSelectListener() {
            @Override
            public void onTagSelect(String englishTitle, String title,TagChannelItem tag) {//选择tag回调

                // Tapping a grid tag toggles it: a selection whose title matches under the current
                // language is removed; otherwise the tag is added if below maxTags, else refused
                // with a toast. With maxTags 1: tap A adds it, tap A again removes it, and tap B
                // while A is held keeps A.
                boolean disable = false;
                List<TagChannelItem> toRemove = new ArrayList<>();
                String lang=LangUtils.getSkinLangCode(activityContext);
                if(selectedTags.size()!=0) {
                    for (int i = 0; i < selectedTags.size(); i++) {
                        TagChannelItem bean = selectedTags.get(i);
                        if(TagChannelItem.equals(title,bean,lang)) {
                            disable = true;
                            toRemove.add(bean);
                            break;
                        }
                    }
                    if(!disable) {
                        if(selectedTags.size()<maxTags) {
                            selectedTags.add(tag);
                        }else {
                            ToastUtils.showCenterToast(activityContext,getString(R.string.max_1_tags));
                        }
                    }
                }else {
                    if(selectedTags.size()<maxTags) {
                        selectedTags.add(tag);
                    }
                }
                // Removal runs after the loop has broken out, and with toRemove empty it changes
                // nothing.
                selectedTags.removeAll(toRemove);
                tagAdapter.notifyDataChanged();
            }
        });
    }

    /**
     * Needs at least one tag. It then finishes each capture, editing, list and profile screen
     * found in ActivityCleaner by route path. It builds the bundle from the first media item and
     * posts it on RxBus; no upload happens in this method.
     */
    private void submitPost(){
        if (selectedTags != null && selectedTags.size() == 0){
            ToastUtils.showCenterToast(activityContext, getString(R.string.please_choose_a_tag));
            return;
        }
        // Each lookup yields null when that screen is not registered, and the finish is then
        // skipped.
        Activity albumActivity = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/AlbumActivity");
        if(null!=albumActivity)albumActivity.finish();

        Activity previewPostActivity=ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/PreviewActivity");
        if(null!=previewPostActivity)previewPostActivity.finish();

        Activity cameraActivity= ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/CameraActivity");
        if(null!=cameraActivity)cameraActivity.finish();

        Activity vidcastTagListActivity=ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_list/VidCastTagListActivity");
        if(null!=vidcastTagListActivity)vidcastTagListActivity.finish();

        Activity devotionalActivity=ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_list/VidCastDevotionalActivity");
        if(null!=devotionalActivity)devotionalActivity.finish();

        Activity feelingActivity=ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_list/VidCastFeelingActivity");
        if(null!=feelingActivity)feelingActivity.finish();

        Activity statusVidActivity=ActivityCleaner.getInstance().getActivity("/Snapstatus/statusvidactivity");
        if(null!=statusVidActivity)statusVidActivity.finish();

        Activity userHomeActivity=ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_user/UserHomeActivity");
        if(null!=userHomeActivity)userHomeActivity.finish();

        Activity editorVideoActivity=ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/EditorVideoActivity");
        if(null!=editorVideoActivity)editorVideoActivity.finish();

        if (null!=mediaList&&mediaList.size()>0) {
            if(mediaList.get(0).isCamera()){
                postEnabled=false;
                String content = mEditContent.getText().toString();
                // The bundle carries cover path, a nanoTime timeKey, the caption, the tags as a
                // JSON string under appCategory, and the duration cast to int as videoTime.
                long timeKey = System.nanoTime();
                Bundle bundle = new Bundle();
                bundle.putString("cover", mediaList.get(0).getPath());
                bundle.putLong("timeKey", timeKey);
                bundle.putString("content", content);
                bundle.putSerializable("appCategory", FastJsonUtil.bean2Json(selectedTags));
                bundle.putInt("videoTime",(int)mediaList.get(0).getTime());
                // Camera media: an empty or null groupId sends start_image_post, otherwise
                // start_upload_image_group.
                if (TextUtils.isEmpty(groupId)){
                    RxBus.getInstance().post(new BusMessage("start_image_post", null, 0, bundle));
                }else{
                    RxBus.getInstance().post(new BusMessage("start_upload_image_group", null, 0, bundle));
                }
            finish();
            postEnabled=true;
            }else {
                    postEnabled=false;
                    String content = mEditContent.getText().toString();
                    long timeKey = System.nanoTime();
                    Bundle bundle = new Bundle();
                    bundle.putString("cover", mediaList.get(0).getPath());
                    bundle.putLong("timeKey", timeKey);
                    bundle.putString("content", content);
                    bundle.putSerializable("appCategory", FastJsonUtil.bean2Json(selectedTags));
                    bundle.putInt("videoTime",(int)mediaList.get(0).getTime());
                    // Non-camera media: an empty or null groupId sends start_upload_post,
                    // otherwise start_upload_video_group.
                    if (TextUtils.isEmpty(groupId)){
                        RxBus.getInstance().post(new BusMessage("start_upload_post", null, 0, bundle));

                    }else{ RxBus.getInstance().post(new BusMessage("start_upload_video_group", null, 0, bundle));
                    }
                    finish();
                postEnabled=true;
                }
            }
        // Runs even when mediaList is null or empty, so in that case the screen closes with
        // nothing posted.
        ActivityCleaner.getInstance().finishAll();
    }

    /**
     * Releases the shared video player instance first, then opens the preview at index 0 with the
     * whole media list.
     */
    private void openPreview(){
        VideoPlayerManager.getInstance().release();
        RouteNavigator.openPostPreview(0, mediaList);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCleaner.getInstance().removeActivity(this);
        unbinder.unbind();
        if(null!=mEditContent&&null!=textWatcher)
        mEditContent.removeTextChangedListener(textWatcher);
    }

    /**
     * Returns false to BaseActivity, and onRxEvent below has an empty body.
     */
    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage msg) {

    }

    /**
     * Opened from the camera, the screen just finishes; otherwise it returns the trimmed caption
     * under content with result code 3003.
     */
    @Override
    public void onBackPressed() {
        if (fromCamera) {
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("content", mEditContent.getText().toString().trim());
            setResult(3003, intent);
            finish();
        }
    }

    /**
     * Every result with data goes to the Facebook callback manager first, whatever its request
     * code. Google (101) and phone (10001) results are then routed by request code, and a tag
     * search result (1000) is merged into selectedTags. The chips are redrawn after every result,
     * including unrelated ones.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // FB登录
        if (callbackManager != null && data != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        // Google登录
        if (requestCode == 101 && data != null){
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleLogin.handleResult(result);
        }
        // phone登录
        else if (requestCode == 10001 && data != null){
            AccountKitLoginResult accountKitResult = data.getParcelableExtra("account_kit_log_in_result");
            phoneNumLogin.handleLoginResult(accountKitResult);
        }


        //TagSearch
        if (requestCode == 1000 && data != null){//add,匹配后选择
            String lang=LangUtils.getSkinLangCode(activityContext);
            // The search screen returns a tag with one plain title; it is copied into the field
            // for the current language, using the same code table as the chip renderer with
            // English as the default, so the chip shows it and TagChannelItem.equals can match it.
            TagChannelItem intentData=(TagChannelItem)data.getSerializableExtra("tagBean");
            if (selectedTags.size() == 0){
                String tagC= intentData.getTitle();
                if(lang.equals("1")){
                    intentData.setTitleHindi(tagC);
                }else if(lang.equals("2")){
                    intentData.setTitleMarathi(tagC);
                }else if(lang.equals("3")){
                    intentData.setTitleTamil(tagC);
                }else if(lang.equals("5")){
                    intentData.setTitleTelugu(tagC);
                }else if(lang.equals("7")){
                    intentData.setTitleGujarati(tagC);
                }else if(lang.equals("8")){
                    intentData.setTitlePunjabi(tagC);
                }else if(lang.equals("4")){
                    intentData.setTitleBenggali(tagC);
                }else if(lang.equals("6")){
                    intentData.setTitleKannada(tagC);
                }else if(lang.equals("10")){
                    intentData.setTitleMalayalam(tagC);
                }else if(lang.equals("12")){
                    intentData.setTitleUrdu(tagC);
                }else{
                    intentData.setTitleEnglish(tagC);
                }
                selectedTags.add(intentData);
            }else {
                // Runs once and compares only with the first selected tag: a different title is
                // localised and added, an equal one is ignored.
                for(int i=0;i<1;i++){
                    TagChannelItem bean=selectedTags.get(i);
                    if(!TagChannelItem.equals(intentData.getTitle(),bean,lang)){
                        String tagC= intentData.getTitle();
                        if(lang.equals("1")){
                            intentData.setTitleHindi(tagC);
                        }else if(lang.equals("2")){
                            intentData.setTitleMarathi(tagC);
                        }else if(lang.equals("3")){
                            intentData.setTitleTamil(tagC);
                        }else if(lang.equals("5")){
                            intentData.setTitleTelugu(tagC);
                        }else if(lang.equals("7")){
                            intentData.setTitleGujarati(tagC);
                        }else if(lang.equals("8")){
                            intentData.setTitlePunjabi(tagC);
                        }else if(lang.equals("4")){
                            intentData.setTitleBenggali(tagC);
                        }else if(lang.equals("6")){
                            intentData.setTitleKannada(tagC);
                        }else if(lang.equals("10")){
                            intentData.setTitleMalayalam(tagC);
                        }else if(lang.equals("12")){
                            intentData.setTitleUrdu(tagC);
                        }else{
                            intentData.setTitleEnglish(tagC);
                        }
                        selectedTags.add(intentData);
                        break;
                    }
                }

            }
        }
        tagAdapter.notifyDataChanged();
    }

    /**
     * The nickname is URL-encoded as UTF-8 and the avatar Base64-encoded; each is left empty when
     * its input is empty. An encoding exception is only printed, which also leaves the nickname
     * empty.
     */
    public void loginToServer(String nickName,String avatar,String token,String type){
        String nickname_crd="";
        String avatarNew="";
        try {
            if(!TextUtils.isEmpty(nickName))
                nickname_crd=java.net.URLEncoder.encode(nickName, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if(!TextUtils.isEmpty(avatar))
            avatarNew=BASE64Utils.StrToBASE64(avatar);
        ApiClient.getMelaService(activityContext)
                .login(nickname_crd,avatarNew,token,type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber(){
                    @Override
                    protected void onResponse(Object t) {
                        BaseEntity<User> loginResponse= (BaseEntity<User>) t;
                        handleLogin(loginResponse);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        ToastUtils.showToast(activityContext, R.string.common_login_failed);
                    }

                    protected void handleLogin(BaseEntity<User> response){
                        // A response without data or uid is ignored without any toast. A blank
                        // describe is saved as an empty string.
                        if (null == response || null == response.getData() || TextUtils.isEmpty(response.getData().getUid()))return;
                        if (TextUtils.isEmpty(response.getData().getDescribe())){
                            response.getData().setDescribe("");
                        }
                        if (TextUtils.isEmpty(response.getData().getPhoneAcc())){
                            response.getData().setPhoneAcc("");
                        }
                        SharedPrefUtil.saveString(activityContext, "uid", response.getData().getUid());
                        SharedPrefUtil.saveString(activityContext, "pid", response.getData().getPid());
                        SharedPrefUtil.saveString(activityContext, "nickname", response.getData().getNickname());
                        SharedPrefUtil.saveString(activityContext, "avatar", response.getData().getAvatar());
                        SharedPrefUtil.saveString(activityContext, "describe", response.getData().getDescribe());
                        SharedPrefUtil.saveInt(activityContext,"gender", response.getData().getGender());
                        // The type saved here is what the post button later checks, so a
                        // successful login lets the next tap go on to submitPost.
                        SharedPrefUtil.saveString(activityContext,"utype", type);
                        ToastUtils.showToast(activityContext, R.string.common_login_success);
                    }
                });
    }
}
