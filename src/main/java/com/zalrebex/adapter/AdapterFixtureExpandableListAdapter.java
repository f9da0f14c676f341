/*
 * Drives an expandable list of fixture rounds. Each group is a GrupoFecha titled "Fecha" plus its
 * name, and its children are the Resultado matches in that group's list. A match row shows the
 * teams, logos, time, score and category. A match whose finalP is "PJ" has its score and time
 * blanked, and any other match shows them in black. Tapping a match logs a Firebase select_content
 * event and opens DetallePartidoActivity with the whole Resultado as an extra.
 */
package com.zalrebex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrebex.LigaVillaflora.SplashActivity;
import com.zalrebex.LigaVillaflora.resultado.DetallePartidoActivity;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.GrupoFecha;
import com.zalrebex.entidad.Resultado;
import com.zalrebex.monteserrin.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterFixtureExpandableListAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private ArrayList<GrupoFecha> fechas;
    /**
     * Holds the match list of the group last read by getChild. Each call overwrites it.
     */
    private ArrayList<Resultado> res;
    private int cont=0;

    public AdapterFixtureExpandableListAdapter(Activity activity, ArrayList<GrupoFecha> fechas) {

        this.activity = activity;
        this.fechas =fechas;
    }

    /**
     * Looks up the group first, then the match within it. Both indexes must be in range, for
     * fechas and for that group's list.
     */
    public Resultado getChild(int groupPosition, int childPosition) {
        res=fechas.get(groupPosition).getList();
        return res.get(childPosition);
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {


        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused. With a null parent,
        // no layout params from the list are applied to the row.
        convertView = inflater.inflate(R.layout.item_resultados, null);

        final Resultado item = getChild(groupPosition, childPosition);

        final TextView nombreEquipoLocal = convertView.findViewById(R.id.textViewNombreEquipoLocal);
        final TextView nombreEquipoVisitante = convertView.findViewById(R.id.textViewNombreEquipoVisitante);

        final ImageView imageViewLogoEquipo1 = convertView.findViewById(R.id.imageViewResultadoEquipo1);
        final ImageView imageViewLogoEquipo2 = convertView.findViewById(R.id.imageViewResultadoEquipo2);

        LinearLayout linearLayoutItemResultado = convertView.findViewById(R.id.linearLayoutItemResultado);

        final TextView textViewResultadoMarcador1 = convertView.findViewById(R.id.textViewResultadoMarcador1);
        final TextView textViewResultadoMarcador2 = convertView.findViewById(R.id.textViewResultadoMarcador2);
        final TextView horaPar = convertView.findViewById(R.id.textViewHoraPar);
        final TextView textViewSepMar = convertView.findViewById(R.id.textViewSepMar);
        final TextView categoria = convertView.findViewById(R.id.textViewCategoriaNombre);

        final Resultado child = getChild(groupPosition, childPosition);

        nombreEquipoLocal.setText(child.getNombre_equipo_local());
        nombreEquipoVisitante.setText(child.getNombre_equipo_visitante());
        horaPar.setText(child.getFecha_resultado());
        textViewSepMar.setText(child.getSep());
        textViewResultadoMarcador1.setText(child.getMarcador_equipo_local());
        textViewResultadoMarcador2.setText(child.getMarcador_equipo_visitante());
        categoria.setText(child.getCategoria());

        // Any finalP other than "PJ" shows the time and score in black. "PJ" blanks both scores
        // and the time, leaving the names, logos, separator and category.
        if (!child.getFinalP().equals("PJ")){

            horaPar.setTextColor(activity.getResources().getColor(R.color.Black));
            textViewResultadoMarcador1.setTextColor(activity.getResources().getColor(R.color.Black));
            textViewSepMar.setTextColor(activity.getResources().getColor(R.color.Black));
            textViewResultadoMarcador2.setTextColor(activity.getResources().getColor(R.color.Black));

        }else{
            textViewResultadoMarcador1.setText("");
            textViewResultadoMarcador2.setText("");
            horaPar.setText("");
        }

        linearLayoutItemResultado.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The analytics bundle sends the match id, its category and the local team's logo
                // as the item id, item name and content type.
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item.getId_resultado());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getCategoria());
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, item.getLogo_equipo_local());
                SplashActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                // The click animation starts on the row, and the new screen opens right after
                // without waiting for it to end.
                v.startAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.img_click));

                Intent intent = new Intent(v.getContext(), DetallePartidoActivity.class);
                // The whole Resultado travels as an extra under the key "item", so it must be
                // Parcelable or Serializable for this putExtra call.
                intent.putExtra("item", item);
                v.getContext().startActivity(intent);
                // The swipe-left transition is applied to the activity start just requested.
                Animatoo.animateSwipeLeft(v.getContext());

            }
        });

        Picasso picasso = Singleton.getInstance(activity).getPicasso();

        // Both logos are scaled to 200 by 200 pixels and center-cropped, so images of different
        // shapes fill the same square.
        picasso.load(child.getLogo_equipo_local()).resize(200,200).centerCrop().into(imageViewLogoEquipo1);
        picasso.load(child.getLogo_equipo_visitante()).resize(200,200).centerCrop().into(imageViewLogoEquipo2);

        return convertView;
    }

    public int getChildrenCount(int groupPosition) {

        // A group with an empty list shows no child rows when expanded.
        return fechas.get(groupPosition).getList().size();
    }

    public Object getGroup(int groupPosition) {
        return fechas.get(groupPosition);
    }

    public int getGroupCount() {
        return fechas.size();
    }

    public long getGroupId(int groupPosition) {

        return groupPosition;
    }

    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        GrupoFecha fecha = (GrupoFecha) getGroup(groupPosition);
        // Group headers reuse convertView when one is given, because their layout and lookup are
        // the same for every group.
        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) activity.getSystemService(activity.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.list_group_fixture, null);

        }
        TextView tv = convertView.findViewById(R.id.textViewNombreFixFecha);
        // The group name is trimmed before the prefix is added, so a name of " 3 " shows as "Fecha
        // 3".
        tv.setText("Fecha "+fecha.getNombreGrupo().trim());

        return convertView;
    }

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
