/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view, and
 * true reports it as handled.
 */
package com.Valrolio.routerconfigshortcut;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class InAppWebViewClient extends WebViewClient {
    final RouterConfig routerConfig;
    InAppWebViewClient(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        webView.loadUrl(url);
        return true;
    }
}
