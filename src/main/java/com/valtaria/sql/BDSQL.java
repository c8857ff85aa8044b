/*
 * Stores sync accounts (Tracker), their activities, the links between an original activity and its
 * synchronized copies, per-account sync errors with failure counts, and sync directions between
 * accounts, all in a local SQLite database reached through BDSQLiteHelper. Each method except
 * eliminarDatabase opens a connection into the inherited db field, runs its statements and closes
 * it again before a normal return. These methods are synchronized because they all reuse that one
 * db field, so one call cannot close a connection another is still reading. Rows are read with
 * SELECT * and fixed column indices, so each table's column order is part of the contract.
 */
package com.valtaria.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Pair;
import android.util.SparseArray;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorSincronizacion;
import com.valtaria.trackers.commons.Tracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Clase con métodos para trabajar con la base de datos
 */
public class BDSQL extends AbstractSQL {

    /**
     * Source of every connection; each call to abrirEscritura or abrirLectura replaces db with a
     * fresh handle from it.
     */
    private final BDSQLiteHelper usdbh;

    /**
     * Construye un BDSQL que contiene métodos para trabajar con la base de datos
     * @param contexto el contexto desde donde se crea
     */
    public BDSQL(Context contexto) {
        this.contexto = contexto;
        usdbh = new BDSQLiteHelper(contexto, "BD", null, 76);
    }

    private void abrirEscritura() {
        db = usdbh.getWritableDatabase();
    }

    private void abrirLectura() {
        db = usdbh.getReadableDatabase();
    }

    private void cerrar() {
        db.close();
    }

    /**
     * Opens the database for writing, asks it for its integrity check, and closes it before
     * returning the result.
     */
    public synchronized boolean isDatabaseIntegrityOk() {
        abrirEscritura();
        boolean isDatabaseIntegrityOk = db.isDatabaseIntegrityOk();
        cerrar();

        return isDatabaseIntegrityOk;
    }

