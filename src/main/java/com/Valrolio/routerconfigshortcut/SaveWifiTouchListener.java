/*
 * saveWifiLayout shows a pressed drawable, and on release gets its normal drawable back and calls
 * showSaveWifiDialog on RouterConfig.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;

class SaveWifiTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    SaveWifiTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.saveWifiLayout.setBackgroundResource(R.drawable.wifisaveclck);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.saveWifiLayout.setBackgroundResource(R.drawable.wifisave);
            routerConfig.showSaveWifiDialog();
        }
        // Returning true keeps the events coming, so ACTION_UP reaches this listener.
        return true;
    }
}
