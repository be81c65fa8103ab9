/*
 * Holds one feed post as parsed from the server, with counts, author, media lists, share data and
 * tags, plus fields the app sets itself, such as itemType, timeStampKey and liked. Getters and
 * setters only store and return values, with no checks. getShareInfo and getTagInfoList are the
 * exceptions: they replace a null with a fresh default, so callers always get a usable object. As
 * a Serializable class, every field's type must also be serializable for Java serialization of a
 * UgcBean to succeed.
 */
package com.solvivo.lib_apidata.entities;

import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;
import com.solvivo.lib_apidata.greenBean.ShareInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One feed item (video, image or text post) as the server sends it; itemType marks rows the app adds ("banner", "empty").
 */
public class UgcBean implements Serializable {

    /**
     * The numeric id and the text uuid are separate fields and are not kept in step by this class.
     */
    private long id;
    private String uuid;
    private String content;
    private int contentLen;
    private String playUrl;
    private String watermarkUrl;
    private String cid;
    private long addTime;
    private int atype;
    private int sourceId;
    private int likeCount;
    private int dislikeCount;
    private int commentCount;
    private int recommendCount;
    private int readCount;
    private int downCount;
    private int strategyId;
    private int groupId;
    private User author;
    /**
     * The images and covers lists start null and stay null until set, so their getters may return
     * null.
     */
    private List<ImageItem> images;
    private List<ImageItem> covers;
    /**
     * Starts as ShareInfo(0, 0); a parser or setShareInfo may still replace it with null, which
     * getShareInfo handles.
     */
    private ShareInfo shareInfo = new ShareInfo(0, 0);
    private List<TagChannelItem> tagInfoList = new ArrayList<>();
    /**
     * Starts empty rather than null, so server items have itemType "" and a string compare on it
     * needs no null check.
     */
    private String itemType = "";
    private List<Operate> operates;
    private UgcPostStatusItem ugcPostStatusItem;
    private long timeStampKey;
    private boolean liked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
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

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Stores any value, negative included, exactly as given.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getDislikeCount() {
        return dislikeCount;
    }

    public void setDislikeCount(int dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getRecommendCount() {
        return recommendCount;
    }

    public void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public User getAuthor() {
        return author;
    }

    public void setAuthor(User author) {
        this.author = author;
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

    public ShareInfo getShareInfo() {
        // After setShareInfo(null), the first get creates ShareInfo(0, 0), keeps it in the field
        // and returns that same instance on later calls.
        if (shareInfo == null) {
            shareInfo = new ShareInfo(0, 0);
        }
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public List<TagChannelItem> getTagInfoList() {
        // After setTagInfoList(null), the getter stores and returns a new empty ArrayList, so
        // items a caller adds to it are kept on the bean.
        if (tagInfoList == null) {
            tagInfoList = new ArrayList<>();
        }
        return tagInfoList;
    }

    public void setTagInfoList(List<TagChannelItem> tagInfoList) {
        this.tagInfoList = tagInfoList;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns null when no operates were set; unlike tagInfoList, there is no fallback.
     */
    public List<Operate> getOperates() {
        return operates;
    }

    public void setOperates(List<Operate> operates) {
        this.operates = operates;
    }

    public UgcPostStatusItem getUgcPostStatusItem() {
        return ugcPostStatusItem;
    }

    public void setUgcPostStatusItem(UgcPostStatusItem ugcPostStatusItem) {
        this.ugcPostStatusItem = ugcPostStatusItem;
    }

    public long getTimeStampKey() {
        return timeStampKey;
    }

    public void setTimeStampKey(long timeStampKey) {
        this.timeStampKey = timeStampKey;
    }
    public boolean isLiked() {
        return liked;
    }

    /**
     * Only the flag changes; likeCount is a separate field and keeps its value.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
