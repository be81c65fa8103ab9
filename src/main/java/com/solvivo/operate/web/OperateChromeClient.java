/*
 * WebChromeClient for operate web pages: page alerts become toasts, confirm and prompt dialogs
 * keep the default handling, and loading progress drives an optional progress bar.
 */
package com.solvivo.operate.web;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solvivo.lib_common.utils.ToastUtils;

public class OperateChromeClient extends WebChromeClient {

    /**
     * Optional; while it is null, progress updates are ignored.
     */
    private ProgressBar progressBar;

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Confirming and returning true marks the alert handled, so the WebView shows no dialog
        // and the page script continues.
        ToastUtils.showToast(null , message);
        result.confirm();
        return true ;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the load is done and the bar is hidden; any lower value shows it at that
        // percentage, so 40 shows the bar at 40.
        if (newProgress == 100) {
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            if (null != progressBar) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }
}
