/*
 * Declares the client's HTTP endpoints as a Retrofit service interface, so Retrofit generates the
 * implementation and each method only describes a request. Relative paths are resolved against the
 * base URL of the Retrofit instance that creates it. Methods returning rx Observable need an
 * RxJava 1 call adapter and send nothing until subscribed. Methods returning Call run only when
 * executed or enqueued. Arguments become path segments, query parameters, form fields or headers
 * according to their annotation.
 */
package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.BaseBean;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.GlobalConfig;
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

public interface VidCastAPI {
    /**
     * The mode value fills a single path segment and is URL-encoded, so a "/" inside it is sent as
     * %2F rather than adding a path level.
     */
    @GET("app/upgrade/{path}")
    Observable<UpdateResult> checkUpdate(@Path("path") String mode, @Query("lang") String lang);

    /**
     * The only input is the language, sent as the lang query parameter.
     */
    @GET("config/global")
    Observable<GlobalConfig> getGlobalConfig(@Query("lang") String lang);


    @POST("user/areg")
    @FormUrlEncoded
    Observable<User> getUserInfo(@Field("lang") String lang);

    /**
     * The switch value and language go in the query string. The response is delivered as a String,
     * not as a parsed entity.
     */
    @GET("setup/push")
    Observable<String> pushset(@Query("val") String push, @Query("lang") String lang);

    /**
     * All five settings are optional strings, and any passed as null is dropped from the query
     * string, so a caller can send only the values it has.
     */
    @GET("userconfig/update")
    Observable<Void> updateUserConfig(@Query("lang") String lang, @Query("applang") String applang, @Query("quickread") String quickread, @Query("push") String push, @Query("netmode") String netMode);

    /**
     * Both uid and cookie travel in the form body of a POST, not in the URL.
     */
    @POST("user/logout")
    @FormUrlEncoded
    Observable<User> quit(@Field("uid") String uid, @Field("cookie") String cookie);

    /**
     * Like the other comment actions below, this sends one opaque param field. A Call instance can
     * run only once, so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("comments/digg")
    Call<Void> likeComment(@Field("param") String param); // 点赞

    /**
     * Shares the single param field shape of likeComment. Nothing is parsed from the response
     * body, since the result type is Void.
     */
    @FormUrlEncoded
    @POST("comments/report")
    Call<Void> reportComment(@Field("param") String param);  //举报

    /**
     * The only comment action here whose response is parsed, into a CommentResult.
     */
    @FormUrlEncoded
    @POST("comments")
    Call<CommentResult> postComment(@Field("param") String param); //发表评论

    /**
     * Deletion is a form POST carrying the same kind of param value as the other comment actions.
     */
    @FormUrlEncoded
    @POST("comments/delete")
    Call<Void> delComment(@Field("param") String param);

    /**
     * The page number p is passed as a String, while sourceid is a primitive int and so is always
     * present in the query.
     */
    @GET("comments/list/tid")
    Call<CommentListResult> getCommentList(@Query("tid") String tid, @Query("p") String p, @Query("lang") String lang, @Query("atype") String atype, @Query("sourceid") int sourceid);

    /**
     * Uses the same tid, atype and sourceid keys as getCommentList, so the count and the list can
     * be requested for the same target.
     */
    @GET("comments/count/tid")
    Call<CommentCount> getCommentCount(@Query("tid") String tid, @Query("atype") String atype, @Query("sourceid") int sourceid);

    /**
     * Here atype is an int, whereas getCommentList takes it as a String. Both become the same
     * query text, for example 2 becomes "atype=2".
     */
    @GET("comments/list/reply")
    Call<CommentDetailResult> getCommentDetail(@Query("cid") String commentId, @Query("p") String p, @Query("lang") String lang, @Query("atype") int atype, @Query("sourceid") int sourceid);

    /**
     * The site value is sent as a query parameter next to the article keys, and the reply body is
     * returned as a String.
     */
    @GET("article/share")
    Call<String> getShare(@Query("tid") String tid, @Query("site") String site, @Query("lang") String lang, @Query("atype") String atype, @Query("sourceid") int sourceid);

