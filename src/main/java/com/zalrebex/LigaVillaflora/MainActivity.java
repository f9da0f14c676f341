/*
 * Reads the stored favourite row once, asks the server for the categories of its stored teams, and
 * only then builds the tabs, so the pager stays empty until that request answers. The success path
 * and both failure paths all end in mostrarTabs. On failure it gets an empty list, which still
 * gives the news, club, sanctions, documents and players tabs, just with no fixture tab.
 * mostrarTabs fills two lists in step, fragments and titles, and the anonymous pager adapter reads
 * both by position.
 */
package com.zalrebex.LigaVillaflora;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.tabs.TabLayout;
import com.zalrebex.LigaVillaflora.menu.FavoritoActivity;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.Categoria;
import com.zalrebex.fragment.documentos.DocumentosFragment;
import com.zalrebex.fragment.fixture.FixtureFragment;
import com.zalrebex.fragment.inicio.NoticiasFragment;
import com.zalrebex.fragment.jugadores.JugadoresFragment;
import com.zalrebex.fragment.posicion.ClubFragment;
import com.zalrebex.fragment.sanciones.SancionesFragment;
import com.zalrebex.monteserrin.R;
import com.zalrebex.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main tabs for the stored favourite: news, one fixture per category of the stored teams,
 * the club, the teams' sanctions, the institution's documents and the players' records. The pager
 * adapter keeps setUserVisibleHint, which the fragments load on. The one menu item opens the chooser
 * again to change the stored favourite.
 */
public class MainActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ItemDB itemDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabs);
        // Read on the main thread, which AppDataBase allows. SplashActivity opens this screen only
        // when a row is stored, and FavoritoActivity opens it only after writing one, so the
        // getters below rely on a row being present.
        itemDB = AppDataBase.getAppDatabase(this).userDao().getEquipoFavorito();

        // For example, stored teams "3,7" give <url>ApiFixture/getCategorias/3,7.
        String url = getResources().getString(R.string.url) + "ApiFixture/getCategorias/" + itemDB.getId_categoria_equipo();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Gson turns the "categorias" array into an array, and Arrays.asList wraps it
                    // as a fixed-size list. A missing key throws JSONException and ends in the
                    // catch below.
                    mostrarTabs(Arrays.asList(Singleton.getInstance(MainActivity.this).getGson()
                            .fromJson(response.getJSONArray("categorias").toString(), Categoria[].class)));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(MainActivity.this, getResources().getString(R.string.error), Toast.LENGTH_LONG).show();
                    // Falls back to the tabs that need no categories, so the screen is not left
                    // without tabs after a bad response.
                    mostrarTabs(new ArrayList<Categoria>());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP failure gets the same fallback as a parse error, but with a
                // fixed message instead of the error string resource.
                Toast.makeText(MainActivity.this, "No es posible conectarse al servidor", Toast.LENGTH_LONG).show();
                mostrarTabs(new ArrayList<Categoria>());
            }
        });
        // Volley runs the request off the main thread and delivers the listeners above on it
        // later, after onCreate has returned.
        Singleton.getInstance(this).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Fixes the tab order: Noticias first, one fixture per category in the order the server sent
     * them, then Club, Sanciones, Documentos and Jugadores. With two categories that gives seven
     * tabs, positions 0 to 6, with the fixtures at 1 and 2.
     */
    private void mostrarTabs(List<Categoria> categorias) {
        final List<Fragment> fragments = new ArrayList<>();
        final List<String> titulos = new ArrayList<>();
        fragments.add(NoticiasFragment.newInstance(itemDB.getId_sector(), itemDB.getId_institucion()));
        titulos.add("Noticias");
        for (int i = 0; i < categorias.size(); i++) {
            // The loop index goes to each fixture as text, so the first category gets "0" even
            // though its tab sits at position 1.
            fragments.add(FixtureFragment.newInstance(categorias.get(i).getId_categoria(), String.valueOf(i), categorias.get(i)));
            titulos.add(categorias.get(i).getNombre());
        }
        // The club tab shows the first stored team of the institution.
        fragments.add(ClubFragment.newInstance(itemDB.getId_categoria_equipo().split(",")[0], itemDB.getId_institucion()));
        titulos.add("Club");
        fragments.add(new SancionesFragment());
        titulos.add("Sanciones");
        fragments.add(new DocumentosFragment());
        titulos.add("Documentos");
        fragments.add(new JugadoresFragment());
        titulos.add("Jugadores");

        // getItem hands back the fragments built above instead of making new ones. getCount and
        // getPageTitle read the two lists by the same index, so every fragment must be added
        // together with its title.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titulos.get(position);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        Utils.setFontTab(this, tabLayout);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added with no id, so onOptionsItemSelected reacts to whatever item is
        // chosen.
        menu.add("Cambiar favorito");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The chooser opens on top without finishing this activity. After a save it starts a new
        // MainActivity and finishes itself.
        startActivity(new Intent(this, FavoritoActivity.class));
        return true;
    }
}
