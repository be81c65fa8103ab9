/*
 * Caches article detail beans keyed by MPid. saveNews writes them through insertOrReplace, and
 * getNews reads one back, falling back to an empty bean so callers never get null.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;
import android.text.TextUtils;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.NewsBean;
import com.solvivo.lib_apidata.entities.NewsBeanDao;

import java.util.List;

/**
 * 处理新闻详情缓存数据
 */
public class NewsCache {
    private Context mContext;

    private final NewsBeanDao newsBeanDao;

    public NewsCache(Context context) {
        this.mContext = context;
        this.newsBeanDao = DBHelper.getDaoSession(context).getNewsBeanDao();
    }

    /**
     * 缓存文章信息
     *
     * @param cache
     */
    public void saveNews(NewsBean cache) {
        // Beans with a null or empty MPid are skipped silently.
        if (!TextUtils.isEmpty(cache.getMPid())) {
            newsBeanDao.insertOrReplace(cache);
        }
    }

    /**
     * 获取查询的数据
     *
     * @return
     */
    public NewsBean getNews(String pid) {
        NewsBean newsBean = null;
        if (TextUtils.isEmpty(pid)) {
            newsBean = new NewsBean();
        } else {
            List<NewsBean> newsBeans = null;
            try {
                // Any query exception is printed and then treated as no match.
                newsBeans = newsBeanDao.queryBuilder().where(NewsBeanDao.Properties.MPid.eq(pid)).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (newsBeans != null && newsBeans.size() > 0) {
                // With several matches, only the first is returned.
                newsBean = newsBeans.get(0);
            } else {
                newsBean = new NewsBean();
            }
        }

        return newsBean;
    }
}
