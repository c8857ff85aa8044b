/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

import java.util.List;
import java.util.Map;

/**
 * The user's profile: the last row stored under "com.samsung.health.user_profile" (properties
 * "name" and "height"). With no row the name is null and the height 0.
 */
public class HealthUserProfile {

    private final String nombre;
    private final float altura;

    private HealthUserProfile(String nombre, float altura) {
        this.nombre = nombre;
        this.altura = altura;
    }

    public static HealthUserProfile getProfile(HealthDataStore store) {
        String tipo = "com.samsung.health.user_profile";
        store.comprobarConexion();
        HealthPermissionManager.comprobarPermiso(tipo, HealthPermissionManager.PermissionType.READ);
        synchronized (HealthDataStore.DATOS) {
            List<Map<String, Object>> filas = HealthDataStore.DATOS.get(tipo);
            if (filas.isEmpty()) {
                return new HealthUserProfile(null, 0);
            }
            Map<String, Object> fila = filas.get(filas.size() - 1);
            Object altura = fila.get("height");
            return new HealthUserProfile((String) fila.get("name"),
                    altura == null ? 0 : ((Number) altura).floatValue());
        }
    }

    public String getUserName() {
        return nombre;
    }

    public float getHeight() {
        return altura;
    }
}
