/*
 * Save button for the Wi-Fi key. The saveWifiButtonLayout drawable changes while pressed. On
 * release, the text in wifiKeyInput is stored through saveWifiKey and saveWifiDialog closes, or
 * fillInHint is shown if the field is empty.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

class SaveWifiKeyTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    SaveWifiKeyTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.saveWifiButtonLayout.setBackgroundResource(R.drawable.laywifsaveclck);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.saveWifiButtonLayout.setBackgroundResource(R.drawable.laywifsave);

            // Only the length is checked, so a single space counts as a key, and the dialog stays
            // open when nothing is typed.
            if (routerConfig.wifiKeyInput.getText().length() > 0) {
                routerConfig.saveWifiKey(routerConfig.wifiKeyInput.getText().toString());
                routerConfig.saveWifiDialog.dismiss();
            }

            else {
                Toast.makeText(routerConfig.context, routerConfig.fillInHint, Toast.LENGTH_LONG).show();
            }
        }
        return true;
    }
}
