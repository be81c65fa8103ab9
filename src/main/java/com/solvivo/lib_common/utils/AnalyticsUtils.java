package com.solvivo.lib_common.utils;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * 统计事件 (Umeng)
 */
public class AnalyticsUtils {

    public static void trackEvent(Context context, String event) {
        if (context == null || event == null) return;
        try {
            MobclickAgent.onEvent(context.getApplicationContext(), event);
        } catch (RuntimeException e) {
            Log.w("AnalyticsUtils", "trackEvent " + event, e);
        }
    }
}
