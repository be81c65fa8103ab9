/*
 * Small process helpers that search ActivityManager's list of running app processes, plus a null
 * check that throws a NullPointerException with no message.
 */
package com.solvivo.lib_common.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {

    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    //Get the name of the process.
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : am
                .getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    //Whether the given process is running.
    public static boolean isProcessRunning(Context context, String packageName) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager
                .getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningProcessInfo : mList) {
            if (runningProcessInfo.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

}
