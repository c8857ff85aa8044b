package com.valtaria.trackers.commons;

/**
 * Reports the result of authorising a tracker: its user on success, the message on failure.
 */
public interface AutorizacionTrackerCallback {

    public void exitoAutorizacion(String usuario);

    public void errorAutorizacion(String mensajeError);

}
