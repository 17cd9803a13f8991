package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Loads lastPageUrl, the last page that finished loading, into the shared WebView.
 */
class OpenPageClickListener implements OnClickListener {
  OpenPageClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public void onClick(final View v) {
    this.config.webView.getSettings().setLoadsImagesAutomatically(true);
    // JavaScript and images are enabled on every click, before loading, so the page renders with
    // scripts.
    this.config.webView.getSettings().setJavaScriptEnabled(true);
    // set scrollbar in webview
    this.config.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    this.config.webView.loadUrl(this.config.lastPageUrl);
  }

  final RouterConfig config;
}
