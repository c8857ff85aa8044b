/*
 * Fills a Samsung Health HealthData record from a TCX file. It writes summary keys such as times,
 * distance, calories, speeds, heart rate, cadence and altitude, plus two gzip-compressed JSON
 * blobs with per-point live data and locations. The public entry runs the inherited preparation
 * steps and takes comment text, moving time and distance from an optional Actividad; the private
 * method writes the keys. Most statistics are put only when their list has more than two entries,
 * so short or missing channels leave those keys unset.
 */
package com.valtaria.trackers.conversores;

import com.google.gson.Gson;
import com.samsung.android.sdk.healthdata.HealthData;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.models.ModelsSamsung;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

public class TcxASamsung extends TcxAOtroGenerico {

    /**
     * actividad may be null; then the comment is empty and moving time and distance stay null, so
     * the TCX values are used. Title and description are joined with " - " only when both are
     * present.
     */
    @SuppressWarnings("unused")
    public void generarActividadSamsung (File archivo_tcx, HealthData dataDestino, Actividad actividad,
                                         int exercise_type, String exercise_custom_type) throws Exception {
        generarArrays (archivo_tcx);
        calcularVelocidades ();
        calcularDesniveles ();

        String comentario = "";
        Integer tiempoEnMovimiento = null;
        Double distancia = null;
        if (actividad != null) {
            comentario += actividad.getTitulo() == null ? "" : actividad.getTitulo ();
            comentario += actividad.getTitulo() == null || actividad.getDescripcion() == null ? "" : " - ";
            comentario += actividad.getDescripcion() == null ? "" : actividad.getDescripcion ();
            tiempoEnMovimiento = actividad.getTiempoEnMovimiento ();
            distancia = actividad.getDistancia ();
        }


        generarActividadSamsung (dataDestino, exercise_type, exercise_custom_type,
                comentario, tiempoEnMovimiento, distancia);
    }

