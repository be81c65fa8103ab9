package com.solvivo.lib_video.player.listener.click;

/**
 * Share buttons shown on the player when a video has ended.
 */
public interface ShareListener {
    void facebookShare();

    void whatAppShare();
}
