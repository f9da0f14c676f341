/*
 * Feeds data messages to a newly created MyFirebaseMessagingService and reads every notification
 * posted to the application's NotificationManager. Each notification must open SplashActivity and
 * carry the message's tag as "mensaje", plus a notification_id. Only tag "N" adds the colour value
 * as "id_disciplina". A message missing "subtitle" posts nothing.
 */
package com.zalrebex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.zalrebex.LigaTest;
import com.zalrebex.LigaVillaflora.SplashActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyFirebaseMessagingServiceTest extends LigaTest {

    /**
     * The value "4" under "color" is what comes back as the id_disciplina extra for tag "N".
     */
    private static Map<String, String> datos(String tag) {
        Map<String, String> datos = new HashMap<>();
        datos.put("tag", tag);
        datos.put("color", "4");
        datos.put("title", "Fecha 3");
        datos.put("body", "Se juega el domingo");
        datos.put("subtitle", "Senior");
        return datos;
    }

    private static List<Notification> recibir(Map<String, String> datos) {
        // Each call creates a new service, but notifications pile up in the same manager within a
        // test. A second call therefore returns the earlier notification as well.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("liga@fcm").setData(datos).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void unaNoticiaAbreElInicioConSusDatos() {
        List<Notification> notificaciones = recibir(datos("N"));
        assertEquals(1, notificaciones.size());
        assertEquals("Fecha 3", shadowOf(notificaciones.get(0)).getContentTitle());
        Intent intent = shadowOf(notificaciones.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("N", intent.getStringExtra("mensaje"));
        assertEquals("4", intent.getStringExtra("id_disciplina"));
        assertTrue(intent.hasExtra("notification_id"));
    }

    @Test
    public void cadaNotificacionAbreConLosSuyos() throws Exception {
        recibir(datos("N"));
        // The second message comes a few milliseconds later, as two messages in turn do.
        Thread.sleep(5);
        // For the set to equal {N, R}, the first notification must still open with "N" after the
        // second one has been posted.
        Set<String> etiquetas = new HashSet<>();
        for (Notification notificacion : recibir(datos("R"))) {
            etiquetas.add(shadowOf(notificacion.contentIntent).getSavedIntent().getStringExtra("mensaje"));
        }
        assertEquals(new HashSet<>(Arrays.asList("N", "R")), etiquetas);
    }

    @Test
    public void otraEtiquetaNoLlevaDisciplina() {
        Intent intent = shadowOf(recibir(datos("R")).get(0).contentIntent).getSavedIntent();
        assertEquals("R", intent.getStringExtra("mensaje"));
        // Tag "R" gets its tag but no id_disciplina extra.
        assertFalse(intent.hasExtra("id_disciplina"));
    }

    @Test
    public void sinUnaClaveNoHayNotificacion() {
        Map<String, String> datos = datos("N");
        // Removing only "subtitle" is enough for no notification to be posted.
        datos.remove("subtitle");
        assertTrue(recibir(datos).isEmpty());
    }
}
