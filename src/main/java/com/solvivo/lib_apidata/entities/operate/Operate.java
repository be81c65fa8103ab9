/*
 * Holds one banner entry as four strings and one int, each behind a plain getter and setter with
 * no checks. Being Serializable, an instance is written and read whole, with all its fields, by
 * Java serialization.
 */
package com.solvivo.lib_apidata.entities.operate;

import java.io.Serializable;

/**
 * A banner: its image and where a tap leads (redirect).
 */
public class Operate implements Serializable {

    /**
     * Every field starts as null or 0 until a setter or deserialization fills it.
     */
    private String id;
    private int atype;
    private String image;
    private String redirect;
    private String version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
