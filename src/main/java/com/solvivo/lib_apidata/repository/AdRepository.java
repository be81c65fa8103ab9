/*
 * Passes ad requests through to the ad service from ApiClient, fetching that service with the
 * repository's context on each call. One call fetches the splash ad for an id and type, and one
 * fetches the whole ad configuration. sendLog posts an ad event, and its logType picks which log
 * endpoint receives it. No result is changed or stored here.
 */
package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.entities.advertisement.AdMobBean;
import com.solvivo.lib_apidata.entities.advertisement.MkitAdServerBean;
import com.solvivo.lib_apidata.http.ApiClient;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONArray;

import rx.Observable;
import rx.functions.Action1;

public class AdRepository extends BaseRepository {

    public AdRepository(Context context) {
        super(context);
    }

    public Observable<AdMobBean> querySplashAd(String id, String type) {
        return ApiClient.getAdService(mContext).AdData(id, type);
    }

    public Observable<MkitAdServerBean> queryAllAd() {
        return ApiClient.getAdService(mContext).AdAllData();
    }

    /**
     * type, id and the url array go to the chosen endpoint unchanged.
     */
    public Observable<String> sendLog(String type, String id, JSONArray url, @AD_LOG_TYPE int logType) {
        Observable<String> log;
        // A logType outside the listed constants goes through default to the same load endpoint
        // as ERROR.
        switch (logType) {
            case AD_LOG_TYPE.SHOW:
                log = ApiClient.getAdService(mContext).Logshow(type, id, url);
                break;
            case AD_LOG_TYPE.FAILURE:
                log = ApiClient.getAdService(mContext).Logop(type, id, url);
                break;
            case AD_LOG_TYPE.CLICK:
                log = ApiClient.getAdService(mContext).Logclick(type, id, url);
                break;
            case AD_LOG_TYPE.LOAD:
                log = ApiClient.getAdService(mContext).Logload(type, id, url);
                break;
            case AD_LOG_TYPE.ARRIVAL:
                log = ApiClient.getAdService(mContext).Logarrive(type, id, url);
                break;
            // ERROR and LOAD post to the same Logload endpoint.
            case AD_LOG_TYPE.ERROR:
            default:
                log = ApiClient.getAdService(mContext).Logload(type, id, url);
                break;
        }
        // The empty doOnNext lets each result pass through to the caller unchanged.
        return log.doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
                //接收结果但不处理
            }
        });
    }

    /**
     * SOURCE retention means the annotation only guides tools checking the source; at runtime any
     * int can reach sendLog.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AD_LOG_TYPE {
        int LOAD = 4;
        int SHOW = 1;
        int CLICK = 3;
        int FAILURE = 2;
        int ARRIVAL = 5;
        int ERROR = 6;
    }

}
