package com.solvivo.lib_social.comment.utils;

import com.solvivo.lib_common.utils.DateUtils;

/**
 * Relative time of a comment ("5 min ago"...), from the minutes and hours since it was added and
 * its add time in epoch seconds.
 */
public class CommentTimeFormatter {
    public static String formatTime(long minutes, long hours, String addTimeEpochSec) {
        return DateUtils.formatRelativeTime(minutes, hours, addTimeEpochSec);
    }
}
