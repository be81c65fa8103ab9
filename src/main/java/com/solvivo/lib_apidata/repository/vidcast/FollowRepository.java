/*
 * Forwards follower, following, follow, unfollow and follow-status requests to the VidCast service
 * and returns its observables unchanged. No state is kept beyond the Context.
 */
package com.solvivo.lib_apidata.repository.vidcast;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.follow.Follower;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;

import rx.Observable;

public class FollowRepository extends BaseRepository {

    public FollowRepository(Context context) {
        super(context);
    }

    /**
     * offset and limit page the results, and queryFollowing uses the same paging.
     */
    public Observable<BaseEntity<Page<Follower>>> queryFollower(String userId, int offset, int limit) {
        return ApiClient.getVidCastService(mContext).userFollower(userId,offset,limit);
    }

    public Observable<BaseEntity<Page<Follower>>> queryFollowing(String userId, int offset, int limit) {
        return ApiClient.getVidCastService(mContext).userFollowing(userId,offset,limit);
    }

    /**
     * This call, the cancel call and the status call all pass userId first and follow_user_id
     * second.
     */
    public Observable<BaseEntity> queryFollowCreate(String userId, String follow_user_id) {
        return ApiClient.getVidCastService(mContext).userFollowCreate(userId,follow_user_id);
    }

    public Observable<BaseEntity> queryFollowCancel(String userId, String follow_user_id) {
        return ApiClient.getVidCastService(mContext).userFollowCancel(userId,follow_user_id);
    }

    /**
     * The status comes back as an Integer inside the BaseEntity, and this class does not interpret
     * it.
     */
    public Observable<BaseEntity<Integer>> queryFollowStat(String userId, String follow_user_id) {
        return ApiClient.getVidCastService(mContext).userFollowStat(userId,follow_user_id);
    }
}
