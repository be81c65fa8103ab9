/*
 * Drives a category picker in which tapping a category opens a row of its tags just after that
 * category's group of three positions, as getRowEnd counts them. Tapping the same category closes
 * the row, and tapping another moves it. Categories have type 0 and the one inserted tag row has
 * type 1. Both live in the same list, so while the row is open every later position is shifted by
 * one. The click handler in CategoryViewHolder keeps expanded, selectedPosition and the list in
 * step and sends item-level notifications. bindTagItem places the row's arrow under the selected
 * column and reports a picked tag to OnTagSelectListener, with the category name and the title in
 * the current skin language.
 */
package com.solvivo.module_mela_social.postedit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.module_mela_social.R;
import com.solvivo.module_mela_social.widget.ArrowRectangleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择器
 */

public class CategorySelectAdapter extends RecyclerView.Adapter<CategorySelectAdapter.CategoryViewHolder> {

    /**
     * True exactly while a tag row is in categories; every insertion sets it and every removal
     * clears it.
     */
    private boolean expanded = false;
    /**
     * Index in categories of the last tapped category; the tag row position, its arrow and the
     * reported category name are all derived from it.
     */
    private int selectedPosition = 0;
    private Context context;
    /**
     * The same list the constructor received; replaceCategories and the click handler change it in
     * place, including adding and removing the tag row.
     */
    private ArrayList<Category> categories;
    private OnTagSelectListener listener;
    /**
     * One sixth of the screen width, used as the unit for the arrow offset; a 1080 px wide screen
     * gives 180.
     */
    private int itemSize;

