/*
 * Binds a list of Logros into item_logro rows, showing the year and then the title. Each row's two
 * text views are found once in its ViewHolder, so rebinding a recycled row only sets text.
 */
package com.zalrebex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrebex.entidad.Logros;
import com.zalrebex.monteserrin.R;

import java.util.List;

/**
 * The club's palmares, one row per title with its year.
 */
public class AdapterLogro extends RecyclerView.Adapter<AdapterLogro.ViewHolder> {

    private final List<Logros> data;
    private Activity activity;

    public AdapterLogro(Activity activity, List<Logros> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so item_logro's layout params apply. attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_logro, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Logros item = data.get(position);
        viewHolder.anio.setText(item.getAnio());
        viewHolder.titulo.setText(item.getTitulo());
    }

    @Override
    public int getItemCount() {
        // The list is used as given, so it must not be null; an empty list shows no rows.
        return data.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter. It only caches the views looked up
     * once per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView anio, titulo;

        public ViewHolder(View itemView) {
            super(itemView);
            anio = itemView.findViewById(R.id.textViewAnioLogro);
            titulo = itemView.findViewById(R.id.textViewTituloLogro);
        }
    }
}
