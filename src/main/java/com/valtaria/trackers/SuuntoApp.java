package com.valtaria.trackers;

/**
 * Suunto app account. The Suunto app stores its workouts on the Sports Tracker server with the
 * same login, so every call is the one of Sportstracker; only the class name, which selects its
 * PropiedadesTracker entry, differs.
 */
public class SuuntoApp extends Sportstracker {
}
