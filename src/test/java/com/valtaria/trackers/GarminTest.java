/*
 * Tests the Garmin tracker against a service object with one account created before each test,
 * logging in with email and password through ActividadPrueba. Activities are built by actividad
 * from a folder account's files, so an upload sees the same properties a sync would hand over. The
 * TCX and GPX texts share the four points that puntos writes. The tests check upload, listing with
 * totals and maximum heart rate, download and weight. They also check a wrong password, a
 * duplicate upload and a TCX download of an activity stored as GPX.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.GarminStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ActividadUtils;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(ApacheHttpTestRunner.class)
public class GarminTest {

    private static final long INICIO = 1715328000000L; // 2024-05-10T08:00:00Z

    /**
     * Four points ten seconds apart, from 08:00:00 to 08:00:30; i * 10 is zero only for i = 0,
     * which needs the two-digit "00". Latitudes run 40.4100, 40.4102, 40.4104 and 40.4106, and TCX
     * heart rates run 120 to 123.
     */
    private static String puntos(String formato) {
        StringBuilder puntos = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            String tiempo = "2024-05-10T08:00:" + (i * 10 == 0 ? "00" : i * 10) + "Z";
            String latitud = "40.410" + (i * 2);
            puntos.append(formato.equals("tcx")
                    ? "<Trackpoint><Time>" + tiempo + "</Time><HeartRateBpm><Value>" + (120 + i) + "</Value></HeartRateBpm>\n"
                    + "<Position><LatitudeDegrees>" + latitud + "</LatitudeDegrees>\n"
                    + "<LongitudeDegrees>-3.7</LongitudeDegrees></Position></Trackpoint>\n"
                    : "<trkpt lat=\"" + latitud + "\" lon=\"-3.7\"><ele>650</ele><time>" + tiempo + "</time></trkpt>\n");
        }
        return puntos.toString();
    }

    /**
     * Lap totals of 30 s, 60 m and 5 calories; the listing asserts the first two as duration and
     * distance.
     */
    private static final String TCX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">\n"
            + "<Activities>\n<Activity Sport=\"Other\">\n<Id>2024-05-10T08:00:00Z</Id>\n"
            + "<Lap StartTime=\"2024-05-10T08:00:00Z\">\n<TotalTimeSeconds>30</TotalTimeSeconds>\n"
            + "<DistanceMeters>60</DistanceMeters>\n<Calories>5</Calories>\n<Track>\n" + puntos("tcx")
            + "</Track>\n</Lap>\n</Activity>\n</Activities>\n</TrainingCenterDatabase>\n";

    /**
     * The same points with elevation but without heart rate or lap totals.
     */
    private static final String GPX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<gpx version=\"1.1\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n<trk><name>Ruta</name><trkseg>\n"
            + puntos("gpx") + "</trkseg></trk></gpx>\n";

    private GarminStandIn garmin;

    @Before
    public void iniciar() {
        garmin = GarminStandIn.iniciar();
        garmin.crearCuenta("ana@example.com", "clave-1");
    }

    /** A walk read from a file of a local-folder account, as the sync hands it to the destination. */
    private static Actividad actividad(String nombre, String contenido) throws Exception {
        Tracker carpeta = Tracker.build("Directorio", RuntimeEnvironment.getApplication(), 2, Tracker.ESCENARIO_SINCRONIZACION);
        // The last three characters of the name give the file type, so names must end in tcx or
        // gpx.
        String tipo = nombre.substring(nombre.length() - 3);
        // Sport 18 and the title Paseo are set here, and the listing must return both unchanged.
        Actividad actividad = new Actividad(-1, carpeta, nombre, 18, null, null, false, false, tipo, "Paseo", null);
        Files.write(actividad.getArchivoActividad().toPath(), contenido.getBytes(StandardCharsets.UTF_8));
        ActividadUtils.leerPropiedadesDesdeArchivo(actividad.actualizarActividad(false), actividad, tipo);
        return actividad;
    }

    private static int trackpoints(Actividad actividad) throws Exception {
        // Counts <Trackpoint> tags by splitting: n tags give n + 1 pieces, so four points give 4.
        return new String(Files.readAllBytes(actividad.getArchivoActividad().toPath()), StandardCharsets.UTF_8).split("<Trackpoint>").length - 1;
    }

    @Test
    public void subeListaBajaYGuardaPeso() throws Exception {
        Tracker cuenta = ActividadPrueba.iniciarSesion("Garmin", "ana@example.com", "clave-1");
        assertNull(cuenta.getError());
        // A TCX written on one line, as GpxToTcx writes it.
        Actividad subida = cuenta.subirActividadSync(actividad("paseo.tcx", TCX.replace("\n", "")));
        // The upload must accept a single-line TCX without error.
        assertNull(cuenta.getError());

        // The next sync run lists it as new, downloads it and syncs the weight.
        Tracker siguiente = ActividadPrueba.iniciarSesion("Garmin", "ana@example.com", "clave-1");
        // A second login plays a later sync run, so the listing comes from the service and not
        // from the uploading tracker.
        siguiente.obtenerActividadesSync();
        assertNull(siguiente.getError());
        Actividad listada = siguiente.obtenerActividadesNuevas().get(0);
        assertEquals(subida.getIdTracker(), listada.getIdTracker());
        // The start equals INICIO, the Id and lap time of the TCX.
        assertEquals(INICIO, listada.getFechaInicio().getTimeInMillis());
        assertEquals(18, listada.getDeporte());
        assertEquals("Paseo", listada.getTitulo());
        assertEquals(30, listada.getDuracion());
        assertEquals(60, listada.getDistancia(), 0.001);
        // 123 is the highest of the heart rates 120 to 123 that puntos writes.
        assertEquals(123, listada.getMaximaCorazon(), 0.001);

        siguiente.bajarActividadSync(listada);
        assertNull(siguiente.getError());
        // All four points come back in the download, even though the upload was a one-line TCX.
        assertEquals(4, trackpoints(listada));
        // The moving time matches the lap's 30 s.
        assertEquals(Integer.valueOf(30), listada.getTiempoEnMovimiento());

        Peso peso = new Peso(72500, Calendar.getInstance());
        peso.setGrasaPorcentaje(18.5);
        ActividadPrueba.guardarYLeerPeso(siguiente, peso);
    }

    /**
     * A wrong password is wrong data; the same activity uploaded twice is a duplicate; one kept
     * as GPX, asked for as TCX, is rebuilt from the service's details and splits.
     */
    @Test
    public void passwordIncorrectoDuplicadaYDescargaReconstruida() throws Exception {
        // clave-2 differs from the password created in iniciar, so login gives DATOS_INCORRECTOS.
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, ActividadPrueba.iniciarSesion("Garmin", "ana@example.com", "clave-2").getError());

        Tracker cuenta = ActividadPrueba.iniciarSesion("Garmin", "ana@example.com", "clave-1");
        ActividadPrueba.subirDosVeces(cuenta, actividad("paseo.tcx", TCX));

        // The date is moved to 2024-05-11 so this route does not collide with the walk uploaded
        // just before.
        Actividad ruta = actividad("ruta.gpx", GPX.replace("2024-05-10", "2024-05-11"));
        Actividad subida = cuenta.subirActividadSync(ruta);
        cuenta.bajarActividadSync(subida);
        assertNull(cuenta.getError());
        // The GPX had no Trackpoint tags, so four here shows that a TCX with every point was
        // built, and the activity keeps a map.
        assertEquals(4, trackpoints(subida));
        assertFalse(subida.isSinMapa());
    }
}
