/*
 * Declares Retrofit endpoints for ads, each returning an RxJava Observable that sends its request
 * when subscribed. The launch ad and the full ad set are fetched with GET. Six logging endpoints
 * POST a form holding the device id, the source and a JSON array of ad results, and differ only in
 * their path.
 */
package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.advertisement.AdMobBean;
import com.solvivo.lib_apidata.entities.advertisement.MkitAdServerBean;

import org.json.JSONArray;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 广告接口
 */
public interface AdAPI {

    @GET("ad/fetch/launch")
    Observable<AdMobBean> AdData(@Query("did") String did, @Query("from") String from);


    //日志打点统计
    @FormUrlEncoded
    @POST("ad/log/show")
    Observable<String> Logshow(@Field("did") String did, @Field("from") String from, @Field("adresult") JSONArray adLog);

    /**
     * Takes the same form fields as Logshow. The adresult JSONArray goes into the form in its
     * string form, so the server receives JSON text.
     */
    @FormUrlEncoded
    @POST("ad/log/click")
    Observable<String> Logclick(@Field("did") String did, @Field("from") String from, @Field("adresult") JSONArray adLog);

    @FormUrlEncoded
    @POST("ad/log/load")
    Observable<String> Logload(@Field("did") String did, @Field("from") String from, @Field("adresult") JSONArray adLog);

    @FormUrlEncoded
    @POST("ad/log/arrive")
    Observable<String> Logarrive(@Field("did") String did, @Field("from") String from, @Field("adresult") JSONArray adLog);

    @FormUrlEncoded
    @POST("ad/log/op")
    Observable<String> Logop(@Field("did") String did, @Field("from") String from, @Field("adresult") JSONArray adLog);

    @FormUrlEncoded
    @POST("ad/log/dislike")
    Observable<String> Logdislike(@Field("did") String did, @Field("from") String from, @Field("adresult") JSONArray adLog);

    /**
     * Unlike the launch fetch, this request takes no parameters.
     */
    @GET("ad/fetch/all")
    Observable<MkitAdServerBean> AdAllData();

}
