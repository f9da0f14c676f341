/*
 * Binds a list of Noticia into item_noticia cards. Each card sets its title, date and text, then
 * loads the photo with Picasso only when the photo path is not empty. The ViewHolder keeps the
 * four views found once per inflated row, so recycling a card only rebinds it.
 */
package com.zalrebex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.Noticia;
import com.zalrebex.monteserrin.R;

import java.util.List;

/**
 * One card per news item: its picture, title, date and text.
 */
public class AdapterNoticias extends RecyclerView.Adapter<AdapterNoticias.ViewHolder> {

    private final List<Noticia> data;
    private Activity activity;

    public AdapterNoticias(Activity activity, List<Noticia> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself. Passing the parent
        // keeps the layout's own params.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_noticia, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        Noticia item = data.get(position);
        viewHolder.titulo.setText(item.getTitulo());
        viewHolder.fecha.setText(item.getFecha());
        viewHolder.descripcion.setText(item.getDescripcion());
        // An empty photo loads nothing, as in AdapterFavorito.
        if (!item.getFoto().equals("")) {
            // Picasso loads asynchronously, so the picture appears in the holder's image view once
            // the download finishes.
            Singleton.getInstance(activity).getPicasso().load(item.getFoto()).into(viewHolder.foto);
        }
    }

    @Override
    public int getItemCount() {
        // The list is used as given, so it must not be null.
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView foto;
        TextView titulo, fecha, descripcion;

        public ViewHolder(View itemView) {
            super(itemView);
            foto = itemView.findViewById(R.id.imageViewNoticia);
            titulo = itemView.findViewById(R.id.textViewTituloNoticia);
            fecha = itemView.findViewById(R.id.textViewFechaNoticia);
            descripcion = itemView.findViewById(R.id.textViewDescripcionNoticia);
        }
    }
}
