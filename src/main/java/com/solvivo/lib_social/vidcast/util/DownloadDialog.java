/*
 * Dialog that shows download progress and a cancel button. The private constructor inflates the
 * layout, wires the button and turns off cancelling; the public constructor supplies the dialog_bg
 * theme. Callers set the maximum, then push progress values to the progress view. A cancel click
 * only forwards to the registered listener, so closing the dialog and stopping the download are
 * left to that listener.
 */
package com.solvivo.lib_social.vidcast.util;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvivo.lib_common.widget.progress.DownloadProgressView;
import com.solvivo.lib_social.R;

public class DownloadDialog extends Dialog implements View.OnClickListener {
    private DownloadProgressView progressView;
    private TextView cancelButton;

    /**
     * Passed to setCancelable in the constructor, so the back key cannot close the dialog and the
     * cancel button is the way out.
     */
    private boolean cancelable = false;
    private DownloadDialogCancel cancelListener;

    private DownloadDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        View dialogLayout = LayoutInflater.from(context)
                .inflate(R.layout.view_download_dialog, null);
        progressView = dialogLayout.findViewById(R.id.progress_view);
        cancelButton = dialogLayout.findViewById(R.id.download_cancel);
        cancelButton.setOnClickListener(this);
        addContentView(dialogLayout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setCancelable(cancelable);
    }

    public DownloadDialog(@NonNull Context context) {
        this(context, R.style.dialog_bg);
    }

    public void setCancelListener(DownloadDialogCancel cancelListener){
        this.cancelListener = cancelListener;
    }

    /**
     * Set this before calling updateProgress, so that progress values are measured against the
     * right total.
     */
    public void setMaxProgress(long max){
        progressView.setMax(max);
    }

    public void updateProgress(long progress){
        progressView.setProgress(progress);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.download_cancel){
            if (cancelListener != null){
                // With no listener set, tapping cancel does nothing and the dialog stays open.
                cancelListener.onCancel();
            }
        }
    }

    public interface DownloadDialogCancel{
        void onCancel();
    }
}
