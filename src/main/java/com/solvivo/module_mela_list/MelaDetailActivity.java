/*
 * Shows a full-screen vertical pager of short videos. The list is read as JSON from shared
 * preferences under "jsodetail" and appended to the view model's data list, and MelaDetailAdapter
 * shows it in a RecyclerView driven by ViewPagerLayoutManager. Each selected page is reported
 * through the view model and played through a proxy cache, which also pre-downloads the next two
 * items; the download icon is shown only when the file already exists locally. Load-more requests
 * go through the view model, whose live data feeds the adapter. Facebook, Google and phone sign-in
 * results arrive through onActivityResult and end in loginToServer, and Rx bus messages update
 * comment counts or remove the current item.
 */
package com.solvivo.module_mela_list;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.ActivityManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.google.gson.reflect.TypeToken;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.BASE64Utils;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseApplication;
import com.solvivo.lib_common.base.BaseSwipeBackActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.user.LoginDialog;
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.NumberFormatUtils;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.viewpager.OnViewPagerListener;
import com.solvivo.lib_common.widget.viewpager.ViewPagerLayoutManager;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_social.vidcast.CommentPanel;
import com.solvivo.lib_social.vidcast.VidcastMorePopup;
import com.solvivo.lib_social.vidcast.more.menu.ShareVideoMenu;
import com.solvivo.lib_video.player.cache.proxy.VideoCacheItem;
import com.solvivo.lib_video.player.cache.proxy.VideoCacheRegistry;
import com.solvivo.lib_video.player.listener.click.SwitchoverScreen;
import com.solvivo.lib_video.player.video.VideoPlayer;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.lib_video.ui.AnimUtils;
import com.solvivo.lib_video.ui.ExoDefaultTimeBar;
import com.solvivo.module_mela_list.guide.DoubleClick;
import com.solvivo.module_mela_list.guide.GuideAnimator;
import com.solvivo.module_mela_list.guide.PlayItem;
import com.solvivo.module_mela_list.guide.RecyclerAutoScrollUtils;
import com.solvivo.module_mela_list.viewmodel.MelaDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Registered as an ARouter route and acts as the adapter's menu listener, so like, more, comment,
 * WhatsApp and login taps on any page come back here with that page's bean and view holder.
 */
