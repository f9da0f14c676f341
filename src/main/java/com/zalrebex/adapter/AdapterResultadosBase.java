package com.zalrebex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalrebex.entidad.GrupoFecha;
import com.zalrebex.entidad.Resultado;
import com.zalrebex.monteserrin.R;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The fixture as one list with a sticky "Fecha N" header per match date. Rows and headers are
 * drawn by AdapterFixtureExpandableListAdapter, with one group per match, so a row looks and acts
 * like that adapter's child rows (a tap opens the match).
 */
public class AdapterResultadosBase extends BaseAdapter implements StickyListHeadersAdapter {

    private ArrayList<Resultado> data;
    private AdapterFixtureExpandableListAdapter filas;

    public AdapterResultadosBase(Activity activity, ArrayList<Resultado> data) {
        this.data = data;
        ArrayList<GrupoFecha> grupos = new ArrayList<>();
        for (Resultado resultado : data) {
            ArrayList<Resultado> partido = new ArrayList<>();
            partido.add(resultado);
            grupos.add(new GrupoFecha(resultado.getId_fecha(), partido));
        }
        filas = new AdapterFixtureExpandableListAdapter(activity, grupos);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View fila = filas.getChildView(position, 0, true, convertView, parent);
        // The expandable list blanks a pending ("PJ") match; here its two numbers show the start
        // time, as FixtureFragment filled them ("15" ":" "30").
        Resultado item = data.get(position);
        ((TextView) fila.findViewById(R.id.textViewResultadoMarcador1)).setText(item.getMarcador_equipo_local());
        ((TextView) fila.findViewById(R.id.textViewResultadoMarcador2)).setText(item.getMarcador_equipo_visitante());
        ((TextView) fila.findViewById(R.id.textViewHoraPar)).setText(item.getFecha_resultado());
        return fila;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        return filas.getGroupView(position, true, convertView, parent);
    }

    // Matches of the same date share a header.
    @Override
    public long getHeaderId(int position) {
        return data.get(position).getId_fecha().hashCode();
    }
}
