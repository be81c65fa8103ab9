/*
 * Wraps the VidCast service's detail lookup for one UGC item in a repository that holds a Context.
 */
package com.solvivo.lib_apidata.repository.vidcast;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;

import rx.Observable;

public class VidcastDetailRepository extends BaseRepository {

    public VidcastDetailRepository(Context context) {
        super(context);
    }

    /**
     * Fetches one UGC item by tid from the snap/article/{detailFrom} endpoint. All values are
     * forwarded unchanged.
     */
    public Observable<BaseEntity<UgcBean>> getFromDetail(String detailFrom, String cid, String lang
            , String tid, int atype, int sourceId, int stid) {
        // ApiClient is asked for the service client on every call with the stored Context; this
        // class keeps no client of its own.
        return ApiClient.getVidCastService(mContext).getFromDetail(detailFrom, cid, lang, tid, atype, sourceId, stid);
    }
}
