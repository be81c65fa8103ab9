/*
 * Holds one group as a mutable bean. The no-argument constructor and the setters let
 * FindGroupBeanDao fill it from a database row, and the getters feed the same DAO when it writes
 * rows. total and postCount default to 0, and the string fields default to null.
 */
package com.solvivo.lib_apidata.GroupBean;

/**
 * A group of the top list.
 */
public class FindGroupBean {

    /**
     * Key column of FIND_GROUP_BEAN; the DAO's hasKey tests it for null.
     */
    private String groupId;
    private String name;
    private String description;
    private String logoUrl;
    private String addTime;
    /**
     * Stored in a NOT NULL column, so an unset count is written as 0.
     */
    private int total;
    private int postCount;
    private String groupType;

    /**
     * FindGroupBeanDao.readEntity needs it to create an empty bean before filling it.
     */
    public FindGroupBean() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

}
