/*
 * Static helpers over greenDAO for like states and for the counters of HolgaUgcItem. Each call
 * fetches a DAO from the session for the given context and runs synchronously on the caller's
 * thread. insertNewItem creates a row with all counters at zero. The update methods change one
 * field on an item the caller already holds and write the whole row back.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.LikeState;
import com.solvivo.lib_apidata.entities.LikeStateDao;
import com.solvivo.lib_apidata.greenBean.HolgaUgcItem;
import com.solvivo.lib_apidata.greenBean.HolgaUgcItemDao;
import com.solvivo.lib_apidata.greenBean.ShareInfo;

import java.util.ArrayList;
import java.util.List;

public class GreenDaoUtils {

    /**
     * 查询喜欢状态
     * @param uuid
     * @return
     */
    public static List<LikeState> queryLikeState(Context context, String uuid) {
        LikeStateDao likeStateDao = DBHelper.getDaoSession(context).getLikeStateDao();
        // Returns every row with this uuid, possibly an empty list; nothing here removes
        // duplicates.
        return likeStateDao.queryBuilder().where(LikeStateDao.Properties.Uuid.eq(uuid)).list();
    }

    /**
     * 插入喜欢状态
     * @param item
     */
    public static void insertLikeState(Context context ,LikeState item) {
        LikeStateDao likeStateDao = DBHelper.getDaoSession(context).getLikeStateDao();
        // This is a plain insert, not insertOrReplace, so a LikeState whose key is already stored
        // makes greenDAO throw.
        likeStateDao.insert(item);
    }


    public static List<HolgaUgcItem> insertNewItem(Context context, String uuid) {
        HolgaUgcItemDao holgaUgcItemDao = DBHelper.getDaoSession(context).getHolgaUgcItemDao();
        HolgaUgcItem item = new HolgaUgcItem();
        // Shares start at zero. ShareInfo(0,0) is stored as its Gson JSON string rather than as
        // separate columns.
        ShareInfo info = new ShareInfo(0,0);
        item.setUuid(uuid);
        item.setLikeCount(0);
        item.setCommentCount(0);
        item.setDownCount(0);
        item.setShareInfo(new Gson().toJson(info));
        List<HolgaUgcItem> list = new ArrayList<>();
        list.add(item);
        // Wrapping the item in a one-element list lets insertInTx write it inside a transaction.
        // The same list is returned to the caller.
        holgaUgcItemDao.insertInTx(list);
        return list;
    }

    public static List<?> query(Context context, String uuid) {
        HolgaUgcItemDao holgaUgcItemDao = DBHelper.getDaoSession(context).getHolgaUgcItemDao();
        return holgaUgcItemDao.queryBuilder().where(HolgaUgcItemDao.Properties.Uuid.eq(uuid)).list();
    }

    public static void updateLikeCount(Context context, HolgaUgcItem item, int count) {
        // The passed-in object is changed before the write, so the caller's instance already shows
        // the new count. updateInTx matches the row by the item's primary key, so the item must be
        // one loaded or inserted through this DAO.
        item.setLikeCount(count);
        HolgaUgcItemDao holgaUgcItemDao = DBHelper.getDaoSession(context).getHolgaUgcItemDao();
        List<HolgaUgcItem> list = new ArrayList<>();
        list.add(item);
        holgaUgcItemDao.updateInTx(list);
    }

    public static void updateCommentCount(Context context, HolgaUgcItem item, int count) {
        item.setCommentCount(count);
        HolgaUgcItemDao holgaUgcItemDao = DBHelper.getDaoSession(context).getHolgaUgcItemDao();
        List<HolgaUgcItem> list = new ArrayList<>();
        list.add(item);
        holgaUgcItemDao.updateInTx(list);
    }

    public static void updateDownCount(Context context, HolgaUgcItem item, int count) {
        item.setDownCount(count);
        HolgaUgcItemDao holgaUgcItemDao = DBHelper.getDaoSession(context).getHolgaUgcItemDao();
        List<HolgaUgcItem> list = new ArrayList<>();
        list.add(item);
        holgaUgcItemDao.updateInTx(list);
    }

    public static void updateShareCount(Context context, HolgaUgcItem item, int shareCount ,int googleCount) {
        // The whole share JSON is rebuilt from both counts, so callers must also pass the current
        // value of the count they are not changing.
        item.setShareInfo(new Gson().toJson(new ShareInfo(shareCount,googleCount)));
        HolgaUgcItemDao holgaUgcItemDao = DBHelper.getDaoSession(context).getHolgaUgcItemDao();
        List<HolgaUgcItem> list = new ArrayList<>();
        list.add(item);
        holgaUgcItemDao.updateInTx(list);
    }

}
