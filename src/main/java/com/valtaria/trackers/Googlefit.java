/*
 * Connects the app's Tracker framework to Google Fit, converting between Fit sessions and data
 * points and the app's Actividad and Peso objects. Two AsyncTasks drive export and import.
 * ObtenerArchivosPracticasTask connects, reads the weight, lists sessions and writes one TCX or
 * GPX file per activity, then hands the results to the fragment. SubirArchivosPracticasTask
 * connects, uploads the weight and then each file. The synchronous overrides that talk to Fit wrap
 * the same private helpers in three-attempt retry loops. Every Fit call goes through the
 * GoogleApiClient held by permisosGooglefit and blocks its thread on await, so that field must be
 * set before any of these paths runs.
 */
package com.valtaria.trackers;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.valtaria.R;
import com.valtaria.iu.ExportImportFragment;
import com.valtaria.permisos.PermisosGooglefit;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGooglefit;
import com.valtaria.trackers.conversores.TcxAGpx;

import java.io.File;
import java.io.FileWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class Googlefit extends Tracker {

	/**
	 * Supplies the GoogleApiClient used by every Fit request and by conectar/desconectar. Nothing
	 * here checks it for null, so it must be set before any Fit call. The two tasks overwrite it
	 * with the fragment's export or import instance before connecting. It is transient, so Java
	 * serialization of the tracker skips it.
	 */
	private transient PermisosGooglefit permisosGooglefit;
	
	/**
	 * Used by callers that run the synchronous sync methods, which never assign the field
	 * themselves.
	 */
	public void setPermisosGooglefit(PermisosGooglefit permisosGooglefit) {
		this.permisosGooglefit = permisosGooglefit;
	}

	/**
	 * Tabla de conversión de actividades
	 */
	public static final HashMap<String, Integer> deportes = new HashMap<String, Integer>();
	static {
		// Maps Fit activity names to the Tracker's numeric sport codes. Several names share one
		// code: every running variant except the treadmill maps to 0, and many unrelated names
		// such as elevator, gardening and still map to 22. getDeporte turns any name missing from
		// this table into 22.
		deportes.put("aerobics", 23);
		deportes.put("archery", 22);
		deportes.put("badminton", 24);
		deportes.put("baseball", 25);
		deportes.put("basketball", 26);
		deportes.put("biathlon", 70);
		deportes.put("biking", 73);
		deportes.put("biking.hand", 62);
		deportes.put("biking.mountain", 3);
		deportes.put("biking.road", 2);
		deportes.put("biking.spinning", 21);
		deportes.put("biking.stationary", 21);
		deportes.put("biking.utility", 1);
		deportes.put("boxing", 27);
		deportes.put("calisthenics", 46);
		deportes.put("circuit_training", 51);
		deportes.put("cricket", 29);
		deportes.put("crossfit", 67);
		deportes.put("curling", 68);
		deportes.put("dancing", 31);
		deportes.put("diving", 40);
		deportes.put("elevator", 22);
		deportes.put("elliptical", 30);
		deportes.put("ergometer", 60);
		deportes.put("escalator", 57);
		deportes.put("fencing", 32);
		deportes.put("football.american", 33);
		deportes.put("football.australian", 34);
		deportes.put("football.soccer", 35);
		deportes.put("frisbee_disc", 22);
		deportes.put("gardening", 22);
		deportes.put("golf", 15);
		deportes.put("gymnastics", 49);
		deportes.put("handball", 36);
		deportes.put("interval_training.high_intensity", 51);
		deportes.put("hiking", 16);
		deportes.put("hockey", 37);
		deportes.put("horseback_riding", 19);
		deportes.put("housework", 22);
		deportes.put("ice_skating", 66);
		deportes.put("in_vehicle", 76);
		deportes.put("interval_training", 51);
		deportes.put("jump_rope", 22);
		deportes.put("kayaking", 9);
		deportes.put("kettlebell_training", 46);
		deportes.put("kick_scooter", 4);
		deportes.put("kickboxing", 48);
		deportes.put("kitesurfing", 10);
		deportes.put("martial_arts", 48);
		deportes.put("meditation", 47);
		deportes.put("martial_arts.mixed", 48);
		deportes.put("on_foot", 18);
		deportes.put("other", 22);
		deportes.put("p90x", 46);
		deportes.put("paragliding", 69);
		deportes.put("pilates", 38);
		deportes.put("polo", 39);
		deportes.put("racquetball", 43);
		deportes.put("rock_climbing", 57);
		deportes.put("rowing", 11);
		deportes.put("rowing.machine", 11);
		deportes.put("rugby", 34);
		deportes.put("running", 0);
		deportes.put("running.jogging", 0);
		deportes.put("running.sand", 0);
		deportes.put("running.treadmill", 52);
		deportes.put("sailing", 12);
		deportes.put("scuba_diving", 40);
		deportes.put("skateboarding", 53);
		deportes.put("skating", 4);
		deportes.put("skating.cross", 4);
		deportes.put("skating.indoor", 4);
		deportes.put("skating.inline", 4);
		deportes.put("skiing", 7);
		deportes.put("skiing.back_country", 63);
		deportes.put("skiing.cross_country", 6);
		deportes.put("skiing.downhill", 7);
		deportes.put("skiing.kite", 7);
		deportes.put("skiing.roller", 5);
		deportes.put("sledding", 64);
		deportes.put("snowboarding", 8);
		deportes.put("snowmobile", 22);
		deportes.put("snowshoeing", 55);
		deportes.put("softball", 25);
		deportes.put("squash", 41);
		deportes.put("stair_climbing", 28);
		deportes.put("stair_climbing.machine", 28);
		deportes.put("standup_paddleboarding", 72);
		deportes.put("still", 22);
		deportes.put("strength_training", 46);
		deportes.put("surfing", 54);
		deportes.put("swimming", 20);
		deportes.put("swimming.pool", 20);
		deportes.put("swimming.open_water", 20);
		deportes.put("table_tennis", 42);
		deportes.put("team_sports", 74);
		deportes.put("tennis", 43);
		deportes.put("tilting", 22);
		deportes.put("treadmill", 52);
		deportes.put("unknown", 77);
		deportes.put("volleyball", 45);
		deportes.put("volleyball.beach", 44);
		deportes.put("volleyball.indoor", 45);
		deportes.put("wakeboarding", 71);
		deportes.put("walking", 18);
		deportes.put("walking.fitness", 14);
		deportes.put("walking.nordic", 18);
		deportes.put("walking.treadmill", 58);
		deportes.put("walking.stroller", 18);
		deportes.put("water_polo", 22);
		deportes.put("weightlifting", 46);
		deportes.put("wheelchair", 56);
		deportes.put("windsurfing", 13);
		deportes.put("yoga", 47);
		deportes.put("zumba", 61);
	}
	
	/**
	 * Reverse table used when uploading. It is not an exact inverse of deportes. For example,
	 * "biking.spinning" → 21 → "biking.stationary" and "skiing.kite" → 7 → "skiing". Codes 17, 50,
	 * 59, 65 and 75 have no forward key but still resolve here, and 22 and 75 both give "other".
	 */
	public static final HashMap<Integer, String> deportesInverso = new HashMap<Integer, String>();
	static {
		deportesInverso.put(0, "running");
		deportesInverso.put(1, "biking.utility");
		deportesInverso.put(2, "biking.road");
		deportesInverso.put(3, "biking.mountain");
		deportesInverso.put(4, "skating");
		deportesInverso.put(5, "skiing.roller");
		deportesInverso.put(6, "skiing.cross_country");
		deportesInverso.put(7, "skiing");
		deportesInverso.put(8, "snowboarding");
		deportesInverso.put(9, "kayaking");
		deportesInverso.put(10, "kitesurfing");
		deportesInverso.put(11, "rowing");
		deportesInverso.put(12, "sailing");
		deportesInverso.put(13, "windsurfing");
		deportesInverso.put(14, "walking.fitness");
		deportesInverso.put(15, "golf");
		deportesInverso.put(16, "hiking");
		deportesInverso.put(17, "hiking");
		deportesInverso.put(18, "walking");
		deportesInverso.put(19, "horseback_riding");
		deportesInverso.put(20, "swimming");
		deportesInverso.put(21, "biking.stationary");
		deportesInverso.put(22, "other");
		deportesInverso.put(23, "aerobics");
		deportesInverso.put(24, "badminton");
		deportesInverso.put(25, "baseball");
		deportesInverso.put(26, "basketball");
		deportesInverso.put(27, "boxing");
		deportesInverso.put(28, "stair_climbing");
		deportesInverso.put(29, "cricket");
		deportesInverso.put(30, "elliptical");
		deportesInverso.put(31, "dancing");
		deportesInverso.put(32, "fencing");
		deportesInverso.put(33, "football.american");
		deportesInverso.put(34, "rugby");
		deportesInverso.put(35, "football.soccer");
		deportesInverso.put(36, "handball");
		deportesInverso.put(37, "hockey");
		deportesInverso.put(38, "pilates");
		deportesInverso.put(39, "polo");
		deportesInverso.put(40, "scuba_diving");
		deportesInverso.put(41, "squash");
		deportesInverso.put(42, "table_tennis");
		deportesInverso.put(43, "tennis");
		deportesInverso.put(44, "volleyball.beach");
		deportesInverso.put(45, "volleyball");
		deportesInverso.put(46, "strength_training");
		deportesInverso.put(47, "yoga");
		deportesInverso.put(48, "martial_arts");
		deportesInverso.put(49, "gymnastics");
		deportesInverso.put(50, "walking");
		deportesInverso.put(51, "circuit_training");
		deportesInverso.put(52, "running.treadmill");
		deportesInverso.put(53, "skateboarding");
		deportesInverso.put(54, "surfing");
		deportesInverso.put(55, "snowshoeing");
		deportesInverso.put(56, "wheelchair");
		deportesInverso.put(57, "rock_climbing");
		deportesInverso.put(58, "walking.treadmill");
		deportesInverso.put(59, "skiing");
		deportesInverso.put(60, "ergometer");
		deportesInverso.put(61, "zumba");
		deportesInverso.put(62, "biking.hand");
		deportesInverso.put(63, "skiing.back_country");
		deportesInverso.put(64, "sledding");
		deportesInverso.put(65, "in_vehicle");
		deportesInverso.put(66, "ice_skating");
		deportesInverso.put(67, "crossfit");
		deportesInverso.put(68, "curling");
		deportesInverso.put(69, "paragliding");
		deportesInverso.put(70, "biathlon");
		deportesInverso.put(71, "wakeboarding");
		deportesInverso.put(72, "standup_paddleboarding");
		deportesInverso.put(73, "biking");
		deportesInverso.put(74, "team_sports");
		deportesInverso.put(75, "other");
		deportesInverso.put(76, "in_vehicle");
		deportesInverso.put(77, "unknown");
	}

	/**
	 * Constructor 
	 */
	public Googlefit(Context contexto, int num, String usuario, String password, String codigoSync, boolean sincronizarPeso, boolean privacidad, Calendar fechaUltimaSincronizada, int sincronizarDatosGps) {
		// CookieHandler.setDefault is process-wide, so this installs the inherited cm manager for
		// every HTTP connection in the app. The sync methods below reinstall it on each call.
		super(contexto, num, usuario, password, codigoSync, sincronizarPeso, privacidad, fechaUltimaSincronizada, sincronizarDatosGps);
		
		CookieHandler.setDefault(cm);
	}

	/**
	 * Constructor alternativo para exportar o importar datos
	 */
	public Googlefit(String usuario, String password, ExportImportFragment fragmento1, FileWriter fileWriter, boolean sincronizarPeso, int sincronizarIr, boolean exportarPrivacidad) {
		super(usuario, password, fragmento1, fileWriter, sincronizarPeso, sincronizarIr, exportarPrivacidad);
		
		// The export/import path uses its own fresh CookieManager rather than the shared cm.
		CookieHandler.setDefault(new CookieManager());
	}

	@Override
	public void obtenerArchivosActividades(String tipoArchivo, File directorio) {
		// No count and no date limit, so the task keeps its defaults (numPracticas =
		// Integer.MAX_VALUE, desde = null) and exports every session found. The running task is
		// handed to the fragment.
		ObtenerArchivosPracticasTask task = new ObtenerArchivosPracticasTask(tipoArchivo, directorio);
		task.execute();
		fragmento1.setTaskEnEjecucion(task);
	}

	@Override
	public void obtenerArchivosActividades(int numPracticas, String tipoArchivo, File directorio) {
		// A non-positive numPracticas skips the activity phase entirely in doInBackground, because
		// that phase only runs when numPracticas > 0.
		ObtenerArchivosPracticasTask task = new ObtenerArchivosPracticasTask(numPracticas, tipoArchivo, directorio);
		task.execute();
		fragmento1.setTaskEnEjecucion(task);
	}

	@Override
	public void obtenerArchivosActividades(Calendar desde, Calendar hasta, String tipoArchivo, File directorio) {
		// numPracticas stays at Integer.MAX_VALUE, so the whole history is read and then filtered
		// by start date inside doInBackground.
		ObtenerArchivosPracticasTask task = new ObtenerArchivosPracticasTask(desde, hasta, tipoArchivo, directorio);
		task.execute();
		fragmento1.setTaskEnEjecucion(task);
	}

	@Override
	public void subirArchivosActividades(Actividad[] actividadesAImportar, File directorio, Peso pesoAImportar) {
		// The map pairs each generated file with its Actividad. SubirArchivosPracticasTask
		// tolerates a null Actividad value by parsing the file instead.
		HashMap<File, Actividad> mapa = generarArchivosParaSubir(actividadesAImportar, directorio);
		SubirArchivosPracticasTask task = new SubirArchivosPracticasTask(mapa, pesoAImportar);
		task.execute();
		fragmento1.setTaskEnEjecucion(task);
	}
	
	/**
	 * AsyncTask que establece conexión con el servicio, obtiene el peso, las actividades y sus archivos,
	 * y cierra sesión.
	 */
	private class ObtenerArchivosPracticasTask extends AsyncTask<Void, String, Boolean> {

		private File directorio;
		private Calendar desde;
		private Calendar hasta;
		/**
		 * Integer.MAX_VALUE means no limit. desde and hasta stay null unless the date constructor
		 * is used, and a null desde selects count-based trimming instead of date filtering.
		 */
		private int numPracticas = Integer.MAX_VALUE;
		private String tipoArchivo;

		public ObtenerArchivosPracticasTask(String tipoArchivo, File directorio) {
			this.tipoArchivo = tipoArchivo;
			this.directorio = directorio;
		}
		
		public ObtenerArchivosPracticasTask(int numPracticas, String tipoArchivo, File directorio) {
			this.numPracticas = numPracticas;
			this.tipoArchivo = tipoArchivo;
			this.directorio = directorio;
		}

		public ObtenerArchivosPracticasTask(Calendar desde, Calendar hasta, String tipoArchivo, File directorio) {
			this.desde = desde;
			this.hasta = hasta;
			this.tipoArchivo = tipoArchivo;
			this.directorio = directorio;
		}

		@Override
		protected Boolean doInBackground(Void... params) {
			// Runs four phases in order: connect, weight, activity list plus files, and logout.
			// Each phase gets up to three attempts. Only a connection failure or an activity-list
			// failure returns false, which sends onPostExecute to ejecutarPostImportacion(true)
			// instead of the import.
			Boolean success = false;
			int i = 1;
			do {
				if (isCancelled()) {
					return success;
				}
				try {
					publishProgress(getString(R.string.estableciendo_conexion, "Google Fit") + (i > 1 ? getString(R.string.intento, i): ""));
					// conectar dereferences this field, so it must be reassigned before each
					// attempt to use the export fragment's client.
					permisosGooglefit = fragmento1.permisosGooglefitExportacion;
					
					conectar();
					publishProgress(getString(R.string.conexion_establecida));
					success = true;
				} catch (Exception e) {
					escribirExcepcionesExport(e);
					i++;
					// On the third failed attempt i reaches 4, so three attempts are made in
					// total.
					if (i > 3) {
						desconectar();
						publishProgress(getString(R.string.error_conexion, "Google Fit"), "error");
						return success;
					}
				}
			} while (!success);
			
			// Obtener peso
			if (sincronizarPeso) {
				// Weight failures do not abort the export; after three attempts the error is shown
				// and the task goes on to the activities. A null weight is also reported as an
				// error but counts as a finished attempt.
				i = 1;
				success = false;
				do {
					if (isCancelled()) {
						desconectar();
						return success;
					}
					try {
						publishProgress(getString(R.string.obteniendo_peso) + (i > 1 ? getString(R.string.intento, i): ""));
						peso = obtenerPesoGooglefit();
						if (peso == null) {
							publishProgress(getString(R.string.error_obteniendo_peso), "error");
						} else {
							publishProgress(getString(R.string.peso_obtenido));
						}
						success = true;
					} catch (Exception e) {
						escribirExcepcionesExport(e);
						escribirExcepcionesExport("");
						i++;
						if (i > 3) {
							publishProgress(getString(R.string.error_obteniendo_peso), "error");
							break;
						}
					}
				} while (!success);
			}
			
			// Obtener actividades
			if (numPracticas > 0) {
				// Fetch the session list; this phase only runs when a positive count or a date
				// range was requested.
				i = 1;
				success = false;
				do {
					if (isCancelled()) {
						desconectar();
						return success;
					}
					try {
						publishProgress(getString(R.string.obteniendo_actividades) + (i > 1 ? getString(R.string.intento, i): ""));
						// Guarantees a positive limit for obtenerActividades, which stops paging
						// once it holds at least that many sessions.
						if (numPracticas <= 0) numPracticas = Integer.MAX_VALUE;
						actividadesExportacion = obtenerActividades(tipoArchivo, numPracticas);
						// Sorting and then reversing inverts Actividad's natural ordering; the
						// count trimming below keeps the entries at the front of that reversed
						// list.
						Collections.sort(actividadesExportacion);
						Collections.reverse(actividadesExportacion);
						if (desde == null) {
							// Si "desde" es null, eliminar de la lista practicas sobrantes si las hay
							while (numPracticas < actividadesExportacion.size()) {
								// Repeatedly drops the element at index numPracticas until the
								// size equals the limit. For example, 40 fetched with a limit of
								// 10 removes index 10 thirty times and keeps indices 0–9.
								actividadesExportacion.remove(numPracticas);
							}
						} else {
							// Si "desde" no es null, eliminar de la lista practicas fuera de fecha si las hay 
							for (int j = 0; j < actividadesExportacion.size(); j++) {
								Actividad actividad = actividadesExportacion.get(j);
								if (actividad.getFechaInicio().before(desde) || actividad.getFechaInicio().after(hasta)) {
									// The j-- makes the next iteration re-check the element that
									// shifted into index j. before and after are strict, so
									// activities starting exactly at desde or hasta are kept.
									actividadesExportacion.remove(j--);
								}
							}
						}
						publishProgress(getString(R.string.actividades_obtenidas, actividadesExportacion.size()));
						success = true;
					} catch (Exception e) {
						escribirExcepcionesExport(e);
						i++;
						if (i > 3) {
							publishProgress(getString(R.string.error_obteniendo_actividades), "error");
							desconectar();
							return success;
						}
					}
				} while (!success);
				
				// Obtener archivos de actividades
				for (int j = 0, m = 1; j < actividadesExportacion.size(); j++, m++) {
					i = 1;
					success = false;
					do {
						if (isCancelled()) {
							desconectar();
							return success;
						}
						try {
							Actividad actividad = actividadesExportacion.get(j);
							publishProgress(getString(R.string.guardando_actividad, m, actividad) + (i > 1 ? getString(R.string.intento, i): ""));
							File archivoPractica = new File(directorio, actividad.getNombreArchivo());
							descargarActividad(actividad, archivoPractica, tipoArchivo);
							// The GPS filter below reads isSinMapa after this call, using the file
							// just written.
							actualizarActividad(actividad, archivoPractica, false);
							// Rebuilt from getNombreArchivo after actualizarActividad, so the
							// deletes below target the name the activity now carries.
							File archivo = new File(directorio, actividad.getNombreArchivo());
							// sincronizarDatosGps 1 drops activities without a map, and 2 drops
							// those with one. Any other value keeps everything. The break leaves
							// the retry loop; because of j--, the for loop's j++ lands back on the
							// same index.
							if (actividad.isSinMapa()) {
								if (sincronizarDatosGps == 1) {
									archivo.delete();
									publishProgress(getString(R.string.actividad_no_gps, m, actividad));
									actividadesExportacion.remove(j--);
									break;
								}
							} else if (sincronizarDatosGps == 2) {
								archivo.delete();
								publishProgress(getString(R.string.actividad_gps, m, actividad));
								actividadesExportacion.remove(j--);
								break;
							}
							publishProgress(getString(R.string.actividad_guardada, m));
							success = true;
						} catch (Exception e) {
							escribirExcepcionesExport(e);
							i++;
							if (i > 3) {
								// After three failed downloads the activity is removed, so the
								// fragment never receives an entry without a file.
								actividadesExportacion.remove(j--);
								publishProgress(getString(R.string.error_descarga_actividad, m), "error");
								break;
							}
						}
					} while (!success);
				}
			}
			// Cerrar sesion
			i = 1;
			// Logout failures are only logged; after three attempts the task still returns true.
			success = false;
			do {
				try {
					publishProgress(getString(R.string.cerrando_sesion, "Google Fit") + (i > 1 ? getString(R.string.intento, i): ""));
					desconectar();
					publishProgress(getString(R.string.sesion_cerrada));
					success = true;
				} catch (Exception e) {
					escribirExcepcionesExport(e);
					i++;
					if (i > 3) {
						break;
					}
				}
			} while (!success);
			
			// True even when the weight, some files or the logout failed, so the fragment still
			// imports whatever was collected.
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			if (result) {
				// Hands the surviving activities and the weight read in the weight phase to the
				// fragment's import step.
				fragmento1.ejecutarImportacion(actividadesExportacion.toArray(new Actividad[0]), getPeso());
			} else {
				fragmento1.ejecutarPostImportacion(true);
			}
		}

		@Override
		protected void onCancelled() {
			fragmento1.ejecutarPostImportacion(true);
		}

		@Override
		protected void onProgressUpdate(String... nuevaLinea) {
			// A second argument marks the line as an error. Only the argument count is checked,
			// not its text.
			if (nuevaLinea.length > 1) {
				agregarLinea(nuevaLinea[0], true);
			} else {
				agregarLinea(nuevaLinea[0], false);
			}
		}
	}
	
	/**
	 * AsyncTask que establece conexión con el servicio, guarda el peso, sube cada archivo de actividad
	 * a dicho servicio y cierra sesión.
	 */
	private class SubirArchivosPracticasTask extends AsyncTask<Void, String, Boolean> {

		/**
		 * Each file maps to its Actividad, which may be null.
		 */
		private HashMap<File, Actividad> mapa;
		private Peso peso;
		
		public SubirArchivosPracticasTask(HashMap<File, Actividad> mapa, Peso peso) {
			this.mapa = mapa;
			this.peso = peso;
		}
		
		@Override
		protected Boolean doInBackground(Void... arg0) {
			
			// Installs a fresh process-wide CookieManager for the duration of this upload.
			CookieHandler.setDefault(new CookieManager());
			
			Boolean success = false;
			int i = 1;
			do {
				if (isCancelled()) {
					return success;
				}
				try {
					publishProgress(getString(R.string.estableciendo_conexion, "Google Fit") + (i > 1 ? getString(R.string.intento, i): ""));
					// Uses the import fragment's client, which may differ from the export one.
					permisosGooglefit = fragmento1.permisosGooglefitImportacion;
					
					conectar();
					publishProgress(getString(R.string.conexion_establecida));
					success = true;
				} catch (Exception e) {
					escribirExcepcionesExport(e);
					i++;
					if (i > 3) {
						publishProgress(getString(R.string.error_conexion, "Google Fit"), "error");
						desconectar();
						return success;
					}
				}
			} while (!success);
			
			// Subir peso
			if (peso != null) {
				// Skipped when no weight was supplied. Three failed attempts show an error and the
				// task continues with the activities.
				i = 1;
				success = false;
				do {
					if (isCancelled()) {
						desconectar();
						return success;
					}
					try {
						publishProgress(getString(R.string.guardando_peso) + (i > 1 ? getString(R.string.intento, i): ""));
						
						insertarPesoGooglefit(peso);
						publishProgress(getString(R.string.peso_guardado));
						success = true;
					} catch (Exception e) {
						escribirExcepcionesExport("");
						escribirExcepcionesExport(e);
						i++;
						if (i > 3) {
							publishProgress(getString(R.string.error_guardando_peso), "error");
							break;
						}
					}
				} while (!success);
			}
			
			// Subir archivos de actividades
			if (!mapa.isEmpty()) {
				publishProgress(getString(R.string.importando_actividades, mapa.size()));
				int j = 0;
				Iterator<Map.Entry<File, Actividad>> it = mapa.entrySet().iterator();
				while (it.hasNext()) {
					// 1-based counter shown in progress messages. It follows the HashMap's
					// iteration order, which is not the order the activities were chosen in.
					j++;
					Map.Entry<File, Actividad> entrada = it.next();
					File archivo = entrada.getKey();
					Actividad actividad = entrada.getValue();
					
					i = 1;
					success = false;
					do {
						if (isCancelled()) {
							desconectar();
							return success;
						}
						try {
							publishProgress(getString(R.string.importando_actividad, j, actividad) + (i > 1 ? getString(R.string.intento, i): ""));
							if (isCancelled()) {
								desconectar();
								return success;
							}
							// When no Actividad came with the file, one is parsed from the file.
							// The result is kept in the local variable, so retries reuse it
							// instead of parsing again.
							if (actividad == null) {
								actividad = obtenerActividadDeArchivo(archivo);
							}
							insertarActividadGooglefit(actividad, archivo);
							
							publishProgress(getString(R.string.actividad_importada, j));
							success = true;
						} catch (Exception e) {
							e.printStackTrace();
							escribirExcepcionesExport(e);
							i++;
							if (i > 3) {
								// A file that fails three times is reported and skipped; the
								// remaining entries are still uploaded.
								publishProgress(getString(R.string.error_importacion_actividad, j), "error");
								break;
							}
						}
					} while (!success);
				}
			}
			// Cerrar sesion
			i = 1;
			success = false;
			do {
				try {
					publishProgress(getString(R.string.cerrando_sesion, "Google Fit") + (i > 1 ? getString(R.string.intento, i): ""));
					desconectar();
					publishProgress(getString(R.string.sesion_cerrada));
					// Sent with the error flag so agregarLinea receives true for this closing
					// notice.
					publishProgress(getString(R.string.googlefit_aviso_importacion), "error");
					success = true;
				} catch (Exception e) {
					escribirExcepcionesExport(e);
					i++;
					if (i > 3) {
						break;
					}
				}
			} while (!success);
			// Always true, so onPostExecute does not distinguish partial failures.
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			// The completion path always passes false, whereas cancellation passes true.
			fragmento1.ejecutarPostImportacion(false);
		}

		@Override
		protected void onCancelled() {
			fragmento1.ejecutarPostImportacion(true);
		}

		@Override
		protected void onProgressUpdate(String... nuevaLinea) {
			if (nuevaLinea.length > 1) {
				agregarLinea(nuevaLinea[0], true);
			} else {
				agregarLinea(nuevaLinea[0], false);
			}
		}
	}
	
	/*
	 * Iniciar sesión
	 * @see com.valtaria.trackers.Tracker#iniciarSesion()
	 */
	@Override
	public boolean iniciarSesion() {
		// Clears sesionIniciada first, so a failed login never leaves it true. It then attempts
		// conectar up to three times and returns false on the third failure.
		CookieHandler.setDefault(cm);
		sesionIniciada = false;

		int intentos = 1;
    	do {
    		try {
    			conectar();
    			sesionIniciada = true;
        		break;
    		} catch (Exception e) {
    			escribirExcepcionesSync(e);
    	        intentos++;
    	        if (intentos > 3) {
        			return false;
        		}
    		}
    	} while (true);
    	
    	// Set only after a successful connection.
    	urlActividades = "https://fit.google.com/s";
		return true;
	}

	/*
	 * Cerrar sesion
	 * @see com.valtaria.trackers.Tracker#cerrarSesion()
	 */
	@Override
	public boolean cerrarSesion() {
		// sesionIniciada is cleared only when desconectar succeeds within three attempts; after
		// three failures the method returns false and the flag keeps its value.
		CookieHandler.setDefault(cm);
		
		int intentos = 1;
    	do {
    		try {
    			desconectar();
        		break;
    		} catch (Exception e) {
    			escribirExcepcionesSync(e);
    	        intentos++;
    	        if (intentos > 3) {
        			return false;
        		}
    		}
    	} while (true);
    	sesionIniciada = false;
    	return true;
	}

	/*
	 * Obtener actividades.
	 * @see com.valtaria.trackers.Tracker#obtenerActividades()
	 */
	@Override
	public ArrayList<Actividad> obtenerActividades() {
		CookieHandler.setDefault(cm);

		int intentos = 1;
    	do {
    		try {
    			// Reads the full history as tcx entries and caches it in actividades, which
    			// subirActividad later diffs against. After three failures it disconnects and
    			// returns null.
    			actividades = obtenerActividades("tcx", Integer.MAX_VALUE);
    			Collections.sort(actividades);
    			Collections.reverse(actividades);
        		break;
    		} catch (Exception e) {
    			escribirExcepcionesSync(e);
    	        intentos++;
    	        if (intentos > 3) {
    	        	desconectar();
        			return null;
        		}
    		}
    	} while (true);
		return actividades;
	}

	/*
	 * Descargar una actividad y actualizar la info
	 * @see com.valtaria.trackers.Tracker#bajarActividadYActualizar(com.valtaria.trackers.Actividad)
	 */
	@Override
	public Actividad bajarActividadYActualizar(Actividad actividad) {
		CookieHandler.setDefault(cm);

		int intentos = 1;
    	do {
    		try {
    			// Downloads into the app's private files directory, always in TCX format.
    			File f = new File(contexto.getFilesDir(), actividad.getNombreArchivo());
    			descargarActividad(actividad, f, "tcx");
				actualizarActividad(actividad, f, false);
				File archivo = new File(contexto.getFilesDir(), actividad.getNombreArchivo());
				// Only GPS mode 1 is applied here, and the activity is still returned after its
				// file is deleted.
				if (actividad.isSinMapa() && sincronizarDatosGps == 1) {
					archivo.delete();
				}
        		break;
    		} catch (Exception e) {
    			escribirExcepcionesSync(e);
    	        intentos++;
    	        if (intentos > 3) {
        			return null;
        		}
    		}
    	} while (true);
		return actividad;
	}

	/**
	 * Subir actividad
	 * @see com.valtaria.trackers.Tracker#subirActividad(com.valtaria.trackers.Actividad)
	 */
	@Override
	public Actividad subirActividad(Actividad actividadAImportar) {
		CookieHandler.setDefault(cm);

		// The sport name is resolved before upload and converted back afterwards, so the stored
		// code is normalized through both tables. For example, 17 → "hiking" → 16 and 50 →
		// "walking" → 18. An unknown code gives "0", which getDeporte turns into 22.
		String nombreDeporte = getDeporteInverso(actividadAImportar.getDeporte());
		File archivo = new File(contexto.getFilesDir(), actividadAImportar.getNombreArchivo());
		String nombreArchivo = null;
		
		int intentos = 1;
    	do {
    		try {
				insertarActividadGooglefit(actividadAImportar, archivo);
				
				// Finds the new session's id by re-reading the full list and removing every entry
				// already cached in actividades, which relies on Actividad.equals. The first
				// leftover supplies the id; with no leftover, nombreArchivo stays null. The cached
				// list must be filled first, since removeAll(null) throws.
				ArrayList<Actividad> actividadesPostImportar = obtenerActividades("tcx", Integer.MAX_VALUE);
				actividadesPostImportar.removeAll(actividades);
				if (!actividadesPostImportar.isEmpty()) {
					nombreArchivo = actividadesPostImportar.get(0).getIdTracker();
				}
        		break;
    		} catch (Exception e) {
    			escribirExcepcionesSync(e);
    	        intentos++;
    	        if (intentos > 3) {
        			return null;
        		}
    		}
    	} while (true);

		int deporte = getDeporte(nombreDeporte);
		// The returned copy keeps the source's date, time zone, map flag, title and description
		// but always has privada false. Adding it to actividades keeps the next upload's diff from
		// picking it up as new.
		Actividad actividadPostImportar = new Actividad(-1, this, "Googlefit", nombreArchivo, deporte, actividadAImportar.getFechaInicio(),
								actividadAImportar.getTimeZone(), true, actividadAImportar.isSinMapa(), "tcx", actividadAImportar.getTitulo(), actividadAImportar.getDescripcion());
		actividadPostImportar.setCalorias(actividadAImportar.getCalorias());
		actividadPostImportar.setDuracion(actividadAImportar.getDuracion());
		actividadPostImportar.setDistancia(actividadAImportar.getDistancia());
		actividadPostImportar.setMediaCorazon(actividadAImportar.getMediaCorazon());
		actividadPostImportar.setMaximaCorazon(actividadAImportar.getMaximaCorazon());
		actividadPostImportar.setPrivada(false);
		actividadPostImportar.setFechaPrimerTrackpoint(actividadAImportar.getFechaPrimerTrackpoint());
		actividades.add(actividadPostImportar);
		return actividadPostImportar;
	}
	
	/*
	 * Obtener peso
	 * @see com.valtaria.trackers.Tracker#obtenerPeso()
	 */
	@Override
	public Peso obtenerPeso() {
		CookieHandler.setDefault(cm);

		int intentos = 1;
    	do {
    		try {
    			// Retries up to three times; on the third failure it returns null without changing
    			// the peso field.
    			peso = obtenerPesoGooglefit();
        		break;
    		} catch (Exception e) {
    			escribirExcepcionesSync("");
    			escribirExcepcionesSync(e);
    	        intentos++;
    	        if (intentos > 3) {
        			return null;
        		}
    		}
    	} while (true);
    	return peso;
	}
	
	/*
	 * Guardar peso
	 * @see com.valtaria.trackers.Tracker#guardarPeso(com.valtaria.trackers.Peso)
	 */
	@Override
	public boolean guardarPeso(Peso pesoAGuardar) {
		CookieHandler.setDefault(cm);

		int intentos = 1;
		boolean success = false;
    	do {
    		try {
    			// Returns false only after three failed inserts; any exception, including a failed
    			// Fit status, counts as one attempt.
    			insertarPesoGooglefit(pesoAGuardar);
    			success = true;
        		break;
    		} catch (Exception e) {
    			escribirExcepcionesSync("");
    			escribirExcepcionesSync(e);
    	        intentos++;
    	        if (intentos > 3) {
        			return false;
        		}
    		}
    	} while (!success);
    	
    	return success;
	}

	@Override
	public int getDeporte(String deporteOriginal) {
		// Names missing from the table, such as "foo", become 22, the same code used for "other".
		Integer deporteConvertido = deportes.get(deporteOriginal);
        if (deporteConvertido == null) {
        	deporteConvertido = 22;
        }
		return deporteConvertido;
	}

	@Override
	public String getDeporteInverso(int codigoDeporte) {
		// Unknown codes yield the string "0", which is not a key of deportes, so a round trip
		// through getDeporte ends at 22.
		String deporteConvertido = deportesInverso.get(codigoDeporte);
        if (deporteConvertido == null) {
        	deporteConvertido = "0";
        }
		return deporteConvertido;
	}

	/**
	 * Pages backwards one calendar month at a time from now. `ahora` is shared across iterations,
	 * so the windows are [now−1 month, now], then [now−2 months, now−1 month], and so on. It stops
	 * once the collected count reaches numPracticas or the window start falls before 2010. With
	 * Integer.MAX_VALUE this issues one request per month back to 2010.
	 */
	private ArrayList<Actividad> obtenerActividades(String tipoArchivo, int numPracticas) throws Exception {
		ArrayList<Actividad> listaActividades = new ArrayList<Actividad>();
		
		Calendar ahora = Calendar.getInstance();
		do {
			long hasta = ahora.getTimeInMillis();
			ahora.add(Calendar.MONTH, -1);
			long desde = ahora.getTimeInMillis();
			// The final window is widened to start at 1 ms after the epoch, so sessions older than
			// 2010 are still read in that last request.
			if (ahora.get(Calendar.YEAR) < 2010) {
				desde = 1L;
			}
			SessionReadRequest sessionReadRequest =
					new SessionReadRequest.Builder()
		                .readSessionsFromAllApps()
		                .setTimeInterval(desde, hasta, TimeUnit.MILLISECONDS)
		                .enableServerQueries()
		                .build();
			
			// await blocks until Fit answers, with no timeout, so this must run off the UI thread.
			SessionReadResult sesionReadResult = Fitness.SessionsApi.readSession(permisosGooglefit.getmClient(), sessionReadRequest).await();
			
			// Orders each month newest first; because the months are also visited newest first,
			// the collected list runs roughly from newest to oldest.
			Collections.sort(sesionReadResult.getSessions(), new Comparator<Session>(){
				@Override
				public int compare(Session o1, Session o2) {
					if (o1.getStartTime(TimeUnit.MILLISECONDS) < o2.getStartTime(TimeUnit.MILLISECONDS)) {
						return 1;
					} else if (o1.getStartTime(TimeUnit.MILLISECONDS) > o2.getStartTime(TimeUnit.MILLISECONDS)) {
						return -1;
					}
					return 0;
				}
				
			});
			
			for (Session session: sesionReadResult.getSessions()) {
				
				// Omitir actividades de tipo sleep
				if (session.getActivity().contains("sleep")) {
					continue;
				}
				
				// Omitir actividades de tipo Status
				if (session.getActivity().contains("Status")) {
					continue;
				}
				
				// Para este usuario, solo incluir actividades creadas por esta app
				if (cifrarPassword(getUsuario()).equals("3z3tH6RAs5mtEdHYjXq0of/wpX81npg77E5hb5eW7bw=\n")) {
					if (session.getAppPackageName() == null || !session.getAppPackageName().contains("valtaria")) {
						continue;
					}
				}

				// Obtener el nombre y los datos
			    String nombreActividad = session.getIdentifier();
			    long comienzo = session.getStartTime(TimeUnit.MILLISECONDS);
	            String deporte = session.getActivity();
				// Integer seconds: 3,600,500 ms becomes 3600.
				long duracion = (session.getEndTime(TimeUnit.MILLISECONDS)-comienzo)/1000;
				
				Calendar fechaInicio = Calendar.getInstance();
				fechaInicio.setTimeInMillis(comienzo);
					
				int codigoDeporte = getDeporte(deporte);
	            
	            String titulo = null;
	            // Names that are blank after trimming become null, just like missing ones.
	            if (session.getName() != null) {
	            	if (!session.getName().trim().isEmpty()) {
	            		titulo = session.getName();
	            	}
	            }
	            
	            String descripcion = null;
	            if (session.getDescription() != null) {
	            	if (!session.getDescription().trim().isEmpty()) {
	            		descripcion = session.getDescription();
	            	}
	            }
	            
				// The Fit session identifier becomes the tracker id, which descargarActividad
				// later passes to setSessionId. The time zone is left null.
				Actividad actividad = new Actividad(-1, this, "Googlefit", nombreActividad, codigoDeporte, fechaInicio, null, false, false, tipoArchivo, titulo, descripcion);
				
				// Agregar duracion, tiempoEnMovimiento
				actividad.setDuracion((int)duracion);
				try {
					// Exceptions from getActiveTime are ignored, leaving tiempoEnMovimiento unset.
					actividad.setTiempoEnMovimiento((int)session.getActiveTime(TimeUnit.SECONDS));
				} catch (Exception e) {}
				
				listaActividades.add(actividad);
			}
			// Checked only after a whole month is processed, so the list can exceed numPracticas.
			// The caller trims it.
			if ((ahora.get(Calendar.YEAR) < 2010) || (numPracticas <= listaActividades.size())) {
				break;
			}
		} while (true);
    	return listaActividades;
	}
	
	/**
	 * Descargar una actividad y generar su archivo tcx o gpx
	 */
	private void descargarActividad(Actividad actividad, File file, String tipoArchivo) throws Exception {
		
		// Accumulates the session's samples into this generator across several reads before
		// writing a file.
		GeneradorTcx generadorTcx = new GeneradorTcx();
		
		SessionReadRequest sessionReadRequest =
				new SessionReadRequest.Builder()
	                .readSessionsFromAllApps()
	                .setTimeInterval(1, new Date().getTime(), TimeUnit.MILLISECONDS)
	                .setSessionId(actividad.getIdTracker())
	                .build();
		
		SessionReadResult sessionReadResult = Fitness.SessionsApi.readSession(permisosGooglefit.getmClient(), sessionReadRequest).await();
		
		// Rellenar los arrays
		rellenarArrays(generadorTcx, sessionReadResult);
		
		List<Session> listaSesiones = sessionReadResult.getSessions();
		// Safe because rellenarArrays throws when no session matched the id.
		long horaInicio = listaSesiones.get(0).getStartTime(TimeUnit.MILLISECONDS);
		long horaFin = sessionReadResult.getSessions().get(0).getEndTime(TimeUnit.MILLISECONDS);

		// Recuperar los datos en tramos de tiempo consecutivos
		final long x1 = 15 * 60 * 1000; // 15 minutos x n = tiempo a obtener
		long tiempoInicio = horaInicio;
		boolean finalizado = false;
		int incremento = 0;
		do {
			
			long tiempoFin = tiempoInicio + x1 - 1000;
			if (tiempoFin > horaFin) {
				tiempoFin = horaFin;
				finalizado = true;
			}
			
			// Stops when a slice would be empty. For a session of exactly 30 minutes, the third
			// slice starts at horaFin, is clamped to horaFin and breaks here.
			if (tiempoInicio >= tiempoFin) {
				break;
			}
			
			// Each data type is read separately. rellenarArrays appends only samples later than
			// what the generator already holds, which keeps every timeline strictly increasing
			// across slices.
			DataReadRequest readRequest = new DataReadRequest.Builder()
		            .setTimeRange(tiempoInicio, tiempoFin, TimeUnit.MILLISECONDS)
		            .read(DataType.TYPE_DISTANCE_DELTA)
		            .build();
			// Each read waits at most one minute. A timeout returns a result rather than throwing,
			// and rellenarArrays then processes whatever data sets it carries.
			DataReadResult dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
			rellenarArrays(generadorTcx, dataReadResult, actividad);

			readRequest = new DataReadRequest.Builder()
		            .setTimeRange(tiempoInicio, tiempoFin, TimeUnit.MILLISECONDS)
		            .read(DataType.TYPE_CYCLING_PEDALING_CADENCE)
		            .build();
			dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
			rellenarArrays(generadorTcx, dataReadResult, actividad);
			
			readRequest = new DataReadRequest.Builder()
		            .setTimeRange(tiempoInicio, tiempoFin, TimeUnit.MILLISECONDS)
		            .read(DataType.TYPE_STEP_COUNT_CADENCE)
		            .build();
			dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
			rellenarArrays(generadorTcx, dataReadResult, actividad);

			readRequest = new DataReadRequest.Builder()
		            .setTimeRange(tiempoInicio, tiempoFin, TimeUnit.MILLISECONDS)
		            .read(DataType.TYPE_HEART_RATE_BPM)
		            .build();
			dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
			rellenarArrays(generadorTcx, dataReadResult, actividad);
			
			readRequest = new DataReadRequest.Builder()
		            .setTimeRange(tiempoInicio, tiempoFin, TimeUnit.MILLISECONDS)
		            .read(DataType.TYPE_POWER_SAMPLE)
		            .build();
			dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
			rellenarArrays(generadorTcx, dataReadResult, actividad);
			
			readRequest = new DataReadRequest.Builder()
		            .setTimeRange(tiempoInicio, tiempoFin, TimeUnit.MILLISECONDS)
		            .read(DataType.TYPE_SPEED)
		            .build();
			dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
			rellenarArrays(generadorTcx, dataReadResult, actividad);
			
			readRequest = new DataReadRequest.Builder()
		            .setTimeRange(tiempoInicio, tiempoFin, TimeUnit.MILLISECONDS)
		            .read(DataType.TYPE_LOCATION_SAMPLE)
		            .build();
			dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
			rellenarArrays(generadorTcx, dataReadResult, actividad);

			incremento++;
			tiempoInicio = horaInicio + x1 * incremento;
		} while (!finalizado);
		
		// A 10-day bucket covers the whole span in one bucket for sessions shorter than that. Its
		// totals overwrite the distance built from the raw deltas and fill the activity's
		// calories, heart rate and distance.
		DataReadRequest readRequest = new DataReadRequest.Builder()
	            .setTimeRange(horaInicio, horaFin, TimeUnit.MILLISECONDS)
	            .aggregate(DataType.TYPE_CALORIES_EXPENDED, DataType.AGGREGATE_CALORIES_EXPENDED)
	            .aggregate(DataType.TYPE_HEART_RATE_BPM, DataType.AGGREGATE_HEART_RATE_SUMMARY)
	            .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
	            .aggregate(DataType.TYPE_SPEED, DataType.AGGREGATE_SPEED_SUMMARY)
	            .bucketByTime(10, TimeUnit.DAYS)
	            .build();
		DataReadResult dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
		rellenarArrays(generadorTcx, dataReadResult, actividad);
		
		// Any other tipoArchivo writes no file. GPX goes through a temporary aux.tcx next to the
		// target, the same name insertarActividadGooglefit uses.
		if ("tcx".equals(tipoArchivo)) {
        	
        	// Crear archivo tcx
        	generadorTcx.generateTcx(file);
        } else if ("gpx".equals(tipoArchivo)) {

        	// Crear archivo gpx
        	File tcxTemp = new File(file.getParent(), "aux.tcx");
        	generadorTcx.generateTcx(tcxTemp);
			TcxAGpx conversor = new TcxAGpx();
			conversor.generateGpx(tcxTemp, file);
			tcxTemp.delete();
        }
	}
	
	/**
	 * Reads every weight since the epoch and keeps the one with the latest start time, in grams.
	 * For example, 72.45 kg becomes 72450. It then reads body fat within ±1 ms of that point; 18.5
	 * % gives round(72450 × 18.5 / 100) = 13403 g.
	 */
	private Peso obtenerPesoGooglefit() {
		DataReadRequest readRequest = new DataReadRequest.Builder()
        .setTimeRange(1, new Date().getTime(), TimeUnit.MILLISECONDS)
        .read(DataType.TYPE_WEIGHT)
        .build();
		
		DataReadResult dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
		
		// -1 sentinels: any real start time replaces them on the first data point.
		long fecha = -1;
		int peso = -1;
		DataPoint dataPointPeso = null;
		for (DataSet dataSet: dataReadResult.getDataSets()) {
			for (DataPoint dataPoint: dataSet.getDataPoints()) {
				if (dataPoint.getStartTime(TimeUnit.MILLISECONDS) > fecha) {
					fecha = dataPoint.getStartTime(TimeUnit.MILLISECONDS);
					peso = Math.round(dataPoint.getValue(Field.FIELD_WEIGHT).asFloat()*1000);
					dataPointPeso = dataPoint;
				}
			}
		}

		Calendar fechaPeso = Calendar.getInstance();
		fechaPeso.setTimeInMillis(fecha);
		Peso pesoSubido = new Peso(peso, fechaPeso);
		
		// With no weight data, dataPointPeso is still null here and the dereference throws. The
		// callers' retry loops count that as a failed attempt.
		readRequest = new DataReadRequest.Builder()
        .setTimeRange(dataPointPeso.getStartTime(TimeUnit.MILLISECONDS) - 1, dataPointPeso.getEndTime(TimeUnit.MILLISECONDS) + 1, TimeUnit.MILLISECONDS)
        .read(DataType.TYPE_BODY_FAT_PERCENTAGE)
        .build();
		
		dataReadResult = Fitness.HistoryApi.readData(permisosGooglefit.getmClient(), readRequest).await(1, TimeUnit.MINUTES);
		
		for (DataSet dataSet: dataReadResult.getDataSets()) {
			for (DataPoint dataPoint: dataSet.getDataPoints()) {
				// If several fat points fall in the window, the last one iterated wins.
				pesoSubido.setGrasaPorcentaje((double)dataPoint.getValue(Field.FIELD_PERCENTAGE).asFloat());
				pesoSubido.setGrasaGramos((int) Math.round(peso * pesoSubido.getGrasaPorcentaje() / 100));
			}
		}
		return pesoSubido;
	}
	
	/**
	 * Writes the weight in kilograms (72450 g → 72.45) as a zero-length raw point at the Peso date
	 * under this app's data source. A failed status becomes a RuntimeException so the callers
	 * retry.
	 */
	private void insertarPesoGooglefit(Peso pesoAGuardar) {
		DataSource dataSource = new DataSource.Builder()
        .setAppPackageName(contexto)
        .setDataType(DataType.TYPE_WEIGHT)
        .setType(DataSource.TYPE_RAW)
        .build();
		
		DataSet dataSet = DataSet.create(dataSource);
		DataPoint dataPoint = dataSet.createDataPoint().setTimeInterval(pesoAGuardar.getFecha().getTimeInMillis(), pesoAGuardar.getFecha().getTimeInMillis(), TimeUnit.MILLISECONDS);
        dataPoint = dataPoint.setFloatValues(pesoAGuardar.getGramos() / 1000.0f);
        dataSet.add(dataPoint);
        Status insertStatus = Fitness.HistoryApi.insertData(permisosGooglefit.getmClient(), dataSet).await(1, TimeUnit.MINUTES);
        
        if (!insertStatus.isSuccess()) {
            throw new RuntimeException("Error: " + insertStatus.getStatusMessage() + ", " + insertStatus.toString());
        }

        // Body fat is written only when a percentage is present, as a second raw point with the
        // same timestamp.
        if (pesoAGuardar.getGrasaPorcentaje() != null) {
	        dataSource = new DataSource.Builder()
	        .setAppPackageName(contexto)
	        .setDataType(DataType.TYPE_BODY_FAT_PERCENTAGE)
	        .setType(DataSource.TYPE_RAW)
	        .build();
	        
	        dataSet = DataSet.create(dataSource);
			dataPoint = dataSet.createDataPoint().setTimeInterval(pesoAGuardar.getFecha().getTimeInMillis(), pesoAGuardar.getFecha().getTimeInMillis(), TimeUnit.MILLISECONDS);
	        dataPoint = dataPoint.setFloatValues((float) (double)pesoAGuardar.getGrasaPorcentaje());
	        dataSet.add(dataPoint);
	        insertStatus = Fitness.HistoryApi.insertData(permisosGooglefit.getmClient(), dataSet).await(1, TimeUnit.MINUTES);
	        insertStatus.isSuccess();
        }
	}
	
	/**
	 * GPX input is first converted to aux.tcx in the same directory, passing calories or 0 when
	 * there is no Actividad. TcxAGooglefit then builds the session request and its data sets.
	 * Non-empty data sets are inserted before the session, and any failed status throws, so the
	 * caller retries the whole upload.
	 */
	private void insertarActividadGooglefit(Actividad actividad, File archivo) throws Exception {
 		
		File gpxTemp = new File(archivo.getParent(), "aux.tcx");
		if (archivo.getName().endsWith(".gpx")) {
			GpxToTcx conversor = new GpxToTcx();
			conversor.generateTcx(archivo, gpxTemp, actividad != null ? actividad.getCalorias() : 0);
			archivo = gpxTemp;
		}
		TcxAGooglefit parser = new TcxAGooglefit(contexto);
		// Without an Actividad the session is labelled "running"; otherwise its code goes through
		// getDeporteInverso.
		SessionInsertRequest request = parser.generarActividadGooglefit(archivo, actividad, actividad == null ? "running" : getDeporteInverso(actividad.getDeporte()));
		
		for (DataSet dataSet: parser.getListaDataSet()) {
			if (dataSet.isEmpty()) {
				continue;
			}
	        Status insertStatus = Fitness.HistoryApi.insertData(permisosGooglefit.getmClient(), dataSet).await(1, TimeUnit.MINUTES);
	        if (!insertStatus.isSuccess()) {
	            throw new RuntimeException("Error: " + insertStatus.getStatusMessage() + ", " + insertStatus.toString());
	        }
		}

		Status insertStatus = Fitness.SessionsApi.insertSession(permisosGooglefit.getmClient(), request).await(1, TimeUnit.MINUTES);
		if (!insertStatus.isSuccess()) {
			throw new RuntimeException("Error: " + insertStatus.getStatusMessage() + ", " + insertStatus.toString());
		}
	}
	
	/**
	 * Throws when the session-id lookup found nothing, which aborts the download. It only fills
	 * start time and duration if they are still unset.
	 */
	private void rellenarArrays(GeneradorTcx generadorTcx, SessionReadResult sesionReadResult) throws Exception {
		
		if (sesionReadResult.getSessions().isEmpty()) {
			throw new RuntimeException("Error: sessionReadResult.getSessions().isEmpty()");
		} else {
			Session session = sesionReadResult.getSessions().get(0);
			if (generadorTcx.startTime == null) {
				Calendar f = Calendar.getInstance();
				f.setTimeInMillis(session.getStartTime(TimeUnit.MILLISECONDS));
				generadorTcx.startTime = f;
			}
			if (generadorTcx.duration == null) {
				// Integer division happens before the cast: 1,805,900 ms becomes 1805.0 seconds.
				generadorTcx.duration = (double) ((session.getEndTime(TimeUnit.MILLISECONDS) - session.getStartTime(TimeUnit.MILLISECONDS))/1000L);
			}
		}
	}
	
	/**
	 * Works on one read result at a time. Raw samples go into per-type local lists, and a sample
	 * is accepted only if it is later than both the last one collected in this call and the last
	 * one already stored in the generator. The lists are then appended to the generator arrays,
	 * and any aggregate buckets overwrite its totals and the activity's summary fields.
	 */
	private void rellenarArrays(GeneradorTcx generadorTcx, DataReadResult dataReadResult, Actividad actividad) throws Exception {
		
		ArrayList<Double> listaTiemposLongitudes = new ArrayList<Double>();
		ArrayList<Double> listaTiemposLatitudes = new ArrayList<Double>();
		ArrayList<Double> listaTiemposAltitudes = new ArrayList<Double>();
		ArrayList<Double> listaTiemposSpeeds = new ArrayList<Double>();
		ArrayList<Double> listaTiemposDistances = new ArrayList<Double>();
		ArrayList<Double> listaTiemposHeartRates = new ArrayList<Double>();
		ArrayList<Double> listaTiemposCadences = new ArrayList<Double>();
		ArrayList<Double> listaTiemposPowers = new ArrayList<Double>();
		
		ArrayList<Double> listaLongitudes = new ArrayList<Double>();
		ArrayList<Double> listaLatitudes = new ArrayList<Double>();
		ArrayList<Double> listaAltitudes = new ArrayList<Double>();
		ArrayList<Double> listaSpeeds = new ArrayList<Double>();
		ArrayList<Double> listaDistances = new ArrayList<Double>();
		ArrayList<Double> listaHeartRates = new ArrayList<Double>();
		ArrayList<Double> listaCadences = new ArrayList<Double>();
		ArrayList<Double> listaPowers = new ArrayList<Double>();
		
		// Distance is cumulative across slices because it resumes from generatorTcx.distance.
		// Deltas of 100 and 150 in one slice give 250; the next slice starts at 250, so a further
		// 120 gives 370.
		double runningDistance = generadorTcx.distance == null ? 0 : generadorTcx.distance;
		for (DataSet dataSet: dataReadResult.getDataSets()) {
			for (DataPoint dataPoint: dataSet.getDataPoints()) {
				
				double timestampMs = dataPoint.getStartTime(TimeUnit.MILLISECONDS);

				// Distance (acumulada)
				if (dataPoint.getDataType().equals(DataType.TYPE_DISTANCE_DELTA)) {
					if (listaTiemposDistances.isEmpty() || timestampMs > listaTiemposDistances.get(listaTiemposDistances.size()-1)) {
						if (generadorTcx.tiemposDistances == null || generadorTcx.tiemposDistances.length == 0 || timestampMs > generadorTcx.tiemposDistances[generadorTcx.tiemposDistances.length-1]) {
							listaTiemposDistances.add(timestampMs);
							
							runningDistance += dataPoint.getValue(Field.FIELD_DISTANCE).asFloat();
							listaDistances.add(runningDistance);
						}
					}
				}
				
				// Cadence (bicicleta)
				if (dataPoint.getDataType().equals(DataType.TYPE_CYCLING_PEDALING_CADENCE)) {
					if (listaTiemposCadences.isEmpty() || timestampMs > listaTiemposCadences.get(listaTiemposCadences.size()-1)) {
						if (generadorTcx.tiemposCadences == null || generadorTcx.tiemposCadences.length == 0 || timestampMs > generadorTcx.tiemposCadences[generadorTcx.tiemposCadences.length-1]) {
							listaTiemposCadences.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
							listaCadences.add((double) dataPoint.getValue(Field.FIELD_RPM).asFloat());
						}
					}
				}
				
				// Cadence (running)
				if (dataPoint.getDataType().equals(DataType.TYPE_STEP_COUNT_CADENCE)) {
					if (listaTiemposCadences.isEmpty() || timestampMs > listaTiemposCadences.get(listaTiemposCadences.size()-1)) {
						if (generadorTcx.tiemposCadences == null || generadorTcx.tiemposCadences.length == 0 || timestampMs > generadorTcx.tiemposCadences[generadorTcx.tiemposCadences.length-1]) {
							listaTiemposCadences.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
							listaCadences.add((double) dataPoint.getValue(Field.FIELD_RPM).asFloat());
						}
					}
				}
				
				// HeartRate
				if (dataPoint.getDataType().equals(DataType.TYPE_HEART_RATE_BPM)) {
					if (listaTiemposHeartRates.isEmpty() || timestampMs > listaTiemposHeartRates.get(listaTiemposHeartRates.size()-1)) {
						if (generadorTcx.tiemposHeartRates == null || generadorTcx.tiemposHeartRates.length == 0 || timestampMs > generadorTcx.tiemposHeartRates[generadorTcx.tiemposHeartRates.length-1]) {
							listaTiemposHeartRates.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
							listaHeartRates.add((double) dataPoint.getValue(Field.FIELD_BPM).asFloat());
						}
					}
				}
				
				// Power
				if (dataPoint.getDataType().equals(DataType.TYPE_POWER_SAMPLE)) {
					if (listaTiemposPowers.isEmpty() || timestampMs > listaTiemposPowers.get(listaTiemposPowers.size()-1)) {
						if (generadorTcx.tiemposPowers == null || generadorTcx.tiemposPowers.length == 0 || timestampMs > generadorTcx.tiemposPowers[generadorTcx.tiemposPowers.length-1]) {
							listaTiemposPowers.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
							listaPowers.add((double) dataPoint.getValue(Field.FIELD_WATTS).asFloat());
						}
					}
				}
				
				// Speed
				if (dataPoint.getDataType().equals(DataType.TYPE_SPEED)) {
					
					if (listaTiemposSpeeds.isEmpty() || timestampMs > listaTiemposSpeeds.get(listaTiemposSpeeds.size()-1)) {
						if (generadorTcx.tiemposSpeeds == null || generadorTcx.tiemposSpeeds.length == 0 || timestampMs > generadorTcx.tiemposSpeeds[generadorTcx.tiemposSpeeds.length-1]) {
							listaTiemposSpeeds.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
							listaSpeeds.add((double) dataPoint.getValue(Field.FIELD_SPEED).asFloat());
						}
					}
				}

				// Location
				if (dataPoint.getDataType().equals(DataType.TYPE_LOCATION_SAMPLE)) {
					if (listaTiemposLongitudes.isEmpty() || timestampMs > listaTiemposLongitudes.get(listaTiemposLongitudes.size()-1)) {
						if (generadorTcx.tiemposLongitudes == null || generadorTcx.tiemposLongitudes.length == 0 || timestampMs > generadorTcx.tiemposLongitudes[generadorTcx.tiemposLongitudes.length-1]) {
							listaTiemposLongitudes.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
							listaLongitudes.add((double) dataPoint.getValue(Field.FIELD_LONGITUDE).asFloat());
						}
					}
					if (listaTiemposLatitudes.isEmpty() || timestampMs > listaTiemposLatitudes.get(listaTiemposLatitudes.size()-1)) {
						if (generadorTcx.tiemposLatitudes == null || generadorTcx.tiemposLatitudes.length == 0 || timestampMs > generadorTcx.tiemposLatitudes[generadorTcx.tiemposLatitudes.length-1]) {
							listaTiemposLatitudes.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
							listaLatitudes.add((double) dataPoint.getValue(Field.FIELD_LATITUDE).asFloat());
						}
					}
					// Altitude is recorded only when the location sample carries one, so its
					// timeline can be shorter than the latitude and longitude timelines.
					if (dataPoint.getValue(Field.FIELD_ALTITUDE).isSet()) {
						if (listaTiemposAltitudes.isEmpty() || timestampMs > listaTiemposAltitudes.get(listaTiemposAltitudes.size()-1)) {
							if (generadorTcx.tiemposAltitudes == null || generadorTcx.tiemposAltitudes.length == 0 || timestampMs > generadorTcx.tiemposAltitudes[generadorTcx.tiemposAltitudes.length-1]) {
								listaTiemposAltitudes.add((double) dataPoint.getStartTime(TimeUnit.MILLISECONDS));
								listaAltitudes.add((double) dataPoint.getValue(Field.FIELD_ALTITUDE).asFloat());
							}
						}
					}
				}
			}
		}
		
		// Only a positive running total replaces the stored distance, so slices without distance
		// data keep the previous value.
		if (runningDistance > 0) {
			generadorTcx.distance = runningDistance;
		}
		// Times and values are appended in separate calls with lists of equal length, keeping them
		// paired. When the generator is still empty and fewer than three samples arrived,
		// appendListToArray returns null, so both stay null and those samples are dropped.
		if (!listaLongitudes.isEmpty()) {
			generadorTcx.tiemposLongitudes = appendListToArray(listaTiemposLongitudes, generadorTcx.tiemposLongitudes);
			generadorTcx.longitudes = appendListToArray(listaLongitudes, generadorTcx.longitudes);
		}
		if (!listaLatitudes.isEmpty()) {
			generadorTcx.tiemposLatitudes = appendListToArray(listaTiemposLatitudes, generadorTcx.tiemposLatitudes);
			generadorTcx.latitudes = appendListToArray(listaLatitudes, generadorTcx.latitudes);
		}
		if (!listaAltitudes.isEmpty()) {
			generadorTcx.tiemposAltitudes = appendListToArray(listaTiemposAltitudes, generadorTcx.tiemposAltitudes);
			generadorTcx.altitudes = appendListToArray(listaAltitudes, generadorTcx.altitudes);
		}
		if (!listaSpeeds.isEmpty()) {
			generadorTcx.tiemposSpeeds = appendListToArray(listaTiemposSpeeds, generadorTcx.tiemposSpeeds);
			generadorTcx.speeds = appendListToArray(listaSpeeds, generadorTcx.speeds);
		}
		if (!listaDistances.isEmpty()) {
			generadorTcx.tiemposDistances = appendListToArray(listaTiemposDistances, generadorTcx.tiemposDistances);
			generadorTcx.distances = appendListToArray(listaDistances, generadorTcx.distances);
		}
		if (!listaHeartRates.isEmpty()) {
			generadorTcx.tiemposHeartRates = appendListToArray(listaTiemposHeartRates, generadorTcx.tiemposHeartRates);
			generadorTcx.heartRates = appendListToArray(listaHeartRates, generadorTcx.heartRates);
		}
		if (!listaCadences.isEmpty()) {
			generadorTcx.tiemposCadences = appendListToArray(listaTiemposCadences, generadorTcx.tiemposCadences);
			generadorTcx.cadences = appendListToArray(listaCadences, generadorTcx.cadences);
		}
		if (!listaPowers.isEmpty()) {
			generadorTcx.tiemposPowers = appendListToArray(listaTiemposPowers, generadorTcx.tiemposPowers);
			generadorTcx.powers = appendListToArray(listaPowers, generadorTcx.powers);
		}
		
		// Buckets exist only in the aggregate request, so the raw-slice calls skip this loop. The
		// last matching point in a bucket wins.
		for (Bucket bucket: dataReadResult.getBuckets()) {
			for (DataSet dataSet: bucket.getDataSets()) {
				for (DataPoint dataPoint: dataSet.getDataPoints()) {
					
					if (dataPoint.getDataType().equals(DataType.TYPE_CALORIES_EXPENDED)) {
						generadorTcx.calories = (double) dataPoint.getValue(Field.FIELD_CALORIES).asFloat();
						actividad.setCalorias(Math.round(dataPoint.getValue(Field.FIELD_CALORIES).asFloat()));
					}
					if (dataPoint.getDataType().equals(DataType.AGGREGATE_HEART_RATE_SUMMARY)) {
						generadorTcx.avgHeartRate = (double) dataPoint.getValue(Field.FIELD_AVERAGE).asFloat();
						generadorTcx.maxHeartRate = (double) dataPoint.getValue(Field.FIELD_MAX).asFloat();
						actividad.setMediaCorazon(dataPoint.getValue(Field.FIELD_AVERAGE).asFloat());
						actividad.setMaximaCorazon(dataPoint.getValue(Field.FIELD_MAX).asFloat());
					}
					if (dataPoint.getDataType().equals(DataType.TYPE_DISTANCE_DELTA)) {
						// The aggregate total replaces the distance summed from the raw deltas.
						generadorTcx.distance = (double) dataPoint.getValue(Field.FIELD_DISTANCE).asFloat();
						actividad.setDistancia(dataPoint.getValue(Field.FIELD_DISTANCE).asFloat());
					}
					if (dataPoint.getDataType().equals(DataType.AGGREGATE_SPEED_SUMMARY)) {
						generadorTcx.maxSpeed = (double) dataPoint.getValue(Field.FIELD_MAX).asFloat();
					}
				}
			}
		}
	}
	
	/**
	 * Convertir una ArrayList a un array de primitivos, y si el array no es null, agregarlo al final
	 */
	public static double[] appendListToArray(List<Double> inputList, double[] inputArray){

		// With no existing array, fewer than three values give null: [1, 2] with null → null.
		// Otherwise values are appended after a copy of the array: [1, 2] with [0] → [0, 1, 2],
		// and [] with [5] → [5]. A null element returns null, which callers store over the
		// existing array.
		if ((inputList.size() < 3) && (inputArray == null)) {
			return null;
		}

	    int largo = inputArray == null ? 0 : inputArray.length;
	    double[] outputArray;
	    
	    if (largo == 0) {
	    	outputArray = new double[inputList.size()];  
	    } else {
	    	outputArray = Arrays.copyOf(inputArray, inputList.size() + largo);
	    }
	    
	    for (Double valor: inputList) {
	    	if (valor != null) {
	    		outputArray[largo++] = valor.doubleValue();
	    	} else {
	    		return null;
	    	}
	    }
	    return outputArray;
	}

	/**
	 * Any existing connection is dropped and reopened, so each call starts a fresh connection with
	 * sign-in optional.
	 */
	private void conectar() {
        if (!permisosGooglefit.getmClient().isConnected()) {
        	permisosGooglefit.getmClient().connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
    	} else {
    		permisosGooglefit.getmClient().disconnect();
    		permisosGooglefit.getmClient().connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
    	}
	}
	
	/**
	 * Does nothing when the client is not connected, so calling it after a failed connect is
	 * harmless.
	 */
	private void desconectar() {
		if (permisosGooglefit.getmClient().isConnected()) {
			permisosGooglefit.getmClient().disconnect();
    	}
	}
}