    /**
     * Sends the dislike val together with cid and the article keys. The numeric cid and sourceid
     * are always sent because they are primitives.
     */
    @GET("article/dislike")
    Call<String> getHolgadataDis(@Query("tid") String tid, @Query("val") String val, @Query("cid") int cid, @Query("atype") String atype, @Query("sourceid") int sourceid, @Query("lang") String lang);

    /**
     * Carries the same article keys as the dislike call plus stid. Nothing is parsed from the
     * response.
     */
    @GET("article/like")
    Call<Void> getLikeInfo(@Query("tid") String tid, @Query("atype") String atype, @Query("val") String val, @Query("cid") int cid, @Query("lang") String lang, @Query("sourceid") int sourceid, @Query("stid") int stid);

    /**
     * playFrom fills the path segment after video/, so each play source reaches a different URL
     * under the same prefix.
     */
    @GET("video/{playfrom}")
    Call<Void> playVideo(@Path("playfrom") String playFrom, @Query("from") String from, @Query("tid") String tid, @Query("lang") String lang, @Query("val") String val, @Query("stid") String stid);


    /**
     * The X-Requested-With header is supplied per call here, and a null header value leaves the
     * header out. This overload sends only cid.
     */
    @GET("snap/{type}/{act}")
    Observable<BaseEntity<Page<UgcBean>>>
    getHolgaUgcData(@Header("X-Requested-With") String header, @Path("type") String type, @Path("act") String act, @Query("cid") int cid);

    /**
     * Same URL template as the overload above, plus a starttime/endtime window sent as query
     * strings.
     */
    @GET("snap/{type}/{act}")
    Observable<BaseEntity<Page<UgcBean>>>
    getHolgaUgcData(@Header("X-Requested-With") String header, @Path("type") String type, @Path("act") String act, @Query("starttime") String time, @Query("endtime") String endtime, @Query("cid") int cid);

    //今日推荐视频地址
    @GET("snap/article/getdailyvideos")
    Observable<BaseEntity<Page<UgcBean>>> getTodaysHolgaUgcData();


    /**
     * Inserts "forcategory" between the two path values and filters by ctid.
     */
    @GET("snap/{type}/forcategory/{act}")
    Observable<BaseEntity<Page<UgcBean>>>
    getHolgaCategoryData(@Header("X-Requested-With") String header, @Path("type") String type, @Path("act") String act, @Query("ctid") int ctid, @Query("lang") String lang);

    /**
     * Mirrors getHolgaCategoryData but uses the "forsubject" segment and filters by sbid.
     */
    @GET("snap/{type}/forsubject/{act}")
    Observable<BaseEntity<Page<UgcBean>>>
    getHolgaTagData(@Header("X-Requested-With") String header, @Path("type") String type, @Path("act") String act, @Query("sbid") int sbid, @Query("lang") String lang);

    //获取视频详情
    @GET("snap/article/detail")
    Observable<BaseEntity<UgcBean>> getHolgaUgcDetail(@Header("X-Requested-With") String header, @Query("cid") int ctid, @Query("lang") String lang, @Query("tid") String tid, @Query("stid") int stid, @Query("atype") String atype, @Query("sourceid") int id);

    //按来源获取视频详情
    @GET("snap/article/{detailFrom}")
    @Headers("X-Requested-With:mobile-client")
    Observable<BaseEntity<UgcBean>> getFromDetail(@Path("detailFrom") String detailFrom, @Query("cid") String cid, @Query("lang") String lang, @Query("tid") String tid, @Query("atype") int atype, @Query("sourceid") int sourceid, @Query("stid") int stid);


    /**
     * Every argument, including sourceid, is a String here, so none of them is forced into the
     * query and each may be omitted with null.
     */
    @GET("log/user/registerbefore/read")
    Observable<Void> registerbefore(@Query("tid") String tid, @Query("atype") String atype, @Query("afrom") String afrom, @Query("sourceid") String sourceid);

