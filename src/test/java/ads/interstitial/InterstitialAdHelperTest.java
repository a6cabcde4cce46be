/*
 * Tests the shared InterstitialAdHelper singleton for network "1", filled through
 * InterstitialAd.testAd, and network "2", filled through the second InterstitialAd class's
 * testFill. Each case loads, shows and waits for dismissal, then checks which ad is still held and
 * whether the dialog is showing. Because the helper is one INSTANCE and its state is static, setUp
 * clears both ads, the last-shown time and the CardUtils flags before every test, or one test's
 * show would change the next.
 */
package ads.interstitial;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.card.CardUtils;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdHelperTest {
    private final InterstitialAdHelper helper = InterstitialAdHelper.INSTANCE;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        helper.setAdmobAd(null);
        helper.setFbAd(null);
        // Resets lastAdShownTime through reflection to 0, so that a show from an earlier test
        // cannot hold back the first show here.
        java.lang.reflect.Field last = InterstitialAdHelper.class.getDeclaredField("lastAdShownTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        CardUtils.flagThree = false;
        CardUtils.trackAdDismissal = true;
        CardUtils.adDismissed = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 100 times, sleeping 50 ms and then running queued main-looper tasks, which
        // allows about 5 seconds for the condition.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * With nothing loaded, loading leaves both ads null, and show must not leave a dialog showing
     * so the flow can continue.
     */
    private void assertNothingLoadedLetsTheFlowGoOn(String network) {
        helper.loadInterstitial(activity, network, 0);
        idle();
        assertNull(helper.getAdmobAd());
        assertNull(helper.getFbAd());
        helper.showInterstitial(activity, network, true, "splash_screen");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void admobAdIsShownAndDismissedThenHeldBackForTheInterval() throws Exception {
        assertNothingLoadedLetsTheFlowGoOn("1");

        InterstitialAd.testAd = new InterstitialAd();
        helper.loadInterstitial(activity, "1", 0);
        idle();
        assertNotNull(helper.getAdmobAd());
        helper.showInterstitial(activity, "1", true, "splash_screen");
        // The dialog shows while the ad is up; after dismissal the ad is cleared and the dialog is
        // closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> CardUtils.adDismissed);
        assertNull(helper.getAdmobAd());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        InterstitialAd.testAd = new InterstitialAd();
        helper.loadInterstitial(activity, "1", 0);
        idle();
        CardUtils.adDismissed = false;
        // This show comes right after the previous one, so it falls inside the interval: nothing
        // is dismissed and the loaded ad is kept.
        helper.showInterstitial(activity, "1", false, "splash_screen");
        Thread.sleep(100);
        idle();
        assertFalse(CardUtils.adDismissed);
        assertNotNull(helper.getAdmobAd());
    }

    @Test
    public void facebookAdIsShownAndDismissed() throws Exception {
        assertNothingLoadedLetsTheFlowGoOn("2");

        com.facebook.ads.InterstitialAd.testFill = true;
        helper.loadInterstitial(activity, "2", 0);
        idle();
        assertTrue(helper.getFbAd().isAdLoaded());
        helper.showInterstitial(activity, "2", true, "splash_screen");
        waitFor(() -> CardUtils.adDismissed);
        assertNull(helper.getFbAd());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void premiumUserIsShownNoAd() {
        // With flagThree set, no ad is shown and no dismissal happens, even though an ad loads.
        CardUtils.flagThree = true;
        InterstitialAd.testAd = new InterstitialAd();
        helper.loadInterstitial(activity, "1", 0);
        idle();
        helper.showInterstitial(activity, "1", true, "splash_screen");
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(helper.getAdmobAd());
        assertFalse(CardUtils.adDismissed);
    }
}
