/*
 * Builds a Garmin TCX activity file from sampled series that a caller loads into the public
 * fields: each measure is a pair of arrays, times in epoch milliseconds and values, plus a start
 * time, totals and optional laps. generateTcx runs a fixed sequence: it drops out-of-order
 * samples, fits a cubic spline per series, picks one time array as the trackpoint clock, adds a
 * single lap built from the totals when none was given, and then streams the XML. Each
 * trackpoint's values are read from the splines at the clock's times, so every series is resampled
 * onto that one timeline.
 */
package com.valtaria.trackers.conversores;

import android.util.Xml;

import com.google.common.primitives.Doubles;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.math.analysis.interpolation.SplineInterpolator;
import org.apache.commons.math.analysis.polynomials.PolynomialSplineFunction;
import org.xmlpull.v1.XmlSerializer;

/**
 * Crea un archivo TCX con el formato definido por Garmin
 */
public class GeneradorTcx {

    /**
     * Laps to write, in order. When left empty, generarLap adds one running from startTime to
     * startTime plus duration; when more than one is present, each lap gets only the trackpoints
     * whose time falls inside its inclusive start-end range.
     */
    public List<Lap> laps = new ArrayList<>();

    /**
     * Datos de una vuelta de la actividad
     */
    public static class Lap {
        /**
         * Lap bounds: the start is written as the StartTime attribute, and with several laps the
         * epoch milliseconds of both bounds are compared with trackpoint times.
         */
        public Calendar fechaInicioLap;
        public Calendar fechaFinLap;
        /**
         * Totals for this lap; duration must be non-null because it is rounded unconditionally,
         * while the other fields it reads are written only when non-null.
         */
        public Stats stats;
    }

    /**
     * Almacenará las estadísticas de la actividad
     */
    public static class Stats {
        /**
         * Lap totals for the Lap header; a null field is simply left out of the output.
         */
        public Double duration;
        public Double distance;
        public Double calories;
        public Double avgSpeed;
        public Double maxSpeed;
        public Double avgHeartRate;
        public Double maxHeartRate;
        public Double avgCadence;
        public Double maxCadence;
        public Double steps;
        public Double avgPower;
        public Double maxPower;
    }

    /**
     * Matrices de asociación {@code tiempo = latitud/longitud/... }
     */
    public double[] tiemposLatitudes;
    /**
     * Each values array pairs element by element with the times array just above it, in epoch
     * milliseconds and of the same length; a null values array marks the measure as absent and it
     * is skipped everywhere.
     */
    public double[] latitudes;
    public double[] tiemposLongitudes;
    public double[] longitudes;
    public double[] tiemposAltitudes;
    public double[] altitudes;
    public double[] tiemposSpeeds;
    public double[] speeds;
    public double[] tiemposDistances;
    public double[] distances;
    public double[] tiemposHeartRates;
    public double[] heartRates;
    public double[] tiemposCadences;
    public double[] cadences;
    public double[] tiemposPowers;
    public double[] powers;

    /**
     * Splines con las funciones para obtener datos entre dos muestras
     */
    private PolynomialSplineFunction splineLatitudes;
    /**
     * Built by generarSplines only for series whose values are non-null; generateTcx reads a
     * spline only after checking those same values, so an absent series never has its null spline
     * evaluated.
     */
    private PolynomialSplineFunction splineLongitudes;
    private PolynomialSplineFunction splineAltitudes;
    private PolynomialSplineFunction splineSpeeds;
    private PolynomialSplineFunction splineDistances;
    private PolynomialSplineFunction splineHeartRates;
    private PolynomialSplineFunction splineCadences;
    private PolynomialSplineFunction splinePowers;

    /**
     * Estadísticas con la fecha de inicio, duración, distancia, calorías, velocidad, corazón...
     */
    public Calendar startTime;
    /**
     * Activity totals used by generarLap only when no lap was supplied; startTime is also written
     * as the activity Id, so it is needed in every case.
     */
    public Double duration;
    public Double distance;
    public Double calories;
    public Double maxSpeed;
    public Double avgHeartRate;
    public Double maxHeartRate;

    /**
     * Matriz de tiempos mayor. Se utilizará para generar el TCX
     */
    private double[] tiemposMayor;


