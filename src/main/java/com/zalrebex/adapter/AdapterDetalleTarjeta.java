/*
 * Lists a player's cards in a ListView, with position 0 kept for a header row. Rows from 1 onward
 * show the card image, stage, date and match of the DetalleSancion at the same position, so the
 * entry at index 0 is never shown. Each call inflates a new view and ignores convertView, so
 * header and item layouts never mix.
 */
package com.zalrebex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.DetalleSancion;
import com.zalrebex.monteserrin.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterDetalleTarjeta extends BaseAdapter {

    private ArrayList<DetalleSancion> data;
    private Context context;
    private LayoutInflater layoutInflater;

    public AdapterDetalleTarjeta(Context context, int textViewResourceId, ArrayList<DetalleSancion> data) {
        this.data = data;
        this.context = context;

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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Position 0 always shows the header layout and ignores data.get(0). The list must
        // therefore carry one extra leading entry for it, and getCount counts that entry.
        if (position == 0){
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.cab_list_tar, parent, false);

        }else{
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.item_det_tarj, parent, false);

            ImageView img = convertView.findViewById(R.id.imageVT);
            TextView eta = convertView.findViewById(R.id.textViewEtS);
            TextView fec = convertView.findViewById(R.id.textViewFeS);
            TextView par = convertView.findViewById(R.id.textViewParS);

            //tenemos la poscicion
            final DetalleSancion item = data.get(position);
            // The card icon comes from item.getImg() through the shared Picasso instance, which
            // loads it into the row's image view asynchronously.
            Picasso picasso = Singleton.getInstance(context).getPicasso();
            picasso.load(item.getImg()).into(img);
            //Asignamos nuestros valores
            eta.setText(item.getEtapa());
            fec.setText(item.getFecha());
            par.setText(item.getPartido());

        }


        return convertView;
    }

}
