/*
 * Plain row object for the INVITE_USER table: InviteUserDao builds it through the no-arg
 * constructor, fills it with the setters and writes its id back after an insert.
 */
package com.solvivo.lib_apidata.cache.mela;

/**
 * A device contact that can be invited.
 */
public class InviteUser {

    /**
     * Boxed so it can be null, which marks a contact not yet stored; the DAO's hasKey tests for
     * exactly that.
     */
    private Long id;
    private String name;
    private String phone;
    private String avatar;

    public InviteUser() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
