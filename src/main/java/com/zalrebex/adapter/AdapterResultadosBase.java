package com.zalrebex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalrebex.entidad.GrupoFecha;
import com.zalrebex.entidad.Resultado;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * The fixture as one list with a sticky "Fecha N" header per match date. Rows and headers are
 * drawn by AdapterFixtureExpandableListAdapter, with one group per match, so a row looks and acts
 * like that adapter's child rows.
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
        return filas.getChildView(position, 0, true, convertView, parent);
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
