/*
 * Stand-in of the device's Health Connect (tests only): Robolectric has no Health Connect service,
 * so HealthConnect and PermisosHealtConnect reach this client, which keeps the records in memory
 * and answers with the permissions the user granted it.
 */
package com.valtaria.trackers;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.impl.converters.records.ProtoToRecordConvertersKt;
import androidx.health.connect.client.impl.converters.records.RecordToProtoConvertersKt;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ChangesResponse;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;
import androidx.health.platform.client.proto.DataProto;

import com.valtaria.utils.KotlinUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A Health Connect client that keeps the records in memory, for the calls the HealthConnect
 * tracker makes (insert, read by time range, read by id, aggregate) and PermisosHealtConnect's
 * read of the granted permissions. As the platform does, each record is stored as the library's
 * data point with a new id and read back from it. Each record call answers through its
 * continuation, as a suspending call of the real client does. A record belongs to a time range by
 * its instant or its start.
 */
public class HealthConnectEnMemoria implements HealthConnectClient {

    private final List<DataProto.DataPoint> datos = new ArrayList<>();
    /**
     * Read only by getPermissionController. No record call checks it, whereas the real client
     * throws a SecurityException when a needed permission is not granted.
     */
    private final Set<String> concedidos = new HashSet<>();

    /** A client whose user granted read and write for these record types. */
    @SafeVarargs
    public HealthConnectEnMemoria(Class<? extends Record>... tipos) {
        for (Class<? extends Record> tipo : tipos) {
            concedidos.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(tipo)));
            concedidos.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(tipo)));
        }
    }

    @Override
    public Object insertRecords(List<? extends Record> registros, Continuation<? super InsertRecordsResponse> continuacion) {
        List<String> ids = new ArrayList<>();
        for (Record registro : registros) {
            String id = UUID.randomUUID().toString();
            datos.add(DataProto.DataPoint.newBuilder(RecordToProtoConvertersKt.toProto(registro)).setUid(id).build());
            ids.add(id);
        }
        return responder(continuacion, new InsertRecordsResponse(ids));
    }

    /**
     * The page size, page token and data origin filter are ignored: every matching record comes
     * back in one response with a null next-page token, while the real client pages its results.
     */
    @Override
    public <T extends Record> Object readRecords(ReadRecordsRequest<T> peticion, Continuation<? super ReadRecordsResponse<T>> continuacion) {
        Class<T> tipo = JvmClassMappingKt.getJavaClass(peticion.getRecordType());
        List<DataProto.DataPoint> enRango = enRango(peticion.getTimeRangeFilter());
        enRango.sort(Comparator.comparingLong(dato -> (peticion.getAscendingOrder() ? 1 : -1) * tiempo(dato)));
        List<T> registros = new ArrayList<>();
        for (DataProto.DataPoint dato : enRango) {
            Record registro = ProtoToRecordConvertersKt.toRecord(dato);
            if (tipo.isInstance(registro))
                registros.add(tipo.cast(registro));
        }
        return responder(continuacion, new ReadRecordsResponse<>(registros, null));
    }

    @Override
    public <T extends Record> Object readRecord(KClass<T> clase, String id, Continuation<? super ReadRecordResponse<T>> continuacion) {
        for (DataProto.DataPoint dato : datos) {
            Record registro = ProtoToRecordConvertersKt.toRecord(dato);
            if (dato.getUid().equals(id) && JvmClassMappingKt.getJavaClass(clase).isInstance(registro))
                return responder(continuacion, new ReadRecordResponse<>(JvmClassMappingKt.getJavaClass(clase).cast(registro)));
        }
        continuacion.resumeWith(ResultKt.createFailure(new IllegalArgumentException("No existe el registro " + id)));
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Total, average, maximum or minimum of the metric's field over the data points of its type in
     * the range; the key reads "type_field_aggregation", e.g. "HeartRateSeries_bpm_max".
     */
    @Override
    public Object aggregate(AggregateRequest peticion, Continuation<? super AggregationResult> continuacion) {
        Map<String, Long> enteros = new HashMap<>();
        Map<String, Double> decimales = new HashMap<>();
        for (AggregateMetric<?> metrica : peticion.getMetrics$connect_client_release()) {
            String[] clave = metrica.getMetricKey().split("_");
            List<DataProto.Value> valores = new ArrayList<>();
            for (DataProto.DataPoint dato : enRango(peticion.getTimeRangeFilter$connect_client_release())) {
                if (!dato.getDataType().getName().equals(clave[0]))
                    continue;
                if (dato.getSeriesValuesCount() == 0)
                    valores.add(dato.getValuesMap().get(clave[1]));
                for (DataProto.SeriesValue muestra : dato.getSeriesValuesList())
                    valores.add(muestra.getValuesMap().get(clave[1]));
            }
            if (valores.isEmpty())
                continue;
            DoubleSummaryStatistics estadistica = valores.stream()
                    .mapToDouble(valor -> valor.hasLongVal() ? valor.getLongVal() : valor.getDoubleVal()).summaryStatistics();
            double resultado;
            switch (clave[2]) {
                case "total": resultado = estadistica.getSum(); break;
                case "avg": resultado = estadistica.getAverage(); break;
                case "max": resultado = estadistica.getMax(); break;
                case "min": resultado = estadistica.getMin(); break;
                default: throw new UnsupportedOperationException(metrica.getMetricKey());
            }
            if (valores.get(0).hasLongVal())
                enteros.put(metrica.getMetricKey(), Math.round(resultado));
            else
                decimales.put(metrica.getMetricKey(), resultado);
        }
        // The data origins are always empty here and the request's data origin filter is ignored.
        // The real result names the apps whose data was aggregated.
        return responder(continuacion, new AggregationResult(enteros, decimales, java.util.Collections.emptySet()));
    }

    /**
     * Only the instant bounds are read. A filter given in local date-times has null instants here
     * and so matches every record, while the real client filters by local time.
     */
    private List<DataProto.DataPoint> enRango(TimeRangeFilter filtro) {
        List<DataProto.DataPoint> resultado = new ArrayList<>();
        for (DataProto.DataPoint dato : datos) {
            if ((filtro.getStartTime() == null || tiempo(dato) >= filtro.getStartTime().toEpochMilli())
                    && (filtro.getEndTime() == null || tiempo(dato) < filtro.getEndTime().toEpochMilli()))
                resultado.add(dato);
        }
        return resultado;
    }

    private static long tiempo(DataProto.DataPoint dato) {
        return dato.hasInstantTimeMillis() ? dato.getInstantTimeMillis() : dato.getStartTimeMillis();
    }

    private static <T> Object responder(Continuation<? super T> continuacion, T respuesta) {
        continuacion.resumeWith(respuesta);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The granted permissions, answered at once: a suspending call that needn't wait returns its value. */
    @Override
    public PermissionController getPermissionController() {
        return new PermissionController() {
            @Override
            public Object getGrantedPermissions(Continuation<? super Set<String>> continuacion) {
                return new HashSet<>(concedidos);
            }

            // Throws, where the real client revokes every permission the app holds.
            @Override
            public Object revokeAllPermissions(Continuation<? super Unit> continuacion) {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Records cannot be updated or deleted in this stub, unlike with the real client: this call
     * and both deleteRecords overloads throw.
     */
    @Override
    public Object updateRecords(List<? extends Record> registros, Continuation<? super Unit> continuacion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> clase, List<String> ids, List<String> idsCliente, Continuation<? super Unit> continuacion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> clase, TimeRangeFilter filtro, Continuation<? super Unit> continuacion) {
        throw new UnsupportedOperationException();
    }

    /**
     * Grouped aggregation and change tracking all throw in this stub, though the real client
     * supports them.
     */
    @Override
    public Object aggregateGroupByDuration(AggregateGroupByDurationRequest peticion, Continuation<? super List<AggregationResultGroupedByDuration>> continuacion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest peticion, Continuation<? super List<AggregationResultGroupedByPeriod>> continuacion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getChangesToken(ChangesTokenRequest peticion, Continuation<? super String> continuacion) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getChanges(String token, Continuation<? super ChangesResponse> continuacion) {
        throw new UnsupportedOperationException();
    }
}
