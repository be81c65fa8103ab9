/*
 * Turns a count of seconds into a clock-style string, and adds an hour field only once the
 * duration reaches one hour.
 */
package com.solvivo.lib_common.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * 秒数格式化为 "m:ss" (一小时以上 "h:mm:ss")
     */
    public static String formatDuration(int seconds) {
        // Negative input is clamped, so -5 gives "0:00".
        if (seconds < 0) seconds = 0;
        // Example: 3725 gives h=1, m=2, s=5, so "1:02:05"; 125 gives "2:05".
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the device locale.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%d:%02d", m, s);
    }
}
