/*
 * Shows a vertically paged list of UgcBean videos, one page at a time, playing the page in view
 * and preloading the next two URLs through a shared cache proxy. The first list is read as JSON
 * from the shared-preference key "jsodetail" and pushed through the view model's result LiveData,
 * whose observer hands each list to the adapter. Later pages load through the view model according
 * to comeFrom. Selecting a page updates currentPosition, reports it with reportPlayStat and starts
 * playVideoAt, which stores each built player in playerMap. Bus events, third-party login
 * callbacks and activity results update download state, removed items, counts and the stored user.
 */
package com.solvivo.module_mela_list.devotional;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.app.ActivityManager;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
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
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.utils.NumberFormatUtils;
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
import com.solvivo.module_mela_list.R;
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
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Also receives the adapter's menu callbacks (like, more, WhatsApp, comment, login) through
 * DevotionalVideoAdapter.OnMenuClickListener.
 */
@Route(path = "/Snapmodule_vidcast_list/DevotionalVideoActivity")
public class DevotionalVideoActivity extends BaseSwipeBackActivity implements DevotionalVideoAdapter.OnMenuClickListener{

  //------------------------依赖第三方登录------------------------------------
  protected FacebookLogin facebookLogin;
  /**
   * Created in initFacebookLogin and fed every activity result that carries data in
   * onActivityResult, which is how Facebook login results reach facebookLogin.
   */
  private CallbackManager callbackManager;
  protected GoogleLogin googleLogin;
  protected PhoneNumLogin phoneNumLogin;
  //--------------------------------------------------------------------------

  @BindView(R.id.rc_ugc_show)
  RecyclerView rcUgcShow;

  @BindView(R.id.ll_content)
  RelativeLayout llContent;

  @BindView(R.id.rl_ugc_comment_View)
  RelativeLayout rlUgcCommentView;

  @BindView(R.id.smart_refresh)
  SmartRefreshLayout mSmartRefreshLayout;

  @BindView(R.id.root_view)
  RelativeLayout rootView;

  @BindView(R.id.iv_ugc_item_download)
  ImageView ivUgcItemDownload;

  @BindView(R.id.show_here_to_download)
  TextView showHereToView;
  @BindView(R.id.guide_view)
  RelativeLayout guideView;
  @BindView(R.id.hand)
  ImageView hand;
  @BindView(R.id.download_and_share)
  RelativeLayout download_and_share;

  @BindView(R.id.download_and_share_text)
  TextView download_and_share_text;

  @BindView(R.id.double_click_view)
  ImageView doubleClickView;
  @BindView(R.id.double_click)
  RelativeLayout doubleClick;
  @BindView(R.id.iv_ugc_back)
  RelativeLayout ivUgcBack;

  /**
   * Vertical paging layout manager; its page callbacks drive currentPosition, reporting and
   * playback.
   */
  private ViewPagerLayoutManager layoutManager;
  private DevotionalVideoAdapter adapter;
  private String comeFrom;
  /**
   * The list returned by the view model's getDataList; readIntentExtras appends the stored items
   * to it, and most lookups index it with currentPosition, so callers bounds-check before get.
   */
  private List<UgcBean> ugcList;
  /**
   * Created in initComponents, before readIntentExtras posts the first PlayRunnable, and used for
   * every delayed play, guide and hint animation.
   */
  private Handler handler;
  /**
   * Starts as the "cid" extra, but reportPlayStat overwrites it with the current item's cid, and
   * loadMoreUgc later parses whatever value is left.
   */
  private String cid;
  private int pageFrom;
  private boolean showTag;
  private String followType;
  /**
   * The most recently posted delayed play, kept so onDestroy can remove it from the handler.
   */
  private PlayRunnable playRunnable;
  /**
   * Holder from the latest adapter callback; playVideoAt uses its player view when the layout
   * manager has no view for the position.
   */
  private DevotionalVideoAdapter.UgcShowViewHolder ugcViewHolder;
  /**
   * Players keyed by the adapter position they were built for; a replay at the same position
   * replaces the entry, and pauseOtherPlayers pauses every entry except currentPosition.
   */
  private Map<Integer, VideoPlayer> playerMap = new HashMap<>();
  private VideoPlayerView videoPlayerView;

  /**
   * Not bound by ButterKnife here; every writer checks these two views for null first.
   */
  TextView commentCountView;
  TextView shareCountView;
  @BindView(R.id.arrow)
  ImageView arrow;
  private CommentPanel commentDialog;
  /**
   * Index of the page in view within ugcList; seeded from the "position" extra and changed by page
   * selection, page sway and the removal clamp in onPageSelected.
   */
  private int currentPosition = 0;
  /**
   * Latest player built by playVideoAt; onResume makes it the manager's current player and
   * onBackPressed asks it whether the screen may close.
   */
  private VideoPlayer player;
  private GuideRunnable guideRunnable;
  /**
   * Set when a delete or dislike event removes an item, so the next onPageSelected clamps
   * currentPosition or closes the screen once the list is empty.
   */
  private boolean isItemRemoved = false;
  private ShareGuideRunnable shareGuideRunnable;
  private MelaDetailViewModel viewModel;
  private DoubleClickRunnable doubleLikeRunnable;


