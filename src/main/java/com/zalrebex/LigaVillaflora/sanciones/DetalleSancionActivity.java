/*
 * Shows the detail of one sanction: a header with club, name, number, photo, motives and duration,
 * plus two collapsible lists with the cards behind it and the suspended matches. For a regular
 * sanction, onCreate calls descargarSancion. Its response fills the header, stores the motive code
 * and card ids in fields, and calls construyeTabla, which picks descargarDetTAm or descargarDetRoj
 * to fill both lists. For a special sanction the header comes straight from the intent and no
 * request is made. Each header row opens and closes its list according to whether its click count
 * is odd or even.
 */
package com.zalrebex.LigaVillaflora.sanciones;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.zalrebex.LigaVillaflora.R;
import com.zalrebex.adapter.AdapterDetalleSancion;
import com.zalrebex.adapter.AdapterDetalleTarjeta;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.ChangeToolbar;
import com.zalrebex.entidad.DetalleSancion;
import com.zalrebex.entidad.Sancion;
import com.zalrebex.entidad.SancionEspecial;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All view references and request results live in fields, and the download methods hand data to
 * each other through idmotPrin, idAmarillas, idTarRel, idSan and amarillasDet instead of through
 * parameters or return values.
 */
public class DetalleSancionActivity extends AppCompatActivity {

    TextView  tvClub,tvNombre,tvApellido,tvNumero,tvMotP,tvMotS,tvDur;
    ImageView ivA1,ivMot,ivSan;
    CircleImageView ivFoto;
    LinearLayout motivo,sancion,detTar,detSan;
    /**
     * Only one of sancionClass and sancionClassEspecial is set, chosen by the tipo_s extra in
     * onCreate.
     */
    Sancion sancionClass,sancionJug;
    SancionEspecial sancionClassEspecial;
    ListView lviewDetTar;
    ListView lviewDetSan;
    /**
     * Rows of the suspended-matches list, rebuilt from scratch by each detail response; row 0 is
     * always a blank header row.
     */
    ArrayList<DetalleSancion> listaParSancion;
    /**
     * Rows of the card list; construyeTabla creates it, and the detail responses append to it, so
     * index 0 is always the blank header row.
     */
    ArrayList<DetalleSancion> amarillasDet;
    /**
     * contMot and contSan start at 0 and an odd value means the list is open; idmotPrin stays 0
     * until the sanction response arrives.
     */
    int contMot,contSan,idmotPrin;
    /**
     * partido and etFecha as fields are written only by descargarDetRoj; the other handlers use
     * their own locals with those names.
     */
    String idAmarillas,idTarRel,idSan,partido = "",etFecha = "";
    ConstraintLayout constraintLayout;
    /**
     * Row i (counting from 1) of the yellow-card list gets imgTA[i-1], so only five images are
     * available, e.g. the third card row gets amarilla3.
     */
    int[] imgTA = {R.drawable.amarilla1,R.drawable.amarilla2,
            R.drawable.amarilla3,R.drawable.amarilla4,R.drawable.amarilla5};
    //recuperando barra de accion
    ActionBar actionBar;
    ChangeToolbar changeToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup returns null.
        setContentView(R.layout.activity_detalle_sancion);

        //region inicializa componentes de la vista
        tvClub = findViewById(R.id.tvCS);
        tvNombre = findViewById(R.id.tvNomS);
        tvApellido = findViewById(R.id.tvAS);
        tvNumero = findViewById(R.id.tvNS);
        tvMotP = findViewById(R.id.tvMotP);
        tvMotS = findViewById(R.id.tvMotS);
        tvDur = findViewById(R.id.tvDur);
        motivo     = findViewById(R.id.linMot);
        detTar     = findViewById(R.id.linDetTar);
        sancion    = findViewById(R.id.linLaySus);
        detSan     = findViewById(R.id.linLayDetSan);
        lviewDetSan= findViewById(R.id.listParSan);
        lviewDetTar= findViewById(R.id.listDetTar);
        ivFoto     = findViewById(R.id.ivFS);
        ivMot      = findViewById(R.id.fleMot);
        ivSan      = findViewById(R.id.fleSan);


