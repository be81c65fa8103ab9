/*
 * Reads the signed-in user's fields from shared preferences under fixed keys. Each getter returns
 * an empty string or zero when nothing is stored. Login state is derived from two of these values:
 * a recognized user type together with a non-empty pid.
 */
package com.solvivo.lib_common.utils;

import android.text.TextUtils;

import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseApplication;

/**
 * 当前登录用户 (登录后保存在 SharedPreferences 中)
 */
public class UserUtils {

    public static String getUid() {
        return SharedPrefUtil.getString(BaseApplication.getInstance(), "uid", "");
    }

    public static String getPid() {
        return SharedPrefUtil.getString(BaseApplication.getInstance(), "pid", "");
    }

    public static String getNickname() {
        return SharedPrefUtil.getString(BaseApplication.getInstance(), "nickname", "");
    }

    public static String getAvatar() {
        return SharedPrefUtil.getString(BaseApplication.getInstance(), "avatar", "");
    }

    /**
     * 已用真实账号登录 (utype 1/3/5)
     */
    public static boolean isSpecialUserType() {
        // A missing value reads as the empty default and so counts as no recognized type.
        String utype = SharedPrefUtil.getString(BaseApplication.getInstance(), "utype", "");
        // Only the exact strings "1", "3" or "5" match; "01" or " 1" do not.
        return "1".equals(utype) || "3".equals(utype) || "5".equals(utype);
    }

    public static boolean isLogin() {
        // Both conditions are required, so a matching user type with an empty pid still counts as
        // logged out.
        return isSpecialUserType() && !TextUtils.isEmpty(getPid());
    }

    public static int getFollowing() {
        return SharedPrefUtil.getInt(BaseApplication.getInstance(), "following", 0);
    }

    public static int getPostTotal() {
        return SharedPrefUtil.getInt(BaseApplication.getInstance(), "postTotal", 0);
    }
}
