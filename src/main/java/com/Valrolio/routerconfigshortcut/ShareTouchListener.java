package com.Valrolio.routerconfigshortcut;

import android.support.a.a.dd;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * On release, shares the app's store link as plain text through the dd builder chain.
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
      // The link uses getPackageName(), so it always points at the running package's store page.
      dd.a(this.config).a("text/plain").a(
          (CharSequence) "Chooser title").b(
          "http://play.google.com/store/apps/details?id="
              + this.config.getPackageName()).c();
    }
    return true;
  }

  final RouterConfig config;
}
