/*
 * Robolectric tests for the login panel, the Wi-Fi switch and the Wi-Fi key dialogs. Most tests
 * start through AppStart.startSaved, which saves a host, user "admin" and password "secret" with
 * firstRun false, so no settings dialog opens and these values fill the panel. Copies are checked
 * on the system clipboard, messages through the latest toast and intents through the activity's
 * shadow.
 */
package com.Valrolio.routerconfigshortcut;

import static com.Valrolio.routerconfigshortcut.AppStart.clipboardText;
import static com.Valrolio.routerconfigshortcut.AppStart.prefs;
import static com.Valrolio.routerconfigshortcut.AppStart.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPanelTest {
    @Test
    public void loginPanelShowsAndCopiesTheSavedUserAndPassword() {
        final RouterConfig routerConfig = AppStart.startSaved("router.home");
        // The login button shows the panel, the Wi-Fi options and the back area, and fills the two
        // texts from the saved values.
        routerConfig.loginButton.performClick();
        assertEquals(View.VISIBLE, routerConfig.passContainer.getVisibility());
        assertEquals(View.VISIBLE, routerConfig.wifiOptionsLayout.getVisibility());
        assertEquals(View.VISIBLE, routerConfig.backLayout.getVisibility());
        assertEquals("admin", routerConfig.userText.getText().toString());
        assertEquals("secret", routerConfig.passText.getText().toString());

        // Tapping the user text copies it and keeps the user row shown, while tapping the password
        // copies it and then hides the whole panel.
        routerConfig.userText.performClick();
        assertEquals("admin", clipboardText());
        assertEquals(View.VISIBLE, routerConfig.userLayout.getVisibility());
        routerConfig.passText.performClick();
        assertEquals("secret", clipboardText());
        assertEquals(View.INVISIBLE, routerConfig.passContainer.getVisibility());
        assertEquals(View.VISIBLE, routerConfig.passLayout.getVisibility());
        routerConfig.findViewById(R.id.copyUserButton).performClick();
        assertEquals("admin", clipboardText());
        // The panel is shown again first because the password copy above hid it; the copy button
        // then hides the Wi-Fi options too.
        routerConfig.loginButton.performClick();
        routerConfig.findViewById(R.id.copyPassButton).performClick();
        assertEquals("secret", clipboardText());
        assertEquals(View.INVISIBLE, routerConfig.wifiOptionsLayout.getVisibility());
        // The toast text is the copyLabel of the current language.
        assertEquals(routerConfig.copyLabel, ShadowToast.getTextOfLatestToast());

        routerConfig.loginButton.performClick();
        // One touch on the back area hides the panel, the back area and the Wi-Fi options
        // together.
        touch(routerConfig.backLayout);
        assertEquals(View.INVISIBLE, routerConfig.passContainer.getVisibility());
        assertEquals(View.INVISIBLE, routerConfig.backLayout.getVisibility());
        assertEquals(View.INVISIBLE, routerConfig.wifiOptionsLayout.getVisibility());
    }

    @Test
    public void wifiButtonSwitchesWifiAndFollowsItsBroadcasts() {
        final WifiManager wifiManager = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        // Wi-Fi is switched on before the activity is built, because onCreate reads the state only
        // once.
        wifiManager.setWifiEnabled(true);
        final ActivityController<RouterConfig> controller = Robolectric.buildActivity(RouterConfig.class).setup();
        final RouterConfig routerConfig = controller.get();
        assertTrue(routerConfig.wifiOn);
        assertEquals(R.drawable.wifionx, shadowOf(routerConfig.wifiStateButton.getBackground()).getCreatedFromResId());

        // Each click flips both the adapter state and the button icon.
        routerConfig.wifiStateButton.performClick();
        assertFalse(wifiManager.isWifiEnabled());
        assertEquals(R.drawable.wifioffx, shadowOf(routerConfig.wifiStateButton.getBackground()).getCreatedFromResId());
        routerConfig.wifiStateButton.performClick();
        assertTrue(wifiManager.isWifiEnabled());

        // A broadcast sent by hand must change the icon too; idling the main looper is what makes
        // the receiver run.
        routerConfig.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.wifioffx, shadowOf(routerConfig.wifiStateButton.getBackground()).getCreatedFromResId());

        // Destroying the activity must leave no receiver for the Wi-Fi state action.
        controller.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(
                new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)).isEmpty());
    }

    @Test
    public void wifiKeyIsSavedOnlyWhenGivenAndCopied() {
        final RouterConfig routerConfig = AppStart.startSaved("router.home");
        touch(routerConfig.saveWifiLayout);
        assertTrue(routerConfig.saveWifiDialog.isShowing());
        // Saving with the input empty shows fillInHint, writes no key and keeps the dialog open.
        touch(routerConfig.saveWifiButtonLayout);
        assertEquals(routerConfig.fillInHint, ShadowToast.getTextOfLatestToast());
        assertNull(prefs().getString("wifiKey", null));
        assertTrue(routerConfig.saveWifiDialog.isShowing());

        routerConfig.wifiKeyInput.setText("key-1234");
        touch(routerConfig.saveWifiButtonLayout);
        assertFalse(routerConfig.saveWifiDialog.isShowing());
        assertEquals("key-1234", prefs().getString("wifiKey", null));
        // A fresh start reads the saved key back into its wifiKey field.
        assertEquals("key-1234", AppStart.start().wifiKey);

        touch(routerConfig.saveWifiLayout);
        // Copy and back each close the dialog, so it is reopened with a touch before each.
        touch(routerConfig.copyWifiLayout);
        assertEquals("key-1234", clipboardText());
        assertFalse(routerConfig.saveWifiDialog.isShowing());
        touch(routerConfig.saveWifiLayout);
        touch(routerConfig.wifiBackLayout);
        assertFalse(routerConfig.saveWifiDialog.isShowing());
    }

    @Test
    public void wifiKeyIsSharedAsTextSmsAndEmail() {
        final RouterConfig routerConfig = AppStart.startSaved("router.home");
        // saveWifiKey updates the field the share listeners read as well as the preference.
        routerConfig.saveWifiKey("key-1234");

        touch(routerConfig.shareWifiLayout);
        touch(routerConfig.shareWifiDialogLayout);
        // The plain-text share arrives as a chooser wrapping an ACTION_SEND with the key as
        // EXTRA_TEXT.
        final Intent chooser = shadowOf(routerConfig).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        final Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("key-1234", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(routerConfig.shareWifiDialog.isShowing());

        touch(routerConfig.shareWifiLayout);
        touch(routerConfig.smsLayout);
        // The SMS intent carries the key in the "sms_body" extra.
        assertEquals("key-1234", shadowOf(routerConfig).getNextStartedActivity().getStringExtra("sms_body"));
        touch(routerConfig.shareWifiLayout);
        touch(routerConfig.shareMailLayout);
        final Intent email = shadowOf(routerConfig).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("key-1234", email.getStringExtra(Intent.EXTRA_TEXT));
        touch(routerConfig.shareBackLayout);
        assertFalse(routerConfig.shareWifiDialog.isShowing());

        // A device with no messaging app: the tap closes the dialog instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        touch(routerConfig.shareWifiLayout);
        touch(routerConfig.smsLayout);
        assertFalse(routerConfig.shareWifiDialog.isShowing());
    }
}
