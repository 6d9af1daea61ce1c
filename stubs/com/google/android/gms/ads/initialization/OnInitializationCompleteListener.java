/* Stand-in for the Google Mobile Ads SDK, which no public registry serves: init completion callback. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
