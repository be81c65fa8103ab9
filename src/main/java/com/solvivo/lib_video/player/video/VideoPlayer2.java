package com.solvivo.lib_video.player.video;

import com.solvivo.lib_video.player.widget.VideoPlayerView;

/**
 * The player of a list row: built once per row holder, it is given the row's position and address
 * on every bind and starts from the row's play button.
 */
public class VideoPlayer2 extends VideoPlayer {

    private int position = -1;

    VideoPlayer2(VideoPlayerView view) {
        super(view);
    }

    /** A holder bound to another row stops the video of the row it showed before. */
    public void setPosition(int position) {
        if (this.position != position) {
            stop();
            this.position = position;
        }
    }
}
