package com.solvivo.lib_apidata.entities.category;

/**
 * A cached page of a list, stored as JSON.
 */
public class CacheDb {

    private Long id;
    private String cid;
    private String appLang;
    // lists of no category keep "" so that the cache lookup, which matches on it, finds them
    private String categoryId = "";
    private String uid;
    private String cacheJson;

    public CacheDb() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAppLang() {
        return appLang;
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCacheJson() {
        return cacheJson;
    }

    public void setCacheJson(String cacheJson) {
        this.cacheJson = cacheJson;
    }

}
