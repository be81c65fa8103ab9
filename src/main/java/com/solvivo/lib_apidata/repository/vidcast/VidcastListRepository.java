/*
 * Builds observables for article lists by tag, by category, by cid, by cid within a time window,
 * and a today list, plus a read of cached items through VidcastDbUtils. Remote calls put the fixed
 * strings "mobile-client" and "article" before the caller's values. The cache read shares only the
 * Context with the remote calls, and nothing in this class writes to that cache.
 */
package com.solvivo.lib_apidata.repository.vidcast;

import android.content.Context;

import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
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

public class VidcastListRepository extends BaseRepository {

    public VidcastListRepository(Context context) {
        super(context);
    }

    public Observable<BaseEntity<Page<UgcBean>>> queryTagList(String act, int tagId) {
        // The tag and category lists send the content language code, while the cid-based lists
        // below send no language argument.
        return ApiClient.getVidCastService(mContext).getHolgaTagData("mobile-client", "article", act, tagId, LangUtils.getContentLangCode(mContext));
    }

    public Observable<BaseEntity<Page<UgcBean>>> queryCategotyList(String act, int categoryId) {
        return ApiClient.getVidCastService(mContext).getHolgaCategoryData("mobile-client", "article", act, categoryId, LangUtils.getContentLangCode(mContext));
    }

    public Observable<BaseEntity<Page<UgcBean>>> queryYoursList(String act, int cid) {
        return ApiClient.getVidCastService(mContext).getHolgaUgcData("mobile-client", "article", act, cid);
    }

    public Observable<BaseEntity<Page<UgcBean>>> queryFollowList(String act, int cid, String startTime, String endTime) {
        // The service receives startTime and endTime ahead of cid, which is the reverse of this
        // method's parameter order.
        return ApiClient.getVidCastService(mContext).getHolgaUgcData("mobile-client", "article", act, startTime, endTime, cid );
    }

    public Observable<BaseEntity<Page<UgcBean>>> queryTodaysList(String userid, int offset, String lang, String token) {
        return ApiClient.getVidCastService(mContext).getTodaysHolgaUgcData();
    }

    /**
     * Runs only on subscription and again for each subscriber. The cache entity holds the cid as a
     * string and the skin language code, which differs from the content code used by the remote
     * lists.
     */
    public Observable<List<UgcBean>> queryHistory(String key, final int cid) {
        return Observable.create(new Observable.OnSubscribe<List<UgcBean>>() {
            @Override
            public void call(Subscriber<? super List<UgcBean>> subscriber) {

                CacheDb entity = new CacheDb();
                entity.setCid(String.valueOf(cid));
                entity.setAppLang(LangUtils.getSkinLangCode(mContext));
                List<UgcBean> beans = VidcastDbUtils.queryCache(mContext, key, entity);
                if (beans != null && beans.size() > 0) {
                    subscriber.onNext(beans);
                    subscriber.onCompleted();
                } else {
                    // A null or empty cache result becomes onError with NO_DATA_FOUND, so an empty
                    // list is never emitted.
                    subscriber.onError(new ResultException(ResultException.NO_DATA_FOUND, ResultException.MSG_NO_DATA_FOUND));
                }
            }
        });
    }

    public Observable<BaseEntity<Page<UgcBean>>> getFollowList(String act, int cid, String startTime, String endTime) {
        // Takes the same arguments as queryFollowList, but routes them through the Mela service
        // client rather than the VidCast one.
        return ApiClient.getMelaService(mContext).getHolgaUgcData("mobile-client", "article", act, startTime, endTime, cid );
    }

}
