/*
 * Holds the JSON category list for one app language as a row of CATEGORY_DB.
 */
package com.solvivo.lib_apidata.entities.category;

/**
 * The category list of one app language, stored as JSON.
 */
public class CategoryDb {

    /**
     * This is the primary key in CategoryDbDao, so it must be set before insert, and a second
     * entry for the same language clashes with or replaces the first.
     */
    private String appLang;
    private String categoryJson;

    public CategoryDb() {
    }

    public String getAppLang() {
        return appLang;
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public String getCategoryJson() {
        return categoryJson;
    }

    public void setCategoryJson(String categoryJson) {
        this.categoryJson = categoryJson;
    }

}
