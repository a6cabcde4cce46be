package app.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

// A row of the cardsTables table: one invitation or greeting card and its favourite mark.
@Entity(tableName = "cardsTables")
public class CardItem {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "position")
    public int cardPosition;
    @ColumnInfo(name = "category")
    public int categoryId;
    @ColumnInfo(name = "cardsresources")
    public String imageName;
    public boolean favourite;

    public CardItem(int cardPosition, int categoryId, String imageName, boolean favourite) {
        this.cardPosition = cardPosition;
        this.categoryId = categoryId;
        this.imageName = imageName;
        this.favourite = favourite;
    }
}
