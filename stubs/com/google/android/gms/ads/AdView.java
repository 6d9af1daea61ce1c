/* Stand-in for the Google Mobile Ads SDK, which no public registry serves: a banner view that loads without a network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private static final int ERROR_INVALID_REQUEST = 1;

    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** A missing unit id fails; anything else loads. The listener is told later on the main looper. */
    public void loadAd(AdRequest adRequest) {
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError(ERROR_INVALID_REQUEST, "Ad unit id is missing."));
            } else {
                listener.onAdLoaded();
            }
        });
    }
}
