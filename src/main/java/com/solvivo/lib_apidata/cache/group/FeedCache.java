/*
 * Holds one cached feed row, made up of a group id, a language value, a JSON string and a pid;
 * FeedCacheDao maps these fields to table columns in that order.
 */
package com.solvivo.lib_apidata.cache.group;

public class FeedCache {

    /**
     * Starts as "0", so an instance from the no-argument constructor already has a key and passes
     * FeedCacheDao.hasKey. The four-argument constructor overwrites it, including with null.
     */
    private String groupId = "0";
    private String appLang;
    private String cacheJson;

    private String pid;

    public FeedCache(String groupId, String appLang, String cacheJson, String pid) {
        this.groupId = groupId;
        this.appLang = appLang;
        this.cacheJson = cacheJson;
        this.pid = pid;
    }

    public FeedCache() {
    }

    public String getGroupId() {
        return this.groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getAppLang() {
        return this.appLang;
    }

    public void setAppLang(String appLang) {
        this.appLang = appLang;
    }
 
    public String getCacheJson() {
        return this.cacheJson;
    }

    public void setCacheJson(String cacheJson) {
        this.cacheJson = cacheJson;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

}
