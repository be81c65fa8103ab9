/*
 * Shows tag items in a RecyclerView, one row per item with its title, and reports taps to an
 * optional listener. onCreateViewHolder always builds a TagViewHolder, and this is what lets
 * onBindViewHolder cast the general holder to that subtype. A tap reads the holder's current
 * position, copies the item's title into all of its language title fields and its shown title,
 * then passes the changed item to the listener. The list is kept by reference as given.
 */
package com.solvivo.module_mela_list.category;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.module_mela_list.R;

import java.util.List;

public class TagSearchAdapter extends RecyclerView.Adapter<TagSearchAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so no row is bound or tapped.
     */
    private List<TagChannelItem> items;
    private Context context;

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(TagChannelItem tagItem);
    }

    public TagSearchAdapter(List<TagChannelItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createTagViewHolder(viewGroup, i);
    }

    /**
     * The view type is ignored, so every row uses item_tag_search, inflated without attaching so
     * RecyclerView can add it itself.
     */
    public TagViewHolder createTagViewHolder(ViewGroup viewGroup, int i){
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_tag_search, viewGroup, false);
        return new TagViewHolder(itemView);
    }

    public void bindTagViewHolder(TagViewHolder holder, final int position){
        TagChannelItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only TagViewHolder instances.
        bindTagViewHolder((TagViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    class TagViewHolder extends ViewHolder {
        TextView titleView;

        public TagViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tag_title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured at bind time, so it
                    // stays correct after inserts or removals; NO_POSITION means the holder has no
                    // current item and the tap is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    TagChannelItem item = items.get(position);
                    // These writes change the shared item object in the list, so anyone else
                    // holding that entry sees every language title replaced by the plain title.
                    item.setTitleHindi(item.getTitle());
                    item.setTitleGujarati(item.getTitle());
                    item.setTitleMarathi(item.getTitle());
                    item.setTitleTelugu(item.getTitle());
                    item.setTitlePunjabi(item.getTitle());
                    item.setTitleEnglish(item.getTitle());
                    item.setShowTitle(item.getTitle());
                    if (listener != null) listener.onItemClick(item);
                }
            });
        }
    }
}
