/*
 * Holds one topic tag as plain fields with getters and setters, including a separate title field
 * for each supported language and an English one. The static equals helper compares a displayed
 * title with the tag's title for a language code. It does this by passing the code to titleIn,
 * which picks one of those fields. The class is Serializable, so all the language titles travel
 * with the object when it is serialized.
 */
package com.solvivo.lib_apidata.entities.category;

import java.io.Serializable;

/**
 * A topic tag with its title in each app language.
 */
public class TagChannelItem implements Serializable {

    private int id;
    private String name;
    private String title;
    private String showTitle;
    private String categoryName;
    private String descrion;
    /**
     * titleIn reads these per-language fields. A field left null makes equals false for that
     * language, since title.equals(null) is false.
     */
    private String titleHindi;
    private String titleMarathi;
    private String titleTamil;
    private String titleTelugu;
    private String titleGujarati;
    private String titlePunjabi;
    private String titleBenggali;
    private String titleKannada;
    private String titleMalayalam;
    private String titleUrdu;
    private String titleEnglish;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDescrion() {
        return descrion;
    }

    public void setDescrion(String descrion) {
        this.descrion = descrion;
    }

    public String getTitleHindi() {
        return titleHindi;
    }

    public void setTitleHindi(String titleHindi) {
        this.titleHindi = titleHindi;
    }

    public String getTitleMarathi() {
        return titleMarathi;
    }

    public void setTitleMarathi(String titleMarathi) {
        this.titleMarathi = titleMarathi;
    }

    public String getTitleTamil() {
        return titleTamil;
    }

    public void setTitleTamil(String titleTamil) {
        this.titleTamil = titleTamil;
    }

    public String getTitleTelugu() {
        return titleTelugu;
    }

    public void setTitleTelugu(String titleTelugu) {
        this.titleTelugu = titleTelugu;
    }

    public String getTitleGujarati() {
        return titleGujarati;
    }

    public void setTitleGujarati(String titleGujarati) {
        this.titleGujarati = titleGujarati;
    }

    public String getTitlePunjabi() {
        return titlePunjabi;
    }

    public void setTitlePunjabi(String titlePunjabi) {
        this.titlePunjabi = titlePunjabi;
    }

    public String getTitleBenggali() {
        return titleBenggali;
    }

    public void setTitleBenggali(String titleBenggali) {
        this.titleBenggali = titleBenggali;
    }

    public String getTitleKannada() {
        return titleKannada;
    }

    public void setTitleKannada(String titleKannada) {
        this.titleKannada = titleKannada;
    }

    public String getTitleMalayalam() {
        return titleMalayalam;
    }

    public void setTitleMalayalam(String titleMalayalam) {
        this.titleMalayalam = titleMalayalam;
    }

    public String getTitleUrdu() {
        return titleUrdu;
    }

    public void setTitleUrdu(String titleUrdu) {
        this.titleUrdu = titleUrdu;
    }

    public String getTitleEnglish() {
        return titleEnglish;
    }

    public void setTitleEnglish(String titleEnglish) {
        this.titleEnglish = titleEnglish;
    }
    /** Whether title is the tag's title in the app language appLang ("1" hi, "2" mr ... else English). */
    public static boolean equals(String title, TagChannelItem item, String appLang) {
        // A null title or a null item gives false without calling titleIn. Example: with appLang
        // "3" and titleTamil equal to title, the result is true. With appLang "3" and only
        // titleEnglish matching, the result is false, because no fallback to English is tried.
        return title != null && item != null && title.equals(item.titleIn(appLang));
    }

    private String titleIn(String lang) {
        // A null code is mapped to the empty string because switching on a null String throws
        // NullPointerException. The empty string matches no case and lands on default, so null
        // gives titleEnglish.
        switch (lang == null ? "" : lang) {
            case "1": return titleHindi;
            case "2": return titleMarathi;
            case "3": return titleTamil;
            case "4": return titleBenggali;
            case "5": return titleTelugu;
            case "6": return titleKannada;
            case "7": return titleGujarati;
            case "8": return titlePunjabi;
            case "10": return titleMalayalam;
            case "12": return titleUrdu;
            // Every code not listed above, such as "0" or "English", returns titleEnglish, which
            // may itself be null.
            default: return titleEnglish;
        }
    }
}
