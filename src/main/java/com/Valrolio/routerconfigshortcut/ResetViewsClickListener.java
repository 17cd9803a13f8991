/*
 * Restores the credential views. It refills userText and passText from username and password,
 * shows passContainer, wifiOptionsLayout and backLayout, and hides passLayout, undoing what the
 * password-copy listeners changed.
 */
package com.Valrolio.routerconfigshortcut;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;

class ResetViewsClickListener implements OnClickListener {
  ResetViewsClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  @SuppressLint("NewApi")
  public void onClick(final View v) {
    this.config.userText.setText(this.config.username);
    this.config.passText.setText(this.config.password);
    // No animation is used here, so the views reappear at once.
    this.config.passContainer.setVisibility(View.VISIBLE);
    this.config.wifiOptionsLayout.setVisibility(View.VISIBLE);
    this.config.passLayout.setVisibility(View.INVISIBLE);
    this.config.backLayout.setVisibility(View.VISIBLE);
  }

  final RouterConfig config;
}
