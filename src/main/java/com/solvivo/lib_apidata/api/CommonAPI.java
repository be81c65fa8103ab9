package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.GlobalConfig;
import com.solvivo.lib_apidata.entities.NewsItemBean;
import com.solvivo.lib_apidata.entities.NewsListBean;
import com.solvivo.lib_apidata.entities.PgcNewsResult;
import com.solvivo.lib_apidata.entities.PgcRelatedResult;
import com.solvivo.lib_apidata.entities.PushData;
import com.solvivo.lib_apidata.entities.UpdateResult;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.UserHomePageResult;
import com.solvivo.lib_apidata.entities.UserSettingInfoBean;
import com.solvivo.lib_apidata.entities.channel.ChannelConfig;
import com.solvivo.lib_apidata.entities.comment.CommentDetailResult;
import com.solvivo.lib_apidata.entities.comment.CommentListResult;
import com.solvivo.lib_apidata.entities.comment.CommentResult;
import com.solvivo.lib_apidata.entities.wemedia.SubResult;
import com.solvivo.lib_apidata.entities.wemedia.Subfollow;
import com.solvivo.lib_apidata.entities.wemedia.Sublist;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * description: 通用接口
 */
public interface CommonAPI {

    /**
     * 登录接口
     * @param username 用户名
     * @param avatarurl 头像链接
     * @param relatedacc 关联账号
     * @param utype 登录账号类型
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseEntity<User>> login(@Field("username") String username,
                                       @Field("avatarurl") String avatarurl,
                                       @Field("relatedacc") String relatedacc,
                                       @Field("utype") String utype);

    /**
     * 资讯集合
     * @param referer ma-header 请求头
     * @param htmlName 页面类型
     * @param act 子页面名
     * @param type 通道id
     * @param lang 语言类型
     * @param from 来源
     * @param ad 广告参数
     * @return 资讯结构体
     */
    @GET("{type}/{act}")
    Observable<PgcNewsResult> getNewsData(@Header("ma-header") String referer,
                                          @Path("type") String htmlName,
                                          @Path("act") String act,
                                          @Query("cid") String type,
                                          @Query("lang") String lang,
                                          @Query("from") String from,
                                          @Query("ad") String ad);

    /**
     * 获取资讯详情
     * @param htmlName 文章页面名
     * @param tid 文章tid
     * @param type 通道id
     * @param stid stid
     * @return 资讯结构体
     */
    @GET("article/{path}")
    Observable<PgcNewsResult> getPgcArticle(@Path("path") String htmlName,
                                            @Query("tid") String tid,
                                            @Query("cid") String type,
                                            @Query("atype") int atype,
                                            @Query("stid") int stid,
                                            @Query("pf") String pf,
                                            @Query("sourceid") int sourceId);

    /**
     * 获取资讯相关文章
     * @param htmlName 文章页面名
     * @param tid 文章tid
     * @return 资讯结构体
     */
    @GET("article/{path}")
    Observable<PgcRelatedResult> getPgcRelated(@Path("path") String htmlName,
                                               @Query("tid") String tid,
                                               @Query("atype") int atype,
                                               @Query("sourceid") int sourceId);

    /**
     * 设置语言模式
     * @param lang 语言
     * @param applang 应用语言
     * @param articlelang 文章语言
     */
    @GET("setup/langmode")
    Observable<Void> langmode(@Query("lang") String lang,
                              @Query("applang") String applang,
                              @Query("articlelang") String articlelang);

    /**
     * 获取全局配置接口
     */
    @GET("config/global")
    Observable<GlobalConfig> getGlobalConfig(@Query("lang") String lang);

    /**
     * 获取消息
     */
    @GET("push/inter")
    Observable<PushData> pushData(@Query("lang") String lang,
                                  @Query("pushon") String pushon,
                                  @Query("pmodel") String pmodel,
                                  @Query("osversion") String osversion);

    /**
     * 发送用户信息（AES加密）
     */
    @Headers("Encrypt: AES")
    @POST("{path}/user/info/collect")
    Observable<BaseEntity> setInfo(@Path("path") String path, @Body RequestBody requestBody);

    /**
     * 获取用户设置信息
     */
    @GET("user/info/toupdate")
    Observable<BaseEntity<UserSettingInfoBean>> getSettingUserInfo();

    //==========================    UGC接口   ==========================

