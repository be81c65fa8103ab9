/*
 * Declares the Retrofit endpoints for uploading files and publishing articles. uploadCheck and
 * uploadFile take the same lang and key, and the publish methods send the finished article as JSON
 * with a pcode query value.
 */
package com.solvivo.lib_apidata.api;

import com.solvivo.lib_apidata.entities.ugcbean.PublishBean;
import com.solvivo.lib_apidata.entities.ugcbean.UploadBean;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadAPI {

    /**
     * The file goes as one multipart part next to the lang and key query values; the caller must
     * build the MultipartBody.Part, including its form name and filename.
     */
    @POST("common/file/upload")
    @Multipart
    Call<UploadBean> uploadFile(@Query("lang") String lang, @Query("key") String key, @Part MultipartBody.Part file);


    /**
     * Sends the expected byte count as a long, so files over 2 GB still fit.
     */
    @GET("common/file/upload/check")
    Call<UploadBean> uploadCheck(@Query("lang") String lang, @Query("key") String key,@Query("size") long size);

    @Headers({"Content-Type: application/json"})
    @POST("snap/article/publish")
    Observable<PublishBean> publishUgcArticle(@Query("pcode") String code, @Body RequestBody body);

    /**
     * Unlike publishUgcArticle, this also sends cid and uses a different path prefix.
     */
    @Headers({"Content-Type: application/json"})
    @POST("lolu/article/publish")
    Observable<PublishBean> publishArticle(@Query("pcode") String code , @Query("cid") String cid, @Body RequestBody body);

}
