/*
 * Renders a view into a JPEG in the app's cache and returns its absolute path. It returns null
 * when the view is null, still has no size after measuring, or the write fails. A view without a
 * size is first measured at screen width with unbounded height, so its height comes from its
 * content.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把 View (可未挂载) 绘制成图片并保存, 返回文件路径
 */
public class ViewCaptureUtils {

    public static String captureToFile(View view) {
        if (view == null) return null;
        Context context = view.getContext();
        // A view that has not been laid out reports zero size, so it is measured and laid out here
        // before drawing.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            int width = DensityUtils.getScreenWidth(context);
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Content can still measure to zero, for example in an empty view, and a zero-size bitmap
        // cannot be created.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // JPEG has no alpha, so the white fill keeps transparent areas from turning black.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // The external cache is preferred, and the internal cache is used when there is no
        // external one.
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(new File(dir, "capture"), "capture_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        } finally {
            // The bitmap is recycled in every case, including after a failed write, so it must not
            // be used after this.
            bitmap.recycle();
        }
        return file.getAbsolutePath();
    }
}
