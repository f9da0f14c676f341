/*
 * Shows a list of news items from the server for the favourite entry stored in the local database.
 * onCreateView reads that entry, picks its tournament id or its sector id according to its change
 * flag, and passes the id to listarNoticias. listarNoticias shows the loading overlay and sends a
 * Volley GET. The response's "noticias" array is turned into Noticia objects with Gson and bound
 * to the RecyclerView through AdapterNoticias. Each time the view is created, a Firebase Analytics
 * view_item event is logged with the entry's institution id.
 */
package com.zalrebex.fragment.inicio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrebex.LigaVillaflora.SplashActivity;
import com.zalrebex.adapter.AdapterNoticias;
import com.zalrebex.adapter.CarouselEffectTransformer;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.Noticia;
import com.zalrebex.entidad.TextViewPlus;
import com.zalrebex.monteserrin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoticiasFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Public and kept after onCreateView so that init() can look up the carousel pagers in the
     * same inflated layout.
     */
    public View rootView;
    private String mParam1;
    private String mParam2;
    private RecyclerView listViewNoticias;
    private TextViewPlus textViewPlusNoHayDatos;
    private ConstraintLayout constraintLayout;

    public static final int ADAPTER_TYPE_TOP = 1;
    public static final int ADAPTER_TYPE_BOTTOM = 2;

    private ViewPager viewpagerTop;
    private ViewPager viewPagerBackground;

    /**
     * Replaced with a new list on every load; after a successful parse it is a fixed-size list
     * backed by the parsed array.
     */
    public List<Noticia> lista_noticias;

    private AppDataBase appDataBase;
    private ItemDB itemDB;

    public NoticiasFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle, because the fragment manager keeps fragment
     * arguments when it re-creates the fragment; onCreate reads them back.
     */
    public static NoticiasFragment newInstance(String param1, String param2) {
        NoticiasFragment fragment = new NoticiasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the no-argument constructor is used directly, and then both
        // params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        System.out.println(mParam1 + " + " + mParam2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_noticia_new, container, false);
        constraintLayout = rootView.findViewById(R.id.loadingLayout);
        textViewPlusNoHayDatos = rootView.findViewById(R.id.textViewNoData);
        listViewNoticias = rootView.findViewById(R.id.lv_noticias);
        // The layout manager is set here; the adapter is only attached later, in the network
        // callback.
        listViewNoticias.setLayoutManager(new LinearLayoutManager(getContext()));

        appDataBase = AppDataBase.getAppDatabase(getActivity());
        // The stored favourite row drives everything below: its flag and ids choose the request,
        // and its institution id goes into analytics.
        itemDB = appDataBase.userDao().getEquipoFavorito();

        // A true change flag loads news by tournament id and a false one loads by sector id;
        // either way the id becomes the last path segment of the URL.
        if (itemDB.isCambio()) {
            listarNoticias(itemDB.getId_torneo());
        } else {
            listarNoticias(itemDB.getId_sector());
        }

        // Logged on every view creation, not once per load, with the fixed name and category
        // "Noticias".
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemDB.getId_institucion());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Noticias");
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Noticias");
        SplashActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

        return rootView;
    }

    /**
     * Sets up a carousel: with children not clipped, neighbouring pages can draw outside the
     * pager's bounds, and an offscreen limit of 3 keeps three pages built on each side of the
     * current one.
     */
    private void init() {
        viewpagerTop = rootView.findViewById(R.id.viewpagerTop);
        viewPagerBackground = rootView.findViewById(R.id.viewPagerbackground);
        viewpagerTop.setClipChildren(false);
        viewpagerTop.setOffscreenPageLimit(3);
        viewpagerTop.setPageTransformer(false, new CarouselEffectTransformer(getActivity())); // Set transformer
    }

    public void listarNoticias(String id_torneo) {
        // The overlay stays visible until one of the two callbacks below hides it.
        constraintLayout.setVisibility(View.VISIBLE);
        lista_noticias = new ArrayList<>();

        // For example, an id of "7" gives the url resource followed by
        // "ApiNoticias/getnoticias/7".
        String url = getResources().getString(R.string.url) + "ApiNoticias/getnoticias/" + id_torneo;
        System.out.println("url noticia: " + url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray jsonArray = response.getJSONArray("noticias");
                    // Arrays.asList returns a fixed-size list, so adding to or removing from
                    // lista_noticias throws UnsupportedOperationException. An empty array binds an
                    // adapter with no rows while the no-data text stays hidden.
                    lista_noticias = Arrays.asList(Singleton.getInstance(getContext()).getGson().fromJson(jsonArray.toString(), Noticia[].class));

                    AdapterNoticias noticiaAdapter = new AdapterNoticias(getActivity(), lista_noticias);
                    listViewNoticias.setAdapter(noticiaAdapter);
                    listViewNoticias.setVisibility(View.VISIBLE);
                    noticiaAdapter.notifyDataSetChanged();

                    constraintLayout.setVisibility(View.GONE);
                    textViewPlusNoHayDatos.setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    constraintLayout.setVisibility(View.GONE);
                    textViewPlusNoHayDatos.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error only the overlay is hidden; the list and the no-data
                // text keep their previous visibility.
                constraintLayout.setVisibility(View.GONE);
            }
        });
        // Goes through the shared request queue, and Volley delivers both callbacks on the main
        // thread, so they can touch views directly.
        Singleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }
}
