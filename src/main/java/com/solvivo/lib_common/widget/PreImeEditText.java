package com.solvivo.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class PreImeEditText extends EditText {

    private BackListener listener;

    public PreImeEditText(Context context) {
        super(context);
    }

    public PreImeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreImeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener listener) {
        this.listener = listener;
    }

    /**
     * Runs before the IME handles the key, so back reaches the listener even while the soft
     * keyboard is open. Only key up calls back(), so one press calls it once.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener.back();
            }
        }
        return super.dispatchKeyEventPreIme(event);
    }

    /**
     * Callback for back key events seen by dispatchKeyEventPreIme.
     */
    public interface BackListener {
        void back();
    }
}
