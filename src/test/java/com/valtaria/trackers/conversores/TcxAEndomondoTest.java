package com.valtaria.trackers.conversores;

import static org.junit.Assert.assertEquals;

import com.valtaria.trackers.Endomondo;
import com.valtaria.trackers.commons.Actividad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TcxAEndomondoTest {

    private static final String CABECERA = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
            + "<Activities><Activity Sport=\"Running\"><Id>2023-11-14T22:13:20Z</Id>"
            + "<Lap StartTime=\"2023-11-14T22:13:20Z\"><TotalTimeSeconds>20</TotalTimeSeconds>";
    private static final String PIE = "</Lap></Activity></Activities></TrainingCenterDatabase>";

    private static String punto(int segundo, String lat, String distancia, String pulso) {
        return "<Trackpoint><Time>2023-11-14T22:13:" + segundo + "Z</Time><Position><LatitudeDegrees>" + lat
                + "</LatitudeDegrees><LongitudeDegrees>-3.7</LongitudeDegrees></Position><AltitudeMeters>650.5</AltitudeMeters>"
                + "<DistanceMeters>" + distancia + "</DistanceMeters><HeartRateBpm><Value>" + pulso + "</Value></HeartRateBpm></Trackpoint>";
    }

    private static String subida(String tcx, Actividad actividad) throws Exception {
        File archivo = File.createTempFile("subida", ".tcx");
        Files.write(archivo.toPath(), tcx.getBytes(StandardCharsets.UTF_8));
        return new TcxAEndomondo().generarSubidaEndomondo(archivo, actividad);
    }

    /**
     * One line a point, first typed start (2) and last end (3), distance in km and speed in km/h;
     * a track without points still gets a start and an end from the activity.
     */
    @Test
    public void unaLineaPorPuntoYSinPuntosInicioYFin() throws Exception {
        Calendar inicio = Calendar.getInstance();
        inicio.setTimeInMillis(1_700_000_000_000L);
        Actividad actividad = new Actividad(-1, new Endomondo(), null, 0, inicio, null, false, false, "tcx", null, null);
        actividad.setDuracion(3600);

        String conPuntos = subida(CABECERA + "<Track>" + punto(20, "40.41", "0", "130") + punto(30, "40.4101", "25", "140")
                + punto(40, "40.4102", "50", "150") + "</Track>" + PIE, actividad);
        assertEquals("2023-11-14 22:13:20 UTC;2;40.41;-3.7;0.0;0.0;650.5;130;;;\n"
                + "2023-11-14 22:13:30 UTC;;40.4101;-3.7;0.025;9.0;650.5;140;;;\n"
                + "2023-11-14 22:13:40 UTC;3;40.4102;-3.7;0.05;9.0;650.5;150;;;\n", conPuntos);

        assertEquals("2023-11-14 22:13:20 UTC;2;;;;;;;;;\n2023-11-14 23:13:20 UTC;3;;;;;;;;;\n", subida(CABECERA + PIE, actividad));
    }
}
