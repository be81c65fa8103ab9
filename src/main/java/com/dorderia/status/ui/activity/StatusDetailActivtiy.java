/*
 * Shows statuses as a full-screen vertical pager, plays the video on the page in view, and marks
 * each selected status as read. initData parses a JSON list of StatusItemBean from the intent,
 * hands it to StatusDetailAdapter, and scrolls a ViewPagerLayoutManager to the requested index. A
 * 500 ms delayed call and the pager's init callback both try to play that first page. After that,
 * page selection plays the video and calls StatusStore.markAsRead, and page release frees the one
 * shared VideoPlayerManager. On destroy the start index is posted on the RxBus under
 * "smooth_status_position".
 */
package com.dorderia.status.ui.activity;

import android.content.Context;
import android.content.Intent;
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
import com.dorderia.status.data.StatusStore;
import com.dorderia.status.ui.adapter.StatusDetailAdapter;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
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

@Route(path = "/Snapstatus/statusdetailactivity")
public class StatusDetailActivtiy extends BaseActivity {

    private Context context;

    private RecyclerView recyclerView;
    private StatusDetailAdapter adapter;
    private ViewPagerLayoutManager layoutManager;
    private View backView;
    private View swipeUpView;

    /**
     * Start index from the media_position extra. It is assigned only in initData; the listener
     * parameters named position shadow it.
     */
    private int position = 0;
    private List<StatusItemBean> mediaList;
    private String mediaJson;
    /**
     * Main-thread handler for the delayed first play. Its callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.black));

        setContentView(R.layout.status_activity_media_detail);
        context = this;

        // findViews must come first, because initData and setListeners use the views it stores.
        findViews();
        initData();
        setListeners();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only replaces the stored intent. The list and pager are built once in onCreate, so a new
        // intent's extras do not change what the pager shows.
        setIntent(intent);
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.status_RecyclerViewPager);
        backView = findViewById(R.id.detail_back_iv);
        swipeUpView = findViewById(R.id.swipe_up_more_rl);

        // Uses its own key, "markedStatusDetail". Once the hint has been touched, it stays hidden
        // here.
        boolean markedStatus = SharedPrefUtil.getBoolean(context, "markedStatusDetail", false);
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
                // Any touch event dismisses the hint permanently and is consumed by returning
                // true.
                SharedPrefUtil.saveBoolean(context, "markedStatusDetail", true);
                swipeUpView.setVisibility(View.GONE);
                return true;
            }
        });
    }

    private void initData() {
        mediaList = new ArrayList<>();

        // Precondition: this extra must hold a JSON array. Gson returns null for a missing extra,
        // and addAll(null) would then throw.
        mediaJson = getIntent().getStringExtra("media_json_list");
        position = getIntent().getIntExtra("media_position", 0);

        Type type = new TypeToken<List<StatusItemBean>>() {
        }.getType();
        List<StatusItemBean> list = new Gson().fromJson(mediaJson, type);
        mediaList.addAll(list);

        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StatusDetailAdapter(context, mediaList);
        recyclerView.setAdapter(adapter);
        // The target page may not be attached right after this call, so the play attempts below
        // are needed.
        recyclerView.scrollToPosition(position);

        // Delayed second attempt to play the start index. playVideo does nothing while the page
        // view is missing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playVideo(position);
            }
        }, 500);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(int scrollState) {
                // Uses the field, meaning the start index from the intent.
                playVideo(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Frees the single shared player whenever any page is released.
                releasePlayer();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                playVideo(position);

                // Only a page that fires onPageSelected is marked as read. The delayed play and
                // onInitComplete start the first page without marking it.
                StatusItemBean status = mediaList.get(position);
                StatusStore.markAsRead(context, status);
            }

            @Override
            public void onPageSway(int position) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        VideoPlayerManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        VideoPlayerManager.getInstance().pause(false);
    }

    private void playVideo(int position) {
        // A null result means the page for this index is not attached, so nothing plays.
        final View view = layoutManager.findViewByPosition(position);
        if (view != null) {
            final VideoPlayerView playerView = (VideoPlayerView) view.findViewById(R.id.video_player);
            // Builds and starts a fresh player for this page: unmuted, with a repeat count of
            // Integer.MAX_VALUE, and the status's path as its URL.
            new VideoPlayerManager.VideoPlayerBuilder(0, playerView)
                    .setMute(false)
                    .setRepeatCount(Integer.MAX_VALUE)
                    .setUrl(mediaList.get(position).getPath())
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
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending delayed play and frees the player before notifying subscribers.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
        // Posts the start index as a string. For example, entering at item 2 and paging onward
        // still posts "2".
        RxBus.getInstance().post(new BusMessage("smooth_status_position", position + ""));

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
        // Forwards configuration changes to the player manager.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
    }
}
