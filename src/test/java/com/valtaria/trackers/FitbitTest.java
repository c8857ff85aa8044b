/*
 * Tests the Fitbit tracker against a service object recreated before each test with one user.
 * Authorisation follows the app's path: autorizar starts an activity whose data URI is the
 * authorize page, and the service signs the user in there and returns the redirect. That redirect
 * is posted on the default EventBus as an OauthEvento, and the host screen's callback then yields
 * the user or null. A second tracker given only the first one's encrypted tokens plays the next
 * sync run. The tests check that tokens carry over, are renewed on expiry and stop working once
 * revoked.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.FitbitStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.OauthEvento;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ActividadUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.function.UnaryOperator;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(ApacheHttpTestRunner.class)
public class FitbitTest {

    /**
     * One lap with no track points; its 1800 s, 2500 m and 120 calories are what the listing and
     * the download assert.
     */
    private static final String TCX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">\n"
            + "<Activities><Activity Sport=\"Other\"><Id>2024-05-10T08:00:00Z</Id>\n"
            + "<Lap StartTime=\"2024-05-10T08:00:00Z\"><TotalTimeSeconds>1800</TotalTimeSeconds>\n"
            + "<DistanceMeters>2500</DistanceMeters><Calories>120</Calories></Lap>\n"
            + "</Activity></Activities></TrainingCenterDatabase>\n";

    private FitbitStandIn fitbit;

    @Before
    public void iniciar() {
        fitbit = FitbitStandIn.iniciar();
        fitbit.crearUsuario("Ana Pérez");
    }

    private static Tracker nuevaCuenta() {
        // The context must be an AnfitrionPrueba, because autorizar casts getContexto back to one
        // to wait for the answer.
        return Tracker.build("Fitbit", Robolectric.buildActivity(AnfitrionPrueba.class).setup().get(), -1, Tracker.ESCENARIO_SINCRONIZACION);
    }

    /**
     * Authorises as the app does: the custom tab opens the authorize page, where Ana signs in; the
     * redirect (changed by cambio) reaches the tracker as an OauthEvento. Gives the user the
     * authorisation gave, or null when it failed.
     */
    private String autorizar(Tracker cuenta, UnaryOperator<String> cambio) throws Exception {
        AnfitrionPrueba pantalla = (AnfitrionPrueba) cuenta.getContexto();
        cuenta.autorizar(pantalla);
        // The custom tab is recorded as the next started activity; its data string is the
        // authorize page URL, which the service needs in order to build the redirect.
        String pagina = shadowOf(pantalla).getNextStartedActivity().getDataString();
        // cambio edits the redirect before it is posted, which lets a test replace its state
        // parameter.
        EventBus.getDefault().post(new OauthEvento(Uri.parse(cambio.apply(fitbit.autorizar(pagina, "Ana Pérez")))));
        return pantalla.esperarUsuario();
    }

    @Test
    public void cuentaAutorizadaSubeListaBajaYGuardaPeso() throws Exception {
        Tracker cuenta = nuevaCuenta();
        assertEquals("Ana Pérez", autorizar(cuenta, redireccion -> redireccion));
        cuenta.iniciarSesionSync();
        assertNull(cuenta.getError());
        // A walk read from a file of a local-folder account, as the sync hands it over.
        Tracker carpeta = Tracker.build("Directorio", RuntimeEnvironment.getApplication(), 2, Tracker.ESCENARIO_SINCRONIZACION);
        Actividad paseo = new Actividad(-1, carpeta, "paseo.tcx", 18, null, null, false, false, "tcx", null, null);
        Files.write(paseo.getArchivoActividad().toPath(), TCX.getBytes(StandardCharsets.UTF_8));
        // Reads the walk's properties from the file just written, so the upload carries the file's
        // start, duration and distance along with sport 18 from the constructor.
        ActividadUtils.leerPropiedadesDesdeArchivo(paseo.actualizarActividad(false), paseo);
        Actividad subida = cuenta.subirActividadSync(paseo);
        assertNull(cuenta.getError());

        // The next sync run loads the account's tokens, lists the walk as new, downloads it and
        // syncs the weight.
        Tracker siguiente = Tracker.build("Fitbit", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        // Only the encrypted tokens are copied; the new tracker, with id 1 and the application
        // context, logs in with them instead of authorising.
        siguiente.setAccessTokenCifrado(cuenta.getAccessTokenCifrado());
        siguiente.setRefreshTokenCifrado(cuenta.getRefreshTokenCifrado());
        siguiente.iniciarSesionSync();
        siguiente.obtenerActividadesSync();
        assertNull(siguiente.getError());
        Actividad listada = siguiente.obtenerActividadesNuevas().get(0);
        assertEquals(subida.getIdTracker(), listada.getIdTracker());
        // The TCX Id instant, 2024-05-10T08:00:00Z, in epoch milliseconds.
        assertEquals(1715328000000L, listada.getFechaInicio().getTimeInMillis());
        assertEquals(18, listada.getDeporte());
        assertEquals(1800, listada.getDuracion());
        assertEquals(2500, listada.getDistancia(), 0.01);

        siguiente.bajarActividadSync(listada);
        assertNull(siguiente.getError());
        String tcx = new String(Files.readAllBytes(listada.getArchivoActividad().toPath()), StandardCharsets.UTF_8);
        // The downloaded TCX is not the uploaded text: the lap time now carries milliseconds,
        // while the calories survive the round trip.
        assertTrue(tcx.contains("<Lap StartTime=\"2024-05-10T08:00:00.000Z\">"));
        assertTrue(tcx.contains("<Calories>120</Calories>"));

        Peso peso = new Peso(72300, Calendar.getInstance());
        peso.setGrasaPorcentaje(18.5);
        Peso leido = ActividadPrueba.guardarYLeerPeso(siguiente, peso);
        // Compared after dividing by 1000, so any milliseconds lost on the way are tolerated.
        assertEquals(peso.getFecha().getTimeInMillis() / 1000, leido.getFecha().getTimeInMillis() / 1000);
    }

    /**
     * A redirect with another attempt's state gets no token; an expired access token is renewed
     * with the refresh token; once the user revokes the app the session stops as expired.
     */
    @Test
    public void estadoAjenoTokenCaducadoYRevocado() throws Exception {
        Tracker rechazada = nuevaCuenta();
        // Swapping the state for another value makes the tracker refuse the redirect: the callback
        // gives no user and no access token is stored.
        assertNull(autorizar(rechazada, redireccion -> redireccion.replaceFirst("state=[^&]*", "state=otro")));
        assertNull(rechazada.getAccessTokenCifrado());

        Tracker cuenta = nuevaCuenta();
        autorizar(cuenta, redireccion -> redireccion);
        String acceso = cuenta.getAccessTokenCifrado();
        assertNotNull(acceso);

        fitbit.caducarAccesos();
        cuenta.iniciarSesionSync();
        assertNull(cuenta.getError());
        // Once the service expires access, login must renew it through the refresh token, so the
        // stored access token changes.
        assertNotEquals(acceso, cuenta.getAccessTokenCifrado());

        fitbit.revocar("Ana Pérez");
        cuenta.iniciarSesionSync();
        // After revocation renewal fails as well, and the session ends with
        // ERROR_AUTORIZACION_EXPIRADA.
        assertEquals(ErrorTracker.ERROR_AUTORIZACION_EXPIRADA, cuenta.getError());
    }
}
