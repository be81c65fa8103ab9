/*
 * Four int totals with getters only and no setters, so through its API they are read-only and stay
 * 0 if nothing assigned them; being Serializable, an instance can be passed whole.
 */
package com.solvivo.lib_apidata.entities;

import java.io.Serializable;

/**
 * Totals of a user's posts.
 */
public class AchieveBean implements Serializable {

    private int readCount;
    private int likeCount;
    private int shareCount;
    private int downCount;

    public int getReadCount() {
        return readCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public int getDownCount() {
        return downCount;
    }
}
