/*
 * Lists the errors that a tracker operation can report. Each constant pairs a string resource for
 * export or import with one for synchronisation. Each constant also states whether it stops a
 * synchronisation and carries a message type number. The two-argument constructor makes an error
 * blocking with type 1. The four-argument form marks some errors non-blocking, such as private,
 * GPS-less, unsuitable or duplicate activities.
 */
package com.valtaria.trackers.commons;

import com.valtaria.R;

public enum ErrorTracker {

    DATOS_INCORRECTOS(R.string.usuario_incorrecto, R.string.no_inicio_contrasena_incorrecta),
    ERROR_AUTORIZACION_EXPIRADA(R.string.autorizacion_expirada_export, R.string.autorizacion_expirada_sync),
    ERROR_SIN_AUTORIZACION(R.string.error_no_autorizado, R.string.error_no_autorizado),
    ERROR_CONEXION(R.string.error_conexion, R.string.no_inicio_sesion),
    /**
     * Non-blocking but still message type 1, unlike the activity-level errors below, which use
     * type 0.
     */
    ERROR_SUUNTO(R.string.movescount_permiso, R.string.movescount_permiso, false, 1),
    ERROR_TOMTOM(R.string.tomtom_dispositivo, R.string.tomtom_dispositivo, false, 1),
    ERROR_DIRECTORIO(R.string.directorio_no_valido, R.string.directorio_no_valido),
    ERROR_POLAR(R.string.polar_flow_sin_permiso, R.string.polar_flow_sin_permiso),
    ERROR_RUNKEEPER(R.string.runkeeper_deshabilitado, R.string.runkeeper_deshabilitado),
    ERROR_OBTENER_ACTIVIDADES(R.string.error_obteniendo_actividades, R.string.error_actividades_cuenta),
    ERROR_OBTENER_PESO(R.string.error_obteniendo_peso, R.string.error_obteniendo_peso_sincronizacion),
    ERROR_DESCARGA_ACTIVIDAD(R.string.error_descarga_actividad, R.string.error_bajar_actividad),
    /**
     * Activity-level case, flagged non-blocking with message type 0.
     */
    ERROR_ACTIVIDAD_PRIVADA(R.string.actividad_privada, R.string.actividad_privada_sincronizacion, false, 0),
    ERROR_ACTIVIDAD_SIN_GPS(R.string.actividad_no_gps, R.string.actividad_sin_mapa, false, 0),
    ERROR_GUARDAR_PESO(R.string.error_guardando_peso, R.string.error_guardando_peso_sincronizacion),
    ERROR_ACTIVIDAD_INADECUADA(R.string.actividad_no_andar_correr, R.string.sincronizacion_no_andar_correr, false, 0),
    ERROR_ACTIVIDAD_DUPLICADA(R.string.actividad_duplicada, R.string.duplicada_sincronizacion, false, 0),
    ERROR_SUBIDA_ACTIVIDAD(R.string.error_importacion_actividad, R.string.error_sincronizar_actividad),
    ERROR_SUBIDA_GARMIN(R.string.garmin_sin_permiso, R.string.garmin_sin_permiso),

    ERROR_PERMISO_LECTURA_ACTIVIDADES(R.string.error_permiso_lectura_actividades, R.string.error_permiso_lectura_actividades),
    ERROR_PERMISO_ESCRITURA_ACTIVIDADES(R.string.error_permiso_escritura_actividades, R.string.error_permiso_escritura_actividades),
    ERROR_PERMISO_LECTURA_PESO(R.string.error_permiso_lectura_peso, R.string.error_permiso_lectura_peso),
    ERROR_PERMISO_ESCRITURA_PESO(R.string.error_permiso_escritura_peso, R.string.error_permiso_escritura_peso),
    ERROR_RATE_LIMIT(R.string.error_rate_limit, R.string.error_rate_limit);

    /**
     * Resource ids, not text; callers resolve them against the app's strings.
     */
    private int mensajeErrorExportImport;
    private int mensajeErrorSincronizacion;
    private boolean bloqueanteEnSincronizacion;
    private int tipoMensaje;

    private ErrorTracker(int mensajeErrorExportImport, int mensajeErrorSincronizacion) {
        // Default: blocking in synchronisation with message type 1, so ERROR_CONEXION, for
        // example, gets true and 1.
        this(mensajeErrorExportImport, mensajeErrorSincronizacion, true, 1);
    }

    private ErrorTracker(int mensajeErrorExportImport, int mensajeErrorSincronizacion,
                         boolean bloqueanteEnSincronizacion, int tipoMensaje) {
        this.mensajeErrorExportImport = mensajeErrorExportImport;
        this.mensajeErrorSincronizacion = mensajeErrorSincronizacion;
        this.bloqueanteEnSincronizacion = bloqueanteEnSincronizacion;
        this.tipoMensaje = tipoMensaje;
    }

    public int getMensajeErrorExportImport() {
        return mensajeErrorExportImport;
    }

    public int getMensajeErrorSincronizacion() {
        return mensajeErrorSincronizacion;
    }

    /**
     * Enum constants are shared single instances, so this changes the synchronisation message for
     * every user of that constant for the rest of the process.
     */
    public void setMensajeErrorSincronizacion(int mensajeErrorSincronizacion) {
        this.mensajeErrorSincronizacion = mensajeErrorSincronizacion;
    }

    public boolean isBloqueanteEnSincronizacion() {
        return bloqueanteEnSincronizacion;
    }

    public int getTipoMensaje() {
        return tipoMensaje;
    }

}
