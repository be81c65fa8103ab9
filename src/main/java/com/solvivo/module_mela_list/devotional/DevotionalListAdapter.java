/*
 * Displays devotional posts as tall tiles, each with the post's text and its first cover image,
 * and opens a video screen when an image is tapped. A tap logs a report event, serialises a
 * one-element list holding the tapped post to JSON, and stores it in shared preferences under a
 * fixed key. Only then does it ask the router to open the devotional video route. updateList
 * replaces the held list's contents in place and redraws every row.
 */
package com.solvivo.module_mela_list.devotional;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.module_mela_list.R;

import java.util.ArrayList;
import java.util.List;

public class DevotionalListAdapter extends RecyclerView.Adapter<DevotionalListAdapter.DevotionalViewHolder> {

    private int tagPosition = -1;
    private boolean isTagShown = false;

    /**
     * Held by reference: updateList clears and refills this same object, so the caller's list
     * changes too.
     */
    private ArrayList<UgcBean> ugcList;
    private Context context;
    private final LinearLayout.LayoutParams itemParams;
    private SparseArray<TagAdapter<TagChannelItem>> tagAdapters = new SparseArray<>();

    public DevotionalListAdapter(ArrayList<UgcBean> ugcList, Context context) {
        this.ugcList = ugcList;
        this.context = context;
        this.itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public DevotionalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_devotional_layout, parent, false);
        // each item is a fifth of the screen wide and the full screen high
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int height = dm.heightPixels;
        // Integer division drops the remainder: a 1080 x 1920 screen gives tiles 216 wide and 1920
        // high, while a width of 1079 gives 215.
        int itemWidth = dm.widthPixels / 5;
        // These params replace the size that the layout file gave its root view.
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, height));
        return new DevotionalViewHolder(view);
    }

    public void updateList(List<UgcBean> list) {
        if (list != null) {
            // The copy is needed when the caller passes the adapter's own list, because clearing
            // ugcList would otherwise empty the source before addAll runs.
            List<UgcBean> items = new ArrayList<>(list);
            ugcList.clear();
            ugcList.addAll(items);
        }
        // This runs even for a null argument, so a null just redraws the current rows.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DevotionalViewHolder holder, int position) {
        final UgcBean ugc = ugcList.get(position);
        holder.titleView.setText(ugc.getContent());
        ImageLoaderHelper.with(context).
                load(ugc.getCovers().get(0).getUrl(), holder.imageView, R.mipmap.ic_circles_loader);
        // A new listener is set on each bind and replaces the one left on a recycled holder, so a
        // tap always refers to the post that is currently bound.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new LogReporter.LogReporterBuilder().build(context).report("devotional_item", "user_open", null);
                // This local list shadows the field, which stays untouched; the saved JSON holds
                // only the tapped post.
                ArrayList<UgcBean> ugcList = new ArrayList<>();
                ugcList.add(ugc);
                Gson gson = new Gson();
                String json = gson.toJson(ugcList);
                // The value is saved before navigating and overwrites whatever the previous tap
                // stored under jsodetail.
                SharedPrefUtil.saveString(context, "jsodetail", json);
                RouteNavigator.openDevotionalVideo("detailpush");
            }
        });
    }

    @Override
    public int getItemCount() {
        return ugcList == null ? 0 : ugcList.size();
    }

    class DevotionalViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView imageView;

        public DevotionalViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.category_title);
            imageView = itemView.findViewById(R.id.category_img);
        }
    }

    public interface OnTagLayoutShowListener {
        void onTagShow(int position);
    }
}
