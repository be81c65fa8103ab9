/*
 * RecyclerView adapter that shows stored push history rows with title, date and image, and opens
 * the matching detail page on tap. Binding a row records in PushHistoryCache that it was shown;
 * tapping marks it read both in the cache and on the in-memory PushHistory, then routes by its
 * article type and reports the click.
 */
package com.solvivo.lib_push.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvivo.lib_apidata.cache.PushHistoryCache;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_push.R;
import com.solvivo.lib_push.R2;

import java.util.Date;
import java.util.List;

public class PushHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PushHistory> histories;
    /**
     * One cache per adapter, used to write show and read status keyed by the push's tid.
     */
    PushHistoryCache cache ;

    public PushHistoryAdapter(Context context, List<PushHistory> histories) {
        this.context = context;
        this.histories = histories;
        cache = new PushHistoryCache(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The cast holds because every holder is created by inflateViewHolder.
        bindViewHolder((MyViewHolder) holder, i);
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @NonNull
    public MyViewHolder inflateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View cardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.push_history_row, viewGroup, false);
        return new MyViewHolder(cardView);
    }

    public void bindViewHolder(@NonNull MyViewHolder mViewHolder, final int pos) {
        final PushHistory history = histories.get(pos);
        mViewHolder.tvTitle.setText(history.getTitle());


        // 259200000 ms is 72 hours (3 × 24 × 3600 × 1000): newer items show a relative time, older
        // ones a formatted date. getRelativeTime is given seconds, hence the division by 1000,
        // while formatDateFromMillis takes millis.
        if ((Long.valueOf(new Date().getTime()) - history.getDatetime()) < 259200000){
            mViewHolder.tvDate.setText(DateUtils.getRelativeTime(history.getDatetime()/1000));
        }else{
            mViewHolder.tvDate.setText(DateUtils.formatDateFromMillis(history.getDatetime()));
        }

        // Both colours are set because holders are recycled; setting only one would let a read
        // row's grey carry over to an unread item.
        if (history.getReadStatus()){
            mViewHolder.tvTitle.setTextColor(Color.GRAY);
        }else{
            mViewHolder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_30));
        }


        Glide.with(context).load(history.getImg()).into(mViewHolder.ivNewz);

        // Runs on every bind, so scrolling a row back into view writes its show status again.
        cache.updateShowStatus(history.getTid());
        
         // The listener captures this bind's item and position and is replaced on each rebind, so
         // a recycled holder opens its current item.
         mViewHolder.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //update the db of readstatus

                    mViewHolder.tvTitle.setTextColor(Color.GRAY);
                    cache.updateReadStatus(history.getTid());
                    // Setting it on the in-memory item lets a later rebind show it grey without
                    // reloading from the cache.
                    history.setReadStatus(true);


                    openHistory(context , histories.get(pos));
                    new LogReporter.LogReporterBuilder().build(context).report("p_h_click" ,"","1");
                }
        });

    }


    // opens the detail page that matches the push's article type
    private void openHistory(Context context,PushHistory history) {
        // Types 0, 2 and any unknown value open the PGC detail, 8 the show detail, 3 to 7 the UGC
        // detail and 9 the video detail; atype must be non-null, since switching on a null String
        // throws.
        switch (history.getAtype()) {
            case "0":
            case "2":
                RouteNavigator.openPgcDetail(PushHistory.convertToPgcNewsItem(history),"push_history", false, 0, -1);
                break;

            case "8":
                RouteNavigator.openShowDetail(PushHistory.convertToNewsItem(history), "push_history",-1,false);


                break;

            case "3":
            case "4":
            case "5":
            case "6":
            case "7":
                RouteNavigator.openUgcDetail(PushHistory.convertToNewsItem(history),false,
                        "push_history",-1,0,false);

                break;
            case "9":
                RouteNavigator.openVideoDetail(PushHistory.convertToNewsItem(history),"push_history",
                        -1, 0,false);

                break;
            default:
                RouteNavigator.openPgcDetail(PushHistory.convertToPgcNewsItem(history),"push_history", false, 0, -1);
                break;
        }
    }


    /**
     * Views are bound by ButterKnife with R2 ids, which it needs in library modules where R ids
     * are not constants.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.rl_container)
        RelativeLayout rlContainer;
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_date)
        TextView tvDate;
        @BindView(R2.id.iv_newz)
        ImageView ivNewz;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }
}