    /**
     * Limpiar posibles tramos no monotonos entre el tiempo inicial y el final
     * de la matriz de tiempos
     */
    private void eliminarTiemposNoMonotonos() {
        // Each values array is filtered before its times array is replaced, because filtrarValores
        // needs the original times to decide which indexes to keep; swapping the two lines would
        // pair the values with already filtered times of a different length.
        longitudes = filtrarValores(tiemposLongitudes, longitudes);
        tiemposLongitudes = eliminarNoMonotonos(tiemposLongitudes);
        latitudes = filtrarValores(tiemposLatitudes, latitudes);
        tiemposLatitudes = eliminarNoMonotonos(tiemposLatitudes);
        altitudes = filtrarValores(tiemposAltitudes, altitudes);
        tiemposAltitudes = eliminarNoMonotonos(tiemposAltitudes);
        speeds = filtrarValores(tiemposSpeeds, speeds);
        tiemposSpeeds = eliminarNoMonotonos(tiemposSpeeds);
        distances = filtrarValores(tiemposDistances, distances);
        tiemposDistances = eliminarNoMonotonos(tiemposDistances);
        heartRates = filtrarValores(tiemposHeartRates, heartRates);
        tiemposHeartRates = eliminarNoMonotonos(tiemposHeartRates);
        cadences = filtrarValores(tiemposCadences, cadences);
        tiemposCadences = eliminarNoMonotonos(tiemposCadences);
        powers = filtrarValores(tiemposPowers, powers);
        tiemposPowers = eliminarNoMonotonos(tiemposPowers);
    }

    /**
     * Conserva solo los valores cuyos tiempos se mantienen en eliminarNoMonotonos
     */
    private double[] filtrarValores(double[] tiempos, double[] valores) {
        // Null arrays and series of zero or one sample are returned unchanged, since there is
        // nothing to compare and reading index 0 of an empty array would fail.
        if (tiempos == null || valores == null || tiempos.length <= 1) {
            return valores;
        }
        // The first sample is kept and its time becomes the reference the later ones must exceed.
        List<Double> nuevosValores = new ArrayList<>();
        nuevosValores.add(valores[0]);
        double ultimo = tiempos[0];
        for (int x = 1; x < tiempos.length; x++) {
            // A sample is kept only if its time is strictly greater than the last kept one. For
            // example, times 0, 5, 3, 4, 6 keep 0, 5, 6.
            if (tiempos[x] > ultimo) {
                nuevosValores.add(valores[x]);
                ultimo = tiempos[x];
            }
        }
        // The result is strictly increasing in time, which the spline interpolator requires of its
        // abscissae.
        return Doubles.toArray(nuevosValores);
    }

    /**
     * Este método elimina los tramos no monotonos de la matriz de tiempos
     * asociado a un valor (longitud, latitud, ...)
     *
     * @param tiempos Matriz de tiempos a limpiar
     * @return Los tiempos sin problemas
     */
    private double[] eliminarNoMonotonos(double[] tiempos) {
        // The times are kept by the same rule that filtrarValores applies to their values.
        return filtrarValores(tiempos, tiempos);
    }

    /**
     * Este método generará los splines para cada uno de los datos existentes
     */
    private void generarSplines() {
        // Generar interpolador
        SplineInterpolator splineInterpolator = new SplineInterpolator();
        // Crear splines de tramos
        if (longitudes != null) {
            // The interpolator needs strictly increasing times of the same length as the values,
            // which the filtering step provides; each spline is defined only between its first and
            // last time, hence the isEnRango check before every evaluation.
            splineLongitudes = splineInterpolator.interpolate(tiemposLongitudes, longitudes);
        }
        if (latitudes != null) {
            splineLatitudes = splineInterpolator.interpolate(tiemposLatitudes, latitudes);
        }
        if (altitudes != null) {
            splineAltitudes = splineInterpolator.interpolate(tiemposAltitudes, altitudes);
        }
        if (speeds != null) {
            splineSpeeds = splineInterpolator.interpolate(tiemposSpeeds, speeds);
        }
        if (distances != null) {
            splineDistances = splineInterpolator.interpolate(tiemposDistances, distances);
        }
        if (heartRates != null) {
            splineHeartRates = splineInterpolator.interpolate(tiemposHeartRates, heartRates);
        }
        if (cadences != null) {
            splineCadences = splineInterpolator.interpolate(tiemposCadences, cadences);
        }
        if (powers != null) {
            splinePowers = splineInterpolator.interpolate(tiemposPowers, powers);
        }

    }

