/*
 * Handles touch on the share button inside the wifi share dialog. The pressed drawable shows on
 * touch-down and the normal one comes back on release, before the share starts.
 */
package com.Valrolio.routerconfigshortcut;

import android.support.v4.app.ShareCompat;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Shares wifiKey as plain text through ShareCompat's chooser, then closes the share dialog.
 */
class ShareTextTouchListener implements OnTouchListener {
  ShareTextTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.shareWifiDialogLayout
          .setBackgroundResource(R.drawable.shareclck);
    }
    else if (ev.getAction() == MotionEvent.ACTION_UP) {
      this.config.shareWifiDialogLayout
          .setBackgroundResource(R.drawable.share);
      // ShareCompat builds a send intent from the RouterConfig activity; startChooser only opens
      // the app picker, so the dialog closes right away without waiting for the user's choice.
      ShareCompat.IntentBuilder.from(this.config)
          .setType("text/plain")
          .setChooserTitle("Chooser title")
          .setText(this.config.wifiKey)
          .startChooser();
      this.config.shareWifiDialog.dismiss();
    }
    return true;
  }

  final RouterConfig config;
}
