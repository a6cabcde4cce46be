/*
 * Shows a full-screen splash, gathers ad consent through the User Messaging Platform, copies
 * ad-placement switches from Firebase Remote Config into static CardUtils fields, and then hands
 * off to StartActivity. onCreate requests a consent update. Whichever of the consent callbacks or
 * the immediate canRequestAds check first allows it starts a single 10-second countdown, and
 * countdownStarted stops later callers from starting a second one. Each resume fetches Remote
 * Config, and the countdown's ticks read the splashInterstitial value that fetch writes, so an ad
 * is loaded only once that value is "1". When the countdown ends, StartActivity is launched and
 * the splash interstitial is shown.
 */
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

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import com.google.android.gms.tasks.Task;

public final class SplashActivity extends BaseActivity {

    /**
     * Static holder whose getter and setter read and write the shared adsEnabled flag.
     */
    public static final Companion Companion = new Companion();
    public PremiumManager adLoader;
    /**
     * Set on the first tick that loads the ad, so the remaining ticks of the same countdown do not
     * load it again.
     */
    public boolean adShown;

    public CountDownTimer countDownTimer;
    /**
     * Up to three paths can start the countdown: onCreate and two consent callbacks. Each sets
     * this right after starting it, so only the first one runs.
     */
    public boolean countdownStarted;
    /**
     * Assigned in onCreate before requestConsentInfoUpdate, so the consent callbacks that call
     * canRequestAds on it find it set.
     */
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
     * Defaults to true and is shared across all instances. It is read and written only through
     * Companion in this file.
     */
    public static boolean adsEnabled = true;

    /**
     * Runs after the consent info update succeeds. The form is shown only if consent is required;
     * otherwise the listener is called straight away with a null error.
     */
    public static final void onConsentInfoUpdated(SplashActivity splashActivity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(splashActivity, formError -> onConsentFormDismissed(splashActivity, formError));
    }

    /**
     * A form error still starts the countdown so the splash moves on. If canRequestAds is then
     * also true, the countdownStarted guard keeps the second block from starting another timer.
     */
    public static final void onConsentFormDismissed(SplashActivity splashActivity, FormError formError) {
        if (formError != null) {
            Log.w("TAG", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
            if (!splashActivity.countdownStarted) {
                splashActivity.startCountdown();
                splashActivity.countdownStarted = true;
            }
        }
        // When formError is null and canRequestAds is false, this method starts nothing.
        if (splashActivity.consentInfo.canRequestAds()) {
            Log.d("dialog", "Consent has been gathered");
            if (!splashActivity.countdownStarted) {
                splashActivity.startCountdown();
                splashActivity.countdownStarted = true;
            }
        }
    }

    /**
     * If the consent update fails, the countdown is still started so the app proceeds without
     * consent data.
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
     * Default parameters, with no debug geography or age setting.
     */
    public final ConsentRequestParameters buildConsentParams() {
        return new ConsentRequestParameters.Builder().build();
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Skipped when CardUtils.flagThree is set. Otherwise it only asks the helper to load placement
     * "1"; showing happens later in onFinish.
     */
    public final void loadAndShowAd() {
        if (!CardUtils.flagThree) {
            InterstitialAdHelper.INSTANCE.loadInterstitial(this, "1", 0);
        }
    }

    public final void startCountdown() {
        // With a total of 10000 ms and an interval of 1000 ms, onTick runs about once a second for
        // ten seconds, then onFinish runs once.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onFinish() {
                // StartActivity is started before showInterstitial is called, so the interstitial
                // is requested while the next screen is already launching.
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, StartActivity.class));
                InterstitialAdHelper.INSTANCE.showInterstitial(SplashActivity.this, "1", false, "splash_screen");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d("SplashTimer", CardUtils.splashInterstitial);
                // The constant is on the left, so a null splashInterstitial (for example, before
                // any fetch has finished) just falls through to the "0" log.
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
        // Hides the status bar so the splash layout fills the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // The manager is always created but initialised only when flagThree is false, which
        // matches the check in loadAndShowAd.
        this.adLoader = new PremiumManager(this);
        if (!CardUtils.flagThree) {
            adLoader.initialize(this);
        }
        ConsentRequestParameters buildConsentParams = buildConsentParams();
        this.consentInfo = UserMessagingPlatform.getConsentInformation(this);
        // This runs asynchronously; its success and failure callbacks go through the static
        // helpers above.
        consentInfo.requestConsentInfoUpdate(this, buildConsentParams, () -> onConsentInfoUpdated(this), formError -> onConsentInfoUpdateFailed(this, formError));
        // canRequestAds can already be true from consent stored in an earlier session, so the
        // countdown may start here without waiting for the callbacks.
        if (consentInfo.canRequestAds() && !this.countdownStarted) {
            startCountdown();
            this.countdownStarted = true;
        }
    }

