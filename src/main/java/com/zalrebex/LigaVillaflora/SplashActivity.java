package com.zalrebex.LigaVillaflora;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrebex.LigaVillaflora.menu.FavoritoActivity;
import com.zalrebex.base.AppDataBase;

/**
 * The launcher: starts analytics for the whole app, then asks for a favourite when none is stored
 * and otherwise opens the main tabs.
 */
public class SplashActivity extends AppCompatActivity {

    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (AppDataBase.getAppDatabase(this).userDao().getEquipoFavorito() == null) {
            startActivity(new Intent(this, FavoritoActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }
}
