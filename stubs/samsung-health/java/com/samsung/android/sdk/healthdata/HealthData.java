/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

/**
 * One record to insert: its property values and the device it comes from.
 */
public class HealthData {

    private final Map<String, Object> valores = new HashMap<>();
    private String dispositivo;

    public HealthData() {
    }

    public void setSourceDevice(String uuid) {
        dispositivo = uuid;
    }

    public void putLong(String propiedad, long valor) {
        valores.put(propiedad, valor);
    }

    public void putInt(String propiedad, int valor) {
        valores.put(propiedad, valor);
    }

    public void putFloat(String propiedad, float valor) {
        valores.put(propiedad, valor);
    }

    public void putString(String propiedad, String valor) {
        valores.put(propiedad, valor);
    }

    public void putBlob(String propiedad, byte[] valor) {
        valores.put(propiedad, valor);
    }

    String getSourceDevice() {
        return dispositivo;
    }

    Map<String, Object> getValores() {
        return valores;
    }
}
