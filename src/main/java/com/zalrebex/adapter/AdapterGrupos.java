package com.zalrebex.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.zalrebex.entidad.Grupo;

import java.util.List;

/**
 * Spinner adapter; each row shows the group's name through Grupo.toString.
 */
public class AdapterGrupos extends ArrayAdapter<Grupo> {

    public AdapterGrupos(Context context, int resource, List<Grupo> data) {
        super(context, resource, data);
    }
}
