/*
 * Holds one category card and its tag list for display, with no logic beyond accessors. Because it
 * is Serializable without a declared serialVersionUID, Java derives the version from the class
 * shape, so changing the fields changes which serialized copies can be read back.
 */
package com.solvivo.lib_apidata.entities.category;

import java.io.Serializable;
import java.util.List;

/**
 * A category card with its tags; type 1 marks a tag row the app inserts.
 */
public class Category implements Serializable {

    private int type;
    private String categoryId;
    private String name;
    private String title;
    private String color;
    private String avatarUrl;
    private int moreIcon;
    private boolean url;
    /**
     * The list is serialized along with the card, so its implementation and each TagChannelItem
     * must be Serializable. It is null until set.
     */
    private List<TagChannelItem> tagList;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getMoreIcon() {
        return moreIcon;
    }

    public void setMoreIcon(int moreIcon) {
        this.moreIcon = moreIcon;
    }

    public boolean isUrl() {
        return url;
    }

    public void setUrl(boolean url) {
        this.url = url;
    }

    public List<TagChannelItem> getTagList() {
        return tagList;
    }

    public void setTagList(List<TagChannelItem> tagList) {
        this.tagList = tagList;
    }
}
