/*
 * Stores a chosen language code in preferences and applies it as the default locale and to the
 * resources of both the given and the application context; wrapContext reapplies the stored
 * choice, falling back to the device's current language.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import java.util.Locale;

/**
 * 界面语言: 保存所选语言并应用到 Resources
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * 按已保存的语言 (默认系统语言) 更新 Context
     */
    public static Context wrapContext(Context context) {
        String lang = SharedPrefUtil.getString(context, SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
        return updateResources(context, lang);
    }

    public static Context setLocale(Context context, String language) {
        // An empty code is neither saved nor applied, and the context comes back unchanged.
        if (TextUtils.isEmpty(language)) return context;
        SharedPrefUtil.saveString(context, SELECTED_LANGUAGE, language);
        return updateResources(context, language);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // The configuration is copied so the current one isn't modified in place before
        // updateConfiguration.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        Context app = context.getApplicationContext();
        // The application's resources are updated too, so strings read through it follow the same
        // language.
        if (app != null && app != context) {
            Resources appRes = app.getResources();
            appRes.updateConfiguration(config, appRes.getDisplayMetrics());
        }
        return context;
    }
}
