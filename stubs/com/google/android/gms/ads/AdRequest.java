// Stand-in for the ad service's request: the real ads SDK is not rebuilt here (see README).
package com.google.android.gms.ads;

/**
 * An ad request; carries nothing, since the stand-in asks no server.
 */
public class AdRequest {
    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
