/*
 * Combines remote group operations through the group service with a local group cache held in a
 * GroupDbUtils instance. Most methods forward their arguments to the service and return its
 * observable unchanged. getUserGroup adds a side step that stores each returned group in the
 * cache, marked as the user's own, and getGroupList reads groups back through that same helper.
 * Request bodies for create, join and leave are built by callers and passed through as they are.
 */
package com.solvivo.lib_apidata.repository.mela;

import android.content.Context;

import com.solvivo.lib_apidata.GroupBean.CategoryGroupBean;
import com.solvivo.lib_apidata.GroupBean.FindGroupBean;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.GroupBean.countBean;
import com.solvivo.lib_apidata.cache.group.GroupDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;

public class GroupDataRepository extends BaseRepository {
    /**
     * Created once per repository with the constructor's context, and shared by the cache read in
     * getGroupList and the writes in getUserGroup.
     */
    private GroupDbUtils groupDbUtils;

    public GroupDataRepository(Context context) {
        super(context);
        groupDbUtils = new GroupDbUtils(context);
    }

    /**
     * Returns the cache helper's observable directly, so no network request is made here.
     * isMyGroup is a boxed Boolean and is passed on as given.
     */
    public Observable<List<GroupBean>> getGroupList(Boolean isMyGroup, String categoryId) {
        return groupDbUtils.queryGroupCache(isMyGroup, categoryId);
    }

    public Observable<BaseEntity<List<CategoryGroupBean>>> getCategoryList() {
        return ApiClient.getGroupService(mContext).getCategoryList();
    }

    public Observable<BaseEntity> createUserGroup(RequestBody createUserGroup) {
        return ApiClient.getGroupService(mContext).createUserGroup(createUserGroup);
    }

    public Observable<BaseEntity<List<GroupBean>>> getUserGroup(int pageFrom, int pageSize) {
        // doOnNext runs before the subscriber's onNext for every emitted response. The groups are
        // therefore saved and flagged before the caller sees them, and the saves repeat on each
        // new subscription.
        return ApiClient.getGroupService(mContext).getUserGroup(pageFrom, pageSize).doOnNext(new Action1<BaseEntity<List<GroupBean>>>() {
            @Override
            public void call(BaseEntity<List<GroupBean>> listBaseEntity) {
                // Only a response with code 0 and status 200 is cached. Any other response is
                // still emitted, just not saved.
                if (listBaseEntity != null && listBaseEntity.getCode() == 0 && 200 == listBaseEntity.getStatus()) {
                    if (listBaseEntity.getData().size() > 0) {
                        for (GroupBean groupBean : listBaseEntity.getData()) {
                            // The flag is set on the same objects that are then emitted, so the
                            // caller's list also has isMyGroup true. For example, a page of three
                            // groups leads to three saves, each with the flag already set.
                            groupBean.setIsMyGroup(true);
                            groupDbUtils.saveGroupList(mContext, groupBean);
                        }
                    }
                }
            }
        });
    }

    public Observable<BaseEntity<List<FindGroupBean>>> getTopGroupList() {
        return ApiClient.getGroupService(mContext).getTopGroupList();
    }

    public Observable<BaseEntity<List<GroupBean>>> getFindGroupList(int pageFrom, int pageSize) {
        return ApiClient.getGroupService(mContext).getFindGroupList(pageFrom, pageSize);
    }

    public Observable<BaseEntity<List<GroupBean>>> getGroupByCategory(String category, int pageFrom, int pageSize) {
        return ApiClient.getGroupService(mContext).getGroupByCategory(category, pageFrom, pageSize);
    }

    public Observable<BaseEntity<List<MemberBean>>> getMemberList(String groupId) {
        return ApiClient.getGroupService(mContext).getMemberList(groupId);
    }

    public Observable<BaseEntity<countBean>> toJoinGroup(RequestBody toJoinGroup) {
        return ApiClient.getGroupService(mContext).toJoinGroup(toJoinGroup);
    }

    public Observable<BaseEntity<countBean>> toLeaveGroup(RequestBody body) {
        return ApiClient.getGroupService(mContext).toLeaveGroup(body);
    }

    /**
     * Sends the body and the member pid as separate arguments to the service.
     */
    public Observable<BaseEntity> toLeaveUser(RequestBody leaveUser, String memberPid) {
        return ApiClient.getGroupService(mContext).leaveUser(leaveUser, memberPid);
    }

    public Observable<BaseEntity<GroupBean>> groupInfo(String groupId) {
        return ApiClient.getGroupService(mContext).getGroupInfo(groupId);
    }
}
