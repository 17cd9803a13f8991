/*
 * Mirrors the Wi-Fi radio state on wifiStateButton with one of two drawables: wifionx for enabled
 * and disabling, and wifioffx for enabling, disabled and unknown. The state is read from the
 * EXTRA_WIFI_STATE extra of each broadcast.
 */
package com.Valrolio.routerconfigshortcut;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

class WifiStateReceiver extends BroadcastReceiver {
    final RouterConfig routerConfig;
    WifiStateReceiver(final RouterConfig routerConfig) {
        this.routerConfig = routerConfig;
    }

    // This method is called when the BroadcastReceiver is receiving
    // an Intent broadcast.

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // A missing extra defaults to WIFI_STATE_UNKNOWN, which ends up showing the off drawable.
        final int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE,
                WifiManager.WIFI_STATE_UNKNOWN);
        // Transitional states keep the look of the state being left: enabling still shows off, and
        // disabling still shows on. Values outside the five cases leave the button unchanged.
        switch (wifiState) {
            case WifiManager.WIFI_STATE_ENABLING:
                routerConfig.wifiStateButton.setBackgroundResource(R.drawable.wifioffx);
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                routerConfig.wifiStateButton.setBackgroundResource(R.drawable.wifionx);
                break;
            case WifiManager.WIFI_STATE_DISABLING:
                routerConfig.wifiStateButton.setBackgroundResource(R.drawable.wifionx);
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                routerConfig.wifiStateButton.setBackgroundResource(R.drawable.wifioffx);
                break;
            case WifiManager.WIFI_STATE_UNKNOWN:
                routerConfig.wifiStateButton.setBackgroundResource(R.drawable.wifioffx);
                break;
        }
    }
}
