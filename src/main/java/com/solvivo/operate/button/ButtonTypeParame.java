/*
 * Plain holder pairing an integer type with an action string; the banner view holder fills it from
 * an Operate's type and redirect to look up a button.
 */
package com.solvivo.operate.button;

public class ButtonTypeParame {

    private int atype ;

    private String action ;

    public int getAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
