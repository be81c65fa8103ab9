/*
 * Static helpers that build ObjectAnimators on View properties (rotation, translationY with an
 * alpha fade in or out, and alpha alone) and start them in AnimatorSets. The builders return
 * animators that have not started. startAnimation and endAnimation start the set they create and
 * return it.
 */
package com.solvivo.lib_common.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

public class FloatingAnimatorUtils {
    /**
     * Rotation is in degrees and runs once.
     */
    public static ObjectAnimator buildRotate(View view, float startValue, float endValue, long duration){
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", startValue, endValue).setDuration(duration);
        rotate.setRepeatCount(0);
        return rotate;
    }

    /**
     * @param startValue translationY 开始参数
     * @param endValue translationY 结束参数
     * @param duration 动画时长
     * @param delay 延迟
     */
    public static ObjectAnimator buildFadeAnimator(View view, float startValue, float endValue, int duration, int delay){
        // translationY is in pixels, and alpha always goes from 0 to 1 whatever the translation
        // values are.
        PropertyValuesHolder y= PropertyValuesHolder.ofFloat("translationY",startValue, endValue);
        PropertyValuesHolder fadeInAnimator= PropertyValuesHolder.ofFloat("alpha",0, 1);
        ObjectAnimator animator=ObjectAnimator.ofPropertyValuesHolder(view,y,fadeInAnimator);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }
    /**
     * @param startValue translationY 开始参数
     * @param endValue translationY 结束参数
     * @param duration 动画时长
     * @param delay 延迟
     */
    public static ObjectAnimator buildFadeOutAnimator(View view, float startValue, float endValue, int duration, int delay){
        PropertyValuesHolder y= PropertyValuesHolder.ofFloat("translationY",startValue, endValue);
        // Same as buildFadeAnimator except that alpha goes from 1 to 0.
        PropertyValuesHolder fadeOutAnimator= PropertyValuesHolder.ofFloat("alpha",1, 0);
        ObjectAnimator animator=ObjectAnimator.ofPropertyValuesHolder(view,y,fadeOutAnimator);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * @param delay 延迟
     */
    public static ObjectAnimator buildAlphaAnimator(View view, int duration, int delay){
        PropertyValuesHolder fadeInAnimator= PropertyValuesHolder.ofFloat("alpha",0, 1);
        ObjectAnimator animator=ObjectAnimator.ofPropertyValuesHolder(view,fadeInAnimator);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    public static AnimationDrawable startAnimationDrawable(ImageView view){
        // Casts the image's drawable, which must be an AnimationDrawable. When it is null,
        // visibility is left alone and null is returned.
        AnimationDrawable animationDrawable=(AnimationDrawable)view.getDrawable();
        if(animationDrawable!=null) {
            view.setVisibility(View.VISIBLE);
            animationDrawable.start();
        }
        return animationDrawable;
    }

    public static void setAnimationDrawable(ImageView v, AnimationDrawable animationDrawable){
        // Sets the background, not the image drawable, so startAnimationDrawable does not see it.
        v.setBackground(animationDrawable);
    }

    public static AnimatorSet startAnimation(ObjectAnimator rotateanimator, ObjectAnimator cameraAnimator, ObjectAnimator galleryAnimator){
        AnimatorSet animationSet = new AnimatorSet();
        // Both before calls attach to the rotation, so the camera and gallery animators start
        // together once the rotation ends.
        animationSet.play(rotateanimator).before(cameraAnimator).before(galleryAnimator);
        animationSet.start();
        return animationSet;
    }

    public static AnimatorSet endAnimation(ObjectAnimator anim){
        AnimatorSet as=new AnimatorSet();
        as.play(anim);
        as.start();
        return as;
    }
}
