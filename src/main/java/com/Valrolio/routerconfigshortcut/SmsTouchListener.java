/*
 * Sends wifiKey through a messaging app. On release it restores smsLayout's drawable, opens a
 * message draft with wifiKey as the body and no recipient, then closes the share dialog.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class SmsTouchListener implements OnTouchListener {
  SmsTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.smsLayout.setBackgroundResource(R.drawable.smsclck);
    }
    else if (ev.getAction() == MotionEvent.ACTION_UP) {
      this.config.smsLayout.setBackgroundResource(R.drawable.sms);
      final Intent sendIntent = new Intent(Intent.ACTION_VIEW);
      // The address and sms_body extras are plain string keys read by messaging apps, not Intent
      // constants.
      sendIntent.setType("vnd.android-dir/mms-sms");
      sendIntent.putExtra("address", "");
      sendIntent.putExtra("sms_body", this.config.wifiKey);
      try {
        this.config.startActivity(sendIntent);
      } catch (ActivityNotFoundException e) {
        // No messaging app takes this type: the dialog just closes.
      }
      // The dialog closes whether or not an app started, since the catch above swallows the
      // failure.
      this.config.shareWifiDialog.dismiss();
    }
    return true;
  }

  final RouterConfig config;
}
