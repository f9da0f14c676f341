/*
 * Shows selectable institutions as circles with a name and logo, highlighting one at a time. The
 * index field holds the highlighted position. The selecciono field says whether that highlight
 * came from the stored favorite (0) or from a tap (1). Until a tap, the row whose institution
 * matches FavoritoActivity.itemDB is highlighted. A tap records the position, publishes the chosen
 * institution to FavoritoActivity's static fields, shows that screen's button and rebinds the
 * list.
 */
package com.zalrebex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalrebex.LigaVillaflora.menu.FavoritoActivity;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.Favorito;
import com.zalrebex.entidad.TextViewPlus;
import com.zalrebex.monteserrin.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFavorito extends BaseAdapter {

    private Context context;
    private List<Favorito> data;
    public AppDataBase appDataBase = AppDataBase.getAppDatabase(context);
    /**
     * Position of the highlighted row. It stays -1, meaning none, until a match or a tap sets it.
     */
    private int index = -1;
    /**
     * 0 while the highlight follows the stored favorite, 1 once the user has tapped. The binding
     * below branches on it.
     */
    private int selecciono = 0;

    public AdapterFavorito(Context context, List<Favorito> data) {

        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Favorito getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        if(view==null){
            LayoutInflater inflater= (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view=inflater.inflate(R.layout.item_equipo,viewGroup,false);
        }


        ImageView fotoequipo=view.findViewById(R.id.imageEquipo);
        final TextViewPlus nombreequipo=view.findViewById(R.id.textViewEquipoFavorito);
        LinearLayout circle = view.findViewById(R.id.linearLayoutCircle);

        final Favorito item=data.get(position);

        nombreequipo.setText(item.getNombre());
        // An empty photo string skips the load.
        if(!item.getFoto().equals("")){
            Picasso picasso = Singleton.getInstance(context).getPicasso();
            picasso.load(item.getFoto()).into(fotoequipo);
        }

        // Until the first tap, a row whose institution id equals the stored favorite's becomes the
        // highlighted one, so the saved choice shows when the list opens.
        if(FavoritoActivity.itemDB != null){
            if(selecciono == 0){
                System.out.println("id_institucion: "+FavoritoActivity.itemDB.getId_institucion());
                if(FavoritoActivity.itemDB.getId_institucion().equals(item.getId_institucion())){
                    index = position;
                }
            }

        }

        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting index and selecciono before notifyDataSetChanged rebinds every row. That
                // moves the highlight to this row and clears it everywhere else.
                AdapterFavorito.this.index = position;
                AdapterFavorito.this.selecciono = 1;
                notifyDataSetChanged();
                // The chosen institution's id, name and photo go into FavoritoActivity's static
                // fields for that screen to read, and its button is made visible.
                FavoritoActivity.id_institucion = item.getId_institucion();
                FavoritoActivity.nombre_institucion = item.getNombre();
                FavoritoActivity.foto_institucion = item.getFoto();
                FavoritoActivity.materialButton.setVisibility(View.VISIBLE);

            }
        });
        if(index == position){
            if(selecciono == 0){
                circle.setBackground(context.getResources().getDrawable(R.drawable.circle_shape_selected));
                nombreequipo.setTextColor(context.getResources().getColor(R.color.selectedInstitucionText));

            }else{
                // After a tap, binding the highlighted row reloads FavoritoActivity.itemDB from
                // the database through userDao.
                if(FavoritoActivity.itemDB != null && selecciono == 1){
                    appDataBase = AppDataBase.getAppDatabase(context);
                    FavoritoActivity.itemDB = appDataBase.userDao().getEquipoFavorito();
                }
                circle.setBackground(context.getResources().getDrawable(R.drawable.circle_shape_selected));
                nombreequipo.setTextColor(context.getResources().getColor(R.color.selectedInstitucionText));
            }

        }else{
            // Every other row is reset to the plain circle and primary text color, because reused
            // views may still carry the highlight.
            circle.setBackground(context.getResources().getDrawable(R.drawable.circle_shape));
            nombreequipo.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }

        return view;
    }
}
