package com.solvivo.operate.banner.listener;

/**
 * A tap on a banner page; position is the index in the list given to Banner.setImages.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