        //barra de accion
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        actionBar = getSupportActionBar();
        // ActionBar.setElevation takes pixels, so this is 2 px of shadow, not 2 dp.
        actionBar.setElevation(2);//sombra del action bar
        //cambiando el fondo
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.drawable.cabecera));
        //Change Toolbar
        changeToolbar = new ChangeToolbar(actionBar,"Detalle Sanción",this);
        //habilitando el toolbar
        if(getSupportActionBar()!=null){
            // The up arrow enabled here reports android.R.id.home, handled in
            // onOptionsItemSelected.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//aparece la flecha
        }

        // Loading overlay, shown from the start; the response and error handlers below hide it, and
        // so does the special-sanction path, which makes no request.
        constraintLayout = findViewById(R.id.loadingLayout);

        //endregion

        //region CARGANDO DATOS EN LA VISTA

        if(!getIntent().getSerializableExtra("tipo_s").equals("e")){
            sancionClass     = (Sancion)getIntent().getSerializableExtra("sancion");
            idSan            = sancionClass.getIdSan();
            // idEquipo is concatenated with an empty string so that it can be passed as a String,
            // whatever its type.
            descargarSancion(sancionClass.getIdSan(),sancionClass.getIdEquipo()+"");
        }
        else{
            // On this path no download runs, so idmotPrin stays 0 and neither list ever gets an
            // adapter.
            sancionClassEspecial = (SancionEspecial)getIntent().getSerializableExtra("sancion_especial");

            Singleton.getInstance(getApplication()).getPicasso()
                    .load(sancionClassEspecial.getFoto()).resize(120, 126).into(ivFoto);

            tvClub.setText(sancionClassEspecial.getEquipo());
            tvNombre.setText(sancionClassEspecial.getNombre());
            tvApellido.setText(sancionClassEspecial.getApellido());
            tvMotP.setText(sancionClassEspecial.getMotivo());
            // Number and secondary motive get placeholders, a blank and "-", because the special
            // sanction fills them from no source.
            tvNumero.setText("");
            tvMotS.setText("-");
            // Builds e.g. "Finaliza en: X aplicada el: Y" from the end and start values of the
            // special sanction.
            tvDur.setText("Finaliza en: " + sancionClassEspecial.getFinaliza_en()
                    + " aplicada el: " + sancionClassEspecial.getInicia_auxiliar());

            // Hides the suspension arrow, as descargarSancion does for sanctions not counted in
            // match dates.
            ivSan.setVisibility(View.INVISIBLE);
            constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
        }

        //endregion

        //region MOSTRAR Y OCULTAR DETALLES

        motivo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first click makes the count 1, which is odd and opens the list; the second
                // makes it 2 and closes it, and so on.
                contMot++;

                if(contMot%2 == 0){
                    lviewDetTar.setVisibility(View.INVISIBLE);

                    // Height 0 is needed as well as INVISIBLE, because an invisible view still
                    // keeps its space in the layout.
                    LinearLayout.LayoutParams parametros = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,//ancho
                            0//alto
                    );
                    detTar.setLayoutParams(parametros);
                    Singleton.getInstance(getApplication()).getPicasso()
                            .load(R.drawable.abajo).into(ivMot);
                }
                else{
                    // LayoutParams takes pixels: 300 when idmotPrin is 1, otherwise 205. A click
                    // before the sanction response arrives sees idmotPrin 0 and gets 205.
                    if(idmotPrin == 1) {
                        lviewDetTar.setVisibility(View.VISIBLE);

                        LinearLayout.LayoutParams parametros = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,//ancho
                                300//alto
                        );
                        detTar.setLayoutParams(parametros);
                    }else
                    {
                        lviewDetTar.setVisibility(View.VISIBLE);

                        LinearLayout.LayoutParams parametros = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,//ancho
                                205//alto
                        );
                        detTar.setLayoutParams(parametros);
                    }
                    Singleton.getInstance(getApplication()).getPicasso()
                            .load(R.drawable.arriba).into(ivMot);
                }
            }
        });

        sancion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same parity rule as the motive header: odd opens, even closes.
                contSan++;
                    if(contSan%2 == 0){
                    lviewDetSan.setVisibility(View.INVISIBLE);

                    LinearLayout.LayoutParams parametros = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,//ancho
                            0//alto
                    );
                    detSan.setLayoutParams(parametros);
                        Singleton.getInstance(getApplication()).getPicasso()
                                .load(R.drawable.abajo).into(ivSan);
                }
                    else{
                    lviewDetSan.setVisibility(View.VISIBLE);

                    // Unlike the card list, the suspended-matches container opens to WRAP_CONTENT
                    // instead of a fixed pixel height.
                    LinearLayout.LayoutParams parametros = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,//ancho
                            LinearLayout.LayoutParams.WRAP_CONTENT//alto
                    );
                    detSan.setLayoutParams(parametros);
                        Singleton.getInstance(getApplication()).getPicasso()
                                .load(R.drawable.arriba).into(ivSan);
                }
            }
        });

        //endregion
    }

    //region ACIONES DEL TOOBAR
    @Override
    public void onBackPressed() {
        // finish comes first, then Animatoo replaces the default closing transition with a swipe
        // to the right.
        finish();
        Animatoo.animateSwipeRight(DetalleSancionActivity.this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes with the same animation as the back button; super is still called, and the result
        // is returned.
        if(item.getItemId() ==android.R.id.home){//id de la flecha <-
            finish();
            Animatoo.animateSwipeRight(DetalleSancionActivity.this);
        }
        return super.onOptionsItemSelected(item);
    }
    //endregion

    //region METODO PARA GENERAR LA TABLA
    public void construyeTabla(){
        // Relies on descargarSancion having set idmotPrin, idAmarillas, idTarRel and idSan first.
        // Each branch starts a fresh amarillasDet before it queues its request, and the response
        // then appends to that list.
        if(idmotPrin == 1){//amarillas
            amarillasDet = new ArrayList<>();

            // idAmarillas must hold at least four comma-separated ids, or ama[3] throws
            // ArrayIndexOutOfBoundsException. For example "11,12,13,14" gives four ids, and the
            // fifth slot is always sent as "0".
            String []ama = idAmarillas.split(",");
            System.out.println("ama: " + ama.length);
            descargarDetTAm(ama[0],ama[1],ama[2],ama[3],"0",idSan);

        }
        if(idmotPrin == 2){
            amarillasDet = new ArrayList<>();
            // For codes 2 and 3 the blank header row is added here, not in the response, so the
            // one card row that descargarDetRoj adds lands at index 1.
            DetalleSancion dC = new DetalleSancion();

            dC.setEtFecha("");
            dC.setPartido("");
            dC.setEtapa("");
            dC.setFecha("");
           amarillasDet.add(dC);

            // idTarRel fills the first id slot and the other four are sent as "0".
            descargarDetRoj(idTarRel,"0","0","0","0",idSan);
        }
        // Same steps as the code-2 branch.
        if(idmotPrin == 3){
            amarillasDet = new ArrayList<>();
            DetalleSancion dC = new DetalleSancion();

            dC.setEtFecha("");
            dC.setPartido("");
            dC.setEtapa("");
            dC.setFecha("");
            amarillasDet.add(dC);

            descargarDetRoj(idTarRel,"0","0","0","0",idSan);
        }
    }
    //endregion

    //region mostrar detalles al hacer click del motivo

    public void descargarDetTAm(String idtarjeta1,String idtarjeta2,String idtarjeta3,
                                String idtarjeta4,String idtarjeta5,String idSancion){

        // With ids 11,12,13,14,0 and sanction 7 this becomes base +
        // "ApiSanciones/getDetalleAmarillas/11/12/13/14/0/7".
        String urlAma = getResources().getString(R.string.url)
                + "ApiSanciones/getDetalleAmarillas/" + idtarjeta1 + "/"
                + idtarjeta2 + "/" + idtarjeta3 + "/" + idtarjeta4 + "/" + idtarjeta5
                + "/" + idSancion;

        System.out.println("amarillas:" + urlAma);
        // Volley delivers both callbacks on the main thread, so the handlers can update views
        // directly.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, urlAma, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String partido,etapa,fecha,etFecha;
                            JSONArray array = response.getJSONArray("data");//nombre del json
                            DetalleSancion d;
                            // The loop runs length+1 times: i=0 adds the blank header and each i≥1
                            // reads element i-1. With 3 cards the list ends as header plus rows 1
                            // to 3.
                            for (int i = 0; i <= array.length(); i++) {
                                d = new DetalleSancion();
                                 if(i == 0){
                                     d.setEtFecha("");
                                     d.setPartido("");
                                     d.setEtapa("");
                                     d.setFecha("");

                                     amarillasDet.add(d); //asignando el primer dato vacio
                                 }else{
                                JSONObject json = array.getJSONObject(i-1);
                                //region CAPTURANDO VALORES DEL VOLLEY
                                partido = json.getString("local") + " vs " + json.getString("visita");
                                etapa =  json.getString("etapa");
                                fecha =  json.getString("num_fecha");
                                //recuperando etapa y fecha
                                etFecha = "Et: " + json.getString("etapa") + "   F: "
                                        + json.getString("num_fecha");


                                     d.setEtFecha(etFecha);
                                     d.setPartido(partido);
                                     d.setEtapa(etapa);
                                     d.setFecha(fecha);

                                     amarillasDet.add(d); //agregando dato al array adapter

                                     // get(i) is the row just added, because amarillasDet was
                                     // empty when construyeTabla created it and the header took
                                     // index 0.
                                     amarillasDet.get(i).setImg(imgTA[i-1]);//cargando imagen
                                 }
                            }
                            //llamando al adapter anidado
                            AdapterDetalleTarjeta adapterDetArj = new AdapterDetalleTarjeta(DetalleSancionActivity.this
                                    ,R.layout.item_det_tarj,amarillasDet);
                            lviewDetTar.setAdapter(adapterDetArj);

                            //SUSPENDIDO
                            listaParSancion = new ArrayList<>();
                            // Same header-plus-rows pattern for the suspended matches. setNum
                            // numbers the real rows 1..n and gives the header an empty string.
                            JSONArray jsonArray = response.getJSONArray("detalleSancion");
                            DetalleSancion ds;
                            for (int i = 0; i <= jsonArray.length(); i++) {
                                ds = new DetalleSancion();
                                if (i == 0) {
                                    ds.setEtFecha("");
                                    ds.setPartido("");
                                    ds.setEtapa("");
                                    ds.setFecha("");
                                    ds.setNum("");
                                }
                                else{
                                    JSONObject k = jsonArray.getJSONObject(i - 1);
                                    //region CAPTURANDO VALORES DEL VOLLEY
                                    partido = k.getString("local") + " vs " + k.getString("visita");
                                    etapa = k.getString("etapa");
                                    fecha = k.getString("num_fecha");
                                    //recuperando etapa y fecha
                                    etFecha = "Etapa: " + k.getString("etapa") + "   Fecha: "
                                            + k.getString("num_fecha");

                                    ds.setEtFecha(etFecha);
                                    ds.setPartido(partido);
                                    ds.setEtapa(etapa);
                                    ds.setFecha(fecha);
                                    // For a response with two matches, rows 1 and 2 get the
                                    // numbers "1" and "2".
                                    ds.setNum(String.valueOf(i));
                                }
                                    listaParSancion.add(ds); //agregando dato al array adapter

                            }
                            //llamando al adapter anidado
                            AdapterDetalleSancion adapterDetSan = new AdapterDetalleSancion(DetalleSancionActivity.this
                                    ,R.layout.item_det_san,listaParSancion);
                            lviewDetSan.setAdapter(adapterDetSan);

                        } catch (JSONException e) {
                            // Raised when a key such as data or detalleSancion is missing. The
                            // overlay is hidden and a retry message is shown, and lists already
                            // set stay as they were.
                            e.printStackTrace();
                            constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
                            Toast.makeText(DetalleSancionActivity.this,"Ups!! ocurrio un error, por favor vuelve a intentarlo",Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network or HTTP failure: the overlay is hidden and a connection message
                        // is shown, and the lists are left unchanged.
                        constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
                        Toast.makeText(DetalleSancionActivity.this,"No es posible conectarse al servidor",Toast.LENGTH_LONG).show();
                    }
                }
        );
            //agregamos a la cola de peticiones
            Singleton.getInstance(this).addToRequestQueue(jsonRequest);

    }

    public void descargarDetRoj(String idtarjeta1,String idtarjeta2,String idtarjeta3,
                                String idtarjeta4,String idtarjeta5,String idSancion){

        // Calls the same getDetalleAmarillas endpoint as descargarDetTAm, with idTarRel in the
        // first slot and zeros in the rest.
        String urlAma = getResources().getString(R.string.url)
                + "ApiSanciones/getDetalleAmarillas/" + idtarjeta1 + "/"
                + idtarjeta2 + "/" + idtarjeta3 + "/" + idtarjeta4 + "/" + idtarjeta5
                + "/" + idSancion;

        System.out.println("detalle san: " + urlAma);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, urlAma, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String etapa,fecha;
                            DetalleSancion d = new DetalleSancion();

                            // Only the first element of data is read; an empty array makes
                            // getJSONObject(0) throw JSONException, which goes to the catch below.
                            JSONArray array = response.getJSONArray("data");//nombre del json

                                JSONObject json = array.getJSONObject(0);
                                //region CAPTURANDO VALORES DEL VOLLEY
                                partido = json.getString("local") + " vs " + json.getString("visita");
                                etapa =  json.getString("etapa");
                                fecha =  json.getString("num_fecha");
                                //recuperando etapa y fecha
                                etFecha = "Etapa: " + json.getString("etapa") + "   Fecha: "
                                        + json.getString("num_fecha");

                                 d.setEtFecha(etFecha);
                                 d.setPartido(partido);
                                 d.setEtapa(etapa);
                                 d.setFecha(fecha);

                                 // This is index 1 because construyeTabla already put the blank
                                 // header at index 0, so get(1) below is this row.
                                 amarillasDet.add(d); //agregando dato al array adapter

                                 // The single row gets the roja drawable instead of a yellow image
                                 // from imgTA.
                                 amarillasDet.get(1).setImg(R.drawable.roja);//cargando imagen

                            //llamando al adapter anidado
                            AdapterDetalleTarjeta adapterDetArj = new AdapterDetalleTarjeta(DetalleSancionActivity.this
                                    ,R.layout.item_det_tarj,amarillasDet);
                            lviewDetTar.setAdapter(adapterDetArj);

                            //SUSPENDIDO
                            listaParSancion = new ArrayList<>();
                            JSONArray jsonArray = response.getJSONArray("detalleSancion");
                            DetalleSancion ds;
                            // Same pattern as in descargarDetTAm: blank header at i=0, then
                            // element i-1 numbered i.
                            for (int i = 0; i <= jsonArray.length(); i++) {
                                ds = new DetalleSancion();

                                if (i == 0) {
                                    ds.setEtFecha("");
                                    ds.setPartido("");
                                    ds.setEtapa("");
                                    ds.setFecha("");
                                    ds.setNum("");

                                }
                                else{
                                JSONObject k = jsonArray.getJSONObject(i - 1);
                                //region CAPTURANDO VALORES DEL VOLLEY
                                String partido = k.getString("local") + " vs " + k.getString("visita");
                                etapa = k.getString("etapa");
                                fecha = k.getString("num_fecha");
                                //recuperando etapa y fecha
                                String etFecha = "Etapa: " + k.getString("etapa") + "   Fecha: "
                                        + k.getString("num_fecha");

                                    ds.setEtFecha(etFecha);
                                    ds.setPartido(partido);
                                    ds.setEtapa(etapa);
                                    ds.setFecha(fecha);
                                    ds.setNum(String.valueOf(i));
                                }
                                listaParSancion.add(ds); //agregando dato al array adapter

                            }
                            //llamando al adapter anidado
                            AdapterDetalleSancion adapterDetSan = new AdapterDetalleSancion(DetalleSancionActivity.this
                                    ,R.layout.item_det_san,listaParSancion);
                            lviewDetSan.setAdapter(adapterDetSan);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
                            Toast.makeText(DetalleSancionActivity.this,"Ups!! ocurrio un error, por favor vuelve a intentarlo",Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
                        Toast.makeText(DetalleSancionActivity.this,"No es posible conectarse al servidor",Toast.LENGTH_LONG).show();
                    }
                }
        );
        //agregamos a la cola de peticiones
        Singleton.getInstance(this).addToRequestQueue(jsonRequest);

    }
    //endregion

    //region METODO PARA DESCARGAR LOS DATOS DE LA SANCION
    public void descargarSancion(String idSancion,final String id_equipo){
        // Produces base + "ApiSanciones/getSancionIdSancion/<idSancion>/<id_equipo>".
        String urlSancion = getResources().getString(R.string.url)
                + "ApiSanciones/getSancionIdSancion" +
                "/" + idSancion + "/" + id_equipo;

        System.out.println("durl: " + urlSancion);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.GET, urlSancion, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            JSONArray array = response.getJSONArray("info");//nombre del json
                            // Every element of info overwrites the header views and the shared
                            // fields and queues its own detail request through construyeTabla.
                            for (int i = 0; i < array.length(); i++) {
                                sancionJug = new Sancion();
                                JSONObject json = array.getJSONObject(i);
                                //guardando los valores de idmotivo principal e idTarjetas
                                idmotPrin  = Integer.parseInt(json.getString("idMotP"));
                                idTarRel   = json.getString("idTarRel");
                                idAmarillas= json.getString("idTarAmarillas");
                                //capturando los nombres separados
                                String []nombreC = json.getString("nombre").split(" ");
                                String []apellidoC = json.getString("apellido").split(" ");
                                Log.v("cortado", "cort" + nombreC[0]);
                                String nombre   = nombreC[0];//primer nombre
                                String apellido = apellidoC[0];//primer apellido
                                //descargando la imagen
                                Singleton.getInstance(getApplication()).getPicasso()
                                        .load(json.getString("foto")).resize(120, 126).into(ivFoto);

                                // Both arrows are reset to abajo, which matches the closed state
                                // of the lists while the click counts are even.
                                Singleton.getInstance(getApplication()).getPicasso()
                                        .load(R.drawable.abajo).into(ivMot);
                                Singleton.getInstance(getApplication()).getPicasso()
                                        .load(R.drawable.abajo).into(ivSan);

                                //seteando los componentes
                                tvClub.setText(json.getString("club").toUpperCase());
                                tvNombre.setText(nombre);
                                tvApellido.setText(apellido);
                                tvNumero.setText("Nº " + json.getString("num"));
                                tvMotP.setText(json.getString("motP"));
                                tvMotS.setText(json.getString("motS"));

                                //por el tipo de juego
                                //si es n es pq que es el numero de fecha
                                if(json.getString("tipo").equals("n")){
                                    tvDur.setText(json.getString("duracion") + " fechas");
                                    ivSan.setVisibility(View.VISIBLE);
                                }else{
                                    tvDur.setText(json.getString("duracion") + " Meses, aplicada el: "
                                            + json.getString("fecha"));
                                    ivSan.setVisibility(View.INVISIBLE);
                                }

                                //AHORA CONSTRUIREMOS LA TABLA CON LOS DATOS
                                construyeTabla();
                            }
                            // The overlay is hidden as soon as the header is filled, before the
                            // detail request queued by construyeTabla has answered.
                            constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing key or a malformed info entry lands here; the header may
                            // be partly filled by then.
                            constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
                            Toast.makeText(DetalleSancionActivity.this,"Ups!! ocurrio un error, por favor vuelve a intentarlo",Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Connection failure for the summary request; no detail request is queued
                        // in this case.
                        constraintLayout.setVisibility(View.GONE);//EL ANIMATIVE DESAPARECE
                        Toast.makeText(DetalleSancionActivity.this,"No es posible conectarse al servidor",Toast.LENGTH_LONG).show();
                    }
                }
        );
        //agregamos a la cola de peticiones
        Singleton.getInstance(this).addToRequestQueue(jsonRequest);

    }
    //endregion
}
