/*
 * Shows the regular and special sanctions of every stored team in one list and opens a detail
 * screen on tap. onCreateView sets the click listener and passes the comma-separated team ids to
 * listarSanciones. Its success listener parses two arrays with Gson into lista_sanciones and
 * lista_especiales and builds one text row per sanction, regular ones first. The click listener
 * relies on that order to map a row back to its list, so the two lists and the adapter must be
 * replaced together.
 */
package com.zalrebex.fragment.sanciones;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.zalrebex.LigaVillaflora.sanciones.DetalleSancionActivity;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.Sancion;
import com.zalrebex.entidad.SancionEspecial;
import com.zalrebex.entidad.TextViewPlus;
import com.zalrebex.monteserrin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the regular and the special sanctions of the stored teams, one row each; a tap opens
 * DetalleSancionActivity with that sanction.
 */
public class SancionesFragment extends Fragment {
    private ListView listViewSanciones;
    private TextViewPlus textViewPlusNoHayDatos;
    private ConstraintLayout constraintLayout;

    /**
     * Kept as fields so the click listener can find the sanction behind a row; both are replaced
     * on each successful response.
     */
    private List<Sancion> lista_sanciones;
    private List<SancionEspecial> lista_especiales;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sanciones, container, false);
        constraintLayout = rootView.findViewById(R.id.loadingLayout);
        textViewPlusNoHayDatos = rootView.findViewById(R.id.textViewNoData);
        listViewSanciones = rootView.findViewById(R.id.listViewSanciones);

        // Regular sanctions come first in the list, then the special ones.
        listViewSanciones.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), DetalleSancionActivity.class);
                // Rows below lista_sanciones.size() are regular; for example, with 2 regular and 3
                // special sanctions, position 3 maps to lista_especiales entry 1.
                if (position < lista_sanciones.size()) {
                    // tipo_s names which extra is set: "n" goes with "sancion", and "e" with
                    // "sancion_especial".
                    intent.putExtra("tipo_s", "n");
                    intent.putExtra("sancion", lista_sanciones.get(position));
                } else {
                    intent.putExtra("tipo_s", "e");
                    intent.putExtra("sancion_especial", lista_especiales.get(position - lista_sanciones.size()));
                }
                startActivity(intent);
                Animatoo.animateSwipeLeft(getActivity());
            }
        });

        ItemDB itemDB = AppDataBase.getAppDatabase(getActivity()).userDao().getEquipoFavorito();
        // All stored team ids go into the URL as one comma-separated path segment, unlike the
        // players tab, which uses only the first.
        listarSanciones(itemDB.getId_categoria_equipo());
        return rootView;
    }

    /** For example, stored teams "3,7" give <url>ApiSanciones/getSanciones/3,7. */
    public void listarSanciones(String id_equipos) {
        constraintLayout.setVisibility(View.VISIBLE);
        String url = getResources().getString(R.string.url) + "ApiSanciones/getSanciones/" + id_equipos;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Once the user has left, the fragment has no activity to show anything in.
                if (!isAdded()) return;
                try {
                    // Both arrays must be present; if "sanciones" or "especiales" is missing, a
                    // JSONException skips the adapter update and shows the no-data text.
                    lista_sanciones = Arrays.asList(Singleton.getInstance(getContext()).getGson().fromJson(response.getJSONArray("sanciones").toString(), Sancion[].class));
                    lista_especiales = Arrays.asList(Singleton.getInstance(getContext()).getGson().fromJson(response.getJSONArray("especiales").toString(), SancionEspecial[].class));
                    List<String> filas = new ArrayList<>();
                    for (Sancion sancion : lista_sanciones) {
                        // The row text joins name and surname with a space, then a colon and the
                        // motive.
                        filas.add(sancion.getNombre() + " " + sancion.getApellido() + ": " + sancion.getMotP());
                    }
                    for (SancionEspecial especial : lista_especiales) {
                        filas.add(especial.getNombre() + " " + especial.getApellido() + ": " + especial.getMotivo());
                    }
                    listViewSanciones.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, filas));
                    // The no-data text shows only when both arrays are empty; the adapter is still
                    // set, so an empty response clears earlier rows.
                    textViewPlusNoHayDatos.setVisibility(filas.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure shows the no-data text without touching the adapter, so rows
                    // from an earlier response stay listed.
                    textViewPlusNoHayDatos.setVisibility(View.VISIBLE);
                }
                constraintLayout.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden before the isAdded check since the view outlives detaching; only the
                // toast needs the activity.
                constraintLayout.setVisibility(View.GONE);
                if (!isAdded()) return;
                Toast.makeText(getActivity(), "No es posible conectarse al servidor", Toast.LENGTH_LONG).show();
            }
        });
        Singleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }
}
