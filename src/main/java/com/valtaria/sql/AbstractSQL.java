package com.valtaria.sql;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 *
 * Clase abstracta para heredar en las clases que se comunican con SQL
 *
 */
abstract class AbstractSQL {

    /** Contexto de la aplicación */
    Context contexto;

    /** Base de datos SQLite */
    SQLiteDatabase db;

    /** Formateador de fechas */
    static final SimpleDateFormat FORMATO_FECHA = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);

    static {
        // Pinning the formatter to UTC makes stored timestamps independent of the device time
        // zone. With the fixed, zero-padded pattern, text order matches time order, so SQL
        // comparisons on these strings stay chronological.
        FORMATO_FECHA.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Eliminar la base de datos actual
     */
    public abstract void eliminarDatabase();

    /**
     * Realizar un execSQL pero controlando los Boolean y Calendar
     * @param sql
     *          Consulta
     * @param args
     *          Argumentos de la consulta
     */
    void execSQL(String sql, Object... args) {
        //Control de parsear los Boolean y Calendar
        for (int i = 0; i < args.length; i++) {
            Object o = args[i];
            if (o instanceof Boolean) {
                // SQLite has no boolean type, so true and false are stored as the integers 1 and
                // 0. The caller's args array is changed in place.
                args[i] = (((Boolean) o) ? 1 : 0);
            } else if (o instanceof Calendar) {
                args[i] = FORMATO_FECHA.format(((Calendar) o).getTime());
            }
        }
        //Consulta
        db.execSQL(sql, args);
    }

    /**
     * Realizar un rawQuery pero controlando los Boolean y Calendar
     * @param sql
     *          Consulta
     * @param args
     *          Argumentos de la consulta
     */
    Cursor rawQuery(String sql, Object... args){
        //Control de parsear los Boolean y Calendar
        String[] valores = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object o = args[i];
            if (o instanceof Boolean) {
                // rawQuery only accepts String arguments, so booleans become "1" and "0" here,
                // matching what execSQL stores.
                valores[i] = ( ( (Boolean) o) ? "1" : "0");
            } else if (o instanceof Calendar) {
                valores[i] = (FORMATO_FECHA.format(((Calendar) o).getTime()));
            } else {
                // Every other value, null included, goes through string concatenation, so a null
                // argument becomes the text "null" rather than SQL NULL.
                valores[i] = "" + args[i];
            }
        }
        //Consulta
        return db.rawQuery(sql, valores);
    }
}
