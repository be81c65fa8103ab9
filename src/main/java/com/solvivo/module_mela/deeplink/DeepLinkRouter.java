/*
 * Routes an incoming URI to a screen through ARouter, based on the URI's host. The homepage and
 * userhome hosts open the main screen or a user home page. The advertise and article hosts first
 * pass their uuid, atype and afrom parameters to registerFirstInstall, which reports an install to
 * the server, and then open the main screen or a tag list. After a known host is routed, a
 * SchemeRecieveActivity caller is finished and any other activity is left open. An unknown host
 * neither navigates nor finishes.
 */
package com.solvivo.module_mela.deeplink;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.utils.InstallUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeepLinkRouter {

    public static void handleDeepLink(Activity activity, Uri data) {
        // A null or empty URI returns at once, which leaves even a SchemeRecieveActivity caller
        // unfinished.
        if (data == null || TextUtils.isEmpty(data.toString())) {
            return;
        }

        String host = data.getHost();
        if (TextUtils.equals(host, "homepage")) {
            ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
            if (activity instanceof SchemeRecieveActivity) {
                activity.finish();
            }

        } else if (TextUtils.equals("userhome", data.getHost())) {

            String uid = data.getQueryParameter("uid");
            String follow = data.getQueryParameter("follow");
            String uType = data.getQueryParameter("utype");

            // A missing or empty uid falls back to the main screen instead of a user page.
            if (TextUtils.isEmpty(uid)) {
                ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
                if (activity instanceof SchemeRecieveActivity) {
                    activity.finish();
                }
            } else {
                // Only a utype of 1 opens the user home. Any other value, or none, finishes
                // without navigating.
                if ("1".equals(uType)) {

                    ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity")
                            .withString("authorId", uid)
                            .navigation();

                }
                if (activity instanceof SchemeRecieveActivity) {
                    activity.finish();
                }
            }

        } else if (TextUtils.equals("advertise", data.getHost())) {

            String aId = data.getQueryParameter("uuid");
            String aType = data.getQueryParameter("atype");
            String aFrom = data.getQueryParameter("afrom");
            registerFirstInstall(activity, aId, aType, aFrom);

            ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
            if (activity instanceof SchemeRecieveActivity) {
                activity.finish();
            }

        } else if (TextUtils.equals("article", data.getHost())) {
            // Here uuid serves as both the install report id and the tid extra for the tag list
            // screen.
            String rid = data.getQueryParameter("uuid");
            String aType = data.getQueryParameter("atype");
            String aFrom = data.getQueryParameter("afrom");
            registerFirstInstall(activity, rid, aType, aFrom);

            ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                    .withString("tid", rid)
                    .navigation();
            if (activity instanceof SchemeRecieveActivity) {
                activity.finish();
            }

        }
    }

    private static void registerFirstInstall(Activity activity, String aId, String aType, String aFrom) {
        // The server call is made only while InstallUtils.isFirstInstallSaved reports false. On
        // success the "firstInstall" preference is written as true; on failure nothing is stored.
        if (!InstallUtils.isFirstInstallSaved()) {
            if (TextUtils.isEmpty(aFrom)) {
                // A missing or empty afrom is sent as "1", and the fourth argument is the literal
                // "2".
                aFrom = "1";
            }
            // The request runs on an io thread and its callbacks run on the main thread. The
            // subscriber holds a reference to the activity until the request completes.
            ApiClient.getMelaService(activity).registerbefore(aId, aType, aFrom, "2").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {

                @Override
                protected void onResponse(Object response) {
                    saveFirstInstall((Void) response);
                }

                protected void saveFirstInstall(Void response) {
                    SharedPrefUtil.saveBoolean(activity, "firstInstall", true);
                }

                @Override
                protected void onFailure(Exception e) {

                }
            });
        }
    }
}
