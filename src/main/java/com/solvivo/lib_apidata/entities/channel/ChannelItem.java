/*
 * Entity for one channel tab in one language, stored as one CHANNEL_ITEM row by ChannelItemDao. It
 * holds data only, with getters and setters and no logic.
 */
package com.solvivo.lib_apidata.entities.channel;

/**
 * One channel tab of one language.
 */
public class ChannelItem {

    /**
     * Null until inserted; ChannelItemDao.updateKeyAfterInsert then sets it to the new row id.
     */
    private Long id;
    /**
     * Kept apart from id, which is the local row key. It is stored as nullable text in CHANNEL_ID.
     */
    private String channelId;
    private int type;
    private int position;
    private String lang;
    private int showType;
    private String name;
    /**
     * Saved as 1 or 0 in READ_ONLY. The getter is getReadOnly, not isReadOnly as in ChannelBean,
     * and ChannelItemDao calls it by that name.
     */
    private boolean readOnly;
    private String icon;
    private int serverRoute;

    public ChannelItem() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getServerRoute() {
        return serverRoute;
    }

    public void setServerRoute(int serverRoute) {
        this.serverRoute = serverRoute;
    }

}
