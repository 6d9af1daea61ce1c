/* Stand-in for the Google User Messaging Platform (consent) SDK, which no public registry serves: showing the form counts as the user giving consent. */
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    private static final int ERROR_INVALID_OPERATION = 3;

    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    /** Records consent as OBTAINED, then tells the listener the form closed without error. */
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        if (activity == null) {
            if (listener != null) {
                listener.onConsentFormDismissed(new FormError(ERROR_INVALID_OPERATION, "Activity is null."));
            }
            return;
        }
        consentInformation.recordObtained();
        if (listener != null) {
            listener.onConsentFormDismissed(null);
        }
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
