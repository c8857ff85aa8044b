/*
 * Keeps one shared, in-memory copy of the accounts (each with its activities and sync errors) and
 * of the recent log messages, backed by three SQLite stores: bdSQL for accounts, activities,
 * errors and sync directions, logSQL for the log, and usuariosSQL, used here only to delete its
 * file. The first getInstance call builds the stores and fills the caches through actualizarDatos.
 * Some methods write to a store and then patch the matching cache. Others only forward to bdSQL
 * and leave the caches as they were, so those changes show up only after actualizarDatos or
 * actualizarListaErrores.
 */
package com.valtaria.sql;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;

import com.valtaria.iu.MyApplication;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorSincronizacion;
import com.valtaria.trackers.commons.Tracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

public class BDSingleton {

    private static BDSingleton INSTANCE;
    private final BDSQL bdSQL;
    private final LogSQL logSQL;
    private final UsuariosSQL usuariosSQL;
    /**
     * Filled by actualizarDatos. Each Tracker carries its own error list and its activity list,
     * kept in the reverse of Actividad's natural order.
     */
    private ArrayList<Tracker> cuentas;
    /**
     * Messages for the list view. It starts as the first page from LogSQL, grows as
     * obtenerMasMensajes pages in older messages, and grows as insertarMensaje adds new ones.
     */
    private ArrayList<MensajeLog> mensajesLog;

