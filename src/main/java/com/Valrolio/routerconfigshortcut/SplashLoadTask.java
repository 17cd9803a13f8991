package com.Valrolio.routerconfigshortcut;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Holds the splash screen until progress reaches 100, then opens RouterConfig and shows the
 * interstitial if it has loaded.
 */
public class SplashLoadTask extends AsyncTask<Void, Void, Void> {

    final Splash splash;

    public SplashLoadTask(final Splash splash) { this.splash = splash; }

    @Override
    protected void onPreExecute() {
    }

    protected Void runProgress(final Void... params) { //Function that's pretty much meant to show the progress bar and delay the app.
        // The loop steps 0, 30, 60, 90 and 120, so it runs four times, about four seconds. An
        // interrupt skips the increment and retries.
        while (splash.progress < 100){ //As long as progress is less than 100%, progress bar will loop and show until progress reaches 100%
            try {
                Thread.sleep(1000); //Wait first
                splash.progress = splash.progress + 30; //Increment progress
                splash.progressBar.setProgress(splash.progress); //Set progress percentage, which will trigger loop until 100%
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    protected void openMainScreen(final Void result) { //When progress reaches 100% and loop is over, open Main Screen
        // The main screen is started before the ad, so closing the ad leaves RouterConfig showing.
        splash.startActivity(new Intent(splash, RouterConfig.class));
        if (splash.interstitialAd.isLoaded()) {
            splash.interstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    protected Void doInBackground(final Void... params) {
        return runProgress(params);
    }

    @Override
    protected void onPostExecute(final Void result) {
        // onPostExecute runs on the UI thread, which startActivity and show() need.
        openMainScreen(result); //Open Main Screen only after the progress loop is over (100%)
    }
}
