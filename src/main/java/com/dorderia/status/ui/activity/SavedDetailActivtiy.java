/*
 * Shows saved media as a full-screen vertical pager, one item per page, and plays the video on
 * whichever page is showing. initData turns a JSON list from the intent into StatusSettings items,
 * hands them to SaveDetailAdapter, and scrolls a ViewPagerLayoutManager to the requested index.
 * Pager callbacks start playback on each newly selected page and release the one shared
 * VideoPlayerManager when a page leaves. The lifecycle methods pause, resume and release that same
 * shared player. On destroy the start index is posted on the RxBus under "smooth_saved_position".
 */
package com.dorderia.status.ui.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorderia.status.R;
import com.dorderia.status.model.StatusSettings;
import com.dorderia.status.ui.adapter.SaveDetailAdapter;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.StatusBarUtils;
import com.solvivo.lib_common.widget.viewpager.OnViewPagerListener;
import com.solvivo.lib_common.widget.viewpager.ViewPagerLayoutManager;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.lib_video.ui.AnimUtils;
import com.solvivo.lib_video.ui.ExoDefaultTimeBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/Snapstatus/saveddetailactivtiy")
public class SavedDetailActivtiy extends BaseActivity {

    private RecyclerView recyclerView;
    private SaveDetailAdapter adapter;
    private ViewPagerLayoutManager layoutManager;
    private View backView;
    private View swipeUpView;

    private Context context;
    /**
     * Index of the page to open, read from the media_position extra. It is assigned only in
     * initData, so it keeps that start index for the whole life of the activity.
     */
    private int position = 0;
    private List<StatusSettings> mediaList;
    private String mediaJson;
    /**
     * Created on the main thread while the activity is constructed. It runs the delayed first play
     * and is cleared in onDestroy.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));
        setContentView(R.layout.status_activity_media_detail);
        context = this;

        // The order matters: initData and setListeners both use the views that findViews looks up,
        // so findViews must run first.
        findViews();
        initData();
        setListeners();
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.status_RecyclerViewPager);
        backView = findViewById(R.id.detail_back_iv);
        swipeUpView = findViewById(R.id.swipe_up_more_rl);

        // Once the user has touched the swipe-up hint, the touch listener below stores this flag
        // as true, and the hint stays hidden on later visits.
        boolean markedStatus = SharedPrefUtil.getBoolean(context, "markedSavedDetail", false);
        if (markedStatus){
            swipeUpView.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeUpView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch event, not only a swipe, dismisses the hint for good. Returning true
                // consumes the event.
                SharedPrefUtil.saveBoolean(context, "markedSavedDetail", true);
                swipeUpView.setVisibility(View.GONE);
                return true;
            }
        });
    }

    private void initData() {
        mediaList = new ArrayList<>();
        // The extra must hold a JSON array of StatusSettings. Gson returns null for a null string,
        // and addAll(null) then throws. An empty array gives an empty pager.
        mediaJson = getIntent().getStringExtra("media_json_list");
        position = getIntent().getIntExtra("media_position", 0);

        Type type = new TypeToken<List<StatusSettings>>() {
        }.getType();
        List<StatusSettings> list = new Gson().fromJson(mediaJson, type);
        mediaList.addAll(list);

        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        adapter = new SaveDetailAdapter(context, mediaList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // This only moves the layout; the view for that index may not be attached yet, and
        // playVideo does nothing while it is missing.
        recyclerView.scrollToPosition(position);

        // Tries again to play the start index 500 ms later. onInitComplete below may also start
        // the same index, so two attempts can run for the first page.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playVideo(position);
            }
        }, 500);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(int scrollState) {
                playVideo(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases the single shared player, not one tied to the page that is leaving.
                releasePlayer();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // This position is the callback's argument and shadows the field, so the field
                // keeps the start index after paging.
                playVideo(position);
            }

            @Override
            public void onPageSway(int position) {
            }
        });
    }

    private void playVideo(int position) {
        // findViewByPosition returns null when that index has no attached view. In that case
        // nothing plays and nothing retries from here.
        final View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            final VideoPlayerView playerView = (VideoPlayerView) view.findViewById(R.id.video_player);
            // Each call builds a new player on this page's VideoPlayerView and starts it unmuted,
            // with a repeat count of Integer.MAX_VALUE. The item's file name is passed as the URL.
            new VideoPlayerManager.VideoPlayerBuilder(0, playerView)
                    .setMute(false)
                    .setRepeatCount(Integer.MAX_VALUE)
                    .setUrl(mediaList.get(position).getFileName())
                    .setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                        @Override
                        public void updateProgress(long currentPosition, long bufferedPosition, long duration) {
                            ExoDefaultTimeBar exoPlayerProgress = playerView.getExoplayerprogress();
                            if (exoPlayerProgress != null) {
                                exoPlayerProgress.setPosition(currentPosition);
                                exoPlayerProgress.setBufferedPosition(bufferedPosition);
                                exoPlayerProgress.setDuration(duration);
                            }
                        }
                    }).build().start();
        }
    }

    private void releasePlayer() {
        VideoPlayerManager.getInstance().release();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause act on the shared manager instance, so whichever player was started
        // last follows the activity lifecycle.
        VideoPlayerManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pause(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed play so it cannot run after destruction, then frees the
        // player.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();

        // Posts the field as a string. For example, opening at item 3 and paging to item 5 still
        // posts "3".
        RxBus.getInstance().post(new BusMessage("smooth_saved_position", position + ""));
        finish();
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage event) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes such as rotation on to the player manager.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    }


}
