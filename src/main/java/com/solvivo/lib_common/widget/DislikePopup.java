/*
 * A small popup built on BasePopupWindow that shows the dislike layout next to an anchor view,
 * grows in horizontally, and reports a tap on its container to a listener before closing. The
 * constructor finds the container in the inflated popup and wires its click, then turns fixed dp
 * offsets into pixels for later positioning. showPopupWindow works out the offsets from the
 * popup's and the anchor's sizes before handing off to the base class. initShowAnimation,
 * onCreatePopupView and initAnimaView supply the entrance animation, the layout and the animated
 * view.
 */
package com.solvivo.lib_common.widget;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import com.solvivo.lib_common.R;
import com.solvivo.lib_common.utils.DensityUtils;

import razerdp.basepopup.BasePopupWindow;

public class DislikePopup extends BasePopupWindow implements View.OnClickListener {

    private OnDislikePopupClickListener mOnDislikePopupClickListener;
    /**
     * Created when the popup is constructed; it delays a dismiss by 100 ms after an animation
     * ends.
     */
    private Handler mHandler = new Handler();

    private int mWidthPx;
    private int mHeightPx;

    public DislikePopup(Activity context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DislikePopup(Activity context, int width, int height) {
        super(context, width, height);
        LinearLayout view = (LinearLayout) findViewById(R.id.dislike_popup_container);
        view.setOnClickListener(this);

        // 32 dp and 20 dp turned into pixels, used as the vertical and horizontal corrections in
        // showPopupWindow.
        mHeightPx = DensityUtils.dp2px(getContext(), 32);
        mWidthPx = DensityUtils.dp2px(getContext(), 20);

        buildAnimation();
    }

    private void buildAnimation() {
        ScaleAnimation mShowScale = new ScaleAnimation(1, 2
                , 1, 2
                , Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        mShowScale.setDuration(100);
        mShowScale.setInterpolator(new AccelerateDecelerateInterpolator());
        mShowScale.setFillAfter(false);

        AlphaAnimation mShowAlpha = new AlphaAnimation(1f,0.2f);

        mShowAlpha.setDuration(200);
        mShowAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
        mShowAlpha.setFillAfter(false);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(200);
        animationSet.addAnimation(mShowScale);
        animationSet.addAnimation(mShowAlpha);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                },100);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Offsets are set before delegating so the base class places the popup with them. Example: a
     * 100 px wide popup over a 60 px wide anchor with mWidthPx 40 gives offsetX = -100 - 30 + 40 =
     * -90, and a 50 px tall anchor with mHeightPx 64 gives offsetY = -50 + 64 = 14.
     */
    @Override
    public void showPopupWindow(View parent) {
        //计算偏移位置
        setOffsetX(-getPopupViewWidth() - parent.getWidth() / 2 + mWidthPx);
        setOffsetY(-parent.getHeight() + mHeightPx);
        super.showPopupWindow(parent);
    }

    @Override
    protected Animation initShowAnimation() {
        // Scales X from 0 to 1 with Y held at 1, pivoting on the right edge and the top, so the
        // popup grows leftward from its right side.
        return getScaleAnimation(0, 1, 1, 1, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
    }

    @Override
    public Animation initExitAnimation() {
        //将动画返回null即可
        return null;
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with no parent, so the layout's root is not attached while it is inflated.
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_dislike, null);
    }

    @Override
    public View initAnimaView() {
        // The entrance animation runs on the container rather than on the whole popup view.
        return getPopupWindowView().findViewById(R.id.dislike_popup_container);
    }

    public OnDislikePopupClickListener getOnDislikePopupClickListener() {
        return mOnDislikePopupClickListener;
    }

    public void setOnDislikePopupClickListener(OnDislikePopupClickListener mOnDislikePopupClickListener) {
        this.mOnDislikePopupClickListener = mOnDislikePopupClickListener;
    }


    @Override
    public View getClickToDismissView() {
        // Returns no view for the base class's click-to-dismiss hook.
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dislike_popup_container){
            // The listener must be set before the user can tap, since it is called without a null
            // check; the popup closes right after.
            mOnDislikePopupClickListener.onDislikeClick(v);
            dismiss();
        }
    }

    public interface OnDislikePopupClickListener{
        void onDislikeClick(View v);
    }
}
