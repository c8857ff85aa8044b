/*
 * Turns tracker setting codes into localized labels and back, builds formatted messages about
 * activities that do not fit a tracker, and wraps a few platform checks: network state, installed
 * or launchable packages and a stored sync preference. Labels and reverse lookups both read the
 * application context's string resources. A label made by one method matches the equality tests of
 * its counterpart only while the locale stays the same. Unknown codes or labels fall back to the
 * all-activities or email text instead of failing.
 */
package com.valtaria.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.preference.PreferenceManager;

import com.valtaria.R;
import com.valtaria.iu.MyApplication;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;

import java.text.DateFormat;

public class IUUtils {
    /**
     * Key of the boolean in the default shared preferences that the two sync helpers below read
     * and write.
     */
    private final static String SYNC_ULTIMA_PANTALLA = "syncUltimaPantalla";

    /**
     * Uses the application singleton so these static helpers need no caller context; that instance
     * must already exist when any of them runs.
     */
    private static Context getContext() {
        return MyApplication.getInstance().getApplicationContext();
    }

    /**
     * Unknown identifier types fall through to the email label, the same text as the email case.
     */
    public static String getLabelTipoIdentificador(int identificador) {
        switch (identificador) {
            case PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL:
                return getContext().getString(R.string.email);
            case PropiedadesTracker.TIPO_IDENTIFICADOR_NOMBRE_USUARIO:
                return getContext().getString(R.string.nombre_usuario);
            case PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL_Y_USUARIO:
                return getContext().getString(R.string.usuario_email);
            case PropiedadesTracker.TIPO_IDENTIFICADOR_USUARIO:
                return getContext().getString(R.string.usuario);
            case PropiedadesTracker.TIPO_IDENTIFICADOR_PATH:
                return getContext().getString(R.string.directorio);
            default:
                return getContext().getString(R.string.email);
        }
    }

    /**
     * Codes 1 and 2 share one list, code 3 offers bike or all, and any other code offers only all
     * activities. Each list ends with the all-activities label, so that choice is always present.
     */
    public static String[] getListaTipoActividades(int tipoActividadesPorDefecto) {
        switch (tipoActividadesPorDefecto) {
            case 1:
            case 2:
                return new String[]{
                        getContext().getString(R.string.solo_andar_correr),
                        getContext().getString(R.string.solo_correr),
                        getContext().getString(R.string.todas_actividades)
                };
            case 3:
                return new String[]{
                        getContext().getString(R.string.solo_bici),
                        getContext().getString(R.string.todas_actividades)
                };
            default:
                return new String[]{
                        getContext().getString(R.string.todas_actividades)
                };
        }
    }

    /**
     * Reverse of obtenerSoloTipoActividadCadena: compares the label with each localized string and
     * returns TODAS_ACTIVIDADES for any label it does not recognise. A null label throws because
     * equals is called on it.
     */
    public static int obtenerSoloTipoActividad(String etiqueta) {
        if (etiqueta.equals(getContext().getString(R.string.todas_actividades))) {
            return PropiedadesTracker.TODAS_ACTIVIDADES;
        } else if (etiqueta.equals(getContext().getString(R.string.solo_andar_correr))) {
            return PropiedadesTracker.SOLO_ANDAR_CORRER;
        } else if (etiqueta.equals(getContext().getString(R.string.solo_correr))) {
            return PropiedadesTracker.SOLO_CORRER;
        } else if (etiqueta.equals(getContext().getString(R.string.solo_bici))) {
            return PropiedadesTracker.SOLO_BICI;
        }

        return PropiedadesTracker.TODAS_ACTIVIDADES;
    }

    /**
     * Gives 0 for the all-activities label, 1 for the GPS-only label and 0 for anything else;
     * obtenerExportarDatosGpsCadena maps these codes back to labels.
     */
    public static int obtenerExportarDatosGps(String exportarDatosGps) {
        if (exportarDatosGps.equals(getContext().getString(R.string.todas_actividades))) {
            return 0;
        } else if (exportarDatosGps.equals(getContext().getString(R.string.solo_gps))) {
            return 1;
        }

        return 0;
    }

    /**
     * Unrecognised codes get the all-activities label, matching the fallback of
     * obtenerSoloTipoActividad.
     */
    public static String obtenerSoloTipoActividadCadena(int soloTipoActividad) {
        if (soloTipoActividad == PropiedadesTracker.TODAS_ACTIVIDADES) {
            return getContext().getString(R.string.todas_actividades);
        } else if (soloTipoActividad == PropiedadesTracker.SOLO_ANDAR_CORRER) {
            return getContext().getString(R.string.solo_andar_correr);
        } else if (soloTipoActividad == PropiedadesTracker.SOLO_CORRER) {
            return getContext().getString(R.string.solo_correr);
        } else if (soloTipoActividad == PropiedadesTracker.SOLO_BICI) {
            return getContext().getString(R.string.solo_bici);
        }

        return getContext().getString(R.string.todas_actividades);
    }

