package com.valtaria.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the main database: accounts (Cuentas), their activities (Actividades), the links between
 * an original activity and its synchronized copies (ActividadesSincronizadas), the pending upload
 * errors (ErroresSincronizacion) and the sync directions between accounts
 * (DireccionesSincronizacion).
 * BDSQL reads Cuentas and Actividades by column position, so the column order here is fixed; the
 * columns named reservadaN are not read or written, they only keep those positions.
 * Deleting an account removes its activities, and deleting an activity removes its links and
 * errors, through ON DELETE CASCADE (foreign keys are turned on in onConfigure).
 */
public class BDSQLiteHelper extends SQLiteOpenHelper {

	public BDSQLiteHelper(Context contexto, String nombre, SQLiteDatabase.CursorFactory factory, int version) {
		super(contexto, nombre, factory, version);
	}

	/**
	 * Columns are read by position, so new ones can only go at the end.
	 */
	private final static String sqlCreateCuentas = "CREATE TABLE Cuentas (id INTEGER PRIMARY KEY AUTOINCREMENT, email TEXT, password TEXT, tracker TEXT, urlActividades TEXT, reservada5 TEXT, soloRunning INTEGER DEFAULT 0, sincronizarPrivadas INTEGER DEFAULT 1, reservada8 INTEGER, sincronizarDatosGps INTEGER DEFAULT 0, reservada10 INTEGER, recienAnadida INTEGER DEFAULT 0, accessToken TEXT, refreshToken TEXT, extra TEXT)";

	private final static String sqlCreateActividades = "CREATE TABLE Actividades (id INTEGER PRIMARY KEY AUTOINCREMENT, idCuenta INTEGER REFERENCES Cuentas(id) ON DELETE CASCADE, tracker TEXT, idTracker TEXT, deporte INTEGER, reservada5 TEXT, reservada6 TEXT, timeZone TEXT, sincronizada INTEGER DEFAULT 0, sinMapa INTEGER DEFAULT 0, calorias INTEGER DEFAULT 0, titulo TEXT, descripcion TEXT, reservada13 INTEGER, privada INTEGER DEFAULT 0, reservada15 INTEGER, reservada16 INTEGER, fechaInicioLong INTEGER DEFAULT 0, reservada18 INTEGER)";

	// One row per pair: inserting the same pair again fails, and BDSQL.sincronizarActividad
	// ignores that failure.
	private final static String sqlCreateActividadesSincronizadas = "CREATE TABLE ActividadesSincronizadas (idActividadOriginal INTEGER REFERENCES Actividades(id) ON DELETE CASCADE, idActividadSincronizada INTEGER REFERENCES Actividades(id) ON DELETE CASCADE, PRIMARY KEY (idActividadOriginal, idActividadSincronizada))";

	/**
	 * No primary key: the same activity and account pair can appear in more than one row.
	 */
	private final static String sqlCreateErroresSincronizacion = "CREATE TABLE ErroresSincronizacion (idActividadOriginal INTEGER REFERENCES Actividades(id) ON DELETE CASCADE, idCuenta INTEGER REFERENCES Cuentas(id) ON DELETE CASCADE, intentosFallidos INTEGER DEFAULT 0)";

	private final static String sqlCreateDireccionesSincronizacion = "CREATE TABLE DireccionesSincronizacion (idCuentaOrigen INTEGER REFERENCES Cuentas(id) ON DELETE CASCADE, idCuentaDestino INTEGER REFERENCES Cuentas(id) ON DELETE CASCADE, sincronizadas INTEGER DEFAULT 1)";

	@Override
	public void onConfigure(SQLiteDatabase db) {
		super.onConfigure(db);
		// SQLite leaves foreign keys off on every new connection. onConfigure runs on each open,
		// so the ON DELETE CASCADE rules only work with this call.
		db.setForeignKeyConstraintsEnabled(true);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Dropping first lets onUpgrade reuse onCreate on a database that already has tables.
		borrarTablas(db);
		db.execSQL(sqlCreateCuentas);
		db.execSQL(sqlCreateActividades);
		db.execSQL(sqlCreateActividadesSincronizadas);
		db.execSQL(sqlCreateErroresSincronizacion);
		db.execSQL(sqlCreateDireccionesSincronizacion);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int viejaVersion, int nuevaVersion) {
		// No earlier schema of this database is known, so an older one is recreated empty.
		onCreate(db);
	}

	private void borrarTablas(SQLiteDatabase db) {
		// The reverse of the creation order: tables that reference others are dropped before
		// Actividades, and Actividades before Cuentas.
		db.execSQL("DROP TABLE IF EXISTS DireccionesSincronizacion");
		db.execSQL("DROP TABLE IF EXISTS ErroresSincronizacion");
		db.execSQL("DROP TABLE IF EXISTS ActividadesSincronizadas");
		db.execSQL("DROP TABLE IF EXISTS Actividades");
		db.execSQL("DROP TABLE IF EXISTS Cuentas");
	}
}
