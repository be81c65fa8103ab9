/*
 * Shows a photo picker grid of CameraMedia in which photos can be toggled into a selection shared
 * through Constants.CAMERAMEDIAS, capped at config.maxNum. Each photo's selected flag is kept in
 * step with its membership in that list, and every accepted change hands the whole list to the
 * ItemClick listener. A head cell opens the camera unless the cap has been reached, while video
 * and gif cells show their layout without binding any data. The result of getItemLayoutId doubles
 * as the view type that createViewHolder and bindItem match on.
 */
package com.solvivo.module_mela_camera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennevik.camera.utils.CameraConfig;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.module_mela_camera.R;
import com.solvivo.module_mela_camera.R2;

import java.util.List;

public class AlbumCameraAdapter extends BaseRVAdapter<CameraMedia, BaseViewHolder> {
    private ItemClick itemClickListener;
    private CameraConfig config;

    public void setItemClickListener(ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * config must not be null, because both selection and the head cell read config.maxNum.
     */
    public AlbumCameraAdapter(Context context, List<CameraMedia> data, CameraConfig config) {
        super(context, data);
        this.config = config;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        // A type outside 0 to 3 returns 0.
        switch (data.get(viewType).getType()) {
            case 0:
                return R.layout.item_album_camera_img;
            case 1:
                return R.layout.item_album_camera_video;
            case 2:
                return R.layout.item_album_camera_gif;
            case 3:
                return R.layout.item_album_camera_head;
            default:
                return 0;
        }
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        // The final fallback, reached for the 0 returned for unknown types, builds a photo holder,
        // which bindItem then leaves unbound because 0 matches no layout.
        return viewType == R.layout.item_album_camera_img ? new AlbumImgCameraHolder(view) :
                (viewType == R.layout.item_album_camera_video ? new AlbumVideoCameraHolder(view)
                        : (viewType == R.layout.item_album_camera_gif ? new AlbumGifCameraHolder(view)
                        : (viewType == R.layout.item_album_camera_head ? new AlbumHeadHolder(view) :
                        new AlbumImgCameraHolder(view))));
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CameraMedia item, int position) {
        CameraMedia image = item;
        // Only photo cells get data; head, video and gif cells are left as inflated.
        int viewtype = holder.getItemViewType();
        if (viewtype == R.layout.item_album_camera_img) {
            bindImgHolder((AlbumImgCameraHolder) holder, image);
        } else if (viewtype == R.layout.item_album_camera_gif) {
            bindGifHolder((AlbumGifCameraHolder) holder, image);
        } else if (viewtype == R.layout.item_album_camera_video) {
            bindVideoHolder((AlbumVideoCameraHolder) holder, image);
        }
    }

    private void bindVideoHolder(AlbumVideoCameraHolder holder, CameraMedia image) {

    }

    private void bindGifHolder(AlbumGifCameraHolder holder, CameraMedia image) {

    }

    /**
     * Resets the icon on every bind from the item's own flag, so recycled cells show the right
     * state.
     */
    private void bindImgHolder(AlbumImgCameraHolder holder, CameraMedia image) {
        ImageLoaderHelper.with(context).load(image.getPath(), holder.ivImgCover);
        if (image.isSelected()) {
            holder.ivPhotoSelect.setBackgroundResource(R.mipmap.selected);
        } else {
            holder.ivPhotoSelect.setBackgroundResource(R.mipmap.unselected);
        }
    }

    public class AlbumImgCameraHolder extends BaseViewHolder {

        @BindView(R2.id.iv_img_cover)
        ImageView ivImgCover;
        @BindView(R2.id.iv_photo_select)
        ImageView ivPhotoSelect;

        public AlbumImgCameraHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the whole cell and the icon toggle, so a tap on either has the same
                    // effect.
                    toggleSelection();
                }
            });
            ivPhotoSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSelection();
                }
            });
        }

        private void toggleSelection() {
            // NO_POSITION is returned while the holder is detached or its position is pending;
            // indexing data with it would throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            CameraMedia cameraMedia = data.get(getAdapterPosition());
            // Deselecting is always allowed. Selecting is refused with a toast once the shared
            // list holds maxNum items: with maxNum 3 and three picks, a fourth tap changes nothing
            // and does not call the listener.
            if (cameraMedia.isSelected()) {
                cameraMedia.setSelected(false);
                // The icon is updated in place rather than through notifyItemChanged, so this cell
                // redraws without a rebind.
                ivPhotoSelect.setBackgroundResource(R.mipmap.unselected);
                Constants.CAMERAMEDIAS.remove(cameraMedia);
            } else {
                if (Constants.CAMERAMEDIAS.size() >= config.maxNum) {
                    ToastUtils.showToast(context, context.getString(R.string.max_3_photos));
                    return;
                }
                cameraMedia.setSelected(true);
                ivPhotoSelect.setBackgroundResource(R.mipmap.selected);
                Constants.CAMERAMEDIAS.add(cameraMedia);
            }
            if (itemClickListener != null) {
                // The listener gets the shared list itself, not a copy, so anything it does to the
                // list changes the selection.
                itemClickListener.onSelectionChanged(Constants.CAMERAMEDIAS);
            }
        }


    }


    public class AlbumVideoCameraHolder extends BaseViewHolder {
        public AlbumVideoCameraHolder(View itemView) {
            super(itemView);
        }
    }

    public class AlbumGifCameraHolder extends BaseViewHolder {
        public AlbumGifCameraHolder(View itemView) {
            super(itemView);

        }
    }

    public class AlbumHeadHolder extends BaseViewHolder {
        public AlbumHeadHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same cap as toggleSelection: the camera does not open once the shared list
                    // is full.
                    if (Constants.CAMERAMEDIAS.size() >= config.maxNum) {
                        ToastUtils.showToast(context, context.getString(R.string.max_3_photos));
                        return;
                    }
                    RouteNavigator.openCamera("/Snapsocial/FeedBackPostActivity", "/Snapsocial/FeedBackPostActivity");
                }
            });
        }
    }

    /**
     * Called after each accepted select or deselect, but not when the cap refuses a pick.
     */
    public interface ItemClick {
        void onSelectionChanged(List<CameraMedia> selectedImages);
    }

}
