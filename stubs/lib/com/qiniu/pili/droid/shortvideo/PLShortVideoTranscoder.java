// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central): writes the
// source clip to the destination (the stand-in does not re-encode it) and reports on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.Collections;

public class PLShortVideoTranscoder {
    private final String srcFilePath;
    private final String dstFilePath;

    public PLShortVideoTranscoder(Context context, String srcFilePath, String dstFilePath) {
        this.srcFilePath = srcFilePath;
        this.dstFilePath = dstFilePath;
    }

    /** Bits per second of the source, 0 when the clip does not tell. */
    public int getSrcBitrate() {
        return (int) Media.read(srcFilePath, MediaMetadataRetriever.METADATA_KEY_BITRATE);
    }

    public boolean transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        SaveJob.run(Collections.singletonList(new File(srcFilePath)), dstFilePath, listener);
        return true;
    }
}