    //设备信息收集
    @POST("device/setinfo")
    @FormUrlEncoded
    Observable<BaseBean> setInfo(@Field("pushdid") String pushdid, @Field("lang") String lang, @Field("resx") String resx, @Field("resy") String resy, @Field("pmodel") String pmodel, @Field("osversion") String osversion, @Field("vendor") String vendor, @Field("country") String country, @Field("city") String city, @Field("lat") String latitude, @Field("lon") String longitude);

    //"snap/article/list/foruser" 获取用户发布视频列表（主页）
    @GET("snap/article/list/foruser")
    Observable<BaseEntity<Page<UgcBean>>> getUserHomeData(@Header("X-Requested-With") String header,
                                                          @Query("lang") String lang, @Query("authorid") String authorid,
                                                          @Query("from") int from, @Query("size") int size);

    /**
     * Takes no arguments. The categories come back as a list inside BaseEntity.
     */
    @GET("snap/subject/list/forCategory")
    Observable<BaseEntity<List<Category>>> getCategory();

    //"user/app/search" 查找好友接口
    @GET("user/app/search")
    Observable<QueryFriend> queryFriend(@Query("wd") String keyword, @Query("pid") String pid,
                                        @Query("from") int from, @Query("size") int size);

    //"user/list/bypno" 根据手机号查询用户
    @Headers("Content-Type: application/json")
    @POST("user/list/bypno")
    Call<UserByPhone> queryUserByPhone(@Body RequestBody body);

    //"user/follow/follower/list" 获取关注我的人列表
    @GET("user/follow/follower/list")
    Observable<BaseEntity<Page<Follower>>> userFollower(@Query("authorid") String id,
                                                        @Query("from") int from, @Query("size") int size);

    //"user/follow/following/list" 获取我关注的人列表
    @GET("user/follow/following/list")
    Observable<BaseEntity<Page<Follower>>> userFollowing(@Query("authorid") String id,
                                                         @Query("from") int from, @Query("size") int size);

    //"user/follow/create" 关注某个用户
    @GET("user/follow/create")
    Observable<BaseEntity> userFollowCreate(@Query("pid") String pid, @Query("following") String following);

    //"user/follow/cancel" 取消关注某个用户
    @GET("user/follow/cancel")
    Observable<BaseEntity> userFollowCancel(@Query("pid") String pid, @Query("following") String following);

    //"user/follow/state/get" 获取关系状态
    @GET("user/follow/state/get")
    Observable<BaseEntity<Integer>> userFollowStat(@Query("pid") String pid, @Query("following") String following);

    //"user/app/info/index" 获取用户个人主页信息
    @GET("user/app/info/index")
    Observable<BaseEntity<UserInfoResult>> getUserHomePageInfo(@Query("authorid") String authorid);

    //"msg/v1/user/unread/count"
    @GET("msg/v1/user/unread/count")
    Observable<FlushMessageBean> getUnreadMessageCount(@Query("version") String version);

    //"msg/v1/user/list/all"
    @GET("msg/v1/user/list/all")
    Observable<MessageBeanResult> getMessageList(@Query("pid") String pid, @Query("p") int
            page, @Query("version") String version);

    //"msg/v1/status/read"
    @POST("msg/v1/status/read")
    @FormUrlEncoded
    Observable<FlushMessageBean> updateMessageStatus(@Field("uid") String uid, @Field("messageID")
            String messageID, @Field("appname") String appname, @Field("version") String version);

    //"msg/v1/all/status/read"
    @POST("msg/v1/all/status/read")
    @FormUrlEncoded
    Observable<FlushMessageBean> updateAllMessageStatus(@Field("uid") String uid, @Field("appname")
            String appname, @Field("version") String version);

    //更新用户资料
    @GET("user/app/info/update")
    Call<Void> updateUserInfo(@Query("nickname") String nickname, @Query("avatar") String avatar, @Query("describe") String describe, @Query("gender") Integer gender, @Query("background") String backgroundUrl);

    /**
     * Takes no arguments and maps the response straight to SmsConfig, without the BaseEntity
     * wrapper.
     */
    @GET("snap/common/smsconfig")
    Observable<SmsConfig> getSMSConfig();

