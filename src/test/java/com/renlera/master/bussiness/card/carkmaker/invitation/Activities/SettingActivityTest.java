/*
 * Exercises SettingActivity's settings list on a tall 400x1200 dp screen, so all eight rows are
 * laid out as children and getChildAt(i) matches position i. Before each test the
 * AnalyticsInitializer singleton is cleared. After each test the default locale is set back to
 * English, so a language switch does not carry into the next test. The tests cover row order, the
 * screen each row starts, how premium affects the remove-ads row, and the restart after a language
 * change.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.analytics.AnalyticsInitializer;
import app.card.CardUtils;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class SettingActivityTest {

    @Before
    public void freshPreferences() {
        // With the singleton cleared, the next getInstance builds a fresh one against this test's
        // application, whose preferences Robolectric starts empty.
        AnalyticsInitializer.instance = null;
    }

    @After
    public void englishAgain() {
        Locale.setDefault(Locale.ENGLISH);
    }

    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs the posted work so the list has laid out its rows before tests read them.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns the next intent the activity started, or null if the click started nothing.
     */
    private Intent click(SettingActivity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.recyler_view_setting);
        list.getChildAt(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsEightRowsInOrder() {
        SettingActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyler_view_setting);
        int[] titles = {R.string.favourites, R.string.cards_templates, R.string.feedback, R.string.privacy_policy,
                R.string.AdRemove, R.string.shareApp, R.string.rate_us, R.string.more_apps};
        // All eight rows can be children at once only because of the tall screen qualifier.
        assertEquals(8, list.getChildCount());
        for (int i = 0; i < 8; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_main_title);
            assertEquals(activity.getString(titles[i]), title.getText().toString());
        }
        // With no saved choice, the language label reads English.
        assertEquals("English", ((TextView) activity.findViewById(R.id.tv_title_desc)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eachRowOpensItsScreen() {
        SettingActivity activity = open();
        Intent favourites = click(activity, 0);
        assertEquals(SelectACardActivity.class.getName(), favourites.getComponent().getClassName());
        assertEquals("Cards_FAVOURITE", favourites.getStringExtra("key_card"));
        // The templates row opens CardList with Position 9.
        Intent templates = click(activity, 1);
        assertEquals(CardList.class.getName(), templates.getComponent().getClassName());
        assertEquals(9, templates.getIntExtra("Position", 0));
        assertEquals(FeedbackActivity.class.getName(), click(activity, 2).getComponent().getClassName());
        Intent privacy = click(activity, 3);
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        // Builds the privacy screen from the captured intent and checks that its window text
        // contains the heading.
        PrivacyPolicy policy = Robolectric.buildActivity(PrivacyPolicy.class, privacy).setup().get();
        assertTrue(shadowOf(policy.getWindow().getDecorView()).innerText().contains("Privacy Policy"));

        // The share row wraps an ACTION_SEND text in a chooser; that text must contain the store
        // details link.
        Intent share = click(activity, 5);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com/store/apps/details?id="));

        // Rate and more apps start only when an app takes the link.
        ResolveInfo store = new ResolveInfo();
        // Package and name are both set to store. A single fake activity registered for each
        // ACTION_VIEW link lets the package manager resolve both links below.
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = store.activityInfo.name = "store";
        for (String page : new String[]{"details?id=" + activity.getPackageName(), "developer?id=Demo+Apps+Team"})
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + page)), store);
        // Row 6 opens the app's own details page, and row 7 opens the developer page.
        assertTrue(click(activity, 6).getDataString().endsWith("/details?id=" + activity.getPackageName()));
        assertTrue(click(activity, 7).getDataString().endsWith("/developer?id=Demo+Apps+Team"));
    }

    @Test
    public void removeAdsReachesTheScreenAndPremiumStaysOff() {
        SettingActivity activity = open();
        // The adapter's listener is the activity itself, so row clicks come back to it.
        assertSame(activity, activity.settingsAdapter.listener);
        // Remove ads starts no activity, and neither the ad-free setting nor CardUtils.flagThree
        // is switched on.
        assertNull(click(activity, 4));
        assertFalse(AnalyticsInitializer.getInstance(activity).isAdFree());
        assertFalse(CardUtils.flagThree);
    }

    @Test
    public void premiumHidesOnlyTheRemoveAdsRow() {
        // commit() writes the premium flag at once, before the activity is built.
        AnalyticsInitializer.getInstance(RuntimeEnvironment.getApplication()).prefs.edit().putBoolean("premium", true).commit();
        SettingActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recyler_view_setting);
        // With premium on, row 2 stays visible and only row 4, remove ads, is hidden.
        assertEquals(View.VISIBLE, list.getChildAt(2).getVisibility());
        assertEquals(View.GONE, list.getChildAt(4).getVisibility());
        // the hidden row's holder, recycled for another entry, shows again
        activity.settingsAdapter.onBindViewHolder(list.getChildViewHolder(list.getChildAt(4)), 2);
        // Binding the same holder to position 2 must set it back to VISIBLE.
        assertEquals(View.VISIBLE, list.getChildAt(4).getVisibility());
    }

    @Test
    public void anotherLanguageIsSavedAndRestartsAtStart() {
        SettingActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.spinner_lang);
        // Position 2 is expected to store the code de.
        spinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        AnalyticsInitializer prefs = AnalyticsInitializer.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(2, prefs.getLanguagePosition());
        assertEquals("de", prefs.getLanguageCode());
        // The language choice is saved, this screen finishes, and StartActivity is started with
        // FLAG_ACTIVITY_CLEAR_TOP. The bit test checks that flag without caring about other flags.
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, StartActivity.class), restart.getComponent());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, restart).setup().get();
        // A StartActivity built from that intent must have resources in German.
        assertEquals("de", start.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
