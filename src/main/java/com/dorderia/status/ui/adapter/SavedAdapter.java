/*
 * Lists saved StatusSettings entries and lets the user select and delete them. Two flags on each
 * entry drive the rows: isRead shows the delete checkbox and hides the share icons, and isSaved
 * marks the row as selected. setAllCheckboxVisible and setAllSelected set one flag on every entry
 * and refresh the list. deleteSelected removes the files and entries of selected rows and then
 * leaves selection mode. Each bind attaches new share listeners for the row's file and forwards
 * row clicks to the ItemClick listener.
 */
package com.dorderia.status.ui.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorderia.status.R;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.data.WhatsAppSharer;
import com.dorderia.status.model.StatusSettings;
import com.dorderia.status.ui.viewholder.ViewHolder;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.widget.RoundProgressBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SavedAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts as an empty list so counting and binding work before setItems. setItems stores the
     * caller's list itself, so removals made by deleteSelected also show in the caller's list.
     */
    private List<StatusSettings> items = new ArrayList<>();
    public List<StatusSettings> cachedItems;
    private ItemClick itemClickListener;
    private String title;

    public List<StatusSettings> getItems() {
        return items;
    }

    /**
     * The callback gets the whole holder, not a position, so it can reach the row's views.
     */
    public interface ItemClick {
        void onClick(SavedItemViewHolder itemViewHolder);
    }

    public void setItemClickListener(ItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public SavedAdapter(Context context, String title) {
        this.context = context;
        this.cachedItems = new ArrayList<>();
        this.title = title;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(List<StatusSettings> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Counts entries whose saved flag is set. An empty list gives 0, and a list of five with two
     * selected gives 2.
     */
    public int getSelectedCount() {
        int count = 0;
        for (StatusSettings settings : items) {
            if (settings.isSaved()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Selected entries are gathered first and removed with removeAll afterwards, since removing
     * from items inside the for-each loop would throw ConcurrentModificationException. Each
     * selected file is deleted before its entry leaves the list, and removeAll matches entries by
     * equals. The closing setAllCheckboxVisible(false) clears the read flag on the remaining
     * entries, and its notifyDataSetChanged also redraws the rows after the removal.
     */
    public void deleteSelected() {
        List<StatusSettings> selectSettings = new ArrayList<>();
        for (StatusSettings settings : items) {
            if (settings.isSaved()) {
                FileUtils.delete(settings.getFileName());
                selectSettings.add(settings);
            }
        }
        items.removeAll(selectSettings);
        setAllCheckboxVisible(false);
    }

    /**
     * Sets every entry's read flag to the argument. When it is true, bind shows the checkboxes and
     * hides the share icons. An empty list only triggers the refresh.
     */
    public void setAllCheckboxVisible(boolean allCheckboxVisible) {
        if (allCheckboxVisible) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setRead(true);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setRead(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every entry's saved flag. bind shows this as the selected or unselected checkbox image,
     * and deleteSelected uses it to pick files.
     */
    public void setAllSelected(boolean allSelected) {
        if (allSelected) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSaved(true);
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSaved(false);
            }
        }
        notifyDataSetChanged();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.status_recycle_saved_item, parent, false);
        return new SavedItemViewHolder(itemView);
    }

    /**
     * The holder fills its views first. The listener field is read only when the row is clicked,
     * so a listener set later still applies, and while it is null a click does nothing.
     */
    public void bindItemViewHolder(final ViewHolder holder, int position) {
        final SavedItemViewHolder itemHolder = (SavedItemViewHolder) holder;
        itemHolder.bind(context, items, position);

        itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClick(itemHolder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each share listener keeps the context and file path from the bind that created it, and
     * builds a fresh WhatsAppSharer on each click.
     */
    class ShareWhatsappClickListener implements View.OnClickListener {
        Context context;
        String path;

        public ShareWhatsappClickListener(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        @Override
        public void onClick(View v) {
            WhatsAppSharer shareHelper = new WhatsAppSharer(context);
            shareHelper.shareToWhatsApp(path);
            // The WebViewEvents report follows the share call, once per click.
            WebViewEvents.reportEvent(context, WebViewEvents.saveWhatsappAppEvent);
        }
    }

    class ShareAllClickListener implements View.OnClickListener {
        Context context;
        String path;

        public ShareAllClickListener(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        @Override
        public void onClick(View v) {
            WhatsAppSharer shareHelper = new WhatsAppSharer(context);
            shareHelper.shareToChooser(path);
            WebViewEvents.reportEvent(context, WebViewEvents.saveShareMenuEvent);
        }
    }

    /**
     * Opens the post editor for the row's file after reading its duration. Unlike the detail
     * pages, it sets no media type on the CameraMedia.
     */
    class ShareVidcastClickListener implements View.OnClickListener {
        Context context;
        String path;

        public ShareVidcastClickListener(Context context, String path) {
            this.context = context;
            this.path = path;
        }

        @Override
        public void onClick(View v) {
            LogReporter.LogReporterBuilder builder = new LogReporter.LogReporterBuilder();
            LogReporter logReporter = builder.build(context);
            logReporter.report("up_l_sh_st", "user_open", null);
            CameraMedia cameraMedia = new CameraMedia();
            cameraMedia.setRequestCode(0);
            cameraMedia.setPath(path);
            MediaPlayer mp = new MediaPlayer();
            int duration;
            try {
                mp.setDataSource(path);
                // prepare() blocks until the file is read, so getDuration below sees the result.
                // An IOException is printed and the editor is not opened.
                mp.prepare();
                // getDuration gives milliseconds, so a 15 second clip becomes a time of 15000.
                duration = mp.getDuration();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            } finally {
                // The player is released both on the success path and on the early return from the
                // catch.
                mp.release();
            }
            cameraMedia.setTime(duration);
            RouteNavigator.openNewEditPost(cameraMedia, null, null);
        }
    }

    /**
     * Holds the views of one saved row, looked up once when the holder is built.
     */
    public class SavedItemViewHolder extends ViewHolder {

        public RelativeLayout itemLayout;
        public RoundProgressBar progressBar;
        public ImageView cover, deleteIcon, shareWhatsappIcon, shareAllIcon, shareVidcastIcon, typeIcon;
        public TextView typeText, titleText;
        public ImageView checkBox;

        public SavedItemViewHolder(View itemView) {
            super(itemView);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_item);
            progressBar = (RoundProgressBar) itemView.findViewById(R.id.round_progress_bar);
            cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_delete);
            shareWhatsappIcon = (ImageView) itemView.findViewById(R.id.iv_share_whatsapp);
            shareAllIcon = (ImageView) itemView.findViewById(R.id.iv_share_all);
            shareVidcastIcon = (ImageView) itemView.findViewById(R.id.iv_share_vidcast);
            typeIcon = (ImageView) itemView.findViewById(R.id.iv_type);
            typeText = (TextView) itemView.findViewById(R.id.tv_type);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            checkBox = (ImageView) itemView.findViewById(R.id.cb_delete);
        }

        /**
         * Every row gets the same video title and icon whatever the entry; only the cover image,
         * checkbox and share icons depend on it. The cover is loaded from the file path with a
         * circular crop.
         */
        public void bind(Context context, List<StatusSettings> items, int position) {
            Glide.with(context).load(items.get(position).getFileName()).apply(new com.bumptech.glide.request.RequestOptions().circleCrop()).into(cover);
            titleText.setText(context.getString(R.string.video));
            Glide.with(context).load(R.mipmap.status_ic_video).into(typeIcon);
            checkBox.setVisibility(items.get(position).isRead() ? View.VISIBLE : View.GONE);
            // The checkbox image follows the saved flag even while the checkbox itself is hidden.
            if (items.get(position).isSaved()) {
                checkBox.setBackgroundResource(R.mipmap.status_ic_delete_select);
            } else {
                checkBox.setBackgroundResource(R.mipmap.status_ic_delete_unselect);
            }
            shareAllIcon.setVisibility(items.get(position).isRead() ? View.GONE : View.VISIBLE);
            shareWhatsappIcon.setVisibility(items.get(position).isRead() ? View.GONE : View.VISIBLE);
            // Only items of origin 1 may show the Vidcast share button
            if(1 == items.get(position).getBelongTo()){
                if (items.get(position).isRead() ){
                    shareVidcastIcon.setVisibility(View.GONE);
                }else{
                    shareVidcastIcon.setVisibility(View.VISIBLE);
                }
            }else if(2 == items.get(position).getBelongTo()){
                // For belongTo values other than 1 or 2 neither branch runs, so the icon keeps
                // whatever visibility the holder had from its previous bind.
                shareVidcastIcon.setVisibility(View.GONE);
            }

            // New listeners are created on each bind and replace those of the entry the holder
            // showed before, so each icon acts on this position's file.
            shareWhatsappIcon.setOnClickListener(new ShareWhatsappClickListener(context, items.get(position).getFileName()));
            shareAllIcon.setOnClickListener(new ShareAllClickListener(context, items.get(position).getFileName()));
            shareVidcastIcon.setOnClickListener(new ShareVidcastClickListener(context, items.get(position).getFileName()));


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns SavedItemViewHolder, a ViewHolder
        // subclass.
        bindItemViewHolder((ViewHolder) holder, position);
    }
}
