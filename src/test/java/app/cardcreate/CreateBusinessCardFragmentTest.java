/*
 * Drives the card-category carousel in a launched CardsCategory: next and previous buttons, the
 * automatic slide timer and the click that opens the card list. The activity is paused during
 * manual clicks so the timer cannot move pages, and resumed only for the automatic-advance checks.
 * awaitPage polls up to 80 times at 50 ms, about 4 seconds, for a given page.
 */
package app.cardcreate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.CardList;
import com.renlera.master.bussiness.card.carkmaker.invitation.Activities.CardsCategory;
import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CreateBusinessCardFragmentTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitPage(ViewPager2 pager, int page) throws InterruptedException {
        // The slide timer runs on real time and posts each step to the main looper.
        for (int i = 0; i < 80 && pager.getCurrentItem() != page; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(page, pager.getCurrentItem());
    }

    @Test
    public void carouselMovesByButtonsAndByItselfAndOpensCardList() throws Exception {
        ActivityController<CardsCategory> controller = Robolectric.buildActivity(CardsCategory.class).setup();
        idle();
        // The carousel lives in the fragment tagged "f0".
        View view = controller.get().getSupportFragmentManager().findFragmentByTag("f0").getView();
        ViewPager2 pager = view.findViewById(R.id.view_pager);
        assertEquals(8, pager.getAdapter().getItemCount());
        controller.pause();

        for (int i = 0; i < 9; i++) {
            view.findViewById(R.id.icon_next).performClick();
            idle();
        }
        // Nine next clicks on eight pages stop at the last index, 7, without wrapping.
        assertEquals(7, pager.getCurrentItem());
        view.findViewById(R.id.icon_previous).performClick();
        idle();
        assertEquals(6, pager.getCurrentItem());
        // Page 6 shows the medical-card caption.
        assertEquals(controller.get().getString(R.string.MedicalCard), ((TextView) view.findViewById(R.id.slider_text)).getText().toString());

        controller.resume();
        awaitPage(pager, 7);
        // The timer moves from 7 to 0, so it wraps around where the next button stops.
        awaitPage(pager, 0);
        controller.pause();
        idle();

        // The pager's first child is its internal RecyclerView, which holds the page views.
        RecyclerView cells = (RecyclerView) pager.getChildAt(0);
        cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CardList.class.getName(), next.getComponent().getClassName());
        // Clicking the image on page 0 starts CardList with Position 1, one more than the page
        // index.
        assertEquals(1, next.getIntExtra("Position", 0));
    }
}
