/*
 * Shares a video link to WhatsApp as plain text after checking that the app is installed; when it
 * is missing, a toast is shown and nothing is sent. An empty shareContent is replaced by the
 * share_link_video text formatted with the app name, and the bean's id is appended on its own
 * line.
 */
package com.solvivo.lib_social.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solvivo.lib_apidata.entities.ShareBean;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.R;

public class WhatsAppShare implements IShare {

    @Override
    public void share(Activity activity, ShareBean shareBean, String shareContent) {
        Context context = activity.getApplicationContext();
        boolean isAppInstalled = CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage);
        if (!isAppInstalled) {
            ToastUtils.showToast(context, R.string.app_not_found_notification);
            return;
        }
        String link = shareBean.getId();
        shareContent = TextUtils.isEmpty(shareContent)
                ? String.format(context.getString(R.string.share_link_video), context.getString(R.string.app_name))
                : shareContent;


        Intent whatsAppIntent = new Intent();
        whatsAppIntent.setPackage(ShareHelper2.whatsAppPackage);
        whatsAppIntent.setAction(Intent.ACTION_SEND);
        whatsAppIntent.putExtra(Intent.EXTRA_TEXT, shareContent + "\n" + link);
        whatsAppIntent.setType("text/plain");
        // The activity is started from the application context rather than an activity, which
        // needs FLAG_ACTIVITY_NEW_TASK.
        whatsAppIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(whatsAppIntent);
    }
}
