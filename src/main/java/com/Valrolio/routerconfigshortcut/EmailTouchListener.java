/*
 * Handles touch on the share-by-mail button. It shows the pressed drawable on touch-down and the
 * normal one on release, then opens an email chooser whose body is wifiKey.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class EmailTouchListener implements OnTouchListener {
  EmailTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.shareMailLayout.setBackgroundResource(R.drawable.shrmailk);
    }
    else if (ev.getAction() == MotionEvent.ACTION_UP) {
      this.config.shareMailLayout.setBackgroundResource(R.drawable.shrmail);
      final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri
          .fromParts("mailto", "", null));
      emailIntent.putExtra(Intent.EXTRA_SUBJECT, "RouterConfigShortcut:");
      emailIntent.putExtra(Intent.EXTRA_TEXT, this.config.wifiKey);
      this.config.startActivity(Intent.createChooser(emailIntent,
          "Send email..."));
    }
    // Returning true consumes every event, so the ACTION_UP after a down still arrives here and no
    // click listener on this view fires.
    return true;
  }

  final RouterConfig config;
}
