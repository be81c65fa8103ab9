/*
 * Reads an image's pixel size without decoding its pixels, saves a bitmap as JPEG after creating
 * parent folders, and classifies paths as video, image or GIF only by case-insensitive extension.
 */
package com.solvivo.lib_common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 图片尺寸、保存与文件类型判断
 */
public class ImageUtils {

    /**
     * @return {width, height}
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the size is read, and it lands in options; no bitmap is
        // returned.
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || TextUtils.isEmpty(path)) return false;
        File file = new File(path);
        File dir = file.getParentFile();
        // If the folder can't be created, opening the stream fails and false is returned.
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Returns compress's own result, and false on any I/O error.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean isVideoFile(String path) {
        return hasExtension(path, ".mp4", ".3gp", ".mkv", ".avi", ".mov", ".webm", ".flv", ".m4v", ".ts");
    }

    public static boolean isGifFile(String path) {
        return hasExtension(path, ".gif");
    }

    public static boolean isImageFile(String path) {
        // GIF counts as an image too, so check isGifFile first to tell the two apart.
        return hasExtension(path, ".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif");
    }

    private static boolean hasExtension(String path, String... exts) {
        if (TextUtils.isEmpty(path)) return false;
        // A fixed locale lets .JPG match without locale-specific case rules.
        String p = path.toLowerCase(Locale.US);
        for (String e : exts) {
            if (p.endsWith(e)) return true;
        }
        return false;
    }
}
