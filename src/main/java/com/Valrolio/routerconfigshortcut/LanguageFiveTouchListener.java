/*
 * Touch-driven language button: portLayout shows a pressed drawable, and on release the index is
 * set, the strings are reloaded and applied, the host, user and password labels and the help text
 * are refreshed, and a langSelectLabel toast is shown.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * Portuguese flag, which is language index 5: reloads the strings and relabels the form.
 */
class LanguageFiveTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    LanguageFiveTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.portLayout.setBackgroundResource(R.drawable.portk);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.portLayout.setBackgroundResource(R.drawable.port);
            // Assigned before the reload so that applyLanguage on the following lines receives 5.
            routerConfig.languageIndex = 5;
            routerConfig.loadLocalizedStrings();
            RouterConfig.applyLanguage(routerConfig, routerConfig.languageIndex);
            // The labels are set after loadLocalizedStrings so they take the freshly loaded
            // urlLabelText, userLabelText and passLabelText.
            routerConfig.hostLabel.setText(routerConfig.urlLabelText);
            routerConfig.userLabel.setText(routerConfig.userLabelText);
            routerConfig.passLabel.setText(routerConfig.passLabelText);
            // Unlike the other language buttons, this enables all five buttons 0 to 4.
            routerConfig.languageButton0.setEnabled(true);
            routerConfig.languageButton1.setEnabled(true);
            routerConfig.languageButton2.setEnabled(true);
            routerConfig.languageButton3.setEnabled(true);
            routerConfig.languageButton4.setEnabled(true);
            // Disabling portLayout keeps another release from re-running the reload while index 5
            // is selected.
            routerConfig.portLayout.setEnabled(false);
            Toast.makeText(routerConfig.context, routerConfig.langSelectLabel, Toast.LENGTH_LONG).show();
            routerConfig.helpText.setText(routerConfig.howToText);
        }
        // Returning true is what lets ACTION_UP arrive after the press.
        return true;
    }
}
