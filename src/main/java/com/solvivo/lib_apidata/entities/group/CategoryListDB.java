/*
 * A plain holder for one category list, stored as raw JSON text and keyed by app language.
 * CategoryListDBDao saves it as one row per language.
 */
package com.solvivo.lib_apidata.entities.group;

public class CategoryListDB {

    private String appLang;

    private String categoryJson;

    public CategoryListDB(String appLang, String categoryJson) {
        this.appLang = appLang;
        this.categoryJson = categoryJson;
    }

    /**
     * Lets code build an empty instance and fill it through the setters.
     */
    public CategoryListDB() {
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
