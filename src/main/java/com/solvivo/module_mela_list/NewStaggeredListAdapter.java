/*
 * Adapter for a staggered two-column RecyclerView grid of UgcBean rows. getItemLayoutId picks a
 * layout id from each row's atype, createViewHolder turns that id into a holder, and bindItem
 * sends the holder to bindUgcHolder or bindImageHolder. Both binders size the cover to half the
 * screen width, keep the first cell height per uuid in heightCache, and fill the title, read count
 * and a localized tag. A long press opens a per-row dislike overlay; selectedPosition records
 * which row has it open, so resetDislikeOverlay can close it. Dislike taps and cover taps post
 * RxBus events, and a cover tap on a tagged row opens a tag list screen.
 */
package com.solvivo.module_mela_list;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.KeyCount;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewStaggeredListAdapter extends BaseRVAdapter<UgcBean, RecyclerView.ViewHolder> {

    /**
     * Holds the list reference given to the constructor; item count, view type choice, binding and
     * every click handler read rows from it by position.
     */
    private List<UgcBean> beans;

    // item heights cached per uuid so staggered cells keep their size
    private HashMap<String, Integer> heightCache = new HashMap<>();

    /**
     * Used only by resetDislikeOverlay, to find the view currently laid out at selectedPosition.
     */
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Position whose dislike overlay is open, or -1 for none. A long press sets it and a tap on
     * the overlay clears it; resetDislikeOverlay leaves it unchanged.
     */
    private int selectedPosition = -1;
    /**
     * These start as empty lists but the constructor replaces them with its arguments; both are
     * sent as Serializable extras when a tagged cover is tapped.
     */
    private List<ContactsUtils.ContactInfo> contactList = new ArrayList<>();
    private List<ContactsUtils.ContactInfo> userList = new ArrayList<>();

    private ArrayList<ViewHolder> attachedHolders = new ArrayList<>();
    /**
     * Stores the row list, the layout manager used to find the selected row's view, and the two
     * contact lists forwarded on navigation.
     */
    public NewStaggeredListAdapter(List<UgcBean> datas, Context context, int type, StaggeredGridLayoutManager layoutManager,List<ContactsUtils.ContactInfo> contactList,List<ContactsUtils.ContactInfo> userList) {
        super(context, datas);
        this.beans = datas;
        this.layoutManager = layoutManager;

        this.contactList = contactList;
        this.userList = userList;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        attachedHolders.remove(holder);
    }

    /**
     * Hides the overlay and restores the title on the row recorded in selectedPosition. If no row
     * is recorded, or that row is not laid out (findViewByPosition returns null), nothing happens
     * here; a row that comes back into view is reset anyway, because every bind hides its overlay.
     */
    public void resetDislikeOverlay() {
        if (selectedPosition != -1) {
            View view = layoutManager.findViewByPosition(selectedPosition);
            if (view != null) {

                View disLikeLayout = view.findViewById(R.id.disLike_Rl);
                View titleView = view.findViewById(R.id.tv_title);
                disLikeLayout.setVisibility(View.GONE);
                titleView.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // The count is the size of beans, so loading rows are ordinary entries in the same list.
        return beans.size();
    }

    /**
     * Maps atype to a layout: 6, 8 and 9 give the UGC layout, 3 gives the image layout, and
     * anything else, 100 included, gives the loading layout. The returned layout id doubles as the
     * view type checked in createViewHolder and bindViewHolder.
     */
    @Override
    protected int getItemLayoutId(int position) {

        if (beans.get(position).getAtype() == 6 ||beans.get(position).getAtype() == 9 ||beans.get(position).getAtype() == 8) {
            return R.layout.item_ugc_show;
        } else if (beans.get(position).getAtype() == 3) {
            return R.layout.item_image_show;
        } else if (beans.get(position).getAtype() == 100) {
            return R.layout.item_load;
        }
        return R.layout.item_load;
    }

    /**
     * viewType is the layout id returned by getItemLayoutId, which only ever returns one of these
     * three ids, so one branch matches for every row it classifies.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        if (viewType == R.layout.item_ugc_show) {
            return new UgcViewHolder(view);
        } else if (viewType == R.layout.item_image_show) {
            return new ImageViewHolder(view);
        } else if (viewType == R.layout.item_load) {
            return new LoadingViewHolder(view);
        }
        return null;
    }

    /**
     * The bound bean is always read again from beans at this position. Loading rows match neither
     * branch and are left as inflated.
     */
    @Override
    protected void bindItem(RecyclerView.ViewHolder holder1, UgcBean mdata, int position) {
        mdata = beans.get(position);
        if (holder1.getItemViewType() == R.layout.item_ugc_show ) {
            bindUgcHolder(mdata, position, holder1);
        } else if (holder1.getItemViewType() == R.layout.item_image_show) {
            bindImageHolder(mdata, position, holder1);
        }
    }

    /**
     * Binds an image row. Worked example: a 1080 px screen with dp2px(1) = 3 gives a cover width
     * of 540 - 3 = 537; a 720x1280 cover gives a ratio of 0.5625 and a height of (int) (537 /
     * 0.5625) = 954. Listeners are attached even when mdata is null.
     */
    public void bindImageHolder(UgcBean mdata, final int position, final RecyclerView.ViewHolder holder) {
        final ImageViewHolder holder1 = (ImageViewHolder) holder;
        if (mdata != null) {
            String uuid = mdata.getUuid();
            if (mdata.getCovers() != null) {
                List<ImageItem> list = mdata.getCovers();
                if (list.size() > 0) {
                    // With ch = 0 the ratio is Infinity and the cover height is 0; with cw = 0 the
                    // ratio is 0, the division gives Infinity, and the int cast clamps it to
                    // Integer.MAX_VALUE.
                    int cw = list.get(0).getW();
                    int ch = list.get(0).getH();
                    int modW = DensityUtils.getScreenWidth(context);
                    int margin = DensityUtils.dp2px(context, 1f);
                    // The uuid tag is the cache key; "" + tag turns a null uuid into the key
                    // "null", so every row without a uuid shares one cache entry.
                    holder1.itemView.setTag(uuid);
                    ViewGroup.LayoutParams lp = holder1.coverView.getLayoutParams();
                    lp.width = modW / 2 - margin;
                    lp.height = (int) (lp.width / ((float) cw / (float) ch));
                    int finalHeight;
                    // The first bind for a uuid fixes the cell height. Later binds reuse it, even
                    // if the screen width changes, so a cell keeps its size when it is scrolled
                    // away and back. The cover itself always gets the freshly computed height.
                    if (heightCache.containsKey("" + holder1.itemView.getTag())) {
                        finalHeight = heightCache.get("" + holder1.itemView.getTag());
                    } else {
                        finalHeight = lp.height + DensityUtils.dp2px(context, 0f);
                        heightCache.put("" + holder1.itemView.getTag(), finalHeight);
                    }
                    // The item's own params are changed in place, while the cover's params are
                    // applied through setLayoutParams on the next line.
                    holder1.itemView.getLayoutParams().height = finalHeight;
                    holder1.coverView.setLayoutParams(lp);
                }
            }

            // Image rows load the first entry of images, not covers, with a placeholder drawable;
            // a row with no images keeps whatever the recycled ImageView last showed.
            if (mdata.getImages() != null && (mdata.getImages()).size() > 0) {
                String imageUrl = (mdata.getImages()).get(0).getUrl();
                ImageLoaderHelper.with(context).load(imageUrl, holder1.coverView,R.mipmap.common_placeholder);
            }

            // Setting an empty string keeps a recycled holder from showing the previous row's
            // title.
            if (!TextUtils.isEmpty(mdata.getContent())) {
                holder1.titleView.setText(mdata.getContent());
            } else {
                holder1.titleView.setText("");
            }


            // The read count comes from the local article state store, looked up by the uuid of
            // the row at this position.
            int views = VidcastDbUtils.queryArticleState(context, (data.get(position).getUuid())).getReadCount();
            holder1.viewsText.setText("" +views);
            // Cleared first, so rows without tags, or whose localized title is empty, show no tag
            // left over from a recycled holder.
            holder1.tagText.setText("");

            List<TagChannelItem> tagInfoList = mdata.getTagInfoList();
            if (tagInfoList != null && tagInfoList.size() > 0) {
                // The skin language code selects which localized title of the first tag to show;
                // any code not listed here falls back to the English title.
                String skinLangCode = LangUtils.getSkinLangCode(context);
                String tagTitle = "";
                if (skinLangCode.equals("1")) {
                    tagTitle = tagInfoList.get(0).getTitleHindi();
                } else if (skinLangCode.equals("2")) {
                    tagTitle = tagInfoList.get(0).getTitleMarathi();
                } else if (skinLangCode.equals("3")) {
                    tagTitle = tagInfoList.get(0).getTitleTamil();
                } else if (skinLangCode.equals("5")) {
                    tagTitle = tagInfoList.get(0).getTitleTelugu();
                } else if (skinLangCode.equals("7")) {
                    tagTitle = tagInfoList.get(0).getTitleGujarati();
                }else if (skinLangCode.equals("8")) {
                    tagTitle = tagInfoList.get(0).getTitlePunjabi();
                } else if (skinLangCode.equals("4")) {
                    tagTitle = tagInfoList.get(0).getTitleBenggali();
                } else if (skinLangCode.equals("6")) {
                    tagTitle = tagInfoList.get(0).getTitleKannada();
                } else if (skinLangCode.equals("10")) {
                    tagTitle = tagInfoList.get(0).getTitleMalayalam();
                } else if (skinLangCode.equals("12")) {
                    tagTitle = tagInfoList.get(0).getTitleUrdu();
                } else {
                    tagTitle = tagInfoList.get(0).getTitleEnglish();
                }

                // The '#' prefix is added only when a title exists, so an empty tag never shows a
                // bare '#'.
                if (!TextUtils.isEmpty(tagTitle)) {
                    holder1.tagText.setText("#" + tagTitle);
                }

            }
            if (tagInfoList != null && tagInfoList.size()>0){
            }
            holder1.coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetDislikeOverlay();
                }
            });
        }


        // Every bind hides the overlay and shows the title, so a recycled holder never carries
        // another row's open overlay.
        holder1.disLikeLayout.setVisibility(View.GONE);
        holder1.titleView.setVisibility(View.VISIBLE);
        // A long press closes the overlay on the previously selected row, records this row and
        // shows its overlay. Returning true consumes the press, so no click follows. Over 200 ms
        // the cover fades from alpha 0.2 to 0.8 while scaling 0.9, 1.1, 1.0 on both axes; the
        // overlay gets the same alpha and X scale but no Y scale.
        holder1.coverView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                resetDislikeOverlay();
                selectedPosition = position;

                holder1.disLikeLayout.setVisibility(View.VISIBLE);
                holder1.titleView.setVisibility(View.GONE);

                PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.2f, 0.8f);
                PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.1f, 1.0f);
                PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.1f, 1.0f);
                ObjectAnimator.ofPropertyValuesHolder(holder1.coverView, alphaHolder, scaleXHolder, scaleYHolder)
                        .setDuration(200)
                        .start();

                ObjectAnimator.ofPropertyValuesHolder(holder1.disLikeLayout, alphaHolder, scaleXHolder)
                        .setDuration(200)
                        .start();

                return true;
            }
        });

        // isShown is true only when the overlay and all its ancestors are visible; the tap then
        // closes the overlay and clears the selection.
        holder1.disLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isShown()) {
                    holder1.disLikeLayout.setVisibility(View.GONE);
                    holder1.titleView.setVisibility(View.VISIBLE);
                    selectedPosition = -1;
                }
            }
        });

        // Two events are posted. KeyCount carries the position captured when the row was bound.
        // BusMessage carries getAdapterPosition, which is the holder's current position and may
        // differ after inserts or removals, or be -1 if the holder is detached from the data. It
        // also carries the bean found at the captured position.
        holder1.disLikeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyCount data= new KeyCount("ugc_item_dislike",position);
                RxBus.getInstance().post(data);

                UgcBean ugcbean= beans.get(position);
                RxBus.getInstance().post(new BusMessage("vid_video_dislike", holder.getAdapterPosition(),ugcbean));
            }
        });


        // Only rows with at least one tag react to a tap. The tag list route gets the first tag's
        // id and bean, the row bean and both contact lists, and then VIDEO_READ is posted with the
        // bound position. The Serializable casts throw ClassCastException if a list does not
        // implement Serializable.
        holder1.coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beans.get(position).getTagInfoList() != null && beans.get(position).getTagInfoList().size()!=0){
                    ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                            .withInt("cid", beans.get(position).getTagInfoList().get(0).getId())
                            .withSerializable("tagBean", beans.get(position).getTagInfoList().get(0))
                            .withObject("mVideoBean", beans.get(position))
                            .withSerializable("contactList", (Serializable) contactList)
                            .withSerializable("userList", (Serializable) userList)
                            .navigation();

                    RxBus.getInstance().post(new BusMessage("VIDEO_READ", position));
                }

            }
        });

    }

    /**
     * Binds a UGC row using the same sizing, caching, title, tag and overlay steps as
     * bindImageHolder. The differences are that the cover URL and size come from covers[0] and the
     * read count is looked up by mdata's own uuid.
     */
    public void bindUgcHolder(UgcBean mdata, final int position, final RecyclerView.ViewHolder holder) {
        final UgcViewHolder holder1 = (UgcViewHolder) holder;
        if (mdata != null) {
            String uuid = mdata.getUuid();
            if (mdata.getCovers() != null) {
                List<ImageItem> list = mdata.getCovers();
                if (list.size() > 0) {
                    int cw = list.get(0).getW();
                    int ch = list.get(0).getH();
                    int modW = DensityUtils.getScreenWidth(context);
                    int margin = DensityUtils.dp2px(context, 1f);
                    holder1.itemView.setTag(uuid);
                    ViewGroup.LayoutParams lp = holder1.coverView.getLayoutParams();
                    lp.width = modW / 2 - margin;
                    lp.height = (int) (lp.width / ((float) cw / (float) ch));
                    int finalHeight;
                    if (heightCache.containsKey("" + holder1.itemView.getTag())) {
                        finalHeight = heightCache.get("" + holder1.itemView.getTag());
                    } else {
                        finalHeight = lp.height + DensityUtils.dp2px(context, 0f);
                        heightCache.put("" + holder1.itemView.getTag(), finalHeight);
                    }
                    holder1.itemView.getLayoutParams().height = finalHeight;
                    holder1.coverView.setLayoutParams(lp);

                    // The image is loaded inside the covers check with the cover's own width and
                    // height and a color resource as placeholder, so rows without covers load no
                    // image.
                    ImageLoaderHelper.with(context).load(list.get(0).getUrl(), holder1.coverView, cw, ch,R.color.shape_border);
                }
            }

            if (!TextUtils.isEmpty(mdata.getContent())) {
                holder1.titleView.setText(mdata.getContent());
            } else {
                holder1.titleView.setText("");
            }


            int views = VidcastDbUtils.queryArticleState(context, uuid).getReadCount();
            holder1.viewsText.setText("" +views);
            holder1.tagText.setText("");

            List<TagChannelItem> tagInfoList = mdata.getTagInfoList();
            if (tagInfoList != null && tagInfoList.size() > 0) {
                String skinLangCode = LangUtils.getSkinLangCode(context);
                String tagTitle = "";
                if (skinLangCode.equals("1")) {
                    tagTitle = tagInfoList.get(0).getTitleHindi();
                } else if (skinLangCode.equals("2")) {
                    tagTitle = tagInfoList.get(0).getTitleMarathi();
                } else if (skinLangCode.equals("3")) {
                    tagTitle = tagInfoList.get(0).getTitleTamil();
                } else if (skinLangCode.equals("5")) {
                    tagTitle = tagInfoList.get(0).getTitleTelugu();
                } else if (skinLangCode.equals("7")) {
                    tagTitle = tagInfoList.get(0).getTitleGujarati();
                }else if (skinLangCode.equals("8")) {
                    tagTitle = tagInfoList.get(0).getTitlePunjabi();
                } else if (skinLangCode.equals("4")) {
                    tagTitle = tagInfoList.get(0).getTitleBenggali();
                } else if (skinLangCode.equals("6")) {
                    tagTitle = tagInfoList.get(0).getTitleKannada();
                } else if (skinLangCode.equals("10")) {
                    tagTitle = tagInfoList.get(0).getTitleMalayalam();
                } else if (skinLangCode.equals("12")) {
                    tagTitle = tagInfoList.get(0).getTitleUrdu();
                } else {
                    tagTitle = tagInfoList.get(0).getTitleEnglish();
                }

                if (!TextUtils.isEmpty(tagTitle)) {
                    holder1.tagText.setText("#" + tagTitle);
                }

            }
            if (tagInfoList != null && tagInfoList.size()>0){
            }
            holder1.coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetDislikeOverlay();
                }
            });
        }


        holder1.disLikeLayout.setVisibility(View.GONE);
        holder1.titleView.setVisibility(View.VISIBLE);
        // Same overlay flow as in bindImageHolder: close the previous overlay, record this row,
        // show and animate, and consume the press.
        holder1.coverView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                resetDislikeOverlay();
                selectedPosition = position;

                holder1.disLikeLayout.setVisibility(View.VISIBLE);
                holder1.titleView.setVisibility(View.GONE);

                PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0.2f, 0.8f);
                PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.1f, 1.0f);
                PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.1f, 1.0f);
                ObjectAnimator.ofPropertyValuesHolder(holder1.coverView, alphaHolder, scaleXHolder, scaleYHolder)
                        .setDuration(200)
                        .start();

                ObjectAnimator.ofPropertyValuesHolder(holder1.disLikeLayout, alphaHolder, scaleXHolder)
                        .setDuration(200)
                        .start();


                return true;
            }
        });

        holder1.disLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.isShown()) {
                    holder1.disLikeLayout.setVisibility(View.GONE);
                    holder1.titleView.setVisibility(View.VISIBLE);
                    selectedPosition = -1;
                }
            }
        });

        // As for image rows, KeyCount uses the position captured at bind time and BusMessage uses
        // the holder's current adapter position.
        holder1.disLikeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyCount data= new KeyCount("ugc_item_dislike",position);
                RxBus.getInstance().post(data);

                UgcBean ugcbean= beans.get(position);
                RxBus.getInstance().post(new BusMessage("vid_video_dislike", holder.getAdapterPosition(),ugcbean));
            }
        });


        // Tagged rows navigate to the tag list and post VIDEO_READ; rows without tags ignore the
        // tap.
        holder1.coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (beans.get(position).getTagInfoList() != null && beans.get(position).getTagInfoList().size()!=0){
                    ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                            .withInt("cid", beans.get(position).getTagInfoList().get(0).getId())
                            .withSerializable("tagBean", beans.get(position).getTagInfoList().get(0))
                            .withObject("mVideoBean", beans.get(position))
                            .withSerializable("contactList", (Serializable) contactList)
                            .withSerializable("userList", (Serializable) userList)
                            .navigation();

                    RxBus.getInstance().post(new BusMessage("VIDEO_READ", position));
                }

            }
        });

    }

    /**
     * Both content layouts must contain every id looked up here; a missing id leaves its field
     * null, and binding then throws NullPointerException.
     */
    private class UgcViewHolder extends ViewHolder {
        TextView titleView;
        TextView viewsText,tagText,disLikeText;
        ImageView coverView;
        RelativeLayout parentLayout;
        RelativeLayout disLikeLayout;


        UgcViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.lay_parent);
            disLikeLayout=  (RelativeLayout) itemView.findViewById(R.id.disLike_Rl);
            disLikeText=  (TextView) itemView.findViewById(R.id.disLike_Tv);
            viewsText = (TextView) itemView.findViewById(R.id.tv_views);

            tagText= (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }

    private class ImageViewHolder extends ViewHolder {
        TextView titleView;
        RelativeLayout parentLayout;
        ImageView coverView;
        TextView viewsText,tagText,disLikeText;
        RelativeLayout disLikeLayout;
        ImageViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.lay_parent);
            disLikeLayout=  (RelativeLayout) itemView.findViewById(R.id.disLike_Rl);
            disLikeText=  (TextView) itemView.findViewById(R.id.disLike_Tv);
            viewsText = (TextView) itemView.findViewById(R.id.tv_views);
            tagText= (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Has no views to look up; bindItem never binds it.
     */
    private class LoadingViewHolder extends ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Common base for the three holder types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
