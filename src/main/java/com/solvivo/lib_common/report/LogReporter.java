/*
 * Sends a usage event in up to two directions. When its analytics flag is on, it hands the type to
 * AnalyticsUtils. It always posts type, value and channel through KSReportRepository.sendLog,
 * running the request on the RxJava io scheduler and delivering the result to empty callbacks on
 * the main thread. Both constructors are private, so instances come only from LogReporterBuilder.
 */
package com.solvivo.lib_common.report;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;

import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.repository.KSReportRepository;
import com.solvivo.lib_common.utils.AnalyticsUtils;

public class LogReporter {
    private Context context;
    private KSReportRepository reportRepository;
    private boolean analyticsEnabled;

    private LogReporter() {
    }

    private LogReporter(Context context, boolean analyticsEnabled) {
        // Keeps the application context, so the reporter and the repository built from it never
        // hold on to an Activity.
        this.context = context.getApplicationContext();
        this.reportRepository = new KSReportRepository(this.context);
        this.analyticsEnabled = analyticsEnabled;
    }

    public void report(String type, String value, String channel) {
        if (analyticsEnabled) {
            AnalyticsUtils.trackEvent(this.context, type);
        }
        // Fire-and-forget: success and failure are both ignored, so a failed send is neither
        // retried nor reported.
        reportRepository.sendLog(type, value, channel, "")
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

    public void report(String type) {
        if (analyticsEnabled) {
            AnalyticsUtils.trackEvent(this.context, type);
        }
        // Short form of the three-argument report, with an empty value and channel "1".
        reportRepository.sendLog(type, "", "1", "")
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

    public static final class LogReporterBuilder{
        private boolean analyticsEnabled;

        /**
         * The builder's analyticsEnabled field is never assigned in this class, so it passes the
         * boolean default false.
         */
        public LogReporter build(Context context) {
            return new LogReporter(context, analyticsEnabled);
        }
    }
}
