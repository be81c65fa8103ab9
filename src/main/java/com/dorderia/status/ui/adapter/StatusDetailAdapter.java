/*
 * Shows each StatusItemBean as a full-size page with a video preview and, at first, only a
 * download button. Download copies the file into Constants.SAVED_PATH, shows a toast, reports an
 * event, posts "show_red_dot" on RxBus and passes the item to StatusStore.moveStatusTo. It then
 * swaps the download button for the share buttons. The share buttons use the shared WhatsAppSharer
 * field and openVideo, which reads the duration with MediaPlayer before opening the post editor
 * through RouteNavigator. Every file action uses the item's getPath.
 */
package com.dorderia.status.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dorderia.status.R;
import com.dorderia.status.data.StatusStore;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.data.WhatsAppSharer;
import com.dorderia.status.ui.viewholder.ViewHolder;
import com.dorderia.status.ui.views.RoundBgImageView;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_video.player.widget.VideoPlayerView;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class StatusDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StatusItemBean> items;
    /**
     * Screen size from DensityUtils, read once in the constructor.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Shared by every page. The chooser share replaces it with a new instance, and later WhatsApp
     * shares use that instance.
     */
    WhatsAppSharer shareHelper;

    public StatusDetailAdapter(Context context, List<StatusItemBean> items) {
        this.context = context;
        this.items = items;
        shareHelper = new WhatsAppSharer(context);
        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);
    }

    public StatusDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the pager, so the root's MATCH_PARENT makes each page fill the screen.
        View view = android.view.LayoutInflater.from(context).inflate(R.layout.status_detail_item_layout, parent, false);
        return new StatusDetailViewHolder(view);
    }

    public void bindItemViewHolder(final StatusDetailViewHolder holder, int position) {
        final StatusItemBean item = items.get(position);
        // Resetting on every bind returns a recycled holder to the download-only state, even if an
        // earlier entry was downloaded on it.
        holder.download.setVisibility(View.VISIBLE);
        holder.shareAll.setVisibility(View.GONE);
        holder.shareVidcast.setVisibility(View.GONE);
        holder.shareWhatsapp.setVisibility(View.GONE);
        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orignalFilePath = item.getPath();
                // The name is everything after the last '/'. For example, "/a/b/clip.mp4" gives
                // "clip.mp4", and a path with no '/' gives lastIndexOf -1, so the whole path is
                // kept.
                String fileName = orignalFilePath.substring(orignalFilePath.lastIndexOf("/") + 1);
                // The steps run in order: the copy into SAVED_PATH under the same name, the toast,
                // the event report, then the bus message.
                FileUtils.fileChannelCopy(new File(item.getPath()), FileUtils.makeFilePath(Constants.SAVED_PATH, fileName));
                ToastUtils.showToast(context.getApplicationContext(), context.getResources().getString(R.string.download_success));
                WebViewEvents.reportEvent(context, WebViewEvents.statusDetailDownloadEvent);
                // Posts "show_red_dot" on RxBus for any subscriber.
                RxBus.getInstance().post(new BusMessage("show_red_dot"));
                // The item goes to StatusStore.moveStatusTo with target 2 before the buttons
                // change.
                StatusStore.moveStatusTo(context, item, 2);
                // Once saved, swap the download button for the share buttons
                holder.download.setVisibility(View.GONE);
                holder.shareAll.setVisibility(View.VISIBLE);
                holder.shareVidcast.setVisibility(View.VISIBLE);
                holder.shareWhatsapp.setVisibility(View.VISIBLE);

            }
        });

        holder.shareAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the shared helper, so the WhatsApp button on any page then uses this
                // new instance.
                shareHelper = new WhatsAppSharer(context);
                shareHelper.shareToChooser(item.getPath());
            }
        });

        holder.shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHelper.shareToWhatsApp(item.getPath());
            }
        });

        holder.shareVidcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideo(item.getPath());
            }
        });

        Glide.with(context)
                .load(item.getPath())
                .into(holder.player.getPreviewImage());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }


    /**
     * Holds one page's views, looked up once per holder.
     */
    class StatusDetailViewHolder extends ViewHolder {
        VideoPlayerView player;
        RelativeLayout content;
        RoundBgImageView download, shareAll, shareVidcast, shareWhatsapp;

        public StatusDetailViewHolder(View itemView) {
            super(itemView);
            player = (VideoPlayerView) itemView.findViewById(R.id.video_player);

            download = (RoundBgImageView) itemView.findViewById(R.id.ri_download);
            // Only download starts visible here. Each bind shows download and hides the share
            // buttons until a download on this holder.
            download.setVisibility(View.VISIBLE);
            shareAll = (RoundBgImageView) itemView.findViewById(R.id.ri_share_all);
            shareVidcast = (RoundBgImageView) itemView.findViewById(R.id.ri_share_vidcast);
            shareWhatsapp = (RoundBgImageView) itemView.findViewById(R.id.ri_share_whatsapp);


            content = (RelativeLayout) itemView.findViewById(R.id.frl_Status_content);
            // The content area fills the page.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.setLayoutParams(layoutParams);

        }
    }

    /**
     * Called from the Vidcast button's click, so prepare() blocks that thread while the file is
     * read. The editor gets request code 0, type 1, the path and the duration in milliseconds, for
     * example 15000 for a 15 second clip.
     */
    private void openVideo(String url) {
        LogReporter.LogReporterBuilder builder = new LogReporter.LogReporterBuilder();
        LogReporter logReporter = builder.build(context);
        logReporter.report("up_d_sh_st", "user_open", null);
        CameraMedia cameraMedia = new CameraMedia();
        cameraMedia.setRequestCode(0);
        cameraMedia.setPath(url);
        cameraMedia.setType(1);
        MediaPlayer mp = new MediaPlayer();
        int duration;
        try {
            // prepare() is synchronous, so the duration is ready right after. An IOException is
            // printed, and the editor is not opened.
            mp.setDataSource(url);
            mp.prepare();
            duration = mp.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // Released both on the success path and on the early return in the catch.
            mp.release();
        }
        cameraMedia.setTime(duration);
        RouteNavigator.openNewEditPost(cameraMedia, null, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only builds StatusDetailViewHolder.
        bindItemViewHolder((StatusDetailViewHolder) holder, position);
    }
}
