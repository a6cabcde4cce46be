/*
 * Checks SelectACardActivity's card lists against the Room database. Before each test the database
 * singleton is cleared and the cards from CardUtils.buildInvitationAndGreetingCards() are passed
 * to RatePromptHelper.showPrompt; drain() then waits on AppDataBase.databaseExecutor. until()
 * polls real time and the main looper together until the lists reach the expected counts. The
 * favourite toggle is checked across two activities that read the same data.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;
import com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.database.AppDataBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.card.CardUtils;
import app.cardui.SelectCardAdapter;
import app.model.CardItem;
import app.rating.RatePromptHelper;

@RunWith(RobolectricTestRunner.class)
public class SelectACardActivityTest {
    @Before
    public void fillCards() throws Exception {
        // Clearing the static instance makes the database singleton get built again for this test
        // rather than reused from an earlier one.
        AppDataBase.instance = null;
        new RatePromptHelper(RuntimeEnvironment.getApplication()).showPrompt(CardUtils.buildInvitationAndGreetingCards());
        drain();
    }

    static void drain() throws Exception {
        // Five parties: four tasks on the executor plus this thread. The await returns only once
        // four executor threads block at the barrier together. If the executor runs at most four
        // tasks at a time, every task queued earlier has then finished. With fewer threads, the 10
        // second await throws TimeoutException.
        CyclicBarrier barrier = new CyclicBarrier(5);
        for (int i = 0; i < 4; i++)
            AppDataBase.databaseExecutor.execute(() -> {
                try { barrier.await(); } catch (Exception ignored) { }
            });
        barrier.await(10, TimeUnit.SECONDS);
    }

    /**
     * Up to 500 rounds of a 10 ms real sleep plus 10 ms of looper time, about five seconds in all,
     * so background threads progress while main-thread posts run. The final assert fails if the
     * condition never holds.
     */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the clock moves too: Picasso batches its answers by it
        }
        assertTrue(done.getAsBoolean());
    }

    private static SelectACardActivity open(String key, int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectACardActivity.class)
                .putExtra("key_card", key).putExtra("card_pos", category).putExtra("headings", "Thank You Greetings Card");
        return Robolectric.buildActivity(SelectACardActivity.class, intent).setup().get();
    }

    /**
     * Waits until the adapter holds count items and, when that is not zero, the first row is
     * bound, so callers can click it at once.
     */
    private static RecyclerView shown(SelectACardActivity screen, int count) throws Exception {
        RecyclerView list = screen.findViewById(R.id.recycler_view_card);
        until(() -> list.getAdapter().getItemCount() == count && (count == 0 || list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    private static List<CardItem> cards(RecyclerView list) {
        // This is the adapter's current list, which changes asynchronously after database writes;
        // callers therefore check it through until().
        return ((SelectCardAdapter) list.getAdapter()).getCurrentList();
    }

    @Test
    public void listsCategoryCardsAndHeartTogglesFavourite() throws Exception {
        SelectACardActivity all = open("Cards_ALL", 15);
        // Category 15 in Cards_ALL mode shows eight cards, the first being thank_card_1.
        RecyclerView grid = shown(all, 8);
        assertEquals("Thank You Greetings Card", ((TextView) all.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(View.GONE, all.findViewById(R.id.tv_no_data).getVisibility());
        CardItem first = cards(grid).get(0);
        assertEquals("thank_card_1", first.imageName);

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon_favt).performClick();
        // The heart click's database work runs on the executor: drain waits for it, then until
        // waits for the refreshed list to mark the card as a favourite.
        drain();
        until(() -> cards(grid).get(0).favourite);

        // A second activity in favourites mode shows only that card. Clearing its heart empties
        // the list and shows the no-data text.
        SelectACardActivity favourites = open("Cards_FAVOURITE", 0);
        RecyclerView marked = shown(favourites, 1);
        assertEquals(first.id, cards(marked).get(0).id);
        marked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon_favt).performClick();
        drain();
        shown(favourites, 0);
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.tv_no_data).getVisibility());
    }

    /**
     * getIntExtra falls back to 0, so an expected value of 0 would also pass when the extra is
     * missing.
     */
    private static void assertOpensEditor(SelectACardActivity screen, View card, int cardPos, int category) {
        card.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertEquals(EditCardActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(cardPos, edit.getIntExtra("cardPos", 0));
        assertEquals(category, edit.getIntExtra("catid", 0));
    }

    @Test
    public void cardsOfAListOrAGeneralStripOpenTheEditorAtTheirTemplate() throws Exception {
        SelectACardActivity halloween = open("Cards_ALL", 6);
        // In category 6, the first card opens template 17 of category 6.
        assertOpensEditor(halloween, shown(halloween, 8).findViewHolderForAdapterPosition(0).itemView, 17, 6);

        SelectACardActivity general = open("Cards_GENERAL", 13);
        RecyclerView rows = general.findViewById(R.id.recycler_view_card);
        // Cards_GENERAL shows nine category rows, checked without waiting. Each row has its own
        // horizontal strip, and the second card of the Thank You strip opens template 2 of
        // category 15.
        assertEquals(9, rows.getAdapter().getItemCount());
        View thanks = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Thank You", ((TextView) thanks.findViewById(R.id.item_name)).getText().toString());
        RecyclerView strip = thanks.findViewById(R.id.recyler_view);
        assertEquals(8, strip.getAdapter().getItemCount());
        assertOpensEditor(general, strip.findViewHolderForAdapterPosition(1).itemView, 2, 15);
    }
}