    /**
     * Ugc列表
     * @param htmlName 类型路径
     * @param act 子路径
     * @param type 通道id
     */
    @GET("lolu/{type}/{act}")
    Observable<NewsListBean> getUgcListData(@Path("type") String htmlName,
                                            @Path("act") String act,
                                            @Query("cid") String type);


    /**
     * 获取Ugc详情
     */
    @GET("lolu/article/{detailFrom}")
    Observable<BaseEntity<NewsItemBean>> getUgcDetail(@Path("detailFrom") String detailFrom,
                                                      @Query("cid") String type,
                                                      @Query("tid") String docid,
                                                      @Query("atype") int atype,
                                                      @Query("sourceid") int sourceId,
                                                      @Query("pf") String pf,
                                                      @Query("stid") int stid);

    /**
     * 获取Ugc相关视频
     */
    @GET("lolu/article/list/related")
    Observable<BaseEntity<List<NewsItemBean>>> getVideoRelated(@Query("tid") String tid);


    /**
     * 删除ugc
     */
    @GET("lolu/article/delete")
    Observable<Void> deleteUgcArticle(@Query("tid") String tid,
                                      @Query("atype") int atype,
                                      @Query("sourceid") int sourceId);


    /**
     * 更新用户配置
     */
    @GET("userconfig/update")
    Observable<Void> updateUserConfig(@Query("lang") String lang,
                                      @Query("applang") String applang,
                                      @Query("quickread") String quickread,
                                      @Query("push") String push,
                                      @Query("netmode") String netmode);

    /**
     * 用户信息接口
     * @param lang 语言
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST("user/areg")
    Observable<User> getUserInfo(@Field("lang") String lang);

    /**
     * 用户注销登录
     */
    @FormUrlEncoded
    @POST("user/logout")
    Observable<User> quit(@Field("uid") String uid, @Field("cookie") String cookie);

    /**
     * 推荐列表 - 视频 - 从任意页面到视频播放页
     * @param cid 通道id
     * @param tid tid
     * @param atype 模板类型(参考NewsAdapter值)
     * @param sourceid  资讯来源
     * @param stid stid
     */
    @GET("log/video/play/recommend/list")
    Observable<Void> recommendList(@Query("cid") String cid,
                                   @Query("tid") String tid,
                                   @Query("atype") int atype,
                                   @Query("sourceid") int sourceid,
                                   @Query("stid") int stid);


    /**
     * 推荐列表 - 视频 - 从视频播放页到视频播放页
     * @param cid 通道id
     * @param tid tid
     * @param atype 模板类型(参考NewsAdapter值)
     * @param sourceid  资讯来源
     * @param stid stid
     */
    @GET("log/video/play/recommend/detail")
    Observable<Void> recommendDetail(@Query("cid") String cid,
                                     @Query("tid") String tid,
                                     @Query("atype") int atype,
                                     @Query("sourceid") int sourceid,
                                     @Query("stid") int stid);

    /**
     * 相关列表 - 视频 - 从任意页面 到 视频播放页
     * @param cid 通道id
     * @param tid tid
     * @param atype 模板类型(参考NewsAdapter值)
     * @param sourceid  资讯来源
     */
    @GET("log/video/play/related/detail")
    Observable<Void> relatedDetail(@Query("cid") String cid,
                                   @Query("tid") String tid,
                                   @Query("atype") int atype,
                                   @Query("sourceid") int sourceid);

    /**
     * 下载-新闻视频
     * @param resource 资源类型
     * @param cid 通道id
     * @param tid tid
     * @param stid stid
     * @param atype 模板类型(参考NewsAdapter值)
     * @param sourceid  资讯来源
     */
    @GET("log/resource/download/{path}")
    Observable<Void> logDownload(@Path("path") String resource,
                                 @Query("cid") String cid,
                                 @Query("tid") String tid,
                                 @Query("stid") int stid,
                                 @Query("atype") String atype,
                                 @Query("sourceid") int sourceid);


    /**
     * 注册前统计
     *
     * @param tid          文章tid
     * @param atype        模板类型(参考NewsAdapter值)
     * @param afrom        来源
     * @param sourceId     资讯来源
     */
    @GET("log/user/registerbefore/read")
    Observable<Void> registerBefore(@Query("tid") String tid,
                                    @Query("atype") int atype,
                                    @Query("afrom") String afrom,
                                    @Query("sourceid") int sourceId);

