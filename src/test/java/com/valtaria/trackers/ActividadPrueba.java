package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ActividadUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A four-point run written as a TCX file and imported the way the export/import screen does, the
 * checks of what a tracker lists and downloads for it, and the steps the tracker tests share.
 */
class ActividadPrueba {

    /**
     * The run's start, equal to the Id and Lap StartTime written by importar; comprobarListada
     * compares the listed start with it to the millisecond.
     */
    static final long INICIO = 1_700_000_000_000L; // 2023-11-14T22:13:20Z
    /**
     * One latitude per track point, in order; comprobarPuntos matches the downloaded points
     * against them in this sequence.
     */
    static final double[] LATITUDES = {40.41, 40.4103, 40.4106, 40.4109};
    /**
     * Kept as doubles so they compare directly with the Double parsed from the file; their maximum
     * (150) and average (135) equal the lap's MaximumHeartRateBpm and AverageHeartRateBpm.
     */
    static final double[] PULSOS = {120, 130, 140, 150};

    /** An account of that tracker with its user and password, logged in as the sync does. */
    static Tracker iniciarSesion(String clase, String usuario, String password) {
        Tracker cuenta = Tracker.build(clase, RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        cuenta.setUsuario(usuario);
        cuenta.setPasswordDescifrado(password);
        cuenta.iniciarSesionSync();
        return cuenta;
    }

    /**
     * Writes running.tcx into the tracker's activity folder and reads it back through the same
     * listing the import uses, which takes the file name as the tracker id.
     */
    static Actividad importar(Tracker tracker) throws Exception {
        StringBuilder tcx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><TrainingCenterDatabase"
                + " xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\"><Activities><Activity Sport=\"Running\">"
                + "<Id>2023-11-14T22:13:20.000Z</Id><Lap StartTime=\"2023-11-14T22:13:20.000Z\"><TotalTimeSeconds>30</TotalTimeSeconds>"
                + "<DistanceMeters>90</DistanceMeters><Calories>12</Calories><AverageHeartRateBpm><Value>135</Value></AverageHeartRateBpm>"
                + "<MaximumHeartRateBpm><Value>150</Value></MaximumHeartRateBpm><Track>");
        // Points are 10 s and 30 m apart: 22:13:20 to 22:13:50 and 0 to 90 m, matching the lap's
        // 30 s and 90 m.
        for (int i = 0; i < 4; i++)
            tcx.append("<Trackpoint><Time>2023-11-14T22:13:").append(20 + 10 * i).append(".000Z</Time><Position><LatitudeDegrees>")
                    .append(LATITUDES[i]).append("</LatitudeDegrees><LongitudeDegrees>").append(-3.7 - 0.0002 * i)
                    .append("</LongitudeDegrees></Position><AltitudeMeters>").append(650 + i).append("</AltitudeMeters><DistanceMeters>")
                    .append(30 * i).append("</DistanceMeters><HeartRateBpm><Value>").append((int) PULSOS[i]).append("</Value></HeartRateBpm></Trackpoint>");
        tcx.append("</Track></Lap></Activity></Activities></TrainingCenterDatabase>");
        File directorio = tracker.getDirectorioActividades();
        Files.write(new File(directorio, "running.tcx").toPath(), tcx.toString().getBytes(StandardCharsets.UTF_8));
        for (Actividad actividad : ActividadUtils.obtenerActividadesDeDirectorio(tracker, directorio))
            if (actividad.getIdTracker().equals("running.tcx"))
                return actividad;
        // Reached when the listing skipped or failed to parse the file.
        throw new AssertionError("no se leyó running.tcx");
    }

