package com.valtaria.trackers.commons;

/**
 * Reports the result of authorising a tracker, given by its class name.
 */
public interface AutorizacionTrackerCallback {

    public void exitoAutorizacion(String claseTrackerConExito);

    public void errorAutorizacion(String claseTrackerConError);

}