    //==========================    视听接口   ==========================

    /**
     * 更新用户消息设置接口
     * @param val 消息设置
     * @param lang 语言
     */
    @GET("setup/push")
    Observable<Void> pushset(@Query("val") String val, @Query("lang") String lang);

    /**
     * 获取资讯评论信息
     * @param tid 文章tid
     */
    @GET("comments/list/tid")
    Observable<CommentListResult> getCommentList(@Query("tid") String tid,
                                                 @Query("p") int page,
                                                 @Query("atype") int atype,
                                                 @Query("sourceid") int sourceId);

    /**
     * 获取资讯评论详情信息
     *
     * @param cid 评论cid
     */
    @GET("comments/list/reply")
    Observable<CommentDetailResult> getCommentDetail(@Query("cid") String cid,
                                                     @Query("p") String page,
                                                     @Query("atype") int atype,
                                                     @Query("sourceid") int sourceId);

    /**
     * 绑定手机号
     *
     * @param phoneNum 手机号
     */
    @FormUrlEncoded
    @POST("user/award/bindingphone")
    Observable<BaseEntity> bindPhone(@Field("phoneNum") String phoneNum);


    /**
     * 发表评论
     *
     * @param param 评论
     */
    @FormUrlEncoded
    @POST("comments")
    Observable<CommentResult> postComment(@Field("param") String param);

    /**
     * 评论点赞
     *
     * @param param body
     */
    @FormUrlEncoded
    @POST("comments/digg")
    Observable<Void> likeComment(@Field("param") String param);


    /**
     * 评论投诉
     *
     * @param param body
     */
    @FormUrlEncoded
    @POST("comments/report")
    Observable<Void> reportComment(@Field("param") String param);

    /**
     * 评论删除
     *
     * @param param body
     */
    @FormUrlEncoded
    @POST("comments/delete")
    Observable<Void> delComment(@Field("param") String param);

    /**
     * 检测更新
     * @param path 路径
     * @param lang 语言
     */
    @GET("app/upgrade/{path}")
    Observable<UpdateResult> checkUpdate(@Path("path") String path, @Query("lang") String lang);

    /**
     * 更新反馈
     * @param id id
     * @param from 来源
     * @param lang 语言
     */
    @GET("app/upgrade/feedback")
    Observable<Void> updateFeedback(@Query("id") String id,
                                    @Query("from") String from,
                                    @Query("lang") String lang);
    /**
     * 系统更新反馈
     * @param id id
     * @param from 来源
     * @param lang 语言
     */
    @GET("app/upgrade/sysfeedback")
    Observable<Void> updateSysFeedback(@Query("id") String id,
                                       @Query("from") String from,
                                       @Query("lang") String lang);

    /**
     * 更新用户信息接口
     */
    @GET("user/info/update")
    Observable<BaseEntity> updateUserInfo(@Query("nickname") String nickname,
                                          @Query("avatar") String avatar,
                                          @Query("describe") String describe);

    /**
     * 更新用户信息接口
     */
    @FormUrlEncoded
    @POST("user/info/update")
    Observable<BaseEntity<String>> updateUserInfo(@Field("nickname") String nickname,
                                                  @Field("avatar") String avatar,
                                                  @Field("gender") String gender,
                                                  @Field("birthday") String birthday,
                                                  @Field("education") String education,
                                                  @Field("describe") String describe);

    /**
     * 标记分享
     * @param tid 文章tid
     * @param atype 文章类型
     */
    @GET("article/{path}")
    Observable<Void> markShare(@Path("path") String shareFrom,
                               @Query("tid") String tid,
                               @Query("site") int site,
                               @Query("atype") int atype,
                               @Query("sourceid") int sourceId);


    /**
     * 稿件点赞接口
     * @param tid 文章tid
     * @param atype 模板类型
     * @param val val
     * @param cid 通道id
     * @param sourceId 发布来源
     */
    @GET("article/like")
    Observable<Void> likeArticle(@Query("tid") String tid,
                                 @Query("atype") int atype,
                                 @Query("val") String val,
                                 @Query("cid") String cid,
                                 @Query("sourceid") int sourceId,
                                 @Query("stid") int stid);

