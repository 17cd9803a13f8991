/*
 * Copy button for the Wi-Fi key. Pressing swaps the copyWifiLayout drawable, and releasing
 * restores it, copies RouterConfig's wifiKey to the clipboard, shows copyLabel and dismisses
 * saveWifiDialog.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class CopyWifiKeyTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    CopyWifiKeyTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.copyWifiLayout.setBackgroundResource(R.drawable.laycpyclck);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.copyWifiLayout.setBackgroundResource(R.drawable.laycpy);

            // API 11 and up take the ClipData path; earlier versions fall back to the text
            // clipboard with setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) routerConfig.context.getSystemService(routerConfig.context.CLIPBOARD_SERVICE);
                // The copied value is the wifiKey field on RouterConfig, not the current contents
                // of wifiKeyInput.
                android.content.ClipData clip = ClipData.newPlainText("label", routerConfig.wifiKey);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(routerConfig.context, routerConfig.copyLabel, Toast.LENGTH_SHORT).show();
            } else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) routerConfig.context.getSystemService(routerConfig.context.CLIPBOARD_SERVICE);
                clipboard.setText(routerConfig.wifiKey);
                Toast.makeText(routerConfig.context, routerConfig.copyLabel, Toast.LENGTH_SHORT).show();
            }
            // Sits after both clipboard branches, so the dialog closes on every release whichever
            // API level is in use.
            routerConfig.saveWifiDialog.dismiss();
        }
        return true;
    }
}
