/*
 * Posts a text-only community entry. The user types text and picks one tag, either from a category
 * grid or from a tag search screen. The text is then drawn onto a card layout, captured to an
 * image file and handed off through RxBus as an image upload. onCreate sets up three sign-in
 * helpers, starts a category fetch and then builds the views. The grid is filled first from a
 * per-language database cache and refreshed when the network reply arrives. tagItems is the shared
 * selection that the grid listener, the search result, the flow layout and the publish step all
 * read or change.
 */
package com.belneto.module_mela_group.community.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.Gson;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.User;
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
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.ViewCaptureUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered under this ARouter path so other modules can open the screen by route; it also turns
 * off the base class's bus support further down.
 */
@Route(path = "/module_mela_group/community/view/TextUploadActivity")
public class TextUploadActivity extends BaseActivity {
    @BindView(R2.id.rc_choosing_layout)
    RecyclerView mRcChoosingLayout;

    @BindView(R2.id.edit_content)
    EditText mEditContent;

    @BindView(R2.id.tv_post)
    TextView mTvPost;

    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    @BindView(R2.id.iv_back)
    ImageView mIvBack;

    @BindView(R2.id.categroy_recyclerView)
    RecyclerView categroy_recyclerView;

    /**
     * Holds this activity; it is set in onCreate before any listener or adapter that reads it can
     * run.
     */
    private Context context;
    @BindView(R2.id.flowlayout)
    TagFlowLayout tagFlowLayout;

    @BindView(R2.id.tv_tag_select)
    TextView tvSelectTag;

    @BindView(R2.id.tv_tag_select_search)
    TextView tvSelectSearch;
    private Unbinder unbinder;

    /**
     * 标签
     */
    private TagAdapter<TagChannelItem> tagAdapter;
    /**
     * The current tag selection, bound to tagAdapter. Every change to this list is followed by
     * tagAdapter.notifyDataChanged() so the flow layout redraws. The grid and search-button paths
     * keep it at most maxTags long.
     */
    private List<TagChannelItem> tagItems = new ArrayList<TagChannelItem>();

