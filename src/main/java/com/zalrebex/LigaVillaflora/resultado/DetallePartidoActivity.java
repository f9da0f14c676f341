/*
 * Fills the match-row layout from the Resultado passed in the extra, with the text taken straight
 * from the entity and the two logos loaded through Picasso. Closing the screen, by the back key or
 * by the toolbar arrow, always ends in onBackPressed, which adds a right-swipe transition.
 */
package com.zalrebex.LigaVillaflora.resultado;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.zalrebex.base.Singleton;
import com.zalrebex.entidad.ChangeToolbar;
import com.zalrebex.entidad.Resultado;
import com.zalrebex.monteserrin.R;
import com.squareup.picasso.Picasso;

/**
 * Shows one match passed as the "item" extra: both teams with their logos, the score (or the
 * start time of a match not played yet), its date and its category.
 */
public class DetallePartidoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_resultados);
        new ChangeToolbar(getSupportActionBar(), "Detalle Partido", this);
        // Taps on this up arrow reach onOptionsItemSelected with the id android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The caller must put a Resultado under "item". There is no null check before the setText
        // calls below.
        Resultado item = (Resultado) getIntent().getSerializableExtra("item");
        ((TextView) findViewById(R.id.textViewNombreEquipoLocal)).setText(item.getNombre_equipo_local());
        ((TextView) findViewById(R.id.textViewNombreEquipoVisitante)).setText(item.getNombre_equipo_visitante());
        // A match not played yet ("PJ") carries its start time in the two score fields, with ":".
        ((TextView) findViewById(R.id.textViewResultadoMarcador1)).setText(item.getMarcador_equipo_local());
        ((TextView) findViewById(R.id.textViewSepMar)).setText(item.getSep());
        ((TextView) findViewById(R.id.textViewResultadoMarcador2)).setText(item.getMarcador_equipo_visitante());
        ((TextView) findViewById(R.id.textViewHoraPar)).setText(item.getFecha_resultado());
        ((TextView) findViewById(R.id.textViewCategoriaNombre)).setText(item.getCategoria());

        // Picasso loads both images asynchronously, so the image views fill only when each
        // download finishes.
        Picasso picasso = Singleton.getInstance(this).getPicasso();
        picasso.load(item.getLogo_equipo_local()).into((ImageView) findViewById(R.id.imageViewResultadoEquipo1));
        picasso.load(item.getLogo_equipo_visitante()).into((ImageView) findViewById(R.id.imageViewResultadoEquipo2));
    }

    @Override
    public void onBackPressed() {
        // The transition is applied right after finish, so the swipe plays while this activity
        // closes.
        finish();
        Animatoo.animateSwipeRight(DetallePartidoActivity.this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow gets special handling. The value from super is returned for every
        // item, the up arrow included.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
