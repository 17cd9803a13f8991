/*
 * Flips wifiOn on each click, swaps wifiStateButton's drawable to match and asks the WifiManager
 * to turn Wi-Fi off or on.
 */
package com.Valrolio.routerconfigshortcut;

import android.view.View;
import android.view.View.OnClickListener;

class WifiToggleClickListener implements OnClickListener {
  WifiToggleClickListener(final RouterConfig config) {
    super();
    this.config = config;
  }

  @Override
  public void onClick(final View v) {
    // wifiOn is the app's own flag, not read back from WifiManager, so its value must be set right
    // beforehand for the toggle to match the device.
    if (this.config.wifiOn) {
      this.config.wifiOn = false;
      this.config.wifiStateButton
          .setBackgroundResource(R.drawable.wifioffx);
      this.config.wifiManager.setWifiEnabled(false);
    }
    else {
      this.config.wifiOn = true;
      this.config.wifiStateButton.setBackgroundResource(R.drawable.wifionx);
      this.config.wifiManager.setWifiEnabled(true);
    }
  }

  final RouterConfig config;
}
