/*
 * Backs the card lists with the cardsTables DAO. setCategory feeds a MutableLiveData, and
 * switchMap turns each category into that category's query, so allCards follows the latest
 * category and emits nothing until one is set. Favourite writes run on AppDataBase's executor, off
 * the main thread.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.database.AppDataBase;

import java.util.List;

import app.data.FavouriteStore;
import app.model.CardItem;
import dao.CardsTableDao;
import kotlin.jvm.functions.Function1;

// The cards of one category and the favourites, from the cardsTables table.
public class CardViewModel extends AndroidViewModel implements FavouriteStore {
    public final CardsTableDao dao;
    public final MutableLiveData<Integer> category = new MutableLiveData<>();
    public final LiveData<List<CardItem>> allCards;

    public CardViewModel(Application application) {
        super(application);
        dao = AppDataBase.getInstance(application).cardsTableDao();
        // Each new category swaps the observed query, and the previous category's LiveData stops
        // being observed.
        allCards = Transformations.switchMap(category, (Function1<Integer, LiveData<List<CardItem>>>) dao::getCardsByCategory);
    }

    // The cards of the category given to setCategory.
    public LiveData<List<CardItem>> getAllCards() {
        return allCards;
    }

    public void setCategory(int category) {
        // setValue has to be called on the main thread.
        this.category.setValue(category);
    }

    public LiveData<List<CardItem>> getFavouriteCards() {
        // Each call returns a new LiveData from the DAO.
        return dao.getFavouriteCards();
    }

    @Override
    public void setFavourite(int id, boolean favourite) {
        AppDataBase.databaseExecutor.execute(() -> dao.setFavourite(id, favourite));
    }
}
