/* Stand-in for the Google Mobile Ads SDK, which no public registry serves: banner load events. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
