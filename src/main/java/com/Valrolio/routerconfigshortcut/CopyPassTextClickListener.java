/*
 * Copies password to the clipboard when the password text is tapped. It then toasts copyLabel,
 * shows passLayout and fades out passContainer and wifiOptionsLayout, the same steps as
 * CopyPassButtonClickListener.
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

class CopyPassTextClickListener implements OnClickListener {
  CopyPassTextClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  @SuppressLint("NewApi")
  public void onClick(final View v) {
    // API 11 and up wrap the text in ClipData; earlier versions use the text-package clipboard in
    // the else branch.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
      final ClipboardManager clipboard = (ClipboardManager) this.config.context
          .getSystemService(Context.CLIPBOARD_SERVICE);
      final ClipData clip = ClipData.newPlainText("label",
          this.config.password);
      clipboard.setPrimaryClip(clip);
      Toast.makeText(this.config.context, this.config.copyLabel,
          Toast.LENGTH_SHORT).show();
      this.config.passLayout.setVisibility(View.VISIBLE);
      final Animation animFadeOut = AnimationUtils.loadAnimation(
          this.config.context, R.anim.fade);
      this.config.passContainer.startAnimation(animFadeOut);
      // INVISIBLE is set straight after the fade starts; the running animation keeps the view
      // drawn until it ends, and after that it stays hidden.
      this.config.passContainer.setVisibility(View.INVISIBLE);
      this.config.wifiOptionsLayout.startAnimation(animFadeOut);
      this.config.wifiOptionsLayout.setVisibility(View.INVISIBLE);
    }
    else {
      // Pre-Honeycomb path with the same UI effects, only the clipboard call differs.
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
