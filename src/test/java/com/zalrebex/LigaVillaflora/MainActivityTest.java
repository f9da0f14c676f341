/*
 * Checks MainActivity's tabs end to end under Robolectric against the local web API that LigaTest
 * starts. Each test stores a favourite, opens a tab and waits with esperar until Volley answers.
 * The tests cover the news feed by sector and by tournament, a news reply that cannot be parsed,
 * the fixture's stage and group spinners, the club page with its call and page links, an empty
 * group, and an error that arrives after the fixture fragment is removed.
 */
package com.zalrebex.LigaVillaflora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalrebex.LigaTest;
import com.zalrebex.adapter.AdapterResultadosBase;
import com.zalrebex.entidad.Resultado;
import com.zalrebex.monteserrin.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MainActivityTest extends LigaTest {
    private MainActivity main;
    private ViewPager pager;

    /** Opens the tabs for a stored favourite of teams 3 and 7 and shows tab number pestana. */
    private View abrir(String sector, int pestana) throws Exception {
        // Every favourite opened this way has teams 3 and 7; only the sector changes between the
        // tests that use it.
        Fragment pagina = abrirPestana(sector, "3,7", pestana);
        main = (MainActivity) pagina.getActivity();
        pager = main.findViewById(R.id.viewPager);
        return pagina.getView();
    }

    private static String texto(View vista, int id) {
        return ((TextView) vista.findViewById(id)).getText().toString();
    }

    @Test
    public void lasNoticiasSonLasDelSectorDelFavorito() throws Exception {
        RecyclerView lista = abrir("5", 0).findViewById(R.id.lv_noticias);
        // Waits for rows to be laid out, not just for the adapter, since the first child's text is
        // read below.
        esperar(() -> lista.getChildCount() > 0);
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("Arranca el campeonato", texto(lista.getChildAt(0), R.id.textViewTituloNoticia));
    }

    @Test
    public void conCambioDeTorneoLasNoticiasSonLasDelTorneo() throws Exception {
        guardarFavorito("5", "3");
        // Updates the stored favourite through updateTorneoById before the app starts, so
        // MainActivity reads the tournament values at launch and the feed holds that tournament's
        // single item.
        dao().updateTorneoById("6", "Torneo", "", true, dao().getEquipoFavorito().getId_equipo_favorito());
        main = iniciar(MainActivity.class);
        RecyclerView lista = main.findViewById(R.id.lv_noticias);
        esperar(() -> lista.getAdapter() != null);
        assertEquals(1, lista.getAdapter().getItemCount());
    }

    @Test
    public void unaRespuestaIlegibleMuestraSinDatos() throws Exception {
        View noticias = abrir("9", 0);
        // Sector 9 yields a news reply that cannot be parsed; the test passes once the no-data
        // text shows and the overlay is hidden.
        esperar(() -> noticias.findViewById(R.id.textViewNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noticias.findViewById(R.id.loadingLayout).getVisibility());
    }

    @Test
    public void elFixtureListaLosPartidosDelGrupoPorFecha() throws Exception {
        View fixture = abrir("5", 1);
        // The tab titles are the news tab, one fixture tab per category, then the club tab, so two
        // categories here give four titles.
        assertEquals("Noticias|Senior|Femenino|Club", pager.getAdapter().getPageTitle(0) + "|" + pager.getAdapter().getPageTitle(1)
                + "|" + pager.getAdapter().getPageTitle(2) + "|" + pager.getAdapter().getPageTitle(3));
        Spinner etapas = fixture.findViewById(R.id.spinnerEtapasFixture);
        Spinner grupos = fixture.findViewById(R.id.spinnerGrupFixture);
        StickyListHeadersListView lista = fixture.findViewById(R.id.stickyListFixture);
        esperar(() -> lista.getAdapter() != null);
        assertEquals(2, etapas.getAdapter().getCount());
        assertEquals("Grupo A", grupos.getSelectedItem().toString());
        AdapterResultadosBase partidos = (AdapterResultadosBase) lista.getAdapter();
        // Dates 1 to 3 of group A; date 4 is past the group's num_fechas.
        assertEquals(3, partidos.getCount());
        // Headers are looked up by item position, so item 2 gives the header of the third match
        // date.
        assertEquals("Fecha 3", texto(partidos.getHeaderView(2, null, lista), R.id.textViewNombreFixFecha));
        View jugado = partidos.getView(0, null, lista);
        assertEquals("Monteserrín 2-1 El Inca", texto(jugado, R.id.textViewNombreEquipoLocal) + " " + texto(jugado, R.id.textViewResultadoMarcador1)
                + texto(jugado, R.id.textViewSepMar) + texto(jugado, R.id.textViewResultadoMarcador2) + " " + texto(jugado, R.id.textViewNombreEquipoVisitante));
        View pendiente = partidos.getView(2, null, lista);
        // A match not yet played shows its kick-off time split across the two score fields and the
        // separator, read back here as one string.
        assertEquals("15:30", texto(pendiente, R.id.textViewResultadoMarcador1) + texto(pendiente, R.id.textViewSepMar)
                + texto(pendiente, R.id.textViewResultadoMarcador2));

        // Group B's one match.
        grupos.setSelection(1);
        // Selecting group B reloads the list; the wait ends once the first item is that group's
        // only match, identified by its id.
        esperar(() -> "105".equals(((Resultado) lista.getAdapter().getItem(0)).getId_resultado()));
        etapas.setSelection(1);
        // Changing the stage refills the group spinner with that stage's groups.
        esperar(() -> "Grupo Único".equals(grupos.getSelectedItem().toString()));
    }

    @Test
    public void elClubMuestraSusDatosYLlama() throws Exception {
        View club = abrir("5", 3);
        esperar(() -> texto(club, R.id.textViewNombreEquipo).length() > 0);
        assertEquals("Monteserrín", texto(club, R.id.textViewNombreEquipo));
        assertEquals("Presidente: Luis Andrade", texto(club, R.id.textViewNombrePresidente));
        RecyclerView palmares = club.findViewById(R.id.recyclerViewPalmares);
        assertEquals(2, palmares.getAdapter().getItemCount());
        // The phone icon must start a dial intent rather than a call, and ACTION_DIAL needs no
        // call permission.
        club.findViewById(R.id.imageViewTelEquipo).performClick();
        Intent llamada = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, llamada.getAction());
        assertEquals("tel:022345678", llamada.getDataString());
        // With no app to open the club's page, its tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, Robolectric rejects an intent that no activity can handle, so
        // no started activity is recorded.
        club.findViewById(R.id.imageViewFaceEquipo).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unGrupoSinPartidosVaciaLaLista() throws Exception {
        View fixture = abrir("5", 2);
        StickyListHeadersListView lista = fixture.findViewById(R.id.stickyListFixture);
        esperar(() -> lista.getAdapter() != null);
        // The first group of this tab holds a single match.
        assertEquals(1, lista.getAdapter().getCount());
        View carga = fixture.findViewById(R.id.loadingLayout);
        ((Spinner) fixture.findViewById(R.id.spinnerGrupFixture)).setSelection(1);
        // The spinner may report group B twice, so the list can be empty while the second load runs.
        esperar(() -> lista.getAdapter().getCount() == 0 && carga.getVisibility() == View.GONE);
    }

    @Test
    public void unErrorLuegoDeDejarElFixtureNoLoCierra() throws Exception {
        Fragment fixture = abrirPestana("5", "3,7", 2);
        Spinner grupos = fixture.getView().findViewById(R.id.spinnerGrupFixture);
        View carga = fixture.getView().findViewById(R.id.loadingLayout);
        esperar(() -> carga.getVisibility() == View.GONE);
        // Group C has no number of dates yet, which the API refuses; the user leaves before that answer.
        grupos.getOnItemSelectedListener().onItemSelected(grupos, null, 2, 2);
        // commitNow removes the fragment synchronously, so the error that follows reaches a
        // fragment that is no longer added.
        fixture.getParentFragmentManager().beginTransaction().remove(fixture).commitNow();
        // Passes if the error listener still hides the overlay and nothing throws once isAdded is
        // false.
        esperar(() -> carga.getVisibility() == View.GONE);
    }
}
