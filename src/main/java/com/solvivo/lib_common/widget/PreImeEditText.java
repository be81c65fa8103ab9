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
     * keyboard is open. The action is not checked, so one press calls back() for both key down and
     * key up.
     */
    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (listener != null) {
                listener.back();
            }
        }
        return true;
    }

    /**
     * Callback for back key events seen by dispatchKeyEventPreIme.
     */
    public interface BackListener {
        void back();
    }
}
