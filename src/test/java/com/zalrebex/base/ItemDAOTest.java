/*
 * Runs ItemDAO, obtained from dao(), through insert, read, lookup by institution, update and
 * delete. It then checks the partial updates keyed on the row id: all main fields at once,
 * discipline, tournament, and the change flag on its own.
 */
package com.zalrebex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalrebex.LigaTest;

import java.util.List;

import org.junit.Test;

public class ItemDAOTest extends LigaTest {

    private static ItemDB equipo(String id_institucion, String equipos) {
        // Each ItemDB is built with row id 0, and the store assigns the real ids. The checks below
        // show they come out nonzero and distinct. The value passed as equipos is what
        // getId_categoria_equipo returns.
        return new ItemDB(0, id_institucion, "foto", "Club " + id_institucion, equipos, "5", "tok", "idtok", "1", "Liga", "fl", null, null, null, false);
    }

    @Test
    public void guardaLeeYBorraPorClave() {
        ItemDAO dao = dao();
        assertNull(dao.getEquipoFavorito());
        dao.insertEquipo(equipo("1", "3"), equipo("2", "5"));
        List<ItemDB> todos = dao.getAll();
        assertEquals(2, todos.size());
        assertNotEquals(0, todos.get(0).getId_equipo_favorito());
        assertNotEquals(todos.get(0).getId_equipo_favorito(), todos.get(1).getId_equipo_favorito());
        assertEquals("5", dao.getItemDBWithId("2").getId_categoria_equipo());
        // An institution id with no row gives null.
        assertNull(dao.getItemDBWithId("9"));

        ItemDB uno = dao.getItemDBWithId("1");
        uno.setNombre_institucion("Nuevo nombre");
        dao.updateEquipo(uno);
        assertEquals("Nuevo nombre", dao.getItemDBWithId("1").getNombre_institucion());
        dao.deleteEquipo(uno);
        assertNull(dao.getItemDBWithId("1"));

        // deleteById keys on the institution, not on the row id.
        assertEquals(1, dao.deleteById(2));
        assertNull(dao.getEquipoFavorito());
    }

    @Test
    public void actualizacionesParciales() {
        ItemDAO dao = dao();
        dao.insertEquipo(equipo("1", "3"));
        int id = dao.getEquipoFavorito().getId_equipo_favorito();

        // updateEquipoById rewrites ten fields of the given row and returns the number of rows
        // changed: 1 here, and 0 below for the missing row id+1.
        assertEquals(1, dao.updateEquipoById("2", "f2", "Club 2", "3,7", "6", "token", "id_token", "4", "Copa", "fc", id));
        ItemDB fila = dao.getEquipoFavorito();
        assertEquals("2|f2|Club 2|3,7|6|token|id_token|4|Copa|fc", String.join("|", fila.getId_institucion(), fila.getFoto(),
                fila.getNombre_institucion(), fila.getId_categoria_equipo(), fila.getId_sector(), fila.getToken(),
                fila.getId_token(), fila.getId_disciplina(), fila.getNombre_torneo(), fila.getFoto_torneo()));
        assertEquals(0, dao.updateEquipoById("3", null, null, null, null, null, null, null, null, null, id + 1));

        dao.updateDisciplinaById("9", id);
        assertEquals("9", dao.getEquipoFavorito().getId_disciplina());

        // updateTorneoById sets id_torneo, the auxiliary name and photo, and the change flag. The
        // main tournament name set before ("Copa") stays as it was.
        dao.updateTorneoById("T1", "Torneo", "ft", true, id);
        fila = dao.getEquipoFavorito();
        assertEquals("T1", fila.getId_torneo());
        assertEquals("Torneo", fila.getNombre_torneo_aux());
        assertEquals("ft", fila.getFoto_torneo_aux());
        assertEquals("Copa", fila.getNombre_torneo());
        assertTrue(fila.isCambio());

        // Only the flag is cleared. The auxiliary name stays.
        dao.updateCambioTorneoById(false, id);
        fila = dao.getEquipoFavorito();
        assertFalse(fila.isCambio());
        assertEquals("Torneo", fila.getNombre_torneo_aux());
    }
}
