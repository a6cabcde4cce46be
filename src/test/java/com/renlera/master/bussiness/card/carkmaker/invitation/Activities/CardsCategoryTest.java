/*
 * Checks the three-page category screen. The tab views switch a ViewPager2 between the business,
 * invitation and greeting fragments and recolour the tab labels. A string extra chooses the first
 * page shown, and back returns to the start screen. Every check runs after the main looper is
 * idled, because page changes and fragment attachment are posted rather than applied at once.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cardcreate.CreateBusinessCardFragment;
import app.cardcreate.CreateGreetingCardFragment;
import app.cardcreate.CreateInvitationCardFragment;

@RunWith(RobolectricTestRunner.class)
public class CardsCategoryTest {

    /**
     * A null fragPos launches the screen without the extra, so its default page is used. Any other
     * value is passed as the "fragPos" string extra.
     */
    private static CardsCategory open(String fragPos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardsCategory.class);
        CardsCategory activity = Robolectric.buildActivity(CardsCategory.class, fragPos == null ? intent : intent.putExtra("fragPos", fragPos)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static int page(CardsCategory activity) {
        // Reads the pager's current position, which is 0, 1 or 2 for the three pages.
        return ((ViewPager2) activity.findViewById(R.id.viewpager_main)).getCurrentItem();
    }

    @Test
    public void tabButtonsSwitchTheThreePages() {
        CardsCategory activity = open(null);
        int[] tabs = {R.id.tv_business_card, R.id.tv_invitation_card, R.id.tv_greetings_card};
        Class<?>[] pages = {CreateBusinessCardFragment.class, CreateInvitationCardFragment.class, CreateGreetingCardFragment.class};
        // Visiting pages 1, 2 and then 0 means every click moves away from the page already shown.
        // This includes the jump from the last page back to the first.
        for (int i : new int[]{1, 2, 0}) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, page(activity));
            // ViewPager2 tags each fragment it adds with "f" followed by its item id. This lookup
            // therefore relies on item ids that equal positions.
            assertTrue(pages[i].isInstance(activity.getSupportFragmentManager().findFragmentByTag("f" + i)));
            assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), ((TextView) activity.findViewById(tabs[i])).getCurrentTextColor());
            // (i + 1) % 3 picks one other tab. For example, i = 2 checks tab 0. Only that
            // neighbour is checked for the inactive white colour.
            assertEquals(ContextCompat.getColor(activity, R.color.colorWhitenew), ((TextView) activity.findViewById(tabs[(i + 1) % 3])).getCurrentTextColor());
        }
    }

    @Test
    public void extrasPickTheStartPageAndBackGoesHome() {
        // "greetingFrag" is expected to open page 2, and "invitationFrag" page 1.
        assertEquals(2, page(open("greetingFrag")));
        CardsCategory invitation = open("invitationFrag");
        assertEquals(1, page(invitation));
        // One back press must both start StartActivity and finish this screen.
        invitation.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(invitation).getNextStartedActivity().getComponent().getClassName());
        assertTrue(invitation.isFinishing());
    }
}
