/*
 * Robolectric tests of the main activity. One test starts it as the launcher does, with two unread
 * news items stored in preferences, and moves through the side drawer. The other starts it with a
 * VIEW intent carrying an OAuth redirect and checks that the address is published on the default
 * EventBus. The test object itself subscribes to the bus and keeps the received address in a
 * field.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.valtaria.R;
import com.valtaria.sync.CleanerService;
import com.valtaria.trackers.commons.OauthEvento;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Set by onOauthEvento while the second test runs, and null until an event arrives.
     */
    private Uri recibida;

    /**
     * The launcher opens the accounts screen with its toolbar menu, starts the cleaner service and
     * shows the unread news; the drawer switches screens (reading the news clears the badge) and
     * opens the log.
     */
    @Test
    public void abreLasCuentasYNavegaPorElMenuLateral() {
        // The news is stored as JSON, newest first. novedadesNoLeidas set to 2 marks both items
        // unread, so the badge starts out visible.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("listaNovedades", "[{\"id\":2,\"fecha\":\"2024-04-01\",\"titulo\":\"t2\",\"cuerpo\":\"c2\"},"
                        + "{\"id\":1,\"fecha\":\"2024-01-01\",\"titulo\":\"t1\",\"cuerpo\":\"c1\"}]")
                .putInt("novedadesNoLeidas", 2).commit();
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work the activity posted while starting, before its views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(actividad.getSupportFragmentManager().findFragmentById(R.id.content_main2) instanceof SincronizarCuentasFragment);
        Toolbar toolbar = actividad.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_sincronizar_ahora));
        // The first service the activity starts is the cleaner service.
        assertEquals(CleanerService.class.getName(), shadowOf(actividad).getNextStartedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, actividad.findViewById(R.id.badger).getVisibility());

        // Opening the news screen marks the news read, so the badge goes from VISIBLE to GONE.
        pulsarOpcion(actividad, R.id.nav_novedades);
        assertTrue(actividad.getSupportFragmentManager().findFragmentById(R.id.content_main2) instanceof NovedadesFragment);
        assertEquals(View.GONE, actividad.findViewById(R.id.badger).getVisibility());

        // The log option starts a separate activity instead of swapping the fragment.
        pulsarOpcion(actividad, R.id.nav_log);
        assertEquals(LogActivity.class.getName(), shadowOf(actividad).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The browser's OAuth redirect reaches the trackers as an OauthEvento with its address.
     */
    @Test
    public void publicaLaRedireccionOauth() {
        // The event arrives while the activity is being set up, so the registration has to come
        // first. Unregistering before the assertion keeps this object off the default bus in later
        // tests.
        EventBus.getDefault().register(this);
        // The address with its code and state is expected back unchanged, as the event's URI.
        Uri uri = Uri.parse("https://app.example/redirect/fitbit/?code=abc&state=xyz");
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
        EventBus.getDefault().unregister(this);
        assertEquals(uri, recibida);
    }

    /**
     * With EventBus's default posting thread mode, this runs on the thread that posts the event.
     * The field is therefore set before setup returns.
     */
    @Subscribe
    public void onOauthEvento(OauthEvento evento) {
        recibida = evento.getUri();
    }

    /**
     * Finds the drawer row by its menu item id rather than its position, and clicks each match. It
     * then idles so the fragment change or activity start completes.
     */
    private static void pulsarOpcion(MainActivity actividad, int idOpcion) {
        ListView lista = actividad.findViewById(R.id.navigation_drawer_container);
        for (int i = 0; i < lista.getCount(); i++) {
            if (((MenuItem) lista.getItemAtPosition(i)).getItemId() == idOpcion) {
                shadowOf(lista).performItemClick(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
