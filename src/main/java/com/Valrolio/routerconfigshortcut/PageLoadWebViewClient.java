/*
 * Extends InAppWebViewClient to report each finished page: it shows the URL in urlText, stores it
 * as lastPageUrl and fades out urlLayout, then defers to the base class. The other overrides only
 * call the base class, and onPageStarted also logs the URL.
 */
package com.Valrolio.routerconfigshortcut;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

class PageLoadWebViewClient extends InAppWebViewClient {
  /**
   * Both arguments are RouterConfig: the first goes to the superclass, and the second is kept in
   * config for the UI updates.
   */
  PageLoadWebViewClient(final RouterConfig routerconfig,
      final RouterConfig config) {
    super(routerconfig);
    this.config = config;
  }

  @Override
  public void onLoadResource(final WebView view, final String url) {
    super.onLoadResource(view, url);
  }

  @Override
  public void onPageFinished(final WebView view, final String url) {
    // Both the label and lastPageUrl take the finished URL, so OpenPageClickListener reloads the
    // last page reached, including redirects.
    this.config.urlText.setText(url);
    this.config.lastPageUrl = url;
    final Animation animFadeOut = AnimationUtils.loadAnimation(
        this.config.context, R.anim.fade2);
    // urlLayout is made visible so the fade2 animation has something to show, then set invisible;
    // the running animation keeps it drawn until it ends.
    this.config.urlLayout.setVisibility(View.VISIBLE);
    this.config.urlLayout.startAnimation(animFadeOut);
    this.config.urlLayout.setVisibility(View.INVISIBLE);
    super.onPageFinished(view, url);
  }

  @Override
  public void onPageStarted(final WebView view, final String url,
      final Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    Log.d("WebView", "your current url when webpage loading.." + url);
  }

  @Override
  public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
    return super.shouldOverrideUrlLoading(view, url);
  }

  final RouterConfig config;
}
