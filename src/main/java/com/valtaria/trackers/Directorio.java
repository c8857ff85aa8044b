/*
 * Exposes a folder the user picked through the storage access framework as a tracker: each .gpx or
 * .tcx file at its top level is listed as an activity. Downloading copies a file into the app's
 * private files directory and reads its properties there. Uploading copies a local file into the
 * folder, converting TCX to GPX first when the configured output type is "gpx". iniciarSesion must
 * run first, since it sets the folder and output type that the other methods read, and it reports
 * an unusable folder through the error field instead of throwing. Sport ids are guessed from file
 * names by keyword matching.
 */
package com.valtaria.trackers;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Xml;

import androidx.documentfile.provider.DocumentFile;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.Deportes;
import com.valtaria.trackers.deportes.DeportesDirectorio;
import com.valtaria.utils.ActividadUtils;
import com.valtaria.utils.ArchivosUtils;
import com.valtaria.utils.CalendarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class Directorio extends Tracker {
    /**
     * Folder resolved from the tree Uri in usuario; stays null until iniciarSesion runs.
     */
    private DocumentFile directorio;
    /**
     * Output format for uploads, compared against "gpx" in subirActividad.
     */
    private String tipoArchivo;

    @Override
    public void iniciarSesion() {
        // The account's user name holds the folder's tree Uri string, and its decrypted password
        // holds the upload format.
        Uri uri = Uri.parse(usuario);
        directorio = DocumentFile.fromTreeUri(contexto, uri);
        tipoArchivo = getPasswordDescifrado();
        // Write access is checked too because uploads copy files into this folder; a failed check
        // only sets the error and may leave directorio null.
        if (directorio == null || !directorio.exists() || !directorio.isDirectory() || !directorio.canWrite()) {
            error = ErrorTracker.ERROR_DIRECTORIO;
        }
    }

    @Override
    public void cerrarSesion() {

    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) {
        ArrayList<Actividad> actividades = new ArrayList<>();
        // Only direct children are scanned; the isFile check skips subfolders.
        for (DocumentFile archivo : directorio.listFiles()) {
            if (archivo == null || archivo.getName() == null || !archivo.isFile())
                continue;
            // The extension match is case-insensitive, so "Ride.GPX" is listed with type "gpx".
            if (archivo.getName().toLowerCase().endsWith(".gpx") || archivo.getName().toLowerCase().endsWith(".tcx")) {
                try {
                    String tipo = "gpx";
                    if (archivo.getName().toLowerCase().endsWith(".tcx"))
                        tipo = "tcx";
                    int deporte = getDeporte(archivo.getName());
                    String nombre = archivo.getName();
                    // The listing fills only name, sport, type and start date; the other
                    // properties are read by bajarActividad.
                    Actividad actividad = new Actividad(-1, this, nombre, deporte, null, null,
                            false, false, tipo, null, null);
                    // If reading the date throws, the catch below drops only this file, so one
                    // malformed track does not fail the whole listing.
                    obtenerFechaInicio(actividad, archivo);
                    actividades.add(actividad);
                } catch (Exception e) {
                    // que no pasa na
                }
            }
        }
        // Sorting then reversing gives the reverse of Actividad's natural ordering.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        // The lookup uses the exact name stored by the listing, so the activity must come from
        // obtenerActividades on this same folder.
        DocumentFile archivo = directorio.findFile(actividad.getNombreArchivo());
        // The copy keeps the file name, which lets the next line rebuild the path from
        // getNombreArchivo.
        ArchivosUtils.copiarArchivoDocumentFileADirectorioFile(contexto, archivo, contexto.getFilesDir());
        File archivoDestino = new File(contexto.getFilesDir(), actividad.getNombreArchivo());
        ActividadUtils.leerPropiedadesDesdeArchivo(archivoDestino, actividad, actividad.getTipoArchivo());
        // Moving time is set to the full duration rather than read separately.
        actividad.setTiempoEnMovimiento(actividad.getDuracion());
    }

    @Override
    public Actividad subirActividad(Actividad actividad) {
        try {
            File archivo = actividad.getArchivoActividad();
            // For "gpx" output a TCX file is converted to a file with the same base name and a
            // .gpx extension, e.g. "ride.tcx" becomes "ride.gpx"; any other file or setting copies
            // the file unchanged.
            if (tipoArchivo.equals("gpx") && archivo.getName().toLowerCase().endsWith(".tcx")) {
                // The base name comes from getNombreArchivo, and the converted file is written
                // beside the source file.
                File nuevoArchivo =
                        new File(archivo.getParent(), actividad.getNombreArchivo().substring(0, actividad.getNombreArchivo().lastIndexOf(".")) + ".gpx");
                new TcxAGpx().generateGpx(archivo, nuevoArchivo);
                archivo = nuevoArchivo;
            }
            ArchivosUtils.copiarArchivoFileADirectorioDocumentFile(contexto, archivo, directorio);
            // The result names the file as written to the folder, records the configured format as
            // its type, and copies sport, start date, time zone, map flag and the summary figures
            // from the source activity.
            Actividad subida = new Actividad(-1, this, archivo.getName(), actividad.getDeporte(), actividad.getFechaInicio(),
                    actividad.getTimeZone(), true, actividad.isSinMapa(), tipoArchivo, null, null);
            subida.setCalorias(actividad.getCalorias());
            subida.setDuracion(actividad.getDuracion());
            subida.setDistancia(actividad.getDistancia());
            subida.setMediaCorazon(actividad.getMediaCorazon());
            subida.setMaximaCorazon(actividad.getMaximaCorazon());
            return subida;
        } catch (Exception e) {
            // Any failure in conversion or copying is reported through the error field, and the
            // method returns null.
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
        }
        return null;
    }

    public static int getDeporteEstatico(String tipo) {
        // Separators become spaces, so "trail-run_01.gpx" becomes "trail run 01 gpx" before
        // matching.
        tipo = tipo.toLowerCase().replace("-", " ").replace("_", " ").replace(".", " ");
        String encontrado = "";
        // 22 is returned when no keyword matches.
        int deporte = 22;
        // Brand names are removed first so their letters cannot match a sport keyword.
        tipo = tipo.replaceAll("(endomondo|runtastic|runkeeper|strava|garmin|nike|adidas|ridewithgps|polar|sportstracker|suunto|bryton|mapmyfitness|fitbit|trainingpeaks|decathlon|tomtom|xiaomi|samsung|healthconnect)", "");

        // The longest matching keyword wins: if one sport lists "run" and another "trail run",
        // "trail run 01 gpx" maps to the second. On equal length the first keyword met in map
        // iteration is kept, because the comparison is strict.
        for (Map.Entry<Integer, String[]> depActual : DeportesDirectorio.deportes.entrySet()) {
            for (String palabra : depActual.getValue()) {
                if (tipo.contains(palabra.toLowerCase())) {
                    if (palabra.length() > encontrado.length()) {
                        encontrado = palabra;
                        deporte = depActual.getKey();
                    }
                }
            }
        }
        return deporte;
    }

    @Override
    public int getDeporte(String tipo) {
        return getDeporteEstatico(tipo);
    }

    @Override
    public String getDeporteInverso(int deporte) {
        // Out-of-range ids fall back to entry 22, the same default getDeporteEstatico returns.
        if (deporte >= 0 && deporte < Deportes.listaDeportes.length) {
            return Deportes.listaDeportes[deporte];
        } else {
            return Deportes.listaDeportes[22];
        }
    }

    /**
     * Reads only the start of the track and stops the parser early instead of reading the whole
     * file.
     */
    private void obtenerFechaInicio(Actividad actividad, DocumentFile archivo) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // The descriptor is closed in the finally block even when parsing throws.
        ParcelFileDescriptor pfd = contexto.getContentResolver().openFileDescriptor(archivo.getUri(), "r");
        try {
            FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
            Calendar seg = null;
            String time = null;
            parser.setInput(fis, null);
            int eventType = parser.getEventType();

            if (actividad.getTipoArchivo().equals("tcx")) {
                Calendar fechaPrimerPunto = null;
                String time2 = null;
                boolean inTrackPoint = false;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    String name;
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            name = parser.getName();
                            // For TCX the start time is the StartTime attribute of the first Lap;
                            // the time == null check ignores later laps.
                            if (name.equals("Lap") && time == null) {
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (parser.getAttributeName(i).equals("StartTime"))
                                        time = parser.getAttributeValue(i);
                                }
                            } else if (name.equals("Trackpoint")) {
                                inTrackPoint = true;
                            } else if (name.equals("Time") && inTrackPoint) {
                                // nextText leaves the parser on the closing Time tag, so the
                                // next() call below moves past it.
                                time2 = parser.nextText();
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            name = parser.getName();
                            // Se termina al cerrar el primer Trackpoint con tiempo
                            if (name.equals("Trackpoint") && time2 != null) {
                                time2 = time2.trim();
                                fechaPrimerPunto = CalendarUtils.getCalendarValue(time2);
                                // Forcing END_DOCUMENT ends the loop at the first closed
                                // Trackpoint that had a time, and the guard below skips next().
                                eventType = XmlPullParser.END_DOCUMENT;
                            }
                            break;
                        default:
                            break;
                    }
                    if (eventType != XmlPullParser.END_DOCUMENT)
                        eventType = parser.next();
                }
            } else {
                Calendar fechaPrimerPunto = null;
                String time2 = null;
                boolean inTrackPoint = false;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    String name;
                    switch (eventType) {
                        case XmlPullParser.START_TAG:
                            name = parser.getName();
                            // In GPX, a time outside any trkpt, such as the metadata time, is kept
                            // as a fallback start time.
                            if (name.equals("time") && time == null && !inTrackPoint) {
                                time = parser.nextText();
                            }
                            if (name.equals("trkpt")) {
                                inTrackPoint = true;
                            } else if (name.equals("time") && inTrackPoint) {
                                time2 = parser.nextText();
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            name = parser.getName();
                            if (name.equals("trkpt")) {
                                // The first trkpt with a time sets seg, which is preferred over
                                // the fallback; a trkpt without a time resets inTrackPoint and the
                                // scan goes on.
                                if (seg == null && time2 != null)
                                    seg = CalendarUtils.getCalendarValue(time2.trim());
                                if (fechaPrimerPunto == null && time2 != null)
                                    fechaPrimerPunto = CalendarUtils.getCalendarValue(time2.trim());
                                if (fechaPrimerPunto != null && seg != null)
                                    eventType = XmlPullParser.END_DOCUMENT;
                                else
                                    inTrackPoint = false;
                            }
                            break;
                        default:
                            break;
                    }
                    if (eventType != XmlPullParser.END_DOCUMENT)
                        eventType = parser.next();
                }
            }
            // For TCX seg is never set, so the Lap StartTime is used; if neither source gave a
            // time, the start date becomes null.
            if (seg == null && time != null) {
                seg = CalendarUtils.getCalendarValue(time.trim());
            }
            actividad.setFechaInicio(seg);
        } finally {
            pfd.close();
        }
    }

    /**
     * A folder holds no weight data, so saving does nothing and obtenerPeso returns null.
     */
    @Override
    public void guardarPeso(Peso peso) {

    }

    @Override
    public Peso obtenerPeso() {
        return null;
    }
}
