/*
 * Handler for language index 2 that follows the common order: store the index, reload and apply
 * the strings, relabel the form, toggle the buttons, toast, refresh the help text.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.widget.Toast;

/**
 * Selects language index 2 and disables language button 2, its own button. The other buttons
 * from 0 to 4 stay enabled.
 */
class LanguageTwoClickListener implements View.OnClickListener {
    final RouterConfig routerConfig;
    LanguageTwoClickListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public void onClick(final View view) {
        routerConfig.languageIndex = 2;
        // Ordered after the assignment so the reload picks up index 2.
        routerConfig.loadLocalizedStrings();
        RouterConfig.applyLanguage(routerConfig, routerConfig.languageIndex);
        routerConfig.hostLabel.setText(routerConfig.urlLabelText);
        routerConfig.userLabel.setText(routerConfig.userLabelText);
        routerConfig.passLabel.setText(routerConfig.passLabelText);
        routerConfig.languageButton0.setEnabled(true);
        routerConfig.languageButton1.setEnabled(true);
        routerConfig.languageButton2.setEnabled(false);
        routerConfig.languageButton3.setEnabled(true);
        routerConfig.languageButton4.setEnabled(true);
        Toast.makeText(routerConfig.context, routerConfig.langSelectLabel, Toast.LENGTH_LONG).show();
        // Placed after the reload so helpText shows the howToText for the newly chosen language.
        routerConfig.helpText.setText(routerConfig.howToText);
    }
}
