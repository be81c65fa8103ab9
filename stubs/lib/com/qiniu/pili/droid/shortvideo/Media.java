// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central): reads a
// clip's metadata through the platform.
package com.qiniu.pili.droid.shortvideo;

import android.media.MediaMetadataRetriever;

final class Media {
    private Media() {
    }

    /** The metadata value as a number, 0 when the clip does not tell. */
    static long read(String path, int key) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }
}