  /**
   * Append-only record of every URL handed to preloading; onDestroy walks it to unregister cache
   * listeners, so the same URL can appear more than once.
   */
  private ArrayList<PlayItem> playItems = new ArrayList<>();

  /**
   * Views are bound before any listener or view-model code touches them, and initComponents
   * creates the handler before readIntentExtras, which posts the first delayed play through it.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    setContentView(R.layout.activity_vidcast_detail);
    // Scoped to this activity, so the list and LiveData read below belong to this screen.
    viewModel = ViewModelProviders.of(this).get(MelaDetailViewModel.class);
    ugcList = viewModel.getDataList();
    ButterKnife.bind(this);
    observeUgcData();
    initComponents();
    readIntentExtras();
    bindListeners();
  }

  private void observeUgcData(){
    viewModel.getResultLiveData().observe(this, new LifecycleObserver() {
      @Override protected void onDataChanged(@Nullable Object mData) {
        // The LiveData carries List<UgcBean> values, both from initViewPager's setValue and from
        // the view model's loads, so this cast matches what is posted.
        handleUgcList((List<UgcBean>)mData);
      }

      @Override
      protected void onError(Exception e) {
        // A failed load still ends the load-more footer, after 200 ms, so it does not stay
        // spinning.
        mSmartRefreshLayout.finishLoadMore(200);
      }

      protected void handleUgcList(@Nullable List<UgcBean> list) {
        mSmartRefreshLayout.finishLoadMore(200);
        // A null or empty result leaves the adapter untouched.
        if (list == null || list.size() == 0) {
            return;
        }
        // A list whose first item has no play URL is dropped unless that item is a banner.
        if (TextUtils.isEmpty(list.get(0).getPlayUrl()) && !TextUtils.equals(list.get(0).getItemType(), "banner")) {
          return;
        }
        // For push, message and deep-link entries a play of the list's first item is posted 500 ms
        // later, after adapter.updateData below has already run; PlayRunnable still plays it at
        // whatever currentPosition is when it fires.
        if ((TextUtils.equals(comeFrom, "detailpush") || TextUtils.equals(comeFrom, "detailmsg") || TextUtils.equals(comeFrom,
            "deeplink")) && handler != null) {
          playRunnable = new PlayRunnable(list.get(0));
          handler.postDelayed(playRunnable, 500);
        }
        adapter.updateData(list);
      }
    });
  }

  private void initComponents() {
    initFacebookLogin();
    initGoogleLogin();
    initPhoneLogin();
    handler = new Handler();

    SharedPrefUtil.getBoolean(getApplicationContext(), "isGuide", false);
  }

  private void initPhoneLogin() {
    phoneNumLogin = new PhoneNumLogin(this);
    phoneNumLogin.setSignListener(new PhoneNumLogin.PhoneNumSignListener() {
      @Override public void phoneNumLoginSuccess(Account account) {
        account.getId();
        // Phone login uses the phone number as both the display name and the uid, with uType "3".
        String phoneNum = account.getPhoneNumber().toString();
        account.getEmail();
        SharedPrefUtil.saveString(mContext, "phoneNumber", phoneNum);
        loginToServer(phoneNum, "", phoneNum, "3");
      }

      @Override public void phoneNumLoginFail(AccountKitError error) {
        ToastUtils.showToast(mContext, R.string.login_failed);
      }
    });
  }

  private void initGoogleLogin() {
    googleLogin = new GoogleLogin(this);
    googleLogin.setSignListener(new GoogleLogin.GoogleSignListener() {
      @Override public void googleLoginSuccess(GoogleSignInResult result) {
        GoogleSignInAccount googleSignInAccount = result.getSignInAccount();
        // With no account in the result nothing happens and no toast is shown.
        if (googleSignInAccount != null) {
          String id = googleSignInAccount.getId();
          String name = googleSignInAccount.getDisplayName();
          String photoUrl = "";
          // The photo URL is kept only when it starts with "http"; otherwise it stays "" and
          // loginToServer skips encoding an avatar. Google logins use the account id as uid and
          // uType "5".
          if (googleSignInAccount.getPhotoUrl() != null) {
            if (googleSignInAccount.getPhotoUrl().toString().startsWith("http")) {
              photoUrl = googleSignInAccount.getPhotoUrl().toString();
            }
          }
          loginToServer(name, photoUrl, id, "5");
        }
      }

      @Override public void googleLoginFail(GoogleSignInResult result) {
        ToastUtils.showToast(mContext, R.string.login_failed);
      }

      @Override public void googleLogoutSuccess() {

      }

      @Override public void googleLogoutFail() {

      }
    });
  }

  private void initFacebookLogin() {
    callbackManager = CallbackManager.Factory.create();
    facebookLogin = new FacebookLogin(this, callbackManager);
    facebookLogin.setSignListener(new FacebookLogin.FacebookSignListener() {
      @Override
      public void facebookLoginSuccess(JSONObject object, GraphResponse currentProfile) {
        String uid = object.optString("id");
        String name = object.optString("name");
        // The avatar is a profile-picture URL built from the Facebook uid; Facebook logins use
        // uType "1".
        String avaterUrl = "https://graph.facebook.com/" + uid + "/picture?type=large";
        loginToServer(name, avaterUrl, uid, "1");
      }

      @Override
      public void facebookLoginFail(JSONObject object, GraphResponse currentProfile) {
        ToastUtils.showToast(mContext, R.string.login_failed);
      }

      @Override
      public void facebookLoginError(FacebookException error) {
        ToastUtils.showToast(mContext, R.string.login_failed);
      }

      @Override public void facebookLogoutSuccess() {

      }

      @Override public void facebookLogoutFail() {

      }
    });
  }

  /**
   * Reports the item at currentPosition through viewModel.loadDetail with a source tag picked from
   * comeFrom; a comeFrom outside the listed cases sends nothing. comeFrom must not be null here,
   * because switching on a null String throws. For "deeplink" the fall-through makes two calls,
   * tagged "detailshare" and then "detailpush".
   */
  private void reportPlayStat() {
    // Guards an index left past the end by removals, and -1.
    if (currentPosition >= ugcList.size() || currentPosition == -1) {
      return;
    }
    UgcBean ugcBean = ugcList.get(currentPosition);
    // An item without a cid is reported with "900"; the result is stored in the cid field that
    // loadMoreUgc reads.
    cid = TextUtils.isEmpty(ugcBean.getCid()) ? "900" : ugcBean.getCid();
    switch (comeFrom) {
      case "listpage":
      case "detailuhome":
      case "detailmsg":
        viewModel.loadDetail(comeFrom, "detailuhome", cid, ugcBean.getUuid(), ugcBean.getAtype(), ugcBean.getSourceId(),ugcBean.getStrategyId());
        break;
      case "deeplink":
        viewModel.loadDetail(comeFrom, "detailshare", cid, ugcBean.getUuid(), ugcBean.getAtype(), ugcBean.getSourceId(),ugcBean.getStrategyId());
        // deep links are reported as push as well
      case "detailpush":
        viewModel.loadDetail(comeFrom, "detailpush", cid, ugcBean.getUuid(), ugcBean.getAtype(), ugcBean.getSourceId(),ugcBean.getStrategyId());
        break;
      default:
        break;
    }
  }

