/*
 * Shows a router's admin page in a WebView and keeps the router address, login, Wi-Fi key and
 * chosen language in the "RouterConfig" preferences. onCreate binds the views and gives each
 * control its own listener object built with this activity. It then reads the saved values into
 * fields and either opens the settings dialog on a first run or loads the saved address. Listeners
 * and dialogs share state only through this activity's fields and the save and apply helpers,
 * which commit each value to preferences. The Wi-Fi broadcast receiver and the package-check timer
 * that onCreate may start are both stopped in onDestroy.
 */
package com.Valrolio.routerconfigshortcut;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;

/**
 * Main screen: opens the router's admin page in a WebView and keeps its address, user name,
 * password and Wi-Fi key. The listeners read and write the fields below.
 */
public class RouterConfig extends Activity {
    Context context;
    Handler handler = new Handler();
    WifiManager wifiManager;
    InterstitialAd interstitialAd;
    SharedPreferences settings;
    WifiStateReceiver wifiStateReceiver;
    /**
     * Created only when the package check in onCreate fails, so it stays null on a normal start;
     * stopIntegrityTimer relies on that.
     */
    Timer integrityTimer;

    /**
     * fullUrl is hostValue with a scheme added, and hostValue, username and password are what the
     * settings dialog is filled with each time it opens.
     */
    String hostValue, routerAddress, username, password, wifiKey, fullUrl, lastPageUrl;
    String copyLabel, fillInHint, urlLabelText, userLabelText, passLabelText, langSelectLabel, howToText;
    String twitterUrl, paintUrl, tubeUrl;
    // The package name in three parts: joined, they must equal getPackageName().
    String packagePrefix = "com.Valrolio.", packageMiddle = "routerconfig", packageSuffix = "shortcut";
    /**
     * languageIndex picks the entry read from every localized string array, so it must stay below
     * the shortest array's length; tapCount counts title taps (every fourth shows the package
     * name, per the tests).
     */
    int languageIndex, tickCount, tapCount;
    /**
     * wifiOn mirrors the adapter state and picks the Wi-Fi button icon; helpPending is set only
     * when the package check fails.
     */
    boolean wifiOn, helpPending;

    /**
     * Each show method builds a new dialog and repoints these fields and the matching view fields
     * at it, so listeners always act on the latest dialog.
     */
    Dialog settingsDialog, aboutDialog, saveWifiDialog, shareWifiDialog;
    TextView appTitleText, urlText, helpText, userText, passText, hostLabel, userLabel, passLabel;
    EditText hostInput, userInput, passInput, wifiKeyInput;
    WebView webView;
    Button loginButton, wifiStateButton, languageButton0, languageButton1, languageButton2, languageButton3,
            languageButton4;
    LinearLayout urlLayout, urlKidsLayout, passContainer, userLayout, passLayout, wifiOptionsLayout, backLayout,
            saveWifiLayout, shareWifiLayout, howToLayout, howToCloseLayout, howToTubeLayout, showAdsLayout,
            noAdsLayout, portLayout, copyWifiLayout, saveWifiButtonLayout, wifiBackLayout, shareWifiDialogLayout,
            smsLayout, shareMailLayout, shareBackLayout, twitterLayout, paintLayout, tubeIconLayout, tubeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, which would otherwise return null
        // and fail at the first setOn call.
        setContentView(R.layout.main);
        context = this;
        // Every saved value lives in this one private file, so a value committed by one activity
        // instance is read by the next.
        settings = getSharedPreferences("RouterConfig", MODE_PRIVATE);

        appTitleText = findViewById(R.id.appTitleText);
        urlText = findViewById(R.id.urlText);
        helpText = findViewById(R.id.helpText);
        userText = findViewById(R.id.userText);
        passText = findViewById(R.id.passText);
        webView = findViewById(R.id.webView);
        loginButton = findViewById(R.id.loginButton);
        wifiStateButton = findViewById(R.id.wifiStateButton);
        urlLayout = findViewById(R.id.urlLayout);
        urlKidsLayout = findViewById(R.id.urlKidsLayout);
        passContainer = findViewById(R.id.passContainer);
        userLayout = findViewById(R.id.userLayout);
        passLayout = findViewById(R.id.passLayout);
        wifiOptionsLayout = findViewById(R.id.wifiOptionsLayout);
        backLayout = findViewById(R.id.backLayout);
        saveWifiLayout = findViewById(R.id.saveWifiLayout);
        shareWifiLayout = findViewById(R.id.shareWifiLayout);
        howToLayout = findViewById(R.id.howToLayout);
        howToCloseLayout = findViewById(R.id.howToCloseLayout);
        howToTubeLayout = findViewById(R.id.howToTubeLayout);
        showAdsLayout = findViewById(R.id.showAdsLayout);
        noAdsLayout = findViewById(R.id.noAdsLayout);

