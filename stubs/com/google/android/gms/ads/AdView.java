/* Stand-in for the Google Mobile Ads SDK, which no public registry serves: a banner view that holds its unit and shows nothing. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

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

    /** No ad network here: the banner keeps its unit and stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
