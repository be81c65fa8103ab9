/*
 * WebView set up for operate pages: each constructor enables JavaScript, installs
 * OperateChromeClient and OperateClient, and exposes a "Mkit" object with a back() method to page
 * script. back() steps through the WebView history and finishes the hosting activity once there is
 * nothing left to go back to. The host must call setWeakReference before back() can act, and
 * setProgressView to show loading progress.
 */
package com.solvivo.operate.web;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.solvivo.lib_common.base.BaseActivity;

import java.lang.ref.WeakReference;

public class OperateContentContainer extends WebView {

    private ProgressBar progressBar ;
    private OperateChromeClient operateChromeClient ;
    /**
     * Held weakly so the view does not keep the activity alive.
     */
    private WeakReference<BaseActivity> weakReference ;

    public OperateContentContainer(Context context) {
        super(context);
        initSetting();
    }

    public OperateContentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSetting();
    }

    public OperateContentContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSetting();
    }

    public void setWeakReference(BaseActivity activity) {
        weakReference = new WeakReference<>(activity);
    }

    private void initSetting() {
        WebSettings mSettings = getSettings();
        mSettings.setJavaScriptEnabled(true);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        operateChromeClient = new OperateChromeClient();
        setWebChromeClient(operateChromeClient);
        setWebViewClient(new OperateClient());
        addJavascriptInterface(new MkitBackJS() , "Mkit"); //返回方法
    }

    public void executeJs(String js) {
        // Below API 19 there is no evaluateJavascript, so the script runs as a javascript: URL;
        // the callback's result is discarded.
        if (Build.VERSION.SDK_INT < 19) {
            loadUrl(String.format("javascript:%s", js));
        } else {
            evaluateJavascript(String.format("javascript:%s", js), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            }) ;
        }

    }

    /**
     * Relies on the chrome client created in initSetting during construction.
     */
    public void setProgressView(ProgressBar progressBar) {
        this.progressBar = progressBar ;
        operateChromeClient.setProgressBar(progressBar);
    }

    public class MkitBackJS {
        @JavascriptInterface
        public void back(){
            // JavaScript interface methods are called off the UI thread, so history navigation is
            // posted to the activity's UI thread.
            if (null != weakReference && null != weakReference.get()) {
                weakReference.get().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (canGoBack()){
                            goBack() ;
                        }else {
                            if (null != weakReference) {
                                weakReference.get().finish();
                            }
                        }
                    }
                });
            }
        }
    }
}