    @Override
    public void onDestroy() {
        // The timer is null if no path ever started the countdown. Cancelling it keeps onFinish
        // from launching StartActivity after this screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on every resume, so each return to the splash triggers a new fetch.
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // A fetch within 6 seconds of the previous one reuses cached values instead of contacting
        // the server.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(6).build();
        remoteConfig.setConfigSettingsAsync(settings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        // The listener is tied to this activity, so it is dropped if the activity stops before the
        // fetch completes.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> onRemoteConfigFetched(this, task));
    }

    /**
     * Both branches copy the same fifteen keys. On failure, the values come from the last
     * activated config or the remote_config_defaults XML, and getString returns an empty string
     * for a key found in neither. Only the success branch logs.
     */
    public static final void onRemoteConfigFetched(SplashActivity splashActivity, Task task) {
        if (task.isSuccessful()) {
            CardUtils.splashInterstitial = splashActivity.remoteConfig.getString("Interstitial_splash_screen");
            CardUtils.startScreenNative = splashActivity.remoteConfig.getString("Starting_screen_native");
            CardUtils.createLogoNative = splashActivity.remoteConfig.getString("Create_logo_activity_native");
            CardUtils.createCardBanner = splashActivity.remoteConfig.getString("Create_business_card_frag_banner");
            CardUtils.cardsCategoryInterstitial = splashActivity.remoteConfig.getString("Cards_Category_Interstitial");
            CardUtils.previewCardInterstitial = splashActivity.remoteConfig.getString("Preview_Card_Interstitial");
            CardUtils.cardCreationInterstitial = splashActivity.remoteConfig.getString("Card_Creation_avtivity_interstitial");
            CardUtils.editCardInterstitial = splashActivity.remoteConfig.getString("Edite_card_activity_interstitial");
            CardUtils.settingsInterstitial = splashActivity.remoteConfig.getString("Setting_activity_Interstitial");
            CardUtils.previewCardPortraitInterstitial = splashActivity.remoteConfig.getString("Preview_Card_Portrait_Interstitial");
            CardUtils.exitDialogInterstitial = splashActivity.remoteConfig.getString("Exit_dialog_inter");
            CardUtils.exitDialogNative = splashActivity.remoteConfig.getString("Exit_dialog_native");
            CardUtils.logoCreationInterstitial = splashActivity.remoteConfig.getString("logo_creation_Interstitial");
            CardUtils.selectCardNative = splashActivity.remoteConfig.getString("Select_card_native");
            CardUtils.openAdConfig = splashActivity.remoteConfig.getString("open_ad_config");
            Log.d("value_of", CardUtils.splashInterstitial);
            return;
        }
        CardUtils.splashInterstitial = splashActivity.remoteConfig.getString("Interstitial_splash_screen");
        CardUtils.startScreenNative = splashActivity.remoteConfig.getString("Starting_screen_native");
        CardUtils.createLogoNative = splashActivity.remoteConfig.getString("Create_logo_activity_native");
        CardUtils.createCardBanner = splashActivity.remoteConfig.getString("Create_business_card_frag_banner");
        CardUtils.cardsCategoryInterstitial = splashActivity.remoteConfig.getString("Cards_Category_Interstitial");
        CardUtils.previewCardInterstitial = splashActivity.remoteConfig.getString("Preview_Card_Interstitial");
        CardUtils.cardCreationInterstitial = splashActivity.remoteConfig.getString("Card_Creation_avtivity_interstitial");
        CardUtils.editCardInterstitial = splashActivity.remoteConfig.getString("Edite_card_activity_interstitial");
        CardUtils.settingsInterstitial = splashActivity.remoteConfig.getString("Setting_activity_Interstitial");
        CardUtils.previewCardPortraitInterstitial = splashActivity.remoteConfig.getString("Preview_Card_Portrait_Interstitial");
        CardUtils.exitDialogInterstitial = splashActivity.remoteConfig.getString("Exit_dialog_inter");
        CardUtils.exitDialogNative = splashActivity.remoteConfig.getString("Exit_dialog_native");
        CardUtils.logoCreationInterstitial = splashActivity.remoteConfig.getString("logo_creation_Interstitial");
        CardUtils.selectCardNative = splashActivity.remoteConfig.getString("Select_card_native");
        CardUtils.openAdConfig = splashActivity.remoteConfig.getString("open_ad_config");
    }
}
