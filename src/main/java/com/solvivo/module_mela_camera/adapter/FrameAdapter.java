/*
 * Shows a list of frame thumbnails in a single layout, handing each Integer item to the image
 * loader. A tap on a thumbnail is reported to a listener with that item's adapter position.
 */
package com.solvivo.module_mela_camera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.module_mela_camera.R;
import com.solvivo.module_mela_camera.R2;

import java.util.List;

public class FrameAdapter extends BaseRVAdapter<Integer, BaseViewHolder>{

    /**
     * This is read on every tap without a null check, so setOnFilterClickListener must be called
     * before the list can be tapped.
     */
    setOnFilterClickListner filterListener;
    public FrameAdapter(Context context, List data) {
        super(context, data);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_view_filter;
    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        return new FilterViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Integer item, int position) {
        // Every item uses item_view_filter, so this check always passes.
        if (holder.getItemViewType()==R.layout.item_view_filter){
            bindFilterHolder((FilterViewHolder) holder,item,position);
        }
    }

    public void bindFilterHolder(FilterViewHolder holder, Integer item, int position) {
        ImageLoaderHelper.with(holder.itemView).load(item,holder.imgFilter);
    }

    public void setOnFilterClickListener(setOnFilterClickListner listner){
        this.filterListener = listner;
    }

    public interface setOnFilterClickListner{
      void filterClick(int pos);
    }

    class FilterViewHolder extends BaseViewHolder {

        @BindView(R2.id.iv_filter)
        ImageView imgFilter;
        public FilterViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this,itemView);
            imgFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is logged as camera_frame / user_open before the listener runs, so
                    // the report is sent even if the listener then fails.
                    new LogReporter.LogReporterBuilder().build(context).report("camera_frame", "user_open",null);
                    // getAdapterPosition can return NO_POSITION (-1) while the cell is detached or
                    // its position is pending, and that value is passed on unchanged.
                    filterListener.filterClick(getAdapterPosition());

                }
            });
        }
    }
}
