package com.solvivo.lib_social.comment.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets links in a comment be tapped; a tap on plain text goes to the listener.
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private TextClickedListener textClickedListener;

    public void setTextClickedListener(TextClickedListener listener) {
        this.textClickedListener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int off = widget.getLayout() == null ? 0
                    : widget.getLayout().getOffsetForHorizontal(widget.getLayout().getLineForVertical(y), x);
            if (buffer.getSpans(off, off, ClickableSpan.class).length == 0) {
                if (textClickedListener != null) {
                    textClickedListener.onTextClicked();
                }
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public interface TextClickedListener {
        void onTextClicked();
    }
}
