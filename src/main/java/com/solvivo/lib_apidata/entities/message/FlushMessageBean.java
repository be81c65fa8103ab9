package com.solvivo.lib_apidata.entities.message;

/**
 * The number of unread messages.
 */
public class FlushMessageBean {
    public int count;
}
