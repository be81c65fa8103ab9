/*
 * A vertical, centred tab cell that inflates view_tab and shows the TabItem icon in a
 * TipImageView. It can show a red dot on the icon, play a short scale pulse, and spin the icon
 * while refreshing. Call order matters: setClickAnimation must run before startClickAnimation, and
 * setRotateAnimation must run before setRefreshing does anything.
 */
package com.solvivo.lib_common.widget.BottomNavigator;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivo.lib_common.R;

public class TabView extends LinearLayout implements View.OnClickListener {

    public static final int UPDATE = 0;
    public static final int LOGIN = 1;


    private TipImageView mTabImg;
    private TextView mTableTxt;
    private TabItem mTabItem;
    private boolean mRotateAnimation;
    private boolean mRefreshing;
    private AnimatorSet mAnimatorSet;


    public TabView(Context context) {
        super(context);
        initView(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // Attaching to this root puts the layout's children inside this LinearLayout, which is why
        // findViewById on the next lines can find img_tab.
        LayoutInflater.from(context).inflate(R.layout.view_tab, this, true);
        setBackgroundColor(getResources().getColor(R.color.white));
        mTabImg = (TipImageView) findViewById(R.id.img_tab);
    }

    public void initData(TabItem tabItem) {
        mTabItem = tabItem;
        mTabImg.setImageResource(tabItem.imageResId);

    }

    public void onDataChanged(int action) {

    }

    /**
     * Hands the flag to the image, which redraws itself to show or hide the dot.
     */
    public void setRedDotVisibility(boolean visible) {
        if (mTabImg != null) {
            mTabImg.setTipVisibility(visible);
        }
    }

    public boolean getRedDotVisibility() {
        return mTabImg.getTipVisibility();
    }

    public void setSelectedText(boolean selectedText) {
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Builds the pulse without starting it. Both axes pass through 0.9, 1.1 and 1.0 with linear
     * timing over 200 ms, so each of the two segments takes about 100 ms.
     */
    public void setClickAnimation() {
        mAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTabImg, "scaleX", 0.9f, 1.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTabImg, "scaleY", 0.9f, 1.1f, 1.0f);
        mAnimatorSet.setInterpolator(new LinearInterpolator());
        mAnimatorSet.setDuration(200);
        mAnimatorSet.playTogether(scaleX, scaleY);
    }

    /**
     * Replays the set built by setClickAnimation, so each call restarts the same 200 ms pulse.
     */
    public void startClickAnimation() {
        mAnimatorSet.start();
    }

    /**
     * Turns on rotation support; until this is called, setRefreshing returns at once.
     */
    public void setRotateAnimation() {
        mRotateAnimation = true;
    }

    private RotateAnimation getRotateAnimation() {
        // Pivots at half the view's own width and height, so the icon turns about its centre. It
        // makes one full turn per 1000 ms and repeats until clearAnimation stops it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setDuration(1000);
        return rotateAnimation;
    }

    /**
     * mRefreshing makes both transitions idempotent: calls of true, true, false start the spin
     * once, do nothing the second time, then clear it once.
     */
    public void setRefreshing(boolean refreshing) {
        if (!mRotateAnimation) {
            return;
        }
        if (refreshing && !mRefreshing) {
            mTabImg.startAnimation(getRotateAnimation());
            mRefreshing = true;
        } else if (!refreshing && mRefreshing) {
            mTabImg.clearAnimation();
            mRefreshing = false;
        }
    }
}
