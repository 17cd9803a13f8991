/*
 * Close control for showAdsLayout: noAdsLayout shows the fltdelk drawable while pressed, and on
 * release gets fltdel back and hides showAdsLayout.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;

class HidePanelTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    HidePanelTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.noAdsLayout.setBackgroundResource(R.drawable.fltdelk);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.noAdsLayout.setBackgroundResource(R.drawable.fltdel);
            routerConfig.showAdsLayout.setVisibility(View.INVISIBLE);
        }
        // True is required to keep receiving events up to ACTION_UP.
        return true;
    }
}
