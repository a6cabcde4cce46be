// Stand-in for the Audience Network SDK, which is not served.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers a banner or native load on the main thread: loaded when filled, else no fill. */
final class LoadAnswer {
    static void post(Ad ad, AdListener listener, boolean fill) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fill) listener.onAdLoaded(ad);
            else listener.onError(ad, AdError.NO_FILL);
        });
    }
}
