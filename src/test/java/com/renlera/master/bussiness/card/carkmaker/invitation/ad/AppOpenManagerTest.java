/*
 * Drives AppOpenManager against AppOpenAd, whose static testAd decides the next load. A set testAd
 * means that ad is delivered and cleared; null means no fill. Load answers arrive through the main
 * looper, so each fetch is followed by an idle before manager.appOpenAd is checked. The manager
 * reads switches from static state: CardUtils.openAdConfig and a premium flag in shared
 * preferences. tearDown resets the CardUtils fields and testAd, so later tests start with the ad
 * switched off.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.StartActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.CardMainApp;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.analytics.AnalyticsInitializer;
import app.card.CardUtils;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    @After
    public void tearDown() {
        CardUtils.openAdConfig = "0";
        CardUtils.hideBlackView = false;
        AppOpenAd.testAd = null;
    }

    @Test
    public void appOpenAdLoadsWhenSwitchedOnAndShowsOnStart() {
        AppOpenManager manager = new AppOpenManager(CardMainApp.getInstance());
        AppOpenAd ad = new AppOpenAd();
        AppOpenAd.testAd = ad;
        manager.fetchAd();
        assertSame(ad, AppOpenAd.testAd); // switched off: no request
        CardUtils.openAdConfig = "1";
        AppOpenAd.testAd = null;
        manager.fetchAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd); // no fill

        // A load takes and clears testAd, so it has to be set again for each fetch that should
        // fill.
        AppOpenAd.testAd = ad;
        manager.fetchAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, manager.appOpenAd);

        // StartActivity must exist before onStart, because the check below reads its black_view.
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        manager.onStart();
        // Showing posts the shown, impression and dismissed callbacks to the main looper, so all
        // three run in this single idle.
        shadowOf(Looper.getMainLooper()).idle();
        // shown over a black view, then dismissed: the screens hide the view again on hideBlackView
        assertEquals(View.VISIBLE, home.findViewById(R.id.black_view).getVisibility());
        assertTrue(CardUtils.hideBlackView);
        // After dismissal the manager has dropped the ad it showed, so a later onStart needs a
        // fresh fetch.
        assertNull(manager.appOpenAd);
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void premiumUserGetsNoAppOpenAd() {
        // The premium flag lives in AnalyticsInitializer's shared preferences; with it set, the
        // "1" switch below must not lead to a load.
        AnalyticsInitializer.getInstance(CardMainApp.getInstance()).prefs.edit().putBoolean("premium", true).commit();
        CardUtils.openAdConfig = "1";
        AppOpenManager manager = new AppOpenManager(CardMainApp.getInstance());
        AppOpenAd.testAd = new AppOpenAd();
        manager.fetchAd();
        manager.onStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);
        // testAd is still set, which proves no load was requested, since any load takes and clears
        // it.
        assertNotNull(AppOpenAd.testAd);
    }
}
