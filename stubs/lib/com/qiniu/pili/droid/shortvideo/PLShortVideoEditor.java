// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central): plays the
// source clip against the clock (it draws no frames), keeps the filter chosen, lays the image views over the
// preview, and saves the clip to the destination (the stand-in does not render overlays or filters into it).
// Callbacks arrive on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

public class PLShortVideoEditor {
    private final Context context;
    private final PLVideoEditSetting setting;
    private final GLSurfaceView preview;
    private FrameLayout overlay;
    private final Runnable completion = this::complete;
    private PLVideoSaveListener saveListener;
    private PLVideoPlayerListener playerListener;
    private String builtinFilter;
    private long durationMs = -1;
    private long position;
    private long startedAt = -1;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.context = preview.getContext();
        this.preview = preview;
        this.setting = setting;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public void setVideoPlayerListener(PLVideoPlayerListener listener) {
        playerListener = listener;
    }

    /** The filters the app ships as folders under assets/filters. */
    public PLBuiltinFilter[] getBuiltinFilterList() {
        List<PLBuiltinFilter> filters = new ArrayList<>();
        try {
            String[] entries = context.getAssets().list("filters");
            // A device lists the folders ("cool"); Robolectric lists the files below them ("cool/thumb.png").
            TreeSet<String> names = new TreeSet<>();
            for (String entry : entries == null ? new String[0] : entries) {
                names.add(entry.split("/")[0]);
            }
            for (String name : names) {
                String[] files = context.getAssets().list("filters/" + name);
                if (files != null && files.length > 0) {
                    filters.add(new PLBuiltinFilter(name, "filters/" + name + "/thumb.png"));
                }
            }
        } catch (IOException ignored) {
            // no filters shipped
        }
        return filters.toArray(new PLBuiltinFilter[0]);
    }

    public void setBuiltinFilter(String name) {
        builtinFilter = name;
    }

    /** Shows the view over the preview, centred; the view moves itself (translation) where the app lets it be dragged. */
    public void addImageView(PLImageView imageView) {
        if (overlay == null) {
            ViewGroup parent = (ViewGroup) preview.getParent();
            overlay = new FrameLayout(context);
            parent.addView(overlay, parent.indexOfChild(preview) + 1, new ViewGroup.LayoutParams(preview.getLayoutParams()));
        }
        overlay.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void removeImageView(PLImageView imageView) {
        if (overlay != null) {
            overlay.removeView(imageView);
        }
    }

    public boolean startPlayback() {
        stopPlayback();
        return resumePlayback();
    }

    public boolean resumePlayback() {
        if (startedAt >= 0) {
            return false;
        }
        if (durationMs < 0) {
            durationMs = Media.read(setting.getSourceFilepath(), MediaMetadataRetriever.METADATA_KEY_DURATION);
        }
        startedAt = SystemClock.elapsedRealtime();
        // A clip whose length is unknown plays on until stopped.
        if (durationMs > 0) {
            SaveJob.MAIN.postDelayed(completion, durationMs - position);
        }
        return true;
    }

    public void pausePlayback() {
        if (startedAt >= 0) {
            position += SystemClock.elapsedRealtime() - startedAt;
            startedAt = -1;
            SaveJob.MAIN.removeCallbacks(completion);
        }
    }

    public void stopPlayback() {
        pausePlayback();
        position = 0;
    }

    private void complete() {
        startedAt = -1;
        position = 0;
        if (playerListener != null) {
            playerListener.onCompletion();
        }
    }

    public void save() {
        String dest = setting.getDestFilepath() != null ? setting.getDestFilepath() : setting.getSourceFilepath() + ".edited.mp4";
        SaveJob.run(Collections.singletonList(new File(setting.getSourceFilepath())), dest, saveListener);
    }
}
