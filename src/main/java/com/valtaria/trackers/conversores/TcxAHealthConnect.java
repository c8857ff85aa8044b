/*
 * Turns a TCX file into a list of Health Connect records ready to be written. The public method
 * first runs the inherited steps on the file (generarArrays, then calcularVelocidades and
 * calcularDesniveles) and applies optional user overrides; the private builder then reads the
 * inherited per-point lists and totals. The builder puts one ExerciseSessionRecord first, carrying
 * the GPS route when there are enough points. Only when more than two timestamps exist can it add
 * speed, heart rate, cadence, power, distance and calorie records, each lying inside the session's
 * time range. Every record gets its metadata from HealthConnect.generateMetadata, given the record
 * class and a start instant.
 */
package com.valtaria.trackers.conversores;

import android.content.Context;

import androidx.health.connect.client.records.CyclingPedalingCadenceRecord;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.PowerRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.units.Energy;
import androidx.health.connect.client.units.Length;
import androidx.health.connect.client.units.Power;
import androidx.health.connect.client.units.Velocity;

import com.valtaria.trackers.HealthConnect;
import com.valtaria.trackers.commons.Actividad;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class TcxAHealthConnect extends TcxAOtroGenerico {

    /**
     * Handed to HealthConnect.generateMetadata for every record built here.
     */
    private final Context _context;

    public TcxAHealthConnect(Context context) {
        _context = context;
    }

    /**
     * The three inherited steps run before the builder reads inherited state such as tiempos,
     * distanciaTotal and fechaInicio. A null modificaciones, or a null title or description inside
     * it, leaves empty strings.
     */
    public List<Record> generarActividadHealthConnect(File tcx, Actividad modificaciones, String tipo) throws Exception {
        generarArrays(tcx);
        calcularVelocidades();
        calcularDesniveles();
        String title = "";
        String description = "";
        Double distance = null;
        if(modificaciones != null){
            if(modificaciones.getTitulo() != null){
                title = modificaciones.getTitulo();
            }
            if(modificaciones.getDescripcion() != null){
                description = modificaciones.getDescripcion();
            }
            // Unlike title and description, the distance may stay null; the builder keeps the
            // parsed total for null or non-positive values.
            distance = modificaciones.getDistancia();
        }

        return generarActividadHealthConnect(
                tipo,
                title,
                description,
                distance
        );
    }

    /**
     * Mutates inherited state as it goes (distanciaTotal, duracionTotal, fechaInicio). tipo must
     * parse as an int, or Integer.parseInt throws NumberFormatException when the session is built.
     */
    private List<Record> generarActividadHealthConnect(String tipo, String titulo, String descripcion, Double distancia) {
        if (distancia != null && distancia > 0) {
            distanciaTotal = distancia;
        }
        // A non-positive duration becomes one second, so the fallback end time below is later than
        // the start; e.g. duracionTotal 0 gives end = start + 1000 ms.
        if (duracionTotal <= 0) {
            duracionTotal = 1;
        }
        Calendar endTime;
        // With more than two timestamps the samples define the range: the start is pulled back to
        // the first sample if it was later, and the end is the last sample. The clones keep
        // fechaInicio and endTime from sharing Calendar objects with the list.
        if (tiempos.size() > 2) {
            if (fechaInicio.after(tiempos.get(0))) {
                fechaInicio = (Calendar) tiempos.get(0).clone();
            }
            endTime = (Calendar) tiempos.get(tiempos.size() - 1).clone();
        } else {
            // With two or fewer samples the end is the start plus duracionTotal seconds, e.g. 90
            // gives start + 90,000 ms.
            endTime = Calendar.getInstance();
            endTime.setTimeInMillis(fechaInicio.getTimeInMillis() + ( (long) duracionTotal) * 1000L);
        }

        // Configurar zonas (offset actual del dispositivo)
        java.time.ZonedDateTime zonedDateTime = java.time.ZonedDateTime.now();
        // Both offsets come from the device's current moment, not from the activity's own dates,
        // so start and end always share one offset.
        java.time.ZoneOffset zoneOffsetStart = zonedDateTime.getOffset();
        java.time.ZoneOffset zoneOffsetEnd = zonedDateTime.getOffset();

        // Lista para ir juntando todos los registros (Record)
        List<Record> records = new ArrayList<>();

        // Generar el Exercise Route si hay datos GPS
        ExerciseRoute exerciseRoute = null;
        // The loop indexes latitudes, longitudes and elevaciones by the timestamp index, so those
        // lists must be at least as long as tiempos.
        if (tiempos.size() > 2
                && longitudes.size() > 2
                && latitudes.size() > 2) {
            List<ExerciseRoute.Location> locations = new ArrayList<>();
            for (int i = 0; i < tiempos.size(); i++) {
                Calendar instante = tiempos.get(i);
                ExerciseRoute.Location location = null;
                Length altitud = null;
                // Altitude is attached only when the elevation list has more than two values;
                // otherwise each point's altitude stays null.
                if (elevaciones.size() > 2) {
                    altitud = Length.meters(elevaciones.get(i));
                }

                // The constructor's argument order is time, latitude, longitude. The values are
                // narrowed from double to float.
                location = new ExerciseRoute.Location(instante.toInstant(), latitudes.get(i).floatValue(), longitudes.get(i).floatValue(), null, null, altitud);
                locations.add(location);
            }
            // When the guard fails, exerciseRoute stays null and the session is written without a
            // route.
            exerciseRoute = new ExerciseRoute(locations);
        }

        // Crear el ExerciseSessionRecord (obligatorio)
        //    Este registro es el "marco" principal donde cae todo lo demás
        ExerciseSessionRecord exerciseSession = new ExerciseSessionRecord(
                fechaInicio.toInstant(),
                zoneOffsetStart,
                endTime.toInstant().plusMillis(1),
                zoneOffsetEnd,
                HealthConnect.generateMetadata(_context, ExerciseSessionRecord.class, fechaInicio.toInstant()),
                Integer.parseInt(tipo),
                titulo,
                descripcion,
                Collections.emptyList(),  // segments
                Collections.emptyList(),  // laps
                exerciseRoute            // route (puede ser null)
        );
        // The session's end was set 1 ms past endTime, so it stays strictly after the start even
        // when start and end coincide, and it still covers every record below that ends at
        // endTime.
        records.add(exerciseSession);

        // Velocidad (SpeedRecord)
        if (tiempos.size() > 2) {
            // Everything from here through the calories record is skipped when there are two or
            // fewer timestamps, so such activities yield only the session record. Each sample list
            // is indexed by the timestamp position, so it must be at least as long as tiempos.
            if (velocidades.size() > 2) {
                List<SpeedRecord.Sample> speedList = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Calendar instante = tiempos.get(i);
                    // Negative speeds are clamped to 0, e.g. -0.3 becomes 0.0 m/s.
                    Velocity velMs = Velocity.metersPerSecond(Math.max(0, velocidades.get(i))); // metros/segundo
                    SpeedRecord.Sample sample = new SpeedRecord.Sample(instante.toInstant(), velMs);
                    speedList.add(sample);
                }
                SpeedRecord speedRecord = new SpeedRecord(
                        fechaInicio.toInstant(),
                        zoneOffsetStart,
                        endTime.toInstant(),
                        zoneOffsetEnd,
                        speedList,
                        HealthConnect.generateMetadata(_context, SpeedRecord.class, fechaInicio.toInstant())
                );
                records.add(speedRecord);
            }

            // Frecuencia cardiaca (HeartRateRecord)
            if (corazones.size() > 2) {
                List<HeartRateRecord.Sample> heartRates = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Calendar instante = tiempos.get(i);
                    // longValue truncates toward zero before clamping, so 142.9 becomes 142 bpm
                    // and -5.0 becomes 0.
                    long bpm = Math.max(0L, corazones.get(i).longValue());
                    HeartRateRecord.Sample hrSample = new HeartRateRecord.Sample(instante.toInstant(), bpm);
                    heartRates.add(hrSample);
                }
                HeartRateRecord hrRecord = new HeartRateRecord(
                        fechaInicio.toInstant(),
                        zoneOffsetStart,
                        endTime.toInstant(),
                        zoneOffsetEnd,
                        heartRates,
                        HealthConnect.generateMetadata(_context, HeartRateRecord.class, fechaInicio.toInstant())
                );
                records.add(hrRecord);
            }

            // RPM (CyclingPedalingCadenceRecord)
            if (cadencias.size() > 2) {
                List<CyclingPedalingCadenceRecord.Sample> cadenceList = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Calendar instante = tiempos.get(i);
                    // Cadence samples are clamped the same way but keep their fraction, e.g. 85.5
                    // rpm stays 85.5.
                    double rpm = Math.max(0, cadencias.get(i));
                    CyclingPedalingCadenceRecord.Sample cadenceSample =
                            new CyclingPedalingCadenceRecord.Sample(instante.toInstant(), rpm);
                    cadenceList.add(cadenceSample);
                }
                CyclingPedalingCadenceRecord cadenceRecord = new CyclingPedalingCadenceRecord(
                        fechaInicio.toInstant(),
                        zoneOffsetStart,
                        endTime.toInstant(),
                        zoneOffsetEnd,
                        cadenceList,
                        HealthConnect.generateMetadata(_context, CyclingPedalingCadenceRecord.class, fechaInicio.toInstant())
                );
                records.add(cadenceRecord);
            }

            // Power samples follow the same pattern: one sample per timestamp, negatives clamped
            // to 0, in watts.
            if (potencias.size() > 2) {
                List<PowerRecord.Sample> powerList = new ArrayList<>();
                for (int i = 0; i < tiempos.size(); i++) {
                    Calendar instante = tiempos.get(i);
                    double power = Math.max(0, potencias.get(i));
                    PowerRecord.Sample powerSample = new PowerRecord.Sample(instante.toInstant(), Power.watts(power));
                    powerList.add(powerSample);
                }
                PowerRecord powerRecord = new PowerRecord(
                        fechaInicio.toInstant(),
                        zoneOffsetStart,
                        endTime.toInstant(),
                        zoneOffsetEnd,
                        powerList,
                        HealthConnect.generateMetadata(_context, PowerRecord.class, fechaInicio.toInstant())
                );
                records.add(powerRecord);
            }

            // Distancia (DistanceRecord)
            //    Con el array de distancias se genera un DistanceRecord por cada tramo;
            //    sin él, uno solo con la distanciaTotal en el rango global.
            if (distancias.size() > 2) {
                // Each segment record spans two consecutive timestamps and holds the rise in the
                // cumulative distance, with drops clamped to 0, giving tiempos.size() - 1 records.
                // distanciaAnterior is the running sum of emitted segments, so distancias [0, 5,
                // 12, 10] gives segments 5, 7 and 0 and the sum stays 12. distancias.get(0) is not
                // used as a base, so a list starting at 3 folds those 3 m into the first segment.
                // This branch ignores distanciaTotal, including a user override.
                double distanciaAnterior = 0.0;
                for (int i = 1; i < tiempos.size(); i++) {
                    Calendar instanteAnterior = tiempos.get(i-1);
                    Calendar instanteActual = tiempos.get(i);
                    double dif = distancias.get(i) - distanciaAnterior;
                    if (dif < 0) {
                        dif = 0;
                    }
                    DistanceRecord distanceRecord = new DistanceRecord(
                            instanteAnterior.toInstant(),
                            zoneOffsetStart,
                            instanteActual.toInstant(),
                            zoneOffsetEnd,
                            Length.meters(dif),
                            HealthConnect.generateMetadata(_context, DistanceRecord.class, instanteAnterior.toInstant())
                    );
                    distanciaAnterior += dif;
                    records.add(distanceRecord);
                }
            } else {
                // Without a usable distance list, one record covers the whole range with
                // distanciaTotal, which holds the user's distance when a positive one was given.
                DistanceRecord distanceRecord = new DistanceRecord(
                        fechaInicio.toInstant(),
                        zoneOffsetStart,
                        endTime.toInstant(),
                        zoneOffsetEnd,
                        Length.meters(distanciaTotal),
                        HealthConnect.generateMetadata(_context, DistanceRecord.class, fechaInicio.toInstant())
                );
                records.add(distanceRecord);
            }

            // Calorías (TotalCaloriesBurnedRecord)
            //    Se añaden como un único total
            if (caloriasTotal > 0) {
                // Calories are written only when positive, and are taken as kilocalories.
                TotalCaloriesBurnedRecord caloriesBurnedRecord = new TotalCaloriesBurnedRecord(
                        fechaInicio.toInstant(),
                        zoneOffsetStart,
                        endTime.toInstant(),
                        zoneOffsetEnd,
                        Energy.kilocalories(caloriasTotal),
                        HealthConnect.generateMetadata(_context, TotalCaloriesBurnedRecord.class, fechaInicio.toInstant())
                );
                records.add(caloriesBurnedRecord);
            }
        }

        // The session record comes first, followed by whichever optional records passed their
        // checks, in the order built above.
        return records;
    }
}
