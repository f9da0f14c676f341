/*
 * Declares the queries on the single table equipo_favorito, and Room supplies the implementation.
 * The app's screens read the first row through getEquipoFavorito, and the chooser writes through
 * insertEquipo and updateEquipoById. The other updates each change a few columns of one row chosen
 * by its key. Every UPDATE returns the number of rows changed, 0 when no row has that key.
 */
package com.zalrebex.base;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/**
 * The favourite store: the rows of equipo_favorito, one per chosen institution.
 */
@Dao
public interface ItemDAO {

    @Insert
    void insertEquipo(ItemDB... equipo_favorito);

    @Delete
    void deleteEquipo(ItemDB equipo_favorito);

    @Update
    void updateEquipo(ItemDB... equipo_favorito);

    @Query("DELETE FROM equipo_favorito WHERE id_institucion = :id_institucion")
    int deleteById(long id_institucion);

    /**
     * Sets ten columns of the row with this key. id_torneo, the _aux columns and cambio are not
     * touched and keep their values.
     */
    @Query("UPDATE equipo_favorito SET id_institucion = :id_institucion,foto  = :foto_equipo, nombre_institucion = :nombre_institucion,id_categoria_equipo = :id_categoria_equipo,id_sector = :id_sector,token = :token,id_token = :id_token,id_disciplina = :id_disciplina,nombre_torneo = :nombre_torneo,foto_torneo = :foto_torneo  WHERE id_equipo_favorito = :id_equipo_favorito")
    int updateEquipoById(String id_institucion, String foto_equipo, String nombre_institucion, String id_categoria_equipo, String id_sector, String token, String id_token, String id_disciplina, String nombre_torneo, String foto_torneo, int id_equipo_favorito);

    @Query("UPDATE equipo_favorito SET id_disciplina = :id_disciplina  WHERE id_equipo_favorito = :id_equipo_favorito")
    int updateDisciplinaById(String id_disciplina, int id_equipo_favorito);

    /**
     * Writes the tournament into the _aux name and photo columns together with cambio.
     * nombre_torneo and foto_torneo stay as they were.
     */
    @Query("UPDATE equipo_favorito SET id_torneo = :id_torneo,nombre_torneo_aux = :nombre_torneo,foto_torneo_aux = :foto_torneo,cambio = :cambio  WHERE id_equipo_favorito = :id_equipo_favorito")
    int updateTorneoById(String id_torneo, String nombre_torneo, String foto_torneo, boolean cambio, int id_equipo_favorito);

    @Query("UPDATE equipo_favorito SET cambio = :cambio  WHERE id_equipo_favorito = :id_equipo_favorito")
    int updateCambioTorneoById(boolean cambio, int id_equipo_favorito);

    @Query("SELECT * FROM equipo_favorito")
    List<ItemDB> getAll();

    /**
     * "limit 1" has no ORDER BY, so when several rows exist, which one comes back is not fixed. An
     * empty table gives null.
     */
    @Query("SELECT * FROM equipo_favorito limit 1")
    ItemDB getEquipoFavorito();

    /**
     * Returns null when no row has that institution.
     */
    @Query("SELECT * FROM equipo_favorito WHERE id_institucion= :id_institucion")
    ItemDB getItemDBWithId(String id_institucion);
}
