// Stand-in for the ad service's listener: the real ads SDK is not rebuilt here (see README).
package com.google.android.gms.ads;

/**
 * Told when an interstitial closes.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
