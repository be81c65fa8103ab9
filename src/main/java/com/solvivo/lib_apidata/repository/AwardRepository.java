/*
 * Passes award-related calls through to the award service from ApiClient. The profile call also
 * stores the user's avatar and nickname in shared preferences when the response succeeds. The
 * broadcast, task-list and invite calls return the service Observable with nothing added.
 */
package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.award.AwardMeUserBean;
import com.solvivo.lib_apidata.entities.award.TaskListBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class AwardRepository extends BaseRepository {

    public AwardRepository(Context context) {
        super(context);
    }

    public Observable<BaseEntity<AwardMeUserBean>> getUserProFile() {
        // doOnNext runs for each emission before the subscriber receives it, so the preferences
        // are updated before the caller sees the profile.
        return ApiClient.getAwardService(mContext).userProfile().doOnNext(new Action1<BaseEntity<AwardMeUserBean>>() {
            @Override
            public void call(BaseEntity<AwardMeUserBean> awardMeUserBeanBaseEntity) {
                saveUserProfile(awardMeUserBeanBaseEntity);
            }

            void saveUserProfile(BaseEntity<AwardMeUserBean> awardMeUserBeanBaseEntity) {
                // Nothing is stored when the entity or its data is null, or when the status is
                // anything other than 200.
                if (awardMeUserBeanBaseEntity == null || awardMeUserBeanBaseEntity.getData() == null || awardMeUserBeanBaseEntity.getStatus() != 200) {
                    return;
                }
                // A successful response with no user object also stores nothing.
                if (awardMeUserBeanBaseEntity.getData().getUser() != null) {
                    String avatar = awardMeUserBeanBaseEntity.getData().getUser().getAvatar();
                    String nickname = awardMeUserBeanBaseEntity.getData().getUser().getNickname();
                    SharedPrefUtil.saveString(mContext, "avatar", avatar);
                    SharedPrefUtil.saveString(mContext, "nickname", nickname);
                }

            }
        });
    }

    public Observable<BaseEntity<List<String>>> getBroadcast() {
        return ApiClient.getAwardService(mContext).getBroadcast();
    }

    public Observable<BaseEntity<List<TaskListBean>>> getTaskList() {
        return ApiClient.getAwardService(mContext).getTaskList();
    }

    /**
     * invitedId is passed unchanged to the service's beInvited call.
     */
    public Observable<BaseEntity<String>> bindInvited(String invitedId) {
        return ApiClient.getAwardService(mContext).beInvited(invitedId);
    }
}
