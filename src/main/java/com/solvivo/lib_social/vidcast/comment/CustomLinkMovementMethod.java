package com.solvivo.lib_social.vidcast.comment;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Lets links in a comment be tapped; a tap on plain text goes to the listener (reply to the comment).
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    private TextClickedListener listener;

    public void setListener(TextClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && spanAt(widget, buffer, event).length == 0) {
            if (listener != null) {
                listener.onTextClicked();
            }
            return true;
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    static ClickableSpan[] spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        if (layout == null) {
            return new ClickableSpan[0];
        }
        int off = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        return buffer.getSpans(off, off, ClickableSpan.class);
    }

    public interface TextClickedListener {
        void onTextClicked();
    }
}
