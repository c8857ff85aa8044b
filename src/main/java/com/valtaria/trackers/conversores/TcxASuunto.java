/*
 * Writes a TCX activity to a JSON file with a Jackson streaming generator. Output holds top-level
 * summary numbers, the start time in local and UTC form, then a Samples object with one SampleSets
 * entry per timestamp and a Track object with one TrackPoints entry per point. The public entry
 * runs the inherited preparation steps before the writer reads the inherited lists and totals.
 * Output streams straight to the file, so keys appear in call order, and most optional fields and
 * blocks appear only when their list has more than two entries.
 */
package com.valtaria.trackers.conversores;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

public class TcxASuunto extends TcxAOtroGenerico {

    public void generarArchivoSuunto (File archivo_tcx, File archivo_json, int activityID, String notas,
                                      int segundos_atraso_inicio) throws Exception {
        generarArrays (archivo_tcx);
        calcularVelocidades ();
        calcularDesniveles ();
        generarArchivoSuunto (archivo_json, activityID, notas, segundos_atraso_inicio);
    }

    private void generarArchivoSuunto (File archivo_json, int activityID, String notas,
                                       int segundos_atraso_inicio) throws Exception{
        // Both formatters share one pattern: the first uses the default zone and the second UTC,
        // so they render the same instant twice. A single S prints milliseconds without padding,
        // so 5 ms becomes ".5".
        SimpleDateFormat formateador1 = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH);
        SimpleDateFormat formateador2 = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.S", Locale.ENGLISH);
        formateador2.setTimeZone (TimeZone.getTimeZone ("UTC"));

        JsonFactory jfactory = new JsonFactory ();
        // The generator writes to the file and buffers output, which the close at the end flushes.
        JsonGenerator jsonGenerator = jfactory.createGenerator (archivo_json, JsonEncoding.UTF8);

        jsonGenerator.writeStartObject (); // initial

        jsonGenerator.writeNumberField ("ActivityID", activityID);

        if (elevaciones.size () > 2)
            jsonGenerator.writeNumberField ("AscentAltitude", ascenso);

        if (cadencias.size () > 2)
            jsonGenerator.writeNumberField ("AvgBikeCadence", calculateAverage (cadencias));

        // The same cadence average is written under both the bike and running keys, as are the
        // capped maxima further down.
        if (cadencias.size () > 2)
            jsonGenerator.writeNumberField ("AvgRunningCadence", calculateAverage (cadencias));

        if (corazones.size () > 2) {
            double average = calculateAverage(corazones);
            // Rounds the average heart rate and writes 0 for a negative one, so an average of
            // 142.6 becomes 143.
            jsonGenerator.writeNumberField ("AvgHR", Math.round (average < 0 ? 0.0f : Math.round (average)));
        }

        if (velocidades.size () > 2)
            jsonGenerator.writeNumberField ("AvgSpeed", distanciaTotal / duracionTotal);

        if (potencias.size () > 2)
            jsonGenerator.writeNumberField ("AvgPower", calculateAverage (potencias));

        if (elevaciones.size () > 2)
            jsonGenerator.writeNumberField ("DescentAltitude", descenso);

        // Distance is always written, rounded to a whole number.
        jsonGenerator.writeNumberField ("Distance", Math.round(distanciaTotal));

        // With more than two points, duration is seconds from the start to the last timestamp as a
        // double, so 3,600,500 ms gives 3600.5. This must run before the start is shifted further
        // down.
        if (tiempos.size () > 2)
            jsonGenerator.writeNumberField("Duration", (double) (tiempos.
                    get (tiempos.size()-1).getTimeInMillis () - fechaInicio.getTimeInMillis ()) / 1000);
        else
            jsonGenerator.writeNumberField("Duration", duracionTotal);

        // Calories are rounded, and a negative total is written as 0.
        jsonGenerator.writeNumberField ("Energy", Math.round(caloriasTotal) < 0 ? 0 : Math.round(caloriasTotal));

        if (elevaciones.size () > 2)
            jsonGenerator.writeNumberField ("HighAltitude", Collections.max(elevaciones).doubleValue());

        // Moves the inherited start back by segundos_atraso_inicio seconds, so 30 turns 10:00:30
        // into 10:00:00. The change stays on the shared Calendar after this method returns.
        fechaInicio.add (Calendar.SECOND, -segundos_atraso_inicio);
        jsonGenerator.writeStringField ("LocalStartTime", formateador1.format (fechaInicio.getTime ()));
        jsonGenerator.writeStringField ("UTCStartTime", formateador2.format (fechaInicio.getTime ()));

