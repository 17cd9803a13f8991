package com.Valrolio.routerconfigshortcut;

import android.support.a.a.dd;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Shares wifiKey as plain text through the dd builder chain, then closes the share dialog.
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
      dd.a(this.config)
          .a("text/plain")
          .a((CharSequence) "Chooser title")
          .b(this.config.wifiKey)
          .c();
      // The dialog is dismissed after the share call, so a failed share still closes it.
      this.config.shareWifiDialog.dismiss();
    }
    return true;
  }

  final RouterConfig config;
}
