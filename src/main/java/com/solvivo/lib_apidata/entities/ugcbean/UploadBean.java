/*
 * Holds an upload reply as fields that have getters only, so its values are the ones
 * deserialization wrote and this class cannot change them.
 */
package com.solvivo.lib_apidata.entities.ugcbean;

/**
 * Reply of a file upload: the address of the stored file.
 */
public class UploadBean {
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
     * Returns null when the reply carried no data object, so check it before calling getUrl().
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
