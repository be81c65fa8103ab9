/*
 * Animates falling drawables with a frame loop the view drives itself. Each flake is a float array
 * of x, start time, duration, drawable index and size. onDraw moves each flake down by the elapsed
 * share of its duration and asks for the next frame while any flake remains. A flake that lands is
 * replaced, so the count only grows with each startDrop until stopDrop clears them all.
 */
package com.solvivo.module_mela_list.devotional;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Falling flowers over the devotional video: each startDrop lets a handful of the given drawables
 * fall from the top, again and again, until stopDrop.
 */
public class DropAnimationView extends View {
    private static final int PER_DROP = 6;
    private final List<Drawable> drawables = new ArrayList<>();
    private final List<float[]> flakes = new ArrayList<>(); // x, startTime, duration, drawable, size
    private final Random random = new Random();

    public DropAnimationView(Context context) {
        super(context);
    }

    public DropAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(int... resIds) {
        drawables.clear();
        for (int id : resIds) {
            Drawable d = ContextCompat.getDrawable(getContext(), id);
            if (d != null) drawables.add(d);
        }
    }

    public void startDrop() {
        if (drawables.isEmpty()) return;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < PER_DROP; i++) {
            // Start times are spread over up to 1.5 s so the flakes do not fall together. Until
            // its start, a flake has t below 0 and is skipped.
            flakes.add(newFlake(now + random.nextInt(1500)));
        }
        invalidate();
    }

    public void stopDrop() {
        flakes.clear();
        invalidate();
    }

    private float[] newFlake(long start) {
        // Sizes run from 24 to 39 dp and durations from 3000 to 4999 ms. x keeps the flake inside
        // the width, and Math.max keeps the range positive on a narrow or unmeasured view.
        float size = getResources().getDisplayMetrics().density * (24 + random.nextInt(16));
        return new float[]{random.nextFloat() * Math.max(1, getWidth() - size), start,
                3000 + random.nextInt(2000), random.nextInt(drawables.size()), size};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flakes.isEmpty()) return;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < flakes.size(); i++) {
            float[] f = flakes.get(i);
            float t = (now - f[1]) / f[2];
            if (t >= 1) {
                flakes.set(i, newFlake(now));
                continue;
            }
            if (t < 0) continue;
            Drawable d = drawables.get((int) f[3]);
            // The top edge runs from -size at t = 0 to the full height at t = 1, so the flake
            // enters above the view and leaves below it. For example, height 1000, size 60 and t
            // 0.5 give a top of 470.
            int top = (int) (-f[4] + t * (getHeight() + f[4]));
            d.setBounds((int) f[0], top, (int) (f[0] + f[4]), (int) (top + f[4]));
            d.draw(canvas);
        }
        // The loop continues only while flakes exist. With an empty list onDraw returns early, so
        // drawing stops after stopDrop.
        postInvalidateOnAnimation();
    }
}
