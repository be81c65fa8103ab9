/*
 * Adds an X-Requested-With header with the value "mobile-client" to each request before passing it
 * on.
 */
package com.solvivo.lib_apidata.http.tools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加全局请求头
 */
public class AddHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Re-setting the original method and body keeps the request as it was apart from the added
        // header.
        return chain.proceed(originalRequest.newBuilder()
                .addHeader("X-Requested-With", "mobile-client")
                .method(originalRequest.method(), originalRequest.body())
                .build());
    }
}
