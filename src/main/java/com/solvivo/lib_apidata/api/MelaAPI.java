/*
 * Declares the Retrofit service interface for the content backend: each method maps one HTTP
 * endpoint, relative to the base URL of the Retrofit instance that creates it, to a typed
 * response. Methods returning rx.Observable send their request only when subscribed and need an
 * RxJava 1 call adapter on that Retrofit instance. Methods returning Call send nothing until the
 * caller executes or enqueues them. Identifiers such as tid, cid, atype and sourceid travel as
 * query strings or form fields. Several endpoints share one path and differ only in their
 * parameters or in how the response is parsed.
 */
package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.cache.mela.FollowerUser;
import com.solvivo.lib_apidata.entities.BaseBean;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.GlobalConfig;
import com.solvivo.lib_apidata.entities.StickerData;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.UpdateResult;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.comment.CommentCount;
import com.solvivo.lib_apidata.entities.comment.CommentDetailResult;
import com.solvivo.lib_apidata.entities.comment.CommentListResult;
import com.solvivo.lib_apidata.entities.comment.CommentResult;
import com.solvivo.lib_apidata.entities.follow.Follower;
import com.solvivo.lib_apidata.entities.follow.QueryFriend;
import com.solvivo.lib_apidata.entities.follow.SmsConfig;
import com.solvivo.lib_apidata.entities.follow.UserByPhone;
import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.entities.message.MessageBeanResult;
import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.lib_apidata.entities.ugcbean.HomePageStatics;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UgcReviewBean;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.greenBean.HolgaUgcResult;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations at runtime, so a wrongly annotated
 * method fails when Retrofit first parses it, not at compile time.
 */
public interface MelaAPI {

    /**
     * The RequestBody is sent as given, so the caller must already have encoded the JSON; the
     * fixed header only labels it.
     */
    @Headers("Content-Type: application/json")
    @POST("snap/suser/addressbook")
    Observable<BaseEntity> addressbook(@Body RequestBody body);

    //在线更新 Update
    @GET("app/upgrade/{path}")
    Observable<UpdateResult> checkUpdate(@Path("path") String path, @Query("lang") String lang);

    //反馈 Feedback
    @FormUrlEncoded
    @POST
    Observable<Void> getFeedback(@Url String path, @Field("content") String content
            , @Field("contacts") String contact, @Field("imurl") String base64url);

    /**
     * Only query parameters are sent; Retrofit leaves any null String argument out of the URL, and
     * the Void result means only the HTTP status is checked.
     */
    @GET("app/upgrade/feedback")
    Observable<Void> updateFeedback(@Query("id") String id,
                                    @Query("from") String from,
                                    @Query("lang") String lang);


    //评论 Comment
    @GET("comments/list/tid")
    Call<CommentListResult> getCommentList(@Query("tid") String tid, @Query("p") String p,
                                           @Query("lang") String lang,@Query("atype") String atype,@Query("sourceid") int sourceid);

    /**
     * Uses the same paging and source parameters as getCommentList, but atype is an int here, so
     * it is always sent, while there it is a String that is dropped when null.
     */
    @GET("comments/list/reply")
    Call<CommentDetailResult> getCommentDetail(@Query("cid") String commentId, @Query("p") String p,
                                               @Query("lang") String lang,@Query("atype") int atype,
                                               @Query("sourceid") int sourceid);

    @FormUrlEncoded
    @POST("comments")
    Call<CommentResult> postComment(@Field("param") String param);

    /**
     * Uses the same single param form field as postComment; the Void result discards the response
     * body, so success is known only from the HTTP status.
     */
    @FormUrlEncoded
    @POST("comments/digg")
    Call<Void> likeComment(@Field("param") String param);

    /**
     * Uses the same single param form field and Void result as likeComment, sent to the delete
     * path.
     */
    @FormUrlEncoded
    @POST("comments/delete")
    Call<Void> delComment(@Field("param") String param);

    /**
     * Uses the same single param form field and Void result as likeComment, sent to the report
     * path.
     */
    @FormUrlEncoded
    @POST("comments/report")
    Call<Void> reportComment(@Field("param") String param);

