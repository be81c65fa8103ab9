/*
 * Fetches article lists and details from the news service and keeps a local news cache.
 * queryNewsData is the entry point: HISTORY reads PgcNewsCache, and every other mode calls the
 * server. For server results, doOnNext stores a uid if none is saved yet and writes refreshed or
 * appended pages to the cache that a later HISTORY query reads back. cleanCache trims that same
 * cache, and the related and detail queries go straight to the server.
 */
package com.solvivo.lib_apidata.repository;

import android.content.Context;
import android.text.TextUtils;

import com.solvivo.lib_apidata.cache.PgcNewsCache;
import com.solvivo.lib_apidata.entities.PgcNewsItem;
import com.solvivo.lib_apidata.entities.PgcNewsResult;
import com.solvivo.lib_apidata.entities.PgcRelatedResult;
import com.solvivo.lib_apidata.exception.ResultException;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class PgcDataRepository extends BaseRepository {

    /**
     * Mode strings passed to the server as they are; HISTORY is answered from the cache, and only
     * AUTO_REFRESH, PULL_DOWN and PULL_UP results are written to the cache.
     */
    public static final String AUTO_REFRESH = "autorefresh";
    public static final String PULL_DOWN = "pulldown";
    public static final String HISTORY = "history";
    public static final String PULL_UP = "pullup";

    private PgcNewsCache mPgcNewsCache;

    public PgcDataRepository(Context context) {
        super(context);
        mPgcNewsCache = new PgcNewsCache(context);
    }

    public Observable<PgcNewsResult> queryNewsData(String mode, final String channel,
                                                   final String api) {
        // TextUtils.equals accepts null, so a null mode takes the server path.
        if (TextUtils.equals(mode, HISTORY)) {
            return queryLocalNewsData(channel);
        } else {
            return queryRemoteNewsData(mode, channel, api);
        }
    }

    private Observable<PgcNewsResult> queryRemoteNewsData(final String mode, String channel,
                                                          String api) {
        // The width parameter p=1080, the article content type and distribution 1 are the same on
        // every call; only the language is read per call.
        String screeWidth = "p=1080";
        String cType = "article";
        String lang = LangUtils.getContentLangCode(mContext);
        String distribution = "1";

        return ApiClient.getService(mContext).getNewsData(screeWidth, cType, mode, channel, lang,
                api, distribution).doOnNext(new Action1<PgcNewsResult>() {
            @Override
            public void call(PgcNewsResult pgcNewsResult) {
                // The server uid is stored only while none has been saved, so the first uid
                // received stays and later ones are ignored.
                if (pgcNewsResult != null && pgcNewsResult.uid != null) {
                    if (!CheckUtils.isUidInitialized(mContext)) {
                        SharedPrefUtil.saveString(mContext, "uid", pgcNewsResult.uid);
                    }
                }

                if (pgcNewsResult != null && pgcNewsResult.page != null && pgcNewsResult.page.newsItems != null) {

                    // Refreshes tag each item with way 1 and the batch number stored in prefs, 0
                    // when absent, before caching; this method reads batch but never changes it.
                    // PULL_UP items are cached untagged, and any other mode saves nothing.
                    if (TextUtils.equals(mode, AUTO_REFRESH) || TextUtils.equals(mode, PULL_DOWN)) {
                        long batch = SharedPrefUtil.getLong(mContext, "batch", 0L);
                        List<PgcNewsItem> items = new ArrayList<>();
                        for (PgcNewsItem pgcNewsItem : pgcNewsResult.page.newsItems) {
                            pgcNewsItem.setWay(1);
                            pgcNewsItem.setBatch(batch);
                            items.add(pgcNewsItem);
                        }
                        mPgcNewsCache.saveNewsList(items);
                    } else if (TextUtils.equals(mode, PULL_UP)) {
                        mPgcNewsCache.saveNewsList(pgcNewsResult.page.newsItems);
                    }
                }
            }
        });
    }

    private Observable<PgcNewsResult> queryLocalNewsData(final String channel) {
        return Observable.create(new Observable.OnSubscribe<PgcNewsResult>() {
            @Override
            public void call(Subscriber<? super PgcNewsResult> subscriber) {
                PgcNewsResult pgcNewsResult = new PgcNewsResult();
                // Relies on a new PgcNewsResult already having a non-null page; only newsItems is
                // filled, from the cache for this channel.
                pgcNewsResult.page.newsItems = mPgcNewsCache.getPgcListData(channel);
                // A null or empty cache result becomes NO_DATA_FOUND, and the return keeps onNext
                // from running after onError.
                if (pgcNewsResult.page.newsItems == null || pgcNewsResult.page.newsItems.size() <= 0) {
                    subscriber.onError(new ResultException(ResultException.NO_DATA_FOUND, ResultException.MSG_NO_DATA_FOUND));
                    return;
                }
                subscriber.onNext(pgcNewsResult);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Passes both values to PgcNewsCache unchanged; how they are applied is decided there.
     */
    public void cleanCache(long saveNewsInterval, int cleanInterval) {
        mPgcNewsCache.cleanCache(saveNewsInterval, cleanInterval);
    }

    public Observable<PgcRelatedResult> queryPgcRelated(String htmlName, String tid, int atype,
                                                        int sourceId) {
        return ApiClient.getService(mContext).getPgcRelated(htmlName, tid, atype, sourceId);
    }

    /**
     * Direct server call; nothing from the detail response is cached.
     */
    public Observable<PgcNewsResult> queryDetail(final String htmlName, final String tid,
                                                 final String cid, final int atype,
                                                 final int stid, final String pf, final int sourceId) {
        return ApiClient.getService(mContext).getPgcArticle(htmlName, tid, cid, atype, stid, pf, sourceId);
    }

}