    public CategorySelectAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
        itemSize = DensityUtils.getScreenWidth(context) / 6;
    }

    public void setListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored. Otherwise the new contents replace the old, which also drops any
     * open tag row, so expanded is reset before the full refresh.
     */
    public void replaceCategories(List<Category> categories) {
        if (categories != null) {
            this.categories.clear();
            this.categories.addAll(categories);
            expanded = false;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View type 0 is a category cell. The only other type set in this adapter is 1, for the
        // tag row, which gets the tag layout.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_post_category, parent, false);
        } else {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_post_category_tag, parent, false);
        }
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        // Dispatches on the same type that getItemViewType returns, so the binding matches the
        // layout inflated for this holder.
        if (category.getType() == 0) {
            bindCategoryItem(holder, category);
        } else {
            bindTagItem(holder, category);
        }
    }

    private void bindTagItem(CategoryViewHolder holder, Category category) {
        ArrowRectangleView tagLayout = holder.itemView.findViewById(R.id.tag_layout);
        TagFlowLayout tagFlowLayout = holder.itemView.findViewById(R.id.flowlayout);
        // The tag row carries the tag list of the category it was made from, and the click handler
        // below indexes into that same list.
        final List<TagChannelItem> tags = category.getTagList();
        tagFlowLayout.setAdapter(new TagAdapter<TagChannelItem>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, TagChannelItem item) {
                return createChildView(parent, position, item);
            }

            private View createChildView(FlowLayout parent, int position, TagChannelItem item) {
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.item_post_category_child_tag, parent, false);
                TextView tvTitle = view.findViewById(R.id.tag_title);
                // The skin language code picks which localized title getter is shown; any code not
                // listed falls back to the English title.
                String language = LangUtils.getSkinLangCode(context);
                if (language.equals("1")) {
                    tvTitle.setText(item.getTitleHindi());
                } else if (language.equals("2")) {
                    tvTitle.setText(item.getTitleMarathi());
                } else if (language.equals("3")) {
                    tvTitle.setText(item.getTitleTamil());
                } else if (language.equals("5")) {
                    tvTitle.setText(item.getTitleTelugu());
                } else if (language.equals("7")) {
                    tvTitle.setText(item.getTitleGujarati());
                } else if (language.equals("8")) {
                    tvTitle.setText(item.getTitlePunjabi());
                } else if (language.equals("4")) {
                    tvTitle.setText(item.getTitleBenggali());
                } else if (language.equals("6")) {
                    tvTitle.setText(item.getTitleKannada());
                } else if (language.equals("10")) {
                    tvTitle.setText(item.getTitleMalayalam());
                } else if (language.equals("12")) {
                    tvTitle.setText(item.getTitleUrdu());
                } else {
                    tvTitle.setText(item.getTitleEnglish());
                }
                return view;
            }
        });

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (listener != null) {
                    TagChannelItem item = tags.get(position);
                    // A tag row only exists after its category was tapped, so selectedPosition
                    // here points at the category whose tags are shown.
                    item.setCategoryName(categories.get(selectedPosition).getName());
                    String language = LangUtils.getSkinLangCode(context);
                    String title;
                    // Uses the same language mapping as the chip label, so the reported title
                    // matches the text the user tapped.
                    if (language.equals("1")) {
                         title = item.getTitleHindi();
                    } else if (language.equals("2")) {
                         title = item.getTitleMarathi();
                    } else if (language.equals("3")) {
                         title = item.getTitleTamil();
                    } else if (language.equals("5")) {
                         title = item.getTitleTelugu();
                    } else if (language.equals("7")) {
                         title = item.getTitleGujarati();
                    } else if (language.equals("8")) {
                         title = item.getTitlePunjabi();
                    } else if (language.equals("4")) {
                         title = item.getTitleBenggali();
                    } else if (language.equals("6")) {
                         title = item.getTitleKannada();
                    } else if (language.equals("10")) {
                         title = item.getTitleMalayalam();
                    } else if (language.equals("12")) {
                         title = item.getTitleUrdu();
                    } else {
                        title = item.getTitleEnglish();
                    }
                    String categoryName = categories.get(selectedPosition).getName();
                    listener.onTagSelect(categoryName, title, item);
                }
                return false;
            }
        });

        // 设置指示器位置
        int column = selectedPosition % 3;
        // Column 0 maps to 5 units, column 1 to 3 and column 2 to 1. For example, selectedPosition
        // 4 is column 1, so with itemSize 180 the arrow sits at 540.
        int arrowPosition;
        if (column == 0) {
            arrowPosition = itemSize * 5;
        } else if (column == 1) {
            arrowPosition = itemSize * 3;
        } else {
            arrowPosition = itemSize;
        }

        // A colour string Color.parseColor rejects leaves the arrow style as it was.
        try {
            tagLayout.setArrowStyle(Color.parseColor(category.getColor()), arrowPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindCategoryItem(CategoryViewHolder holder, Category category) {
        // Any failure, such as an unparseable colour, is printed and stops binding early; the
        // title and cover set before it stay applied.
        try {
            String color = category.getColor();
            TextView title = holder.itemView.findViewById(R.id.title);
            title.setText(category.getTitle());
            ImageLoaderHelper.with(context).load(category.getAvatarUrl(), holder.cover);
            RelativeLayout categoryLayout = holder.itemView.findViewById(R.id.category_layout);
            // SRC_ATOP tints the layout's background drawable with the category colour.
            categoryLayout.getBackground()
                    .setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getRowEnd(int position) {
        // Returns the index just past the group of three holding position, where the tag row is
        // inserted: 0 to 2 give 3, 4 gives 6, and 6 gives 9.
        return (position / 3 + 1) * 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type field: 0 for a category and 1 for the tag row.
        return categories.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.iv_category_cover);
            // One listener per holder. It reads getAdapterPosition() at click time because
            // inserting and removing the tag row shifts positions.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (expanded) {
                        // 点击可见项
                        int clickedPosition = getAdapterPosition();
                        // While expanded, the tag row sits at getRowEnd(selectedPosition), or last
                        // when that row is short. A click there is the tag row itself and is ignored.
                        int rowEnd = getRowEnd(selectedPosition);
                        if (clickedPosition != Math.min(rowEnd, categories.size() - 1)) {
                            // 已经在展开状态，点击的不是标签所在行的最后一项，点击的是其他栏目
                            if (selectedPosition == clickedPosition) {
                                // 点击的是选中项，则执行收缩操作
                                expanded = false;

                                // When rowEnd ran past the list the tag row was appended, so the
                                // last item is removed; otherwise it sits exactly at rowEnd. With
                                // 6 categories and selectedPosition 4, rowEnd is 6 and size is 7,
                                // and 6 > 5 removes index 6.
                                if (rowEnd > categories.size() - 2) { // 最后一行
                                    categories.remove(categories.size() - 1);
                                    // After the removal, size() equals the index that was removed.
                                    notifyItemRemoved(categories.size());
                                } else {
                                    categories.remove(rowEnd);
                                    notifyItemRemoved(rowEnd);
                                }
                                // 指示器移动到当前位置
                                selectedPosition = getAdapterPosition();
                            } else { // 点击的是其他项
                                // 先执行收缩操作，在展开
                                expanded = false;
                                if (rowEnd > categories.size() - 2) { // 最后一行
                                    categories.remove(categories.size() - 1);
                                    notifyItemRemoved(categories.size());
                                } else {
                                    categories.remove(rowEnd);
                                    notifyItemRemoved(rowEnd);
                                }
                                // Read after the removal has been notified, so a tapped item that
                                // sat past the tag row now reports an index one lower; for example
                                // 7 becomes 6.
                                selectedPosition = getAdapterPosition();
                                // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer
                                // in the adapter; the grid then stays collapsed.
                                if (selectedPosition != -1) {
                                    expanded = true;
                                    int position = getRowEnd(selectedPosition);
                                    // Inserts at rowEnd when that index already exists and appends
                                    // otherwise. With 5 categories and position 4, rowEnd is 6 and
                                    // the row is appended at index 5.
                                    if (categories.size() - 1 >= position) {
                                        Category category = categories.get(selectedPosition);
                                        // The tag row is a new Category of type 1 that takes the
                                        // tag list and colour of the selected category.
                                        Category newCategory = new Category();
                                        newCategory.setTagList(category.getTagList());
                                        newCategory.setColor(category.getColor());
                                        newCategory.setType(1);
                                        categories.add(position, newCategory);
                                        notifyItemInserted(position);
                                    } else {
                                        Category category = categories.get(selectedPosition);
                                        Category newCategory = new Category();
                                        newCategory.setTagList(category.getTagList());
                                        newCategory.setColor(category.getColor());
                                        newCategory.setType(1);
                                        categories.add(categories.size(), newCategory);
                                        // size() - 1 is the index just appended.
                                        notifyItemInserted(categories.size() - 1);
                                    }
                                }
                            }

                        }
                    } else {
                        // 未展开，执行展开操作
                        selectedPosition = getAdapterPosition();
                        // A holder with no adapter position (-1) leaves the grid collapsed.
                        if (selectedPosition != -1) {
                            expanded = true;
                            // For example, with 7 categories a tap on position 1 gives rowEnd 3:
                            // the tag row goes to index 3 and the categories at 3 to 6 move to 4
                            // to 7.
                            int position = getRowEnd(selectedPosition);
                            if (categories.size() - 1 >= position) {
                                Category category = categories.get(selectedPosition);
                                Category newCategory = new Category();
                                newCategory.setTagList(category.getTagList());
                                newCategory.setColor(category.getColor());
                                newCategory.setType(1);
                                categories.add(position, newCategory);
                                notifyItemInserted(position);
                            } else {
                                Category category = categories.get(selectedPosition);
                                Category newCategory = new Category();
                                newCategory.setTagList(category.getTagList());
                                newCategory.setColor(category.getColor());
                                newCategory.setType(1);
                                categories.add(categories.size(), newCategory);
                                notifyItemInserted(categories.size() - 1);
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Receives the open category's name, the displayed tag title and the tag item, whose category
     * name has already been set to that same name.
     */
    public interface OnTagSelectListener {
        void onTagSelect(String categoryTitle, String title, TagChannelItem item);
    }
}
