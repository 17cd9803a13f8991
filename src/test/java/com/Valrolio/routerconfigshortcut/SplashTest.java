/*
 * Checks that the splash opens the main screen, ends with a full progress bar, shows its
 * interstitial and asks for another one. The interstitial is wrapped in a spy so its calls can be
 * verified.
 */
package com.Valrolio.routerconfigshortcut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void loadTaskOpensMainScreenAndShowsTheInterstitial() throws InterruptedException {
        final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The spy replaces the field before waiting, so later calls on the ad go through it.
        splash.interstitialAd = spy(splash.interstitialAd);

        assertEquals(RouterConfig.class.getName(), AppStart.awaitStartedActivity(splash).getComponent().getClassName());
        assertEquals(100, splash.progressBar.getProgress());
        verify(splash.interstitialAd).show();
        // AdCloseReloadListener asked for the next ad once the shown one closed.
        verify(splash.interstitialAd).loadAd(any(AdRequest.class));
        // Show cleared the ready flag; the reload's loadAd set it again.
        assertTrue(splash.interstitialAd.isLoaded());
    }
}
