/*
 * Builds the settings list shown inside SettingActivity: cache size, version and update dot,
 * language and skin switch, feedback, sharing, cache clearing, update checks and logout. Views are
 * bound in onViewCreated, filled from SharedPrefUtil in setupViews, and wired to click handlers in
 * setupListeners, with the inner listener classes and helpers doing the work. Network calls go
 * through ApiClient on an io thread and deliver to DefaultSubscriber callbacks on the main thread,
 * which write results back to preferences. The language switch and logout reach other screens by
 * posting RxBus messages rather than calling them.
 */
package com.solvivo.module_mela.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.accountkit.AccountKit;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.UpdateResult;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.DeviceUtil;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.listener.SafeClickListener;
import com.solvivo.lib_common.update.DownloadApkService;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.utils.CacheUtils;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.lib_common.widget.UpdateDialog;
import com.solvivo.lib_social.share.AppSharer;
import com.solvivo.module_mela.R;
import com.solvivo.module_mela.setting.lang.LanguageList;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SettingFragment extends BaseFragment {


    private Unbinder unbinder;

    @BindView(R.id.me_setting_feedback)
    View mSettingFeedback;

    @BindView(R.id.me_setting_language)
    View mSettingLanguage;

    @BindView(R.id.me_setting_share_app)
    View mShareApp;

    @BindView(R.id.skin_change_layout)
    RelativeLayout mSkinLayout;

    @BindView(R.id.skin_change_switch)
    ImageView mSkinSwitch;

    @BindView(R.id.language_text)
    TextView mLanguage;


    @BindView(R.id.check_version)
    RelativeLayout checkVersion;
    @BindView(R.id.clear_cache)
    RelativeLayout clearCache;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.cache)
    TextView cache;

    @BindView(R.id.update_dot)
    View mUpdateDot;
    @BindView(R.id.logout)
    TextView logout;




    /**
     * Set to the hosting activity in onViewCreated and read by the listeners and callbacks below,
     * so it is only usable once the view has been created.
     */
    private Context context;
    /**
     * Created on the first share tap and reused on later taps.
     */
    private RxPermissions permissions;
    private GoogleLogin googleLogin;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Captured before GoogleLogin, setupViews and setupListeners, which all read it.
        context = getActivity();
        // GoogleLogin is built on the hosting activity. disconnectGoogleLogin disconnects it before
        // that activity recreates.
        googleLogin = new GoogleLogin((Activity) context);
        setupViews();
        setupListeners();

    }

    /**
     * Fills the rows from stored preferences and attaches the skin switch listener; setupListeners
     * wires the remaining rows.
     */
    private void setupViews() {
        String utype  = SharedPrefUtil.getString(context, "utype", "");
        // The logout row is shown only for utype "1", "3" or "5", the same values the logout
        // handler maps to a provider sign-out; a missing value reads as "" and hides the row.
        if(TextUtils.isEmpty(utype) || !(utype.equals("1")||utype.equals("3")||utype.equals("5"))){
            logout.setVisibility(View.GONE);
        }else {
            logout.setVisibility(View.VISIBLE);
        }
        // Cache size is measured on a plain background thread and then handed to the UI thread.
        // The getActivity check skips the post if the fragment was detached meanwhile, and the
        // null checks guard a missing result or view.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String cacheSize = CacheUtils.getCacheSize(context);
                if(getActivity()!=null){
                  getActivity().runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                          if(cacheSize!=null && cache!=null) {
                              cache.setText(cacheSize);
                          }
                      }
                  });
                }
            }
        }).start();

        version.setText(DeviceUtil.getVersionName(context));
        // The dot mirrors a stored flag that defaults to false; CheckVersionClickListener clears
        // both the flag and the dot when tapped.
        boolean updateDot = SharedPrefUtil.getBoolean(context, "show_update_dot", false);
        if (updateDot) {
            mUpdateDot.setVisibility(View.VISIBLE);
        } else {
            mUpdateDot.setVisibility(View.GONE);
        }

        // In English skin mode the label shows the English name of the stored "language" (default
        // "en"); otherwise it shows the native name of LangUtils.getSkinLang. The switch's enabled
        // state then serves as the on/off indicator for English mode.
        boolean isEnglishMode = LangUtils.isEnglishSkinMode(context);
        if (isEnglishMode) {
            mLanguage.setText(LanguageList.getEnglishName(SharedPrefUtil.getString(context.getApplicationContext(),"language","en")));
            Log.d("SettingFragment","EnglishMode :"+SharedPrefUtil.getString(context.getApplicationContext(),"language","test"));
        } else {
            Log.d("SettingFragment","is englisj mode : "+LangUtils.isEnglishSkinMode(context));
            Log.d("SettingFragment","one test : "+LangUtils.getSkinLang(context));
            Log.d("SettingFragment","two test : "+SharedPrefUtil.getString(context.getApplicationContext(),"language","test"));
            String text = LanguageList.getNativeName(LangUtils.getSkinLang(context));
            Log.d("SettingFragment","otherModes :"+text);
            mLanguage.setText(text);
        }
        mSkinSwitch.setEnabled(isEnglishMode);

        mSkinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("SettingFragment","before click"+SharedPrefUtil.getString(context,"language","test"));
                // The preference is written with the inverse of the switch's state before
                // branching, so the branch still sees the pre-tap state. An enabled switch moves
                // the locale to the skin language, and a disabled one moves it to "en".
                SharedPrefUtil.saveBoolean(context, "m_language", !mSkinSwitch.isEnabled());
                if(mSkinSwitch.isEnabled()){
                    LocaleHelper.setLocale(getContext(),LangUtils.getSkinLang(context));
                    {
                        mSkinSwitch.setEnabled(true);
                    }
                }
                else{
                    Log.e("Setting", "en" );
                    LocaleHelper.setLocale(getContext(), "en");
                    {
                        mSkinSwitch.setEnabled(false);
                    }
                }

                Log.d("SettingFragment","After click"+SharedPrefUtil.getString(context,"language","test"));
                // Posted only while attached. SettingActivity answers the message by disconnecting
                // Google login and recreating, so a new fragment rebuilds these views from the
                // stored settings.
                if (getActivity() != null) {
                    BusMessage busMessage = new BusMessage("update_lang");
                    RxBus.getInstance().post(busMessage);
                }
            }
        });
    }

    /**
     * Attaches the click handlers for every row except the skin switch, which setupViews wires.
     */
    private void setupListeners() {

        mSettingFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/Snapsocial/FeedBackPostActivity").navigation();
                // The static feedback fields shared with the feedback screen are reset to empty on
                // each open.
                Constants.FEEDBACK_NUMBER="";
                Constants.FEEDBACK_CONTENT="";
            }
        });

        mSettingLanguage.setOnClickListener(new LangChooserClickListener());


        mShareApp.setOnClickListener(new ShareAppClickListener());

        clearCache.setOnClickListener(new ClearCacheClickListener());

        checkVersion.setOnClickListener(new CheckVersionClickListener());
        logout.setOnClickListener(new SafeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quit request sends the stored uid and user_token, each "" when absent.
                // onFailure is empty, so a failed request leaves the stored session and the logout
                // row unchanged.
                ApiClient.getMelaService(context).quit( SharedPrefUtil.getString(context,"uid",""),  SharedPrefUtil.getString(context,"user_token","")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber(){
                    @Override
                    protected void onResponse(Object obj) {
                        handleLogout((User)obj);
                    }

                    protected void handleLogout(User user) {

                        ToastUtils.showToast(context,getResources().getString(R.string.common_logout_success));
                        // 退出第三方登录的账号
                        switch (SharedPrefUtil.getString(context, "utype", "0")) {
                            case "1":
                                FacebookLogin.logOut();
                                break;
                            case "3":
                                AccountKit.logOut();
                                break;
                            case "5":
                                googleLogin.signOut();
                                break;
                            default:
                                break;
                        }

                        if (logout != null) {
                            logout.setVisibility(View.GONE);
                        }

                        // 重新请求非登录数据
                        refreshUserInfo();
                        // The refreshUserInfo call above only subscribes. Its response arrives on
                        // a later main-thread pass, after these saves, and overwrites the same
                        // five keys when it returns a user.
                        if (user != null) {
                            SharedPrefUtil.saveString(context, "uid", user.getUid());
                            SharedPrefUtil.saveString(context, "nickname", user.getNickname());
                            SharedPrefUtil.saveString(context, "avatar", user.getAvatar());
                            SharedPrefUtil.saveString(context, "utype", user.getUtype());
                            SharedPrefUtil.saveString(context, "pid", user.getPid());
                        }

                        // Other screens refresh on these two messages. Settings, and user home when
                        // open, are then finished by their registered paths.
                        RxBus.getInstance().post(new BusMessage("refresh_msg", null, 0));
                        RxBus.getInstance().post(new BusMessage("logout"));
                        // Looks up the instance SettingActivity registered in onCreate; the user
                        // home screen is finished only when one is registered under its path.
                        ActivityCleaner.getInstance().getActivity("/Snapapp/SettingActivity").finish();
                        android.app.Activity userHome = ActivityCleaner.getInstance().getActivity("/Snapmodule_vidcast_user/UserHomeActivity");
                        if (userHome != null) userHome.finish();

                    }

                    @Override
                    protected void onFailure(Exception e) {

                    }
                });

            }
        }));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean isSupportRxBus() {
        // Returns false, while SettingActivity returns true; the "update_lang" message posted here
        // is handled in SettingActivity.onRxEvent.
        return false;
    }

    @Override
    protected void onBusEvent(BusMessage busMessage) {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end are paired across onResume and onPause, so the tracked page time
        // covers only the visible period.
        com.umeng.analytics.MobclickAgent.onPageStart("SettingFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("SettingFragment");

    }

    @Override
    public void onDestroy() {
        // Releases the binding made in onViewCreated before the superclass teardown.
        unbinder.unbind();
        super.onDestroy();
    }
    private class LangChooserClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The chooser receives the stored language (default "en") as its "lang" extra, and it
            // is started only while the fragment is attached.
            Intent intent = new Intent(context,LangChooseActivity.class);
            intent.putExtra("lang",SharedPrefUtil.getString(context.getApplicationContext(),"language","en"));
            if (getActivity() != null) {
                getActivity().startActivity(intent);
            }
        }
    }

    private class ShareAppClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Sharing always goes through the storage permission request first.
            requestStoragePermission();

        }
    }
    private class ClearCacheClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The cache is cleared only from the dialog's positive button, and the label is then
            // set to "0KB" directly instead of being measured again.
            final CustomAlert customAlert = new CustomAlert(getActivity(), true);

            customAlert.setTitle(R.string.app_setting_clear_cache);
            customAlert.setMessage(R.string.clear_cache_confirm);
            customAlert.setPositive(getString(R.string.clear), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CacheUtils.clearCache(getActivity());
                    cache.setText("0KB");
                    customAlert.dismiss();
                    ToastUtils.showToast(context, getString(R.string.clear_up));
                }
            });
            customAlert.setNegative(getString(R.string.cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customAlert.dismiss();
                }
            });

        }
    }

    private class CheckVersionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The flag and dot are cleared at tap time, before the request, so they stay cleared
            // whether the request succeeds or fails.
            SharedPrefUtil.saveBoolean(context, "show_update_dot", false);
            mUpdateDot.setVisibility(View.GONE);
            // The request is asynchronous, so the pending-feedback resend at the end of onClick
            // runs before any response arrives.
            ApiClient.getMelaService(context).checkUpdate("check", LangUtils.getContentLangCode(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                @Override
                protected void onResponse(Object obj) {
                    handleUpdate((UpdateResult)obj);
                }

                protected void handleUpdate(final UpdateResult result) {

                    // A result with a page builds the update dialog, and isAdded guards
                    // getActivity and getString in case the fragment left its activity while the
                    // request ran. Without a page, scode "100" is treated as already up to date.
                    if ( result!= null && result.page != null && isAdded()) {
                        final int upgradeType = result.page.upgradeType;
                        final UpdateDialog dialog = new UpdateDialog(getActivity(), upgradeType);
                        String lang = SharedPrefUtil.getString(context, "language", "");
                        // The description follows the stored language: "hi", "mr" and "ta" each
                        // pick their own field, and any other value, including the "" default,
                        // falls back to descEn.
                        switch (lang) {
                            case "hi":
                                dialog.setMessage(result.page.descHi);
                                break;
                            case "mr":
                                dialog.setMessage(result.page.descMr);
                                break;
                            case "ta":
                                dialog.setMessage(result.page.descTi);
                                break;
                            default:
                                dialog.setMessage(result.page.descEn);
                                break;
                        }
                        // Concatenating with "" turns the numeric id into the string sendFeedback
                        // takes; for example, id 42 becomes "42".
                        final String upgradeId = "" + result.page.targetVersion.id;
                        // 更新
                        dialog.setPositive(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The update button reports status "2", while the negative button
                                // and cancel both report "1".
                                sendFeedback(upgradeId, "2");
                                String url = result.page.targetVersion.url;
                                // URLs ending in ".apk" are downloaded by DownloadApkService under
                                // appName, a dash and version, so "App" and "2.1" give "App-2.1".
                                // Any other URL is opened with ACTION_VIEW.
                                if (url.endsWith(".apk")) {
                                    // 下载更新包
                                    DownloadApkService.start(context, url, upgradeId, result.page.targetVersion.md5Key, result.page.targetVersion.appName + "-" + result.page.targetVersion.version);
                                } else {
                                    Uri uri = Uri.parse(url);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                                dialog.dismiss();
                            }
                        });
                        dialog.setNegative(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                sendFeedback(upgradeId, "1");
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialogInterface) {
                                sendFeedback(upgradeId, "1");
                            }
                        });
                        // Upgrade types 3 and 4 set show_update_dialog to true and any other type
                        // sets it to false. update_id stores the page id, not the target version
                        // id.
                        if (upgradeType == 3 || upgradeType == 4) {
                            SharedPrefUtil.saveBoolean(context, "show_update_dialog", true);
                        } else {
                            SharedPrefUtil.saveBoolean(context, "show_update_dialog", false);
                        }
                        SharedPrefUtil.saveInt(context, "update_id", result.page.id);
                    } else if (result!= null && result.scode.equals("100") && isAdded()) {
                        ToastUtils.showToast(context, getString(R.string.the_latest_version));
                        SharedPrefUtil.saveBoolean(context, "show_update_dialog", false);
                        // When already current, all three update indicators are switched off.
                        SharedPrefUtil.saveBoolean(context, "show_update_dot", false);
                        SharedPrefUtil.saveBoolean(context, "show_update_dot_tab", false);
                    }

                }

                @Override
                protected void onFailure(Exception e) {

                }



            });
            // A download_feedback value other than the "0" sentinel is reset to "0" first and then
            // resent through DownloadApkService with status "3".
            String id = SharedPrefUtil.getString(context, "download_feedback", "0");
            if (!id.equals("0")) {
                SharedPrefUtil.saveString(context, "download_feedback", "0");
                DownloadApkService.sendFeedback(id, "3", context);
            }
        }
    }

    private void sendFeedback(final String upgradeId, final String status) {
        // Successful responses are ignored. Only a failure with status "4" stores the id under
        // download_feedback, where the next version check picks it up.
        ApiClient.getMelaService(context).updateFeedback(upgradeId, status, LangUtils.getContentLangCode(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object obj) {
                handleFeedback((Void)obj);
            }

            protected void handleFeedback(Void result) {
                // do nothing
            }

            @Override
            protected void onFailure(Exception e) {
                if (status.equals("4")) {
                    SharedPrefUtil.saveString(context, "download_feedback", upgradeId);
                }
            }

        });
    }

    private void refreshUserInfo() {

        // Fetches the user for the content language and stores uid, nickname, avatar, utype and
        // pid; a null result or a failure leaves the stored values unchanged.
        ApiClient.getMelaService(context).getUserInfo(LangUtils.getContentLangCode(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object obj) {
                handleUserInfo((User)obj);
            }

            protected void handleUserInfo(User result) {
                if (result != null) {
                    SharedPrefUtil.saveString(context, "uid", result.getUid());
                    SharedPrefUtil.saveString(context, "nickname", result.getNickname());
                    SharedPrefUtil.saveString(context, "avatar", result.getAvatar());
                    SharedPrefUtil.saveString(context, "utype", result.getUtype());
                    SharedPrefUtil.saveString(context, "pid", result.getPid());
                }
            }

            @Override
            protected void onFailure(Exception e) {

            }
        });
    }

    private void requestStoragePermission() {

        if (permissions == null) {
            permissions = new RxPermissions(getActivity());
        }
        // requestEach emits one Permission per requested name, here only storage. A denial while a
        // rationale is still due matches neither branch and does nothing.
        permissions.requestEach(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        // When granted, constructing AppSharer is the whole share action. When
                        // neither granted nor a rationale is due, a dialog offers the settings page.
                        if (permission.granted) {
                            try{
                              new AppSharer(context);
                            }catch(IOException e){
                              e.printStackTrace();
                            }
                        } else if (!permission.shouldShowRequestPermissionRationale) {
                            final CustomAlert customAlert = new CustomAlert(getActivity(), true);
                            customAlert.setTitle(R.string.dialogtitle);
                            customAlert.setMessage(R.string.permission_denied_storage);
                            customAlert.setPositive(context.getString(R.string.setting), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openAppDetailsSettings();
                                }
                            });
                            customAlert.setNegative(context.getString(R.string.cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    customAlert.dismiss();
                                }
                            });
                        }
                    }
                });
    }

    public void openAppDetailsSettings() {
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from the context field. From API 9 up, the
        // app's details page is opened through its package URI; the other branch targets the
        // settings app's details class with the package as an extra.
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            i.setData(Uri.fromParts("package",
                    context.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            i.setAction(Intent.ACTION_VIEW);
            i.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            i.putExtra("com.android.settings.ApplicationPkgName",
                    context.getPackageName());
        }
        context.startActivity(i);
    }

    public void disconnectGoogleLogin() {
        // Called by SettingActivity when the language changes, just before it recreates.
        googleLogin.disconnect();
    }
}
