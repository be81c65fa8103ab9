package com.solvivo.lib_apidata.entities.message;

import com.solvivo.lib_apidata.entities.UgcBean;

import java.util.List;

/**
 * Reply: a page of the user's messages, newest first; an empty page ends the list.
 */
public class MessageBeanResult {
    public List<MessageBean> data;

    public static class MessageBean {
        public String id;
        public String content;
        /** When it was sent, in milliseconds. */
        public long time;
        /** 1 once read, 0 before. */
        public int status;
        /** The post the message is about. */
        public UgcBean article;
    }
}
