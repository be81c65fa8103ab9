package com.solvivo.lib_apidata.cache.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.CacheDbDao;

import java.util.List;

/**
 * The cached feed pages of the group feed.
 */
public class FeedDbUtils {

    /** The cached page of a group feed (cid and language of key) for the user uid; null if none. */
    public static List<UgcBean> queryCache(Context context, String uid, CacheDb key) {
        List<CacheDb> list = DBHelper.getDaoSession(context).getCacheDbDao().queryBuilder()
                .where(CacheDbDao.Properties.Cid.eq(key.getCid()), CacheDbDao.Properties.AppLang.eq(key.getAppLang()),
                        CacheDbDao.Properties.Uid.eq(uid))
                .orderDesc(CacheDbDao.Properties.Id).limit(1).list();
        return list.isEmpty() ? null : JSON.parseArray(list.get(0).getCacheJson(), UgcBean.class);
    }
}
