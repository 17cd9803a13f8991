/*
 * Back control of saveWifiDialog: wifiBackLayout shows the clicked drawable while pressed, and on
 * release is reset and the dialog is dismissed.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;

class SaveWifiDialogCloseTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    SaveWifiDialogCloseTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.wifiBackLayout.setBackgroundResource(R.drawable.wifbkclck);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The normal drawable is restored before the dismissal, so it is in place if the
            // dialog is shown again.
            routerConfig.wifiBackLayout.setBackgroundResource(R.drawable.wifbk);
            routerConfig.saveWifiDialog.dismiss();
        }

        return true;
    }
}
