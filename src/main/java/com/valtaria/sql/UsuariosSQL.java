/*
 * Stores account credentials and settings in the Cuentas table of the "Usuarios" database, plus
 * the last chosen set of accounts in UltimasCuentas, and turns rows back into Tracker objects.
 * Each method opens the database, does its work and closes it, under the object's lock. An account
 * row is keyed by email and the tracker's class simple name, matched with LIKE. Reads pick fields
 * by column position (0 id, 1 email, 2 password, 3 tracker, 4 activity type, 5 private flag, 7
 * GPS, 8 weight flag, 9 last connection, 10 and 11 tokens, 12 extra) and build the Tracker through
 * Tracker.build with the export or import scenario.
 */
package com.valtaria.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;

import java.util.ArrayList;
import java.util.Calendar;

public class UsuariosSQL extends AbstractSQL {

    private final UsuariosSQLiteHelper usdbh;

    public UsuariosSQL(Context context) {
        contexto = context;
        usdbh = new UsuariosSQLiteHelper(contexto, "Usuarios", null, 19);
    }

    private void abrirEscritura() {
        db = usdbh.getWritableDatabase();
    }

    private void abrirLectura() {
        db = usdbh.getReadableDatabase();
    }

    private synchronized void cerrar() {
        db.close();
    }

    /**
     * Adds a bare row holding only the email: no password, no tracker name, all activity types,
     * and the private and weight flags off. Because tracker is null, the tracker LIKE lookups in
     * this class never match this row.
     */
    public synchronized void insertarUsuario(String nuevoUsuario) {
        abrirEscritura();
        ContentValues cv = new ContentValues();
        cv.put("email", nuevoUsuario);
        cv.put("password", (String) null);
        cv.put("tracker", (String) null);
        cv.put("soloRunning", PropiedadesTracker.TODAS_ACTIVIDADES);
        cv.put("sincronizarPrivadas", 0);
        cv.put("sincronizarPeso", 0);
        db.insert("Cuentas", null, cv);
        cerrar();
    }

