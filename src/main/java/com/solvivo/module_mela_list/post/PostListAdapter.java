/*
 * Shows upload entries as list rows with a cover image and a status area that switches between
 * posting, success and failure layouts according to each entry's post status. Rows are bound from
 * the list passed in, which the adapter keeps by reference, so changes to it appear after refresh.
 * updateProgress pushes progress straight into a visible row by position without a rebind. Button
 * taps on success or failure rows go, with the row position, to the single listener set by
 * setOnPostFinishListener.
 */
package com.solvivo.module_mela_list.post;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.module_mela_list.R;

import java.util.List;

public class PostListAdapter extends RecyclerView.Adapter {
    /**
     * The adapter reads the owner's edits to this list in getItemCount and bindItem.
     */
    private List<UgcBean> beans;
    private Context context;
    /**
     * Kept so updateProgress can look up live holders.
     */
    private RecyclerView recyclerView;
    private OnPostFinishListener listener;
    public PostListAdapter(List<UgcBean> beans, RecyclerView recyclerView, Context context) {
        this.beans = beans;
        this.context = context;
        this.recyclerView=recyclerView;
    }

    public void setOnPostFinishListener(OnPostFinishListener listener){
        this.listener=listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every row is a PostViewHolder, because createHolder ignores viewType.
        bindItem((PostViewHolder)holder,position);
    }

    public PostViewHolder createHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_videos_upload,parent,false);
        return new PostViewHolder(view);
    }

    /**
     * A null entry, or a missing cover or status, leaves the recycled holder's previous content in
     * place.
     */
    public void bindItem(final PostViewHolder holder, final int position){
        final UgcBean bean=beans.get(position);
        if(bean!=null){
            List<ImageItem> covers=bean.getCovers();
            // Only the first cover is loaded.
            if(covers!=null&&covers.size()>0){
                ImageItem imageItem=covers.get(0);
                if(imageItem!=null){
                    String path=imageItem.getUrl();
                    ImageLoaderHelper.with(context).load(path,holder.cover);
                }
            }
            UgcPostStatusItem ugcPostStatusItem=bean.getUgcPostStatusItem();
            if(ugcPostStatusItem!=null){
                bindStatus(holder,ugcPostStatusItem.postType,bean,ugcPostStatusItem,position);
            }
        }
    }

    /**
     * The click handlers capture this bind's position, so callers that insert or remove entries
     * need a rebind, as refresh does, for taps to report current positions. A postType other than
     * the three constants changes nothing in the row.
     */
    private void bindStatus(final PostViewHolder holder, int postType, final UgcBean  bean, final UgcPostStatusItem statusItem, final int position) {
        if(postType== UgcPostStatusItem.POSTING){
            holder.failedLayout.setVisibility(View.GONE);
            holder.successLayout.setVisibility(View.GONE);
            // The visibility of progressNum is the flag updateProgress checks, so percent updates
            // reach only rows in the posting state.
            holder.progressNum.setVisibility(View.VISIBLE);
            holder.message.setText(R.string.posting);
            holder.message.setTextColor(Color.parseColor("#000000"));
            holder.progressBar.setVisibility(View.VISIBLE);
        }else if(postType==UgcPostStatusItem.POST_SUCCESS){
            // Success fills the bar even if the last progress update was below 100.
            holder.progressBar.setProgress(100);
            holder.failedLayout.setVisibility(View.GONE);
            holder.successLayout.setVisibility(View.VISIBLE);
            holder.progressNum.setVisibility(View.GONE);
            holder.message.setText(R.string.post_successful);
            holder.message.setTextColor(Color.parseColor("#000000"));
            holder.progressBar.setVisibility(View.VISIBLE);

            holder.successShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These values are read at tap time from the bound status item and bean, then
                    // passed to onShare with the row position.
                    int atype=statusItem.atype;
                    String content=statusItem.content;
                    String uuid=bean.getUuid();
                    int sourceId=bean.getSourceId();
                    if(listener!=null){
                        listener.onShare(position,uuid,content, atype,sourceId);
                    }
                }
            });

            holder.successWhatsApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onWhatsApp(position);
                    }
                }
            });
        }else if(postType==UgcPostStatusItem.POST_FAILED){
            holder.failedLayout.setVisibility(View.VISIBLE);
            holder.successLayout.setVisibility(View.GONE);
            // Hiding the bar and percent here also stops updateProgress from writing to this row.
            holder.progressBar.setVisibility(View.GONE);
            holder.progressNum.setVisibility(View.GONE);
            holder.message.setText(R.string.post_failed);
            holder.message.setTextColor(Color.parseColor("#FF0000"));
            holder.failedClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onFailedClose(position);
                    }

                }
            });
            holder.failedRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener!=null){
                        listener.onFailedRetry(position);
                    }
                }
            });
        }
    }

    public void updateProgress(int position,int progress){
        // Returns null when the row is not laid out, for example when it is scrolled off screen;
        // the update is then dropped.
        PostViewHolder holder= (PostViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if(holder!=null&&holder.progressNum.getVisibility()==View.VISIBLE){

            // With progress 42 the label reads 42% and the bar is set to 42.
            holder.progressNum.setText(progress + "%");

            holder.progressBar.setProgress(progress);
        }
    }


    @Override
    public int getItemCount() {
        return beans==null?0:beans.size();
    }

    /**
     * Rebinds every row, which also renews the positions captured by the click handlers.
     */
    public void refresh(){
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter.
     */
    class PostViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView message;
        private TextView progressNum;
        private ProgressBar progressBar;
        private LinearLayout failedLayout;
        private LinearLayout successLayout;
        private LinearLayout failedClose;
        private LinearLayout failedRetry;
        private ImageView successShare;
        private ImageView successWhatsApp;

        public PostViewHolder(View view){
            super(view);
            cover=view.findViewById(R.id.video_cover);
            message=view.findViewById(R.id.video_message);
            progressNum=view.findViewById(R.id.video_post_progress_num);
            progressBar=view.findViewById(R.id.video_post_progress);
            failedLayout=view.findViewById(R.id.failed_layout);
            successLayout=view.findViewById(R.id.success_layout);
            failedClose=view.findViewById(R.id.failed_close);
            failedRetry=view.findViewById(R.id.failed_retry);
            successShare=view.findViewById(R.id.success_share);
            successWhatsApp=view.findViewById(R.id.success_whats_app);

        }

    }

    /**
     * Each callback receives the adapter position captured when the row was last bound.
     */
    public interface OnPostFinishListener{
        void onFailedClose(int position);
        void onFailedRetry(int position);
        void onWhatsApp(int position);
        void onShare(int position, String uuid, String content, int atype, int sourceId);
    }
}
