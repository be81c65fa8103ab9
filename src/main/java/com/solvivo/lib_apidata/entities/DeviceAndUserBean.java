/*
 * In the shown code, holds only the app list. The nested AppInfo carries just a name and a package
 * name; it is a different type from entities.AppInfo, which it shadows inside this file.
 */
package com.solvivo.lib_apidata.entities;

import java.util.List;

/**
 * Device and user details with the apps installed on the device.
 */
public class DeviceAndUserBean {
    public List<AppInfo> apps;

    public static class AppInfo {
        private String appName;
        private String packageName;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
