/*
 * Backs a list built from StatusItemBean objects that mixes section headers with status entries.
 * setData swaps in both lists and redraws. getItemViewType maps each bean's type to a view type,
 * and that view type picks the layout and holder class in createItemViewHolder. removeItem takes
 * an entry out of both lists, may drop a section header, redraws, and reports a download event.
 */
package com.dorderia.status.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorderia.status.R;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.ui.viewholder.StatusItemViewHolder;
import com.dorderia.status.ui.viewholder.StatusViewHolder;
import com.dorderia.status.ui.viewholder.ViewHolder;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Mixed list of section titles and status entries. viewedItems is passed only to item rows.
 */
public class StatusAdapter extends RecyclerView.Adapter {

    /**
     * View type ids. getItemViewType returns them for bean types 0 and 2, whose values they match.
     */
    private int TYPE_ITEM = 0;
    private int TYPE_HEADER = 2;
    private Context context;
    /**
     * Starts false. While it is true, bindItemViewHolder leaves holders as they were.
     */
    private boolean locked;
    private List<StatusItemBean> items;
    /**
     * Set only by setData, so removeItem needs setData to have run first.
     */
    private List<StatusItemBean> viewedItems;

    /**
     * Keeps the caller's lists themselves, so removeItem changes them for the caller too.
     */
    public void setData(List<StatusItemBean> items, List<StatusItemBean> viewedItems) {
        this.items = items;
        this.viewedItems = viewedItems;
        notifyDataSetChanged();
    }

    public StatusAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * items.remove(position) returns the removed bean, and viewedItems.remove drops its first
     * equal match, or nothing if it is absent. The header checks read the Constants counters
     * without changing them, and at most one branch runs. If NEW_UPDATES is 0 and the first row
     * has title type 3, that row goes. Otherwise, if VIEWD_UPDATES is 0, the first row with title
     * type 4 goes.
     */
    public void removeItem(int position) {
        // The detail screen pages through viewedItems, so the entry leaves both lists.
        viewedItems.remove(items.remove(position));
        // Drop a section title once its section has no entries left
        if(Constants.NEW_UPDATES == 0 && items.get(0).getTitleType() == 3){
            items.remove(0);
        }else if(Constants.VIEWD_UPDATES ==0){
            for (int i = 0; i < items.size(); i++) {
                if(items.get(i).getTitleType() == 4){
                    items.remove(i);
                    break;
                }
            }
        }
        // A full refresh, since up to two rows left and later positions shifted.
        notifyDataSetChanged();
        WebViewEvents.reportEvent(context, WebViewEvents.statusDownloadEvent);
    }

    @Override
    public int getItemViewType(int position) {
        // Bean type 2 maps to TYPE_HEADER (2), type 0 to TYPE_ITEM (0), and any other type to 1.
        return items.get(position).getType() == 2 ? TYPE_HEADER : items.get(position).getType() == 0 ? TYPE_ITEM : 1;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // Each view type gets its own layout and holder class.
        if (viewType == TYPE_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.status_recycle_item, parent, false);
            viewHolder = new StatusItemViewHolder(itemView);
        } else if (viewType == TYPE_HEADER) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.status_recycle_item_status, parent, false);
            viewHolder = new StatusViewHolder(itemView);
        }
        return viewHolder;
    }

    public void bindItemViewHolder(final ViewHolder holder, final int position) {
        if (!locked) {
            // Item rows receive both lists and the adapter itself.
            if (getItemViewType(position) == TYPE_ITEM) {
                ((StatusItemViewHolder) holder).bind(this, context, items, viewedItems, position);
            } else if (!locked && getItemViewType(position) == TYPE_HEADER) {
                StatusItemBean Status = items.get(position);
                ((StatusViewHolder) holder).setStatusText(context,Status);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }
}
