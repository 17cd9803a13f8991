/*
 * Counts touch-downs on a view in tapCount. On each fourth one it resets the count and sets
 * appTitleText to packagePrefix, packageMiddle and packageSuffix joined together.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class TapCounterTouchListener implements OnTouchListener {
  TapCounterTouchListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public boolean onTouch(final View v, final MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      this.config.tapCount++;
      // every fourth tap shows the joined text in the title
      if (this.config.tapCount == 4) {
        // Resetting to zero means the text is set again only after four more taps: 1, 2, 3, 4,
        // then it is shown and the count is 0.
        this.config.tapCount = 0;
        this.config.appTitleText.setText(this.config.packagePrefix
            + this.config.packageMiddle + this.config.packageSuffix);
      }
    }
    return true;
  }

  final RouterConfig config;
}
