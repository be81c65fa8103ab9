package com.solvivo.lib_video.player.video;

import android.content.res.Configuration;
import android.view.View;

import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.lib_video.ui.AnimUtils;

/**
 * Keeps the one current player of the app: a player that starts becomes current and stops the one
 * before, and screens pause, resume and release it from their life cycle.
 */
public class VideoPlayerManager {

    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();

    private VideoPlayer currentPlayer;

    private VideoPlayerManager() {
    }

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public VideoPlayer getCurrentPlayer() {
        return currentPlayer;
    }

    public void setCurrentPlayer(VideoPlayer player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.stop();
        }
        currentPlayer = player;
    }

    /**
     * reset stops the current player and shows its cover again (a list left behind); otherwise it
     * pauses where it is, and resume() goes on if it was playing.
     */
    public void pause(boolean reset) {
        if (currentPlayer == null) {
            return;
        }
        if (reset) {
            currentPlayer.stop();
        } else {
            currentPlayer.resumeOnResume |= currentPlayer.playWhenReady;
            currentPlayer.pause();
        }
    }

    public void resume() {
        if (currentPlayer != null && currentPlayer.resumeOnResume) {
            currentPlayer.resumeOnResume = false;
            currentPlayer.start();
        }
    }

    public void release() {
        if (currentPlayer != null) {
            currentPlayer.stop();
            currentPlayer = null;
        }
    }

    /** Landscape shows the playing player full screen, portrait puts it back. */
    public void onConfigurationChanged(Configuration newConfig) {
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (currentPlayer != null && (!landscape || currentPlayer.playWhenReady)) {
            currentPlayer.view.setFullScreen(landscape);
        }
    }

    /**
     * Builds a player on a view: type 2 gives the VideoPlayer2 of a list row, any other type a
     * VideoPlayer. With autoPlay (the default) and an address, it starts at once.
     */
    public static class VideoPlayerBuilder {

        private final int type;
        private final VideoPlayerView view;
        private boolean autoPlay = true;
        private boolean fullScreen = true;
        private boolean mute;
        private String url;
        private int repeatCount = 1;
        private View.OnClickListener playClickListener;
        private AnimUtils.UpdateProgressListener progressListener;

        public VideoPlayerBuilder(int type, VideoPlayerView view) {
            this.type = type;
            this.view = view;
        }

        public VideoPlayerBuilder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /** Runs instead of a plain start when the cover's or the end layer's play button is tapped. */
        public VideoPlayerBuilder setPlayClickListener(View.OnClickListener listener) {
            this.playClickListener = listener;
            return this;
        }

        public VideoPlayerBuilder setUpdateProgressListener(AnimUtils.UpdateProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        /** Whether the controls offer the full-screen switch. */
        public VideoPlayerBuilder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public VideoPlayerBuilder setMute(boolean mute) {
            this.mute = mute;
            return this;
        }

        public VideoPlayerBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        /** How many times the video plays before the end layer shows; Integer.MAX_VALUE loops. */
        public VideoPlayerBuilder setRepeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public VideoPlayer build() {
            VideoPlayer player = type == 2 ? new VideoPlayer2(view) : new VideoPlayer(view);
            player.url = url;
            player.repeatCount = repeatCount;
            player.mute = mute;
            player.playClickListener = playClickListener;
            player.progressListener = progressListener;
            view.setFullScreenButton(fullScreen);
            if (autoPlay && url != null) {
                player.start();
            }
            return player;
        }
    }
}