    /**
     * 稿件不喜欢接口
     * @param tid 文章tid
     * @param val val
     * @param cid 通道名称
     * @param atype 模板类型
     * @param sourceId 发布来源
     */
    @GET("article/dislike")
    Observable<Void> dislikeArticle(@Query("tid") String tid,
                                    @Query("val") String val,
                                    @Query("cid") String cid,
                                    @Query("atype") int atype,
                                    @Query("sourceid") int sourceId);


    /**
     * 文章举报详情
     * @param cid  通道名称
     * @param tid  文章tid
     * @param val  举报原因
     * @param desc 详情描述
     */
    @FormUrlEncoded
    @POST("article/report")
    Observable<Void> sendReport(@Query("cid") String cid,
                                @Query("tid") String tid,
                                @Query("atype") int atype,
                                @Query("sourceid") int sourceId,
                                @Query("stid") int stid,
                                @Field("val") String val,
                                @Field("desc") String desc);

    /**
     * 内容管理 - 审核
     * @param requested X-Requested-With  类型
     * @param tid  文章tid
     * @param val  审核结果
     */
    @GET("article/ugc/audit/report")
    Observable<Void> reviewReport(@Header("X-Requested-With") String requested,
                                  @Query("tid") String tid,
                                  @Query("val") String val,
                                  @Query("atype") int atype,
                                  @Query("sourceid") int sourceId);

    /**
     * 获取频道配置
     * @return 频道对象
     */
    @GET("channel/conf/v2/get")
    Observable<BaseEntity<ChannelConfig>> getChannelConfig();


    /**
     * 获取用户个人主页数据
     * @param userId 用户userId
     * @return data
     */
    @GET("user/info/index")
    Observable<BaseEntity<User>> getUserHomePageInfo(@Query("authorid") String userId);

    /**
     * 加入自媒体
     * @return data
     */
    @FormUrlEncoded
    @POST("cms/apply")
    Observable<Object> joinWeMedia(@Field("name") String name,
                                   @Field("email") String email,
                                   @Field("whatsapp") String whatsapp,
                                   @Field("facebook") String facebook,
                                   @Field("instagram") String instagram);

    /**
     * 获取用户个人主页数据
     * @param authorId 用户userId
     * @param from  开始位置
     * @param size  一页的数量
     * @return data
     */
    @GET("lolu/article/list/foruser")
    Observable<UserHomePageResult> getUserHomePageData(@Query("cid") String cid
            , @Query("authorid") String authorId, @Query("from") int from
            , @Query("size") int size);

    /**
     * 获取用户个人主页数据---视频
     * @param authorId 用户userId
     * @param from  开始位置
     * @param size  一页的数量
     * @return data
     */
    @GET("lolu/article/list/foruser/wemedia")
    Observable<UserHomePageResult> getUserHomePageDataVideo(@Query("cid") String cid
            , @Query("authorid") String authorId, @Query("from") int from
            , @Query("size") int size);

    /**
     * 获取用户个人主页数据----app发布
     * @param authorId 用户userId
     * @param from  开始位置
     * @param size  一页的数量
     * @return data
     */
    @GET("lolu/article/list/foruser/app")
    Observable<UserHomePageResult> getUserHomePageDataAPP(@Query("cid") String cid
            , @Query("authorid") String authorId, @Query("from") int from
            , @Query("size") int size);

    /**
     * 获取关注状态
     * @param following 被关注用户
     * @return data
     */
    @GET("user/follow/state/get")
    Observable<BaseEntity<Integer>> getFollowStatus(@Query("following") String following);

    //======================================   自媒体接口  =========================================

    /**
     * 自媒体关注
     * @param act 操作
     * @param tid 自媒体id
     * @return 自媒体信息
     */
    @GET("subscribe/{act}")
    Observable<Subfollow> getFollow(@Path("act") String act, @Query("tid") String tid );

    /**
     * 获取自媒体列表
     * @param act 操作
     * @param index 页码
     * @return 自媒体列表
     */
    @GET("subscribe/{act}")
    Observable<Sublist> getSublist(@Path("act") String act, @Query("index") int index );

    /**
     * 获取自媒体文章
     * @param subid ma-header 请求头
     * @param act 操作
     * @param tid 自媒体id
     * @param index 页码
     * @return 自媒体信息
     */
    @GET("subscribe/{act}")
    Observable<SubResult> getSubDetail(@Header("ma-header")String subid,
                                       @Path("act") String act,
                                       @Query("tid")String tid,
                                       @Query("index")int index);

}
