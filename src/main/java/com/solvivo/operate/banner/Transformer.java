/*
 * Holds ready-made page transforms for Banner.setBannerAnimation, which instantiates the class it
 * is given; DepthPage refers to DepthPageTransformer.
 */
package com.solvivo.operate.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transforms for Banner.setBannerAnimation.
 */
public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

    /** The leaving page slides away; the coming one grows out of the depth and fades in. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View page, float position) {
            // Pages more than one width away are hidden. At the centre or to its left, a page is
            // shown at full size and opacity.
            if (position < -1 || position > 1) {
                page.setAlpha(0f);
            } else if (position <= 0) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                page.setAlpha(1 - position);
                page.setTranslationX(page.getWidth() * -position);
                // For example, at position 0.5 alpha is 0.5 and scale is 0.875. The translation
                // cancels the page's own slide, so it grows in place.
                float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }
}
