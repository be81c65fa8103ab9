/*
 * Feeds a grid of square cells from a list of CameraMedia, choosing a layout for each item from
 * its type and tracking one selected cell. getItemLayoutId picks a layout id, and that id serves
 * as the view type that createViewHolder and bindItem compare against. The holders handle clicks
 * themselves. Image clicks and accepted video clicks move the selection through selectedPosition
 * and lastPosition and report it to the ItemClick listener, while the camera entry opens a camera
 * screen. Videos larger than maxFileSize or shorter than minDuration seconds are shown masked and
 * are refused on click.
 */
package com.solvivo.module_mela_camera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.TimeUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.module_mela_camera.R;
import com.solvivo.module_mela_camera.R2;

import java.io.File;
import java.util.List;

public class AlbumAdapter extends BaseRVAdapter<CameraMedia, BaseViewHolder> {
    private String source;
    /**
     * Position 1 starts as selected, so on first bind the cell at index 1 shows the selected
     * overlay if it is an image or an unmasked video. lastPosition starts equal to it, so the
     * first click redraws that cell.
     */
    private int selectedPosition = 1;
    private int lastPosition = 1;
    /**
     * Upper bound in bytes: 50 * 1024 * 1024 = 52,428,800.
     */
    public int maxFileSize = 50 * 1024 * 1024;
    /**
     * Lower bound in whole seconds, compared with getTime() / 1000.
     */
    public int minDuration = 3;
    private ItemClick itemClickListener;
    // three items per row
    private int itemSize = DensityUtils.getScreenWidth(context) / 3;


