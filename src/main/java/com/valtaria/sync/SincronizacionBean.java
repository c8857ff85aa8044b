package com.valtaria.sync;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import com.valtaria.R;
import com.valtaria.preferences.Preferencias;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.MensajeLog;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.HealthConnect;
import com.valtaria.trackers.Samsung;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.MensajeEvento;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.permisos.PermisosHealtConnect;
import com.valtaria.trackers.permisos.PermisosSamsung;
import com.valtaria.utils.ActividadUtils;
import com.valtaria.utils.ArchivosUtils;
import com.valtaria.utils.IUUtils;
import com.valtaria.utils.TiendaUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class SincronizacionBean {
    /**
     * Static, so it is shared by every caller. detenerSincronizacion clears it from another thread
     * to ask the running loop to stop. The loop polls it between steps, so a stop takes effect
     * only at the next check.
     */
    private static boolean sincronizando = false;

    private final Context context;
    private final BDSingleton bdSingleton;
    private final Preferencias preferencias;
    private PermisosHealtConnect permisosHealtConnectSincronizacion;
    private PermisosSamsung permisosSamsungSincronizacion;
    private Calendar fechaComienzoSincronizacion;
    private HashMap<Integer, HashMap<Integer, Boolean>> direcciones;

    private static SincronizacionBean INSTANCE = null;

    private SincronizacionBean(Context context) {
        this.context = context;
        this.bdSingleton = BDSingleton.getInstance();
        this.preferencias = new Preferencias(this.context);
    }

    public static boolean isSincronizando() {
        return sincronizando;
    }

    /**
     * Lazy initialisation that is not synchronized. The first Context passed is kept for the life
     * of the process, and later context arguments are ignored.
     */
    public static SincronizacionBean getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new SincronizacionBean(context);
        }
        return INSTANCE;
    }

    /**
     * This is the whole sync run, and the order of phases matters. First every account logs in and
     * its activity list is refreshed. Then weight is synced. Then unsynced activities are
     * downloaded and deduplicated, and the downloads are uploaded to every enabled destination.
     * Then recently added accounts are backfilled. Then sessions are closed and the stored errors
     * are retried. Every exit path posts a MensajeEvento so that listeners refresh.
     */
    synchronized void sincronizar() {
        // Comprobar versión pirata
        if (TiendaUtils.comprobarVersionPirata(context,false,bdSingleton.getArrayUsuarios())) {
            EventBus.getDefault().post(new MensajeEvento());
            return;
        }
        // Si se está sincronizando, no hacer nada
        if (sincronizando) {
            EventBus.getDefault().post(new MensajeEvento());
            return;
        }

        // Si no hay ninguna cuenta, no hacer nada
        ArrayList<Tracker> usuarios = bdSingleton.obtenerCuentas();
        if (usuarios.isEmpty()) {
            EventBus.getDefault().post(new MensajeEvento());
            return;
        }

        // This is set only after the early returns, so those returns never leave the flag stuck at
        // true. Every later exit must go through the catch block or through pararSincronizacion,
        // or set it back to false, or future runs are blocked.
        sincronizando = true;

        IUUtils.setSyncUltimaPantalla(true);
        try {
            // Looper.prepare throws if this thread already has a Looper. That happens on a second
            // run on the same thread, which is why the exception is swallowed.
            Looper.prepare();
        } catch (Exception ignored) { }

        try {
            permisosHealtConnectSincronizacion = new PermisosHealtConnect();
            permisosSamsungSincronizacion = new PermisosSamsung(context);
        }
        catch (Exception ignored) { }

        ArrayList<Tracker> trackersConErrorBloqueante = new ArrayList<>();
        // Clears any downloaded files a previous run left behind before new ones are written. The
        // same cleanup runs again on every exit path.
        ArchivosUtils.borrarArchivosDeDirectorio(context.getFilesDir());

        direcciones = bdSingleton.obtenerDirecciones();

        // Epoch 0 means no date filter. Only when date-based sync is on and a date is stored does
        // the run skip activities that start before that date.
        fechaComienzoSincronizacion = Calendar.getInstance();
        fechaComienzoSincronizacion.setTimeInMillis(0);
        if (preferencias.getSincronizacionPorFecha()) {
            if (preferencias.getFechaComienzoSincronizacion() != null) {
                fechaComienzoSincronizacion = preferencias.getFechaComienzoSincronizacion();
            }
        }

        // Type 2 with an empty string is posted first. It is presumably read as a separator before
        // this run's log lines.
        mostrarSincronizacion(2, R.string.vacio);
        mostrarSincronizacion(0, R.string.realizando_sincronizacion);

        try {

            for (Tracker tracker : usuarios) {
                // Iniciar sesión
                if (tracker instanceof Samsung) {
                    ((Samsung) tracker).setPermisosSamsung(permisosSamsungSincronizacion);
                }
                if (tracker instanceof HealthConnect) {
                    ((HealthConnect) tracker).setPermisosHealthConnect(permisosHealtConnectSincronizacion);
                }
                // Every account logs in here, even accounts that later fail. Login errors are
                // logged. Only errors marked as blocking add the tracker to the list that
                // gestionarErrores skips.
                tracker.iniciarSesionSync();
                if (tracker.getError() != null) {
                    // Si ha habido error, mostrarlo e indicar que tiene error bloqueante si lo tiene
                    mostrarSincronizacion(1, tracker.getError().getMensajeErrorSincronizacion(), tracker);
                    if (tracker.getError().isBloqueanteEnSincronizacion()) {
                        trackersConErrorBloqueante.add(tracker);
                    }
                }

                if (!sincronizando) {
                    pararSincronizacion();
                    return;
                }

                // Si no ha habido error bloqueante, seguir con la sincronización
                if (tracker.getError() == null || !tracker.getError().isBloqueanteEnSincronizacion()) {
                    // Guardar los datos nuevos porque se hayan obtenido al iniciar sesión
                    bdSingleton.modificarCuenta(tracker);

                    // Obtener actividades
                    tracker.obtenerActividadesSync();
                    // Any failure to fetch activities counts as blocking, whatever the error's
                    // flag says. The session is closed at once, so the later phases see
                    // isSesionIniciada false for this account.
                    if (tracker.getError() != null) {
                        // Si ha habido error, insertarlo en la lista de errores bloqueantes
                        trackersConErrorBloqueante.add(tracker);
                        mostrarSincronizacion(1, tracker.getError().getMensajeErrorSincronizacion(), tracker);
                        tracker.cerrarSesionSync();
                    } else {
                        // Si no ha habido error recuperar las actividades del tracker,
                        // actualizar los datos que haya cambiado
                        ArrayList<Actividad> todasLasActividades = tracker.getActividades();
                        ArrayList<Actividad> actividadesEliminadas = tracker.obtenerActividadesEliminadas();
                        ArrayList<Actividad> actividadesNuevas = tracker.obtenerActividadesNuevas();
                        // Counts only activities that are unsynced, inside the date window, and
                        // without a stored error for this account. This matches the filter the
                        // download phase applies later.
                        int numActsSinRevisar = 0;
                        for (Actividad actividad : todasLasActividades) {
                            if (!actividad.isSincronizada() && !actividad.getFechaInicio().before(fechaComienzoSincronizacion)) {
                                boolean existeErrorAqui = bdSingleton.existeErrorDeActividadEnCuenta(actividad, tracker);
                                if (!existeErrorAqui) {
                                    numActsSinRevisar++;
                                }
                            }
                        }
                        mostrarSincronizacion(0, R.string.num_actividades_sin_sincronizar, numActsSinRevisar, tracker);

                        // Existing activities are updated, removed ones are deleted and new ones
                        // are inserted. New ones are excluded from the update pass because they
                        // have no database row yet.
                        for (Actividad actividad : todasLasActividades) {
                            if (!actividadesNuevas.contains(actividad)) {
                                bdSingleton.modificarActividad(actividad);
                            }
                        }

                        for (Actividad actividad : actividadesEliminadas) {
                            bdSingleton.eliminarActividad(actividad);
                        }

                        for (Actividad actividad : actividadesNuevas) {
                            bdSingleton.insertarActividad(actividad);
                        }
                    }
                }

                if (!sincronizando) {
                    pararSincronizacion();
                    return;
                }
            }

            // Si está activada la sincronizacion del peso
            if (preferencias.getSincronizacionPeso() &&
                    preferencias.getSincronizacionPesoIdCuenta() >= 0) {

                // Obtener el tracker a obtener el peso
                Tracker trackerPeso = null;
                // When the configured id matches no account, trackerPeso stays null and the weight
                // step is skipped.
                for (Tracker tracker : usuarios) {
                    if (tracker.getId() == preferencias.getSincronizacionPesoIdCuenta()) {
                        trackerPeso = tracker;
                        break;
                    }
                }

                if (trackerPeso != null && trackerPeso.isSesionIniciada()) {
                    trackerPeso.obtenerPesoSync();

                    if (!sincronizando) {
                        pararSincronizacion();
                        return;
                    }

                    // Si ha habido error, mostrarlo
                    if (trackerPeso.getError() != null) {
                        mostrarSincronizacion(1, trackerPeso.getError().getMensajeErrorSincronizacion(), trackerPeso);
                    } else {
                        mostrarSincronizacion(0, R.string.peso_obtenido_sincronizacion, trackerPeso);

                        // Y guardar el peso en el resto de trackers
                        for (Tracker tracker : usuarios) {
                            // The weight is pushed to every other logged-in account except
                            // Directorio accounts.
                            if (!tracker.equals(trackerPeso) && tracker.isSesionIniciada() && !(tracker instanceof Directorio)) {
                                tracker.guardarPesoSync(trackerPeso.getPeso());
                                // Si no ha habido error, mostrar mensaje exito
                                if (tracker.getError() == null) {
                                    mostrarSincronizacion(0, R.string.peso_guardado_sincronizacion, tracker);
                                }
                                else {
                                    mostrarSincronizacion(1, tracker.getError().getMensajeErrorSincronizacion(), tracker);
                                }

                                if (!sincronizando) {
                                    pararSincronizacion();
                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Both lists come from the same query, but they have different roles.
            // todasLasActividadesSync is the snapshot used for the recently-added-account
            // backfill. actividadesYaSincronizadasSync grows during the download phase and is used
            // for deduplication.
            ArrayList<Actividad> todasLasActividadesSync = bdSingleton.obtenerActividadesSincronizadas();
            ArrayList<Actividad> actividadesYaSincronizadasSync = bdSingleton.obtenerActividadesSincronizadas();
            ArrayList<Actividad> actividadesDescargadas = new ArrayList<>();

            // Para cada uno de los usuarios...
            for (int i = 0; i < usuarios.size(); i++) {
                //Si el usuario actual sigue conectado...
                if (usuarios.get(i).isSesionIniciada()) {
                    // cargar las actividades de la cuenta
                    ArrayList<Actividad> actividadesCuenta = usuarios.get(i).getActividades();
                    // para cada una de las actividades ...
                    for (int j = 0; j < actividadesCuenta.size(); j++) {
                        Actividad actividad = actividadesCuenta.get(j);
                        // Si no está sincronizada
                        if (!actividad.isSincronizada()) {
                            // Y es posterior a la fecha elegida empezar a sincronizar
                            if (!actividad.getFechaInicio().before(fechaComienzoSincronizacion)) {
                                // Y no hay error
                                boolean existeErrorAqui = bdSingleton.existeErrorDeActividadEnCuenta(actividad, usuarios.get(i));
                                if (!existeErrorAqui) {
                                    // Descargar la actividad
                                    usuarios.get(i).bajarActividadSync(actividad);
                                    // Errors are recorded before the outcome is known. They are
                                    // kept when the download succeeded or the activity is still
                                    // unsynced, and they are cleared later on success. If the run
                                    // is stopped in the middle, this leaves pending errors that
                                    // gestionarErrores retries.
                                    if (usuarios.get(i).getError() == null || !actividad.isSincronizada()) {
                                        //Añadir error en la lista de errores a corregir
                                        for (int k = 0; k < usuarios.size(); k++) {
                                            //Solo si la dirección origen-destino está sincronizada se creará el error
                                            if (direccionSincronizada(usuarios.get(i), usuarios.get(k))
                                                    && (!usuarios.get(i).equals(usuarios.get(k)) || !actividad.isSincronizada())) {
                                                bdSingleton.insertarError(actividad, usuarios.get(k));
                                            }
                                        }
                                    }

                                    if (actividad.isSincronizada()) {
                                        // Si se ha sincronizado
                                        // modificarla en la BD
                                        bdSingleton.modificarActividad(actividad);

                                        // Comprobar si se ha encontrado actividad semejante en la lista que se va acumulando de todas las actividades
                                        Actividad actividadSemejante = ActividadUtils.buscarActividadSemejanteSync(actividadesYaSincronizadasSync, actividad);
                                        // A similar activity is already synced from some account.
                                        // This one is linked to it instead of being uploaded
                                        // again, and continue skips both the success log and
                                        // adding it to actividadesDescargadas.
                                        if (actividadSemejante != null) {
                                            // Si hay una actividad semejante descargada
                                            mostrarSincronizacion(0, R.string.encontrada_semejante, j + 1,
                                                    actividad, actividad.getCuenta());
                                            // eliminar el archivo de la actividad y sincronizarla
                                            // (para que no se vuelva a descargar)
                                            usuarios.get(i).eliminarArchivoActividad(actividad);
                                            bdSingleton.eliminarSincronizacionYErrorSemejante(actividad);
                                            // Eliminar cualquier error que pudiera haber de esa actividad
                                            bdSingleton.eliminarError(actividadSemejante, usuarios.get(i));
                                            //Actualizar en la bd
                                            bdSingleton.sincronizarActividad(actividadSemejante, actividad);
                                            continue;
                                        }
                                    }

                                    // An error after a download that marked the activity synced
                                    // still lands here. The file is deleted and the activity is
                                    // not propagated.
                                    if (usuarios.get(i).getError() != null) {
                                        // Si ha habido error, escribir mensaje de log
                                        mostrarSincronizacion(usuarios.get(i).getError().getTipoMensaje(), usuarios.get(i).getError().getMensajeErrorSincronizacion(), j + 1,
                                                actividad, usuarios.get(i));
                                        // y eliminar el archivo de actividad
                                        usuarios.get(i).eliminarArchivoActividad(actividad);
                                        continue;
                                    }

                                    // Si no hay actividad semejante sincronizarla en la bd
                                    bdSingleton.sincronizarActividad(actividad, actividad);
                                    // eliminar el error si lo hubiera
                                    bdSingleton.eliminarError(actividad, usuarios.get(i));
                                    // Añadirla a la lista de todas las actividades
                                    actividadesYaSincronizadasSync.add(actividad);
                                    // y escribir mensaje de log de éxito
                                    mostrarSincronizacion(0, R.string.actividad_descargada, j + 1,
                                            actividad, usuarios.get(i));
                                    // Only activities that were downloaded and not deduplicated
                                    // are uploaded in the next phase.
                                    actividadesDescargadas.add(actividad);
                                }
                            }
                        }
                        if (!sincronizando) {
                            pararSincronizacion();
                            return;
                        }
                    }
                }
            }

            // Para cada uno de las actividades nuevas
            for (int i = 0; i < actividadesDescargadas.size(); i++) {
                Actividad actividad = actividadesDescargadas.get(i);
                for (Tracker tracker : usuarios) {
                    // Si es posterior a la fecha seleccionada para empezar a sincronizar
                    if (!actividad.getFechaInicio().before(fechaComienzoSincronizacion)) {
                        // Si la dirección origen-destino está sincronizada
                        if (direccionSincronizada(actividad.getCuenta(), tracker)) {
                            // Y si no proviene de ella misma
                            if (!tracker.equals(actividad.getCuenta())) {
                                // buscar si hay actividades semejantes ya sincronizadas
                                Actividad actEnDestino = ActividadUtils.buscarActividadSemejanteSync(tracker.getActividades(), actividad);
                                // The destination already holds a similar synced activity, so
                                // nothing is uploaded and any pending error for this pair is
                                // cleared.
                                if (actEnDestino != null) {
                                    // eliminar el error si lo hubiera.
                                    // No añadir error ni escribir mensaje log
                                    bdSingleton.eliminarError(actividad, tracker);
                                } else {
                                    //Si el tracker sigue conectado
                                    if (tracker.isSesionIniciada()) {

                                        //Antes de subir la actividad revisamos si hay actividad semejante sin sincronizar en el destino
                                        boolean existeActSemejNoSincEnDestino = ActividadUtils.buscarActividadSemejanteNoSincronizadaSync(tracker, actividad);

                                        // The destination holds a similar activity that is not yet
                                        // synced, so an upload would create a duplicate.
                                        if (existeActSemejNoSincEnDestino) {
                                            // eliminar el error si lo hubiera.
                                            // No añadir error ni escribir mensaje log
                                            bdSingleton.eliminarError(actividad, tracker);
                                        } else {
                                            Actividad actCreada = tracker.subirActividadSync(actividad);
                                            if (tracker.getError() != null) {
                                                mostrarSincronizacion(tracker.getError().getTipoMensaje(),
                                                        tracker.getError().getMensajeErrorSincronizacion(), i + 1, actividad, actividad.getCuenta(), tracker);

                                                // Si hubiera error porque la actividad
                                                // fuera duplicada o inadecuada, eliminar el error.
                                                if (tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA ||
                                                        tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_INADECUADA) {
                                                    bdSingleton.eliminarError(actividad, tracker);
                                                }
                                            } else {

                                                mostrarSincronizacion(0,
                                                        R.string.actividad_sincronizada, i + 1, actividad, actividad.getCuenta(), tracker);
                                                // insertar la actividad creada como sincronizada
                                                bdSingleton.insertarActividad(actCreada);
                                                //Insertar también la actividad inicial
                                                bdSingleton.sincronizarActividad(actividad, actCreada);
                                                //Por si tuviera algún error pendiente de sincronizar
                                                bdSingleton.eliminarError(actividad, tracker);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Eliminar el archivo de la actividad
                actividad.getCuenta().eliminarArchivoActividad(actividad);

                if (!sincronizando) {
                    pararSincronizacion();
                    return;
                }
            }

            // POR RECIENTEMENTE AÑADIDA:
            // TODAS LAS ACTIVIDADES DE TODAS LAS CUENTAS DEBERIAN ESTAR SINCRONIZADAS
            // (SE SINCRONIZAN LAS QUE SE ENCUENTRAN EN LA PROPIA CUENTA AL DESCARGAR
            // Y SE SINCRONIZAN LAS QUE SE ENCUENTREN HASTA AHORA AL AÑADIR UNA NUEVA)
            // SIN EMBARGO CABE LA POSIBILIDAD DE QUE LLEGUEN A FALTAR ACTIVIDADES POR EL
            // TIEMPO TRANSCURRIDO MIENTRAS SE HA INICIADO LA SESIÓN EN LAS CUENTAS
            // EN LO QUE SE COMPLETA EL PROCESO DE SINCRONIZACIÓN.
            // HAY QUE COMPROBAR QUE LAS QUE PUDIERAN FALTAR ESTÉN SINCRONIZADAS

            // PARA CADA UNA DE LAS NUEVAS CUENTAS
            for (Tracker tracker : usuarios) {
                // SI LA CUENTA ESTÁ RECIEN AÑADIDA
                if (tracker.isRecienAnadida() && tracker.isSesionIniciada()) {

                    // Antes de empezar ver las actividades que habrá que sincronizar
                    int contAcsSync = 0;
                    // This is only a pre-count used for the progress message. It applies the same
                    // account, direction, date and error filters as the loop below.
                    for (Actividad actividadComprobar : todasLasActividadesSync) {
                        if (!actividadComprobar.getCuenta().equals(tracker) &&
                                direccionSincronizada(actividadComprobar.getCuenta(), tracker)) {
                            if (!actividadComprobar.getFechaInicio().before(fechaComienzoSincronizacion)) {
                                boolean existeError = bdSingleton.existeErrorDeActividadEnCuenta(actividadComprobar, tracker);
                                if (!existeError) {
                                    contAcsSync++;
                                }
                            }
                        }
                    }
                    if (contAcsSync > 0) {
                        mostrarSincronizacion(0, R.string.actividades_demas_cuentas, contAcsSync, tracker);
                        int cont = 0;
                        // PARA CADA UNA DE LAS ACTIVIDADES YA SINCRONIZADAS HASTA AHORA
                        for (int i = 0; i < todasLasActividadesSync.size(); i++) {
                            Actividad actividadSync = todasLasActividadesSync.get(i);
                            Tracker trackerAct = actividadSync.getCuenta();
                            // SI NO VIENEN DE LA PROPIA CUENTA...
                            if (!trackerAct.equals(tracker) && !actividadSync.getCuenta().equals(tracker) &&
                                    direccionSincronizada(trackerAct, tracker)) {

                                if (!actividadSync.getFechaInicio().before(fechaComienzoSincronizacion)) {

                                    if (!bdSingleton.existeErrorDeActividadEnCuenta(actividadSync, tracker)) {
                                        cont++;
                                        //BUSCAR ACTIVIDADES SEMEJANTES
                                        Actividad actSemejanteEnLaCuenta =
                                                ActividadUtils.buscarActividadSemejanteSync(tracker.getActividades(), actividadSync);

                                        // SI LA ACTIVIDAD SINCRONIZADA HALLADA EN ALGUNA OTRA CUENTA YA EXISTÍA EN LA CUENTA ACTUAL
                                        if (actSemejanteEnLaCuenta != null) {
                                            mostrarSincronizacion(0, R.string.encontrada_semejante, cont, actividadSync, trackerAct);
                                            //Eliminar archivo descargado (si lo hubiera)
                                            trackerAct.eliminarArchivoActividad(actividadSync);
                                            // Eliminar error si lo hubiera
                                            bdSingleton.eliminarError(actividadSync, tracker);
                                            //Indicar que la descargada está sincronizada también (actualizar en BD)
                                            bdSingleton.sincronizarActividad(actividadSync, actSemejanteEnLaCuenta);
                                        } else {
                                            // SI NO EXISTE ACTIVIDAD SEMEJANTE OBTENER LA QUE FALTA DE PROCEDENCIA
                                            boolean existeActSemejNoSincEnDestino = ActividadUtils.buscarActividadSemejanteNoSincronizadaSync(tracker, actividadSync);

                                            if (existeActSemejNoSincEnDestino) {
                                                bdSingleton.eliminarError(actividadSync, tracker);
                                            } else {
                                                trackerAct.bajarActividadSync(actividadSync);
                                                // The error is recorded before download and upload.
                                                // If either step fails or the run stops, the pair is
                                                // left for gestionarErrores to retry.
                                                bdSingleton.insertarError(actividadSync, tracker);

                                                // SI SE HA ENCONTRADO UN ERROR AL DESCARGAR
                                                if (trackerAct.getError() != null) {
                                                    // Mostrar el mensaje de log, eliminar el archivo
                                                    // y el error salvo si la actividad es privada o sin GPS
                                                    mostrarSincronizacion(trackerAct.getError().getTipoMensaje(),
                                                            trackerAct.getError().getMensajeErrorSincronizacion(), cont, actividadSync, trackerAct);
                                                    trackerAct.eliminarArchivoActividad(actividadSync);
                                                    // Private and no-GPS activities keep their error on
                                                    // purpose, and the reason is not shown here.
                                                    if (trackerAct.getError() != ErrorTracker.ERROR_ACTIVIDAD_PRIVADA &&
                                                            trackerAct.getError() != ErrorTracker.ERROR_ACTIVIDAD_SIN_GPS) {
                                                        bdSingleton.eliminarError(actividadSync, tracker);
                                                    }
                                                } else {
                                                    // Si no ha habido error al descargar la actividad...
                                                    // enviarla a sincronizar
                                                    bdSingleton.modificarActividad(actividadSync);
                                                    if (!sincronizando) {
                                                        pararSincronizacion();
                                                        return;
                                                    }
                                                    Actividad actCreada = tracker.subirActividadSync(actividadSync);
                                                    if (tracker.getError() != null) {
                                                        mostrarSincronizacion(tracker.getError().getTipoMensaje(),
                                                                tracker.getError().getMensajeErrorSincronizacion(), cont, actividadSync,
                                                                actividadSync.getCuenta(), tracker);
                                                        // Si hubiera error porque la actividad
                                                        // fuera duplicada o inadecuada, eliminar el error.
                                                        if (tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA ||
                                                                tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_INADECUADA) {
                                                            bdSingleton.eliminarError(actividadSync, tracker);
                                                        }
                                                    } else {

                                                        mostrarSincronizacion(0,
                                                                R.string.actividad_sincronizada, cont, actividadSync, actividadSync.getCuenta(), tracker);
                                                        // insertar la actividad creada como sincronizada
                                                        bdSingleton.insertarActividad(actCreada);
                                                        //Insertar también la actividad inicial
                                                        bdSingleton.sincronizarActividad(actividadSync, actCreada);
                                                        //Por si tuviera algún error pendiente de sincronizar
                                                        bdSingleton.eliminarError(actividadSync, tracker);
                                                    }
                                                    if (!sincronizando) {
                                                        pararSincronizacion();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The flag is cleared only for accounts still logged in. An account whose login
                // failed keeps it, and the backfill is attempted again on the next run.
                if (tracker.isSesionIniciada()) {
                    // AL FINAL CONSIDERAR LA CUENTA NO RECIEN AÑADIDA
                    tracker.setRecienAnadida(false);
                    bdSingleton.modificarCuenta(tracker);
                }
            }

            // Cerrar sesión en cada uno de los trackers con sesión iniciada
            for (Tracker tracker : usuarios) {
                if (tracker.isSesionIniciada()) {
                    tracker.cerrarSesionSync();
                    if (tracker.getError() != null) {
                        mostrarSincronizacion(tracker.getError().getTipoMensaje(), tracker.getError().getMensajeErrorSincronizacion());
                    }
                }
                if (!sincronizando) {
                    pararSincronizacion();
                    return;
                }
            }

            // Corregir errores y déjar todo listo para iniciar sesión de nuevo
            gestionarErrores(usuarios, trackersConErrorBloqueante, actividadesYaSincronizadasSync);

            if (!sincronizando) {
                pararSincronizacion();
                return;
            }

            // Actualizar la lista de errores de las actividades al finalizar para que aparezcan
            // en la lista de actividades
            bdSingleton.actualizarListaErrores();
            ArchivosUtils.borrarArchivosDeDirectorio(context.getFilesDir());
            // Cleared before the final message and notification. A new run can start as soon as
            // this line runs.
            sincronizando = false;
            mostrarSincronizacion(0, R.string.sincronizacion_realizada);
            if (preferencias.getNotificacionesActivadas(context)) {
                Intent intentService = new Intent(context, ForegroundServiceSync.class);
                context.stopService(intentService);
                Notificaciones.mostrarNotificacion(context, true, Notificaciones.FINAL);
            }
        } catch (Exception e) {
            escribirExcepcionesSync(e);
            bdSingleton.actualizarListaErrores();
            ArchivosUtils.borrarArchivosDeDirectorio(context.getFilesDir());
            sincronizando = false;
            mostrarSincronizacion(1, R.string.error_en_sincronizacion);
            if (preferencias.getNotificacionesActivadas(context)) {
                Intent intentService = new Intent(context, ForegroundServiceSync.class);
                context.stopService(intentService);
                Notificaciones.mostrarNotificacion(context, true, Notificaciones.FINAL);
            }
        }
    }

    /**
     * Retries stored errors from a map of activity id to pairs whose first element is the
     * destination tracker id. Accounts with blocking errors are skipped. Pass 0 handles activities
     * that are not yet synced, and pass 1 handles synced ones. This way an activity synced in pass
     * 0 is uploaded to its destinations in pass 1. The error map is reloaded between passes.
     */
    private void gestionarErrores(ArrayList<Tracker> usuarios, ArrayList<Tracker> trackersConErrorBloqueante, ArrayList<Actividad> sincronizadas) {
        SparseArray<ArrayList<Pair<Integer, Integer>>> errores = bdSingleton.obtenerErrores();
        // Iniciar sesión de nuevo por si hubiera que corregir errores
        // de actividades ya descargadas
        if (errores.size() != 0) {
            for (Tracker tracker : usuarios) {
                // Reiniciar sesión de los trackers sin error bloqueante
                if (!trackersConErrorBloqueante.contains(tracker)) {
                    tracker.iniciarSesionSync();
                }
                if (!sincronizando) {
                    // Returns without calling pararSincronizacion. The caller sees that
                    // sincronizando is false and stops the run.
                    return;
                }
            }
        }
        boolean mostradoMensajeCorregir = false;

        // Primer paso: actividades no sincronizadas; segundo paso: actividades sincronizadas
        for (int paso = 0; paso < 2; paso++) {
            if (errores.size() != 0) {
                for (Tracker tracker : usuarios) {
                    if (!tracker.isSesionIniciada()) {
                        continue;
                    }

                    if (trackersConErrorBloqueante.contains(tracker) || tracker.getActividades() == null) {
                        continue;
                    }

                    // Obtener la lista de actividades que tienen errores
                    for (Actividad actividad : tracker.getActividades()) {
                        ArrayList<Pair<Integer, Integer>> listaErrores = errores.get(actividad.getId());
                        if (listaErrores != null && ((!actividad.isSincronizada() && paso == 0) || (actividad.isSincronizada() && paso == 1))) {
                            // An activity older than the sync start date has its errors left
                            // untouched. Only errors in the else branch below are wiped.
                            if (!actividad.getFechaInicio().before(fechaComienzoSincronizacion)) {

                                if (!mostradoMensajeCorregir) {
                                    mostrarSincronizacion(0, R.string.corrigiendo_errores);
                                    mostradoMensajeCorregir = true;
                                }

                                // Descargar la actividad con error de nuevo para poder subirla a todos
                                // los trackers donde falte y que sea posible y poder borrar el archivo
                                boolean actividadSincronizada = actividad.isSincronizada();
                                tracker.bajarActividadSync(actividad);

                                // Un break sale de todos los destinos de la actividad
                                pares:
                                for (Pair<Integer, Integer> par : listaErrores) {
                                    for (Tracker trackerDestino : usuarios) {
                                        // Tracker destino del error
                                        if (par.first.equals(trackerDestino.getId())) {
                                            // The activity cannot be downloaded again. Every
                                            // destination is abandoned at once, and the failure
                                            // counter is raised only for the first matching
                                            // destination.
                                            if (tracker.getError() == ErrorTracker.ERROR_DESCARGA_ACTIVIDAD) {
                                                // No se puede corregir porque la actividad debe de
                                                // haberse eliminado
                                                // Escribir en el log que no se ha podido corregir el error
                                                mostrarSincronizacion(1, R.string.no_correccion_error,
                                                        actividad, actividad.getCuenta(), trackerDestino);
                                                // Incrementar el número de fallos
                                                bdSingleton.incrementarIntentosFallidos(actividad, trackerDestino);
                                                break pares;
                                            }
                                            // Modificar el registro en la BD
                                            if (actividad.isSincronizada()) {
                                                bdSingleton.modificarActividad(actividad);
                                            }

                                            // Si la actividad no estaba sincronizada antes de descargarla...
                                            if (!actividadSincronizada) {
                                                // Comprobar si se ha encontrado actividad semejante en la lista que se va acumulando de todas las actividades
                                                Actividad actividadSemejante =
                                                        ActividadUtils.buscarActividadSemejanteSync(sincronizadas, actividad);
                                                if (actividadSemejante != null) {
                                                    // Si hay una actividad semejante descargada
                                                    mostrarSincronizacion(0, R.string.encontrada_semejante, 0,
                                                            actividad, actividad.getCuenta());
                                                    // y eliminar el archivo de la actividad
                                                    tracker.eliminarArchivoActividad(actividad);
                                                    // (para que no se vuelva a descargar)
                                                    // eliminarlos tanto de actividades nuevas como de errores
                                                    bdSingleton.eliminarSincronizacionYErrorSemejante(actividad);
                                                    // Eliminar cualquier error que pudiera haber de esa actividad
                                                    bdSingleton.eliminarError(actividadSemejante, tracker);
                                                    //Actualizar en la bd
                                                    bdSingleton.sincronizarActividad(actividadSemejante, actividad);
                                                    //Eliminamos la lista de errores para que no intente corregir errores de esta actividad en posteriores pasos
                                                    errores.put(actividad.getId(), null);
                                                    break pares;
                                                } else {
                                                    // Si la actividad es privada o sin gps, no se puede sincronizar
                                                    if (tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_PRIVADA ||
                                                            tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_SIN_GPS) {
                                                        mostrarSincronizacion(tracker.getError().getTipoMensaje(),
                                                                tracker.getError().getMensajeErrorSincronizacion(), 0, actividad, tracker);
                                                        tracker.eliminarArchivoActividad(actividad);
                                                        // eliminar los errores
                                                        bdSingleton.eliminarSincronizacionYErrorSemejante(actividad);
                                                        //Eliminamos la lista de errores para que no intente corregir errores de esta actividad en posteriores pasos
                                                        errores.put(actividad.getId(), null);
                                                        break pares;
                                                    } else {
                                                        // Poner actividad como ya sincronizada
                                                        bdSingleton.sincronizarActividad(actividad, actividad);
                                                        //Por si tuviera algún error pendiente de sincronizar
                                                        bdSingleton.eliminarError(actividad, tracker);
                                                        sincronizadas.add(actividad);
                                                        // Set to true so that later destinations for the
                                                        // same activity skip the deduplication block.
                                                        actividadSincronizada = true;
                                                    }
                                                }
                                            }

                                            // Si la actividad es privada o sin gps
                                            if (tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_PRIVADA ||
                                                    tracker.getError() == ErrorTracker.ERROR_ACTIVIDAD_SIN_GPS) {
                                                mostrarSincronizacion(tracker.getError().getTipoMensaje(),
                                                        tracker.getError().getMensajeErrorSincronizacion(), 0, actividad, tracker);
                                                tracker.eliminarArchivoActividad(actividad);
                                                // eliminar los errores
                                                bdSingleton.eliminarError(actividad, trackerDestino);
                                                //Eliminamos la lista de errores para que no intente corregir errores de esta actividad en posteriores pasos
                                                errores.put(actividad.getId(), null);
                                                break pares;
                                            }

                                            // Si la dirección originTracker-trackerDestino no está sincronizada
                                            if (!direccionSincronizada(tracker, trackerDestino)) {
                                                // eliminar el error
                                                bdSingleton.eliminarError(actividad, trackerDestino);
                                                // The direction has been disabled since the error
                                                // was recorded. The error is removed and the next
                                                // pair is tried.
                                                continue;
                                            }

                                            // Si no proviene de ella misma
                                            if (!trackerDestino.equals(tracker)) {
                                                // Si el tracker está conectado
                                                if (trackerDestino.isSesionIniciada()) {
                                                    //Antes de subir la actividad revisamos si hay actividad semejante sin sincronizar en el destino
                                                    boolean existeActSemejNoSincEnDestino =
                                                            ActividadUtils.buscarActividadSemejanteNoSincronizadaSync(trackerDestino, actividad);

                                                    if (existeActSemejNoSincEnDestino) {
                                                        // eliminar el error
                                                        bdSingleton.eliminarError(actividad, trackerDestino);
                                                    } else {
                                                        if (!sincronizando) {
                                                            return;
                                                        }
                                                        Actividad actCreada = trackerDestino.subirActividadSync(actividad);
                                                        if (trackerDestino.getError() == null) {
                                                            mostrarSincronizacion(0,
                                                                    R.string.error_corregido, actividad,
                                                                    actividad.getCuenta(), trackerDestino);
                                                            // insertar la actividad creada como sincronizada
                                                            bdSingleton.insertarActividad(actCreada);
                                                            //Insertar también la actividad inicial
                                                            bdSingleton.sincronizarActividad(actividad, actCreada);
                                                            // eliminar el error
                                                            bdSingleton.eliminarError(actividad, trackerDestino);
                                                        } else {
                                                            // Si hubiera error porque la actividad
                                                            // fuera duplicada o inadecuada
                                                            // entonces escribir el mensaje de log y quitar ese error
                                                            if (trackerDestino.getError() == ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA
                                                                    || trackerDestino.getError() == ErrorTracker.ERROR_ACTIVIDAD_INADECUADA) {
                                                                mostrarSincronizacion(trackerDestino.getError().getTipoMensaje(),
                                                                        trackerDestino.getError().getMensajeErrorSincronizacion(), 0, actividad,
                                                                        actividad.getCuenta(), trackerDestino);
                                                                bdSingleton.eliminarError(actividad, trackerDestino);
                                                            } else {
                                                                // A failed upload raises the failure counter. Other
                                                                // errors are only logged, and the stored error stays
                                                                // as it is.
                                                                if (trackerDestino.getError() == ErrorTracker.ERROR_SUBIDA_ACTIVIDAD) {
                                                                    // En el caso de que no se pudiera subir la actividad y se mantenga el error
                                                                    // Incrementar el número de fallos
                                                                    // Escribir en el log que no se ha podido corregir el error
                                                                    mostrarSincronizacion(1, R.string.no_correccion_error,
                                                                            actividad, actividad.getCuenta(), trackerDestino);
                                                                    bdSingleton.incrementarIntentosFallidos(actividad, trackerDestino);
                                                                } else {
                                                                    mostrarSincronizacion(trackerDestino.getError().getTipoMensaje(),
                                                                            trackerDestino.getError().getMensajeErrorSincronizacion(), 0, actividad,
                                                                            actividad.getCuenta(), trackerDestino);
                                                                }
                                                            }
                                                        }
                                                        if (!sincronizando) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    // Si el destino no está conectado no se puede subir la actividad
                                                    // Incrementar el número de fallos
                                                    // Escribir en el log que no se ha podido corregir el error
                                                    mostrarSincronizacion(1, R.string.no_correccion_error,
                                                            actividad, actividad.getCuenta(), trackerDestino);
                                                    bdSingleton.incrementarIntentosFallidos(actividad, trackerDestino);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Eliminar el archivo de la actividad
                                tracker.eliminarArchivoActividad(actividad);

                                if (!sincronizando) {
                                    pararSincronizacion();
                                    return;
                                }
                            } else {
                                // Eliminar todos los errores de la actividad
                                bdSingleton.eliminarTodosErroresDeActividad(actividad);
                            }
                        }
                    }
                }
            }

            // Volver a calcular los errores por si se ha encontrado alguna actividad semejante
            // y se hubiera eliminado la lista de errores
            errores = bdSingleton.obtenerErrores();
        }

        if (mostradoMensajeCorregir) {
            mostrarSincronizacion(0, R.string.correccion_terminada);
        }
        // Volver a cerrar sesión
        for (Tracker tracker : usuarios) {
            if (tracker.isSesionIniciada()) {
                tracker.cerrarSesionSync();
                if (tracker.getError() != null) {
                    mostrarSincronizacion(tracker.getError().getTipoMensaje(), tracker.getError().getMensajeErrorSincronizacion());
                }
            }
        }
    }

    /**
     * Activity and Tracker arguments are replaced in place with display strings: the start date,
     * or the tracker name followed by the user. Directorio users hold a tree URI, so they are
     * shown as a file path. tipoMensaje is 0 for success and 1 for error, going by the calls in
     * this class.
     */
    private void mostrarSincronizacion(int tipoMensaje, int messageId, Object... messageArgs) {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        for (int i = 0; i < messageArgs.length; i++) {
            if (messageArgs[i] instanceof Actividad) {
                messageArgs[i] = "(" + df.format(((Actividad) messageArgs[i]).getFechaInicio().getTime()) + ")";
            } else if (messageArgs[i] instanceof Tracker) {
                Tracker t = (Tracker) messageArgs[i];
                String nombre;
                if (t instanceof Directorio) {
                    Uri urlParse = Uri.parse(t.getUsuario());
                    nombre = t.getNombreTracker() + " (" + ArchivosUtils.getFullPathFromTreeUri(context, urlParse) + ")";
                } else {
                    nombre = t.getNombreTracker() + " (" + t.getUsuario() + ")";
                }
                messageArgs[i] = nombre;
            }
        }
        // The argument count must match the placeholders in the string resource, or formatting
        // throws.
        String mensaje = context.getString(messageId, messageArgs);
        Log.i("Sincronizacion", mensaje);
        MensajeLog mensajeLog = new MensajeLog(-1, mensaje, Calendar.getInstance(), tipoMensaje);
        bdSingleton.insertarMensaje(mensajeLog);

        EventBus.getDefault().post(new MensajeEvento());
    }

    private void escribirExcepcionesSync(Exception exception) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        exception.printStackTrace(pw);
        pw.flush();
        // Stack traces are stored as type 3, which keeps them apart from the types 0 to 2 used by
        // mostrarSincronizacion.
        MensajeLog mensajeLog = new MensajeLog(-1, sw.toString(), Calendar.getInstance(), 3);
        BDSingleton.getInstance().insertarMensaje(mensajeLog);
    }

    void onDestroy() {
        try {
            // The field is null if the run never reached its creation, or if its constructor
            // threw. The catch also covers that case.
            permisosSamsungSincronizacion.onDestroy();
        } catch (Exception ignored) { }
    }

    /**
     * Returns true unless direcciones holds an explicit false for this destino/origen pair. A
     * tracker syncing to itself, a destino with no entry, or an origen with no entry under that
     * destino all count as enabled. For example, with no row for origen 3 under destino 5, the
     * direction 3→5 is treated as synchronized.
     */
    private boolean direccionSincronizada(Tracker origen, Tracker destino) {
        if (origen.getId() == destino.getId()) {
            return true;
        }

        // direcciones is keyed by destino id first and then by origen id. Swapping the lookup
        // order would read the opposite direction.
        if (direcciones.get(destino.getId()) == null) {
            return true;
        }

        if (direcciones.get(destino.getId()).get(origen.getId()) == null) {
            return true;
        }

        // Auto-unboxing of the stored Boolean. The null checks above are what keep this line from
        // throwing.
        return direcciones.get(destino.getId()).get(origen.getId());
    }

    /**
     * Shared stop path: logs the stop, refreshes errors and deletes files. It does not reset
     * sincronizando, because a stop request has already cleared it. It shows notification type 3,
     * where a normal finish shows type 2.
     */
    private void pararSincronizacion() {
        mostrarSincronizacion(0, R.string.sincronizacion_parada);
        bdSingleton.actualizarListaErrores();
        ArchivosUtils.borrarArchivosDeDirectorio(context.getFilesDir());
        if (preferencias.getNotificacionesActivadas(context)) {
            Intent intentService = new Intent(context, ForegroundServiceSync.class);
            context.stopService(intentService);
            Notificaciones.mostrarNotificacion(context, true, Notificaciones.DETENIDO);
        }
    }

    /**
     * Only clears the flag. The running loop stops at its next check, and until then the current
     * network call runs to completion.
     */
    public void detenerSincronizacion() {
        if (sincronizando) {
            sincronizando = false;
        }
    }
}
