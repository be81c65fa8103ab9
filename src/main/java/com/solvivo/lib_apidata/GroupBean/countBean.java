package com.solvivo.lib_apidata.GroupBean;

/**
 * Reply of a join or leave: count above 0 means it took effect.
 */
public class countBean {
    private int count;

    public int getCount() {
        return count;
    }
}
