package com.solvivo.lib_apidata.entities.ugcbean;

import java.io.Serializable;

/**
 * The state of a post being uploaded, shown as a row above the feed.
 */
public class UgcPostStatusItem implements Serializable {
    public static final int POSTING = 0;
    public static final int POST_SUCCESS = 1;
    public static final int POST_FAILED = 2;

    public boolean isFailed;
    public int postType;
    public String mediaPath;
    public long key;
    public int videoTime;
    public String content;
    public String appCategory;
    public int atype;
}
