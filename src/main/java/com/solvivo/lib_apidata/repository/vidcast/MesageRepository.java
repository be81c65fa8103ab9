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
     * Message calls return their own result types, not BaseEntity, so the code and status checks
     * used elsewhere do not apply here.
     */
    public Observable<MessageBeanResult> queryMsgList(String userId, int offset, String countryId) {
        return ApiClient.getVidCastService(mContext).getMessageList(userId,offset,countryId);
    }


    public Observable<FlushMessageBean> queryUnreadMsg(String userId) {
        return ApiClient.getVidCastService(mContext).getUnreadMessageCount(userId);
    }

    /**
     * Marks one message as read within its category and country.
     */
    public Observable<FlushMessageBean> updateMsgStatus(String userId, String messageId, String category, String countryId) {
        return ApiClient.getVidCastService(mContext).updateMessageStatus(userId,messageId, category, countryId);
    }

    /**
     * Marks every message in the category for that country at once.
     */
    public Observable<FlushMessageBean> updateAllMsgStatus(String userId, String category, String countryId) {
        return ApiClient.getVidCastService(mContext).updateAllMessageStatus(userId, category, countryId);
    }

}
