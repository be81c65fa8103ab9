package com.solvivo.operate.banner.loader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solvivo.operate.R;

/**
 * Makes the view of one banner page and fills it from one item of the banner's list.
 */
public abstract class ImageLoader {

    /** One page: the operate_banner_page layout (iv_banner, rl_share_layout, btn_share). */
    public View createImageView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.operate_banner_page, null, false);
    }

    public abstract void displayImage(Context context, Object path, View view);
}
