/*
 * Static helpers that send two kinds of report, video play and first install, each through a newly
 * built MkitReportRepository. The request runs on the io scheduler and the result comes back on
 * the main thread, where only a successful first-install report does anything.
 */
package com.solvivo.lib_common.report;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;

import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.MkitReportRepository;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

public class ReportUtils {

    public static void reportVideoPlay(Context context, String id, String category, int videoNo, int duration, int mode, int customTag) {
        new MkitReportRepository(context)
                .reportVideoPlay(id, category, videoNo, duration, mode, customTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Void>() {
                    @Override
                    protected void onResponse(Void s) {

                    }

                    @Override
                    protected void onFailure(Exception error) {

                    }
                });
    }

    public static void reportFirstInstall(Context context, String imei, int clickDuration, String id, int mode) {
        new MkitReportRepository(context)
                .reportFirstInstall(imei, clickDuration, id, mode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Void>() {
                    @Override
                    protected void onResponse(Void s) {
                        // Clears the deepLink_firstInstall preference only after the server
                        // accepts the report; on failure the flag is left as it was.
                        SharedPrefUtil.saveBoolean(context,"deepLink_firstInstall",false);
                    }

                    @Override
                    protected void onFailure(Exception error) {

                    }
                });
    }
}
