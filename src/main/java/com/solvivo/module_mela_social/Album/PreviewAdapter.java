/*
 * Backs a preview list of CameraMedia on top of BaseRVAdapter, using an image layout for type 0
 * and a video layout for types 1 and 2. getItemLayoutId picks the layout, and createViewHolder
 * builds the matching holder from that layout id. bindItem tells the kinds apart by comparing the
 * holder's view type with the same layout ids, so it relies on the view type being the layout id.
 * Images load the media path into an ImageView, and videos use the same path as the player's
 * preview picture and play URL.
 */
package com.solvivo.module_mela_social.Album;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_video.player.video.VideoPlayer;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.module_mela_social.R;

import java.util.List;

public class PreviewAdapter extends BaseRVAdapter<CameraMedia, BaseViewHolder> {


    public PreviewAdapter(Context context, List<CameraMedia> data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutId(int position) {
        int type = data.get(position).getType();
        // Any type other than 0, 1 or 2 leaves layoutId at 0.
        int layoutId = 0;
        switch (type) {
            case 0:
                layoutId = R.layout.item_pre_img;
                break;

            case 1:
                layoutId = R.layout.item_pre_video;
                break;

            case 2:
                layoutId = R.layout.item_pre_video;
    break;
        }
        return layoutId;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int layoutId) {
        // Both video types arrive here as item_pre_video, so one holder class serves both.
        if (layoutId == R.layout.item_pre_video) {
            return new PreVideoViewHolder(view);
        } else if (layoutId == R.layout.item_pre_img) {
            return new PreImgHolder(view);
        }
        return null;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CameraMedia media, int position) {
        // This check mirrors createViewHolder, so each cast matches the holder built for that
        // layout.
        int layoutId = holder.getItemViewType();
        if (layoutId == R.layout.item_pre_video) {
            bindVideoHolder((PreVideoViewHolder) holder, media);
        } else if (layoutId == R.layout.item_pre_img) {
            bindImageHolder((PreImgHolder) holder, media);
        }
    }

    private void bindImageHolder(PreImgHolder holder, CameraMedia media) {
        ImageLoaderHelper.with(context).load(media.getPath(), holder.ivPreImg);
    }

    /**
     * 加载预览图并设置视频地址
     */
    private void bindVideoHolder(PreVideoViewHolder holder, CameraMedia media) {
        ImageLoaderHelper.with(context).load(media.getPath(), holder.playerView.getPreviewImage());
        holder.player.setPlayUrl(media.getPath());
    }

    class PreVideoViewHolder  extends BaseViewHolder {

        @BindView(R.id.exo_item_player_view)
        VideoPlayerView playerView ;
        VideoPlayer player;
        public PreVideoViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the builder call, which needs playerView already filled in.
            ButterKnife.bind(this, itemView);
            // The click listener reads the player field only at click time, after build() has
            // assigned it, so each item toggles its own player.
            player = new VideoPlayerManager.VideoPlayerBuilder(0, playerView)
                    .setPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            player.togglePlayback();
                        }
                    })
                    .build();
        }
    }

    class PreImgHolder extends BaseViewHolder {

        @BindView(R.id.iv_pre_img)
        ImageView ivPreImg;

        public PreImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
