/*
 * Holds one language choice: its code, display names, whether it can be picked, and the icon and
 * background resources used to draw it.
 */
package com.solvivo.module_mela.setting.lang;

public class LanguageItem {
    private int iconRes;
    private int backgroundRes;
    private String code;
    private String nativeName;
    private String englishName;
    private boolean available;


    /**
     * Parameter order differs from field order: englishName comes before nativeName, so callers
     * that swap them put each name in the other's TextView.
     */
    public LanguageItem(String code, boolean available, int iconRes, String englishName, String nativeName, int backgroundRes) {
        this.code = code;
        this.available = available;
        this.iconRes = iconRes;
        this.nativeName = nativeName;
        this.backgroundRes = backgroundRes;
        this.englishName = englishName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getCode() {
        return code;
    }

    public boolean isAvailable() {
        return available;
    }


    public String getNativeName() {
        return nativeName;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }
}
