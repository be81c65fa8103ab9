/*
 * Mutable bean for one video item with id, text fields, counters, play URL, author and covers; it
 * has only getters and setters and no logic. Numeric fields are primitives that read 0 when never
 * set, while id, the strings, author and covers read null.
 */
package com.solvivo.lib_apidata.entities;

import java.util.List;

/**
 * A video item opened from a push or a news list.
 */
public class NewsItemBean {

    /**
     * A boxed Long, so an item without an id can be told apart from one with id 0.
     */
    private Long id;
    private String uuid;
    private int atype;
    private String title;
    private String content;
    private int sourceId;
    private String cid;
    /**
     * Kept as a long alongside displayTime, a separate String; the two are independent, and
     * setting one does not change the other.
     */
    private long addTime;
    private String displayTime;
    private String playUrl;
    private int strategyId;
    private int commentCount;
    private int likeCount;
    private int readCount;
    private User author;
    /**
     * The getter returns and the setter stores this same list object, so changes made through
     * either reach the bean.
     */
    private List<ImageItem> covers;
    /**
     * An int set on its own; nothing here keeps it equal to the length of content.
     */
    private int contentLen;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
    }

    public List<ImageItem> getCovers() {
        return covers;
    }

    public void setCovers(List<ImageItem> covers) {
        this.covers = covers;
    }

    public int getContentLen() {
        return contentLen;
    }

    public void setContentLen(int contentLen) {
        this.contentLen = contentLen;
    }
}