    public static String obtenerExportarDatosGpsCadena(int exportarDatosGps) {
        if (exportarDatosGps == 0) {
            return getContext().getString(R.string.todas_actividades);
        } else if (exportarDatosGps == 1) {
            return getContext().getString(R.string.solo_gps);
        }

        return getContext().getString(R.string.todas_actividades);
    }

    /**
     * Starts from the walking-or-running message and switches only when the destination tracker is
     * running-only or bike-only; getString then formats the activity number and the activity into
     * it.
     */
    public static String obtenerMensajeTipoActividadInadecuada(Tracker trackerDestino, int numeroActividad, Actividad actividad) {
        int tipoActividadMensaje = R.string.actividad_no_andar_correr;
        if (trackerDestino.getSoloTipoActividad() == PropiedadesTracker.SOLO_CORRER) {
            tipoActividadMensaje = R.string.actividad_no_correr;
        } else if (trackerDestino.getSoloTipoActividad() == PropiedadesTracker.SOLO_BICI) {
            tipoActividadMensaje = R.string.actividad_no_bici;
        }
        return getString(tipoActividadMensaje, numeroActividad, actividad);
    }

    /**
     * Rewrites formatArgs in place before formatting: null becomes an empty string, an Actividad
     * becomes its start date in medium style inside parentheses, and a Tracker becomes its name
     * followed by its user in parentheses, so a tracker named Run with user 42 is passed as "Run
     * (42)". Other types pass through unchanged.
     */
    public static String getString(int id, Object... formatArgs) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        for(int i=0; i < formatArgs.length; i++){
            if (formatArgs[i] == null) {
                formatArgs[i] = "";
            } else if (formatArgs[i] instanceof Actividad) {
                formatArgs[i] = "(" + dateFormat.format(((Actividad)formatArgs[i]).getFechaInicio().getTime()) + ")";
            } else if (formatArgs[i] instanceof Tracker) {
                Tracker tracker = (Tracker)formatArgs[i];
                formatArgs[i] = tracker.getNombreTracker() + " (" + tracker.getUsuario() + ")";
            }
        }

        // formatArgs is the varargs array, so a caller that passes its own array sees these
        // replacements afterwards.
        return getContext().getString(id, formatArgs);
    }

    /**
     * True as soon as any reported network is in the CONNECTED state; false if the connectivity
     * service is missing or none is connected.
     */
    public static boolean comprobarInternet(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            for (NetworkInfo networkInfo : info) {
                if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Outside the paid version the setting is always off; in the paid version it defaults to true
     * until setSyncUltimaPantalla stores a value.
     */
    public static boolean isSyncUltimaPantalla() {
        if (TiendaUtils.isPaidVersion()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            return prefs.getBoolean(SYNC_ULTIMA_PANTALLA, true);
        } else {
            return false;
        }
    }

    /**
     * Ignored outside the paid version, so a value is only stored there; apply writes it
     * asynchronously.
     */
    public static void setSyncUltimaPantalla(boolean value) {
        if (TiendaUtils.isPaidVersion()) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(SYNC_ULTIMA_PANTALLA, value);
            editor.apply();
        }
    }

    /**
     * Does nothing when the package has no launch intent. Any Exception while starting it is
     * caught and dropped, so callers never see one from this call.
     */
    public static void openApp(Context context, String packageName) {
        try {
            PackageManager manager = context.getPackageManager();
            Intent i = manager.getLaunchIntentForPackage(packageName);
            if (i == null) {
                return;
            }
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(i);
        } catch (Exception e) {
        }
    }

    /**
     * A package counts as installed when getApplicationInfo resolves its name;
     * NameNotFoundException gives false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Any type other than walking-or-running or running-only, including all activities, gets the
     * bike message.
     */
    public static int elegirMensajeActividadNoAdecuada(int tipoActividad) {
        if (tipoActividad == PropiedadesTracker.SOLO_ANDAR_CORRER) {
            return R.string.sincronizacion_no_andar_correr;
        } else if (tipoActividad == PropiedadesTracker.SOLO_CORRER) {
            return R.string.sincronizacion_no_correr;
        } else {
            return R.string.sincronizacion_no_bici;
        }
    }
}
