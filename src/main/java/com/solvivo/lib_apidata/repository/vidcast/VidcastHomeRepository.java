/*
 * Fetches one page of a user's home feed from the VidCast service.
 */
package com.solvivo.lib_apidata.repository.vidcast;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;
import com.solvivo.lib_apidata.utils.LangUtils;

import rx.Observable;

public class VidcastHomeRepository extends BaseRepository {
    public VidcastHomeRepository(Context context){
        super(context);
    }

    public Observable<BaseEntity<Page<UgcBean>>> queryListData(String userId, int offset, int limit) {
        // "mobile-client" is sent as a fixed client tag. The content language code is read at the
        // moment this method runs, and offset and limit select the page.
        return ApiClient.getVidCastService(mContext).getUserHomeData("mobile-client", LangUtils.getContentLangCode(mContext),userId, offset, limit);
    }

}
