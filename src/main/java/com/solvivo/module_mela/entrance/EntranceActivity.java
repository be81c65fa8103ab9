/*
 * Runs the launch screen: it stores a device id if none is saved, starts the push registration
 * service, schedules navigation after a one-second delay, and decides whether user info must be
 * fetched. A first launch (the "first_install" preference still true, its default) uploads device
 * info and opens language selection. Later launches start a background cache cleanup and open
 * MainActivity. The activity finishes only once the delay has passed and the user-info flag is
 * set, so whichever comes second, the delayed runnable or the fetch callback, calls finish(). An
 * "exit_app" bus message also finishes it.
 */
package com.solvivo.module_mela.entrance;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.BaseBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.DeviceUtil;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela.R;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Splash/entrance screen. Sets up the device id, uploads device info,
 * fetches user info and cleans caches before moving on.
 */
public class EntranceActivity extends BaseActivity {

    /**
     * Delay before navigating; the fetch callbacks also compare elapsed time against it.
     */
    private static final long SPLASH_DELAY_MS = 1000L;

    // Default language applied on first launch.
    private static final String DEFAULT_LANG = "hi";

    /**
     * Set true when a saved uid makes a fetch unnecessary or when the fetch ends. The delayed
     * runnable finishes the activity only when it is true. Both sides run on the main thread: the
     * fetch observes there, and Handler() posts to the creating thread's looper.
     */
    private boolean isUserInfoReady;
    private long splashTime = SPLASH_DELAY_MS;
    /**
     * Recorded before any fetch starts, so the fetch callbacks measure elapsed time from the same
     * point as the delayed runnable.
     */
    private long splashStartTime;
    private String defaultLan = DEFAULT_LANG;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.splash_screen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        generateDeviceIdIfNeeded();
        startService(new Intent(this, com.solvivo.lib_push.RegistrationIntentService.class));
        // Order matters: startSplashFlow must record splashStartTime before checkUserOrFetch can
        // start a fetch whose callbacks read it.
        startSplashFlow();
        checkUserOrFetch();
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onRxEvent(BusMessage event) {
        // Only the "exit_app" tag is acted on; every other bus message is ignored.
        if (event.getTag().equals("exit_app")) {
            finish();
        }
    }

