/*
 * Implements CardsTableDao over a RoomDatabase. The bulk insert and the favourite update each run
 * inside their own transaction. The two queries share one helper, which returns LiveData that
 * re-runs its query whenever cardsTables changes while it is observed. Every write first asserts
 * that it is not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.CardItem;

public final class CardsTableDao_Impl implements CardsTableDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<CardItem> __insertionAdapterOfCardItem;
  private final SharedSQLiteStatement __preparedStmtOfSetFavourite;

  public CardsTableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCardItem = new EntityInsertionAdapter<CardItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, which lets the database assign the key
        // for new cards; OR ABORT makes a constraint violation fail the statement.
        return "INSERT OR ABORT INTO `cardsTables` (`id`,`position`,`category`,`cardsresources`,`favourite`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CardItem value) {
        // Bind indexes follow the column list: id, position, category, cardsresources, favourite.
        // The Java field names differ from the column names.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.cardPosition);
        stmt.bindLong(3, value.categoryId);
        if (value.imageName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imageName);
        }
        // Booleans are stored as 1 or 0, which is what the favourite = 1 query matches.
        stmt.bindLong(5, value.favourite ? 1 : 0);
      }
    };
    this.__preparedStmtOfSetFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE cardsTables SET favourite = ? WHERE id = ?";
      }
    };
  }

  @Override
  public void insertAll(List<CardItem> cards) {
    // The whole list goes in one transaction: if any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls back every earlier row of the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCardItem.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setFavourite(int id, boolean favourite) {
    __db.assertNotSuspendingTransaction();
    // The prepared statement is shared, and the release in the outer finally hands it back for the
    // next call even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavourite.acquire();
    // Binds favourite as 1 or 0 first and the id second, matching the order of the placeholders.
    _stmt.bindLong(1, favourite ? 1 : 0);
    _stmt.bindLong(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetFavourite.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CardItem>> getCardsByCategory(int category) {
    // The category is bound once, so every re-run of the returned LiveData queries that same
    // category.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cardsTables WHERE category = ?", 1);
    _statement.bindLong(1, category);
    return __cardsLiveData(_statement);
  }

  @Override
  public LiveData<List<CardItem>> getFavouriteCards() {
    return __cardsLiveData(RoomSQLiteQuery.acquire("SELECT * FROM cardsTables WHERE favourite = 1", 0));
  }

  private LiveData<List<CardItem>> __cardsLiveData(RoomSQLiteQuery _statement) {
    // Any write to cardsTables makes the query re-run while the LiveData is active; false means
    // the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"cardsTables"}, false, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        final int _cursorIndexOfCardsresources = CursorUtil.getColumnIndexOrThrow(_cursor, "cardsresources");
        final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
        final List<CardItem> _result = new ArrayList<CardItem>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Rows are built through the constructor and the id is set afterwards; a NULL
          // cardsresources becomes a null imageName.
          final CardItem _item = new CardItem(_cursor.getInt(_cursorIndexOfPosition), _cursor.getInt(_cursorIndexOfCategory),
              _cursor.isNull(_cursorIndexOfCardsresources) ? null : _cursor.getString(_cursorIndexOfCardsresources),
              _cursor.getInt(_cursorIndexOfFavourite) != 0);
          _item.id = _cursor.getInt(_cursorIndexOfId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The cursor is closed even when a column is missing, a case getColumnIndexOrThrow reports
        // by throwing.
        _cursor.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
