/*
 * Copies username to the clipboard on tap, toasts copyLabel and shows userLayout. Unlike the
 * password copy, no views fade out.
 */
package com.Valrolio.routerconfigshortcut;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class CopyUserTextClickListener implements OnClickListener {
  CopyUserTextClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  @SuppressLint("NewApi")
  public void onClick(final View v) {
    // From API 11 the text goes in as a ClipData clip; below that, the deprecated clipboard's
    // setText takes the string directly.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
      final ClipboardManager clipboard = (ClipboardManager) this.config.context
          .getSystemService(Context.CLIPBOARD_SERVICE);
      final ClipData clip = ClipData.newPlainText("label",
          this.config.username);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(this.config.context, this.config.copyLabel,
          Toast.LENGTH_SHORT).show();
      // No listener here hides userLayout again; ResetViewsClickListener only hides passLayout.
      this.config.userLayout.setVisibility(View.VISIBLE);
    }
    else {
      final android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this.config.context
          .getSystemService(Context.CLIPBOARD_SERVICE);
      clipboard.setText(this.config.username);
      Toast.makeText(this.config.context, this.config.copyLabel,
          Toast.LENGTH_SHORT).show();
      this.config.userLayout.setVisibility(View.VISIBLE);
    }
  }

  final RouterConfig config;
}
