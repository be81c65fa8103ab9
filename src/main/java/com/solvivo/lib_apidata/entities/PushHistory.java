/*
 * Holds one received push as a row of the PUSH_HISTORY table, which PushHistoryDao reads and
 * writes through the no-arg constructor and the setters. The two static converters turn a stored
 * push into the feed item types PgcNewsItem and NewsItemBean, sharing toInt to turn the text atype
 * and sourceId into numbers. The text tid is the row key, so a second push with the same tid maps
 * onto the same row.
 */
package com.solvivo.lib_apidata.entities;

/**
 * A received push, keyed by its item id (tid).
 */
public class PushHistory {

    /**
     * Primary key of the row; the table declares it NOT NULL, so a push needs a tid before it can
     * be stored.
     */
    private String tid;
    private Long datetime;
    private String atype;
    private String receiptStatus;
    private String title;
    private String img;
    private String switchState;
    private String sroute;
    private String sourceId;
    private String lang;
    /**
     * Primitive flags: they start false on the no-arg constructor and are always stored as 0 or 1,
     * never NULL.
     */
    private boolean readStatus;
    private boolean showStatus;

    /**
     * Used by PushHistoryDao.readEntity, which fills every field from the cursor after
     * construction.
     */
    public PushHistory() {
    }

    public PushHistory(String tid, Long datetime, String atype, String receiptStatus, String title, String img, String switchState, String sroute, String sourceId, String lang, boolean readStatus, boolean showStatus) {
        this.tid = tid;
        this.datetime = datetime;
        this.atype = atype;
        this.receiptStatus = receiptStatus;
        this.title = title;
        this.img = img;
        this.switchState = switchState;
        this.sroute = sroute;
        this.sourceId = sourceId;
        this.lang = lang;
        this.readStatus = readStatus;
        this.showStatus = showStatus;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public Long getDatetime() {
        return datetime;
    }

    public void setDatetime(Long datetime) {
        this.datetime = datetime;
    }

    public String getAtype() {
        return atype;
    }

    public void setAtype(String atype) {
        this.atype = atype;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSwitchState() {
        return switchState;
    }

    public void setSwitchState(String switchState) {
        this.switchState = switchState;
    }

    public String getSroute() {
        return sroute;
    }

    public void setSroute(String sroute) {
        this.sroute = sroute;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public boolean getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(boolean readStatus) {
        this.readStatus = readStatus;
    }

    public boolean getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Copies tid into uuid, along with title and img; atype and sourceId pass through toInt, so
     * atype "2" becomes 2, while null or "video" becomes 0.
     */
    public static PgcNewsItem convertToPgcNewsItem(PushHistory history) {
        PgcNewsItem item = new PgcNewsItem();
        item.setUuid(history.getTid());
        item.setAtype(toInt(history.getAtype()));
        item.setTitle(history.getTitle());
        item.setImage(history.getImg());
        item.setSourceId(toInt(history.getSourceId()));
        return item;
    }

    /**
     * Follows the same mapping as convertToPgcNewsItem for uuid, atype, title and sourceId, with
     * the same 0 result for text that is not a number.
     */
    public static NewsItemBean convertToNewsItem(PushHistory history) {
        NewsItemBean item = new NewsItemBean();
        item.setUuid(history.getTid());
        item.setAtype(toInt(history.getAtype()));
        item.setTitle(history.getTitle());
        item.setSourceId(toInt(history.getSourceId()));
        return item;
    }

    /** The number in value; 0 when it is null, empty or not a number. */
    public static int toInt(String value) {
        // parseInt accepts an optional sign ("+5" gives 5) but rejects spaces (" 5") and values
        // beyond int range ("3000000000"); both of those land in the catch and give 0.
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
