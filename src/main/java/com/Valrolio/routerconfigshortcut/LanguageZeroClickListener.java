package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.widget.Toast;

/**
 * Selects language index 0, reloads the texts and disables language button 0 so it cannot be
 * picked again.
 */
class LanguageZeroClickListener implements View.OnClickListener {
    final RouterConfig routerConfig;
    /**
     * Keeps the RouterConfig passed in; the labels and buttons it touches are set by
     * showSettingsDialog.
     */
    LanguageZeroClickListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public void onClick(final View view) {
        // Set first, because loadLocalizedStrings and applyLanguage read languageIndex.
        routerConfig.languageIndex = 0;
        routerConfig.loadLocalizedStrings();
        // Stores index 0 under "language". This is also the default onCreate uses when nothing is
        // stored.
        RouterConfig.applyLanguage(routerConfig, routerConfig.languageIndex);
        // Relabels the open settings dialog with the strings just loaded.
        routerConfig.hostLabel.setText(routerConfig.urlLabelText);
        routerConfig.userLabel.setText(routerConfig.userLabelText);
        routerConfig.passLabel.setText(routerConfig.passLabelText);
        // Only the button for the current index is disabled.
        routerConfig.languageButton0.setEnabled(false);
        routerConfig.languageButton1.setEnabled(true);
        routerConfig.languageButton2.setEnabled(true);
        routerConfig.languageButton3.setEnabled(true);
        routerConfig.languageButton4.setEnabled(true);
        // portLayout is left unchanged. Once index 5 was picked it stays disabled until a new
        // dialog is built.
        Toast.makeText(routerConfig.context, routerConfig.langSelectLabel, Toast.LENGTH_LONG).show();
        routerConfig.helpText.setText(routerConfig.howToText);
    }
}
