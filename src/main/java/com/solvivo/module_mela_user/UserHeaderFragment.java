/*
 * Shows a user profile header above a two-page pager, filling it from UserHomeViewModel data and
 * handling login, following, sharing and background changes. onCreateView binds views, registers
 * the view-model observers, prepares the Facebook, Google and phone login helpers (whose successes
 * all go through submitLogin), and builds the pager and click listeners. onResume reads the
 * current pid and requests profile data; that observer either renders at once or first asks for
 * the follow state. A background change runs: background tap, AvatarEditPopup, "crop_background"
 * bus message, crop activity, onActivityResult upload, "upload_avatar_success" message,
 * updateUserInfo, then re-render. Following is toggled by calling the API directly, with timed
 * retries on status 501.
 */
package com.solvivo.module_mela_user;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKitError;
import com.facebook.FacebookException;
import com.facebook.GraphResponse;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.AchieveBean;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.BASE64Utils;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.base.SusPagerAdapter;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.NumberFormatUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.utils.ViewCaptureUtils;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_social.vidcast.VidcastMorePopup;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_user.avatar.AvatarEditPopup;
import com.solvivo.module_mela_user.viewmodel.UserHomeViewModel;
import com.solvivo.module_mela_user.widget.AppBarStateChangeListener;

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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with ARouter under this path so other modules can create it by route. It listens to
 * both pager swipes and tab taps so the two stay in step.
 */
@Route(path = "/module_mela_user/UserHeaderFragment")
public class UserHeaderFragment extends BaseFragment implements ViewPager.OnPageChangeListener, OnTabSelectListener {

  @BindView(R2.id.cl_root)
  ConstraintLayout clRoot;
  @BindView(R2.id.iv_setting)
  ImageView mImgSetting;
  @BindView(R2.id.img_list_type)
  ImageView mImgListType;
  @BindView(R2.id.tablayout)
  SlidingTabLayout mTabLayout;
  @BindView(R2.id.toolbar_layout)
  AppBarLayout mLayoutMediaToolbar;
  @BindView(R2.id.media_display_toolbar)
  Toolbar mToolbar;
  /**
   * Toolbar avatar, shown only while the app bar is collapsed.
   */
  @BindView(R2.id.header_img_head)
  ImageView mImgBarHead;
  @BindView(R2.id.header_tv_name)
  TextView mTvBarName;
  /**
   * Shown and hidden together with the toolbar avatar and name.
   */
  @BindView(R2.id.view)
  View mView;
  @BindView(R2.id.viewpager)
  ViewPager mViewPager;

  @BindView(R2.id.guideline_h)
  Guideline guidelineH;
  @BindView(R2.id.iv_background)
  ImageView ivBackground;
  @BindView(R2.id.iv_head)
  ImageView ivHead;
  @BindView(R2.id.iv_gender)
  ImageView ivGender;
  @BindView(R2.id.tv_user_nikName)
  TextView tvUserNikName;
  @BindView(R2.id.tv_user_dec)
  TextView tvUserDec;
  @BindView(R2.id.v_user_line)
  View vUserLine;
  @BindView(R2.id.tv_user_read_views)
  TextView tvUserReadViews;
  @BindView(R2.id.tv_user_love)
  TextView tvUserLove;
  @BindView(R2.id.tv_user_share_count)
  TextView tvUserShareCount;
  @BindView(R2.id.tv_user_download)
  TextView tvUserDownload;
  @BindView(R2.id.ll_user_share)
  LinearLayout llUserShare;

  @BindView(R2.id.ll_background)
  RelativeLayout llBackground;
  @BindView(R2.id.ll_followres)
  LinearLayout llFollowres;
  @BindView(R2.id.ll_following)
  LinearLayout llFollowing;

  @BindView(R2.id.tv_followres)
  TextView tvFollowres;
  @BindView(R2.id.tv_followres_count)
  TextView tvFollowresCount;
  @BindView(R2.id.tv_following)
  TextView tvFollowing;
  @BindView(R2.id.tv_following_count)
  TextView tvFollowingCount;
  @BindView(R2.id.tv_follow)
  TextView tvFollow;
  @BindView(R2.id.tv_edit)
  TextView tvEdit;
  /**
   * Despite its id, a RelativeLayout; it is only used as an anchor argument for VidcastMorePopup.
   */
  @BindView(R2.id.recyclerview)
  RelativeLayout rlCommentView;
  @BindView(R2.id.rl_edit)
  RelativeLayout rlEdit;
  /**
   * Second view handed to VidcastMorePopup alongside rlCommentView.
   */
  @BindView(R2.id.ll_content)
  RelativeLayout llContent;
  /**
   * Visible only when the shown profile belongs to the current user.
   */
  @BindView(R2.id.iv_post)
  ImageView ivPost;
  @BindView(R2.id.rl_user)
  RelativeLayout rlUser;

