package com.zalrebex.LigaVillaflora.sanciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalrebex.LigaTest;
import com.zalrebex.LigaVillaflora.R;
import com.zalrebex.entidad.DetalleSancion;
import com.zalrebex.entidad.Sancion;
import com.zalrebex.entidad.SancionEspecial;

import java.io.Serializable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DetalleSancionActivityTest extends LigaTest {
    private DetalleSancionActivity activity;

    private void abrir(String tipo, String clave, Serializable sancion) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetalleSancionActivity.class)
                .putExtra("tipo_s", tipo).putExtra(clave, sancion);
        activity = Robolectric.buildActivity(DetalleSancionActivity.class, intent).setup().get();
    }

    private void abrirSancion(String idSan, String idEquipo) throws Exception {
        abrir("n", "sancion", new Gson().fromJson("{idSan: '" + idSan + "', idEquipo: '" + idEquipo + "'}", Sancion.class));
        ListView partidos = activity.findViewById(R.id.listParSan);
        esperar(() -> partidos.getAdapter() != null);
    }

    private String texto(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String cabecera() {
        return texto(R.id.tvCS) + "|" + texto(R.id.tvNomS) + "|" + texto(R.id.tvAS) + "|" + texto(R.id.tvNS) + "|"
                + texto(R.id.tvMotP) + "|" + texto(R.id.tvMotS) + "|" + texto(R.id.tvDur);
    }

    private DetalleSancion fila(int lista, int posicion) {
        return (DetalleSancion) ((ListView) activity.findViewById(lista)).getAdapter().getItem(posicion);
    }

    @Test
    public void porAmarillasListaCadaTarjetaYLasFechasSuspendidas() throws Exception {
        abrirSancion("1", "3");
        assertEquals("MONTESERRÍN|Juan|Pérez|Nº 10|Acumulación de amarillas|-|1 fechas", cabecera());
        ListView tarjetas = activity.findViewById(R.id.listDetTar);
        // A blank header row, then the four cards in order with their own yellow.
        assertEquals(5, tarjetas.getAdapter().getCount());
        assertEquals(R.drawable.amarilla3, fila(R.id.listDetTar, 3).getImg());
        assertEquals("El Inca vs Villaflora", fila(R.id.listDetTar, 3).getPartido());
        assertEquals(2, ((ListView) activity.findViewById(R.id.listParSan)).getAdapter().getCount());
        assertEquals("1", fila(R.id.listParSan, 1).getNum());
        assertEquals("Villaflora vs Monteserrín", fila(R.id.listParSan, 1).getPartido());
    }

    @Test
    public void porRojaListaLaTarjetaRoja() throws Exception {
        abrirSancion("2", "4");
        assertEquals("EL INCA|Pedro|Loor|Nº 7|Tarjeta roja directa|Agresión|2 Meses, aplicada el: 2026-11-15", cabecera());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.fleSan).getVisibility());
        assertEquals(2, ((ListView) activity.findViewById(R.id.listDetTar)).getAdapter().getCount());
        assertEquals(R.drawable.roja, fila(R.id.listDetTar, 1).getImg());
        assertEquals(3, ((ListView) activity.findViewById(R.id.listParSan)).getAdapter().getCount());
    }

    @Test
    public void laEspecialSeMuestraDesdeElIntent() throws Exception {
        abrir("e", "sancion_especial", new Gson().fromJson("{foto: 'http://127.0.0.1:8089/img/j.png', equipo: 'Villaflora',"
                + " nombre: 'Ana', apellido: 'Ruiz', motivo: 'Suplantación', finaliza_en: '2027-01-31', inicia_auxiliar: '2026-12-01'}",
                SancionEspecial.class));
        assertEquals("Villaflora|Ana|Ruiz||Suplantación|-|Finaliza en: 2027-01-31 aplicada el: 2026-12-01", cabecera());
        assertNull(((ListView) activity.findViewById(R.id.listDetTar)).getAdapter());
    }

    @Test
    public void elMotivoAbreYCierraSuLista() throws Exception {
        abrirSancion("1", "3");
        View motivo = activity.findViewById(R.id.linMot);
        motivo.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.listDetTar).getVisibility());
        assertEquals(300, activity.findViewById(R.id.linDetTar).getLayoutParams().height);
        motivo.performClick();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.listDetTar).getVisibility());
        assertEquals(0, activity.findViewById(R.id.linDetTar).getLayoutParams().height);
    }
}
