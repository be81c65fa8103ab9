/*
 * Supplies the language entries for the picker, in one of two fixed orders chosen by a constructor
 * flag, and looks up display names for a code from two static tables. Each instance builds its own
 * list, while the tables are filled once when the class loads and serve only the static lookups.
 * The dialog builds its list with false.
 */
package com.solvivo.module_mela.setting.lang;

import android.text.TextUtils;

import com.solvivo.module_mela.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LanguageList {

    /**
     * Keyed by the same codes as the list entries; a code missing here makes the getters below
     * return null.
     */
    private static HashMap<String, String> ENGLISH_NAMES = new HashMap<>();
    private static HashMap<String, String> NATIVE_NAMES = new HashMap<>();
    /**
     * Returned as-is by getItems, so the adapter that receives it works on this same list.
     */
    private ArrayList<LanguageItem> items = new ArrayList<>();

    static {
        ENGLISH_NAMES.put("te", "Telugu");
        ENGLISH_NAMES.put("hi", "Hindi");
        ENGLISH_NAMES.put("gu", "Gujarati");
        ENGLISH_NAMES.put("mr", "Marathi");
        ENGLISH_NAMES.put("pa", "Punjabi");
        ENGLISH_NAMES.put("ta", "Tamil");
        ENGLISH_NAMES.put("bn", "Bengali");
        ENGLISH_NAMES.put("kn", "Kannada");
        ENGLISH_NAMES.put("ml", "Malayalam");
        ENGLISH_NAMES.put("th", "urdu");

    }

    static {
        NATIVE_NAMES.put("te", "తెలుగు");
        NATIVE_NAMES.put("hi", "हिंदी");
        NATIVE_NAMES.put("gu", "ગુજરાતી");
        NATIVE_NAMES.put("mr", "मराठी");
        NATIVE_NAMES.put("pa", "ਪੰਜਾਬੀ");
        NATIVE_NAMES.put("ta", "தமிழ்");
        NATIVE_NAMES.put("bn", "বাঙালি");
        NATIVE_NAMES.put("kn", "ಕನ್ನಡ್");
        NATIVE_NAMES.put("ml", "മലയാളം");
        NATIVE_NAMES.put("th", "اردو");
    }

    /**
     * Both orders hold eleven slots, with null at index 9 and Malayalam at index 10; in a
     * three-column grid index 9 is the first cell of the fourth row, so Malayalam lands in that
     * row's middle cell beside a blank one. The orders also differ in some backgrounds, e.g.
     * Telugu uses language_bg9 when true and language_bg8 when false.
     */
    public LanguageList(boolean isDarkLang) {
        if (isDarkLang) {
            items.add(new LanguageItem("hi", true, R.mipmap.lang_hindi, "Hindi", "हिंदी", R.drawable.language_bg));
            items.add(new LanguageItem("te", true, R.mipmap.lang_telugu, "Telugu", "తెలుగు", R.drawable.language_bg9));
            items.add(new LanguageItem("pa", true, R.mipmap.lang_punjabi, "Punjabi", "ਪੰਜਾਬੀ", R.drawable.language_bg3));
            items.add(new LanguageItem("gu", true, R.mipmap.lang_gujurati, "Gujarati", "ગુજરાતી", R.drawable.language_bg1));
            items.add(new LanguageItem("mr", true, R.mipmap.lang_marathi, "Marathi", "मराठी", R.drawable.language_bg2));
            items.add(new LanguageItem("bn", true, R.mipmap.lang_english, "Bengali", "বাঙালি", R.drawable.language_bg4));
            items.add(new LanguageItem("kn", true, R.mipmap.lang_kanada, "Kannada", "ಕನ್ನಡ್", R.drawable.language_bg6));
            items.add(new LanguageItem("th", true, R.mipmap.lang_bengali, "Urdu", "اردو", R.drawable.language_bg5));
            items.add(new LanguageItem("ta", true, R.mipmap.lang_tamil, "Tamil", "தமிழ்", R.drawable.language_bg8));
            items.add(null);
            items.add(new LanguageItem("ml", true, R.mipmap.lang_malaylam, "Malayalam", "മലയാളം", R.drawable.language_bg7));
        } else {
            items.add(new LanguageItem("te", true, R.mipmap.lang_telugu, "Telugu", "తెలుగు", R.drawable.language_bg8));
            items.add(new LanguageItem("hi", true, R.mipmap.lang_hindi, "Hindi", "हिंदी", R.drawable.language_bg));
            items.add(new LanguageItem("gu", true, R.mipmap.lang_gujurati, "Gujarati", "ગુજરાતી", R.drawable.language_bg1));
            items.add(new LanguageItem("mr", true, R.mipmap.lang_marathi, "Marathi", "मराठी", R.drawable.language_bg2));
            items.add(new LanguageItem("pa", true, R.mipmap.lang_punjabi, "Punjabi", "ਪੰਜਾਬੀ", R.drawable.language_bg3));
            items.add(new LanguageItem("ta", true, R.mipmap.lang_tamil, "Tamil", "தமிழ்", R.drawable.language_bg8));
            items.add(new LanguageItem("bn", true, R.mipmap.lang_english, "Bengali", "বাঙালি", R.drawable.language_bg4));
            items.add(new LanguageItem("kn", true, R.mipmap.lang_kanada, "Kannada", "ಕನ್ನಡ್", R.drawable.language_bg6));
            items.add(new LanguageItem("th", true, R.mipmap.lang_bengali, "Urdu", "اردو", R.drawable.language_bg5));
            items.add(null);
            items.add(new LanguageItem("ml", true, R.mipmap.lang_malaylam, "Malayalam", "മലയാളം", R.drawable.language_bg7));
        }
    }

    /**
     * Null or empty input falls back to the Telugu native name; any other code goes straight to
     * the map, so an unknown code gives null.
     */
    public static String getNativeName(String language) {
        return TextUtils.isEmpty(language) ? "తెలుగు" : NATIVE_NAMES.get(language);
    }

    /**
     * Same fallback as getNativeName, but the default is lowercase "telugu", while a map hit for
     * "te" returns "Telugu".
     */
    public static String getEnglishName(String language) {
        return TextUtils.isEmpty(language) ? "telugu" : ENGLISH_NAMES.get(language);
    }

    public ArrayList<LanguageItem> getItems() {
        return items;
    }
}
