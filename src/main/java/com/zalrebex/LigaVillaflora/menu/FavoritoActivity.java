/*
 * Lists the institutions in a grid as soon as the screen opens. The button fetches the teams of
 * the selected institution and shows them in a dialog. Its Guardar action passes that same team
 * list to guardar. guardar joins the ids of the checked teams, finds the institution's sector in
 * the list loaded at the start, writes the favourite row and replaces this screen with the main
 * tabs. The selected institution is read from the public static fields, which this class never
 * assigns. Both requests go through pedir, whose failure handling only shows a message.
 */
package com.zalrebex.LigaVillaflora.menu;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.button.MaterialButton;
import com.zalrebex.LigaVillaflora.MainActivity;
import com.zalrebex.adapter.AdapterCategorias;
import com.zalrebex.adapter.AdapterFavorito;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDAO;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.CategoriaElegir;
import com.zalrebex.entidad.Favorito;
import com.zalrebex.monteserrin.R;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Choosing the favourite: the institutions are listed, a tap selects one and shows the button,
 * and the button lists its teams to switch on. The chosen teams are stored, then the main tabs
 * open. The static fields are shared with AdapterFavorito and AdapterCategorias.
 */
public class FavoritoActivity extends AppCompatActivity {

    /**
     * The stored row, or null when none exists yet. guardar uses it to choose between an insert
     * and an update of that row.
     */
    public static ItemDB itemDB;
    /**
     * Read by listarEquipos and guardar as the selected institution, but never assigned in this
     * class.
     */
    public static String id_institucion, nombre_institucion, foto_institucion;
    /**
     * Static, so code outside this activity can reach the button found in onCreate.
     */
    public static MaterialButton materialButton;
    private GridView gridView;
    /**
     * Null until the institutions request succeeds. guardar walks it to find the sector of the
     * chosen institution.
     */
    private List<Favorito> lista_instituciones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorito);
        gridView = findViewById(R.id.gridViewInstituciones);
        materialButton = findViewById(R.id.materialButton);
        // Null on the first run, when SplashActivity sends the user here because no row is stored.
        itemDB = AppDataBase.getAppDatabase(this).userDao().getEquipoFavorito();

        materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listarEquipos();
            }
        });
        listarInstituciones();
    }

    private void listarInstituciones() {
        String url = getResources().getString(R.string.url) + "ApiConfiguration/getInstituciones";
        pedir(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Parsed the same way as the categories in MainActivity, but from the
                    // "instituciones" key. The grid is only filled on success.
                    lista_instituciones = Arrays.asList(Singleton.getInstance(FavoritoActivity.this).getGson()
                            .fromJson(response.getJSONArray("instituciones").toString(), Favorito[].class));
                    gridView.setAdapter(new AdapterFavorito(FavoritoActivity.this, lista_instituciones));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FavoritoActivity.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void listarEquipos() {
        // id_institucion is appended as it stands. If it is still null, string concatenation
        // writes the text null into the path.
        String url = getResources().getString(R.string.url) + "ApiConfiguration/getEquipos/" + id_institucion;
        pedir(url, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Final so the Guardar handler passes guardar the very list the dialog's
                    // adapter was given, together with its checked flags.
                    final List<CategoriaElegir> equipos = Arrays.asList(Singleton.getInstance(FavoritoActivity.this).getGson()
                            .fromJson(response.getJSONArray("equipos").toString(), CategoriaElegir[].class));
                    new AlertDialog.Builder(FavoritoActivity.this)
                            .setTitle(nombre_institucion)
                            .setAdapter(new AdapterCategorias(FavoritoActivity.this, equipos), null)
                            .setPositiveButton("Guardar", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    guardar(equipos);
                                }
                            })
                            .show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(FavoritoActivity.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Stores the switched-on teams as "3,7" under the chosen institution: a new row the first
     * time, the stored row after. With no team switched on nothing is stored.
     */
    private void guardar(List<CategoriaElegir> equipos) {
        // Builds a comma-separated id list, adding a comma only after the first id. For example,
        // checked teams 3 and 7 give "3", then "3,7".
        String ids = "";
        for (CategoriaElegir equipo : equipos) {
            if (equipo.isCheked()) {
                ids = ids.equals("") ? equipo.getId_equipo() : ids + "," + equipo.getId_equipo();
            }
        }
        // No checked team leaves ids empty, so nothing is written and the dialog's save ends here.
        if (ids.equals("")) {
            Toast.makeText(this, "Elige al menos un equipo", Toast.LENGTH_LONG).show();
            return;
        }
        // Stays null if the loaded list has no matching institution. The loop does not stop at a
        // match, so with duplicates the last one wins.
        String id_sector = null;
        for (Favorito favorito : lista_instituciones) {
            if (favorito.getId_institucion().equals(id_institucion)) {
                id_sector = favorito.getId_sector();
            }
        }
        ItemDAO itemDAO = AppDataBase.getAppDatabase(this).userDao();
        // Inserts when no row was stored. Otherwise it updates that row by its key, passing its
        // token and tournament values back so they are written unchanged.
        if (itemDB == null) {
            itemDAO.insertEquipo(new ItemDB(0, id_institucion, foto_institucion, nombre_institucion, ids, id_sector,
                    null, null, null, null, null, null, null, null, false));
        } else {
            itemDAO.updateEquipoById(id_institucion, foto_institucion, nombre_institucion, ids, id_sector,
                    itemDB.getToken(), itemDB.getId_token(), itemDB.getId_disciplina(), itemDB.getNombre_torneo(),
                    itemDB.getFoto_torneo(), itemDB.getId_equipo_favorito());
        }
        // Starts a fresh MainActivity and finishes the chooser, so back does not return here. When
        // the chooser was opened from MainActivity's menu, the older MainActivity still sits
        // below.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Shared by both requests. The caller's listener handles success, while a failure only shows
     * the message, so neither the grid nor the dialog appears.
     */
    private void pedir(String url, Response.Listener<JSONObject> listener) {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, listener, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(FavoritoActivity.this, "No es posible conectarse al servidor", Toast.LENGTH_LONG).show();
            }
        });
        Singleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }
}
