/* Stand-in for the Google User Messaging Platform (consent) SDK, which no public registry serves: entry points over the on-device consent state. */
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final int ERROR_INVALID_OPERATION = 3;

    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /** One instance per application; a different application (as in a new test) gets a fresh one. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        if (consentInformation == null || consentInformation.getAppContext() != appContext) {
            consentInformation = new ConsentInformation(appContext);
        }
        return consentInformation;
    }

    /** Later on the main looper: a form if one is available, else a FormError. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        final ConsentInformation info = getConsentInformation(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info.isConsentFormAvailable()) {
                if (successListener != null) {
                    successListener.onConsentFormLoadSuccess(new ConsentForm(info));
                }
            } else if (failureListener != null) {
                failureListener.onConsentFormLoadFailure(
                        new FormError(ERROR_INVALID_OPERATION, "No consent form is available."));
            }
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
