// Stand-in for the Google Mobile Ads SDK: a banner size. No banner is ever filled here, so the
// size is only passed along.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /**
     * Ignores context and width, unlike the SDK.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
