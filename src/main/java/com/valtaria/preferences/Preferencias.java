package com.valtaria.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceManager;

import java.util.Calendar;

/**
 * Lectura de los ajustes de la aplicación, guardados en las preferencias por defecto. La pantalla
 * de ajustes escribe estas mismas claves.
 */
public class Preferencias {

    /** boolean, false: sincronización automática periódica activada. */
    public static final String SINCRONIZACION_AUTOMATICA = "sincronizacionAutomatica";
    /** String con un número de horas (valores de R.array.valorIntervalos), "24": intervalo de la sincronización automática. */
    public static final String SINCRONIZACION_AUTOMATICA_INTERVALO = "sincronizacionAutomaticaIntervalo";
    /** boolean, false: la sincronización automática puede usar la red móvil (si no, solo redes sin límite de datos). */
    public static final String SINCRONIZACION_AUTOMATICA_RED_MOVIL = "sincronizacionAutomaticaRedMovil";
    /** boolean, true: mostrar notificaciones (la sincronización corre entonces en primer plano). */
    public static final String NOTIFICACIONES_ACTIVADAS = "notificacionesActivadas";
    /** boolean, false: sincronizar solo las actividades desde la fecha de comienzo. */
    public static final String SINCRONIZACION_POR_FECHA = "sincronizacionPorFecha";
    /** long, milisegundos desde 1970; sin valor no hay fecha de comienzo. */
    public static final String FECHA_COMIENZO_SINCRONIZACION = "fechaComienzoSincronizacion";
    /** boolean, false: sincronizar el peso. */
    public static final String SINCRONIZACION_PESO = "sincronizacionPeso";
    /** String con el id de la cuenta de la que se obtiene el peso, "-1": ninguna. */
    public static final String SINCRONIZACION_PESO_ID_CUENTA = "sincronizacionPesoIdCuenta";
    /** boolean, false: ofrecer el tracker oculto (Health Connect) al añadir cuentas. */
    public static final String TRACKER_OCULTO_ACTIVADO = "trackerOcultoActivado";
    /** String, null: token de Runkeeper de versiones antiguas, que se pasa a la cuenta. */
    public static final String RUNKEEPER_TOKEN = "runkeeperToken";
    /** String, null: email de la cuenta de Runkeeper de ese token. */
    public static final String RUNKEEPER_EMAIL = "runkeeperEmail";

    private final SharedPreferences preferencias;

    public Preferencias(Context contexto) {
        // The default preferences file is the same one the settings screen writes.
        preferencias = PreferenceManager.getDefaultSharedPreferences(contexto);
    }

    public boolean getSincronizacionAutomatica() {
        return preferencias.getBoolean(SINCRONIZACION_AUTOMATICA, false);
    }

    public int getSincronizacionAutomaticaIntervalo() {
        // Stored as text by the settings list. "12" gives 12, and a value that is not a number
        // throws NumberFormatException.
        return Integer.parseInt(preferencias.getString(SINCRONIZACION_AUTOMATICA_INTERVALO, "24"));
    }

    public boolean getSincronizacionAutomaticaRedMovil() {
        return preferencias.getBoolean(SINCRONIZACION_AUTOMATICA_RED_MOVIL, false);
    }

    /**
     * Activadas en los ajustes y permitidas por el sistema para la aplicación.
     */
    public boolean getNotificacionesActivadas(Context contexto) {
        // The system can block the app's notifications even when the setting is on. Both must
        // allow them.
        return preferencias.getBoolean(NOTIFICACIONES_ACTIVADAS, true)
                && NotificationManagerCompat.from(contexto).areNotificationsEnabled();
    }

    public boolean getSincronizacionPorFecha() {
        return preferencias.getBoolean(SINCRONIZACION_POR_FECHA, false);
    }

    public Calendar getFechaComienzoSincronizacion() {
        // Without this check, an absent value would read as the default 0 and give 1970 as the
        // start date.
        if (!preferencias.contains(FECHA_COMIENZO_SINCRONIZACION)) {
            return null;
        }
        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(preferencias.getLong(FECHA_COMIENZO_SINCRONIZACION, 0));
        return fecha;
    }

    public boolean getSincronizacionPeso() {
        return preferencias.getBoolean(SINCRONIZACION_PESO, false);
    }

    public int getSincronizacionPesoIdCuenta() {
        // "-1" means no account is chosen for the weight.
        return Integer.parseInt(preferencias.getString(SINCRONIZACION_PESO_ID_CUENTA, "-1"));
    }

    public boolean getTrackerOcultoActivado() {
        return preferencias.getBoolean(TRACKER_OCULTO_ACTIVADO, false);
    }

    public String getRunkeeperToken() {
        return preferencias.getString(RUNKEEPER_TOKEN, null);
    }

    public String getRunkeeperEmail() {
        return preferencias.getString(RUNKEEPER_EMAIL, null);
    }
}
