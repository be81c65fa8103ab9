/*
 * Drives one MediaPlayer for a single address and mirrors its life cycle onto the
 * VideoPlayerView's states. start() makes itself VideoPlayerManager's current player, then either
 * prepares a new MediaPlayer asynchronously or resumes the prepared one; onPrepared applies an
 * earlier seek and plays only if playWhenReady is still set. While playing, a main-thread Handler
 * reports position and buffered length every 500 ms. Completion either loops until repeatCount
 * plays are done or shows the end state.
 */
package com.solvivo.lib_video.player.video;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.lib_video.ui.AnimUtils;

/**
 * Plays one address on a VideoPlayerView through the platform's MediaPlayer. The MediaPlayer is
 * made on the first start and released by stop(); only one player plays at a time (see
 * VideoPlayerManager).
 */
public class VideoPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private static final String TAG = "VideoPlayer";
    private static final long PROGRESS_INTERVAL = 500;

    final VideoPlayerView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks cancels exactly the queued report before a new one
     * is posted.
     */
    private final Runnable progressTask = this::reportProgress;
    String url;
    int repeatCount = 1;
    boolean mute;
    View.OnClickListener playClickListener;
    AnimUtils.UpdateProgressListener progressListener;
    /** Set by the manager when it paused this player while it played or was about to. */
    boolean resumeOnResume;
    /**
     * Whether the caller wants playback; it survives preparation so onPrepared knows whether to
     * start, and the manager reads it when pausing.
     */
    boolean playWhenReady;
    private MediaPlayer mediaPlayer;
    /**
     * Set only in onPrepared; every MediaPlayer call that needs a prepared player checks it first.
     */
    private boolean prepared;
    /**
     * A seek requested before preparation, applied in onPrepared; 0 means none.
     */
    private long pendingSeek;
    private int bufferedPercent;
    /**
     * Completed plays in the current sequence, compared with repeatCount.
     */
    private int playedCount;

    VideoPlayer(VideoPlayerView view) {
        this.view = view;
        // The view now routes its surface and buttons to this player, and stops any player
        // attached to it before.
        view.attach(this);
    }

    /** A new address stops what played before. */
    public void setPlayUrl(String url) {
        // TextUtils.equals treats two nulls as equal, so setting the same address again keeps
        // playback going.
        if (!TextUtils.equals(this.url, url)) {
            stop();
            this.url = url;
        }
    }

    /** Plays from where it stands (from the start once ended), preparing the address first if needed. */
    public VideoPlayer start() {
        if (TextUtils.isEmpty(url)) {
            return this;
        }
        // Done first, so the previous current player is stopped and releases its MediaPlayer
        // before this one prepares.
        VideoPlayerManager.getInstance().setCurrentPlayer(this);
        playWhenReady = true;
        // A MediaPlayer that is still preparing is left alone: playWhenReady now tells onPrepared
        // to start it.
        if (mediaPlayer == null) {
            prepare();
        } else if (prepared) {
            mediaPlayer.start();
            onPlaying();
        }
        return this;
    }

    public void pause() {
        playWhenReady = false;
        if (mediaPlayer == null) {
            return;
        }
        // pause() is only called on a prepared, playing MediaPlayer; while preparing, clearing
        // playWhenReady is what keeps onPrepared from starting.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progressTask);
        view.setState(VideoPlayerView.STATE_PAUSED);
    }

    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    public boolean isPlaying() {
        // prepared is checked first; it is true only while mediaPlayer is non-null, because stop()
        // clears both.
        return prepared && mediaPlayer.isPlaying();
    }

    public void seekTo(long positionMs) {
        if (prepared) {
            mediaPlayer.seekTo((int) positionMs);
        } else {
            pendingSeek = positionMs;
        }
    }

    /** Back pressed: a full-screen player returns to its place first and the screen stays. */
    public boolean canExit() {
        if (view.isFullScreen()) {
            view.setFullScreen(false);
            return false;
        }
        return true;
    }

    /** Stops playing, frees the MediaPlayer and shows the cover again. */
    public void stop() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            // Dropping the reference makes the next start() build a fresh MediaPlayer.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        playWhenReady = false;
        // Clearing resumeOnResume keeps the manager's resume() from restarting a stopped player.
        resumeOnResume = false;
        pendingSeek = 0;
        playedCount = 0;
        view.setState(VideoPlayerView.STATE_IDLE);
    }

    /** The play button of the cover or of the end layer: the caller's listener, else start. */
    public void performPlayClick(View v) {
        if (playClickListener != null) {
            playClickListener.onClick(v);
        } else {
            start();
        }
    }

    public void setSurface(Surface surface) {
        // Only forwarded to an existing MediaPlayer; prepare() reads the view's current surface
        // itself when it builds one.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void prepare() {
        MediaPlayer player = new MediaPlayer();
        // Stored before setDataSource, so a failure in the try block reaches onError, whose stop()
        // releases this same instance.
        mediaPlayer = player;
        prepared = false;
        // An address starting with http starts at 0% buffered until onBufferingUpdate reports; any
        // other address counts as fully buffered.
        bufferedPercent = url.startsWith("http") ? 0 : 100;
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnVideoSizeChangedListener(this);
        view.setState(VideoPlayerView.STATE_LOADING);
        try {
            player.setDataSource(url);
            // The surface may still be null here; onSurfaceTextureAvailable hands it over later
            // through setSurface.
            player.setSurface(view.getSurface());
            if (mute) {
                player.setVolume(0f, 0f);
            }
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + url, e);
            // Synchronous failures go through the same fallback path as errors reported by the
            // MediaPlayer.
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void onPlaying() {
        view.setState(VideoPlayerView.STATE_PLAYING);
        // Removing before posting keeps a single progress loop even when playback restarts
        // repeatedly.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    private void reportProgress() {
        // The task can still run after stop(); without a prepared player there is nothing to
        // query.
        if (!prepared) {
            return;
        }
        long duration = mediaPlayer.getDuration();
        long position = mediaPlayer.getCurrentPosition();
        if (progressListener != null) {
            // Buffered length is duration times percent, never below the position: with 60000 ms
            // and 25% it is 15000, but at position 20000 it reports 20000.
            progressListener.updateProgress(position, Math.max(position, duration * bufferedPercent / 100), duration);
        }
        // The loop re-posts only while playing, so pausing or ending stops it without an explicit
        // cancel.
        if (mediaPlayer.isPlaying()) {
            handler.postDelayed(progressTask, PROGRESS_INTERVAL);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (pendingSeek > 0) {
            mp.seekTo((int) pendingSeek);
            pendingSeek = 0;
        }
        if (playWhenReady) {
            mp.start();
            onPlaying();
        } else {
            view.setState(VideoPlayerView.STATE_PAUSED);
        }
    }

    /** Plays again until repeatCount plays are done, then shows the replay-and-share layer. */
    @Override
    public void onCompletion(MediaPlayer mp) {
        playedCount++;
        // With repeatCount 3, the first two completions seek to 0 and play again; the third
        // reaches the end state.
        if (playedCount < repeatCount) {
            mp.seekTo(0);
            mp.start();
            return;
        }
        // Reset so a replay from the end layer runs the full repeat sequence again.
        playedCount = 0;
        playWhenReady = false;
        handler.removeCallbacks(progressTask);
        // One last report so the progress line shows the final position.
        reportProgress();
        view.setState(VideoPlayerView.STATE_ENDED);
    }

    /** A failing proxy address is tried once more at its source; otherwise the cover returns. */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.w(TAG, "error " + what + "/" + extra + " playing " + url);
        // Retrying only when the source differs from the failing url means the fallback happens at
        // most once for an address.
        String source = view.getCachePlayUrl();
        // Read before stop(), which clears playWhenReady.
        boolean wanted = playWhenReady;
        if (!TextUtils.isEmpty(source) && !source.equals(url)) {
            stop();
            // Set after stop(), which resets playback state but keeps url.
            url = source;
            if (wanted) {
                start();
            }
        } else {
            stop();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            view.setState(VideoPlayerView.STATE_LOADING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            // After buffering, the view returns to whichever state the MediaPlayer is actually in.
            view.setState(mp.isPlaying() ? VideoPlayerView.STATE_PLAYING : VideoPlayerView.STATE_PAUSED);
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            view.hidePreview();
        }
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferedPercent = percent;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        view.setVideoSize(width, height);
    }
}
