package com.solvivo.lib_apidata.utils;

import android.content.Context;

/**
 * Skin (interface) and content languages are kept as short names ("hi", "ta", ...); the "Code"
 * forms are the server's numeric codes, "0" for English and for the English skin mode.
 */
public class LangUtils {

    public static String getSkinLang(Context context) {
        return SharedPrefUtil.getString(context, SharedPreKeys.SP_SKIN_LANGUAGE, "en");
    }

    public static String getContentLang(Context context) {
        return SharedPrefUtil.getString(context, SharedPreKeys.SP_CONTENT_LANGUAGE, getSkinLang(context));
    }

    public static boolean isEnglishSkinMode(Context context) {
        return SharedPrefUtil.getBoolean(context, SharedPreKeys.SP_LANGUAGE_MODE, false);
    }

    public static String getSkinLangCode(Context context) {
        return isEnglishSkinMode(context) ? "0" : toCode(getSkinLang(context));
    }

    public static String getContentLangCode(Context context) {
        return toCode(getContentLang(context));
    }

    public static void saveSkinLang(Context context, String lang) {
        SharedPrefUtil.saveString(context, SharedPreKeys.SP_SKIN_LANGUAGE, lang);
    }

    public static void saveContentLang(Context context, String lang) {
        SharedPrefUtil.saveString(context, SharedPreKeys.SP_CONTENT_LANGUAGE, lang);
    }

    private static String toCode(String lang) {
        switch (lang) {
            case "hi": return "1";
            case "mr": return "2";
            case "ta": return "3";
            case "bn": return "4";
            case "te": return "5";
            case "kn": return "6";
            case "gu": return "7";
            case "pa": return "8";
            case "ml": return "10";
            case "ur":
            case "th": return "12";
            default: return "0";
        }
    }
}
