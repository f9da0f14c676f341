/*
 * Lets the user pick a player of the favourite's first team and shows that player's match record.
 * onCreateView wires the spinner listener, then listarJugadores fills both the spinner and
 * ids_jugadores in the same order. Selecting an entry looks up the id at the same position, and
 * descargarDetalle loads that record into the RecyclerView. Both requests go through pedir, which
 * shows the overlay, queues the request on the shared Singleton queue and handles network errors,
 * while each success listener hides the overlay itself.
 */
package com.zalrebex.fragment.jugadores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.zalrebex.adapter.AdapterDetalleJugador;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.DetalleJugador;
import com.zalrebex.monteserrin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the players of the first stored team in a spinner; choosing one downloads that player's
 * record, one row per match.
 */
public class JugadoresFragment extends Fragment {
    private Spinner spinnerJugadores;
    private RecyclerView recyclerViewDetalle;
    private ConstraintLayout constraintLayout;

    /**
     * Player ids in spinner order; spinner position i maps to entry i, because both lists are
     * filled in the same loop.
     */
    private List<String> ids_jugadores;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_jugadores, container, false);
        constraintLayout = rootView.findViewById(R.id.loadingLayout);
        spinnerJugadores = rootView.findViewById(R.id.spinnerJugadores);
        recyclerViewDetalle = rootView.findViewById(R.id.recyclerViewDetalleJugador);
        recyclerViewDetalle.setLayoutManager(new LinearLayoutManager(getContext()));

        spinnerJugadores.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Setting the adapter makes the spinner select its first entry, so this also runs
                // once the list arrives and loads the first player's record without a tap.
                descargarDetalle(ids_jugadores.get(position));
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        ItemDB itemDB = AppDataBase.getAppDatabase(getActivity()).userDao().getEquipoFavorito();
        // The stored team ids are comma-separated and only the first is used, so "3,7" lists the
        // players of team 3.
        listarJugadores(itemDB.getId_categoria_equipo().split(",")[0]);
        return rootView;
    }

    /** For example, team "3" gives <url>ApiJugadores/getJugadores/3. */
    private void listarJugadores(String id_equipo) {
        String url = getResources().getString(R.string.url) + "ApiJugadores/getJugadores/" + id_equipo;
        pedir(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Once the user has left, the fragment has no activity to show anything in.
                if (!isAdded()) return;
                try {
                    JSONArray jsonArray = response.getJSONArray("jugadores");
                    List<String> nombres = new ArrayList<>();
                    // Replaced rather than cleared, so the list the spinner listener reads is the
                    // one that matches the adapter set below.
                    ids_jugadores = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jugador = jsonArray.getJSONObject(i);
                        ids_jugadores.add(jugador.getString("id_jugador"));
                        // The shown name is nombre and apellido joined by a space; a player
                        // missing any of the three keys throws, which stops the loop and leaves
                        // the spinner as it was.
                        nombres.add(jugador.getString("nombre") + " " + jugador.getString("apellido"));
                    }
                    spinnerJugadores.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_dropdown_item, nombres));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                constraintLayout.setVisibility(View.GONE);
            }
        });
    }

    /** For example, player "1" gives <url>ApiJugadores/getDetalleJugador/1. */
    private void descargarDetalle(String id_jugador) {
        String url = getResources().getString(R.string.url) + "ApiJugadores/getDetalleJugador/" + id_jugador;
        pedir(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Same guard as in listarJugadores: a record that arrives after the user has left
                // is dropped.
                if (!isAdded()) return;
                try {
                    recyclerViewDetalle.setAdapter(new AdapterDetalleJugador(getActivity(), Arrays.asList(Singleton.getInstance(getContext()).getGson()
                            .fromJson(response.getJSONArray("detalle").toString(), DetalleJugador[].class))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                // Reached after both a success and a parse failure; network errors are handled in
                // pedir instead.
                constraintLayout.setVisibility(View.GONE);
            }
        });
    }

    /** Shows the loading overlay while the request runs; a network error hides it with a message. */
    private void pedir(String url, Response.Listener<JSONObject> listener) {
        // Callers pass only a success listener, and each of those must hide the overlay, since
        // pedir hides it only on error.
        constraintLayout.setVisibility(View.VISIBLE);
        Singleton.getInstance(getContext()).addToRequestQueue(new JsonObjectRequest(Request.Method.GET, url, null, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden before the isAdded check because the view still exists after detaching;
                // only the toast needs an activity.
                constraintLayout.setVisibility(View.GONE);
                if (!isAdded()) return;
                Toast.makeText(getActivity(), "No es posible conectarse al servidor", Toast.LENGTH_LONG).show();
            }
        }));
    }
}
