/*
 * Declares Retrofit endpoints for the reward user profile, the task list, registration, withdrawal
 * broadcasts and invite codes, each wrapped in BaseEntity and returned as an RxJava Observable.
 */
package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.award.AwardMeUserBean;
import com.solvivo.lib_apidata.entities.award.TaskListBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface AwardApI {

    /**
     * Every path here starts with a slash, so Retrofit resolves it against the host root and drops
     * any path segment in the base URL.
     */
    @GET("/user/me")
    Observable<BaseEntity<AwardMeUserBean>> userProfile();

    @GET("/naviconf/list")
    Observable<BaseEntity<List<TaskListBean>>> getTaskList();

    @FormUrlEncoded
    @POST("/user/register")
    Observable<BaseEntity<User>> userRegister(@Field("nickname") String nickname,
                                              @Field("avatar") String avatar,
                                              @Field("loginType") String loginType);

    @GET("/broadcast/withdraw")
    Observable<BaseEntity<List<String>>> getBroadcast();

    @FormUrlEncoded
    @POST("/invite/add")
    Observable<BaseEntity<String>> beInvited(@Field("inviteCode") String code);

}
