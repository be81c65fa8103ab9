/*
 * Logs a named event with no parameters to Firebase Analytics, doing nothing when the context or
 * name is null.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * 统计事件 (Firebase Analytics, 与推送模块的事件相同)
 */
public class AnalyticsUtils {

    public static void trackEvent(Context context, String event) {
        if (context == null || event == null) return;
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
