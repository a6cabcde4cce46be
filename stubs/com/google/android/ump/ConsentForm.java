package com.google.android.ump;

// Stand-in for the consent SDK (not served): the form's dismissal callback.
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
