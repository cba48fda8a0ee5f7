/*
 * Shows an interstitial ad before VideoThumbnails. onCreate reads the "one" extra and passes it on
 * unchanged, whatever happens with the ad. With a connection, loadInterstitial starts a one-second
 * polling timer behind a modal progress dialog and requests an AdMob interstitial. The ad is shown
 * either by onAdLoaded or by the timer once isLoaded is true. Navigation happens only from
 * onAdFailedToLoad, onAdClosed or the offline branch of onCreate; each starts VideoThumbnails and
 * finishes this activity. The timer, handler and dialog are shared fields, and the listener, the
 * timer tick and onDestroy all clear them.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class Screenaddtwo extends Activity {
    InterstitialAd interstitialAd;
    ProgressDialog progressDialog;
    int elapsedTicks = 0;
    Timer timer;
    Handler handler;
    String oneExtra;
    private ConnectionDetector detect_connection;


    /**
     * Repeats the connection check; if it fails here, no timer, ad request or navigation starts.
     */
    private void loadInterstitial() {
        detect_connection = new ConnectionDetector(this);
        if (detect_connection.isConnectingToInternet()) {
            // The timer starts before the ad request, so the dialog is already up while the
            // request runs.
            startTimer();
            MobileAds.initialize(this, getResources().getString(R.string.AdmobAppID));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getResources().getString(R.string.AdmobInterstitial));
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // Cleans up only while the timer is still running; after the timeout the
                    // dialog is already gone.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    // finish removes this screen, so Back from VideoThumbnails does not return to
                    // the ad gate.
                    Intent intentone = new Intent(Screenaddtwo.this, VideoThumbnails.class);
                    intentone.putExtra("one", oneExtra);
                    startActivity(intentone);
                    overridePendingTransition(R.anim.start, R.anim.end);
                    finish();

                }

                @Override
                public void onAdClosed() {
                    Intent intentone = new Intent(Screenaddtwo.this, VideoThumbnails.class);
                    intentone.putExtra("one", oneExtra);
                    startActivity(intentone);
                    overridePendingTransition(R.anim.start, R.anim.end);
                    finish();
                }


                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {
                    interstitialAd.show();

                }
            });
        }
    }

    private void startTimer() {
        // The dialog is not cancelable, so the user cannot dismiss it; only an ad callback, a
        // loaded ad or the timeout closes it.
        progressDialog = ProgressDialog.show(Screenaddtwo.this, null, "please wait...", false, false);
        timer = new Timer();
        int delay = 0;
        int period = 1000;
        elapsedTicks = 0;
        // The handler is created here on the main thread, so the posted Runnable runs on the UI
        // thread even though TimerTask.run runs on the Timer's own thread; the ad and the dialog
        // are touched only inside that Runnable.
        handler = new Handler();
        // Polls once a second; shows the ad as soon as it is loaded and gives up after 7 ticks
        timer.schedule(new TimerTask() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        elapsedTicks++;

                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }
                        }
                        // With delay 0 and period 1000, the first tick runs at once and sets
                        // elapsedTicks to 1, so the count passes 7 on the eighth tick, about 7
                        // seconds in. The timeout only stops polling and closes the dialog;
                        // leaving the screen still waits for an ad callback.
                        if (elapsedTicks > 7) {
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = null;
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                });
            }
        }, delay, period);


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screenadd);
        // Null if the launching Intent had no "one" extra; it is passed on as is.
        oneExtra = getIntent().getStringExtra("one");

        detect_connection = new ConnectionDetector(this);

        if (detect_connection.isConnectingToInternet()) {
            loadInterstitial();
        } else {
            Intent intentone = new Intent(this, VideoThumbnails.class);
            intentone.putExtra("one", oneExtra);
            startActivity(intentone);
            overridePendingTransition(R.anim.start, R.anim.end);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A destroyed or recreated screen stops its timer and closes its dialog.
        if (timer != null) {
            timer.cancel();
            timer = null;
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