    /**
     * Uploads the run through the account; then a new instance of the same account (as the first
     * sync of a newly added account) lists it and downloads its points. Gives that instance.
     */
    static Tracker subirListarYBajar(Tracker cuenta) throws Exception {
        // The 150 checked is the maximum heart rate the upload kept.
        Actividad subida = cuenta.subirActividadSync(importar(cuenta));
        assertNull(cuenta.getError());
        assertEquals(150, subida.getMaximaCorazon(), 0);

        // Id + 1 makes this a different account row with the same credentials, copied in encrypted
        // form, so it lists and downloads only through what the first login stored.
        Tracker otra = Tracker.build(cuenta.getNombreClase(), cuenta.getContexto(), cuenta.getId() + 1, Tracker.ESCENARIO_SINCRONIZACION);
        otra.setUsuario(cuenta.getUsuario());
        otra.setPasswordCifrado(cuenta.getPasswordCifrado());
        otra.setAccessTokenCifrado(cuenta.getAccessTokenCifrado());
        otra.setRefreshTokenCifrado(cuenta.getRefreshTokenCifrado());
        otra.iniciarSesionSync();
        otra.obtenerActividadesSync();
        assertNull(otra.getError());
        // Only the run just uploaded may be new.
        assertEquals(1, otra.obtenerActividadesNuevas().size());
        Actividad listada = otra.obtenerActividadesNuevas().get(0);
        comprobarListada(listada);
        otra.bajarActividadSync(listada);
        assertNull(otra.getError());
        comprobarPuntos(listada);
        return otra;
    }

    /** The same activity uploaded again is refused as a duplicate. */
    static void subirDosVeces(Tracker cuenta, Actividad actividad) {
        cuenta.subirActividadSync(actividad);
        assertNull(cuenta.getError());
        cuenta.subirActividadSync(actividad);
        assertEquals(ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA, cuenta.getError());
    }

    /** A weight saved now is read back. */
    static void guardarYLeerPeso(Tracker cuenta) {
        // 72500 g is 72.5 kg.
        guardarYLeerPeso(cuenta, new Peso(72500, Calendar.getInstance()));
    }

    /** The weight saved is read back with its body fat, if it has one; gives the weight read. */
    static Peso guardarYLeerPeso(Tracker cuenta, Peso peso) {
        cuenta.guardarPesoSync(peso);
        assertNull(cuenta.getError());
        cuenta.obtenerPesoSync();
        assertNull(cuenta.getError());
        // Grams must come back exact; body fat only within 0.01.
        assertEquals(peso.getGramos(), cuenta.getPeso().getGramos());
        if (peso.getGrasaPorcentaje() != null)
            assertEquals(peso.getGrasaPorcentaje(), cuenta.getPeso().getGrasaPorcentaje(), 0.01);
        return cuenta.getPeso();
    }

    /** The listed run: its start, sport (running), duration and distance. */
    static void comprobarListada(Actividad listada) {
        assertEquals(INICIO, listada.getFechaInicio().getTimeInMillis());
        assertEquals(0, listada.getDeporte());
        assertEquals(30, listada.getDuracion());
        assertEquals(90, listada.getDistancia(), 0.5);
    }

    /**
     * The downloaded file holds every point of the run, in order, with its position (to a metre:
     * some services keep floats) and heart rate; services that sample every second add the points
     * between them.
     */
    static void comprobarPuntos(Actividad bajada) throws Exception {
        assertFalse(bajada.isSinMapa());
        String tcx = new String(Files.readAllBytes(bajada.getArchivoActividad().toPath()), StandardCharsets.UTF_8);
        Matcher punto = Pattern.compile("<Trackpoint>(.*?)</Trackpoint>", Pattern.DOTALL).matcher(tcx);
        int hallados = 0;
        // The index advances only on a match, so extra per-second points are skipped but the four
        // must appear in order; the loop stops once all four are found.
        while (punto.find() && hallados < LATITUDES.length) {
            Double latitud = valor(punto.group(1), "<LatitudeDegrees>([-\\d.E]+)<");
            Double pulso = valor(punto.group(1), "<HeartRateBpm>\\s*<Value>(\\d+)<");
            // 1e-5 degrees of latitude is about a metre; the heart rate must match exactly.
            if (latitud != null && Math.abs(latitud - LATITUDES[hallados]) < 1e-5 && pulso != null && pulso == PULSOS[hallados])
                hallados++;
        }
        assertEquals(LATITUDES.length, hallados);
    }

    private static Double valor(String texto, String patron) {
        Matcher m = Pattern.compile(patron).matcher(texto);
        // Null when the point lacks that element, such as a point with no position.
        return m.find() ? Double.valueOf(m.group(1)) : null;
    }
}
