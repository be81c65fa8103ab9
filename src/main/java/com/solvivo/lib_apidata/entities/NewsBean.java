/*
 * Row object for the NEWS_BEAN table, filled by NewsBeanDao through the no-arg constructor and the
 * setters. The pid string is its own primary key, so it must be set before an insert.
 */
package com.solvivo.lib_apidata.entities;

/**
 * A user's stored page description, keyed by pid.
 */
public class NewsBean {

    private String mPid;
    private String mDescreption;

    public NewsBean() {
    }

    public String getMPid() {
        return mPid;
    }

    public void setMPid(String mPid) {
        this.mPid = mPid;
    }

    public String getMDescreption() {
        return mDescreption;
    }

    public void setMDescreption(String mDescreption) {
        this.mDescreption = mDescreption;
    }

}