    synchronized ArrayList<Tracker> obtenerCuentas() {
        abrirLectura();
        ArrayList<Tracker> cuentas = new ArrayList<>();

        // Columns are read by position, so indices 5, 8 and 10 are skipped on purpose and a change
        // to the Cuentas column order breaks this mapping.
        Cursor cursor = rawQuery("SELECT * FROM Cuentas");

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String email = cursor.getString(1);
                String passwordCifrado = cursor.getString(2);
                String tracker = cursor.getString(3);
                String urlActividades = cursor.getString(4);
                int soloRunning = cursor.getInt(6);
                // Flags are stored as integers; any nonzero value reads as true, for example 2
                // gives true and 0 gives false.
                boolean sincronizarPrivadas = (cursor.getInt(7)) != 0;
                int sincronizarDatosGps = cursor.getInt(9);
                boolean recienAnadida = (cursor.getInt(11)) != 0;
                String accessTokenCifrado = cursor.getString(12);
                String refreshTokenCifrado = cursor.getString(13);
                String extra = cursor.getString(14);

                // The tracker column holds the simple class name written by insertarCuenta, and
                // Tracker.build uses it to pick the subclass, so renaming a subclass makes
                // existing rows unreadable.
                Tracker cuenta = Tracker.build(tracker, contexto, id, Tracker.ESCENARIO_SINCRONIZACION);
                cuenta.setUsuario(email);
                cuenta.setPasswordCifrado(passwordCifrado);
                cuenta.setUrlActividades(urlActividades);
                cuenta.setSincronizarPrivadas(sincronizarPrivadas);
                cuenta.setSincronizarDatosGps(sincronizarDatosGps);
                cuenta.setSoloTipoActividad(soloRunning);
                cuenta.setRecienAnadida(recienAnadida);
                cuenta.setAccessTokenCifrado(accessTokenCifrado);
                cuenta.setRefreshTokenCifrado(refreshTokenCifrado);
                cuenta.setExtra(extra);

                cuentas.add(cuenta);
            } while (cursor.moveToNext());
        }

        cursor.close();
        cerrar();
        return cuentas;
    }

    synchronized void insertarCuenta(Tracker cuenta) {
        abrirEscritura();
        ContentValues valores = new ContentValues();
        valores.put("email", cuenta.getUsuario());
        valores.put("password", cuenta.getPasswordCifrado());
        // Stores the runtime subclass name, not a user-set field, so obtenerCuentas can rebuild
        // the same Tracker type.
        valores.put("tracker", cuenta.getClass().getSimpleName());
        valores.put("urlActividades", cuenta.getUrlActividades());
        valores.put("soloRunning", cuenta.getSoloTipoActividad());
        valores.put("sincronizarPrivadas", (cuenta.isSincronizarPrivadas() ? 1 : 0));
        valores.put("sincronizarDatosGps", cuenta.getSincronizarDatosGps());
        valores.put("recienAnadida", (cuenta.isRecienAnadida() ? 1 : 0));
        valores.put("accessToken", cuenta.getAccessTokenCifrado());
        valores.put("refreshToken", cuenta.getRefreshTokenCifrado());
        valores.put("extra", cuenta.getExtra());

        // The generated row id, narrowed to int, becomes the account's id, which every later
        // update and delete filters on.
        cuenta.setId((int) db.insert("Cuentas", null, valores));

        cerrar();
    }

    synchronized void modificarCuenta(Tracker cuenta) {
        abrirEscritura();
        ContentValues valores = new ContentValues();
        valores.put("email", cuenta.getUsuario());
        valores.put("password", cuenta.getPasswordCifrado());
        valores.put("tracker", cuenta.getClass().getSimpleName());
        valores.put("urlActividades", cuenta.getUrlActividades());
        valores.put("soloRunning", cuenta.getSoloTipoActividad());
        valores.put("sincronizarPrivadas", (cuenta.isSincronizarPrivadas() ? 1 : 0));
        valores.put("sincronizarDatosGps", cuenta.getSincronizarDatosGps());
        valores.put("recienAnadida", (cuenta.isRecienAnadida() ? 1 : 0));
        valores.put("accessToken", cuenta.getAccessTokenCifrado());
        valores.put("refreshToken", cuenta.getRefreshTokenCifrado());
        valores.put("extra", cuenta.getExtra());

        // Rewrites every column of the row whose id matches; the account must already have been
        // inserted so that getId refers to an existing row.
        db.update("Cuentas", valores, "id=" + cuenta.getId(), null);

        cerrar();
    }

    /**
     * Before the account is deleted, each of its activities that has synchronized copies hands its
     * original role to one of those copies, so links and errors survive the deletion.
     */
    synchronized void eliminarCuenta(Tracker cuenta) {
        abrirEscritura();

        // Cursor key for the paging loop: each query asks only for originals greater than the last
        // one handled, starting below any real id.
        int idOriginal = -1;

        while (true) {
            Cursor cursor = rawQuery("SELECT * FROM ActividadesSincronizadas, Actividades, Cuentas WHERE ActividadesSincronizadas.idActividadOriginal = Actividades.id AND Actividades.idCuenta = Cuentas.id And Cuentas.id= ? AND ActividadesSincronizadas.idActividadOriginal > ? ORDER BY ActividadesSincronizadas.idActividadOriginal", cuenta.getId(), idOriginal);

            if (cursor.moveToFirst()) {
                do {
                    // Columns 0 and 1 of the joined row are read as the original and the
                    // synchronized activity ids.
                    idOriginal = cursor.getInt(0);
                    int id = cursor.getInt(1);

                    // A row whose copy differs from its original is re-pointed. Example: links
                    // (5,9) and (5,12) both become (9,9) and (9,12), and errors on 5 move to 9, so
                    // 9 is now the original.
                    if (idOriginal != id) {
                        try {
                            execSQL("UPDATE ActividadesSincronizadas SET idActividadOriginal= ? WHERE idActividadOriginal = ?", id, idOriginal);

                            execSQL("UPDATE ErroresSincronizacion SET idActividadOriginal= ? WHERE idActividadOriginal = ?", id, idOriginal);
                        } catch (Exception ignored) {}
                        // Leaves the inner loop so the query runs again with the advanced
                        // idOriginal. Re-pointed rows now name an activity of another account and
                        // no longer match the join.
                        break;
                    }
                } while (cursor.moveToNext());
                cursor.close();
            } else {
                cursor.close();
                break;
            }
        }
        // Runs only after the loop has found no more matching originals.
        execSQL("DELETE FROM Cuentas WHERE id= ?", cuenta.getId());

        cerrar();
    }

    synchronized ArrayList<Actividad> obtenerActividadesDeCuenta(Tracker cuenta) {
        abrirLectura();
        ArrayList<Actividad> actividades = new ArrayList<>();

        Cursor cursor = rawQuery("SELECT * FROM Actividades WHERE idCuenta= ?", cuenta.getId());

        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String idTracker = cursor.getString(3);
                int deporte = cursor.getInt(4);
                // Index 17 holds the start time in epoch milliseconds; a stored 0 comes back as
                // the epoch in the default time zone.
                long fechaInicioLong = cursor.getLong(17);

                Calendar fechaInicio = Calendar.getInstance();
                fechaInicio.setTimeInMillis(fechaInicioLong);

                TimeZone timezone;
                if (cursor.getString(7) != null) {
                    // A null column means no zone is known, and the activity keeps a null TimeZone
                    // rather than the device default.
                    timezone = TimeZone.getTimeZone(cursor.getString(7));
                } else {
                    timezone = null;
                }

                boolean sincronizada = (cursor.getInt(8) != 0);
                boolean sinMapa = (cursor.getInt(9) != 0);
                int calorias = cursor.getInt(10);
                String titulo = cursor.getString(11);
                String descripcion = cursor.getString(12);
                boolean privada = (cursor.getInt(14) != 0);

                Actividad actividad;

                // Activities rebuilt from the database get the format "tcx", but a folder's GPX file "gpx".
                actividad = new Actividad(
                        id, cuenta, idTracker, deporte, fechaInicio,
                        timezone, sincronizada, sinMapa, String.valueOf(idTracker).toLowerCase().endsWith(".gpx") ? "gpx" : "tcx", titulo, descripcion);
                actividad.setCalorias(calorias);
                actividad.setPrivada(privada);

                actividades.add(actividad);
            } while (cursor.moveToNext());
        }

        cursor.close();
        cerrar();
        return actividades;
    }

    synchronized void insertarActividad(Actividad actividad) {
        abrirEscritura();
        ContentValues valores = new ContentValues();
        valores.put("idCuenta", actividad.getCuenta().getId());
        valores.put("tracker", actividad.getTracker());
        valores.put("idTracker", actividad.getIdTracker());
        valores.put("deporte", actividad.getDeporte());
        try {
            // If reading the start time throws, for example because there is no Calendar, the row
            // stores 0 and the insert still goes ahead.
            valores.put("fechaInicioLong", actividad.getFechaInicio().getTimeInMillis());
        } catch (Exception e) {
            valores.put("fechaInicioLong", 0);
        }
        valores.put("timeZone", actividad.getTimeZone() != null ? actividad.getTimeZone().getID(): null);
        // Boolean flags are written as "1"/"0" and read back with getInt compared against zero.
        valores.put("sincronizada", actividad.isSincronizada() ? "1" : "0");
        valores.put("sinMapa", actividad.isSinMapa() ? "1" : "0");
        valores.put("calorias", actividad.getCalorias());
        valores.put("titulo", actividad.getTitulo());
        valores.put("descripcion", actividad.getDescripcion());
        valores.put("privada", actividad.isPrivada() ? "1" : "0");

        // The new row id is written back into the activity so it can be used right away in sync
        // links and errors.
        actividad.setId((int) db.insert("Actividades", null, valores));

        cerrar();
    }

    synchronized void modificarActividad(Actividad actividad) {
        abrirEscritura();
        ContentValues valores = new ContentValues();
        valores.put("idCuenta", actividad.getCuenta().getId());
        valores.put("tracker", actividad.getTracker());
        valores.put("idTracker", actividad.getIdTracker());
        valores.put("deporte", actividad.getDeporte());
        try {
            valores.put("fechaInicioLong", actividad.getFechaInicio().getTimeInMillis());
        } catch (Exception e) {
            valores.put("fechaInicioLong", 0);
        }
        valores.put("timeZone", actividad.getTimeZone() != null ? actividad.getTimeZone().getID() : null);
        valores.put("sincronizada", actividad.isSincronizada() ? "1" : "0");
        valores.put("sinMapa", actividad.isSinMapa() ? "1" : "0");
        valores.put("calorias", actividad.getCalorias());
        valores.put("titulo", actividad.getTitulo());
        valores.put("descripcion", actividad.getDescripcion());
        valores.put("privada", actividad.isPrivada() ? "1" : "0");

        db.update("Actividades", valores, "id=" + actividad.getId(), null);

        cerrar();
    }

    synchronized void eliminarActividad(Actividad actividad) {
        abrirEscritura();
        // Looks up the link rows where this activity is the original, ordered by original id.
        Cursor cursor = rawQuery("SELECT * FROM ActividadesSincronizadas, Actividades WHERE ActividadesSincronizadas.idActividadOriginal = Actividades.id AND Actividades.id = ? ORDER BY ActividadesSincronizadas.idActividadOriginal", actividad.getId());

        if (cursor.moveToFirst()) {
            do {
                int idOriginal = cursor.getInt(0);
                int id = cursor.getInt(1);

                // The first copy that differs from the original takes over as original for every
                // link and error row, as in eliminarCuenta, so at most one re-pointing happens.
                if (idOriginal != id) {
                    execSQL("UPDATE ActividadesSincronizadas SET idActividadOriginal= ? WHERE idActividadOriginal = ?", id, idOriginal);

                    execSQL("UPDATE ErroresSincronizacion SET idActividadOriginal= ? WHERE idActividadOriginal = ?", id, idOriginal);
                    break;
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        // The activity row is deleted after its links have been moved and the cursor closed.
        execSQL("DELETE FROM Actividades WHERE id= ?", actividad.getId());

        cerrar();
    }

    synchronized ArrayList<Integer> obtenerIdsActividadesSincronizadas() {
        abrirLectura();
        ArrayList<Integer> ids = new ArrayList<>();
        // DISTINCT collapses an original with several copies to one entry; an empty table yields
        // an empty list.
        Cursor cursor = rawQuery("SELECT DISTINCT idActividadOriginal FROM ActividadesSincronizadas");

        if (cursor.moveToFirst()) {
            do {
                ids.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        cerrar();
        return ids;
    }

    synchronized void sincronizarActividad(Actividad original, Actividad sincronizada) {
        abrirEscritura();
        try {
            // Any exception from the insert is dropped, so the caller goes on whether or not the
            // link was stored.
            execSQL("INSERT INTO ActividadesSincronizadas (idActividadOriginal, idActividadSincronizada) VALUES (?, ?) ", original.getId(), sincronizada.getId());
        } catch (Exception ignored) {}
        cerrar();
    }

    synchronized void eliminarSincronizacionYErrorSemejante(Actividad original) {
        abrirEscritura();
        // Removes the activity's links and errors in one connection; each DELETE filters only on
        // the original id, so the rows for every account go.
        execSQL("DELETE FROM ActividadesSincronizadas WHERE idActividadOriginal= ?", original.getId());
        execSQL("DELETE FROM ErroresSincronizacion WHERE idActividadOriginal= ?", original.getId());
        cerrar();
    }

    synchronized void eliminarTodosErroresDeActividad(Actividad actividad) {
        abrirEscritura();
        execSQL("DELETE FROM ErroresSincronizacion WHERE idActividadOriginal= ?", actividad.getId());
        cerrar();
    }

    synchronized void insertarError(Actividad actividad, Tracker cuenta) {
        abrirEscritura();
        // A new error row starts at one failed attempt.
        execSQL("INSERT INTO ErroresSincronizacion (idActividadOriginal, idCuenta, intentosFallidos) VALUES (?, ?, ?) ", actividad.getId(), cuenta.getId(), 1);
        cerrar();
    }

    synchronized void incrementarIntentosFallidos(Actividad actividad, Tracker cuenta) {
        abrirEscritura();
        // The count is raised inside SQL, so no read-modify-write is needed. Example: after
        // insertarError and two calls here the count is 3. If no row matches, nothing changes.
        execSQL("UPDATE ErroresSincronizacion SET intentosFallidos=(intentosFallidos+1) WHERE idActividadOriginal = ? AND idCuenta = ?", actividad.getId(), cuenta.getId());
        cerrar();
    }

    synchronized void eliminarError(Actividad actividad, Tracker cuenta) {
        abrirEscritura();
        execSQL("DELETE FROM ErroresSincronizacion WHERE idActividadOriginal= ? AND idCuenta = ?", actividad.getId(), cuenta.getId());
        cerrar();
    }

    synchronized void eliminarError(ErrorSincronizacion errorSincronizacion) {
        abrirEscritura();

        // When the error's account is the activity's own account, every error of that activity is
        // cleared for all accounts; otherwise only the row for that one account goes.
        if (errorSincronizacion.getActividadOriginal().getCuenta().equals(errorSincronizacion.getCuenta())) {
            execSQL("DELETE FROM ErroresSincronizacion WHERE idActividadOriginal= ?", errorSincronizacion.getActividadOriginal().getId());
        } else {
            execSQL("DELETE FROM ErroresSincronizacion WHERE idActividadOriginal= ? AND idCuenta = ?", errorSincronizacion.getActividadOriginal().getId(), errorSincronizacion.getCuenta().getId());
        }

        cerrar();
    }

    synchronized boolean existeErrorDeActividadEnCuenta(Actividad actividadOriginal, Tracker cuenta) {
        abrirLectura();
        Cursor cursor = rawQuery("SELECT * FROM ErroresSincronizacion WHERE idActividadOriginal= ? AND idCuenta = ?", actividadOriginal.getId(), cuenta.getId());
        // True when at least one matching row exists.
        boolean existeError = cursor.moveToFirst();
        cursor.close();
        cerrar();
        return existeError;
    }

    synchronized SparseArray<ArrayList<Pair<Integer, Integer>>> obtenerErrores() {
        // idActividadOriginal -> lista de <idCuenta, intentosFallidos>
        abrirLectura();
        SparseArray<ArrayList<Pair<Integer, Integer>>> errores = new SparseArray<>();

        Cursor cursor = rawQuery("SELECT * FROM ErroresSincronizacion");

        if (cursor.moveToFirst()) {
            do {
                int idActividadOriginal = cursor.getInt(0);
                int idCuenta = cursor.getInt(1);
                int intentosFallidos = cursor.getInt(2);

                // Groups rows by original activity. Example: rows (5,2,1) and (5,3,4) give key 5
                // with [(2,1),(3,4)].
                ArrayList<Pair<Integer, Integer>> listaDentro = errores.get(idActividadOriginal);

                if (listaDentro == null) {
                    listaDentro = new ArrayList<>();
                    listaDentro.add(Pair.create(idCuenta, intentosFallidos));
                    errores.put(idActividadOriginal, listaDentro);
                } else {
                    listaDentro.add(Pair.create(idCuenta, intentosFallidos));
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        cerrar();
        return errores;
    }

    synchronized ArrayList<ErrorSincronizacion> obtenerErroresDeCuenta(Tracker cuenta) {
        abrirLectura();
        ArrayList<ErrorSincronizacion> errores = new ArrayList<>();

        // Picks errors logged against this account whose activity is either its own and not yet
        // synchronized, or belongs to another account and is marked synchronized.
        Cursor cursor = rawQuery("SELECT * FROM ErroresSincronizacion, Actividades, Cuentas WHERE ((ErroresSincronizacion.idActividadOriginal=Actividades.id AND ErroresSincronizacion.idCuenta=Cuentas.id AND Cuentas.id = ?) AND ((Actividades.sincronizada=0 AND Actividades.idCuenta = Cuentas.id) OR (Actividades.sincronizada=1 AND Actividades.idCuenta != Cuentas.id)))", cuenta.getId());

        if (cursor.moveToFirst()) {
            do {
                // Indices follow the join order: ErroresSincronizacion takes columns 0-2,
                // Actividades column k sits at k+3 (id at 3, start time 17 at 20), and Cuentas
                // column k sits at k+22.
                int intentosFallidos = cursor.getInt(2);
                int idActividad = cursor.getInt(3);
                // Index 5 is the activity's own tracker column, and this name decides which
                // Tracker subclass is built below.
                String nombre = cursor.getString(5);
                String idTracker = cursor.getString(6);
                int deporte = cursor.getInt(7);
                long fechaInicioLong = cursor.getLong(20);

                Calendar fechaInicio = Calendar.getInstance();
                fechaInicio.setTimeInMillis(fechaInicioLong);

                TimeZone timezone;
                if (cursor.getString(10) != null) {
                    timezone = TimeZone.getTimeZone(cursor.getString(10));
                } else {
                    timezone = null;
                }

                boolean sincronizada = (cursor.getInt(11) != 0);
                boolean sinMapa = (cursor.getInt(12) != 0);
                int calorias = cursor.getInt(13);
                String titulo = cursor.getString(14);
                String descripcion = cursor.getString(15);
                boolean privada = (cursor.getInt(17) != 0);


                // The Cuentas columns come from the row whose id equals the given account, since
                // the query joins only that account.
                int idCuentaActividad = cursor.getInt(22);
                String email = cursor.getString(23);
                String passwordCifrado = cursor.getString(24);
                String urlActividades = cursor.getString(26);
                int soloRunning = cursor.getInt(28);
                boolean sincronizarPrivadas = (cursor.getInt(29) != 0);
                int sincronizarDatosGps = cursor.getInt(31);
                boolean recienAnadida = (cursor.getInt(33)) != 0;
                String accessTokenCifrado = cursor.getString(34);
                String refreshTokenCifrado = cursor.getString(35);
                String extra = cursor.getString(36);

                Tracker cuentaActividad = Tracker.build(nombre, contexto, idCuentaActividad, Tracker.ESCENARIO_SINCRONIZACION);
                cuentaActividad.setUsuario(email);
                cuentaActividad.setPasswordCifrado(passwordCifrado);
                cuentaActividad.setUrlActividades(urlActividades);
                cuentaActividad.setSincronizarPrivadas(sincronizarPrivadas);
                cuentaActividad.setSincronizarDatosGps(sincronizarDatosGps);
                cuentaActividad.setSoloTipoActividad(soloRunning);
                cuentaActividad.setRecienAnadida(recienAnadida);
                cuentaActividad.setAccessTokenCifrado(accessTokenCifrado);
                cuentaActividad.setRefreshTokenCifrado(refreshTokenCifrado);
                cuentaActividad.setExtra(extra);

                Actividad actividad = new Actividad(idActividad, cuentaActividad, idTracker,
                        deporte, fechaInicio, timezone, sincronizada, sinMapa, String.valueOf(idTracker).toLowerCase().endsWith(".gpx") ? "gpx" : "tcx", titulo, descripcion);
                actividad.setCalorias(calorias);
                actividad.setPrivada(privada);

                // The error records the account passed in, not the one built for the activity.
                ErrorSincronizacion error = new ErrorSincronizacion(actividad, cuenta, intentosFallidos);

                errores.add(error);
            } while (cursor.moveToNext());
        }

        cursor.close();
        cerrar();
        return errores;
    }

    synchronized void insertarDireccionSincronizacion(Tracker origen, Tracker destino, boolean sincronizadas) {
        abrirEscritura();
        // Stores the flag as 1 or 0 for the pair; modificarDireccionSincronizacion changes it
        // later by the same pair.
        execSQL("INSERT INTO DireccionesSincronizacion (idCuentaOrigen, idCuentaDestino, sincronizadas) VALUES (?, ?, ?) ", origen.getId(), destino.getId(), sincronizadas ? 1 : 0);
        cerrar();
    }

    synchronized void modificarDireccionSincronizacion(Tracker origen, Tracker destino, boolean sincronizadas) {
        abrirEscritura();
        execSQL("UPDATE DireccionesSincronizacion SET sincronizadas = ? WHERE idCuentaOrigen = ? AND idCuentaDestino = ?", sincronizadas ? 1 : 0, origen.getId(), destino.getId());
        cerrar();
    }

    synchronized HashMap<Integer, Boolean> obtenerDireccionSincronizacionEnviar(Tracker cuenta) {
        abrirLectura();
        HashMap<Integer, Boolean> direcciones = new HashMap<>();
        Cursor cursor = rawQuery("SELECT * FROM DireccionesSincronizacion, Cuentas WHERE DireccionesSincronizacion.idCuentaDestino = Cuentas.id AND DireccionesSincronizacion.idCuentaOrigen = ?", cuenta.getId());

        if (cursor.moveToFirst()) {
            do {
                // Index 3 is Cuentas.id, just after the three direction columns, and here it is
                // the destination account; index 2 is the flag.
                int idDestino = cursor.getInt(2 + 1);
                boolean sincronizadas = (cursor.getInt(2)) != 0;
                // If one pair appears more than once, the last row read wins.
                direcciones.put(idDestino, sincronizadas);
            } while (cursor.moveToNext());
        }

        cursor.close();
        cerrar();
        return direcciones;
    }

    synchronized HashMap<Integer, Boolean> obtenerDireccionSincronizacionRecibir(Tracker cuenta) {
        abrirLectura();
        HashMap<Integer, Boolean> direcciones = new HashMap<>();
        Cursor cursor = rawQuery("SELECT * FROM DireccionesSincronizacion, Cuentas WHERE DireccionesSincronizacion.idCuentaOrigen = Cuentas.id AND DireccionesSincronizacion.idCuentaDestino = ?", cuenta.getId());

        if (cursor.moveToFirst()) {
            do {
                // Same layout as the sending query, but the join is on the origin, so the key is
                // the origin account's id.
                int idOrigen = cursor.getInt(2 + 1);
                boolean sincronizadas = (cursor.getInt(2)) != 0;
                direcciones.put(idOrigen, sincronizadas);
            } while (cursor.moveToNext());
        }

        cursor.close();
        cerrar();
        return direcciones;
    }

    @Override
    public void eliminarDatabase() {
        // Deletes the database by the helper's name through the context, without opening a
        // connection first.
        contexto.deleteDatabase(usdbh.getDatabaseName());
    }
}
