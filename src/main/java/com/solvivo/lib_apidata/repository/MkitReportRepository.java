/*
 * Routes video play and first-install reports to the matching ApiClient service calls.
 */
package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.http.ApiClient;

import rx.Observable;

public class MkitReportRepository extends BaseRepository {

    public MkitReportRepository(Context context) {
        super(context);
    }

    public Observable<Void> reportVideoPlay(String uid, String documentId, int batch, int location, int duration, int cRoute) {
        // cRoute picks the endpoint: 1 goes to recommendList, 2 to relatedDetail, and any other
        // value, for example 0 or 3, to recommendDetail. Only route 2 leaves duration out of the
        // request.
        switch (cRoute) {
            case 1: // 推荐列表
                return ApiClient.getService(mContext).recommendList(uid, documentId, batch,
                        location, duration);
            case 2: // 相关详情
                return ApiClient.getService(mContext).relatedDetail(uid, documentId, batch,
                        location);
            default: // 推荐详情
                return ApiClient.getService(mContext).recommendDetail(uid, documentId, batch,
                        location, duration);
        }
    }

    /**
     * Passes uid, the registerBefore flag and the previous and current channel to the service
     * unchanged.
     */
    public Observable<Void> reportFirstInstall(String uid, int registerBefore, String preChannel, int curChannel) {
        return ApiClient.getService(mContext)
                .registerBefore(uid, registerBefore, preChannel, curChannel);
    }
}
