/*
 * A non-cancellable dialog built in code: a horizontal progress bar above a percent label on a
 * translucent black panel. The constructor builds the views and starts at 0, and setProgress
 * clamps the value and updates the bar and the label together.
 */
package com.solvivo.lib_common.widget.progress;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * 发布/处理中的进度对话框 (0..100)
 */
public class PostDialog extends Dialog {
    private final ProgressBar progressBar;
    private final TextView progressText;

    public PostDialog(Context context) {
        super(context);
        // Must come before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // 16dp in pixels, used for the padding and as the unit for the bar width.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xCC000000);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressText = new TextView(context);
        progressText.setTextColor(Color.WHITE);
        progressText.setGravity(Gravity.CENTER);
        // Bar width is 12 × 16dp, that is 192dp.
        root.addView(progressBar, new LinearLayout.LayoutParams(pad * 12, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(progressText);
        setContentView(root);
        Window window = getWindow();
        // A transparent window background leaves only the panel color visible.
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside touches do not close it, so the caller must dismiss it.
        setCancelable(false);
        setProgress(0);
    }

    public void setProgress(float progress) {
        // Clamped, then truncated: 42.9 becomes 42 and 130 becomes 100.
        int p = (int) Math.max(0, Math.min(100, progress));
        progressBar.setProgress(p);
        // "%%" prints a literal percent sign, giving "42%".
        progressText.setText(String.format(Locale.US, "%d%%", p));
    }
}
