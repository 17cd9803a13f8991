/*
 * Robolectric tests for the settings dialog, page loading, address copying and the language
 * controls. AppStart.start gives a first run with empty preferences, while startSaved begins past
 * it with a stored host, user and password. Results are checked against the WebView's last loaded
 * URL, the preferences file, the dialog and toast shadows and the localized string arrays.
 */
package com.Valrolio.routerconfigshortcut;

import static com.Valrolio.routerconfigshortcut.AppStart.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void firstRunAsksForSettingsAndSavingLoadsTheRouterPage() {
        final RouterConfig routerConfig = AppStart.start();
        assertTrue(routerConfig.settingsDialog.isShowing());
        // On a first run onCreate loads no page and keeps the login button off until a successful
        // save.
        assertFalse(routerConfig.loginButton.isEnabled());
        assertNull(shadowOf(routerConfig.webView).getLastLoadedUrl());

        routerConfig.hostInput.setText("router.home");
        routerConfig.userInput.setText("admin");
        routerConfig.passInput.setText("secret");
        routerConfig.settingsDialog.findViewById(R.id.saveButton).performClick();

        assertFalse(routerConfig.settingsDialog.isShowing());
        assertTrue(routerConfig.loginButton.isEnabled());
        assertEquals("http://router.home", shadowOf(routerConfig.webView).getLastLoadedUrl());
        assertEquals("router.home", prefs().getString("host", null));
        assertEquals("admin", prefs().getString("username", null));
        assertEquals("secret", prefs().getString("password", null));
        assertFalse(prefs().getBoolean("firstRun", true));
    }

    @Test
    public void anEmptyFieldIsAskedForAndNothingIsSaved() {
        final RouterConfig routerConfig = AppStart.start();
        routerConfig.hostInput.setText("router.home");
        routerConfig.passInput.setText("secret");
        // The user field was left empty, so the save is refused: fillInHint is shown, focus moves
        // to that field and not even firstRun is written.
        routerConfig.settingsDialog.findViewById(R.id.saveButton).performClick();

        assertEquals(routerConfig.fillInHint, ShadowToast.getTextOfLatestToast());
        assertTrue(routerConfig.userInput.hasFocus());
        assertTrue(routerConfig.settingsDialog.isShowing());
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void laterStartLoadsTheSavedPageAndSettingsShowTheSavedValues() {
        // The stored host already has a scheme, so it is loaded unchanged; no dialog is created on
        // this start.
        final RouterConfig routerConfig = AppStart.startSaved("http://router.home");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("http://router.home", shadowOf(routerConfig.webView).getLastLoadedUrl());

        routerConfig.findViewById(R.id.settingsButton).performClick();
        assertTrue(routerConfig.settingsDialog.isShowing());
        assertEquals("http://router.home", routerConfig.hostInput.getText().toString());
        assertEquals("admin", routerConfig.userInput.getText().toString());
        assertEquals("secret", routerConfig.passInput.getText().toString());

        // Loading about:blank first lets the assert prove the button loaded the router page again.
        routerConfig.webView.loadUrl("about:blank");
        routerConfig.settingsDialog.findViewById(R.id.loadPageButton).performClick();
        assertEquals("http://router.home", shadowOf(routerConfig.webView).getLastLoadedUrl());
        assertFalse(routerConfig.settingsDialog.isShowing());
    }

    @Test
    public void aFinishedPageIsShownAndReopened() {
        final RouterConfig routerConfig = AppStart.startSaved("router.home");
        assertSame(PageLoadWebViewClient.class, routerConfig.webView.getWebViewClient().getClass());
        // The client is called directly, as the WebView would after a page finishes.
        routerConfig.webView.getWebViewClient().onPageFinished(routerConfig.webView, "http://router.home/status");

        assertEquals("http://router.home/status", routerConfig.urlText.getText().toString());
        assertNotNull(routerConfig.urlLayout.getAnimation());
        // The address bar is animated and ends invisible; the reload button then loads the
        // finished page's address rather than the saved host.
        assertEquals(View.INVISIBLE, routerConfig.urlLayout.getVisibility());
        routerConfig.webView.loadUrl("about:blank");
        routerConfig.findViewById(R.id.reloadButton).performClick();
        assertEquals("http://router.home/status", shadowOf(routerConfig.webView).getLastLoadedUrl());
    }

    @Test
    public void touchingTheShownAddressCopiesIt() {
        final RouterConfig routerConfig = AppStart.startSaved("router.home");
        // Both the address text and its surrounding layout copy the last finished address; the
        // view ids make each page address distinct.
        for (final View view : new View[] {routerConfig.urlText, routerConfig.urlKidsLayout}) {
            routerConfig.webView.getWebViewClient().onPageFinished(routerConfig.webView, "http://router.home/" + view.getId());
            AppStart.touch(view);
            assertEquals("http://router.home/" + view.getId(), AppStart.clipboardText());
            assertEquals(routerConfig.copyLabel, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eachLanguageControlRelabelsTheSettingsAndIsKept() {
        final RouterConfig routerConfig = AppStart.start();
        final Resources resources = routerConfig.getResources();
        // Controls are tried out of order and end with the touch-only portLayout, so every step
        // must relabel everything rather than keep the previous texts.
        final View[] controls = {routerConfig.languageButton1, routerConfig.languageButton2, routerConfig.languageButton3,
                routerConfig.languageButton4, routerConfig.languageButton0, routerConfig.portLayout};
        final int[] indexes = {1, 2, 3, 4, 0, 5};
        for (int i = 0; i < controls.length; i++) {
            if (controls[i] == routerConfig.portLayout) {
                AppStart.touch(controls[i]);
            } else {
                controls[i].performClick();
            }
            // indexes pairs with controls by position, giving the language each control must
            // select.
            final int index = indexes[i];
            assertEquals(resources.getStringArray(R.array.url_label)[index], routerConfig.hostLabel.getText().toString());
            assertEquals(resources.getStringArray(R.array.user_label)[index], routerConfig.userLabel.getText().toString());
            assertEquals(resources.getStringArray(R.array.pass_label)[index], routerConfig.passLabel.getText().toString());
            assertEquals(resources.getStringArray(R.array.how_to_text)[index], routerConfig.helpText.getText().toString());
            assertEquals(resources.getStringArray(R.array.lang_select_label)[index], ShadowToast.getTextOfLatestToast());
            // The control just used is left disabled.
            assertFalse(controls[i].isEnabled());
        }
        // A literal check on index 5, so arrays that shifted together would still be caught.
        assertEquals("Senha", routerConfig.passLabel.getText().toString());

        // A restart reads language 5 from preferences and applies it both to copyLabel and to the
        // dialog labels.
        final RouterConfig restarted = AppStart.start();
        assertEquals(5, restarted.languageIndex);
        assertEquals("Copiado para a área de transferência", restarted.copyLabel);
        assertEquals(resources.getStringArray(R.array.url_label)[5], restarted.hostLabel.getText().toString());
    }
}
