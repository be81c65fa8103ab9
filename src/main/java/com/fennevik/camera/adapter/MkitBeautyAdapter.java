/*
 * Feeds a RecyclerView with one leading item of its own layout, followed by one item per string in
 * the list. Each item gets the width passed to the constructor and the parent's full height.
 * getItemViewType makes position 0 the NONO_TYPE item and every later position a LEVEL_TYPE item.
 * The holder looks up its text view only for LEVEL_TYPE, and onBindViewHolder shifts positions
 * back by one to read the list. Clicks on any item, the first included, go with the adapter
 * position to the optional listener.
 */
package com.fennevik.camera.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennevik.camera.R;

import java.util.ArrayList;

public class MkitBeautyAdapter extends RecyclerView.Adapter<MkitBeautyAdapter.BeautyHodler> {

    private static final int NONO_TYPE = 0;
    private static final int LEVEL_TYPE = 1;

    private ArrayList<String> datas = new ArrayList<>();
    private Context context;
    private ViewGroup.LayoutParams layoutParams;

    private OnItemClickListener onItemClickListener;

    /**
     * The width becomes one fixed layout param shared by every bound item; for example, width 120
     * makes each item 120 pixels wide and MATCH_PARENT tall.
     */
    public MkitBeautyAdapter(ArrayList<String> datas, Context context, int width) {
        this.datas = datas;
        this.context = context;
        this.layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BeautyHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NONO_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.tabitem_nono_layout, null);
            return new BeautyHodler(view, viewType);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.tabitem_leavl_layout, null);
            return new BeautyHodler(view, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final BeautyHodler holder, final int position) {
        // Only LEVEL_TYPE items carry text; with five strings, position 1 shows the string at
        // index 0 and position 5 the one at index 4.
        if (getItemViewType(position) == LEVEL_TYPE) {
            if (position == 3) {
                holder.itemView.findViewById(R.id.beauty_view).setBackgroundResource(R.drawable.beauty_level_bg);
            }
            //设置字符
            holder.number.setText(datas.get(position - 1));
        }

        holder.itemView.setLayoutParams(layoutParams);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemtClick(holder, position);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? NONO_TYPE : LEVEL_TYPE;
    }

    @Override
    public int getItemCount() {
        // One extra slot is counted for the leading item; a null list yields zero items, not even
        // the leading one.
        return datas != null ? datas.size() + 1 : 0;
    }

    public interface OnItemClickListener {
        void onItemtClick(BeautyHodler holder, int position);
    }

    public static class BeautyHodler extends RecyclerView.ViewHolder {
        private TextView number;

        public BeautyHodler(View itemView, int viewType) {
            super(itemView);
            if (viewType == LEVEL_TYPE) {
                number = itemView.findViewById(R.id.beauty_view);
            }
        }


    }

}
