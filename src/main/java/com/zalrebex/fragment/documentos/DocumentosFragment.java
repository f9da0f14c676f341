/*
 * Shows the documents of the favourite's institution in a list. onCreateView reads the stored
 * favourite, and listarDocumentos then shows the loading overlay and queues a GET on the shared
 * Singleton queue. The success listener parses the "documentos" array with Gson into Documento
 * objects for AdapterDocumento, and both listeners hide the overlay.
 */
package com.zalrebex.fragment.documentos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.zalrebex.adapter.AdapterDocumento;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.Documento;
import com.zalrebex.monteserrin.R;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the documents of the favourite's institution; AdapterDocumento opens a tapped one in the
 * viewer.
 */
public class DocumentosFragment extends Fragment {
    private ListView listViewDocumentos;
    private ConstraintLayout constraintLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_documentos, container, false);
        constraintLayout = rootView.findViewById(R.id.loadingLayout);
        listViewDocumentos = rootView.findViewById(R.id.listViewDocumentos);

        // Runs the query on the calling thread and expects a stored favourite, whose institution
        // id selects the documents.
        ItemDB itemDB = AppDataBase.getAppDatabase(getActivity()).userDao().getEquipoFavorito();
        listarDocumentos(itemDB.getId_institucion());
        return rootView;
    }

    /** For example, institution "1" gives <url>ApiConfiguration/getDocumentos/1. */
    public void listarDocumentos(String id_institucion) {
        constraintLayout.setVisibility(View.VISIBLE);
        String url = getResources().getString(R.string.url) + "ApiConfiguration/getDocumentos/" + id_institucion;
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Once the user has left, the fragment has no activity to show anything in.
                if (!isAdded()) return;
                try {
                    // Gson fills a Documento array from the array's JSON text; Arrays.asList wraps
                    // it in a fixed-size list, so the adapter cannot add or remove items.
                    listViewDocumentos.setAdapter(new AdapterDocumento(getActivity(), Arrays.asList(Singleton.getInstance(getContext()).getGson()
                            .fromJson(response.getJSONArray("documentos").toString(), Documento[].class))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing "documentos" key lands here; the overlay is still hidden just
                    // below.
                    Toast.makeText(getActivity(), getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
                constraintLayout.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The overlay is hidden even after the user has left, because the view object
                // still exists; only the toast needs an attached activity.
                constraintLayout.setVisibility(View.GONE);
                if (!isAdded()) return;
                Toast.makeText(getActivity(), "No es posible conectarse al servidor", Toast.LENGTH_LONG).show();
            }
        });
        Singleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }
}
