/*
 * Room DAO for the cardsTables table: a bulk insert, per-category and favourite queries observed
 * as LiveData, and an update of the favourite flag by id.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import app.model.CardItem;

@Dao
public interface CardsTableDao {
    @Insert
    void insertAll(List<CardItem> cards);

    @Query("SELECT * FROM cardsTables WHERE category = :category")
    LiveData<List<CardItem>> getCardsByCategory(int category);

    @Query("SELECT * FROM cardsTables WHERE favourite = 1")
    LiveData<List<CardItem>> getFavouriteCards();

    @Query("UPDATE cardsTables SET favourite = :favourite WHERE id = :id")
    void setFavourite(int id, boolean favourite);
}
