/*
 * A plain holder for one user-generated content item, with one field and a getter and setter pair
 * for each value. Nested data such as images, comments, covers, author and shareInfo is held as
 * raw strings rather than objects, so any parsing of it happens outside this class. The
 * no-argument constructor leaves every field at its default, while the full constructor sets all
 * twenty-six fields in declaration order.
 */
package com.solvivo.lib_apidata.greenBean;

/**
* <pre>
*    @desc   : ugc list
*    @desc   : ugc detail
* </pre>
*/

public class HolgaUgcItem {

    /**
     * Declared as a boxed Long, so it can be null, unlike the primitive numeric fields, which
     * default to 0.
     */
    private Long id;
    private String lang;
    private String uuid;
    private String content;
    private String playUrl;
    private String watermarkUrl;
    private String author;
    private String images;
    private String comments;
    private String covers;
    private String shareInfo;
    /**
     * cid is a String here, while the upload entity stores cid as an int, so values moved between
     * the two types need converting.
     */
    private String cid;

    private long addTime;
    private int atype;
    private int sourceId;
    private int likeCount;
    private int downCount;
    private int dislikeCount;
    private int commentCount;
    private int recommendCount;
    private int readCount;
    /**
     * The only field with an explicit initializer. Its value, 0, equals the int default, so both
     * constructors end up with the same starting point.
     */
    private int strategyId = 0;
    /**
     * Declared as a boxed Integer, so unlike the other numeric fields it can be null. Unboxing it
     * into an int without a null check would throw a NullPointerException.
     */
    private Integer otheritem;
    private int way;
    private long batch;

    private boolean isLike;

    /**
     * Leaves object fields null, numeric fields 0 and isLike false.
     */
    public HolgaUgcItem() {
    }

    /**
     * Arguments map one to one, in order, onto the fields. Many neighbouring parameters share the
     * int or String type, so swapping two of them still compiles; keep the call sites in the same
     * order as this parameter list.
     */
    public HolgaUgcItem(Long id, String lang, String uuid, String content,
                        String playUrl, String watermarkUrl, String author, String images, String comments
            , String covers, String shareInfo, String cid, long addTime, int atype, int sourceId, int likeCount, int downCount
            , int dislikeCount, int commentCount, int recommendCount, int readCount, int strategyId, Integer otheritem
            , int way, long batch, boolean isLike) {
        this.id = id;
        this.lang = lang;
        this.uuid = uuid;
        this.content = content;
        this.playUrl = playUrl;
        this.watermarkUrl = watermarkUrl;
        this.author = author;
        this.images = images;
        this.comments = comments;
        this.covers = covers;
        this.shareInfo = shareInfo;
        this.cid = cid;
        this.addTime = addTime;
        this.atype = atype;
        this.sourceId = sourceId;
        this.likeCount = likeCount;
        this.downCount = downCount;
        this.dislikeCount = dislikeCount;
        this.commentCount = commentCount;
        this.recommendCount = recommendCount;
        this.readCount = readCount;
        this.strategyId = strategyId;
        this.otheritem = otheritem;
        this.way = way;
        this.batch = batch;
        this.isLike = isLike;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCovers() {
        return covers;
    }

    public void setCovers(String covers) {
        this.covers = covers;
    }

    public String getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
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

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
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

    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    /**
     * May return null, so check the value before unboxing it.
     */
    public Integer getOtheritem() {
        return otheritem;
    }

    public void setOtheritem(Integer otheritem) {
        this.otheritem = otheritem;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    public long getBatch() {
        return batch;
    }

    public void setBatch(long batch) {
        this.batch = batch;
    }

    /**
     * The getter is named getIsLike rather than isLike, so code that looks for the standard
     * boolean getter name will not find it.
     */
    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
