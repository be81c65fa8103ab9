/*
 * Keeps link navigation inside the same WebView by loading each requested URL there and reporting
 * it handled.
 */
package com.solvivo.operate.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class OperateClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true ;
    }


}
