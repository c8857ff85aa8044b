/*
 * Keeps the SQLite schema of stored tracker accounts: the Cuentas table holds credentials, tokens
 * and per-account sync options, and UltimasCuentas is keyed by account id. SQLiteOpenHelper calls
 * onCreate for a new database and onUpgrade with the stored and target versions. Each onUpgrade
 * block handles one version step, and the blocks run in ascending order. onOpen then turns on
 * foreign key checks for writable connections. The context kept by the constructor is only used
 * during upgrade, to read preferences.
 */
package com.valtaria.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.valtaria.preferences.Preferencias;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.utils.CifradoUtils;

import java.util.Calendar;
import java.util.Date;

public class UsuariosSQLiteHelper extends SQLiteOpenHelper {

	private Context contexto;
	
	public UsuariosSQLiteHelper(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
		super(contexto, nombre, factory, version);
		this.contexto = contexto;
	}

	/**
	 * This is the full current schema, and columns added by upgrades also appear here, so a fresh
	 * database needs no migration. Column order matters: the step to version 11 reads
	 * ultimaConexion by position 6.
	 */
	private final static String sqlCreateCuentas = "CREATE TABLE Cuentas (id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT, password TEXT, tracker TEXT, soloRunning INTEGER, sincronizarPrivadas INTEGER DEFAULT 1, ultimaConexion TEXT, sincronizarDatosGps INTEGER DEFAULT 0, sincronizarPeso INTEGER DEFAULT 0, ultimaConexionLong INTEGER DEFAULT 0, accessToken TEXT, refreshToken TEXT, extra TEXT )";

