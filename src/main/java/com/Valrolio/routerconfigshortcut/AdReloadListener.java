/*
 * Reloads the shared interstitial ad with a fresh AdRequest each time the user closes it, so the
 * next show has an ad ready.
 */
package com.Valrolio.routerconfigshortcut;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdReloadListener extends AdListener {
  AdReloadListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public void onAdClosed() {
    this.config.interstitialAd.loadAd(new AdRequest.Builder().build());
  }

  final RouterConfig config;
}
