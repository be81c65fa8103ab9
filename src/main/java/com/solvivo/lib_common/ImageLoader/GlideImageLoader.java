package com.solvivo.lib_common.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.j;
import com.bumptech.glide.load.engine.h;
import com.bumptech.glide.load.engine.o;
import com.bumptech.glide.request.b;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.f;
import com.bumptech.glide.request.transition.Transition;

/**
 * Every load goes through the single request manager chosen by the constructor, so requests follow
 * the lifecycle of whatever that constructor was given.
 */
public class GlideImageLoader {

    private j requestManager;

    public GlideImageLoader(Context context) {
        requestManager = c_2.b(context);
    }

    /**
     * Only the Context constructor is public; the activity, fragment and view forms can be used
     * only from this package.
     */
    GlideImageLoader(FragmentActivity activity) {
        requestManager = c_2.a(activity);
    }

    GlideImageLoader(Fragment fragment) {
        requestManager = c_2.a(fragment);
    }

    GlideImageLoader(View view) {
        requestManager = c_2.a(view);
    }

    /**
     * Shared starting options for every loader below except loadGif. PREFER_RGB_565 asks for
     * 16-bit pixels, which halves bitmap memory compared with ARGB_8888 but gives up alpha.
     */
    private static b defaultOptions() {
        return b.a(com.bumptech.glide.load.b.PREFER_RGB_565)
                .b(h.d).e();
    }

    public void load(Object model, ImageView view) {
        requestManager
                .e()
                .a(model)
                .a(defaultOptions()).a(view);
    }

    public void loadWithPlaceholder(Object model, final ImageView view, int placeHolder) {
        requestManager
                .e()
                .a(model)
                .a(defaultOptions().a(placeHolder))
                .a(view);
    }

    public void loadCircle(Object model, ImageView view) {
        requestManager
                .e()
                .a(model)
                .a(defaultOptions().j()).a(view);
    }

    public void loadCircleWithPlaceholder(Object model, final ImageView view, int placeHolder) {
        requestManager
                .e()
                .a(model)
                .a(defaultOptions().j().a(placeHolder)).a(view);
    }

    public void loadResized(Object model, ImageView view, int width, int height) {
        requestManager
                .e()
                .a(model)
                .a(defaultOptions().a(width, height)).a(view);
    }

    public void loadResizedWithPlaceholder(Object model, final ImageView view, int width, int height, int placeHolder) {
        requestManager
                .e()
                .a(model)
                .a(defaultOptions()
                        .a(width, height)
                        .a(placeHolder)).a(view);
    }

    /**
     * Does not use defaultOptions, so the RGB_565 preference does not apply to this path.
     */
    public void loadGif(Object model, ImageView view) {
        requestManager
                .d()
                .a(model)
                .a(view);
    }

    /**
     * callback may be null. The image is still loaded but the bitmap is dropped. The callback is
     * reached only from onResourceReady.
     */
    public void loadBitmap(Object model, final SimpleTargetCall callback) {
        requestManager
                .c()
                .a(model)
                .a(defaultOptions().g())
                .a(new f<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        deliverBitmap(resource, transition);
                    }

                    public void deliverBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.targetCall(bitmap);
                        }
                    }
                });
    }

    public interface SimpleTargetCall {
        void targetCall(Bitmap bitmap);
    }

    public interface LoadRequestListener {
        void onLoadFailed(
                @Nullable o e, Object model, Target<Drawable> target, boolean isFirstResource);

        void onResourceReady(
                Drawable resource,
                Object model,
                Target<Drawable> target,
                com.bumptech.glide.load.a_2 dataSource,
                boolean isFirstResource);
    }
}
