/*
 * Holds a publish reply as fields that have getters only, so its values are the ones
 * deserialization wrote and this class cannot change them afterwards.
 */
package com.solvivo.lib_apidata.entities.ugcbean;

/**
 * Reply of a published post: its uuid.
 */
public class PublishBean {
    private int code;
    private int status;
    private boolean succ;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSucc() {
        return succ;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns null when the reply had no data object, so check it before calling getUuid().
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        private String uuid;

        public String getUuid() {
            return uuid;
        }
    }
}
