// Stand-in for the ad service's interstitial: the real ads SDK is not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Serves no ad and calls no network. A load makes the ad ready at once; showing a ready ad shows
 * nothing, uses it up and closes it at once, so the app's own listener runs.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(final Context context) {
    }

    public void setAdUnitId(final String adUnitId) {
        // No server is asked, so the unit is not needed.
    }

    public void setAdListener(final AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(final AdRequest adRequest) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            // Runs within show(), unlike the SDK, which waits for the user to dismiss the ad.
            adListener.onAdClosed();
        }
    }
}
