package com.solvivo.lib_apidata.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.solvivo.lib_apidata.Constants;

import java.util.UUID;

/** Ids of this install and user, read from SharedPrefUtil's file. */
public class CheckUtils {

    public static String getDID(Context context) {
        return SharedPrefUtil.getString(context, SharedPreKeys.SP_DID, "");
    }

    /** The server's uid, or Constants.UID ("temp") while the user is not registered. */
    public static String checkUID(Context context) {
        return SharedPrefUtil.getString(context, SharedPreKeys.SP_UID, Constants.UID);
    }

    public static boolean isUidInitialized(Context context) {
        return !TextUtils.isEmpty(SharedPrefUtil.getString(context, SharedPreKeys.SP_UID, ""));
    }

    public static String getPID(Context context) {
        return SharedPrefUtil.getString(context, SharedPreKeys.SP_PID, "");
    }

    /** A random id made once per install and kept. */
    public static String getTempId(Context context) {
        String tempId = SharedPrefUtil.getString(context, SharedPreKeys.SP_TEMP_ID, "");
        if (TextUtils.isEmpty(tempId)) {
            tempId = UUID.randomUUID().toString();
            SharedPrefUtil.saveString(context, SharedPreKeys.SP_TEMP_ID, tempId);
        }
        return tempId;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
