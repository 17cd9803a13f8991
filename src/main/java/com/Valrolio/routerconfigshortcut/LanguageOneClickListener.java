package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.widget.Toast;

/**
 * Selects language index 1 and disables button 5, its own button. The other buttons from 4 to 8
 * stay enabled.
 */
class LanguageOneClickListener implements View.OnClickListener {
    final RouterConfig routerConfig;
    LanguageOneClickListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public void onClick(final View view) {
        // Set before loadLocalizedStrings, which reads it when picking the strings.
        routerConfig.languageIndex = 1;
        routerConfig.loadLocalizedStrings();
        RouterConfig.applyLanguage(routerConfig, routerConfig.languageIndex);
        routerConfig.hostLabel.setText(routerConfig.urlLabelText);
        routerConfig.userLabel.setText(routerConfig.userLabelText);
        routerConfig.passLabel.setText(routerConfig.passLabelText);
        routerConfig.settingsButton4.setEnabled(true);
        routerConfig.settingsButton5.setEnabled(false);
        routerConfig.settingsButton6.setEnabled(true);
        routerConfig.settingsButton7.setEnabled(true);
        routerConfig.settingsButton8.setEnabled(true);
        Toast.makeText(routerConfig.context, routerConfig.langSelectLabel, Toast.LENGTH_LONG).show();
        routerConfig.helpText.setText(routerConfig.howToText);
    }
}
