/*
 * Validates the settings form, saves it and loads the router page. All three inputs are read into
 * RouterConfig first. The first empty field gets a fillInHint toast and focus, and nothing is
 * persisted. When all three are filled, the values are saved, the first-run flag is cleared, the
 * dialog is closed, login is enabled and the WebView loads fullUrl.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.widget.Toast;

class SaveSettingsClickListener implements View.OnClickListener {
    final RouterConfig routerConfig;
    SaveSettingsClickListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public void onClick(final View view) {
        routerConfig.routerAddress = routerConfig.hostInput.getText().toString();
        routerConfig.username = routerConfig.userInput.getText().toString();
        routerConfig.password = routerConfig.passInput.getText().toString();
        // The checks run in form order, so when both host and user are empty, only the host field
        // is flagged and focused.
        if (routerConfig.routerAddress.length() == 0) {
            Toast.makeText(routerConfig.context, routerConfig.fillInHint, Toast.LENGTH_LONG).show();
            routerConfig.hostInput.requestFocus();
        } else if (routerConfig.username.length() == 0) {
            Toast.makeText(routerConfig.context, routerConfig.fillInHint, Toast.LENGTH_LONG).show();
            routerConfig.userInput.requestFocus();
        } else if (routerConfig.password.length() == 0) {
            Toast.makeText(routerConfig.context, routerConfig.fillInHint, Toast.LENGTH_LONG).show();
            routerConfig.passInput.requestFocus();
        } else {
            // The fields above are overwritten even when a check fails; only this branch persists
            // them.
            routerConfig.saveName(routerConfig.routerAddress);
            routerConfig.saveUsername(routerConfig.username);
            RouterConfig.applyPassword(routerConfig, routerConfig.password);
            RouterConfig.applyFirstRun(routerConfig, false);
            routerConfig.settingsDialog.dismiss();
            routerConfig.loginButton.setEnabled(true);
            if (!routerConfig.hostValue.startsWith("http://") && !routerConfig.hostValue.startsWith("https://")) {
                routerConfig.fullUrl = "http://" + routerConfig.hostValue;
            } else {
                routerConfig.fullUrl = routerConfig.hostValue;
            }
            routerConfig.webView.getSettings().setLoadsImagesAutomatically(true);
            routerConfig.webView.getSettings().setJavaScriptEnabled(true);
            routerConfig.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            routerConfig.webView.loadUrl(routerConfig.fullUrl);
        }
    }
}
