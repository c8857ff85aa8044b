/*
 * Fixed catalogue of supported trackers and their properties: class name, display-name and icon
 * resources, authentication type, privacy support, default activity filter and identifier type.
 * Lookups work by display name or by class name, and both fall back to ADIDAS_RUNNING when nothing
 * matches. The list methods build the display names offered to the user. They hide HEALTH_CONNECT
 * unless the hidden-tracker preference is on, and one variant also leaves out directory-based
 * entries. Actividad reads tipoAutenticacion for file naming and tienePrivacidadActividades for
 * privacy.
 */
package com.valtaria.trackers.commons;

import com.valtaria.R;
import com.valtaria.iu.MyApplication;
import com.valtaria.preferences.Preferencias;

import java.util.ArrayList;
import java.util.List;

public enum PropiedadesTracker {

    /**
     * Arguments in order: class name, name string id, icon id, authentication type, privacy
     * support, default activity filter, identifier type.
     */
    ADIDAS_RUNNING("Runtastic", R.string.runtastic, R.drawable.ic_runtastic, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, false, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    BRYTON_ACTIVE("Bryton", R.string.bryton, R.drawable.ic_bryton, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, false, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    DECATHLON_COACH("Decathlon", R.string.decathlon, R.drawable.ic_decathlon, PropiedadesTracker.TIPO_AUTENTICACION_API, false, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    FITBIT("Fitbit", R.string.fitbit, R.drawable.ic_fitbit, PropiedadesTracker.TIPO_AUTENTICACION_API, false, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_USUARIO),
    GARMIN_CONNECT("Garmin", R.string.garmin, R.drawable.ic_garmin, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL_Y_USUARIO),
    HEALTH_CONNECT("HealthConnect", R.string.health_connect, R.drawable.ic_healthconnect, PropiedadesTracker.TIPO_AUTENTICACION_SDK, false, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_OCULTO),
    MAPMYFITNESS("MapMyFitness", R.string.mapmyfitness,  R.drawable.ic_mapmyfitness, PropiedadesTracker.TIPO_AUTENTICACION_API, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL_Y_USUARIO),
    NIKE_RUN_CLUB("Nike", R.string.nikeplus, R.drawable.ic_nikeplus, PropiedadesTracker.TIPO_AUTENTICACION_API, false, PropiedadesTracker.SOLO_GPS, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    POLAR_FLOW("Polar", R.string.polar, R.drawable.ic_polar, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    RIDE_WITH_GPS("Ridewithgps", R.string.rwgps, R.drawable.ic_rwgps, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, true, PropiedadesTracker.SOLO_BICI, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    RUNKEEPER("Runkeeper", R.string.runkeeper, R.drawable.ic_runkeeper, PropiedadesTracker.TIPO_AUTENTICACION_API, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    SAMSUNG_HEALTH("Samsung", R.string.samsung, R.drawable.ic_samsung, PropiedadesTracker.TIPO_AUTENTICACION_SDK, false, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_NOMBRE_USUARIO),
    SPORTS_TRACKER("Sportstracker", R.string.sportstracker, R.drawable.ic_sportstracker, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL_Y_USUARIO),
    STRAVA("Strava", R.string.strava, R.drawable.ic_strava, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL),
    SUUNTO_APP("SuuntoApp", R.string.suuntoapp, R.drawable.ic_suuntoapp, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL_Y_USUARIO),
    TRAININGPEAKS("Trainingpeaks", R.string.trainingpeaks, R.drawable.ic_trainingpeaks, PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD, true, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_NOMBRE_USUARIO),
    /**
     * The only entry with directory authentication. getListaNombresTrackerSinDirectorio leaves it
     * out, and Actividad names its files by tracker id alone.
     */
    DIRECTORIO("Directorio", R.string.directorio_archivos, R.drawable.ic_directory, PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO, false, PropiedadesTracker.TODAS_ACTIVIDADES, PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL);

    public static final int TIPO_AUTENTICACION_PASSWORD = 0;
    public static final int TIPO_AUTENTICACION_API = 1;
    public static final int TIPO_AUTENTICACION_SDK = 2;
    public static final int TIPO_AUTENTICACION_DIRECTORIO = 3;

    /**
     * Values for tipoActividadesPorDefecto, compared as plain ints.
     */
    public static final int TODAS_ACTIVIDADES = 0;
    public static final int SOLO_GPS = 1;
    public static final int SOLO_ANDAR_CORRER = 1;
    public static final int SOLO_CORRER = 2;
    public static final int SOLO_BICI = 3;

    /**
     * Values for tipoIdentificador, compared as plain ints.
     */
    public static final int TIPO_IDENTIFICADOR_EMAIL = 0;
    public static final int TIPO_IDENTIFICADOR_NOMBRE_USUARIO = 1;
    public static final int TIPO_IDENTIFICADOR_EMAIL_Y_USUARIO = 2;
    public static final int TIPO_IDENTIFICADOR_USUARIO = 3;
    public static final int TIPO_IDENTIFICADOR_PATH = 4;
    public static final int TIPO_IDENTIFICADOR_OCULTO = 5;

    /**
     * Extension strings, without the dot.
     */
    public static final String TIPO_ARCHIVO_GPX = "gpx";
    public static final String TIPO_ARCHIVO_TCX = "tcx";

    private final String nombreClase;
    /**
     * A string resource id, not text; getNombreTracker resolves it.
     */
    private final int nombreTracker;
    private final int icono;
    private final int tipoAutenticacion;
    private final boolean tienePrivacidadActividades;
    private final int tipoActividadesPorDefecto;
    private final int tipoIdentificador;

    /**
     * All values are fixed per constant; only the display name needs an application context to
     * read.
     */
    private PropiedadesTracker(String nombreClase, int nombreTracker, int icono, int tipoAutenticacion,
                               boolean tienePrivacidadActividades, int tipoActividadesPorDefecto, int tipoIdentificador) {
        this.nombreClase = nombreClase;
        this.nombreTracker = nombreTracker;
        this.icono = icono;
        this.tipoAutenticacion = tipoAutenticacion;
        this.tienePrivacidadActividades = tienePrivacidadActividades;
        this.tipoActividadesPorDefecto = tipoActividadesPorDefecto;
        this.tipoIdentificador = tipoIdentificador;
    }

    public String getNombreClase() {
        return nombreClase;
    }

    public String getNombreTracker() {
        // Resolves through the application context on each call, so the result follows the app's
        // current language and needs MyApplication to be initialised.
        return MyApplication.getInstance().getApplicationContext().getString(nombreTracker);
    }

    public int getIcono() {
        return icono;
    }

    public int getTipoAutenticacion() {
        return tipoAutenticacion;
    }

    public boolean isTienePrivacidadActividades() {
        return tienePrivacidadActividades;
    }

    public int getTipoActividadesPorDefecto() {
        return tipoActividadesPorDefecto;
    }

    public int getTipoIdentificador() {
        return tipoIdentificador;
    }

    public static PropiedadesTracker getTrackerPorNombre(String nombreTracker) {
        for (PropiedadesTracker propiedadesTracker : PropiedadesTracker.values()) {
            // Compares against the localised display name, so the match depends on the current
            // language, and every entry's string is resolved until a match is found.
            if (propiedadesTracker.getNombreTracker().equals(nombreTracker)) {
                return propiedadesTracker;
            }
        }

        // Unknown names, including null, fall back to ADIDAS_RUNNING rather than failing.
        return ADIDAS_RUNNING;
    }

    public static PropiedadesTracker getTrackerPorClase(String nombreClaseTracker) {
        for (PropiedadesTracker propiedadesTracker : PropiedadesTracker.values()) {
            // An exact, case-sensitive match on the fixed class name, so "Directorio" gives
            // DIRECTORIO.
            if (propiedadesTracker.getNombreClase().equals(nombreClaseTracker)) {
                return propiedadesTracker;
            }
        }

        // Same fallback: an unmatched or null class name yields ADIDAS_RUNNING.
        return ADIDAS_RUNNING;
    }

    public static String[] getListaNombresTracker() {
        List<String> nombresTracker = new ArrayList<>();
        // Preferences are read through the application context; only the hidden-tracker flag is
        // consulted.
        Preferencias preferencias = new Preferencias(MyApplication.getInstance().getApplicationContext());

        for (PropiedadesTracker propiedadesTracker : PropiedadesTracker.values()) {
            // HEALTH_CONNECT appears only when the hidden-tracker preference is on; the other
            // entries always appear, in declaration order.
            if (propiedadesTracker == HEALTH_CONNECT && !preferencias.getTrackerOcultoActivado()) {
                continue;
            }

            nombresTracker.add(propiedadesTracker.getNombreTracker());
        }

        // Example: with the preference off, 16 of the 17 entries give names.
        return nombresTracker.toArray(new String[]{});
    }

    public static String[] getListaNombresTrackerSinDirectorio() {
        List<String> nombresTracker = new ArrayList<>();
        Preferencias preferencias = new Preferencias(MyApplication.getInstance().getApplicationContext());

        for (PropiedadesTracker propiedadesTracker : PropiedadesTracker.values()) {
            // Directory entries are skipped first, then the same HEALTH_CONNECT rule applies, so
            // with the preference off this yields 15 names.
            if (propiedadesTracker.getTipoAutenticacion() == TIPO_AUTENTICACION_DIRECTORIO) {
                continue;
            }

            if (propiedadesTracker == HEALTH_CONNECT && !preferencias.getTrackerOcultoActivado()) {
                continue;
            }

            nombresTracker.add(propiedadesTracker.getNombreTracker());
        }

        return nombresTracker.toArray(new String[]{});
    }

}