	private final static String sqlCreateUltimasCuentas = "CREATE TABLE UltimasCuentas (idCuenta INTEGER PRIMARY KEY, exportacion INTEGER DEFAULT 0)";
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Dropping first lets onCreate run on a file that still holds tables with these names.
		db.execSQL("DROP TABLE IF EXISTS Cuentas");
		db.execSQL(sqlCreateCuentas);
		db.execSQL("DROP TABLE IF EXISTS UltimasCuentas");
		db.execSQL(sqlCreateUltimasCuentas);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onUpgrade(SQLiteDatabase db, int viejaVersion, int nuevaVersion) {
		// Steps are cumulative: a database at version 8 skips the blocks below 9 and runs every
		// later one, from 9 up to 19, in order.
		if (viejaVersion < 2) {
			db.execSQL("DROP TABLE IF EXISTS Cuentas");
			db.execSQL(sqlCreateCuentas);
			// Each distinct user name in the old Usuarios table becomes one account row with no
			// password or tracker and both flags off. Usuarios is then dropped.
			Cursor c = db.rawQuery("SELECT DISTINCT usuario FROM Usuarios", null);
			if (c.moveToFirst()) {
				do {
					final int FALSE = 0;
					String email = c.getString(0);
					String password = null;
					String tracker = null;
					int soloRunning = FALSE, sincronizarPrivadas = FALSE;
					ContentValues values = new ContentValues();
					values.put("email", email);
					values.put("password", password);
					values.put("tracker", tracker);
					values.put("soloRunning", soloRunning);
					values.put("sincronizarPrivadas", sincronizarPrivadas);
					db.insert("Cuentas", null, values);
				} while(c.moveToNext());
			}
			db.execSQL("DROP TABLE IF EXISTS Usuarios");
			db.execSQL("DROP TABLE IF EXISTS UltimasCuentas");
			db.execSQL(sqlCreateUltimasCuentas);
		}
		if (viejaVersion < 7) {
			try {
				// ALTER fails if the column already exists. The catch lets that case pass and
				// rethrows any other SQLite error, so the step can run on a table that already has
				// the column.
				db.execSQL("ALTER TABLE Cuentas ADD COLUMN sincronizarDatosGps INTEGER DEFAULT 0");
			}
			catch (SQLiteException e) {
				if (!e.getMessage().contains("duplicate column")) {
					throw e;
				}
			}
		}
		if (viejaVersion < 8) {
			// Turns private-activity sync on for every existing account, matching the column
			// default of newer rows.
			db.execSQL("UPDATE Cuentas SET sincronizarPrivadas = '1'");
		}
		if (viejaVersion < 9) {
			try {
				db.execSQL("ALTER TABLE Cuentas ADD COLUMN sincronizarPeso INTEGER DEFAULT 0");
			}
			catch (SQLiteException e) {
				if (!e.getMessage().contains("duplicate column")) {
					throw e;
				}
			}
		}
		if (viejaVersion < 10) {
			// Accounts of trackers no longer offered are removed by their stored class name.
			db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{PropiedadesTracker.DECATHLON_COACH.getNombreClase()});
			db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{PropiedadesTracker.DIRECTORIO.getNombreClase()});
		}
		if (viejaVersion < 11) {
			try {
				db.execSQL("ALTER TABLE Cuentas ADD COLUMN ultimaConexionLong INTEGER DEFAULT 0");
			}
			catch (SQLiteException e) {
				if ((e.getMessage() != null) && (!e.getMessage().contains("duplicate column"))) {
					throw e;
				}
			}
			// Converts each text last-connection date into epoch milliseconds; column 0 is id and
			// column 6 is ultimaConexion. Rows with no date keep the default 0. A date that fails
			// to parse is logged and skipped, which also leaves 0 for that row.
			Cursor c = db.rawQuery("SELECT * FROM Cuentas", null);
			if (c.moveToFirst()) {
				do {
					int idCuenta = c.getInt(0);
					String ultimaConexionString = c.getString(6);
					if (ultimaConexionString != null) {
						try {
							Calendar cal = Calendar.getInstance();
							Date ultimaConexion = AbstractSQL.FORMATO_FECHA.parse(ultimaConexionString);
							cal.setTime(ultimaConexion);
							db.execSQL("UPDATE Cuentas SET ultimaConexionLong = ? WHERE id = ?", new Object[]{cal.getTimeInMillis(), idCuenta});
						}
						catch (Exception e) {
							e.printStackTrace();
						}
					}
				} while (c.moveToNext());
			}
		}
		if (viejaVersion < 12) {
			try {
				db.execSQL("ALTER TABLE Cuentas ADD COLUMN accessToken TEXT");
				db.execSQL("ALTER TABLE Cuentas ADD COLUMN refreshToken TEXT");
			}
			catch (SQLiteException e) {
				if ((e.getMessage() != null) && (!e.getMessage().contains("duplicate column"))) {
					throw e;
				}
			}
		}
		if (viejaVersion < 13) {
			db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{PropiedadesTracker.DECATHLON_COACH.getNombreClase()});
		}
		if (viejaVersion < 14) {
		   db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{PropiedadesTracker.MAPMYFITNESS.getNombreClase()});
		}
		if (viejaVersion < 15) {
			db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{"Endomondo"});
		}
		if (viejaVersion < 17) {
			// Moves a token kept in preferences into accessToken, encrypted. This happens only
			// when preferences hold both the token and the email and a matching account row
			// exists.
			Preferencias preferencias = new Preferencias(contexto);
			String tokenRunkeeper = preferencias.getRunkeeperToken();
			String emailRunkeeper = preferencias.getRunkeeperEmail();
			if ((tokenRunkeeper != null) && (emailRunkeeper != null)) {
				Cursor cursor = db.rawQuery("SELECT * FROM Cuentas WHERE tracker = ? AND email = ?", new String[]{PropiedadesTracker.RUNKEEPER.getNombreClase(), emailRunkeeper});
				if (cursor.moveToFirst()) {
					db.execSQL("UPDATE Cuentas SET accessToken = ? WHERE tracker = ? AND email = ?", new Object[]{CifradoUtils.cifrar(tokenRunkeeper), PropiedadesTracker.RUNKEEPER.getNombreClase(), emailRunkeeper});
				}
				cursor.close();
			}
		}
		if (viejaVersion < 18) {
			try {
				db.execSQL("ALTER TABLE Cuentas ADD COLUMN extra TEXT");
			}
			catch (SQLiteException e) {
				if ((e.getMessage() != null) && (!e.getMessage().contains("duplicate column"))) {
					throw e;
				}
			}
		}
		if (viejaVersion < 19) {
			db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{"Suunto"});
			db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{"Tomtom"});
			db.execSQL("DELETE FROM Cuentas WHERE tracker = ?", new Object[]{"Googlefit"});
		}
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		if (!db.isReadOnly()) {
			db.execSQL("PRAGMA foreign_keys=ON;");
		}
	}
}
