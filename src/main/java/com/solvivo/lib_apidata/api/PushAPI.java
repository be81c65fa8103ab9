package com.solvivo.lib_apidata.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Push receipts on the push server (PUSH_URL); the same request as LogAPI.getPushRec, read as text.
 */
public interface PushAPI {

    @GET("stat/pushrec")
    Call<String> getPushRec(@Query("tid") String tid,
                            @Query("from") String from,
                            @Query("atype") String atype,
                            @Query("sourceId") String sourceId,
                            @Query("pushon") String pushon,
                            @Query("apushon") String apushon,
                            @Query("pmodel") String pmodel,
                            @Query("osversion") String osversion,
                            @Query("val") String val);
}
