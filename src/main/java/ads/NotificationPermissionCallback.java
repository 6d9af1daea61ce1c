/*
 * One object serves two flows on MainActivity: the notification-permission result and the UMP
 * consent sequence. A permission result is saved in the private prefs file, either clearing the
 * denial flag or setting it along with the denial time. For consent, a successful info update
 * loads the form when one is available. A loaded form is stored on the activity and shown only
 * when consent status is REQUIRED. Each failure is logged to logcat and Crashlytics.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fenleria.banglanewspapers2.MainActivity;

public final class NotificationPermissionCallback implements ActivityResultCallback, ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final MainActivity activity;
    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object isGranted) {
        // The result object is cast and unboxed as a Boolean.
        boolean granted = (Boolean) isGranted;
        SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        if (granted) {
            Log.d("NotificationHelper", "Notification permission granted.");
            // Granting clears only the flag; any earlier lastDeniedTime stays in the prefs.
            prefs.edit().remove("deniedBefore").apply();
        } else {
            Log.d("NotificationHelper", "Notification permission denied. Will ask again after 30 days.");
            prefs.edit().putBoolean("deniedBefore", true).apply();
            // Stores the denial moment in epoch milliseconds next to the flag, in a separate edit.
            prefs.edit().putLong("lastDeniedTime", System.currentTimeMillis()).apply();
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        Log.e("MainActivity", "Error loading consent form: " + formError.getMessage());
        FirebaseCrashlytics.getInstance().log("Error loading consent form: " + formError.getMessage());
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form is kept on the activity even when consent is not required and nothing is shown.
        activity.consentForm = consentForm;
        if (activity.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            ConsentForm form = activity.consentForm;
            if (form != null) {
                form.show(activity, new ConsentDismissListener(activity));
            }
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.e("MainActivity", "Consent form error: " + formError.getMessage());
        FirebaseCrashlytics.getInstance().log("Consent form error: " + formError.getMessage());
    }
    @Override
    public void onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable()) {
            // New instances of this class receive the form load success and failure callbacks.
            UserMessagingPlatform.loadConsentForm(activity, new NotificationPermissionCallback(activity), new NotificationPermissionCallback(activity));
        }
    }
}
