/*
 * Opens the players tab (tab 6) for teams "3,7". It checks the player picked in the spinner and
 * their record in the RecyclerView, one row per match of the team, for number, date and count
 * texts, background colour and four icons. fila binds a row into a new holder and waits for its
 * icons. iconos reports which drawable resource each icon was made from. Picking the second player
 * must install a new adapter whose first row shows a red card.
 */
package com.zalrebex.fragment.jugadores;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrebex.LigaTest;
import com.zalrebex.monteserrin.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class JugadoresFragmentTest extends LigaTest {
    /**
     * The order here fixes the meaning of each index in an iconos list: 0 card, 1 red, 2 double
     * yellow, 3 suspension.
     */
    private static final int[] ICONOS = {R.id.imageViewTa, R.id.imageViewTr, R.id.imageViewTrda, R.id.imageViewSan};
    private RecyclerView ficha;

    /** Binds row posicion of the shown record and waits for its four icons. */
    private View fila(int posicion) throws Exception {
        // A holder of view type 0 is created and bound by hand, so any position can be read
        // without laying out or scrolling the list.
        RecyclerView.ViewHolder holder = ficha.getAdapter().createViewHolder(ficha, 0);
        ficha.getAdapter().bindViewHolder(holder, posicion);
        esperar(() -> iconos(holder.itemView).size() == ICONOS.length);
        return holder.itemView;
    }

    /** The resources of the row's card, red, double-yellow and suspension icons shown so far. */
    private static List<Integer> iconos(View fila) {
        List<Integer> iconos = new ArrayList<>();
        for (int id : ICONOS) {
            // An icon with no drawable yet is skipped, so a list shorter than four means the row
            // is still loading its images.
            BitmapDrawable imagen = (BitmapDrawable) ((ImageView) fila.findViewById(id)).getDrawable();
            if (imagen != null) {
                // Robolectric's bitmap shadow gives the resource the bitmap was decoded from,
                // which is compared with R.drawable values.
                iconos.add(shadowOf(imagen.getBitmap()).getCreatedFromResId());
            }
        }
        return iconos;
    }

    private static String texto(View fila, int id) {
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    private static int fondo(View fila) {
        return ((ColorDrawable) fila.findViewById(R.id.textViewNum).getBackground()).getColor();
    }

    @Test
    public void elegirUnJugadorMuestraSuFicha() throws Exception {
        View jugadores = abrirPestana("5", "3,7", 6).getView();
        Spinner spinner = jugadores.findViewById(R.id.spinnerJugadores);
        ficha = jugadores.findViewById(R.id.recyclerViewDetalleJugador);
        esperar(() -> ficha.getAdapter() != null);
        // The first player of team 3 is chosen at once: a row per match of the team.
        assertEquals("Juan Carlos Pérez Gómez", spinner.getSelectedItem());
        assertEquals(6, ficha.getAdapter().getItemCount());
        View jugo = fila(0);
        // Row 0 reads number "1/1", the match date and count "2". Its dark background and
        // amarilla1 icon mark a match played with a yellow card.
        assertEquals("1/1|2026-11-01|2", texto(jugo, R.id.textViewNum) + "|" + texto(jugo, R.id.textViewFec) + "|" + texto(jugo, R.id.textViewCant));
        assertEquals(ficha.getResources().getColor(R.color.colorCabeceraDark), fondo(jugo));
        assertEquals(Arrays.asList(R.drawable.amarilla1, R.drawable.guion, R.drawable.guion, R.drawable.guion), iconos(jugo));
        View suspendido = fila(1);
        // Row 1 has a white background, dashes in the first three slots and camisetasus last,
        // marking a match missed through suspension.
        assertEquals(ficha.getResources().getColor(R.color.white), fondo(suspendido));
        assertEquals(Arrays.asList(R.drawable.guion, R.drawable.guion, R.drawable.guion, R.drawable.camisetasus), iconos(suspendido));
        assertEquals(R.drawable.amarilla4, (int) iconos(fila(5)).get(0));

        // The old adapter is kept so that the wait can tell when selecting player 1 has replaced
        // it.
        RecyclerView.Adapter primera = ficha.getAdapter();
        spinner.setSelection(1);
        esperar(() -> ficha.getAdapter() != primera);
        assertEquals(R.drawable.roja, (int) iconos(fila(0)).get(1));
    }
}
