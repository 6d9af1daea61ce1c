/* Stand-in for the Google Mobile Ads SDK, which no public registry serves: the status handed to the init listener. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
