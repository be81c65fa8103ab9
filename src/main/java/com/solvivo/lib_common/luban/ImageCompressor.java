/*
 * Compresses image files on a background thread and reports the results on the main thread. A file
 * is returned as is if it is a GIF or at most 100 KB; otherwise it is decoded at a sample size set
 * by its side ratio, rotated by its EXIF orientation and written as a quality-60 JPEG to a cache
 * subfolder. The single-file start adapts its listener to the list form and passes on the first
 * result. An exception on any file ends the whole batch with onError.
 */
package com.solvivo.lib_common.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 图片压缩 (Luban 算法): 按长短边比例计算采样率, 按 EXIF 旋转, JPEG 质量 60,
 * 写入 cacheDir/luban_disk_cache. 小于 100KB 的图片和 GIF 原样返回. 在后台线程压缩, 主线程回调.
 */
public class ImageCompressor {
    private static final int IGNORE_SIZE_KB = 100;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread did the work.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private final List<File> files;

    private ImageCompressor(Context context, List<File> files) {
        // The application context is kept so the worker thread holds no Activity; the given
        // context is the fallback when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.files = files;
    }

    public static ImageCompressor compress(Context context, File file) {
        return new ImageCompressor(context, Collections.singletonList(file));
    }

    public static ImageCompressor compress(Context context, List<File> files) {
        // The list is copied, so the caller changing it later doesn't affect a running batch.
        return new ImageCompressor(context, new ArrayList<>(files));
    }

    public void start(final OnCompressListener listener) {
        start(new OnMultiCompressListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onSuccess(List<File> out) {
                listener.onSuccess(out.get(0));
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }
        });
    }

    public void start(final OnMultiCompressListener listener) {
        // onStart runs synchronously on the caller's thread before the worker starts.
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<File> out = new ArrayList<>();
                    // Files are processed in order, so out follows input order; the first
                    // exception skips all remaining files.
                    for (File f : files) out.add(compressFile(f));
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(out);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(e);
                        }
                    });
                }
            }
        }, "image-compress").start();
    }

    File compressFile(File source) throws IOException {
        if (source == null || !source.exists()) throw new IOException("image not found: " + source);
        String name = source.getName().toLowerCase(Locale.US);
        // The limit is 100 * 1024 bytes: a 90 KB JPEG comes back unchanged, while a 150 KB one is
        // compressed.
        if (name.endsWith(".gif") || source.length() <= IGNORE_SIZE_KB * 1024L) return source;

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) throw new IOException("not an image: " + source);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) throw new IOException("decode failed: " + source);
        int degree = readDegree(source.getAbsolutePath());
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap may return the same object, and recycling it then would destroy the
            // result.
            if (rotated != bitmap) bitmap.recycle();
            bitmap = rotated;
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
        } finally {
            // The bitmap is recycled even when writing fails; try-with-resources closes the stream
            // before this runs.
            bitmap.recycle();
        }
        return out;
    }

    /**
     * Luban 的采样率: 长短边比例接近 16:9 以内按长边分档, 更长的图按 1280 的倍数
     */
    static int sampleSize(int width, int height) {
        // Odd sides are rounded up to even before the ratio is taken.
        int srcWidth = width % 2 == 1 ? width + 1 : width;
        int srcHeight = height % 2 == 1 ? height + 1 : height;
        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        float scale = (float) shortSide / longSide;
        // Ratio above 0.5625: for example, 4000x3000 has a long side of 4000, below 4990, so the
        // sample size is 2.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) return 1;
            if (longSide < 4990) return 2;
            if (longSide < 10240) return 4;
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else if (scale <= 0.5625 && scale > 0.5) {
            // For example, 1920x1080 has a ratio of exactly 0.5625, so it lands here, and 1920 /
            // 1280 gives 1.
            return longSide / 1280 == 0 ? 1 : longSide / 1280;
        } else {
            // For example, 1000x3000 has ratio 1/3, so 1280 / ratio is 3840, and ceil(3000 / 3840)
            // gives 1.
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }

    private static int readDegree(String path) {
        try {
            // Mirrored orientations, any other value and unreadable EXIF all yield 0.
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
