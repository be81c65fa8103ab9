// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central): writes the
// given files one after another into the output on a worker thread (the stand-in neither decodes nor encodes) and
// reports progress and the result on the main thread.
package com.qiniu.pili.droid.shortvideo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

final class SaveJob {
    /**
     * Each failure in these stubs reports this one code, whereas the SDK reports distinct error
     * codes by cause.
     */
    static final int ERROR_IO = -1;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SaveJob() {
    }

    static void run(final List<File> sources, final String destPath, final PLVideoSaveListener listener) {
        new Thread(() -> {
            try {
                copy(sources, new File(destPath), listener);
                MAIN.post(() -> {
                    listener.onProgressUpdate(1f);
                    listener.onSaveVideoSuccess(destPath);
                });
            } catch (IOException | RuntimeException e) {
                Log.w("ShortVideo", "save failed: " + destPath, e);
                fail(listener, ERROR_IO);
            }
        }, "ShortVideoSave").start();
    }

    static void fail(final PLVideoSaveListener listener, final int code) {
        MAIN.post(() -> listener.onSaveVideoFailed(code));
    }

    private static void copy(List<File> sources, File dest, final PLVideoSaveListener listener) throws IOException {
        long total = 0;
        for (File source : sources) {
            total += source.length();
        }
        File parent = dest.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(dest.getPath() + ".tmp");
        long done = 0;
        int reported = 0;
        try (OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[64 * 1024];
            for (File source : sources) {
                try (InputStream in = new FileInputStream(source)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int percent = (int) (done * 100 / total);
                        if (percent > reported) {
                            reported = percent;
                            MAIN.post(() -> listener.onProgressUpdate(percent / 100f));
                        }
                    }
                }
            }
        }
        if (!temp.renameTo(dest)) {
            temp.delete();
            throw new IOException("cannot write " + dest);
        }
    }
}
