/*
 * Opens the documents tab (tab 5) for teams "3,7" and waits for its list. It checks the first
 * document's name, then that tapping the row starts an ACTION_VIEW intent on a Google Docs viewer
 * address that carries the document's address as a percent-encoded url parameter.
 */
package com.zalrebex.fragment.documentos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zalrebex.LigaTest;
import com.zalrebex.monteserrin.R;

import org.junit.Test;

public class DocumentosFragmentTest extends LigaTest {

    @Test
    public void unToqueAbreElDocumentoEnElVisor() throws Exception {
        Fragment documentos = abrirPestana("5", "3,7", 5);
        ListView lista = documentos.getView().findViewById(R.id.listViewDocumentos);
        esperar(() -> lista.getAdapter() != null);
        // The two documents of institution 1.
        assertEquals(2, lista.getCount());
        View fila = lista.getAdapter().getView(0, null, lista);
        assertEquals("Reglamento", ((TextView) fila.findViewById(R.id.textViewNombreDocumento)).getText().toString());
        // The tap goes to a row freshly built by the adapter, and the intent is read from the
        // fragment's activity.
        fila.findViewById(R.id.linearLayoutDocumentoItem).performClick();
        Intent intent = shadowOf(documentos.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The ":" and "/" characters of the document's address appear as %3A and %2F.
        assertEquals("https://docs.google.com/viewerng/viewer?url=https%3A%2F%2Fliga.example%2Freglamento.pdf", intent.getDataString());
    }
}
