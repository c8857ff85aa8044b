package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtaria.stubs.TrainingpeaksStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(com.valtaria.ApacheHttpTestRunner.class)
public class TrainingpeaksTest {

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

    private static Tracker cuenta(String password) {
        Tracker tracker = Tracker.build("Trainingpeaks", RuntimeEnvironment.getApplication(), 2, Tracker.ESCENARIO_SINCRONIZACION);
        tracker.setUsuario("luis");
        tracker.setPasswordDescifrado(password);
        tracker.iniciarSesionSync();
        return tracker;
    }

    /** Log in, upload (then edited with the title), list from another run, download, weight. */
    @Test
    public void subeListaBajaYGuardaPeso() throws Exception {
        TrainingpeaksStandIn.crearCuenta("luis", "clave");
        Tracker trainingpeaks = cuenta("clave");
        assertNull(trainingpeaks.getError());
        Actividad local = RunkeeperTest.actividadDeArchivo(trainingpeaks);
        local.setTitulo("Tirada larga");
        trainingpeaks.subirActividadSync(local);
        assertNull(trainingpeaks.getError());
        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(1_710_000_000_000L);
        trainingpeaks.guardarPesoSync(new Peso(72500, fecha));
        assertNull(trainingpeaks.getError());

        Tracker otra = cuenta("clave");
        otra.obtenerActividadesSync();
        assertNull(otra.getError());
        Actividad listada = otra.obtenerActividadesNuevas().get(0);
        assertEquals(1_710_057_600_000L, listada.getFechaInicio().getTimeInMillis());
        assertEquals(local.getDeporte(), listada.getDeporte());
        assertEquals(30, listada.getDuracion());
        assertEquals("Tirada larga", listada.getTitulo());
        otra.bajarActividadSync(listada);
        assertNull(otra.getError());
        String descargado = new String(Files.readAllBytes(listada.getArchivoActividad().toPath()), StandardCharsets.UTF_8);
        assertTrue(descargado.contains("<LatitudeDegrees>40.4109"));
        otra.obtenerPesoSync();
        assertEquals(72500, otra.getPeso().getGramos());
        assertEquals(fecha.getTimeInMillis(), otra.getPeso().getFecha().getTimeInMillis());
    }

    /** A wrong password is refused as such; the same file uploaded twice is a duplicate. */
    @Test
    public void passwordIncorrectaYDuplicada() throws Exception {
        TrainingpeaksStandIn.crearCuenta("luis", "clave");
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, cuenta("otra").getError());

        Tracker trainingpeaks = cuenta("clave");
        Actividad local = RunkeeperTest.actividadDeArchivo(trainingpeaks);
        trainingpeaks.subirActividadSync(local);
        assertNull(trainingpeaks.getError());
        trainingpeaks.subirActividadSync(local);
        assertEquals(ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA, trainingpeaks.getError());
    }
}
