/*
 * Turns a TCX file into a JSON body for an activity upload and returns it as a string. The public
 * entry runs the inherited preparation steps on the file. The private builder then reads the
 * inherited totals and per-point lists, fills a tree of nested holder classes and serializes it
 * with Gson. Heart rate, map and track metrics are added to a features list only when their data
 * is present, and the heart and map entries carry Base64 binary traces from the two trace methods.
 * Preparation must finish before the builder reads any inherited field.
 */
package com.valtaria.trackers.conversores;

import android.util.Base64;

import com.google.gson.Gson;
import com.valtaria.trackers.commons.Actividad;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class TcxARuntastic extends TcxAOtroGenerico {

    /**
     * Entry point. The three steps must run in this order, because the builder and both trace
     * writers read the lists and totals they leave behind. userId and sportTypeId go unchanged
     * into the relationship references.
     */
    @SuppressWarnings("unused")
    public String generarSubidaRuntastic (File archivo_tcx, Actividad actividad, String userId, String sportTypeId) throws Exception {
        generarArrays (archivo_tcx);
        calcularVelocidades ();
        calcularDesniveles ();
        return generarSubidaRuntastic (actividad, userId, sportTypeId);
    }

    /**
     * Builds the whole record in one pass and returns it as JSON. Gson leaves out null fields by
     * default, so any optional value that is never set does not appear in the output.
     */
    private String generarSubidaRuntastic (Actividad actividad, String userId, String sportTypeId) throws Exception {
        ActividadRuntastic actividadRuntastic = new ActividadRuntastic ();

        actividadRuntastic.data = new Data ();
        // A fresh random UUID on each call, so converting the same file twice gives two different
        // ids.
        actividadRuntastic.data.id = UUID.randomUUID().toString();
        actividadRuntastic.data.type = "sport_activity";

        actividadRuntastic.data.attributes = new Attributes ();
        actividadRuntastic.data.attributes.calories = (int) Math.round(caloriasTotal);

        // Joins title and description with " - " only when both exist: "Run" and "Easy pace" give
        // "Run - Easy pace". A lone title or description stays as is. With neither, the string
        // stays empty and notes is left null, so it is omitted.
        String notas = "";
        notas += actividad.getTitulo() == null ? "" : actividad.getTitulo();
        notas += actividad.getTitulo() == null || actividad.getDescripcion() == null ? "" : " - ";
        notas += actividad.getDescripcion() == null ? "" : actividad.getDescripcion();

        if (!notas.isEmpty())
            actividadRuntastic.data.attributes.notes = notas;

        actividadRuntastic.data.attributes.start_time = fechaInicio.getTimeInMillis();
        // The (long) cast drops any fraction of duracionTotal before scaling to milliseconds, so
        // 1800.7 seconds ends 1,800,000 ms after the start.
        actividadRuntastic.data.attributes.end_time = fechaInicio.getTimeInMillis() + (long)duracionTotal * 1000L;

        TimeZone timeZone;
        if (actividad.getTimeZone() != null)
            timeZone = actividad.getTimeZone();
        else
            timeZone = TimeZone.getDefault();

        // getOffset is taken at each instant separately, in milliseconds, so a daylight saving
        // change inside the activity gives different start and end offsets.
        actividadRuntastic.data.attributes.start_time_timezone_offset = timeZone.getOffset(actividadRuntastic.data.attributes.start_time);

        actividadRuntastic.data.attributes.end_time_timezone_offset = timeZone.getOffset(actividadRuntastic.data.attributes.end_time);

        // When a moving time shorter than the total is known, the gap becomes pause: a total of
        // 3600 s and a moving time of 3000 s give duration 3,000,000 ms and pause 600,000 ms.
        // Otherwise the rounded total is the duration and pause is zero.
        if (actividad.getTiempoEnMovimiento() != null && duracionTotal > actividad.getTiempoEnMovimiento()) {
            actividadRuntastic.data.attributes.duration = (long) actividad.getTiempoEnMovimiento() * 1000L;
            actividadRuntastic.data.attributes.pause = ((long) duracionTotal - actividad.getTiempoEnMovimiento()) * 1000L;
        }
        else {
            actividadRuntastic.data.attributes.duration = Math.round(duracionTotal) * 1000L;
            actividadRuntastic.data.attributes.pause = 0L;
        }

        actividadRuntastic.data.attributes.features = new ArrayList<>();

        // Added when there are more than two samples or a positive average. maximum is set only
        // when it is positive and not below the average, and the trace only when there are enough
        // samples for one.
        if (corazones.size() > 2 || mediaCorazonTotal > 0) {
            Features featureHeart = new Features ();
            featureHeart.type = "heart_rate";
            featureHeart.attributes = new AttributesFeatures ();

            if (mediaCorazonTotal > 0)
                featureHeart.attributes.average = Math.round (mediaCorazonTotal);

            if (mediaCorazonTotal <= maximaCorazonTotal && maximaCorazonTotal > 0)
                featureHeart.attributes.maximum = Math.round (maximaCorazonTotal);

            if (corazones.size () > 2)
                featureHeart.attributes.trace_blob = generarTrazaHeart ();

            actividadRuntastic.data.attributes.features.add (featureHeart);
        }

        // The map feature needs more than two entries in both coordinate lists; its start point is
        // the first recorded fix.
        if (latitudes.size () > 2 && longitudes.size () > 2) {
            Features featureMap = new Features ();
            featureMap.type = "map";
            featureMap.attributes = new AttributesFeatures ();
            featureMap.attributes.start_latitude = latitudes.get (0);
            featureMap.attributes.start_longitude = longitudes.get (0);
            featureMap.attributes.trace_blob = generarTrazaGps ();
            actividadRuntastic.data.attributes.features.add (featureMap);
        }

        // Track metrics are added only for a positive total distance, and inside them each extra
        // value is set only when it is positive.
        if (distanciaTotal > 0) {
            Features featureTrackMetrics = new Features ();
            featureTrackMetrics.type = "track_metrics";
            featureTrackMetrics.attributes = new AttributesFeatures ();
            featureTrackMetrics.attributes.distance = Math.round (distanciaTotal);

            if (velocidades.size () > 2) {
                // The peak speed is scaled by 3.6, so a peak of 5 becomes 18, the
                // metres-per-second to kilometres-per-hour factor.
                double maxSpeed = Collections.max(velocidades).doubleValue();
                if (maxSpeed > 0)
                    featureTrackMetrics.attributes.max_speed = maxSpeed * 3.6;
            }

            if (ascenso > 0)
                featureTrackMetrics.attributes.elevation_gain = Math.round(ascenso);

            if (descenso > 0)
                featureTrackMetrics.attributes.elevation_loss = Math.round(descenso);

            actividadRuntastic.data.attributes.features.add (featureTrackMetrics);
        }

        // Relationships refer to other records by id and type only, reusing Data with attributes
        // and relationships left null so they are not serialized.
        actividadRuntastic.data.relationships = new Relationships ();
        actividadRuntastic.data.relationships.sport_type = new SportType ();
        actividadRuntastic.data.relationships.sport_type.data = new Data ();
        actividadRuntastic.data.relationships.sport_type.data.id = sportTypeId;
        actividadRuntastic.data.relationships.sport_type.data.type = "sport_type";

        actividadRuntastic.data.relationships.user = new User ();
        actividadRuntastic.data.relationships.user.data = new Data ();
        actividadRuntastic.data.relationships.user.data.id = userId;
        actividadRuntastic.data.relationships.user.data.type = "identity";

        actividadRuntastic.data.relationships.creation_application = new CreationApplication ();
        actividadRuntastic.data.relationships.creation_application.data = new Data ();
        // A fixed id string, sent the same on every upload.
        actividadRuntastic.data.relationships.creation_application.data.id = "3253";
        actividadRuntastic.data.relationships.creation_application.data.type = "application";

        return new Gson().toJson(actividadRuntastic);
    }

    /**
     * Encodes each GPS point as a fixed 38-byte big-endian record after a 4-byte point count, so
     * three points make 118 bytes, then Base64-encodes the buffer. Columns whose list has two or
     * fewer entries are written as zeros, which keeps every record the same length. The latitude
     * count drives the loop, so every other list read by index must have at least as many entries.
     */
    private String generarTrazaGps () throws Exception {
        if (latitudes.size () <= 2)
            return null;

        ByteArrayOutputStream writeBuffer = new ByteArrayOutputStream ();
        DataOutputStream out = new DataOutputStream (writeBuffer);

        out.writeInt (latitudes.size ()); // Track points number

        // write track points
        for (int i = 0; i < latitudes.size (); i++) {
            out.writeLong (tiempos.get (i).getTimeInMillis ()); // Timestamp
            out.writeFloat (longitudes.get (i).floatValue ()); // Longitude
            out.writeFloat (latitudes.get (i).floatValue ()); // Latitude

            if (elevaciones.size () > 2)
                out.writeFloat (elevaciones.get (i).floatValue ()); // Altitude
            else
                out.writeFloat (0f);

            // Course is not tracked and is always written as zero.
            out.writeShort (0); // Course

            if (velocidades.size () > 2)
                out.writeFloat (velocidades.get (i).floatValue () * 3.6f); // Speed
            else
                out.writeFloat (0f);

            // Elapsed milliseconds since the first point. The int cast holds up to about 24.8 days
            // before it wraps.
            out.writeInt ((int) (tiempos.get (i).getTimeInMillis () - tiempos.get (0).getTimeInMillis()));

            if (distancias.size () > 2)
                out.writeInt (distancias.get (i).intValue ()); // Length
            else
                out.writeInt (0);

            if (ascensos.size () > 2) {
                // shortValue keeps only the low 16 bits, so these values must stay within the
                // short range, up to 32,767.
                out.writeShort (ascensos.get (i).shortValue ()); // Ascent
                out.writeShort (descensos.get (i).shortValue ()); // Descent
            }
            else {
                out.writeShort (0); // Ascent
                out.writeShort (0); // Descent
            }
        }
        // Android's DEFAULT flag wraps the Base64 text with line breaks. The characters are ASCII,
        // so reading them as UTF-8 loses nothing.
        return new String (Base64.encode (writeBuffer.toByteArray (), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Uses the same scheme for heart rate: a 4-byte count, then one 18-byte record per sample
     * holding timestamp, rate, intensity, elapsed ms and distance, so 100 samples take 1,804 bytes
     * before Base64. writeByte keeps only the low 8 bits of each rate.
     */
    private String generarTrazaHeart () throws Exception{
        if (corazones.size () <= 2)
            return null;

        ByteArrayOutputStream writeBuffer = new ByteArrayOutputStream ();
        DataOutputStream out = new DataOutputStream (writeBuffer);

        out.writeInt (corazones.size ()); // Track points number

        // write track points
        for (int i = 0; i < corazones.size (); i++) {
            out.writeLong (tiempos.get (i).getTimeInMillis ()); // Timestamp
            out.writeByte (corazones.get (i).intValue ()); // Hr
            out.writeByte (0); // Intensity
            out.writeInt ((int) (tiempos.get (i).getTimeInMillis () - tiempos.get (0).getTimeInMillis())); // Duration from training start in milliseconds

            if (distancias.size () > 2)
                out.writeInt (distancias.get (i).intValue ()); // Train distance since start
            else
                out.writeInt (0);
        }
        return new String (Base64.encode (writeBuffer.toByteArray (), Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * Links to the owning user, the sport type and the creating application, each through a Data
     * reference.
     */
    @SuppressWarnings("unused")
    private static class Relationships {
        private User user;
        private SportType sport_type;
        private CreationApplication creation_application;
    }

    @SuppressWarnings("unused")
    private static class AttributesFeatures {
        private Long distance;
        private Long elevation_gain;
        private Long elevation_loss;
        private Double average_speed;
        private Double max_speed;
        private Double start_latitude;
        private Double start_longitude;
        private String trace_blob;
        private Boolean trace_available;
        private Long average;
        private Long maximum;
    }

    @SuppressWarnings("unused")
    private static class Features {
        private String type;
        private AttributesFeatures attributes;
        private List<Object> errors;
    }

    @SuppressWarnings("unused")
    private static class Attributes {
        private String notes;
        private Long start_time;
        private Long end_time;
        private Integer calories;
        private String tracking_method = "tracked";
        private List<Features> features;
        private int version = 1;
        private Long duration;
        private Long pause;
        private Integer start_time_timezone_offset;
        private Integer end_time_timezone_offset;
    }

    @SuppressWarnings("unused")
    private static class Data {
        private String type;
        private Attributes attributes;
        private String id;
        private Relationships relationships;
    }

    @SuppressWarnings("unused")
    private static class User {
        private Data data;
    }

    @SuppressWarnings("unused")
    private static class SportType {
        private Data data;
    }

    @SuppressWarnings("unused")
    private static class CreationApplication {
        private Data data;
    }

    @SuppressWarnings("unused")
    private static class ActividadRuntastic {
        private Data data;
    }
}
