package com.solvivo.lib_social.share;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.solvivo.lib_apidata.entities.ShareBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Shares a post's link to Facebook (channel 1) or WhatsApp (channel 2): the link id comes from the
 * share service, then the text goes to that app.
 */
public class ShareHelper {
    private static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    public static void share(final FragmentActivity activity, String uuid, String content, int atype, int sourceId, int channel) {
        final String packageName = channel == 1 ? FACEBOOK_PACKAGE : "com.whatsapp";
        if (!CheckUtils.isAppInstalled(activity, packageName)) {
            ToastUtils.showCenterToast(activity, R.string.app_not_found_notification);
            return;
        }
        ApiClient.getShareService(activity)
                .shareUgc(Constants.APP_NAME, Constants.PUB_CHANEL, Constants.APP_VER, Constants.DID, channel == 1 ? "facebook" : "whatsapp", uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<ShareBean>() {
                    @Override
                    protected void onResponse(ShareBean bean) {
                        send(activity, packageName, bean == null ? null : bean.getId());
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        send(activity, packageName, null);
                    }
                });
    }

    private static void send(FragmentActivity activity, String packageName, String id) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(packageName);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_linke_video) + "\n " + (id == null ? "" : id) + "\n");
        activity.startActivity(intent);
    }
}
