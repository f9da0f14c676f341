/*
 * Shows a club profile: name, president, an address line, a logo, contact icons for phone, mail
 * and Facebook, and a list of achievements, all fetched from the server. Loading is gated by two
 * flags. isStarted follows onStart/onStop and isVisible follows setUserVisibleHint, so the request
 * runs only when the fragment is both started and visible to the user, as a page in a ViewPager.
 * The response fills the contact strings that the click listeners read, and the achievements are
 * bound through AdapterLogro. mParam2 is passed as the institution id and mParam1 as the team id.
 */
package com.zalrebex.fragment.posicion;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrebex.LigaVillaflora.SplashActivity;
import com.zalrebex.adapter.AdapterLogro;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.Logros;
import com.zalrebex.entidad.TextViewPlus;
import com.zalrebex.monteserrin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Passed as the team id (second argument) of getInformacionEquipo.
     */
    private String mParam1;
    /**
     * Passed as the institution id (first argument) of getInformacionEquipo, and also sent as the
     * analytics item id.
     */
    private String mParam2;

    ImageView imageViewLogo;
    ImageView imageViewTel;
    ImageView imageViewMail;
    ImageView imageViewFace;

    TextViewPlus textViewPlusNombreClub;
    TextViewPlus textViewPlusPresidente;
    TextViewPlus textViewPlusDireccion;

    /**
     * Start empty so that taps before a load finishes do nothing; each successful "info" row
     * overwrites them.
     */
    String tel = "";
    String mail = "";
    String face = "";
    RecyclerView recyclerView;
    NestedScrollView nestedScrollView;
    ConstraintLayout constraintLayout;
    List<Logros> lista_logros;
    Activity activity;
    private AppDataBase appDataBase;
    private ItemDB itemDB;
    /**
     * Boxed Booleans initialised to false; together they decide when a load is allowed to start.
     */
    private Boolean isStarted = false;
    private Boolean isVisible = false;

    public ClubFragment() {
        // Required empty public constructor
    }

    public static ClubFragment newInstance(String param1, String param2) {
        ClubFragment fragment = new ClubFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_club, container, false);
        constraintLayout = rootView.findViewById(R.id.loadingLayout);
        imageViewLogo = rootView.findViewById(R.id.imageViewLogoEquipo);
        imageViewTel = rootView.findViewById(R.id.imageViewTelEquipo);
        imageViewMail = rootView.findViewById(R.id.imageViewMailEquipo);
        imageViewFace = rootView.findViewById(R.id.imageViewFaceEquipo);
        nestedScrollView = rootView.findViewById(R.id.nestedScroll);
        // Enables nested scrolling on the outer scroll view, which contains the achievements list.
        nestedScrollView.setNestedScrollingEnabled(true);

        textViewPlusNombreClub = rootView.findViewById(R.id.textViewNombreEquipo);
        textViewPlusPresidente = rootView.findViewById(R.id.textViewNombrePresidente);
        textViewPlusDireccion = rootView.findViewById(R.id.textViewDireccionEquipo);

        recyclerView = rootView.findViewById(R.id.recyclerViewPalmares);

        activity = getActivity();

        appDataBase = AppDataBase.getAppDatabase(getActivity());
        // The favourite row is used here only for its discipline id in the analytics event.
        itemDB = appDataBase.userDao().getEquipoFavorito();

        imageViewFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //llamar facebook
                if (!face.equals("")) {
                    try {
                        // The Facebook value is parsed as a complete URI for ACTION_VIEW; if no
                        // app can handle it, the exception is caught and printed.
                        Intent facebook = new Intent(Intent.ACTION_VIEW, Uri.parse(face));
                        startActivity(facebook);
                    } catch (Exception ex) {
                        System.out.println("error face: " + ex.getMessage());
                    }
                }
            }
        });

        imageViewTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //llamar telf
                if (!tel.equals("")) {
                    try {
                        // ACTION_DIAL only opens the dialer with the number filled in and places
                        // no call. For example, "5551234" becomes "tel:5551234".
                        Intent i = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } catch (Exception ex) {
                        System.out.println("error tel: " + ex.getMessage());
                    }
                }
            }
        });

        imageViewMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //correo
                if (!mail.equals("")) {
                    try {
                        // SENDTO with a mailto URI offers only apps that handle mailto, shown in a
                        // chooser with an empty title.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto: " + mail));
                        startActivity(Intent.createChooser(intent, ""));

                    } catch (Exception ex) {
                        System.out.println("error mail: " + ex.getMessage());
                    }
                }

            }
        });

        return rootView;
    }

    public void getInformacionEquipo(String id_institucion, String id_equipo) {
        constraintLayout.setVisibility(View.VISIBLE);
        // Reset before the request, so the list does not hold data from an earlier load while the
        // new one is in progress.
        lista_logros = new ArrayList<>();

        // For example, an institution id of "3" and a team id of "12" give the url resource
        // followed by "ApiConfiguration/getInfoEquipo/3/12".
        String url = getResources().getString(R.string.url) + "ApiConfiguration/getInfoEquipo/" + id_institucion + "/" + id_equipo;
        System.out.println("url infoequ: " + url);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                System.out.println("info: " + response);
                try {
                    JSONArray jsonArray = response.getJSONArray("info");
                    // Each row overwrites the texts and contact fields, so with several rows the
                    // last one wins; an empty array leaves the previous values in place.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        textViewPlusNombreClub.setText(jsonObject.getString("equipo"));
                        textViewPlusPresidente.setText(jsonObject.getString("presidente"));
                        textViewPlusDireccion.setText(jsonObject.getString("vicepresidente"));

                        // The logo is loaded through the shared Picasso instance only for a
                        // non-empty URL; otherwise the image shown before stays.
                        if (!jsonObject.getString("foto").equals("")) {
                            Singleton.getInstance(getActivity()).getPicasso().load(jsonObject.getString("foto")).into(imageViewLogo);
                        }

                        tel = jsonObject.getString("telefono");
                        mail = jsonObject.getString("email");
                        face = jsonObject.getString("facebook");
                    }

                    // If "palmares" is missing, the JSONException is thrown after the "info"
                    // fields have already been applied, so those stay on screen.
                    JSONArray jsonArray1 = response.getJSONArray("palmares");

                    lista_logros = Arrays.asList(Singleton.getInstance(getActivity()).getGson().fromJson(jsonArray1.toString(), Logros[].class));
                    // An empty achievements list hides the RecyclerView instead of binding an
                    // empty adapter.
                    if (lista_logros.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        AdapterLogro adapterLogro = new AdapterLogro(getActivity(), lista_logros);
                        recyclerView.setAdapter(adapterLogro);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // Auto-measure lets the list take its full content height inside the
                        // NestedScrollView, and turning off its own nested scrolling lets the
                        // outer view scroll everything as one page.
                        recyclerView.getLayoutManager().setAutoMeasureEnabled(true);
                        recyclerView.setNestedScrollingEnabled(false);
                        // One divider is enough; a reload keeps the one already added.
                        if (recyclerView.getItemDecorationCount() == 0) {
                            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
                        }
                        recyclerView.setHasFixedSize(false);
                        adapterLogro.notifyDataSetChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                    // The overlay is hidden only after both arrays have been handled.
                    constraintLayout.setVisibility(View.GONE);

                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mParam2);
                    // The item name is read back from the title view, so it is the last "equipo"
                    // value received, or the earlier text if "info" was empty.
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, textViewPlusNombreClub.getText().toString());
                    bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemDB.getId_disciplina());
                    SplashActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);

                } catch (JSONException e) {
                    // On a parse failure, texts set earlier in this response remain, while the
                    // overlay and the achievements list are hidden.
                    e.printStackTrace();
                    constraintLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A request error hides the achievements list; the profile texts and contact
                // values keep whatever they last held.
                constraintLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        });
        // Queued on the shared Volley queue; both callbacks arrive on the main thread.
        Singleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If the page was already marked visible (for example, a ViewPager set the hint before the
        // fragment started), the load happens here. Coming back from the background also reloads
        // through this path.
        isStarted = true;
        if (isVisible && isStarted) {
            System.out.println("onStart Club");
            getInformacionEquipo(mParam2, mParam1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared so that a visibility change while the fragment is stopped does not start a
        // request.
        isStarted = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the flag even when the fragment is not started, so that onStart can load later;
        // a load runs here only if the fragment is already started, which also means its views
        // exist.
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            System.out.println("isVisibleToUser Club");
            if (!textViewPlusNombreClub.equals("")) {
                getInformacionEquipo(mParam2, mParam1);
            }
        }
    }
}
