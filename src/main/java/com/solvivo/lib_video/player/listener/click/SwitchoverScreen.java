package com.solvivo.lib_video.player.listener.click;

/**
 * The full-screen button was pressed: screenMode 1 is full screen, 0 the normal view.
 */
public interface SwitchoverScreen {
    void onSwitchover(int screenMode);
}
