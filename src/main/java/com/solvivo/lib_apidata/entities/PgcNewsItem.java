/*
 * Row object for the PGC_NEWS_ITEM table: PgcNewsItemDao creates it through the no-arg
 * constructor, fills all eighteen fields with the setters when reading, and reads them with the
 * getters when writing. Each field maps to one column in ordinal order, from id at 0 to videoInfo
 * at 17. The six primitive fields (atype, sourceId, way, batch, strategyId, commentCount) map to
 * NOT NULL columns and read 0 by default, while the String fields may be null.
 */
package com.solvivo.lib_apidata.entities;

/**
 * A news (PGC) item; also cached per channel (cid).
 */
public class PgcNewsItem {

    /**
     * Null until inserted; the DAO then sets it to the new row id, and a null id is how hasKey
     * tells an unsaved item.
     */
    private Long id;
    private String uuid;
    private int atype;
    private String title;
    private String image;
    private int sourceId;
    private int way;
    /**
     * A long stored as a SQLite INTEGER, so the full 64-bit range survives a round trip.
     */
    private long batch;
    private String cid;
    private String rTime;
    private String displayTime;
    private String url;
    private int strategyId;
    private int commentCount;
    /**
     * Kept as raw text; nothing in this class parses it.
     */
    private String subscribeJson;
    /**
     * A String stored as given in a TEXT column; no arithmetic is done on it here.
     */
    private String taCount;
    private String importImage;
    private String videoInfo;

    /**
     * Needed by PgcNewsItemDao.readEntity, which creates each item with new PgcNewsItem() before
     * filling it.
     */
    public PgcNewsItem() {
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getRTime() {
        return rTime;
    }

    public void setRTime(String rTime) {
        this.rTime = rTime;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getSubscribeJson() {
        return subscribeJson;
    }

    public void setSubscribeJson(String subscribeJson) {
        this.subscribeJson = subscribeJson;
    }

    public String getTaCount() {
        return taCount;
    }

    public void setTaCount(String taCount) {
        this.taCount = taCount;
    }

    public String getImportImage() {
        return importImage;
    }

    public void setImportImage(String importImage) {
        this.importImage = importImage;
    }

    public String getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(String videoInfo) {
        this.videoInfo = videoInfo;
    }

}
