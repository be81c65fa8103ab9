package com.solvivo.lib_video.player.listener.click;

import android.view.MotionEvent;

/**
 * A single tap on the player; when set, it decides whether the controls show instead of the player.
 */
public interface ControllerListener {
    void visibilityListener(MotionEvent event);
}
