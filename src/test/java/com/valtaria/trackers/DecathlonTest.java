/*
 * Exercises the Decathlon tracker against a service object shared by every test in the class.
 * Before each test, a host screen opens the OAuth dialog, the service signs the account in on the
 * page the dialog loaded, and the redirect URI goes straight to the tracker. The tracker must then
 * report the account's email through the host's callback. The tests then run sync steps on that
 * authorised tracker: upload, listing and download of an activity with a weight round trip, and
 * token renewal until access is revoked.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.R;
import com.valtaria.iu.OAuthDialog;
import com.valtaria.stubs.DecathlonStandIn;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(ApacheHttpTestRunner.class)
public class DecathlonTest {

    private static final String EMAIL = "marta.bici@correo.example";
    private static final DecathlonStandIn servicio = new DecathlonStandIn();

    static {
        servicio.crearCuenta(EMAIL);
    }

    private Decathlon decathlon;

    /** The user signs in on the page of the authorisation dialog; its redirect reaches the tracker. */
    @Before
    public void autorizar() throws Exception {
        AnfitrionPrueba pantalla = Robolectric.buildActivity(AnfitrionPrueba.class).setup().get();
        decathlon = (Decathlon) Tracker.build("Decathlon", pantalla, 1, Tracker.ESCENARIO_SINCRONIZACION);
        decathlon.autorizar(pantalla);
        // Idles the main looper so the dialog fragment that autorizar shows is committed before it
        // is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        OAuthDialog dialogo = (OAuthDialog) pantalla.getSupportFragmentManager().findFragmentByTag("OAuthDialog");
        String pagina = shadowOf((WebView) dialogo.getDialog().findViewById(R.id.webview_oauth)).getLastLoadedUrl();
        // The URL the dialog's WebView last loaded is the authorisation page; the service signs in
        // there and returns the redirect, which is passed directly to urlAutorizacion instead of
        // going through the WebView.
        decathlon.urlAutorizacion(Uri.parse(servicio.iniciarSesionEnPagina(pagina, EMAIL)));
        assertEquals(EMAIL, pantalla.esperarUsuario());
    }

    /** Upload of an imported run, listing, download of its datastream and locations, weight saved and read. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        decathlon.iniciarSesionSync();
        assertNull(decathlon.getError());
        Tracker otra = ActividadPrueba.subirListarYBajar(decathlon);

        Calendar fecha = Calendar.getInstance();
        // A fixed instant, so the assertion checks that the saved weight's date comes back to the
        // exact millisecond.
        fecha.setTimeInMillis(1_700_100_000_000L);
        assertEquals(fecha.getTimeInMillis(), ActividadPrueba.guardarYLeerPeso(otra, new Peso(64250, fecha)).getFecha().getTimeInMillis());
    }

    /** An expired token is renewed with the refresh token; once access is withdrawn it must be authorised again. */
    @Test
    public void tokenCaducadoSeRenuevaHastaQueSeRevoca() {
        // After the tokens expire, iniciarSesionSync must renew them with the refresh token and
        // end without error; only after revocation does it fail.
        servicio.caducarTokens(EMAIL);
        decathlon.iniciarSesionSync();
        assertNull(decathlon.getError());
        servicio.revocarAcceso(EMAIL);
        decathlon.iniciarSesionSync();
        assertEquals(ErrorTracker.ERROR_AUTORIZACION_EXPIRADA, decathlon.getError());
    }
}
