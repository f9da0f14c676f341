package com.zalrebex.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zalrebex.entidad.Etapa;

import java.util.List;

/**
 * Spinner adapter; each row shows the stage's name through Etapa.toString.
 */
public class AdapterEtapas extends ArrayAdapter<Etapa> {

    public AdapterEtapas(Context context, int resource, List<Etapa> data) {
        super(context, resource, data);
    }
}