@Route(path = "/Snapmodule_vidcast_list/VidCastDetailActivity")
public class MelaDetailActivity extends BaseSwipeBackActivity implements MelaDetailAdapter.OnMenuClickListener {
    private MelaDetailViewModel viewModel;
    @BindView(R2.id.rl_ugc_comment)
    RelativeLayout rlUgcCommentView;
    @BindView(R2.id.rc_ugc_show)
    RecyclerView rcUgcShow;
    @BindView(R2.id.ivUgcBack)
    RelativeLayout ivUgcBack;
    @BindView(R2.id.ivUgcItemDownload)
    ImageView ivUgcItemDownload;
    @BindView(R2.id.showHereToView)
    TextView showHereToView;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.llContent)
    RelativeLayout llContent;
    @BindView(R2.id.guide_view)
    RelativeLayout guideView;
    @BindView(R2.id.hand)
    ImageView hand;
    @BindView(R2.id.double_click)
    RelativeLayout doubleClick;
    @BindView(R2.id.double_click_view)
    ImageView doubleClickView;
    @BindView(R2.id.arrow)
    ImageView arrow;
    @BindView(R2.id.download_and_share)
    RelativeLayout download_and_share;
    @BindView(R2.id.download_and_share_text)
    TextView download_and_share_text;
    @BindView(R2.id.rootView)
    RelativeLayout rootView;
    private ViewPagerLayoutManager layoutManager;
    protected GoogleLogin googleLogin;
    private MelaDetailAdapter adapter;
    /**
     * Same list instance as the view model's data list, so positions from the pager, removals and
     * tracking all index into it.
     */
    private List<UgcBean> ugcList;
    /**
     * Read from the "isShowTag" extra; when true, loadMoreData asks for the tag list ahead of the
     * channel or follow lists.
     */
    private boolean showTag;
    TextView commentView;
    TextView whatsappView;
    /**
     * currentPosition is the index of the page on screen, set from the "position" extra and then
     * by every page selection or sway; pageFrom is only passed on to loadUserList.
     */
    private int pageFrom, currentPosition;
    /**
     * Value of the "comefrom" extra, which decides which tracking call is made, whether load-more
     * does anything, and how back navigation behaves.
     */
    private String comeFrom;
    /**
     * cid starts from the intent but is overwritten by trackCurrentUgc with the current bean's
     * channel, which loadMoreData later parses.
     */
    private String followType, cid;
    private VideoPlayerView videoView;
    /**
     * Last player built by handlePlayInfo; onResume hands it back to VideoPlayerManager before
     * resuming.
     */
    private VideoPlayer currentPlayer;
    private DoubleClickRunnable doubleClickRunnable;
    private GuideScrollRunnable guideRunnable;
    private ShareHintRunnable shareHintRunnable;
    private PlayVideoRunnable playRunnable;
    /**
     * Set by the delete and dislike bus events and consumed by the next onPageSelected, which also
     * finishes the screen when the list has become empty.
     */
    private boolean pendingRemoval = false;//如果删除了最末尾的一项,当前位置只能往前退一个
    protected FacebookLogin facebookLogin;
    protected PhoneNumLogin phoneLogin;
    private CallbackManager callbackManager;
    /**
     * Holder last reported through an adapter callback; playVideoAt falls back to its views when
     * the layout manager has no view for the requested position.
     */
    private MelaDetailAdapter.UgcShowViewHolder ugcViewHolder;
    /**
     * Player for each adapter position, so pauseOtherPlayers can pause all of them except the one
     * at currentPosition.
     */
    private Map<Integer, VideoPlayer> playersByPosition = new HashMap<>();
    /**
     * Main-thread handler created in initComponents; every delayed runnable is posted here and
     * removed in onDestroy.
     */
    private Handler handler;
    // 预缓存的后续视频
    private ArrayList<PlayItem> guideItems = new ArrayList<>();
    private CommentPanel commentPanel;

    /**
     * Order matters: the list reference is taken from the view model, the observer is attached
     * before readIntentExtras pushes data into the live data, and initComponents creates the
     * handler before setupViewPager tries to post the first play.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.activity_vidcast_detail);
        viewModel = ViewModelProviders.of(this).get(MelaDetailViewModel.class);
        ugcList = viewModel.getDataList();
        ButterKnife.bind(this);
        observeData();
        initComponents();
        readIntentExtras();
        setListeners();
    }

    /**
     * Every value pushed into the result live data, from setupViewPager or from a load-more
     * request, ends in handleList.
     */
    private void observeData() {
        viewModel.getResultLiveData().observe(this, new LifecycleObserver() {
            @Override
            protected void onDataChanged(@Nullable Object data) {
                handleList((List<UgcBean>) data);
            }

            @Override
            protected void onError(Exception e) {
                mSmartRefreshLayout.finishLoadMore(200);
            }

            // The load-more spinner is closed after 200 ms whether or not data arrived; an empty
            // or null list changes nothing else.
            protected void handleList(@Nullable List<UgcBean> data) {
                mSmartRefreshLayout.finishLoadMore(200);
                if (data == null || data.size() == 0) {
                    return;
                }
                // Push, message and deep-link entries have no further pages, so each delivery also
                // schedules playback 500 ms later; the runnable plays at currentPosition, not at
                // index zero.
                if ((TextUtils.equals(comeFrom, "detailpush") || TextUtils.equals(comeFrom, "detailmsg") || TextUtils.equals(comeFrom, "deeplink")) && handler != null) {
                    playRunnable = new PlayVideoRunnable(data.get(0));
                    handler.postDelayed(playRunnable, 500);
                }
                adapter.updateData(data);
            }
        });
    }


    private void initComponents() {
        initFacebookLogin();
        initGoogleLogin();
        initPhoneLogin();
        handler = new Handler();
    }

    /**
     * The phone number reported by Account Kit, without country code, serves as both nickname and
     * account id, is saved as "phoneNumber", and is sent with login type "3".
     */
    private void initPhoneLogin() {
        phoneLogin = new PhoneNumLogin(this);
        phoneLogin.setSignListener(new PhoneNumLogin.PhoneNumSignListener() {
            @Override
            public void phoneNumLoginSuccess(Account account) {
                account.getId();
                String pNum = account.getPhoneNumber().toString();//只有号码没有国家码，用来做登录用户名
                account.getEmail();
                SharedPrefUtil.saveString(mContext, "phoneNumber", pNum);
                loginToServer(pNum, "", pNum, "3");
            }

            @Override
            public void phoneNumLoginFail(AccountKitError error) {
                ToastUtils.showToast(mContext, R.string.login_failed);
            }
        });
    }

    private void initGoogleLogin() {
        googleLogin = new GoogleLogin(this);
        googleLogin.setSignListener(new GoogleLogin.GoogleSignListener() {
            @Override
            public void googleLoginSuccess(GoogleSignInResult googleSignInResult) {
                GoogleSignInAccount acct = googleSignInResult.getSignInAccount();
                if (acct != null) {
                    String personId = acct.getId();
                    String nickName = acct.getDisplayName();
                    String avatar = "";
                    // Only photo URLs starting with "http" are kept; otherwise the avatar stays
                    // empty and loginToServer skips the Base64 step.
                    if (acct.getPhotoUrl() != null && acct.getPhotoUrl().toString().startsWith("http")) {
                        avatar = acct.getPhotoUrl().toString();
                    }
                    // Google sign-ins are sent with login type "5", using the account id and
                    // display name.
                    loginToServer(nickName, avatar, personId, "5");
                }
            }

            @Override
            public void googleLoginFail(GoogleSignInResult googleSignInResult) {
                ToastUtils.showToast(mContext, R.string.login_failed);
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
        // The callback manager must exist before FacebookLogin is built, because the helper
        // receives it and onActivityResult forwards results into it.
        callbackManager = CallbackManager.Factory.create();
        facebookLogin = new FacebookLogin(this, callbackManager);
        facebookLogin.setSignListener(new FacebookLogin.FacebookSignListener() {
            @Override
            public void facebookLoginSuccess(JSONObject object, GraphResponse response) {
                String id = object.optString("id");
                String name = object.optString("name");
                // The avatar is built from the Graph API profile-picture endpoint for the returned
                // user id; login type is "1".
                String avatar = "https://graph.facebook.com/" + id + "/picture?type=large";
                loginToServer(name, avatar, id, "1");
            }

            @Override
            public void facebookLoginFail(JSONObject object, GraphResponse response) {
                ToastUtils.showToast(mContext, R.string.login_failed);
            }

            @Override
            public void facebookLoginError(FacebookException error) {
                ToastUtils.showToast(mContext, R.string.login_failed);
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
     * Reports the current item to the view model; an index that is out of range or -1 returns
     * without reporting.
     */
    private void trackCurrentUgc() {
        if (currentPosition >= ugcList.size() || currentPosition == -1)
            return;
        UgcBean bean = ugcList.get(currentPosition);
        // An empty channel id falls back to "1000", and the field is replaced, so a later
        // loadMoreData parses this value.
        cid = TextUtils.isEmpty(bean.getCid()) ? "1000" : bean.getCid();
        // A null source becomes "", which matches no case, so nothing is reported; "homepage" is
        // also unmatched.
        switch (comeFrom == null ? "" : comeFrom) {
            case "detailpush":
                viewModel.loadDetail(comeFrom, "detailpush", cid,
                        bean.getUuid(), bean.getAtype(),
                        bean.getSourceId(), bean.getStrategyId());
                break;
            // Deep-link entries report the same item twice, once labelled "detailshare" and once
            // "detailpush".
            case "deeplink":
                viewModel.loadDetail(comeFrom, "detailshare", cid,
                        bean.getUuid(), bean.getAtype(),
                        bean.getSourceId(), bean.getStrategyId());
                viewModel.loadDetail(comeFrom, "detailpush", cid,
                        bean.getUuid(), bean.getAtype(),
                        bean.getSourceId(), bean.getStrategyId());
                break;
            case "detailmsg":
            case "detailuhome":
            case "listpage":
                viewModel.loadDetail(comeFrom, "detailuhome", cid,
                        bean.getUuid(), bean.getAtype(),
                        bean.getSourceId(), bean.getStrategyId());
                break;
        }

    }

    private void setListeners() {
        // Pull-to-refresh is off; only the bottom load-more gesture is active.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Push, message and deep-link entries show a single delivered list, so load-more
                // only closes the spinner.
                if (TextUtils.equals(comeFrom, "detailpush") || TextUtils.equals(comeFrom, "detailmsg") || TextUtils.equals(comeFrom, "deeplink"))
                    mSmartRefreshLayout.finishLoadMore();
                else
                    loadMoreData();
            }
        });
        // Touching the overlay hides it and the keyboard; returning false lets the touch continue
        // to other listeners.
        llContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                llContent.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboard(mContext, llContent);
                return false;
            }
        });

        ivUgcBack.setOnClickListener(view -> onBackPressed());

        ivUgcItemDownload.setOnClickListener(v -> {
            if (ugcList == null || ugcList.size() == 0)
                return;
            // A position past the end, for example after removals, is reset to the first item
            // before the URL is read.
            if (ugcList.size() <= currentPosition)
                currentPosition = 0;
            new LogReporter.LogReporterBuilder().build(mContext).report("s_d_dow", "user_open", null);
            showHereToView.setVisibility(View.GONE);
            // The watermarked URL is preferred and the plain play URL is the fallback, the same
            // choice updateDownloadButton makes.
            String videoUrl = ugcList.get(currentPosition).getWatermarkUrl();
            if (TextUtils.isEmpty(videoUrl))
                videoUrl = ugcList.get(currentPosition).getPlayUrl();
            if (!TextUtils.isEmpty(videoUrl)) {
                // The local file name is the text after the last slash: ".../media/v1.mp4" gives
                // "v1.mp4", appended to the download directory.
                String videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
                String videoPath = Constants.VIDEO_DOWNLOAD_PATH + videoName;
                ARouter.getInstance().build("/Snapstatus/statusvidactivity")
                        .withString("type", "detail")
                        .withString("path", videoPath)
                        .withString("Video_Download", "true").navigation();
            }
        });

    }

    private void readIntentExtras() {
        // Gesture paging is enabled up front; the delete and dislike events switch it off later.
        ViewPagerLayoutManager.setIsGesture(true);
        followType = getIntent().getStringExtra("followType");
        currentPosition = getIntent().getIntExtra("position", 0);
        showTag = getIntent().getBooleanExtra("isShowTag", false);
        comeFrom = getIntent().getStringExtra("comefrom");
        cid = getIntent().getStringExtra("cid");
        pageFrom = getIntent().getIntExtra("pagefrom", 0);
        // The pager is only built when the cached JSON is non-empty, so without it the screen
        // shows no items.
        String json = SharedPrefUtil.getString(this, "jsodetail", "");
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            List<UgcBean> data = gson.fromJson(json, new TypeToken<List<UgcBean>>() {
            }.getType());
            if (data != null)
                ugcList.addAll(data);
            // Reporting runs before setupViewPager so the item opened first is tracked even though
            // no page-selected callback fires for it.
            trackCurrentUgc();
            setupViewPager();
        }

    }


    private void setupViewPager() {

        // The vertical ViewPagerLayoutManager snaps one item per page and drives all paging
        // callbacks below.
        layoutManager = new ViewPagerLayoutManager(this, LinearLayoutManager.VERTICAL);
        layoutManager.onTouchListener(rcUgcShow);
        rcUgcShow.setLayoutManager(layoutManager);
        rcUgcShow.setLayoutFrozen(true);
        List<UgcBean> initialData = new ArrayList<>();
        // The adapter starts empty; the list reaches it only through the live-data observer after
        // setValue.
        adapter = new MelaDetailAdapter(this, initialData);
        adapter.setMenuClickListener(this);
        rcUgcShow.setAdapter(adapter);
        // Pushing ugcList into the live data routes it through handleList to adapter.updateData,
        // so the adapter gets data the same way as with later pages.
        viewModel.getResultLiveData().setValue(ugcList);
        rcUgcShow.scrollToPosition(currentPosition);
        // Requires currentPosition, taken from the intent, to be within the cached list; it throws
        // otherwise.
        UgcBean bean = ugcList.get(currentPosition);
        updateDownloadButton(bean);
        // The 500 ms delay gives the scrolled-to page time to be laid out before playVideoAt looks
        // up its view.
        if (handler != null && !TextUtils.isEmpty(bean.getPlayUrl())) {
            playRunnable = new PlayVideoRunnable(bean);
            handler.postDelayed(playRunnable, 500);
        }

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete(int position) {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only moving forward pauses the other players here; backward moves rely on
                // onPageSway.
                if (isNext) {
                    onPageReleased();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                currentPosition = position;
                // After a removal, landing one past the end steps back: with three items, deleting
                // index 2 leaves size 2, so a selected position of 2 becomes 1.
                if (pendingRemoval) {
                    pendingRemoval = false;
                    if (ugcList.size() == 0) {
                        if (TextUtils.equals(comeFrom, "detailpush")) {
                            backToMain();
                        } else {
                            finish();
                        }
                        return;
                    }
                    if (currentPosition == ugcList.size()) {
                        currentPosition = currentPosition - 1;
                    }
                }
                trackCurrentUgc();
                // The index check covers lists that shrank without a pending removal, so no play
                // is attempted past the end.
                if (ugcList.size() > currentPosition) {
                    playVideoAt(currentPosition, ugcList.get(currentPosition));
                    updateDownloadButton(ugcList.get(currentPosition));
                }
            }

            // Swiping already moves currentPosition and pauses every other player, so a video from
            // the page being left does not keep playing.
            @Override
            public void onPageSway(int position) {
                currentPosition = position;
                pauseOtherPlayers();
            }
        });
    }

    private void pauseOtherPlayers() {
        Iterator<Integer> iterator = playersByPosition.keySet().iterator();
        while (iterator.hasNext()) {
            Integer key = iterator.next();
            // The Integer key is unboxed for the comparison, so values are compared, not
            // references.
            if (key != currentPosition) {
                VideoPlayer player = playersByPosition.get(key);
                if(player!=null) player.pause();
            }
        }
    }

    private void loadMoreData() {
        // Only list-page and home-page sources page further; any other source requests nothing.
        if (!TextUtils.isEmpty(comeFrom) && TextUtils.equals(comeFrom, "listpage")) {
            int channelID = 1000;
            try {
                // A null or non-numeric cid throws NumberFormatException, which is caught, leaving
                // channel 1000.
                channelID = Integer.parseInt(cid);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Precedence is tag list first, then the channel list when no follow type was given,
            // otherwise the follow list.
            if (showTag) {
                viewModel.loadTagList(channelID);
            } else if (TextUtils.isEmpty(followType)) {
                viewModel.loadChannelList(channelID);
            } else {
                viewModel.loadFollowList(channelID);
            }
        } else if (!TextUtils.isEmpty(comeFrom) && TextUtils.equals(comeFrom, "homepage")) {
            // Home-page paging uses the first item's author pid together with the pageFrom extra.
            viewModel.loadUserList(ugcList.get(0).getAuthor().getPid(), pageFrom);
        }
    }

    private void onPageReleased() {
        pauseOtherPlayers();
    }

    private void playVideoAt(final int position, UgcBean ugcItem) {
        // Null when the page is not laid out yet; the holder from the last adapter callback is
        // then used instead.
        View itemView = layoutManager.findViewByPosition(position);
        if (TextUtils.isEmpty(ugcItem.getPlayUrl()))
            return;
        Log.e("tag", "-----播放的url--------------1---" + ugcItem.getPlayUrl());
        if (itemView == null && ugcViewHolder != null) {
            videoView = ugcViewHolder.playerUgcItem;
            commentView = ugcViewHolder.tvUgcItemComment;
            whatsappView = ugcViewHolder.tvUgcItemWhatsapp;
        } else if (itemView != null) {
            videoView = itemView.findViewById(R.id.player_ugc_item);
            commentView = itemView.findViewById(R.id.tv_ugc_item_comment);
            whatsappView = itemView.findViewById(R.id.tv_ugc_item_whatsapp);
        }
        if (videoView != null && commentView != null) {
            // Cache lookups and the database read run on an io thread; the resulting [comment
            // count, play url] pair is handled on the main thread.
            Observable.create(new Observable.OnSubscribe() {
                @Override
                public void call(Object ds) {
                    Subscriber subscriber = (Subscriber) ds;
                    List<String> list = new ArrayList<>();
                    com.kingsoft.media.httpcache.KSYProxyService httpCache = VideoCacheRegistry.getProxy(mContext);
                    String url;
                    // Pre-downloading needs two items after this one: with five items, position 2
                    // preloads items 3 and 4, while position 3 preloads nothing.
                    if (ugcList.size() > position + 2) {
                        UgcBean ugcBean1 = ugcList.get(position + 1);
                        UgcBean ugcBean2 = ugcList.get(position + 2);
                        PlayItem item1 = new PlayItem(ugcBean1.getPlayUrl(),0);
                        PlayItem item2 = new PlayItem(ugcBean2.getPlayUrl(),0);
                        guideItems.add(item1);
                        guideItems.add(item2);
                        // The shared registry holds one cache item per URL, so its status listener
                        // is registered only the first time a URL is seen.
                        if (VideoCacheRegistry.cacheItems.get(ugcBean1.getPlayUrl()) == null) {
                            VideoCacheItem videoCacheItem = new VideoCacheItem(mContext, ugcBean1.getPlayUrl());
                            VideoCacheRegistry.cacheItems.put(ugcBean1.getPlayUrl(), videoCacheItem);
                            httpCache.registerCacheStatusListener(videoCacheItem, ugcBean1.getPlayUrl());
                        }
                        if (VideoCacheRegistry.cacheItems.get(ugcBean2.getPlayUrl()) == null) {
                            VideoCacheItem videoCacheItem = new VideoCacheItem(mContext, ugcBean2.getPlayUrl());
                            VideoCacheRegistry.cacheItems.put(ugcBean2.getPlayUrl(), videoCacheItem);
                            httpCache.registerCacheStatusListener(videoCacheItem, ugcBean2.getPlayUrl());
                        }
                        httpCache.startPreDownload(ugcBean1.getPlayUrl());
                        httpCache.startPreDownload(ugcBean2.getPlayUrl());
                    }
                    // Only http and https URLs go through the proxy; other paths are played as
                    // given, and an empty proxy URL falls back to the original.
                    if (ugcItem.getPlayUrl().contains("http://")
                            || ugcItem.getPlayUrl().contains("https://")) {
                        url = httpCache.getProxyUrl(ugcItem.getPlayUrl(), false);
                        if (TextUtils.isEmpty(url)) {
                            url = ugcItem.getPlayUrl();
                        }
                    } else {
                        url = ugcItem.getPlayUrl();
                    }
                    Log.e("tag", "-----播放的url--------------" + url);
                    //获取评论数
                    ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(mContext, ugcItem.getUuid());
                    // A zero count becomes "0", and any other count is formatted in compact form.
                    list.add(articleStateBean.getCommentCount() != 0 ? NumberFormatUtils.formatCompactCount(articleStateBean.getCommentCount()) : "0");
                    list.add(url);
                    if (!TextUtils.isEmpty(url)) {
                        subscriber.onNext(list);
                    } else {
                        subscriber.onCompleted();
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber() {
                        @Override
                        protected void onResponse(Object data) {
                            List<String> list = (List<String>) data;
                            handlePlayInfo(list);
                        }

                        @Override
                        protected void onFailure(Exception e) {
                            Log.e("tag", "-----------------》》》Exception--" + e.getMessage());
                        }

                        // The comment label is written only for non-zero counts, so a "0" result
                        // keeps whatever text the view already has.
                        protected void handlePlayInfo(List<String> list) {
                            String commentCount = list.get(0);
                            if (!TextUtils.isEmpty(commentCount) && !TextUtils.equals(commentCount, "0"))
                                commentView.setText(commentCount);
                            // Repeat count Integer.MAX_VALUE keeps the clip looping, and each
                            // progress tick is copied into the page's time bar when one exists.
                            currentPlayer = new VideoPlayerManager.VideoPlayerBuilder(0, videoView)
                                    .setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                                        @Override
                                        public void updateProgress(long position, long bufferedPosition, long duration) {
                                            ExoDefaultTimeBar timeBar = videoView.getExoplayerprogress();
                                            if (timeBar != null) {
                                                timeBar.setPosition(position);
                                                timeBar.setBufferedPosition(bufferedPosition);
                                                timeBar.setDuration(duration);
                                            }
                                        }
                                    })
                                    .setMute(false)
                                    .setUrl(list.get(1))
                                    .setRepeatCount(Integer.MAX_VALUE)
                                    .build()
                                    .start();
                            // Switching between screen modes is only logged; the player handles
                            // the switch itself.
                            videoView.getmClickInfoListener().setSwitchoverScreen(new SwitchoverScreen() {
                                @Override
                                public void onSwitchover(int screenMode) {
                                    new LogReporter.LogReporterBuilder().build(mContext).report("up_sw", "user_open", null);
                                }
                            });
                            // Recording the player by position lets pauseOtherPlayers reach it
                            // once the user pages away.
                            playersByPosition.put(position, currentPlayer);
                        }
                    });
        }
    }

    //引导动画
    class GuideScrollRunnable implements Runnable {

        MelaDetailActivity activity;

        @Override
        public void run() {
            SharedPrefUtil.saveBoolean(activity.getApplicationContext(), "isGuide", true);
            RecyclerAutoScrollUtils recyclerAutoScrollUtils = new RecyclerAutoScrollUtils(1);
            recyclerAutoScrollUtils.startAutoScroll(activity.rcUgcShow,
                    -700, activity.currentPosition, activity.guideView, new RecyclerAutoScrollUtils.OnScrollEndListener() {
                        @Override
                        public void onScrollEnd() {
                            activity.download_and_share.setVisibility(View.VISIBLE);
                            activity.shareHintRunnable = activity.new ShareHintRunnable();
                            activity.handler.postDelayed(activity.shareHintRunnable, 1000);
                            activity.download_and_share.setOnClickListener(v -> {
                                // Tapping the hint hides it again.
                                activity.download_and_share.setVisibility(View.GONE);
                            });
                        }
                    });
        }
    }

    //双击红心点赞动画
    class DoubleClickRunnable implements Runnable {
        @Override
        public void run() {
            DoubleClick.flash(doubleClick, doubleClickView, new DoubleClick.OnAnimationFinishedListener() {
                @Override
                public void onFinish() {
                    rootView.setEnabled(true);
                }
            });
        }
    }

    //分享提示动画
    class ShareHintRunnable implements Runnable {
        @Override
        public void run() {
            GuideAnimator.fadeIn(download_and_share_text);
        }
    }

    /**
     * Holds the bean to play, but the position is read from currentPosition when the runnable
     * runs, after its delay.
     */
    private class PlayVideoRunnable implements Runnable {

        private UgcBean ugcBean;

        public PlayVideoRunnable(UgcBean ugcBean) {
            this.ugcBean = ugcBean;
        }

        @Override
        public void run() {
            playVideoAt(currentPosition, ugcBean);
        }
    }

    @Override
    public void onLike(UgcBean ugcBean, MelaDetailAdapter.UgcShowViewHolder ugcShowViewHolder) {
        ugcViewHolder = ugcShowViewHolder;
        // The "doubleLike" flag makes the heart animation play only on the first like ever, 500 ms
        // after the tap.
        if (!SharedPrefUtil.getBoolean(getApplicationContext(), "doubleLike", false)) {
            SharedPrefUtil.saveBoolean(getApplicationContext(), "doubleLike", true);
            doubleClickRunnable = new DoubleClickRunnable();
            handler.postDelayed(doubleClickRunnable, 500);
        }
    }

    @Override
    public void onMore(UgcBean ugcBean, MelaDetailAdapter.UgcShowViewHolder ugcShowViewHolder) {
        ugcViewHolder = ugcShowViewHolder;
        //显示更多view
        VidcastMorePopup broadCastPopup = new VidcastMorePopup(mContext, rlUgcCommentView, currentPosition, llContent);
        broadCastPopup.setUgcBean(ugcBean);
        broadCastPopup.show();

    }

    @Override
    public void onComment(UgcBean ugcBean, MelaDetailAdapter.UgcShowViewHolder ugcShowViewHolder) {
        this.ugcViewHolder = ugcShowViewHolder;
        //显示评论view
        commentPanel = new CommentPanel(this, rlUgcCommentView, llContent, ugcShowViewHolder.getAdapterPosition());
        commentPanel.setUgcBean(ugcBean);
        commentPanel.loadComments(ugcBean, 1);
    }

    @Override
    public void LoginCallBack() {
        // The dialog receives all three login helpers, whose results arrive through
        // onActivityResult.
        new LoginDialog(facebookLogin, googleLogin, phoneLogin, this);
    }

    @Override
    public void onWhatsapp(UgcBean ugcBean, MelaDetailAdapter.UgcShowViewHolder ugcShowViewHolder) {
        // When WhatsApp is missing, only a toast is shown and the holder is not recorded.
        if (!CheckUtils.isAppInstalled(mContext, ShareHelper2.whatsAppPackage)) {
            ToastUtils.showCenterToast(mContext, mContext.getString(R.string.app_not_found_notification));
        } else {
            this.ugcViewHolder = ugcShowViewHolder;
            ShareVideoMenu shareVideoMenu = new ShareVideoMenu(this);
            // The share action is chosen by the holder's adapter position and run on the bean.
            shareVideoMenu.getAction(ugcShowViewHolder.getAdapterPosition()).action(ugcBean);
        }
    }


    /**
     * Shared endpoint for every login path, with type "1", "3" or "5" depending on the provider.
     */
    public void loginToServer(String nickname, String avatar, String accId, String type) {
        String nickNameEn = "";
        if (!TextUtils.isEmpty(nickname)) {
            try {
                // The nickname is URL-encoded as UTF-8: "Ana Li" becomes "Ana+Li"; an empty
                // nickname stays "".
                nickNameEn = URLEncoder.encode(nickname, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String buffer = "";
        if (!TextUtils.isEmpty(avatar)) {
            // A non-empty avatar URL is sent as Base64; otherwise an empty string is sent.
            buffer = BASE64Utils.StrToBASE64(avatar);
        }
        ApiClient.getMelaService(mContext)
                .login(nickNameEn, buffer, accId, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object data) {
                        handleLoginEntity((BaseEntity<User>) data);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        ToastUtils.showToast(mContext, R.string.common_login_failed);
                    }

                    protected void handleLoginEntity(BaseEntity<User> entity) {
                        // The profile is saved to shared preferences only when the server returns
                        // a non-empty uid; otherwise no toast appears.
                        if (entity != null && entity.getData() != null) {
                            if (!TextUtils.isEmpty(entity.getData().getUid())) {
                                SharedPrefUtil.saveString(mContext, "uid", entity.getData().getUid());
                                SharedPrefUtil.saveString(mContext, "pid", entity.getData().getPid());
                                SharedPrefUtil.saveString(mContext, "nickname", entity.getData().getNickname());
                                SharedPrefUtil.saveString(mContext, "avatar", entity.getData().getAvatar());
                                SharedPrefUtil.saveString(mContext, "describe", entity.getData().getDescribe());
                                SharedPrefUtil.saveInt(mContext, "gender", entity.getData().getGender());
                                // The login type is stored as "utype" so later code can tell which
                                // provider was used.
                                SharedPrefUtil.saveString(mContext, "utype", type);
                                if (TextUtils.isEmpty(entity.getData().getDescribe())) {
                                    User user = new User();
                                    user.setDescribe("");
                                    entity.setData(user);
                                }
                                if (TextUtils.isEmpty(entity.getData().getPhoneAcc())) {
                                    User user = new User();
                                    user.setPhoneAcc("");
                                    entity.setData(user);
                                }
                                ToastUtils.showToast(mContext, R.string.common_login_success);
                            }
                        }
                    }
                });
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onRxEvent(BusMessage message) {
        // Read before the switch so both removal events can delete from the live-data list.
        List<UgcBean> dataList = viewModel.getResultLiveData().getValue();
        switch (message.getTag()) {
            case "vid_video_download":
                UgcBean itemBean = (UgcBean) message.getPayload();
                updateDownloadButton(itemBean);
                break;
            case "vid_video_comment_count":
                UgcBean ugcBean = (UgcBean) message.getPayload();
                // The message code carries the page position, which indexes into ugcList.
                int position = message.getCode();
                if (ugcList == null || ugcList.size() == 0)
                    break;
                UgcBean bean = ugcList.get(position);
                //获取评论数
                ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(mContext, ugcBean.getUuid());
                // The count is copied from the local database into the bean and the last bound
                // comment label.
                bean.setCommentCount(articleStateBean.commentCount);
                commentView.setText(articleStateBean.getCommentCount() + "");
                break;
            case "vid_video_share_whatsapp_link":
                break;
            case "vid_video_download_count":
                break;
            case "vid_video_delete":
                // The shared player is released and the others paused before the list changes, so
                // no player keeps running for a removed page.
                VideoPlayerManager.getInstance().release();
                onPageReleased();
                ViewPagerLayoutManager.setIsGesture(false);
                // With nothing left, gesture paging is restored and the screen closes instead of
                // removing.
                if (adapter.getItemCount() == 0) {
                    ViewPagerLayoutManager.setIsGesture(true);
                    finish();
                    return;
                }
                // Flags the next page selection to re-check the list size after the removal.
                pendingRemoval = true;
                if (dataList != null) {
                    dataList.remove(currentPosition);
                    adapter.removeItem(currentPosition);
                }
                adapter.notifyDataSetChanged();
                break;
            case "vid_video_dislike":
                // Same removal path as delete; it also clears the comment container and hides the
                // overlay.
                pendingRemoval = true;
                VideoPlayerManager.getInstance().release();
                onPageReleased();
                Log.e("tag", "mCurrentPosition----------->>>" + currentPosition);
                ViewPagerLayoutManager.setIsGesture(false);
                if (adapter.getItemCount() == 0) {
                    ViewPagerLayoutManager.setIsGesture(true);
                    finish();
                    return;
                }
                if (dataList != null) {
                    dataList.remove(currentPosition);
                    adapter.removeItem(currentPosition);
                }
                adapter.notifyDataSetChanged();
                rlUgcCommentView.removeAllViews();
                llContent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup continues after super: players paused, cache listeners dropped, runnables
        // cancelled and the cached list cleared.
        super.onDestroy();
        pauseOtherPlayers();
        try {
            // Failures while releasing the cache are caught so the remaining cleanup still runs.
            com.kingsoft.media.httpcache.KSYProxyService httpCache = VideoCacheRegistry.getProxy(mContext);
            for (PlayItem playItem : guideItems) {
                VideoCacheItem videoCacheItem = VideoCacheRegistry.cacheItems.get(playItem.path);
                if (videoCacheItem != null) {
                    httpCache.unregisterCacheStatusListener(videoCacheItem, playItem.path);
                    VideoCacheRegistry.cacheItems.remove(playItem.path);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the posted runnables keeps delayed plays and animations from running after
        // destruction.
        if (handler != null) {
            if (guideRunnable != null)
                handler.removeCallbacks(guideRunnable);
            if (doubleClickRunnable != null)
                handler.removeCallbacks(doubleClickRunnable);
            if (shareHintRunnable != null)
                handler.removeCallbacks(shareHintRunnable);
            if (playRunnable != null)
                handler.removeCallbacks(playRunnable);
            playRunnable = null;
            guideRunnable = null;
            doubleClickRunnable = null;
            shareHintRunnable = null;
        }
        // Clearing "jsodetail" means a later launch without freshly cached data does not rebuild
        // the old list.
        SharedPrefUtil.saveString(mContext, "jsodetail", "");
        playersByPosition.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses through the shared manager, which acts on whichever player it currently holds.
        VideoPlayerManager.getInstance().pause(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reinstates this screen's player in the manager so resume acts on it and not on a player
        // set elsewhere.
        if (currentPlayer != null)
            VideoPlayerManager.getInstance().setCurrentPlayer(currentPlayer);
        VideoPlayerManager.getInstance().resume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The manager gets the new configuration before the activity's own handling runs.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // While playing, push and deep-link entries go through backToMain, and other entries first
        // hide an open overlay and keyboard; every branch ends by finishing.
        if (currentPlayer != null && currentPlayer.isPlaying()) {
            if (TextUtils.equals(comeFrom, "detailpush") || TextUtils.equals(comeFrom, "deeplink")) {
                backToMain();
            } else if (llContent != null && llContent.isShown()) {
                KeyboardUtils.hideKeyboard(mContext, llContent);
                llContent.setVisibility(View.GONE);
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void backToMain() {
        // When this is the only activity in the top task, the main screen is opened first so
        // leaving does not exit the app.
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        int num = taskInfo.get(0).numActivities;
        if (num == 1) {
            RouteNavigator.openMain(true);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result that carries data is also forwarded to the Facebook callback manager,
        // whatever its request code.
        if (callbackManager != null && data != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 101 carries a Google sign-in result and 10001 an Account Kit result under
        // "account_kit_log_in_result".
        if (requestCode == 101 && data != null) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleLogin.handleResult(result);
        } else if (requestCode == 10001 && data != null) {
            final AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            phoneLogin.handleLoginResult(loginResult);
        } else if (requestCode == 1000 && ugcList != null && ugcList.size() > currentPosition) {
            ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(mContext, ugcList.get(currentPosition).getUuid());
            // Shown count is WhatsApp shares plus downloads from the local database: 3 shares and
            // 2 downloads show "5".
            int shareCount = articleStateBean.getShareCountWhatsApp() + articleStateBean.getDownCount();
            if (whatsappView != null) {
                whatsappView.setText(String.valueOf(shareCount));
            }
        }
    }

    /**
     * Shows the download icon only when the file named after the last URL segment exists in the
     * download directory; when both URLs are empty, visibility stays as it was.
     */
    private void updateDownloadButton(UgcBean bean) {
        String videoUrl = bean.getWatermarkUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = bean.getPlayUrl();
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            String videoName = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
            String videoPath = Constants.VIDEO_DOWNLOAD_PATH + videoName;
            File downloadedFile = new File(videoPath);
            if (downloadedFile.exists()) {
                // 判断是否展示showHereTo
                if (!SharedPrefUtil.getBoolean(BaseApplication.getInstance().getApplicationContext(), "isFirstShow", false)) {
                    // The "showHereTo" hint appears once per install, on the first downloaded item
                    // met, and the app-wide "isFirstShow" flag hides it afterwards.
                    showHereToView.setVisibility(View.VISIBLE);
                    SharedPrefUtil.saveBoolean(BaseApplication.getInstance().getApplicationContext(), "isFirstShow", true);
                } else {
                    showHereToView.setVisibility(View.GONE);
                }
                ivUgcItemDownload.setVisibility(View.VISIBLE);

            } else {
                // No local file means neither the hint nor the download icon is shown.
                showHereToView.setVisibility(View.GONE);
                ivUgcItemDownload.setVisibility(View.GONE);
            }
        }
    }
}
