/*
 * Shows categories as cards that the code treats as rows of three, and lets the user open a tag
 * row beneath a card's row and pick a tag from it. Tapping a card inserts a type-1 Category after
 * the last card of that card's row; tapping the same card removes it, and tapping another card
 * moves it. The adapter, the view holder's click handler and the tag click listener all share the
 * categories list, the expanded flag and selectedPosition. The constructor keeps the caller's list
 * itself, so every insert, removal and replaceCategories call changes that list too. Tag clicks
 * report the selected card's name and the tag title in the current skin language.
 */
package com.belneto.module_mela_group.community.view;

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

import com.belneto.module_mela_group.R;
import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Items with type 0 bind as cards, and any other type binds as a tag row; getItemViewType passes
 * the Category type straight through as the view type.
 */
public class TagSelectAdapter extends RecyclerView.Adapter {

    /**
     * Holds the cards plus, while expanded, the inserted tag-row entry, so adapter positions after
     * that entry are shifted by one.
     */
    private ArrayList<Category> categories;
    private Context context;
    private OnTagSelectListener listener;
    private int itemWidth;
    /**
     * True from the moment a tag row is inserted until a click or replaceCategories removes or
     * drops it.
     */
    private boolean expanded = false;
    /**
     * Adapter position of the card whose tags are shown; tag clicks read the category name from
     * this index, and replaceCategories does not reset it.
     */
    private int selectedPosition = 0;

