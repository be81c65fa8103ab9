package com.dorderia.status.model;

/**
 * Plain holder. Each field keeps its Java default (null, 0 or false) until its setter runs.
 */
public class StatusSettings {
    private String path;
    private int belongTo;
    private boolean saved;
    private String fileName;
    private boolean read;


    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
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

    public int getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(int belongTo) {
        this.belongTo = belongTo;
    }


}
