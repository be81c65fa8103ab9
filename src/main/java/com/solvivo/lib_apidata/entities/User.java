/*
 * Holds a user profile as parsed from the API, with getters and setters that only store and return
 * values. The same class also serves as a follow-state record, where only pid and followState
 * matter, built by transformFollowState. The class is Serializable, so its permissions list type
 * must be serializable too for a User to serialize.
 */
package com.solvivo.lib_apidata.entities;

import com.solvivo.lib_apidata.entities.wemedia.PermissionsBean;

import java.io.Serializable;
import java.util.List;

/**
 * A user profile (API bean); the table also keeps the follow state per pid.
 */
public class User implements Serializable {

    /**
     * A nullable Long, so it stays null until a value is set.
     */
    private Long id;
    private String uid;
    private String pid;
    private String nickname;
    private String name;
    private String avatar;
    private String followState;
    private String describe;
    private String phoneAcc;
    /**
     * A primitive int, so it reads 0 when the data gives no gender.
     */
    private int gender;
    private String utype;
    private List<PermissionsBean> permissions;

    public User() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFollowState() {
        return followState;
    }

    public void setFollowState(String followState) {
        this.followState = followState;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getPhoneAcc() {
        return phoneAcc;
    }

    public void setPhoneAcc(String phoneAcc) {
        this.phoneAcc = phoneAcc;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public List<PermissionsBean> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<PermissionsBean> permissions) {
        this.permissions = permissions;
    }

    /** A row holding only the follow state ("0" not following, "1" following) of one author. */
    public static User transformFollowState(String authorId, String followState) {
        // For example, transformFollowState("42", "1") gives a User whose pid is "42" and
        // followState is "1"; id, uid and every other object field stay null, and gender stays 0.
        User user = new User();
        user.setPid(authorId);
        user.setFollowState(followState);
        return user;
    }

}
