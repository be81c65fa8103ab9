package com.solvivo.lib_common.utils;

public class CountFormatUtils {

    /**
     * 计数显示 (与 {@link NumberFormatUtils#formatCompactCount} 相同): 999, 1.2K, 12.3K ...
     */
    public static String format(int count) {
        return NumberFormatUtils.formatCompactCount(count);
    }
}
