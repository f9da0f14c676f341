/*
 * When the database is first opened, Room asks createOpenHelper for the SQLite helper. On a new
 * file its delegate creates equipo_favorito and writes the schema identity hash into the master
 * table. On every open it compares the table on disk with the expected columns. Once the file is
 * open, the invalidation tracker is set up on that connection. userDao builds its DAO lazily and
 * keeps one instance.
 */
package com.zalrebex.base;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * AppDataBase as Room 2.2's compiler writes it: the open helper that creates and checks
 * equipo_favorito, the invalidation tracker, clearAllTables and the one ItemDAO_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile pairs with the locked second check in userDao. The first check reads without a lock,
  // and volatile lets it see a DAO built on another thread fully constructed.
  private volatile ItemDAO _itemDAO;

  // The thirteen nullable TEXT columns. Each name must also appear in the CREATE TABLE statement,
  // or the check on open fails.
  private static final String[] COLUMNAS_TEXTO = {"id_institucion", "foto", "nombre_institucion",
      "id_categoria_equipo", "id_sector", "id_token", "id_disciplina", "nombre_torneo", "foto_torneo",
      "id_torneo", "nombre_torneo_aux", "foto_torneo_aux", "token"};

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here matches the version in AppDataBase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Fifteen columns in all: the autoincrement key, thirteen nullable TEXT columns and the
        // NOT NULL integer cambio.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `equipo_favorito` (`id_equipo_favorito` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id_institucion` TEXT, `foto` TEXT, `nombre_institucion` TEXT, `id_categoria_equipo` TEXT, `id_sector` TEXT, `id_token` TEXT, `id_disciplina` TEXT, `nombre_torneo` TEXT, `foto_torneo` TEXT, `id_torneo` TEXT, `nombre_torneo_aux` TEXT, `foto_torneo_aux` TEXT, `cambio` INTEGER NOT NULL, `token` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash, which is compared against the one passed to RoomOpenHelper
        // below when an existing file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5d0a4e2f1b3a6978e2d4c1b0a9f8e7d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the app's table; room_master_table is left in place.
        _db.execSQL("DROP TABLE IF EXISTS `equipo_favorito`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the builder. AppDataBase's builder
        // registers none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored before the tracker is initialised, so the tracker sets
        // itself up on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 15 matches the key, the thirteen text columns and cambio.
        final HashMap<String, TableInfo.Column> _columnsEquipoFavorito = new HashMap<String, TableInfo.Column>(15);
        // The arguments mark the key as not null and first in the primary key. The text columns
        // below are nullable and outside the key.
        _columnsEquipoFavorito.put("id_equipo_favorito", new TableInfo.Column("id_equipo_favorito", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : COLUMNAS_TEXTO) {
          _columnsEquipoFavorito.put(_name, new TableInfo.Column(_name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // cambio is the only NOT NULL column apart from the key.
        _columnsEquipoFavorito.put("cambio", new TableInfo.Column("cambio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoEquipoFavorito = new TableInfo("equipo_favorito", _columnsEquipoFavorito, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingEquipoFavorito = TableInfo.read(_db, "equipo_favorito");
        // TableInfo compares names, types, nullability and key positions of the table read from
        // disk. A mismatch makes the open fail with this expected-versus-found message.
        if (! _infoEquipoFavorito.equals(_existingEquipoFavorito)) {
          return new RoomOpenHelper.ValidationResult(false, "equipo_favorito(com.zalrebex.base.ItemDB).\n"
                  + " Expected:\n" + _infoEquipoFavorito + "\n"
                  + " Found:\n" + _existingEquipoFavorito);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5d0a4e2f1b3a6978e2d4c1b0a9f8e7d", "5e1f3b2a7c9d8e6f4a0b1c2d3e4f5a6b");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory from the configuration builds the helper from the database name and the
    // callback above.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only equipo_favorito is tracked, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "equipo_favorito");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, unlike the queries, which AppDataBase allows there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `equipo_favorito`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint runs. VACUUM then shrinks the file, but
      // only when no outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ItemDAO userDao() {
    // The fast path reads without the lock. The lock is taken only while the DAO is still null.
    if (_itemDAO != null) {
      return _itemDAO;
    } else {
      synchronized(this) {
        if(_itemDAO == null) {
          _itemDAO = new ItemDAO_Impl(this);
        }
        return _itemDAO;
      }
    }
  }
}
