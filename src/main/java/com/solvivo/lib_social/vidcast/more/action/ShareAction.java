/*
 * Shares a post's media file through the system share chooser, together with a link text from the
 * share service. action hands the item to a VideoDownloadAction with this object as its listener.
 * Once the file is local, onPathReady fetches share info on an io thread, builds the text on the
 * main thread, starts the chooser and then logs the share. The constructor reports a "user_open"
 * event each time an instance is built, before any action runs.
 */
package com.solvivo.lib_social.vidcast.more.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.ShareBean;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.more.IMenuAction;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareAction implements IMenuAction, VideoDownloadAction.DownloadPathListener {

    private Context context;
    private Activity activity;
    private VideoDownloadAction downloadAction;
    private int position;

    public ShareAction(Activity activity, int position) {
        // The download helper gets the same activity and list position, so its bus events carry
        // this menu's position.
        downloadAction = new VideoDownloadAction(activity, position);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.position = position;
        LogReporter.LogReporterBuilder logReporterBuilder  = new LogReporter.LogReporterBuilder();
        logReporterBuilder.build(context).report("s_mm_cl", "user_open", null);
    }


    /**
     * The listener must be set before download runs, because the local shortcuts in download check
     * it to choose between handing over the path and only showing a toast.
     */
    @Override
    public void action(UgcBean ugcBean) {
        // Download first; sharing continues in onPathReady once the file is local
        downloadAction.setListener(this);
        downloadAction.download(ugcBean);
    }
    /**
     * Share channel code sent both to shareUgc and to the share log in reportShare.
     */
    final String shareType = "4";

    /**
     * Logs the share with the content language code without waiting; both callbacks are empty, so
     * a failed log is neither retried nor shown.
     */
    private void reportShare(UgcBean ugcBean, String code) {
        ApiClient.getVidCastService(context).getShare(ugcBean.getUuid(), shareType, code, String.valueOf(ugcBean.getAtype()),ugcBean.getSourceId()).enqueue(
                new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    @Override
    public void onPathReady(final String filePath, final UgcBean cast) {
        // Network work runs on the io scheduler and the callbacks run on the main thread, which
        // startActivity and the toasts need.
        ApiClient.getShareService(context).shareUgc(Constants.APP_NAME, Constants.PUB_CHANEL, Constants.APP_VER, Constants.DID, shareType, cast.getUuid()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
            @Override
            protected void onResponse(Object responce) {
                ShareBean shareBean = (ShareBean) responce;
                handleShareResult(shareBean);

            }

            protected void handleShareResult(final ShareBean shareBean) {
                // A null ShareBean ends the flow with no toast and no chooser.
                if (shareBean != null) {
                    String shareText = shareBean.getUrl();
                    // Without a server URL the text is the share string, the post id and a second
                    // resource string, each on its own line.
                    if (shareText == null) {
                        shareText = activity.getString(R.string.share_linke_video) + "\n " + shareBean.getId();
                        String fname = "\n" + context.getString(R.string.share_linke_num);
                        shareText = shareText + fname;
                    } else {
                        // A server URL may hold "@#" as a placeholder for the id, e.g. "p?v=@#"
                        // with id "7" becomes "p?v=7".
                        shareText = shareText.replace("@#", shareBean.getId());
                    }
                    if (shareText == null) {
                        com.solvivo.lib_common.utils.ToastUtils.showCenterToast(context, context.getResources().getString(R.string.nonet));
                    } else {

                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/*");
                        // The stream is a file Uri for the path that VideoDownloadAction reported.
                        Uri phoneUri = Uri.fromFile(new File(filePath));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, phoneUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);

                        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share)));
                        // The share is logged right after the chooser is started, before the user
                        // picks a target or cancels.
                        String contentCode = LangUtils.getContentLangCode(context);
                        reportShare(cast, contentCode);

                    }
                }
            }

            @Override
            protected void onFailure(Exception e) {
                com.solvivo.lib_common.utils.ToastUtils.showCenterToast(context, context.getResources().getString(R.string.nonet));
            }
        });
    }
}
