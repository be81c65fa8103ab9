/*
 * Caches per-uuid like state: a row exists only while the item is liked, and it carries the like
 * count. updateLike queues the insert or delete on the DB task queue. getIsLiked and getLikeCount
 * query synchronously, so they may not yet reflect a queued change.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.LikeState;
import com.solvivo.lib_apidata.entities.LikeStateDao;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class LikeCache {

	private final LikeStateDao mLikeStateDao;
	
	public LikeCache(Context context) {
		this.mLikeStateDao = DBHelper.getDaoSession(context.getApplicationContext()).getLikeStateDao();
	}

	private QueryBuilder<LikeState> getQueryBuilder() {
		// where() adds to the builder's conditions, so every query needs a new builder
		return mLikeStateDao.queryBuilder();
	}

	/**
	 * 缓存点赞状态信息
	 */
	public void updateLike(final String uuid, final int count, final boolean isLiked) {
		BackgroundHandler.postForDbTasks(new Runnable() {
			@Override
			public void run() {
				// When liked, the row is stored or overwritten with the new count. When unliked,
				// every row with this uuid is deleted, found by a query that runs on the DB
				// thread.
				if (isLiked) {
					LikeState state = new LikeState();
					state.setUuid(uuid);
					state.setCount(count);
					mLikeStateDao.insertOrReplace(state);
				} else {
					mLikeStateDao.deleteInTx(queryLikeState(uuid));
				}
			}
		});
	}

	private List<LikeState> queryLikeState(String uuid) {
		return getQueryBuilder()
				.where(LikeStateDao.Properties.Uuid.eq(uuid))
				.list();
	}

	public boolean getIsLiked(String uuid) {
		return getQueryBuilder().where(LikeStateDao.Properties.Uuid.eq(uuid)).count() > 0;
	}

	public int getLikeCount(String uuid) {
		List<LikeState> states = queryLikeState(uuid);
		// A missing row gives 0. With several rows, only the first one returned is used.
		return states != null && states.size() > 0 ? states.get(0).getCount() : 0;
	}
	
}
