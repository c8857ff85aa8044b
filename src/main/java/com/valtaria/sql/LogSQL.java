/*
 * Writes and reads log messages in the "Log" SQLite database. Each method opens the database, does
 * one piece of work and closes it again. The methods are synchronized, so callers cannot
 * interleave on the shared db handle. Rows are read by column position: 0 id, 1 text, 3 type, 4
 * time in milliseconds.
 */
package com.valtaria.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Calendar;

public class LogSQL extends AbstractSQL {

    /**
     * Page size for obtenerMensajes(int): each call returns at most this many rows.
     */
    public final static int LIMITE = 40;
    private final LogSQLiteHelper usdbh;

    public LogSQL(Context context) {
        contexto = context;
        usdbh = new LogSQLiteHelper(contexto, "Log", null, 5);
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

    synchronized void insertarMensaje(MensajeLog mensaje) {
        abrirEscritura();
        ContentValues values = new ContentValues();
        values.put("mensaje", mensaje.getMensaje());
        values.put("fechaLong", mensaje.getFecha().getTimeInMillis());
        values.put("tipoMensaje", mensaje.getTipoMensaje());
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, and that value is
        // written back into the message.
        int idInsertado = (int) db.insert("Log", null, values);
        mensaje.setId(idInsertado);
        cerrar();
    }

    synchronized ArrayList<MensajeLog> obtenerMensajes(int ultimoId) {
        abrirLectura();
        ArrayList<MensajeLog> listaMensajes = new ArrayList<>();
        String SQL_SELECT;
        Cursor cursor;
        // Returns a newest-first page of rows strictly below ultimoId. NOT LIKE '3' drops type 3
        // rows.
        SQL_SELECT = "SELECT * FROM Log WHERE (id < ? AND tipoMensaje NOT LIKE '3') ORDER BY id DESC LIMIT ?";
        cursor = rawQuery(SQL_SELECT, ultimoId, LIMITE);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String mensaje = cursor.getString(1);
                int tipoMensaje = cursor.getInt(3);
                long tiempo = cursor.getLong(4);
                Calendar fecha = Calendar.getInstance();
                fecha.setTimeInMillis(tiempo);

                listaMensajes.add(new MensajeLog(id, mensaje, fecha, tipoMensaje));
            } while (cursor.moveToNext());
        }
        cursor.close();
        cerrar();
        return listaMensajes;
    }

    /**
     * Reads every row oldest first and filters in Java. Only messages strictly after fechaLimite
     * are kept. When fechaLimite is null, all of them are kept, type 3 included.
     */
    synchronized ArrayList<MensajeLog> obtenerMensajes(Calendar fechaLimite) {
        abrirLectura();
        ArrayList<MensajeLog> listaMensajes = new ArrayList<>();
        String SQL_SELECT;
        Cursor cursor;
        SQL_SELECT = "SELECT * FROM Log ORDER BY id ASC";
        cursor = rawQuery(SQL_SELECT);
        if (cursor.moveToFirst()) {
            do {
                int id = cursor.getInt(0);
                String mensaje = cursor.getString(1);
                int tipoMensaje = cursor.getInt(3);
                long tiempo = cursor.getLong(4);
                Calendar fecha = Calendar.getInstance();
                fecha.setTimeInMillis(tiempo);

                if (fechaLimite == null || fecha.after(fechaLimite)) {
                    listaMensajes.add(new MensajeLog(id, mensaje, fecha, tipoMensaje));
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        cerrar();
        return listaMensajes;
    }

    synchronized void eliminarMensajes() {
        abrirEscritura();
        execSQL("DELETE FROM Log;");
        cerrar();
    }

    @Override
    public void eliminarDatabase() {
        // Removes the whole database file by the helper's name, unlike eliminarMensajes, which
        // empties the table.
        contexto.deleteDatabase(usdbh.getDatabaseName());
    }

}
