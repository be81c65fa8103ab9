/*
 * Sends message-list, unread-count and read-status requests to the VidCast service and returns the
 * service's observables directly, with no caching or mapping.
 */
package com.solvivo.lib_apidata.repository.vidcast;

import android.content.Context;

import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.entities.message.MessageBeanResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;

import rx.Observable;

public class MesageRepository extends BaseRepository {
    public MesageRepository(Context context){
        super(context);
    }

    /**
     * Unlike the other repositories here, the list result is a MessageBeanResult rather than a
     * BaseEntity wrapper. Paging is by offset only, with no limit argument.
     */
    public Observable<MessageBeanResult> queryMsgList(String userId, int offset, String version) {
        return ApiClient.getVidCastService(mContext).getMessageList(userId,offset,version);
    }


    /**
     * Only the version is sent; no user id is passed to this call.
     */
    public Observable<FlushMessageBean> queryUnreadMsg(String version) {
        return ApiClient.getVidCastService(mContext).getUnreadMessageCount(version);
    }

    /**
     * Marks one message as read for the given app name and version.
     */
    public Observable<FlushMessageBean> updateMsgStatus(String userId, String messageId, String appName, String version) {
        return ApiClient.getVidCastService(mContext).updateMessageStatus(userId,messageId, appName, version);
    }

    /**
     * Marks every message for that app name and version at once.
     */
    public Observable<FlushMessageBean> updateAllMsgStatus(String userId, String appName, String version) {
        return ApiClient.getVidCastService(mContext).updateAllMessageStatus(userId, appName, version);
    }

}
