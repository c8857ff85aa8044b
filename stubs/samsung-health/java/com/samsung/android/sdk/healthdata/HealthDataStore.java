/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The connection to the health data store. The data itself is kept in memory and shared by every
 * instance of the process, as the store of a device is shared by its connections. Connecting
 * succeeds at once and tells the listener before connectService returns.
 */
public class HealthDataStore {

    /**
     * Properties of each data type the app reads or writes; every row read has these columns, set
     * or not. Types not listed here are unknown to the store.
     */
    static final Map<String, List<String>> PROPIEDADES = new HashMap<>();

    /**
     * Rows stored per data type, in insertion order. Every row also holds "datauuid" and
     * "deviceuuid".
     */
    static final Map<String, List<Map<String, Object>>> DATOS = new HashMap<>();

    static {
        PROPIEDADES.put("com.samsung.health.exercise", Arrays.asList("start_time", "end_time",
                "time_offset", "exercise_type", "exercise_custom_type", "distance", "calorie",
                "duration", "altitude_gain", "altitude_loss", "max_speed", "mean_speed",
                "max_cadence", "mean_cadence", "mean_rpm", "max_heart_rate", "mean_heart_rate",
                "min_heart_rate", "max_altitude", "min_altitude", "comment", "live_data",
                "location_data"));
        PROPIEDADES.put("com.samsung.health.weight", Arrays.asList("start_time", "time_offset",
                "weight", "height", "body_fat", "body_fat_mass", "muscle_mass", "total_body_water",
                "basal_metabolic_rate", "comment"));
        PROPIEDADES.put("com.samsung.health.user_profile", Arrays.asList("name", "height"));
        for (String tipo : PROPIEDADES.keySet()) {
            DATOS.put(tipo, new ArrayList<>());
        }
    }

    private final Context contexto;
    private final ConnectionListener listener;
    private boolean conectado;

    public HealthDataStore(Context context, ConnectionListener listener) {
        this.contexto = context;
        this.listener = listener;
    }

    /**
     * The SDK connects asynchronously and calls onConnected later; this stub calls it before
     * returning.
     */
    public void connectService() {
        conectado = true;
        if (listener != null) {
            listener.onConnected();
        }
    }

    public void disconnectService() {
        if (conectado) {
            conectado = false;
            if (listener != null) {
                listener.onDisconnected();
            }
        }
    }

    /**
     * Every read, write and permission query needs a connected store.
     */
    void comprobarConexion() {
        if (!conectado) {
            throw new IllegalStateException("HealthDataStore no conectado");
        }
    }

    static List<String> getPropiedades(String tipo) {
        List<String> propiedades = PROPIEDADES.get(tipo);
        if (propiedades == null) {
            throw new IllegalArgumentException("Tipo de dato desconocido: " + tipo);
        }
        return propiedades;
    }

    public interface ConnectionListener {
        void onConnected();

        void onConnectionFailed(HealthConnectionErrorResult error);

        void onDisconnected();
    }
}
