/*
 * Plain holder for one channel entry, with getters and setters only and no logic. ChannelData
 * keeps lists of it as its top and bottom channels.
 */
package com.solvivo.lib_apidata.entities.channel;

/**
 * One channel of the channel configuration.
 */
public class ChannelBean {

    /**
     * The id is an int here, while ChannelItem keeps its channel id as a String, so any copy
     * between the two needs a conversion.
     */
    private int id;
    private int type;
    private String title;
    private String icon;
    private boolean readOnly;
    private int serverRoute;
    private int showType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public int getServerRoute() {
        return serverRoute;
    }

    public void setServerRoute(int serverRoute) {
        this.serverRoute = serverRoute;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
