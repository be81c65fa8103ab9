package com.solvivo.lib_common.ImageLoader;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片加载: model 可为 url、文件路径、File、资源 id; placeholder 可为资源 id 或颜色值
 */
public class ImageLoaderHelper {
    private final RequestManager requestManager;

    private ImageLoaderHelper(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static ImageLoaderHelper with(Context context) {
        return new ImageLoaderHelper(Glide.with(context));
    }

    public static ImageLoaderHelper with(View view) {
        return new ImageLoaderHelper(Glide.with(view));
    }

    public static ImageLoaderHelper with(Fragment fragment) {
        return new ImageLoaderHelper(Glide.with(fragment));
    }

    public static ImageLoaderHelper with(FragmentActivity activity) {
        return new ImageLoaderHelper(Glide.with(activity));
    }

    public void load(Object model, ImageView view) {
        load(model, view, 0, 0, 0);
    }

    public void load(Object model, ImageView view, int placeholder) {
        load(model, view, 0, 0, placeholder);
    }

    public void load(Object model, ImageView view, int width, int height) {
        load(model, view, width, height, 0);
    }

    /**
     * 资源 id 0 清空图片; width/height 大于 0 时按该尺寸加载
     */
    public void load(Object model, ImageView view, int width, int height, int placeholder) {
        if (view == null) return;
        if (model == null || (model instanceof Integer && (Integer) model == 0)) {
            requestManager.clear(view);
            if (placeholder != 0) applyPlaceholder(view, placeholder);
            else view.setImageDrawable(null);
            return;
        }
        requestManager.load(model).apply(options(width, height, placeholder)).into(view);
    }

    /**
     * 圆形头像
     */
    public void loadAvatar(Object url, ImageView view) {
        loadAvatar(url, view, 0);
    }

    public void loadAvatar(Object url, ImageView view, int placeholder) {
        if (view == null) return;
        if (url == null || "".equals(url)) {
            requestManager.clear(view);
            if (placeholder != 0) applyPlaceholder(view, placeholder);
            return;
        }
        requestManager.load(url).apply(options(0, 0, placeholder).circleCrop()).into(view);
    }

    private static RequestOptions options(int width, int height, int placeholder) {
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) options = options.override(width, height);
        if (placeholder != 0) {
            if (isResourceId(placeholder)) options = options.placeholder(placeholder).error(placeholder);
            else options = options.placeholder(new ColorDrawable(placeholder)).error(new ColorDrawable(placeholder));
        }
        return options;
    }

    private static void applyPlaceholder(ImageView view, int placeholder) {
        if (isResourceId(placeholder)) view.setImageResource(placeholder);
        else view.setImageDrawable(new ColorDrawable(placeholder));
    }

    /**
     * 资源 id 形如 0x7fxxxxxx (应用) 或 0x01xxxxxx (系统); 其余视为颜色值
     */
    private static boolean isResourceId(int value) {
        int pkg = value >>> 24;
        return pkg == 0x7f || pkg == 0x01;
    }
}
