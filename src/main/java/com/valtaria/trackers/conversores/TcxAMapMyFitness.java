/*
 * Builds the MapMyFitness upload model (WorkoutSubida) from a TCX file. The public method has the
 * inherited code fill the per-point lists and totals and derive speeds. The private builder then
 * merges user edits from Actividad and fills summary aggregates from the whole lists. It also adds
 * time series of [seconds since start, value] pairs when there are more than two timestamps. The
 * builder writes distanciaTotal and duracionTotal before reading them, so the overrides reach the
 * aggregates.
 */
package com.valtaria.trackers.conversores;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.models.ModelsMapMyFitness;
import com.valtaria.utils.CalendarUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class TcxAMapMyFitness extends TcxAOtroGenerico {
    /**
     * modificaciones must not be null, since the builder dereferences it without a check. tipo is
     * inserted unchanged into the activity type path.
     */
    public ModelsMapMyFitness.WorkoutSubida generarArchivoMapMyFitness(File tcx, Actividad modificaciones, String tipo) throws Exception {
        generarArrays(tcx);
        calcularVelocidades();
        return generarArchivoMapMyFitness(tipo, modificaciones);
    }

    private  ModelsMapMyFitness.WorkoutSubida generarArchivoMapMyFitness(String tipo, Actividad modificaciones) {
        // A positive user distance replaces the parsed one; a non-positive parsed duration falls
        // back to the user's duration.
        if (modificaciones.getDistancia() > 0) {
            distanciaTotal = modificaciones.getDistancia();
        }
        if (duracionTotal <= 0) {
            duracionTotal = modificaciones.getDuracion();
        }
        String name = "";
        if(modificaciones.getTitulo() != null){
            name = modificaciones.getTitulo();
        }
        String description = "";
        if (modificaciones.getDescripcion() != null) {
            description = modificaciones.getDescripcion();
        }
        Integer tiempoEnMovimiento = modificaciones.getTiempoEnMovimiento();
        ModelsMapMyFitness.WorkoutSubida dato = new ModelsMapMyFitness.WorkoutSubida();
        dato.name = name;
        dato.notes = description;
        dato.start_datetime = CalendarUtils.formatCalendarWithTimezone(fechaInicio);
        dato.start_locale_timezone = TimeZone.getDefault().getID();
        dato.activity_type = "/v7.2/activity_type/" + tipo + "/";
        // Privacy is set only for private activities; otherwise the field keeps whatever default
        // the model gives it.
        if (modificaciones.isPrivada()) {
            dato.privacy = "/v7.2/privacy_option/0/";
        }
        dato.aggregates = new ModelsMapMyFitness.Aggregates();

        // Active time prefers a positive moving time from the user, e.g. 3300 s of movement in a
        // 3600 s workout gives active 3300 and elapsed 3600. A null or zero moving time reuses the
        // elapsed duration.
        dato.aggregates.active_time_total = tiempoEnMovimiento != null && tiempoEnMovimiento > 0 ? (double) tiempoEnMovimiento : duracionTotal;
        dato.aggregates.elapsed_time_total = duracionTotal;
        dato.aggregates.distance_total = distanciaTotal;
        // Converts kilocalories to joules at 4186.8 J per kcal, e.g. 500 kcal becomes 2,093,400 J.
        dato.aggregates.metabolic_energy_total = caloriasTotal * 4186.8;

        // Aggregates accept any non-empty list, unlike the time series below, which need more than
        // two points. The speed average stays fractional, while the cadence, heart rate and power
        // averages are rounded to whole numbers, e.g. 87.6 rpm becomes 88.0.
        if (!velocidades.isEmpty()) {
            dato.aggregates.speed_min = Collections.min(velocidades);
            dato.aggregates.speed_max = Collections.max(velocidades);
            dato.aggregates.speed_avg = calculateAverage(velocidades);
        }
        if (!cadencias.isEmpty()) {
            dato.aggregates.cadence_min = Collections.min(cadencias);
            dato.aggregates.cadence_max = Collections.max(cadencias);
            dato.aggregates.cadence_avg = (double) Math.round(calculateAverage(cadencias));
        }

        if (!corazones.isEmpty()) {
            dato.aggregates.heartrate_min = Collections.min(corazones);
            dato.aggregates.heartrate_max = Collections.max(corazones);
            dato.aggregates.heartrate_avg = (double) Math.round(calculateAverage(corazones));
        }

        if (!potencias.isEmpty()) {
            dato.aggregates.power_max = Collections.max(potencias);
            dato.aggregates.power_avg = (double) Math.round(calculateAverage(potencias));
        }

        // Heart rate totals from the parsed file, when positive, replace the values just computed
        // from the samples.
        if (mediaCorazonTotal > 0) {
            dato.aggregates.heartrate_avg = mediaCorazonTotal;
        }
        if (maximaCorazonTotal > 0) {
            dato.aggregates.heartrate_max = maximaCorazonTotal;
        }

        // Each series is built only when its list has more than two entries. It is indexed by the
        // timestamp position, so it must be at least as long as tiempos.
        if(tiempos.size() > 2){
            dato.time_series = new ModelsMapMyFitness.TimeSeries();
            if (latitudes.size() > 2) {
                dato.time_series.position = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    // Offsets are whole seconds since fechaInicio, cut by integer division, e.g.
                    // 61,999 ms becomes 61.0. A sample before fechaInicio gives a negative offset.
                    Double timestamp = (double) ((tiempos.get(i).getTimeInMillis() - fechaInicio.getTimeInMillis())/1000);
                    ModelsMapMyFitness.Position coordinate = new ModelsMapMyFitness.Position();
                    coordinate.lat = latitudes.get(i);
                    coordinate.lng = longitudes.get(i);
                    if (elevaciones.size() > 2) {
                        coordinate.elevation = elevaciones.get(i);
                    } else {
                        // Without enough elevation data each point gets 0.0 rather than null.
                        coordinate.elevation = 0.0;
                    }

                    // Position entries pair a number with an object, hence List<Object>, while the
                    // other series use List<Double> pairs.
                    List<Object> muestra = new ArrayList<>();
                    muestra.add(timestamp);
                    muestra.add(coordinate);
                    dato.time_series.position.add(muestra);
                }
            }

            if (distancias.size() > 2) {
                dato.time_series.distance = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Double timestamp = (double) ((tiempos.get(i).getTimeInMillis() - fechaInicio.getTimeInMillis())/1000);
                    List<Double> muestra = new ArrayList<>();
                    muestra.add(timestamp);
                    muestra.add(distancias.get(i));
                    dato.time_series.distance.add(muestra);
                }
            }

            if (velocidades.size() > 2) {
                dato.time_series.speed = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Double timestamp = (double) ((tiempos.get(i).getTimeInMillis() - fechaInicio.getTimeInMillis())/1000);
                    List<Double> muestra = new ArrayList<>();
                    muestra.add(timestamp);
                    muestra.add(velocidades.get(i));
                    dato.time_series.speed.add(muestra);
                }
            }

            if (corazones.size() > 2) {
                dato.time_series.heartrate = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Double timestamp = (double) ((tiempos.get(i).getTimeInMillis() - fechaInicio.getTimeInMillis())/1000);
                    List<Double> muestra = new ArrayList<>();
                    muestra.add(timestamp);
                    muestra.add(corazones.get(i));
                    dato.time_series.heartrate.add(muestra);
                }
            }

            if (cadencias.size() > 2) {
                dato.time_series.cadence = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Double timestamp = (double) ((tiempos.get(i).getTimeInMillis() - fechaInicio.getTimeInMillis())/1000);
                    List<Double> muestra = new ArrayList<>();
                    muestra.add(timestamp);
                    muestra.add(cadencias.get(i));
                    dato.time_series.cadence.add(muestra);
                }
            }

            if (potencias.size() > 2) {
                dato.time_series.power = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Double timestamp = (double) ((tiempos.get(i).getTimeInMillis() - fechaInicio.getTimeInMillis())/1000);
                    List<Double> muestra = new ArrayList<>();
                    muestra.add(timestamp);
                    muestra.add(potencias.get(i));
                    dato.time_series.power.add(muestra);
                }
            }
        }

        // time_series stays unset when there are two or fewer timestamps, and each inner series
        // stays unset when its own list is too short.
        return dato;
    }
}
