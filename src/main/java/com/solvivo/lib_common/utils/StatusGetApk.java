/*
 * Collects information about installed packages. An instance built with a context and a listener
 * looks up this app's own package on a new thread. It copies that package's APK into a
 * version-named folder under Constants.APK_PATH. The listener then receives an AppInfo with the
 * name, icon, copied file, size and last update time. The static getUserApps separately lists the
 * label and package name of each non-system app.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.AppInfo;
import com.solvivo.lib_apidata.entities.DeviceAndUserBean;
import com.solvivo.lib_apidata.utils.DeviceUtil;
import com.solvivo.lib_apidata.utils.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StatusGetApk {
    private PackageManager packageManager;
    private Context context;

    public ApkGetedListener listener;
    /**
     * This constructor leaves context unset; loadAppInfo needs context, which only the other
     * constructor sets.
     */
    public StatusGetApk(){

    }
    public StatusGetApk(Context context,ApkGetedListener listener){
        this.context = context;
        this.listener = listener;
        // Loading starts inside the constructor, so the listener may be called before the caller
        // has finished with the new object.
        loadAppInfo();
    }
    public void loadAppInfo() {
        packageManager = context.getApplicationContext().getPackageManager();
        new Thread(new Runnable() {
            @Override
            public void run() {
               // The listener is called on this background thread, not on the main thread.
               if(listener!=null){
                   listener.getedApk(buildAppInfo());
               }
            }
        }).start();
    }

    /**
     * Walks every installed package and fills info only for the one whose name equals this app's
     * package; if none matches, an empty AppInfo is returned.
     */
    private AppInfo buildAppInfo() {
        AppInfo info = new AppInfo();
        // One folder per version name, so the copies made by different versions stay apart.
        String apkPath = Constants.APK_PATH + DeviceUtil.getVersionName(context)+"/";
        FileUtils.createDir(apkPath);
        List<PackageInfo> mAllPackageList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < mAllPackageList.size(); i++) {
            PackageInfo packageInfo = mAllPackageList.get(i);
            String appname = getAppLabel(packageInfo.packageName, packageManager);
            if(TextUtils.equals(packageInfo.packageName, context.getPackageName())){
                info.setAppName(appname);
                info.setAppIcon(packageInfo.applicationInfo.loadIcon(packageManager));
                File apkFile = new File(packageInfo.applicationInfo.sourceDir);
                try {
                    // A failed copy is printed, and the AppInfo below still points at the target
                    // path.
                    FileUtils.copyFile(apkFile.getAbsolutePath(), apkPath + Constants.APP_NAME + ".apk", true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                info.setApkFile(FileUtils.getFile (apkPath + Constants.APP_NAME + ".apk"));
                // The size is the installed APK's byte count divided by 1024 twice as a float, so
                // 5242880 bytes gives "5.0MB".
                info.setAppSize(apkFile.length()/1024f/1024f + "MB");
                info.setAppTime(formatTime(packageInfo.lastUpdateTime));
            }
        }
        return info;
    }

    /**
     * Returns null when the package is not found.
     */
    public String getAppLabel(String packageName, PackageManager pm) {
        String label = null;
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            label = pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
        }
        return label;
    }

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm:ss" in the default time zone.
     */
    public static String formatTime(long timeMillis){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return   format.format(new Date(timeMillis));
    }

    public interface ApkGetedListener{
        void getedApk(AppInfo info);
    }
    /**
     *
     * Get App Information
     *
     */
    public static List<DeviceAndUserBean.AppInfo> getUserApps(Context context) {
        List<DeviceAndUserBean.AppInfo> listAppcations = new ArrayList<DeviceAndUserBean.AppInfo>();
        PackageManager packageManager = null;
        try {
            packageManager = context.getPackageManager();
            // Return a list of application information installed in the system by Flags
            List<PackageInfo> packageInfoList = packageManager
                    .getInstalledPackages(0);
            if (packageInfoList != null) {
                for (PackageInfo packageInfo : packageInfoList) {
                    // Keeps only packages whose FLAG_SYSTEM bit is clear.
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                        DeviceAndUserBean.AppInfo appInfo = new DeviceAndUserBean.AppInfo();
                        String packName = packageInfo.applicationInfo.packageName;
                        String appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                        appInfo.setAppName(appName);
                        appInfo.setPackageName(packName);
                        listAppcations.add(appInfo);
                        Log.d("PackageInfo", "packageName: " + packName
                               + "      appName:"  + appName);
                    }
                }

            }
        }catch (Exception exp){
            // Any exception ends the scan, and the apps collected so far are returned.
            Log.d("PackageInfo", "null");
        }

        return listAppcations;
    }
}