    private void generarActividadSamsung (HealthData dataDestino, int exercise_type,
                                          String exercise_custom_type, String comentarios,
                                          Integer tiempoEnMovimiento, Double distancia) throws Exception {
        // A positive distance from the caller replaces the inherited total, and everything below,
        // mean_speed included, uses the replaced value.
        if (distancia != null && distancia > 0)
            distanciaTotal = distancia;

        dataDestino.putLong ("start_time", fechaInicio.getTimeInMillis ());

        // With more than two points, end time is the last point's timestamp; otherwise it is the
        // start plus the whole seconds of duracionTotal.
        if (tiempos.size () > 2)
            dataDestino.putLong ("end_time", tiempos.get (tiempos.size() - 1).getTimeInMillis ());
        else
            dataDestino.putLong ("end_time", fechaInicio.getTimeInMillis () + (long) duracionTotal * 1000L);

        // Offset in milliseconds of the device's default zone at the start instant, not of any
        // zone stored in the activity.
        dataDestino.putLong ("time_offset", TimeZone.getDefault ().getOffset (fechaInicio.getTimeInMillis ()));

        dataDestino.putInt ("exercise_type", exercise_type);

        // A custom type name is stored only when exercise_type is 0.
        if (exercise_type == 0)
            dataDestino.putString ("exercise_custom_type", exercise_custom_type);

        dataDestino.putFloat ("distance", (float) distanciaTotal);
        dataDestino.putFloat ("calorie", (float) caloriasTotal);

        // Duration in milliseconds, from moving time when given, else from the TCX total.
        if (tiempoEnMovimiento != null)
            dataDestino.putLong ("duration", (long) tiempoEnMovimiento * 1000L);
        else
            dataDestino.putLong ("duration", (long) (duracionTotal) * 1000L);

        if (elevaciones.size () > 2) {
            dataDestino.putFloat ("altitude_gain", (float) ascenso);
            dataDestino.putFloat ("altitude_loss", (float) descenso);
        }

        if (velocidades.size () > 2)
            dataDestino.putFloat ("max_speed", Collections.max(velocidades).floatValue());

        // Mean speed prefers moving time, then total duration, then the average of sampled speeds:
        // 10,000 m over 2,500 s of moving time gives 4.0.
        if (tiempoEnMovimiento != null && tiempoEnMovimiento > 0)
            dataDestino.putFloat ("mean_speed", (float) distanciaTotal / (float) tiempoEnMovimiento);
        else if (duracionTotal > 0)
            dataDestino.putFloat ("mean_speed", (float) distanciaTotal / (float) duracionTotal);
        else if (velocidades.size () > 2)
            dataDestino.putFloat ("mean_speed", (float) calculateAverage (velocidades));

        if (cadencias.size () > 2) {
            dataDestino.putFloat ("max_cadence", Collections.max(cadencias).floatValue());
            dataDestino.putFloat ("mean_cadence", (float) calculateAverage (cadencias));
        }

        if (corazones.size () > 2) {
            dataDestino.putFloat ("max_heart_rate", Collections.max(corazones).floatValue());
            dataDestino.putFloat ("mean_heart_rate", (float) calculateAverage (corazones));
            dataDestino.putFloat ("min_heart_rate", Collections.min(corazones).floatValue());
        }

        if (elevaciones.size () > 2) {
            dataDestino.putFloat ("max_altitude", Collections.max(elevaciones).floatValue());
            dataDestino.putFloat ("min_altitude", Collections.min(elevaciones).floatValue());
        }

        if (cadencias.size () > 2) {
            // mean_rpm repeats the cadence average already written as mean_cadence.
            dataDestino.putFloat ("mean_rpm", (float) calculateAverage(cadencias));
        }

        if (comentarios != null && !comentarios.trim().isEmpty())
            dataDestino.putString ("comment", comentarios);

        // Per-point lists are checked only for emptiness, so each non-empty one must have an entry
        // for every timestamp index, or get throws.
        if (tiempos.size () > 2) {
            List<ModelsSamsung.LiveData> liveDatas = new ArrayList<> ();
            ModelsSamsung.LiveData liveData;
            float distanciaAnterior = 0;

            // Dar valor a los puntos
            for (int i = 0; i < tiempos.size (); i++) {
                // Crear registro de rastreo
                liveData = new ModelsSamsung.LiveData ();
                liveData.start_time = tiempos.get (i).getTimeInMillis ();

                // Añadir los valores asociados al punto actual si es necesario
                if (!cadencias.isEmpty ())
                    liveData.cadence = cadencias.get (i).floatValue ();

                // Distancia del tramo desde el punto anterior
                if (!distancias.isEmpty ()) {
                    // Cumulative distances become per-segment ones. distanciaAnterior starts at 0,
                    // so cumulative 0, 12.5, 30 become 0, 12.5, 17.5.
                    liveData.distance = distancias.get (i).floatValue () - distanciaAnterior;
                    distanciaAnterior = distancias.get (i).floatValue ();
                }

                if (!corazones.isEmpty ())
                    liveData.heart_rate = corazones.get (i).floatValue ();

                if (!velocidades.isEmpty ())
                    liveData.speed = velocidades.get (i).floatValue ();

                liveDatas.add (liveData);
            }
            dataDestino.putBlob ("live_data", getCompressedJson (liveDatas));
        }

        // The loop runs over tiempos while reading latitudes and longitudes, so the coordinate
        // lists must be at least as long as the timestamps.
        if (latitudes.size () > 2) {
            List<ModelsSamsung.LocationData> locationDatas = new ArrayList<> ();
            ModelsSamsung.LocationData locationData;

            // Dar valor a los puntos
            for (int i = 0; i < tiempos.size (); i++) {
                // Crear registro de rastreo
                locationData = new ModelsSamsung.LocationData ();
                locationData.start_time = tiempos.get (i).getTimeInMillis ();

                // Añadir los valores asociados al punto actual si es necesario
                if (!elevaciones.isEmpty ())
                    locationData.altitude = elevaciones.get (i).floatValue ();

                locationData.latitude = latitudes.get (i).floatValue ();
                locationData.longitude = longitudes.get (i).floatValue ();

                locationDatas.add (locationData);
            }
            dataDestino.putBlob ("location_data", getCompressedJson (locationDatas));
        }
    }

    /**
     * Serializes the list with Gson and gzips it into a byte array for a blob field. The gzip
     * stream must be closed before toByteArray, because closing writes the remaining data and the
     * trailer. The JSON length is only an initial buffer size, and getBytes uses the platform
     * default charset.
     */
    public <T> byte[] getCompressedJson (List<T> list) throws IOException {
        // Convert the list to JSON
        final String json =(new Gson()).toJson(list);

        // Compress the JSON
        final ByteArrayOutputStream compressed = new ByteArrayOutputStream(json.length());
        final GZIPOutputStream compressor = new GZIPOutputStream(compressed);
        compressor.write(json.getBytes());
        compressor.close();

        // Get the compressed bytes
        final byte[] bytes = compressed.toByteArray();
        compressed.close();

        return bytes;
    }



}