    /**
     * Takes the tid, atype and sourceid triple used by getCommentList, without paging, and returns
     * only a count.
     */
    @GET("comments/count/tid")
    Call<CommentCount> getCommentCount(@Query("tid") String tid,
                                       @Query("atype") String atype,
                                       @Query("sourceid") int sourceid);


    /**
     * Takes no arguments; the category list arrives nested inside the BaseEntity wrapper.
     */
    @GET("snap/subject/list/forCategory")
    Observable<BaseEntity<List<Category>>> getCategory();

    //channel detail share
    @GET("snap/article/detailshare")
    Observable<BaseEntity<UgcBean>> getDetilShare(@Header("X-Requested-With") String tagType,
                                         @Query("tid") String tid);

    //channel detail
    @GET("snap/article/{detailFrom}")
    @Headers({"X-Requested-With:mobile-client"})
    Observable<BaseEntity<UgcBean>> getFromDetail(@Path("detailFrom") String detailFrom,
                                         @Query("cid") String cid,
                                         @Query("lang") String lang,
                                         @Query("tid") String tid,
                                         @Query("atype") int sourceType,
                                         @Query("sourceid") int sourceId,
                                         @Query("stid") int site);

    //channel holga dislike feedback
    @GET("article/dislike")
    Observable<String> getHolgadataDis(@Query("tid") String tid,
                                       @Query("val") String fid,
                                       @Query("cid") int cid,
                                       @Query("atype") String atype,
                                       @Query("sourceid") int sourceType,
                                       @Query("lang") String lang);

    //holga share
    @GET("article/share")
    Call<String> getShare(@Query("tid") String tid,
                          @Query("site") String site,
                          @Query("lang") String lang,
                          @Query("atype") String atype,
                          @Query("sourceid") int sourceType);

    //holga like
    @GET("article/like")
    Call<Void> getLikeInfo(@Query("tid") String tid,
                           @Query("atype") String atype,
                           @Query("val") String val,
                           @Query("cid") int cid,
                           @Query("lang") String lang,
                           @Query("sourceid") int sourceType,
                           @Query("stid") int site);

    /**
     * One of three getHolgaUgcData overloads on this path; Java picks one by argument types, so
     * this one needs starttime and endtime Strings before cid. A null time String is omitted from
     * the query.
     */
    @GET("snap/{type}/{act}")
    Observable<BaseEntity<Page<UgcBean>>> getHolgaUgcData(@Header("X-Requested-With") String ugcType,
                                                            @Path("type") String type,
                                                            @Path("act") String act,
                                                            @Query("starttime") String starttime,
                                                            @Query("endtime") String endtime,
                                                            @Query("cid") int cid);

    /**
     * Shares its path with getHolgaTagData; the two differ only in sending sbid rather than ctid,
     * so the query key alone selects what the server filters on.
     */
    @GET("snap/{type}/forcategory/{act}")
    Observable<BaseEntity<Page<UgcBean>>> getHolgaCategoryData(@Header("X-Requested-With") String ugcType,
                                                               @Path("type") String type,
                                                               @Path("act") String act,
                                                               @Query("sbid") int sbid,
                                                               @Query("lang") String lang);


    /**
     * Shares its path with getHolgaCategoryData but filters by ctid; the type and act Path values
     * are URL-encoded into the path.
     */
    @GET("snap/{type}/forcategory/{act}")
    Observable<BaseEntity<Page<UgcBean>>> getHolgaTagData(@Header("X-Requested-With") String ugcType,
                                                               @Path("type") String type,
                                                               @Path("act") String act,
                                                               @Query("ctid") int ctid,
                                                               @Query("lang") String lang);

    /**
     * This overload sends only cid, with no lang or time range, and returns an Observable.
     */
    @GET("snap/{type}/{act}")
    Observable<BaseEntity<Page<UgcBean>>> getHolgaUgcData(@Header("X-Requested-With") String ugcType,
                                                                @Path("type") String type,
                                                                @Path("act") String act,
                                                                @Query("cid") int cid);



