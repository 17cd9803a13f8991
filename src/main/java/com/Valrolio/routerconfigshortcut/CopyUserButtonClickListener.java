/*
 * Click handler that copies RouterConfig's stored username to the clipboard, shows the copyLabel
 * toast and makes userLayout visible.
 */
package com.Valrolio.routerconfigshortcut;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

class CopyUserButtonClickListener implements View.OnClickListener {
    final RouterConfig routerConfig;
    CopyUserButtonClickListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    /**
     * The lint suppression covers the newer clipboard classes, and the SDK check below keeps them
     * from running under API 11.
     */
    @SuppressLint("NewApi")
    @Override
    public void onClick(final View view) {
        // Only the clipboard API differs by version; both branches end with the toast and with
        // userLayout shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) routerConfig.context.getSystemService(routerConfig.context.CLIPBOARD_SERVICE);
            // Uses the username field that SaveSettingsClickListener fills from userInput at save
            // time, not text typed since then.
            android.content.ClipData clip = ClipData.newPlainText("label", routerConfig.username);
            clipboard.setPrimaryClip(clip);
            Toast.makeText(routerConfig.context, routerConfig.copyLabel, Toast.LENGTH_SHORT).show();
            routerConfig.userLayout.setVisibility(View.VISIBLE);
        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) routerConfig.context.getSystemService(routerConfig.context.CLIPBOARD_SERVICE);
            clipboard.setText(routerConfig.username);
            Toast.makeText(routerConfig.context, routerConfig.copyLabel, Toast.LENGTH_SHORT).show();
            routerConfig.userLayout.setVisibility(View.VISIBLE);
        }
    }
}
