package com.zalrebex.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalrebex.LigaTest;
import com.zalrebex.entidad.Documento;
import com.zalrebex.monteserrin.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AdapterDocumentoTest extends LigaTest {

    @Test
    public void unToqueAbreElDocumentoEnElVisor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Documento documento = new Gson().fromJson("{titulo: 'Reglamento', url: 'https://liga.example/reglamento.pdf'}", Documento.class);
        View fila = new AdapterDocumento(activity, Collections.singletonList(documento)).getView(0, null, new ListView(activity));
        assertEquals("Reglamento", ((TextView) fila.findViewById(R.id.textViewNombreDocumento)).getText().toString());
        fila.findViewById(R.id.linearLayoutDocumentoItem).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://docs.google.com/viewerng/viewer?url=https://liga.example/reglamento.pdf", intent.getDataString());
    }
}
