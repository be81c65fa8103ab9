/*
 * Carries the fields of a new group. They are set once through the constructor and read only
 * through getters, so an instance cannot change after it is built. All nine values are strings,
 * and any of them may be null.
 */
package com.solvivo.lib_apidata.GroupBean;

/**
 * Body of a new group.
 */
public class CreateBean {
    private String name;
    private String description;
    private String pid;
    private String logoUrl;
    private String lang;
    private String groupType;
    private String publicType;
    private String categoryId;
    private String tabType;

    /**
     * Arguments follow the field order. Because every parameter is a String, two swapped arguments
     * still compile without any warning.
     */
    public CreateBean(String name, String description, String pid, String logoUrl, String lang, String groupType, String publicType, String categoryId, String tabType) {
        this.name = name;
        this.description = description;
        this.pid = pid;
        this.logoUrl = logoUrl;
        this.lang = lang;
        this.groupType = groupType;
        this.publicType = publicType;
        this.categoryId = categoryId;
        this.tabType = tabType;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPid() {
        return pid;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getLang() {
        return lang;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getPublicType() {
        return publicType;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getTabType() {
        return tabType;
    }
}
