/*
 * Writes an activity without GPS data as a TCX file. The file holds a single Running activity with
 * one lap: start time, duration, distance, calories and, when present, average and maximum heart
 * rate, with no trackpoints. The activity is marked map-less with file type tcx before writing, so
 * those flags stay set even if writing later throws. The file at the activity's archive path is
 * overwritten.
 */
package com.valtaria.utils;

import android.util.Xml;

import com.valtaria.trackers.commons.Actividad;

import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.xmlpull.v1.XmlSerializer;

public class TcxUtils {
    public static void crearArchivoSinGPS(Actividad actividad) throws Exception {
        actividad.setSinMapa(true);
        actividad.setTipoArchivo("tcx");

        // The zone is forced to UTC so the literal Z in the pattern is correct, and the English
        // locale keeps the digits ASCII.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        XmlSerializer xmlSerializer = Xml.newSerializer();
        // false opens the file for overwriting rather than appending.
        FileWriter fileWriter = new FileWriter(actividad.getArchivoActividad(), false);
        xmlSerializer.setOutput(fileWriter);

        xmlSerializer.startDocument("UTF-8", null);
        xmlSerializer.startTag("", "TrainingCenterDatabase");
        // The schema location and namespace prefixes are written as plain attributes with an empty
        // namespace argument.
        xmlSerializer.attribute("", "xsi:schemaLocation", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2 http://www.garmin.com/xmlschemas/TrainingCenterDatabasev2.xsd");
        xmlSerializer.attribute("", "xmlns:ns5", "http://www.garmin.com/xmlschemas/ActivityGoals/v1");
        xmlSerializer.attribute("", "xmlns:ns3", "http://www.garmin.com/xmlschemas/ActivityExtension/v2");
        xmlSerializer.attribute("", "xmlns:ns2", "http://www.garmin.com/xmlschemas/UserProfile/v2");
        xmlSerializer.attribute("", "xmlns", "http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2");
        xmlSerializer.attribute("", "xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        xmlSerializer.attribute("", "xmlns:ns4", "http://www.garmin.com/xmlschemas/ProfileExtension/v1");

        xmlSerializer.startTag("", "Activities");

        xmlSerializer.startTag("", "Activity");
        // Sport is always Running, whatever the activity's own type.
        xmlSerializer.attribute("", "Sport", "Running");

        xmlSerializer.startTag("", "Id");
        // Id and the lap StartTime both come from the activity start, so they are identical.
        xmlSerializer.text(formatter.format(actividad.getFechaInicio().getTime()));
        xmlSerializer.endTag("", "Id");

        xmlSerializer.startTag("", "Lap");
        xmlSerializer.attribute("", "StartTime", formatter.format(actividad.getFechaInicio().getTime()));

        xmlSerializer.startTag("", "Intensity");
        xmlSerializer.text("Active");
        xmlSerializer.endTag("", "Intensity");

        xmlSerializer.startTag("", "TriggerMethod");
        xmlSerializer.text("Manual");
        xmlSerializer.endTag("", "TriggerMethod");

        xmlSerializer.startTag("", "TotalTimeSeconds");
        // Duration, distance and calories go through String.valueOf, so their text is however Java
        // prints the returned values.
        xmlSerializer.text(String.valueOf(actividad.getDuracion()));
        xmlSerializer.endTag("", "TotalTimeSeconds");

        xmlSerializer.startTag("", "DistanceMeters");
        xmlSerializer.text(String.valueOf(actividad.getDistancia()));
        xmlSerializer.endTag("", "DistanceMeters");

        xmlSerializer.startTag("", "Calories");
        xmlSerializer.text(String.valueOf(actividad.getCalorias()));
        xmlSerializer.endTag("", "Calories");

        // Heart rate elements appear only for positive values and are rounded to whole beats, so
        // 142.6 becomes 143.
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

        xmlSerializer.endTag("", "Lap");

        xmlSerializer.endTag("", "Activity");
        xmlSerializer.endTag("", "Activities");
        xmlSerializer.endTag("", "TrainingCenterDatabase");
        // endDocument closes open tags and flushes the serializer before the writer is closed.
        xmlSerializer.endDocument();
        fileWriter.close();
    }

}
