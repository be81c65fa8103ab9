/*
 * Holds one article being uploaded as thirteen private fields with plain accessors, an empty
 * constructor and a constructor that fills them all. It stores values without checks, and nothing
 * in it links one field to another.
 */
package com.solvivo.lib_apidata.entities.upload;

import com.solvivo.lib_apidata.entities.ImageItem;

import java.util.List;

/**
 * An article being uploaded, keyed by the time it was made.
 */
public class UgcUpLoadArticleBean {

    /**
     * This is a boxed Long, so it can be null, unlike the primitive timeKey of UgcUploadBean.
     * Unboxing a null value into a long throws NullPointerException.
     */
    private Long timeKey;
    private int lang;
    private int atype;
    private String content;
    /**
     * This is set apart from content: setContent does not update it, so the caller must keep the
     * two in step.
     */
    private int contentLen;
    /**
     * This is the same List<ImageItem> type that UploadImageConvert turns into a JSON string. The
     * setter keeps the given list itself, so later changes to that list show here.
     */
    private List<ImageItem> images;
    private List<ImageItem> covers;
    private String playUrl;
    private int cid;
    /**
     * Held beside playUrl; nothing in this class copies one into the other.
     */
    private String originPlayUrl;
    private boolean postSuccess;
    private String appCategory;
    private int videoTime;

    public UgcUpLoadArticleBean() {
    }

    /**
     * Thirteen arguments in field order. lang and atype are neighbouring ints, so a call with them
     * swapped still compiles and stores each value in the wrong field.
     */
    public UgcUpLoadArticleBean(Long timeKey, int lang, int atype, String content, int contentLen, List<ImageItem> images, List<ImageItem> covers, String playUrl, int cid, String originPlayUrl, boolean postSuccess, String appCategory, int videoTime) {
        this.timeKey = timeKey;
        this.lang = lang;
        this.atype = atype;
        this.content = content;
        this.contentLen = contentLen;
        this.images = images;
        this.covers = covers;
        this.playUrl = playUrl;
        this.cid = cid;
        this.originPlayUrl = originPlayUrl;
        this.postSuccess = postSuccess;
        this.appCategory = appCategory;
        this.videoTime = videoTime;
    }

    public Long getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(Long timeKey) {
        this.timeKey = timeKey;
    }

    public int getLang() {
        return lang;
    }

    public void setLang(int lang) {
        this.lang = lang;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentLen() {
        return contentLen;
    }

    public void setContentLen(int contentLen) {
        this.contentLen = contentLen;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public List<ImageItem> getCovers() {
        return covers;
    }

    public void setCovers(List<ImageItem> covers) {
        this.covers = covers;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getOriginPlayUrl() {
        return originPlayUrl;
    }

    public void setOriginPlayUrl(String originPlayUrl) {
        this.originPlayUrl = originPlayUrl;
    }

    /**
     * postSuccess starts false and changes only through the setter or the full constructor.
     */
    public boolean getPostSuccess() {
        return postSuccess;
    }

    public void setPostSuccess(boolean postSuccess) {
        this.postSuccess = postSuccess;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public int getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(int videoTime) {
        this.videoTime = videoTime;
    }

}
