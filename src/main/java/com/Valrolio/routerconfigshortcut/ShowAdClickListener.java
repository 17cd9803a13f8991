/*
 * Shows the interstitial if it has finished loading, and otherwise only logs. In both cases it
 * opens the about dialog and closes settingsDialog.
 */
package com.Valrolio.routerconfigshortcut;

import android.util.Log;
import android.view.View;

class ShowAdClickListener implements View.OnClickListener {
    final RouterConfig routerConfig;
    ShowAdClickListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public void onClick(final View view) {
        if (routerConfig.interstitialAd.isLoaded()) {
            routerConfig.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        routerConfig.showAboutDialog();
        routerConfig.settingsDialog.dismiss();
    }
}
