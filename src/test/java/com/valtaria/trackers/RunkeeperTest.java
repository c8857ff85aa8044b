package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.valtaria.iu.BaseActivity;
import com.valtaria.iu.OAuthDialog;
import com.valtaria.stubs.RunkeeperStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ActividadUtils;
import com.valtaria.utils.CifradoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(com.valtaria.ApacheHttpTestRunner.class)
public class RunkeeperTest {

    private final TimeZone zona = TimeZone.getDefault();

    /** A zone ahead of UTC, so that local and UTC times differ. */
    @Before
    public void zonaMadrid() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void restaurarZona() {
        TimeZone.setDefault(zona);
    }

    /** Screen that hosts OAuthDialog, as NuevaCuentaActivity does. */
    public static class Anfitrion extends BaseActivity {
    }

    static final String TCX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
            + "<Activities><Activity Sport=\"Running\"><Id>2024-03-10T08:00:00.000Z</Id>"
            + "<Lap StartTime=\"2024-03-10T08:00:00.000Z\"><TotalTimeSeconds>30</TotalTimeSeconds>"
            + "<DistanceMeters>90</DistanceMeters><Calories>12</Calories><Track>"
            + punto("00", "40.41", "-3.7", "0", "120") + punto("10", "40.4103", "-3.7", "30", "130")
            + punto("20", "40.4106", "-3.7", "60", "140") + punto("30", "40.4109", "-3.7", "90", "150")
            + "</Track></Lap></Activity></Activities></TrainingCenterDatabase>";

    static String punto(String segundo, String lat, String lon, String distancia, String pulso) {
        return "<Trackpoint><Time>2024-03-10T08:00:" + segundo + ".000Z</Time><Position><LatitudeDegrees>" + lat
                + "</LatitudeDegrees><LongitudeDegrees>" + lon + "</LongitudeDegrees></Position><AltitudeMeters>650"
                + "</AltitudeMeters><DistanceMeters>" + distancia + "</DistanceMeters><HeartRateBpm><Value>" + pulso
                + "</Value></HeartRateBpm></Trackpoint>";
    }

    /** An activity read from a file the way the import reads it, for the given account. */
    static Actividad actividadDeArchivo(Tracker cuenta) throws Exception {
        File archivo = new File(cuenta.getDirectorioActividades(), "running.tcx");
        Files.write(archivo.toPath(), TCX.getBytes(StandardCharsets.UTF_8));
        return ActividadUtils.obtenerActividadesDeDirectorio(cuenta, cuenta.getDirectorioActividades()).get(0);
    }

    private static String[] autorizar(Tracker tracker, Uri redireccion) {
        String[] resultado = new String[2];
        tracker.autorizar(new AutorizacionTrackerCallback() {
            public void exitoAutorizacion(String usuario) {
                resultado[0] = usuario;
            }

            public void errorAutorizacion(String mensaje) {
                resultado[1] = mensaje;
            }
        });
        if (redireccion == null) {
            // The user signs in on the page the dialog opened.
            shadowOf(Looper.getMainLooper()).idle();
            OAuthDialog dialogo = (OAuthDialog) ((BaseActivity) tracker.getContexto()).getSupportFragmentManager().findFragmentByTag("OAuthDialog");
            redireccion = Uri.parse(RunkeeperStandIn.iniciarSesionWeb(dialogo.getArguments().getString("OAUTH_URL_ID"), "ana@correo.es", "clave"));
        }
        ((Runkeeper) tracker).urlAutorizacion(redireccion);
        return resultado;
    }

    /** New account through the login page, then the sync: upload, list, download, weight. */
    @Test
    public void autorizaSubeListaBajaYGuardaPeso() throws Exception {
        RunkeeperStandIn.crearCuenta("ana@correo.es", "clave", "ana");
        Anfitrion pantalla = Robolectric.buildActivity(Anfitrion.class).setup().get();
        Tracker alta = Tracker.build("Runkeeper", pantalla, -1, Tracker.ESCENARIO_SINCRONIZACION);
        assertEquals("ana@correo.es", autorizar(alta, null)[0]);

        Tracker runkeeper = Tracker.build("Runkeeper", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        runkeeper.setUsuario(alta.getUsuario());
        runkeeper.setAccessTokenCifrado(alta.getAccessTokenCifrado());
        runkeeper.iniciarSesionSync();
        assertNull(runkeeper.getError());
        Actividad local = actividadDeArchivo(runkeeper);
        runkeeper.subirActividadSync(local);
        assertNull(runkeeper.getError());
        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(1_710_000_000_000L);
        runkeeper.guardarPesoSync(new Peso(72500, fecha));
        assertNull(runkeeper.getError());

        // Another sync run of the same account finds it as new.
        Tracker otra = Tracker.build("Runkeeper", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        otra.setUsuario(alta.getUsuario());
        otra.setAccessTokenCifrado(alta.getAccessTokenCifrado());
        otra.iniciarSesionSync();
        otra.obtenerActividadesSync();
        assertNull(otra.getError());
        Actividad listada = otra.obtenerActividadesNuevas().get(0);
        assertEquals(1_710_057_600_000L, listada.getFechaInicio().getTimeInMillis());
        assertEquals(local.getDeporte(), listada.getDeporte());
        assertEquals(30, listada.getDuracion());
        assertEquals(90, listada.getDistancia(), 0);
        otra.bajarActividadSync(listada);
        assertNull(otra.getError());
        String descargado = new String(Files.readAllBytes(listada.getArchivoActividad().toPath()), StandardCharsets.UTF_8);
        assertTrue(descargado.contains("<LatitudeDegrees>40.4109"));
        otra.obtenerPesoSync();
        assertEquals(72500, otra.getPeso().getGramos());
        assertEquals(fecha.getTimeInMillis(), otra.getPeso().getFecha().getTimeInMillis());
    }

    /** A code the service did not issue fails the authorisation; a token it does not know reads as expired. */
    @Test
    public void codigoYTokenRechazados() {
        RunkeeperStandIn.crearCuenta("ana@correo.es", "clave", "ana");
        Tracker runkeeper = Tracker.build("Runkeeper", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        String[] resultado = autorizar(runkeeper, Uri.parse("runkeeper-asicsid://?code=inventado"));
        assertNull(resultado[0]);
        assertTrue(resultado[1] != null);

        runkeeper.setUsuario("ana@correo.es");
        runkeeper.setAccessTokenCifrado(CifradoUtils.cifrar("caducado"));
        runkeeper.iniciarSesionSync();
        assertEquals(ErrorTracker.ERROR_AUTORIZACION_EXPIRADA, runkeeper.getError());
    }
}
