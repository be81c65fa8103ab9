/*
 * Declares two Retrofit GET requests that return an rx Observable of ShareBean; nothing is sent
 * until the Observable is subscribed.
 */
package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.ShareBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Share links from the share server (SHARE_URL): one for an item, one for a user card.
 */
public interface ShareAPI {

    /**
     * The uuid argument is sent as the tid query parameter and shareType as type.
     */
    @GET("share/ugc")
    Observable<ShareBean> shareUgc(@Query("appname") String appName,
                                   @Query("channel") String channel,
                                   @Query("ver") String ver,
                                   @Query("did") String did,
                                   @Query("type") String shareType,
                                   @Query("tid") String uuid);

    /**
     * Takes pid and uid as separate query parameters; a null argument leaves its parameter out of
     * the URL.
     */
    @GET("share/card")
    Observable<ShareBean> shareCard(@Query("appname") String appName,
                                    @Query("lang") String lang,
                                    @Query("ver") String ver,
                                    @Query("channel") String channel,
                                    @Query("pid") String pid,
                                    @Query("uid") String uid);
}
