package com.solvivo.lib_video.player.listener.click;

import android.view.MotionEvent;

/**
 * A double tap on the player, with the tap point inside the player view.
 */
public interface DoubleClickLike {
    void onDoubleClickeLike(MotionEvent e, float x, float y);
}