    public TagSelectAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
        // One sixth of the screen width, which is half of one column when three columns share the
        // screen; for example, 1080 px gives 180.
        this.itemWidth = DensityUtils.getScreenWidth(context) / 6;
    }

    public void setListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * A null list is ignored; otherwise expanded is cleared, because the new contents hold no
     * inserted tag row that a later click could remove.
     */
    public void replaceCategories(List<Category> list) {
        if (list != null) {
            categories.clear();
            categories.addAll(list);
            expanded = false;
            notifyDataSetChanged();
        }
    }

    @NonNull
    public CategoryViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_post_grp_category, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_post_grp_category_tag, parent, false);
        }
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindView((CategoryViewHolder) holder, position);
    }

    public void bindView(@NonNull CategoryViewHolder holder, int position) {
        Category category = categories.get(position);
        // Type 0 gets a card bind; all other types take their tag list and color from the inserted
        // copy.
        if (category.getType() == 0) {
            bindCard(holder, category);
        } else {
            bindTags(holder, category);
        }
    }

    private void bindTags(CategoryViewHolder holder, Category category) {
        RectangleView rectangleView = holder.itemView.findViewById(R.id.tag_layout);
        TagFlowLayout tagFlow = holder.itemView.findViewById(R.id.flowlayout);
        List<TagChannelItem> tagList = category.getTagList();
        // Each tag gets a freshly inflated child view; the list comes from the tag-row entry,
        // which shares it with the source card.
        tagFlow.setAdapter(new TagAdapter<TagChannelItem>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TagChannelItem channelItem) {
                return bindTagView(parent, position, channelItem);
            }

            public View bindTagView(FlowLayout parent, int position, TagChannelItem channelItem) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_post_grp_category_child_tag, parent, false);
                TextView tagTitle = tagView.findViewById(R.id.tag_title);
                // Each known skin language code selects the title getter of the same name, and any
                // other code falls back to the English title.
                String lang = LangUtils.getSkinLangCode(context);
                if (lang.equals("1")) {
                    tagTitle.setText(channelItem.getTitleHindi());
                } else if (lang.equals("2")) {
                    tagTitle.setText(channelItem.getTitleMarathi());
                } else if (lang.equals("3")) {
                    tagTitle.setText(channelItem.getTitleTamil());
                } else if (lang.equals("5")) {
                    tagTitle.setText(channelItem.getTitleTelugu());
                } else if (lang.equals("7")) {
                    tagTitle.setText(channelItem.getTitleGujarati());
                } else if (lang.equals("8")) {
                    tagTitle.setText(channelItem.getTitlePunjabi());
                } else if (lang.equals("4")) {
                    tagTitle.setText(channelItem.getTitleBenggali());
                } else if (lang.equals("6")) {
                    tagTitle.setText(channelItem.getTitleKannada());
                } else if (lang.equals("10")) {
                    tagTitle.setText(channelItem.getTitleMalayalam());
                }else if (lang.equals("12")) {
                    tagTitle.setText(channelItem.getTitleUrdu());
                }else {
                    tagTitle.setText(channelItem.getTitleEnglish());
                }
                return tagView;
            }
        });
        // Returns false from the click handler after notifying; the listener is only consulted
        // when set, so clicks with no listener do nothing.
        tagFlow.setOnTagClickListener((view, position, parent) -> {
            if (listener != null) {
                TagChannelItem channelItem = tagList.get(position);
                // Stamps the name of the card at selectedPosition onto the shared tag item,
                // because the tag-row entry itself is created without a name.
                channelItem.setCategoryName(categories.get(selectedPosition).getName());
                String lang = LangUtils.getSkinLangCode(context);
                String tagTitle;
                if (lang.equals("1")) {
                    tagTitle = channelItem.getTitleHindi();
                } else if (lang.equals("2")) {
                    tagTitle = channelItem.getTitleMarathi();
                } else if (lang.equals("3")) {
                    tagTitle = channelItem.getTitleTamil();
                } else if (lang.equals("5")) {
                    tagTitle = channelItem.getTitleTelugu();
                } else if (lang.equals("7")) {
                    tagTitle = channelItem.getTitleGujarati();
                } else if (lang.equals("8")) {
                    tagTitle = channelItem.getTitlePunjabi();
                } else if (lang.equals("4")) {
                    tagTitle = channelItem.getTitleBenggali();
                } else if (lang.equals("6")) {
                    tagTitle = channelItem.getTitleKannada();
                } else if (lang.equals("10")) {
                    tagTitle = channelItem.getTitleMalayalam();
                }else if (lang.equals("12")) {
                    tagTitle = channelItem.getTitleUrdu();
                }else {
                    tagTitle = channelItem.getTitleEnglish();
                }
                String categoryName = categories.get(selectedPosition).getName();
                listener.onTagSelect(categoryName, tagTitle, channelItem);
            }
            return false;
        });
        // Offset of the pointer depends on the selected item's column in a row of three
        int pointOffset;
        // With itemWidth 180: column 0 gives 900, column 1 gives 540, column 2 gives 180. Each
        // value equals the distance from the right edge to that column's centre.
        if (selectedPosition % 3 == 0) {
            pointOffset = itemWidth * 5;
        } else if (selectedPosition % 3 == 1) {
            pointOffset = itemWidth * 3;
        } else {
            pointOffset = itemWidth;
        }
        // An invalid color string makes Color.parseColor throw; the exception is only printed, so
        // the row keeps its previous color and offset.
        try {
            rectangleView.setColorAndOffset(Color.parseColor(category.getColor()), pointOffset);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the title, loads the avatar into the holder's image, then tints the background; any
     * exception, such as a bad color, stops the remaining steps and is printed.
     */
    private void bindCard(CategoryViewHolder holder, Category category) {
        try {
            String categoryColor = category.getColor();
            TextView titleTv = holder.itemView.findViewById(R.id.title);
            titleTv.setText(category.getTitle());
            ImageLoaderHelper.with(context).load(category.getAvatarUrl(), holder.coverImage);
            RelativeLayout room_layout;
            room_layout = holder.itemView.findViewById(R.id.category_layout);
            // SRC_ATOP paints the color only over the drawable's opaque pixels, so the background
            // keeps its shape.
            room_layout.getBackground().setColorFilter(Color.parseColor(categoryColor), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return categories.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty.
        return categories == null ? 0 : categories.size();
    }

    /**
     * The click listener is attached once per created view and reads getAdapterPosition at click
     * time, so it follows the item's current position rather than the one it was bound at.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_category_cover);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expanded) {
                        // Index where the open tag row sits: the end of the selected card's row,
                        // clamped for a short last row. For example, with 7 cards and card 6
                        // selected, getRowEnd gives 9 but the size is 8, so end is 7.
                        int end = Math.min(getRowEnd(selectedPosition), categories.size() - 1);
                        int selectedPos = getAdapterPosition();
                        // A tap on the tag row itself, whose holder also has this listener, is
                        // ignored.
                        if (selectedPos == end) {
                            return;
                        } else if (selectedPosition == selectedPos) {
                            expanded = false;
                            if (end > categories.size() - 2) {
                                categories.remove(categories.size() - 1);
                                notifyItemRemoved(categories.size());
                            } else {
                                categories.remove(end);
                                notifyItemRemoved(end);
                            }
                            // The tapped card lies before the removed row, so its position is
                            // unchanged by the removal.
                            selectedPosition = getAdapterPosition();
                            return;
                        } else {
                            // A tap on a different card first removes the current tag row, then
                            // inserts a new one under the tapped card's row.
                            expanded = false;
                            if (end > categories.size() - 2) {
                                categories.remove(categories.size() - 1);
                                notifyItemRemoved(categories.size());
                            } else {
                                categories.remove(end);
                                notifyItemRemoved(end);
                            }
                            // Read after the removal so the position reflects the shift; a card
                            // after the removed row moves down by one.
                            selectedPosition = getAdapterPosition();
                            // NO_POSITION means the holder no longer maps to an item, so nothing
                            // reopens and expanded stays false.
                            if (selectedPosition != RecyclerView.NO_POSITION) {
                                expanded = true;
                                end = getRowEnd(selectedPosition);
                                // Appends when the card's row is the incomplete last row. With 7
                                // cards: card 4 gives end 6, which is not beyond the last index 6,
                                // so the row is inserted at 6, before card 6; card 6 gives end 9,
                                // so the row is appended at 7.
                                if (categories.size() - 1 < end) {
                                    Category category = categories.get(selectedPosition);
                                    // The new entry shares the source card's tag list and color
                                    // and gets type 1; its name is not set, which is why tag
                                    // clicks read the name from selectedPosition.
                                    Category cardCategory = new Category();
                                    cardCategory.setTagList(category.getTagList());
                                    cardCategory.setColor(category.getColor());
                                    cardCategory.setType(1);
                                    categories.add(categories.size(), cardCategory);
                                    notifyItemInserted(categories.size() - 1);
                                } else {
                                    Category category = categories.get(selectedPosition);
                                    Category cardCategory = new Category();
                                    cardCategory.setTagList(category.getTagList());
                                    cardCategory.setColor(category.getColor());
                                    cardCategory.setType(1);
                                    categories.add(end, cardCategory);
                                    notifyItemInserted(end);
                                }
                            }
                        }
                    } else {
                        // When nothing is open, the tapped card becomes selected and its tag row
                        // is inserted after its row of three, as in the branch above.
                        selectedPosition = getAdapterPosition();
                        if (selectedPosition != RecyclerView.NO_POSITION) {
                            expanded = true;
                            int end = getRowEnd(selectedPosition);
                            if (categories.size() - 1 < end) {
                                Category category = categories.get(selectedPosition);
                                Category cardCategory = new Category();
                                cardCategory.setTagList(category.getTagList());
                                cardCategory.setColor(category.getColor());
                                cardCategory.setType(1);
                                categories.add(categories.size(), cardCategory);
                                notifyItemInserted(categories.size() - 1);
                            } else {
                                Category category = categories.get(selectedPosition);
                                Category cardCategory = new Category();
                                cardCategory.setTagList(category.getTagList());
                                cardCategory.setColor(category.getColor());
                                cardCategory.setType(1);
                                categories.add(end, cardCategory);
                                notifyItemInserted(end);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * First index after the row of three containing position; for example, 0 gives 3 and 4 gives
     * 6.
     */
    public int getRowEnd(int position) {
        return (position / 3 + 1) * 3;
    }

    /**
     * Reports whether a tag row is currently expected in the list.
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * May point at a card that no longer exists after replaceCategories, since that method leaves
     * it unchanged.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Receives the selected card's name, the tag title in the current language and the tag item,
     * which already has that category name set.
     */
    public interface OnTagSelectListener {
        void onTagSelect(String categoryName, String tagName, TagChannelItem channelItem);
    }
}