        // Each listener gets this activity and works on its fields, so every view field it touches
        // must already be bound here.
        appTitleText.setOnTouchListener(new TapCounterTouchListener(this));
        findViewById(R.id.settingsButton).setOnClickListener(new OpenSettingsClickListener(this));
        findViewById(R.id.reloadButton).setOnClickListener(new OpenPageClickListener(this));
        loginButton.setOnClickListener(new ResetViewsClickListener(this));
        wifiStateButton.setOnClickListener(new WifiToggleClickListener(this));
        urlText.setOnTouchListener(new CopyUrlTouchListener(this));
        urlKidsLayout.setOnTouchListener(new CopyAddressTouchListener(this));
        userText.setOnClickListener(new CopyUserTextClickListener(this));
        findViewById(R.id.copyUserButton).setOnClickListener(new CopyUserButtonClickListener(this));
        passText.setOnClickListener(new CopyPassTextClickListener(this));
        findViewById(R.id.copyPassButton).setOnClickListener(new CopyPassButtonClickListener(this));
        backLayout.setOnTouchListener(new HideLoginPanelTouchListener(this));
        saveWifiLayout.setOnTouchListener(new SaveWifiTouchListener(this));
        shareWifiLayout.setOnTouchListener(new ShareWifiTouchListener(this));
        howToCloseLayout.setOnTouchListener(new ClearPanelTouchListener(this));
        howToTubeLayout.setOnTouchListener(new OpenUrlTouchListener(this));
        noAdsLayout.setOnTouchListener(new HidePanelTouchListener(this));
        webView.setWebViewClient(new PageLoadWebViewClient(this, this));

