/*
 * Picks per-app values from the build constant Constants.APP_PACKAGENAME: two path segments and
 * two integer codes. Each method is a separate string switch over the same package names, so
 * supporting a new app means adding a case to every method. The methods share no state and can be
 * called in any order.
 */
package com.solvivo.lib_apidata.utils;

import com.solvivo.lib_apidata.Constants;

public class APPPathUtils {

    public static String getAppPath() {
        // With no default branch, an unlisted package name keeps this initial "roz". A null name
        // makes the string switch throw NullPointerException.
        String path = "roz";
        switch (Constants.APP_PACKAGENAME) {
            case "buzz.bazzar":
            case "in.akanksha":
            case "videos.share.rozdhan":
            case "free.news.videos":
                path = "roz";
                break;
            case "status.video.free":
                path = "mela";
                break;
            case "snap.clip.videos.vidmate":
                path = "snap";
                break;
            case "bloom.beauty.fashion":
                path = "bloom";
                break;
            case "game.community.khelog":
                path = "khelog";
                break;
        }
        return path;
    }

    public static String getFunctionPath() {
        String path = "roz";
        switch (Constants.APP_PACKAGENAME) {
            case "buzz.bazzar":
            case "in.akanksha":
            case "videos.share.rozdhan":
            case "free.news.videos":
                // Only this group gets a function path ("lolu") that differs from its app path
                // ("roz"). The other apps use the same segment in both methods.
                path = "lolu";
                break;
            case "status.video.free":
                path = "mela";
                break;
            case "snap.clip.videos.vidmate":
                path = "snap";
                break;
            case "bloom.beauty.fashion":
                path = "bloom";
                break;
            case "game.community.khelog":
                path = "khelog";
                break;
        }
        return path;
    }

    public static int getScopeType() {
        // This 6 is always overwritten. The default branch sets 8, so an unlisted package gets 8,
        // not 6.
        int scopeType = 6;
        switch (Constants.APP_PACKAGENAME) {
            case "buzz.bazzar":
            case "in.akanksha":
            case "videos.share.rozdhan":
            case "free.news.videos":
            // snap.clip.videos.vidmate shares scope type 6 with the first group but gets 8 from
            // getUploadVideoAtype.
            case "snap.clip.videos.vidmate":
                scopeType = 6;
                break;
            case "status.video.free":
                scopeType = 8;
                break;
            case "bloom.beauty.fashion":
                scopeType = 10;
                break;
            case "game.community.khelog":
                scopeType = 9;
                break;
            default:
                scopeType = 8;
                break;
        }
        return scopeType;
    }

    public static int getUploadVideoAtype() {
        int atype = 6;
        switch (Constants.APP_PACKAGENAME) {
            case "buzz.bazzar":
            case "in.akanksha":
            case "videos.share.rozdhan":
            case "free.news.videos":
                atype = 6;
                break;
            case "status.video.free":
            case "snap.clip.videos.vidmate":
            case "bloom.beauty.fashion":
            case "game.community.khelog":
                atype = 8;
                break;
            default:
                atype = 8;
                break;
        }
        return atype;
    }
}
