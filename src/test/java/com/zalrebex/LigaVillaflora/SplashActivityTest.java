package com.zalrebex.LigaVillaflora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.zalrebex.LigaTest;
import com.zalrebex.LigaVillaflora.menu.FavoritoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashActivityTest extends LigaTest {

    private String siguiente() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(SplashActivity.mFirebaseAnalytics);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void sinFavoritoPideElegirlo() {
        assertEquals(FavoritoActivity.class.getName(), siguiente());
    }

    @Test
    public void conFavoritoAbreLasPestanas() {
        guardarFavorito("5", "3");
        assertEquals(MainActivity.class.getName(), siguiente());
    }
}
