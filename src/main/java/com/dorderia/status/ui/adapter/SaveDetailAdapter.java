/*
 * Shows each saved StatusSettings entry as one full-size page with a video preview and share
 * buttons. RecyclerView calls onCreateViewHolder and onBindViewHolder, which hand off to
 * createItemViewHolder and bindItemViewHolder. Binding loads the entry's file into the player's
 * preview image and wires three buttons: a chooser share, a WhatsApp share and openVideo.
 * openVideo reads the file's duration with a MediaPlayer and then opens the post editor through
 * RouteNavigator. One WhatsAppSharer field serves the share buttons on every page.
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
import com.dorderia.status.data.WhatsAppSharer;
import com.dorderia.status.model.StatusSettings;
import com.dorderia.status.ui.viewholder.ViewHolder;
import com.dorderia.status.ui.views.RoundBgImageView;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_video.player.widget.VideoPlayerView;

import java.io.IOException;
import java.util.List;

public class SaveDetailAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<StatusSettings> items;
    /**
     * Screen size from DensityUtils, read once in the constructor.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Shared by all pages. A chooser share swaps in a new WhatsAppSharer, and later WhatsApp
     * shares on any page then use that instance.
     */
    WhatsAppSharer shareHelper;

    public SaveDetailAdapter(Context context, List<StatusSettings> items) {
        this.context = context;
        this.items = items;
        shareHelper = new WhatsAppSharer(context);
        screenWidth = DensityUtils.getScreenWidth(context);
        screenHeight = DensityUtils.getScreenHeight(context);
    }

    public SaveDetailViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the pager, so the root's MATCH_PARENT makes each page fill the screen.
        View view = android.view.LayoutInflater.from(context).inflate(R.layout.status_detail_item_layout, parent, false);
        return new SaveDetailViewHolder(view);
    }

    /**
     * This runs on every bind, including for recycled holders. Each setOnClickListener call
     * replaces the listener left from the entry bound before, and the new listeners capture this
     * position's item.
     */
    public void bindItemViewHolder(final SaveDetailViewHolder holder, int position) {
        final StatusSettings item = items.get(position);
        holder.shareAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHelper = new WhatsAppSharer(context);
                shareHelper.shareToChooser(item.getFileName());
            }
        });

        holder.shareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHelper.shareToWhatsApp(item.getFileName());
            }
        });

        holder.shareVidcast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideo(item.getFileName());
            }
        });
        // Items of origin 2 hide the Vidcast share button, items of origin 1 show it
        if(2 == item.getBelongTo()){
            // A belongTo value other than 1 or 2 matches neither branch, so the button keeps the
            // visibility from the previous bind, or the VISIBLE set when the holder was built.
            holder.shareVidcast.setVisibility(View.GONE);
        }else if(1 == item.getBelongTo()){
            holder.shareVidcast.setVisibility(View.VISIBLE);
        }
        // Glide loads straight from the file name string, which also serves as the file path here.
        Glide.with(context)
                .load(item.getFileName())
                .into(holder.player.getPreviewImage());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages instead of throwing.
        return items == null ? 0 : items.size();
    }


    /**
     * Looks up the page views once per holder, and the three share buttons start visible.
     */
    class SaveDetailViewHolder extends ViewHolder {
        VideoPlayerView player;
        RelativeLayout content;
        RoundBgImageView download, shareAll, shareVidcast, shareWhatsapp;

        public SaveDetailViewHolder(View itemView) {
            super(itemView);
            player = (VideoPlayerView) itemView.findViewById(R.id.video_player);

            download = (RoundBgImageView) itemView.findViewById(R.id.ri_download);
            shareAll = (RoundBgImageView) itemView.findViewById(R.id.ri_share_all);
            shareAll.setVisibility(View.VISIBLE);
            shareVidcast = (RoundBgImageView) itemView.findViewById(R.id.ri_share_vidcast);
            shareVidcast.setVisibility(View.VISIBLE);
            shareWhatsapp = (RoundBgImageView) itemView.findViewById(R.id.ri_share_whatsapp);
            shareWhatsapp.setVisibility(View.VISIBLE);

            content = (RelativeLayout) itemView.findViewById(R.id.frl_Status_content);
            // The content fills the page.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            content.setLayoutParams(layoutParams);

        }
    }

    /**
     * Runs on the thread that handles the click, so prepare() blocks that thread while the file is
     * read. The media handed to the editor gets request code 0, type 1, the file path and the
     * duration MediaPlayer reports in milliseconds, for example 15000 for a 15 second clip.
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
            // prepare() is synchronous, so the duration can be read right after it. An IOException
            // is printed, and the editor is not opened.
            mp.setDataSource(url);
            mp.prepare();
            duration = mp.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // The finally block releases the player on both paths, including the early return from
            // the catch. By then the duration has already been copied out.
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
        // The cast holds because createItemViewHolder only builds SaveDetailViewHolder instances.
        bindItemViewHolder((SaveDetailViewHolder) holder, position);
    }
}
