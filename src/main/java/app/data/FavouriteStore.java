package app.data;

// Where a card's favourite mark is kept.
public interface FavouriteStore {
    void setFavourite(int id, boolean favourite);
}