  private void bindListeners() {
    // Only load-more is enabled; pull-to-refresh stays off.
    mSmartRefreshLayout.setEnableRefresh(false);
    mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Push, message and deep-link entries show a fixed list, so load-more only ends the footer
        // for them.
        if (!(TextUtils.equals(comeFrom, "detailpush") || TextUtils.equals(comeFrom,
            "detailmsg") || TextUtils.equals(comeFrom, "deeplink"))) {
          loadMoreUgc();
        } else {
          mSmartRefreshLayout.finishLoadMore();
        }
      }
    });
    // Touching the overlay hides it and the keyboard; returning false lets the touch keep
    // dispatching to other handlers.
    llContent.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        llContent.setVisibility(View.GONE);
        KeyboardUtils.hideKeyboard(mContext, llContent);
        return false;
      }
    });
    ivUgcBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    ivUgcItemDownload.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (ugcList == null || ugcList.size() == 0) {
          return;
        }
        // A position left past the end, for example after a removal, falls back to the first item.
        if (ugcList.size() <= currentPosition) {
          currentPosition = 0;
        }
        new LogReporter.LogReporterBuilder().build(mContext).report("s_d_dow", "user_open", null);
        showHereToView.setVisibility(View.GONE);
        // The watermarked URL is preferred over the play URL. The file name is the text after the
        // last "/", so "x/y/clip.mp4" gives "clip.mp4" under VIDEO_DOWNLOAD_PATH. This is the same
        // path updateDownloadState checks before it shows this button.
        String playUrl = ugcList.get(currentPosition).getWatermarkUrl();
        if (TextUtils.isEmpty(playUrl)) {
          playUrl = ugcList.get(currentPosition).getPlayUrl();
        }
        if (!TextUtils.isEmpty(playUrl)) {
          String mVideoFileName = playUrl.substring(playUrl.lastIndexOf("/") + 1);
          String videoPath = Constants.VIDEO_DOWNLOAD_PATH + mVideoFileName;
          ARouter.getInstance()
              .build("/Snapstatus/statusvidactivity")
              .withString("type","detail")
              .withString("path", videoPath)
              .withString("Video_Download", "true")
              .navigation();
        }
      }
    });
  }

  /**
   * Paging gestures are switched back on here because delete and dislike events turn them off
   * through the static setIsGesture. The list is not read from the intent but from the "jsodetail"
   * preference, which onDestroy blanks. When that preference is empty, no pager or adapter is set
   * up.
   */
  private void readIntentExtras() {
    ViewPagerLayoutManager.setIsGesture(true);
    Intent intent = getIntent();
    followType = intent.getStringExtra("followType");
    currentPosition = intent.getIntExtra("position", 0);
    showTag = intent.getBooleanExtra("isShowTag", false);
      comeFrom = intent.getStringExtra("comefrom");
      cid = intent.getStringExtra("cid");
      pageFrom = intent.getIntExtra("pagefrom", 0);
      String jsodetail = SharedPrefUtil.getString(this, "jsodetail", "");
      if (!TextUtils.isEmpty(jsodetail)) {
        // A TypeToken is needed so Gson can build the generic List<UgcBean> type.
        List<UgcBean> list = new Gson().fromJson(jsodetail, new TypeToken<List<UgcBean>>() {
        }.getType());
        if (list != null) {
          ugcList.addAll(list);
        }
        // The item at the "position" extra is reported before the pager exists.
        reportPlayStat();
        initViewPager();
      }
  }

  /**
   * Builds the pager and the adapter, shows the stored list and schedules the first play. It also
   * wires the page callbacks that drive every later play.
   */
  private void initViewPager() {
    layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
    layoutManager.onTouchListener(rcUgcShow);
    rcUgcShow.setLayoutManager(layoutManager);
    // A frozen RecyclerView ignores layout and scroll requests until it is unfrozen.
    rcUgcShow.setLayoutFrozen(true);
    // The adapter starts empty; the items arrive through setValue below, which the observer from
    // observeUgcData passes to adapter.updateData.
    List<UgcBean> data = new ArrayList<>();
    adapter = new DevotionalVideoAdapter(this, data);
    adapter.setMenuClickListener(this);
    rcUgcShow.setAdapter(adapter);
    viewModel.getResultLiveData().setValue(ugcList);
    rcUgcShow.scrollToPosition(currentPosition);
    // The "position" extra must index the stored list, or this get throws.
    UgcBean item = ugcList.get(currentPosition);
    updateDownloadState(item);
    // The first play waits 500 ms and only runs when the item has a play URL.
    if (handler != null) {
      String playUrl = item.getPlayUrl();
      if (!TextUtils.isEmpty(playUrl)) {
        playRunnable = new PlayRunnable(item);
        handler.postDelayed(playRunnable, 500);
      }
    }

    layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
      @Override
      public void onInitComplete(int position) {

      }

      @Override public void onPageRelease(boolean isNext, int position) {
        // Only a forward release pauses the other players; a backward release leaves them alone.
        if (isNext) {
          onPageReleased();
        }
      }

      @Override public void onPageSelected(int position, boolean isSelected) {
        currentPosition = position;
        // After a removal the index is clamped. For example, removing the last of three items
        // leaves size 2, so position 2 equals the size and becomes 1. An emptied list closes the
        // screen, and push entries go through backToMain.
        if (isItemRemoved) {
          isItemRemoved = false;
          if (ugcList.size() == 0) {
            if(TextUtils.equals(comeFrom,"detailpush")) {
              backToMain();
            } else {
              finish();
            }
            return;
          }
          if (currentPosition == ugcList.size()) {
            currentPosition--;
          }
        }
        reportPlayStat();
        // Playback and the download-button update are skipped while the index is out of range.
        if (ugcList.size() > currentPosition) {
          playVideoAt(currentPosition,ugcList.get(currentPosition));
          updateDownloadState(ugcList.get(currentPosition));
        }
      }

      // During a drag the position follows the swayed page, and every other player is paused.
      @Override public void onPageSway(int position) {
        currentPosition = position;
        pauseOtherPlayers();
      }
    });
  }

  private void pauseOtherPlayers() {
    // The Integer key is unboxed for the comparison with currentPosition.
    for (Integer key : playerMap.keySet()) {
      if (key != currentPosition) {
        VideoPlayer value = playerMap.get(key);
        if (value != null) {
          value.pause();
        }
      }
    }
  }

  /**
   * Only "listpage" and "homepage" entries fetch more items. For "listpage" the loader is the tag
   * list when showTag is set, otherwise the yours list when followType is empty, otherwise the
   * follow list. "homepage" loads by the first item's author pid and pageFrom.
   */
  private void loadMoreUgc() {
    if (!TextUtils.isEmpty(comeFrom) && TextUtils.equals(comeFrom, "listpage")) {
      int tid = 900;
      try {
        // cid "12" gives tid 12; a cid that is not a number leaves tid at 900.
        tid = Integer.parseInt(cid);
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
      if (showTag) {
        viewModel.loadTagList(tid);
      } else {
        if (TextUtils.isEmpty(followType)) {
          viewModel.loadYoursList(tid);
        } else {
          viewModel.loadFollowList(tid);
        }
      }
    } else if (!TextUtils.isEmpty(comeFrom) && TextUtils.equals(comeFrom, "homepage")) {
      viewModel.loadMoreList(ugcList.get(0).getAuthor().getPid(),pageFrom);
    }
  }

  private void onPageReleased() {
    pauseOtherPlayers();
  }

  /**
   * Finds the page's player view, then on an IO thread preloads the next two URLs, resolves the
   * play path and reads the comment count. Back on the main thread it builds and starts a looping
   * player and records it in playerMap under position.
   */
  private void playVideoAt(final int position,  final UgcBean item) {
    View view = layoutManager.findViewByPosition(position);

    if (TextUtils.isEmpty(item.getPlayUrl())) {
      return;
    }
    Log.e("tag","-----播放的url--------------1---"+item.getPlayUrl());
    // With no laid-out view, the last callback holder's player view is used; with neither, the
    // previous videoPlayerView is kept.
    if (view == null && ugcViewHolder != null) {
      videoPlayerView = ugcViewHolder.playerUgcItem;
    } else if(view != null){
      videoPlayerView = view.findViewById(R.id.player_ugc_item);
    }
    if(videoPlayerView == null) {
      return;
    }

    Observable.create(new Observable.OnSubscribe<List<String>>() {
      @Override public void call(Subscriber<? super List<String>> subscriber) {
        emitPlayInfo(subscriber);
      }

      public void emitPlayInfo(Subscriber<? super List<String>> subscriber) {
        List<String> infos = new ArrayList<>();
        com.kingsoft.media.httpcache.KSYProxyService cacheProxy = VideoCacheRegistry.getProxy(mContext);
        // preload the next two videos
        if (ugcList.size() > position + 2) {
          UgcBean bean = ugcList.get(position + 1);
          UgcBean bean2 = ugcList.get(position + 2);
          PlayItem playItem = new PlayItem(bean.getPlayUrl(), 0);
          PlayItem playItem2 = new PlayItem(bean2.getPlayUrl(), 0);
          playItems.add(playItem);
          playItems.add(playItem2);
          // The static registry makes each URL register its cache listener only once across
          // screens, but startPreDownload below is called on every play.
          if (VideoCacheRegistry.cacheItems.get(bean.getPlayUrl()) == null) {
            VideoCacheItem videoCacheItem = new VideoCacheItem(mContext, bean.getPlayUrl());
            VideoCacheRegistry.cacheItems.put(bean.getPlayUrl(), videoCacheItem);
            cacheProxy.registerCacheStatusListener(videoCacheItem, bean.getPlayUrl());
          }
          if (VideoCacheRegistry.cacheItems.get(bean2.getPlayUrl()) == null) {
            VideoCacheItem videoCacheItem = new VideoCacheItem(mContext, bean2.getPlayUrl());
            VideoCacheRegistry.cacheItems.put(bean2.getPlayUrl(), videoCacheItem);
            cacheProxy.registerCacheStatusListener(videoCacheItem, bean2.getPlayUrl());
          }
          cacheProxy.startPreDownload(bean.getPlayUrl());
          cacheProxy.startPreDownload(bean2.getPlayUrl());
        }
        String playPath;
        // Only http and https URLs go through the proxy, falling back to the original URL when the
        // proxy returns an empty string; other paths are played as they are.
        if (item.getPlayUrl().contains("http://") || item.getPlayUrl().contains("https://")) {
          playPath = cacheProxy.getProxyUrl(item.getPlayUrl(), false);
          if (TextUtils.isEmpty(playPath)) {
            playPath = item.getPlayUrl();
          }
        } else {
          playPath = item.getPlayUrl();
        }
        Log.e("tag","-----播放的url--------------"+playPath);
        ArticleStateBean bean = VidcastDbUtils.queryArticleState(mContext, item.getUuid());
        // The comment count comes from the local article-state database, formatted compactly, and
        // is "0" when zero; infos always holds the count at index 0 and the path at index 1.
        infos.add(bean.getCommentCount() != 0 ? NumberFormatUtils.formatCompactCount(bean.getCommentCount()) : "0");
        infos.add(playPath);
        if (!TextUtils.isEmpty(playPath)) {
          subscriber.onNext(infos);
        } else {
          subscriber.onCompleted();
        }
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
          @Override protected void onResponse(Object mData) {
            handlePlayInfo((List<String>) mData);
          }

          @Override protected void onFailure(Exception e) {
            Log.e("tag","-----------------》》》Exception--"+e.getMessage());
          }

          protected void handlePlayInfo(List<String> mData) {
            String countText = mData.get(0);
            // A count of "0" leaves the view's existing text unchanged.
            if (commentCountView != null && !TextUtils.isEmpty(countText) && !TextUtils.equals(countText, "0")) {
              commentCountView.setText(countText);
            }
            // A repeat count of Integer.MAX_VALUE keeps the video looping, and each progress
            // update is mirrored into the player view's time bar when it has one.
            player = new VideoPlayerManager.VideoPlayerBuilder(0, videoPlayerView).setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
              @Override public void updateProgress(long position, long bufferedPosition, long duration) {
                ExoDefaultTimeBar timeBar = videoPlayerView.getExoplayerprogress();
                if (timeBar != null) {
                  timeBar.setPosition(position);
                  timeBar.setBufferedPosition(bufferedPosition);
                  timeBar.setDuration(duration);
                }
              }
            })
             .setFullScreen(false)
             .setUrl(mData.get(1))
             .setRepeatCount(Integer.MAX_VALUE)
             .build().start();
            videoPlayerView.getmClickInfoListener().setSwitchoverScreen(new SwitchoverScreen() {
              @Override public void onSwitchover(int mState) {
                // Switching screen mode is only logged; the player view handles the switch itself.
                new LogReporter.LogReporterBuilder().build(mContext).report("up_sw", "user_open", null);
              }
            });
            // Keyed by the position the info was requested for, even if the page changed in the
            // meantime.
            playerMap.put(position, player);
          }
        });
  }

  /**
   * On the first like ever, while the "doubleLike" preference is false, the double-tap hint is
   * scheduled 500 ms later. The flag is saved before posting, so the hint shows once per install.
   */
  @Override public void onLike(UgcBean ugcBean, DevotionalVideoAdapter.UgcShowViewHolder ugcViewHolder) {
    this.ugcViewHolder = ugcViewHolder;
    boolean isDoubleLike = SharedPrefUtil.getBoolean(getApplicationContext(), "doubleLike", false);
    if (!isDoubleLike) {
      SharedPrefUtil.saveBoolean(getApplicationContext(), "doubleLike", true);
      doubleLikeRunnable = new DoubleClickRunnable();
      handler.postDelayed(doubleLikeRunnable, 500);
    }
  }

  @Override public void onMore(UgcBean ugcBean, DevotionalVideoAdapter.UgcShowViewHolder ugcShowViewHolder) {
    this.ugcViewHolder = ugcShowViewHolder;
    // The popup gets the activity's currentPosition, not the holder's adapter position.
    VidcastMorePopup morePopup = new VidcastMorePopup(mContext, rlUgcCommentView, currentPosition, llContent);
    morePopup.setUgcBean(ugcBean);
    morePopup.show();
  }

  @Override
  public void onWhatsapp(UgcBean ugcBean, DevotionalVideoAdapter.UgcShowViewHolder ugcShowViewHolder) {
    // Without WhatsApp installed only a toast is shown; otherwise the share action is chosen by
    // the holder's adapter position.
    if (!CheckUtils.isAppInstalled(mContext, ShareHelper2.whatsAppPackage)) {
      ToastUtils.showCenterToast(mContext, mContext.getString(R.string.app_not_found_notification));
    } else {
      this.ugcViewHolder = ugcShowViewHolder;
      ShareVideoMenu shareMenu = new ShareVideoMenu(this);
      shareMenu.getAction(ugcShowViewHolder.getAdapterPosition()).action(ugcBean);
    }
  }


  /**
   * Opts this activity into bus delivery, so onRxEvent receives the messages below.
   */
  @Override protected boolean isSupportRxBus() {
    return true;
  }

  /**
   * Delete and dislike release the player, turn off paging gestures and remove the item at
   * currentPosition from both the LiveData list and the adapter. They also set isItemRemoved, so
   * the next onPageSelected can clamp or close. When the LiveData still holds ugcList, that
   * removal shrinks ugcList too.
   */
  @Override protected void onRxEvent(BusMessage message) {
    UgcBean ugcBean;
    List<UgcBean> mData = viewModel.getResultLiveData().getValue();
    switch (message.getTag()) {
      case "vid_video_download":
        ugcBean = (UgcBean) message.getPayload();
        updateDownloadState(ugcBean);
        break;
      case "vid_video_delete":
        VideoPlayerManager.getInstance().release();
        onPageReleased();
        ViewPagerLayoutManager.setIsGesture(false);
        // When the adapter is already empty, gestures are turned back on before finishing, since
        // the static flag outlives this screen.
        if (adapter.getItemCount() == 0) {
          ViewPagerLayoutManager.setIsGesture(true);
          finish();
          return;
        }
        isItemRemoved = true;
        if (mData != null) {
          mData.remove(currentPosition);
          adapter.removeItem(currentPosition);
        }
        adapter.notifyDataSetChanged();

        break;
      case "vid_video_dislike":
        isItemRemoved = true;
        VideoPlayerManager.getInstance().release();
        onPageReleased();
        Log.e("tag", "mCurrentPosition----------->>>" + currentPosition);
        ViewPagerLayoutManager.setIsGesture(false);
        if (adapter.getItemCount() == 0) {
          ViewPagerLayoutManager.setIsGesture(true);
          finish();
          return;
        }
        if (mData != null) {
          mData.remove(currentPosition);
          adapter.removeItem(currentPosition);
        }
        adapter.notifyDataSetChanged();
        // Dislike also clears the comment panel container and hides the overlay.
        rlUgcCommentView.removeAllViews();
        llContent.setVisibility(View.GONE);
        break;
      case "vid_video_comment_count":
        ugcBean = (UgcBean) message.getPayload();
        // The message code is the list index to update; the new count is read from the database by
        // the payload's uuid and written into both the item and the view.
        int code = message.getCode();
        if (ugcList != null && ugcList.size() != 0) {
          UgcBean ugcBean1 = ugcList.get(code);
          ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(mContext, ugcBean.getUuid());
          ugcBean1.setCommentCount(articleStateBean.commentCount);
          if (commentCountView != null) commentCountView.setText(""+articleStateBean.getCommentCount());
        }
        break;
      default:
        break;
    }
  }

  /**
   * Pauses the players not at currentPosition and unregisters the cache listener of every
   * preloaded URL. It also drops those URLs from the static registry, so a later play registers
   * them again. Then it cancels pending runnables, blanks "jsodetail" and empties playerMap.
   * Failures from the cache proxy are caught so the remaining cleanup still runs.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    pauseOtherPlayers();
    try {
      com.kingsoft.media.httpcache.KSYProxyService cacheProxy = VideoCacheRegistry.getProxy(mContext);
      for (PlayItem playItem : playItems) {
        VideoCacheItem cacheItem = VideoCacheRegistry.cacheItems.get(playItem.path);
        if (cacheItem != null) {
          cacheProxy.unregisterCacheStatusListener(cacheItem, playItem.path);
          VideoCacheRegistry.cacheItems.remove(playItem.path);
        }
      }
    } catch(Exception e) {
      e.printStackTrace();
    }
    if (handler != null) {
      if (guideRunnable != null) {
        handler.removeCallbacks(guideRunnable);
      }
      if (doubleLikeRunnable != null) {
        handler.removeCallbacks(doubleLikeRunnable);
      }
      if (shareGuideRunnable != null) {
        handler.removeCallbacks(doubleLikeRunnable);
      }
      if (playRunnable != null) {
        handler.removeCallbacks(playRunnable);
      }
      playRunnable = null;
      guideRunnable = null;
      doubleLikeRunnable = null;
      doubleLikeRunnable = null;
    }
    SharedPrefUtil.saveString(mContext, "jsodetail", "");
    playerMap.clear();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pausing goes through the shared manager rather than the player field.
    VideoPlayerManager.getInstance().pause(false);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The latest player is made the manager's current player before resume, so resume acts on this
    // screen's video.
    if (player != null) {
      VideoPlayerManager.getInstance().setCurrentPlayer(player);
    }
    VideoPlayerManager.getInstance().resume();
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    // The manager sees the new configuration before the activity's own handling runs.
    VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public void onBackPressed() {
    // Back does nothing while an existing player reports it cannot exit.
    if (player == null || player.canExit()) {
      // Push and deep-link entries go through backToMain, which finishes itself; other entries
      // hide the overlay and keyboard first. finish is then called in both cases.
      if (TextUtils.equals(comeFrom, "detailpush") || TextUtils.equals(comeFrom, "deeplink")) {
        backToMain();
      } else {
        if (llContent != null && llContent.isShown()) {
          KeyboardUtils.hideKeyboard(mContext, llContent);
          llContent.setVisibility(View.GONE);
        }
      }
      finish();
    }
  }

  /**
   * When this is the only activity in its task, the main screen is opened before finishing, so
   * backing out does not leave the app. getRunningTasks(1) returns just the top task.
   */
  @Override protected void backToMain() {
    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
    ActivityManager.RunningTaskInfo taskInfo = runningTaskInfos.get(0);
    if (taskInfo.numActivities == 1) {
      RouteNavigator.openMain(true);
    }
    finish();
  }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
      if (callbackManager != null && data != null) {
          callbackManager.onActivityResult(requestCode,resultCode, data);
      }
      // Request code 101 carries the Google sign-in result and 10001 the phone-login result under
      // "account_kit_log_in_result". Request code 1000 refreshes the share count as WhatsApp
      // shares plus downloads, for example 3 + 2 shows "5".
      if (requestCode == 101 && data != null) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            googleLogin.handleResult(result);
      } else if (requestCode == 10001 && data != null) {
        AccountKitLoginResult result = data.getParcelableExtra("account_kit_log_in_result");
        phoneNumLogin.handleLoginResult(result);
      } else if(requestCode == 1000) {
        if (ugcList != null && ugcList.size() > currentPosition) {
          ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(mContext, ugcList.get(currentPosition).getUuid());
          int counts = articleStateBean.getShareCountWhatsApp();
          int download = articleStateBean.getDownCount();
          int total = counts + download;
          if (shareCountView != null) {
            shareCountView.setText(String.valueOf(total));
          }
        }
      }
    }


  @Override public void onComment(UgcBean ugcBean,DevotionalVideoAdapter.UgcShowViewHolder ugcViewHolder) {
    this.ugcViewHolder = ugcViewHolder;
    // The panel is tied to the holder's adapter position and loads comment page 1 for the item.
    commentDialog = new CommentPanel(this, rlUgcCommentView, llContent,ugcViewHolder.getAdapterPosition());
    commentDialog.setUgcBean(ugcBean);
    commentDialog.loadComments(ugcBean,1);
  }

  @Override public void LoginCallBack() {
    // Opens the login screen for a result with REQUEST_CODE_LOGIN; the cast requires mContext to
    // be this activity.
    ARouter.getInstance().build("/Snapapp/LoginActivity").navigation((Activity)mContext,Constants.REQUEST_CODE_LOGIN);
  }

  /**
   * Sends the login with the name URL-encoded as UTF-8 (for example "A B" becomes "A+B") and the
   * avatar as Base64, leaving either as "" when empty. On a response with a uid, the user fields
   * and uType are saved to shared preferences and a success toast is shown.
   */
  public void loginToServer(String name, String avater, String uid, final String uType) {
    String mName = "";
    String mAvaterUrl = "";
    if (!TextUtils.isEmpty(name)) {
      try {
        mName = URLEncoder.encode(name, "utf-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    if (!TextUtils.isEmpty(avater)) {
      mAvaterUrl = BASE64Utils.StrToBASE64(avater);
    }
    ApiClient.getMelaService(mContext).login(mName, mAvaterUrl, uid, uType)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DefaultSubscriber() {
          @Override
          protected void onResponse(Object mData) {
            handleLogin((BaseEntity<User>) mData);
          }

          @Override
          protected void onFailure(Exception e) {
            ToastUtils.showToast(mContext, R.string.common_login_failed);
          }

          protected void handleLogin(BaseEntity<User> mData) {
            // A missing body or empty uid is ignored without any toast.
            if (mData == null || mData.getData() == null || TextUtils.isEmpty(mData.getData().getUid())) {
              return;
            }
            // Empty describe and phoneAcc values are normalised to "" before saving.
            if (TextUtils.isEmpty(mData.getData().getDescribe())) {
              mData.getData().setDescribe("");
            }
            if (TextUtils.isEmpty(mData.getData().getPhoneAcc())) {
              mData.getData().setPhoneAcc("");
            }
            SharedPrefUtil.saveString(mContext, "uid", mData.getData().getUid());
            SharedPrefUtil.saveString(mContext, "pid", mData.getData().getPid());
            SharedPrefUtil.saveString(mContext, "nickname", mData.getData().getNickname());
            SharedPrefUtil.saveString(mContext, "avatar", mData.getData().getAvatar());
            SharedPrefUtil.saveString(mContext, "describe", mData.getData().getDescribe());
            SharedPrefUtil.saveInt(mContext, "gender", mData.getData().getGender());
            SharedPrefUtil.saveString(mContext, "utype", uType);
            ToastUtils.showToast(mContext, R.string.common_login_success);
          }
        });
  }

  /**
   * Shows the download button only when the file named after the item's watermark or play URL
   * exists under VIDEO_DOWNLOAD_PATH. The "here to download" hint shows only the first time ever,
   * tracked by "isFirstShow". When both URLs are empty, neither view changes.
   */
  private void updateDownloadState(UgcBean item) {
    String path = item.getWatermarkUrl();
    if (TextUtils.isEmpty(path)) {
      path = item.getPlayUrl();
    }
    if (!TextUtils.isEmpty(path)) {
      String videoFileName = path.substring(path.lastIndexOf("/") + 1);
      String videoPath = Constants.VIDEO_DOWNLOAD_PATH + videoFileName;
      File videoFile = new File(videoPath);
      if (videoFile.exists()) {
        boolean mFirstShow = SharedPrefUtil.getBoolean(BaseApplication.getInstance().getApplicationContext(), "isFirstShow", false);
        if (!mFirstShow) {
          showHereToView.setVisibility(View.VISIBLE);
          SharedPrefUtil.saveBoolean(BaseApplication.getInstance().getApplicationContext(), "isFirstShow", true);
        } else {
          showHereToView.setVisibility(View.GONE);
        }
        ivUgcItemDownload.setVisibility(View.VISIBLE);
      } else {
        showHereToView.setVisibility(View.GONE);
        ivUgcItemDownload.setVisibility(View.GONE);
      }
    }
  }

  /**
   * The activity field must be assigned before this runs, because run uses it throughout. It saves
   * "isGuide", auto-scrolls the list by -700 from currentPosition over guideView, then shows the
   * download-and-share guide. Its text fades in one second later, and a tap on it hides it.
   */
  class GuideRunnable implements Runnable {
    DevotionalVideoActivity activity;

    @Override
    public void run() {
      SharedPrefUtil.saveBoolean(activity.getApplicationContext(), "isGuide", true);
      new RecyclerAutoScrollUtils(1)
          .startAutoScroll(activity.rcUgcShow, -700, activity.currentPosition, activity.guideView, new RecyclerAutoScrollUtils.OnScrollEndListener() {
            @Override
            public void onScrollEnd() {
              activity.download_and_share.setVisibility(View.VISIBLE);
              activity.shareGuideRunnable = activity.new ShareGuideRunnable();
              activity.handler.postDelayed(activity.shareGuideRunnable, 1000);
              activity.download_and_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  activity.download_and_share.setVisibility(View.GONE);
                }
              });
            }
          });
    }
  }

  /**
   * Fades in the download-and-share guide text; GuideRunnable posts it one second after its scroll
   * ends.
   */
  class ShareGuideRunnable implements Runnable {

    @Override
    public void run() {
      GuideAnimator.fadeIn(download_and_share_text);
    }
  }

  /**
   * Plays the double-tap hint animation and re-enables the root view when the animation finishes.
   */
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

  /**
   * Keeps the item to play, but plays it at currentPosition as read when it fires, so a page
   * change during the 500 ms delay plays this bean on the page now in view.
   */
  private class PlayRunnable implements Runnable {
    private UgcBean bean;

    public PlayRunnable(UgcBean bean) {
      this.bean = bean;
    }

    @Override
    public void run() {
        playVideoAt(currentPosition, bean);
    }
  }
}
