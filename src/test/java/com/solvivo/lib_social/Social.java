package com.solvivo.lib_social;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.BASE64Utils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.comment.CommentInfo;
import com.solvivo.lib_apidata.entities.comment.CommentParam;
import com.solvivo.lib_apidata.entities.comment.CommentUser;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test plumbing of the social tests: a signed-in user, a fresh database, waiting for the server. */
public class Social {
    /** Signs in on the backend stand-in by phone and keeps the user as the app's login does. */
    public static User signIn(Context app, String name, String phone) {
        routeFrom(app);
        User u = ApiClient.getMelaService(app).login(name, BASE64Utils.StrToBASE64("http://img/" + phone + ".png"), phone, "3")
                .toBlocking().first().getData();
        SharedPrefUtil.saveString(app, "uid", u.getUid());
        SharedPrefUtil.saveString(app, "pid", u.getPid());
        SharedPrefUtil.saveString(app, "nickname", u.getNickname());
        SharedPrefUtil.saveString(app, "utype", "3");
        return u;
    }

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

    /** ARouter keeps the first test's Application; routes of this test start from this one. */
    static void routeFrom(Context app) {
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void freshDb() throws Exception {
        Field session = DBHelper.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(null, null);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
