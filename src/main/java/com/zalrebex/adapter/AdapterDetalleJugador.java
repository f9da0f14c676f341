/*
 * Shows a player's record match by match in a RecyclerView. Each row holds the stage and match
 * number, both teams and the score, the date, the goals the player scored, and icons for yellow
 * card order, red card, double yellow and suspension. Each flag is a string code compared against
 * fixed values, and a code that matches nothing shows the dash drawable. Icons load through the
 * shared Picasso instance from Singleton. The number cell's background marks whether the player
 * took part.
 */
package com.zalrebex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.DetalleJugador;
import com.zalrebex.entidad.TextViewPlus;
import com.zalrebex.monteserrin.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterDetalleJugador extends RecyclerView.Adapter<AdapterDetalleJugador.ViewHolder> {

    private final List<DetalleJugador> data;
    private Activity activity;
    private Context context;

    public AdapterDetalleJugador(final Activity activity, final List<DetalleJugador> data) {
        this.data = data;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        context = parent.getContext();

        // The row is inflated with the activity's inflater and the parent, with attachToRoot
        // false, so layout params apply but RecyclerView attaches the view itself.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_detalle_jugador,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final DetalleJugador item = data.get(position);

        // A holder marked non-recyclable is not put back in the pool for another position. The
        // per-row state set below, such as the dash background on an empty goal count, is
        // therefore never reset.
        viewHolder.setIsRecyclable(false);
        // The number cell joins stage and match number with a slash, so stage "2" and match "5"
        // show as "2/5".
        viewHolder.NFecha.setText(item.getEtapa() + "/" + item.getNumFecha());
        viewHolder.local.setText(item.getLocal());
        viewHolder.visita.setText(item.getVisita());
        viewHolder.gollocal.setText(item.getGolLoc());
        viewHolder.golvisita.setText(item.getGolVis());

        // The date is blanked when it is empty or holds the literal text "null".
        if(!item.getFecha().equals("") && !item.getFecha().equals("null")){
            viewHolder.Fecha.setText(item.getFecha());
        }else{
            viewHolder.Fecha.setText("");
        }
        // A non-empty goal count is shown as text. An empty one shows the dash drawable as the
        // cell's background instead.
        if(!item.getGoles().equals("")){
            viewHolder.cantidad.setText(item.getGoles());
        }else{
            viewHolder.cantidad.setBackground(activity.getResources().getDrawable(R.drawable.guion));
        }

        // Index i holds the yellow card icon for order value i+1.
        int[] drawables = {R.drawable.amarilla1, R.drawable.amarilla2, R.drawable.amarilla3, R.drawable.amarilla4, R.drawable.amarilla5};

        // Order "0" shows the dash. Values "1" to "5" pick their icon: for "3" the loop matches at
        // i = 2 and loads amarilla3. Any other value loads nothing into the view.
        if(!item.getOrden().equals("0")){
            for (int i = 0; i < 5; i++) {
                String numero = String.valueOf(i + 1);
                if (item.getOrden().equals(numero)) {
                        Picasso picasso = Singleton.getInstance(activity).getPicasso();
                        picasso.load(drawables[i]).into(viewHolder.ta);
                    }
                }
        }else{
            Picasso picasso = Singleton.getInstance(activity).getPicasso();
            picasso.load(R.drawable.guion).into(viewHolder.ta);
        }

        // Red card flag: "1" shows the red card icon, anything else the dash.
        if(item.getTr().equals("1")){

            Picasso picasso = Singleton.getInstance(activity).getPicasso();
            picasso.load(R.drawable.roja).into(viewHolder.tr);
        }else{
            Picasso picasso = Singleton.getInstance(activity).getPicasso();
            picasso.load(R.drawable.guion).into(viewHolder.tr);
        }

        // Double yellow flag: "1" shows its icon, anything else the dash.
        if(item.getTrda().equals("1")){
            Picasso picasso = Singleton.getInstance(activity).getPicasso();
            picasso.load(R.drawable.dosamar).into(viewHolder.dta);
        }else{
            Picasso picasso = Singleton.getInstance(activity).getPicasso();
            picasso.load(R.drawable.guion).into(viewHolder.dta);
        }

        // Suspension flag: "s" shows the suspended shirt, anything else the dash.
        if(item.getSancionado().equals("s")){
            Picasso picasso = Singleton.getInstance(activity).getPicasso();
            picasso.load(R.drawable.camisetasus).into(viewHolder.san);
        }else{
            Picasso picasso = Singleton.getInstance(activity).getPicasso();
            picasso.load(R.drawable.guion).into(viewHolder.san);
        }

        // A "s" in jugo colors the number cell with the dark header color. Otherwise the cell is
        // white.
        if(item.getJugo().equals("s")){
            viewHolder.NFecha.setBackgroundColor(activity.getResources().getColor(R.color.colorCabeceraDark));
        }else{
            viewHolder.NFecha.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {

        return data.size();
    }

    /**
     * Looks up every cell once when the row is created, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextViewPlus NFecha, Fecha, local, visita, gollocal, golvisita, cantidad;
        ImageView ta, tr, dta, san;
        public ExpandableLinearLayout expandableLayout;
        LinearLayout linearLayoutItem;

        public ViewHolder(View itemView) {
            super(itemView);

            linearLayoutItem = itemView.findViewById(R.id.linearLayoutItemResultado);
            NFecha = itemView.findViewById(R.id.textViewNum);
            Fecha = itemView.findViewById(R.id.textViewFec);
            local = itemView.findViewById(R.id.textViewLoc);
            visita = itemView.findViewById(R.id.textViewVis);
            gollocal = itemView.findViewById(R.id.textViewLocResultado);
            golvisita = itemView.findViewById(R.id.textViewVisResultado);
            ta = itemView.findViewById(R.id.imageViewTa);
            tr = itemView.findViewById(R.id.imageViewTr);
            dta = itemView.findViewById(R.id.imageViewTrda);
            san = itemView.findViewById(R.id.imageViewSan);
            cantidad = itemView.findViewById(R.id.textViewCant);


        }
    }
}
