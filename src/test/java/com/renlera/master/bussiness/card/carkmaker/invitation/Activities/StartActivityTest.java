/*
 * Checks the home screen. Each of the six buttons starts its screen with the expected fragPos
 * extra, back asks before leaving through the thank-you screen, and a saved language code is
 * applied to a newly built StartActivity. tearDown resets the static exit flag and the default
 * locale, since both last beyond a single test.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.analytics.AnalyticsInitializer;
import app.card.CardUtils;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @After
    public void tearDown() {
        CardUtils.exitApp = false;
        Locale.setDefault(Locale.US);
    }

    @Test
    public void homeOpensEachScreen() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        int[] buttons = {R.id.btn_business, R.id.btn_invitation, R.id.btn_greeting, R.id.btn_logo, R.id.btn_gallery, R.id.btn_settings};
        Class<?>[] screens = {CardsCategory.class, CardsCategory.class, CardsCategory.class, CreateLogoActivity.class, GalleryActivity.class, SettingActivity.class};
        // null means the intent carries no fragPos extra at all, because getStringExtra returns
        // null for a missing key.
        String[] pages = {null, "invitationFrag", "greetingFrag", null, null, null};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // intent from its own click.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(pages[i], intent.getStringExtra("fragPos"));
        }
    }

    @Test
    public void backAsksThenExitsThroughThankYouScreen() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The first back press only shows the dialog: nothing is started and the exit flag stays
        // false.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(CardUtils.exitApp);
        assertNull(shadowOf(home).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive button before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CardUtils.exitApp);
        assertEquals(ThankYouScreeenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void savedLanguageIsApplied() {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Saves de through the first screen; the second StartActivity reads it when it is created.
        AnalyticsInitializer.getInstance(home).setLanguageCode("de");
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals("de", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
