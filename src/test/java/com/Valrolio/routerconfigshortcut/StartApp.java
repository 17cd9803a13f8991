package com.Valrolio.routerconfigshortcut;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a launcher would, in Robolectric: the splash, then the main screen that it
 * opens, and prints the texts that the main screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws InterruptedException {
        final Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        final Intent main = AppStart.awaitStartedActivity(splash);
        // The main screen is built from the intent the splash started, as on a launcher run.
        final RouterConfig routerConfig = Robolectric.buildActivity(RouterConfig.class, main).setup().get();
        System.out.println("== " + routerConfig.getTitle());
        print(routerConfig.getWindow().getDecorView());
        // Only the latest dialog is printed, and only while it shows, as the settings dialog does
        // on a first run.
        final Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
    }

    private static void print(final View view) {
        // A view that is not VISIBLE ends the walk, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Buttons are TextViews too, so their labels print.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
