/*
 * Shows a pressed drawable on howToTubeLayout, then on release restores it and starts an
 * ACTION_VIEW intent for tubeUrl from RouterConfig, so whatever app handles that URI opens it.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;

/**
 * On release, opens tubeUrl in an external viewer through an ACTION_VIEW intent.
 */
class OpenUrlTouchListener implements View.OnTouchListener {
    final RouterConfig routerConfig;
    OpenUrlTouchListener(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            routerConfig.howToTubeLayout.setBackgroundResource(R.drawable.tubeik);
        }

        //OnTouch reset the drawable of layout

        else if (event.getAction() == MotionEvent.ACTION_UP) {
            routerConfig.howToTubeLayout.setBackgroundResource(R.drawable.tubei);
            // Uri.parse does no validation, and if no activity can handle the URI, startActivity
            // throws ActivityNotFoundException.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(routerConfig.tubeUrl));
            routerConfig.startActivity(browserIntent);
        }
        return true;
    }
}
