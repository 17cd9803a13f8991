/*
 * Swaps paintLayout's background between pressed and normal drawables. On release it hands
 * paintUrl to whichever app handles ACTION_VIEW for it.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Shows a pressed icon on touch-down and opens paintUrl with ACTION_VIEW on release.
 */
class OpenPaintTouchListener implements OnTouchListener {
  OpenPaintTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.paintLayout.setBackgroundResource(R.drawable.paintclck);
    }
    else if (ev.getAction() == MotionEvent.ACTION_UP) {
      this.config.paintLayout.setBackgroundResource(R.drawable.paint);
      this.config.startActivity(new Intent(Intent.ACTION_VIEW, Uri
          .parse(this.config.paintUrl)));
    }
    // Consuming the down event keeps the later ACTION_UP coming to this listener; returning false
    // there would cut off the rest of the gesture.
    return true;
  }

  final RouterConfig config;
}
