/*
 * Declares Retrofit endpoints for groups: joining and leaving, listing user, discoverable,
 * category and top groups, members, group feeds, likes, dislikes, deletion and following. Most
 * return RxJava Observables that start their request on subscription, usually with the result
 * wrapped in BaseEntity. getLikeInfo alone returns a Call, which sends nothing until the caller
 * runs execute or enqueue. Paged lists take pageFrom and pageSize, while getFeedList bounds its
 * page by starttime and endtime and picks the feed variant through the act path segment.
 */
package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.GroupBean.CategoryGroupBean;
import com.solvivo.lib_apidata.GroupBean.FindGroupBean;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.GroupBean.countBean;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UgcReviewBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The join, leave and member-list paths begin with a slash, so Retrofit resolves them from the
 * host root, while the rest are relative to the base URL path; the two differ only when the base
 * URL has a path. Join, leave, create and leaveUser send a caller-built RequestBody whose content
 * type and encoding are set by whoever builds it. getMemberList and getGroupByCategory are POSTs
 * that carry their arguments in the query string instead.
 */
public interface GroupApI {

    //用户加入群接口
    @POST("/user/group/join")
    Observable<BaseEntity<countBean>> toJoinGroup(@Body RequestBody body);


    //用户离开群接口
    @POST("/user/group/leave")
    Observable<BaseEntity<countBean>> toLeaveGroup(@Body RequestBody body);

    // 获取用户所在的圈子列表接口
    @GET("user/group/list/userGroups")
    Observable<BaseEntity<List<GroupBean>>> getUserGroup(
            @Query("pageFrom") int pageFrom,
            @Query("pageSize") int pageSize);


    // 获取可发现圈列表
    @GET("user/group/list/findGroups")
    Observable<BaseEntity<List<GroupBean>>> getFindGroupList(
            @Query("pageFrom") int pageFrom,
            @Query("pageSize") int pageSize);


    // 获取圈子简介接口
    @GET("user/group/groupInfo")
    Observable<BaseEntity<GroupBean>> getGroupInfo(@Query("groupId") String groupId);

    // 获取圈子成员列表接口
    @POST("/snap/group/user/list")
    Observable<BaseEntity<List<MemberBean>>> getMemberList(@Query("gid") String groupId);

    // 创建群的接口
    @POST("user/group/create")
    Observable<BaseEntity> createUserGroup(@Body RequestBody body);

    // 根据类别获取圈子列表
    @POST("snap/group/byCategory")
    Observable<BaseEntity<List<GroupBean>>> getGroupByCategory(
            @Query("category") String category,
            @Query("pageFrom") int pageFrom,
            @Query("pageSize") int pageSize);

    // 获取话题分类
    @GET("snap/subject/list/forCategory")
    Observable<BaseEntity<List<CategoryGroupBean>>> getCategoryList();

    // 获取群列表
    @POST("snap/group/allGroup")
    Observable<BaseEntity<List<FindGroupBean>>> getTopGroupList();

    // 获取feed流
    @GET("snap/article/group/{act}")
    Observable<BaseEntity<Page<UgcBean>>> getFeedList(@Path("act") String act,
                                                      @Query("gid") int groupId,
                                                      @Query("starttime") String starttime,
                                                      @Query("endtime") String endtime);

    // 获取不喜欢的接口
    @GET("article/dislike")
    Observable<String> getHolgadataDis(
            @Query("tid") String tid,
            @Query("val") String val,
            @Query("cid") int cid,
            @Query("atype") String atype,
            @Query("sourceid") int sourceid,
            @Query("lang") String lang);

    //获取点赞信息
    @GET("article/like")
    Call<Void> getLikeInfo(
            @Query("tid") String tid,
            @Query("atype") String atype,
            @Query("val") String val,
            @Query("cid") int cid,
            @Query("lang") String lang,
            @Query("sourceid") int sourceid,
            @Query("stid") int stid);

    //删除帖子接口
    @GET("snap/article/delete")
    Observable<BaseEntity<UgcReviewBean>> deleteUgcArticle(@Query("tid") String tid, @Query("lang") String lang
            , @Query("atype") String atype, @Query("sourceid") int sourceid);

    //执行退群接口
    @POST("snap/group/leave")
    Observable<BaseEntity> leaveUser(@Body RequestBody body, @Query("userPid") String pid);

    //关注接口  ---  block
    @GET("user/follow/create")
    Observable<BaseEntity> userFollowCreate(@Query("pid") String pid, @Query("following") String following);

}