    /**
     * Gates the post button. publishWithCover clears it before handing off the upload and sets it
     * back after finish().
     */
    private boolean canPost = true;
    private TextWatcher textWatcher;
    /**
     * The list given to TagSelectAdapter when it is built; the span lookup in initViews reads its
     * size through TextUploadActivity.this.
     */
    private ArrayList<Category> categories = new ArrayList<>();
    private TagSelectAdapter tagSelectAdapter;
    protected FacebookLogin facebookLogin;
    /**
     * Shared with FacebookLogin and passed each non-null activity result in onActivityResult, so
     * the Facebook SDK can finish its login flow.
     */
    private CallbackManager callbackManager;
    protected PhoneNumLogin phoneNumLogin;
    protected GoogleLogin googleLogin;
    /**
     * The tag limit checked by both the search button and the grid listener. With 1, trying to add
     * a second, different tag shows max_1_tags instead of adding it.
     */
    private int maxTags = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_upload);
        context = this;
        unbinder = ButterKnife.bind(this);
        initFacebookLogin();
        initGoogleLogin();
        initPhoneLogin();
        // loadCategories runs before initViews creates tagSelectAdapter. This order works because
        // observeOn(mainThread) posts the reply to the main looper, so handleCategories cannot run
        // until onCreate has returned.
        loadCategories();
        initViews();
        initSearchInput();
    }


    private void initSearchInput() {

        // Kept in a field so onDestroy can detach the same watcher instance from the edit box.
        textWatcher = new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                try {
                    // Fires on every edit while the text is 300 characters or longer, so each
                    // keystroke past that point repeats the toast. Nothing here trims the text.
                    if (s.length() >= 300) {
                        ToastUtils.showToast(context, getResources().getString(R.string.maxinum_80));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        mEditContent.addTextChangedListener(textWatcher);


        tvSelectSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens only while the selection is below the limit. Request
                // code 1000 is what onActivityResult matches to read the chosen tag back.
                if (tagItems.size() < maxTags) {
                    ARouter.getInstance().build("/Snapmodule_vidcast_list/TagSearchActivity")
                            .withBoolean("isRequest", true)
                            .navigation(TextUploadActivity.this, 1000);
                } else {
                    ToastUtils.showCenterToast(context, getString(R.string.max_1_tags));
                }
            }
        });


    }

    /**
     * Fetches categories off the main thread, caches them per app language in the database and
     * pushes them into the grid adapter. A failure is ignored, so the cached list stays on screen.
     */
    private void loadCategories() {
        ApiClient.getMelaService(this).getCategory().
                subscribeOn(Schedulers.io(
                )).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                BaseEntity<List<Category>> entity = (BaseEntity<List<Category>>) response;
                handleCategories(entity);
            }

            @Override
            protected void onFailure(Exception e) {
            }

            protected void handleCategories(BaseEntity<List<Category>> entity) {
                if (entity == null) {
                    return;
                }
                // Only code 0 with status 200 counts as success. A null entity or any other code
                // or status leaves both the cache and the grid unchanged.
                if (0 == entity.getCode()) {
                    if (200 == entity.getStatus()) {
                        Gson gson = new Gson();
                        // The list is stored as JSON text in a row tagged with the current app
                        // language. That is the same condition initViews queries, so each language
                        // reads back its own cache.
                        String json = gson.toJson(entity.getData());
                        String appLang = LangUtils.getSkinLangCode(getApplicationContext());
                        CategoryDb categoryDb = new CategoryDb();
                        categoryDb.setAppLang(appLang);
                        categoryDb.setCategoryJson(json);

                        CategoryDbDao categoryDbDao = DBHelper.getDaoSession(context)
                                .getCategoryDbDao();
                        categoryDbDao.insertOrReplace(categoryDb);
                        tagSelectAdapter.replaceCategories(entity.getData());

                    }
                }
            }
        });

    }

    /**
     * Phone sign-in sends the phone number as both user name and user id, with no avatar and login
     * type "3". It also saves the number under "phoneNumber".
     */
    private void initPhoneLogin() {
        phoneNumLogin = new PhoneNumLogin(TextUploadActivity.this);
        phoneNumLogin.setSignListener(new PhoneNumLogin.PhoneNumSignListener() {
            @Override
            public void phoneNumLoginSuccess(Account account) {
                account.getId();
                String phoneNumber = account.getPhoneNumber().toString();
                account.getEmail();
                SharedPrefUtil.saveString(context, "phoneNumber", phoneNumber);
                loginToServer(phoneNumber, "", phoneNumber, "3");
            }

            @Override
            public void phoneNumLoginFail(AccountKitError error) {
                ToastUtils.showToast(context, R.string.login_failed);
            }
        });
    }

    /**
     * Google sign-in sends login type "5". If the account is null, nothing happens and no toast is
     * shown.
     */
    private void initGoogleLogin() {
        googleLogin = new GoogleLogin(TextUploadActivity.this);
        googleLogin.setSignListener(new GoogleLogin.GoogleSignListener() {
            @Override
            public void googleLoginSuccess(GoogleSignInResult result) {
                GoogleSignInAccount acct = result.getSignInAccount();
                if (acct != null) {
                    String userId = acct.getId();
                    String userName = acct.getDisplayName();
                    String userPhoto = "";
                    if (acct.getPhotoUrl() != null) {
                        // The photo URL is kept only when its text starts with "http"; otherwise
                        // userPhoto stays empty and loginToServer sends an empty avatar.
                        if (acct.getPhotoUrl().toString().startsWith("http")) {
                            userPhoto = acct.getPhotoUrl().toString();
                        }
                    }
                    loginToServer(userName, userPhoto, userId, "5");

                }
            }

            @Override
            public void googleLoginFail(GoogleSignInResult result) {
                ToastUtils.showToast(context, R.string.login_failed);
            }

            @Override
            public void googleLogoutSuccess() {

            }

            @Override
            public void googleLogoutFail() {

            }
        });
    }

    /**
     * Facebook sign-in sends login type "1".
     */
    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        facebookLogin = new FacebookLogin(TextUploadActivity.this, callbackManager);
        facebookLogin.setSignListener(new FacebookLogin.FacebookSignListener() {
            @Override
            public void facebookLoginSuccess(JSONObject object, GraphResponse loginResult) {

                String userId = object.optString("id");
                String userName = object.optString("name");
                // The avatar URL is built from the Graph picture endpoint for the returned id, not
                // read from the response.
                String userPhoto = "https://graph.facebook.com/" + userId + "/picture?type=large";

                loginToServer(userName, userPhoto, userId, "1");
            }

            @Override
            public void facebookLoginFail(JSONObject object, GraphResponse loginResult) {
                ToastUtils.showToast(context, R.string.login_failed);
            }

            @Override
            public void facebookLoginError(FacebookException error) {
                ToastUtils.showToast(context, R.string.login_failed);
            }

            @Override
            public void facebookLogoutSuccess() {

            }

            @Override
            public void facebookLogoutFail() {

            }
        });
    }


    private void initViews() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                KeyboardUtils.hideKeyboard(context, mTvPost);
                String utype = SharedPrefUtil.getString(context, "utype", "");

                // Login types "1", "3" and "5" are exactly the values loginToServer stores after
                // Facebook, phone and Google sign-in. Any other or missing value opens the login
                // screen with REQUEST_CODE_LOGIN instead of posting.
                if (!TextUtils.isEmpty(utype) && (utype.equals("1") || utype.equals("3") || utype.equals("5"))) {
                    if (canPost) {
                        // The text is read only at click time; publishText applies the
                        // minimum-length rule.
                        final String content = mEditContent.getText().toString();
                        publishText(content);
                    }
                } else {
                    ARouter.getInstance().build("/Snapapp/LoginActivity")
                            .navigation((Activity) context, Constants.REQUEST_CODE_LOGIN);
                }
                return;
            }
        });
        mEditContent.clearFocus();
        mRcChoosingLayout.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        // Turns each entry of tagItems into a label view for the flow layout.
        tagAdapter = new TagAdapter<TagChannelItem>(tagItems) {
            @Override
            public View getView(FlowLayout parent, int position, TagChannelItem channelItem) {
                return createLabelView(parent, position, channelItem);
            }

            public View createLabelView(FlowLayout layout, int i, TagChannelItem channelItem) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_choosing_label,
                        layout, false);
                TextView labelView = (TextView) view.findViewById(R.id.tv_label);
                String appLang = LangUtils.getSkinLangCode(context);
                // Picks the title field that matches the app language code. For example, code "3"
                // shows getTitleTamil(). Any code outside this chain falls back to
                // getTitleEnglish(). onActivityResult writes searched titles into the same field
                // for the same code, so those labels show too.
                String title = appLang.equals("1") ? channelItem.getTitleHindi() :
                        appLang.equals("2") ? channelItem.getTitleMarathi() :
                                appLang.equals("3") ? channelItem.getTitleTamil() :
                                        appLang.equals("5") ? channelItem.getTitleTelugu() :
                                                appLang.equals("7") ? channelItem.getTitleGujarati() :
                                                        appLang.equals("8") ? channelItem.getTitlePunjabi() :
                                                                appLang.equals("4") ? channelItem.getTitleBenggali() :
                                                                        appLang.equals("6") ? channelItem.getTitleKannada() :
                                                                                appLang.equals("10") ? channelItem.getTitleMalayalam() :
                                                                                        appLang.equals("12") ? channelItem.getTitleUrdu() : channelItem.getTitleEnglish();
                labelView.setText(title);
                return view;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Tapping a shown tag removes it by its position in tagItems, then redraws the
                // flow layout.
                if (tagItems != null && tagItems.size() > 0) {
                    tagItems.remove(position);
                    tagAdapter.notifyDataChanged();
                }
                return false;

            }
        });


        // Three columns. The span lookup below widens one cell to the full row when the adapter is
        // expanded.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        categroy_recyclerView.setLayoutManager(layoutManager);
        tagSelectAdapter = new TagSelectAdapter(TextUploadActivity.this, categories);
        categroy_recyclerView.setAdapter(tagSelectAdapter);
        // This local list hides the field of the same name. It only carries the cached categories
        // into replaceCategories, while the field remains the list first passed to the adapter.
        List<Category> categories = new ArrayList<>();
        List<CategoryDb> list = DBHelper.getDaoSession(context).getCategoryDbDao().queryBuilder().
                where(CategoryDbDao.Properties.AppLang.eq(LangUtils.getSkinLangCode(context))).list();
        if (list != null && list.size() > 0) {
            // Only the first cache row for this language is read. With no row, the grid stays
            // empty until loadCategories succeeds.
            categories = FastJsonUtil.json2ArryBean(list.get(0).getCategoryJson(), Category.class);
        }
        if (categories != null && categories.size() > 0) {
            tagSelectAdapter.replaceCategories(categories);
        }

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // When expanded, the cell at the selected item's row end takes all 3 columns. If
                // that row end lies past the list, the last item does instead. Example: with 5
                // categories and rowEnd 5, 5 > 4, so position 4 spans 3 and every other cell spans
                // 1.
                if (tagSelectAdapter.isExpanded()) {
                    int rowEnd = tagSelectAdapter.getRowEnd(tagSelectAdapter.getSelectedPosition());
                    if (rowEnd > (TextUploadActivity.this.categories.size() - 1)) {
                        if (position == (TextUploadActivity.this.categories.size() - 1)) {
                            return 3;
                        }
                    } else if (position == rowEnd) {
                        return 3;
                    }
                }
                return 1;
            }
        });
        tagSelectAdapter.setListener(new TagSelectAdapter.OnTagSelectListener() {
            @Override
            public void onTagSelect(String categoryName, String title, TagChannelItem tagChannelItem) {
                // Works as a toggle. Example with maxTags 1 and tagItems holding tag A: tapping A
                // matches it for this language, so A is removed; tapping B finds no match but the
                // list is full, so the toast shows and nothing changes. With an empty list, the
                // tapped tag is simply added.
                List<TagChannelItem> repeatItems = new ArrayList<>();
                boolean isRepeat = false;
                String appLang = LangUtils.getSkinLangCode(context);
                if (tagItems.size() != 0) {
                    for (int i = 0; i < tagItems.size(); i++) {
                        TagChannelItem tagItem = tagItems.get(i);
                        if (TagChannelItem.equals(title, tagItem, appLang)) {
                            isRepeat = true;
                            repeatItems.add(tagItem);
                            break;
                        }
                    }
                    if (!isRepeat) {
                        if (tagItems.size() < maxTags) {
                            tagItems.add(tagChannelItem);
                        } else {
                            ToastUtils.showCenterToast(context, getString(R.string.max_1_tags));
                        }
                    }

                } else {
                    if (tagItems.size() < maxTags) {
                        tagItems.add(tagChannelItem);
                    }
                }
                // Removing repeatItems after the loop is what makes a second tap on the same tag
                // deselect it. The break keeps repeatItems to at most one item.
                tagItems.removeAll(repeatItems);
                tagAdapter.notifyDataChanged();
            }
        });


    }

    /**
     * Finishes the pipeline. It needs at least one tag, closes the related screens, then posts the
     * upload request with the captured image as cover and closes this screen.
     */
    private void publishWithCover(String image) {
        if (tagItems != null && tagItems.size() == 0) {
            ToastUtils.showCenterToast(context, getString(R.string.please_choose_a_tag));
            return;
        }
        // Each lookup may return null when that screen is not open, which the null checks handle.
        // Closing these capture, editor and listing screens keeps the user from landing back in
        // them after posting.
        Activity activity = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/AlbumActivity");
        if (activity != null) {
            activity.finish();
        }
        Activity activity2 = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/PreviewActivity");
        if (activity2 != null) {
            activity2.finish();
        }
        Activity activity3 = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/CameraActivity");
        if (activity3 != null) {
            activity3.finish();
        }
        Activity activity4 = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_list/VidCastTagListActivity");
        if (activity4 != null) {
            activity4.finish();
        }
        Activity activity5 = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_list/VidCastDevotionalActivity");
        if (activity5 != null) {
            activity5.finish();
        }
        Activity activity6 = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_list/VidCastFeelingActivity");
        if (activity6 != null) {
            activity6.finish();
        }
        Activity activity7 = ActivityCleaner.getInstance().getActivity("/Snapstatus/statusvidactivity");
        if (activity7 != null) {
            activity7.finish();
        }
        Activity activity8 = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_user/UserHomeActivity");
        if (activity8 != null) {
            activity8.finish();
        }
        Activity activity9 = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_camera/EditorVideoActivity");
        if (activity9 != null) {
            activity9.finish();
        }
        canPost = false;
        // nanoTime gives each post its own key within the running process.
        long timeKey = System.nanoTime();
        Bundle bundle = new Bundle();
        bundle.putString("cover", image);
        bundle.putLong("timeKey", timeKey);
        // content is left empty, so the typed text reaches the upload only as pixels of the cover
        // image.
        bundle.putString("content", "");
        // The whole selection goes as one JSON string under "appCategory".
        bundle.putSerializable("appCategory", FastJsonUtil.bean2Json(tagItems));
        bundle.putInt("videoTime", 0);
        // The upload itself is started by whoever listens for "start_upload_image_group"; this
        // screen only sends the bundle.
        RxBus.getInstance().post(new BusMessage("start_upload_image_group", null, 0, bundle));
        finish();
        canPost = true;
        // Clears the ActivityCleaner registry last, after the screens above were finished.
        ActivityCleaner.getInstance().clear();
    }


    /**
     * Unregisters from ActivityCleaner so a later lookup or clear does not reach this activity. It
     * then releases the view bindings and the text watcher.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCleaner.getInstance().removeActivity(this);
        unbinder.unbind();
        if (mEditContent != null && textWatcher != null) {
            mEditContent.removeTextChangedListener(textWatcher);
        }

    }

    /**
     * Opts out of the base class's bus handling; the empty onRxEvent below matches that.
     */
    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    /**
     * Closes directly without calling super, so the typed text and selected tags are dropped.
     */
    @Override
    public void onBackPressed() {
        finish();
    }




    /**
     * One handler serves both sign-in flows and the tag search. All three checks run on every
     * result, and the flow layout is redrawn at the end, even after a login result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook manager sees every non-null result and handles only its own request codes.
        if (callbackManager != null && data != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // 101 carries a Google sign-in result and 10001 a phone sign-in result. Each is passed to
        // its helper, whose listener ends in loginToServer.
        if (requestCode == 101 && data != null) {

            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleLogin.handleResult(result);

        } else if (requestCode == 10001 && data != null) {
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            phoneNumLogin.handleLoginResult(loginResult);
        }


        // 1000 is the tag search opened by tvSelectSearch, which returns the chosen tag under
        // "tagBean".
        if (requestCode == 1000 && data != null) {
            String appLang = LangUtils.getSkinLangCode(context);
            TagChannelItem tagChannelItem = (TagChannelItem) data.getSerializableExtra("tagBean");
            if (tagItems.size() == 0) {
                // The search returns only getTitle(). It is copied into the field for the current
                // language because createLabelView and TagChannelItem.equals read per-language
                // titles.
                String title = tagChannelItem.getTitle();

                if (appLang.equals("1")) {
                    tagChannelItem.setTitleHindi(title);
                } else if (appLang.equals("2")) {
                    tagChannelItem.setTitleMarathi(title);
                } else if (appLang.equals("3")) {
                    tagChannelItem.setTitleTamil(title);
                } else if (appLang.equals("5")) {
                    tagChannelItem.setTitleTelugu(title);
                } else if (appLang.equals("7")) {
                    tagChannelItem.setTitleGujarati(title);
                } else if (appLang.equals("8")) {
                    tagChannelItem.setTitlePunjabi(title);
                } else if (appLang.equals("4")) {
                    tagChannelItem.setTitleBenggali(title);
                } else if (appLang.equals("6")) {
                    tagChannelItem.setTitleKannada(title);
                } else if (appLang.equals("10")) {
                    tagChannelItem.setTitleMalayalam(title);
                } else if (appLang.equals("12")) {
                    tagChannelItem.setTitleUrdu(title);
                } else {
                    tagChannelItem.setTitleEnglish(title);
                }
                tagItems.add(tagChannelItem);
            } else {

                // only the first chosen tag is compared with the searched one
                TagChannelItem tagItem = tagItems.get(0);
                // A searched tag whose title matches the first selected tag for this language is
                // dropped; otherwise it is appended after the existing selection.
                if (!TagChannelItem.equals(tagChannelItem.getTitle(), tagItem, appLang)) {
                    String title = tagChannelItem.getTitle();
                    if (appLang.equals("1")) {
                        tagChannelItem.setTitleHindi(title);
                    } else if (appLang.equals("2")) {
                        tagChannelItem.setTitleMarathi(title);
                    } else if (appLang.equals("3")) {
                        tagChannelItem.setTitleTamil(title);
                    } else if (appLang.equals("5")) {
                        tagChannelItem.setTitleTelugu(title);
                    } else if (appLang.equals("7")) {
                        tagChannelItem.setTitleGujarati(title);
                    } else if (appLang.equals("8")) {
                        tagChannelItem.setTitlePunjabi(title);
                    } else if (appLang.equals("4")) {
                        tagChannelItem.setTitleBenggali(title);
                    } else if (appLang.equals("6")) {
                        tagChannelItem.setTitleKannada(title);
                    } else if (appLang.equals("10")) {
                        tagChannelItem.setTitleMalayalam(title);
                    } else if (appLang.equals("12")) {
                        tagChannelItem.setTitleUrdu(title);
                    } else {
                        tagChannelItem.setTitleEnglish(title);
                    }
                    tagItems.add(tagChannelItem);
                }
            }
        }
        tagAdapter.notifyDataChanged();
    }


    /**
     * Sends the sign-in result to the server and, when a user id comes back, stores the profile in
     * shared preferences. type is "1", "3" or "5" depending on the caller.
     */
    public void loginToServer(String userName, String userPhoto, final String userId, final String type) {
        String name = "";
        if (!TextUtils.isEmpty(userName)) {
            try {
                // The name is URL-encoded as UTF-8, for example "A B" becomes "A+B". An empty name
                // is sent as an empty string.
                name = URLEncoder.encode(userName, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String uavatar = "";
        if (!TextUtils.isEmpty(userPhoto)) {
            // The avatar URL is sent as Base64 text; an empty URL is sent as an empty string.
            uavatar = BASE64Utils.StrToBASE64(userPhoto);
        }
        ApiClient.getMelaService(context).login(name, uavatar, userId, type).
                subscribeOn(Schedulers.io(
                )).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object response) {
                BaseEntity<User> entity = (BaseEntity<User>) response;
                handleLogin(entity);
            }

            @Override
            protected void onFailure(Exception e) {
                ToastUtils.showToast(context, R.string.common_login_failed);
            }

            protected void handleLogin(BaseEntity<User> entity) {
                // A null entity or missing user data ends here with no toast.
                if (entity == null || entity.getData() == null) {
                    return;
                }
                // Only a non-empty uid counts as a login. Empty describe and phoneAcc values are
                // set to "" first so the stored describe is never null.
                if (!TextUtils.isEmpty(entity.getData().getUid())) {
                    if (TextUtils.isEmpty(entity.getData().getDescribe())) {
                        entity.getData().setDescribe("");
                    }
                    if (TextUtils.isEmpty(entity.getData().getPhoneAcc())) {
                        entity.getData().setPhoneAcc("");
                    }
                    SharedPrefUtil.saveString(context, "uid", entity.getData().getUid());
                    SharedPrefUtil.saveString(context, "pid", entity.getData().getPid());
                    SharedPrefUtil.saveString(context, "nickname", entity.getData().getNickname());
                    SharedPrefUtil.saveString(context, "avatar", entity.getData().getAvatar());
                    SharedPrefUtil.saveString(context, "describe", entity.getData().getDescribe());
                    SharedPrefUtil.saveInt(context, "gender", entity.getData().getGender());
                    // Saving utype here is what lets the next tap on the post button publish
                    // instead of opening the login screen.
                    SharedPrefUtil.saveString(context,"utype",type);
                    ToastUtils.showToast(context, R.string.common_login_success);
                }
            }
        });
    }

    /**
     * Posts only text of 3 or more characters. For example, "hi" (2) shows a toast and stops,
     * while "hey" (3) goes on to capture and publish.
     */
    public void publishText(String text){
        if(text.length()<3){
            Toast.makeText(this, "Text should more than 3 character", Toast.LENGTH_SHORT).show();
        }
        else {
            // The card is inflated without a parent and never shown. captureToFile draws it to an
            // image file, and its result is passed on as the cover.
            View shareView = LayoutInflater.from(context).inflate(R.layout.text_upload_card, null, false);
            TextView textView = (TextView) shareView.findViewById(R.id.tv_share_dec);
            textView.setText(text);
            String localImg = ViewCaptureUtils.captureToFile(shareView);
            publishWithCover(localImg);
        }
    }

}
