package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.DeviceAndUserBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.APPPathUtils;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.LangUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The current user: registration of this install and the device report.
 */
public class UserDataRepository extends BaseRepository {

    public UserDataRepository(Context context) {
        super(context);
    }

    public Observable<User> getUserInfo() {
        return ApiClient.getMelaService(mContext).getUserInfo(LangUtils.getContentLangCode(mContext));
    }

    /** Sends the device and user facts as JSON in the background; the reply is not used. */
    public void sendDeviceAndUserInfo(DeviceAndUserBean info) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"),
                FastJsonUtil.bean2Json(info));
        ApiClient.getService(mContext).setInfo(APPPathUtils.getAppPath(), body)
                .subscribeOn(Schedulers.io())
                .subscribe(new DefaultSubscriber<BaseEntity>() {
                    @Override
                    protected void onResponse(BaseEntity response) {
                    }

                    @Override
                    protected void onFailure(Exception e) {
                    }
                });
    }
}
