package com.solvivo.lib_apidata.cache.group;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.CacheDbDao;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;

import java.util.List;

/**
 * Local state of the group feed: article counters, follow states and the cached feed pages.
 */
public class FeedDbUtils {

    /** Never null: a blank state when nothing is stored. */
    public static ArticleStateBean queryArticleState(Context context, String uuid) {
        return VidcastDbUtils.queryArticleState(context, uuid);
    }

    public static void saveArticleState(Context context, UgcBean bean) {
        VidcastDbUtils.saveArticleState(context, bean);
    }

    public static void saveArticleStateWithState(Context context, ArticleStateBean bean) {
        VidcastDbUtils.saveArticleStateWithState(context, bean);
    }

    public static User queryFollowState(Context context, String pid) {
        return VidcastDbUtils.queryFollowState(context, pid);
    }

    public static void saveFollowState(Context context, String pid, String state) {
        VidcastDbUtils.saveFollowState(context, pid, state);
    }

    /** The cached page of a group feed (cid and language of key) for the user uid; null if none. */
    public static List<UgcBean> queryCache(Context context, String uid, CacheDb key) {
        List<CacheDb> list = DBHelper.getDaoSession(context).getCacheDbDao().queryBuilder()
                .where(CacheDbDao.Properties.Cid.eq(key.getCid()), CacheDbDao.Properties.AppLang.eq(key.getAppLang()),
                        CacheDbDao.Properties.Uid.eq(uid))
                .orderDesc(CacheDbDao.Properties.Id).limit(1).list();
        return list.isEmpty() ? null : JSON.parseArray(list.get(0).getCacheJson(), UgcBean.class);
    }
}
