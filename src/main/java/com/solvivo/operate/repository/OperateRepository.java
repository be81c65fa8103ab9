/*
 * Fetches the list of operate (banner) items for a menu id from the API service obtained through
 * ApiClient. It returns the Observable without subscribing, so the caller chooses threads and
 * subscription.
 */
package com.solvivo.operate.repository;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.repository.BaseRepository;

import java.util.List;

import rx.Observable;

public class OperateRepository extends BaseRepository {
    public OperateRepository(Context context) {
        super(context);
    }

    public Observable<BaseEntity<List<Operate>>> getOperates(int menuId) {
        return ApiClient.getVidCastService(mContext)
                .getBanner(menuId);
    }
}
