package com.solvivo.lib_apidata.entities;

/**
 * A share link of an item.
 */
public class ShareBean {

    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
