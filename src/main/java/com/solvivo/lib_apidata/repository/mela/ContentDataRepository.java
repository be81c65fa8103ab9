/*
 * Gives callers two ways to get a group's feed items as RxJava 1 observables: one remote page
 * through the group service, and a read of locally cached items through FeedDbUtils. The two paths
 * share only the Context held by BaseRepository. Nothing here writes the remote result into the
 * cache that queryHistory reads.
 */
package com.solvivo.lib_apidata.repository.mela;

import android.content.Context;

import com.solvivo.lib_apidata.cache.group.FeedDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.exception.ResultException;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;
import com.solvivo.lib_apidata.utils.LangUtils;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ContentDataRepository extends BaseRepository {
    public ContentDataRepository(Context context) {
        super(context);
    }

    /**
     * Fetches one remote page of a group's feed for the given act and time window. The result is
     * not written to the local cache here.
     */
    public Observable<BaseEntity<Page<UgcBean>>> FeedList(String act, int groupId, String startTime, String endTime) {
        return ApiClient.getGroupService(mContext).getFeedList(act, groupId, startTime, endTime);
    }

    /**
     * Nothing is read until subscription. The cache lookup then runs again for each subscriber, on
     * the subscribing thread.
     */
    public Observable<List<UgcBean>> queryHistory(String key, final int cid) {
        return Observable.create(new Observable.OnSubscribe<List<UgcBean>>() {
            @Override
            public void call(Subscriber<? super List<UgcBean>> subscriber) {

                CacheDb entity = new CacheDb();
                entity.setCid(String.valueOf(cid));
                // The query entity carries the cid as a string and the skin language code. That
                // code is read at subscription time, not when queryHistory is called.
                entity.setAppLang(LangUtils.getSkinLangCode(mContext));
                List<UgcBean> beans = FeedDbUtils.queryCache(mContext, key, entity);
                if (beans != null && beans.size() > 0) {
                    subscriber.onNext(beans);
                    subscriber.onCompleted();
                } else {
                    // A null or empty result reaches the subscriber as onError with NO_DATA_FOUND,
                    // so the caller never receives an empty list.
                    subscriber.onError(new ResultException(ResultException.NO_DATA_FOUND, ResultException.MSG_NO_DATA_FOUND));
                }
            }
        });
    }
}
