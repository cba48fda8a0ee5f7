/*
 * Lists string names in cards. A tap opens VideoThumbnails with the intentvalll extra and the
 * tapped position as poss, with an interstitial ad shown first when online. A tap records
 * clickedPosition. If adState is 1, it calls loadInterstitial and sets adState to 2, so later taps
 * start nothing until the ad loads or fails and a listener sets adState back to 1. The ad
 * callbacks read clickedPosition only when they fire, so the position sent is that of the last
 * recorded tap.
 */
package com.obrilia.bojpurihdvideosongs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.desivideosmasti.ca.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SecondMyadapter extends RecyclerView.Adapter<SecondMyadapter.ViewHolder> {
    Activity activityone;
    private String[] listnames;
    InterstitialAd interstitialAd;
    ConnectionDetector connectionDetector;
    String intentValue;
    int clickedPosition;
    private String  clickk  = "1";

    /**
     * list must be non-null, because getItemCount and onBindViewHolder index it directly.
     */
    public SecondMyadapter(SecondActivity activityone, String[] list, String  intentValue) {
        this.activityone = activityone;
        this.listnames = list;
        this.intentValue = intentValue;
    }

    // 1 = an ad may be requested on the next click, 2 = a request is pending
    int adState = 1;




    /**
     * Each call builds and loads a new InterstitialAd. If the connection is gone by now, the else
     * branch navigates at once without an ad.
     */
    final void loadInterstitial() {
        connectionDetector = new ConnectionDetector(activityone);
        if (connectionDetector.isConnectingToInternet()) {
            MobileAds.initialize(this.activityone,activityone.getResources().getString(R.string.AdmobAppID));
            interstitialAd = new InterstitialAd(activityone);
            interstitialAd.setAdUnitId(activityone.getResources().getString(R.string.AdmobInterstitial));
            AdRequest adRequest1 = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest1);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // Resetting to 1 lets the next tap request an ad again; the user goes on
                    // without seeing one.
                    adState  = 1;
                    Intent intentone = new Intent(activityone, VideoThumbnails.class);
                    intentone.putExtra("intentvalll",intentValue);
                    intentone.putExtra("poss",clickedPosition);
                    activityone.startActivity(intentone);
                    activityone.overridePendingTransition(R.anim.start, R.anim.end);                       }

                @Override
                public void onAdClosed() {
                    Intent intentone = new Intent(activityone, VideoThumbnails.class);
                    intentone.putExtra("intentvalll",intentValue);
                    intentone.putExtra("poss",clickedPosition);
                    activityone.startActivity(intentone);
                    activityone.overridePendingTransition(R.anim.start, R.anim.end);
                }


                @Override
                public void onAdLeftApplication() {
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLoaded() {
                    adState  = 1;
                    // The ad is shown as soon as it loads; closing it triggers onAdClosed.
                    interstitialAd.show();

                }
            });

        } else {
            Intent intentone = new Intent(activityone, VideoThumbnails.class);
            intentone.putExtra("intentvalll",intentValue);
            intentone.putExtra("poss",clickedPosition);
            activityone.startActivity(intentone);
            activityone.overridePendingTransition(R.anim.start, R.anim.end);
        }
    }

    @SuppressLint("NewApi")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.textviewe.setText(this.listnames[position]);

        // A detector is created on every bind and shared by all click listeners; each bind
        // overwrites the field.
        connectionDetector = new ConnectionDetector(activityone);
        holder.cardclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickedPosition = position;
                // While adState is 2, an online tap only updates clickedPosition and starts
                // nothing.
                if (connectionDetector.isConnectingToInternet()) {
                    if (adState == 1) {
                        loadInterstitial();
                        adState = 2;                           }
                } else {
                    Intent intentone = new Intent(activityone, VideoThumbnails.class);
                    intentone.putExtra("intentvalll",intentValue);
                    // Offline taps skip the ad and use the bound position directly instead of
                    // clickedPosition.
                    intentone.putExtra("poss",position);
                    activityone.startActivity(intentone);
                    activityone.overridePendingTransition(R.anim.start, R.anim.end);
                }

            }
        });
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem, parent, false));
    }

    public int getItemCount() {
        // One card per name; an empty array shows no items.
        return this.listnames.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        TextView textviewe;
        CardView cardclick;

        public ViewHolder(View view) {
            super(view);
            // Both ids must exist in R.layout.listitem; otherwise the fields stay null and binding
            // fails.
            textviewe = view.findViewById(R.id.textviewe);
            cardclick = view.findViewById(R.id.cardclick);

        }

    }
}
