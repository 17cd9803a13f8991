/*
 * Shows the pressed drawable on twitterLayout while touched. On release it restores the normal
 * drawable and opens twitterUrl with an ACTION_VIEW intent.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class OpenTwitterTouchListener implements OnTouchListener {
  OpenTwitterTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.twitterLayout.setBackgroundResource(R.drawable.twitclck);
    }
    else if (ev.getAction() == MotionEvent.ACTION_UP) {
      this.config.twitterLayout.setBackgroundResource(R.drawable.twit);
      this.config.startActivity(new Intent(Intent.ACTION_VIEW, Uri
          .parse(this.config.twitterUrl)));
    }
    // True is returned for every action so the whole gesture, including ACTION_UP, comes back to
    // this listener.
    return true;
  }

  final RouterConfig config;
}
