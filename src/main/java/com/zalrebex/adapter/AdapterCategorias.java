/*
 * Binds CategoriaElegir items to rows that show the team alias, discipline and category beside a
 * switch. The checked state lives on each item, not on the row, so a reused row is reset from its
 * item every time it is bound. Initial checks come from the favorite held in FavoritoActivity's
 * static fields and are applied at most once per item. After that, the switch listener writes each
 * change back through setCheked.
 */
package com.zalrebex.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalrebex.LigaVillaflora.menu.FavoritoActivity;
import com.zalrebex.entidad.CategoriaElegir;
import com.zalrebex.entidad.TextViewPlus;
import com.zalrebex.monteserrin.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdapterCategorias extends BaseAdapter {

    private List<CategoriaElegir> data;
    private Activity activity;
    /**
     * Items already seeded from the stored favorite. Set.add returns false for an item the set
     * already holds, which limits the seeding below to an item's first bind.
     */
    private Set<CategoriaElegir> precargados = new HashSet<>();

    public AdapterCategorias(Activity context, List<CategoriaElegir> data){
        this.data = data;
        this.activity = context;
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

        final ViewHolder holder;
        if (convertView == null){
            // Inflating with the parent but attachToRoot false gives the row the list's layout
            // params while leaving it to the ListView to add the row.
            convertView = activity.getLayoutInflater().inflate(R.layout.item_elegir_child, parent, false);
            holder = new ViewHolder();
            holder.nombreEtapa = convertView.findViewById(R.id.textViewNombreDisciplina);
            holder.switchMaterial = convertView.findViewById(R.id.switchDisciplina);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CategoriaElegir item = data.get(position);

        holder.switchMaterial.setTag(position);

        holder.nombreEtapa.setText(item.getAlias_equipo() + " " + item.getDisciplina() + " " + item.getCategoria());

        // The listener is replaced before setChecked runs below. On a reused row, that call then
        // updates the current item instead of the item the row showed before.
        holder.switchMaterial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheked(isChecked);
            }
        });

        // If the stored favorite belongs to the chosen institution, every team id in its
        // comma-separated list checks the matching item. For example, "3,7" checks the items with
        // ids "3" and "7". This only sets true, and only the first time an item is bound, so a
        // switch the user turned off stays off when its row is bound again.
        if(FavoritoActivity.itemDB != null && precargados.add(item)){
            System.out.println("ids: " + FavoritoActivity.itemDB.getId_categoria_equipo());
            if(FavoritoActivity.id_institucion.equals(FavoritoActivity.itemDB.getId_institucion())){
                String[] partes = FavoritoActivity.itemDB.getId_categoria_equipo().split(",");
                for(int i = 0; i < partes.length; i++){
                    if(partes[i].equals(item.getId_equipo())){
                        System.out.println("id: " + partes[i] + " nuevo: " + item.getId_equipo());
                        item.setCheked(true);
                    }
                }
            }
        }

        // Drawing the switch from the item means user toggles survive scrolling, and seeded checks
        // appear on the first bind.
        holder.switchMaterial.setChecked(item.isCheked());


        return convertView;
    }

    /**
     * Caches the label and switch lookups on the row through setTag, so findViewById runs only
     * when a row is first inflated.
     */
    private class ViewHolder{
        TextViewPlus nombreEtapa;
        SwitchMaterial switchMaterial;
    }
}
