/*
 * Holds one member row of MEMBER_BEAN, copied field by field by MemberBeanDao; the pair groupId
 * and pid identifies a member, since the table has a unique index on those two columns.
 */
package com.solvivo.lib_apidata.GroupBean;

/**
 * A member of a group; role "1" is the admin.
 */
public class MemberBean {

    /**
     * SQLite row id; null until MemberBeanDao inserts the member and stores the new id here.
     */
    private Long id;
    private String groupId;
    private String pid;
    private String nickname;
    private String avatar;
    private String role;

    public MemberBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

}
