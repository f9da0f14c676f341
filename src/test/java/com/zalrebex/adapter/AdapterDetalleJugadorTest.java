package com.zalrebex.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalrebex.LigaTest;
import com.zalrebex.entidad.DetalleJugador;
import com.zalrebex.monteserrin.R;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdapterDetalleJugadorTest extends LigaTest {
    private Activity activity;

    private AdapterDetalleJugador.ViewHolder fila(String json) throws Exception {
        DetalleJugador partido = new Gson().fromJson("{etapa: '1', numFecha: '2', local: 'Monteserrín', visita: 'El Inca',"
                + " golLoc: '2', golVis: '1', " + json + "}", DetalleJugador.class);
        AdapterDetalleJugador adapter = new AdapterDetalleJugador(activity, Arrays.asList(partido));
        RecyclerView lista = new RecyclerView(activity);
        lista.setLayoutManager(new LinearLayoutManager(activity));
        AdapterDetalleJugador.ViewHolder holder = adapter.createViewHolder(lista, 0);
        adapter.bindViewHolder(holder, 0);
        esperar(() -> holder.ta.getDrawable() != null && holder.tr.getDrawable() != null
                && holder.dta.getDrawable() != null && holder.san.getDrawable() != null);
        return holder;
    }

    private static int icono(ImageView imagen) {
        return shadowOf(((BitmapDrawable) imagen.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void losIconosYGolesSiguenLosValoresDeLaFila() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterDetalleJugador.ViewHolder jugo = fila("fecha: '2026-11-08', goles: '2', orden: '3', tr: '0', trda: '1', sancionado: 's', jugo: 's'");
        assertEquals("1/2|2026-11-08|2", jugo.NFecha.getText() + "|" + jugo.Fecha.getText() + "|" + jugo.cantidad.getText());
        assertEquals(activity.getResources().getColor(R.color.colorCabeceraDark), ((ColorDrawable) jugo.NFecha.getBackground()).getColor());
        assertEquals(Arrays.asList(R.drawable.amarilla3, R.drawable.guion, R.drawable.dosamar, R.drawable.camisetasus),
                Arrays.asList(icono(jugo.ta), icono(jugo.tr), icono(jugo.dta), icono(jugo.san)));

        AdapterDetalleJugador.ViewHolder noJugo = fila("fecha: 'null', goles: '', orden: '0', tr: '1', trda: '0', sancionado: 'n', jugo: 'n'");
        assertEquals("", noJugo.Fecha.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.white), ((ColorDrawable) noJugo.NFecha.getBackground()).getColor());
        assertEquals(Arrays.asList(R.drawable.guion, R.drawable.roja, R.drawable.guion, R.drawable.guion),
                Arrays.asList(icono(noJugo.ta), icono(noJugo.tr), icono(noJugo.dta), icono(noJugo.san)));
    }
}