    /**
     * DISTINCT because one email can have a row per tracker.
     */
    public synchronized ArrayList<String> obtenerUsuarios() {
        abrirLectura();
        ArrayList<String> usuarios = new ArrayList<>();
        String SQL_SELECT;
        Cursor cursor;
        SQL_SELECT = "SELECT DISTINCT email FROM Cuentas";
        cursor = rawQuery(SQL_SELECT);
        if (cursor.moveToFirst()) {
            do {
                usuarios.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        cerrar();
        return usuarios;
    }

    /**
     * Empties both tables but keeps the database file, unlike eliminarDatabase.
     */
    public synchronized void eliminarUsuarios() {
        abrirEscritura();
        execSQL("DELETE FROM Cuentas");
        execSQL("DELETE FROM UltimasCuentas");
        cerrar();
    }

    /**
     * Returns the first row whose email and tracker name match, or null. In SQLite, LIKE ignores
     * case for ASCII letters, and a % or _ in the arguments acts as a wildcard.
     */
    public synchronized Tracker obtenerCuenta(String usuario, String nombreTracker, boolean nuevaVentana) {
        abrirLectura();
        Tracker cuenta = null;
        String SQL_SELECT;
        Cursor cursor;
        SQL_SELECT = "SELECT * FROM Cuentas WHERE email LIKE ? AND tracker LIKE ?";
        cursor = rawQuery(SQL_SELECT, usuario, nombreTracker);
        if (cursor.moveToFirst()) {
            int idCuenta = cursor.getInt(0);
            String password = cursor.getString(2);
            int tipoActividadesPorDefecto = cursor.getInt(4);
            boolean sincronizarPrivadas = cursor.getInt(5) != 0;
            int sincronizarDatosGps = cursor.getInt(7);
            boolean sincronizarPeso = cursor.getInt(8) != 0;
            String accessToken = cursor.getString(10);
            String refreshToken = cursor.getString(11);
            String extra = cursor.getString(12);
            // The new-window flow builds with the export scenario and any other with the import
            // one; every builder in this class uses this mapping.
            cuenta = Tracker.build(nombreTracker, contexto, idCuenta, nuevaVentana ? Tracker.ESCENARIO_EXPORTACION : Tracker.ESCENARIO_IMPORTACION);
            cuenta.setUsuario(usuario);
            cuenta.setPasswordCifrado(password);
            cuenta.setSincronizarPrivadas(sincronizarPrivadas);
            cuenta.setSincronizarDatosGps(sincronizarDatosGps);
            cuenta.setSoloTipoActividad(tipoActividadesPorDefecto);
            cuenta.setSincronizarPeso(sincronizarPeso);
            cuenta.setAccessTokenCifrado(accessToken);
            cuenta.setRefreshTokenCifrado(refreshToken);
            cuenta.setExtra(extra);
        }
        cursor.close();
        cerrar();
        return cuenta;
    }

    /**
     * Picks, among the rows for this tracker, the one with the latest ultimaConexionLong, which
     * insertarCuenta refreshes on every save. A new Tracker is built each time a newer row is met
     * and the earlier one is dropped. For times 100, 300, 200 the row at 300 wins; on a tie the
     * first row read stays, because after is strict.
     */
    public synchronized Tracker obtenerUltimaCuenta(String nombreTracker, boolean nuevaVentana) {
        abrirLectura();
        Tracker nuevaCuenta = null;
        Calendar ultimaFecha = null;
        String SQL_SELECT;
        Cursor cursor;
        SQL_SELECT = "SELECT * FROM Cuentas WHERE tracker LIKE ?";
        cursor = rawQuery(SQL_SELECT, nombreTracker);
        if (cursor.moveToFirst()) {
            do {
                long tiempo = cursor.getLong(9);
                Calendar nuevaFecha = Calendar.getInstance();
                nuevaFecha.setTimeInMillis(tiempo);

                if (ultimaFecha == null || nuevaFecha.after(ultimaFecha)) {
                    ultimaFecha = nuevaFecha;
                    int idCuenta = cursor.getInt(0);
                    String usuario = cursor.getString(1);
                    String password = cursor.getString(2);

                    int tipoActividadesPorDefecto = cursor.getInt(4);
                    boolean sincronizarPrivadas = cursor.getInt(5) != 0;
                    int sincronizarDatosGps = cursor.getInt(7);
                    boolean sincronizarPeso = cursor.getInt(8) != 0;
                    String accessToken = cursor.getString(10);
                    String refreshToken = cursor.getString(11);
                    String extra = cursor.getString(12);
                    nuevaCuenta = Tracker.build(nombreTracker, contexto, idCuenta, nuevaVentana ? Tracker.ESCENARIO_EXPORTACION : Tracker.ESCENARIO_IMPORTACION);
                    nuevaCuenta.setUsuario(usuario);
                    nuevaCuenta.setPasswordCifrado(password);
                    nuevaCuenta.setSincronizarPrivadas(sincronizarPrivadas);
                    nuevaCuenta.setSincronizarDatosGps(sincronizarDatosGps);
                    nuevaCuenta.setSoloTipoActividad(tipoActividadesPorDefecto);
                    nuevaCuenta.setSincronizarPeso(sincronizarPeso);
                    nuevaCuenta.setAccessTokenCifrado(accessToken);
                    nuevaCuenta.setRefreshTokenCifrado(refreshToken);
                    nuevaCuenta.setExtra(extra);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        cerrar();
        return nuevaCuenta;
    }

    /**
     * Saves the account as an upsert on email plus class simple name and stamps ultimaConexionLong
     * with the current time. nuevaVentana picks which settings come from the Tracker: the private,
     * GPS and weight flags in the new-window flow, the activity-type filter otherwise. On update
     * only those columns change and the rest keep their stored values. Either way, the Tracker's
     * id ends up as the row id.
     */
    public synchronized void insertarCuenta(Tracker cuenta, boolean nuevaVentana) {
        abrirEscritura();
        ContentValues cv = new ContentValues();
        cv.put("email", cuenta.getUsuario());
        cv.put("password", cuenta.getPasswordCifrado());
        // The class simple name stored here is what the tracker lookups match and what
        // obtenerUltimasCuentas later passes to Tracker.build.
        cv.put("tracker", cuenta.getClass().getSimpleName());
        cv.put("ultimaConexionLong", Calendar.getInstance().getTimeInMillis());
        if (nuevaVentana) {
            cv.put("sincronizarPrivadas", cuenta.isSincronizarPrivadas() ? 1 : 0);
            cv.put("sincronizarDatosGps", cuenta.getSincronizarDatosGps());
            cv.put("sincronizarPeso", cuenta.isSincronizarPeso() ? 1 : 0);
        } else {
            cv.put("soloRunning", cuenta.getSoloTipoActividad());
        }
        cv.put("accessToken", cuenta.getAccessTokenCifrado());
        cv.put("refreshToken", cuenta.getRefreshTokenCifrado());
        cv.put("extra", cuenta.getExtra());
        Cursor cursor = rawQuery("SELECT * FROM Cuentas WHERE email LIKE ? AND tracker LIKE ?",
                cuenta.getUsuario(), cuenta.getClass().getSimpleName());
        if (cursor.moveToFirst()) {
            int idCuentaExistente = cursor.getInt(0);
            db.update("Cuentas", cv, "email LIKE ? AND tracker LIKE ?",
                    new String[]{cuenta.getUsuario(), cuenta.getClass().getSimpleName()});
            cuenta.setId(idCuentaExistente);
        } else {
            // A new row still needs the settings the flow did not supply. Outside the new window,
            // the private flag is set to 1 and GPS to 0. Inside it, the activity type comes from
            // the tracker's default properties.
            if (!nuevaVentana) {
                cv.put("sincronizarPrivadas", 1);
                cv.put("sincronizarDatosGps", 0);
            } else {
                cv.put("soloRunning", cuenta.getPropiedadesTracker().getTipoActividadesPorDefecto());
            }
            // A failed insert returns -1, and that value becomes the Tracker's id.
            cuenta.setId((int) db.insert("Cuentas", null, cv));
        }
        cursor.close();
        cerrar();
    }

    /**
     * Deletes by email and class simple name. UltimasCuentas rows pointing at this account are
     * left in place, and obtenerUltimasCuentas then yields null for them.
     */
    public synchronized void eliminarCuenta(Tracker cuenta) {
        abrirEscritura();
        execSQL("DELETE FROM Cuentas WHERE email LIKE ? AND tracker LIKE ?",
                cuenta.getUsuario(), cuenta.getClass().getSimpleName());
        cerrar();
    }

    /**
     * Replaces the whole saved selection with the given ids, in order. For (5, 8, -1) only 5 gets
     * exportacion 1. Called with no ids, it leaves the table empty.
     */
    public synchronized void insertarUltimasCuentas(int... cuentas) {
        abrirEscritura();
        execSQL("DELETE FROM UltimasCuentas");
        // La primera cuenta es la de exportación
        for (int i = 0; i < cuentas.length; i++) {
            execSQL("INSERT INTO UltimasCuentas (idCuenta, exportacion) VALUES (?, ?) ", cuentas[i], (i == 0) ? 1 : 0);
        }
        cerrar();
    }

    /**
     * Rebuilds the saved selection as Trackers. Whatever order the rows come back in, the export
     * row goes to index 0 and every other row is appended; the export row gets the export scenario
     * and the rest get import. A negative id, or an id no longer in Cuentas, still takes a slot as
     * null. For example, rows (8,0), (-1,0), (5,1) give [account 5, account 8, null].
     */
    public synchronized ArrayList<Tracker> obtenerUltimasCuentas() {
        abrirLectura();
        ArrayList<Tracker> ultimasCuentas = new ArrayList<>();
        String SQL_SELECT;
        Cursor cursor;
        SQL_SELECT = "SELECT * FROM UltimasCuentas";
        cursor = rawQuery(SQL_SELECT);
        if (cursor.moveToFirst()) {
            do {
                int idCuenta = cursor.getInt(0);
                boolean sentido = cursor.getInt(1) == 1;
                if (idCuenta < 0) {
                    if (sentido) {
                        ultimasCuentas.add(0, null);
                    } else {
                        ultimasCuentas.add(null);
                    }
                } else {
                    SQL_SELECT = "SELECT * FROM Cuentas WHERE id = ?";
                    // Second cursor on the same open database, closed before the outer loop moves
                    // on.
                    Cursor cursorCuentas = rawQuery(SQL_SELECT, idCuenta);
                    if (cursorCuentas.moveToFirst()) {
                        int id = cursorCuentas.getInt(0);
                        String usuario = cursorCuentas.getString(1);
                        String password = cursorCuentas.getString(2);
                        String tracker = cursorCuentas.getString(3);
                        int tipoActividadesPorDefecto = cursorCuentas.getInt(4);
                        boolean sincronizarPrivadas = cursorCuentas.getInt(5) != 0;
                        int sincronizarDatosGps = cursorCuentas.getInt(7);
                        boolean sincronizarPeso = cursorCuentas.getInt(8) != 0;
                        String accessToken = cursorCuentas.getString(10);
                        String refreshToken = cursorCuentas.getString(11);
                        String extra = cursorCuentas.getString(12);
                        Tracker cuenta = Tracker.build(tracker, contexto, id, sentido ? Tracker.ESCENARIO_EXPORTACION : Tracker.ESCENARIO_IMPORTACION);
                        cuenta.setUsuario(usuario);
                        cuenta.setPasswordCifrado(password);
                        cuenta.setSincronizarPrivadas(sincronizarPrivadas);
                        cuenta.setSincronizarDatosGps(sincronizarDatosGps);
                        cuenta.setSoloTipoActividad(tipoActividadesPorDefecto);
                        cuenta.setSincronizarPeso(sincronizarPeso);
                        cuenta.setAccessTokenCifrado(accessToken);
                        cuenta.setRefreshTokenCifrado(refreshToken);
                        cuenta.setExtra(extra);
                        if (sentido) {
                            ultimasCuentas.add(0, cuenta);
                        } else {
                            ultimasCuentas.add(cuenta);
                        }
                    } else {
                        if (sentido) {
                            ultimasCuentas.add(0, null);
                        } else {
                            ultimasCuentas.add(null);
                        }
                    }
                    cursorCuentas.close();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        cerrar();
        return ultimasCuentas;
    }

    @Override
    public void eliminarDatabase() {
        contexto.deleteDatabase(usdbh.getDatabaseName());
    }

}