    /**
     * This overload adds lang and returns a Call parsed as HolgaUgcResult rather than the
     * BaseEntity page type, so the response shape differs from the other two overloads.
     */
    @GET("snap/{type}/{act}")
    Call<HolgaUgcResult> getHolgaUgcData(@Header("X-Requested-With") String ugcType,
                        @Path("type") String type,
                        @Path("act") String act,
                        @Query("cid") int cid,
                        @Query("lang") String lang);

    /**
     * Unlike getFromDetail, which fixes X-Requested-With to mobile-client, this method takes the
     * header value from the caller.
     */
    @GET("snap/article/detail")
    Observable<BaseEntity<UgcBean>> getHolgaUgcDetail(@Header("X-Requested-With") String ugcType,
                                                      @Query("cid") int cid,
                                                      @Query("lang") String lang,
                                                      @Query("tid") String tid,
                                                      @Query("stid") int site,
                                                      @Query("atype") String atype,
                                                      @Query("sourceid") int sourceid);

    /**
     * Takes no arguments, so the server alone decides which day's videos are returned.
     */
    @GET("snap/article/getdailyvideos")
    Observable<BaseEntity<Page<UgcBean>>> getTodaysHolgaUgcData();

    /**
     * Deletion goes through a GET with query parameters; the result is the review bean inside
     * BaseEntity.
     */
    @GET("snap/article/delete")
    Observable<BaseEntity<UgcReviewBean>> deleteUgcArticle(@Query("tid") String tid,
                                                           @Query("lang") String lang,
                                                           @Query("atype") String type,
                                                           @Query("sourceid") int sourceid);
    /**
     * from and size are ints, so both are always sent; the next page comes from advancing from by
     * the page size, for example from 20 with size 20 after a first call with from 0.
     */
    @GET("snap/article/list/foruser")
    Observable<BaseEntity<Page<UgcBean>>> getUserHomeData(@Header("X-Requested-With") String ugcType,
                                                   @Query("lang") String lang,
                                                   @Query("authorid") String authorid,
                                                   @Query("from") int fromPos,
                                                   @Query("size") int pageSize);

    /**
     * The authorid value is URL-encoded into the path, so a slash in it does not add a path
     * segment.
     */
    @GET("mela/user/home/{authorid}")
    Observable<BaseEntity<UserInfoResult>> getUserHomePageInfo(@Path("authorid") String authorid);

    /**
     * This is one of four download log methods with identical parameters that differ only in the
     * path suffix; each returns Call<Void> and is sent only once executed or enqueued.
     */
    @GET("log/resource/download")
    Call<Void> logDownload(@Query("cid") int cid,//频道分类id,
                           @Query("tid") String tid,
                           @Query("stid") int stid,//用户所在的国家行政区划id
                           @Query("atype") String atype,
                           @Query("sourceid") int sourceid);

    /**
     * Logs a successful download; it takes the same parameters as logDownload.
     */
    @GET("log/resource/download/feedback/succ")
    Call<Void> logDownloadSuccess(@Query("cid") int cid,//频道分类id,
                                  @Query("tid") String tid,
                                  @Query("stid") int stid,//用户所在的国家行政区划id
                                  @Query("atype") String atype,
                                  @Query("sourceid") int sourceid);

    /**
     * Logs a failed download; it takes the same parameters as logDownload.
     */
    @GET("log/resource/download/feedback/fail")
    Call<Void> logDownloadFailed(@Query("cid") int cid,//频道分类id,
                                 @Query("tid") String tid,
                                 @Query("stid") int stid,//用户所在的国家行政区划id
                                 @Query("atype") String atype,
                                 @Query("sourceid") int sourceid);

    /**
     * Logs a cancelled download; it takes the same parameters as logDownload.
     */
    @GET("log/resource/download/feedback/cancel")
    Call<Void> logDownloadCancel(@Query("cid") int cid,//频道分类id,
                                 @Query("tid") String tid,
                                 @Query("stid") int stid,//用户所在的国家行政区划id
                                 @Query("atype") String atype,
                                 @Query("sourceid") int sourceid);

