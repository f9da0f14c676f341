package com.zalrebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalrebex.LigaVillaflora.MainActivity;
import com.zalrebex.LigaVillaflora.SplashActivity;
import com.zalrebex.base.AppDataBase;
import com.zalrebex.base.ItemDAO;
import com.zalrebex.base.ItemDB;
import com.zalrebex.base.Singleton;
import com.zalrebex.monteserrin.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs each test under Robolectric against the stand-in web API of stubs/api, which it starts once
 * for the whole run, with an empty favourite store and a fresh request queue.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LigaTest {
    private static Process api;

    @BeforeClass
    public static void levantarApi() throws Exception {
        if (api != null || responde()) {
            return;
        }
        api = new ProcessBuilder("python3", "stubs/api/server.py").redirectErrorStream(true)
                .redirectOutput(new File("target/api.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(api::destroy));
        for (int i = 0; i < 100 && !responde(); i++) {
            Thread.sleep(100);
        }
    }

    private static boolean responde() {
        try (Socket socket = new Socket("127.0.0.1", 8089)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // The app keeps its database and queue in statics, tied to the application of the test that
    // opened them; each test gets its own.
    @Before
    public void reiniciar() throws Exception {
        for (Field campo : new Field[]{AppDataBase.class.getDeclaredField("INSTANCE"), Singleton.class.getDeclaredField("instance")}) {
            campo.setAccessible(true);
            campo.set(null, null);
        }
    }

    protected static ItemDAO dao() {
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication()).userDao();
    }

    /** Stores a favourite of institution 1 (sector 5) with the given teams. */
    protected static void guardarFavorito(String sector, String equipos) {
        dao().insertEquipo(new ItemDB(0, "1", "", "C.D. Monteserrín", equipos, sector, null, null, "1", null, null, null, null, null, false));
    }

    /** Starts the app as its launcher does and returns the screen the splash opens, which must be of that class. */
    protected static <T extends Activity> T iniciar(Class<T> pantalla) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(pantalla.getName(), siguiente.getComponent().getClassName());
        return Robolectric.buildActivity(pantalla, siguiente).setup().get();
    }

    /** Stores a favourite, starts the app on its tabs and shows tab number pestana. */
    protected static Fragment abrirPestana(String sector, String equipos, int pestana) throws InterruptedException {
        guardarFavorito(sector, equipos);
        ViewPager pager = iniciar(MainActivity.class).findViewById(R.id.viewPager);
        esperar(() -> pager.getAdapter() != null);
        pager.setCurrentItem(pestana);
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pestana);
    }

    /** Runs the main looper, giving Volley and Picasso real time too, until the condition holds. */
    protected static void esperar(BooleanSupplier listo) throws InterruptedException {
        for (int i = 0; i < 400 && !listo.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(listo.getAsBoolean());
    }
}
