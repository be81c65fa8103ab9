/*
 * Holds one queued post as nine private fields with plain accessors, an empty constructor and a
 * constructor that fills all fields. Images are kept as a single String in imageList, not as a
 * list, and nothing here parses that string.
 */
package com.solvivo.lib_apidata.entities.ugcbean;

/**
 * A post waiting to be sent.
 */
public class UgcUploadBean {

    /**
     * This is boxed so it can be null before a value is assigned; timeKey below is a primitive and
     * reads 0 until set.
     */
    private Long id;
    private long timeKey;
    private int type;
    private String content;
    private String imageList;
    private String cover;
    private String video;
    /**
     * Starts false and changes only through setIsSuccess or the full constructor.
     */
    private boolean isSuccess;
    private int cid;

    public UgcUploadBean() {
    }

    /**
     * Arguments follow the field order, with cid last after isSuccess. A call with type and cid
     * swapped still compiles, because both are ints.
     */
    public UgcUploadBean(Long id, long timeKey, int type, String content, String imageList, String cover, String video, boolean isSuccess, int cid) {
        this.id = id;
        this.timeKey = timeKey;
        this.type = type;
        this.content = content;
        this.imageList = imageList;
        this.cover = cover;
        this.video = video;
        this.isSuccess = isSuccess;
        this.cid = cid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTimeKey() {
        return timeKey;
    }

    public void setTimeKey(long timeKey) {
        this.timeKey = timeKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

}
