/*
 * Opens the Wi-Fi share dialog through showWifiShareDialog when shareWifiLayout is released, after
 * showing its clicked drawable during the press.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;

class ShareWifiTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    ShareWifiTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.shareWifiLayout.setBackgroundResource(R.drawable.wifishareclck);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.shareWifiLayout.setBackgroundResource(R.drawable.wifishare);
            routerConfig.showWifiShareDialog();
        }
        // True is needed, or the view would not be sent the ACTION_UP that opens the dialog.
        return true;
    }
}
