/*
 * Shows a full-screen splash and then opens FirstActivity with a "none" extra. When online, it
 * requests an interstitial ad and starts a one-second timer whose ticks run on the main thread. A
 * tick that finds the ad loaded opens FirstActivity, finishes the splash and then shows the ad; a
 * failed load moves on at once; eight ticks without an ad move on regardless. Offline,
 * startOfflineTimer moves on at the third tick, about 2000 ms in. The timer field is non-null only
 * while waiting, and onAdFailedToLoad and onDestroy check it.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends Activity {


    private ConnectionDetector detect_connection;

    InterstitialAd interstitialAd;
    /**
     * Each path that ends the wait cancels this timer and sets it to null.
     */
    Timer timer;
    Handler handler;
    /**
     * Written only by onAdLoaded and read by each tick.
     */
    boolean adLoaded;

    /**
     * Starts the online wait: the first tick runs at once, then one every 1000 ms.
     */
    private void startTimer() {

        timer = new Timer();
        // Each call replaces timer and handler and resets the tick count.
        counter = 0;
        handler = new Handler();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's thread; the Handler, made on the main thread
                // in startTimer, moves each tick onto it so startActivity and finish run there.
                handler.post(new Runnable() {
                    public void run() {
                        counter++;
                        if (adLoaded) {

                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                            // Each path to FirstActivity sends the same "none" extra.
                            intent.putExtra("none", "none");
                            startActivity(intent);
                            finish();
                            // The ad is shown after FirstActivity has been started and the splash
                            // finished, so onAdClosed only has to clear the timer. Unlike the
                            // other paths, this one sets no custom transition.
                            interstitialAd.show();
                        }

                        // With the first tick at 0 ms, the counter reaches 8 about 7000 ms in;
                        // this moves on without the ad, unless this tick has just shown it.
                        if (counter > 7 && !adLoaded) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                            intent.putExtra("none", "none");
                            startActivity(intent);
                            // Set right after startActivity so the switch uses the start and end
                            // animations.
                            overridePendingTransition(R.anim.start, R.anim.end);
                            finish();
                        }
                    }
                });
            }
        }, 0, 1000);

    }

    /**
     * Offline version of startTimer with no ad: ticks every 1000 ms from 0 ms and opens
     * FirstActivity at the third tick.
     */
    private void startOfflineTimer() {

        timer = new Timer();
        counter = 0;
        handler = new Handler();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        counter++;

                        // The third tick comes about 2000 ms after the start, since the first runs
                        // at 0 ms.
                        if (counter == 3) {

                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }

                            Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                            intent.putExtra("none", "none");
                            startActivity(intent);
                            finish();
                        }

                        if (counter > 7) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                            intent.putExtra("none", "none");
                            startActivity(intent);
                            overridePendingTransition(R.anim.start, R.anim.end);
                            finish();
                        }
                    }
                });
            }
        }, 0, 1000);

    }

    /**
     * Tick count of the current wait, reset to 0 by either timer method.
     */
    int counter = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hides the status bar while the splash is up.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        detect_connection = new ConnectionDetector(SplashActivity.this);

        // Only an online start requests an ad; otherwise startOfflineTimer is used.
        if (detect_connection.isConnectingToInternet()) {

            /*Loading Interstitial Ad */
            MobileAds.initialize(this, getString(R.string.AdmobAppID));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.AdmobInterstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            // The ad is requested before startTimer, so the eight-tick limit counts from the
            // request.
            interstitialAd.loadAd(adRequest);
            startTimer();

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }

                @Override
                public void onAdLoaded() {
                    // Only sets the flag; the next tick, up to about 1000 ms later, moves on and
                    // shows the ad.
                    adLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // A failed load moves on at once instead of waiting out the timer. Once the
                    // wait is over (the timer moved on, or the screen is gone), it does nothing.
                    if (timer == null) {
                        return;
                    }
                    timer.cancel();
                    timer = null;

                    Intent intent = new Intent(SplashActivity.this, FirstActivity.class);
                    intent.putExtra("none", "none");
                    startActivity(intent);
                    overridePendingTransition(R.anim.start, R.anim.end);
                    finish();

                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // The next screen is already open by now, so closing the ad only clears the
                    // timer.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Code to be executed when when the interstitial ad is closed.

                }
            });
        } else
            startOfflineTimer();
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash stops its wait, so no tick opens FirstActivity afterwards.
        if (timer != null) {
            timer.cancel();
            timer = null;
            // Also drops a tick already posted but not yet run.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
