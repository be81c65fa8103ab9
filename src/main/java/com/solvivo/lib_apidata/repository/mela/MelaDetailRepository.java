package com.solvivo.lib_apidata.repository.mela;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;

import rx.Observable;

public class MelaDetailRepository extends BaseRepository {
    public MelaDetailRepository(Context context) {
        super(context);
    }

    /**
     * Fetches one UGC item by ugc_id. The user, language, token and paging values are forwarded
     * unchanged.
     */
    public Observable<BaseEntity<UgcBean>> getFromDetail(String user_id, String type, String lang
            , String access_token, int page, int page_size, int ugc_id) {
        return ApiClient.getVidCastService(mContext).getFromDetail(user_id, type, lang, access_token, page, page_size, ugc_id);
    }
}
