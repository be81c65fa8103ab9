/*
 * Binds one status row: a circular cover, a type icon and label, and two click handlers that
 * capture the adapter position at bind time. The save handler copies the item's file into
 * Constants.SAVED_PATH while updating a progress ring. On success it adjusts the shared static
 * counters, updates StatusStore, removes the row and posts bus messages. The detail handler
 * converts the adapter position into an index in allItems. It then opens the detail screen through
 * ARouter, passing the whole list as JSON.
 */
package com.dorderia.status.ui.viewholder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.dorderia.status.R;
import com.dorderia.status.data.StatusStore;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.ui.adapter.StatusAdapter;
import com.dorderia.status.widget.ProgressFileCopy;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.RoundProgressBar;

import java.io.File;
import java.util.List;

public class StatusItemViewHolder extends ViewHolder {

    public RelativeLayout itemLayout;

    public FrameLayout downloadLayout;

    public RoundProgressBar progressBar;

    public ImageView coverImage;

    public ImageView downloadIcon;

    public ImageView typeIcon;

    public TextView titleText;

    public StatusItemViewHolder(View itemView) {
        super(itemView);
        itemLayout = (RelativeLayout)itemView.findViewById(R.id.rl_item);

        downloadLayout = (FrameLayout)itemView.findViewById(R.id.fl_download);

        progressBar = (RoundProgressBar)itemView.findViewById(R.id.round_progress_bar);

        coverImage=(ImageView)itemView.findViewById(R.id.iv_cover);

        downloadIcon =(ImageView)itemView.findViewById(R.id.iv_download);

        typeIcon =(ImageView)itemView.findViewById(R.id.iv_type);

        titleText =(TextView)itemView.findViewById(R.id.tv_title);
    }

    /**
     * items is indexed by the adapter position, while allItems is only handed on to the detail
     * screen.
     */
    public void bind(StatusAdapter adapter, Context context, List<StatusItemBean> items, List<StatusItemBean> allItems, int position){
        Glide.with(context)
                .load(items.get(position).getPath())
                .apply(new RequestOptions()
                        .circleCrop())
                .into(coverImage);

        // Holders are recycled, so the download button and progress ring are reset from any
        // previous binding.
        downloadLayout.setVisibility(View.VISIBLE);

        progressBar.setVisibility(View.GONE);

        // Type 0 shows the video label and icon; any other value shows photo.
        if (items.get(position).getType() == 0) {

            titleText.setText(context.getString(R.string.video));

            Glide.with(context).load(Integer.valueOf(R.mipmap.status_ic_video)).into(typeIcon);


        } else {
            titleText.setText(context.getString(R.string.photo));

            Glide.with(context).load(Integer.valueOf(R.mipmap.status_ic_photo)).into(typeIcon);
        }

        // New listeners are made on each bind so they capture this position and list.
        downloadLayout.setOnClickListener(new SaveClickListener(context, adapter, items, position));

        itemLayout.setOnClickListener(new DetailClickListener(context, items.get(position).getPath(), items,allItems, position));
    }


    class SaveClickListener implements View.OnClickListener {

        String fileName;

        StatusAdapter adapter;

        int position;

        Context context;

        File sourceFile;

        List<StatusItemBean> items;


        /**
         * The file name and source path are resolved here, not at click time.
         */
        public SaveClickListener(Context context, StatusAdapter adapter, final List<StatusItemBean> items, int position) {
            this.fileName = items.get(position).getFileName();
            this.sourceFile = new File(items.get(position).getPath());
            this.adapter = adapter;
            this.position = position;
            this.context = context;
            this.items = items;
        }

        @Override
        public void onClick(View v) {
            progressBar.setVisibility(View.VISIBLE);
            File destinaiotnFile = FileUtils
                    .makeFilePath(Constants.SAVED_PATH, fileName);
            // The copy runs only when both files exist; otherwise the click just shows the
            // progress ring.
            if (sourceFile.exists() && destinaiotnFile.exists()) {
                ProgressFileCopy progressFileCopy = new ProgressFileCopy(new ProgressFileCopy.ProgressListener() {
                    @Override
                    public void updateProgress(long currentProgress, long totalProgress) {
                        // Percent is computed in float, for example 512 of 2048 bytes gives 0.25 ×
                        // 100 = 25.
                        progressBar.setProgress((int) ((float) currentProgress / (float) totalProgress * 100));
                        Log.d("progress", "per  " + (float) currentProgress / (float) totalProgress * 100 + " %");
                    }
                });
                // A failed copy returns before any counter, store or list change.
                if (!progressFileCopy.copyFile(sourceFile, destinaiotnFile)) {
                    return;
                }
                // Decrements the counter of the section the item was in: read items are counted in
                // VIEWD_UPDATES, unread ones in NEW_UPDATES.
                if(items.get(position).getIsRead()){
                    Constants.VIEWD_UPDATES--;
                }else {
                    Constants.NEW_UPDATES--;
                }

                StatusStore.markAsRead(context, items.get(position));
                StatusStore.moveStatusTo(context,items.get(position),2);
                // Once both sections are empty, listeners get show_empty.
                if(Constants.VIEWD_UPDATES == 0 && Constants.NEW_UPDATES == 0) {
                    RxBus.getInstance().post(new BusMessage("show_empty"));
                }
                // Removed after the store updates; SHOULD_REFRESH_SAVED then makes the saved tab
                // reload on its next lazyLoad.
                adapter.removeItem(position);
                Constants.SHOULD_REFRESH_SAVED = true;
                RxBus.getInstance().post(new BusMessage("show_red_dot"));
                ToastUtils.showToast(context.getApplicationContext(), context.getResources().getString(R.string.download_success));
            }
        }
    }

    class DetailClickListener implements View.OnClickListener {

        String path;
        Context context;
        int position;

        List<StatusItemBean> items;

        List<StatusItemBean> allItems;


        public DetailClickListener(Context context, String path, List<StatusItemBean> items, List<StatusItemBean> allItems, int position) {
            this.path = path;
            this.context = context;
            this.position = position;
            this.items = items;
            this.allItems = allItems;

        }

        @Override
        public void onClick(View v) {
            // Shift the adapter position past the header rows above it
            int realPosition = 0;
            // Example with NEW_UPDATES = 3: position 2 maps to 1, and position 5 maps to 3. With
            // no new updates, every position maps to position - 1.
            if (position <= Constants.NEW_UPDATES) {
                realPosition = position-1;
            } else {
                if (Constants.NEW_UPDATES == 0) {
                    realPosition = position-1;
                } else {
                    realPosition = position -2;
                }
            }

            Gson gson = new Gson();
            // The full list is serialized so realPosition can index into it on the detail screen.
            String listJsonStr = gson.toJson(allItems);
            ARouter.getInstance()
                    .build("/Snapstatus/statusdetailactivity")
                    .withInt("media_position", realPosition)
                    .withString("media_path", path)
                    .withString("media_json_list", listJsonStr)
                    .navigation();

            WebViewEvents.reportEvent(context, WebViewEvents.statusDetailV2Event);
            // Marks the item read but leaves the NEW_UPDATES and VIEWD_UPDATES counters unchanged.
            StatusStore.markAsRead(context,items.get(position));
        }
    }
}
