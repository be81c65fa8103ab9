/*
 * Row object for the LIKE_STATE table, built and filled by LikeStateDao. id stays null until an
 * insert writes the row id back, while count is a primitive int stored NOT NULL.
 */
package com.solvivo.lib_apidata.entities;

/**
 * A liked item and its like count.
 */
public class LikeState {

    private Long id;
    private String uuid;
    private int count;

    public LikeState() {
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
