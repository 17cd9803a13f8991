/*
 * Gives tubeLayout a pressed look on touch-down. On release it restores the look and shares a
 * store link built from this app's package name as plain text.
 */
package com.Valrolio.routerconfigshortcut;

import android.support.v4.app.ShareCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * On release, shares the app's store link as plain text through ShareCompat's chooser.
 */
class ShareTouchListener implements OnTouchListener {
  ShareTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.tubeLayout.setBackgroundResource(R.drawable.tubeclck);
    }
    else if (ev.getAction() == MotionEvent.ACTION_UP) {
      this.config.tubeLayout.setBackgroundResource(R.drawable.tube);
      // The link ends in getPackageName() of the RouterConfig activity, so it follows whatever
      // application id the app is built with.
      ShareCompat.IntentBuilder.from(this.config).setType("text/plain").setChooserTitle(
          "Chooser title").setText(
          "http://play.google.com/store/apps/details?id="
              + this.config.getPackageName()).startChooser();
    }
    return true;
  }

  final RouterConfig config;
}