  /**
   * Created in initFacebookLogin and handed to FacebookLogin, which receives Facebook login
   * results through it.
   */
  private CallbackManager callbackManager;
  /**
   * Counters from the latest profile response. It is null until the first response arrives and
   * feeds both the header and the share card.
   */
  private AchieveBean achieve;
  /**
   * Replaced by each successful profile response. Follow toggles and background updates then
   * change it in place.
   */
  private UserInfoResult userInfo;
  /**
   * Parallel to fragments: entry i is the tab title of page i.
   */
  List<String> fragmentTitles;
  private Context context;
  private List<Fragment> fragments;
  protected FacebookLogin facebookLogin;
  protected GoogleLogin googleLogin;
  protected PhoneNumLogin phoneNumLogin;
  private UserHomeViewModel viewModel;
  /**
   * Absolute path of the crop output file, set in startCrop and read in onActivityResult to upload
   * it.
   */
  private String photoPath;
  /** Set while this tab's background popup has the album or camera open; only then is a pick cropped here. */
  private boolean pickingBackground;
  /**
   * onActivityResult only handles results that carry this request code.
   */
  public int cropRequestCode = 4;
  /**
   * Path sent by the last updateBackground call. It is copied into userInfo.background once the
   * update observer reports success.
   */
  private String backgroundUrl;
  /**
   * Set from UserUtils.getPid in onResume. It is the key for loading the profile and the follow
   * state.
   */
  private String pid;
  /**
   * Counts consecutive 501 follow responses. Only a successful follow response resets it to 0.
   */
  private int followRetryCount = 0;
  /**
   * Caps 501 retries. With the 1000 ms delay, a failing toggle gives up after about 5 seconds.
   */
  private int maxFollowRetry = 5;

  @Override
  protected boolean isSupportRxBus() {
    return true;
  }

  /**
   * Does nothing; the profile is requested in onResume through fetchUserInfo.
   */
  @Override protected void loadData() {
  }

  @Override
  protected void onBusEvent(BusMessage message) {
    switch (message.getTag()) {
      // The payload is a list of CameraMedia, and only the first item is cropped. The flag is
      // cleared before cropping, so a repeated message cannot launch a second crop.
      case "crop_background":
        ArrayList<CameraMedia> tempSelected = (ArrayList<CameraMedia>) message.getPayload();
        if (pickingBackground && tempSelected != null && tempSelected.size() > 0) {
          pickingBackground = false;
          startCrop(tempSelected.get(0).getPath());
        }
        break;
      // The extra is the uploaded image path and the code is the upload type. Only type 0 is
      // handled here, matching the 0 passed to startUpload in onActivityResult.
      case "upload_avatar_success":
        String imagePath = message.getExtra();
        int uploadType = message.getCode();
        if (!TextUtils.isEmpty(imagePath) && uploadType == 0) {
          updateBackground(encodeBase64(imagePath), imagePath);
        }
        break;
      case "upload_avatar_failed":
        ToastUtils.showCenterToast(getActivity(),
            getActivity().getResources().getString(R.string.upload_failed));
        break;
      // The code is the item position and the payload is the UgcBean the popup acts on.
      case "more_item":
        int positons = message.getCode();
        UgcBean bean = (UgcBean) message.getPayload();
        VidcastMorePopup popup = new VidcastMorePopup(context, rlCommentView, positons, llContent);
        popup.setUgcBean(bean);
        popup.show();
        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_user_head, container, false);
    ButterKnife.bind(this, view);
    context = getActivity();
    viewModel = ViewModelProviders.of(this).get(UserHomeViewModel.class);
    observeViewModel();
    initFacebookLogin();
    initGoogleLogin();
    initPhoneLogin();
    initViewPager();
    initListeners();
    return view;
  }

  /**
   * On success, the phone number is stored under "phoneNumber". It is then submitted as both the
   * user name and the pid, with no icon and account type "3".
   */
  private void initPhoneLogin() {
    phoneNumLogin = new PhoneNumLogin(getActivity());
    phoneNumLogin.setSignListener(new PhoneNumLogin.PhoneNumSignListener() {
      @Override public void phoneNumLoginSuccess(final Account account) {
        account.getEmail();
        // getPhoneNumber returns an object, so toString gives the string that is stored and
        // submitted.
        final String phoneNumber = account.getPhoneNumber().toString();
        account.getId();
        SharedPrefUtil.saveString(getActivity(), "phoneNumber", phoneNumber);
        submitLogin(phoneNumber, "", phoneNumber, "3");
      }

      @Override public void phoneNumLoginFail(AccountKitError error) {
        ToastUtils.showToast(getActivity(), R.string.login_failed);
      }
    });
  }

