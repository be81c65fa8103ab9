/*
 * Reads a saved flag, false by default, telling whether the first install has already been
 * recorded.
 */
package com.solvivo.lib_common.utils;

import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseApplication;

public class InstallUtils {

    /**
     * 首次安装是否已上报 (DeepLinkRouter 成功后写入 "firstInstall")
     */
    public static boolean isFirstInstallSaved() {
        return SharedPrefUtil.getBoolean(BaseApplication.getInstance(), "firstInstall", false);
    }
}
