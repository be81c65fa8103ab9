/*
 * Holds one user of a follower or following list: a follow state and a nested block with the
 * user's pid, nickname and avatar URL.
 */
package com.solvivo.lib_apidata.entities.follow;

/**
 * A follower or followed user; state 1 means followed.
 */
public class Follower {
    private int state;
    private UserBaseInfoBean userBaseInfo;

    public int getState() {
        return state;
    }

    /**
     * state is the only field with a setter, so it is the one field a caller can change after the
     * object is built.
     */
    public void setState(int state) {
        this.state = state;
    }

    public UserBaseInfoBean getUserBaseInfo() {
        return userBaseInfo;
    }

    public static class UserBaseInfoBean {
        private String pid;
        private String nickname;
        private String avatarUrl;

        public String getPid() {
            return pid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
