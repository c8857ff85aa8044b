/*
 * Converts a GPX track into a TCX file in one streaming pass: a pull parser reads the GPX while a
 * serializer writes the TCX, with no intermediate list of points. Values for each trkpt are
 * gathered into local variables as its child elements are read, written as one Trackpoint when the
 * trkpt closes, then cleared. The first complete point also writes the Id and the Lap header,
 * whose totals come from the Actividad rather than the GPX, and fixes a whole-hour shift that
 * aligns every GPX time with the activity start. Distance comes from the GPX when present,
 * otherwise it is accumulated from consecutive positions.
 */
package com.valtaria.trackers.conversores;

import android.util.Xml;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.utils.CalendarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * Has no instance fields; every piece of conversion state is local to generateTcx.
 */
public class GpxATcx {


    // Formato de fecha de los puntos del TCX
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    static {
        // Output times carry milliseconds and are rendered in UTC with a literal Z, whatever the
        // device time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void generateTcx(File gpxFile, File tcxFile, Actividad actividad) throws Exception {

        XmlPullParser parser = Xml.newPullParser();
        FileInputStream in = new FileInputStream(gpxFile);
        // Namespace processing is off, so getName returns prefixed names such as gpxtpx:hr; that
        // is why the extension elements below are matched with endsWith.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the parser detect it from the document.
        parser.setInput(in, null);

        XmlSerializer xmlSerializer = Xml.newSerializer();
        FileWriter writer = new FileWriter(tcxFile, false);
        xmlSerializer.setOutput(writer);
        xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
        xmlSerializer.startDocument("UTF-8", false);


        xmlSerializer.startTag("", "TrainingCenterDatabase");
        xmlSerializer.attribute("", "xsi:schemaLocation", "http://www.garmin.com/xmlschemas/" +
                "TrainingCenterDatabase/v2 http://www.garmin.com/xmlschemas/" +
                "TrainingCenterDatabasev2.xsd");
        xmlSerializer.attribute("", "xmlns:ns5", "http://www.garmin.com/xmlschemas/ActivityGoals/v1");
        xmlSerializer.attribute("", "xmlns:ns3", "http://www.garmin.com/xmlschemas/ActivityExtension/v2");
        xmlSerializer.attribute("", "xmlns:ns2", "http://www.garmin.com/xmlschemas/UserProfile/v2");
        xmlSerializer.attribute("", "xmlns", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2");
        xmlSerializer.attribute("", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        xmlSerializer.attribute("", "xmlns:ns4", "http://www.garmin.com/xmlschemas/ProfileExtension/v1");

        xmlSerializer.startTag("", "Activities");

        xmlSerializer.startTag("", "Activity");
        xmlSerializer.attribute("", "Sport", "Running");


        int eventType = parser.getEventType();
        String tiempo = null;
        // Per-point values start null and are reset after each trkpt, so a value never carries
        // over into the next point.
        Double longitud = null;
        Double latitud = null;
        Double altitud = null;
        Double distance = null;
        Double power = null;
        Double cadence = null;
        Double frecuenciaCardiaca = null;
        Double speed = null;
        // Last written position, used as the start of the next distance segment.
        Double oldLongitud = null;
        Double oldLatitud = null;

        // Null until the first complete point; it also serves as the flag that the Id, Lap header
        // and Track start have been written.
        Calendar fechaInicio = null;

        // Running sum of great-circle segments between written points, in metres.
        double distanciaTotal = 0;
        // True between a trkpt start and its end, so time and ele elements outside track points,
        // such as a metadata time, are ignored.
        boolean isTrkPt = false;


        // Turns true at the first point carrying a distance element and stays true, after which
        // points without one get no DistanceMeters.
        boolean gpxTraeDistancia = false;
        // Whole hours subtracted from every GPX time; fixed at the first complete point.
        int diferenciaFechaActividad = 0;
        while (eventType != XmlPullParser.END_DOCUMENT) {

            switch (eventType) {

                case XmlPullParser.START_TAG:
                    String name = parser.getName();
                    // Latitude and longitude come from attributes; a point lacking either is later
                    // treated as incomplete.
                    if (name.equals("trkpt")) {
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            if (parser.getAttributeName(i).equals("lat")) {
                                latitud = Double.valueOf(parser.getAttributeValue(i));
                            } else if (parser.getAttributeName(i).equals("lon")) {
                                longitud = Double.valueOf(parser.getAttributeValue(i));
                            }
                        }
                        isTrkPt = true;
                    } else if (name.equals("time") && isTrkPt) {
                        // nextText consumes the element's text and its end tag, so the END_TAG
                        // case does not see the end of these leaf elements.
                        tiempo = parser.nextText();
                    } else if (name.equals("ele") && isTrkPt) {
                        // Both ele and altitude feed the same altitude value.
                        altitud = Double.valueOf(parser.nextText());
                    } else if(name.equals("altitude") && isTrkPt){
                        altitud = Double.valueOf(parser.nextText());
                    } else if(name.endsWith("hr") && isTrkPt){
                        // Suffix matching accepts any prefix, so gpxtpx:hr and a bare heartrate
                        // both set the heart rate; heartrate does not end in hr, which is why it
                        // needs its own branch.
                        frecuenciaCardiaca = Double.valueOf(parser.nextText());
                    } else if(name.endsWith("heartrate") && isTrkPt){
                        frecuenciaCardiaca = Double.valueOf(parser.nextText());
                    } else if (name.endsWith("cad") && isTrkPt) {
                            // Non-numeric text makes Double.valueOf throw, which ends the
                            // conversion with that exception.
                            cadence = Double.valueOf(parser.nextText());
                    } else if(name.endsWith("cadence") && isTrkPt){
                        cadence = Double.valueOf(parser.nextText());
                    }else if(name.endsWith("distance") && isTrkPt){
                        distance = Double.valueOf(parser.nextText());
                        gpxTraeDistancia = true;
                    } else if (name.endsWith("speed") && isTrkPt) {
                            speed = Double.valueOf(parser.nextText());
                    } else if (name.endsWith("power") && isTrkPt) {
                            power = Double.valueOf(parser.nextText());

                    }
                    break;

                case XmlPullParser.END_TAG:
                    if (parser.getName().equals("trkpt")) {

                        // A point is written only if it has latitude, longitude and time; other
                        // points produce no output.
                        if (latitud != null && longitud != null && tiempo != null) {
                            // The first complete point opens the Lap, and its header totals come
                            // from actividad, so they describe the whole activity whatever the GPX
                            // holds.
                            if(fechaInicio == null){
                                // Generar la fecha de inicio
                                fechaInicio = CalendarUtils.getCalendarValue(tiempo);

                                // Diferencia en horas entre la hora del GPX y la fecha de inicio
                                // de la actividad
                                diferenciaFechaActividad = (int) Math.round((fechaInicio.getTimeInMillis() - actividad.getFechaInicio().getTimeInMillis()) / 3600000D);

                                // The offset is the GPX-to-activity difference rounded to whole
                                // hours: a first GPX time of 12:00:20 against an activity start of
                                // 10:00:00 is 7,200,020 ms, about 2.0000056 h, so 2 hours are
                                // removed and the point becomes 10:00:20. Differences under half
                                // an hour round to 0 and leave times unchanged.
                                fechaInicio.add(Calendar.HOUR_OF_DAY, - diferenciaFechaActividad);



                                xmlSerializer.startTag("","Id");
                                // Id and Lap StartTime use the shifted first point time rather
                                // than actividad's own start, so any sub-hour difference is kept.
                                xmlSerializer.text(sdf.format(fechaInicio.getTime()));
                                xmlSerializer.endTag("","Id");
                                xmlSerializer.startTag("", "Lap");
                                xmlSerializer.attribute("", "StartTime", sdf.format(fechaInicio.getTime()));
                                xmlSerializer.startTag("", "TotalTimeSeconds");
                                // Duration and distance are rounded to whole units; calories are
                                // written as getCalorias returns them.
                                xmlSerializer.text(String.valueOf(Math.round(actividad.getDuracion())));
                                xmlSerializer.endTag("", "TotalTimeSeconds");

                                xmlSerializer.startTag("", "DistanceMeters");
                                xmlSerializer.text(String.valueOf(Math.round(actividad.getDistancia())));
                                xmlSerializer.endTag("", "DistanceMeters");
                                xmlSerializer.startTag("", "Calories");
                                xmlSerializer.text(String.valueOf(actividad.getCalorias()));
                                xmlSerializer.endTag("", "Calories");


                                // Heart-rate totals are omitted when zero or negative.
                                if (actividad.getMediaCorazon() > 0) {
                                    xmlSerializer.startTag("", "AverageHeartRateBpm");
                                    xmlSerializer.startTag("", "Value");
                                    xmlSerializer.text(String.valueOf(Math.round(actividad.getMediaCorazon())));
                                    xmlSerializer.endTag("", "Value");
                                    xmlSerializer.endTag("", "AverageHeartRateBpm");
                                }

                                if (actividad.getMaximaCorazon() > 0) {
                                    xmlSerializer.startTag("", "MaximumHeartRateBpm");
                                    xmlSerializer.startTag("", "Value");
                                    xmlSerializer.text(String.valueOf(Math.round(actividad.getMaximaCorazon())));
                                    xmlSerializer.endTag("", "Value");
                                    xmlSerializer.endTag("", "MaximumHeartRateBpm");
                                }
                                xmlSerializer.startTag("", "Intensity");
                                xmlSerializer.text("Active");
                                xmlSerializer.endTag("", "Intensity");

                                xmlSerializer.startTag("", "TriggerMethod");
                                xmlSerializer.text("Manual");
                                xmlSerializer.endTag("", "TriggerMethod");
                                // Track is opened once here and closed only after the parse loop,
                                // so every later point goes into this single Lap.
                                xmlSerializer.startTag("", "Track");
                            }


                            // Corregir la fecha del punto de la actividad con la diferencia calculada
                            Calendar fechaActual = CalendarUtils.getCalendarValue(tiempo);
                            // Every point, the first included, gets the same hour shift.
                            fechaActual.add(Calendar.HOUR_OF_DAY, - diferenciaFechaActividad);

                            // Hay distancia calculable
                            if(oldLongitud != null && oldLatitud != null && (!longitud.equals(oldLongitud) || !latitud.equals(oldLatitud))){
                                double lat1 = oldLatitud;
                                double lng1 = oldLongitud;
                                double lat2 = latitud;
                                double lng2 = longitud;

                                // Haversine great-circle distance with this radius in metres. For
                                // two points 0.001 degrees of latitude apart, dLat is about
                                // 1.745e-5 rad, c is the same, and the segment is about 111.2 m.
                                double r = 6372010; // radio de la Tierra en metros
                                double dLat = Math.toRadians(lat2 - lat1);
                                double dLon = Math.toRadians(lng2 - lng1);
                                double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                                        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                                        * Math.sin(dLon / 2) * Math.sin(dLon / 2);
                                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                                double distanciaCalculada = c * r;

                                // This running total is written only while the GPX has not
                                // supplied distances.
                                distanciaTotal += distanciaCalculada;

                            }


                            xmlSerializer.startTag("", "Trackpoint");
                            xmlSerializer.startTag("", "Time");

                            xmlSerializer.text(sdf.format(fechaActual.getTime()));
                            xmlSerializer.endTag("", "Time");
                            xmlSerializer.startTag("", "Position");
                            xmlSerializer.startTag("", "LatitudeDegrees");
                            xmlSerializer.text(String.valueOf(latitud));
                            xmlSerializer.endTag("", "LatitudeDegrees");
                            xmlSerializer.startTag("", "LongitudeDegrees");

                            xmlSerializer.text(String.valueOf(longitud));
                            xmlSerializer.endTag("", "LongitudeDegrees");
                            xmlSerializer.endTag("", "Position");
                            // Altitude, heart rate, cadence, speed and power are written only when
                            // the point had them; heart rate and cadence are rounded, altitude,
                            // speed and power are written as parsed.
                            if (altitud != null) {
                                xmlSerializer.startTag("", "AltitudeMeters");
                                xmlSerializer.text(String.valueOf(altitud));
                                xmlSerializer.endTag("", "AltitudeMeters");
                            }
                            // A GPX distance takes precedence; otherwise the computed total is
                            // used, but once any point has carried a distance, points lacking one
                            // are written without DistanceMeters.
                            if (distance != null) {
                                xmlSerializer.startTag("", "DistanceMeters");
                                xmlSerializer.text(String.valueOf(distance));
                                xmlSerializer.endTag("", "DistanceMeters");
                            } else if(!gpxTraeDistancia){
                                xmlSerializer.startTag("", "DistanceMeters");
                                xmlSerializer.text(String.valueOf(distanciaTotal));
                                xmlSerializer.endTag("", "DistanceMeters");
                            }
                            if (frecuenciaCardiaca != null) {
                                xmlSerializer.startTag("", "HeartRateBpm");
                                xmlSerializer.startTag("", "Value");
                                xmlSerializer.text("" + Math.round(frecuenciaCardiaca));
                                xmlSerializer.endTag("", "Value");
                                xmlSerializer.endTag("", "HeartRateBpm");
                            }

                            if (cadence != null ) {
                                    xmlSerializer.startTag("", "Cadence");
                                    xmlSerializer.text("" + Math.round(cadence));
                                    xmlSerializer.endTag("", "Cadence");

                            }

                            // Extensions and TPX are opened only when speed or power exists, so no
                            // empty wrapper is written.
                            if (speed != null
                                    || power != null) {
                                xmlSerializer.startTag("", "Extensions");
                                xmlSerializer.startTag("", "ns3:TPX");
                                if (speed != null) {
                                    xmlSerializer.startTag("", "ns3:Speed");
                                    xmlSerializer.text("" + speed);
                                    xmlSerializer.endTag("", "ns3:Speed");
                                }
                                if (power != null) {
                                    xmlSerializer.startTag("", "ns3:Watts");
                                    xmlSerializer.text(power + "");
                                    xmlSerializer.endTag("", "ns3:Watts");

                                }
                                xmlSerializer.endTag("", "ns3:TPX");
                                xmlSerializer.endTag("", "Extensions");
                            }

                            xmlSerializer.endTag("", "Trackpoint");

                        }else{
                            // Punto no válido: conservar la última posición válida
                            longitud = oldLongitud;
                            // An incomplete point keeps the last valid position, so the next
                            // written point measures its segment from the last written one rather
                            // than from a missing position.
                            latitud = oldLatitud;
                        }
                        // Saved before the reset below so the next point can measure its segment.
                        oldLongitud = longitud;
                        oldLatitud = latitud;

                        // Clearing every per-point value stops data from one trkpt leaking into
                        // the next, for example a heart rate the next point does not carry.
                        tiempo = null;
                        longitud = null;
                        latitud = null;
                        altitud = null;
                        distance = null;
                        power = null;
                        cadence = null;
                        frecuenciaCardiaca = null;
                        speed = null;
                        isTrkPt = false;
                    }
                    break;
            }
            // After nextText the parser already sits on the element's end tag, so this moves past
            // it to the following event.
            eventType = parser.next();
        }

        // Track and Lap are closed here because they were opened at the first complete point, not
        // at a matching start tag.
        xmlSerializer.endTag("", "Track");
        xmlSerializer.endTag("", "Lap");
        xmlSerializer.endTag("", "Activity");

        xmlSerializer.endTag("", "Activities");
        xmlSerializer.endTag("", "TrainingCenterDatabase");
        xmlSerializer.endDocument();

        // Output is closed before input, and both only after the whole document has been parsed.
        writer.close();
        in.close();
    }


}