    public void setItemClickListener(ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public AlbumAdapter(Context context, List<CameraMedia> data, String source) {
        super(context, data);
        this.source = source;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // The parameter is used as an index into data, so it is the item's position. Type 0 maps
        // to the image layout, 1 to video, 2 to gif, and any other value to the camera entry.
        int type = data.get(viewType).getType();
        return type == 0 ? R.layout.item_album_img
                : (type == 1 ? R.layout.item_album_video :
                (type == 2 ? R.layout.item_album_gif : R.layout.item_album_camera));

    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        // Any layout id other than the first three gets a CameraEntryHolder.
        return viewType == R.layout.item_album_img ? new AlbumImgHolder(view) :
                (viewType == R.layout.item_album_video ? new AlbumViewHolder(view) :
                        (viewType == R.layout.item_album_gif ? new GifHolder(view) : new CameraEntryHolder(view)));
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CameraMedia item, int position) {
        CameraMedia image = item;
        // Only the image, video and gif layouts are bound here; the camera entry
        // has nothing to bind.
        int viewtype = holder.getItemViewType();
        if (viewtype == R.layout.item_album_img) {
            bindImgHolder((AlbumImgHolder) holder, image, position);
        } else if (viewtype == R.layout.item_album_video) {
            bindVideoHolder((AlbumViewHolder) holder, image, position);
        } else if (viewtype == R.layout.item_album_gif) {
            bindGifHolder((GifHolder) holder, image, position);
        }
    }

    private void bindGifHolder(GifHolder holder, CameraMedia image, int position) {

    }

    private void bindImgHolder(AlbumImgHolder holder, CameraMedia image, int position) {
        // Both branches set visibility because holders are reused; without the else, a recycled
        // cell would keep a stale selected overlay.
        if (selectedPosition == position) {
            holder.veVideoMask.setVisibility(View.VISIBLE);
            holder.veVideoMask.setBackgroundResource(R.mipmap.camera2_selected_right);
        } else {
            holder.veVideoMask.setVisibility(View.GONE);
        }
        String path = image.getPath();
        ImageLoaderHelper.with(holder.ivImgCover).load(path, holder.ivImgCover);

    }

    private void bindVideoHolder(AlbumViewHolder holder, CameraMedia image, int position) {
        String path = image.getPath();
        // Same limits as the click check. getTime() / 1000 truncates, so 2999 gives 2 and is
        // masked while 3000 gives 3 and is not. Masked videos never show the selected state.
        if (FileUtils.getFileSize(new File(path)) > maxFileSize || image.getTime() / 1000 < minDuration) {
            holder.veVideoMask.setVisibility(View.VISIBLE);
            holder.ivVideoMask.setVisibility(View.VISIBLE);
            // In the masked state veVideoMask serves as a translucent cover rather than the
            // selected badge.
            holder.veVideoMask.setBackgroundResource(R.color.translucent_80_00);
        } else {
            holder.ivVideoMask.setVisibility(View.GONE);
            if (selectedPosition == position) {
                holder.veVideoMask.setVisibility(View.VISIBLE);
                holder.veVideoMask.setBackgroundResource(R.mipmap.camera2_selected_right);
            } else {
                holder.veVideoMask.setVisibility(View.GONE);
            }
        }

        ImageLoaderHelper.with(holder.ivVideoCover).load(path, holder.ivVideoCover);
        // The duration text uses whole seconds: 65,400 ms gives 65 before TimeUtils formats it.
        holder.tvDuration.setText(TimeUtils.formatDuration((int) (image.getTime() / 1000)));

    }

    class AlbumImgHolder extends BaseViewHolder {
        @BindView(R2.id.iv_img_cover)
        ImageView ivImgCover;
        @BindView(R2.id.ve_video_Mask)
        ImageView veVideoMask;
        @BindView(R2.id.tv_title)
        TextView mTvTitle;

        public AlbumImgHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CameraMedia image = data.get(getAdapterPosition());
                    // With no listener set, the click is ignored and the selection does not move.
                    if (itemClickListener == null) {
                        return;
                    } else {
                        // The order matters. The old cell at lastPosition is redrawn without the
                        // overlay, the listener gets the new position and its type, and then the
                        // new cell is redrawn with the overlay. lastPosition is updated last so
                        // the next click knows which cell to clear.
                        selectedPosition = getAdapterPosition();
                        notifyItemChanged(lastPosition);
                        itemClickListener.onItemClick(selectedPosition,
                                data.get(getAdapterPosition()).getType());
                        notifyItemChanged(selectedPosition);
                        lastPosition = selectedPosition;
                    }
                }
            });
            // Forces a square cell of itemSize, a third of the screen width (1080 px gives 360
            // px). This needs the inflated view to already carry layout params.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
        }
    }

    class AlbumViewHolder extends BaseViewHolder {
        @BindView(R2.id.iv_video_cover)
        ImageView ivVideoCover;
        @BindView(R2.id.iv_video_Mask)
        View ivVideoMask;
        @BindView(R2.id.tv_duration)
        TextView tvDuration;
        @BindView(R2.id.ve_video_Mask)
        ImageView veVideoMask;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final CameraMedia image = data.get(getAdapterPosition());
                    if (itemClickListener == null) {
                        return;
                    } else {
                        // Only type 1 media gets the size and length checks; a refused video shows
                        // a toast and leaves the selection unchanged. For example, a 60 MB file
                        // fails the first test, and a 2.5 s clip gives 2500 / 1000 = 2 < 3 and
                        // fails the second.
                        if (data.get(getAdapterPosition()).getType() == 1) {
                            String path = image.getPath();
                            if (FileUtils.getFileSize(new File(path)) > maxFileSize) {
                                ToastUtils.showCenterToast(context, context.getString(R.string.smaller_50M));
                                return;
                            } else if (image.getTime() / 1000 < minDuration) {
                                ToastUtils.showCenterToast(context, context.getString(R.string.less_3s));
                                return;
                            }
                        }
                        // Uses the same redraw order as AlbumImgHolder: clear the old cell, notify
                        // the listener, mark the new cell, then remember it.
                        selectedPosition = getAdapterPosition();
                        notifyItemChanged(lastPosition);
                        itemClickListener.onItemClick(selectedPosition,
                                data.get(getAdapterPosition()).getType());
                        notifyItemChanged(selectedPosition);
                        lastPosition = selectedPosition;
                    }
                }
            });
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
        }

    }


    /**
     * Gif cells bind nothing and take no clicks.
     */
    class GifHolder extends BaseViewHolder {
        public GifHolder(View itemView) {
            super(itemView);
        }
    }

    class CameraEntryHolder extends BaseViewHolder {
        public CameraEntryHolder(View itemView) {
            super(itemView);
            // The camera entry ignores the listener and the selection and only opens the camera
            // route through ARouter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/Snapmodule_vidcast_camera/CameraActivity").navigation();
                }
            });
        }
    }

    /**
     * Receives the adapter position of the newly selected cell and its media type (0 image, 1
     * video), after the old cell has been asked to redraw.
     */
    public interface ItemClick {
        void onItemClick(int selectedPosition, int type);
    }

}
