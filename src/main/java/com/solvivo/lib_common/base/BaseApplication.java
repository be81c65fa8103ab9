/*
 * Prepares process-wide state when the app starts. In the main process it fills the server URLs in
 * Constants, starts ARouter, records the first-open time once and hands third-party SDK setup to a
 * background IO task; other processes skip all of that. The static instance is set first in
 * onCreate, so code run from the later steps can already reach it through getInstance. onBaseInit
 * runs at the end in every process, so a subclass that needs main-process-only work must check
 * isMainProcess itself.
 */
package com.solvivo.lib_common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.R;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.lib_common.utils.ProcessUtils;
import com.umeng.analytics.MobclickAgent;

public class BaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate; it is null until the framework has created the application object.
     */
    private static BaseApplication instance;
    private Tracker tracker;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before onCreate, so that later init code can load
        // classes from them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 在主进程设置信息
        if (isMainProcess(this)) {

            initConstants();
            ARouter.init(this);

            // A stored 0 means no time has been recorded yet, so the first launch's timestamp is
            // written once and never overwritten later.
            if (SharedPrefUtil.getLong(this, "firstopentime", 0L) == 0L) {
                SharedPrefUtil.saveLong(this, "firstopentime", System.currentTimeMillis());
            }
            // SDK setup runs off the main thread, so it may still be in progress when onCreate
            // returns and the first screens start.
            BackgroundHandler.postForIoTasks(new Runnable() {
                @Override
                public void run() {
                    initThirdParty();
                }
            });

            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            if (Build.VERSION.SDK_INT >= 18)
                builder.detectFileUriExposure();
        }

        onBaseInit();
        onLateInit();
    }

    /**
     * 初始化常量
     */
    protected void initConstants() {
        Constants.APP_VER = "";
        Constants.APP_FILEPROVIDER = getPackageName() + ".fileprovider";
        // When the system property mela.server is set, every URL below uses that one host with its
        // own path suffix; otherwise each URL falls back to its own default host.
        Constants.BASE_URL = System.getProperty("mela.server", "http://api.appserver.example") + "/v30/";
        Constants.BASE_URL_TEST = System.getProperty("mela.server", "http://testapi.appserver.example") + "/";
        Constants.LOG_URL = System.getProperty("mela.server", "http://stat.statserver.example") + "/";
        Constants.LOG_URL_TEST = System.getProperty("mela.server", "http://stat.statserver.example") + "/";
        Constants.PUSH_URL = System.getProperty("mela.server", "http://ps.appserver.example") + "/v30/";
        Constants.PUSH_URL_TEST = System.getProperty("mela.server", "http://testapi.appserver.example") + "/";
        Constants.AD_URL = System.getProperty("mela.server", "http://api.appserver.example") + "/v30/";
        Constants.AD_URL_TEST = System.getProperty("mela.server", "http://testapi.appserver.example") + "/";
        Constants.SHARE_URL = System.getProperty("mela.server", "http://share.shareserver.example") + "/";
        Constants.AWARD_URL = System.getProperty("mela.server", "https://api.award.appserver.example") + "/";
        Constants.AWARD_URL_TEST = System.getProperty("mela.server", "https://testapi.award.appserver.example") + "/";
    }

    private void initThirdParty() {
        // Initialize the Facebook SDK
        FacebookSdk.sdkInitialize(getApplicationContext());

        getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setCatchUncaughtExceptions(false);

        FirebaseApp.initializeApp(this);
    }

    /**
     * Synchronized because the first call can come from the background task in initThirdParty
     * while UI code asks for the tracker too; the tracker is built once from the global_tracker
     * XML config and then reused.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return tracker;
    }

    /**
     * 在 {@link #onCreate()} 末尾调用，供子类扩展
     */
    protected void onBaseInit() {

    }

    /**
     * 在 {@link #onCreate()} 最后调用
     */
    private void onLateInit() {

    }

    /**
     * 是否在主进程中
     */
    public static boolean isMainProcess(Context context) {
        String pkg = context.getPackageName();
        // Returns true only when the process name equals the package name, so secondary processes,
        // whose names add a suffix to the package, get false.
        return pkg.equals(ProcessUtils.getProcessName(context));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the application context to LocaleHelper again on every configuration change, such
        // as a locale or orientation change.
        LocaleHelper.wrapContext(getApplicationContext());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
