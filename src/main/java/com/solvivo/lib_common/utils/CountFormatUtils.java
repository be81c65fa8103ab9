package com.solvivo.lib_common.utils;

import java.util.Locale;

public class CountFormatUtils {

    /**
     * 计数显示: 999, 1.2K, 3.4M
     */
    public static String format(long count) {
        if (count < 1000) return String.valueOf(count);
        if (count < 1000000) return trim(String.format(Locale.US, "%.1f", count / 1000f)) + "K";
        return trim(String.format(Locale.US, "%.1f", count / 1000000f)) + "M";
    }

    private static String trim(String s) {
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }
}
