/*
 * Opens a chooser to compose an email with a fixed recipient and subject prefix, started through
 * the RouterConfig activity.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

class ComposeEmailClickListener implements OnClickListener {
  ComposeEmailClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public void onClick(final View v) {
    // ACTION_SENDTO with a mailto URI keeps the chooser to mail apps; the empty body leaves the
    // text to the user.
    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
        "mailto", "developer@mail.example", null));
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "RouterConfigShortcut:");
    emailIntent.putExtra(Intent.EXTRA_TEXT, "");
    this.config.startActivity(Intent.createChooser(emailIntent,
        "Send email..."));
  }

  final RouterConfig config;
}
