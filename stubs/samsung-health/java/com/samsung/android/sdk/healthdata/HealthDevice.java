/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

/**
 * A device that data comes from, known by its uuid.
 */
public class HealthDevice {

    private final String uuid;

    HealthDevice(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }
}