    //"mela/user/login" 登录接口
    @POST("mela/user/login")
    @FormUrlEncoded
    Observable<BaseEntity<User>> login(@Query("appname") String id,
                                            @Field("nickname") String nickname,
                                            @Field("avatar") String avatar,
                                            @Field("account") String account,
                                            @Field("acctype") String mob);


    //意见反馈接口
    @FormUrlEncoded
    @POST
    Observable<Void> getFeedback(@Url String url,
                                 @Field("content") String content,
                                 @Field("contacts") String contact,
                                 @Field("imurl") String imateUrl);

    /**
     * The user id goes under the key userId, unlike the authorid key that the profile and follow
     * calls use.
     */
    @GET("user/statics")
    Observable<BaseEntity<HomePageStatics>> getUserStatics(@Query("userId") String id);

    /**
     * 根据分类编号获取Banner
     *
     * @param cid 分类编号
     */
    @GET("snap/banner/list")
    Observable<BaseEntity<List<Operate>>> getBanner(@Query("cid") int cid);

    //log/resource/download 日志接口-点击下载
    @GET("log/resource/download")
    Call<Void> logDownload(@Query("cid") int cid, @Query("tid") String tid, @Query("stid") int stid, @Query("atype") String atype, @Query("sourceid") int sourceid);

    //log/resource/download/feedback/succ 日志接口-下载成功反馈
    @GET("log/resource/download/feedback/succ")
    Call<Void> logDownloadSuccess(@Query("cid") int cid, @Query("tid") String tid, @Query("stid") int stid, @Query("atype") String atype, @Query("sourceid") int sourceid);


    //log/resource/download/feedback/fail 日志接口-下载失败反馈
    @GET("log/resource/download/feedback/fail")
    Call<Void> logDownloadFailed(@Query("cid") int cid, @Query("tid") String tid, @Query("stid") int stid, @Query("atype") String atype, @Query("sourceid") int sourceid);

    //log/resource/download/feedback/cancel 日志接口-取消下载反馈
    @GET("log/resource/download/feedback/cancel")
    Call<Void> logDownloadCancel(@Query("cid") int cid, @Query("tid") String tid, @Query("stid") int stid, @Query("atype") String atype, @Query("sourceid") int sourceid);


    //log/user/publish/feedback/fail
    @GET("log/user/publish/feedback/fail")
    Observable<Void> logUploadFail(@Query("cid") int cid, @Query("stid") int stid, @Query("atype") int atype, @Query("sourceid") int sourceid);


    //log/user/publish/feedback/succ
    @GET("log/user/publish/feedback/succ")
    Observable<Void> logUploadSucc(@Query("cid") int cid, @Query("tid") String tid, @Query("stid") int stid, @Query("atype") int atype, @Query("sourceid") int sourceid);

    @FormUrlEncoded
    @POST("article/report")
    Observable<Object> sendReport(@Query("cid") int cid, @Query("tid") String tid, @Query("lang") String lang, @Query("atype") String atype, @Query("sourceid") int sourceid, @Query("stid") int stid, @Field("val") String type, @Field("desc") String desc);

    /**
     * The search text is sent as searchvalue. Retrofit URL-encodes it, so spaces and non-ASCII
     * text are safe to pass.
     */
    @GET("snap/subject/list/search/tag/v2")
    Observable<BaseEntity<List<TagChannelItem>>> queryTag(@Query("searchvalue") String value);

    /**
     * Sends three language settings in the query string. Any passed as null is dropped.
     */
    @GET("setup/langmode")
    Observable<Void> langmode(@Query("lang") String lang, @Query("applang") String applang, @Query("articlelang") String articlelang);

    /**
     * Deletion is issued as a GET with query parameters. It returns a Call, so it runs only when
     * executed or enqueued, and the result is parsed into a BaseEntity holding a UgcReviewBean.
     */
    @GET("snap/article/delete")
    Call<BaseEntity<UgcReviewBean>> deleteUgcArticle(@Query("tid") String tid, @Query("lang") String lang, @Query("atype") String atype, @Query("sourceid") int sourceid);
}
