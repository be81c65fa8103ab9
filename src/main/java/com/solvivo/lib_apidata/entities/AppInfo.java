/*
 * Mutable holder for one app: name, icon Drawable, APK File, and size and time held as strings
 * rather than numbers, so any formatting is done before they are set. It has no logic and is not
 * Serializable, and the Drawable and File are stored as given.
 */
package com.solvivo.lib_apidata.entities;

import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * An installed app offered for sharing.
 */
public class AppInfo {

    private String appName;
    private Drawable appIcon;
    private File apkFile;
    private String appSize;
    private String appTime;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public File getApkFile() {
        return apkFile;
    }

    public void setApkFile(File apkFile) {
        this.apkFile = apkFile;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getAppTime() {
        return appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }
}
