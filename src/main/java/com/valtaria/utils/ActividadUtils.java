/*
 * Reads TCX and GPX activity files with an XML pull parser and fills an Actividad from them.
 * leerPropiedadesDesdeArchivo accumulates duration, distance, calories and heart rate, writing
 * only fields that are not yet positive. actualizarActividad then finds the start time, the first
 * position and how many trackpoints follow it. From these it decides whether the activity has a
 * map, optionally looks up the time zone over the web, and renames the file.
 * obtenerActividadesDeDirectorio runs both steps, in that order, on every file of a directory. The
 * buscar* methods match activities from different sources by start time within tolerance windows,
 * including whole-hour offsets, to find the same workout recorded twice.
 */
package com.valtaria.utils;

import android.util.Xml;

import com.google.gson.Gson;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.deportes.Deportes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;

public class ActividadUtils {

    /**
     * Uses the activity's own file type as the parsing format.
     */
    public static File actualizarActividad(Actividad actividad,File archivo,boolean buscarZonaHoraria) throws Exception {
        return actualizarActividad(actividad,archivo,buscarZonaHoraria,actividad.getTipoArchivo());
    }

    /**
     * An extension equal to "tcx" selects TCX tag names; any other value selects GPX tag names.
     * The start date is the time of the first trackpoint after coordinates were seen. If there is
     * no such point, it is the first Lap StartTime (TCX) or the first time tag outside a trkpt
     * (GPX). The method returns the renamed file, or the activity's own file for
     * directory-authenticated accounts.
     */
    public static File actualizarActividad(Actividad actividad,File archivo,boolean buscarZonaHoraria,String extension) throws Exception{
        XmlPullParser parser = Xml.newPullParser();
        FileInputStream file = new FileInputStream(archivo);
        parser.setInput(file, null);
        int event = parser.getEventType();
        Calendar calendarInicio = null;
        Calendar calendarInicioTemp = null;
        // True between a trackpoint's start and end tags, so time and coordinate tags are only
        // read inside a point.
        boolean trackpoint = false;
        String tiempoInicio = null;
        String tiempoTemp = null;
        Double latitudInicio = null;
        Double longitudInicio = null;
        // The first latitude and longitude are never reset, so once both are known every later
        // trackpoint end is counted, whether or not that point has its own position.
        int numTrackpointsConDatos = 0;

        try {
            if(extension.equals("tcx")){
                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            String tagStart = parser.getName();
                            // The null check keeps only the StartTime of the first Lap.
                            if (tagStart.equals("Lap")&&tiempoInicio==null) {
                                // leer el atributo del tiempo de inicio
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    if (parser.getAttributeName(i).equals("StartTime")) {
                                        tiempoInicio = parser.getAttributeValue(i);
                                    }
                                }
                            } else if(tagStart.equals("Trackpoint")){
                                trackpoint = true;
                            } else if (tagStart.equals("Time")&&trackpoint) {
                                // Each Time inside a trackpoint overwrites the previous one, so at
                                // the Trackpoint end tag this holds that point's time.
                                tiempoTemp = parser.nextText();
                            } else if (tagStart.equals("LatitudeDegrees")&&trackpoint&&latitudInicio==null) {
                                // Only the first latitude and longitude in the file are kept;
                                // later values are ignored.
                                latitudInicio = Double.valueOf(parser.nextText());
                            } else if (tagStart.equals("LongitudeDegrees")&&trackpoint&&longitudInicio==null) {
                                longitudInicio = Double.valueOf(parser.nextText());
                            }

                            break;
                        case XmlPullParser.END_TAG:
                            String tagEnd = parser.getName();
                            if(tagEnd.equals("Trackpoint")){
                                trackpoint = false;
                                if(latitudInicio!=null&&longitudInicio!=null){
                                    numTrackpointsConDatos++;
                                    if(calendarInicio==null){
                                        // Set once, at the end of the first trackpoint reached
                                        // after both starting coordinates are known.
                                        calendarInicio = CalendarUtils.getCalendarValue(tiempoTemp.trim());
                                    }
                                }

                                if(calendarInicioTemp==null) {
                                    calendarInicioTemp = CalendarUtils.getCalendarValue(tiempoTemp.trim());
                                }
                            }
                            break;
                    }
                    event = parser.next();
                }
            } else {
                while (event != XmlPullParser.END_DOCUMENT) {
                    switch (event) {
                        case XmlPullParser.START_TAG:
                            String tagStart = parser.getName();
                            // The !trackpoint check means only a time tag outside any trkpt, such
                            // as a metadata time, can become the fallback start.
                            if (tagStart.equals("time")&&tiempoInicio==null&&!trackpoint) {
                                tiempoInicio = parser.nextText();
                            } else if(tagStart.equals("trkpt")){
                                // leer los atributos lat y lon
                                for (int i = 0; i < parser.getAttributeCount(); i++) {
                                    // Same rule as in TCX: only the first lat and lon attributes
                                    // are kept.
                                    if (parser.getAttributeName(i).equals("lat")&&latitudInicio==null) {
                                        latitudInicio = Double.valueOf(parser.getAttributeValue(i));
                                    } else if (parser.getAttributeName(i).equals("lon")&&longitudInicio==null) {
                                        longitudInicio = Double.valueOf(parser.getAttributeValue(i));
                                    }
                                }
                                trackpoint = true;
                            } else if (tagStart.equals("time")&&trackpoint) {
                                tiempoTemp = parser.nextText();
                            }

                            break;
                        case XmlPullParser.END_TAG:
                            String tagEnd = parser.getName();
                            if(tagEnd.equals("trkpt")){
                                trackpoint = false;
                                if(latitudInicio!=null&&longitudInicio!=null){
                                    numTrackpointsConDatos++;
                                    if(calendarInicio==null){
                                        calendarInicio = CalendarUtils.getCalendarValue(tiempoTemp.trim());
                                    }
                                }

                                if(calendarInicioTemp==null) {
                                    calendarInicioTemp = CalendarUtils.getCalendarValue(tiempoTemp.trim());
                                }

                            }
                            break;
                    }
                    event = parser.next();
                }
            }
        } finally {
            // Closing in finally releases the stream even when parsing or number conversion
            // throws.
            file.close();
        }

        // The device zone is kept unless the lookup below runs and returns something else.
        TimeZone defaultTimeZone = TimeZone.getDefault();

        // This fallback is reached only when no trackpoint end was seen after coordinates were
        // known.
        if(calendarInicio==null){
            calendarInicio = CalendarUtils.getCalendarValue(tiempoInicio.trim());
        }

        // Both branches mark the activity as synchronized; only the map flag differs. For example,
        // a file with 2 counted points gets sinMapa true, and its time zone stays the device
        // default even when buscarZonaHoraria is true.
        if(numTrackpointsConDatos<3) {
            actividad.setSinMapa(true);
            actividad.setSincronizada(true);
        } else {
            actividad.setSinMapa(false);
            actividad.setSincronizada(true);

            // The counter only grows once both coordinates are non-null, so reaching 3 guarantees
            // these values can be unboxed to double.
            if (buscarZonaHoraria) {
                defaultTimeZone = getTimeZone(latitudInicio, longitudInicio);
            }
        }

        actividad.setTimeZone(defaultTimeZone);
        actividad.setFechaInicio(calendarInicio);

        if(actividad.getCuenta().getPropiedadesTracker().getTipoAutenticacion()!= PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            // The name joins the formatted start date, the tracker id, the sport name taken from
            // Deportes.listaDeportes by the sport index, the tracker and the extension.
            // Locale.ENGLISH keeps the formatted date independent of the device locale.
            String nombreArchivo = new SimpleDateFormat(Actividad.FORMATO_FECHA_NOMBRE_ARCHIVO, Locale.ENGLISH).format(actividad.getFechaInicio().getTime()) + ' ' + actividad.getIdTracker()
                    + ' ' + Deportes.listaDeportes[actividad.getDeporte()]
                    + ' ' + actividad.getTracker() + '.' + extension;

            // The new name is placed in the same directory as the original file.
            File archivoNuevo = new File(archivo.getParentFile(), nombreArchivo);
            archivo.renameTo(archivoNuevo);

            return archivoNuevo;
        } else {
            return actividad.getArchivoActividad();
        }
    }

    /**
     * Sends the coordinates and the current time to Google's time zone web service and reads the
     * JSON reply with Gson. When status is "OK", the returned zone id is used if the JVM knows it;
     * otherwise a "GMT" id is built from rawOffset. A non-OK status, or any exception from the
     * network or parsing, gives the device default zone.
     */
    private static TimeZone getTimeZone(double latitud, double longitud){
        try{
            String query = "https://maps.googleapis.com/maps/api/timezone/json?location="
                    +latitud+","+longitud+"&timestamp="+(new Date().getTime()/1000)+"&sensor=false";
            URL url = new URL(query);
            URLConnection connection = url.openConnection();
            connection.connect();
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            StringBuffer responseStrBuilder = new StringBuffer();
            String inputStr;
            // readLine strips line endings, so they are added back while collecting the whole
            // body.
            while ((inputStr = streamReader.readLine()) != null)
                responseStrBuilder.append(inputStr + "\n");

            Gson gson = new Gson();
            TimezoneGoogle timezoneGoogle = gson.fromJson(responseStrBuilder.toString(),TimezoneGoogle.class);
            TimeZone tz = TimeZone.getDefault();
            String rawOffset = "";
            if(timezoneGoogle.status.equals("OK")){
                    // TimeZone.getTimeZone quietly returns GMT for an unknown id, so the id is
                    // first checked against the JVM's known ids.
                    if(Arrays.asList(TimeZone.getAvailableIDs()).contains(timezoneGoogle.timeZoneId)){
                        tz = TimeZone.getTimeZone(timezoneGoogle.timeZoneId);
                    } else {
                        // A plus sign is added only for non-negative offsets, because a negative
                        // value already prints its own minus; for example, rawOffset 0 gives
                        // "GMT+0".
                        rawOffset = "GMT"+(timezoneGoogle.rawOffset>=0?"+":"")+(timezoneGoogle.rawOffset/60000);
                        tz = TimeZone.getTimeZone(rawOffset);
                    }

            }

            return tz;
        } catch (Exception e){ }

        // Reached only after an exception, since the try block returns in every other case.
        return TimeZone.getDefault();
    }

    /**
     * Treats the file as TCX when no extension is given.
     */
    public static void leerPropiedadesDesdeArchivo(File archivo, Actividad actividad) throws Exception {
        leerPropiedadesDesdeArchivo(archivo,actividad,"tcx");
    }

    /**
     * The totals are written only into fields whose current value is zero or negative, so values
     * already set on the activity take precedence over what the file gives. For TCX, per-lap
     * totals are summed. For GPX, everything is derived from the trackpoints.
     */
    public static void leerPropiedadesDesdeArchivo(File archivo, Actividad actividad,String extension) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        FileInputStream file = new FileInputStream(archivo);
        parser.setInput(file, null);
        int event = parser.getEventType();

        boolean trackpoint = false;
        double duracion=0.0;
        double distancia=0.0;
        double calorias=0.0;
        double ritmoCardiacoMedio = 0.0;
        double ritmoCardiacoTemp = 0.0;
        double ritmoCardiacoMedioTemp = 0.0;
        double numLecturasRitmo = 0.0;
        double duracionTemp = 0.0;
        double ritmoCardiacoMaximo = 0.0;
        boolean hayRMedio = false;
        boolean hayRMaximo = false;
        String tiempoInicio =null;
        String tiempoTexto = null;
        Calendar calendarInicio = null;
        Calendar tiempoActual = null;
        Calendar tiempoAnterior = null;
        long tiempoTemp = 0;
        long tiempoTotal = 0;
        Double latitudActual = null;
        Double longitudActual = null;
        Double latitudAnterior = null;
        Double longitudAnterior = null;
        double distanciaTemp = 0;
        String r = null;

        if(extension.equals("tcx")) {
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String tagStart = parser.getName();
                        // The first Lap's StartTime also becomes the activity's start date right
                        // away.
                        if (tagStart.equals("Lap")&&tiempoInicio==null) {
                            // leer el atributo del tiempo de inicio
                            for (int i = 0; i < parser.getAttributeCount(); i++) {
                                if (parser.getAttributeName(i).equals("StartTime")) {
                                    tiempoInicio = parser.getAttributeValue(i);
                                    actividad.setFechaInicio(CalendarUtils.getCalendarValue(tiempoInicio.trim()));
                                }
                            }
                        } else if(tagStart.equals("Trackpoint")){
                            trackpoint = true;
                        } else if (tagStart.equals("TotalTimeSeconds")) {
                            // Besides adding to the total, the current lap's duration is kept to
                            // weight the average heart rate that follows in the same lap.
                            duracionTemp = Double.parseDouble(parser.nextText());
                            duracion+=duracionTemp;
                        } else if (tagStart.equals("DistanceMeters")&&!trackpoint) {
                            String textoDistancia = parser.nextText();
                            // Empty distance text adds nothing instead of failing to parse.
                            if(!textoDistancia.trim().isEmpty()){
                                distancia += Double.parseDouble(textoDistancia);
                            }
                        } else if (tagStart.equals("Calories")) {
                            calorias += Double.parseDouble(parser.nextText());
                        } else if (tagStart.equals("AverageHeartRateBpm")) {
                            hayRMedio = true;
                        } else if (tagStart.equals("MaximumHeartRateBpm")) {
                            hayRMaximo = true;
                        } else if (tagStart.equals("Value")) {
                            if (hayRMedio) {
                                ritmoCardiacoTemp = Double.parseDouble(parser.nextText());
                                if (ritmoCardiacoMedio != 0) {
                                    // This is a duration-weighted running mean. For example, lap 1
                                    // lasts 300 s at 140 and lap 2 lasts 100 s at 160: duracion is
                                    // 400 and duracionTemp is 100, giving (160*100 + 140*300)/400
                                    // = 145. A stored mean of 0 is treated as no previous lap.
                                    ritmoCardiacoMedio = ((ritmoCardiacoTemp * duracionTemp) + (ritmoCardiacoMedio * (duracion - duracionTemp))) / duracion;
                                } else {
                                    ritmoCardiacoMedio = ritmoCardiacoTemp;
                                }
                            } else if (hayRMaximo) {
                                ritmoCardiacoTemp = Double.parseDouble(parser.nextText());
                                // Keeps the highest lap maximum seen so far.
                                if (ritmoCardiacoTemp > ritmoCardiacoMaximo) {
                                    ritmoCardiacoMaximo = ritmoCardiacoTemp;
                                }
                            }
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        String tagEnd = parser.getName();
                        if (tagEnd.equals("AverageHeartRateBpm")) {
                            hayRMedio = false;
                        } else if (tagEnd.equals("MaximumHeartRateBpm")) {
                            hayRMaximo = false;
                        } else if (tagEnd.equals("Trackpoint")){
                            trackpoint = false;
                        }
                        break;
                }
                event = parser.next();
            }
        } else {
            while (event != XmlPullParser.END_DOCUMENT) {
                switch (event) {
                    case XmlPullParser.START_TAG:
                        String tagStart = parser.getName();
                        // For GPX, each trkpt's attributes, time and hr text are collected and
                        // only processed at its end tag.
                        if(tagStart.equals("trkpt")){
                            // leer el atributo lat y lon
                            for (int i = 0; i < parser.getAttributeCount(); i++) {
                                // A point with no lat or lon attribute leaves the value null,
                                // which marks it as having no position.
                                if (parser.getAttributeName(i).equals("lat")) {
                                    latitudActual = Double.valueOf(parser.getAttributeValue(i));
                                } else if (parser.getAttributeName(i).equals("lon")) {
                                    longitudActual = Double.valueOf(parser.getAttributeValue(i));
                                }
                            }
                            trackpoint = true;
                        } else if (tagStart.equals("time")&&trackpoint) {
                            tiempoTexto = parser.nextText();
                        } else if(tagStart.equals("hr")&&trackpoint){
                            // The hr text is held as a string until the point ends, where it is
                            // parsed.
                            r  = parser.nextText();
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        String tagEnd = parser.getName();
                        if(tagEnd.equals("trkpt")){
                            // Compruebo que el punto tiene posición
                            if(latitudActual!=null && longitudActual!=null) {
                                // --> Si es el primer punto, fecha de inicio
                                if(calendarInicio == null){
                                    // When the first positioned point has no time, the start is
                                    // set to now minus one day.
                                    if(tiempoTexto==null){
                                        calendarInicio = Calendar.getInstance();
                                        calendarInicio.add(Calendar.DATE, -1);
                                    } else {
                                        calendarInicio = CalendarUtils.getCalendarValue(tiempoTexto);
                                    }
                                }

                                // A point without time leaves tiempoActual at the previous point's
                                // value.
                                if(tiempoTexto != null) {
                                    tiempoActual = CalendarUtils.getCalendarValue(tiempoTexto);
                                }
                                // --> Sumo distancias e intervalos
                                if (latitudAnterior != null && longitudAnterior != null
                                        && (!longitudActual.equals(longitudAnterior) || !latitudActual.equals(latitudAnterior))) {
                                    // Distance is only added when the position differs from the
                                    // previous one, and the time interval is added only in that
                                    // case too. As a result, time spent at an unchanged position
                                    // does not count toward the duration.
                                    double dLat = Math.toRadians(latitudActual - latitudAnterior);
                                    double dLon = Math.toRadians(longitudActual - longitudAnterior);
                                    // This is the haversine great-circle distance, scaled by a
                                    // 6372010 m radius. For example, 0.001° of latitude at the
                                    // same longitude gives c ≈ 1.745e-5 rad, about 111 m.
                                    double a = (Math.sin(dLat / 2) * Math.sin(dLat / 2)) +
                                            Math.cos(Math.toRadians(latitudAnterior)) * Math.cos(Math.toRadians(latitudActual)) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

                                    distanciaTemp = c * 6372010;
                                    distancia += distanciaTemp;

                                    // --> Miro la diferencia de tiempos
                                    if (tiempoTexto != null && tiempoAnterior != null) {
                                        // tiempoTexto being non-null ensures tiempoActual was set
                                        // from this point and not carried over from an earlier
                                        // one.
                                        tiempoTemp = tiempoActual.getTimeInMillis() - tiempoAnterior.getTimeInMillis();
                                        tiempoTotal += tiempoTemp;
                                    }
                                }
                                // The hr value is parsed with parseDouble, so non-numeric text
                                // throws out of the method.
                                if(r!=null){
                                    ritmoCardiacoTemp = Double.parseDouble(r);
                                    ritmoCardiacoMedioTemp+=ritmoCardiacoTemp;
                                    numLecturasRitmo += 1.0;
                                    if(ritmoCardiacoTemp>ritmoCardiacoMaximo){
                                        ritmoCardiacoMaximo=ritmoCardiacoTemp;
                                    }
                                }
                                // Advances the time reference on every positioned point, including
                                // stationary ones, so the next interval starts from here.
                                tiempoAnterior = tiempoActual;
                            } else {
                                // --> Sin posición, se conserva la del punto anterior
                                latitudActual = latitudAnterior;
                                // A point without position inherits the previous position, so the
                                // next point measures its distance from the last known place.
                                longitudActual = longitudAnterior;
                            }
                            // --> Voy actualizando las ubicaciones anteriores
                            latitudAnterior = latitudActual;
                            // Shifts the current point into the previous slot, then clears the
                            // per-point state so the next trkpt does not inherit this point's
                            // position, time or heart rate.
                            longitudAnterior = longitudActual;
                            latitudActual = null;
                            longitudActual = null;
                            trackpoint = false;
                            tiempoTexto = null;
                            r = null;

                        }
                        break;
                }
                event = parser.next();
            }
            // --> Paso los milisegundos a segundos
            duracion = tiempoTotal /1000d;
            // --> Si hay lectura de r.cardiaco la hago media
            if(numLecturasRitmo>0){
                // The GPX average is a plain mean over the points that had an hr value. Calories
                // are set to 0 in both branches because this branch reads no calorie data.
                ritmoCardiacoMedio = ritmoCardiacoMedioTemp/numLecturasRitmo;
                calorias = 0;
            } else {
                // --> Sin lecturas, el resto de propiedades a 0
                calorias = 0;
                ritmoCardiacoMedio = 0;
                ritmoCardiacoMaximo = 0;
            }
        }

        file.close();

        // Each field is replaced only when it is zero or negative; a rounded 0 still leaves it at
        // 0.
        if(actividad.getDuracion()<=0) {
            actividad.setDuracion((int)Math.round(duracion));
        }

        if(actividad.getDistancia()<=0) {
            actividad.setDistancia(distancia);
        }

        if(actividad.getCalorias()<=0) {
            actividad.setCalorias((int)Math.round(calorias));
        }

        if(actividad.getMediaCorazon()<=0) {
            actividad.setMediaCorazon((int) Math.round(ritmoCardiacoMedio));
        }

        if(actividad.getMaximaCorazon()<=0){
            actividad.setMaximaCorazon((int)Math.round(ritmoCardiacoMaximo));
        }

    }

    /**
     * A name ending in ".gpx", in any letter case, selects GPX; any other name is treated as TCX.
     * The activity starts with id -1 and a sport derived from the file name. Properties are read
     * before actualizarActividad, with the time zone lookup enabled; the file returned by that
     * call is not kept here.
     */
    private static Actividad obtenerActividadDeArchivo(Tracker tracker, File archivo) throws Exception {
        String extension = "tcx";
        if(archivo.getName().toLowerCase().endsWith(".gpx")){
            extension = "gpx";
        }

        Actividad actividad = new Actividad(-1, tracker, archivo.getName(), Directorio.getDeporteEstatico(archivo.getName()),
                null, null, false,
                false, extension, null,null);

        leerPropiedadesDesdeArchivo(archivo, actividad,actividad.getTipoArchivo());

        actualizarActividad(actividad, archivo,true);

        return actividad;

    }

    /**
     * A file whose parsing throws is skipped without a trace. The list is sorted by Actividad's
     * natural order and then reversed, so it ends up in descending order. Null is returned when
     * listFiles gives null, for example when the path is not a directory.
     */
    public static ArrayList<Actividad> obtenerActividadesDeDirectorio(Tracker tracker, File directorio) {
        File[] files = directorio.listFiles();
        if(files!=null){
            ArrayList<Actividad> actividades = new ArrayList<>();
            for (int i = 0; i < files.length; i++) {
                try {
                    actividades.add(obtenerActividadDeArchivo(tracker, files[i]));
                } catch (Exception e) {
                }
            }
            // Sorting ascending and then reversing yields the reverse of Actividad's compareTo
            // order.
            Collections.sort(actividades);
            Collections.reverse(actividades);
            return actividades;
        } else {
            return null;
        }
    }

    /**
     * Returns the first other activity whose start lies strictly within ±2 s of the given start.
     * The result is null when the given activity has no start date or is marked without a map.
     * "Other" is decided by equals, not by reference.
     */
    public static Actividad buscarActividadSemejante(ArrayList<Actividad> actividades, Actividad actividad) {
        if (actividad.getFechaInicio() != null) {
            for (int j = 0; j < actividades.size(); j++) {
                Actividad actividadComprobar = actividades.get(j);

                // Cloning keeps the activity's own date from being shifted when the window bounds
                // are built.
                Calendar calendarTemp = (Calendar) actividad.getFechaInicio().clone();
                calendarTemp.add(Calendar.SECOND, -2);
                Calendar calendarTemp2 = (Calendar) actividad.getFechaInicio().clone();
                calendarTemp2.add(Calendar.SECOND, 2);

                if (!actividad.equals(actividadComprobar)
                        && !actividad.isSinMapa()
                        && actividadComprobar.getFechaInicio() != null
                        && actividadComprobar.getFechaInicio().after(calendarTemp)
                        && actividadComprobar.getFechaInicio().before(calendarTemp2)) {
                    return actividadComprobar;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first synchronized candidate, other than the same object, that matches in either
     * of two ways. The first is a start within a window around the given start shifted by -23 to
     * +23 whole hours; this catches recordings saved with different time zones. The second applies
     * only when both activities have no map: their time intervals overlap.
     */
    public static Actividad buscarActividadSemejanteSync(ArrayList<Actividad> actividades, Actividad actividad) {
        Calendar calendarTemp;
        Calendar calendarTemp2;
        // The end of the given activity is its start plus its duration in seconds, used only for
        // the overlap check.
        Calendar calendarFin = (Calendar) actividad.getFechaInicio().clone();
        calendarFin.add(Calendar.SECOND, actividad.getDuracion());

            for (int j = 0; j < actividades.size(); j++) {
                Actividad actividadComprobar = actividades.get(j);
                    // PRIMERO: miro si difieren en una o en varias horas
                    for (int x = -23; x < 24; x++) {
                        // The margin is 90 s at zero shift. At other shifts it is 60 s when either
                        // activity comes from FITBIT, and 10 s otherwise. For example, a start of
                        // 10:00:00 with a non-FITBIT candidate at 12:00:05 matches at x=2, whose
                        // window is 11:59:50 to 12:00:10.
                        int margenSegundos = 10;
                        if(x==0){
                            margenSegundos=90;
                        } else if(actividad.getTracker().equals(PropiedadesTracker.FITBIT.getNombreClase())
                                ||actividadComprobar.getTracker().equals(PropiedadesTracker.FITBIT.getNombreClase())) {
                            margenSegundos=60;
                        }
                        // Each shifted window is built on a fresh clone so the hour shifts do not
                        // accumulate.
                        calendarTemp = (Calendar) actividad.getFechaInicio().clone();
                        calendarTemp.add(Calendar.HOUR_OF_DAY, x);
                        calendarTemp.add(Calendar.SECOND, -margenSegundos);
                        calendarTemp2 = (Calendar) actividad.getFechaInicio().clone();
                        calendarTemp2.add(Calendar.HOUR_OF_DAY, x);
                        calendarTemp2.add(Calendar.SECOND, margenSegundos);
                        if (actividad != actividadComprobar
                                && actividadComprobar.isSincronizada()
                                && actividadComprobar.getFechaInicio().after(calendarTemp)
                                && actividadComprobar.getFechaInicio().before(calendarTemp2)) {
                            return actividadComprobar;
                        }
                    }

                // SEGUNDO: para los que no poseen mapa
                if(actividadComprobar.isSinMapa()&&actividad.isSinMapa()) {
                    // The candidate's end is its start plus its duration in seconds.
                    Calendar calendarUnoFin = Calendar.getInstance();
                    calendarUnoFin.setTime(actividadComprobar.getFechaInicio().getTime());
                    calendarUnoFin.add(Calendar.SECOND, actividadComprobar.getDuracion());
                    // The two !after/!before tests are true exactly when the intervals overlap,
                    // touching endpoints included. For example, A at 10:00 for 600 s and B
                    // starting at 10:05 overlap.
                    if (actividad != actividadComprobar
                            && actividadComprobar.isSincronizada()
                            && !actividad.getFechaInicio().after(calendarUnoFin)
                            && !calendarFin.before(actividadComprobar.getFechaInicio())
                            ) {
                        return actividadComprobar;
                    }
                }

            }
        // Null means no candidate matched either rule.
        return null;
    }
/**
 * Checks whether the tracker has a similar activity that is not synchronized yet.
 */
    public static boolean buscarActividadSemejanteNoSincronizadaSync(Tracker tracker, Actividad actividad) {
        // Uses the same hour-shifted windows and margins as buscarActividadSemejanteSync, but
        // against the tracker's own list and only for candidates not yet synchronized. For two
        // mapless activities it needs exactly equal starts rather than overlapping intervals.
        Calendar calendarTemp;
        Calendar calendarTemp2;
        ArrayList<Actividad> actividades = tracker.getActividades();

        for (int j = 0; j < actividades.size(); j++) {
            Actividad actividadComprobar = actividades.get(j);
            // PRIMERO: miro si difieren en una o en varias horas
            for (int x = -23; x < 24; x++) {
                // The margin is 90 s at zero shift. At other shifts it is 60 s when FITBIT is
                // involved, and 10 s otherwise.
                int margenSegundos = 10;
                if(x==0){
                    margenSegundos=90;
                } else if(actividad.getTracker().equals(PropiedadesTracker.FITBIT.getNombreClase())
                        ||actividadComprobar.getTracker().equals(PropiedadesTracker.FITBIT.getNombreClase())) {
                    margenSegundos=60;
                }
                calendarTemp = (Calendar) actividad.getFechaInicio().clone();
                calendarTemp.add(Calendar.HOUR_OF_DAY, x);
                calendarTemp.add(Calendar.SECOND, -margenSegundos);
                calendarTemp2 = (Calendar) actividad.getFechaInicio().clone();
                calendarTemp2.add(Calendar.HOUR_OF_DAY, x);
                calendarTemp2.add(Calendar.SECOND, margenSegundos);
                // The candidate must not be synchronized, which is the opposite of the condition
                // in buscarActividadSemejanteSync.
                if (actividad != actividadComprobar
                        && !actividadComprobar.isSincronizada()
                        && actividadComprobar.getFechaInicio().after(calendarTemp)
                        && actividadComprobar.getFechaInicio().before(calendarTemp2)) {
                    return true;
                }
            }

            // SEGUNDO: para los que no poseen mapa
            if (actividadComprobar.isSinMapa() && actividad.isSinMapa() && actividad != actividadComprobar) {
                // Calendar.equals compares both the instant and the calendar's settings, such as
                // time zone, so two equal instants in different zones do not match here.
                if (!actividadComprobar.isSincronizada() && actividadComprobar.getFechaInicio().equals(actividad.getFechaInicio())) {
                    return true;
                }
            }

        }
        // False means no unsynchronized activity in the tracker matched.
        return false;
    }
}
