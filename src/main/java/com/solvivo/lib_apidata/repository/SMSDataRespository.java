/*
 * Sends phone verification requests to the SMS service: first the md5 value alone, then the same
 * md5 value with the plain phone number.
 */
package com.solvivo.lib_apidata.repository;

import android.content.Context;

import com.solvivo.lib_apidata.entities.BaseBean;
import com.solvivo.lib_apidata.http.ApiClient;

import rx.Observable;

public class SMSDataRespository extends BaseRepository {

    public SMSDataRespository(Context context) {
        super(context);
    }

    public Observable<BaseBean> sendPhoneNumber(String md5) {
        return ApiClient.getSmsService(mContext).sendPhoneNumber(md5);
    }

    public Observable<BaseBean> sendVerifyCode(String md5, String plainPhoneNumber) {
        return ApiClient.getSmsService(mContext).verifyPhoneNumber(md5, plainPhoneNumber);
    }

}
