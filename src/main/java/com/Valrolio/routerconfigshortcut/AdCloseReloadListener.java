/*
 * Once an interstitial on the splash activity is closed, requests a fresh ad into the same
 * interstitialAd, so the next show call has one ready.
 */
package com.Valrolio.routerconfigshortcut;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class AdCloseReloadListener extends AdListener {
    final Splash splash;
    AdCloseReloadListener(final Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdClosed() {
        // Load the next interstitial.
        splash.interstitialAd.loadAd(new AdRequest.Builder().build());

    }
}
