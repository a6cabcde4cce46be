/*
 * Holds at most one app-open ad and shows it when the process comes to the foreground. The
 * constructor registers for activity callbacks and for process lifecycle events. The activity
 * callbacks track the activity in front. The process ON_START event calls showAdIfAvailable for
 * non-premium users. A loaded ad counts as usable for four hours. Dismissing it clears it and
 * fetches the next one. Flags in CardUtils and the two static flags here gate both loading and
 * showing.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.card.CardUtils;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.SplashActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.CardMainApp;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import app.analytics.AnalyticsInitializer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows App Open Ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static boolean isShowingAd = false;
    /**
     * When true, showAdIfAvailable takes the else branch and fetches instead of showing.
     */
    public static boolean isAdDisabled = false;


    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public Activity currentActivity;

    public final CardMainApp application;

    public AnalyticsInitializer premiumManager;

    /**
     * Epoch milliseconds of the last successful load, and 0 before any load. isAdAvailable also
     * requires appOpenAd to be non-null, so the 0 value is never judged alone.
     */
    public long loadTime = 0;

    public AppOpenManager(CardMainApp myApplication) {
        premiumManager = AnalyticsInitializer.getInstance(myApplication);
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * Loads an ad unless one is already available.
     */
    public void fetchAd() {
        // Loading is skipped on page index 0, for premium users, and while a fresh ad is already
        // held.
        if (CardUtils.pageIndex == 0) {
            return;
        }

        if (premiumManager.isPremium()) {
            return;
        }

        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // A new ad replaces any held one and restarts its four-hour window.
                appOpenAd = ad;
                loadTime = (new Date()).getTime();
            }
        };

        try {
            // A request is sent only when flagThree is false and openAdConfig is "1". Otherwise the
            // callback is built but never used.
            if (!CardUtils.flagThree && CardUtils.openAdConfig.equals("1")) {
                AdRequest request = createAdRequest();
                AppOpenAd.load(application, "YOUR_APP_OPEN_AD_UNIT_ID", request, 1, loadCallback);
            }
        } catch (Exception e) {
            Log.i("AppOpenManager", "fetchAd: " + e, e);
        }
    }

    /**
     * Creates and returns ad request.
     */
    public final AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Checks whether the ad was loaded less than the given number of hours ago.
     */
    public final boolean isLoadedWithin(long hours) {
        // Example: with hours 4 the limit is 14,400,000 ms. An ad loaded 10,800,000 ms ago (3
        // hours) passes, while one loaded 18,000,000 ms ago (5 hours) fails.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * hours));
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithin(4);
    }

    public void showAdIfAvailable() {
        // flagSix stops showing without a fetch, whereas every other rejection falls to the else
        // branch and fetches.
        if (CardUtils.flagSix) {
            return;
        }
        if (!isShowingAd && isAdAvailable() && !isAdDisabled) {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dropping the used ad makes isAdAvailable false, so the fetchAd call
                            // that follows is not cut short by its availability check.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                            CardUtils.hideBlackView = true;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // The black_view overlay is made visible only when the current
                            // activity's layout contains it.
                            isShowingAd = true;
                            if(currentActivity.findViewById(R.id.black_view) != null){
                                currentActivity.findViewById(R.id.black_view).setVisibility(View.VISIBLE);
                            }
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // On the splash screen the callback is attached but nothing is shown. The ad stays
            // held and can be shown on a later start within its four hours.
            if (!(currentActivity instanceof SplashActivity)) {
                appOpenAd.show(currentActivity);
            }
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            fetchAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Premium users get neither a show nor the fetch that showAdIfAvailable would trigger.
        if (!premiumManager.isPremium()) {
            showAdIfAvailable();
        }
        Log.d("AppOpenManager", "onStart");
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Both started and resumed update currentActivity, so the ad is shown over whichever
        // activity most recently came to the front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even when a different activity is still in
        // front.
        currentActivity = null;
    }
}
