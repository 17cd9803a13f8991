/*
 * Forwards clicks to RouterConfig.showSettingsDialog and keeps no state of its own beyond the
 * config reference.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the settings dialog.
 */
class OpenSettingsClickListener implements OnClickListener {
  OpenSettingsClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public void onClick(final View v) {
    this.config.showSettingsDialog();
  }

  final RouterConfig config;
}
