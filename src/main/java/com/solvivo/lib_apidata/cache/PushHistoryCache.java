/*
 * Stores received push messages together with their read and shown flags. Saves and history reads
 * run synchronously. Marking a message read or shown is queued on the DB task queue, where the
 * message is loaded by tid, changed and written back. articleItemCount counts messages not yet
 * shown in the current skin language.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;
import android.util.Log;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_apidata.entities.PushHistoryDao;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;
import com.solvivo.lib_apidata.utils.LangUtils;

import java.util.List;

/**
 * 推送消息的历史数据Cache
 */
public class PushHistoryCache {

    private Context mContext;
    private final PushHistoryDao mPushHistoryDao;

    public PushHistoryCache(Context context) {
        this.mContext = context;
        this.mPushHistoryDao = DBHelper.getDaoSession(context.getApplicationContext()).getPushHistoryDao();
    }

    /**
     * save push history
     */
    public void savePushHistoryData(PushHistory pushHistoryData) {
        try {
            // An existing row with the same key is replaced. Any failure is only logged at debug
            // level, so the caller cannot tell whether the save happened.
            mPushHistoryDao.insertOrReplace(pushHistoryData);
        } catch (Exception e) {
            Log.d("PushHistoryCache", e.getMessage());
        }
    }

    /**
     * query pushHistoryData by language code
     */
    public List<PushHistory> getPushHistoryData(String lang) {
        // Returns one language code's messages, newest Datetime first.
        return mPushHistoryDao.queryBuilder()
            .orderDesc(PushHistoryDao.Properties.Datetime)
                .where(PushHistoryDao.Properties.Lang.eq(lang)).list();
    }

    /**
     * mark the push history item as read
     */
    public void updateReadStatus(final String tid) {
        BackgroundHandler.postForDbTasks(new Runnable() {
            @Override
            public void run() {
                // uniqueOrThrow needs exactly one row for this tid. None or several throws
                // DaoException on the DB thread, and the flag is not written.
                PushHistory history = mPushHistoryDao.queryBuilder().
                        where(PushHistoryDao.Properties.Tid.eq(tid)).
                        uniqueOrThrow();

                history.setReadStatus(true);

                // update writes the whole entity back by its primary key.
                mPushHistoryDao.update(history);
            }
        });
    }

    public void updateShowStatus(final String tid) {
        BackgroundHandler.postForDbTasks(new Runnable() {
            @Override
            public void run() {
                PushHistory history = mPushHistoryDao.queryBuilder().
                        where(PushHistoryDao.Properties.Tid.eq(tid)).
                        uniqueOrThrow();

                history.setShowStatus(true);

                mPushHistoryDao.update(history);
            }
        });
    }

    public long articleItemCount() {
        // The language comes from LangUtils at call time, so switching the skin language changes
        // which rows are counted. buildCount counts in SQL without loading entities.
        return mPushHistoryDao.queryBuilder().
                where(PushHistoryDao.Properties.ShowStatus.eq(false),
                        PushHistoryDao.Properties.Lang.eq(LangUtils.getSkinLangCode(mContext.getApplicationContext())))
                        .buildCount().count();
    }
}
