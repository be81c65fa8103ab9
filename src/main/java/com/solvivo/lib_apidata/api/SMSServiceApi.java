package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.BaseBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Phone verification: the md5 of the number asks for a code, then the md5 and the plain number
 * verify it.
 */
public interface SMSServiceApi {

    @FormUrlEncoded
    @POST("sms/send")
    Observable<BaseBean> sendPhoneNumber(@Field("md5") String md5);

    @FormUrlEncoded
    @POST("sms/verify")
    Observable<BaseBean> verifyPhoneNumber(@Field("md5") String md5, @Field("phone") String plainPhoneNumber);
}
