/*
 * Holds the reply with the invite SMS text: succ and status at the top, and the text in
 * data.content, reached through getData().getContent().
 */
package com.solvivo.lib_apidata.entities.follow;

/**
 * Reply with the text of the invite SMS.
 */
public class SmsConfig {
    private boolean succ;
    private int status;
    private DataBean data;

    public boolean isSucc() {
        return succ;
    }

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
