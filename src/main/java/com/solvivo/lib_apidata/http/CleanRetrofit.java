/*
 * The constructor builds the HTTP client and the Gson instance once. Each service getter then
 * passes a service interface and a base URL to create, which builds a new Retrofit around that
 * shared client on every call. Several services share BASE_URL but still get separate Retrofit
 * instances. Converters are tried in the order they are added, so String bodies reach the
 * plain-text converter before Gson sees them.
 */
package com.solvivo.lib_apidata.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.api.AdAPI;
import com.solvivo.lib_apidata.api.AwardApI;
import com.solvivo.lib_apidata.api.CommonAPI;
import com.solvivo.lib_apidata.api.GroupApI;
import com.solvivo.lib_apidata.api.LogAPI;
import com.solvivo.lib_apidata.api.MelaAPI;
import com.solvivo.lib_apidata.api.PushAPI;
import com.solvivo.lib_apidata.api.SMSServiceApi;
import com.solvivo.lib_apidata.api.ShareAPI;
import com.solvivo.lib_apidata.api.UploadAPI;
import com.solvivo.lib_apidata.api.VidCastAPI;
import com.solvivo.lib_apidata.http.tools.AddCookiesInterceptor;
import com.solvivo.lib_apidata.http.tools.AddHeaderInterceptor;
import com.solvivo.lib_apidata.http.tools.ReceivedCookiesInterceptor;
import com.solvivo.lib_apidata.http.tools.StringNullAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the services with one OkHttp client (header and cookie interceptors) against the base URLs
 * that Constants holds at the time of the call. A String body is read and written as plain text,
 * everything else goes through Gson, which reads a JSON null string as "".
 */
public class CleanRetrofit {

    private final OkHttpClient client;
    private final Gson gson;

    public CleanRetrofit(Context context) {
        // Connections time out after 15 seconds and reads after 30. The interceptors run on each
        // request in the order added: AddHeaderInterceptor, then AddCookiesInterceptor, then
        // ReceivedCookiesInterceptor.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new AddHeaderInterceptor())
                .addInterceptor(new AddCookiesInterceptor(context))
                .addInterceptor(new ReceivedCookiesInterceptor(context))
                .build();
        // Built once and shared by every Retrofit that create builds.
        gson = new GsonBuilder().registerTypeAdapter(String.class, new StringNullAdapter()).create();
    }

    private <T> T create(String baseUrl, Class<T> service) {
        // Nothing is cached: each call makes a new Retrofit and a new service proxy, so calling a
        // getter twice gives two objects over the same client. Retrofit throws
        // IllegalArgumentException if baseUrl does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new PlainStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(service);
    }

    public CommonAPI getService() {
        return create(Constants.BASE_URL, CommonAPI.class);
    }

    public ShareAPI getShareService() {
        return create(Constants.SHARE_URL, ShareAPI.class);
    }

    public LogAPI getLogService() {
        return create(Constants.LOG_URL, LogAPI.class);
    }

    public PushAPI getPushService() {
        return create(Constants.PUSH_URL, PushAPI.class);
    }

    public UploadAPI getUploadService() {
        return create(Constants.BASE_URL, UploadAPI.class);
    }

    public SMSServiceApi getSmsService() {
        return create(Constants.BASE_URL, SMSServiceApi.class);
    }

    public AwardApI getAwardService() {
        return create(Constants.AWARD_URL, AwardApI.class);
    }

    public AdAPI getAdService() {
        return create(Constants.AD_URL, AdAPI.class);
    }

    public VidCastAPI getVidCastService() {
        return create(Constants.BASE_URL, VidCastAPI.class);
    }

    public MelaAPI getMelaService() {
        return create(Constants.BASE_URL, MelaAPI.class);
    }

    public GroupApI getGroupService() {
        return create(Constants.BASE_URL, GroupApI.class);
    }

    /** String bodies as plain text; any other type is left to the next factory. */
    static final class PlainStringConverterFactory extends Converter.Factory {
        /**
         * This is the media type of every String request body, so the text is sent as UTF-8 with a
         * text/plain Content-Type.
         */
        private static final MediaType TEXT = MediaType.parse("text/plain; charset=UTF-8");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The test is identity with String.class, so only a plain String type matches. A type
            // such as List<String> goes on to Gson.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws java.io.IOException {
                    // Reads the whole body into memory as one string and closes the body.
                    return value.string();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Same test for request parameters: a String is sent as raw text, not as a quoted JSON
            // string as Gson would write it.
            if (type != String.class) {
                return null;
            }
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) {
                    // Encodes the value with the charset named in TEXT, which is UTF-8.
                    return RequestBody.create(TEXT, value);
                }
            };
        }
    }
}
