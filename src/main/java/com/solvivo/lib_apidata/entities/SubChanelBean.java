/*
 * Holds one followed-channel row: an id that SQLite assigns on insert and stays null until then,
 * and the subbid text.
 */
package com.solvivo.lib_apidata.entities;

/**
 * A followed channel.
 */
public class SubChanelBean {

    private Long id;
    private String subbid;

    public SubChanelBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSubbid() {
        return subbid;
    }

    public void setSubbid(String subbid) {
        this.subbid = subbid;
    }

}
