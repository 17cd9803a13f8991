/*
 * Gives tubeIconLayout a pressed look on touch-down. On release it restores the look and opens
 * tubeUrl through an ACTION_VIEW intent started from RouterConfig.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Shows a pressed icon on touch-down and opens tubeUrl with ACTION_VIEW on release.
 */
class OpenTubeIconTouchListener implements OnTouchListener {
  OpenTubeIconTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.tubeIconLayout.setBackgroundResource(R.drawable.tubeik);
    }
    else if (ev.getAction() == MotionEvent.ACTION_UP) {
      this.config.tubeIconLayout.setBackgroundResource(R.drawable.tubei);
      this.config.startActivity(new Intent(Intent.ACTION_VIEW, Uri
          .parse(this.config.tubeUrl)));
    }
    // Only down and up change the drawable; move and cancel events are still consumed but leave it
    // as it is.
    return true;
  }

  final RouterConfig config;
}
