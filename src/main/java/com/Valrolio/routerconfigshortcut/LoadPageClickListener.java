/*
 * Opens the router page in the embedded WebView, with images and JavaScript enabled, then closes
 * settingsDialog. fullUrl is derived from hostValue.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.View;

class LoadPageClickListener implements View.OnClickListener {
    final RouterConfig routerConfig;
    LoadPageClickListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public void onClick(final View view) {
        if (!routerConfig.hostValue.startsWith("http://") && !routerConfig.hostValue.startsWith("https://")) {
            routerConfig.fullUrl = "http://" + routerConfig.hostValue;
        } else {
            routerConfig.fullUrl = routerConfig.hostValue;
        }
        routerConfig.webView.getSettings().setLoadsImagesAutomatically(true);
        routerConfig.webView.getSettings().setJavaScriptEnabled(true);
        routerConfig.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        routerConfig.webView.loadUrl(routerConfig.fullUrl);
        routerConfig.settingsDialog.dismiss();
    }
}
