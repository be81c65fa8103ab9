/*
 * Holds the contact lookup reply: succ and a list of DataBean, each giving an app user's uid, pid,
 * account, avatar and followState. All fields have getters only, so the reply is read as received.
 */
package com.solvivo.lib_apidata.entities.follow;

import java.util.List;

/**
 * Reply of the contact lookup: the app users among the given phone numbers (account).
 */
public class UserByPhone {
    private boolean succ;
    private List<DataBean> data;

    public boolean isSucc() {
        return succ;
    }

    /**
     * Returns the list as stored, so a null list in the reply stays null.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String pid;
        private String account;
        private String avatar;
        private int followState;

        public String getUid() {
            return uid;
        }

        public String getPid() {
            return pid;
        }

        public String getAccount() {
            return account;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getFollowState() {
            return followState;
        }
    }
}
