/*
 * Places a fixed-size banner into a given container and loads an interstitial into a field for
 * later use. Both use the activity passed at construction. loadBanner replaces whatever the
 * container held, and loadInterstitial overwrites interstitialAd whenever a load answers.
 */
package s3;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Loads a screen's banner and keeps its interstitial until the screen shows it. */
public final class AdManager {
    public final Activity activity;
    /**
     * Null until a load succeeds and set back to null when one fails, so callers must check it
     * before showing.
     */
    public InterstitialAd interstitialAd;

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public final void loadBanner(FrameLayout container, String unitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        adView.setAdSize(AdSize.BANNER);
        // Clearing the container first keeps a single banner in it across repeated calls.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public final void loadInterstitial(String unitId) {
        // The callback runs later, so interstitialAd is still unchanged right after this returns;
        // the result of a later call replaces an earlier one.
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdSetup", "Interstitial ad failed to load: " + error.getMessage());
                interstitialAd = null;
            }
        });
    }
}
