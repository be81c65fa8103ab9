/*
 * Turns timestamps into short display strings: relative labels such as "Just now", "5m ", "3h " or
 * "2d " under four days, and a day-and-month label after that. getTimeAgo, getRelativeTime and
 * formatRelativeTime share the same hour thresholds but differ in input and labels. getTimeAgo
 * takes epoch milliseconds and uses string resources, getRelativeTime takes seconds or
 * milliseconds with fixed English labels, and formatRelativeTime takes precomputed minutes and
 * hours plus an ISO date string. formatMonthDay and formatMonthNameDate map a two-digit month to a
 * three-letter English name and are the last step of each date fallback.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;

import com.solvivo.lib_common.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public final static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public final static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public final static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
    public final static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public final static SimpleDateFormat dayMonthFormat = new SimpleDateFormat("dd-MM");

    /**
     * Under one hour, mins in [0, 1) gives "Just now"; any other value is shown as its absolute
     * value, so -5 shows "5m ". From 24 to 95 hours the result is whole days, and from 96 hours on
     * modified is parsed as an ISO date. Every result except "Just now" ends with a space.
     */
    public static String formatRelativeTime(Long mins, Long hours, String modified) {
        if (hours < 1) {
            if (mins >= 0 && mins < 1) {
                return "Just now";
            } else {
                return Math.abs(mins) + "m ";
            }
        } else if (hours < 24) {
            return Math.abs(hours) + "h ";
        } else {
            if (hours < 48 && hours >= 24) {
                return "1d ";
            } else if (hours < 72 && hours >= 48) {
                return "2d ";
            } else if (hours < 96 && hours >= 72) {
                return "3d ";
            } else {
                return parseIsoDate(modified);
            }
        }
    }

    /**
     * timeMillis is an epoch time in milliseconds; it is divided by 1000 before comparing.
     */
    public static String getTimeAgo(Context mContext, Long timeMillis) {
        String time;
        // Both times are truncated to seconds before subtracting, and minutes and hours use
        // integer division. For example, 90 minutes ago gives difMins 90 and hours 1, shown as "1
        // " plus the hours-ago string.
        long currentSecond = System.currentTimeMillis() / 1000;
        long commentSeconds = timeMillis / 1000;

        long difMins = (currentSecond - commentSeconds) / 60;
        long hours = difMins / 60;
        if (hours < 1) {//1 hour shows in minute
            if (difMins >= 0 && difMins < 1) {
                return mContext.getResources().getString(R.string.time_justnow);
            } else {
                time = Math.abs(difMins) + " " + mContext.getResources().getString(R.string.time_mins_ago);
            }
        } else if (hours < 24) {//1 day shows in hours
            time = Math.abs(hours) + " " + mContext.getResources().getString(R.string.time_hrs_ago);
        } else {
            if (hours < 48 && hours >= 24) {//from 24-48 shows as 1 day ago
                time = "1 " + mContext.getResources().getString(R.string.time_day_ago);
            } else if (hours < 72 && hours >= 48) {//from 48-72 shows as 2 days ago
                time = "2 " + mContext.getResources().getString(R.string.time_day_ago);
            } else if (hours < 96 && hours >= 72) {//from 72-96 shows as 3 days ago
                time = "3 " + mContext.getResources().getString(R.string.time_day_ago);
            } else {
                // Passes seconds on; formatDayMonth scales them back to milliseconds and returns a
                // label such as "05-Feb ".
                return formatDayMonth(commentSeconds);
            }
        }
        return time;
    }

    /**
     * Accepts seconds or milliseconds: a 13-digit value is divided by 1000, and any other length
     * is taken as seconds. From 96 hours on, the result is a "Mon dd " label from
     * formatDateFromMillis.
     */
    public static String getRelativeTime(long time) {
        String timeStr = "";
        if (String.valueOf(time).length() == 13) {
            time = time / 1000;
        }
        long currentSecond = System.currentTimeMillis() / 1000;
        long difMins = (currentSecond - time) / 60;
        long hours = difMins / 60;
        if (hours < 1) {
            if (difMins >= 0 && difMins < 1) {
                timeStr = "Just now";
            } else {
                timeStr = Math.abs(difMins) + "m ";
            }
            return timeStr;
        } else if (hours < 24) {
            timeStr = Math.abs(hours) + "h ";
        } else {
            if (hours < 48 && hours >= 24) {
                timeStr = "1d ";
            } else if (hours < 72 && hours >= 48) {
                timeStr = "2d ";
            } else if (hours < 96 && hours >= 72) {
                timeStr = "3d ";
            } else {
                timeStr = formatDateFromMillis(time * 1000);
            }
        }
        return timeStr;

    }

    /**
     * A 10-digit value is taken as seconds and scaled to milliseconds. The time is formatted,
     * parsed back, and formatted again as "MM-dd", then mapped to a label such as "Mar 07 ". A
     * ParseException returns "".
     */
    public static String formatDateFromMillis(long millis) {
        if (String.valueOf(millis).length() == 10) {
            millis = millis * 1000;
        }
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat format2 = new SimpleDateFormat("MM-dd");
        String time = "";
        try {
            Date date =
                    format1.parse(
                            format1.format(millis));
            time = format2.format(date).toString();
            time = formatMonthDay(time) + " ";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Expects "MM-dd", so "11-23" gives "Nov 23". A month part outside 01 to 12 returns "".
     */
    public static String formatMonthDay(String timeStr){
        String[] str = timeStr.split("-");
        String res = "";
        switch (str[0]){
            case "01":
                res = "Jan";
                break;
            case "02":
                res = "Feb";
                break;
            case "03":
                res = "Mar";
                break;
            case "04":
                res = "Apr";
                break;
            case "05":
                res = "May";
                break;
            case "06":
                res = "Jun";
                break;
            case "07":
                res = "Jul";
                break;
            case "08":
                res = "Aug";
                break;
            case "09":
                res = "Sep";
                break;
            case "10":
                res = "Oct";
                break;
            case "11":
                res = "Nov";
                break;
            case "12":
                res = "Dec";
                break;
            default:
                return "";
        }
        res = res + " " + str[1];
        return res;
    }
    /**
     * Expects "dd-MM" and keeps the day in front, so "05-02" gives "05-Feb". With no default
     * branch, an unknown month leaves the result as "".
     */
    public static String formatMonthNameDate(String dateStr){
        String str[] = dateStr.split("-");
        String res = "";
        switch (str[1]){
            case "01":
                res = str[0] + "-Jan";
                break;
            case "02":
                res = str[0] + "-Feb";
                break;
            case "03":
                res = str[0] + "-Mar";
                break;
            case "04":
                res = str[0] + "-Apr";
                break;
            case "05":
                res = str[0] + "-May";
                break;
            case "06":
                res = str[0] + "-Jun";
                break;
            case "07":
                res = str[0] + "-Jul";
                break;
            case "08":
                res = str[0] + "-Aug";
                break;
            case "09":
                res = str[0] + "-Sep";
                break;
            case "10":
                res = str[0] + "-Oct";
                break;
            case "11":
                res = str[0] + "-Nov";
                break;
            case "12":
                res = str[0] + "-Dec";
                break;
        }

        return res;
    }

    /**
     * Parses with the "yyyy-MM-dd'T'HH:mm:ss.SSS" pattern, reformats as "dd-MM" and names the
     * month, giving e.g. "05-Feb ". A parse failure is printed and "" is returned.
     */
    private static String parseIsoDate(String modified) {
        String finalTime = "";
        try {
            Date date = isoFormat.parse(modified);
            String timeStr = dayMonthFormat.format(date).toString();
            finalTime = formatMonthNameDate(timeStr);
            finalTime += " ";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    /**
     * Takes epoch seconds, not milliseconds, and scales them by 1000 before formatting in the
     * default time zone.
     */
    public static String formatDayMonth(Long time) {
        long timeValue = time * 1000;
        Date timeDate = new Date(timeValue);
        String timeStr = new SimpleDateFormat("dd-MM").format(timeDate);
        String finalTime = formatMonthNameDate(timeStr);
        finalTime += " ";
        return finalTime;
    }

}
