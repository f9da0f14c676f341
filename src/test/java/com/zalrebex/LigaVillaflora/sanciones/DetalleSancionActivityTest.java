/*
 * Opens the sanctions tab (tab 4, with "5" and teams "3,7") and taps one of its three rows.
 * DetalleSancionActivity is then built from the intent that tap starts, and the test checks its
 * seven header texts and two lists: cards (listDetTar) and suspended matches (listParSan). Rows 0
 * and 1 are regular sanctions whose lists arrive after start-up. Row 2 is the special one, shown
 * from the intent alone, with no lists. A last test opens the tab for team "5", which has no
 * sanctions.
 */
package com.zalrebex.LigaVillaflora.sanciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrebex.LigaTest;
import com.zalrebex.LigaVillaflora.R;
import com.zalrebex.entidad.DetalleSancion;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DetalleSancionActivityTest extends LigaTest {
    private DetalleSancionActivity activity;

    /** Opens the sanctions tab of teams 3 and 7 and taps row fila: the two regular ones, then the special one. */
    private void abrir(int fila) throws Exception {
        Fragment sanciones = abrirPestana("5", "3,7", 4);
        ListView lista = sanciones.getView().findViewById(R.id.listViewSanciones);
        esperar(() -> lista.getAdapter() != null);
        assertEquals("Juan Carlos Pérez Gómez: Acumulación de amarillas|Pedro Loor Vera: Tarjeta roja directa|Ana Ruiz: Suplantación",
                lista.getAdapter().getItem(0) + "|" + lista.getAdapter().getItem(1) + "|" + lista.getAdapter().getItem(2));
        // performItemClick is given no view, so the list's listener receives fila as both the
        // position and the id.
        lista.performItemClick(null, fila, fila);
        Intent intent = shadowOf(sanciones.getActivity()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so it begins loading from
        // the intent straight away.
        activity = Robolectric.buildActivity(DetalleSancionActivity.class, intent).setup().get();
    }

    /**
     * Meant for rows 0 and 1 only. The special sanction never gets a listParSan adapter, so its
     * test calls abrir alone.
     */
    private void abrirSancion(int fila) throws Exception {
        abrir(fila);
        ListView partidos = activity.findViewById(R.id.listParSan);
        esperar(() -> partidos.getAdapter() != null);
    }

    private String texto(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String cabecera() {
        // All seven texts are joined with "|" so that one assertion covers the whole header. An
        // empty text leaves two bars side by side, as "Ruiz||" shows for the special sanction's
        // missing number.
        return texto(R.id.tvCS) + "|" + texto(R.id.tvNomS) + "|" + texto(R.id.tvAS) + "|" + texto(R.id.tvNS) + "|"
                + texto(R.id.tvMotP) + "|" + texto(R.id.tvMotS) + "|" + texto(R.id.tvDur);
    }

    private DetalleSancion fila(int lista, int posicion) {
        // Items of both lists are cast to DetalleSancion.
        return (DetalleSancion) ((ListView) activity.findViewById(lista)).getAdapter().getItem(posicion);
    }

    @Test
    public void porAmarillasListaCadaTarjetaYLasFechasSuspendidas() throws Exception {
        abrirSancion(0);
        assertEquals("MONTESERRÍN|Juan|Pérez|Nº 10|Acumulación de amarillas|-|1 fechas", cabecera());
        ListView tarjetas = activity.findViewById(R.id.listDetTar);
        // A blank header row, then the four cards in order with their own yellow.
        assertEquals(5, tarjetas.getAdapter().getCount());
        // Index 3 is the third card once the header row is counted, so it carries amarilla3.
        assertEquals(R.drawable.amarilla3, fila(R.id.listDetTar, 3).getImg());
        assertEquals("El Inca vs Monteserrín", fila(R.id.listDetTar, 3).getPartido());
        // A one-date suspension ("1 fechas") is read at index 1, numbered "1".
        assertEquals(2, ((ListView) activity.findViewById(R.id.listParSan)).getAdapter().getCount());
        assertEquals("1", fila(R.id.listParSan, 1).getNum());
        assertEquals("Villaflora vs Monteserrín", fila(R.id.listParSan, 1).getPartido());
    }

    @Test
    public void porRojaListaLaTarjetaRoja() throws Exception {
        abrirSancion(1);
        assertEquals("MONTESERRÍN|Pedro|Loor|Nº 7|Tarjeta roja directa|Agresión|2 Meses, aplicada el: 2026-11-15", cabecera());
        // For a direct red card, fleSan is hidden, the second motive reads "Agresión", and the
        // duration is given in months together with the date it was applied.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fleSan).getVisibility());
        assertEquals(2, ((ListView) activity.findViewById(R.id.listDetTar)).getAdapter().getCount());
        assertEquals(R.drawable.roja, fila(R.id.listDetTar, 1).getImg());
        assertEquals(3, ((ListView) activity.findViewById(R.id.listParSan)).getAdapter().getCount());
    }

    @Test
    public void laEspecialSeMuestraDesdeElIntent() throws Exception {
        abrir(2);
        // The special sanction shows the club in mixed case rather than upper case, leaves the
        // number empty, and gives its duration as an end date plus the date applied.
        assertEquals("Monteserrín|Ana|Ruiz||Suplantación|-|Finaliza en: 2027-01-31 aplicada el: 2026-12-01", cabecera());
        assertNull(((ListView) activity.findViewById(R.id.listDetTar)).getAdapter());
        // The loading layout is hidden even though no list is ever loaded.
        assertEquals(View.GONE, activity.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void elMotivoAbreYCierraSuLista() throws Exception {
        abrirSancion(0);
        View motivo = activity.findViewById(R.id.linMot);
        // Each tap on linMot toggles the card list. The first tap shows listDetTar and gives
        // linDetTar a height of 300. The second hides the list and sets the height back to 0.
        motivo.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listDetTar).getVisibility());
        assertEquals(300, activity.findViewById(R.id.linDetTar).getLayoutParams().height);
        motivo.performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.listDetTar).getVisibility());
        assertEquals(0, activity.findViewById(R.id.linDetTar).getLayoutParams().height);
    }

    @Test
    public void sinSancionesMuestraSinDatos() throws Exception {
        View sanciones = abrirPestana("5", "5", 3).getView();
        // The only check is that textViewNoData becomes visible for team "5".
        esperar(() -> sanciones.findViewById(R.id.textViewNoData).getVisibility() == View.VISIBLE);
    }
}
