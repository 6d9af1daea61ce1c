/*
 * Logs whether Google Mobile Ads SDK initialization finished, under the tag MyApplication,
 * treating a non-null status as success and a null status as failure.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        if (initializationStatus != null) {
            Log.d("MyApplication", "Google Mobile Ads SDK initialized successfully.");
        } else {
            Log.e("MyApplication", "Failed to initialize Google Mobile Ads SDK.");
        }
    }
}
