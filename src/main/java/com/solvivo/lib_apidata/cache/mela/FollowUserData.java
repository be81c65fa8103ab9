/*
 * Holds one row of FOLLOW_USER_DATA, copied field by field by FollowUserDataDao and read in bulk
 * by FollowerCache.
 */
package com.solvivo.lib_apidata.cache.mela;

/**
 * A followed user shown in the feed's follower row.
 */
public class FollowUserData {

    /**
     * Row id; null until the DAO inserts the user, and needed by FollowerCache.deleteFollowerList
     * to find the row.
     */
    private Long id;
    private String pid;
    private String nickname;
    private String avatar;

    public FollowUserData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