    public static BDSingleton getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new BDSingleton();
        }
        return INSTANCE;
    }

    private BDSingleton() {
        Context contexto = MyApplication.getInstance();
        bdSQL = new BDSQL(contexto);
        logSQL = new LogSQL(contexto);
        usuariosSQL = new UsuariosSQL(contexto);
        actualizarDatos();
    }

    public void actualizarDatos() {
        // Replaces the whole cache with fresh objects, so Tracker references taken before this
        // call are no longer the ones obtenerCuentas returns.
        cuentas = bdSQL.obtenerCuentas();
        for (Tracker tracker : cuentas) {
            tracker.setActividades(bdSQL.obtenerActividadesDeCuenta(tracker));
            Collections.sort(tracker.getActividades());
            Collections.reverse(tracker.getActividades());
            tracker.setErrores(bdSQL.obtenerErroresDeCuenta(tracker));
        }
        // Integer.MAX_VALUE as the id bound makes the query return the first page: the
        // LogSQL.LIMITE highest ids, type 3 excluded.
        mensajesLog = logSQL.obtenerMensajes(Integer.MAX_VALUE);
    }

    public ArrayList<Tracker> obtenerCuentas() {
        return cuentas;
    }

    /**
     * Linear scan of the cache. Returns null when nothing is cached or no account has that id.
     */
    public Tracker obtenerCuentaPorId(int id) {
        if (cuentas == null) {
            return null;
        }
        for (Tracker tracker : cuentas) {
            if (tracker.getId() == id) {
                return tracker;
            }
        }
        return null;
    }

    /**
     * Writes the account row, adds it to the cache, then writes its activities. A null activity
     * list skips that last step.
     */
    public void insertarCuenta(Tracker tracker) {
        bdSQL.insertarCuenta(tracker);
        cuentas.add(tracker);
        if (tracker.getActividades() != null) {
            for (Actividad actividad : tracker.getActividades()) {
                bdSQL.insertarActividad(actividad);
            }
        }
    }

    /**
     * This and the other plain forwarders below change only the store, not the cached lists.
     */
    public void modificarCuenta(Tracker tracker) {
        bdSQL.modificarCuenta(tracker);
    }

    public void eliminarCuenta(Tracker cuenta) {
        bdSQL.eliminarCuenta(cuenta);
        cuentas.remove(cuenta);
    }

    /**
     * Usernames in cache order, one per account, duplicates kept.
     */
    public String[] getArrayUsuarios() {
        ArrayList<String> a = new ArrayList<>();
        for (Tracker t : cuentas) {
            a.add(t.getUsuario());
        }
        return a.toArray(new String[0]);
    }

    public void insertarActividad(Actividad actividadTracker) {
        bdSQL.insertarActividad(actividadTracker);
    }

    public void modificarActividad(Actividad actividadTracker) {
        bdSQL.modificarActividad(actividadTracker);
    }

    public void eliminarActividad(Actividad actividadTracker) {
        bdSQL.eliminarActividad(actividadTracker);
    }

    /**
     * Unlike eliminarActividad, this also drops the activity from the account's cached list and
     * reloads that account's errors from the store.
     */
    public void eliminarActividadManual(Tracker cuenta, Actividad actividadTracker) {
        bdSQL.eliminarActividad(actividadTracker);
        cuenta.getActividades().remove(actividadTracker);
        cuenta.setErrores(bdSQL.obtenerErroresDeCuenta(cuenta));
    }

    /**
     * An activity is returned only if its in-memory flag says synchronized and its id is also in
     * the store's list of synchronized ids.
     */
    public ArrayList<Actividad> obtenerActividadesSincronizadas() {
        ArrayList<Actividad> actividadesSincronizadas = new ArrayList<>();
        ArrayList<Integer> idsSincronizadas = bdSQL.obtenerIdsActividadesSincronizadas();
        for (Tracker t : cuentas) {
            for (Actividad a : t.getActividades()) {
                if (a.isSincronizada()) {
                    if (idsSincronizadas.contains(a.getId())) {
                        actividadesSincronizadas.add(a);
                    }
                }
            }
        }
        return actividadesSincronizadas;
    }

    public void sincronizarActividad(Actividad actividad, Actividad actividadSecundaria) {
        bdSQL.sincronizarActividad(actividad, actividadSecundaria);
    }

    public void eliminarSincronizacionYErrorSemejante(Actividad actividad) {
        bdSQL.eliminarSincronizacionYErrorSemejante(actividad);
    }

    public void eliminarTodosErroresDeActividad(Actividad actividad) {
        bdSQL.eliminarTodosErroresDeActividad(actividad);
    }

    public SparseArray<ArrayList<Pair<Integer, Integer>>> obtenerErrores() {
        return bdSQL.obtenerErrores();
    }

    public boolean existeErrorDeActividadEnCuenta(Actividad actividad, Tracker cuenta) {
        return bdSQL.existeErrorDeActividadEnCuenta(actividad, cuenta);
    }

    /**
     * Checking first means this method never adds a second error row for the same activity and
     * destination account.
     */
    public void insertarError(Actividad actividad, Tracker cuentaDestino) {
        if (!existeErrorDeActividadEnCuenta(actividad, cuentaDestino)) {
            bdSQL.insertarError(actividad, cuentaDestino);
        }
    }

    public void incrementarIntentosFallidos(Actividad actividad, Tracker cuenta) {
        bdSQL.incrementarIntentosFallidos(actividad, cuenta);
    }

    public void eliminarError(Actividad actividad, Tracker cuentaDestino) {
        bdSQL.eliminarError(actividad, cuentaDestino);
    }

    public void actualizarListaErrores() {
        for (Tracker cuenta : cuentas) {
            cuenta.setErrores(bdSQL.obtenerErroresDeCuenta(cuenta));
        }
    }

    /**
     * Deletes by the error object rather than by activity and account, then reloads only that
     * account's cached errors.
     */
    public void eliminarErrorManual(Tracker cuenta, ErrorSincronizacion error) {
        bdSQL.eliminarError(error);
        cuenta.setErrores(bdSQL.obtenerErroresDeCuenta(cuenta));
    }

    public void insertarDireccionSincronizacion(Tracker inicio, Tracker fin, boolean seleccionado) {
        bdSQL.insertarDireccionSincronizacion(inicio, fin, seleccionado);
    }

    public void modificarDireccionSincronizacion(Tracker inicio, Tracker fin, boolean seleccionado) {
        bdSQL.modificarDireccionSincronizacion(inicio, fin, seleccionado);
    }

    public HashMap<Integer, Boolean> obtenerDireccionSincronizacionEnviar(Tracker cuenta) {
        return bdSQL.obtenerDireccionSincronizacionEnviar(cuenta);
    }

    public HashMap<Integer, Boolean> obtenerDireccionSincronizacionRecibir(Tracker cuenta) {
        return bdSQL.obtenerDireccionSincronizacionRecibir(cuenta);
    }

    /**
     * Maps each cached account id to its receive-direction map, with one store query per account;
     * an empty cache gives an empty map.
     */
    public HashMap<Integer, HashMap<Integer, Boolean>> obtenerDirecciones() {
        HashMap<Integer, HashMap<Integer, Boolean>> todasDirecciones = new HashMap<>();
        for (int i = 0; i < cuentas.size(); i++) {
            todasDirecciones.put(cuentas.get(i).getId(), bdSQL.obtenerDireccionSincronizacionRecibir(cuentas.get(i)));
        }
        return todasDirecciones;
    }

    /**
     * Sorts the cache in place by MensajeLog's natural order and returns that same list, not a
     * copy.
     */
    public ArrayList<MensajeLog> obtenerMensajes() {
        Collections.sort(mensajesLog);
        return mensajesLog;
    }

    /**
     * Pages in up to LogSQL.LIMITE messages with ids below ultimoId, appends them to the cache and
     * returns only the new page. For example, ultimoId 100 with no gaps and no type 3 rows yields
     * ids 99 down to 60.
     */
    public ArrayList<MensajeLog> obtenerMasMensajes(int ultimoId) {
        ArrayList<MensajeLog> mensajes = logSQL.obtenerMensajes(ultimoId);
        mensajesLog.addAll(mensajes);
        return mensajes;
    }

    public void insertarMensaje(MensajeLog mensajeLog) {
        // The store goes first because it sets the message id from the new row, so the cached copy
        // carries that id.
        logSQL.insertarMensaje(mensajeLog);
        // Los mensajes de tipo 3 se guardan pero no se muestran en la lista
        if (mensajeLog.getTipoMensaje() != 3) {
            mensajesLog.add(mensajeLog);
        }
    }

    public ArrayList<MensajeLog> obtenerMensajesPorFecha(Calendar fecha) {
        return logSQL.obtenerMensajes(fecha);
    }

    public void eliminarMensajes() {
        logSQL.eliminarMensajes();
        mensajesLog.clear();
    }

    /**
     * Deletes all three database files, then empties both caches to match.
     */
    public void eliminarDatabases() {
        bdSQL.eliminarDatabase();
        logSQL.eliminarDatabase();
        usuariosSQL.eliminarDatabase();
        cuentas.clear();
        mensajesLog.clear();
    }

}
