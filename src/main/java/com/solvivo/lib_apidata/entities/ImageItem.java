/*
 * Serializable image description. The four-value constructor fills width, height, size and url but
 * leaves md5Key null, and the no-arg constructor leaves every field at 0 or null. Size is a long,
 * so values past 2 GB fit.
 */
package com.solvivo.lib_apidata.entities;

import java.io.Serializable;

/**
 * An image reference: width, height, size in bytes and address.
 */
public class ImageItem implements Serializable {

    /**
     * Plain ints with no range check, so an unset dimension reads as 0.
     */
    private int w;
    private int h;
    private long s;
    private String url;
    private String md5Key;

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public long getS() {
        return s;
    }

    public void setS(long s) {
        this.s = s;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5Key() {
        return md5Key;
    }

    public void setMd5Key(String md5Key) {
        this.md5Key = md5Key;
    }
    public ImageItem() {
    }

    public ImageItem(int w, int h, long s, String url) {
        this.w = w;
        this.h = h;
        this.s = s;
        this.url = url;
    }
}
