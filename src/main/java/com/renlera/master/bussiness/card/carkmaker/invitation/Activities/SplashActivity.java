package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import ads.interstitial.InterstitialAdHelper;
import ads.interstitial.PremiumManager;

import app.card.CardUtils;
import app.resources.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.Task;

/**
 * Splash screen. It gathers ad consent, then runs a 10-second countdown before opening
 * StartActivity. Each resume also copies remote config values into CardUtils.
 */
public final class SplashActivity extends BaseActivity {

    public static final Companion Companion = new Companion();
    public PremiumManager adLoader;
    public boolean adShown;

    public CountDownTimer countDownTimer;
    public boolean countdownStarted;
    public ConsentInformation consentInfo;

    public FirebaseRemoteConfig remoteConfig;

    public static final class Companion {
        public Companion() {
        }

        public final boolean isAdsEnabled() {
            return SplashActivity.adsEnabled;
        }

        public final void setAdsEnabled(boolean enabled) {
            SplashActivity.adsEnabled = enabled;
        }
    }


    /**
     * Static, so the value is shared by every instance and is read and written through Companion.
     */
    public static boolean adsEnabled = true;

    /**
     * Runs after the consent info update succeeds. It shows the consent form if one is required
     * and continues in onConsentFormDismissed.
     */
    public static final void onConsentInfoUpdated(SplashActivity splashActivity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, formError -> onConsentFormDismissed(splashActivity, formError));
    }

    /**
     * A null formError means the form closed normally or was not needed. Several callbacks and
     * onCreate can all reach the countdown, so countdownStarted keeps it to a single timer.
     */
    public static final void onConsentFormDismissed(SplashActivity splashActivity, FormError formError) {
        if (formError != null) {
            Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
            // On a form error the countdown still starts, so the splash moves on.
            if (!splashActivity.countdownStarted) {
                splashActivity.startCountdown();
                splashActivity.countdownStarted = true;
            }
        }
        // Set in onCreate before the consent request is made, so this throws only if that order
        // changes.
        if (splashActivity.consentInfo.canRequestAds()) {
            Log.d("dialog", "Consent has been gathered");
            if (!splashActivity.countdownStarted) {
                splashActivity.startCountdown();
                splashActivity.countdownStarted = true;
            }
        }
    }

    /**
     * formError is read without a null check, so this relies on the failure callback always
     * supplying one. The countdown starts before logging, so a failed consent request does not
     * hold the splash.
     */
    public static final void onConsentInfoUpdateFailed(SplashActivity splashActivity, FormError formError) {
        Log.d("dialog", "Consent gathering failed");
        if (!splashActivity.countdownStarted) {
            splashActivity.startCountdown();
            splashActivity.countdownStarted = true;
        }
        Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
    }

    /**
     * Default parameters, with no debug geography or age tag set.
     */
    public final ConsentRequestParameters buildConsentParams() {
        return new ConsentRequestParameters.Builder().build();
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Premium users never load the splash interstitial.
     */
    public final void loadAndShowAd() {
        if (!CardUtils.flagThree) {
            InterstitialAdHelper.INSTANCE.loadInterstitial(this, "1", 0);
        }
    }

    /**
     * 10000 ms in total with a tick every 1000 ms, which gives about ten onTick calls before
     * onFinish. onFinish opens StartActivity first and then asks for the interstitial.
     */
    public final void startCountdown() {
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onFinish() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, StartActivity.class));
                InterstitialAdHelper.INSTANCE.showInterstitial(SplashActivity.this, "1", false, "splash_screen");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("SplashTimer", CardUtils.splashInterstitial);
                // splashInterstitial is filled from remote config fetched in onResume. It can
                // therefore become "1" on a later tick, which is why every tick checks it. adShown
                // limits the load to once per instance.
                if ("1".equals(CardUtils.splashInterstitial)) {
                    if (!SplashActivity.this.adShown) {
                        SplashActivity.this.adShown = true;
                        SplashActivity.this.loadAndShowAd();
                        return;
                    }
                    return;
                }
                Log.d("SplashTimer", "0");
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The no-title feature must be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // Always created, but only initialized for non-premium users.
        this.adLoader = new PremiumManager(this);
        if (!CardUtils.flagThree) {
            adLoader.initialize(this);
        }
        ConsentRequestParameters buildConsentParams = buildConsentParams();
        this.consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // Asynchronous. The callbacks run later and may each try to start the countdown.
        consentInfo.requestConsentInfoUpdate(this, buildConsentParams, () -> onConsentInfoUpdated(this), formError -> onConsentInfoUpdateFailed(this, formError));
        // Consent from an earlier session can already allow ads. In that case the countdown starts
        // now, and the flag stops the later callbacks from starting a second timer.
        if (consentInfo.canRequestAds() && !this.countdownStarted) {
            startCountdown();
            this.countdownStarted = true;
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish from opening StartActivity after this activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. With a 6-second minimum fetch interval, a fetch repeated within 6
        // s is answered from cached values.
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(6).build();
        remoteConfig.setConfigSettingsAsync(settings);
        // Defaults from remote_config_defaults fill in keys that have never been fetched.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // A listener registered with an Activity is removed when that activity stops, so a late
        // result after onStop is dropped.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> onRemoteConfigFetched(this, task));
    }

    /**
     * Both branches copy the same keys into CardUtils. The key strings must match the remote
     * config keys exactly, spelling included, or getString returns the default.
     */
    public static final void onRemoteConfigFetched(SplashActivity splashActivity, Task task) {
        if (task.isSuccessful()) {
            FirebaseRemoteConfig remoteConfig2 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig2);
            CardUtils.splashInterstitial = remoteConfig2.getString("Interstitial_splash_screen");
            FirebaseRemoteConfig remoteConfig3 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig3);
            CardUtils.startScreenNative = remoteConfig3.getString("Starting_screen_native");
            FirebaseRemoteConfig remoteConfig4 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig4);
            CardUtils.createLogoNative = remoteConfig4.getString("Create_logo_activity_native");
            FirebaseRemoteConfig remoteConfig5 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig5);
            CardUtils.createCardBanner = remoteConfig5.getString("Create_business_card_frag_banner");
            FirebaseRemoteConfig remoteConfig6 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig6);
            CardUtils.cardsCategoryInterstitial = remoteConfig6.getString("Cards_Category_Interstitial");
            FirebaseRemoteConfig remoteConfig7 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig7);
            CardUtils.previewCardInterstitial = remoteConfig7.getString("Preview_Card_Interstitial");
            FirebaseRemoteConfig remoteConfig8 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig8);
            CardUtils.cardCreationInterstitial = remoteConfig8.getString("Card_Creation_avtivity_interstitial");
            FirebaseRemoteConfig remoteConfig9 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig9);
            CardUtils.editCardInterstitial = remoteConfig9.getString("Edite_card_activity_interstitial");
            FirebaseRemoteConfig remoteConfig10 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig10);
            CardUtils.settingsInterstitial = remoteConfig10.getString("Setting_activity_Interstitial");
            FirebaseRemoteConfig remoteConfig11 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig11);
            CardUtils.previewCardPortraitInterstitial = remoteConfig11.getString("Preview_Card_Portrait_Interstitial");
            FirebaseRemoteConfig remoteConfig12 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig12);
            CardUtils.exitDialogInterstitial = remoteConfig12.getString("Exit_dialog_inter");
            FirebaseRemoteConfig remoteConfig13 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig13);
            CardUtils.exitDialogNative = remoteConfig13.getString("Exit_dialog_native");
            FirebaseRemoteConfig remoteConfig14 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig14);
            CardUtils.logoCreationInterstitial = remoteConfig14.getString("logo_creation_Interstitial");
            FirebaseRemoteConfig remoteConfig15 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig15);
            CardUtils.selectCardNative = remoteConfig15.getString("Select_card_native");
            FirebaseRemoteConfig remoteConfig16 = splashActivity.remoteConfig;
            Intrinsics.checkNotNull(remoteConfig16);
            CardUtils.openAdConfig = remoteConfig16.getString("open_ad_config");
            Log.d("value_of", CardUtils.splashInterstitial);
            return;
        }
        // The fetch failed. getString then returns the last activated values or the XML defaults,
        // so the CardUtils fields are still filled.
        FirebaseRemoteConfig remoteConfig17 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig17);
        CardUtils.splashInterstitial = remoteConfig17.getString("Interstitial_splash_screen");
        FirebaseRemoteConfig remoteConfig18 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig18);
        CardUtils.startScreenNative = remoteConfig18.getString("Starting_screen_native");
        FirebaseRemoteConfig remoteConfig19 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig19);
        CardUtils.createLogoNative = remoteConfig19.getString("Create_logo_activity_native");
        FirebaseRemoteConfig remoteConfig20 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig20);
        CardUtils.createCardBanner = remoteConfig20.getString("Create_business_card_frag_banner");
        FirebaseRemoteConfig remoteConfig21 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig21);
        CardUtils.cardsCategoryInterstitial = remoteConfig21.getString("Cards_Category_Interstitial");
        FirebaseRemoteConfig remoteConfig22 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig22);
        CardUtils.previewCardInterstitial = remoteConfig22.getString("Preview_Card_Interstitial");
        FirebaseRemoteConfig remoteConfig23 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig23);
        CardUtils.cardCreationInterstitial = remoteConfig23.getString("Card_Creation_avtivity_interstitial");
        FirebaseRemoteConfig remoteConfig24 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig24);
        CardUtils.editCardInterstitial = remoteConfig24.getString("Edite_card_activity_interstitial");
        FirebaseRemoteConfig remoteConfig25 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig25);
        CardUtils.settingsInterstitial = remoteConfig25.getString("Setting_activity_Interstitial");
        FirebaseRemoteConfig remoteConfig26 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig26);
        CardUtils.previewCardPortraitInterstitial = remoteConfig26.getString("Preview_Card_Portrait_Interstitial");
        FirebaseRemoteConfig remoteConfig27 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig27);
        CardUtils.exitDialogInterstitial = remoteConfig27.getString("Exit_dialog_inter");
        FirebaseRemoteConfig remoteConfig28 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig28);
        CardUtils.exitDialogNative = remoteConfig28.getString("Exit_dialog_native");
        FirebaseRemoteConfig remoteConfig29 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig29);
        CardUtils.logoCreationInterstitial = remoteConfig29.getString("logo_creation_Interstitial");
        FirebaseRemoteConfig remoteConfig30 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig30);
        CardUtils.selectCardNative = remoteConfig30.getString("Select_card_native");
        FirebaseRemoteConfig remoteConfig31 = splashActivity.remoteConfig;
        Intrinsics.checkNotNull(remoteConfig31);
        CardUtils.openAdConfig = remoteConfig31.getString("open_ad_config");
    }
}
