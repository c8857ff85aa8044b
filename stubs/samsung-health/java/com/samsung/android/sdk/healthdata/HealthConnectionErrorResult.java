/*
 * Stand-in for the Samsung Health Data SDK (com.samsung.android.sdk.healthdata), which no package
 * registry serves. Written from the app's own calls (PermisosSamsung, Samsung, TcxASamsung), with
 * only the members they use.
 */
package com.samsung.android.sdk.healthdata;

import android.app.Activity;

/**
 * Why a connection failed. The stand-in's store always connects, so it never hands one out; the
 * class exists for the listener the app implements.
 */
public class HealthConnectionErrorResult {

    public static final int PLATFORM_NOT_INSTALLED = 1;
    public static final int OLD_VERSION_PLATFORM = 2;
    public static final int PLATFORM_DISABLED = 3;
    public static final int USER_AGREEMENT_NEEDED = 4;

    private final int codigo;

    HealthConnectionErrorResult(int codigo) {
        this.codigo = codigo;
    }

    public int getErrorCode() {
        return codigo;
    }

    /**
     * There is no health app to install, update or enable here, so no error can be resolved.
     */
    public boolean hasResolution() {
        return false;
    }

    public void resolve(Activity activity) {
        // The SDK shows a screen fixing the error; this stub throws.
        throw new IllegalStateException("Sin resolución para el error " + codigo);
    }
}
