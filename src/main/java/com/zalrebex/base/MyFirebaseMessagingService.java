/*
 * Turns each incoming push message into a system notification that opens SplashActivity when
 * tapped. onMessageReceived copies the message's data map into a JSONObject, reads five keys from
 * it and passes them to sendNotification. sendNotification builds the launch intent, wraps it in a
 * PendingIntent, creates the channel on Android 8 and later, and posts the notification under a
 * fresh id. The mensaje and id_disciplina fields are overwritten by every message.
 */
package com.zalrebex.base;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalrebex.LigaVillaflora.SplashActivity;
import com.zalrebex.monteserrin.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "FIRABASE";
    /**
     * Set from "tag" before the other keys are read, so if a later key is missing this field keeps
     * the new value even though no notification is posted.
     */
    public String mensaje = "";
    public String id_disciplina = "";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){

        // getString throws JSONException when a key is absent, so a message lacking any of tag,
        // color, title, body or subtitle ends in the catch below and posts nothing.
        try {
            Map<String, String> params = remoteMessage.getData();
            JSONObject object = new JSONObject(params);
            mensaje  = object.getString("tag");
            Log.d("MENSAJE RECIBIDO", object.getString("tag"));
            id_disciplina = object.getString("color");
            sendNotification(object.getString("title"),object.getString("body"),mensaje,id_disciplina,object.getString("subtitle"));

        } catch (JSONException e) {
            Log.d("MENSAJE NULL","NULL");
            e.printStackTrace();
        }

        remoteMessage.getData().toString();
    }

    private void sendNotification(String messageTitle,String messageBody,String msj,String id_disciplina,String subtitle) {
        Intent intent = new Intent(this, SplashActivity.class);
        Log.d(TAG,"Body: "+msj);
        intent.putExtra("mensaje",msj);
        // The long millisecond clock is cast to int, keeping only its low 32 bits, so the id can
        // be negative, and two messages handled in the same millisecond get the same value.
        intent.putExtra("notification_id", (int) System.currentTimeMillis());
        // Only a tag of exactly "N" adds the id_disciplina extra; with any other tag the intent
        // carries no such extra.
        if(msj.equals("N")){
            intent.putExtra("id_disciplina", id_disciplina);
        }

        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK removes
        // any activities already in that task before the splash screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent;
        // From Android 12 a mutability flag is mandatory. The request code is the intent's
        // notification_id, so each notification keeps its own PendingIntent and its own extras.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
             pendingIntent              = PendingIntent.getActivity(this,  intent.getIntExtra("notification_id", 0) , intent,  PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
             pendingIntent              = PendingIntent.getActivity(this,  intent.getIntExtra("notification_id", 0) , intent,PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
        }
        Uri sonido = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager              = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String CHANNEL_ID = "default";

        // Channels exist only from API 26; older versions ignore CHANNEL_ID in the builder.
        // Creating the same channel id on every message does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID , getResources().getString(R.string.default_notification_channel_id), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("fabricio");
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.escudo)
                .setContentTitle(messageTitle)
                .setContentText(subtitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(sonido)
                .setContentIntent(pendingIntent);


        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // Posición dinámica para que en cualquier momento, cuando tenga más de 1 noti disponible. Se va a mostrar por aparte.
        notificationManagerCompat.notify( (int) System.currentTimeMillis(), notificationBuilder.build());

    }
}
