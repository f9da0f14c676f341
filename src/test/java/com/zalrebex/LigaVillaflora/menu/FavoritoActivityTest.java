/*
 * Drives FavoritoActivity's chooser and checks what it stores through dao(). elegirPrimera reaches
 * the screen, picks the first of three institutions and opens its teams dialog. interruptor reads
 * one team's switch in that dialog, and guardar confirms the dialog and returns the class of the
 * activity started next. The test reads FavoritoActivity's static materialButton and
 * id_institucion directly. The three tests cover a first choice, a choice that overwrites a stored
 * favourite, and a save with no team switched on.
 */
package com.zalrebex.LigaVillaflora.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrebex.LigaTest;
import com.zalrebex.LigaVillaflora.MainActivity;
import com.zalrebex.base.ItemDB;
import com.zalrebex.monteserrin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FavoritoActivityTest extends LigaTest {
    private FavoritoActivity activity;

    /** Opens the chooser (from the main tabs' menu once a favourite is stored), taps the first institution and opens its teams. */
    private AlertDialog elegirPrimera() throws Exception {
        // The route to the chooser depends on what is stored. With no favourite it is started
        // directly. Otherwise it is reached through menu item 0 of MainActivity, and the intent
        // that tap starts is used to build FavoritoActivity, so the activity gets whatever extras
        // MainActivity put on it.
        if (dao().getEquipoFavorito() == null) {
            activity = iniciar(FavoritoActivity.class);
        } else {
            MainActivity main = iniciar(MainActivity.class);
            Shadows.shadowOf(main).clickMenuItem(0);
            activity = Robolectric.buildActivity(FavoritoActivity.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        }
        GridView grid = activity.findViewById(R.id.gridViewInstituciones);
        // The grid's adapter is not in place at once, so its count is read only after esperar has
        // seen it set.
        esperar(() -> grid.getAdapter() != null);
        assertEquals(3, grid.getAdapter().getCount());
        // The continue button stays hidden until an institution is tapped. The tap on row 0's
        // circle then shows it and sets id_institucion to "1".
        assertEquals(View.GONE, FavoritoActivity.materialButton.getVisibility());
        View fila = grid.getAdapter().getView(0, null, grid);
        assertEquals("C.D. Monteserrín", ((TextView) fila.findViewById(R.id.textViewEquipoFavorito)).getText().toString());
        fila.findViewById(R.id.linearLayoutCircle).performClick();
        assertEquals("1", FavoritoActivity.id_institucion);
        assertEquals(View.VISIBLE, FavoritoActivity.materialButton.getVisibility());
        FavoritoActivity.materialButton.performClick();
        // The latest dialog is checked to be an AlertDialog before the cast below.
        esperar(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static SwitchMaterial interruptor(AlertDialog dialogo, int posicion) {
        ListView lista = dialogo.getListView();
        // This asks the adapter for a fresh row rather than reading one on screen, so the switch
        // shows the adapter's current state. The second test relies on this to see a switched-off
        // row stay off when rebound.
        return lista.getAdapter().getView(posicion, null, lista).findViewById(R.id.switchDisciplina);
    }

    private String guardar(AlertDialog dialogo) {
        pulsarGuardar(dialogo);
        // getNextStartedActivity gives null when nothing was started, so this is used only where
        // the save succeeds. The empty case calls pulsarGuardar directly.
        return Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    // The dialog hands the tap on through the main looper.
    private static void pulsarGuardar(AlertDialog dialogo) {
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void laPrimeraEleccionGuardaLosEquiposActivados() throws Exception {
        AlertDialog dialogo = elegirPrimera();
        // Institution 1 offers two teams. Switching both on stores them as "3,7" in list order,
        // next to institution "1", its name and "5".
        assertEquals(2, dialogo.getListView().getAdapter().getCount());
        interruptor(dialogo, 0).performClick();
        interruptor(dialogo, 1).performClick();
        assertEquals(MainActivity.class.getName(), guardar(dialogo));
        ItemDB guardado = dao().getEquipoFavorito();
        assertEquals("1|C.D. Monteserrín|3,7|5", String.join("|", guardado.getId_institucion(),
                guardado.getNombre_institucion(), guardado.getId_categoria_equipo(), guardado.getId_sector()));
    }

    @Test
    public void unaNuevaEleccionActualizaLaGuardada() throws Exception {
        guardarFavorito("5", "3");
        int id = dao().getEquipoFavorito().getId_equipo_favorito();
        AlertDialog dialogo = elegirPrimera();
        // The stored team comes switched on; switched off, it stays off when its row is bound again.
        assertTrue(interruptor(dialogo, 0).isChecked());
        interruptor(dialogo, 0).performClick();
        assertFalse(interruptor(dialogo, 0).isChecked());
        interruptor(dialogo, 1).performClick();
        // After toggling, only row 1 (team 7) is on, so the stored teams go from "3" to "7". The
        // table still holds a single row.
        guardar(dialogo);
        assertEquals(1, dao().getAll().size());
        assertEquals(id, dao().getEquipoFavorito().getId_equipo_favorito());
        assertEquals("7", dao().getEquipoFavorito().getId_categoria_equipo());
    }

    @Test
    public void sinEquiposNoGuardaNada() throws Exception {
        // No switch is touched before saving. The activity shows a toast, stores nothing and
        // starts nothing.
        pulsarGuardar(elegirPrimera());
        assertEquals("Elige al menos un equipo", ShadowToast.getTextOfLatestToast());
        assertNull(dao().getEquipoFavorito());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
