/*
 * Fetches one page of a user's home feed from the VidCast service.
 */
package com.solvivo.lib_apidata.repository.mela;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;
import com.solvivo.lib_apidata.utils.LangUtils;

import rx.Observable;

public class MelaHomeRepository extends BaseRepository {
    public MelaHomeRepository(Context context){
        super(context);
    }

    public Observable<BaseEntity<Page<UgcBean>>> queryListData(String userId, int offset, int limit) {
        // The first argument is the fixed client tag "mobile-client". The language is the content
        // language code, read when this method is called. offset and limit page through the
        // results.
        return ApiClient.getVidCastService(mContext).getUserHomeData("mobile-client", LangUtils.getContentLangCode(mContext),userId, offset, limit);
    }

}
