/*
 * Tests of GeneradorTcx, which takes per-channel sample arrays, each paired with its own array of
 * times in epoch milliseconds, and writes a TCX file. The output text is checked by finding
 * substrings and by counting them with cuenta.
 */
package com.valtaria.trackers.conversores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class GeneradorTcxTest {

    /** A track sampled every 10 s becomes one lap whose trackpoints follow the longitude times. */
    @Test
    public void generaUnaVueltaConLosPuntosInterpolados() throws Exception {
        GeneradorTcx generador = new GeneradorTcx();
        Calendar inicio = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        inicio.setTimeInMillis(1_700_000_000_000L);
        generador.startTime = inicio;
        // The 30.4 s duration is expected back as 30 in TotalTimeSeconds.
        generador.duration = 30.4;
        generador.distance = 90.0;

        // Times are epoch milliseconds held as doubles; position and distance are sampled at the
        // same 10 s steps.
        double t0 = inicio.getTimeInMillis();
        double[] tiempos = {t0, t0 + 10_000, t0 + 20_000, t0 + 30_000};
        generador.tiemposLongitudes = tiempos.clone();
        generador.longitudes = new double[]{-3.70, -3.7001, -3.7002, -3.7003};
        generador.tiemposLatitudes = tiempos.clone();
        generador.latitudes = new double[]{40.41, 40.4101, 40.4102, 40.4103};
        // Heart rate starts late: earlier trackpoints get no HeartRateBpm.
        generador.tiemposHeartRates = new double[]{t0 + 10_000, t0 + 20_000, t0 + 30_000};
        generador.heartRates = new double[]{130, 140, 150};
        generador.tiemposDistances = tiempos.clone();
        generador.distances = new double[]{0, 30, 60, 90};

        File tcx = File.createTempFile("actividad", ".tcx");
        generador.generateTcx(tcx);
        String xml = new String(Files.readAllBytes(tcx.toPath()), "UTF-8");

        // Expects one lap and four trackpoints, each with a latitude, with heart rate only on the
        // last three, from when it starts.
        assertEquals(1, cuenta(xml, "<Lap "));
        assertTrue(xml.contains("<Id>2023-11-14T22:13:20Z</Id>"));
        assertTrue(xml.contains("<TotalTimeSeconds>30</TotalTimeSeconds>"));
        assertEquals(4, cuenta(xml, "<Trackpoint>"));
        assertEquals(4, cuenta(xml, "<LatitudeDegrees>"));
        assertEquals(3, cuenta(xml, "<HeartRateBpm>"));
        // The last point is 30 s after the start, written in UTC.
        assertTrue(xml.contains("<Time>2023-11-14T22:13:50Z</Time>"));
        assertTrue(xml.contains("<LatitudeDegrees>40.4103</LatitudeDegrees>"));
        // A point's distance comes before its heart rate, in TCX's order.
        assertEquals(3, cuenta(xml.replaceAll(">\\s+<", "><"), "</DistanceMeters><HeartRateBpm>"));
    }

    /** Samples whose time goes back below the last one kept are left out with their values. */
    @Test
    public void dejaFueraLasMuestrasQueVuelvenAtras() throws Exception {
        GeneradorTcx generador = new GeneradorTcx();
        Calendar inicio = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        inicio.setTimeInMillis(1_700_000_000_000L);
        generador.startTime = inicio;
        generador.duration = 30.4;
        generador.distance = 90.0;

        double t0 = inicio.getTimeInMillis();
        // The third and fourth samples, at 5 s and 7 s, go back below the 10 s sample and carry
        // values far from the track.
        double[] tiempos = {t0, t0 + 10_000, t0 + 5_000, t0 + 7_000, t0 + 20_000, t0 + 30_000};
        generador.tiemposLongitudes = tiempos.clone();
        generador.longitudes = new double[]{-3.70, -3.7001, -9.9, -9.9, -3.7002, -3.7003};
        generador.tiemposLatitudes = tiempos.clone();
        generador.latitudes = new double[]{40.41, 40.4101, 9.9, 9.9, 40.4102, 40.4103};

        File tcx = File.createTempFile("actividad", ".tcx");
        generador.generateTcx(tcx);
        String xml = new String(Files.readAllBytes(tcx.toPath()), "UTF-8");

        // Four trackpoints remain, and the 20 s sample after the backward run is still written.
        assertEquals(4, cuenta(xml, "<Trackpoint>"));
        assertTrue(xml.contains("<LatitudeDegrees>40.4102</LatitudeDegrees>"));
    }

    private static int cuenta(String texto, String trozo) {
        // Splitting with limit -1 keeps trailing empty strings, so the number of pieces minus one
        // is the number of occurrences: "a<x>b<x>" splits into three pieces and counts two.
        // Pattern.quote makes the searched text literal.
        return texto.split(java.util.regex.Pattern.quote(trozo), -1).length - 1;
    }
}
