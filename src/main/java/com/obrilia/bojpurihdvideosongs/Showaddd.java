/*
 * Holds the user on a non-cancelable "please wait..." dialog while an interstitial ad loads, then
 * opens VideoShowDetail with the position, id, title and list it was given. When online, onCreate
 * requests the ad and starts a one-second timer whose ticks run on the main thread. A tick that
 * finds the ad loaded shows it, and onAdClosed then moves on; a failed load moves on at once;
 * eight ticks without an ad move on regardless. Offline, it moves on immediately. The shared timer
 * field marks the wait as running: each path that ends the wait cancels it and sets it to null.
 */
package com.obrilia.bojpurihdvideosongs;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Showaddd extends AppCompatActivity {

    private String desc;
    String videoTitle;
    String videoId;
    ArrayList videoList;
    private ConnectionDetector connectionDetector;




    InterstitialAd interstitialAd;
    int position;
    /**
     * Non-null only while the wait runs; onAdFailedToLoad and onDestroy test for null to tell that
     * the wait is already over.
     */
    Timer timer;
    Handler handler;
    /**
     * Written only by onAdLoaded and read by each tick.
     */
    boolean adLoaded;
    ProgressDialog progressDialog;

    /**
     * Opens the wait dialog and starts a timer whose first tick runs at once and then once every
     * 1000 ms.
     */
    private void startTimer() {

        // The last argument false makes the dialog non-cancelable, so Back cannot dismiss it; only
        // the paths below close it.
        progressDialog = ProgressDialog.show(Showaddd.this, null, "please wait...", false, false);
        timer = new Timer();
        counter = 0;
        handler = new Handler();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread; posting to the Handler made in
                // startTimer moves each tick onto the thread that called startTimer, here the main
                // thread, where dialogs and startActivity belong.
                handler.post(new Runnable() {
                    public void run() {

                        counter++;
                        // Showing the ad ends the wait here; opening VideoShowDetail is left to
                        // onAdClosed once the user closes the ad.
                        if (adLoaded) {

                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            interstitialAd.show();
                        }

                        // The counter is bumped before this check and the first tick fires at 0
                        // ms. The eighth tick, about 7000 ms in, gives up waiting for the ad,
                        // unless this tick has just shown it: then onAdClosed moves on.
                        if (counter > 7 && !adLoaded) {
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            // Each path to VideoShowDetail sends the same four extras: pos, id,
                            // title and arr.
                            Intent intent = new Intent(Showaddd.this, VideoShowDetail.class);
                            intent.putExtra("pos", position);
                            intent.putExtra("id", videoId);
                            intent.putExtra("title", videoTitle);
                            intent.putExtra("arr", videoList);
                            startActivity(intent);
                            finish();
                            // Called right after startActivity and finish, so the switch uses the
                            // start and end animations.
                            overridePendingTransition(R.anim.start, R.anim.end);
                        }
                    }
                });
            }
        }, 0, 1000);

    }
    /**
     * Tick count of the current wait, reset to 0 by startTimer and raised once per tick.
     */
    int counter = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showaddd);
        connectionDetector = new ConnectionDetector(Showaddd.this);
        videoList = new ArrayList();
        // A missing "pos" extra gives position 1.
        position = getIntent().getIntExtra("pos", 1);
        videoId = getIntent().getStringExtra("id");
        videoTitle = getIntent().getStringExtra("title");
        desc = getIntent().getStringExtra("desc");
        // The "arr" list replaces the empty one made above; a missing extra leaves videoList null,
        // and that null is what gets forwarded.
        videoList = getIntent().getParcelableArrayListExtra("arr");

        if (connectionDetector.isConnectingToInternet()) {

            /*Loading Interstitial Ad */
            MobileAds.initialize(this, getString(R.string.AdmobAppID));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.AdmobInterstitial));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            // Started right after the ad request, so the eight-tick limit counts from the request.
            startTimer();

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdOpened() {
                    // Code to be executed when the ad is displayed.
                }

                @Override
                public void onAdLoaded() {
                    // Only sets the flag; the next tick, up to about 1000 ms later, closes the
                    // dialog and shows the ad.
                    adLoaded = true;
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // A failed load moves on at once instead of waiting out the timer. Once the
                    // wait is over (the timer moved on, or the screen is gone), it does nothing.
                    if (timer == null) {
                        return;
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.cancel();
                    }
                    timer.cancel();
                    timer = null;

                    Intent intent = new Intent(Showaddd.this, VideoShowDetail.class);
                    intent.putExtra("pos", position);
                    intent.putExtra("id", videoId);
                    intent.putExtra("title", videoTitle);
                    intent.putExtra("arr", videoList);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.start, R.anim.end);

                }

                @Override
                public void onAdLeftApplication() {
                    // Code to be executed when the user has left the app.
                }

                @Override
                public void onAdClosed() {
                    // The tick that showed the ad has normally cleared the timer already; the null
                    // check covers that case.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // Code to be executed when when the interstitial ad is closed.

                    Intent intent = new Intent(Showaddd.this, VideoShowDetail.class);
                    intent.putExtra("pos", position);
                    intent.putExtra("id", videoId);
                    intent.putExtra("title", videoTitle);
                    intent.putExtra("arr", videoList);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.start, R.anim.end);
                }
            });

        } else {
            // Offline there is no ad to wait for: the player opens at once.
            Intent intent = new Intent(Showaddd.this, VideoShowDetail.class);
            intent.putExtra("pos", position);
            intent.putExtra("id", videoId);
            intent.putExtra("title", videoTitle);
            intent.putExtra("arr", videoList);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.start, R.anim.end);
        }
    }

    @Override
    protected void onDestroy() {
        // A destroyed or recreated screen stops its wait and closes its dialog, so only the live
        // one moves on.
        if (timer != null) {
            timer.cancel();
            timer = null;
            // Also drops any tick already posted but not yet run, so no late tick shows the ad or
            // opens VideoShowDetail.
            handler.removeCallbacksAndMessages(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
