/*
 * Records a comment like in the local CommentLikeCache and reports it to the server. It also
 * answers whether a comment is liked from that local cache alone. The like is stored before the
 * request is sent, and neither success nor failure of the request changes the stored state.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.CommentLikeCache;
import com.solvivo.lib_apidata.entities.comment.CommentOperateParam;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.NetWorkChoice;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentLikeUtils {
    public static void likeComment(Context context, String tid, String cid,int type,int sourceId,String authorId) {
        // Only the application context is used from here on, so the cache and the pending request
        // do not hold the caller's context.
        context=context.getApplicationContext();
        new CommentLikeCache(context).saveLike(cid,authorId,tid);
        CommentOperateParam param=new CommentOperateParam();
        param.mos="1";
        param.mver= Constants.APP_VER;
        param.net= NetWorkChoice.getNet(context);
        param.appname=Constants.APP_NAME;
        param.dcid=Constants.PUB_CHANEL;
        param.tempid= CheckUtils.getTempId(context);
        param.lang= LangUtils.getContentLangCode(context);
        param.did=Constants.DID;
        param.tid=tid;
        param.cid=cid;
        param.uid=CheckUtils.checkUID(context);
        param.pid= CheckUtils.getPID(context);
        param.atype=type;
        param.sourceId=sourceId;
        // The whole parameter object is sent as one JSON string built by Gson. The request runs on
        // the io scheduler, and its empty callbacks run on the main thread.
        ApiClient.getService(context)
                .likeComment(new com.google.gson.Gson().toJson(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<Void>() {
                    @Override
                    protected void onResponse(Void response) {

                    }

                    @Override
                    protected void onFailure(Exception e) {

                    }
                });
    }
    /**
     * Answers from the local cache only; no network call is made.
     */
    public static boolean isCommentLiked(Context context,String cid){
      return   new CommentLikeCache(context).queryLikeState(cid);
    }
}
