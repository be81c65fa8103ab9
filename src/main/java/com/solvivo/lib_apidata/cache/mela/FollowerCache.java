/*
 * Wraps FollowUserDataDao: getInviteUser returns every stored row and deleteFollowerList removes
 * one row by its id key.
 */
package com.solvivo.lib_apidata.cache.mela;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;

import java.util.List;

/**
 * The stored users offered in the feed's follow row.
 */
public class FollowerCache {
    private final FollowUserDataDao dao;

    public FollowerCache(Context context) {
        dao = DBHelper.getDaoSession(context.getApplicationContext()).getFollowUserDataDao();
    }

    public List<FollowUserData> getInviteUser() {
        return dao.loadAll();
    }

    public void deleteFollowerList(FollowUserData user) {
        // The user must carry its row id, as those from getInviteUser do.
        dao.delete(user);
    }
}