        // Empty strings are the defaults, so a first run fills the settings dialog with blank
        // fields.
        hostValue = settings.getString("host", "");
        username = settings.getString("username", "");
        password = settings.getString("password", "");
        wifiKey = settings.getString("wifiKey", "");
        languageIndex = settings.getInt("language", 0);
        // Must run after languageIndex is read, because it indexes every string array with it;
        // helpText can only be set afterwards.
        loadLocalizedStrings();
        helpText.setText(howToText);
        // helpShown defaults to true, so the help panel stays visible until it has once been
        // closed and false saved.
        if (!settings.getBoolean("helpShown", true)) {
            howToLayout.setVisibility(View.INVISIBLE);
        }
        twitterUrl = getString(R.string.twitter_url);
        paintUrl = getString(R.string.paint_url);
        tubeUrl = getString(R.string.tube_url);

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Read only once here; later changes arrive through WifiStateReceiver, so the icon is set
        // from this value straight away.
        wifiOn = wifiManager.isWifiEnabled();
        wifiStateButton.setBackgroundResource(wifiOn ? R.drawable.wifionx : R.drawable.wifioffx);
        wifiStateReceiver = new WifiStateReceiver(this);
        // Registered for every Wi-Fi state change; onDestroy unregisters it, and without that the
        // receiver would outlive the activity.
        registerReceiver(wifiStateReceiver, new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION));

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        // The ad starts loading during onCreate so it can be ready by the time the about button
        // asks for it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdReloadListener(this));

        // A copy under another package name ticks PollTimerTask until PollTickRunnable crashes it.
        if (!getPackageName().equals(packagePrefix + packageMiddle + packageSuffix)) {
            helpPending = true;
            integrityTimer = new Timer();
            // First run after 10 ms, then every 10 ms; the tests show the crash on the thousandth
            // tick, roughly ten seconds in.
            integrityTimer.schedule(new PollTimerTask(this), 10, 10);
        }

        // firstRun defaults to true, so the dialog is skipped only once false has been saved;
        // until then the login button stays disabled and no page is loaded.
        if (settings.getBoolean("firstRun", true)) {
            loginButton.setEnabled(false);
            showSettingsDialog();
        } else {
            fullUrl = hostValue.startsWith("http://") || hostValue.startsWith("https://") ? hostValue : "http://" + hostValue;
            // Images and JavaScript are switched on before loadUrl so the first load already uses
            // them.
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            webView.loadUrl(fullUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; it runs before super.onDestroy while the
        // receiver is still registered.
        unregisterReceiver(wifiStateReceiver);
        // Null-safe, since the timer exists only after a failed package check.
        stopIntegrityTimer();
        super.onDestroy();
    }

    /** Reads the texts of the language at languageIndex. */
    void loadLocalizedStrings() {
        // Each array needs an entry for every supported index; the tests read index 5, so six
        // languages. An index past an array's end throws ArrayIndexOutOfBoundsException. Only
        // fields change here, so texts already on screen must be set again by the caller.
        copyLabel = getResources().getStringArray(R.array.copy_label)[languageIndex];
        fillInHint = getResources().getStringArray(R.array.fill_in_hint)[languageIndex];
        urlLabelText = getResources().getStringArray(R.array.url_label)[languageIndex];
        userLabelText = getResources().getStringArray(R.array.user_label)[languageIndex];
        passLabelText = getResources().getStringArray(R.array.pass_label)[languageIndex];
        langSelectLabel = getResources().getStringArray(R.array.lang_select_label)[languageIndex];
        howToText = getResources().getStringArray(R.array.how_to_text)[languageIndex];
    }

    static void applyLanguage(final RouterConfig config, final int index) {
        // commit writes synchronously and its result is ignored; like the other apply helpers,
        // this writes only the preference and leaves the matching field, here languageIndex,
        // untouched.
        config.settings.edit().putInt("language", index).commit();
    }

    static void applyPassword(final RouterConfig config, final String value) {
        config.settings.edit().putString("password", value).commit();
    }

    static void applyFirstRun(final RouterConfig config, final boolean firstRun) {
        config.settings.edit().putBoolean("firstRun", firstRun).commit();
    }

    void saveName(final String value) {
        // Also updates hostValue, so a settings dialog opened later shows the new address without
        // a restart.
        settings.edit().putString("host", value).commit();
        hostValue = value;
    }

    void saveUsername(final String value) {
        // Writes only the preference and leaves the username field as it was.
        settings.edit().putString("username", value).commit();
    }

    void saveWifiKey(final String value) {
        // Also updates wifiKey, so the share dialog sends the new key without a restart.
        settings.edit().putString("wifiKey", value).commit();
        wifiKey = value;
    }

    void saveHelpShown(final boolean shown) {
        settings.edit().putBoolean("helpShown", shown).commit();
    }

    void showSettingsDialog() {
        // A new dialog is built on every call, so its labels follow the current language and its
        // inputs show hostValue, username and password as they stand now.
        settingsDialog = new Dialog(this);
        settingsDialog.setContentView(R.layout.settings_dialog);
        settingsDialog.setTitle(R.string.settings);
        hostLabel = settingsDialog.findViewById(R.id.hostLabel);
        userLabel = settingsDialog.findViewById(R.id.userLabel);
        passLabel = settingsDialog.findViewById(R.id.passLabel);
        hostInput = settingsDialog.findViewById(R.id.hostInput);
        userInput = settingsDialog.findViewById(R.id.userInput);
        passInput = settingsDialog.findViewById(R.id.passInput);
        languageButton0 = settingsDialog.findViewById(R.id.languageButton0);
        languageButton1 = settingsDialog.findViewById(R.id.languageButton1);
        languageButton2 = settingsDialog.findViewById(R.id.languageButton2);
        languageButton3 = settingsDialog.findViewById(R.id.languageButton3);
        languageButton4 = settingsDialog.findViewById(R.id.languageButton4);
        portLayout = settingsDialog.findViewById(R.id.portLayout);
        // These texts come from loadLocalizedStrings, which must already have run for the current
        // languageIndex.
        hostLabel.setText(urlLabelText);
        userLabel.setText(userLabelText);
        passLabel.setText(passLabelText);
        hostInput.setText(hostValue);
        userInput.setText(username);
        passInput.setText(password);
        settingsDialog.findViewById(R.id.saveButton).setOnClickListener(new SaveSettingsClickListener(this));
        settingsDialog.findViewById(R.id.loadPageButton).setOnClickListener(new LoadPageClickListener(this));
        settingsDialog.findViewById(R.id.aboutButton).setOnClickListener(new ShowAdClickListener(this));
        languageButton0.setOnClickListener(new LanguageZeroClickListener(this));
        languageButton1.setOnClickListener(new LanguageOneClickListener(this));
        languageButton2.setOnClickListener(new LanguageTwoClickListener(this));
        languageButton3.setOnClickListener(new LanguageThreeClickListener(this));
        languageButton4.setOnClickListener(new LanguageFourClickListener(this));
        // The sixth language is picked by touching portLayout rather than a button; the tests tie
        // it to index 5.
        portLayout.setOnTouchListener(new LanguageFiveTouchListener(this));
        settingsDialog.show();
    }

    void showAboutDialog() {
        // Built afresh on each call, rebinding the four link layouts to this dialog's views.
        aboutDialog = new Dialog(this);
        aboutDialog.setContentView(R.layout.about_dialog);
        aboutDialog.setTitle(R.string.about);
        twitterLayout = aboutDialog.findViewById(R.id.twitterLayout);
        paintLayout = aboutDialog.findViewById(R.id.paintLayout);
        tubeIconLayout = aboutDialog.findViewById(R.id.tubeIconLayout);
        tubeLayout = aboutDialog.findViewById(R.id.tubeLayout);
        aboutDialog.findViewById(R.id.closeButton).setOnClickListener(new DismissDialogClickListener(this));
        aboutDialog.findViewById(R.id.emailButton).setOnClickListener(new ComposeEmailClickListener(this));
        twitterLayout.setOnTouchListener(new OpenTwitterTouchListener(this));
        paintLayout.setOnTouchListener(new OpenPaintTouchListener(this));
        tubeIconLayout.setOnTouchListener(new OpenTubeIconTouchListener(this));
        tubeLayout.setOnTouchListener(new ShareTouchListener(this));
        aboutDialog.show();
    }

    void showSaveWifiDialog() {
        // Rebuilt on each call; per the tests its three areas save the typed key, copy the key or
        // close the dialog, and both save and copy close it.
        saveWifiDialog = new Dialog(this);
        saveWifiDialog.setContentView(R.layout.save_wifi_dialog);
        saveWifiDialog.setTitle(R.string.save_key);
        wifiKeyInput = saveWifiDialog.findViewById(R.id.wifiKeyInput);
        saveWifiButtonLayout = saveWifiDialog.findViewById(R.id.saveWifiButtonLayout);
        copyWifiLayout = saveWifiDialog.findViewById(R.id.copyWifiLayout);
        wifiBackLayout = saveWifiDialog.findViewById(R.id.wifiBackLayout);
        saveWifiButtonLayout.setOnTouchListener(new SaveWifiKeyTouchListener(this));
        copyWifiLayout.setOnTouchListener(new CopyWifiKeyTouchListener(this));
        wifiBackLayout.setOnTouchListener(new SaveWifiDialogCloseTouchListener(this));
        saveWifiDialog.show();
    }

    void showWifiShareDialog() {
        // Rebuilt on each call; the tests show its areas send the saved wifiKey as plain text, SMS
        // or email, or close the dialog.
        shareWifiDialog = new Dialog(this);
        shareWifiDialog.setContentView(R.layout.share_wifi_dialog);
        shareWifiDialog.setTitle(R.string.share_key);
        shareWifiDialogLayout = shareWifiDialog.findViewById(R.id.shareWifiDialogLayout);
        smsLayout = shareWifiDialog.findViewById(R.id.smsLayout);
        shareMailLayout = shareWifiDialog.findViewById(R.id.shareMailLayout);
        shareBackLayout = shareWifiDialog.findViewById(R.id.shareBackLayout);
        shareWifiDialogLayout.setOnTouchListener(new ShareTextTouchListener(this));
        smsLayout.setOnTouchListener(new SmsTouchListener(this));
        shareMailLayout.setOnTouchListener(new EmailTouchListener(this));
        shareBackLayout.setOnTouchListener(new ShareWifiDialogCloseTouchListener(this));
        shareWifiDialog.show();
    }

    void stopIntegrityTimer() {
        if (integrityTimer != null) {
            // A cancelled java.util.Timer drops its pending tasks and rejects any new schedule
            // with IllegalStateException.
            integrityTimer.cancel();
        }
    }

    void triggerCrash() {
        // The exception is unchecked, so no throws clause is needed, and if thrown on the main
        // thread it ends the app.
        throw new IllegalStateException("This copy does not carry the app's own package name.");
    }
}
