/*
 * Implements the abstract card database on top of Room's open-helper machinery for the single
 * cardsTables table. createOpenHelper wraps a RoomOpenHelper delegate at schema version 1 inside a
 * SupportSQLite helper taken from the configuration's factory. The delegate's hooks create, drop,
 * validate and open that table. onOpen stores the handle and starts the invalidation tracker built
 * by createInvalidationTracker, which watches only cardsTables. clearAllTables and the lazily
 * built DAO both reach the file through that same open helper.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.database;

import androidx.room.InvalidationTracker;

import dao.CardsTableDao;
import dao.CardsTableDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Volatile so the unlocked first check in cardsTableDao sees a fully constructed DAO published
  // by another thread.
  public volatile CardsTableDao _cardsTableDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so the tracker reports
    // changes to cardsTables alone.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cardsTables");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate is the same one that createAllTables writes
    // into room_master_table, and RoomOpenHelper compares against it when an existing file is
    // opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This statement must match the expected columns checked in onValidateSchema below, or opening an
        // existing database reports cardsTables as mismatched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cardsTables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `category` INTEGER NOT NULL, `cardsresources` TEXT, `favourite` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row, even if this
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa8f7f61903826cbd0c16c8f91c648dc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only cardsTables is dropped here, and room_master_table stays. Listeners then get
        // onDestructiveMigration after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `cardsTables`");
        // mCallbacks may be null, so every callback loop checks it first. The size is read once per loop.
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is set up and before any callback
        // in mCallbacks is notified.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing is needed after a migration for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are removed before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of cardsTables. Only id has primary-key position 1. cardsresources is the
        // one column with notNull false, matching the TEXT column declared without NOT NULL in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsCardsTables = new HashMap<String, TableInfo.Column>(5);
        _columnsCardsTables.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCardsTables.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsCardsTables.put("category", new TableInfo.Column("category", "INTEGER", true, 0, null, 1));
        _columnsCardsTables.put("cardsresources", new TableInfo.Column("cardsresources", "TEXT", false, 0, null, 1));
        _columnsCardsTables.put("favourite", new TableInfo.Column("favourite", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCardsTables = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCardsTables = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCardsTables = new TableInfo("cardsTables", _columnsCardsTables, _foreignKeysCardsTables, _indicesCardsTables);
        // TableInfo.read describes the table as it exists in the file. Any difference in columns,
        // foreign keys or indices fails validation, and the message prints both the expected and
        // the found form.
        final TableInfo _existingCardsTables = TableInfo.read(_db, "cardsTables");
        if (!_infoCardsTables.equals(_existingCardsTables)) {
          return new RoomOpenHelper.ValidationResult(false, "cardsTables(com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.entity.CardsTable).\n"
                  + " Expected:\n" + _infoCardsTables + "\n"
                  + " Found:\n" + _existingCardsTables);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "fa8f7f61903826cbd0c16c8f91c648dc", "ca45fde5d3e1651fcd85d7e5004ce41d");
    // The helper gets the configured file name and this callback, so the delegate hooks above run
    // whenever that helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The delete runs inside a transaction. The finally block ends it whether or not it succeeded,
    // then runs a full WAL checkpoint and closes its cursor. VACUUM runs only when no outer
    // transaction is still open, since SQLite refuses VACUUM inside a transaction.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cardsTables`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Only CardsTableDao is listed, with whatever converter classes its implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CardsTableDao.class, CardsTableDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CardsTableDao cardsTableDao() {
    // Double-checked locking: once the DAO exists, the lock is skipped. The second null check
    // inside the lock stops two racing threads from each building a CardsTableDao_Impl.
    if (_cardsTableDao != null) {
      return _cardsTableDao;
    } else {
      synchronized(this) {
        if(_cardsTableDao == null) {
          _cardsTableDao = new CardsTableDao_Impl(this);
        }
        return _cardsTableDao;
      }
    }
  }
}
