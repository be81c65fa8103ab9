/*
 * Plays a scroll hint on a RecyclerView that uses a LinearLayoutManager. A 1500 ms forward
 * animation scrolls the item at a position by a growing offset while moving an overlay down in
 * step. A 500 ms back animation then returns the offset to zero. The two animators chain through
 * their end listeners, and the back leg restarts the forward leg until the repeat counter reaches
 * the constructor's limit, after which the end listener is told. The counter lives in the instance
 * and is never reset, so a second startAutoScroll on the same object runs only one forward pass.
 */
package com.solvivo.module_mela_list.guide;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

public class RecyclerAutoScrollUtils {

    /**
     * Counts forward passes started after the first; with maxRepeat 2, the forward pass runs three
     * times before onScrollEnd.
     */
    private int repeatIndex = 0;
    private int maxRepeat;


    public RecyclerAutoScrollUtils(int maxRepeat) {
        this.maxRepeat = maxRepeat;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public void startAutoScroll(RecyclerView recyclerView, final int distance, final int position, final RelativeLayout target, final OnScrollEndListener listener){
        RecyclerView.LayoutManager layoutManager=recyclerView.getLayoutManager();
        // With any other layout manager the call does nothing and the listener is never called.
        if(layoutManager instanceof LinearLayoutManager){
            // The target must sit in a RelativeLayout, or this cast throws.
            final RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) target.getLayoutParams();
            // The original top margin is captured once, so each frame sets it to base plus offset
            // instead of adding up.
            final int topMargin=layoutParams.topMargin;
            final ValueAnimator forwardAnimator=ValueAnimator.ofInt(0,distance);
            forwardAnimator.setRepeatCount(0);
            forwardAnimator.setDuration(1500);
            final ValueAnimator backAnimator=ValueAnimator.ofInt(distance,0);
            backAnimator.setRepeatCount(0);
            backAnimator.setDuration(500);
            final LinearLayoutManager linearLayoutManager= (LinearLayoutManager) layoutManager;
            forwardAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    target.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The overlay is hidden but its margin is left shifted; the next forward pass
                    // starts again from the captured topMargin because its offset begins at 0.
                    target.setVisibility(View.GONE);
                    backAnimator.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            backAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if(repeatIndex<maxRepeat){
                        repeatIndex++;
                        forwardAnimator.start();
                    }else if(listener!=null){
                        listener.onScrollEnd();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            forwardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int  offset= (int) animation.getAnimatedValue();
                    layoutParams.topMargin=topMargin+offset;
                    target.setLayoutParams(layoutParams);
                    // scrollToPositionWithOffset places the item's top offset pixels below the
                    // list's top, so with distance 300 the item slides down 300 px while the
                    // overlay moves the same amount.
                    linearLayoutManager.scrollToPositionWithOffset(position,offset);
                }
            });

            backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int  offset= (int) animation.getAnimatedValue();
                    // Only the list moves back; the overlay is already hidden.
                    linearLayoutManager.scrollToPositionWithOffset(position,offset);
                }
            });


            forwardAnimator.start();
        }
    }

    public interface OnScrollEndListener {
        void onScrollEnd();
    }

}
