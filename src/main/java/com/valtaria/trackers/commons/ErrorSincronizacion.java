/*
 * Records a failed synchronisation: the activity that failed, the account it belongs to and a
 * count of failed attempts, all given to the constructor.
 */
package com.valtaria.trackers.commons;

public class ErrorSincronizacion {

    private Actividad actividadOriginal;
    private Tracker cuenta;
    /**
     * Set only by the constructor; no accessor in this class reads it.
     */
    private int intentosFallidos;

    public ErrorSincronizacion(Actividad actividadOriginal, Tracker cuenta, int intentosFallidos) {
        this.actividadOriginal = actividadOriginal;
        this.cuenta = cuenta;
        this.intentosFallidos = intentosFallidos;
    }

    public Actividad getActividadOriginal() {
        return actividadOriginal;
    }

    public void setActividadOriginal(Actividad actividadOriginal) {
        this.actividadOriginal = actividadOriginal;
    }

    public Tracker getCuenta() {
        return cuenta;
    }

    public void setCuenta(Tracker cuenta) {
        this.cuenta = cuenta;
    }

}
