package com.fennevik.camera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennevik.camera.R;
import com.fennevik.camera.filter.MkitBuiltinFilter;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;

import java.util.ArrayList;

public class MkitFilerAdapter extends RecyclerView.Adapter<MkitFilerAdapter.MkitFilerViewHolder> {
    private static final String TAG = "MkitFilerAdapter";
    private Context context;
    private ArrayList<MkitBuiltinFilter> filters;
    private OnItemClickListener clickListener;


    public MkitFilerAdapter(Context context, ArrayList<MkitBuiltinFilter> filters) {
        this.context = context;
        this.filters = filters;
    }

    @Override
    public MkitFilerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filer, null);
        return new MkitFilerViewHolder(view);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(final MkitFilerViewHolder holder, final int position) {
        try {
            // Holders are recycled between positions, so each branch clears the click listener the
            // other branch sets. None listens on its image and clears the item's listener. Filter
            // rows clear the image's listener and make it unclickable, so taps reach the whole
            // item instead.
            if (position == 0) {
                holder.filer_name.setText("None");
                String assetFile = String.format("file:///android_asset/%s", "filters/none.png");
                ImageLoaderHelper.with(context).load(assetFile, holder.filer);
                holder.itemView.setOnClickListener(null);
                holder.filer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemtClick(holder, null, position);
                        }
                    }
                });
            } else {
                // position 0 is the "None" item, so filters are shifted by one
                final MkitBuiltinFilter mkitBuiltinFilter = filters.get(position - 1);
                String assetFile = String.format("file:///android_asset/%s", mkitBuiltinFilter.getAssetFilePath());
                Log.i(TAG, "assetsFile:" + assetFile);
                ImageLoaderHelper.with(context).load(assetFile, holder.filer);
                holder.filer_name.setText(mkitBuiltinFilter.getName());

                holder.filer.setOnClickListener(null);
                holder.filer.setClickable(false);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemtClick(holder, mkitBuiltinFilter, position);
                        }
                    }
                });

            }
        } catch (Exception e) {
            // Any exception while binding, such as an out-of-range lookup or a failing image load,
            // is printed rather than rethrown, so one bad row does not stop the list from drawing.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // With three filters the list shows four items, None plus positions 1 to 3; a null list
        // shows nothing, not even None.
        return filters != null ? filters.size() + 1 : 0;
    }

    public static class MkitFilerViewHolder extends RecyclerView.ViewHolder {
        ImageView filer;
        TextView filer_name;

        private MkitFilerViewHolder(View itemView) {
            super(itemView);
            filer = itemView.findViewById(R.id.filer_img);
            filer_name = itemView.findViewById(R.id.filer_name);
        }

    }


    /**
     * The filter argument is null when the None entry is tapped, and the position counts None as
     * 0.
     */
    public interface OnItemClickListener {
        void onItemtClick(MkitFilerViewHolder holder, MkitBuiltinFilter filter, int position);
    }
}
