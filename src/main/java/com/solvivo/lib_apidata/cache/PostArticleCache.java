/*
 * Persists posts queued for upload. Saves and deletions are queued on the DB task queue. Reads
 * happen either when a returned Observable is subscribed to or directly on the caller's thread,
 * finding pending posts by channel id or a single post by timeKey.
 */
package com.solvivo.lib_apidata.cache;

import android.content.Context;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.ugcbean.UgcUploadBean;
import com.solvivo.lib_apidata.entities.ugcbean.UgcUploadBeanDao;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PostArticleCache {

	private UgcUploadBeanDao mUploadBeanDao;

	public PostArticleCache(Context context) {
		this.mUploadBeanDao = DBHelper.getDaoSession(context.getApplicationContext()).getUgcUploadBeanDao();
	}

	public void savePostData(final UgcUploadBean bean) {
		BackgroundHandler.postForDbTasks(new Runnable() {
			@Override
			public void run() {
				mUploadBeanDao.insertOrReplace(bean);
			}
		});
	}

	public Observable<List<UgcUploadBean>> queryPostDataByChannel(final String cid) {
		// The query runs at subscription, on whatever thread the subscriber uses. It emits one
		// list, possibly empty, then completes.
		return Observable.create(new Observable.OnSubscribe<List<UgcUploadBean>>() {
			@Override
			public void call(Subscriber<? super List<UgcUploadBean>> subscriber) {
				// Only posts with IsSuccess false are returned.
				subscriber.onNext(mUploadBeanDao.queryBuilder()
						.where(UgcUploadBeanDao.Properties.Cid.eq(cid),
								UgcUploadBeanDao.Properties.IsSuccess.eq(false))
						.list());
				subscriber.onCompleted();
			}
		});
	}

	public UgcUploadBean queryPostDataByTimeKey(long timeKey) {
		return mUploadBeanDao.queryBuilder()
				.where(UgcUploadBeanDao.Properties.TimeKey.eq(timeKey))
				.list().get(0);
	}

	public void deletePostData(final long timeKey) {
		BackgroundHandler.postForDbTasks(new Runnable() {
			@Override
			public void run() {
				// Lookup and delete both run on the DB thread, so an exception from a missing
				// timeKey is raised there, not to the caller.
				UgcUploadBean bean = queryPostDataByTimeKey(timeKey);
				mUploadBeanDao.delete(bean);
			}
		});
	}
}
