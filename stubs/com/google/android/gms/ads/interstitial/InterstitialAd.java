// Stand-in for the AdMob SDK, which is not served.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

/** Loads answer no fill, unless a test has handed over {@link #testAd} for the next load. */
public class InterstitialAd extends FullScreenAd {
    public static InterstitialAd testAd;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = testAd;
        testAd = null;
        answerLoad(ad, loadCallback);
    }
}
