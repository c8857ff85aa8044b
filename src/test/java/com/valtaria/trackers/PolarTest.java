package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.PolarStandIn;
import com.valtaria.stubs.ServidorStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ActividadUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(ApacheHttpTestRunner.class)
public class PolarTest {

    private PolarStandIn servicio;

    @Before
    public void setUp() {
        servicio = new PolarStandIn();
        servicio.crearCuenta("ana@correo.es", "clave", false);
        servicio.crearCuenta("luis@correo.es", "clave", true);
        ServidorStandIn.registrar(servicio, "flow.polar.com");
    }

    private static Tracker cuenta(String email, String password) {
        Tracker polar = Tracker.build("Polar", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        polar.setUsuario(email);
        polar.setPasswordDescifrado(password);
        polar.iniciarSesionSync();
        return polar;
    }

    /** A run read from a TCX file of a local folder account, as the sync hands it to the destination account. */
    static Actividad actividadDeArchivo() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        StringBuilder tcx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
                + "<Activities><Activity Sport=\"Running\"><Id>2023-11-14T22:13:20Z</Id><Lap StartTime=\"2023-11-14T22:13:20Z\">"
                + "<TotalTimeSeconds>20</TotalTimeSeconds><DistanceMeters>88</DistanceMeters><Calories>9</Calories><Track>");
        for (int i = 0; i < 5; i++)
            tcx.append("<Trackpoint><Time>2023-11-14T22:13:").append(20 + 5 * i).append("Z</Time><Position><LatitudeDegrees>")
                    .append(40.41 + 0.0002 * i).append("</LatitudeDegrees><LongitudeDegrees>-3.7</LongitudeDegrees></Position><AltitudeMeters>650</AltitudeMeters>")
                    .append("<DistanceMeters>").append(22 * i).append("</DistanceMeters><HeartRateBpm><Value>").append(120 + 5 * i).append("</Value></HeartRateBpm></Trackpoint>");
        File archivo = new File(contexto.getFilesDir(), "carrera.tcx");
        Files.write(archivo.toPath(), tcx.append("</Track></Lap></Activity></Activities></TrainingCenterDatabase>").toString().getBytes(StandardCharsets.UTF_8));
        Tracker directorio = Tracker.build("Directorio", contexto, 2, Tracker.ESCENARIO_SINCRONIZACION);
        Actividad actividad = new Actividad(-1, directorio, archivo.getName(), 0, null, null, false, false, "tcx", "Carrera", "Por el parque");
        ActividadUtils.leerPropiedadesDesdeArchivo(archivo, actividad, "tcx");
        return actividad;
    }

    /** Upload (protobuf files), calendar listing, download (TCX with sport and notes from the CSV summary) and weight. */
    @Test
    public void subeListaBajaYGuardaPeso() throws Exception {
        Tracker polar = cuenta("ana@correo.es", "clave");
        assertNull(polar.getError());
        Actividad subida = polar.subirActividadSync(actividadDeArchivo());
        assertNull(polar.getError());

        // The next sync's account finds the session on the calendar.
        polar = cuenta("ana@correo.es", "clave");
        polar.obtenerActividadesSync();
        assertNull(polar.getError());
        assertEquals(1, polar.obtenerActividadesNuevas().size());
        Actividad listada = polar.obtenerActividadesNuevas().get(0);
        assertEquals(subida.getIdTracker(), listada.getIdTracker());
        assertEquals(1_700_000_000_000L, listada.getFechaInicio().getTimeInMillis());
        assertEquals(20, listada.getDuracion());
        assertEquals(88, listada.getDistancia(), 0.01);

        polar.bajarActividadSync(listada);
        assertNull(polar.getError());
        assertEquals(0, listada.getDeporte());
        assertEquals("Carrera - Por el parque", listada.getDescripcion());
        String tcx = new String(Files.readAllBytes(listada.getArchivoActividad().toPath()), StandardCharsets.UTF_8);
        assertTrue(tcx.contains("<Time>2023-11-14T22:13:40Z</Time><Position><LatitudeDegrees>" + (40.41 + 0.0002 * 4) + "<"));
        assertTrue(tcx.contains("<HeartRateBpm><Value>140</Value>"));

        polar.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        assertNull(polar.getError());
        polar.obtenerPesoSync();
        assertNull(polar.getError());
        assertEquals(72500, polar.getPeso().getGramos());
    }

    /** Wrong password, consents pending on the site, and a session already on the calendar at that start. */
    @Test
    public void errores() throws Exception {
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, cuenta("ana@correo.es", "otra").getError());
        assertEquals(ErrorTracker.ERROR_POLAR, cuenta("luis@correo.es", "clave").getError());

        Tracker polar = cuenta("ana@correo.es", "clave");
        polar.subirActividadSync(actividadDeArchivo());
        assertNull(polar.getError());
        assertNull(polar.subirActividadSync(actividadDeArchivo()));
        assertEquals(ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA, polar.getError());
    }
}
