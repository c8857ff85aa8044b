/*
 * Runs the Nike tracker against NikeStandIn under ApacheHttpTestRunner. The service holds one
 * account, created once in the static block and shared by both tests. Each test gets a fresh
 * AnfitrionPrueba host and a Nike tracker that has already started its authorisation. Tokens are
 * handed in through setAccessTokenNike followed by notificar, and the host's esperarUsuario
 * reports the user the authorisation ended with, or null.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.provider.Settings;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.NikeStandIn;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.CifradoUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(ApacheHttpTestRunner.class)
public class NikeTest {

    private static final String EMAIL = "leo.corre@correo.example";
    /**
     * Static so the account created in the static block exists for every test instance.
     */
    private static final NikeStandIn servicio = new NikeStandIn();

    static {
        servicio.crearCuenta(EMAIL);
    }

    private AnfitrionPrueba pantalla;
    private Nike nike;

    @Before
    public void abrirPantalla() {
        // A device always has its id; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2a9c0e7b41d836");
        pantalla = Robolectric.buildActivity(AnfitrionPrueba.class).setup().get();
        // The tracker is built with id 1 for the sync scenario, and autorizar is started before
        // each test hands in its tokens.
        nike = (Nike) Tracker.build("Nike", pantalla, 1, Tracker.ESCENARIO_SINCRONIZACION);
        nike.autorizar(pantalla);
    }

    /** Sign-in page hands over a token, then upload of an imported run, listing and download of its metrics. */
    @Test
    public void sincronizaActividad() throws Exception {
        // The page first sends the app's own client credential, which opens no profile.
        nike.setAccessTokenNike("Y2eoOV36UKnfTNDdSSVr");
        nike.notificar();
        // A token for the created account with a lifetime of 3600, against 0 in the expired case
        // below.
        nike.setAccessTokenNike(servicio.emitirToken(EMAIL, 3600));
        nike.notificar();
        assertEquals(EMAIL, pantalla.esperarUsuario());

        // Starts a session with the token just accepted; getError staying null marks success.
        nike.iniciarSesionSync();
        assertNull(nike.getError());
        // The returned Tracker otra is the one checked for weight and download below.
        Tracker otra = ActividadPrueba.subirListarYBajar(nike);
        otra.obtenerPesoSync();
        assertEquals(ErrorTracker.ERROR_OBTENER_PESO, otra.getError());
        // A download the service refuses is an error, not an empty activity.
        otra.cerrarSesion();
        otra.bajarActividadSync(otra.obtenerActividadesNuevas().get(0));
        assertEquals(ErrorTracker.ERROR_DESCARGA_ACTIVIDAD, otra.getError());
    }

    /** A refused sign-in ends the authorisation; an expired token asks for a new one. */
    @Test
    public void autorizacionRechazadaYTokenCaducado() throws Exception {
        // The service refuses this credential, so the authorisation ends with no user.
        nike.setAccessTokenNike("contraseña incorrecta");
        nike.notificar();
        assertNull(pantalla.esperarUsuario());

        // The token is stored encrypted, bypassing the sign-in page, and its lifetime of 0 makes
        // it already expired when the session starts.
        nike.setAccessTokenCifrado(CifradoUtils.cifrar(servicio.emitirToken(EMAIL, 0)));
        nike.iniciarSesionSync();
        assertEquals(ErrorTracker.ERROR_AUTORIZACION_EXPIRADA, nike.getError());
    }
}
