package com.solvivo.lib_common.ImageLoader;

import android.content.Context;

/**
 * 与 {@link ImageLoaderHelper} 相同的加载入口
 */
public class ImageLoadManager {
    public static ImageLoaderHelper with(Context context) {
        return ImageLoaderHelper.with(context);
    }
}
