/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Read and write permissions per data type. A request grants every key asked for (the user
 * accepts); the grants are shared by the whole process and are checked by every read and write.
 */
public class HealthPermissionManager {

    private static final Set<PermissionKey> CONCEDIDOS = new HashSet<>();

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> claves) {
        store.comprobarConexion();
        Map<PermissionKey, Boolean> resultado = new HashMap<>();
        synchronized (CONCEDIDOS) {
            for (PermissionKey clave : claves) {
                resultado.put(clave, CONCEDIDOS.contains(clave));
            }
        }
        return resultado;
    }

    /**
     * The SDK shows the user a permission screen, where keys may be denied; this stub grants every
     * key at once and ignores the activity.
     */
    public HealthResultHolder<PermissionResult> requestPermissions(Set<PermissionKey> claves, Activity activity) {
        store.comprobarConexion();
        Map<PermissionKey, Boolean> resultado = new HashMap<>();
        synchronized (CONCEDIDOS) {
            for (PermissionKey clave : claves) {
                HealthDataStore.getPropiedades(clave.tipo);
                CONCEDIDOS.add(clave);
                resultado.put(clave, Boolean.TRUE);
            }
        }
        return new HealthResultHolder<>(new PermissionResult(resultado));
    }

    /**
     * Throws SecurityException when the data type's permission of that kind was never granted.
     */
    static void comprobarPermiso(String tipo, PermissionType permiso) {
        synchronized (CONCEDIDOS) {
            if (!CONCEDIDOS.contains(new PermissionKey(tipo, permiso))) {
                throw new SecurityException("Permiso " + permiso + " no concedido para " + tipo);
            }
        }
    }

    public enum PermissionType {
        READ, WRITE
    }

    public static class PermissionKey {

        private final String tipo;
        private final PermissionType permiso;

        public PermissionKey(String tipo, PermissionType permiso) {
            this.tipo = tipo;
            this.permiso = permiso;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof PermissionKey)) {
                return false;
            }
            PermissionKey otra = (PermissionKey) o;
            return tipo.equals(otra.tipo) && permiso == otra.permiso;
        }

        @Override
        public int hashCode() {
            return Objects.hash(tipo, permiso);
        }
    }

    public static class PermissionResult extends HealthResultHolder.BaseResult {

        private final Map<PermissionKey, Boolean> resultados;

        PermissionResult(Map<PermissionKey, Boolean> resultados) {
            super(STATUS_SUCCESSFUL);
            this.resultados = resultados;
        }

        public Map<PermissionKey, Boolean> getResultMap() {
            return resultados;
        }
    }
}