    private void startSplashFlow() {
        // A missing preference counts as a first open because the default is true; nothing in this
        // class writes it back.
        boolean isFirstOpen = SharedPrefUtil.getBoolean(EntranceActivity.this, "first_install", true);
        splashStartTime = System.currentTimeMillis();

        if (isFirstOpen) {
            // First open: upload device info, then apply the default locale
            uploadDeviceInfo(false);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LocaleHelper.setLocale(EntranceActivity.this, defaultLan);
                    RouteNavigator.openLanguageSelect();

                    // With the 1000 ms delay, if the fetch ended at 600 ms the flag is already
                    // true and this finishes. If the fetch is still running, the activity stays
                    // open and the fetch callback finishes it later.
                    if (isUserInfoReady) {
                        finish();
                    }
                }
            }, splashTime);
        } else {
            // Normal open: clean caches in background, then go to main
            runCleanupJobs();

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(EntranceActivity.this, MainActivity.class));

                    // Same finishing rule as the first-open branch: navigation always happens
                    // here, but finishing may be left to the fetch callback.
                    if (isUserInfoReady) {
                        finish();
                    }
                }
            }, splashTime);
        }
    }

    private void runCleanupJobs() {
        // Runs on a plain thread so file deletion does not block the main thread during the splash
        // delay.
        new Thread(new Runnable() {
            @Override
            public void run() {
                clearExpiredGifCache();
                FileUtils.deleteFileOrDirectory(new File(Constants.VIDEO_DOWNLOAD_Cut_PATH));
            }
        }).start();
    }

    private void clearExpiredGifCache() {
        String basePath;
        // Returns early when getExternalCacheDir() yields null, so no gif path is built.
        if (mContext.getExternalCacheDir() == null) {
            return;
        }
        basePath = mContext.getExternalCacheDir().getAbsolutePath() + File.separator + "gif";

        File gifDir = new File(basePath);
        if (!gifDir.exists()) {
            return;
        }

        // Each child name is treated as a millisecond timestamp from System.currentTimeMillis().
        for (String dirName : gifDir.list()) {
            long dirTimestamp = 0;
            try {
                dirTimestamp = Long.parseLong(dirName);
            } catch (NumberFormatException e) {
                Log.e("Entrance", "gif cache dir error");
            }
            // A name parsed as a time 25 hours ago gives an age of 90000000 ms, which passes the
            // limit, so it is deleted. A non-numeric name keeps timestamp 0, so its age equals the
            // current time and it is always deleted.
            long age = System.currentTimeMillis() - dirTimestamp;
            // Cache expires after 24 hours (86400000 ms)
            if (age > 86400000L) {
                FileUtils.deleteFileOrDirectory(new File(gifDir, dirName));
            }
        }
    }

    private void generateDeviceIdIfNeeded() {
        // Generates an id only when none is stored, so an existing id survives across launches.
        // The new value goes both to the "did" preference and to Constants.DID.
        if (TextUtils.isEmpty(CheckUtils.getDID(mContext))) {
            String did = DeviceUtil.getDeviceInfo(mContext);
            SharedPrefUtil.saveString(mContext, "did", did);
            Constants.DID = did;
        }
    }

    private void checkUserOrFetch() {
        // "-1" stands for a uid that was never saved.
        String uid = SharedPrefUtil.getString(mContext, "uid", "-1");
        // Reports the open event on every launch, before the uid check.
        new LogReporter.LogReporterBuilder().build(this).report("fh", "user_open", null);

        // If uid is valid (not missing and not a temporary ID), no fetch is needed
        boolean hasValidUid = !uid.equals("-1") && !uid.equals(CheckUtils.getTempId(mContext));
        if (hasValidUid) {
            // A known user needs no network call, so the delayed runnable can finish the activity
            // by itself.
            isUserInfoReady = true;
        } else {
            isUserInfoReady = false;
            fetchUserInfo();
        }
    }

    private void fetchUserInfo() {
        // Response and failure are delivered on the main thread, the same thread where the delayed
        // runnable reads isUserInfoReady.
        ApiClient.getMelaService(this).getUserInfo(LangUtils.getContentLangCode(this))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handleUser((User) o);
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        // A failure still marks the info as ready. If the delay has not passed
                        // yet, the delayed runnable does the finishing instead.
                        isUserInfoReady = true;
                        // Finish if already past splash delay
                        if (System.currentTimeMillis() - splashStartTime > splashTime) {
                            finish();
                        }
                    }

                    protected void handleUser(User data) {
                        if (data != null) {
                            // Store uid if the user already has one
                            if (!TextUtils.isEmpty(data.getUid())) {
                                SharedPrefUtil.saveString(mContext, "uid", data.getUid());
                            }
                            SharedPrefUtil.saveString(mContext, "pid", data.getPid());
                            // Reloads Constants.DID from the "did" preference, falling back to
                            // "1234567" only when nothing is stored.
                            Constants.DID = SharedPrefUtil.getString(mContext, "did", "1234567");

                            // Upload device info again if the server returned no uid
                            if (TextUtils.isEmpty(data.getUid())) {
                                uploadDeviceInfo(true);
                            }
                            isUserInfoReady = true;
                        }

                        // With a 1000 ms delay, a fetch ending at 1500 ms finds that the runnable
                        // has already navigated but could not finish, so it finishes here. A fetch
                        // ending at 600 ms leaves finishing to the runnable.
                        if (System.currentTimeMillis() - splashStartTime > splashTime) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Upload device metadata to the server.
     * @param isSilent true when the user info came back without a uid (sends region "IND"), false on first launch
     */
    private void uploadDeviceInfo(final boolean isSilent) {
        String country = isSilent ? "IND" : null;
        // The first argument and the last three are sent as null. Only width, height, model,
        // system version, vendor, content language and the optional country carry values.
        ApiClient.getMelaService(mContext).setInfo(
                null,
                LangUtils.getContentLangCode(mContext),
                DeviceUtil.getWidth(mContext) + "",
                DeviceUtil.getHeight(mContext) + "",
                DeviceUtil.getModel(),
                DeviceUtil.getSystemVersion(),
                DeviceUtil.getVendor(mContext),
                country,
                null,
                null,
                null
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        handleInfoResult((BaseBean) o);
                    }

                    // The upload's result is ignored and failures are swallowed, so neither
                    // affects navigation or the ready flag.
                    protected void handleInfoResult(BaseBean data) {}

                    @Override
                    protected void onFailure(Exception e) {}
                });
    }
}
