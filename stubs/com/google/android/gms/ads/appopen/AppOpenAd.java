// Stand-in for the AdMob SDK, which is not served.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Loads answer no fill, unless a test has handed over {@link #testAd} for the next load. */
public class AppOpenAd extends FullScreenAd {
    public static AppOpenAd testAd;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        AppOpenAd ad = testAd;
        testAd = null;
        answerLoad(ad, loadCallback);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
