/*
 * Round-trips activity files between TCX and GPX. A hand-built two-lap TCX with one point that has
 * no position goes to GPX through TcxAGpx. The GPX is checked for its metadata time, sport type
 * and cadence extension. GpxToTcx then turns it back into TCX, and TcxAOtroGenerico reads the
 * per-point arrays for comparison. A second case feeds a GPX whose only point has no position and
 * expects a complete TCX with no track.
 */
package com.valtaria.trackers.conversores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TcxAGpxTest {

    /**
     * Lap one has a total time and an average heart rate of 99; lap two has neither. The
     * positioned points sit at +0 s, +10.25 s and +25 s from the first.
     */
    private static final String TCX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
            + "<Activities><Activity Sport=\"Biking\"><Id>2023-11-14T22:13:20.000Z</Id>"
            + "<Lap StartTime=\"2023-11-14T22:13:20.000Z\"><TotalTimeSeconds>25</TotalTimeSeconds>"
            + "<AverageHeartRateBpm><Value>99</Value></AverageHeartRateBpm><Track>"
            + punto("2023-11-14T22:13:20.000Z", "40.41", "-3.7", "650.5", "130")
            // No position: GPX can't hold it, and its heart rate must not pass to the next point.
            + "<Trackpoint><Time>2023-11-14T22:13:25.000Z</Time><HeartRateBpm><Value>200</Value></HeartRateBpm></Trackpoint>"
            + punto("2023-11-14T22:13:30.250Z", "40.4101", "-3.7001", "651.0", "141")
            + "</Track></Lap><Lap StartTime=\"2023-11-14T22:13:40.000Z\"><Track>"
            + punto("2023-11-14T22:13:45.000Z", "40.4102", "-3.7002", "652.25", "150")
            + "</Track></Lap></Activity></Activities></TrainingCenterDatabase>";

    /**
     * Builds a fully populated trackpoint with cadence always 80, which the gpxtpx:cad assertion
     * relies on.
     */
    private static String punto(String tiempo, String lat, String lon, String alt, String pulso) {
        return "<Trackpoint><Time>" + tiempo + "</Time><Position><LatitudeDegrees>" + lat
                + "</LatitudeDegrees><LongitudeDegrees>" + lon + "</LongitudeDegrees></Position><AltitudeMeters>"
                + alt + "</AltitudeMeters><HeartRateBpm><Value>" + pulso + "</Value></HeartRateBpm><Cadence>80</Cadence></Trackpoint>";
    }

    /** TCX -> GPX -> TCX (GpxToTcx, the trackers' reverse path) keeps each point's time, position, altitude and heart rate. */
    @Test
    public void idaYVueltaConservaLosPuntos() throws Exception {
        File tcx = File.createTempFile("origen", ".tcx");
        Files.write(tcx.toPath(), TCX.getBytes(StandardCharsets.UTF_8));
        File gpx = File.createTempFile("actividad", ".gpx");
        new TcxAGpx().generateGpx(tcx, gpx);

        String xml = new String(Files.readAllBytes(gpx.toPath()), StandardCharsets.UTF_8);
        // The expected metadata time is the instant shared by the TCX Id and the first trackpoint.
        assertTrue(xml.contains("<metadata><time>2023-11-14T22:13:20.000Z</time></metadata>"));
        assertTrue(xml.contains("<type>Biking</type>"));
        assertTrue(xml.contains("<gpxtpx:cad>80</gpxtpx:cad>"));

        File vuelta = File.createTempFile("vuelta", ".tcx");
        new GpxToTcx().generateTcx(gpx, vuelta, 0);
        // The lap's totals follow its track, inside the lap.
        assertTrue(new String(Files.readAllBytes(vuelta.toPath()), StandardCharsets.UTF_8).contains("</Track><TotalTimeSeconds>"));
        TcxAOtroGenerico leido = new TcxAOtroGenerico();
        leido.generarArrays(vuelta);

        // Epoch milliseconds of the three positioned points. The middle one keeps its 250 ms, and
        // the +5 s point without a position is absent.
        long[] tiempos = {1_700_000_000_000L, 1_700_000_010_250L, 1_700_000_025_000L};
        double[][] valores = {{40.41, -3.7, 650.5, 130}, {40.4101, -3.7001, 651.0, 141}, {40.4102, -3.7002, 652.25, 150}};
        // Exactly 3 entries: the position-less point is not carried to GPX, so it is missing after
        // the return trip too.
        assertEquals(3, leido.tiempos.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(tiempos[i], leido.tiempos.get(i).getTimeInMillis());
            assertEquals(valores[i][0], leido.latitudes.get(i), 0);
            assertEquals(valores[i][1], leido.longitudes.get(i), 0);
            assertEquals(valores[i][2], leido.elevaciones.get(i), 0);
            // The second point must read 141, not the 200 of the position-less point before it.
            assertEquals(valores[i][3], leido.corazones.get(i), 0);
        }
    }

    /** A GPX with no positioned point, as an indoor workout gives, still becomes a TCX, without a track. */
    @Test
    public void gpxSinPosicionesDaUnTcxSinTrack() throws Exception {
        File gpx = File.createTempFile("interior", ".gpx");
        // The trackpoint has a time but no lat/lon attributes.
        Files.write(gpx.toPath(), "<gpx><trk><trkseg><trkpt><time>2023-11-14T22:13:20Z</time></trkpt></trkseg></trk></gpx>".getBytes(StandardCharsets.UTF_8));
        File tcx = File.createTempFile("interior", ".tcx");
        new GpxToTcx().generateTcx(gpx, tcx, 120);

        String xml = new String(Files.readAllBytes(tcx.toPath()), StandardCharsets.UTF_8);
        // The file must still be complete, closing Activities and the root element.
        assertTrue(xml.endsWith("</Activities></TrainingCenterDatabase>"));
        assertFalse(xml.contains("<Track"));
    }
}