    /**
     * Este método elige como matriz de tiempos mayor la primera no nula
     * (longitudes, distancias, velocidades, corazón)
     */
    private void calcularMayor() {
        // Priority is longitude, then distance, then speed, then heart rate: each call keeps an
        // array already chosen, so the first non-null one wins. It runs after filtering, so the
        // clock is the filtered array; if all four are null no Track is written.
        esMayor(tiemposLongitudes);
        esMayor(tiemposDistances);
        esMayor(tiemposSpeeds);
        esMayor(tiemposHeartRates);
    }

    /**
     * Assigns only while nothing has been chosen, which is what gives the call order in
     * calcularMayor its precedence.
     */
    private void esMayor(double[] nuevoArray) {
        if (nuevoArray != null && tiemposMayor == null) {
            tiemposMayor = nuevoArray;
        }
    }

    /**
     * Si la actividad no contiene Vueltas se creará una
     */
    private void generarLap() {
        // Acts only when the caller supplied no laps; startTime and duration must then be
        // non-null, since the end date is derived from both.
        if (laps.isEmpty()) {
            Lap lap = new Lap();

            lap.fechaInicioLap = startTime;
            // The end is a clone so that adding the duration does not move startTime, which the
            // lap start shares by reference.
            lap.fechaFinLap = (Calendar) startTime.clone();
            // Duration is in seconds and rounded to whole seconds: 1805.6 gives an end 1806 s
            // after the start.
            lap.fechaFinLap.add(Calendar.SECOND, (int) Math.round(duration));

            // Only the totals held on the class are copied; the remaining Stats fields stay null
            // and are not written.
            lap.stats = new Stats();
            lap.stats.duration = duration;
            lap.stats.distance = distance;
            lap.stats.calories = calories;
            lap.stats.avgHeartRate = avgHeartRate;
            lap.stats.maxHeartRate = maxHeartRate;
            lap.stats.maxSpeed = maxSpeed;

            laps.add(lap);
        }
    }

