/*
 * Starts Glide image loads through one RequestManager, tied to a context, activity, fragment or
 * view, into ImageViews or a bitmap callback. Each drawable load takes any model Glide accepts and
 * applies the shared defaults from defaultOptions. It may then add a circle crop, a placeholder or
 * a fixed size before targeting the view. GIF loads use none of these defaults. Bitmap loads pass
 * the decoded bitmap to a SimpleTargetCall instead of a view. The manager is fixed at
 * construction, so every request follows the lifecycle of the object that was passed in.
 */
package com.solvivo.lib_common.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageLoader {

    /**
     * Set once by whichever constructor runs; Glide.with picks the lifecycle scope from the
     * argument's type.
     */
    private RequestManager requestManager;

    public GlideImageLoader(Context context) {
        requestManager = Glide.with(context);
    }

    /**
     * Only the Context constructor is public; this one and the next two can be called only from
     * within this package.
     */
    GlideImageLoader(FragmentActivity activity) {
        requestManager = Glide.with(activity);
    }

    GlideImageLoader(Fragment fragment) {
        requestManager = Glide.with(fragment);
    }

    GlideImageLoader(View view) {
        requestManager = Glide.with(view);
    }

    /**
     * Built anew on each call, so the placeholder, crop or size that a method chains on never
     * carries over to another load. PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, and
     * RESOURCE caches the decoded, transformed result rather than the source data.
     */
    private static RequestOptions defaultOptions() {
        return RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).centerCrop();
    }

    public void load(Object model, ImageView view) {
        requestManager
                .asDrawable()
                .load(model)
                .apply(defaultOptions()).into(view);
    }

    public void loadWithPlaceholder(Object model, final ImageView view, int placeHolder) {
        requestManager
                .asDrawable()
                .load(model)
                .apply(defaultOptions().placeholder(placeHolder))
                .into(view);
    }

    /**
     * circleCrop is chained after the default centerCrop and replaces it as the bitmap
     * transformation, so the output is round.
     */
    public void loadCircle(Object model, ImageView view) {
        requestManager
                .asDrawable()
                .load(model)
                .apply(defaultOptions().circleCrop()).into(view);
    }

    public void loadCircleWithPlaceholder(Object model, final ImageView view, int placeHolder) {
        requestManager
                .asDrawable()
                .load(model)
                .apply(defaultOptions().circleCrop().placeholder(placeHolder)).into(view);
    }

    /**
     * width and height are pixel sizes that Glide decodes to, in place of the view's measured
     * size.
     */
    public void loadResized(Object model, ImageView view, int width, int height) {
        requestManager
                .asDrawable()
                .load(model)
                .apply(defaultOptions().override(width, height)).into(view);
    }

    public void loadResizedWithPlaceholder(Object model, final ImageView view, int width, int height, int placeHolder) {
        requestManager
                .asDrawable()
                .load(model)
                .apply(defaultOptions()
                        .override(width, height)
                        .placeholder(placeHolder)).into(view);
    }

    /**
     * No defaultOptions here, so only Glide's own defaults apply to the GIF: no RGB_565, no center
     * crop and no RESOURCE disk cache from this class.
     */
    public void loadGif(Object model, ImageView view) {
        requestManager
                .asGif()
                .load(model)
                .into(view);
    }

    /**
     * The SimpleTarget is created without a size, so it receives the bitmap at its original
     * dimensions. Because the target is not a view, a later load does not cancel this one. If
     * callback is null, the bitmap is still decoded and then dropped.
     */
    public void loadBitmap(Object model, final SimpleTargetCall callback) {
        requestManager
                .asBitmap()
                .load(model)
                .apply(defaultOptions().dontAnimate())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        deliverBitmap(resource, transition);
                    }

                    // The transition is ignored; only the bitmap is forwarded.
                    public void deliverBitmap(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.targetCall(bitmap);
                        }
                    }
                });
    }

    /**
     * Receives the bitmap from loadBitmap, on the thread where Glide delivers results, which is
     * the main thread.
     */
    public interface SimpleTargetCall {
        void targetCall(Bitmap bitmap);
    }

    /**
     * Mirrors the failure and success callbacks of Glide's drawable request listener, including
     * the model, target and data source of the load.
     */
    public interface LoadRequestListener {
        void onLoadFailed(
                @Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource);

        void onResourceReady(
                Drawable resource,
                Object model,
                Target<Drawable> target,
                DataSource dataSource,
                boolean isFirstResource);
    }
}
