/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Reads and inserts the rows of a data type in the store. Requests are answered at once, so the
 * handler is not used.
 */
public class HealthDataResolver {

    private final HealthDataStore store;

    public HealthDataResolver(HealthDataStore store, Handler handler) {
        this.store = store;
    }

    /**
     * The cursor has "datauuid", "deviceuuid" and every property of the type as columns; a
     * property a row lacks reads as null. Rows keep insertion order unless the request sorts them.
     */
    public HealthResultHolder<ReadResult> read(ReadRequest request) {
        store.comprobarConexion();
        List<String> propiedades = HealthDataStore.getPropiedades(request.tipo);
        HealthPermissionManager.comprobarPermiso(request.tipo, HealthPermissionManager.PermissionType.READ);

        List<Map<String, Object>> filas = new ArrayList<>();
        synchronized (HealthDataStore.DATOS) {
            for (Map<String, Object> fila : HealthDataStore.DATOS.get(request.tipo)) {
                if (request.filtro == null || request.filtro.cumple(fila)) {
                    filas.add(fila);
                }
            }
        }
        if (request.propiedadOrden != null) {
            filas.sort((a, b) -> comparar(a.get(request.propiedadOrden), b.get(request.propiedadOrden), request.orden));
        }

        List<String> columnas = new ArrayList<>();
        columnas.add("datauuid");
        columnas.add("deviceuuid");
        columnas.addAll(propiedades);
        MatrixCursor cursor = new MatrixCursor(columnas.toArray(new String[0]));
        for (Map<String, Object> fila : filas) {
            Object[] valores = new Object[columnas.size()];
            for (int i = 0; i < valores.length; i++) {
                valores[i] = fila.get(columnas.get(i));
            }
            cursor.addRow(valores);
        }
        return new HealthResultHolder<>(new ReadResult(cursor));
    }

    /**
     * Stores each record with a new "datauuid". A property the type does not have is refused.
     */
    public HealthResultHolder<HealthResultHolder.BaseResult> insert(InsertRequest request) {
        store.comprobarConexion();
        List<String> propiedades = HealthDataStore.getPropiedades(request.tipo);
        HealthPermissionManager.comprobarPermiso(request.tipo, HealthPermissionManager.PermissionType.WRITE);

        List<Map<String, Object>> nuevas = new ArrayList<>();
        for (HealthData data : request.datos) {
            for (String propiedad : data.getValores().keySet()) {
                if (!propiedades.contains(propiedad)) {
                    throw new IllegalArgumentException("Propiedad desconocida en " + request.tipo + ": " + propiedad);
                }
            }
            Map<String, Object> fila = new HashMap<>(data.getValores());
            fila.put("datauuid", UUID.randomUUID().toString());
            fila.put("deviceuuid", data.getSourceDevice());
            nuevas.add(fila);
        }
        synchronized (HealthDataStore.DATOS) {
            HealthDataStore.DATOS.get(request.tipo).addAll(nuevas);
        }
        return new HealthResultHolder<>(new HealthResultHolder.BaseResult(HealthResultHolder.BaseResult.STATUS_SUCCESSFUL));
    }

    /**
     * Missing values go last whatever the order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int comparar(Object a, Object b, SortOrder orden) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        int resultado = ((Comparable) a).compareTo(b);
        return orden == SortOrder.DESC ? -resultado : resultado;
    }

    /**
     * Only DESC exists in this stub, while the SDK's SortOrder also has ASC.
     */
    public enum SortOrder {
        DESC
    }

    /**
     * Only eq, an exact match by Objects.equals, exists in this stub; the SDK's Filter also builds
     * comparisons, in-lists and and/or/not combinations.
     */
    public static class Filter {

        private final String propiedad;
        private final Object valor;

        private Filter(String propiedad, Object valor) {
            this.propiedad = propiedad;
            this.valor = valor;
        }

        public static Filter eq(String propiedad, Object valor) {
            return new Filter(propiedad, valor);
        }

        boolean cumple(Map<String, Object> fila) {
            return Objects.equals(fila.get(propiedad), valor);
        }
    }

    public static class ReadRequest {

        private final String tipo;
        private final Filter filtro;
        private final String propiedadOrden;
        private final SortOrder orden;

        private ReadRequest(Builder builder) {
            this.tipo = builder.tipo;
            this.filtro = builder.filtro;
            this.propiedadOrden = builder.propiedadOrden;
            this.orden = builder.orden;
        }

        /**
         * This builder sets only the data type, the filter and the sort; the SDK's builder also
         * takes the properties to read and time ranges, which cannot be asked for here.
         */
        public static class Builder {

            private String tipo;
            private Filter filtro;
            private String propiedadOrden;
            private SortOrder orden;

            public Builder() {
            }

            public Builder setDataType(String tipo) {
                this.tipo = tipo;
                return this;
            }

            public Builder setFilter(Filter filtro) {
                this.filtro = filtro;
                return this;
            }

            public Builder setSort(String propiedad, SortOrder orden) {
                this.propiedadOrden = propiedad;
                this.orden = orden;
                return this;
            }

            public ReadRequest build() {
                return new ReadRequest(this);
            }
        }
    }

    public static class ReadResult extends HealthResultHolder.BaseResult {

        private final Cursor cursor;

        ReadResult(Cursor cursor) {
            super(STATUS_SUCCESSFUL);
            this.cursor = cursor;
        }

        public Cursor getResultCursor() {
            return cursor;
        }
    }

    public static class InsertRequest {

        private final String tipo;
        private final List<HealthData> datos = new ArrayList<>();

        private InsertRequest(String tipo) {
            this.tipo = tipo;
        }

        public void addHealthData(HealthData data) {
            datos.add(data);
        }

        public static class Builder {

            private String tipo;

            public Builder() {
            }

            public Builder setDataType(String tipo) {
                this.tipo = tipo;
                return this;
            }

            public InsertRequest build() {
                return new InsertRequest(tipo);
            }
        }
    }
}
