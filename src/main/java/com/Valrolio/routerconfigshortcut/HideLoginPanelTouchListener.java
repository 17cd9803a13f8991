/*
 * On release, hides passContainer, wifiOptionsLayout and backLayout itself, after showing a
 * clicked drawable on backLayout during the press.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;

class HideLoginPanelTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    HideLoginPanelTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.backLayout.setBackgroundResource(R.drawable.wifbkclck);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The normal drawable is put back before backLayout is hidden, so it looks unpressed
            // when it is next made visible.
            routerConfig.backLayout.setBackgroundResource(R.drawable.wifbk);
            routerConfig.passContainer.setVisibility(View.INVISIBLE);
            routerConfig.backLayout.setVisibility(View.INVISIBLE);
            routerConfig.wifiOptionsLayout.setVisibility(View.INVISIBLE);
        }

        return true;
    }
}
