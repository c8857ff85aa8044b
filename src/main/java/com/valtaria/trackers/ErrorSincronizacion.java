/*
 * Records a failed synchronization: the activity that could not be synced, the target account and
 * how many attempts have failed so far. It is a plain holder with no logic.
 */
package com.valtaria.trackers;

public class ErrorSincronizacion {

	private Actividad actividadOriginal;
	private Tracker cuenta;
	/**
	 * Stored as given; nothing here increments it, so callers set the new count.
	 */
	private int intentosFallidos;
	
	
	// Constructores

	public ErrorSincronizacion(Actividad actividadOriginal, Tracker cuenta, int intentosFallidos) {
		super();
		this.actividadOriginal = actividadOriginal;
		this.cuenta = cuenta;
		this.intentosFallidos= intentosFallidos;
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
	public int getIntentosFallidos() {
		return intentosFallidos;
	}
	public void setIntentosFallidos(int intentosFallidos) {
		this.intentosFallidos = intentosFallidos;
	}
	
	
}
