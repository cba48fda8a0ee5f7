// Stand-in for the Google Mobile Ads SDK: a banner view. There is no ad network here, so a load
// fills nothing and the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Requests nothing, unlike the SDK, which fetches a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }

    /** Nothing was ever loaded into the banner, so there is nothing to release. */
    public void destroy() {
    }
}
