/*
 * Tests of the TCX and GPX converters: a TCX to GPX to TCX round trip read back with
 * TcxAOtroGenerico, a GPX with no positions, and the element order GpxATcx writes. Each test
 * writes its input to a temporary file, runs a converter into another file and inspects the
 * resulting text.
 */
package com.valtaria.trackers.conversores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class TcxAGpxTest {

    /**
     * Two laps of points with time, position, altitude, heart rate and cadence; the third point's
     * time has a fraction of a second, to check that it is kept to the millisecond.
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
     * One positioned trackpoint with the given values and a fixed cadence of 80.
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
        // The activity's Id becomes the GPX metadata time, its Sport the track type and each
        // cadence a gpxtpx:cad extension.
        assertTrue(xml.contains("<metadata><time>2023-11-14T22:13:20.000Z</time></metadata>"));
        assertTrue(xml.contains("<type>Biking</type>"));
        assertTrue(xml.contains("<gpxtpx:cad>80</gpxtpx:cad>"));

        File vuelta = File.createTempFile("vuelta", ".tcx");
        new GpxToTcx().generateTcx(gpx, vuelta, 0);
        // The lap's totals follow its track, inside the lap; a point's distance comes before its heart rate.
        String tcxVuelta = new String(Files.readAllBytes(vuelta.toPath()), StandardCharsets.UTF_8);
        assertTrue(tcxVuelta.contains("</Track><TotalTimeSeconds>"));
        assertTrue(tcxVuelta.contains("<AltitudeMeters>650.5</AltitudeMeters><DistanceMeters>0.0</DistanceMeters><HeartRateBpm>"));
        TcxAOtroGenerico leido = new TcxAOtroGenerico();
        // Reads the converted-back TCX into parallel lists of times, positions, elevations and
        // heart rates.
        leido.generarArrays(vuelta);

        // Three points, not four, because the positionless point is dropped. The times are the
        // positioned points' offsets of 0, 10.25 and 25 s across both laps, and the second heart
        // rate is 141, not the 200 of the dropped point.
        long[] tiempos = {1_700_000_000_000L, 1_700_000_010_250L, 1_700_000_025_000L};
        double[][] valores = {{40.41, -3.7, 650.5, 130}, {40.4101, -3.7001, 651.0, 141}, {40.4102, -3.7002, 652.25, 150}};
        assertEquals(3, leido.tiempos.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(tiempos[i], leido.tiempos.get(i).getTimeInMillis());
            assertEquals(valores[i][0], leido.latitudes.get(i), 0);
            assertEquals(valores[i][1], leido.longitudes.get(i), 0);
            assertEquals(valores[i][2], leido.elevaciones.get(i), 0);
            assertEquals(valores[i][3], leido.corazones.get(i), 0);
        }
    }

    /** A GPX with no positioned point, as an indoor workout gives, still becomes a TCX, without a track. */
    @Test
    public void gpxSinPosicionesDaUnTcxSinTrack() throws Exception {
        File gpx = File.createTempFile("interior", ".gpx");
        // A single trackpoint with a time and no lat or lon attributes.
        Files.write(gpx.toPath(), "<gpx><trk><trkseg><trkpt><time>2023-11-14T22:13:20Z</time></trkpt></trkseg></trk></gpx>".getBytes(StandardCharsets.UTF_8));
        File tcx = File.createTempFile("interior", ".tcx");
        new GpxToTcx().generateTcx(gpx, tcx, 120);

        String xml = new String(Files.readAllBytes(tcx.toPath()), StandardCharsets.UTF_8);
        // The document is still closed, and no Track element is written.
        assertTrue(xml.endsWith("</Activities></TrainingCenterDatabase>"));
        assertFalse(xml.contains("<Track"));
    }

    /** GpxATcx writes a point's values in TCX's order, with speed and power in the TPX extension. */
    @Test
    public void gpxATcxSigueElOrdenDelTcx() throws Exception {
        File gpx = File.createTempFile("sensores", ".gpx");
        // One point with heart rate, cadence, distance, speed and power in its extensions.
        Files.write(gpx.toPath(), ("<gpx><trk><trkseg><trkpt lat=\"40.41\" lon=\"-3.7\"><time>2023-11-14T22:13:20Z</time><extensions>"
                + "<hr>130</hr><cad>80</cad><distance>12.5</distance><speed>3.2</speed><power>210</power>"
                + "</extensions></trkpt></trkseg></trk></gpx>").getBytes(StandardCharsets.UTF_8));
        Calendar inicio = Calendar.getInstance();
        inicio.setTimeInMillis(1_700_000_000_000L);
        Tracker carpeta = Tracker.build("Directorio", RuntimeEnvironment.getApplication(), -1, Tracker.ESCENARIO_SINCRONIZACION);
        File tcx = File.createTempFile("sensores", ".tcx");
        // The Actividad passed to the conversion is built on a folder tracker.
        new GpxATcx().generateTcx(gpx, tcx, new Actividad(-1, carpeta, "1", 0, inicio, TimeZone.getTimeZone("UTC"), true, false, "gpx", null, null));

        String xml = new String(Files.readAllBytes(tcx.toPath()), StandardCharsets.UTF_8).replaceAll(">\\s+<", "><");
        // Whitespace between tags is removed first, so the check sees only the order: distance,
        // heart rate, cadence, then speed and power in TPX. Power given as 210 is written as
        // 210.0.
        assertTrue(xml, xml.contains("</Position><DistanceMeters>12.5</DistanceMeters><HeartRateBpm><Value>130</Value></HeartRateBpm><Cadence>80</Cadence>"
                + "<Extensions><ns3:TPX><ns3:Speed>3.2</ns3:Speed><ns3:Watts>210.0</ns3:Watts></ns3:TPX></Extensions></Trackpoint>"));
    }
}