    /**
     * Here atype is an int, unlike the download logs, so it is always present in the query.
     */
    @GET("log/user/publish/feedback/succ")
    Observable<Void> logUploadSucc(@Query("cid") int cid,//频道分类id,
                                   @Query("tid") String tid,
                                   @Query("stid") int stid,//用户所在的国家行政区划id
                                   @Query("atype") int atype,
                                   @Query("sourceid") int sourceid);

    /**
     * Unlike logUploadSucc, no tid is sent, so a failed upload is logged only by channel, region
     * and source.
     */
    @GET("log/user/publish/feedback/fail")
    Observable<Void> logUploadFail(@Query("cid") int cid,//频道分类id,
                                   @Query("stid") int stid,//用户所在的国家行政区划id
                                   @Query("atype") int atype,
                                   @Query("sourceid") int sourceid);


    /**
     * The response is parsed straight into GlobalConfig, with no BaseEntity wrapper.
     */
    @GET("config/global")
    Observable<GlobalConfig> getGlobalConfig(@Query("lang") String lang);

    @GET("snap/banner/list")
    Observable<BaseEntity<List<Operate>>> getBanner(@Query("cid") int cid);

    @GET("snap/sticker/list")
    Observable<BaseEntity<List<StickerData>>> getSticketList();

    /**
     * Retrofit URL-encodes searchvalue, so spaces and non-ASCII text in the search are passed
     * safely.
     */
    @GET("snap/subject/list/search/tag/v2")
    Observable<BaseEntity<List<TagChannelItem>>> queryTag(@Query("searchvalue") String searchvalue);

    /**
     * Sends three language settings as query values; a null one is dropped rather than sent empty.
     */
    @GET("setup/langmode")
    Observable<Void> langmode(@Query("lang") String lang , @Query("applang") String applang,
                              @Query("articlelang") String articlelang);

    @GET("user/statics")
    Observable<BaseEntity<HomePageStatics>> getUserStatics(@Query("userId") String userId);

    /**
     * The result is a raw String rather than a parsed entity, so the caller interprets the reply.
     */
    @GET("setup/push")
    Observable<String> pushset(@Query("val") String val, @Query("lang") String lang);

    /**
     * All five settings go in one request; any null argument is omitted, so it is up to the server
     * whether a missing key leaves that setting unchanged.
     */
    @GET("userconfig/update")
    Observable<Void> updateUserConfig(@Query("lang") String lang , @Query("applang") String applang,
                                      @Query("quickread") String quickread , @Query("push") String push,
                                      @Query("netmode") String netmode);

    /**
     * Device details are posted as form fields; Retrofit omits a null field, so an unknown value
     * such as a missing location is simply absent from the body.
     */
    @FormUrlEncoded
    @POST("device/setinfo")
    Observable<BaseBean> setInfo(@Field("pushdid") String pushdid,
                                 @Field("lang") String lang,
                                 @Field("resx") String resx,
                                 @Field("resy") String resy,
                                 @Field("pmodel") String pmodel,
                                 @Field("osversion") String osversion,
                                 @Field("vendor") String vendor,
                                 @Field("country") String country,
                                 @Field("city") String city,
                                 @Field("lat") String lat,
                                 @Field("lon") String lon
    );

    /**
     * The response is parsed directly as User, not wrapped in BaseEntity as login's is.
     */
    @FormUrlEncoded
    @POST("user/areg")
    Observable<User> getUserInfo(@Field("lang") String lang);

    /**
     * The login data is sent as query parameters on a POST with no body.
     */
    @POST("mela/user/login")
    Observable<BaseEntity<User>> login(@Query("nickname") String nickname,
                                       @Query("avatar") String avatar,
                                       @Query("account") String account,
                                       @Query("acctype") String acctype);

    /**
     * Unlike most source parameters in this interface, sourceid is a String here, so a null value
     * omits it.
     */
    @GET("log/user/registerbefore/read")
    Observable<Void> registerbefore(@Query("tid") String tid,
                                    @Query("atype") String atype,
                                    @Query("afrom") String afrom,
                                    @Query("sourceid") String sourceid);

    /**
     * Sends uid and cookie as form fields and parses the reply as User.
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<User> quit(@Field("uid") String uid ,
                          @Field("cookie") String cookie);

    /**
     * Paging uses an int page number p instead of from and size.
     */
    @GET("msg/v1/user/list/all")
    Observable<MessageBeanResult> getMessageList(@Query("pid") String pid,
                                                   @Query("p") int page,
                                                   @Query("version") String ver);

