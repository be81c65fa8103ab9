/*
 * Shows categories as cells one fifth of the screen wide, each with a title and an icon. The
 * RecyclerView's create and bind callbacks hand off to createCategoryViewHolder and bindCategory.
 * bindCategory fills the views and attaches a click handler to the icon. That handler either
 * notifies the registered OnTagLayoutShowListener or opens a screen through RouteNavigator, chosen
 * by the category id. The category list is shared with the caller and refilled in place by
 * replaceCategories.
 */
package com.solvivo.module_mela_list;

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
import android.widget.Toast;

import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryTopAdapter extends RecyclerView.Adapter<CategoryTopAdapter.CategoryViewHolder> {
    /**
     * This is the caller's list itself, not a copy, so replaceCategories clears and refills the
     * caller's list too.
     */
    private ArrayList<Category> categories;
    private OnTagLayoutShowListener listener;
    private int selectedPosition = -1;
    private boolean expanded = false;
    private SparseArray<TagAdapter<TagChannelItem>> tagAdapters = new SparseArray<>();
    private final LinearLayout.LayoutParams layoutParams;
    private Context context;

    public CategoryTopAdapter(ArrayList<Category> categories, Context context) {
        this.categories = categories;
        this.context = context;
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCategoryViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewHolder, int position) {
        bindCategory(viewHolder, position);
    }

    public CategoryViewHolder createCategoryViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_category_layout, parent, false);
        DisplayMetrics dMetrics = context.getResources().getDisplayMetrics();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Each cell is one fifth of the screen width, so five fit across; a 1080 px wide screen
        // gives 216 px cells. Height wraps the cell content.
        int width = dMetrics.widthPixels / 5;
        RecyclerView.LayoutParams lParams = new RecyclerView.LayoutParams(width, height);
        view.setLayoutParams(lParams);
        return new CategoryViewHolder(view);
    }

    /**
     * A null argument keeps the current items but still refreshes. A non-null one, even an empty
     * one, replaces every item. The list given to the constructor must not be null, because clear
     * is called on it.
     */
    public void replaceCategories(List<Category> categoryList) {
        if (categoryList != null) {
            this.categories.clear();
            this.categories.addAll(categoryList);
        }
        notifyDataSetChanged();
    }

    public void bindCategory(CategoryViewHolder viewHolder, final int position) {
        final Category category = categories.get(position);
        viewHolder.title.setText(category.getTitle());
        // Categories not flagged as url load their avatar from the network with the loader
        // placeholder. Flagged ones show the local drawable returned by getMoreIcon.
        if (!category.isUrl()) {
            ImageLoaderHelper.with(context).load(category.getAvatarUrl(), viewHolder.icon, R.mipmap.ic_circles_loader);
        } else {
            viewHolder.icon.setImageResource(category.getMoreIcon());
        }
        category.getColor();
        viewHolder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so a click uses the index from the
                // last bind. Only index 4 with the url flag reaches the listener, and with no
                // listener set it only logs the event.
                if (position == 4 && category.isUrl()) {
                    new LogReporter.LogReporterBuilder().build(context).report("more_tag", "user_open", null);
                    if (listener != null) {
                        listener.onTagShow(position);
                    }
                } else {
                    // feeling category needs at least five tags to open
                    if(Integer.parseInt(category.getCategoryId()) == 108){
                        if (category.getTagList().size() >= 5) {
                            RouteNavigator.openFeeling(category.getTagList(), category.getTitle());
                        } else {
                            Toast.makeText(context, "NO Feeling Data", Toast.LENGTH_SHORT).show();
                        }
                    }else if(Integer.parseInt(category.getCategoryId()) == 106){
                        // getCategoryId is parsed as an integer for each comparison, so it must be
                        // numeric text. Ids 106, 107 and every other id besides 108 all open the
                        // devotional screen with the whole category.
                        RouteNavigator.openDevotional(category);
                    }else if(Integer.parseInt(category.getCategoryId()) == 107){
                        RouteNavigator.openDevotional(category);
                    }else{
                        RouteNavigator.openDevotional(category);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }

    public void setOnTagLayoutShowListener(OnTagLayoutShowListener listener) {
        this.listener = listener;
    }

    /**
     * 显示标签布局的监听
     */
    public interface OnTagLayoutShowListener {
        /**
         * Called only from bindCategory's click handler, and only with position 4.
         */
        void onTagShow(int position);
    }

    /**
     * Looks up the title and icon views once per holder, so every later bind reuses them.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView icon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.category_title);
            this.icon = (ImageView) itemView.findViewById(R.id.category_img);
        }
    }
}
