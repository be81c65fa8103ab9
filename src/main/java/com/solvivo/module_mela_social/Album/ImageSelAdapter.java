/*
 * Backs a RecyclerView of chosen media tiles. Each CameraMedia whose path equals "empty" becomes
 * an add tile, and every other entry shows a thumbnail with a delete button, plus a video badge
 * for video paths. getItemViewType picks the tile kind from the path, and onBindViewHolder fills
 * the recycled ImageSelViewHolder for that kind. Taps go to the OnImageSelClickListener given to
 * setListener. The medias list is kept by reference, not copied, so changes made to it elsewhere
 * show up on the next bind.
 */
package com.solvivo.module_mela_social.Album;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.listener.OnImageSelClickListener;
import com.solvivo.lib_common.utils.ImageUtils;
import com.solvivo.module_mela_social.R;

import java.util.List;

public class ImageSelAdapter extends RecyclerView.Adapter<ImageSelAdapter.ViewHolder> {

    private Context context;

    /**
     * Every position the adapter reports indexes straight into this list, so it must not be null:
     * getItemCount calls size() on it.
     */
    private List<CameraMedia> medias;

    /**
     * Optional; every click handler checks it for null, so taps before setListener do nothing.
     */
    private OnImageSelClickListener listener;

    public ImageSelAdapter(Context context, List<CameraMedia> medias) {
        this.context = context;
        this.medias = medias;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both tile kinds share one layout; the view type only changes how the holder is bound.
        View view = LayoutInflater.from(context).inflate(R.layout.item_image_editor, parent, false);
        return new ImageSelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        Log.e("tag","选择的图片--------->>>"+medias.get(position).getType());

        // The cast holds because onCreateViewHolder only ever builds ImageSelViewHolder instances.
        final ImageSelViewHolder holder = (ImageSelViewHolder) viewHolder;
        // 1001 marks the add tile from getItemViewType. Holders are recycled between kinds, so
        // each branch sets the delete button's visibility itself.
        if (getItemViewType(position) == 1001) {
            holder.deleteButton.setVisibility(View.GONE);
            holder.thumbnail.setImageResource(R.drawable.selector_ugc_add);
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            String path = medias.get(position).getPath();
            if (!TextUtils.isEmpty(path)) {
                // Only video paths show the badge. GIFs and other images hide it explicitly,
                // because a recycled holder may still be showing it.
                if (ImageUtils.isVideoFile(path)) {
                    holder.videoIcon.setVisibility(View.VISIBLE);
                } else if (ImageUtils.isGifFile(path)) {
                    holder.videoIcon.setVisibility(View.GONE);
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                }
                ImageLoaderHelper.with(context)
                        .load(medias.get(position).getPath(), holder.thumbnail, context.getResources().getColor(R.color.white_f1));
            } else {
                holder.videoIcon.setVisibility(View.GONE);
                ImageLoaderHelper.with(context).load(null, holder.thumbnail);
            }
            // Clicks read getAdapterPosition() when they happen instead of capturing position.
            // After inserts or removals the callback still gets the item's current index, or -1
            // (RecyclerView.NO_POSITION) if the item is being removed.
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(viewHolder.getAdapterPosition());
                    }
                }
            });

            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onDeleteClick(viewHolder.getAdapterPosition());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return medias.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 路径为 "empty" 的项显示为添加按钮
        if (TextUtils.equals(medias.get(position).getPath(), "empty")){
            // Any other path, including null, yields 1000, the normal media tile.
            return  1001 ;
        } else {
            return  1000 ;
        }
    }

    public void setListener(OnImageSelClickListener listener) {
        this.listener = listener;
    }

    /**
     * The only concrete holder; it finds the thumbnail, delete button and video badge once, so
     * binding does not search the layout each time.
     */
    public class ImageSelViewHolder extends ViewHolder {
        ImageView thumbnail;
        ImageView videoIcon;
        ImageView deleteButton;

        public ImageSelViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.img_material);
            deleteButton = (ImageView) itemView.findViewById(R.id.img_delete_material);
            videoIcon = (ImageView) itemView.findViewById(R.id.img_video);
        }
    }

    /**
     * Base holder type used as the adapter's generic parameter; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
