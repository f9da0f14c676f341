/*
 * Maps ItemDB objects to rows of the equipo_favorito table and back, through the Room runtime. The
 * constructor builds one reusable adapter or shared statement per kind of write, each holding its
 * SQL text. The write methods bind values by position, run inside a transaction on the shared
 * database, and some return the number of rows they changed. The three reads run SELECT queries
 * and copy each column into a new ItemDB, turning the stored cambio integer back into a boolean.
 * Everything goes through the single RoomDatabase given to the constructor, so each begin/end
 * transaction pair and each acquire/release pair must stay balanced.
 */
package com.zalrebex.base;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemDAO_Impl implements ItemDAO {
  // Database that every adapter and statement below is bound to; each method opens its transaction
  // or query on it.
  private final RoomDatabase __db;

  // Insert adapter; its bind method must fill the fifteen placeholders in exactly the order of the
  // column list in its SQL.
  private final EntityInsertionAdapter<ItemDB> __insertionAdapterOfItemDB;

  // Delete adapter; matches rows on id_equipo_favorito alone, so the other fields of the ItemDB
  // passed in play no part.
  private final EntityDeletionOrUpdateAdapter<ItemDB> __deletionAdapterOfItemDB;

  // Update adapter; rewrites every column of the row whose id_equipo_favorito matches the item's
  // key.
  private final EntityDeletionOrUpdateAdapter<ItemDB> __updateAdapterOfItemDB;

  // Each SharedSQLiteStatement here compiles its SQL once and hands out that statement on acquire;
  // callers release it after use so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEquipoById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDisciplinaById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTorneoById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCambioTorneoById;

  public ItemDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfItemDB = new EntityInsertionAdapter<ItemDB>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a key of 0 into NULL, so an item whose key is still 0 is not written with
        // key 0, and the table's own rules supply the value. OR ABORT makes a constraint conflict
        // end the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `equipo_favorito`(`id_equipo_favorito`,`id_institucion`,`foto`,`nombre_institucion`,`id_categoria_equipo`,`id_sector`,`id_token`,`id_disciplina`,`nombre_torneo`,`foto_torneo`,`id_torneo`,`nombre_torneo_aux`,`foto_torneo_aux`,`cambio`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDB value) {
        // Position 1 is the key; positions 2 to 15 follow the column list. Each nullable string
        // goes through bindNull, so a null field is stored as SQL NULL rather than as text.
        stmt.bindLong(1, value.getId_equipo_favorito());
        if (value.getId_institucion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_institucion());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoto());
        }
        if (value.getNombre_institucion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre_institucion());
        }
        if (value.getId_categoria_equipo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_categoria_equipo());
        }
        if (value.getId_sector() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId_sector());
        }
        if (value.getId_token() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId_token());
        }
        if (value.getId_disciplina() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId_disciplina());
        }
        if (value.getNombre_torneo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNombre_torneo());
        }
        if (value.getFoto_torneo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFoto_torneo());
        }
        if (value.getId_torneo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId_torneo());
        }
        if (value.getNombre_torneo_aux() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNombre_torneo_aux());
        }
        if (value.getFoto_torneo_aux() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFoto_torneo_aux());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.isCambio() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToken());
        }
      }
    };
    this.__deletionAdapterOfItemDB = new EntityDeletionOrUpdateAdapter<ItemDB>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `equipo_favorito` WHERE `id_equipo_favorito` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDB value) {
        // Only the key is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getId_equipo_favorito());
      }
    };
    this.__updateAdapterOfItemDB = new EntityDeletionOrUpdateAdapter<ItemDB>(__db) {
      @Override
      public String createQuery() {
        // The key is both set and used in the WHERE clause. If no row has that key, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `equipo_favorito` SET `id_equipo_favorito` = ?,`id_institucion` = ?,`foto` = ?,`nombre_institucion` = ?,`id_categoria_equipo` = ?,`id_sector` = ?,`id_token` = ?,`id_disciplina` = ?,`nombre_torneo` = ?,`foto_torneo` = ?,`id_torneo` = ?,`nombre_torneo_aux` = ?,`foto_torneo_aux` = ?,`cambio` = ?,`token` = ? WHERE `id_equipo_favorito` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ItemDB value) {
        // Positions 1 to 15 repeat the insert's binding order, so changes to the column list must
        // be made in both adapters.
        stmt.bindLong(1, value.getId_equipo_favorito());
        if (value.getId_institucion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId_institucion());
        }
        if (value.getFoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFoto());
        }
        if (value.getNombre_institucion() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNombre_institucion());
        }
        if (value.getId_categoria_equipo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId_categoria_equipo());
        }
        if (value.getId_sector() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId_sector());
        }
        if (value.getId_token() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId_token());
        }
        if (value.getId_disciplina() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId_disciplina());
        }
        if (value.getNombre_torneo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNombre_torneo());
        }
        if (value.getFoto_torneo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFoto_torneo());
        }
        if (value.getId_torneo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId_torneo());
        }
        if (value.getNombre_torneo_aux() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNombre_torneo_aux());
        }
        if (value.getFoto_torneo_aux() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFoto_torneo_aux());
        }
        final int _tmp;
        _tmp = value.isCambio() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        if (value.getToken() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToken());
        }
        // Position 16 feeds the WHERE clause with the same key as position 1, so the row keeps its
        // key while its other columns are overwritten.
        stmt.bindLong(16, value.getId_equipo_favorito());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on id_institucion, not on the key, so every row for that institution is removed
        // in one statement.
        final String _query = "DELETE FROM equipo_favorito WHERE id_institucion = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEquipoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Ten columns are set here. id_torneo, nombre_torneo_aux, foto_torneo_aux and cambio keep
        // their current values. token comes before id_token in this SET list, and updateEquipoById
        // binds its arguments in that same order.
        final String _query = "UPDATE equipo_favorito SET id_institucion = ?,foto  = ?, nombre_institucion = ?,id_categoria_equipo = ?,id_sector = ?,token = ?,id_token = ?,id_disciplina = ?,nombre_torneo = ?,foto_torneo = ?  WHERE id_equipo_favorito = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisciplinaById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only id_disciplina on the row with the given key.
        final String _query = "UPDATE equipo_favorito SET id_disciplina = ?  WHERE id_equipo_favorito = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTorneoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the _aux name and photo columns, not nombre_torneo or foto_torneo, together with
        // id_torneo and the cambio flag.
        final String _query = "UPDATE equipo_favorito SET id_torneo = ?,nombre_torneo_aux = ?,foto_torneo_aux = ?,cambio = ?  WHERE id_equipo_favorito = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCambioTorneoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the cambio flag on the row with the given key.
        final String _query = "UPDATE equipo_favorito SET cambio = ?  WHERE id_equipo_favorito = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertEquipo(ItemDB... equipo_favorito) {
    // All items go in under one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already inserted by this call. An empty
    // argument list opens and commits a transaction with nothing in it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemDB.insert(equipo_favorito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEquipo(ItemDB equipo_favorito) {
    __db.beginTransaction();
    try {
      // A row that no longer exists is not an error; the delete simply affects nothing.
      __deletionAdapterOfItemDB.handle(equipo_favorito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEquipo(ItemDB... equipo_favorito) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per item. The total it returns is dropped, so callers
      // cannot tell whether any row matched.
      __updateAdapterOfItemDB.handleMultiple(equipo_favorito);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The institution id is bound as a number against id_institucion, a column that the insert fills
  // with a string. The return value is the number of rows deleted.
  @Override
  public int deleteById(final long id_institucion) {
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends. Skipping the release would leave the cached statement marked in use, so later
    // calls would each compile a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id_institucion);
      // executeUpdateDelete returns the count of rows deleted, 0 when no row matches.
      final int _result = _stmt.executeUpdateDelete();
      // Marking success only after the delete has run means a thrown exception leaves the
      // transaction to roll back in the finally block.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int updateEquipoById(String id_institucion, String foto_equipo,
      String nombre_institucion, String id_categoria_equipo, String id_sector, String token,
      String id_token, String id_disciplina, String nombre_torneo, String foto_torneo,
      int id_equipo_favorito) {
    // Same acquire, transaction and release pattern as deleteById; placeholders 1 to 10 fill the
    // SET list and 11 is the key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEquipoById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id_institucion == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id_institucion);
      }
      _argIndex = 2;
      if (foto_equipo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, foto_equipo);
      }
      _argIndex = 3;
      if (nombre_institucion == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nombre_institucion);
      }
      _argIndex = 4;
      if (id_categoria_equipo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id_categoria_equipo);
      }
      _argIndex = 5;
      if (id_sector == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id_sector);
      }
      _argIndex = 6;
      // Position 6 is token and position 7 is id_token, following the SET order in the query.
      if (token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, token);
      }
      _argIndex = 7;
      if (id_token == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id_token);
      }
      _argIndex = 8;
      if (id_disciplina == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id_disciplina);
      }
      _argIndex = 9;
      if (nombre_torneo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nombre_torneo);
      }
      _argIndex = 10;
      if (foto_torneo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, foto_torneo);
      }
      _argIndex = 11;
      // The int key is widened to long for bindLong, and its value is unchanged.
      _stmt.bindLong(_argIndex, id_equipo_favorito);
      // Returns how many rows were changed; 0 means no row has that key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEquipoById.release(_stmt);
    }
  }

  @Override
  public int updateDisciplinaById(String id_disciplina, int id_equipo_favorito) {
    // Two placeholders: the new discipline, which may be null, then the key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisciplinaById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id_disciplina == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id_disciplina);
      }
      _argIndex = 2;
      // Key of the row to change; returns 0 through _result when no row has it.
      _stmt.bindLong(_argIndex, id_equipo_favorito);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDisciplinaById.release(_stmt);
    }
  }

  @Override
  public int updateTorneoById(String id_torneo, String nombre_torneo, String foto_torneo,
      boolean cambio, int id_equipo_favorito) {
    // Five placeholders: id_torneo, the two _aux columns, the cambio flag, then the key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTorneoById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id_torneo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id_torneo);
      }
      _argIndex = 2;
      // The nombre_torneo argument is bound into the nombre_torneo_aux column, and foto_torneo
      // below goes into foto_torneo_aux.
      if (nombre_torneo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, nombre_torneo);
      }
      _argIndex = 3;
      if (foto_torneo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, foto_torneo);
      }
      _argIndex = 4;
      final int _tmp;
      // Same 1/0 encoding as the insert, so the reads below turn it back into the same boolean.
      _tmp = cambio ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 5;
      _stmt.bindLong(_argIndex, id_equipo_favorito);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTorneoById.release(_stmt);
    }
  }

  @Override
  public int updateCambioTorneoById(boolean cambio, int id_equipo_favorito) {
    // Two placeholders: the flag as 1 or 0, then the key.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCambioTorneoById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = cambio ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id_equipo_favorito);
      // Returns the number of rows whose flag was written, 0 when the key is absent.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCambioTorneoById.release(_stmt);
    }
  }

  @Override
  public List<ItemDB> getAll() {
    // Reads run without a transaction, and the query has no ORDER BY, so the list follows whatever
    // order the database returns.
    final String _sql = "SELECT * FROM equipo_favorito";
    // Takes a pooled query object with no arguments; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow raises
      // IllegalArgumentException if the result lacks a column, which happens when the table and
      // this mapping drift apart.
      final int _cursorIndexOfIdEquipoFavorito = _cursor.getColumnIndexOrThrow("id_equipo_favorito");
      final int _cursorIndexOfIdInstitucion = _cursor.getColumnIndexOrThrow("id_institucion");
      final int _cursorIndexOfFoto = _cursor.getColumnIndexOrThrow("foto");
      final int _cursorIndexOfNombreInstitucion = _cursor.getColumnIndexOrThrow("nombre_institucion");
      final int _cursorIndexOfIdCategoriaEquipo = _cursor.getColumnIndexOrThrow("id_categoria_equipo");
      final int _cursorIndexOfIdSector = _cursor.getColumnIndexOrThrow("id_sector");
      final int _cursorIndexOfIdToken = _cursor.getColumnIndexOrThrow("id_token");
      final int _cursorIndexOfIdDisciplina = _cursor.getColumnIndexOrThrow("id_disciplina");
      final int _cursorIndexOfNombreTorneo = _cursor.getColumnIndexOrThrow("nombre_torneo");
      final int _cursorIndexOfFotoTorneo = _cursor.getColumnIndexOrThrow("foto_torneo");
      final int _cursorIndexOfIdTorneo = _cursor.getColumnIndexOrThrow("id_torneo");
      final int _cursorIndexOfNombreTorneoAux = _cursor.getColumnIndexOrThrow("nombre_torneo_aux");
      final int _cursorIndexOfFotoTorneoAux = _cursor.getColumnIndexOrThrow("foto_torneo_aux");
      final int _cursorIndexOfCambio = _cursor.getColumnIndexOrThrow("cambio");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<ItemDB> _result = new ArrayList<ItemDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ItemDB _item;
        _item = new ItemDB();
        final int _tmpId_equipo_favorito;
        // The key is read with getInt, so it is held as an int in the item.
        _tmpId_equipo_favorito = _cursor.getInt(_cursorIndexOfIdEquipoFavorito);
        _item.setId_equipo_favorito(_tmpId_equipo_favorito);
        final String _tmpId_institucion;
        _tmpId_institucion = _cursor.getString(_cursorIndexOfIdInstitucion);
        _item.setId_institucion(_tmpId_institucion);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        _item.setFoto(_tmpFoto);
        final String _tmpNombre_institucion;
        _tmpNombre_institucion = _cursor.getString(_cursorIndexOfNombreInstitucion);
        _item.setNombre_institucion(_tmpNombre_institucion);
        final String _tmpId_categoria_equipo;
        _tmpId_categoria_equipo = _cursor.getString(_cursorIndexOfIdCategoriaEquipo);
        _item.setId_categoria_equipo(_tmpId_categoria_equipo);
        final String _tmpId_sector;
        _tmpId_sector = _cursor.getString(_cursorIndexOfIdSector);
        _item.setId_sector(_tmpId_sector);
        final String _tmpId_token;
        _tmpId_token = _cursor.getString(_cursorIndexOfIdToken);
        _item.setId_token(_tmpId_token);
        final String _tmpId_disciplina;
        _tmpId_disciplina = _cursor.getString(_cursorIndexOfIdDisciplina);
        _item.setId_disciplina(_tmpId_disciplina);
        final String _tmpNombre_torneo;
        _tmpNombre_torneo = _cursor.getString(_cursorIndexOfNombreTorneo);
        _item.setNombre_torneo(_tmpNombre_torneo);
        final String _tmpFoto_torneo;
        _tmpFoto_torneo = _cursor.getString(_cursorIndexOfFotoTorneo);
        _item.setFoto_torneo(_tmpFoto_torneo);
        final String _tmpId_torneo;
        _tmpId_torneo = _cursor.getString(_cursorIndexOfIdTorneo);
        _item.setId_torneo(_tmpId_torneo);
        final String _tmpNombre_torneo_aux;
        _tmpNombre_torneo_aux = _cursor.getString(_cursorIndexOfNombreTorneoAux);
        _item.setNombre_torneo_aux(_tmpNombre_torneo_aux);
        final String _tmpFoto_torneo_aux;
        _tmpFoto_torneo_aux = _cursor.getString(_cursorIndexOfFotoTorneoAux);
        _item.setFoto_torneo_aux(_tmpFoto_torneo_aux);
        final boolean _tmpCambio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCambio);
        // Any nonzero value reads as true: a stored 1 gives true and a stored 0 gives false.
        _tmpCambio = _tmp != 0;
        _item.setCambio(_tmpCambio);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemDB getEquipoFavorito() {
    // LIMIT 1 without ORDER BY returns one row but does not fix which one when the table holds
    // several.
    final String _sql = "SELECT * FROM equipo_favorito limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdEquipoFavorito = _cursor.getColumnIndexOrThrow("id_equipo_favorito");
      final int _cursorIndexOfIdInstitucion = _cursor.getColumnIndexOrThrow("id_institucion");
      final int _cursorIndexOfFoto = _cursor.getColumnIndexOrThrow("foto");
      final int _cursorIndexOfNombreInstitucion = _cursor.getColumnIndexOrThrow("nombre_institucion");
      final int _cursorIndexOfIdCategoriaEquipo = _cursor.getColumnIndexOrThrow("id_categoria_equipo");
      final int _cursorIndexOfIdSector = _cursor.getColumnIndexOrThrow("id_sector");
      final int _cursorIndexOfIdToken = _cursor.getColumnIndexOrThrow("id_token");
      final int _cursorIndexOfIdDisciplina = _cursor.getColumnIndexOrThrow("id_disciplina");
      final int _cursorIndexOfNombreTorneo = _cursor.getColumnIndexOrThrow("nombre_torneo");
      final int _cursorIndexOfFotoTorneo = _cursor.getColumnIndexOrThrow("foto_torneo");
      final int _cursorIndexOfIdTorneo = _cursor.getColumnIndexOrThrow("id_torneo");
      final int _cursorIndexOfNombreTorneoAux = _cursor.getColumnIndexOrThrow("nombre_torneo_aux");
      final int _cursorIndexOfFotoTorneoAux = _cursor.getColumnIndexOrThrow("foto_torneo_aux");
      final int _cursorIndexOfCambio = _cursor.getColumnIndexOrThrow("cambio");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final ItemDB _result;
      // moveToFirst is false on an empty table, which leads to the null result below.
      if(_cursor.moveToFirst()) {
        _result = new ItemDB();
        final int _tmpId_equipo_favorito;
        _tmpId_equipo_favorito = _cursor.getInt(_cursorIndexOfIdEquipoFavorito);
        _result.setId_equipo_favorito(_tmpId_equipo_favorito);
        final String _tmpId_institucion;
        _tmpId_institucion = _cursor.getString(_cursorIndexOfIdInstitucion);
        _result.setId_institucion(_tmpId_institucion);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        _result.setFoto(_tmpFoto);
        final String _tmpNombre_institucion;
        _tmpNombre_institucion = _cursor.getString(_cursorIndexOfNombreInstitucion);
        _result.setNombre_institucion(_tmpNombre_institucion);
        final String _tmpId_categoria_equipo;
        _tmpId_categoria_equipo = _cursor.getString(_cursorIndexOfIdCategoriaEquipo);
        _result.setId_categoria_equipo(_tmpId_categoria_equipo);
        final String _tmpId_sector;
        _tmpId_sector = _cursor.getString(_cursorIndexOfIdSector);
        _result.setId_sector(_tmpId_sector);
        final String _tmpId_token;
        _tmpId_token = _cursor.getString(_cursorIndexOfIdToken);
        _result.setId_token(_tmpId_token);
        final String _tmpId_disciplina;
        _tmpId_disciplina = _cursor.getString(_cursorIndexOfIdDisciplina);
        _result.setId_disciplina(_tmpId_disciplina);
        final String _tmpNombre_torneo;
        _tmpNombre_torneo = _cursor.getString(_cursorIndexOfNombreTorneo);
        _result.setNombre_torneo(_tmpNombre_torneo);
        final String _tmpFoto_torneo;
        _tmpFoto_torneo = _cursor.getString(_cursorIndexOfFotoTorneo);
        _result.setFoto_torneo(_tmpFoto_torneo);
        final String _tmpId_torneo;
        _tmpId_torneo = _cursor.getString(_cursorIndexOfIdTorneo);
        _result.setId_torneo(_tmpId_torneo);
        final String _tmpNombre_torneo_aux;
        _tmpNombre_torneo_aux = _cursor.getString(_cursorIndexOfNombreTorneoAux);
        _result.setNombre_torneo_aux(_tmpNombre_torneo_aux);
        final String _tmpFoto_torneo_aux;
        _tmpFoto_torneo_aux = _cursor.getString(_cursorIndexOfFotoTorneoAux);
        _result.setFoto_torneo_aux(_tmpFoto_torneo_aux);
        final boolean _tmpCambio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCambio);
        _tmpCambio = _tmp != 0;
        _result.setCambio(_tmpCambio);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
      } else {
        // Callers must handle null when the table is empty.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ItemDB getItemDBWithId(String id_institucion) {
    // One placeholder, filled with the institution id as text.
    final String _sql = "SELECT * FROM equipo_favorito WHERE id_institucion= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and "= NULL" never matches in SQL, so a null id always returns
    // null.
    if (id_institucion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id_institucion);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdEquipoFavorito = _cursor.getColumnIndexOrThrow("id_equipo_favorito");
      final int _cursorIndexOfIdInstitucion = _cursor.getColumnIndexOrThrow("id_institucion");
      final int _cursorIndexOfFoto = _cursor.getColumnIndexOrThrow("foto");
      final int _cursorIndexOfNombreInstitucion = _cursor.getColumnIndexOrThrow("nombre_institucion");
      final int _cursorIndexOfIdCategoriaEquipo = _cursor.getColumnIndexOrThrow("id_categoria_equipo");
      final int _cursorIndexOfIdSector = _cursor.getColumnIndexOrThrow("id_sector");
      final int _cursorIndexOfIdToken = _cursor.getColumnIndexOrThrow("id_token");
      final int _cursorIndexOfIdDisciplina = _cursor.getColumnIndexOrThrow("id_disciplina");
      final int _cursorIndexOfNombreTorneo = _cursor.getColumnIndexOrThrow("nombre_torneo");
      final int _cursorIndexOfFotoTorneo = _cursor.getColumnIndexOrThrow("foto_torneo");
      final int _cursorIndexOfIdTorneo = _cursor.getColumnIndexOrThrow("id_torneo");
      final int _cursorIndexOfNombreTorneoAux = _cursor.getColumnIndexOrThrow("nombre_torneo_aux");
      final int _cursorIndexOfFotoTorneoAux = _cursor.getColumnIndexOrThrow("foto_torneo_aux");
      final int _cursorIndexOfCambio = _cursor.getColumnIndexOrThrow("cambio");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final ItemDB _result;
      // If several rows share the institution id, only the first row the cursor returns is read
      // and the others are ignored.
      if(_cursor.moveToFirst()) {
        _result = new ItemDB();
        final int _tmpId_equipo_favorito;
        // Each column is copied exactly as in getAll, so a change to one mapping needs the same
        // change in all three reads.
        _tmpId_equipo_favorito = _cursor.getInt(_cursorIndexOfIdEquipoFavorito);
        _result.setId_equipo_favorito(_tmpId_equipo_favorito);
        final String _tmpId_institucion;
        _tmpId_institucion = _cursor.getString(_cursorIndexOfIdInstitucion);
        _result.setId_institucion(_tmpId_institucion);
        final String _tmpFoto;
        _tmpFoto = _cursor.getString(_cursorIndexOfFoto);
        _result.setFoto(_tmpFoto);
        final String _tmpNombre_institucion;
        _tmpNombre_institucion = _cursor.getString(_cursorIndexOfNombreInstitucion);
        _result.setNombre_institucion(_tmpNombre_institucion);
        final String _tmpId_categoria_equipo;
        _tmpId_categoria_equipo = _cursor.getString(_cursorIndexOfIdCategoriaEquipo);
        _result.setId_categoria_equipo(_tmpId_categoria_equipo);
        final String _tmpId_sector;
        _tmpId_sector = _cursor.getString(_cursorIndexOfIdSector);
        _result.setId_sector(_tmpId_sector);
        final String _tmpId_token;
        _tmpId_token = _cursor.getString(_cursorIndexOfIdToken);
        _result.setId_token(_tmpId_token);
        final String _tmpId_disciplina;
        _tmpId_disciplina = _cursor.getString(_cursorIndexOfIdDisciplina);
        _result.setId_disciplina(_tmpId_disciplina);
        final String _tmpNombre_torneo;
        _tmpNombre_torneo = _cursor.getString(_cursorIndexOfNombreTorneo);
        _result.setNombre_torneo(_tmpNombre_torneo);
        final String _tmpFoto_torneo;
        _tmpFoto_torneo = _cursor.getString(_cursorIndexOfFotoTorneo);
        _result.setFoto_torneo(_tmpFoto_torneo);
        final String _tmpId_torneo;
        _tmpId_torneo = _cursor.getString(_cursorIndexOfIdTorneo);
        _result.setId_torneo(_tmpId_torneo);
        final String _tmpNombre_torneo_aux;
        _tmpNombre_torneo_aux = _cursor.getString(_cursorIndexOfNombreTorneoAux);
        _result.setNombre_torneo_aux(_tmpNombre_torneo_aux);
        final String _tmpFoto_torneo_aux;
        _tmpFoto_torneo_aux = _cursor.getString(_cursorIndexOfFotoTorneoAux);
        _result.setFoto_torneo_aux(_tmpFoto_torneo_aux);
        final boolean _tmpCambio;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCambio);
        _tmpCambio = _tmp != 0;
        _result.setCambio(_tmpCambio);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
      } else {
        // No row with that institution id gives null, not an empty item.
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are freed here whether the read succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