    @GET("msg/v1/user/unread/count")
    Observable<FlushMessageBean> getUnreadMessageCount(@Query("version") String versionCode);

    /**
     * Marks one message read by messageID; updateAllMessageStatus is the same call without
     * messageID.
     */
    @FormUrlEncoded
    @POST("msg/v1/status/read")
    Observable<FlushMessageBean> updateMessageStatus(@Field("uid") String uid ,
                                                     @Field("messageID") String messageID,
                                                     @Field("appname") String appname,
                                                     @Field("version") String version );

    @FormUrlEncoded
    @POST("msg/v1/all/status/read")
    Observable<FlushMessageBean> updateAllMessageStatus(@Field("uid") String uid ,
                                                     @Field("appname") String appname,
                                                     @Field("version") String version);



    @GET("snap/common/smsconfig")
    Observable<SmsConfig> getSMSConfig();



    /**
     * Mixes query parameters with form fields: the identifiers go in the URL, while val and desc
     * go in the form-encoded body.
     */
    @FormUrlEncoded
    @POST("article/report")
    Observable<Object> sendReport(@Query("cid") int cid,
                                  @Query("tid") String tid,
                                  @Query("lang") String lang,
                                  @Query("atype") String atype,
                                  @Query("sourceid") int sourceid,
                                  @Query("stid") int site,
                                  @Field("val") String val,
                                  @Field("desc") String content) ;

    //播放记录上报
    @GET("video/{playfrom}")
    Call<Void> playVideo(@Path("playfrom") String detailFrom,//article还是list
                         @Query("from") String from,
                         @Query("tid") String tid,
                         @Query("lang") String lang,//语种
                         @Query("val") String sourceid,
                         @Query("stid") String stid);

    /**
     * Shares its endpoint and JSON body with queryUserFollowByPhone; only the response type
     * differs.
     */
    @Headers({"Content-Type: application/json"})
    @POST("mela/user/list/bypno")
    Call<UserByPhone> queryUserByPhone(@Body RequestBody body);

    /**
     * Reads the same endpoint's reply as FollowerUser instead of UserByPhone.
     */
    @Headers({"Content-Type: application/json"})
    @POST("mela/user/list/bypno")
    Call<FollowerUser> queryUserFollowByPhone(@Body RequestBody body);

    /**
     * Posts a prebuilt RequestBody; no Content-Type header is declared here, so the body's own
     * media type is used.
     */
    @POST("mela/user/info/put")
    Observable<BaseEntity> updateUserInfo(@Body RequestBody body);

    /**
     * Returns the follow state as an Integer inside BaseEntity for the pid and following pair.
     */
    @GET("user/follow/state/get")
    Observable<BaseEntity<Integer>> userFollowStat(@Query("pid") String pid, @Query("following") String following);

    /**
     * Creates a follow with a GET; userFollowCancel reverses it with the same pid and following
     * pair.
     */
    @GET("user/follow/create")
    Observable<BaseEntity> userFollowCreate(@Query("pid") String pid, @Query("following") String following);

    @GET("user/follow/cancel")
    Observable<BaseEntity> userFollowCancel(@Query("pid") String pid, @Query("following") String following);

    /**
     * Pages by from and size like getUserHomeData; both are always sent.
     */
    @GET("user/follow/follower/list")
    Observable<BaseEntity<Page<Follower>>>  userFollower(@Query("authorid") String authorid,
                                        @Query("from") int fromPos,
                                        @Query("size") int pageSize);

    @GET("user/follow/following/list")
    Observable<BaseEntity<Page<Follower>>> userFollowing(@Query("authorid") String authorid, @Query("from") int fromPos, @Query("size") int pageSize);

    /**
     * Searches by wd for the user pid, with from and size paging.
     */
    @GET("user/app/search")
    Observable<QueryFriend> queryFriend(@Query("wd") String wd
            , @Query("pid") String pid
            , @Query("from") int from
            , @Query("size") int size);
}
