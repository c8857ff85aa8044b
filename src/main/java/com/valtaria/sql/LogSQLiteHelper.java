package com.valtaria.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database of the log (table Log). LogSQL reads its columns by position: 0 id, 1 mensaje,
 * 3 tipoMensaje and 4 fechaLong (epoch milliseconds); column 2 (fecha) is not read or written.
 */
public class LogSQLiteHelper extends SQLiteOpenHelper {

	public LogSQLiteHelper(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
		super(contexto, nombre, factory, version);
	}

	/**
	 * fechaLong defaults to 0, so a row inserted without it reads as the epoch start.
	 */
	private final static String sqlCreateLog = "CREATE TABLE Log (id INTEGER PRIMARY KEY AUTOINCREMENT, mensaje TEXT, fecha TEXT, tipoMensaje INTEGER, fechaLong INTEGER DEFAULT 0)";

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Lets onUpgrade call onCreate on a database that already has the table.
		db.execSQL("DROP TABLE IF EXISTS Log");
		db.execSQL(sqlCreateLog);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int viejaVersion, int nuevaVersion) {
		// The log only keeps messages to show, so an older table is simply recreated.
		onCreate(db);
	}
}
