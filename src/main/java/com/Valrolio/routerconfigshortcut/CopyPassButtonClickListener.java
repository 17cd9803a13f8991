/*
 * Copies the router password from the shared RouterConfig to the system clipboard and picks the
 * clipboard API by Android version. Both branches then toast copyLabel, show passLayout and fade
 * out passContainer and wifiOptionsLayout. ResetViewsClickListener shows those views again.
 */
package com.Valrolio.routerconfigshortcut;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

/**
 * Same behaviour as CopyPassTextClickListener: copies the password, toasts, and fades out the
 * password and wifi option areas.
 */
class CopyPassButtonClickListener implements OnClickListener {
  CopyPassButtonClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  @SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
  public void onClick(final View arg0) {
    // ClipData and the content-package ClipboardManager exist from API 11 (Honeycomb) onward;
    // older devices take the else branch.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
      final ClipboardManager clipboard = (ClipboardManager) this.config.context
          .getSystemService(Context.CLIPBOARD_SERVICE);
      // The "label" string only describes the clip; the text that is pasted is password.
      final ClipData clip = ClipData.newPlainText("label",
          this.config.password);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(this.config.context, this.config.copyLabel,
          Toast.LENGTH_SHORT).show();
      this.config.passLayout.setVisibility(View.VISIBLE);
      final Animation animFadeOut = AnimationUtils.loadAnimation(
          this.config.context, R.anim.fade);
      this.config.passContainer.startAnimation(animFadeOut);
      // Visibility is set right after startAnimation: the parent keeps drawing a view while its
      // animation runs, so it fades out first and then stays hidden.
      this.config.passContainer.setVisibility(View.INVISIBLE);
      // One Animation instance drives both views.
      this.config.wifiOptionsLayout.startAnimation(animFadeOut);
      this.config.wifiOptionsLayout.setVisibility(View.INVISIBLE);
    }
    else {
      // The older android.text.ClipboardManager takes the string directly through setText, with no
      // ClipData wrapper.
      final android.text.ClipboardManager clipboard = (android.text.ClipboardManager) this.config.context
          .getSystemService(Context.CLIPBOARD_SERVICE);
      clipboard.setText(this.config.password);
      Toast.makeText(this.config.context, this.config.copyLabel,
          Toast.LENGTH_SHORT).show();
      this.config.passLayout.setVisibility(View.VISIBLE);
      final Animation animFadeOut = AnimationUtils.loadAnimation(
          this.config.context, R.anim.fade);
      this.config.passContainer.startAnimation(animFadeOut);
      this.config.passContainer.setVisibility(View.INVISIBLE);
      this.config.wifiOptionsLayout.startAnimation(animFadeOut);
      this.config.wifiOptionsLayout.setVisibility(View.INVISIBLE);
    }
  }

  final RouterConfig config;
}
