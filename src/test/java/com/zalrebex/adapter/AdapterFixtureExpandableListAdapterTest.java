/*
 * Builds AdapterFixtureExpandableListAdapter on a bare Activity with one date group holding two
 * matches. It checks the group title and how each child row shows its scores and time. A tap on a
 * row must start DetallePartidoActivity, which is built from that intent and must show the full
 * match.
 */
package com.zalrebex.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrebex.LigaTest;
import com.zalrebex.LigaVillaflora.SplashActivity;
import com.zalrebex.LigaVillaflora.resultado.DetallePartidoActivity;
import com.zalrebex.entidad.GrupoFecha;
import com.zalrebex.entidad.Resultado;
import com.zalrebex.monteserrin.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdapterFixtureExpandableListAdapterTest extends LigaTest {

    /**
     * Every Resultado made here shares ids, names, logos, date and category. Only finalP, the two
     * scores and the separator vary, and these decide how a row is drawn.
     */
    private static Resultado partido(String finalP, String local, String visita, String sep) {
        Resultado partido = new Resultado();
        partido.setId_resultado("103");
        partido.setNombre_equipo_local("Villaflora");
        partido.setNombre_equipo_visitante("Monteserrín");
        partido.setLogo_equipo_local("http://127.0.0.1:8089/img/villaflora.png");
        partido.setLogo_equipo_visitante("http://127.0.0.1:8089/img/monteserrin.png");
        partido.setFecha_resultado("2026-12-20");
        partido.setCategoria("Senior");
        partido.setFinalP(finalP);
        partido.setMarcador_equipo_local(local);
        partido.setMarcador_equipo_visitante(visita);
        partido.setSep(sep);
        return partido;
    }

    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    @Test
    public void agrupaPorFechaYUnToqueAbreElPartido() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Analytics is set by hand because no SplashActivity runs in this test.
        SplashActivity.mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        AdapterFixtureExpandableListAdapter adapter = new AdapterFixtureExpandableListAdapter(activity, new ArrayList<>(Arrays.asList(
                new GrupoFecha(" 3 ", new ArrayList<>(Arrays.asList(partido("F", "2", "1", "-"), partido("PJ", "15", "30", ":")))))));
        // The group name " 3 " is shown as "Fecha 3", so its surrounding spaces are dropped.
        assertEquals("Fecha 3", texto(adapter.getGroupView(0, true, null, null), R.id.textViewNombreFixFecha));
        assertEquals(2, adapter.getChildrenCount(0));

        View jugado = adapter.getChildView(0, 0, false, null, null);
        // The match marked "F" with scores "2" and "1" shows "2", "-", "1", and the date in
        // textViewHoraPar.
        assertEquals("2-1|2026-12-20", texto(jugado, R.id.textViewResultadoMarcador1) + texto(jugado, R.id.textViewSepMar)
                + texto(jugado, R.id.textViewResultadoMarcador2) + "|" + texto(jugado, R.id.textViewHoraPar));
        View pendiente = adapter.getChildView(0, 1, true, null, null);
        // The "PJ" match with "15" and "30" shows only its ":" separator, leaving both score views
        // and the time view empty.
        assertEquals(":|", texto(pendiente, R.id.textViewResultadoMarcador1) + texto(pendiente, R.id.textViewSepMar)
                + texto(pendiente, R.id.textViewResultadoMarcador2) + "|" + texto(pendiente, R.id.textViewHoraPar));

        // The tap goes to the pending row, so the detail check below shows that data hidden in the
        // list still reaches the next screen.
        pendiente.findViewById(R.id.linearLayoutItemResultado).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetallePartidoActivity.class.getName(), intent.getComponent().getClassName());
        DetallePartidoActivity detalle = Robolectric.buildActivity(DetallePartidoActivity.class, intent).setup().get();
        View vista = detalle.findViewById(R.id.linearLayoutItemResultado);
        // The detail screen shows the hidden scores "15:30" between the team names, along with
        // category and date, so the whole Resultado travels with the intent.
        assertEquals("Villaflora 15:30 Monteserrín|Senior|2026-12-20", texto(vista, R.id.textViewNombreEquipoLocal) + " "
                + texto(vista, R.id.textViewResultadoMarcador1) + texto(vista, R.id.textViewSepMar) + texto(vista, R.id.textViewResultadoMarcador2)
                + " " + texto(vista, R.id.textViewNombreEquipoVisitante) + "|" + texto(vista, R.id.textViewCategoriaNombre)
                + "|" + texto(vista, R.id.textViewHoraPar));
    }
}
