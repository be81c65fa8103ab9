/*
 * Reads and writes cached records through the shared greenDAO session from DBHelper. It stores
 * per-article state looked up by uuid, follow state looked up by Pid, category lists by app
 * language, and feed JSON by cache id, language, category and user. Writes use insertOrReplace, so
 * saving a record whose key already exists overwrites it. Lookups take the first matching row. The
 * article lookup falls back to a new empty ArticleStateBean, while the follow, cache and category
 * lookups return null when nothing usable is found.
 */
package com.solvivo.lib_apidata.cache.vidcast;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.UserDao;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.category.CacheDbDao;
import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.CategoryDb;
import com.solvivo.lib_apidata.entities.category.CategoryDbDao;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBeanDao;
import com.solvivo.lib_apidata.utils.FastJsonUtil;

import java.util.List;

public class VidcastDbUtils {

    /**
     * 获取对象Bean
     */
    public static ArticleStateBean queryArticleState(Context context, String article_id) {
        ArticleStateBean articleStateBean;
        // An empty or null id, a query that throws, or a query with no rows each yield a new blank
        // bean, so this method never returns null.
        if (TextUtils.isEmpty(article_id)) {
            articleStateBean = new ArticleStateBean();
        } else {
            ArticleStateBeanDao articleStateBeanDao = DBHelper.getDaoSession(context).getArticleStateBeanDao();
            List<ArticleStateBean> articleStateBeans = null;
            try {
                articleStateBeans = articleStateBeanDao.queryBuilder().where(ArticleStateBeanDao.Properties.Uuid.eq(article_id)).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (articleStateBeans != null && articleStateBeans.size() > 0) {
                articleStateBean = articleStateBeans.get(0);
            } else {
                articleStateBean = new ArticleStateBean();
            }
        }
        return articleStateBean;
    }

    /**
     * 保存对象Bean
     */
    public static void saveArticleState(Context context, UgcBean bean) {
        // A bean without a uuid is skipped without notice, since uuid is the field
        // queryArticleState searches on.
        if (!TextUtils.isEmpty(bean.getUuid())) {
            DBHelper.getDaoSession(context).getArticleStateBeanDao().insertOrReplace(ArticleStateBean.transformAritcleState(bean));
        }
    }


    public static void saveArticleStateWithState(Context context, ArticleStateBean bean) {
        if (!TextUtils.isEmpty(bean.getUuid())) {
            DBHelper.getDaoSession(context).getArticleStateBeanDao().insertOrReplace(bean);
        }
    }


    /**
     * 查询保存关注信息
     */
    public static User queryFollowState(Context mContext, String mAuthorId) {
        // Stays null for an empty id, a query that throws, or no row with this Pid.
        User followBean = null;
        if (!TextUtils.isEmpty(mAuthorId)) {
            UserDao followStateBeanDao = DBHelper.getDaoSession(mContext).getUserDao();
            List<User> followStates = null;
            try {
                followStates = followStateBeanDao.queryBuilder().where(UserDao.Properties.Pid.eq(mAuthorId)).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (followStates != null && followStates.size() > 0) {
                followBean = followStates.get(0);
            }
        }


        return followBean;
    }


    /**
     * 保存关注信息
     */
    public static void saveFollowState(Context context, String author_id, String followState) {
        // An empty author id writes nothing.
        if (!TextUtils.isEmpty(author_id)) {
            DBHelper.getDaoSession(context).getUserDao().insertOrReplace(User.transformFollowState(author_id, followState));
        }
    }

    /**
     * Upserts with no checks; queryCategory reads the row back by AppLang.
     */
    public static void saveCategory(Context context, CategoryDb category) {
        DBHelper.getDaoSession(context).getCategoryDbDao().insertOrReplace(category);
    }


    /**
     * 查询保存数据
     */
    public static List<UgcBean> queryCache(Context context, String uid, CacheDb cahcheDb) {
        String mAppLang = cahcheDb.getAppLang();
        String mCategoryId = cahcheDb.getCategoryId();
        String cacheId = cahcheDb.getCid();
        // All four columns must match, with uid taken from the argument rather than from cahcheDb.
        // The first match's stored JSON is parsed into a list of UgcBean.
        List<CacheDb> list = DBHelper.getDaoSession(context).getCacheDbDao().queryBuilder().where(CacheDbDao.Properties.Cid.eq(cacheId))
                .where(CacheDbDao.Properties.AppLang.eq(mAppLang))
                .where(CacheDbDao.Properties.CategoryId.eq(mCategoryId))
                .where(CacheDbDao.Properties.Uid.eq(uid)).list();
        if (list != null && list.size() > 0) {
            return FastJsonUtil.json2ArryBean(list.get(0).getCacheJson(), UgcBean.class);
        }
        return null;
    }

    public static void saveCache(Context context, CacheDb cacheDb) {
        // greenDAO's insertOrReplace returns the row id of the written entity, and that id is what
        // gets logged.
        long result = DBHelper.getDaoSession(context).getCacheDbDao().insertOrReplace(cacheDb);
        Log.e("tag", "插入数据的个数------------>>>" + result);
    }

    /**
     * 查询本地分类列表
     */
    public static List<Category> queryCategory(Context context, String app_lang) {
        List<CategoryDb> list = DBHelper.getDaoSession(context).getCategoryDbDao().queryBuilder().where(CategoryDbDao.Properties.AppLang.eq(app_lang)).list();
        List<Category> dataBeans = null;
        if (list != null && list.size() > 0) {
            String json = list.get(0).getCategoryJson();
            // Stored JSON that begins with a response envelope holding code 0 and a data field
            // counts as no cache and yields null. Only other text is parsed as a bare array of
            // Category.
            if (json.startsWith("{\"code\":0,\"data\":")) {
                dataBeans = null;
            } else {
                Log.e("tag", "Json数据格式----------->>>>>" + json);
                dataBeans = FastJsonUtil.json2ArryBean(json, Category.class);

            }
        }
        return dataBeans;
    }
}
