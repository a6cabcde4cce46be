/*
 * An Application subclass that wraps its base context with a locale wrapper. On create it stores
 * itself in a static instance and then runs analytics setup, card template population, SDK setup
 * with a messaging topic subscription, general app initialization, and AppOpenManager creation, in
 * that order. getInstance returns null until onCreate has run.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation;

import android.content.Context;

import app.analytics.AnalyticsInitializer;
import app.base.BaseApplication;
import app.card.CardTemplates;
import app.locale.LocaleContextWrapper;
import app.sdk.SdkInitializer;
import app.startup.AppInitializer;

import com.renlera.master.bussiness.card.carkmaker.invitation.ad.AppOpenManager;
import com.google.firebase.messaging.FirebaseMessaging;

public class CardMainApp extends BaseApplication {
    public static CardMainApp instance = null;

    public static CardMainApp getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The locale wrapping happens here, before onCreate, so resources read by the application
        // come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the initializers below, so code they run can already reach it
        // through getInstance.
        instance = this;

        AnalyticsInitializer.initialize(this);
        CardTemplates.populateCardSets();
        // A failure here is ignored. If SdkInitializer throws, the topic subscription is skipped,
        // while AppInitializer and AppOpenManager still run.
        try {
            SdkInitializer.initialize(this);
            // The topic name is the app's package name.
            FirebaseMessaging.getInstance().subscribeToTopic(getPackageName());
        } catch (Exception ignored) {
        }
        AppInitializer.initialize(this);
        new AppOpenManager(this);
    }
}
