/*
 * Holds the friend search reply in three levels: succ and status at the top, a DataBean with total
 * and the items list, and each ItemsBean with pid, nickname, avatar and followState. Only getters
 * are given, except for followState, so a caller can update an item's follow state in place after
 * it is read.
 */
package com.solvivo.lib_apidata.entities.follow;

import java.util.List;

/**
 * Reply of the friend search: users with their follow state.
 */
public class QueryFriend {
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
        private int total;
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String pid;
            private String nickname;
            private String avatar;
            private int followState;

            public String getPid() {
                return pid;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getFollowState() {
                return followState;
            }

            public void setFollowState(int followState) {
                this.followState = followState;
            }
        }
    }
}
