/*
 * Connects the tracker framework to Health Connect: it lists exercise sessions and exports them as
 * TCX or GPX files, imports TCX or GPX activities as Health Connect records, and reads and writes
 * the latest weight with body-composition values. The five data operations (listing, download,
 * upload, weight read and weight write) each refresh the granted-permission set from the
 * PermisosHealtConnect helper. Each of them sets the inherited error code and returns early when
 * the needed permission is absent. The helper must be set before any of these run. Every client
 * call is asynchronous and is made blocking by a one-permit semaphore that the callback releases
 * and the caller takes back within ten seconds. Exported sessions flow from readRecord,
 * readRecords and getAgregados into rellenarArrays, which fills a GeneradorTcx before the file is
 * written.
 */
package com.valtaria.trackers;

import android.content.Context;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord;
import androidx.health.connect.client.records.BasalMetabolicRateRecord;
import androidx.health.connect.client.records.BodyFatRecord;
import androidx.health.connect.client.records.BodyWaterMassRecord;
import androidx.health.connect.client.records.BoneMassRecord;
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.records.ExerciseRouteResult;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.PowerRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.StepsCadenceRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.WeightRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;
import androidx.health.connect.client.units.Energy;
import androidx.health.connect.client.units.Length;
import androidx.health.connect.client.units.Mass;
import androidx.health.connect.client.units.Percentage;
import androidx.health.connect.client.units.Power;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.reflect.TypeToken;
import com.valtaria.R;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxAHealthConnect;
import com.valtaria.trackers.deportes.DeportesHealthConnect;
import com.valtaria.trackers.models.ModelsHealthConnect;
import com.valtaria.trackers.permisos.PermisosHealtConnect;
import com.valtaria.utils.KotlinUtils;
import com.valtaria.utils.TiendaUtils;

