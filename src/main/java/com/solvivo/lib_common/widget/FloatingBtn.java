/*
 * A floating add button that switches between a collapsed button layout and an expanded menu with
 * camera and gallery choices. It animates the switch and reports each choice through a listener
 * and LogReporter events. Two flags hold the shared state: isAnimotionShowing blocks clicks,
 * showSelect and dismissSelect while an animation or a pending layout runs, and isOpen records
 * that the menu has opened. Opening rotates the button, then swaps the layouts and slides the
 * camera and gallery items in. Closing rotates the close button and swaps the layouts back.
 */
package com.solvivo.lib_common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvivo.lib_common.R;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.DensityUtils;

public class FloatingBtn extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    /**
     * Collapsed button layout, shown while the menu is closed.
     */
    private View mCloseLayout;
    /**
     * Close button inside the menu layout; endAnimation rotates it.
     */
    private View mCloseButtonLayout;
    private View mSelectLayout;
    private View mCameraLayout;
    private View mGalleryLayout;

    private boolean isOpen = false;
    /**
     * True from the start of an open or close until it finishes, including while waiting for the
     * first layout.
     */
    private boolean isAnimotionShowing = false;

    private OnMkitClickListener onMkitClickListener;

    public FloatingBtn(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public FloatingBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public FloatingBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public void setOnMkitClickListener(OnMkitClickListener onMkitClickListener) {
        this.onMkitClickListener = onMkitClickListener;
    }

    private void init() {
        // Inflated with no parent; the collapsed layout gets its size from the params below.
        mCloseLayout = LayoutInflater.from(getContext()).inflate(R.layout.vidcast_floating_btn_layout,null);
        mSelectLayout = LayoutInflater.from(getContext()).inflate(R.layout.vidcast_floating_select_layout,null);

        mCameraLayout = mSelectLayout.findViewById(R.id.floating_camera_layout);
        mGalleryLayout = mSelectLayout.findViewById(R.id.floating_gallery_layout);
        mCloseButtonLayout = mSelectLayout.findViewById(R.id.floating_close_layout);

        mCloseLayout.setOnClickListener(this);
        mCloseButtonLayout.setOnClickListener(this);
        mSelectLayout.setOnClickListener(this);
        mCameraLayout.setOnClickListener(this);
        mGalleryLayout.setOnClickListener(this);

        // The menu starts hidden, with its height at 0 until its first layout.
        mSelectLayout.setVisibility(GONE);
        // The collapsed button is a 90 dp square.
        int width = DensityUtils.dp2px(mContext,90f);
        LayoutParams layoutParams = new LayoutParams(width,width);

        addView(mCloseLayout,layoutParams);
        addView(mSelectLayout);
    }

    /**
     * 显示选择 选项
     */
    public void showSelect(){
        if (isAnimotionShowing) {
            return;
        }
        startAnimation();
    }

    /**
     * 隐藏选择的弹框
     */
    public void dismissSelect(){
        if (isAnimotionShowing) {
            return;
        }
        endAnimation();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Every click is ignored while an animation is running.
        if (isAnimotionShowing) {
            return;
        }
        // Opens the menu only when it is not already open, and logs the open.
        if (id == R.id.addLayout) {
            // 显示添加 菜单
            if (!isOpen) {
                showSelect();

                (new LogReporter.LogReporterBuilder())
                        .build(mContext)
                        .report("click_add_post", "user_open",null);
            }
        } else if (id == R.id.floating_close_layout) {
            dismissSelect();
        } else if (id == R.id.floating_camera_layout) {
            if (onMkitClickListener != null) {
                onMkitClickListener.onCameraClick();
            }
            (new LogReporter.LogReporterBuilder())
                    .build(mContext)
                    .report("select_camera", "user_open",null);

            // Choosing camera or gallery collapses the menu at once, with no animation, and clears
            // both flags.
            mCloseLayout.setVisibility(VISIBLE);
            mSelectLayout.setVisibility(GONE);
            isAnimotionShowing = isOpen = false;


        } else if (id == R.id.floating_gallery_layout) {
            if (onMkitClickListener != null) {
                onMkitClickListener.onGalleryClick();
            }

            (new LogReporter.LogReporterBuilder())
                    .build(mContext)
                    .report("select_album", "user_open",null);

            mCloseLayout.setVisibility(VISIBLE);
            mSelectLayout.setVisibility(GONE);
            isAnimotionShowing = isOpen = false;
        } else if (id == R.id.vidcast_floating_select_layout) {
            dismissSelect();
        }
    }

    /**
     * 开启 添加菜单
     */
    private AnimatorSet startAnimation() {
        if (mSelectLayout.getHeight() == 0) {
            // The menu has never been laid out, so its item positions are not known yet. Lay it
            // out hidden first and start once its positions are set.
            isAnimotionShowing = true;
            // The listener removes itself and calls back in. The menu then has a height, so the
            // animation path runs, with the flag still set.
            mSelectLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    startAnimation();
                }
            });
            // INVISIBLE rather than VISIBLE, so the menu is laid out without being drawn.
            mSelectLayout.setVisibility(INVISIBLE);
            return null;
        }
        final ObjectAnimator rotateanimator = FloatingAnimatorUtils.buildRotate(mCloseLayout, 0f, 90f, 300);
        rotateanimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimotionShowing = true;

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The layouts swap only after the rotation, just as the items start sliding in.
                mCloseLayout.setVisibility(GONE);
                mSelectLayout.setVisibility(VISIBLE);
            }
        });

        // Starts at the close button's top minus half its height and ends at minus the camera
        // item's top. Example: close button at top 200, bottom 260 gives 200 + (200 - 260) / 2 =
        // 170, and a camera top of 40 gives an end of -40.
        ObjectAnimator cameraAnimator = FloatingAnimatorUtils.buildFadeAnimator(mCameraLayout, mCloseButtonLayout.getTop() + (mCloseButtonLayout.getTop() - mCloseButtonLayout.getBottom()) / 2, -mCameraLayout.getTop(),500, 0);
        cameraAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        // The gallery end value works out to its height minus its top. Example: top 120, bottom
        // 180 gives -(120 + (120 - 180)) = -60.
        ObjectAnimator galleryAnimator = FloatingAnimatorUtils.buildFadeAnimator(mGalleryLayout, mCloseButtonLayout.getTop() + (mCloseButtonLayout.getTop() - mCloseButtonLayout.getBottom()) / 2, -(mGalleryLayout.getTop() + (mGalleryLayout.getTop() - mGalleryLayout.getBottom())), 500, 0);
        galleryAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                // The menu counts as open once the slide-in starts.
                isOpen = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The gallery slide ends the opening, so clicks are accepted again.
                isAnimotionShowing = false;

            }
        });
        return FloatingAnimatorUtils.startAnimation(rotateanimator,cameraAnimator,galleryAnimator);
    }

    /**
     * 隐藏 菜单
     */
    private AnimatorSet endAnimation(){
        // Closing rotates the menu's close button by -90 degrees over 500 ms.
        ObjectAnimator animator = FloatingAnimatorUtils.buildRotate(mCloseButtonLayout, 0f, -90f, 500);
        animator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimotionShowing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mCloseLayout.setVisibility(VISIBLE);
                mSelectLayout.setVisibility(GONE);

                // Both flags are cleared only after the close button's rotation ends and the
                // layouts are swapped back.
                isAnimotionShowing = isOpen = false;

            }
        });
        return FloatingAnimatorUtils.endAnimation(animator);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public interface OnMkitClickListener {
        void onCameraClick();
        void onGalleryClick();
    }

}
