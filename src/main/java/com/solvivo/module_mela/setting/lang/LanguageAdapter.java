/*
 * Shows language choices in a RecyclerView, one cell per entry of the list passed in, and reports
 * taps to a listener set later. Each cell shows an entry's native and English names over its
 * background, with a coming-soon overlay when the entry is not available; null entries render as
 * blank cells with no click handling.
 */
package com.solvivo.module_mela.setting.lang;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivo.module_mela.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The empty list is replaced by the constructor argument, which may be null; getItemCount
     * treats null as zero rows. The list is held, not copied, so changes to it show on the next
     * rebind.
     */
    private ArrayList<LanguageItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public LanguageAdapter(Context context, ArrayList<LanguageItem> mItems) {
        this.context = context;
        items = mItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_language_select, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        final LanguageItem item = items.get(position);

        if (item != null) {

            // The listener field is read at tap time, so one set after binding is still called;
            // position is the value captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(viewHolder, item, position);
                    }
                }
            });

            holder.layout.setBackgroundResource(item.getBackgroundRes());
            holder.comingSoonLayout.setVisibility(item.isAvailable() ? View.GONE : View.VISIBLE);
            holder.text.setText(item.getNativeName());
            holder.englishText.setText(item.getEnglishName());

        } else {
            holder.itemView.setOnClickListener(null);
            holder.layout.setBackgroundResource(0);
            holder.text.setText("");
            holder.englishText.setText("");
        }
    }

    /**
     * Returns position + 1 except at position 9, which returns 2, the same as position 1; e.g.
     * position 0 gives 1 and position 10 gives 11. onCreateViewHolder ignores viewType, so every
     * type inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 9){
            return 2;
        }
        return position+1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder viewHolder, LanguageItem item, int position);
    }

    /**
     * Caches the four child views of one inflated row so binding does no repeated lookups.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {

        private TextView text;
        private TextView englishText;
        private RelativeLayout layout;
        private RelativeLayout comingSoonLayout;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.language_text);
            layout = itemView.findViewById(R.id.language_layout);
            comingSoonLayout = itemView.findViewById(R.id.coming_soon_layout);
            englishText = itemView.findViewById(R.id.language_english_text);
        }
    }
}