    /**
     * @param archivoSalida El archivo de salida donde se guardará el TCX
     * @throws Exception Si ocurre algún problema con el serializado
     */
    public void generateTcx(File archivoSalida) throws Exception {

        // Eliminar tramos con problemas
        eliminarTiemposNoMonotonos();
        // Generar funciones
        generarSplines();
        // Calcular el mayor
        calcularMayor();
        // Crear vuelta si es necesario
        generarLap();

        // Formateador de los puntos de la actividad
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        // Times are formatted in UTC with a literal Z and no fraction, so a sample at 12:00:01.500
        // prints as 12:00:01Z.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The preparation calls above depend on their order: the splines need filtered times, the
        // clock is taken from the filtered arrays, and the default lap must exist before the lap
        // loop below.
        XmlSerializer xmlSerializer = Xml.newSerializer();
        // Opened in overwrite mode, so any earlier content of archivoSalida is replaced.
        FileWriter writer = new FileWriter(archivoSalida, false);
        xmlSerializer.setOutput(writer);

        // Indentar el documento
        xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
        xmlSerializer.startDocument("UTF-8", false);
        // The root declares the default TCX namespace and the ns3 prefix used later for the speed
        // and power extension elements; the declarations are written as plain attributes with an
        // empty namespace argument.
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
        xmlSerializer.startTag("", "Id");
        // The activity Id is the start time, so startTime is required even when laps were
        // supplied.
        xmlSerializer.text(simpleDateFormat.format(startTime.getTime()));
        xmlSerializer.endTag("", "Id");

        // Each lap writes its own header from its Stats and then, if a clock exists, its own Track
        // of resampled points.
        for (Lap lap : laps) {
            xmlSerializer.startTag("", "Lap");
            xmlSerializer.attribute("", "StartTime", simpleDateFormat.format(lap.fechaInicioLap.getTime()));
            xmlSerializer.startTag("", "TotalTimeSeconds");
            // Duration is unboxed and rounded to whole seconds, so it must be set on every lap.
            xmlSerializer.text("" + Math.round(lap.stats.duration));
            xmlSerializer.endTag("", "TotalTimeSeconds");
            if (lap.stats.distance != null) {
                xmlSerializer.startTag("", "DistanceMeters");
                xmlSerializer.text("" + lap.stats.distance);
                xmlSerializer.endTag("", "DistanceMeters");
            }
            if (lap.stats.calories != null) {
                xmlSerializer.startTag("", "Calories");
                // Calories and heart rates are rounded to integers, while distance and speed keep
                // Java's default double text.
                xmlSerializer.text("" + Math.round(lap.stats.calories));
                xmlSerializer.endTag("", "Calories");
            }
            if (lap.stats.maxSpeed != null) {
                xmlSerializer.startTag("", "MaximumSpeed");
                xmlSerializer.text("" + lap.stats.maxSpeed);
                xmlSerializer.endTag("", "MaximumSpeed");
            }
            if (lap.stats.avgHeartRate != null) {
                xmlSerializer.startTag("", "AverageHeartRateBpm");
                xmlSerializer.startTag("", "Value");
                xmlSerializer.text("" + Math.round(lap.stats.avgHeartRate));
                xmlSerializer.endTag("", "Value");
                xmlSerializer.endTag("", "AverageHeartRateBpm");
            }

            if (lap.stats.maxHeartRate != null) {
                xmlSerializer.startTag("", "MaximumHeartRateBpm");
                xmlSerializer.startTag("", "Value");
                xmlSerializer.text("" + Math.round(lap.stats.maxHeartRate));
                xmlSerializer.endTag("", "Value");
                xmlSerializer.endTag("", "MaximumHeartRateBpm");
            }
            xmlSerializer.startTag("", "Intensity");
            xmlSerializer.text("Active");
            xmlSerializer.endTag("", "Intensity");

            xmlSerializer.startTag("", "TriggerMethod");
            xmlSerializer.text("Manual");
            xmlSerializer.endTag("", "TriggerMethod");

            // Without a clock array there is nothing to resample, so the lap gets no Track.
            if (tiemposMayor != null) {
                xmlSerializer.startTag("", "Track");

                // Highest distance written so far in this lap, used to keep DistanceMeters from
                // going backwards; it restarts at zero for each lap.
                double distanciaActual = 0;
                for (int x = 0; x < tiemposMayor.length; x++) {
                    // With a single lap every clock time is written regardless of the lap dates;
                    // with several, a point is written for each lap whose inclusive range holds
                    // it, so a time equal to one lap's end and the next lap's start appears in
                    // both.
                    if ((laps.size() == 1) || (tiemposMayor[x] >= lap.fechaInicioLap.getTimeInMillis()
                            && tiemposMayor[x] <= lap.fechaFinLap.getTimeInMillis())) {
                        xmlSerializer.startTag("", "Trackpoint");
                        if (tiemposMayor != null) {
                            xmlSerializer.startTag("", "Time");
                            // Clock values are epoch milliseconds, truncated to long before
                            // formatting.
                            xmlSerializer.text(simpleDateFormat.format(new Date((long) tiemposMayor[x])));
                            xmlSerializer.endTag("", "Time");
                        }

                        // Both coordinates are emitted together under the longitude series' range
                        // check, each from its own spline at the clock time.
                        if (longitudes != null && isEnRango(tiemposLongitudes, x)) {
                            xmlSerializer.startTag("", "Position");
                            xmlSerializer.startTag("", "LatitudeDegrees");
                            xmlSerializer.text("" + splineLatitudes.value(tiemposMayor[x]));
                            xmlSerializer.endTag("", "LatitudeDegrees");
                            xmlSerializer.startTag("", "LongitudeDegrees");
                            xmlSerializer.text("" + splineLongitudes.value(tiemposMayor[x]));
                            xmlSerializer.endTag("", "LongitudeDegrees");
                            xmlSerializer.endTag("", "Position");
                        }
                        if (altitudes != null && isEnRango(tiemposAltitudes, x)) {
                            xmlSerializer.startTag("", "AltitudeMeters");
                            xmlSerializer.text("" + splineAltitudes.value(tiemposMayor[x]));
                            xmlSerializer.endTag("", "AltitudeMeters");
                        }
                        if (distances != null && isEnRango(tiemposDistances, x)) {
                            xmlSerializer.startTag("", "DistanceMeters");
                            double dist = splineDistances.value(tiemposMayor[x]);
                            // Spline interpolation can dip between samples; clamping to the
                            // previous value keeps the distance non-decreasing, so interpolated
                            // 100.0, 99.6, 101.2 are written as 100.0, 100.0, 101.2.
                            if (dist < distanciaActual) {
                                dist = distanciaActual;
                            }
                            distanciaActual = dist;
                            xmlSerializer.text("" + dist);
                            xmlSerializer.endTag("", "DistanceMeters");
                        }
                        if (heartRates != null && isEnRango(tiemposHeartRates, x)) {
                            xmlSerializer.startTag("", "HeartRateBpm");
                            xmlSerializer.startTag("", "Value");
                            xmlSerializer.text("" + Math.round(splineHeartRates.value(tiemposMayor[x])));
                            xmlSerializer.endTag("", "Value");
                            xmlSerializer.endTag("", "HeartRateBpm");
                        }
                        if (cadences != null && isEnRango(tiemposCadences, x)) {
                            xmlSerializer.startTag("", "Cadence");
                            xmlSerializer.text("" + Math.round(splineCadences.value(tiemposMayor[x])));
                            xmlSerializer.endTag("", "Cadence");
                        }
                        // The Extensions wrapper opens only when speed or power will actually be
                        // written, so no empty TPX element appears.
                        if ((speeds != null && isEnRango(tiemposSpeeds, x)) || (powers != null && isEnRango(tiemposPowers, x))) {
                            xmlSerializer.startTag("", "Extensions");
                            xmlSerializer.startTag("", "ns3:TPX");
                            if (speeds != null && isEnRango(tiemposSpeeds, x)) {
                                xmlSerializer.startTag("", "ns3:Speed");
                                // A negative interpolated speed, possible where the spline
                                // undershoots near zero, is written as 0: -0.3 gives 0.0.
                                xmlSerializer.text("" + (splineSpeeds.value(tiemposMayor[x]) > 0 ? splineSpeeds.value(tiemposMayor[x]) : 0) + "");
                                xmlSerializer.endTag("", "ns3:Speed");
                            }
                            if (powers != null && isEnRango(tiemposPowers, x)) {
                                xmlSerializer.startTag("", "ns3:Watts");
                                // Power is rounded to whole watts.
                                xmlSerializer.text("" + Math.round(splinePowers.value(tiemposMayor[x])));
                                xmlSerializer.endTag("", "ns3:Watts");
                            }
                            xmlSerializer.endTag("", "ns3:TPX");
                            xmlSerializer.endTag("", "Extensions");
                        }

                        xmlSerializer.endTag("", "Trackpoint");
                    }
                }
                xmlSerializer.endTag("", "Track");
            }
            xmlSerializer.endTag("", "Lap");
        }
        xmlSerializer.endTag("", "Activity");

        xmlSerializer.endTag("", "Activities");
        xmlSerializer.endTag("", "TrainingCenterDatabase");
        xmlSerializer.endDocument();
        // Closing the writer flushes the output to the file; it is reached only if every step
        // above succeeded.
        writer.close();

    }

    /**
     * Este método comprueba si el tiempo actual está dentro del rango de la matriz de tiempos
     *
     * @param matrizTiempo  Matriz de tiempos donde se validará si esta en rango
     * @param posicionTiempo Posición del tiempo a validar
     * @return Si el tiempo está en rango o no
     */
    private boolean isEnRango(double[] matrizTiempo, int posicionTiempo) {
        // posicionTiempo indexes the clock array, not matrizTiempo: the clock time there is tested
        // against the first and last times of the given series, which are its minimum and maximum
        // because the series is strictly increasing. A heart-rate series spanning 1000 to 9000 ms
        // covers a clock time of 5000 but not 9500.
        double tiempo = tiemposMayor[posicionTiempo];
        return tiempo >= matrizTiempo[0]
                && tiempo <= matrizTiempo[matrizTiempo.length - 1];
    }

}