  private void initGoogleLogin() {
    // On success, the account id, display name and photo URL go to submitLogin with account type
    // "5". A null account ends silently, without a toast.
    googleLogin = new GoogleLogin(getActivity());
    googleLogin.setSignListener(new GoogleLogin.GoogleSignListener() {
      @Override public void googleLoginSuccess(GoogleSignInResult result) {
        GoogleSignInAccount account = result.getSignInAccount();
        if (account != null) {
          String pid = account.getId();
          String userName = account.getDisplayName();
          String userIcon = "";
          // The photo is kept only when its URL starts with "http"; otherwise an empty icon is
          // sent.
          if (account.getPhotoUrl() != null && account.getPhotoUrl().toString().startsWith("http")) {
            userIcon = account.getPhotoUrl().toString();
          }
          submitLogin(userName, userIcon, pid, "5");
        }
      }

      @Override public void googleLoginFail(GoogleSignInResult result) {
        ToastUtils.showToast(getActivity(), R.string.login_failed);
      }

      @Override public void googleLogoutSuccess() {

      }

      @Override public void googleLogoutFail() {

      }
    });
  }

  /**
   * A single CallbackManager is created here and shared with FacebookLogin. Logout callbacks are
   * ignored.
   */
  private void initFacebookLogin() {
    callbackManager = CallbackManager.Factory.create();
    facebookLogin = new FacebookLogin(getActivity(), callbackManager);
    facebookLogin.setSignListener(new FacebookLogin.FacebookSignListener() {
      @Override public void facebookLoginSuccess(JSONObject object, GraphResponse response) {
        // optString returns an empty string when a key is missing, so a response without "id"
        // still produces a request with an empty pid.
        final String pid = object.optString("id");
        final String userName = object.optString("name");
        // The avatar URL is built from the Graph picture endpoint for the returned id rather than
        // read from the response.
        final String userIcon = "https://graph.facebook.com/" + pid + "/picture?type=large";
        submitLogin(userName, userIcon, pid, "1");
      }

      @Override public void facebookLoginFail(JSONObject object, GraphResponse response) {
        ToastUtils.showToast(getActivity(), R.string.login_failed);
      }

      @Override public void facebookLoginError(FacebookException error) {
        ToastUtils.showToast(getActivity(), R.string.login_failed);
      }

      @Override public void facebookLogoutSuccess() {

      }

      @Override public void facebookLogoutFail() {

      }
    });
  }

