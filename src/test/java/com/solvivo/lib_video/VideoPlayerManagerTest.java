/*
 * Checks how VideoPlayerManager keeps one current player, using Robolectric's MediaPlayer shadow.
 * One address is registered as a ten-second video, and another fails with an IOException when set
 * as a data source. Each test builds players with VideoPlayerBuilder on views inside one
 * activity's layout, idles the main looper so queued work runs, and then reads isPlaying and the
 * view state. The manager is a singleton, so tearDown releases it between tests.
 */
package com.solvivo.lib_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;

import com.solvivo.lib_video.player.video.VideoPlayer;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.lib_video.player.widget.VideoPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerManagerTest {

    private static final String VIDEO = "http://localhost/video.mp4";
    private static final String PROXY = "http://localhost/proxy/video.mp4";

    private final VideoPlayerManager manager = VideoPlayerManager.getInstance();
    private LinearLayout screen;

    @Before
    public void setUp() {
        // MediaInfo sets a duration of 10,000 ms and a preparation delay of 0, so preparation
        // completes on the next idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Setting PROXY as a data source throws this IOException, and the fallback test depends on
        // it.
        ShadowMediaPlayer.addException(DataSource.toDataSource(PROXY), new IOException("proxy down"));
        // The layout becomes the activity's content view, so the player views are attached to a
        // window.
        screen = new LinearLayout(Robolectric.setupActivity(Activity.class));
        ((Activity) screen.getContext()).setContentView(screen);
    }

    @After
    public void tearDown() {
        // Without a release, the singleton would carry this test's player into the next test.
        manager.release();
    }

    private VideoPlayerView newView() {
        VideoPlayerView view = new VideoPlayerView(screen.getContext());
        screen.addView(view);
        return view;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pauseGoesOnAtResumeButResetShowsTheCover() {
        VideoPlayerView view = newView();
        VideoPlayer player = new VideoPlayerManager.VideoPlayerBuilder(0, view).setUrl(VIDEO).build();
        idle();
        assertTrue(player.isPlaying());

        // pause(false) keeps the player so resume continues playback. pause(true) resets the view
        // to STATE_IDLE, and resume then leaves it stopped even after idling.
        manager.pause(false);
        assertFalse(player.isPlaying());
        manager.resume();
        assertTrue(player.isPlaying());

        manager.pause(true);
        assertEquals(VideoPlayerView.STATE_IDLE, view.getState());
        manager.resume();
        idle();
        assertFalse(player.isPlaying());
    }

    @Test
    public void aPlayerThatStartsStopsTheOneBefore() {
        VideoPlayer first = new VideoPlayerManager.VideoPlayerBuilder(0, newView()).setUrl(VIDEO).build();
        VideoPlayerView secondView = newView();
        // Autoplay is off and the url is set afterwards, so only the explicit start() begins
        // playback. The new player then becomes current and the first one stops.
        VideoPlayer second = new VideoPlayerManager.VideoPlayerBuilder(2, secondView).setAutoPlay(false).build();
        second.setPlayUrl(VIDEO);
        second.start();
        idle();

        assertFalse(first.isPlaying());
        assertTrue(second.isPlaying());
        assertSame(second, manager.getCurrentPlayer());
        assertEquals(VideoPlayerView.STATE_PLAYING, secondView.getState());
    }

    @Test
    public void aFailingProxyAddressPlaysFromItsSource() {
        VideoPlayerView view = newView();
        // The view holds VIDEO through setCachePalyUrl while the builder plays PROXY. The player
        // still ends up playing after PROXY fails, which shows playback comes from the address set
        // on the view.
        view.setCachePalyUrl(VIDEO);
        VideoPlayer player = new VideoPlayerManager.VideoPlayerBuilder(0, view).setUrl(PROXY).build();
        idle();
        assertTrue(player.isPlaying());
    }
}
