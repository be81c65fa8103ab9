/*
 * Builds the player's layers in code, stacked back to front: texture, cover image, controls, cover
 * play button, loading circle, end layer and bottom progress line, then switches their visibility
 * from one integer state that the attached VideoPlayer sets. It owns the Surface made from the
 * TextureView and hands it to the player as it appears and disappears. Touches go through a
 * DoubleClickListener, whose single tap toggles the controls here unless a ControllerListener is
 * set. Full screen reparents the view into the activity's content and back, and a detach outside
 * that move stops the player.
 */
package com.solvivo.lib_video.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvivo.lib_video.player.listener.click.DoubleClickListener;
import com.solvivo.lib_video.player.listener.click.ShareListener;
import com.solvivo.lib_video.player.listener.click.SwitchoverScreen;
import com.solvivo.lib_video.player.video.VideoPlayer;
import com.solvivo.lib_video.ui.ExoDefaultTimeBar;

/**
 * The player's view: the video surface, the cover shown before playback, a loading circle, the
 * controls (title, play/pause, full screen), the replay-and-share layer shown at the end and a thin
 * progress line at the bottom. Its views are built here, so it needs no layout of its own.
 */
public class VideoPlayerView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * Display states set by VideoPlayer; setState derives the visibility of each layer from them.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSED = 3;
    public static final int STATE_ENDED = 4;

    private final TextureView textureView;
    private final ImageView previewImage;
    private final ImageView previewPlay;
    private final ProgressBar loadLayout;
    private final PlaybackControlView controlView;
    private final LinearLayout replayLayout;
    private final ExoDefaultTimeBar timeBar;
    private final DoubleClickListener clickListener;
    private final Runnable hideControls;
    /**
     * Made from the TextureView's SurfaceTexture once it is available and released when it is
     * destroyed; null in between.
     */
    private Surface surface;
    private VideoPlayer player;
    private String cachePlayUrl;
    private int state;
    /**
     * Decoded video size in pixels; 0 until the player reports it, which keeps fitVideo from
     * dividing by it.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * Non-null only in full screen: the parent, index and layout params that put the view back in
     * its place.
     */
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    /**
     * True while setFullScreen moves the view between parents, so the detach caused by the move
     * does not stop playback.
     */
    private boolean switching;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The black background shows in the bars fitVideo leaves around the video.
        setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        // Children are added back to front, so each later one draws over the video and the cover.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        previewImage = new ImageView(context);
        previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(previewImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controlView = new PlaybackControlView(context, this);
        addView(controlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        previewPlay = icon(context, android.R.drawable.ic_media_play);
        addView(previewPlay, new LayoutParams(dp(56), dp(56), Gravity.CENTER));
        loadLayout = new ProgressBar(context);
        addView(loadLayout, new LayoutParams(dp(48), dp(48), Gravity.CENTER));
        replayLayout = new LinearLayout(context);
        replayLayout.setGravity(Gravity.CENTER);
        replayLayout.setBackgroundColor(0x99000000);
        ImageView replay = icon(context, android.R.drawable.ic_menu_rotate);
        replayLayout.addView(replay, new LinearLayout.LayoutParams(dp(48), dp(48)));
        TextView facebook = label(context, "Facebook");
        TextView whatsApp = label(context, "WhatsApp");
        replayLayout.addView(facebook);
        replayLayout.addView(whatsApp);
        addView(replayLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        timeBar = new ExoDefaultTimeBar(context);
        addView(timeBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(2), Gravity.BOTTOM));

        // A single Runnable instance, so removeCallbacks in toggleControls can cancel the pending
        // auto-hide.
        hideControls = controlView::hide;
        clickListener = new DoubleClickListener(context, this::toggleControls);
        setOnTouchListener(clickListener);
        // The cover and the end layer share one play handler that defers to the player, so a
        // caller's playClickListener can take over.
        OnClickListener play = v -> {
            if (player != null) player.performPlayClick(v);
        };
        previewPlay.setOnClickListener(play);
        replay.setOnClickListener(play);
        // Share buttons look up the listener on each click, so one set on the DoubleClickListener
        // later still takes effect.
        facebook.setOnClickListener(v -> {
            ShareListener listener = clickListener.getShareListener();
            if (listener != null) listener.facebookShare();
        });
        whatsApp.setOnClickListener(v -> {
            ShareListener listener = clickListener.getShareListener();
            if (listener != null) listener.whatAppShare();
        });
        // Starts with the cover and its play button shown and the loading circle, end layer and
        // controls hidden.
        setState(STATE_IDLE);
    }

    public ImageView getPreviewImage() {
        return previewImage;
    }

    public View getLoadLayout() {
        return loadLayout;
    }

    public PlaybackControlView getPlaybackControlView() {
        return controlView;
    }

    public ExoDefaultTimeBar getExoplayerprogress() {
        return timeBar;
    }

    public DoubleClickListener getmClickInfoListener() {
        return clickListener;
    }

    public void setTitle(String title) {
        controlView.title.setText(title);
    }

    /** The source address behind the cache proxy: the player falls back to it when the proxy fails. */
    public void setCachePalyUrl(String url) {
        this.cachePlayUrl = url;
    }

    public String getCachePlayUrl() {
        return cachePlayUrl;
    }

    /** The player that now drives this view; one that drove it before is stopped. */
    public void attach(VideoPlayer newPlayer) {
        // Reattaching the same player changes nothing; a different one is stopped so the earlier
        // player no longer plays into this view.
        if (player != null && player != newPlayer) {
            player.stop();
        }
        player = newPlayer;
    }

    public Surface getSurface() {
        return surface;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Each of these layers shows in exactly one state: the play button for IDLE, the loading
        // circle for LOADING, the end layer for ENDED.
        previewPlay.setVisibility(state == STATE_IDLE ? VISIBLE : GONE);
        loadLayout.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        replayLayout.setVisibility(state == STATE_ENDED ? VISIBLE : GONE);
        controlView.playPause.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        // The cover is shown again only on IDLE; hidePreview removes it at the first rendered
        // frame, so it covers the surface while loading.
        if (state == STATE_IDLE) {
            previewImage.setVisibility(VISIBLE);
        }
        // Controls may stay visible only while playing or paused; every other state hides them.
        if (state != STATE_PLAYING && state != STATE_PAUSED) {
            controlView.hide();
        }
    }

    /** The first frame is on the surface: the cover gives way to the video. */
    public void hidePreview() {
        previewImage.setVisibility(GONE);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        fitVideo();
    }

    private void toggleControls() {
        // Cancels any pending auto-hide first, so an older timer cannot hide controls that were
        // just shown.
        removeCallbacks(hideControls);
        if (controlView.getVisibility() == VISIBLE) {
            controlView.hide();
        } else if (state == STATE_PLAYING || state == STATE_PAUSED) {
            controlView.show();
            if (state == STATE_PLAYING) {
                postDelayed(hideControls, 3000);
            }
        }
    }

    /** Keeps the video's proportions inside the view. */
    private void fitVideo() {
        int w = textureView.getWidth();
        int h = textureView.getHeight();
        // Waits until both the view and the video sizes are known; setVideoSize and the surface
        // callbacks each call it again.
        if (w == 0 || h == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        // The TextureView stretches each frame to fill itself, so the matrix scales each axis back
        // around the center: a 1920x1080 video in a 1080x1080 view gives scale 0.5625, x factor 1
        // and y factor 0.5625, leaving bars top and bottom.
        float scale = Math.min((float) w / videoWidth, (float) h / videoHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / w, videoHeight * scale / h, w / 2f, h / 2f);
        textureView.setTransform(matrix);
    }

    public void setFullScreenButton(boolean shown) {
        controlView.fullScreen.setVisibility(shown ? VISIBLE : GONE);
    }

    public boolean isFullScreen() {
        // normalParent doubles as the full-screen flag.
        return normalParent != null;
    }

    /**
     * Full screen moves this view over the activity's whole content in landscape; leaving it puts
     * the view back where it was.
     */
    public void setFullScreen(boolean full) {
        Activity activity = activity();
        // Does nothing if already in the requested mode, if no Activity is found in the context
        // chain, or, when entering, if the view has no ViewGroup parent to return to.
        if (full == isFullScreen() || activity == null || (full && !(getParent() instanceof ViewGroup))) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        // switching brackets the remove and the add, so onDetachedFromWindow does not stop the
        // player during the move.
        switching = true;
        if (full) {
            normalParent = (ViewGroup) getParent();
            // Saved before removal, so leaving full screen puts the view back at the same index
            // with the same params.
            normalIndex = normalParent.indexOfChild(this);
            normalParams = getLayoutParams();
            normalParent.removeView(this);
            content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Sensor landscape allows either landscape direction; leaving full screen asks for
            // portrait.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            content.removeView(this);
            // Restores into the saved parent; clearing normalParent then makes isFullScreen false.
            normalParent.addView(this, normalIndex, normalParams);
            normalParent = null;
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        switching = false;
        // The listener hears 1 on entering and 0 on leaving, only after the move is done.
        SwitchoverScreen listener = clickListener.getSwitchoverScreen();
        if (listener != null) {
            listener.onSwitchover(full ? 1 : 0);
        }
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; a chain without one gives null,
        // which makes setFullScreen do nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A row scrolled away or a closed screen stops its video.
        if (!switching && player != null) {
            player.stop();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // Each texture gets a new Surface; a player that already has a MediaPlayer gets it now,
        // otherwise prepare() reads it through getSurface().
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
        fitVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        fitVideo();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player lets go of the surface before the surface is released.
        if (player != null) {
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    private int dp(int value) {
        // Converts dp to pixels for the screen's density, truncating: 56 dp at density 2 gives 112
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static ImageView icon(Context context, int resId) {
        ImageView view = new ImageView(context);
        view.setImageResource(resId);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    private TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setPadding(dp(16), dp(8), dp(16), dp(8));
        return view;
    }

    /**
     * The controls over the video: the title at the top, play/pause in the middle and the
     * full-screen switch at the bottom right.
     */
    public static class PlaybackControlView extends FrameLayout {

        final TextView title;
        final ImageView playPause;
        final ImageView fullScreen;

        PlaybackControlView(Context context, VideoPlayerView owner) {
            super(context);
            // Reuses the owner's label style; the null text leaves the title empty until setTitle.
            title = owner.label(context, null);
            title.setSingleLine();
            addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            playPause = icon(context, android.R.drawable.ic_media_play);
            addView(playPause, new LayoutParams(owner.dp(56), owner.dp(56), Gravity.CENTER));
            fullScreen = icon(context, android.R.drawable.ic_menu_zoom);
            addView(fullScreen, new LayoutParams(owner.dp(40), owner.dp(40), Gravity.BOTTOM | Gravity.END));
            playPause.setOnClickListener(v -> {
                // Toggles the attached player, if any; the icon itself changes through setState.
                if (owner.player != null) owner.player.togglePlayback();
            });
            // The same button enters and leaves full screen, both through setFullScreen.
            fullScreen.setOnClickListener(v -> owner.setFullScreen(!owner.isFullScreen()));
        }

        public void show() {
            setVisibility(VISIBLE);
        }

        public void hide() {
            setVisibility(GONE);
        }
    }
}