  /**
   * Prepares login fields and hands them to loadUserProfile. The result comes back through the
   * getUser observer (handleLogin). Empty inputs are sent as empty strings.
   */
  public void submitLogin(String userName, String userIcon, String pid, String accountType) {
    String clientNickname = "";
    if (!TextUtils.isEmpty(userName)) {
      try {
        // URL-encodes the nickname as UTF-8, for example "Ana Li" becomes "Ana+Li". If encoding
        // throws, the nickname stays empty.
        clientNickname = URLEncoder.encode(userName, "utf-8");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    String clientAvatar = "";
    if (!TextUtils.isEmpty(userIcon)) {
      // The icon URL is sent Base64-encoded through BASE64Utils.
      clientAvatar = BASE64Utils.StrToBASE64(userIcon);
    }
    viewModel.loadUserProfile(clientNickname, clientAvatar, pid, accountType);
  }

  /**
   * Copies the current user's pid into the field, then logs the page-open event.
   */
  private void refreshPid() {
    pid = UserUtils.getPid();
    reportPageOpen();
  }

  private void reportPageOpen() {
    // Compares the field pid with the current user's pid. It logs "p_page_1" when they differ and
    // "p_page_0" when they match.
    if (!TextUtils.equals(pid, UserUtils.getPid())) {
      new LogReporter.LogReporterBuilder().build(getActivity())
          .report("p_page_1", "user_open", null);
    } else {
      new LogReporter.LogReporterBuilder().build(getActivity())
          .report("p_page_0", "user_open", null);
    }
  }

  private void observeViewModel() {
    // Starts from an empty object so click handlers and observers can read fields before the first
    // response arrives.
    userInfo = new UserInfoResult();
    // Removing existing observers first keeps repeated calls from stacking duplicates. Each
    // observer is tied to this fragment's lifecycle.
    viewModel.getUserInfo().removeObservers(this);
    viewModel.getFollowState().removeObservers(this);
    viewModel.getUpdate().removeObservers(this);
    viewModel.getUser().removeObservers(this);
    viewModel.getUserInfo().observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        handleUserInfo((BaseEntity<UserInfoResult>) o);
      }

      // Sets the author id to the returned uid and the pid to this fragment's pid. If the uid is
      // the current user's pid, it renders at once. Otherwise rendering waits for the follow-state
      // observer.
      public void handleUserInfo(@Nullable BaseEntity<UserInfoResult> userDataBaseEntity) {
        if (null != userDataBaseEntity && null != userDataBaseEntity.getData()) {
          userInfo = userDataBaseEntity.getData();
          userInfo.setAuthorId(userInfo.uid);
          userInfo.setPid(pid);
          mTvBarName.setText(userInfo.nickname);
          achieve = userInfo.getAchieve();
          if (TextUtils.equals(userInfo.uid, UserUtils.getPid())) {
            updateUserViews();
          } else {
            queryFollowStatus(userInfo);
          }
        }
      }
    });
    viewModel.getFollowState().observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        handleFollowState((BaseEntity<Integer>) o);
      }

      // A null entity still triggers a render with the previous status. Integer data is stored as
      // its string, for example 0 becomes "0", which updateUserViews shows as a Follow button.
      public void handleFollowState(@Nullable BaseEntity<Integer> followStatus) {
        if (followStatus != null) {
          userInfo.setFollowStatus(String.valueOf(followStatus.getData()));
        }
        updateUserViews();
      }
    });

    viewModel.getUpdate().observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        handleUpdate((BaseEntity) o);
      }

      // On success it applies the saved backgroundUrl and re-renders. A null entity means the
      // update failed, and a failure toast is shown.
      public void handleUpdate(@Nullable BaseEntity baseEntity) {
        if (userInfo != null && baseEntity != null) {
          userInfo.background = backgroundUrl;
          updateUserViews();
        }
        if (baseEntity != null) {
          ToastUtils.showCenterToast(getActivity(),
              getActivity().getResources().getString(R.string.update));
        } else {
          ToastUtils.showCenterToast(getActivity(),
              getActivity().getResources().getString(R.string.upload_failed));
        }
      }
    });

    viewModel.getUser().observe(this, new Observer() {
      @Override public void onChanged(@Nullable Object o) {
        handleLogin((BaseEntity<User>) o);
      }

      // Login counts as successful only with a non-empty uid. Five user fields are then saved to
      // shared preferences under fixed keys.
      public void handleLogin(@Nullable BaseEntity<User> baseEntity) {
        if (baseEntity != null && baseEntity.getData() != null && !TextUtils.isEmpty(baseEntity.getData().getUid())) {
          SharedPrefUtil.saveString(getActivity(), "uid", baseEntity.getData().getUid());
          SharedPrefUtil.saveString(getActivity(), "pid", baseEntity.getData().getPid());
          SharedPrefUtil.saveString(getActivity(), "nickname", baseEntity.getData().getNickname());
          SharedPrefUtil.saveString(getActivity(), "avatar", baseEntity.getData().getAvatar());
          SharedPrefUtil.saveString(getActivity(), "utype", baseEntity.getData().getUtype());

          ToastUtils.showToast(getActivity(),R.string.common_login_success);
        } else {
          ToastUtils.showToast(getActivity(),R.string.common_login_failed);
        }
      }
    });
  }

  private void queryFollowStatus(UserInfoResult userInfo) {
    final String vidUid = userInfo.getAuthorId();
    final String clientUid = UserUtils.getPid();
    // Asks for the follow state when both the author id and the current pid are non-empty, or when
    // the fragment pid alone is non-empty. The request carries the current pid and the fragment
    // pid.
    if ((!TextUtils.isEmpty(vidUid) && !TextUtils.isEmpty(clientUid)) || !TextUtils.isEmpty(pid)) {
      viewModel.loadFollowState(clientUid, pid);
    }
  }

  public void initListeners() {
    mImgSetting.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ARouter.getInstance().build("/Snapapp/SettingActivity").navigation();
      }
    });

    ivHead.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Editing is allowed only on the current user's own profile. The result comes back to the
        // host activity under UserHomeActivity.sourceType.
        if (userInfo == null || !TextUtils.equals(userInfo.getPid(), UserUtils.getPid())) {
          return;
        }
        ARouter.getInstance().build("/Snapmodule_vidcast_user/EditUserInfoActivity").withParcelable("UserInfoResult", userInfo).navigation((Activity) context, UserHomeActivity.sourceType);
      }
    });

    llUserShare.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Checks that the package named by ShareHelper2.whatsAppPackage is installed. Without it,
        // only a toast is shown.
        if (!CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)) {
          ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
        } else {
          // The card is inflated without a parent and never attached. It is filled, captured to an
          // image file, and that file is shared.
          final View shareCard =
                  LayoutInflater.from(context).inflate(R.layout.share_card, null, false);
          com.solvivo.module_mela_user.widget.GradientTextView tvPosts =  shareCard.findViewById(R.id.tv_posts);
          tvPosts.setGradientColors("#711304","#0072D0"
                  ,"#F9BB00","#FF3E34",3f,15);
          tvPosts.setShadowStyle(2f,0f,2f,"#000000");
          TextView tvReadViews =  shareCard.findViewById(R.id.tv_user_read_views);
          TextView tvLove =  shareCard.findViewById(R.id.tv_user_love);
          TextView tvShareCount =  shareCard.findViewById(R.id.tv_user_share_count);
          TextView tvDownload =  shareCard.findViewById(R.id.tv_user_download);

          if(achieve != null){
            tvReadViews.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getReadCount()));
            tvLove.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getLikeCount()));
            tvShareCount.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getShareCount()));
            tvDownload.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getDownCount()));
          }

          TextView tvFollowers = shareCard.findViewById(R.id.tv_Followers);
          TextView tvNickName = shareCard.findViewById(R.id.tv_user_nikName);
          TextView tvShareDec = shareCard.findViewById(R.id.tv_share_dec);
          ImageView ivHeadView = shareCard.findViewById(R.id.iv_head);
          ImageView ivGenderView = shareCard.findViewById(R.id.iv_gender);
          if(userInfo != null){
            // The post count comes from UserUtils.getPostTotal, not from the profile response.
            tvPosts.setText(NumberFormatUtils.formatCompactCountSimple(UserUtils.getPostTotal()));
            tvFollowers.setText(NumberFormatUtils.formatCompactCountSimple(userInfo.follower));
            tvNickName.setText(userInfo.nickname);
            tvShareDec.setText(userInfo.description);

            if (userInfo.gender == 1) {
              ivGenderView.setVisibility(View.VISIBLE);
              ivGenderView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_girl));
            } else if (userInfo.gender == 2) {
              ivGenderView.setVisibility(View.VISIBLE);
              ivGenderView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_boy));
            } else {
              ivGenderView.setVisibility(View.GONE);
            }
            // With an avatar, capture waits until Glide delivers the circle-cropped image, so the
            // image appears in the file. Without one, the card is captured and shared at once.
            if(!TextUtils.isEmpty(userInfo.avatar)){
              Glide.with(context)
                      .asDrawable()
                      .load(userInfo.avatar)
                      .apply(new com.bumptech.glide.request.RequestOptions()
                              .circleCrop()
                              .placeholder(R.mipmap.ic_head)
                              .error(R.mipmap.ic_head))
                      .into(new com.bumptech.glide.request.target.SimpleTarget<Drawable>() {
                        @Override public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                          ivHeadView.setImageDrawable(drawable);
                          String path = ViewCaptureUtils.captureToFile(shareCard);
                          CardShareHelper.shareCard(context, path ,userInfo.getUid(), userInfo.getPid());
                        }
                      });
            }else{
              CardShareHelper.shareCard(context, ViewCaptureUtils.captureToFile(shareCard), userInfo.getUid(), userInfo.getPid());
            }
          }else{
            // Without profile data, the card is captured but no share is started.
            ViewCaptureUtils.captureToFile(shareCard);
          }
        }
      }
    });

    ivBackground.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        String uid = UserUtils.getPid();
        // Only the owner can change the background. Setting pickingBackground here lets the next
        // "crop_background" message start a crop.
        if (userInfo == null || !TextUtils.equals(userInfo.getPid(), uid)) {
          return;
        }
        pickingBackground = true;
        AvatarEditPopup popup = new AvatarEditPopup(context, "BACKGROUNGD");
        popup.show();
      }
    });

    tvFollow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Ignored unless the user is logged in and profile data is present.
        boolean isLogin = UserUtils.isLogin();
        if (isLogin && userInfo != null) {
          toggleFollow(userInfo);
        }
      }
    });
    // No ownership check is made here because updateUserViews shows this button only on the user's
    // own profile.
    tvEdit.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ARouter.getInstance().build("/Snapmodule_vidcast_user/EditUserInfoActivity")
                .withParcelable("UserInfoResult", userInfo)
                .navigation((Activity) context, UserHomeActivity.sourceType);
      }
    });
    // Both lists open the same screen. The form type passed in tells it which list to show.
    llFollowres.setOnClickListener(new FollowClickListener("followres"));
    llFollowing.setOnClickListener(new FollowClickListener("following"));
  }

  @Override public void onTabSelect(int position) {
    // Keeps the pager on the tapped tab.
    mViewPager.setCurrentItem(position);
  }

  @Override public void onTabReselect(int position) {

  }


  @Override public void onPageScrolled(int i, float v, int i1) {
  }

  @Override public void onPageSelected(int i) {
    // Pauses the shared video player on each page switch, so playback from the previous tab stops.
    VideoPlayerManager.getInstance().pause(true);
  }

  @Override public void onPageScrollStateChanged(int i) {

  }

  /**
   * Renders the header from userInfo and achieve. It is called after profile data arrives, after
   * the follow state arrives, and after a background update succeeds.
   */
  public void updateUserViews() {
    if (userInfo != null) {
      // Falls back to the default background both while loading and when the URL is empty or
      // fails.
      Glide.with(context)
          .load(userInfo.background)
          .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.mipmap.ic_user_background).error(R.mipmap.ic_user_background))
          .into(ivBackground);

      if (TextUtils.isEmpty(userInfo.description)) {
        tvUserDec.setVisibility(View.GONE);
      } else {
        tvUserDec.setVisibility(View.VISIBLE);
        tvUserDec.setText(userInfo.description);
      }
      if (TextUtils.isEmpty(userInfo.nickname)) {
        tvUserNikName.setVisibility(View.GONE);
      } else {
        tvUserNikName.setText(userInfo.nickname);
      }
      if (userInfo.gender == 1) {
        ivGender.setVisibility(View.VISIBLE);
        ivGender.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_girl));
      } else if (userInfo.gender == 2) {
        ivGender.setVisibility(View.VISIBLE);
        ivGender.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_boy));
      } else {
        ivGender.setVisibility(View.GONE);
      }
      // On the current user's own profile, the avatar and nickname are also saved to shared
      // preferences under "avatar" and "nickname".
      if(!TextUtils.isEmpty(userInfo.avatar)){
        ImageLoaderHelper.with(context).loadAvatar(userInfo.avatar, ivHead);
        if(TextUtils.equals(userInfo.getPid(),UserUtils.getPid())){
          SharedPrefUtil.saveString(context,"avatar",userInfo.avatar);
          SharedPrefUtil.saveString(context,"nickname",userInfo.nickname);
        }
      }
      tvFollowresCount.setText(NumberFormatUtils.formatCompactCountSimple(userInfo.follower));
      // Own profile: shows edit, post and the following count, and hides the follow button. Other
      // profiles hide those and show the follow button instead.
      if (TextUtils.equals(UserUtils.getPid(), userInfo.getPid())) {
        tvEdit.setVisibility(View.VISIBLE);
        tvFollow.setVisibility(View.GONE);
        ivPost.setVisibility(View.VISIBLE);
        tvFollowingCount.setText(NumberFormatUtils.formatCompactCountSimple(userInfo.following));
      } else {
        llFollowing.setVisibility(View.GONE);
        ivPost.setVisibility(View.GONE);
        tvEdit.setVisibility(View.GONE);
        String followType = userInfo.getFollowStatus();
        // Only "0" shows the Follow style. Any other value, including an empty one, shows the
        // following style.
        if (!TextUtils.isEmpty(followType) && TextUtils.equals(followType, "0")) {
          tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bule_bg);
          tvFollow.setText(context.getString(R.string.follow));
        } else {
          tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bg);
          tvFollow.setText(context.getString(R.string.following));
        }
      }
    }
    // Counters are updated even when userInfo is null, as long as achieve has been set.
    if (achieve != null) {
      tvUserReadViews.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getReadCount()));
      tvUserLove.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getLikeCount()));
      tvUserShareCount.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getShareCount()));
      tvUserDownload.setText(NumberFormatUtils.formatCompactCountSimple(achieve.getDownCount()));
    }
  }

  private void initViewPager() {
    // Builds the two pages and titles before the adapter reads them.
    initFragments();
    if (fragmentTitles.size() >= 0 || fragments.size() >= 0) {
      final SusPagerAdapter susPagerAdapter =
          new SusPagerAdapter(getChildFragmentManager(), fragmentTitles) {
            @Override public Fragment getItem(int i) {
              return fragments.get(i);
            }

            // POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
            // change.
            @Override public int getItemPosition(Object object) {
              return POSITION_NONE;
            }

            @Override protected Fragment getFragment(int position) {
              return fragments.get(position);
            }
          };
      mViewPager.setAdapter(susPagerAdapter);
      // The limit equals the page count (2), so neither page is destroyed when off screen.
      mViewPager.setOffscreenPageLimit(fragments.size());
      mTabLayout.setViewPager(mViewPager);
      // Syncs the tab indicator with the pager's initial page.
      mTabLayout.onPageSelected(mTabLayout.getCurrentTab());
      mViewPager.addOnPageChangeListener(this);
      mTabLayout.setOnTabSelectListener(this);

      // Toolbar shows the avatar and name only while the header is collapsed
      mLayoutMediaToolbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
        @Override public void onStateChanged(AppBarLayout appBarLayout, State state) {
          switch (state) {
            case EXPANDED:
              mToolbar.setBackgroundColor(
                  getResources().getColor(R.color.transparent_00_00));
              mImgBarHead.setVisibility(View.GONE);
              mView.setVisibility(View.GONE);
              mTvBarName.setVisibility(View.GONE);
              break;
            case COLLAPSED:
              mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
              mImgBarHead.setVisibility(View.VISIBLE);
              mView.setVisibility(View.VISIBLE);
              mTvBarName.setVisibility(View.VISIBLE);
              mTvBarName.setTextColor(getResources().getColor(R.color.black));
              // The toolbar avatar is loaded on each collapse, so it matches the latest profile.
              if(userInfo != null){
                ImageLoaderHelper.with(context).loadAvatar(userInfo.avatar, mImgBarHead,
                        R.mipmap.ic_place_holder);
              }
              break;
            default:
              mToolbar.setBackgroundColor(
                  getResources().getColor(R.color.transparent_00_00));
              mImgBarHead.setVisibility(View.GONE);
              mView.setVisibility(View.GONE);
              mTvBarName.setVisibility(View.GONE);
              break;
          }
        }
      });
    }
  }

  /**
   * Creates two pages through ARouter: the user home page and the download page, with titles in
   * the same order. The home page receives the current pid as "authorId" once, at creation time.
   */
  public void initFragments() {
    fragmentTitles = new ArrayList<>();
    fragments = new ArrayList<>();
    fragments.clear();
    fragmentTitles.clear();
    // navigation returns an Object, so the result is cast to BaseFragment.
    BaseFragment fragment_post = (BaseFragment) ARouter.getInstance().build("/module_mela_user/UserHomeFragment")
            .withString("authorId", UserUtils.getPid()).navigation(getActivity());
    BaseFragment fragment_collect = (BaseFragment) ARouter.getInstance()
            .build("/module_status/DownloadVidFragment").navigation(getActivity());
    fragmentTitles.add(getString(R.string.post));
    fragmentTitles.add(getString(R.string.video));
    fragments.add(fragment_post);
    fragments.add(fragment_collect);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Takes the current pid, logs the page open, then requests profile data for it.
    pid = UserUtils.getPid();
    refreshPid();
    fetchUserInfo();
    // The settings button is hidden only when the fragment pid is non-empty and differs from the
    // current user's pid.
    if (!TextUtils.isEmpty(pid) && !TextUtils.equals(pid, UserUtils.getPid())) {
      mImgSetting.setVisibility(View.GONE);
    }else{
      mImgSetting.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  private void fetchUserInfo() {
    // No request is made when the pid is empty.
    if (!TextUtils.isEmpty(pid)) {
      viewModel.loadUserHomePageInfo(pid);
    }
  }

  /**
   * Encodes the string's bytes in the platform default charset, on one line without line breaks.
   * For example, "ab" becomes "YWI=".
   */
  public static String encodeBase64(String str) {
    return android.util.Base64.encodeToString(str.getBytes(), android.util.Base64.NO_WRAP);
  }

  /**
   * Saves the path for the update observer, then sends a JSON body such as {"background":"a.jpg"}
   * through updateUserInfo.
   */
  private void updateBackground(String reurl, String background) {
    backgroundUrl = background;
    HashMap<String, String> map = new HashMap<>();
    map.put("background", background);
    String json = new Gson().toJson(map);
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    viewModel.updateUserInfo(body);
  }

  private void startCrop(String picPath) {
    // The output file is named by the current time in milliseconds, so each crop writes a new file
    // under the root path from FileUtils.
    File f = new File(FileUtils.createRootPath(getActivity()) + "/" + System.currentTimeMillis() + ".jpg");
    photoPath = f.getAbsolutePath();
    Intent intent = new Intent("com.android.camera.action.CROP");
    Uri uri = Uri.fromFile(new File(picPath));
    intent.setDataAndType(uri, "image/*");
    intent.putExtra("crop", "true");
    // The crop ratio is screen width to 180 dp in pixels. On a 1080-pixel-wide screen at density
    // 3, that is 1080:540, or 2:1.
    intent.putExtra("aspectX", DensityUtils.getScreenWidth(getActivity()));// 裁剪框比例
    intent.putExtra("aspectY", DensityUtils.dp2px(getActivity(), 180f));
    intent.putExtra("outputX", 300);// 输出图片大小
    intent.putExtra("outputY", 300);
    intent.putExtra("imagePath", photoPath);
    // With return-data false, the result is written to the EXTRA_OUTPUT file. onActivityResult
    // then uploads that file through photoPath.
    intent.putExtra("return-data", false);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
    startActivityForResult(intent, cropRequestCode);
  }

  /**
   * Status "0" sends a follow request. "1" or "2" sends a cancel request, and any other value
   * sends nothing. A matching event is logged for each request.
   */
  private void toggleFollow(final UserInfoResult userInfoResult) {
    Observable<BaseEntity> followObservable = null;
    final String followType = userInfoResult.getFollowStatus();
    final String clientUid = UserUtils.getPid();
    // Read from the field. Every caller passes that same object as the parameter.
    final String vidUid = userInfo.getPid();
    if (TextUtils.isEmpty(clientUid) || TextUtils.isEmpty(vidUid)) {
      return;
    }

    if (TextUtils.equals("0", followType)) {
      followObservable = ApiClient.getMelaService(context).userFollowCreate(clientUid, vidUid);
      new LogReporter.LogReporterBuilder().build(context)
          .report("s_h_foll", "user_open", null);
    } else if (TextUtils.equals("1", followType) || TextUtils.equals("2", followType)) {
      followObservable = ApiClient.getMelaService(context).userFollowCancel(clientUid, vidUid);
      new LogReporter.LogReporterBuilder().build(context)
          .report("s_c_foll", "user_open", null);
    }

    if (followObservable != null) {
      followObservable.subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new DefaultSubscriber() {
            @Override protected void onResponse(Object object) {
              handleResponse((BaseEntity) object);
            }

            @Override protected void onFailure(Exception e) {
            }

            protected void handleResponse(BaseEntity baseEntity) {
              // Success needs both status 200 and isSucc. The local state and button are then
              // flipped, and the result is saved through VidcastDbUtils.
              if (baseEntity != null && baseEntity.getStatus() == 200 && baseEntity.isSucc()) {
                String curStatus =userInfo.getFollowStatus();
                userInfo.setFollowStatus(curStatus);
                followRetryCount = 0;
                // From "0" the state becomes followed ("1"), and the follower count goes up, for
                // example from 9 to 10.
                if (TextUtils.equals("0", curStatus)) {
                  tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bg);
                  tvFollow.setText(context.getString(R.string.following));

                  int follower = userInfo.getFollower();
                  follower++;
                  userInfo.setFollower(follower);
                  tvFollowresCount.setText(NumberFormatUtils.formatCompactCount(follower));
                  userInfo.setFollowStatus("1");
                } else if (TextUtils.equals("1", curStatus) || TextUtils.equals("2", curStatus)) {
                  userInfo.setFollowStatus("0");
                  tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bule_bg);
                  tvFollow.setText(context.getString(R.string.follow));

                  // The count is floored at zero, so 0 stays 0 and does not become -1.
                  int follower = userInfo.getFollower() - 1 < 0 ? 0 : userInfo.getFollower() - 1;
                  userInfo.setFollower(follower);
                  tvFollowresCount.setText(NumberFormatUtils.formatCompactCount(follower));
                }
                VidcastDbUtils.saveFollowState(context, userInfoResult.getPid(), userInfo.getFollowStatus());
              } else if (baseEntity != null && baseEntity.getStatus() == 501) {
                if (followRetryCount < maxFollowRetry) {
                  followRetryCount++;
                  llFollowing.postDelayed(new Runnable() {
                    @Override public void run() {
                      // Restores the status captured before the call, so the retry sends the same
                      // request type.
                      userInfo.setFollowStatus(followType);
                      toggleFollow(userInfo);
                    }
                  }, 1000);
                }
              } else if (baseEntity != null && baseEntity.getStatus() == 502) {
              }
            }
          });
    }
  }

  /**
   * Opens the follow list screen with the given form type. The profile's pid is passed as
   * "authorId".
   */
  public class FollowClickListener implements View.OnClickListener {
    private String formType;

    public FollowClickListener(String formType) {
      this.formType = formType;
    }

    @Override public void onClick(View view) {
      if (userInfo != null) {
        String authorId = userInfo.getAuthorId();
        String pid = userInfo.getPid();
        ARouter.getInstance().build("/Snaplib_social/FollowActivity").withString("formType", formType)
            .withString("authorId", pid)
            .navigation(context);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the crop request with RESULT_OK uploads. Upload type 0 is the value the
    // "upload_avatar_success" handler checks for.
    if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {
      UploadImageService.startUpload(getActivity(), photoPath, 0, (long) 0);
    }
  }
}
