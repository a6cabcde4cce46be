package com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.database;

import androidx.room.InvalidationTracker;

import dao.CardsTableDao;
import dao.CardsTableDao_Impl;

import i1.n_2;
import i1.o0_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.g_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  public volatile CardsTableDao _cardsTableDao;

  @Override
  public InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cardsTables");
  }

  @Override
  public l1.c_2 h(n_2 configuration) {
    final o0_2 _openCallback = new o0_2(configuration, new o0_2.a_2(1) {
      @Override
      public void a(l1.b_2 _db) {
        // This statement must match the expected columns checked in g below, or opening an
        // existing database reports cardsTables as mismatched.
        _db.r("CREATE TABLE IF NOT EXISTS `cardsTables` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `category` INTEGER NOT NULL, `cardsresources` TEXT, `favourite` INTEGER NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash. The same string is passed with the open callback below,
        // so both must change together.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa8f7f61903826cbd0c16c8f91c648dc')");
      }

      @Override
      public void b(l1.b_2 _db) {
        // All card rows are lost here, before the registered callbacks run.
        _db.r("DROP TABLE IF EXISTS `cardsTables`");
        // h may be null, so every callback loop checks it first. The size is read once per loop.
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(l1.b_2 _db) {
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(l1.b_2 _db) {
        // The handle is stored before t runs and before any callback in h is notified.
        AppDataBase_Impl.this.a = _db;
        AppDataBase_Impl.this.t(_db);
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(l1.b_2 _db) {
      }

      @Override
      public void f(l1.b_2 _db) {
        k1.c_2.a(_db);
      }

      @Override
      public o0_2.b_2 g(l1.b_2 _db) {
        final HashMap<String, g_2.a_2> _columnsCardsTables = new HashMap<String, g_2.a_2>(5);
        // The third argument is false only for cardsresources, the one column created without NOT
        // NULL. The fourth is 1 only for id, the primary key.
        _columnsCardsTables.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCardsTables.put("position", new g_2.a_2("position", "INTEGER", true, 0, null, 1));
        _columnsCardsTables.put("category", new g_2.a_2("category", "INTEGER", true, 0, null, 1));
        _columnsCardsTables.put("cardsresources", new g_2.a_2("cardsresources", "TEXT", false, 0, null, 1));
        _columnsCardsTables.put("favourite", new g_2.a_2("favourite", "INTEGER", true, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCardsTables = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCardsTables = new HashSet<g_2.d_2>(0);
        final g_2 _infoCardsTables = new g_2("cardsTables", _columnsCardsTables, _foreignKeysCardsTables, _indicesCardsTables);
        final g_2 _existingCardsTables = g_2.a(_db, "cardsTables");
        // Expected columns, foreign keys and indices are compared with what the open database
        // reports. Any difference returns false with both descriptions for the error text.
        if (!_infoCardsTables.equals(_existingCardsTables)) {
          return new o0_2.b_2(false, "cardsTables(com.renlera.master.bussiness.card.carkmaker.invitation.RoomDB.entity.CardsTable).\n"
                  + " Expected:\n" + _infoCardsTables + "\n"
                  + " Found:\n" + _existingCardsTables);
        }
        return new o0_2.b_2(true, null);
      }
    }, "fa8f7f61903826cbd0c16c8f91c648dc", "ca45fde5d3e1651fcd85d7e5004ce41d");
    final l1.c_2.b_2 _sqliteConfig = l1.c_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final l1.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> n() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Converters the DAO needs are registered under its class.
    _typeConvertersMap.put(CardsTableDao.class, CardsTableDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CardsTableDao cardsTableDao() {
    // Double-checked lazy creation. The volatile field lets the unlocked check see a fully built
    // DAO, and the lock ensures only one is created.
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
