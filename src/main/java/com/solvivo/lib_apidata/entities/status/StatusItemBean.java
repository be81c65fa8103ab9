/*
 * Holds one saved status file as nine private fields, with a getter and setter for each, an empty
 * constructor and a constructor that fills every field at once. Nothing is checked or derived, so
 * values stay exactly as set.
 */
package com.solvivo.lib_apidata.entities.status;

/**
 * A saved status image or video.
 */
public class StatusItemBean {

    /**
     * This is a boxed Long, so it can stay null when the empty constructor is used, while the
     * primitive fields fall back to 0 or false.
     */
    private Long id;
    private String path;
    private String fileName;
    private int type;
    private int titleType;
    private int belongTo;
    private boolean isRead;
    private long addTime;
    private long viewedTime;

    public StatusItemBean() {
    }

    /**
     * Arguments follow the field order. Type, titleType and belongTo are all ints, so a call that
     * passes two of them swapped still compiles and stores each value in the other's field.
     */
    public StatusItemBean(Long id, String path, String fileName, int type, int titleType, int belongTo, boolean isRead, long addTime, long viewedTime) {
        this.id = id;
        this.path = path;
        this.fileName = fileName;
        this.type = type;
        this.titleType = titleType;
        this.belongTo = belongTo;
        this.isRead = isRead;
        this.addTime = addTime;
        this.viewedTime = viewedTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTitleType() {
        return titleType;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public int getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(int belongTo) {
        this.belongTo = belongTo;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getViewedTime() {
        return viewedTime;
    }

    public void setViewedTime(long viewedTime) {
        this.viewedTime = viewedTime;
    }

}
