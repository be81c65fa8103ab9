package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.UgcReviewBean;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.LangUtils;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * A user's profile page: profile, follow state, posts, unread messages and edits.
 */
public class UserHomeRepository extends BaseRepository {

    public UserHomeRepository(Context context) {
        super(context);
    }

    public Observable<String> dislikeVideo(String tid, String atype, int sourceId) {
        return ApiClient.getMelaService(mContext)
                .getHolgadataDis(tid, "0", 0, atype, sourceId, LangUtils.getContentLangCode(mContext));
    }

    public Observable<BaseEntity<Integer>> getFollowState(String fromPid, String userPid) {
        return ApiClient.getMelaService(mContext).userFollowStat(fromPid, userPid);
    }

    public Observable<BaseEntity<User>> getUserProfile(String nickname, String avatar, String account, String utype) {
        return ApiClient.getMelaService(mContext).login(nickname, avatar, account, utype);
    }

    public Observable<FlushMessageBean> getUnreadCount() {
        return ApiClient.getMelaService(mContext).getUnreadMessageCount(Constants.APP_VER);
    }

    public Observable<BaseEntity<UserInfoResult>> getUserHomePageInfo(String authorId) {
        return ApiClient.getMelaService(mContext).getUserHomePageInfo(authorId);
    }

    public Observable<BaseEntity<Page<UgcBean>>> getUserHomeData(String authorId, int from, int size) {
        return ApiClient.getMelaService(mContext)
                .getUserHomeData("mobile-client", LangUtils.getContentLangCode(mContext), authorId, from, size);
    }

    public Observable<BaseEntity> updateUserInfo(RequestBody body) {
        return ApiClient.getMelaService(mContext).updateUserInfo(body);
    }

    public Observable<BaseEntity<UgcReviewBean>> deleteUgcArticle(String tid, String atype, int sourceId) {
        return ApiClient.getMelaService(mContext)
                .deleteUgcArticle(tid, LangUtils.getContentLangCode(mContext), atype, sourceId);
    }
}
