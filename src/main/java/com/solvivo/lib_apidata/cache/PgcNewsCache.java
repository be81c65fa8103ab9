/*
 * Keeps news list items per channel id. saveNewsList writes a batch synchronously, and
 * getPgcListData returns at most 50 items for a channel. cleanCache trims the whole table on the
 * DB task queue once it grows past a limit.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.PgcNewsItem;
import com.solvivo.lib_apidata.entities.PgcNewsItemDao;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;

import java.util.List;

/**
 * 上次直接看到资讯
 *
 */
public class PgcNewsCache {

    private final PgcNewsItemDao mPgcNewsItemDao;

    public PgcNewsCache(Context context) {
        this.mPgcNewsItemDao = DBHelper.getDaoSession(context.getApplicationContext()).getPgcNewsItemDao();
    }

    /**
     * 本地获取首页新闻数据
     *
     * @param cid 栏目ID
     * @return
     */
    public List<PgcNewsItem> getPgcListData(String cid) {
        // Sorted by Way descending, then Batch descending, then Id ascending within equal Way and
        // Batch, and capped at 50 rows.
        return mPgcNewsItemDao.queryBuilder()
                .where(PgcNewsItemDao.Properties.Cid.eq(cid))
                .orderDesc(PgcNewsItemDao.Properties.Way)
                .orderDesc(PgcNewsItemDao.Properties.Batch)
                .orderAsc(PgcNewsItemDao.Properties.Id)
                .limit(50)
                .list();
    }

    /**
     * //缓存信息
     *
     * @param newsListBeans
     */
    public void saveNewsList(List<PgcNewsItem> newsListBeans) {
        // Because of insertOrReplace, an item whose key is already stored overwrites the old row
        // rather than adding a second one.
        mPgcNewsItemDao.insertOrReplaceInTx(newsListBeans);
    }

    /**
     * 清理本地缓存数据
     *
     * @param maxElementCount
     * @param deleteItemCount
     */
    public void cleanCache(final long maxElementCount, final int deleteItemCount) {
        BackgroundHandler.postForDbTasks(new Runnable() {
            @Override
            public void run() {
                long currentCacheSize = mPgcNewsItemDao.count();
                // Trims only when the count is over the limit, and then removes the
                // deleteItemCount rows with the lowest Id across all channels. With a limit of
                // 500, 100 to delete and 520 rows, 420 remain. At 500 rows or fewer, nothing is
                // deleted.
                if (currentCacheSize > maxElementCount) {
                    List<PgcNewsItem> itemsToDelete = mPgcNewsItemDao.queryBuilder()
                            .orderAsc(PgcNewsItemDao.Properties.Id)
                            .limit(deleteItemCount)
                            .list();
                    mPgcNewsItemDao.deleteInTx(itemsToDelete);
                }
            }
        });
    }
}
