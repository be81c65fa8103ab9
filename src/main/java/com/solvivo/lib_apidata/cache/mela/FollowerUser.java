package com.solvivo.lib_apidata.cache.mela;

import java.util.List;

/**
 * Reply of the follow lookup by phone numbers; no field is read by the app yet.
 */
public class FollowerUser {
    public boolean succ;
    public List<FollowUserData> data;
}
