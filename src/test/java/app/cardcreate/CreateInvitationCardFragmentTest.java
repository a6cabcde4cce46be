/*
 * Checks that the invitation and greeting category pages each list seven tiles, and that tapping a
 * tile starts the card-selection activity with the extras that choose its cards. show attaches a
 * fragment to a fresh host activity and returns the fragment's category list. tap checks the
 * tile's label, clicks it and returns the intent that was launched. Each show call replaces host,
 * so tap reads the activity of the page shown most recently.
 */
package app.cardcreate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.SelectACardActivity;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateInvitationCardFragmentTest {
    private AppCompatActivity host;

    /**
     * commitNow attaches the fragment synchronously, and idling the main looper runs the posted
     * layout work, so the RecyclerView has bound view holders before tap looks one up by position.
     */
    private RecyclerView show(Fragment page) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page.requireView().findViewById(R.id.recyler_view_category);
    }

    private Intent tap(RecyclerView grid, int position) {
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(position);
        // Only positions 0 and 3 are tapped here, so the expected label is Wedding for position 0
        // and General for any other position.
        assertEquals(host.getString(position == 0 ? R.string.Wedding : R.string.General), ((TextView) row.itemView.findViewById(R.id.tv_text)).getText().toString());
        row.itemView.performClick();
        // Robolectric records the activity start caused by the click instead of launching it, and
        // hands it back here.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectACardActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void invitationAndGreetingPagesListCategoriesAndOpenTheirCards() {
        RecyclerView invitations = show(new CreateInvitationCardFragment());
        assertEquals(7, invitations.getAdapter().getItemCount());
        Intent wedding = tap(invitations, 0);
        assertEquals(1, wedding.getIntExtra("card_pos", 0));
        assertEquals("Cards_ALL", wedding.getStringExtra("key_card"));
        assertEquals("Wedding Invitation Card", wedding.getStringExtra("headings"));

        RecyclerView greetings = show(new CreateGreetingCardFragment());
        assertEquals(7, greetings.getAdapter().getItemCount());
        Intent general = tap(greetings, 3);
        assertEquals(13, general.getIntExtra("card_pos", 0));
        assertEquals("Cards_GENERAL", general.getStringExtra("key_card"));
        assertEquals("General Greetings Card", general.getStringExtra("headings"));
    }
}
