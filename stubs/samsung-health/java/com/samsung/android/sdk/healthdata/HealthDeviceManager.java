/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

import java.util.UUID;

/**
 * Gives the device the app runs on; its uuid stays the same for the whole process.
 */
public class HealthDeviceManager {

    private static final HealthDevice DISPOSITIVO_LOCAL = new HealthDevice(UUID.randomUUID().toString());

    private final HealthDataStore store;

    public HealthDeviceManager(HealthDataStore store) {
        this.store = store;
    }

    public HealthDevice getLocalDevice() {
        store.comprobarConexion();
        return DISPOSITIVO_LOCAL;
    }
}
