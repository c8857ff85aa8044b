/*
 * Robolectric tests, under ApacheHttpTestRunner, of the Runkeeper tracker against
 * RunkeeperStandIn. They cover OAuth sign-up followed by a sync, a rejected code and token, and a
 * login that finishes while the app is in the background. Before each test an account is created
 * in RunkeeperStandIn, a host activity is started and a new tracker opens its OAuthDialog. The
 * default time zone is changed for the test and put back afterwards.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import com.valtaria.R;

import com.valtaria.iu.OAuthDialog;
import com.valtaria.stubs.RunkeeperStandIn;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.CifradoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(com.valtaria.ApacheHttpTestRunner.class)
public class RunkeeperTest {

    /**
     * The default zone at construction, restored after each test because the setup changes it.
     */
    private final TimeZone zona = TimeZone.getDefault();
    private ActivityController<AnfitrionPrueba> control;
    private AnfitrionPrueba pantalla;
    private Runkeeper alta;

    /** A zone ahead of UTC, so that local and UTC times differ; a new account's authorisation in its OAuthDialog. */
    @Before
    public void autorizar() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        RunkeeperStandIn.crearCuenta("ana@correo.es", "clave", "ana");
        control = Robolectric.buildActivity(AnfitrionPrueba.class).setup();
        pantalla = control.get();
        // The sign-up uses a tracker built with id -1. autorizar shows the OAuthDialog in the host
        // activity, and idling the looper commits that fragment.
        alta = (Runkeeper) Tracker.build("Runkeeper", pantalla, -1, Tracker.ESCENARIO_SINCRONIZACION);
        alta.autorizar(pantalla);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restaurarZona() {
        TimeZone.setDefault(zona);
    }

    /** New account through the login page, then the sync: upload, list, download, weight. */
    @Test
    public void autorizaSubeListaBajaYGuardaPeso() throws Exception {
        // The user signs in on the page the dialog opened.
        OAuthDialog dialogo = (OAuthDialog) pantalla.getSupportFragmentManager().findFragmentByTag("OAuthDialog");
        // RunkeeperStandIn's web login returns the redirect URL the page would reach. Handing that
        // URL to urlAutorizacion completes the sign-up, and esperarUsuario waits for the user it
        // reports.
        alta.urlAutorizacion(Uri.parse(RunkeeperStandIn.iniciarSesionWeb(dialogo.getArguments().getString("OAUTH_URL_ID"), "ana@correo.es", "clave")));
        assertEquals("ana@correo.es", pantalla.esperarUsuario());

        // A second tracker with id 1 gets only the user and encrypted token from the sign-up, so
        // the sync works from those stored credentials alone.
        Tracker runkeeper = Tracker.build("Runkeeper", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        runkeeper.setUsuario(alta.getUsuario());
        runkeeper.setAccessTokenCifrado(alta.getAccessTokenCifrado());
        runkeeper.iniciarSesionSync();
        assertNull(runkeeper.getError());
        Tracker otra = ActividadPrueba.subirListarYBajar(runkeeper);

        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(1_710_000_000_000L);
        // The weight's time must come back to the same millisecond; in a zone ahead of UTC this
        // fails if a local-to-UTC conversion is applied but not undone.
        assertEquals(fecha.getTimeInMillis(), ActividadPrueba.guardarYLeerPeso(otra, new Peso(72500, fecha)).getFecha().getTimeInMillis());
    }

    /** A code the service did not issue fails the authorisation; a token it does not know reads as expired. */
    @Test
    public void codigoYTokenRechazados() throws Exception {
        // A code the service never issued reports no user.
        alta.urlAutorizacion(Uri.parse("runkeeper-asicsid://?code=inventado"));
        assertNull(pantalla.esperarUsuario());

        Tracker runkeeper = Tracker.build("Runkeeper", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        runkeeper.setUsuario("ana@correo.es");
        // The unknown token is encrypted the same way as the sign-up's token.
        runkeeper.setAccessTokenCifrado(CifradoUtils.cifrar("caducado"));
        runkeeper.iniciarSesionSync();
        assertEquals(ErrorTracker.ERROR_AUTORIZACION_EXPIRADA, runkeeper.getError());
    }

    /** The login page reaches its redirect while the app is in the background: the account is authorised and the page closes. */
    @Test
    public void laPaginaSeCierraConLaAppEnSegundoPlano() throws Exception {
        OAuthDialog dialogo = (OAuthDialog) pantalla.getSupportFragmentManager().findFragmentByTag("OAuthDialog");
        WebView web = dialogo.getDialog().findViewById(R.id.webview_oauth);
        String redireccion = RunkeeperStandIn.iniciarSesionWeb(dialogo.getArguments().getString("OAUTH_URL_ID"), "ana@correo.es", "clave");
        // The host is paused and stopped before the page finishes, as when the user has switched
        // apps.
        control.pause().stop();
        // The WebViewClient is called directly with the redirect URL, as the WebView would call it
        // when the page loads.
        shadowOf(web).getWebViewClient().onPageFinished(web, redireccion);
        assertEquals("ana@correo.es", pantalla.esperarUsuario());
        // The dialog goes away asynchronously, so the main looper is idled up to 200 times at 10
        // ms, about two seconds, until the dialog is no longer added.
        for (int i = 0; i < 200 && dialogo.isAdded(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(dialogo.isAdded());
    }
}
