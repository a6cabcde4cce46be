/*
 * Tests AdController's banner and native slots for network "1" (AdView and AdLoader), network "2"
 * (the second library's AdView and NativeAd) and "0". Fills come from static test switches. Loads
 * that follow in the same test get no fill without the switches being reset, which shows that each
 * switch serves one load. Every load is followed by idling the main looper so that the callbacks
 * run before the asserts.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    private Activity activity;
    private AdController controller;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The controller gets null for its first two arguments and both the application and
        // activity contexts.
        controller = new AdController(null, null, activity.getApplicationContext(), activity);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void banner(String network, LinearLayout layout) {
        controller.showBanner(network, layout, "admob-unit", "fb-placement", activity);
        idle();
    }

    private void nativeAd(String network, FrameLayout slot) {
        controller.showNativeAd(network, slot, "admob-unit", "fb-placement", false, activity);
        idle();
    }

    @Test
    public void bannerIsPlacedByEachNetworkAndNoFillAddsNothing() {
        LinearLayout layout = new LinearLayout(activity);
        AdView.testFill = true;
        banner("1", layout);
        // The filled banner added to the layout is the controller's own banner view.
        assertSame(controller.getBannerAd(), layout.getChildAt(0));
        com.facebook.ads.AdView.testFill = true;
        banner("2", layout);
        // The network "2" banner replaces the first one, so the layout still has one child.
        assertEquals(1, layout.getChildCount());
        assertSame(controller.getFbBannerView(), layout.getChildAt(0));

        LinearLayout unfilled = new LinearLayout(activity);
        banner("1", unfilled);
        banner("2", unfilled);
        // Both switches were used by the earlier loads, so these loads get no fill and nothing is
        // added.
        assertEquals(0, unfilled.getChildCount());

        banner("0", layout);
        // Network "0" clears the layout and sets it to GONE.
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void nativeAdIsPlacedByEachNetworkAndFailureHidesTheSlot() {
        FrameLayout slot = new FrameLayout(activity);
        AdLoader.testAd = new NativeAd() {
            public String getAdvertiser() { return "Advertiser"; }
            public String getBody() { return null; }
            public String getCallToAction() { return "Install"; }
            public String getHeadline() { return "Headline"; }
            public Image getIcon() { return null; }
            public String getPrice() { return null; }
            public Double getStarRating() { return 4.5; }
            public String getStore() { return null; }
        };
        nativeAd("1", slot);
        NativeAdView adView = (NativeAdView) slot.getChildAt(0);
        assertEquals("Headline", ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) adView.getCallToActionView()).getText().toString());
        // The body and icon are null in the test ad, so their views are hidden, while headline and
        // call to action are filled.
        assertEquals(View.GONE, adView.getBodyView().getVisibility());
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertNotNull(adView.getMediaView());

        com.facebook.ads.NativeAd.testFill = true;
        nativeAd("2", slot);
        assertEquals(1, slot.getChildCount());
        // The network "2" ad replaces the previous view with an inflated layout that has the
        // native ad container.
        assertNotNull(slot.getChildAt(0).findViewById(R.id.native_ad_container));

        nativeAd("2", slot);
        assertEquals(View.GONE, slot.getVisibility());
        // A failed network "2" load hides the slot but keeps the view already in it.
        assertEquals(1, slot.getChildCount());

        slot.setVisibility(View.VISIBLE);
        nativeAd("1", slot);
        assertEquals(View.GONE, slot.getVisibility());
        // A failed network "1" load hides the slot and removes its child as well.
        assertEquals(0, slot.getChildCount());
    }
}
