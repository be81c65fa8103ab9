/*
 * Sends a text link for a post straight to WhatsApp. action shows a progress dialog and asks the
 * share service for the post's share info under type "2", on an io thread with results on the main
 * thread. The text is a string resource plus the returned id, or the bare resource if the request
 * fails, and it is sent as plain text to ShareHelper2.whatsAppPackage. After WhatsApp is launched,
 * reportShare raises the local WhatsApp share count, logs the share, posts
 * "vid_video_share_whatsapp_link" and closes the dialog.
 */
package com.solvivo.lib_social.vidcast.more.action;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.ShareBean;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.DialogUtils;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_social.vidcast.more.IMenuAction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WhatsAppShareAction implements IMenuAction {

    /**
     * The application context serves the services, the local store and the toasts; activity is
     * used for resources and for launching WhatsApp.
     */
    private Context context;
    private Activity activity;
    private Dialog dialog;
    private int position;

    public WhatsAppShareAction(Activity activity, int position) {
        this.activity = activity;
        // One dialog per instance: shown in shareLink and dismissed when the bean is null, when
        // WhatsApp is missing, or when reportShare runs.
        this.dialog = DialogUtils.createProgressDialog(activity);
        this.context = activity.getApplicationContext();
        this.position = position;
    }

    @Override
    public void action(UgcBean ugcBean) {
        shareLink(ugcBean);
    }

    /**
     * Channel code for shareUgc and the share log; ShareAction uses "4".
     */
    final String shareType = "2";

    private void reportShare(UgcBean ugcBean, String code) {
        // The local counter rises before the log request, so the share is counted whether or not
        // the log succeeds.
        ArticleStateBean stateBean = VidcastDbUtils.queryArticleState(context, ugcBean.getUuid());

        stateBean.shareCountWhatsApp = stateBean.shareCountWhatsApp + 1;
        VidcastDbUtils.saveArticleStateWithState(context, stateBean);
        ApiClient.getVidCastService(context).getShare(ugcBean.getUuid(), shareType, code, String.valueOf(ugcBean.getAtype()),ugcBean.getSourceId()).enqueue(
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The bus event is posted on success and on failure alike, so subscribers
                        // learn of the share either way.
                        RxBus.getInstance().post(new BusMessage("vid_video_share_whatsapp_link", position, ugcBean));
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                        RxBus.getInstance().post(new BusMessage("vid_video_share_whatsapp_link", position, ugcBean));
                    }
                });
        // The dialog closes right after the log is queued, not when the log request answers.
        dialog.dismiss();
    }

    private void shareLink(final UgcBean ugcBean) {
        dialog.show();
        ApiClient.getShareService(context).shareUgc(Constants.APP_NAME, Constants.PUB_CHANEL, Constants.APP_VER, Constants.DID, shareType, ugcBean.getUuid()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object responce) {
                ShareBean shareBean = (ShareBean) responce;
                handleShareResult(shareBean);
            }

            protected void handleShareResult(final ShareBean shareBean) {
                // A null bean only closes the dialog; nothing is sent or counted.
                if (shareBean == null) {
                    dialog.dismiss();
                }
                if (shareBean != null) {
                    // The server-provided share URL is not used; the default text is always sent
                    String shareText = null;
                    if (shareText == null) {
                        // E.g. the share string, a newline and a space, the id, then a trailing
                        // newline.
                        shareText = activity.getResources().getString(R.string.share_linke_video) + "\n " + shareBean.getId()+"\n";

                    } else {
                        shareText = shareText.replace("@#", shareBean.getId());
                    }

                    if (shareText == null) {
                        com.solvivo.lib_common.utils.ToastUtils.showCenterToast(context, activity.getResources().getString(R.string.nonet));
                    } else {
                        Intent intent = new Intent();
                        intent.setPackage(ShareHelper2.whatsAppPackage);
                        intent.setType("text/plain");
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, shareText);
                        // If WhatsApp is not installed, the launch throws
                        // ActivityNotFoundException; the dialog is closed and nothing is counted
                        // or logged.
                        try {
                            activity.startActivityForResult(intent, 1000);
                        } catch (ActivityNotFoundException ex) {
                            dialog.dismiss();
                            return;
                        }
                        String contentCode = LangUtils.getContentLangCode(context);
                        reportShare(ugcBean, contentCode);

                    }

                }
            }

            // A failed share request still sends the share string without an id, and the share is
            // counted and logged like a normal one.
            @Override
            protected void onFailure(Exception e) {

                    String shareText = activity.getString(R.string.share_linke_video) + "\n ";
                    Intent intent = new Intent();
                    intent.setPackage(ShareHelper2.whatsAppPackage);
                    intent.setType("text/plain");
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    try {
                        activity.startActivityForResult(intent, 1000);
                    } catch (ActivityNotFoundException ex) {
                        dialog.dismiss();
                        return;
                    }
                    String contentCode = LangUtils.getContentLangCode(context);
                    reportShare(ugcBean, contentCode);
            }
        });
    }

}
