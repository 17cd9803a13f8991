// Stand-in for the ad service's entry point: the real ads SDK is not rebuilt here (see README).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Initialising the stand-in needs no work: no network, no account.
 */
public class MobileAds {
    public static void initialize(final Context context, final String applicationId) {
    }
}
