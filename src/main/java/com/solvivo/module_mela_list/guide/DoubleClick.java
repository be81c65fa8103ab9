/*
 * Blinks a view by animating its alpha between opaque and transparent for three seconds. The view
 * and its container are shown when the animation starts, both are hidden when it ends, and only
 * then is the caller's callback run.
 */
package com.solvivo.module_mela_list.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class DoubleClick {

    public static void flash(final ViewGroup container,final View view, final OnAnimationFinishedListener listener){
        // Keyframes 1,0,1,0,1,0 give five 600 ms steps over 3000 ms, so the view ends at alpha 0
        // and stays that way after it is hidden.
        ObjectAnimator animator=ObjectAnimator.ofFloat(view,"alpha",1f,0f,1f,0f,1f,0f);

        animator.setDuration(3000);
        animator.setRepeatCount(0);

        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                container.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
                // The listener is called without a null check, so callers must pass one.
                listener.onFinish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();
    }


    public interface OnAnimationFinishedListener{
        void onFinish();
    }

}
