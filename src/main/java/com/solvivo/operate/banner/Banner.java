/*
 * Builds a ViewPager carousel from a list of items. start() turns each item into a page through
 * the ImageLoader and, when there are two or more items, adds a copy of the last item before the
 * first and a copy of the first after the last, then installs an adapter over that page list. A
 * main-thread Handler posts turnTask every delayTime ms to advance one page. leaveCopy() jumps off
 * a copy page without animation, both when scrolling settles and before each automatic turn.
 * toRealPosition maps pager positions back to list indices for the click callbacks and the
 * indicators. The images, loader and style are read in start(), so setting them takes effect on
 * the next start().
 */
package com.solvivo.operate.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivo.operate.R;
import com.solvivo.operate.banner.listener.OnBannerListener;
import com.solvivo.operate.banner.loader.ImageLoader;
import com.solvivo.operate.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping carousel: the pages of a list of items, one extra copy at each end so that the last page
 * slides on to the first, turned every delay_time ms while shown, with a circle or number indicator.
 * Its layout is banner_layout (operate_banner by default).
 */
public class Banner extends FrameLayout {

    public static final int STYLE_NONE = 0;
    public static final int STYLE_CIRCLE = 1;
    public static final int STYLE_NUMBER = 2;
    public static final int GRAVITY_LEFT = 5;
    public static final int GRAVITY_CENTER = 6;
    public static final int GRAVITY_RIGHT = 7;

    private final BannerViewPager viewPager;
    private final LinearLayout circleIndicator;
    private final TextView numIndicator;
    private final ImageView defaultImage;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> pages = new ArrayList<>();
    private final int delayTime;
    private List<?> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = STYLE_CIRCLE;
    private boolean playing;

    /**
     * Reposts itself only while there are two or more items, so with one item or none the loop
     * ends after a single run. leaveCopy() runs first so the +1 never goes past the last page: on
     * the trailing copy it moves to position 1, then the turn goes to 2.
     */
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                leaveCopy();
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        // delay_time defaults to 3000 ms. banner_layout defaults to operate_banner, and whichever
        // layout is used must contain the four ids looked up below.
        delayTime = a.getInt(R.styleable.Banner_delay_time, 3000);
        int defaultImageRes = a.getResourceId(R.styleable.Banner_banner_default_image, 0);
        int layout = a.getResourceId(R.styleable.Banner_banner_layout, R.layout.operate_banner);
        a.recycle();
        LayoutInflater.from(context).inflate(layout, this, true);
        viewPager = findViewById(R.id.bannerViewPager);
        circleIndicator = findViewById(R.id.circleIndicator);
        numIndicator = findViewById(R.id.numIndicator);
        defaultImage = findViewById(R.id.bannerDefaultImage);
        if (defaultImageRes != 0) {
            defaultImage.setImageResource(defaultImageRes);
        }
        // The indicator follows the real item index. When a swipe settles on a copy page, the
        // pager moves to the page it copies.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    leaveCopy();
                }
            }
        });
    }

    public Banner setImages(List<?> images) {
        // A null list becomes an empty one, so start() then shows only the default image.
        this.images = images == null ? new ArrayList<>() : images;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            // The transformer class needs a no-argument constructor. If it can't be made, the
            // error is logged and the pager keeps its current transform.
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            Log.e("Banner", "cannot make " + transformer, e);
        }
        return this;
    }

    /** STYLE_NONE, STYLE_CIRCLE (dots) or STYLE_NUMBER ("2/5"). */
    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    /** GRAVITY_LEFT, GRAVITY_CENTER or GRAVITY_RIGHT for the dots. */
    public Banner setIndicatorGravity(int gravity) {
        // Any value other than GRAVITY_LEFT or GRAVITY_RIGHT centres the dots.
        circleIndicator.setGravity(gravity == GRAVITY_LEFT ? Gravity.START | Gravity.CENTER_VERTICAL
                : gravity == GRAVITY_RIGHT ? Gravity.END | Gravity.CENTER_VERTICAL : Gravity.CENTER);
        return this;
    }

    /** Makes the pages of the images set and starts turning them. */
    public Banner start() {
        // The running turn is stopped first, so a repeated start() begins from a clean state with
        // a single turn loop.
        stopAutoPlay();
        int count = images.size();
        defaultImage.setVisibility(count == 0 ? VISIBLE : GONE);
        pages.clear();
        // For example, 3 items give 5 pages at positions 0..4, which toRealPosition maps to items
        // 2, 0, 1, 2, 0. One item gives a single page and no items give no pages.
        int pageCount = count > 1 ? count + 2 : count;
        for (int i = 0; i < pageCount; i++) {
            final int real = toRealPosition(i);
            // imageLoader must be set before start() whenever there is an item. Each page is
            // created and filled once here, and the adapter reuses it afterwards.
            View page = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), images.get(real), page);
            // real is captured per page, so both a copy and its original report the index of the
            // item they show.
            page.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(real);
            });
            pages.add(page);
        }
        circleIndicator.removeAllViews();
        // Dots are 8 dp square with half that as the margin on each side. They are added only in
        // circle style and only with two or more items.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count && bannerStyle == STYLE_CIRCLE && count > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            circleIndicator.addView(dot, lp);
        }
        circleIndicator.setVisibility(bannerStyle == STYLE_CIRCLE ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == STYLE_NUMBER && count > 0 ? VISIBLE : GONE);
        // A new adapter on each start() replaces the page set. Scrolling is turned off when there
        // is one item or none.
        viewPager.setAdapter(new PagesAdapter());
        viewPager.setScrollable(count > 1);
        // With copies present, the pager starts on position 1, the first real item, and does not
        // animate there.
        viewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        // The starting page is item 0 in every case.
        showIndicator(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(turnTask);
        playing = true;
        handler.postDelayed(turnTask, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(turnTask);
    }

    public void releaseBanner() {
        // removeCallbacksAndMessages(null) clears every pending post on this handler, not only
        // turnTask.
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** A finger on the banner holds the turning until it lifts. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch down cancels the pending turn. Lifting or cancelling restarts the full delay
        // only when autoplay was on, so a stopped banner stays stopped.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turnTask);
        } else if (playing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    /** A copy at either end gives way, without sliding, to the page it copies. */
    private void leaveCopy() {
        int count = images.size();
        int current = viewPager.getCurrentItem();
        // For example, with 3 items, position 0 (the copy of item 2) becomes 3, and position 4
        // (the copy of item 0) becomes 1.
        if (count > 1 && (current == 0 || current == count + 1)) {
            viewPager.setCurrentItem(current == 0 ? count : 1, false);
        }
    }

    private int toRealPosition(int position) {
        int count = images.size();
        if (count <= 1) {
            return 0;
        }
        // Adding count before the modulo keeps position 0 from going negative: (0 - 1 + 3) % 3 =
        // 2.
        return (position - 1 + count) % count;
    }

    private void showIndicator(int real) {
        // Each call builds fresh oval drawables. The dot at the real index gets the first colour
        // and the others get the second. With no dots the loop does nothing.
        for (int i = 0; i < circleIndicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == real ? 0xFFFFFFFF : 0x80FFFFFF);
            circleIndicator.getChildAt(i).setBackground(dot);
        }
        numIndicator.setText((real + 1) + "/" + images.size());
    }

    /**
     * Hands out the prebuilt views from pages instead of creating them. destroyItem only detaches
     * a view, so the same view can be added again when the pager returns to that position.
     */
    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
