/*
 * Plays a like as a two-stage heart animation on one ImageView: a 250 ms overshooting pop from 40%
 * to full size, then a 450 ms rise by its own height while it fades, after which the view is gone.
 */
package com.solvivo.lib_video.player.listener.click.anim;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

/**
 * The heart of a double-tap like: it pops up where it stands, then rises and fades out.
 */
public class LikeAnimation {

    private final ImageView heart;

    public LikeAnimation(ImageView heart) {
        this.heart = heart;
    }

    public void start() {
        // Cancelling first lets a quick second like restart from the small scale.
        heart.animate().cancel();
        heart.setVisibility(View.VISIBLE);
        heart.setAlpha(1f);
        heart.setScaleX(0.4f);
        heart.setScaleY(0.4f);
        heart.animate().scaleX(1f).scaleY(1f).setDuration(250).setInterpolator(new OvershootInterpolator())
                .withEndAction(() -> heart.animate().alpha(0f).translationYBy(-heart.getHeight()).setDuration(450)
                        .withEndAction(() -> heart.setVisibility(View.GONE)).start())
                .start();
    }
}
