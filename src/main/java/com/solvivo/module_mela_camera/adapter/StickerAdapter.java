/*
 * Shows stickers in a RecyclerView list, one item layout per entry, and loads each sticker image
 * from its URL. Taps on an image go to a single registered listener with the tapped adapter
 * position. Each holder reports a "camera_sticker"/"user_open" log event before calling that
 * listener, so setStickerClickListener must be called before the first tap.
 */
package com.solvivo.module_mela_camera.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvivo.lib_apidata.entities.StickerData;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.module_mela_camera.R;

import java.util.List;

public class StickerAdapter extends BaseRVAdapter<StickerData, BaseViewHolder> {

    public StickerAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_view_filter;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        return new StickerViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, StickerData data, int position) {
        // Images load only when the holder's view type equals the item layout id, so the view type
        // reported for each item must match that id.
        if (holder.getItemViewType() == R.layout.item_view_filter) {
            loadSticker((StickerViewHolder) holder, data, position);
        }
    }

    public void loadSticker(StickerViewHolder holder, StickerData data, int position) {
        // When the URL is null, no load is issued and the ImageView is cleared.
        if (data.getStickerUrl() != null) {
            ImageLoaderHelper.with(context).load(data.getStickerUrl(), holder.imgFilter);
        } else {
            // Clearing the image keeps a recycled holder from still showing the previous item's
            // sticker.
            holder.imgFilter.setImageDrawable(null);
        }
    }

    class StickerViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_filter)
        ImageView imgFilter;

        public StickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // StickerViewHolder is a non-static inner class, so the click handler reads the
            // adapter's context and listener at tap time, not when the holder is created.
            imgFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LogReporter.LogReporterBuilder().build(context).report("camera_sticker", "user_open", null);
                    stickerClickListener.stickerClick(getAdapterPosition());
                }
            });
        }
    }


    //Sticker Click Binding
    setOnStickerClickListner stickerClickListener;

    public interface setOnStickerClickListner {
        public void stickerClick(int pos);
    }

    public void setStickerClickListener(setOnStickerClickListner listener) {
        this.stickerClickListener = listener;
    }
}
