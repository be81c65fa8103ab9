/*
 * Shows one user's profile page: a header row followed by that user's posts, paged from a view
 * model, with a title bar that turns opaque as the header scrolls away. Lifecycle, refresh and
 * load-more callbacks ask UserHomeViewModel for data, and LiveData observers write the answers
 * into shared fields (ugcList, pageOffset, reloads, userInfo) and push them into UserHomeAdapter.
 * authorId, taken from the launching intent, decides whose posts are requested and whether the
 * page is the viewer's own, which controls the settings icon, the follow lookup and changing the
 * background. Facebook, Google and phone sign-ins all pass through thirdPartyLogin into the view
 * model, and the returned account is stored in shared preferences. Bus events remove posts,
 * refresh per-post counts and drive a chain for the background: pick, crop, upload, then profile
 * update.
 */
package com.solvivo.module_mela_user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.utils.BASE64Utils;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.user.LoginDialog;
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.vidcast.CommentPanel;
import com.solvivo.lib_social.vidcast.VidcastMorePopup;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_list.MelaDetailActivity;
import com.solvivo.module_mela_user.viewmodel.UserHomeViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;


import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/Snapmodule_vidcast_user/UserHomeActivity")
public class UserHomeActivity extends BaseActivity{

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_top_nickname)
    TextView tvTopNickname;

    @BindView(R.id.ll_content)
    RelativeLayout llContent;

    @BindView(R.id.rl_commentview)
    RelativeLayout rlCommentView;

    /**
     * Replaced on every comments click by a new panel; onBackPressed uses the latest one to close
     * it before leaving the page.
     */
    private CommentPanel commentWindow;
    @BindView(R.id.rv_user)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_setting)
    ImageView iv_SystemSetting;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.view_divide)
    View viewDivide;

    /**
     * Offset sent with the next page request. It is reset to 0 for a reload and grows by pageSize
     * only when a page with items arrives, so after two full pages it is 60.
     */
    private int pageOffset = 0;
    /**
     * Items asked for per request, and also the step added to pageOffset.
     */
    private int pageSize = 30;
    /** First-page requests not answered yet: their answers replace the list. */
    private int reloads;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Same list object the adapter renders, so edits here show after notifyDataSetChanged; when
     * there are no posts it holds one placeholder item whose type is "empty".
     */
    private List<UgcBean> ugcList = new ArrayList<>();
    private UserHomeAdapter adapter;

    private LinearLayoutManager layoutManager;

    private CallbackManager callbackManager;
    protected FacebookLogin facebookLogin;
    protected GoogleLogin googleLogin;
    protected PhoneNumLogin phoneNumLogin;

    /**
     * Id of the user whose page is shown. It comes from the intent and can be replaced in
     * onNewIntent; when it is empty no page is requested and the settings icon is shown.
     */
    private String authorId;

    /**
     * Profile from the last successful info answer; null until one arrives, so the follow, update
     * and removal handlers check it first.
     */
    private UserInfoResult userInfo;
    public static int sourceType = 1;


    private UserHomeViewModel viewModel;


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_home);
        // Views must be bound before any of the setup calls below touch them.
        ButterKnife.bind(this);
        ActivityCleaner.getInstance().addActivity("/Snapmodule_vidcast_user/UserHomeActivity",this);
        viewModel = ViewModelProviders.of(this).get(UserHomeViewModel.class);
        setupSettingButton();
        initFacebookLogin();
        initGoogleLogin();
        initPhoneLogin();
        // Runs before setupRecyclerView so the adapter receives the page owner's id when it is
        // created.
        readAuthorId();
        setupRecyclerView();
        setupRefresh();
        setupScrollListeners();
        // Observers are registered last, once the adapter they write into exists; the first loads
        // are started from onResume.
        observeViewModel();
    }

    /**
     * Registers one observer for each view model LiveData. Each casts the raw value to the type
     * that stream carries and updates fields and adapter; because they are bound to this
     * activity's lifecycle, answers are delivered only while it is started.
     */
    private void observeViewModel() {
        viewModel.getFollowState().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                handleFollowState((BaseEntity<Integer>) value);

            }

            public void handleFollowState(@Nullable BaseEntity<Integer> integerBaseEntity) {
                // Stores the returned follow status as text in the profile. When the answer or the
                // profile is missing, the adapter still gets the current profile, which may be
                // null.
                if(integerBaseEntity!=null && userInfo!=null) {
                    userInfo.setFollowStatus(String.valueOf(integerBaseEntity.getData()));
                    adapter.setUserInfo(userInfo);
                }else{
                    adapter.setUserInfo(userInfo);
                }
            }
        });

        viewModel.getUser().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                handleUserLogin(( BaseEntity<User>) value);
            }
            public void handleUserLogin(@Nullable BaseEntity<User> baseEntity) {
                // Login counts as successful only when the answer carries a non-empty uid; only
                // then are the five account fields saved and the success toast shown.
                if(baseEntity!=null && baseEntity.getData()!=null && !TextUtils.isEmpty(baseEntity.getData().getUid())) {
                    SharedPrefUtil.saveString(mContext, "uid", baseEntity.getData().getUid());
                    SharedPrefUtil.saveString(mContext, "pid", baseEntity.getData().getPid());
                    SharedPrefUtil.saveString(mContext, "nickname", baseEntity.getData().getNickname());
                    SharedPrefUtil.saveString(mContext, "avatar", baseEntity.getData().getAvatar());
                    SharedPrefUtil.saveString(mContext, "utype", baseEntity.getData().getUtype());
                    ToastUtils.showToast(mContext, R.string.common_login_success);
                }else {
                    ToastUtils.showToast(mContext, R.string.common_login_failed);
                }
            }
        });
        viewModel.getFlushMessage().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                handleFlushMessage(( FlushMessageBean) value);
            }
            public void handleFlushMessage(@Nullable FlushMessageBean flushMessageBean) {
                    // A null message is ignored, so the adapter keeps the previous one.
                    if(flushMessageBean!=null){
                        adapter.setFlushMessage(flushMessageBean);
                    }
            }
        });
        viewModel.getUserInfo().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                handleUserInfo(( BaseEntity<UserInfoResult>) value);
            }

            public void handleUserInfo(@Nullable BaseEntity<UserInfoResult> userInfoResultBaseEntity) {
                // The profile's author id is set to its own uid while pid keeps the id this page
                // was opened with.
                if(userInfoResultBaseEntity!=null && userInfoResultBaseEntity.getData()!=null){
                    userInfo = userInfoResultBaseEntity.getData();
                    userInfo.setAuthorId(userInfo.uid);
                    userInfo.setPid(authorId);
                    tvTopNickname.setText(userInfo.nickname);
                    // On the viewer's own page no follow state is needed, so the profile goes
                    // straight to the adapter; otherwise it reaches the adapter from the follow
                    // state observer once that answer arrives.
                    if(TextUtils.equals(userInfo.uid,UserUtils.getPid())){
                        adapter.setUserInfo(userInfo);
                    }else {
                        loadFollowState(userInfo);
                    }
                    adapter.setAchieveBean(userInfo.getAchieve());
                }
            }
        });

        viewModel.getUgcPage().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                handleUgcPage(( BaseEntity<Page<UgcBean>>) value);
            }

            public void handleUgcPage(@Nullable BaseEntity<Page<UgcBean>> pageBaseEntity) {
                // Each reload answer consumes one pending reload and, if it is not null, clears
                // the list first. Example: onResume makes reloads 1 and requests offset 0; a
                // 30-item answer clears, sets offset 0 and then 30. A later load-more answer finds
                // reloads 0 and appends, giving 60.
                if (reloads > 0) {
                    reloads--;
                    // A failed reload (null answer) keeps the items already shown instead of
                    // blanking the list.
                    if (pageBaseEntity != null) {
                        ugcList.clear();
                        pageOffset = 0;
                    }
                }
                // Only a non-empty page advances the offset, so an empty answer leaves it
                // unchanged and the next load-more asks for the same offset again.
                if(pageBaseEntity!=null && pageBaseEntity.getData()!=null && pageBaseEntity.getData().bean!=null && pageBaseEntity.getData().bean.size() >0){
                    pageOffset+=pageSize;
                    List<UgcBean> ugcBeanList = pageBaseEntity.getData().bean;
                    saveArticleStates(ugcBeanList);
                    int total = pageBaseEntity.getData().total;
                    // The total from the answer is kept under "postTotal"; the delete and dislike
                    // handlers later count down from this stored value.
                    SharedPrefUtil.saveInt(mContext,"postTotal",total);
                    // Only this page's items are cached, tagged with the signed-in user's uid
                    // rather than authorId.
                    CacheDb cacheDb = new CacheDb();
                    cacheDb.setCacheJson(FastJsonUtil.bean2Json(ugcBeanList));
                    cacheDb.setUid(UserUtils.getUid());
                    VidcastDbUtils.saveCache(mContext,cacheDb);
                    ugcList.addAll(ugcBeanList);
                }
                // With no posts, load-more is disabled and a single "empty" item is inserted so
                // the adapter has a row to show for the empty state.
                if(ugcList.size() == 0){
                    SharedPrefUtil.saveInt(mContext,"postTotal",0);
                    mSmartRefreshLayout.setEnableLoadMore(false);
                    UgcBean ugcBean = new UgcBean();
                    ugcBean.setItemType("empty");
                    ugcList.add(0,ugcBean);
                }else{
                    mSmartRefreshLayout.setEnableLoadMore(true);
                    UgcBean ugcBean = ugcList.get(0);
                    // Removes the placeholder once real items follow it; for example [empty, a]
                    // becomes [a].
                    if(ugcList.size()>1&& TextUtils.equals(ugcBean.getItemType(),"empty")){
                        ugcList.remove(0);
                    }
                }
                adapter.notifyDataSetChanged();
                // The same handler serves both refresh and load-more, so both indicators are
                // finished, each after 200 ms.
                if(mSmartRefreshLayout!=null) {
                    mSmartRefreshLayout.finishRefresh(200);
                    mSmartRefreshLayout.finishLoadMore(200);
                }
            }
        });
        viewModel.getUpdate().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                handleUpdate((BaseEntity)value);
            }

            public void handleUpdate(@Nullable BaseEntity baseEntity) {
                // backgroundUrl is the path saved by updateBackground just before the update
                // request, so the header shows the new image only after the server accepted it.
                if(userInfo!=null && baseEntity!=null) {
                    userInfo.background = backgroundUrl;
                    adapter.setUserInfo(userInfo);
                }
                // A null answer is how a failed update reaches this handler, so it shows the
                // failure toast.
                if(baseEntity!=null){
                    ToastUtils.showCenterToast(UserHomeActivity.this, getResources().getString(R.string.update));
                }else {
                    ToastUtils.showCenterToast(UserHomeActivity.this, getResources().getString(R.string.upload_failed));
                }

            }
        });
    }

    private void dislikeVideo(String uuid, String atype, int sourceId) {
        viewModel.dislikeVideo(uuid, atype,sourceId);
    }

    /**
     * trackPageView compares authorId with the own id, so it must run after the extra has been
     * read.
     */
    private void readAuthorId() {
        Intent intent = getIntent();
        authorId = intent.getStringExtra("authorId");
        trackPageView();
    }

    private void initPhoneLogin() {
        phoneNumLogin = new PhoneNumLogin(this);
        phoneNumLogin.setSignListener(new PhoneNumLogin.PhoneNumSignListener() {
            @Override
            public void phoneNumLoginSuccess(Account account) {
                // Phone login sends the phone number as both name and id, with no avatar, under
                // login type "3".
                account.getEmail();
                String number = account.getPhoneNumber().toString();
                account.getId();
                SharedPrefUtil.saveString(mContext, "phoneNumber", number);
                thirdPartyLogin(number,"",number,"3");
            }

            @Override
            public void phoneNumLoginFail(AccountKitError accountKitError) {
                ToastUtils.showToast(mContext,R.string.login_failed);
            }
        });
    }

    private void initGoogleLogin() {
        googleLogin = new GoogleLogin(this);
        googleLogin.setSignListener(new GoogleLogin.GoogleSignListener() {
            @Override
            public void googleLoginSuccess(GoogleSignInResult result) {
                GoogleSignInAccount acct = result.getSignInAccount();
                if (acct != null) {
                    String id = acct.getId();
                    String name = acct.getDisplayName();
                    // The Google photo is sent only if its URL begins with "http"; otherwise an
                    // empty string is passed and no avatar is encoded.
                    String photoUrl = (acct.getPhotoUrl() == null || !acct.getPhotoUrl().toString().startsWith("http")) ? "" : acct.getPhotoUrl().toString();
                    thirdPartyLogin(name, photoUrl, id, "5");
                }
            }

            @Override
            public void googleLoginFail(GoogleSignInResult result) {

                ToastUtils.showToast(mContext,R.string.login_failed);

            }

            @Override
            public void googleLogoutSuccess() {

            }

            @Override
            public void googleLogoutFail() {

            }
        });
    }

    private void initFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        facebookLogin = new FacebookLogin(this, callbackManager);
        facebookLogin.setSignListener(new FacebookLogin.FacebookSignListener() {
            @Override
            public void facebookLoginSuccess(JSONObject object, GraphResponse response) {
                String id = object.optString("id");
                String name = object.optString("name");
                // The avatar URL is built from the Facebook user id; login type "1" marks this
                // provider.
                String photoUrl = "https://graph.facebook.com/" + id + "/picture?type=large";
                thirdPartyLogin(name, photoUrl, id, "1");
            }

            @Override
            public void facebookLoginFail(JSONObject object, GraphResponse response) {

               ToastUtils.showToast(mContext,R.string.login_failed);

            }

            @Override
            public void facebookLoginError(FacebookException error) {

                ToastUtils.showToast(mContext,R.string.login_failed);

            }

            @Override
            public void facebookLogoutSuccess() {

            }

            @Override
            public void facebookLogoutFail() {

            }
        });
    }

    private void trackPageView(){
        // Page opens are reported as "p_page_0" on the viewer's own page and "p_page_1" on anyone
        // else's.
        if (!TextUtils.equals(authorId, UserUtils.getPid())) {
            new LogReporter.LogReporterBuilder().build(this).report("p_page_1", "user_open", null);
        }else {
            new LogReporter.LogReporterBuilder().build(this).report("p_page_0", "user_open", null);
        }
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Media picked by an album or camera screen that returns to this activity: only the first
        // item is cropped.
        ArrayList<CameraMedia> medias = newIntent.getParcelableArrayListExtra("CameraMedias");
        if (medias != null && medias.size() > 0) {
            CameraMedia cameraMedia = medias.get(0);
            cropImage(cameraMedia.getPath());
        }

        String authorIdNew = newIntent.getStringExtra("authorId");
        // An intent without authorId keeps the current page. A new id is handed to the adapter and
        // the refresh listener is reinstalled; the posts themselves reload in onResume, which
        // Android calls after onNewIntent.
        if (!TextUtils.isEmpty(authorIdNew) ) {
            authorId = authorIdNew;
            if(adapter!=null) {
                adapter.setPageUserId(authorId);
            }
            setupRefresh();
            trackPageView();
        }
    }


    /**
     * Loads whether the signed-in user follows the author of this page.
     */
    private void loadFollowState(final UserInfoResult userInfoResult) {
        String selfId = UserUtils.getPid();
        // A lookup is made when both the profile's author id and the own id are present, or
        // whenever the page's authorId is set. The request always uses the own id and this page's
        // authorId.
        if ((!TextUtils.isEmpty(userInfoResult.getAuthorId()) && !TextUtils.isEmpty(selfId)) || !TextUtils.isEmpty(authorId)) {
            viewModel.loadFollowState(selfId,authorId);
        }
    }


    /**
     * Fades the title bar in as the header row (adapter position 0) scrolls out of view. It does
     * nothing when that row is not laid out or is not the first visible row.
     */
    private void updateTitleAlpha() {
        Rect scrollBounds = new Rect();
        View view = null;
        if(layoutManager.findViewByPosition(0)!=null){
           view =layoutManager.findViewByPosition(0);
        }else {
            return;
        }
        int bgHeight = view.findViewById(R.id.iv_background).getHeight();
        // getLocalVisibleRect puts in top how many pixels of the header are already scrolled off
        // the top.
        if (view.getLocalVisibleRect(scrollBounds) && layoutManager.findFirstVisibleItemPosition() == 0) {
            if (scrollBounds.top == 0) {
                // mutate() gives this view its own drawable state, so the alpha change does not
                // reach other views sharing the same background drawable.
                rlTitle.getBackground().mutate().setAlpha(0);
                viewDivide.getBackground().mutate().setAlpha(0);
            }else if(scrollBounds.top <= bgHeight){
                // Alpha follows half the scrolled distance; for example, 100 px scrolled off gives
                // alpha 50, with white title text and a white back arrow over the image.
                rlTitle.getBackground().mutate().setAlpha(scrollBounds.top/2);

                tvTopNickname.setTextColor(Color.WHITE);
                ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_back_arrow_white));

                viewDivide.getBackground().mutate().setAlpha(scrollBounds.top/2);

            }else {
                // Once more than the background image's height has scrolled away, the bar is fully
                // opaque, with black text and a dark back arrow.
                rlTitle.getBackground().mutate().setAlpha(255);

                tvTopNickname.setTextColor(Color.BLACK);
                ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.ic_arrow_back));

                viewDivide.getBackground().mutate().setAlpha(255);

            }
        }
    }

    private void setupScrollListeners() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Called on every scroll step, so the title always reflects the current header
                // position.
                updateTitleAlpha();
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is given ugcList itself, which is why the observers can change the list and
        // then just call notifyDataSetChanged.
        adapter = new UserHomeAdapter(mContext,ugcList);
        adapter.setPageUserId(authorId);
        mRecyclerView.setAdapter(adapter);
        adapter.setMoreEvent(new UserHomeAdapter.MoreEvent() {
            @Override
            public void commentsClick(UgcBean ubg, int position) {
                // Each comments click builds a new panel over the content, shows page 1 of that
                // post's comments and becomes the panel onBackPressed closes.
                commentWindow = new CommentPanel(UserHomeActivity.this,rlCommentView,llContent,position);
                commentWindow.setUgcBean(ubg);
                commentWindow.loadComments(ubg, 1);
            }

            @Override
            public void downloadClick(UgcBean ubg, int position) {

            }

            @Override
            public void shareClick(UgcBean bean, int position) {

            }

            @Override
            public void moreClick(UgcBean bean, int position) {
                VidcastMorePopup vidcastMorePopup = new VidcastMorePopup(mContext,rlCommentView,position,llContent);
                vidcastMorePopup.setUgcBean(bean);
                vidcastMorePopup.show();
            }

            @Override
            public void LoginCallBack() {
                // The dialog gets all three login helpers; their results come back through the
                // listeners set up in the init methods and through onActivityResult.
                new LoginDialog(facebookLogin, googleLogin, phoneNumLogin,UserHomeActivity.this);
            }

            @Override
            public void openDetail(final List<UgcBean> list, final int position) {
                // The list is serialized to JSON on an IO thread and saved under "jsodetail"; the
                // detail screen opens on the main thread only after that, and the intent itself
                // carries no list.
                rx.Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        emitJson(subscriber);
                    }

                    public void emitJson(Subscriber<? super String> subscriber) {
                        String s = null;
                        try {
                            s = FastJsonUtil.bean2Json(list);
                            SharedPrefUtil.saveString(mContext,"jsodetail",s);
                            subscriber.onNext(s);
                        } catch (Exception e) {
                            // If serialization fails, nothing is emitted, so the detail screen is
                            // not opened.
                            e.printStackTrace();
                        }
                    }

                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                openDetailPage(s);
                            }

                            public void openDetailPage(String s) {
                                Intent intent = new Intent(mContext,MelaDetailActivity.class);
                                intent.putExtra("comefrom", "detailuhome");
                                intent.putExtra("position",position);
                                // The detail page receives the clicked position, the current
                                // paging offset and the fixed category id "900".
                                intent.putExtra("pagefrom",pageOffset);
                                intent.putExtra("cid",String.valueOf(900));
                                startActivity(intent);
                            }

                        });
            }
        });
    }



    /**
     * Common end of all three sign-in paths. The name is URL-encoded as UTF-8 and the photo URL is
     * Base64-encoded; each stays an empty string when its input is empty or encoding fails. The id
     * and login type are sent unchanged.
     */
    public void thirdPartyLogin(String name, String photoUrl, String id, String utype) {
        String nameEnc = "";
        try {
            if (!TextUtils.isEmpty(name))
                nameEnc = URLEncoder.encode(name, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String avatarEnc = "";
        if(!TextUtils.isEmpty(photoUrl))
            avatarEnc= BASE64Utils.StrToBASE64(photoUrl);

        viewModel.loadUserProfile(nameEnc,avatarEnc,id,utype);

    }

    private void setupSettingButton() {
        iv_SystemSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Opens the settings screen by its router path; the icon is only visible on
                    // the viewer's own page (see onResume).
                    ARouter.getInstance().build("/Snapapp/SettingActivity").navigation();
            }
        });
    }


    private void setupRefresh() {
        // Called again from onNewIntent; setting the listener again replaces the earlier one.
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the unread count and the first page of posts, but not
                // the profile header.
                loadUnreadCount();
                loadFirstPage();
            }
        });
    }

    private void loadUnreadCount() {
        viewModel.loadUnreadCount();
    }

    private void loadAuthorInfo() {
        // Without an author id there is nothing to ask for, and the header keeps its current
        // profile.
        if(!TextUtils.isEmpty(authorId)) {
            viewModel.loadUserHomePageInfo(authorId);
        }
    }

    private void loadFirstPage() {
        // The reset offset and the extra pending reload make the answer replace the whole list;
        // see the counter's handling in the page observer.
        pageOffset = 0;
        reloads++;
        loadNextPage();
    }

    private void loadNextPage() {
        // With no author id nothing is requested, but both indicators must still be finished or
        // they would keep spinning.
        if(TextUtils.isEmpty(authorId)){
            if(mSmartRefreshLayout!=null) {
                mSmartRefreshLayout.finishRefresh(200);
                mSmartRefreshLayout.finishLoadMore(200);
            }
        }else {
            viewModel.loadUserHomeData(authorId, pageOffset, pageSize);
        }
    }


    /**
     * Stores the state of each received post locally, keyed so that the count events in onRxEvent
     * can look it up again by uuid.
     */
    private void saveArticleStates(List<UgcBean> ugcList) {
        for(int i = 0;i< ugcList.size();i++){
            UgcBean bean = ugcList.get(i);
            Log.e("tag","点赞的状态---------->>>"+bean.isLiked());
            VidcastDbUtils.saveArticleState(mContext,bean);

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including a return from the detail or settings screen, reloads the first
        // page, the profile and the unread count.
        loadFirstPage();
        loadAuthorInfo();
        loadUnreadCount();
        // The settings icon is shown only on the viewer's own page or when no author id was given.
        if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, UserUtils.getPid())) {
            iv_SystemSetting.setVisibility(View.VISIBLE);
        } else {
            iv_SystemSetting.setVisibility(View.GONE);
        }
        // Playback resumes only if a player is registered, mirroring the pause in onPause.
        if(VideoPlayerManager.getInstance().getCurrentPlayer()!=null){
            VideoPlayerManager.getInstance().resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(VideoPlayerManager.getInstance().getCurrentPlayer()!=null){
            VideoPlayerManager.getInstance().pause(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player manager is told about the new configuration before the activity handles it.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stored post total belongs to the page being left, so it is reset to 0.
        SharedPrefUtil.saveInt(mContext,"postTotal",0);
        ActivityCleaner.getInstance().removeActivity(this);
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onRxEvent(BusMessage event) {
        // Handles app-wide bus messages. Each tag carries its own data in the payload, extra or
        // code, and the count events use the code as an adapter position.
        switch (event.getTag()) {
            case "crop_background":
                // the album or camera opened from this page's background (own page only); a pick the
                // profile tab's popup asked for is left to the tab
                ArrayList<CameraMedia> picked = (ArrayList<CameraMedia>) event.getPayload();
                if (adapter.pickingBackground && TextUtils.equals(authorId, UserUtils.getPid()) && picked != null && picked.size() > 0) {
                    // The flag is cleared before cropping so a second message for the same pick
                    // does not start another crop.
                    adapter.pickingBackground = false;
                    cropImage(picked.get(0).getPath());
                }
                break;
            case "upload_avatar_success":
                // The extra holds the uploaded image's path. Type 0 matches the 0 that
                // onActivityResult passes to the upload service for a cropped background, so other
                // upload types are ignored here.
                String imgPath = event.getExtra();
                int uploadType = event.getCode();

                if (!TextUtils.isEmpty(imgPath) && uploadType == 0) {

                    String encodedUrl = encodeBase64(imgPath);

                    updateBackground(encodedUrl, imgPath);
                }
                break;
            case "upload_avatar_failed":
                ToastUtils.showCenterToast(UserHomeActivity.this, getResources().getString(R.string.upload_failed));
                break;
            case "update_lang":
                recreate();
                break;
            case "vid_video_dislike":
                UgcBean deleteBean = (UgcBean) event.getPayload();
                // A post not shown in this list (index -1) is ignored, and nothing is sent.
                int positionDis = ugcList.indexOf(deleteBean);
                if(positionDis==-1){
                    return;
                }
                dislikeVideo(deleteBean.getUuid(), deleteBean.getAtype()+"",deleteBean.getSourceId());
                ugcList.remove(deleteBean);
                adapter.notifyDataSetChanged();
                // The stored total drops by one but never below 0; for example, 0 stays 0 instead
                // of becoming -1. The header then shows the new count.
                int topTotal = UserUtils.getPostTotal()-1;
                if(topTotal<0){
                    topTotal = 0;
                }
                SharedPrefUtil.saveInt(mContext,"postTotal",topTotal);
                if(userInfo!=null){
                    userInfo.setPostCount(topTotal);
                    adapter.setUserInfo(userInfo);
                }
                break;
            // Same bookkeeping as a dislike, except that the post is deleted on the server rather
            // than disliked.
            case "vid_video_delete":
                UgcBean ubg = (UgcBean) event.getPayload();
                int position = ugcList.indexOf(ubg);
                if(position == -1){
                    return;
                }
                int topTotals = UserUtils.getPostTotal()-1;
                if(topTotals<0){
                    topTotals = 0;
                }
                SharedPrefUtil.saveInt(mContext,"postTotal",topTotals);
                if(userInfo!=null){
                    userInfo.setPostCount(topTotals);
                    adapter.setUserInfo(userInfo);
                }
                deletePost(ubg.getUuid(), ubg.getAtype()+"",ubg.getSourceId());
                ugcList.remove(ubg);
                adapter.notifyDataSetChanged();
                break;
            case "vid_video_download_count":
                if(ugcList==null||ugcList.size() == 0){
                    return;
                }
                // The code is an adapter position; because the header takes position 0, the list
                // index is one less, so position 3 is ugcList index 2.
                int positionDown = event.getCode();
                UgcBean before = ugcList.get(positionDown -1);
                UgcBean beanDown = (UgcBean) event.getPayload();
                ArticleStateBean articleState =
                        VidcastDbUtils.queryArticleState(mContext,beanDown.getUuid());
                // The model is updated first so the count is correct when the row is bound again,
                // even if it is off screen now.
                before.setDownCount(articleState.downCount);
                View childDown = layoutManager.findViewByPosition(positionDown);
                // the row is only laid out while it is on screen
                if (childDown == null) {
                    break;
                }
                TextView downloadSize = childDown.findViewById(com.solvivo.module_mela_list.R.id.download_size);
                ImageView download_icon = childDown.findViewById(R.id.download_icon);
                // The visible row is patched in place with the download icon and the stored count,
                // without rebinding the whole list.
                download_icon.setImageResource(R.mipmap.ic_download_sucess);
                downloadSize.setText(articleState.downCount+"");
                break;
            case "vid_video_share_whatsapp_link":
                if(ugcList==null||ugcList.size() == 0){
                    return;
                }
                int positionShare = event.getCode();
                UgcBean beanShare = (UgcBean) event.getPayload();
                ArticleStateBean articleStateWhatsApp =
                        VidcastDbUtils.queryArticleState(mContext,beanShare.getUuid());
                // Here the whole list is rebound instead of patching a single row.
                ugcList.get(positionShare - 1).getShareInfo().setShareCountWhatsApp(articleStateWhatsApp.shareCountWhatsApp);
                adapter.notifyDataSetChanged();
                break;
            case "vid_video_comment_count":
                if(ugcList==null||ugcList.size() == 0){
                    return;
                }
                int positionC = event.getCode();
                UgcBean before2 = ugcList.get(positionC -1);
                UgcBean beanUgc = (UgcBean) event.getPayload();
                ArticleStateBean commentArticle =
                        VidcastDbUtils.queryArticleState(mContext,beanUgc.getUuid());
                before2.setCommentCount(commentArticle.commentCount);
                // Like the download case, the model gets the stored comment count first, and the
                // row text is updated only if the row is laid out.
                View child = layoutManager.findViewByPosition(positionC);
                if (child == null) {
                    break;
                }
                TextView commentSize = child.findViewById(com.solvivo.module_mela_list.R.id.comment_size);
                commentSize.setText(commentArticle.commentCount+"");
                break;
        }
    }

    /**
     * Request code used by cropImage; onActivityResult matches it to start the upload.
     */
    public int cropRequestCode = 4;

    /**
     * Output file of the latest crop, set by cropImage and read when the crop result arrives.
     */
    private String imagePath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a successful crop the file written to imagePath is uploaded with type 0; the upload's
        // result comes back as a bus message.
        if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            UploadImageService.startUpload(this, imagePath, 0, Long.valueOf(0));
        }
        // Every result that has data is passed to the Facebook callback manager, whatever the
        // request code.
        if (callbackManager != null && data != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // 101 is handled as a Google sign-in result and 10001 as an Account Kit phone login
        // result.
        if (requestCode == 101 && data!=null) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleLogin.handleResult(result);
        } else if (requestCode == 10001 && data != null) {
            AccountKitLoginResult phoneLoginResult = data.getParcelableExtra(
                    "account_kit_log_in_result");
            phoneNumLogin.handleLoginResult(phoneLoginResult);
        }

    }

    public static String encodeBase64(String path) {
        // NO_WRAP keeps the encoded text on one line, and getBytes uses the platform default
        // charset.
        return android.util.Base64.encodeToString(path.getBytes(), android.util.Base64.NO_WRAP);
    }

    private String backgroundUrl;

    private void updateBackground(String encUrl, String headerUrl) {
        // Kept so the update observer can show this image once the server accepts it.
        backgroundUrl = headerUrl;

        HashMap map = new HashMap();
        // The body is a JSON object with a single "background" field set to the uploaded image
        // path.
        map.put("background", backgroundUrl);
        Gson gson = new Gson();
        String gsonString = gson.toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gsonString);
        viewModel.updateUserInfo(body);
    }

    private void deletePost(String uuid, String atype, int sourceId) {
        viewModel.deleteUgcArticle(uuid,atype,sourceId);
    }

    private void cropImage(String path) {
        // Each crop writes to a new file named by the current time, under the app's root path.
        File imageFile = new File(FileUtils.createRootPath(this) + "/" + System.currentTimeMillis() + ".jpg");
        imagePath = imageFile.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        intent.putExtra("crop", "true");
        // The crop frame uses screen width to 180 dp as its ratio, while the output size is set to
        // 300 by 300.
        intent.putExtra("aspectX", DensityUtils.getScreenWidth(this));
        intent.putExtra("aspectY", DensityUtils.dp2px(this,180));
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data false, the cropped image is written only to the EXTRA_OUTPUT file, not
        // returned in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        startActivityForResult(intent, cropRequestCode);

    }



    @Override
    public void onBackPressed() {
        // If a comment panel is open, back closes it and empties its container instead of leaving
        // the page.
        if(commentWindow!=null && commentWindow.rootView.getVisibility() == View.VISIBLE) {
            commentWindow.container.removeAllViews();
            commentWindow.rootView.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }
}