import java.io.File;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class HealthConnect extends Tracker {

    /**
     * Granted permission strings, replaced by each data operation from the helper. The set starts
     * empty, so every check fails until a refresh. A null set also counts as no permission.
     */
    private Set<String> permisos = Collections.emptySet();
    /**
     * Source of both the permission set and the client; it must be set through the setter before
     * any data operation or client call dereferences it.
     */
    private PermisosHealtConnect permisosHealtConnect;

    /**
     * Runs the base initialisation, then sets the inherited usuario field from a fixed string
     * resource.
     */
    public void init() {
        super.init();
        usuario = contexto.getString(R.string.usuario_health_connect);
    }

    public void setPermisosHealthConnect(PermisosHealtConnect permisosHealtConnect) {
        this.permisosHealtConnect = permisosHealtConnect;
    }

    /**
     * The client is fetched from the helper on each call instead of being cached here.
     */
    private HealthConnectClient getClient() {
        return permisosHealtConnect.getHealthConnectClient();
    }

    /**
     * Refreshes the user label and permissions. In the import scenario with session read access,
     * it preloads actividades with every session as a TCX entry, and subirActividad later checks
     * that list for duplicates. Without that access actividades is left untouched and no error is
     * set.
     */
    public void iniciarSesion() throws Exception {
        usuario = contexto.getString(R.string.usuario_health_connect);
        permisos = permisosHealtConnect.getPermisos();

        if (escenario == ESCENARIO_IMPORTACION &&
                hasReadPermission(ExerciseSessionRecord.class)) {
            actividades = obtenerActividades(Integer.MAX_VALUE, "tcx", null, null);
        }
    }

    /**
     * Lists the exercise sessions in the range before now as Actividad entries without downloading
     * their data. Returns null after setting the read-permission error when sessions cannot be
     * read.
     */
    public ArrayList<Actividad> obtenerActividades(int maximo, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        permisos = permisosHealtConnect.getPermisos();

        if (!hasReadPermission(ExerciseSessionRecord.class)) {
            error = ErrorTracker.ERROR_PERMISO_LECTURA_ACTIVIDADES;
            return null;
        }

        ArrayList<Actividad> actividades = new ArrayList<>();

        // orderASC false asks for descending time order; the list is sorted again below anyway.
        List<ExerciseSessionRecord> sessions = readRecords(ExerciseSessionRecord.class,
                TimeRangeFilter.before(Instant.now()), false);
        for (ExerciseSessionRecord session : sessions) {
            String id = session.getMetadata().getId();
            // Start and end are converted with their own zone offsets, so the Calendar carries the
            // session's local zone, which becomes the activity time zone.
            Calendar fecha = GregorianCalendar.from(ZonedDateTime.ofInstant(session.getStartTime(), session.getStartZoneOffset()));
            // Duration in whole seconds, truncated by long division; e.g. 10:00:00.000 to
            // 10:45:30.500 is 2730500 ms, giving 2730.
            long duracion = (GregorianCalendar.from(ZonedDateTime.ofInstant(session.getEndTime(), session.getEndZoneOffset())).getTimeInMillis() - fecha.getTimeInMillis()) / 1000;
            // The exercise type becomes a numeric string so getDeporte can parse and map it,
            // falling back to 22 when it has no mapping.
            int deporte = getDeporte("" + session.getExerciseType());
            // Blank or whitespace-only titles and notes become null rather than empty strings.
            String nombre = (session.getTitle() != null && !session.getTitle().trim().isEmpty() ?
                    session.getTitle() : null);
            String comentarios = (session.getNotes() != null && !session.getNotes().trim().isEmpty() ?
                    session.getNotes() : null);
            Actividad actividad = new Actividad(-1, this, id, deporte, fecha, fecha.getTimeZone(),
                    false, false, tipoArchivo, nombre, comentarios);
            actividad.setDuracion((int) duracion);
            actividades.add(actividad);
        }
        // Sorting by Actividad's natural order and then reversing gives the reverse of that order,
        // whatever order the records were read in.
        Collections.sort(actividades);
        Collections.reverse(actividades);

        return actividades;
    }

    public void bajarActividad(Actividad actividad) throws Exception {
        permisos = permisosHealtConnect.getPermisos();
        if (!hasReadPermission(ExerciseSessionRecord.class)) {
            error = ErrorTracker.ERROR_PERMISO_LECTURA_ACTIVIDADES;
            return;
        }

        File destino = actividad.getArchivoActividad();
        String tipoArchivo = actividad.getTipoArchivo();

        GeneradorTcx generadorTcx = new GeneradorTcx();
        // Reads the session by its Health Connect id together with its route. If the session
        // cannot be read, nothing is written and no error is set.
        ModelsHealthConnect.Exercise exercise = getExercise(actividad.getIdTracker());
        if (exercise != null) {
            ExerciseSessionRecord exerciseSessionRecord = exercise.exerciseSessionRecord;
            ExerciseRoute exerciseRoute = exercise.exerciseRoute;
            // All detail records and aggregates are limited to the session's start-to-end window.
            TimeRangeFilter timeRangeFilter = TimeRangeFilter.between(exerciseSessionRecord.getStartTime(),
                    exerciseSessionRecord.getEndTime());

            Map<Class<? extends Record>, List<? extends Record>> records = new HashMap<>();
            // Records are read oldest first, which matters because rellenarArrays drops any sample
            // whose time is not after the last kept one. A type without read permission yields an
            // empty list.
            records.put(SpeedRecord.class, readRecords(SpeedRecord.class, timeRangeFilter, true));
            records.put(DistanceRecord.class, readRecords(DistanceRecord.class, timeRangeFilter, true));
            records.put(HeartRateRecord.class, readRecords(HeartRateRecord.class, timeRangeFilter, true));
            records.put(StepsCadenceRecord.class, readRecords(StepsCadenceRecord.class, timeRangeFilter, true));
            records.put(CyclingPedalingCadenceRecord.class, readRecords(CyclingPedalingCadenceRecord.class, timeRangeFilter, true));
            records.put(PowerRecord.class, readRecords(PowerRecord.class, timeRangeFilter, true));

            // getAgregados drops metrics whose record type cannot be read and returns null if none
            // remain, a case rellenarArrays tolerates.
            rellenarArrays(generadorTcx, exerciseSessionRecord, exerciseRoute, records, actividad,
                    getAgregados(timeRangeFilter, Map.of(
                            HeartRateRecord.class, Set.of(HeartRateRecord.BPM_MAX, HeartRateRecord.BPM_AVG),
                            DistanceRecord.class, Set.of(DistanceRecord.DISTANCE_TOTAL),
                            ActiveCaloriesBurnedRecord.class, Set.of(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL),
                            TotalCaloriesBurnedRecord.class, Set.of(TotalCaloriesBurnedRecord.ENERGY_TOTAL)
                    )));
            // Any file type other than tcx or gpx leaves the destination unwritten.
            if (tipoArchivo.equals("tcx")) {
                generadorTcx.generateTcx(destino);
            } else if (tipoArchivo.equals("gpx")) {
                // GPX is made by writing aux.tcx next to the destination and converting it. If
                // generateGpx throws, the delete is skipped and aux.tcx remains.
                File aux = new File(destino.getParent(), "aux.tcx");
                generadorTcx.generateTcx(aux);
                TcxAGpx conversor = new TcxAGpx();
                conversor.generateGpx(aux, destino);
                aux.delete();
            }
        }
    }

    /**
     * Imports a local activity file by converting it into Health Connect records. The first record
     * is inserted alone to learn its new id, and the rest follow in one insertRecords call.
     * Returns a new Actividad for the stored copy. Returns null with an error code on missing
     * permission or a duplicate, and null without an error when the first insert yields no id.
     */
    public Actividad subirActividad(Actividad actividad) throws Exception {
        permisos = permisosHealtConnect.getPermisos();
        if (!hasWritePermission(ExerciseSessionRecord.class)) {
            error = ErrorTracker.ERROR_PERMISO_ESCRITURA_ACTIVIDADES;
            return null;
        }

        // Maps the app sport code to a Health Connect exercise type string; unmapped codes become
        // "0".
        String deporte = getDeporteInverso(actividad.getDeporte());

        File archivo = actividad.getArchivoActividad();
        // GPX input is first converted into aux.tcx beside the original, using the activity's
        // calories, so the record builder only reads TCX.
        File tmpFile = new File(archivo.getParent(), "aux.tcx");
        if (archivo.getName().endsWith(".gpx")) {
            // Convertir a tcx
            GpxToTcx gpxToTcx = new GpxToTcx();
            gpxToTcx.generateTcx(archivo, tmpFile, actividad.getCalorias());
            archivo = tmpFile;
        }

        TcxAHealthConnect tcxAHealthConnect = new TcxAHealthConnect(contexto);
        // The list must hold at least one record, since its first element is inserted on its own
        // below; an empty list would throw IndexOutOfBoundsException.
        List<Record> registros = tcxAHealthConnect.generarActividadHealthConnect(
                archivo, actividad, deporte);

        // Inserting the first record alone makes the response's first id belong to that record.
        InsertRecordsResponse response = insertRecords(Collections.singletonList(registros.get(0)));

        // CollectionUtils.isEmpty covers both a null and an empty id list.
        if (response != null && !CollectionUtils.isEmpty(response.getRecordIdsList())) {
            String idCreado = response.getRecordIdsList().get(0);
            // Removing the inserted record keeps the second insert from sending it again.
            registros.remove(0);

            // The id returned for the first record is compared with the ids of activities loaded
            // earlier into actividades. A match stops here, before the remaining records are
            // inserted.
            if (actividades != null && actividades.stream().anyMatch(a ->
                    a.getIdTracker().equals(response.getRecordIdsList().get(0)))) {
                error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
                return null;
            }

            insertRecords(registros);

            // Converting the exercise type string back gives the sport code stored in the new
            // Actividad, or 22 when the string has no mapping.
            int deporteNumber = getDeporte(deporte);
            // The summary fields are copied from the source activity, not read back from Health
            // Connect.
            Actividad nuevaActividad = new Actividad(-1, this, idCreado, deporteNumber,
                    actividad.getFechaInicio(), actividad.getTimeZone(),
                    true, actividad.isSinMapa(), "tcx", actividad.getTitulo(),
                    actividad.getDescripcion());
            nuevaActividad.setCalorias(actividad.getCalorias());
            nuevaActividad.setDuracion(actividad.getDuracion());
            nuevaActividad.setDistancia(actividad.getDistancia());
            nuevaActividad.setMediaCorazon(actividad.getMediaCorazon());
            nuevaActividad.setMaximaCorazon(actividad.getMaximaCorazon());
            nuevaActividad.setPrivada(false);

            return nuevaActividad;
        } else {
            return null;
        }
    }

    /**
     * Builds a Peso from the most recent weight record before now, plus body-composition records
     * stored at the same moment. Returns null when no weight exists, or after setting the error
     * when weights cannot be read.
     */
    public Peso obtenerPeso() throws Exception {
        permisos = permisosHealtConnect.getPermisos();
        if (!hasReadPermission(WeightRecord.class)) {
            error = ErrorTracker.ERROR_PERMISO_LECTURA_PESO;
            return null;
        }

        Peso peso = null;

        // Descending order puts the latest weight at index 0; every page is still read, though
        // only the first record is used.
        List<WeightRecord> weightRecords = readRecords(WeightRecord.class, TimeRangeFilter.before(Instant.now()), false);
        if (!CollectionUtils.isEmpty(weightRecords)) {
            WeightRecord weightRecord = weightRecords.get(0);
            peso = new Peso();
            peso.setFecha(GregorianCalendar.from(ZonedDateTime.ofInstant(weightRecord.getTime(), weightRecord.getZoneOffset())));
            // Grams are truncated to int, e.g. 72345.9 g becomes 72345.
            peso.setGramos((int) weightRecord.getWeight().getGrams());

            // A one-second window starting at the weight's instant picks up composition records
            // written with the same timestamp, as guardarPeso writes them.
            TimeRangeFilter timeRangeFilter = TimeRangeFilter.between(weightRecord.getTime(), weightRecord.getTime().plusSeconds(1));
            // Each composition type is optional. Without read permission readRecords returns an
            // empty list and that part of the Peso stays unset.
            List<BasalMetabolicRateRecord> basalMetabolicRateRecords = readRecords(BasalMetabolicRateRecord.class, timeRangeFilter, false);
            if (!CollectionUtils.isEmpty(basalMetabolicRateRecords)) {
                peso.setBmr(basalMetabolicRateRecords.get(0).getBasalMetabolicRate().getKilocaloriesPerDay());
            }

            List<BodyFatRecord> bodyFatRecords = readRecords(BodyFatRecord.class, timeRangeFilter, false);
            if (!CollectionUtils.isEmpty(bodyFatRecords)) {
                peso.setGrasaPorcentaje(bodyFatRecords.get(0).getPercentage().getValue());
                // Fat grams come from the percentage: 80000 g at 20.5 % gives 16400 g after
                // rounding.
                peso.setGrasaGramos((int) Math.round(peso.getGramos() * peso.getGrasaPorcentaje() / 100));
            }

            List<BodyWaterMassRecord> bodyWaterMassRecords = readRecords(BodyWaterMassRecord.class, timeRangeFilter, false);
            if (!CollectionUtils.isEmpty(bodyWaterMassRecords)) {
                peso.setAguaGramos((int) bodyWaterMassRecords.get(0).getMass().getGrams());
                // Water percentage comes from grams by double division: 45000 of 80000 g gives
                // 56.25. A zero weight gives NaN or Infinity instead of an exception.
                peso.setAguaPorcentaje(peso.getAguaGramos() / (double)peso.getGramos() * 100);
            }

            List<BoneMassRecord> boneMassRecords = readRecords(BoneMassRecord.class, timeRangeFilter, false);
            if (!CollectionUtils.isEmpty(boneMassRecords)) {
                peso.setHuesoGramos((int) boneMassRecords.get(0).getMass().getGrams());
                // Same derivation for bone mass, e.g. 3200 of 80000 g gives 4.0.
                peso.setHuesoPorcentaje(peso.getHuesoGramos() / (double)peso.getGramos() * 100);
            }
        }

        return peso;
    }

    /**
     * Writes a weight, plus whichever of the BMR, body fat, water and bone values are present, all
     * at the Peso's instant in one insertRecords call. Without weight write permission it sets the
     * error and writes nothing.
     */
    public void guardarPeso(Peso peso) throws Exception {
        permisos = permisosHealtConnect.getPermisos();
        if (!hasWritePermission(WeightRecord.class)) {
            error = ErrorTracker.ERROR_PERMISO_ESCRITURA_PESO;
            return;
        }

        Instant fecha = peso.getFecha().toInstant();
        // The offset is the device's current one, not the Calendar's zone, so a weight taken under
        // another offset is stored with the current offset.
        ZoneOffset zoneOffset = ZonedDateTime.now().getOffset();

        List<Record> registros = new ArrayList<>();
        // Each record's metadata id combines the instant and the record class, so records of
        // different types at one instant stay distinct.
        registros.add(new WeightRecord(fecha, zoneOffset, Mass.grams(peso.getGramos()),
                generateMetadata(contexto, WeightRecord.class, fecha)));
        if (peso.getBmr() != null) {
            registros.add(new BasalMetabolicRateRecord(fecha, zoneOffset,
                    Power.kilocaloriesPerDay(peso.getBmr()),
                    generateMetadata(contexto, BasalMetabolicRateRecord.class, fecha)));
        }
        if (peso.getGrasaPorcentaje() != null) {
            registros.add(new BodyFatRecord(fecha, zoneOffset, new Percentage(peso.getGrasaPorcentaje()),
                    generateMetadata(contexto, BodyFatRecord.class, fecha)));
        }
        // For water and bone, presence is tested on the percentage while the gram value is
        // written, so the percentage acts only as a flag.
        if (peso.getAguaPorcentaje() != null) {
            registros.add(new BodyWaterMassRecord(fecha, zoneOffset, Mass.grams(peso.getAguaGramos()),
                    generateMetadata(contexto, BodyWaterMassRecord.class, fecha)));
        }
        if (peso.getHuesoPorcentaje() != null) {
            registros.add(new BoneMassRecord(fecha, zoneOffset, Mass.grams(peso.getHuesoGramos()),
                    generateMetadata(contexto, BoneMassRecord.class, fecha)));
        }
        // insertRecords goes ahead when at least one of these record types is writable, and then
        // sends the whole list, including types without write permission.
        insertRecords(registros);
    }

    /**
     * Parses a numeric Health Connect exercise type and maps it to the app sport code. Null or an
     * unmapped type gives 22, and a non-numeric string throws NumberFormatException.
     */
    public int getDeporte(String deporteId) {
        if (deporteId == null)
            return 22;

        Integer resultado = DeportesHealthConnect.deportes.get(Integer.parseInt(deporteId));
        if (resultado == null) {
            return 22;
        }

        return resultado;
    }

    /**
     * Reverse mapping, returned as a string so getDeporte can parse it again; an unmapped code
     * gives "0".
     */
    public String getDeporteInverso(int codigoSMT) {
        Integer resultado = DeportesHealthConnect.deportesInverso.get(codigoSMT);
        if (resultado == null)
            resultado = 0;
        return resultado.toString();
    }

    /**
     * Closing performs no work; the client and permissions stay with the helper.
     */
    public void cerrarSesion() throws Exception {
    }



    // Generador de metadatos para registros Health Connect introducidos ///////////////////////////
    public static Metadata generateMetadata(Context contexto, Class<? extends Record> recordClass,
                                            Instant instant) {
        // Id is SMT_, then epoch milliseconds, an underscore and the simple class name; e.g. 1234
        // ms and WeightRecord give SMT_1234_WeightRecord. Two records of one type at the same
        // millisecond share this id. The data origin is this app's package, and the app version
        // code is passed alongside.
        String uid = "SMT_" + instant.toEpochMilli() + "_" + recordClass.getSimpleName();
        return new Metadata(0, "", new DataOrigin(contexto.getPackageName()), instant, uid,
                TiendaUtils.getVersionCode(contexto), null);
    }


    // Utilidades para el acceso a Health Connect //////////////////////////////////////////////////
    private <T extends Record> boolean hasReadPermission(Class<T> recordClass) {
        // Looks up the Health Connect read-permission string for the Kotlin form of the class in
        // the granted set.
        if (permisos != null) {
            return permisos.contains(HealthPermission.getReadPermission(
                    KotlinUtils.getKotlinClass(recordClass)));
        } else {
            return false;
        }
    }

    /**
     * Write counterpart of hasReadPermission, with the same null rule.
     */
    private <T extends Record> boolean hasWritePermission(Class<T> recordClass) {
        if (permisos != null) {
            return permisos.contains(HealthPermission.getWritePermission(
                    KotlinUtils.getKotlinClass(recordClass)));
        } else {
            return false;
        }
    }

    /**
     * Reads all pages of one record type in the range, 1000 records per request, blocking until
     * each page arrives. Returns an empty list without permission, and the pages read so far on a
     * callback error. If a page takes over ten seconds, the RuntimeException from
     * acquireSemaphoreWithTimeout propagates.
     */
    private <T extends Record> List<T> readRecords(Class<T> recordClass,
                                                   TimeRangeFilter timeRangeFilter,
                                                   boolean orderASC) {
        List<T> resultado = new ArrayList<>();

        if (hasReadPermission(recordClass)) {
            // Taking the only permit up front makes the later wait block until the callback
            // releases it. That wait takes the permit back, so each page repeats the same
            // handshake.
            Semaphore semaphore = new Semaphore(1, true);
            semaphore.acquireUninterruptibly();
            // The anonymous subclass captures the full generic type ReadRecordsResponse<T>, which
            // a class literal cannot express.
            TypeToken<ReadRecordsResponse<T>> responseType = new TypeToken<>() {};
            // AtomicReference lets the callback lambda update the token, because locals captured
            // by a lambda must be effectively final.
            final AtomicReference<String> nextPageToken = new AtomicReference<>();
            do {
                // A null token requests the first page, and each response's token selects the next
                // one.
                ReadRecordsRequest<T> request = new ReadRecordsRequest<>(
                        KotlinUtils.getKotlinClass(recordClass),
                        timeRangeFilter, Collections.emptySet(), orderASC, 1000, nextPageToken.get());
                getClient().readRecords(request, KotlinUtils.createContinuation(
                        responseType, (response, hasError, t) -> {
                            // On an error the page token is cleared, so the loop ends and the
                            // pages read so far are returned.
                            if (hasError) {
                                escribirExcepciones(t);
                                nextPageToken.set(null);
                            } else {
                                nextPageToken.set(response.getPageToken());
                                resultado.addAll(response.getRecords());
                            }
                            semaphore.release();
                        }));
                acquireSemaphoreWithTimeout(semaphore);
            } while (nextPageToken.get() != null);
        }

        return resultado;
    }

    /**
     * Reads one record by id with the same semaphore handshake. Returns null without permission or
     * on a callback error; a timeout exception propagates.
     */
    private <T extends Record> T readRecord(Class<T> recordClass, String uid) {
        if (hasReadPermission(recordClass)) {
            Semaphore semaphore = new Semaphore(1, true);
            semaphore.acquireUninterruptibly();
            TypeToken<ReadRecordResponse<T>> responseType = new TypeToken<>() {};
            final AtomicReference<T> resultado = new AtomicReference<>();
            getClient().readRecord(KotlinUtils.getKotlinClass(recordClass), uid,
                    KotlinUtils.createContinuation(responseType, (response, hasError, t) -> {
                        if (hasError) {
                            escribirExcepciones(t);
                        } else {
                            resultado.set(response.getRecord());
                        }
                        semaphore.release();
                    }));
            acquireSemaphoreWithTimeout(semaphore);
            return resultado.get();
        } else {
            return null;
        }
    }

    /**
     * Pairs a session with its route. Route data is used directly, a consent-required result asks
     * the helper to obtain the route for this id, and any other result leaves the route null.
     * Returns null when the session cannot be read.
     */
    private ModelsHealthConnect.Exercise getExercise(String uid) {
        ExerciseSessionRecord exerciseSessionRecord = readRecord(ExerciseSessionRecord.class, uid);

        ExerciseRoute exerciseRoute = null;
        if (exerciseSessionRecord != null) {
            ExerciseRouteResult result = exerciseSessionRecord.getExerciseRouteResult();
            if (result instanceof ExerciseRouteResult.Data) {
                exerciseRoute = ((ExerciseRouteResult.Data) result).getExerciseRoute();
            } else if (result instanceof ExerciseRouteResult.ConsentRequired) {
                exerciseRoute = permisosHealtConnect.launchPermisoExerciseRoute(uid);
            }
            ModelsHealthConnect.Exercise exercise = new ModelsHealthConnect.Exercise();
            exercise.exerciseSessionRecord = exerciseSessionRecord;
            exercise.exerciseRoute = exerciseRoute;
            return exercise;
        } else {
            return null;
        }
    }


    /**
     * Merges the metric sets of every readable record type into one aggregate request over the
     * range. Returns null when no type is readable or when the callback reports an error.
     */
    private AggregationResult getAgregados(TimeRangeFilter timeRangeFilter,
                                           Map<Class<? extends Record>, Set<AggregateMetric<?>>> metricas)  {
        Set<AggregateMetric<?>> aggregateMetrics = metricas.entrySet().stream()
                .filter(entrada -> hasReadPermission(entrada.getKey()))
                .flatMap(entrada -> entrada.getValue().stream())
                .collect(Collectors.toSet());

        if (!aggregateMetrics.isEmpty()) {
            Semaphore semaphore = new Semaphore(1, true);
            semaphore.acquireUninterruptibly();
            final AtomicReference<AggregationResult> resultado = new AtomicReference<>();
            AggregateRequest request = new AggregateRequest(aggregateMetrics, timeRangeFilter, Collections.emptySet());
            getClient().aggregate(request,
                    KotlinUtils.createContinuation(AggregationResult.class, (result, hasError, t) -> {
                        if (hasError) {
                            escribirExcepciones(t);
                        } else {
                            resultado.set(result);
                        }
                        semaphore.release();
                    }));
            acquireSemaphoreWithTimeout(semaphore);
            return resultado.get();
        } else
            return null;
    }

    /**
     * Inserts in batches of 500, waiting for each batch, when at least one record's class is
     * writable; an empty list or no writable class returns null without a call. Returns the
     * response of the last batch that succeeded, so ids from earlier batches are not returned.
     * E.g. 1200 records go as indexes 0 to 499, 500 to 999 and 1000 to 1199.
     */
    private InsertRecordsResponse insertRecords(List<Record> records) {
        if (!records.stream().filter((el) ->
                hasWritePermission(el.getClass())).collect(Collectors.toList()).isEmpty()) {
            Semaphore semaphore = new Semaphore(1, true);
            semaphore.acquireUninterruptibly();
            final AtomicReference<InsertRecordsResponse> resultado = new AtomicReference<>();

            // Procesar la insercion en bloques de un máximo de 500 registros
            int batchSize = 500;
            for (int i = 0; i < records.size(); i += batchSize) {
                int endIndex = Math.min(i + batchSize, records.size());
                // Batches run strictly one after another, because the wait below completes before
                // the next subList is taken.
                List<Record> batch = records.subList(i, endIndex);
                getClient().insertRecords(batch,
                        KotlinUtils.createContinuation(InsertRecordsResponse.class, (response, hasError, t) -> {
                            if (hasError) {
                                escribirExcepciones(t);
                            } else {
                                resultado.set(response);
                            }
                            semaphore.release();
                        }));
                acquireSemaphoreWithTimeout(semaphore);
            }
            return resultado.get();
        } else {
            return null;
        }
    }

    /**
     * Waits for the permit a callback releases and throws a RuntimeException after ten seconds
     * without it. On interrupt the flag is restored before logging and rethrowing, so callers
     * further up still see the interrupt.
     */
    private void acquireSemaphoreWithTimeout(Semaphore semaphore) {
        try {
            if (!semaphore.tryAcquire(10, TimeUnit.SECONDS)) {
                throw new RuntimeException("Timeout waiting for semaphore after 10 seconds");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            escribirExcepciones(e);
            throw new RuntimeException("Thread was interrupted while waiting for semaphore", e);
        }
    }

    /**
     * Turns a session, its route and its detail records into the generator's parallel time and
     * value arrays. It also copies aggregate statistics into both the generator and the activity.
     * Times are epoch milliseconds held as doubles. In each series, only samples strictly later
     * than the last kept one are accepted.
     */
    private void rellenarArrays(GeneradorTcx generadorTcx,
                                ExerciseSessionRecord session, ExerciseRoute route,
                                Map<Class<? extends Record>, List<? extends Record>> records,
                                Actividad actividad,
                                AggregationResult aggregationResult) {
        //Rellenar arrays
        ArrayList<Double> tiemposLongitudes = new ArrayList<>();
        ArrayList<Double> tiemposLatitudes = new ArrayList<>();
        ArrayList<Double> tiemposAltitudes = new ArrayList<>();
        ArrayList<Double> tiemposSpeed = new ArrayList<>();
        ArrayList<Double> tiemposDistances = new ArrayList<>();
        ArrayList<Double> tiemposHeartRates = new ArrayList<>();
        ArrayList<Double> tiemposCadences = new ArrayList<>();
        ArrayList<Double> tiemposPowers = new ArrayList<>();
        ArrayList<Double> longitudes = new ArrayList<>();
        ArrayList<Double> latitudes = new ArrayList<>();
        ArrayList<Double> altitudes = new ArrayList<>();
        ArrayList<Double> speeds = new ArrayList<>();
        ArrayList<Double> distances = new ArrayList<>();
        ArrayList<Double> heartRates = new ArrayList<>();
        ArrayList<Double> cadences = new ArrayList<>();
        ArrayList<Double> powers = new ArrayList<>();

        //Datos globales
        generadorTcx.startTime = GregorianCalendar.from(ZonedDateTime.ofInstant(session.getStartTime(), session.getStartZoneOffset()));
        // Duration is truncated to whole seconds by long division before the cast, e.g. 2730500 ms
        // gives 2730.0.
        generadorTcx.duration = (double) ((GregorianCalendar.from(ZonedDateTime.ofInstant(session.getEndTime(), session.getEndZoneOffset())).getTimeInMillis() - generadorTcx.startTime.getTimeInMillis()) / 1000);
        // The running distance starts from any distance already in the generator, or 0 when that
        // field is null.
        double distance = generadorTcx.distance == null ? 0 : generadorTcx.distance;

        // Ruta //////////////////////////////////////////////
        if (route != null) {
            // Longitude and latitude always share timestamps, while altitude skips locations
            // without one, so its series may be shorter.
            List<ExerciseRoute.Location> locations = route.getRoute();
            for (ExerciseRoute.Location location : locations) {
                double time = (double) location.getTime().toEpochMilli();

                // Evitar que se repitan tiempos
                if (tiemposLongitudes.isEmpty() || time > tiemposLongitudes.get(tiemposLongitudes.size() - 1)) {
                    // Filter example: location times 1000, 1000, 2000 keep 1000 and 2000, and a
                    // later out-of-order 1500 would be dropped.
                    tiemposLongitudes.add(time);
                    longitudes.add(location.getLongitude());
                }

                // Evitar que se repitan tiempos
                if (tiemposLatitudes.isEmpty() || time > tiemposLatitudes.get(tiemposLatitudes.size() - 1)) {
                    tiemposLatitudes.add(time);
                    latitudes.add(location.getLatitude());
                }

                // Evitar que se repitan tiempos
                if (location.getAltitude() != null && (tiemposAltitudes.isEmpty() || time > tiemposAltitudes.get(tiemposAltitudes.size() - 1))) {
                    tiemposAltitudes.add(time);
                    altitudes.add(location.getAltitude().getMeters());
                }
            }
        }

        // Otros datos //////////////////////////////////////
        for (Class<? extends Record> tipo : records.keySet()) {
            // records is a HashMap, so types are visited in no defined order; this matters only
            // for the shared cadence series below.
            List<?> lista = records.get(tipo);
            // isEmpty also covers a null list.
            if (CollectionUtils.isEmpty(lista))
                continue;

            if (tipo.equals(SpeedRecord.class)) {
                for (Object el : lista) {
                    SpeedRecord sr = (SpeedRecord) el;
                    for (SpeedRecord.Sample sample : sr.getSamples()) {
                        double time = (double) sample.getTime().toEpochMilli();

                        // Speed records are flattened in list order, with the same filter applied
                        // across record boundaries.
                        if (tiemposSpeed.isEmpty() || time > tiemposSpeed.get(tiemposSpeed.size() - 1)) {
                            tiemposSpeed.add(time);
                            speeds.add(sample.getSpeed().getMetersPerSecond());
                        }
                    }
                }
            }

            if (tipo.equals(DistanceRecord.class)) {
                for (Object el : lista) {
                    DistanceRecord dr = (DistanceRecord) el;
                    // A distance record is placed at its end time and adds its length to the
                    // running total, so distances holds cumulative values: 120 m then 80 m give
                    // 120 and 200.
                    double time = (double) dr.getEndTime().toEpochMilli();

                    if (tiemposDistances.isEmpty() || time > tiemposDistances.get(tiemposDistances.size() - 1)) {
                        tiemposDistances.add(time);
                        distance += dr.getDistance().getMeters();
                        distances.add(distance);
                    }
                }
            }

            if (tipo.equals(HeartRateRecord.class)) {
                for (Object el : lista) {
                    HeartRateRecord hr = (HeartRateRecord) el;
                    for (HeartRateRecord.Sample sample : hr.getSamples()) {
                        double time = (double) sample.getTime().toEpochMilli();

                        if (tiemposHeartRates.isEmpty() || time > tiemposHeartRates.get(tiemposHeartRates.size() - 1)) {
                            tiemposHeartRates.add(time);
                            // The integer beats-per-minute value is widened to double to fit the
                            // series.
                            heartRates.add(Double.valueOf(sample.getBeatsPerMinute()));
                        }
                    }
                }
            }

            if (tipo.equals(StepsCadenceRecord.class)) {
                for (Object el : lista) {
                    StepsCadenceRecord sc = (StepsCadenceRecord) el;
                    for (StepsCadenceRecord.Sample sample : sc.getSamples()) {
                        double time = (double) sample.getTime().toEpochMilli();

                        if (tiemposCadences.isEmpty() || time > tiemposCadences.get(tiemposCadences.size() - 1)) {
                            tiemposCadences.add(time);
                            // Steps cadence and pedalling cadence share one series. Whichever type
                            // is visited first sets the latest time, and the other type's samples
                            // at or before it are dropped.
                            cadences.add(sample.getRate());
                        }
                    }
                }
            }

            if (tipo.equals(CyclingPedalingCadenceRecord.class)) {
                for (Object el : lista) {
                    CyclingPedalingCadenceRecord sc = (CyclingPedalingCadenceRecord) el;
                    for (CyclingPedalingCadenceRecord.Sample sample : sc.getSamples()) {
                        double time = (double) sample.getTime().toEpochMilli();

                        if (tiemposCadences.isEmpty() || time > tiemposCadences.get(tiemposCadences.size() - 1)) {
                            tiemposCadences.add(time);
                            cadences.add(sample.getRevolutionsPerMinute());
                        }
                    }
                }
            }

            if (tipo.equals(PowerRecord.class)) {
                for (Object el : lista) {
                    PowerRecord pr = (PowerRecord) el;
                    for (PowerRecord.Sample sample : pr.getSamples()) {
                        double time = (double) sample.getTime().toEpochMilli();

                        if (tiemposPowers.isEmpty() || time > tiemposPowers.get(tiemposPowers.size() - 1)) {
                            tiemposPowers.add(time);
                            powers.add(sample.getPower().getWatts());
                        }
                    }
                }
            }
        }

        // Rellenar arrays
        if (distance > 0) {
            // A positive running total replaces the generator's distance, and the aggregate below
            // may replace it again.
            generadorTcx.distance = distance;
        }

        // A series is appended only when it has values, but appendListToArray can still return
        // null for fewer than three points with no prior array.
        if (!longitudes.isEmpty()) {
            generadorTcx.tiemposLongitudes = appendListToArray(tiemposLongitudes, generadorTcx.tiemposLongitudes);
            generadorTcx.longitudes = appendListToArray(longitudes, generadorTcx.longitudes);
        }
        if (!latitudes.isEmpty()) {
            generadorTcx.tiemposLatitudes = appendListToArray(tiemposLatitudes, generadorTcx.tiemposLatitudes);
            generadorTcx.latitudes = appendListToArray(latitudes, generadorTcx.latitudes);
        }
        if (!altitudes.isEmpty()) {
            generadorTcx.tiemposAltitudes = appendListToArray(tiemposAltitudes, generadorTcx.tiemposAltitudes);
            generadorTcx.altitudes = appendListToArray(altitudes, generadorTcx.altitudes);
        }
        if (!speeds.isEmpty()) {
            generadorTcx.tiemposSpeeds = appendListToArray(tiemposSpeed, generadorTcx.tiemposSpeeds);
            generadorTcx.speeds = appendListToArray(speeds, generadorTcx.speeds);
        }
        if (!distances.isEmpty()) {
            generadorTcx.tiemposDistances = appendListToArray(tiemposDistances, generadorTcx.tiemposDistances);
            generadorTcx.distances = appendListToArray(distances, generadorTcx.distances);
        }
        if (!heartRates.isEmpty()) {
            generadorTcx.tiemposHeartRates = appendListToArray(tiemposHeartRates, generadorTcx.tiemposHeartRates);
            generadorTcx.heartRates = appendListToArray(heartRates, generadorTcx.heartRates);
        }
        if (!cadences.isEmpty()) {
            generadorTcx.tiemposCadences = appendListToArray(tiemposCadences, generadorTcx.tiemposCadences);
            generadorTcx.cadences = appendListToArray(cadences, generadorTcx.cadences);
        }
        if (!powers.isEmpty()) {
            generadorTcx.tiemposPowers = appendListToArray(tiemposPowers, generadorTcx.tiemposPowers);
            generadorTcx.powers = appendListToArray(powers, generadorTcx.powers);
        }

        // Util estadisticas e incorporar a objeto actividad
        if (aggregationResult != null) {
            // Aggregate values override the sample-based ones; for example, total distance
            // replaces the running sum.
            Long maxHR = aggregationResult.get(HeartRateRecord.BPM_MAX);
            if (maxHR != null) {
                generadorTcx.maxHeartRate = maxHR.doubleValue();
                actividad.setMaximaCorazon(generadorTcx.maxHeartRate);
            }
            Long avgHR = aggregationResult.get(HeartRateRecord.BPM_AVG);
            if (avgHR != null) {
                generadorTcx.avgHeartRate = avgHR.doubleValue();
                actividad.setMediaCorazon(generadorTcx.avgHeartRate);
            }
            Length distancia = aggregationResult.get(DistanceRecord.DISTANCE_TOTAL);
            if (distancia != null) {
                generadorTcx.distance = distancia.getMeters();
                actividad.setDistancia(generadorTcx.distance);
            }
            Energy caloriasActivas = aggregationResult.get(ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL);
            if (caloriasActivas != null) {
                generadorTcx.calories = caloriasActivas.getKilocalories();
                actividad.setCalorias(generadorTcx.calories.intValue());
            }
            // Total calories are checked after active calories, so when both exist the total wins
            // in both the generator and the activity; intValue truncates the kilocalories.
            Energy caloriasTotales = aggregationResult.get(TotalCaloriesBurnedRecord.ENERGY_TOTAL);
            if (caloriasTotales != null) {
                generadorTcx.calories = caloriasTotales.getKilocalories();
                actividad.setCalorias(generadorTcx.calories.intValue());
            }
        }
    }

    /**
     * Appends the list to a copy of the array, or builds a new array when the array is null or
     * empty. Returns null when there is no prior array and fewer than three values, e.g. two
     * points. Also returns null when any value is null, which makes the caller discard any prior
     * array.
     */
    private static double[] appendListToArray(List<Double> list, double[] array) {
        // Si no hay array previo y la lista tiene menos de 3 elementos no añadir
        if (list.size() < 3 && array == null)
            return null;

        // Si el valor original es null, default
        int inicial = (array == null ? 0 : array.length);
        // Example: array [9.0] and list [1, 2, 3] give [9.0, 1.0, 2.0, 3.0], with inicial
        // advancing from 1.
        double[] resultado = (inicial == 0 ? new double[list.size()] : Arrays.copyOf(array, inicial + list.size()));
        for (Double value : list) {
            if (value == null) {
                return null;
            }
            resultado[inicial++] = value;
        }
        return resultado;
    }
}
