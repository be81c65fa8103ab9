package com.fennevik.camera.videoedit;

/**
 * Notified once video playback reaches its end.
 */
public interface MkitVideoPlayerListener {

    /**
     * End of video play
     */
    void onCompletion();
}
