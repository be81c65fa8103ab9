package com.solvivo.lib_video.ui;

/**
 * Holder of the player's progress callback.
 */
public final class AnimUtils {

    private AnimUtils() {
    }

    /**
     * Called about twice a second while a video plays, all values in milliseconds.
     */
    public interface UpdateProgressListener {
        void updateProgress(long position, long bufferedPosition, long duration);
    }
}
