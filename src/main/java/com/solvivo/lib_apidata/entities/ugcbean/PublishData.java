/*
 * Holds the body sent to publish a post, with one getter and setter per field and no logic.
 * Nothing ties the fields together, so the caller sets each one; unset ints are sent as 0 and
 * unset references stay null.
 */
package com.solvivo.lib_apidata.entities.ugcbean;

import com.solvivo.lib_apidata.entities.ImageItem;

import java.util.List;

/**
 * Body of a post to publish.
 */
public class PublishData {

    private int lang;
    private int atype;
    private String content;
    /**
     * This is not derived from content: setContent leaves it unchanged, so the caller must set
     * both to keep them in step.
     */
    private int contentLen;
    private String playUrl;
    private List<ImageItem> images;
    private List<ImageItem> covers;
    private String tags;
    private String appCategory;
    private int channelId;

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

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    /**
     * Keeps the given list itself, not a copy, so later changes to that list show up in this body.
     * setCovers works the same way.
     */
    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public List<ImageItem> getCovers() {
        return covers;
    }

    public void setCovers(List<ImageItem> covers) {
        this.covers = covers;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getAppCategory() {
        return appCategory;
    }

    public void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
