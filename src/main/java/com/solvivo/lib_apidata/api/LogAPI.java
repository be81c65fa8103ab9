package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.PushData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 日志打点--统计接口
 */
public interface LogAPI {

    //推送内容打点统计
    @GET("stat/pushrec")
    Observable<Void> getPushRec(@Query("tid") String tid,
                                @Query("from") String from,
                                @Query("atype") String atype,
                                @Query("sourceId") String sourceId,
                                @Query("pushon") String pushon,
                                @Query("apushon") String apushon,
                                @Query("pmodel") String pmodel,
                                @Query("osversion") String osversion,
                                @Query("val") String val);


    /**
     * 消息接口
     */
    @GET("push/inter")
    Observable<PushData> pushData(@Query("lang") String lang,
                                  @Query("pushon") String pushon,
                                  @Query("did") String did,
                                  @Query("pmodel") String pmodel,
                                  @Query("osversion") String osversion);

    /**
     * 安装打点
     */
    @FormUrlEncoded
    @POST("log")
    Observable<Void> sendInstallLog(@Field("resx") String resx,
                                    @Field("resy") String resy,
                                    @Field("pmodel") String pmodel,
                                    @Field("ip") String ip,
                                    @Field("did") String did,
                                    @Field("act") String act,
                                    @Field("lang") String lang,
                                    @Field("osversion") String osversion,
                                    @Field("vendor") String vendor,
                                    @Field("country") String country,
                                    @Field("city") String city,
                                    @Field("lat") String lat,
                                    @Field("lon") String lon,
                                    @Field("from") String from,
                                    @Field("channel_url") String channelUrl);

    /**
     * 活跃打点
     */
    @FormUrlEncoded
    @POST("log")
    Observable<Void> sendLog(@Field("resx") String resx,
                             @Field("resy") String resy,
                             @Field("pmodel") String pmodel,
                             @Field("ip") String ip,
                             @Field("did") String did,
                             @Field("act") String act,
                             @Field("lang") String lang,
                             @Field("osversion") String osversion,
                             @Field("vendor") String vendor,
                             @Field("country") String country,
                             @Field("city") String city,
                             @Field("lat") String lat,
                             @Field("lon") String lon,
                             @Field("from") String from,
                             @Field("val") String val,
                             @Field("tempid") String tempid);
}
