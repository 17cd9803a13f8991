package com.Valrolio.routerconfigshortcut;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Entry screen: shows a progress bar while SplashLoadTask counts up, and starts loading an
 * interstitial that SplashLoadTask shows once the main screen opens.
 */
public class Splash extends Activity {
   ProgressBar progressBar; //Progress bar
    /**
     * Written by SplashLoadTask in steps of 30, so it ends above 100 (0, 30, 60, 90, 120).
     */
    int progress = 0; //Progress
    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen); //Show the splash with progress bar
        progressBar = findViewById(R.id.prgLoading); //Assign the progress bar
        progressBar.setProgress(progress); //Set 0
        // The task starts before the ad is requested, so the ad has about four seconds to load
        // before openMainScreen checks isLoaded().
        new SplashLoadTask(this).execute(); //Run the loading function

        // The ads SDK is initialized before the interstitial is built and loaded below.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");

        interstitialAd = new InterstitialAd(this);

        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Loads ahead of time; SplashLoadTask shows the ad only if this load has finished by then.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //Loads the interstitial only after the previous one is closed

        interstitialAd.setAdListener(new AdCloseReloadListener(this));

    }

}
