/*
 * Closes the about dialog held in RouterConfig on click; aboutDialog must exist before this
 * listener fires.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogClickListener implements OnClickListener {
  DismissDialogClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public void onClick(final View arg0) {
    this.config.aboutDialog.dismiss();
  }

  final RouterConfig config;
}
