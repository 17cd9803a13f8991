/*
 * Touch handler for the how-to panel's close button: its drawable changes while pressed, and on
 * release the panel is hidden and false is passed to saveHelpShown.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;

class ClearPanelTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    ClearPanelTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.howToCloseLayout.setBackgroundResource(R.drawable.fltdelk);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.howToCloseLayout.setBackgroundResource(R.drawable.fltdel);
            routerConfig.howToLayout.setVisibility(View.INVISIBLE);
            routerConfig.saveHelpShown(false);
        }
        // Returning true consumes ACTION_DOWN, which is what lets the later ACTION_UP reach this
        // listener.
        return true;
    }
}
