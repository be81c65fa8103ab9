/*
 * Shows one web page, whose address arrives in the "url" intent extra, under a back button that
 * closes the screen. onCreate finds the views before setupBackButton and setupWebView use them. A
 * missing or empty address leaves the page blank.
 */
package com.solvivo.module_mela.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.module_mela.R;

/**
 * Registered with ARouter under this path so the screen can also be opened by route; LoginActivity
 * opens it directly by class.
 */
@Route(path = "/Snapapp/PrivacyActivity")

public class PrivacyActivity extends BaseActivity {

    private ImageView       backButton;
    private TextView        titleView;
    private WebView         webView;
    private String          url;

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage busMessage) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        url = getIntent().getStringExtra("url");

        backButton  = findViewById(R.id.iv_back);
        titleView   = findViewById(R.id.tv_title);
        webView     = findViewById(R.id.web_privacy);

        setupBackButton();
        setupWebView();
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.this.finish();
            }
        });
    }

    private void setupWebView() {
        WebSettings settings = webView.getSettings();
        // JavaScript is enabled for the loaded page. Overview mode zooms out to fit the page
        // width, the single-column layout reflows content into one column, and zoom is supported.
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);

        webView.setWebChromeClient(new WebChromeClient());
        // Without an address nothing is loaded and the view stays empty.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
