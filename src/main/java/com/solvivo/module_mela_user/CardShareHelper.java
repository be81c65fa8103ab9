/*
 * Shares an image file to WhatsApp with a caption built from a share-service response. shareCard
 * shows a loading dialog and requests share info for the given uid and pid on the io scheduler.
 * The result is delivered on the main thread. The response callback and the failure callback each
 * dismiss the dialog and launch an ACTION_SEND intent limited to the WhatsApp package, with the
 * file as the stream. A response with an id adds a link (or the greeting) and the id to the
 * caption. A missing id or a failure gives the three greeting strings alone.
 */
package com.solvivo.module_mela_user;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.ShareBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.utils.DialogUtils;
import com.solvivo.lib_social.share.ShareHelper2;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CardShareHelper {

    public static void shareCard(Context context, String filePath,
                                  String uid, String pid) {
        // The dialog stays up until a callback dismisses it, and each branch dismisses it before
        // starting the share activity.
        final Dialog dialog = DialogUtils.createLoadingDialog(context);
        // The buffer is final so the anonymous subscriber can append to it; it starts empty, so
        // the caption is only what the chosen branch adds.
        final StringBuffer text = new StringBuffer();
        dialog.show();
        // Parameters are app name, content language code, app version, channel, then uid and pid;
        // observing on the main thread lets the callbacks touch the dialog and start an activity.
        ApiClient.getShareService(context)
                .shareCard(Constants.APP_NAME, LangUtils.getContentLangCode(context),
                        Constants.APP_VER, Constants.PUB_CHANEL,
                        uid, pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<ShareBean>() {

                    @Override
                    protected void onResponse(ShareBean shareBean) {
                        showShare(shareBean);
                    }

                    protected void showShare(ShareBean shareBean) {
                        dialog.dismiss();
                        // A null response or a null id falls through to the greeting-only caption
                        // in the else branch.
                        if (shareBean != null && shareBean.getId() != null) {
                            // Example: with an empty url the caption reads "<want_to_watch>
                            // <follow_me> <lets_have_fun>\n <id>"; with a url it reads "<url>\n
                            // <id>".
                            if (TextUtils.isEmpty(shareBean.getUrl())) {
                                text.append(context.getString(R.string.want_to_watch));
                                text.append(" ");
                                text.append(context.getString(R.string.follow_me));
                                text.append(" ");
                                text.append(context.getString(R.string.lets_have_fun));
                                text.append("\n ");
                                text.append(shareBean.getId());
                            } else {
                                text.append(shareBean.getUrl());
                                text.append("\n ");
                                text.append(shareBean.getId());
                            }


                            // setPackage limits the intent to that one package, so startActivity
                            // throws ActivityNotFoundException when that package is not installed.
                            Intent intent = new Intent();
                            intent.setPackage(ShareHelper2.whatsAppPackage);
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                            context.startActivity(intent);
                        } else {
                            // Same greeting as the empty-url case, but with no trailing id because
                            // none came back.
                            text.append(context.getString(R.string.want_to_watch));
                            text.append(" ");
                            text.append(context.getString(R.string.follow_me));
                            text.append(" ");
                            text.append(context.getString(R.string.lets_have_fun));

                            Intent intent = new Intent();
                            intent.setPackage(ShareHelper2.whatsAppPackage);
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                            context.startActivity(intent);
                        }
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        // On failure the caption matches the missing-id case, so the share still
                        // opens with the image and greeting.
                        dialog.dismiss();

                        text.append(context.getString(R.string.want_to_watch));
                        text.append(" ");
                        text.append(context.getString(R.string.follow_me));
                        text.append(" ");
                        text.append(context.getString(R.string.lets_have_fun));

                        Intent intent = new Intent();
                        intent.setPackage(ShareHelper2.whatsAppPackage);
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
                        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
                        context.startActivity(intent);
                    }
                });
    }
}
