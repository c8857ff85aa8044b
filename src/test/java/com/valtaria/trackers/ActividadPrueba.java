package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ActividadUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A short run of four points as a TCX file, read into an activity the way an import reads a file
 * (ActividadUtils), and the round trip of the trackers' tests through a service's stand-in.
 */
final class ActividadPrueba {

    /** 2024-05-01T08:00:00Z, the run's first point; one point every 10 s, 30 s in all. */
    static final long INICIO = 1714550400000L;

    private ActividadPrueba() {
    }

    static Actividad crear(Tracker cuenta) throws Exception {
        StringBuilder tcx = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
                + "<Activities><Activity Sport=\"Running\"><Id>" + Instant.ofEpochMilli(INICIO) + "</Id><Lap StartTime=\""
                + Instant.ofEpochMilli(INICIO) + "\"><TotalTimeSeconds>30</TotalTimeSeconds><DistanceMeters>33.4</DistanceMeters>"
                + "<Calories>3</Calories><Track>");
        for (int i = 0; i < 4; i++)
            tcx.append("<Trackpoint><Time>").append(Instant.ofEpochMilli(INICIO + i * 10000L)).append("</Time><Position><LatitudeDegrees>")
                    .append(40.41 + i / 10000.0).append("</LatitudeDegrees><LongitudeDegrees>-3.7</LongitudeDegrees></Position>")
                    .append("<AltitudeMeters>").append(650 + i).append("</AltitudeMeters><HeartRateBpm><Value>").append(130 + i)
                    .append("</Value></HeartRateBpm></Trackpoint>");
        tcx.append("</Track></Lap></Activity></Activities></TrainingCenterDatabase>");
        File directorio = cuenta.getDirectorioActividades();
        Files.write(new File(directorio, "running.tcx").toPath(), tcx.toString().getBytes(StandardCharsets.UTF_8));
        for (Actividad actividad : ActividadUtils.obtenerActividadesDeDirectorio(cuenta, directorio))
            if (actividad.getIdTracker().equals("running.tcx"))
                return actividad;
        throw new AssertionError("no se leyó running.tcx");
    }

    /**
     * Uploads the run through the account; then a new instance of the same account (as the first
     * sync of a newly added account) lists it with its start, sport and duration and downloads its
     * four points. Gives that instance.
     */
    static Tracker subirListarYBajar(Tracker cuenta) throws Exception {
        cuenta.subirActividadSync(crear(cuenta));
        assertNull(cuenta.getError());

        Tracker otra = Tracker.build(cuenta.getNombreClase(), cuenta.getContexto(), cuenta.getId() + 1, Tracker.ESCENARIO_SINCRONIZACION);
        otra.setUsuario(cuenta.getUsuario());
        otra.setPasswordCifrado(cuenta.getPasswordCifrado());
        otra.setAccessTokenCifrado(cuenta.getAccessTokenCifrado());
        otra.setRefreshTokenCifrado(cuenta.getRefreshTokenCifrado());
        otra.iniciarSesionSync();
        otra.obtenerActividadesSync();
        assertNull(otra.getError());
        assertEquals(1, otra.obtenerActividadesNuevas().size());
        Actividad listada = otra.obtenerActividadesNuevas().get(0);
        assertEquals(INICIO, listada.getFechaInicio().getTimeInMillis());
        assertEquals(0, listada.getDeporte());
        assertEquals(30, listada.getDuracion());

        otra.bajarActividadSync(listada);
        assertNull(otra.getError());
        String descargado = new String(Files.readAllBytes(listada.getArchivoActividad().toPath()), StandardCharsets.UTF_8);
        List<Double> latitudes = new ArrayList<>();
        Matcher latitud = Pattern.compile("<LatitudeDegrees>([^<]+)</LatitudeDegrees>").matcher(descargado);
        while (latitud.find()) latitudes.add(Double.valueOf(latitud.group(1)));
        assertEquals(4, latitudes.size());
        assertEquals(40.41, latitudes.get(0), 1e-6);
        assertEquals(40.4103, latitudes.get(3), 1e-6);
        assertEquals(INICIO, listada.getFechaInicio().getTimeInMillis());
        return otra;
    }
}