        if (elevaciones.size () > 2)
            jsonGenerator.writeNumberField ("LowAltitude", Collections.min(elevaciones).doubleValue());

        if (cadencias.size () > 2)
            jsonGenerator.writeNumberField ("MaxBikeCadence",
                    Collections.max(cadencias).doubleValue() > 1000 ? 1000.0 : Collections.max(cadencias).doubleValue());

        if (cadencias.size () > 2)
            jsonGenerator.writeNumberField ("MaxRunningCadence",
                    Collections.max(cadencias).doubleValue() > 1000 ? 1000.0 : Collections.max(cadencias).doubleValue());

        if (velocidades.size () > 2)
            jsonGenerator.writeNumberField ("MaxSpeed", Collections.max(velocidades).doubleValue());

        if (potencias.size () > 2)
            jsonGenerator.writeNumberField ("MaxPower", Collections.max(potencias).doubleValue());

        if (notas != null && !notas.trim().isEmpty())
            jsonGenerator.writeStringField ("Notes", notas);

        if (corazones.size () > 2)
            jsonGenerator.writeNumberField ("PeakHR", Math.round(Collections.max(corazones).doubleValue()));

        if (latitudes.size () > 2)
            jsonGenerator.writeNumberField ("StartLatitude", latitudes.get(0).doubleValue());

        if (longitudes.size () > 2)
            jsonGenerator.writeNumberField ("StartLongitude", longitudes.get(0).doubleValue());

        // Per-point lists are checked only for emptiness, so a non-empty one must hold an entry
        // for every timestamp index.
        if (tiempos.size () > 2) {
            jsonGenerator.writeFieldName ("Samples");
            jsonGenerator.writeStartObject (); // samples start
            jsonGenerator.writeFieldName ("SampleSets");
            jsonGenerator.writeStartArray (); // sample sets start

            Calendar tiempo;

            for (int i = 0; i < tiempos.size (); i++) {
                tiempo = tiempos.get (i);
                jsonGenerator.writeStartObject (); // sample set start

                if (!cadencias.isEmpty ())
                    jsonGenerator.writeNumberField("BikeCadence",
                            cadencias.get(i).doubleValue() > 1000 ? 1000.0 : cadencias.get(i).doubleValue());

                if (!distancias.isEmpty ())
                    jsonGenerator.writeNumberField("Distance", Math.round(distancias.get (i).doubleValue()));

                if (!corazones.isEmpty ())
                    jsonGenerator.writeNumberField("HeartRate", Math.round(corazones.get (i).doubleValue()));

                jsonGenerator.writeStringField("LocalTime", formateador1.format (tiempo.getTime()));

                if (!potencias.isEmpty ())
                    jsonGenerator.writeNumberField("Power", potencias.get (i).doubleValue());

                if (!cadencias.isEmpty ())
                    jsonGenerator.writeNumberField("RunningCadence",
                            cadencias.get(i).doubleValue() > 1000 ? 1000.0 : cadencias.get(i).doubleValue());

                if (!velocidades.isEmpty ())
                    jsonGenerator.writeNumberField("Speed", velocidades.get (i).doubleValue());

                jsonGenerator.writeEndObject(); // sample set end
            }
            jsonGenerator.writeEndArray(); // sample sets end
            jsonGenerator.writeEndObject(); // samples end
        }

        if (latitudes.size () > 2) {
            jsonGenerator.writeFieldName ("Track");
            jsonGenerator.writeStartObject(); // track start
            jsonGenerator.writeFieldName("TrackPoints");
            jsonGenerator.writeStartArray(); // track points start

            Calendar tiempo;

            // The loop bound is tiempos while coordinates are read by the same index, so latitudes
            // and longitudes must be at least as long.
            for (int i = 0; i < tiempos.size (); i++) {
                tiempo = tiempos.get (i);
                jsonGenerator.writeStartObject (); // track point start

                if (!elevaciones.isEmpty ())
                    jsonGenerator.writeNumberField("Altitude", elevaciones.get (i).doubleValue());

                jsonGenerator.writeNumberField("Latitude", latitudes.get (i).doubleValue());
                jsonGenerator.writeStringField("LocalTime", formateador1.format (tiempo.getTime()));
                jsonGenerator.writeNumberField("Longitude", longitudes.get (i).doubleValue());

                jsonGenerator.writeEndObject(); // track point end
            }
            jsonGenerator.writeEndArray(); // track points end
            jsonGenerator.writeEndObject(); // track end
        }

        // Closes the root object. Each start call above is paired with an end, which keeps the
        // JSON balanced before close flushes and releases the file.
        jsonGenerator.writeEndObject(); // initial end

        // close/flush
        jsonGenerator.close();
    }
}
