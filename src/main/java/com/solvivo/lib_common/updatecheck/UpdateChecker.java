/*
 * Asks the server for an update on each call and turns the reply into UI. Upgrade types 2 to 4 get
 * a dialog and type 1 gets badge flags in shared preferences. A reply with no page and status code
 * 100 opens a store listing instead. What was shown is remembered through update_id and
 * show_update_dialog, and the user's choices go back to the server through sendFeedback. The reply
 * is handled later on the main thread, while the pending download feedback check at the end runs
 * at once; network errors are dropped without effect.
 */
package com.solvivo.lib_common.updatecheck;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solvivo.lib_apidata.entities.UpdateResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.update.DownloadApkService;
import com.solvivo.lib_common.widget.UpdateDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateChecker {
    public static void checkForUpdate(Context context) {
        // send request to check update to server
        ApiClient.getService(context).checkUpdate("autocheck", LangUtils.getContentLangCode(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((UpdateResult result) -> {
                    if (result != null && result.page != null) {
                    /*
                     * upgradeType 1 --> show update dot
                     * upgradeType 2, 3, 4 --> show update dialog
                     * upgradeType 4 --> exit app after the dialog is answered
                     */
                        int upgradeType = result.page.upgradeType;

                        // an update already answered that need not be shown again: nothing to do
                        if (result.page.id <= SharedPrefUtil.getInt(context, "update_id", 0) &&
                                !SharedPrefUtil.getBoolean(context, "show_update_dialog", false)) {
                        } else {
                            // Reached when the page id is newer than the stored update_id or a
                            // previous reply asked to keep showing the dialog; for example, with 7
                            // stored, page 7 only gets here if show_update_dialog is true.
                            if (upgradeType == 2 || upgradeType == 3 || upgradeType == 4) {
                                final UpdateDialog dialog = new UpdateDialog(context, upgradeType);
                                // The message follows the content language: hi, ta and mr use
                                // their own texts, and every other code uses the English one.
                                switch (LangUtils.getContentLang(context)) {
                                    case "hi":
                                        dialog.setMessage(result.page.descHi);
                                        break;
                                    case "ta":
                                        dialog.setMessage(result.page.descTi);
                                        break;
                                    case "mr":
                                        dialog.setMessage(result.page.descMr);
                                        break;
                                    case "en":
                                    default:
                                        dialog.setMessage(result.page.descEn);
                                        break;
                                }

                                // Feedback uses the target version's id, not the page id that
                                // update_id stores.
                                String updateId = "" + result.page.targetVersion.id;
                                dialog.setPositive(v -> {
                                    sendFeedback(context, updateId, "2");
                                    String url = result.page.targetVersion.url;
                                    // A URL ending in .apk is downloaded inside the app with its
                                    // md5Key and an appName-version file name; any other URL opens
                                    // in a viewer app.
                                    if (url.endsWith(".apk")) {
                                        DownloadApkService.start(context, url, updateId,
                                                result.page.targetVersion.md5Key,
                                                result.page.targetVersion.appName + "-" + result.page.targetVersion.version);
                                    } else {
                                        Uri webpage = Uri.parse(url);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                        context.startActivity(intent);
                                    }
                                    // For type 4 the dialog stays open and exit_app is posted on
                                    // the bus, so the user cannot go back into the app.
                                    if (upgradeType != 4) {
                                        dialog.dismiss();
                                    } else {
                                        RxBus.getInstance().post(new BusMessage("exit_app"));
                                    }
                                });

                                dialog.setNegative(v -> {
                                    // Result "1" marks a declined update, while the positive
                                    // button sends "2" for an accepted one.
                                    sendFeedback(context, updateId, "1");
                                    dialog.dismiss();
                                    if (upgradeType == 4) {
                                        RxBus.getInstance().post(new BusMessage("exit_app"));
                                    }
                                });

                                // Cancelling the dialog without a button counts as declining, and
                                // type 4 exits in the same way.
                                dialog.setCancelListener(dialog1 -> {
                                    sendFeedback(context, updateId, "1");
                                    if (upgradeType == 4) {
                                        RxBus.getInstance().post(new BusMessage("exit_app"));
                                    }
                                });
                            } else if (upgradeType == 1) {
                                // Type 1 shows no dialog; it only sets the two badge flags.
                                SharedPrefUtil.saveBoolean(context, "show_update_dot", true);
                                SharedPrefUtil.saveBoolean(context, "show_update_dot_tab", true);
                            } else {
                                // Any type other than 1 to 4 clears both badge flags.
                                SharedPrefUtil.saveBoolean(context, "show_update_dot", false);
                                SharedPrefUtil.saveBoolean(context, "show_update_dot_tab", false);
                            }
                        }
                        // This runs even when the reply was skipped above, so types 3 and 4 bring
                        // the dialog back on every check until a reply of another type arrives,
                        // while type 2 shows once per page id.
                        if (upgradeType == 3 || upgradeType == 4) {
                            SharedPrefUtil.saveBoolean(context, "show_update_dialog", true);
                        } else {
                            SharedPrefUtil.saveBoolean(context, "show_update_dialog", false);
                        }
                        // Saving the page id means a later reply with the same or a lower id is
                        // skipped unless show_update_dialog is set.
                        SharedPrefUtil.saveInt(context, "update_id", result.page.id);
                        if (SharedPrefUtil.getBoolean(context, "show_update_dot_tab", false)) {
                        }
                    } else {
                        // With no page and status code 100, all three flags are cleared and the
                        // store listing opens.
                        if (result != null && result.scode.equals("100")) {
                            SharedPrefUtil.saveBoolean(context, "show_update_dialog", false);
                            SharedPrefUtil.saveBoolean(context, "show_update_dot", false);
                            SharedPrefUtil.saveBoolean(context, "show_update_dot_tab", false);
                            Uri webpage = Uri.parse("https://play.google.com/store/apps/details?id=status.video.free");
                            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                            context.startActivity(intent);
                        }
                    }
                }, (Throwable e) -> {
                });

        // 检测下载统计是否有反馈
        String feedbackTag = SharedPrefUtil.getString(context, "download_feedback", "0");
        if (!feedbackTag.equals("0")) {
            // The tag is reset before the send, so this call reports each stored tag at most once,
            // with result "3".
            SharedPrefUtil.saveString(context, "download_feedback", "0");
            DownloadApkService.sendFeedback(feedbackTag, "3", context);
        }
    }

    /**
     * Sends the report on an IO thread without waiting; success and failure are both ignored.
     */
    private static void sendFeedback(Context context, String updateId, String result) {
        ApiClient.getService(context).updateFeedback(updateId,
                result, LangUtils.getContentLangCode(context))
                .subscribeOn(Schedulers.io())
                .subscribe((Void response) -> {

                }, (Throwable e) -> {

                });
    }
}
