package com.solvivo.lib_apidata.cache.mela;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;

import java.util.List;

/**
 * The stored contacts offered in the feed's invite row.
 */
public class InviteCache {
    private final InviteUserDao dao;

    public InviteCache(Context context) {
        dao = DBHelper.getDaoSession(context.getApplicationContext()).getInviteUserDao();
    }

    public List<InviteUser> getInviteUser() {
        return dao.loadAll();
    }
}
