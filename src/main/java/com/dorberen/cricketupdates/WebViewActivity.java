package com.dorberen.cricketupdates;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * A full-screen WebView on the intent's "url" extra.
 */
public class WebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
