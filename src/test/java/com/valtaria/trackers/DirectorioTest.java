/*
 * Tests the local-folder tracker, whose account is a tree URI registered through
 * CarpetaDocumentsProvider for a folder in the app cache, with a file type stored as its password.
 * The first test fills a folder with two valid activity files, a broken GPX and a text file. It
 * then lists, downloads, uploads in both formats and tries the weight calls. The second test
 * covers a folder that does not exist and an upload whose file is absent. The helpers escribir and
 * leer both use UTF-8, so text written and read back compares exactly.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.util.Calendar;
import java.util.List;

@RunWith(ApacheHttpTestRunner.class)
public class DirectorioTest {

    /**
     * The track points start five seconds after the Id and lap time, so the listed start of
     * 08:00:00 asserted below comes from the activity and lap, not from the first point.
     */
    private static final String TCX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
            + "<Activities><Activity Sport=\"Running\"><Id>2024-03-10T08:00:00Z</Id>"
            + "<Lap StartTime=\"2024-03-10T08:00:00Z\"><TotalTimeSeconds>600</TotalTimeSeconds>"
            + "<DistanceMeters>1500</DistanceMeters><Track>"
            + punto("2024-03-10T08:00:05Z", "40.41") + punto("2024-03-10T08:05:00Z", "40.42")
            + punto("2024-03-10T08:10:00Z", "40.43")
            + "</Track></Lap></Activity></Activities></TrainingCenterDatabase>";

    // The metadata time is not the start: the first timed track point is.
    private static final String GPX = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><gpx version=\"1.1\">"
            + "<metadata><time>2024-03-12T08:55:00Z</time></metadata><trk><trkseg>"
            + "<trkpt lat=\"40.41\" lon=\"-3.7\"><time>2024-03-12T09:00:00Z</time></trkpt>"
            + "<trkpt lat=\"40.42\" lon=\"-3.7\"><time>2024-03-12T09:10:00Z</time></trkpt>"
            + "</trkseg></trk></gpx>";

    /**
     * Builds one TCX Trackpoint at a fixed longitude; only time and latitude vary, and the upload
     * check later looks for the last latitude, 40.43, in the GPX it writes.
     */
    private static String punto(String tiempo, String lat) {
        return "<Trackpoint><Time>" + tiempo + "</Time><Position><LatitudeDegrees>" + lat
                + "</LatitudeDegrees><LongitudeDegrees>-3.7</LongitudeDegrees></Position></Trackpoint>";
    }

    /**
     * The folder's TCX and GPX files are listed newest first with the start read from each file
     * and the sport from its name; a download copies the file into the app's folder and reads its
     * totals; an upload writes the activity into the folder as GPX, which the next listing
     * recognises as the uploaded one; a GPX file is uploaded as it is. A folder keeps no weight.
     */
    @Test
    public void listaBajaYSubeLosArchivosDeLaCarpeta() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        File carpeta = new File(contexto.getCacheDir(), "carpeta");
        escribir(new File(carpeta, "morning-run.tcx"), TCX);
        // Upper-case extension: it is still listed, so the listing matches extensions without
        // regard to case.
        escribir(new File(carpeta, "mountain_bike.GPX"), GPX);
        // A truncated GPX and a .txt file holding valid GPX are both left out of the listing,
        // which the count of two below checks.
        escribir(new File(carpeta, "roto.gpx"), "<gpx><trk><trkpt");
        escribir(new File(carpeta, "notas.txt"), GPX);
        // The account's file type is gpx, which is the format uploads are written into the folder
        // as.
        Tracker directorio = cuenta(carpeta, "gpx");
        assertTrue(directorio.isSesionIniciada());

        directorio.obtenerActividadesSync();
        assertNull(directorio.getError());
        List<Actividad> nuevas = directorio.obtenerActividadesNuevas();
        assertEquals(2, nuevas.size());
        // Newest first: the GPX starts on 2024-03-12 and the TCX on 2024-03-10, so the bike file
        // comes first.
        Actividad bici = nuevas.get(0);
        assertEquals("mountain_bike.GPX", bici.getIdTracker());
        assertEquals("gpx", bici.getTipoArchivo());
        // The sport codes here come from the file names, as the test's doc comment states.
        assertEquals(3, bici.getDeporte());
        // The GPX start is its first timed track point at 09:00, not the metadata time of 08:55.
        assertEquals(Instant.parse("2024-03-12T09:00:00Z"), bici.getFechaInicio().toInstant());
        Actividad carrera = nuevas.get(1);
        assertEquals("morning-run.tcx", carrera.getIdTracker());
        assertEquals(0, carrera.getDeporte());
        assertEquals(Instant.parse("2024-03-10T08:00:00Z"), carrera.getFechaInicio().toInstant());

        directorio.bajarActividadSync(carrera);
        assertNull(directorio.getError());
        // The download copies the file unchanged and then reads its totals: 600 s from
        // TotalTimeSeconds, as both duration and moving time, and 1500 m from DistanceMeters.
        assertEquals(TCX, leer(carrera.getArchivoActividad()));
        assertEquals(600, carrera.getDuracion());
        assertEquals(Integer.valueOf(600), carrera.getTiempoEnMovimiento());
        assertEquals(1500, carrera.getDistancia(), 0);

        // Another folder account's activity, downloaded as TCX into the app's folder.
        Actividad salida = new Actividad(-1, Tracker.build("Directorio", contexto, 2, Tracker.ESCENARIO_SINCRONIZACION),
                "salida.tcx", 0, null, null, false, false, "tcx", null, null);
        // The activity belongs to a second folder account with id 2, so its file lives in the
        // app's folder, not in carpeta; its date is moved to 2024-03-14 so the times in the
        // written GPX can be told apart.
        escribir(salida.getArchivoActividad(), TCX.replace("2024-03-10", "2024-03-14"));
        salida.actualizarActividad(false);
        Actividad subida = directorio.subirActividadSync(salida);
        assertNull(directorio.getError());
        // The TCX is converted: the id keeps the base name and takes the .gpx extension of the
        // account's file type.
        assertEquals("salida.gpx", subida.getIdTracker());
        String gpx = leer(new File(carpeta, "salida.gpx"));
        assertTrue(gpx.contains("<trkpt lat=\"40.43\" lon=\"-3.7\">"));
        assertTrue(gpx.contains("<time>2024-03-14T08:10:00"));

        directorio.obtenerActividadesSync();
        assertNull(directorio.getError());
        // The folder now holds three recognised files and none is new, because the written file is
        // matched to the uploaded activity; starting 2024-03-14, it is also the newest and so
        // comes first.
        assertTrue(directorio.obtenerActividadesNuevas().isEmpty());
        assertEquals(3, directorio.getActividades().size());
        assertEquals(subida, directorio.getActividades().get(0));

        // A GPX file goes into the folder as it is.
        Actividad paseo = new Actividad(-1, Tracker.build("Directorio", contexto, 2, Tracker.ESCENARIO_SINCRONIZACION),
                "paseo.gpx", 0, null, null, false, false, "gpx", null, null);
        escribir(paseo.getArchivoActividad(), GPX);
        paseo.actualizarActividad(false);
        assertEquals("paseo.gpx", directorio.subirActividadSync(paseo).getIdTracker());
        // A GPX source going to a gpx account is copied byte for byte.
        assertEquals(GPX, leer(new File(carpeta, "paseo.gpx")));

        directorio.guardarPesoSync(new Peso(70000, Calendar.getInstance()));
        assertNull(directorio.getError());
        directorio.obtenerPesoSync();
        // Saving a weight reports no error, yet nothing is kept, so reading it gives null.
        assertNull(directorio.getPeso());
    }

    /** A folder that is gone can't log in; an activity whose file is missing fails to upload. */
    @Test
    public void carpetaQueNoExisteYSubidaSinArchivo() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        // The folder "borrada" is never created, so login fails with ERROR_DIRECTORIO and the
        // session stays closed.
        Tracker sinCarpeta = cuenta(new File(contexto.getCacheDir(), "borrada"), "tcx");
        assertEquals(ErrorTracker.ERROR_DIRECTORIO, sinCarpeta.getError());
        assertFalse(sinCarpeta.isSesionIniciada());

        File carpeta = new File(contexto.getCacheDir(), "carpeta");
        carpeta.mkdirs();
        Tracker directorio = cuenta(carpeta, "tcx");
        // No file is written for this activity, so the upload returns null with
        // ERROR_SUBIDA_ACTIVIDAD and leaves the folder empty.
        Actividad sinArchivo = new Actividad(-1, directorio, "perdida.tcx", 0, Calendar.getInstance(), null,
                false, false, "tcx", null, null);
        assertNull(directorio.subirActividadSync(sinArchivo));
        assertEquals(ErrorTracker.ERROR_SUBIDA_ACTIVIDAD, directorio.getError());
        assertEquals(0, carpeta.list().length);
    }

    /** A folder account as NuevaCuentaActivity makes it: the picked tree's URI as user, the file type as password. */
    private static Tracker cuenta(File carpeta, String tipoArchivo) {
        // Login runs here, so callers get a tracker whose error and isSesionIniciada already show
        // whether the folder exists.
        Tracker directorio = Tracker.build("Directorio", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        directorio.setUsuario(CarpetaDocumentsProvider.registrar(carpeta).toString());
        directorio.setPasswordDescifrado(tipoArchivo);
        directorio.iniciarSesionSync();
        return directorio;
    }

    private static void escribir(File archivo, String texto) throws Exception {
        // Creates the parent folders first, so writing into a new cache subfolder or the app's
        // activity folder does not fail.
        archivo.getParentFile().mkdirs();
        Files.write(archivo.toPath(), texto.getBytes(StandardCharsets.UTF_8));
    }

    private static String leer(File archivo) throws Exception {
        return new String(Files.readAllBytes(archivo.toPath()), StandardCharsets.UTF_8);
    }
}
