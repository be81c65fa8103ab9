/*
 * Tracks followed subscription ids: a row exists only while the id is followed. updateSubscribe
 * queues the insert or delete on the DB task queue. getIsFollowed checks synchronously with a
 * count query, so it may not yet reflect a queued change.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.SubChanelBean;
import com.solvivo.lib_apidata.entities.SubChanelBeanDao;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SubscribeCache {

	private final SubChanelBeanDao mSubChanelBeanDao;
	
	public SubscribeCache(Context context) {
		this.mSubChanelBeanDao = DBHelper.getDaoSession(context.getApplicationContext()).getSubChanelBeanDao();
	}

	private QueryBuilder<SubChanelBean> getQueryBuilder() {
		// where() adds to the builder's conditions, so every query needs a new builder
		return mSubChanelBeanDao.queryBuilder();
	}

	
	public void updateSubscribe(final String subbid, final boolean isFollowed) {
		BackgroundHandler.postForDbTasks(new Runnable() {
			@Override
			public void run() {
				// Following stores a row holding only the id. Unfollowing deletes every row with
				// that id, found by a query that runs on the DB thread.
				if (isFollowed) {
					SubChanelBean state = new SubChanelBean();
					state.setSubbid(subbid);
					mSubChanelBeanDao.insertOrReplace(state);
				} else {
					mSubChanelBeanDao.deleteInTx(queryFollowBean(subbid));
				}
			}
		});
	}

	private List<SubChanelBean> queryFollowBean(String subbid) {
		return getQueryBuilder()
				.where(SubChanelBeanDao.Properties.Subbid.eq(subbid))
				.list();
	}

	public boolean getIsFollowed(String subbid) {
		// Counts in SQL rather than loading rows; any match means followed.
		return getQueryBuilder().where(SubChanelBeanDao.Properties.Subbid.eq(subbid)).count() > 0;
	}

}
