/*
 * Sends the request first, then reads two things from the response before returning it unchanged.
 * The name=value part of each Set-Cookie header is joined into one string and stored under
 * "user_token", which AddCookiesInterceptor sends back. The server's Date header is parsed, and
 * the gap between it and the device clock is stored under "TIME_DELTA".
 */
package com.solvivo.lib_apidata.http.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.solvivo.lib_apidata.utils.DateTool_RFC_1123;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import java.io.IOException;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Response;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * <p>
 * 缓存cookies
 */
public class ReceivedCookiesInterceptor implements Interceptor {
    private Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            final StringBuffer cookies = new StringBuffer();
            rx.Observable.from(originalResponse.headers("Set-Cookie"))
                    .map(new Func1<String, String>() {
                        @Override
                        public String call(String s) {
                            // Keeps only the text before the first semicolon, so "a=1; Path=/" and
                            // "b=2" become "a=1;b=2;" once appended below.
                            return s.split(";")[0];
                        }
                    })
                    .subscribe(new Action1<String>() {
                        @Override
                        public void call(String s) {
                            cookies.append(s).append(";");
                        }
                    });
            // Replaces any earlier stored value each time a response carries Set-Cookie; responses
            // without it leave the stored string as it was.
            SharedPrefUtil.saveString(context, "user_token", cookies.toString());
        }

        if (!TextUtils.isEmpty(originalResponse.header("Date"))) {
            Log.d("RFC822", "intercept: " + originalResponse.header("Date"));
            String date = originalResponse.header("Date");
            // Stays 0 when parsing throws, and the check below then skips saving a delta.
            long serverTime = 0;
            try {
                serverTime = DateTool_RFC_1123.rfc1123Format.parse(date).getTime();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (serverTime > 0) {
                long deviceTime = new Date().getTime();
                // Positive when the server clock is ahead, for example server 1000 ms and device
                // 400 ms give 600.
                long delta = serverTime - deviceTime;
                SharedPrefUtil.saveLong(context, "TIME_DELTA", delta);
            }
        }
        return originalResponse;
    }
}
