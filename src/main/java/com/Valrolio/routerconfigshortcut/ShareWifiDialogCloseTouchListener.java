/*
 * Closes shareWifiDialog when shareBackLayout is released. The layout shows wifbkclck while
 * pressed and wifbk again afterwards, the same pair the other back controls use.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;

class ShareWifiDialogCloseTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    ShareWifiDialogCloseTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.shareBackLayout.setBackgroundResource(R.drawable.wifbkclck);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.shareBackLayout.setBackgroundResource(R.drawable.wifbk);
            routerConfig.shareWifiDialog.dismiss();
        }

        // Consumes the touch so the release branch gets its event.
        return true;
    }
}
