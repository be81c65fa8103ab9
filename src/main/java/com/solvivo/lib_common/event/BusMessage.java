/*
 * Event object sent over the bus, identified by a tag and optionally carrying a payload, an int
 * code, a text extra and a delay. Each constructor fills a different subset of fields, and the
 * others keep Java defaults: null for payload and extra, 0 for code and delay. Only the payload
 * can be replaced after construction.
 */
package com.solvivo.lib_common.event;

public class BusMessage {
    private String tag;
    private Object payload;
    private int code;
    private String extra;
    private long delay;

    public BusMessage(String tag) {
        this.tag = tag;
    }

    public BusMessage(String tag, String extra) {
        this.tag = tag;
        this.extra = extra;
    }

    public BusMessage(String tag, int code) {
        this.tag = tag;
        this.code = code;
    }

    /**
     * The title argument is stored as extra, so getExtra returns it.
     */
    public BusMessage(String tag, String title, int code) {
        this.tag = tag;
        this.code = code;
        this.extra = title;
    }

    public BusMessage(String tag, String title, int code, Object payload) {
        this.tag = tag;
        this.payload = payload;
        this.code = code;
        this.extra = title;
    }

    /**
     * The only constructor that sets delay; messages built any other way report 0.
     */
    public BusMessage(String tag, long delay, Object payload) {
        this.tag = tag;
        this.payload = payload;
        this.delay = delay;
    }

    public BusMessage(String tag, int code, Object payload) {
        this.tag = tag;
        this.payload = payload;
        this.code = code;
    }

    public BusMessage(String tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    public String getTag() {
        return tag;
    }

    public Object getPayload() {
        return payload;
    }

    public int getCode() {
        return code;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public String getExtra() {
        return extra;
    }

    public long getDelay() {
        return delay;
    }
}
