package com.solvivo.lib_social.vidcast.comment;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In a comment, a tap on a link opens the link; a tap on plain text answers the comment. */
@RunWith(RobolectricTestRunner.class)
public class CustomLinkMovementMethodTest {
    private final int[] taps = new int[2]; // link, text

    private void tap(TextView view, float x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void linkTapOpensTheLinkAndTextTapAnswers() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        SpannableString text = new SpannableString("link and some plain text after it");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                taps[0]++;
            }
        }, 0, 4, 0);
        view.setText(text);
        CustomLinkMovementMethod method = new CustomLinkMovementMethod();
        method.setListener(() -> taps[1]++);
        view.setMovementMethod(method);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(2000, 100));
        view.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 2000, 100);

        tap(view, 2);
        assertEquals(1, taps[0]);
        assertEquals(0, taps[1]);
        tap(view, view.getPaint().measureText("link and some plain"));
        assertEquals(1, taps[0]);
        assertEquals(1, taps[1]);
    }
}
