/*
 * Shares a video to WhatsApp as a file plus a link text. action() starts a VideoDownloadAction
 * with this object as its listener, and the download hands back a local path through onPathReady.
 * That method asks the share service for a share record, builds the message text from it and
 * launches a WhatsApp send intent carrying the downloaded file. It then records the share locally
 * and reports it to the server. If the share request fails, the same intent is still sent, but its
 * text has no share id.
 */
package com.solvivo.lib_social.vidcast.more.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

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
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_social.vidcast.more.IMenuAction;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShareVideoAction implements IMenuAction, VideoDownloadAction.DownloadPathListener {
  /**
   * Sent as the share type both to the share service in onPathReady and to the share report in
   * recordWhatsAppShare.
   */
  final String shareType = "2";

  private VideoDownloadAction downloadAction;
  private Activity activity;
  private Context context;
  private int position;

  public ShareVideoAction(Activity activity, int position) {
    this.downloadAction = new VideoDownloadAction(activity, position);
    this.activity = activity;
    // The application context serves database, API and toast calls; the activity itself is kept
    // for string resources and for starting the intent.
    this.context = activity.getApplicationContext();
    this.position = position;
  }

  @Override
  public void action(UgcBean bean) {
    // The listener must be set before download starts, so that onPathReady reaches this object
    // when the file is ready.
    downloadAction.setListener(this);
    downloadAction.download(bean);
  }

  /**
   * Increments the stored WhatsApp share count for the video's uuid and saves it, then enqueues
   * the server report. Both callbacks post the same bus message with the list position and bean,
   * so subscribers hear of the share whether the report succeeds or fails.
   */
  private void recordWhatsAppShare(final UgcBean bean, String langCode) {
    ArticleStateBean articleStateBean =
        VidcastDbUtils.queryArticleState(context, bean.getUuid());
    articleStateBean.shareCountWhatsApp++;
    VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
    Call<String> call =
        ApiClient.getVidCastService(context).getShare(bean.getUuid(), shareType, langCode, String.valueOf(bean.getAtype()), bean.getSourceId());
    call.enqueue(new Callback<String>() {
      @Override
      public void onResponse(Call<String> call, Response<String> response) {
        final BusMessage busMsg =
            new BusMessage("vid_video_share_whatsapp_link", position, bean);
        RxBus.getInstance().post(busMsg);
      }

      @Override
      public void onFailure(Call<String> call, Throwable t) {
        final BusMessage busMsg =
            new BusMessage("vid_video_share_whatsapp_link", position, bean);
        RxBus.getInstance().post(busMsg);
      }
    });

  }

  @Override
  public void onPathReady(final String path, final UgcBean ugcBean) {
    ApiClient.getShareService(activity)
        .shareUgc(Constants.APP_NAME, Constants.PUB_CHANEL, Constants.APP_VER, Constants.DID, shareType, ugcBean.getUuid())
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {

      @Override
      protected void onResponse(Object response) {
        handleShareResult((ShareBean) response);
      }

      protected void handleShareResult(ShareBean shareBean) {
        // shareURL starts as null, so the text becomes a resource string, a newline and a space,
        // then the share id. The string for video is used when playUrl is non-empty; otherwise the
        // one for images is used. For example, with a play URL and id "abc", the text is the video
        // string, then "\n abc".
        String shareURL = null;
        // With a null ShareBean, no intent is launched and no share is recorded.
        if (shareBean != null) {
          if (!TextUtils.isEmpty(ugcBean.getPlayUrl())) {
            if (shareURL == null) {
              shareURL =
                  activity.getString(R.string.share_linke_video) + "\n " + shareBean.getId();
            } else {
              shareURL = shareURL.replace("@#", shareBean.getId());
            }
          } else {
            if (shareURL == null) {
              shareURL =
                  activity.getString(R.string.share_image_linke_video) + "\n " + shareBean.getId();
            } else {
              shareURL = shareURL.replace("@#", shareBean.getId());
            }
          }
          if (shareURL == null) {
            ToastUtils.showCenterToast(context,
                context.getResources().getString(R.string.nonet));
          } else {
            // Targets the WhatsApp package and attaches the downloaded file at path as a file URI.
            // The text is the share line followed by a download line and a store link.
            final Intent sharingIntent = new Intent();
            sharingIntent.setPackage(ShareHelper2.whatsAppPackage);
            sharingIntent.setType("video/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareURL
                + "\n*" + activity.getResources().getString(R.string.dwonload_app) + "*\nhttps://play.google.com/store/apps/details?id=status.video.free&referrer=utm_source%3DShare%26utm_term%3DMyFriends");
            activity.startActivityForResult(sharingIntent, 1000 );

            //send message
            recordWhatsAppShare(ugcBean, LangUtils.getContentLangCode(context));
          }
        }
      }

      @Override
      protected void onFailure(Exception t) {
        // The failure path has no share id, so the text carries only the resource string and the
        // trailing newline.
        String shareURL = activity.getString(R.string.share_linke_video) + "\n ";
        final Intent sharingIntent = new Intent();
        sharingIntent.setPackage(ShareHelper2.whatsAppPackage);
        sharingIntent.setType("video/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareURL
            + "\n*" + activity.getResources().getString(R.string.dwonload_app) + "*\nhttps://play.google.com/store/apps/details?id=status.video.free&referrer=utm_source%3DShare%26utm_term%3DMyFriends");
        activity.startActivityForResult(sharingIntent, 1000 );

        // send message
        recordWhatsAppShare(ugcBean, LangUtils.getContentLangCode(context));
      }
    });
  }
}
