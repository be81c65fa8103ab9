/*
 * Holds one group category as a serializable bean with plain getters and setters. categoryId, name
 * and title are strings, and selected is a flag that the code does not tie to the other fields.
 */
package com.solvivo.lib_apidata.GroupBean;

import java.io.Serializable;

/**
 * A group category; name is sent in queries, title shown; selected is screen state.
 */
public class CategoryGroupBean implements Serializable {

    private String categoryId;
    private String name;
    private String title;
    /**
     * It is not transient, so a serialized copy keeps the selection along with the other fields.
     */
    private boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
