/*
 * Stand-in for the Google User Messaging Platform (consent) SDK, which no public registry serves:
 * consent state kept on the device, with no server. OBTAINED is stored in the application's
 * SharedPreferences so it survives restarts.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static final String PREFS_NAME = "com.google.android.ump.consent";
    private static final String KEY_OBTAINED = "consent_obtained";
    private static final int ERROR_INVALID_OPERATION = 3;

    private final Context appContext;
    private int consentStatus = ConsentStatus.UNKNOWN;
    private boolean formAvailable;

    ConsentInformation(Context appContext) {
        this.appContext = appContext;
    }

    Context getAppContext() {
        return appContext;
    }

    /**
     * Refreshes the state later on the main looper: a null activity fails; otherwise the status
     * becomes OBTAINED if consent was stored earlier, else REQUIRED with a form available.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener successListener,
            OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null) {
                if (failureListener != null) {
                    failureListener.onConsentInfoUpdateFailure(
                            new FormError(ERROR_INVALID_OPERATION, "Activity is null."));
                }
                return;
            }
            synchronized (this) {
                if (prefs().getBoolean(KEY_OBTAINED, false)) {
                    consentStatus = ConsentStatus.OBTAINED;
                    formAvailable = false;
                } else {
                    consentStatus = ConsentStatus.REQUIRED;
                    formAvailable = true;
                }
            }
            if (successListener != null) {
                successListener.onConsentInfoUpdateSuccess();
            }
        });
    }

    public synchronized boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public synchronized int getConsentStatus() {
        return consentStatus;
    }

    /** Called when the user has gone through the form. */
    synchronized void recordObtained() {
        consentStatus = ConsentStatus.OBTAINED;
        formAvailable = false;
        prefs().edit().putBoolean(KEY_OBTAINED, true).apply();
    }

    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
