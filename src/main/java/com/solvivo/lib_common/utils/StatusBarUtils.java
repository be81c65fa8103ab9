/*
 * Paints the status bar of an activity's window in a given color, and does nothing for a null
 * activity or below API 21.
 */
package com.solvivo.lib_common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtils {

    public static void setColor(Activity activity, int color) {
        // Window has no setStatusBarColor below API 21, so the call is skipped there.
        if (activity == null || Build.VERSION.SDK_INT < 21) return;
        Window window = activity.getWindow();
        // Translucent status has to be cleared and system-bar backgrounds enabled, or the color
        // set below is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
