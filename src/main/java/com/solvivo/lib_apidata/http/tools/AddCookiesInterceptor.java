/*
 * Adds a Cookie header to each outgoing request, using the string stored in shared preferences
 * under "user_token", then passes the rebuilt request on down the chain.
 * ReceivedCookiesInterceptor writes that same key from responses, so a cookie received on one call
 * is sent back on later calls.
 */
package com.solvivo.lib_apidata.http.tools;

import android.content.Context;

import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.functions.Action1;

public class AddCookiesInterceptor implements Interceptor {
    private Context context;

    public AddCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        final Request.Builder builder = chain.request().newBuilder();
        rx.Observable.just(SharedPrefUtil.getString(context,"user_token",""))
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String cookie) {
                        builder.addHeader("Cookie", cookie);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        return chain.proceed(builder.build());
    }
}
