/*
 * Plain data holder for one ad slot, stored by MkitAdItemBeanDao and listed in the server reply.
 */
package com.solvivo.lib_apidata.entities.advertisement;

/**
 * An ad slot: where (locationId) and in which channel (channelId, -1 = all) it shows.
 */
public class MkitAdItemBean {

    /**
     * Null until stored, after which the DAO sets it to the row id SQLite assigned.
     */
    private Long id;
    private int locationId;
    private int channelId;

    public MkitAdItemBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

}
