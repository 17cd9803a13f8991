/*
 * Robolectric tests for the about dialog, the help and ads panels, the title tap counter and the
 * package-check crash. Each test starts a fresh RouterConfig through AppStart, so the first-run
 * settings dialog is already open, then drives views with clicks or a down-up touch and reads
 * started intents from the activity's shadow. Preferences survive between starts inside one test,
 * which the help panel test relies on.
 */
package com.Valrolio.routerconfigshortcut;

import static com.Valrolio.routerconfigshortcut.AppStart.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * Throws NullPointerException if the touch started nothing, and fails unless the started
     * intent is a view intent; returns its address.
     */
    private static String openedUrl(final RouterConfig routerConfig, final View view) {
        touch(view);
        final Intent intent = shadowOf(routerConfig).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void aboutShowsTheAdThenTheDialogAndItsLinks() {
        final RouterConfig routerConfig = AppStart.start();
        // The field is replaced after onCreate, so the passing verify calls show the about
        // listener reads interstitialAd at click time instead of keeping the original.
        routerConfig.interstitialAd = spy(routerConfig.interstitialAd);
        routerConfig.settingsDialog.findViewById(R.id.aboutButton).performClick();
        verify(routerConfig.interstitialAd).show();
        // The spy counts only calls made after it was set, so this loadAd is a fresh one made by
        // the click, not the one from onCreate.
        verify(routerConfig.interstitialAd).loadAd(any(AdRequest.class));
        assertTrue(routerConfig.interstitialAd.isLoaded());
        assertFalse(routerConfig.settingsDialog.isShowing());
        assertTrue(routerConfig.aboutDialog.isShowing());

        assertEquals(routerConfig.getString(R.string.twitter_url), openedUrl(routerConfig, routerConfig.twitterLayout));
        assertEquals(routerConfig.getString(R.string.paint_url), openedUrl(routerConfig, routerConfig.paintLayout));
        assertEquals(routerConfig.getString(R.string.tube_url), openedUrl(routerConfig, routerConfig.tubeIconLayout));
        touch(routerConfig.tubeLayout);
        // Share and email both go through a chooser, so the real intent is the chooser's
        // EXTRA_INTENT.
        final Intent share = shadowOf(routerConfig).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the app's own package id as its query value.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.Valrolio.routerconfigshortcut"));
        routerConfig.aboutDialog.findViewById(R.id.emailButton).performClick();
        final Intent email = shadowOf(routerConfig).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("developer@mail.example", email.getData().getSchemeSpecificPart());
        routerConfig.aboutDialog.findViewById(R.id.closeButton).performClick();
        assertFalse(routerConfig.aboutDialog.isShowing());
    }

    @Test
    public void helpPanelStaysClosedOnceClosed() {
        final RouterConfig routerConfig = AppStart.start();
        assertEquals(View.VISIBLE, routerConfig.howToLayout.getVisibility());
        assertEquals(routerConfig.howToText, routerConfig.helpText.getText().toString());
        assertEquals(routerConfig.getString(R.string.tube_url), openedUrl(routerConfig, routerConfig.howToTubeLayout));
        touch(routerConfig.howToCloseLayout);
        assertEquals(View.INVISIBLE, routerConfig.howToLayout.getVisibility());
        // A second start reads the helpShown false saved by the close touch and hides the panel in
        // onCreate.
        assertEquals(View.INVISIBLE, AppStart.start().howToLayout.getVisibility());
    }

    @Test
    public void adsPanelCloses() {
        final RouterConfig routerConfig = AppStart.start();
        assertEquals(View.VISIBLE, routerConfig.showAdsLayout.getVisibility());
        touch(routerConfig.noAdsLayout);
        assertEquals(View.INVISIBLE, routerConfig.showAdsLayout.getVisibility());
    }

    @Test
    public void everyFourthTapOnTheTitleShowsThePackageName() {
        final RouterConfig routerConfig = AppStart.start();
        final CharSequence title = routerConfig.appTitleText.getText();
        // Three taps leave the title unchanged; only the fourth swaps in the package name.
        for (int tap = 0; tap < 3; tap++) {
            touch(routerConfig.appTitleText);
        }
        assertEquals(title, routerConfig.appTitleText.getText());
        touch(routerConfig.appTitleText);
        assertEquals(routerConfig.getPackageName(), routerConfig.appTitleText.getText().toString());
    }

    @Test
    public void aFailedPackageCheckCrashesOnTheThousandthTick() {
        final RouterConfig routerConfig = AppStart.start();
        // The test build carries the expected package name, so onCreate scheduled nothing.
        assertFalse(routerConfig.helpPending);
        // As onCreate does when getPackageName() differs from the three parts.
        routerConfig.helpPending = true;
        // Armed by hand to match a start whose check failed, so the crash path has a live timer to
        // cancel.
        routerConfig.integrityTimer = new Timer();
        routerConfig.integrityTimer.schedule(new PollTimerTask(routerConfig), 10, 10);

        // Ticks are driven directly on the test thread rather than by the timer: runs 1 to 999
        // only count, and the thousandth throws.
        final PollTickRunnable tick = new PollTickRunnable(new PollTimerTask(routerConfig));
        for (int i = 1; i < 1000; i++) {
            tick.run();
        }
        assertEquals(999, routerConfig.tickCount);
        assertThrows(IllegalStateException.class, tick::run);
        // Before throwing, the tick clears helpPending and tickCount and cancels the timer, which
        // is why scheduling on it now fails with IllegalStateException.
        assertFalse(routerConfig.helpPending);
        assertEquals(0, routerConfig.tickCount);
        assertThrows(IllegalStateException.class, () -> routerConfig.integrityTimer.schedule(new PollTimerTask(routerConfig), 10));
    }
}
