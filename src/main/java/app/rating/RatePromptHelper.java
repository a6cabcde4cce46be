package app.rating;

import android.content.Context;
import android.content.SharedPreferences;

import com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.database.AppDataBase;

import java.util.List;

import app.model.CardItem;

// First-run fill of the cardsTables table with the invitation and greeting cards.
public class RatePromptHelper {
    public final Context context;
    public final SharedPreferences prefs;

    public RatePromptHelper(Context context) {
        this.context = context.getApplicationContext();
        prefs = context.getSharedPreferences("card_maker_prefs", Context.MODE_PRIVATE);
    }

    // True once the table has been filled.
    public boolean isRated() {
        return prefs.getBoolean("cards_filled", false);
    }

    public void showPrompt(List<CardItem> cards) {
        prefs.edit().putBoolean("cards_filled", true).apply();
        AppDataBase.databaseExecutor.execute(() -> AppDataBase.getInstance(context).cardsTableDao().insertAll(cards));
    }
}
