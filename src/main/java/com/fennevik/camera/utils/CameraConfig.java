/*
 * Holds the picking limits for an album or camera screen and is built once through Builder, whose
 * build copies the gathered values into a new CameraConfig. RxLoaderCallBack reads showVideoAndImg
 * to decide whether videos are listed with the images.
 */
package com.fennevik.camera.utils;

import android.content.Context;

/**
 * What an album or camera screen may pick: how many items and which kinds (images only, or images
 * and videos).
 */
public class CameraConfig {
    /**
     * The fields are public and mutable, so readers can still change the copy taken at build time.
     */
    public int maxNum;
    public boolean showImg;
    public boolean showVideoAndImg;
    public int type;

    private CameraConfig(Builder b) {
        maxNum = b.maxNum;
        showImg = b.showImg;
        showVideoAndImg = b.showVideoAndImg;
        type = b.type;
    }

    public static class Builder {
        /**
         * Nine unless maxNum is called; both booleans default to false.
         */
        private int maxNum = 9;
        private boolean showImg;
        private boolean showVideoAndImg;
        private final int type;

        /**
         * The context is not stored. Only type is kept, and it cannot change after construction.
         */
        public Builder(Context context, int type) {
            this.type = type;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder showImg(boolean showImg) {
            this.showImg = showImg;
            return this;
        }

        public Builder showVideoAndImg(boolean showVideoAndImg) {
            this.showVideoAndImg = showVideoAndImg;
            return this;
        }

        public CameraConfig build() {
            return new CameraConfig(this);
        }
    }
}
