/*
 * Checks the database the app builds at start-up. After CardsCategory's start-up steps it holds
 * 112 rows, and a second start adds none. A category query returns only that category's cards, and
 * a favourite flag survives closing and reopening. Writes run on AppDataBase.databaseExecutor, so
 * the tests wait for that pool before reading rows. LiveData is read by observing it and pumping
 * the main looper. AppDataBase.instance is a static singleton, so it is cleared before each test,
 * which makes getInstance open a new one.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import app.card.CardUtils;
import app.model.CardItem;
import app.rating.RatePromptHelper;
import viewmodel.CardViewModel;

@RunWith(RobolectricTestRunner.class)
public class AppDataBaseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        AppDataBase.instance = null;
    }

    // As CardsCategory does on every start.
    private void startCardsCategory() throws Exception {
        RatePromptHelper ratePrompt = new RatePromptHelper(app);
        if (!ratePrompt.isRated())
            ratePrompt.showPrompt(CardUtils.buildInvitationAndGreetingCards());
        // Writes queued by this start run on the database executor, so the pool is drained before
        // the caller counts or reads rows.
        drainDatabaseExecutor();
    }

    // All four pool threads meet at the barrier only once every earlier task has finished.
    private static void drainDatabaseExecutor() throws Exception {
        // Five parties are four pool tasks plus this thread. This relies on the pool having
        // exactly four threads. With more, an earlier task could still be running on a thread
        // outside the barrier. With fewer, the barrier never fills and the wait below throws
        // TimeoutException after 10 seconds.
        CyclicBarrier barrier = new CyclicBarrier(5);
        for (int i = 0; i < 4; i++)
            AppDataBase.databaseExecutor.execute(() -> {
                // Exceptions are swallowed, so a pool thread whose barrier breaks simply ends this
                // task.
                try { barrier.await(); } catch (Exception ignored) { }
            });
        barrier.await(10, TimeUnit.SECONDS);
    }

    /**
     * A no-op observer makes the LiveData active so it delivers a value. The loop then polls up to
     * 500 times, 10 ms apart (about 5 seconds), pumping the main looper so posted values arrive.
     * It returns null if none came in time.
     */
    private static List<CardItem> await(LiveData<List<CardItem>> data) throws Exception {
        data.observeForever(list -> { });
        for (int i = 0; i < 500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private int rowCount() {
        // A raw query that bypasses the view model, so it counts every row of cardsTables whatever
        // its category.
        try (Cursor c = AppDataBase.getInstance(app).query("SELECT COUNT(*) FROM cardsTables", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void fillsOnFirstRunOnly() throws Exception {
        startCardsCategory();
        assertEquals(112, rowCount());
        // A second start must leave the count at 112, so rows are never inserted twice.
        startCardsCategory();
        assertEquals(112, rowCount());
    }

    @Test
    public void listsCategoryAndKeepsFavouriteAfterReopen() throws Exception {
        startCardsCategory();
        CardViewModel model = new CardViewModel(app);
        model.setCategory(4);
        List<CardItem> birthday = await(model.getAllCards());
        // Category 4 has 8 cards, and the loop below checks that no card from another category
        // slipped in.
        assertEquals(8, birthday.size());
        for (CardItem card : birthday) assertEquals(4, card.categoryId);
        assertTrue(await(model.getFavouriteCards()).isEmpty());

        CardItem card = birthday.get(2);
        model.setFavourite(card.id, true);
        // setFavourite writes on the executor, so the pool is drained before the database is
        // closed; otherwise the write could be lost or hit a closed database.
        drainDatabaseExecutor();
        AppDataBase.instance.close();
        // Clearing the closed singleton forces the new view model below to read from a freshly
        // opened database.
        AppDataBase.instance = null;

        List<CardItem> favourites = await(new CardViewModel(app).getFavouriteCards());
        assertEquals(1, favourites.size());
        // Fields are compared rather than objects, since the list now comes from the reopened
        // database; index 2 is the third card, so its image is number 3.
        assertEquals(card.cardPosition, favourites.get(0).cardPosition);
        assertEquals("birthday_invitations_card_3", favourites.get(0).imageName);
        assertTrue(favourites.get(0).favourite);
    }
}
