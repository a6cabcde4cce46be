/*
 * Tests CardUtils helpers against Robolectric shadows: the network check, lookup of drawables and
 * card-type prefixes, the share chooser, and the rate and store links. The store link is built
 * from the app's own package name and is used as the expected value.
 */
package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CardUtilsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final String storeLink = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        assertTrue(CardUtils.isNetworkAvailable(activity));
        // With the active network cleared, the check must report no network.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(CardUtils.isNetworkAvailable(activity));
    }

    @Test
    public void drawableByNameAndCardTypePrefix() {
        assertEquals(R.drawable.thank_card_1, CardUtils.getDrawableResourceId(activity, "thank_card_1"));
        // An unknown drawable name gives 0 rather than an error.
        assertEquals(0, CardUtils.getDrawableResourceId(activity, "no_such_card"));
        assertEquals("invitations_", CardUtils.getCardTypePrefix(8));
        assertEquals("greetings_", CardUtils.getCardTypePrefix(9));
    }

    @Test
    public void shareOffersTheAppsOwnStoreLink() {
        CardUtils.shareApp(activity);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must hold the app's store link followed by a newline.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(storeLink + "\n"));
    }

    @Test
    public void rateAndStorePageOpenOnlyWhenAStoreCanShowThem() {
        CardUtils.rateApp(activity);
        // No activity resolves the store link yet, so rateApp starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        store(storeLink);
        store("https://play.google.com/store/apps/details?id=other.app");
        CardUtils.rateApp(activity);
        // With both links resolvable, rateApp opens the app's own link and openStorePage puts the
        // given package in the id parameter.
        assertEquals(Uri.parse(storeLink), shadowOf(activity).getNextStartedActivity().getData());
        CardUtils.openStorePage(activity, "other.app");
        assertEquals("other.app", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("id"));
    }

    /**
     * Registers an activity in the store package for an ACTION_VIEW intent on the link, so the
     * shadow package manager can resolve that intent.
     */
    private void store(String link) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.vending";
        info.activityInfo.name = "Store";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), info);
    }
}
