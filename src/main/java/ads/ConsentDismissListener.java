/*
 * Handles closing of a User Messaging Platform consent form; when the form reports an error, its
 * message goes to logcat and to the Crashlytics log.
 */
package ads;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenleria.banglanewspapers2.MainActivity;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A null error means the form closed normally, and nothing is recorded.
        if (formError != null) {
            Log.e("MainActivity", "Error showing consent form: " + formError.getMessage());
            FirebaseCrashlytics.getInstance().log("Error showing consent form: " + formError.getMessage());
        }
    }
}
