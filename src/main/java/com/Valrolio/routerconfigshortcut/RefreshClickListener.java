package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Despite the name, this opens the settings dialog.
 */
class RefreshClickListener implements OnClickListener {
  RefreshClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public void onClick(final View v) {
    this.config.showSettingsDialog();
  }

  final RouterConfig config;
}
