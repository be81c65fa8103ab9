package com.fennevik.camera.bean;

import java.util.ArrayList;

/**
 * Bus event: the files a camera or editor screen produced, with the tag of the screen ("TakeVideo").
 */
public class SelectImagsBean {
    private final ArrayList<String> paths;
    private final String tag;

    public SelectImagsBean(ArrayList<String> paths, String tag) {
        this.paths = paths;
        this.tag = tag;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public String getTag() {
        return tag;
    }
}
