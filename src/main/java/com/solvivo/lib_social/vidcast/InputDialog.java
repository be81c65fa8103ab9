/*
 * Bottom input dialog for writing a comment: it holds an edit box and a send button and hands the
 * trimmed text to a ClickEvent listener. A text watcher keeps the send button enabled only while
 * the box is not empty, and caps the text at 1000 characters. Tapping the input bar closes the
 * dialog and the keyboard, and setting a dismiss listener also hides the keyboard.
 */
package com.solvivo.lib_social.vidcast;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.KeyboardUtils;
import com.solvivo.lib_common.widget.PreImeEditText;
import com.solvivo.lib_social.R;

public class InputDialog extends Dialog implements View.OnClickListener {
    private View contentView;
    private PreImeEditText editText;
    private ImageView sendButton;
    private RelativeLayout inputBar;
    private ClickEvent clickEvent;
    private Context context;

    public PreImeEditText getEditText() {
        return editText;
    }

    public ImageView getSendButton() {
        return sendButton;
    }

    public void setClickEvent(ClickEvent clickEvent) {
        this.clickEvent = clickEvent;
    }

    /**
     * Uses the dialog_bg1 theme and keeps the context that setOnDismissListener uses to hide the
     * keyboard. The context is set only after the two-argument constructor has run.
     */
    public InputDialog(@NonNull Context context) {
        this(context, R.style.dialog_bg1);
        this.context = context;
    }

    /**
     * Sizes the window to the full screen width, then adds the inflated layout and looks up its
     * views, so the getters return the real views from here on.
     */
    public InputDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtils.getScreenWidth(context);
        window.setAttributes(params);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.vidcast_cmt_dialog_input, null);
        addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initViews(contentView);
    }

    private void initViews(View contentView) {
        editText = (PreImeEditText) contentView.findViewById(R.id.et_comment_input);
        sendButton = (ImageView) contentView.findViewById(R.id.iv_send);
        inputBar = (RelativeLayout) contentView.findViewById(R.id.rl_comment_input);
        bindListeners();
    }

    private void bindListeners() {
        sendButton.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            // Cursor positions read at the start of each afterTextChanged, then moved down as
            // characters are cut.
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    selectionStart = editText.getSelectionStart();
                    selectionEnd = editText.getSelectionEnd();
                    // The watcher removes itself while it edits s, since s.delete would otherwise
                    // call afterTextChanged again from inside this call. It is added back at the
                    // end.
                    editText.removeTextChangedListener(this);
                    // An empty box shows the grey icon and disables sending.
                    if (s.length() == 0) {
                        sendButton.setEnabled(false);
                        sendButton.setImageResource(R.mipmap.vidcast_cmt_send_grey);
                    } else {
                        sendButton.setEnabled(true);
                        sendButton.setImageResource(R.drawable.vidcast_selector_cmt_send);
                    }

                    // trim the input back to at most 1000 characters
                    while (s.length() > 1000) {
                        // Removes the character before the cursor on each pass, so overflow is cut
                        // backward from the cursor rather than from the end. Example: 995
                        // characters plus a 10-character paste at the end gives 1005 with the
                        // cursor at 1005, and five passes remove the last five pasted characters.
                        // With no character before the cursor, the overflow is cut from the end.
                        if (selectionStart <= 0) {
                            s.delete(1000, s.length());
                        } else {
                            s.delete(selectionStart - 1, selectionEnd);
                            selectionStart--;
                            selectionEnd--;
                        }
                    }
                    editText.addTextChangedListener(this);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
        // Tapping the bar around the edit box closes the dialog and hides the keyboard.
        inputBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                KeyboardUtils.hideKeyboard(v.getContext(), v);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Sends only after trimming, so text made only of spaces is ignored. Nothing happens when
        // no ClickEvent has been set.
        int viewId = view.getId();
        if (viewId == R.id.iv_send) {
            String commentText = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(commentText)) {
                if (clickEvent != null) {
                    clickEvent.postClick(commentText);
                }
            }
        }

    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        KeyboardUtils.hideKeyboard(context, inputBar);
    }

    /**
     * Receives the trimmed, non-empty comment text when send is tapped.
     */
    public interface ClickEvent {
        void postClick(String commentText);
    }

}
