/*
 * Shows a full-screen horizontal pager over the CameraMedia list from the intent, starting at the
 * intent's position, and keeps the "n/size" title in step with the page in view.
 * ViewPagerLayoutManager's callbacks drive the title and release the shared VideoPlayerManager
 * when a page leaves, and pausing the activity releases it too. Every way out goes through
 * close(), which pairs finish() with the fade transition.
 */
package com.solvivo.module_mela_social;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.widget.viewpager.OnViewPagerListener;
import com.solvivo.lib_common.widget.viewpager.ViewPagerLayoutManager;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_social.Album.PreviewAdapter;

import java.util.ArrayList;

/**
 * Media preview, opened by RouteNavigator.openPostPreview from the post editor and the feedback
 * screen: the "CameraMedia" list paged side by side from "position", with "n/size" on top. Back or
 * a tap on a picture closes it with the fade it opened with; a video plays on a tap.
 */
@Route(path = "/Snapsocial/PostPreActivity")
public class PostPreActivity extends BaseActivity {

    private TextView titleView;
    private ArrayList<CameraMedia> mediaList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_pre);
        titleView = findViewById(R.id.tv_pre_title);
        RecyclerView recyclerView = findViewById(R.id.rv_pre);

        // mediaList must not be null, because showTitle reads its size in its first call at the
        // end of onCreate.
        mediaList = getIntent().getParcelableArrayListExtra("CameraMedia");
        // A missing extra gives the first page.
        int position = getIntent().getIntExtra("position", 0);

        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL);
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(int position) {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The player is a shared singleton, so leaving any page releases whatever that
                // page was playing.
                VideoPlayerManager.getInstance().release();
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                showTitle(position);
            }

            @Override
            public void onPageSway(int position) {
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new PreviewAdapter(this, mediaList));
        // Click handlers are attached as rows attach, because PreviewAdapter is given no click
        // callback here. Only rows that contain iv_pre_img get one, so pages without that view
        // keep their own tap handling.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                View picture = view.findViewById(R.id.iv_pre_img);
                if (picture != null) {
                    picture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            close();
                        }
                    });
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        // The title for the starting page is set directly here, as well as from onPageSelected.
        recyclerView.scrollToPosition(position);
        showTitle(position);
    }

    // 1-based, as the feedback screen forms it: position 1 of two items shows "2/2".
    private void showTitle(int position) {
        titleView.setText((position + 1) + "/" + mediaList.size());
    }

    private void close() {
        // overridePendingTransition is called right after finish(), so the fade applies to this
        // closing transition.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback whenever the screen leaves the foreground.
        VideoPlayerManager.getInstance().release();
    }

    /**
     * With false returned here, this screen handles no bus events, and onRxEvent stays empty.
     */
    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage msg) {

    }
}
