package com.solvivo.lib_social;

import android.content.Context;

import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.comment.CommentInfo;
import com.solvivo.lib_apidata.entities.comment.CommentParam;
import com.solvivo.lib_apidata.entities.comment.CommentUser;

/** Test plumbing of the social tests: comments posted as a user, the services started. */
public class Social {
    /** Posts a comment (rootCid null) or a reply as user u, as the app's comment screens send it; returns its cid. */
    public static String comment(Context app, User u, String tid, String rootCid, String content) throws Exception {
        CommentParam p = new CommentParam();
        p.tid = tid;
        p.content = content;
        p.uid = u.getUid();
        p.atype = 8;
        p.user = new CommentUser();
        p.user.uid = u.getUid();
        p.user.name = u.getNickname();
        p.target = new CommentInfo();
        p.target.cid = rootCid == null ? "" : rootCid;
        p.target.root_cid = p.target.cid;
        return ApiClient.getVidCastService(app).postComment(new Gson().toJson(p)).execute().body().cid;
    }

    /** The intent that started the app's service cls (other services started meanwhile skipped). */
    public static android.content.Intent startedService(android.app.Application app, Class<?> cls) {
        android.content.Intent i;
        do {
            i = org.robolectric.Shadows.shadowOf(app).getNextStartedService();
        } while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(cls.getName())));
        return i;
    }
}
