/*
 * Turns raw touches on the player view into taps through a GestureDetector that calls back into
 * this same object: onTouch hands every event to the detector, which reports confirmed single taps
 * and double taps to the overridden methods below. The share and full-screen listeners are only
 * stored here, so the view can fetch them when its own buttons are pressed.
 */
package com.solvivo.lib_video.player.listener.click;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the player view: a single tap goes to the ControllerListener (or, without one,
 * toggles the controls), a double tap to the DoubleClickLike. It also carries the listeners of the
 * player's share and full-screen buttons.
 */
public class DoubleClickListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private final GestureDetector detector;
    private final Runnable toggleControls;
    private ShareListener shareListener;
    private ControllerListener controllerListener;
    private DoubleClickLike doubleClickLike;
    private SwitchoverScreen switchoverScreen;

    public DoubleClickListener(Context context, Runnable toggleControls) {
        this.detector = new GestureDetector(context, this);
        this.toggleControls = toggleControls;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        // Returning true consumes every event, so the view keeps receiving the rest of each
        // gesture even though it has no click listener of its own.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // onSingleTapConfirmed fires only after the double-tap timeout passes with no second tap,
        // so a double tap never also toggles the controls.
        if (controllerListener != null) {
            controllerListener.visibilityListener(e);
        } else {
            toggleControls.run();
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // With no DoubleClickLike set, a double tap does nothing; x and y are e's own coordinates,
        // relative to the view.
        if (doubleClickLike != null) {
            doubleClickLike.onDoubleClickeLike(e, e.getX(), e.getY());
        }
        return true;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public ShareListener getShareListener() {
        return shareListener;
    }

    public void setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
    }

    public void setDoubleClickLike(DoubleClickLike doubleClickLike) {
        this.doubleClickLike = doubleClickLike;
    }

    public void setSwitchoverScreen(SwitchoverScreen switchoverScreen) {
        this.switchoverScreen = switchoverScreen;
    }

    public SwitchoverScreen getSwitchoverScreen() {
        return switchoverScreen;
    }
}
