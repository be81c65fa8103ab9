/*
 * Shares an image with caption text to the app named by ShareHelper2.whatsAppPackage. A loading
 * dialog is shown, then the share service is asked for a card for pid and uid on an IO thread. The
 * result is handled on the main thread, where the dialog is dismissed and an ACTION_SEND intent is
 * started. One StringBuffer holds the caption: three localized phrases on failure or when the
 * response has no id, otherwise the response URL (or the phrases when the URL is empty) followed
 * by the id.
 */
package com.solvivo.module_mela_list;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.ShareBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.utils.DialogUtils;
import com.solvivo.lib_social.share.ShareHelper2;


public class ShareCardHelper {

    /**
     * imageUrl is parsed as the EXTRA_STREAM URI. If no activity in the target package handles the
     * intent, startActivity throws ActivityNotFoundException.
     */
    public static void shareCard2(final Context context, final String imageUrl,final String pid,final String uid) {
        final Dialog dialog = DialogUtils.createLoadingDialog(context);
        // A new buffer is created for each call, so a caption never carries text from an earlier
        // share.
        final StringBuffer builder = new StringBuffer();
        dialog.show();

        // The request runs on the IO scheduler and its callbacks run on the Android main thread,
        // where the dialog can be dismissed and the activity started.
        ApiClient.getShareService(context)
                .shareCard(Constants.APP_NAME, LangUtils.getContentLangCode(context), Constants.APP_VER, Constants.PUB_CHANEL,
                        pid, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    // On a failed request the image is still shared, with only the three joined
                    // phrases as caption.
                    @Override
                    protected void onFailure(Exception e) {
                        dialog.dismiss();
                        builder.append(context.getString(R.string.want_to_watch));
                        builder.append(" ");
                        builder.append(context.getString(R.string.follow_me));
                        builder.append(" ");
                        builder.append(context.getString(R.string.lets_have_fun));
                        Intent intent = new Intent();
                        intent.setPackage(ShareHelper2.whatsAppPackage);
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
                        intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                        context.startActivity(intent);
                    }
                    @Override
                    protected void onResponse(Object response) {
                        // The response is cast to ShareBean; a response of any other type throws
                        // ClassCastException.
                        ShareBean info= (ShareBean) response;
                        handleShare(info);
                    }

                    protected void handleShare(ShareBean info) {
                        dialog.dismiss();
                        // A null response or a missing id gives the same phrase-only caption as a
                        // failed request.
                        if (info == null || info.getId() == null) {
                            builder.append(context.getString(R.string.want_to_watch));
                            builder.append(" ");
                            builder.append(context.getString(R.string.follow_me));
                            builder.append(" ");
                            builder.append(context.getString(R.string.lets_have_fun));
                            Intent intent = new Intent();
                            intent.setPackage(ShareHelper2.whatsAppPackage);
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
                            intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                            context.startActivity(intent);
                        } else {
                            // Example: URL "u" and id "7" give "u\n 7". An empty URL gives the
                            // three phrases, then "\n " and the id.
                            if (TextUtils.isEmpty(info.getUrl())) {
                                builder.append(context.getString(R.string.want_to_watch));
                                builder.append(" ");
                                builder.append(context.getString(R.string.follow_me));
                                builder.append(" ");
                                builder.append(context.getString(R.string.lets_have_fun));
                                builder.append("\n ");
                                builder.append(info.getId());
                            } else {
                                builder.append(info.getUrl());
                                builder.append("\n ");
                                builder.append(info.getId());
                            }
                            Intent intent = new Intent();
                            intent.setPackage(ShareHelper2.whatsAppPackage);
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_SEND);
                            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
                            intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
                            context.startActivity(intent);
                        }

                    }
                });
    }
}
