/*
 * Fades a view in from transparent to opaque over two seconds by setting its alpha on every frame.
 * Its visibility is switched to VISIBLE by a runnable posted 200 ms after the animation starts.
 */
package com.solvivo.module_mela_list.guide;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

public class GuideAnimator {

    public static void fadeIn(final View view){
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(0,1f);
        valueAnimator.setDuration(2000);
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat produces boxed Float values, so the cast unboxes the current value,
                // which runs from 0 to 1.
                float alpha= (float) animation.getAnimatedValue();
                view.setAlpha(alpha);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                // Until this delayed post runs, the alpha is already rising but the view keeps its
                // old visibility, so about the first tenth (200 of 2000 ms) of the fade is not
                // seen if the view was hidden.
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.VISIBLE);
                    }
                },200);

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }
}
