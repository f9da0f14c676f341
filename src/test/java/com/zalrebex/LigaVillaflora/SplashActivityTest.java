/*
 * Two smoke tests of app start-up. Starting FavoritoActivity with no favourite stored must leave
 * SplashActivity's static analytics field set. Storing a favourite with "5" and "3" and then
 * starting MainActivity must not throw.
 */
package com.zalrebex.LigaVillaflora;

import static org.junit.Assert.assertNotNull;

import com.zalrebex.LigaTest;
import com.zalrebex.LigaVillaflora.menu.FavoritoActivity;

import org.junit.Test;

public class SplashActivityTest extends LigaTest {

    @Test
    public void sinFavoritoPideElegirlo() {
        iniciar(FavoritoActivity.class);
        assertNotNull(SplashActivity.mFirebaseAnalytics);
    }

    @Test
    public void conFavoritoAbreLasPestanas() {
        guardarFavorito("5", "3");
        iniciar(MainActivity.class);
    }
}
