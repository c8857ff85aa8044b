/*
 * Runs the background work that links the configured tracker accounts. Each queued job either
 * deletes an account, adds one and merges its activities with the rest, or syncs every stored
 * account, and then blocks until the worker thread ends. Adding and syncing follow the same
 * sequence on one worker thread: log every account in, refresh its activity list from BDSQL, mark
 * each new activity as pending for every account it should reach, download it, match it against
 * already linked activities with a time-window search, upload it where needed and clear the
 * pending marks. Marks that remain are retried by gestionarErrores in two rounds. A static
 * sincronizando flag keeps runs from overlapping, a direction table decides which account feeds
 * which, and progress goes through mostrarSincronizacion to the SQL log and to any screens
 * registered through the static setters.
 */
package com.valtaria.iu;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.JobIntentService;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.widget.Toast;

import com.valtaria.R;
import com.valtaria.inapp.InApp;
import com.valtaria.permisos.PermisosGooglefit;
import com.valtaria.permisos.PermisosSamsung;
import com.valtaria.preferences.Preferencias;
import com.valtaria.sql.BDSQL;
import com.valtaria.sql.LogSQL;
import com.valtaria.sql.MensajeLog;
import com.valtaria.trackers.Actividad;
import com.valtaria.trackers.Bryton;
import com.valtaria.trackers.Decathlon;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.Googlefit;
import com.valtaria.trackers.MapMyFitness;
import com.valtaria.trackers.Peso;
import com.valtaria.trackers.Ridewithgps;
import com.valtaria.trackers.Runkeeper;
import com.valtaria.trackers.Runtastic;
import com.valtaria.trackers.Samsung;
import com.valtaria.trackers.Tracker;
import com.valtaria.trackers.Trainingpeaks;
import com.valtaria.trackers.Xiaomi;
import com.valtaria.utils.MySSLSocketFactory;

import java.io.File;
import java.net.CookieManager;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.apache.http.impl.client.DefaultHttpClient;

public class SincronizacionService extends JobIntentService {
	/**
	 * JobIntentService expects every enqueue for this class to use the same job id, so all callers
	 * go through enqueueWork below.
	 */
	static final int JOB_ID = 1000;

	/**
	 * Entry point for callers: the Intent carries either an "eliminarCuenta" or a "nuevaCuenta"
	 * Tracker extra, or neither (a sync, with an optional "sincronizacionManual" boolean), as read
	 * in onHandleWork.
	 */
	static void enqueueWork(Context context, Intent work) {
		enqueueWork(context, SincronizacionService.class, JOB_ID, work);
	}

	/**
	 * Static, so it is shared by every instance of the service. It is set before a worker thread
	 * starts and cleared on each normal exit path of that thread, and it is what isSincronizando()
	 * reports to the UI.
	 */
	private static boolean sincronizando = false;

	private BDSQL bdSQL;
	private LogSQL logSQL;
	private InApp inApp;
	private Preferencias preferencias;
	/**
	 * Public so other classes can reach them through getInstance(); they are attached to Samsung
	 * and Googlefit trackers before those trackers log in.
	 */
	public PermisosSamsung permisosSamsungSincronizacion;
	public PermisosGooglefit permisosGooglefitSincronizacion;
	/**
	 * Keyed by the receiving tracker's id; each inner map holds, per sending tracker id, whether
	 * that sender's activities go to the receiver. It stays null until obtenerDirecciones runs, so
	 * direccionSincronizada must not be called before that.
	 */
	private HashMap<Integer, HashMap<Integer, Boolean>> direcciones;
	/**
	 * The most recent worker thread started by añadirCuenta or sincronizar; esperarHilo joins it.
	 */
	private volatile Thread hilo;

	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance() returns null whenever no service
	 * instance is alive.
	 */
	private static SincronizacionService instance = null;

	/**
	 * Screens register themselves here through the static setters and pass null to unregister.
	 * Every UI callback checks these for null, both before posting and again inside the posted
	 * Runnable, because a screen can unregister between the two.
	 */
	private static SincronizarCuentasFragment fragmento2 = null;
	private static LogActivity log = null;
	private static NuevaCuentaActivity nuevaCuentaActivity = null;
	private static AjustesActivity ajustesActivity = null;
	private static CuentaActivity cuentaActivity = null;
	private static ErroresActivity erroresActivity = null;
	private static ModificarCuentaActivity modificarCuentaActivity = null;

	public static SincronizacionService getInstance()
	{
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		bdSQL = new BDSQL(this);
		logSQL = new LogSQL(this);
		preferencias = new Preferencias(this);
		inApp = new InApp(this);
		// The Samsung permission helper receives whether the weight purchase is owned, which is
		// read once here at creation time.
		permisosSamsungSincronizacion = new PermisosSamsung(this, 2, inApp.isPesoComprado());
		permisosGooglefitSincronizacion = new PermisosGooglefit(this);

		instance = this;
	}

	public static boolean isSincronizando() {
		return sincronizando;
	}

	/**
	 * Each setter only swaps the static reference and does nothing else; the service never holds a
	 * screen that has not called its setter.
	 */
	public static void setFragmento2(SincronizarCuentasFragment fragmento2) {
		SincronizacionService.fragmento2 = fragmento2;
	}

	public static void setLog(LogActivity log) {
		SincronizacionService.log = log;
	}

	public static void setNuevaCuentaActivity(NuevaCuentaActivity nuevaCuentaActivity) {
		SincronizacionService.nuevaCuentaActivity = nuevaCuentaActivity;
	}

	public static void setAjustesActivity(AjustesActivity ajustesActivity) {
		SincronizacionService.ajustesActivity = ajustesActivity;
	}

	public static void setCuentaActivity(CuentaActivity cuentaActivity) {
		SincronizacionService.cuentaActivity = cuentaActivity;
	}

	public static void setErroresActivity(ErroresActivity erroresActivity) {
		SincronizacionService.erroresActivity = erroresActivity;
	}

	public static void setModificarCuentaActivity(ModificarCuentaActivity modificarCuentaActivity) {
		SincronizacionService.modificarCuentaActivity = modificarCuentaActivity;
	}

	@Override
	protected void onHandleWork(@NonNull Intent intent) {
		// The device counts as online when any network reported by getAllNetworkInfo is in the
		// CONNECTED state, whatever its type.
		boolean conectado = false;
		ConnectivityManager connectivityManager = (ConnectivityManager)
				getSystemService(CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
			if (info != null) {
				for (NetworkInfo anInfo : info) {
					if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
						conectado = true;
					}
				}
			}
		}
		// When offline, the run is skipped. The screens are still reset and NuevaCuentaActivity
		// receives null, so a pending add-account screen stops waiting.
		if (!conectado) {
			actualizarTodo();
			terminarSincronizacion(null);

			// onHandleWork runs on a background thread, so the Toast is posted to the main looper.
			// Any exception while showing it is swallowed.
			final Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						Toast.makeText(getApplicationContext(), getString(R.string.sin_internet),
								Toast.LENGTH_LONG).show();
					} catch (Exception e) {
						//no pasa nada si esto da error
					}
				}
			}, 1);

			return;
		}

		// Deleting an account runs right here on the job thread and returns early. No worker
		// thread is started, so there is nothing to join.
		Tracker eliminar = (Tracker)intent.getSerializableExtra("eliminarCuenta");

		if (eliminar != null) {
			eliminarCuenta(eliminar);
			return;
		}

		// A Tracker arriving through an Intent is deserialized, so it needs a context, a fresh
		// cookie store and a fresh HTTP client before it can log in.
		Tracker nueva = (Tracker)intent.getSerializableExtra("nuevaCuenta");

		if (nueva != null) {
			nueva.setContexto(this);
			nueva.setCm(new CookieManager());
			nueva.setClient(new DefaultHttpClient());
			// These four tracker types replace the default client with one built by
			// MySSLSocketFactory.
			if (nueva instanceof Ridewithgps || nueva instanceof Bryton ||
					nueva instanceof Decathlon || nueva instanceof Runkeeper) {
				nueva.setClient(MySSLSocketFactory.getNewHttpClient());
			}
			// For these two types, the Apache HttpClient parameter
			// "http.protocol.handle-redirects" is set to false, so redirects come back to the
			// tracker code instead of being followed automatically.
			if (nueva instanceof Trainingpeaks || nueva instanceof Xiaomi) {
				nueva.getClient().getParams()
						.setBooleanParameter("http.protocol.handle-redirects", false);
			}

			añadirCuenta(nueva);
		}
		else {
			// A manual sync always runs. An automatic one runs on any network only when the
			// mobile-data preference allows it, and otherwise only while Wi-Fi is connected.
			boolean sincronizacionManual = intent.getBooleanExtra("sincronizacionManual", false);

			if (!sincronizacionManual) {
				boolean sincronizacionAutomatica =
						new Preferencias(this).getSincronizacionAutomaticaRedMovil();

				if (sincronizacionAutomatica) {
					sincronizar();
				}
				else {
					NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
					if (mWifi.isConnected()) {
						sincronizar();
					}
				}
			}
			else {
				sincronizar();
			}
		}
		// JobIntentService treats the work as finished when onHandleWork returns, so the thread is
		// joined to keep the job alive for the whole run. If a run was already in progress, hilo
		// is that earlier thread and this job waits for it instead.
		esperarHilo();
	}

	/**
	 * hilo is read once into a local variable so that the null check and the join act on the same
	 * thread. On interruption the interrupt flag is restored rather than dropped.
	 */
	private void esperarHilo() {
		Thread actual = hilo;
		if (actual != null) {
			try {
				actual.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Logs the new account in, stores it only if login fully succeeds, and then runs a full sync
	 * in which the new account's activities and everyone else's are exchanged according to the
	 * direction table. When the early checks fail, NuevaCuentaActivity gets null; on success it
	 * gets the account before the rest of the work runs.
	 */
	public void añadirCuenta(final Tracker nuevaCuenta ) {
		// Returns silently while another add or sync is running, so a second request is dropped,
		// not queued.
		if (sincronizando) {
			return;
		}

		sincronizando = true;
		hilo = new Thread(new Runnable() {
			public void run() {
				try {
					// Gives the new worker thread a Looper for tracker code that may need one. A
					// failure here is ignored.
					Looper.prepare();
				} catch (Exception e) {
					//no pasa nada si esto da error
				}

				ArrayList<Tracker> trackersConError = new ArrayList<>();

				// Removes every plain file directly in the app's internal files directory before
				// the run starts; subdirectories are left untouched.
				File[] files = getFilesDir().listFiles();
				for (File file : files) {
					if (!file.isDirectory()) {
						file.delete();
					}
				}

				ArrayList<Tracker> trackers = bdSQL.obtenerCuentas();
				obtenerDirecciones(trackers);

				mostrarSincronizacion(2, R.string.vacio);
				mostrarSincronizacion(0, R.string.anadiendo_cuenta, nuevaCuenta);

				// The permission helpers must be attached before iniciarSesion, since login for
				// these two types relies on them.
				if (nuevaCuenta instanceof Googlefit) {
					((Googlefit) nuevaCuenta).setPermisosGooglefit(permisosGooglefitSincronizacion);
				}
				if (nuevaCuenta instanceof Samsung) {
					((Samsung) nuevaCuenta).setPermisosSamsung(permisosSamsungSincronizacion);
				}

				boolean sesionIniciada;
				// The checks below run in a fixed order and each one aborts the whole add. The two
				// vendor flags come first, then the boolean returned by iniciarSesion, then the
				// movescount flag, then the tracker's own session state. So a login call that
				// returns true but leaves isSesionIniciada false is reported as a wrong user, not
				// as a login failure.
				sesionIniciada = nuevaCuenta.iniciarSesion();

				if (nuevaCuenta.falloSamsung) {
					mostrarSincronizacion(1, R.string.samsung_developer_mode);
					actualizarTodo();
					terminarSincronizacion(null);
					sincronizando = false;
					return;
				}
				if (nuevaCuenta.falloRuntastic) {
					mostrarSincronizacion(1, R.string.runtastic_deshabilitado);
					actualizarTodo();
					terminarSincronizacion(null);
					sincronizando = false;
					return;
				}
				if (!sesionIniciada) {
					mostrarSincronizacion(1, R.string.fallo_sesion);
					actualizarTodo();
					terminarSincronizacion(null);
					sincronizando = false;
					return;
				}
				if (nuevaCuenta.falloMovescount) {
					mostrarSincronizacion(1, R.string.movescount_permiso);
					actualizarTodo();
					terminarSincronizacion(null);
					sincronizando = false;
					return;
				}
				if (!nuevaCuenta.isSesionIniciada()) {
					mostrarSincronizacion(1, R.string.usuario_incorrecto);
					actualizarTodo();
					terminarSincronizacion(null);
					sincronizando = false;
					return;
				}

				// The account is added to the in-memory list and to the database only after every
				// login check has passed.
				trackers.add(nuevaCuenta);
				bdSQL.insertarCuenta(nuevaCuenta);
				// Tells the add-account screen that the account was accepted while the long merge
				// goes on in the background.
				terminarSincronizacion(nuevaCuenta);

				// Logs in every stored account and refreshes its activity list, skipping the new
				// account, which is already logged in and has no stored activities yet.
				for (Tracker tracker : trackers) {
					if (tracker instanceof Samsung) {
						((Samsung) tracker).setPermisosSamsung(permisosSamsungSincronizacion);
					}
					if (tracker instanceof Googlefit) {
						((Googlefit) tracker).setPermisosGooglefit(permisosGooglefitSincronizacion);
					}
					if (tracker.equals(nuevaCuenta)) {
						continue;
					}
					tracker.setActividades(bdSQL.obtenerActividadesDeCuenta(tracker));
					sesionIniciada = tracker.iniciarSesion();
					// A failed login adds the tracker to trackersConError so gestionarErrores does
					// not log it in again. The message distinguishes a call that returned false
					// from one that returned true without opening a session.
					if (!tracker.isSesionIniciada()) {
						if (tracker.falloSamsung) {
							mostrarSincronizacion(1, R.string.samsung_developer_mode);
						}
						if (tracker.falloRuntastic) {
							mostrarSincronizacion(1, R.string.runtastic_deshabilitado);
						}
						trackersConError.add(tracker);
						if (!sesionIniciada) {
							mostrarSincronizacion(1, R.string.no_inicio_sesion, tracker);
						}
						else {
							mostrarSincronizacion(1, R.string.no_inicio_contrasena_incorrecta,
									tracker);
						}
						continue;
					}
					// A null list of deleted activities is treated as a failure to read the
					// account. The tracker is logged out and marked as not logged in, so the later
					// passes skip it and record an account error instead.
					ArrayList<Actividad> eliminadas = tracker.obtenerActividadesEliminadas();
					if (eliminadas != null) {
						ArrayList<Actividad> nuevas = tracker.obtenerActividadesNuevas();
						// Counts only the new activities that will be synced. It starts at the
						// list size and drops one for each activity that starts on or before the
						// cutoff date when old activities are excluded. For example, 5 new
						// activities with 2 dated before the cutoff give 3.
						int numero = nuevas.size();
						for (Actividad actividad : nuevas) {
							if (tracker.isSincronizarAntiguas() ||
									tracker.getFechaSincronizarAntiguas() == null ||
									actividad.getFechaInicio()
											.after(tracker.getFechaSincronizarAntiguas())) {
								continue;
							}
							numero--;
						}
						if (nuevas.size() > 0) {
							mostrarSincronizacion(0, R.string.nuevas_actividades_cuenta, numero,
								tracker);
						}

						// Writes back every activity the tracker currently holds, then removes
						// from the database the ones the tracker reported as deleted.
						for (Actividad actividad : tracker.getActividades()) {
							bdSQL.modificarActividad(actividad);
						}
						for (Actividad actividad : eliminadas) {
							bdSQL.eliminarActividad(actividad);
						}
					}
					else {
						trackersConError.add(tracker);
						mostrarSincronizacion(1, R.string.error_actividades_cuenta, tracker);
						tracker.cerrarSesion();
						tracker.setSesionIniciada(false);
					}
				}

				// Rebuilt so the direction table also covers the account just inserted.
				obtenerDirecciones(trackers);

				// With "sync old activities" enabled on the new account, every activity already
				// linked elsewhere (flagged synced and present in the synced-id list) becomes a
				// candidate to send to it, and a pending mark is recorded against the new account
				// when the direction allows it.
				ArrayList<Actividad> actividadesDePreexistentes = new ArrayList<>();
				ArrayList<Integer> idsSincronizadas = bdSQL.obtenerIdsActividadesSincronizadas();
				for (Tracker tracker : trackers) {
					if (nuevaCuenta.isSincronizarAntiguas()) {
						if (!tracker.equals(nuevaCuenta)) {
							for (Actividad actividad : tracker.getActividades()) {
								if (actividad.isSincronizada() &&
										idsSincronizadas.contains(actividad.getId())) {
									actividadesDePreexistentes.add(actividad);
								if (direccionSincronizada(tracker, nuevaCuenta)) {
										bdSQL.insertarError(actividad, nuevaCuenta);
	                                }
								}
							}
						}
					}
				}

				// Collects the activities downloaded during this run, which the upload pass below
				// sends to other accounts.
				ArrayList<Actividad> actividadesDePreexistentes2 = new ArrayList<>();

				// Each "error" row from insertarError works as a pending-transfer mark: it is
				// written before an activity is moved and removed with eliminarError once the move
				// succeeds or is deliberately skipped. Rows left behind are what gestionarErrores
				// retries.
				for (int i = 0; i < trackers.size(); i++) {
					Tracker tracker = trackers.get(i);
					if (!tracker.equals(nuevaCuenta)) {
						// An account that is not logged in, or whose new-activity list is null,
						// gets an account-level error row and is skipped for this run.
						if (!tracker.isSesionIniciada()) {
							bdSQL.insertarErrorCuenta(tracker);
							continue;
						}
						ArrayList<Actividad> nuevas = tracker.obtenerActividadesNuevas();
						if (nuevas == null) {
							bdSQL.insertarErrorCuenta(tracker);
							continue;
						}
						for (int j = 0; j < nuevas.size(); j++) {
							Actividad actividad = nuevas.get(j);
							bdSQL.insertarActividad(actividad);

							// The cutoff rule used throughout: an activity is skipped when the
							// account excludes old activities, has a cutoff date, and the activity
							// starts on or before that date.
							if (!tracker.isSincronizarAntiguas() &&
									tracker.getFechaSincronizarAntiguas() != null &&
									!actividad.getFechaInicio()
											.after(tracker.getFechaSincronizarAntiguas())) {
								continue;
							}
							for (Tracker tracker2 : trackers) {
								if (tracker2.equals(nuevaCuenta)) {
									continue;
								}
								if (!tracker2.isSincronizarAntiguas() &&
										tracker2.getFechaSincronizarAntiguas() != null &&
										!actividad.getFechaInicio().after(
												tracker2.getFechaSincronizarAntiguas())) {
									continue;
								}
								// direccionSincronizada returns true when sender and receiver are
								// the same tracker, so the source account also gets a mark. That
								// mark is cleared after a successful download, or after a match
								// with an existing activity.
								if (direccionSincronizada(tracker, tracker2)) {
								    bdSQL.insertarError(actividad, tracker2);
                                }
							}
						}
						// Download pass. j + 1 is the activity's 1-based position in the tracker's
						// new list and is used only in messages. A failed download leaves its
						// pending marks in place for gestionarErrores.
						for (int j = 0; j < nuevas.size(); j++) {
							Actividad actividad = nuevas.get(j);
							if (!tracker.isSincronizarAntiguas() &&
									tracker.getFechaSincronizarAntiguas() != null &&
									!actividad.getFechaInicio().after(
											tracker.getFechaSincronizarAntiguas())) {
								continue;
							}
							Actividad actividad2 = tracker.bajarActividadYActualizar(actividad);
							if (actividad2 == null) {
								mostrarSincronizacion(1, R.string.error_bajar_actividad, j + 1,
										actividad, tracker);
								continue;
							}
							bdSQL.modificarActividad(actividad2);

							// Private activities, when the account does not sync them, and
							// activities without a map, when GPS sync is set to 1, are dropped.
							// The file is deleted and the link and its marks are removed.
							if (actividad2.isPrivada() && !tracker.isSincronizarPrivadas()) {
								mostrarSincronizacion(0, R.string.actividad_privada_sincronizacion,
										j + 1, actividad2, tracker);
								tracker.eliminarArchivoActividad(actividad2);
								bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
								continue;
							}

							if (actividad2.isSinMapa() && tracker.getSincronizarDatosGps() == 1) {
								mostrarSincronizacion(0, R.string.actividad_sin_mapa, j + 1,
										actividad2, tracker);
								tracker.eliminarArchivoActividad(actividad2);
								bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
								continue;
							}

							// If the activity matches one already linked, it is linked to that
							// existing activity and is not uploaded again.
							Actividad semejante = buscarActividadSemejante(
									actividadesDePreexistentes, actividad2);
							if (semejante != null) {
								mostrarSincronizacion(0, R.string.encontrada_semejante, j + 1,
										actividad2, actividad2.getCuenta());
								tracker.eliminarArchivoActividad(actividad2);
								bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
								bdSQL.eliminarError(semejante, tracker);
								bdSQL.sincronizarActividad(semejante, actividad2);
								continue;
							}

							// Linking an activity to itself records it as downloaded and synced.
							// It then joins the candidate list, so later downloads in this run can
							// match against it.
							bdSQL.sincronizarActividad(actividad2, actividad2);
							bdSQL.eliminarError(actividad2, tracker);
							actividadesDePreexistentes.add(actividad2);
							mostrarSincronizacion(0, R.string.actividad_descargada, j + 1,
									actividad2, tracker);
							actividadesDePreexistentes2.add(actividad2);
						}
					}
				}

				// Upload pass. Each downloaded activity is tried against every other account,
				// excluding the new account, which is handled later. Filters run in order: cutoff
				// date, direction, the source itself, an existing match in the receiver, activity
				// type, the receiver's login, and an unsynced match in the receiver.
				for (int j = 0; j < actividadesDePreexistentes2.size(); j++) {
					Actividad actividad = actividadesDePreexistentes2.get(j);
					for (int i = 0; i < trackers.size(); i++) {
						Tracker tracker = trackers.get(i);
						if (tracker.equals(nuevaCuenta)) {
							continue;
						}
						if (!tracker.isSincronizarAntiguas() &&
								tracker.getFechaSincronizarAntiguas() != null &&
								!actividad.getFechaInicio().after(
										tracker.getFechaSincronizarAntiguas())) {
							continue;
						}
						if (!direccionSincronizada(actividad.getCuenta(), tracker)) {
							continue;
						}
						// Needed even after the direction check, because direccionSincronizada is
						// true for a tracker paired with itself.
						if (tracker.equals(actividad.getCuenta())) {
							continue;
						}
						if (buscarActividadSemejante(tracker.getActividades(), actividad) != null) {
							continue;
						}
						if (!tracker.esTipoActividadAdecuada(actividad)) {
							mostrarSincronizacion(0, elegirMensaje(tracker), j + 1, actividad,
									actividad.getCuenta(), tracker);
							bdSQL.eliminarError(actividad, tracker);
							continue;
						}
						// A receiver that is not logged in keeps its pending mark, so the upload
						// is retried later.
						if (!tracker.isSesionIniciada()) {
							continue;
						}
						// An unsynced activity at about the same time already exists in the
						// receiver, so the mark is cleared without uploading.
						if (buscarActividadSemejanteNoSincronizada(tracker, actividad)) {
							bdSQL.eliminarError(actividad, tracker);
							continue;
						}
						// falloTomtom is checked first. When it is set, only a general message is
						// shown and the pending mark stays.
						Actividad actividad2 = tracker.subirActividad(actividad);
						if (tracker.falloTomtom) {
							mostrarSincronizacion(1, R.string.tomtom_dispositivo);
							continue;
						}
						if (actividad2 == null) {
							mostrarSincronizacion(1, R.string.error_sincronizar_actividad, j + 1,
									actividad, actividad.getCuenta(), tracker);
							continue;
						}
						// A duplicate reported by the receiver counts as done and its mark is
						// cleared. A real upload inserts the returned activity and links it to the
						// source.
						if (actividad2.isDuplicada()) {
							mostrarSincronizacion(0, R.string.duplicada_sincronizacion, j + 1,
									actividad, actividad.getCuenta(), tracker);
							bdSQL.eliminarError(actividad, tracker);
							continue;
						}
						mostrarSincronizacion(0, R.string.actividad_sincronizada, j + 1, actividad,
								actividad.getCuenta(), tracker);
						bdSQL.insertarActividad(actividad2);
						bdSQL.sincronizarActividad(actividad, actividad2);
						bdSQL.eliminarError(actividad, tracker);
					}
					// The downloaded file is deleted once every receiver has been tried.
					actividad.getCuenta().eliminarArchivoActividad(actividad);
				}

				// The new account's complete activity list, not only what changed. A null list
				// logs the account out and marks it as not logged in, which also keeps the later
				// push-to-new-account block from running.
				ArrayList<Actividad> actividades = nuevaCuenta.obtenerActividades();
				ArrayList<Actividad> actividadesDePreexistentes3 = new ArrayList<>();

				if (actividades == null) {
					trackersConError.add(nuevaCuenta);
					nuevaCuenta.cerrarSesion();
					nuevaCuenta.setSesionIniciada(false);
					mostrarSincronizacion(1, R.string.error_actividades_cuenta, nuevaCuenta);
					bdSQL.insertarErrorCuenta(nuevaCuenta);
				}
				else {
					mostrarSincronizacion(0, R.string.actividades_nueva_cuenta, actividades.size(),
							nuevaCuenta);
					// Every activity is stored. Pending marks toward other accounts are recorded
					// only when old activities are synced, and the mark toward the new account
					// itself comes from the same-tracker rule.
					for (int i = 0; i < actividades.size(); i++) {
						Actividad actividad = actividades.get(i);
						bdSQL.insertarActividad(actividad);

						if (nuevaCuenta.isSincronizarAntiguas()) {
							for (Tracker tracker : trackers) {
								if (direccionSincronizada(nuevaCuenta, tracker)) {
								    bdSQL.insertarError(actividad, tracker);
								}
							}
						}
					}
					// A 1-based counter for messages, advanced on every path after a download is
					// attempted.
					int numero = 1;
					for (int i = 0; i < actividades.size(); i++) {
						Actividad actividad = actividades.get(i);
						// Without "sync old activities", the new account's activities are only
						// stored, never downloaded or uploaded.
						if (!nuevaCuenta.isSincronizarAntiguas()) {
							continue;
						}
						Actividad actividad2 = nuevaCuenta.bajarActividadYActualizar(actividad);
						if (actividad2 == null) {
							mostrarSincronizacion(1, R.string.error_bajar_actividad, numero,
									actividad, nuevaCuenta);
							numero++;
							continue;
						}
						// The downloaded version replaces the entry, so the self-search below and
						// the later push block see updated data.
						actividades.set(i, actividad2);
						bdSQL.modificarActividad(actividad2);

						if (actividad2.isPrivada() && !nuevaCuenta.isSincronizarPrivadas()) {
							mostrarSincronizacion(0, R.string.actividad_privada_sincronizacion,
									numero, actividad2, nuevaCuenta);
							nuevaCuenta.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
							numero++;
							continue;
						}

						if (actividad2.isSinMapa() && nuevaCuenta.getSincronizarDatosGps() == 1) {
							mostrarSincronizacion(0, R.string.actividad_sin_mapa, numero,
									actividad2, nuevaCuenta);
							nuevaCuenta.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
							numero++;
							continue;
						}

						Actividad semejante = buscarActividadSemejante(
								actividadesDePreexistentes, actividad2);
						if (semejante != null) {
							mostrarSincronizacion(0, R.string.encontrada_semejante, numero,
									actividad2, nuevaCuenta);
							nuevaCuenta.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
							bdSQL.eliminarError(semejante, nuevaCuenta);
							bdSQL.sincronizarActividad(semejante, actividad2);
							numero++;
							continue;
						}

						// Also looks for a match inside the new account's own list; only entries
						// already flagged synced can match, and the activity itself is excluded by
						// equals.
						Actividad semejante2 = buscarActividadSemejante(actividades, actividad2);
						if (semejante2 == null) {
							actividades.set(i, actividad2);
							actividadesDePreexistentes3.add(actividad2);
							bdSQL.sincronizarActividad(actividad2, actividad2);
							bdSQL.eliminarError(actividad2, nuevaCuenta);

							mostrarSincronizacion(0, R.string.actividad_descargada, numero,
									actividad2, nuevaCuenta);

							for (Tracker tracker : trackers) {
								if (!direccionSincronizada(nuevaCuenta, tracker)) {
									continue;
								}
								if (tracker.equals(nuevaCuenta)) {
									continue;
								}
								if (!tracker.isSesionIniciada()) {
									mostrarSincronizacion(1, R.string.error_sincronizar_actividad,
											numero, actividad2, nuevaCuenta, tracker);
									continue;
								}
								if (!tracker.esTipoActividadAdecuada(actividad2)) {
									mostrarSincronizacion(0, elegirMensaje(tracker), numero,
											actividad2, nuevaCuenta, tracker);
									bdSQL.eliminarError(actividad2, tracker);
									// An unsuitable activity type clears that receiver's mark and
									// stops trying the remaining receivers for this activity.
									break;
								}
								if (buscarActividadSemejanteNoSincronizada(
										tracker, actividad2)) {
									bdSQL.eliminarError(actividad2, tracker);
									continue;
								}
								Actividad actividad3 = tracker.subirActividad(actividad2);
								if (tracker.falloTomtom) {
									mostrarSincronizacion(1, R.string.tomtom_dispositivo);
									continue;
								}
								if (actividad3 == null) {
									mostrarSincronizacion(1, R.string.error_sincronizar_actividad,
											numero, actividad2, nuevaCuenta, tracker);
									continue;
								}
								if (actividad3.isDuplicada()) {
									mostrarSincronizacion(0, R.string.duplicada_sincronizacion,
											numero, actividad2, nuevaCuenta, tracker);
									bdSQL.eliminarError(actividad2, tracker);
									continue;
								}
								mostrarSincronizacion(0, R.string.actividad_sincronizada, numero,
										actividad2, nuevaCuenta, tracker);
								bdSQL.insertarActividad(actividad3);
								bdSQL.sincronizarActividad(actividad2, actividad3);
								bdSQL.eliminarError(actividad2, tracker);
							}
							nuevaCuenta.eliminarArchivoActividad(actividad2);
						}
						else {
							// A match inside the account's own list is linked to that earlier
							// activity, and the copy's file and marks are removed.
							mostrarSincronizacion(0, R.string.encontrada_semejante, numero, actividad2,
									nuevaCuenta);
							nuevaCuenta.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
							bdSQL.eliminarError(semejante2, nuevaCuenta);
							bdSQL.sincronizarActividad(semejante2, actividad2);
						}
						numero++;
					}
				}

				// Sends activities already linked in other accounts to the new account. Each one
				// is downloaded from its own source account and then uploaded, under the same
				// direction, type and match filters as the main pass.
				if (nuevaCuenta.isSincronizarAntiguas() && nuevaCuenta.isSesionIniciada()) {
					mostrarSincronizacion(0, R.string.actividades_demas_cuentas,
							actividadesDePreexistentes.size(), nuevaCuenta);
					for (int i = 0; i < actividadesDePreexistentes.size(); i++) {
						Actividad actividad = actividadesDePreexistentes.get(i);
						Tracker cuenta = actividad.getCuenta();
						// Activities downloaded from the new account in this run are in the list
						// too; they only have their file deleted.
						if (cuenta.equals(nuevaCuenta)) {
							cuenta.eliminarArchivoActividad(actividad);
							continue;
						}
						if (!direccionSincronizada(cuenta, nuevaCuenta)) {
							cuenta.eliminarArchivoActividad(actividad);
							continue;
						}
						if (!nuevaCuenta.esTipoActividadAdecuada(actividad)) {
							mostrarSincronizacion(0, elegirMensaje(nuevaCuenta), i + 1, actividad,
									cuenta, nuevaCuenta);
							bdSQL.eliminarError(actividad, nuevaCuenta);
							continue;
						}
						// Matching here is against the new account's full list, whether or not it
						// has been downloaded.
						Actividad semejante = buscarActividadSemejante(actividades, actividad);
						if (semejante != null) {
							mostrarSincronizacion(0, R.string.encontrada_semejante, i + 1, actividad, cuenta);
							cuenta.eliminarArchivoActividad(actividad);
							bdSQL.eliminarError(actividad, nuevaCuenta);
							continue;
						}
						Actividad actividad2 = cuenta.bajarActividadYActualizar(actividad);
						if (actividad2 == null) {
							mostrarSincronizacion(1, R.string.error_bajar_actividad, i + 1, actividad,
									cuenta);
							continue;
						}

						// Unlike the main pass, these filters clear the source account's mark, not
						// the new account's.
						if (actividad2.isPrivada() && !cuenta.isSincronizarPrivadas()) {
							mostrarSincronizacion(0, R.string.actividad_privada_sincronizacion,
									i + 1, actividad2, cuenta);
							cuenta.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarError(actividad2, cuenta);
							continue;
						}

						if (actividad2.isSinMapa() && cuenta.getSincronizarDatosGps() == 1) {
							mostrarSincronizacion(0, R.string.actividad_sin_mapa, i + 1,
									actividad2, cuenta);
							cuenta.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarError(actividad2, cuenta);
							continue;
						}

						if (buscarActividadSemejanteNoSincronizada(nuevaCuenta, actividad2)) {
							bdSQL.eliminarError(actividad2, nuevaCuenta);
							continue;
						}
						Actividad actividad3 = nuevaCuenta.subirActividad(actividad2);
						if (nuevaCuenta.falloTomtom) {
							mostrarSincronizacion(1, R.string.tomtom_dispositivo);
						}
						else if (actividad3 == null) {
							mostrarSincronizacion(1, R.string.error_sincronizar_actividad, i + 1,
									actividad2, cuenta, nuevaCuenta);
						}
						else if (actividad3.isDuplicada()) {
							mostrarSincronizacion(0, R.string.duplicada_sincronizacion, i + 1,
									actividad2, cuenta, nuevaCuenta);
							bdSQL.eliminarError(actividad2, nuevaCuenta);
						}
						else {
							mostrarSincronizacion(0, R.string.actividad_sincronizada, i + 1,
									actividad2, cuenta, nuevaCuenta);
							bdSQL.insertarActividad(actividad3);
							bdSQL.sincronizarActividad(actividad2, actividad3);
							bdSQL.eliminarError(actividad2, nuevaCuenta);
						}
						// The file removed is the downloaded version's, since the download may
						// have returned a different object.
						actividad = actividad2;
						cuenta.eliminarArchivoActividad(actividad);
					}
					// Adds the new account's downloaded activities, so gestionarErrores can match
					// retried activities against them.
					actividadesDePreexistentes.addAll(actividadesDePreexistentes3);
				}

				// Every open session is closed here; gestionarErrores opens them again only if
				// pending marks remain.
				for (Tracker tracker : trackers) {
					if (tracker.isSesionIniciada()) {
						tracker.cerrarSesion();
					}
				}

				gestionarErrores(trackers, trackersConError, actividadesDePreexistentes);
				mostrarSincronizacion(0, R.string.cuenta_anadida,nuevaCuenta);

				actualizarTodo();

				// Cleared only here on the success path. The early returns above clear it
				// themselves.
				sincronizando = false;
			}
		});
		hilo.start();
	}

	/**
	 * The same sequence as añadirCuenta without a new account, plus an optional weight copy. All
	 * stored accounts are sources and receivers, and every already-linked activity is a match
	 * candidate.
	 */
	public void sincronizar() {
		if (sincronizando) {
			return;
		}

		sincronizando = true;

		hilo = new Thread(new Runnable() {
			public void run() {
				try {
					Looper.prepare();
				} catch (Exception ignored) {
					//no pasa nada si esto da error
				}

				ArrayList<Tracker> trackersConError = new ArrayList<>();

				File[] files = getFilesDir().listFiles();
				for (File file : files) {
					if (!file.isDirectory()) {
						file.delete();
					}
				}

				ArrayList<Tracker> trackers = bdSQL.obtenerCuentas();
				obtenerDirecciones(trackers);

				mostrarSincronizacion(2, R.string.vacio);
				mostrarSincronizacion(0, R.string.realizando_sincronizacion);

				for (Tracker tracker : trackers) {
					if (tracker instanceof Samsung) {
						((Samsung) tracker).setPermisosSamsung(permisosSamsungSincronizacion);
					}
					if (tracker instanceof Googlefit) {
						((Googlefit) tracker).setPermisosGooglefit(permisosGooglefitSincronizacion);
					}
					tracker.setActividades(bdSQL.obtenerActividadesDeCuenta(tracker));
					boolean sesionIniciada = tracker.iniciarSesion();
					if (!tracker.isSesionIniciada()) {
						if (tracker.falloSamsung) {
							mostrarSincronizacion(1, R.string.samsung_developer_mode);
						}
						if (tracker.falloRuntastic) {
							mostrarSincronizacion(1, R.string.runtastic_deshabilitado);
						}
						trackersConError.add(tracker);
						if (!sesionIniciada) {
							mostrarSincronizacion(1, R.string.no_inicio_sesion, tracker);
						}
						else {
							mostrarSincronizacion(1, R.string.no_inicio_contrasena_incorrecta,
									tracker);
						}
						continue;
					}

					ArrayList<Actividad> eliminadas = tracker.obtenerActividadesEliminadas();
					if (eliminadas != null) {
						ArrayList<Actividad> nuevas = tracker.obtenerActividadesNuevas();
						int numero = nuevas.size();
						for (Actividad actividad : nuevas) {
							if (tracker.isSincronizarAntiguas() ||
									tracker.getFechaSincronizarAntiguas() == null ||
									actividad.getFechaInicio().after(
											tracker.getFechaSincronizarAntiguas())) {
								continue;
							}
							numero--;
						}
						// Unlike añadirCuenta, the count is reported even when it is zero.
						mostrarSincronizacion(0, R.string.nuevas_actividades_cuenta, numero,
							tracker);

						for (Actividad actividad : tracker.getActividades()) {
							bdSQL.modificarActividad(actividad);
						}
						for (Actividad actividad : eliminadas) {
							bdSQL.eliminarActividad(actividad);
						}
					}
					else {
						trackersConError.add(tracker);
						mostrarSincronizacion(1, R.string.error_actividades_cuenta, tracker);
						tracker.cerrarSesion();
						tracker.setSesionIniciada(false);
					}
				}

				// Weight sync needs the purchase, the preference, and a non-negative account id; a
				// negative id turns it off.
				if (inApp.isPesoComprado() && preferencias.getSincronizacionPeso() &&
						preferencias.getSincronizacionPesoIdCuenta() >= 0) {
					Tracker cuenta = null;
					for (Tracker tracker : trackers) {
						if (tracker.getId() == preferencias.getSincronizacionPesoIdCuenta()) {
							cuenta = tracker;
							break;
						}
					}
					if (cuenta != null && cuenta.isSesionIniciada()) {
						Peso peso = cuenta.obtenerPeso();
						if (peso != null) {
							mostrarSincronizacion(0, R.string.peso_obtenido_sincronizacion,
									cuenta);
							// The weight is written to every other logged-in account except
							// Directorio instances. Each result is reported separately, and a
							// failure does not stop the loop.
							for (Tracker tracker : trackers) {
								if (tracker.equals(cuenta) || !tracker.isSesionIniciada() ||
										tracker instanceof Directorio) {
									continue;
								}
								if (tracker.guardarPeso(peso)) {
									mostrarSincronizacion(0, R.string.peso_guardado_sincronizacion,
											tracker);
								}
								else {
									mostrarSincronizacion(1,
											R.string.error_guardando_peso_sincronizacion, tracker);
								}
							}
						} else {
							mostrarSincronizacion(1, R.string.error_obteniendo_peso_sincronizacion,
									cuenta);
						}
					}
				}

				// Every activity flagged synced whose id is in the synced-id list becomes a match
				// candidate for this run's downloads.
				ArrayList<Actividad> actividadesDePreexistentes = new ArrayList<>();
				ArrayList<Integer> idsSincronizadas = bdSQL.obtenerIdsActividadesSincronizadas();
				for (Tracker tracker : trackers) {
					if (tracker == null) {
						continue;
					}
					for (Actividad actividad : tracker.getActividades()) {
						if (actividad.isSincronizada() && idsSincronizadas.contains(actividad.getId())) {
							actividadesDePreexistentes.add(actividad);
						}
					}
				}

				ArrayList<Actividad> actividadesDePreexistentes2 = new ArrayList<>();

				for (int i = 0; i < trackers.size(); i++) {
					Tracker tracker = trackers.get(i);
					if (!tracker.isSesionIniciada()) {
						bdSQL.insertarErrorCuenta(tracker);
						continue;
					}
					ArrayList<Actividad> nuevas = tracker.obtenerActividadesNuevas();
					if (nuevas == null) {
						bdSQL.insertarErrorCuenta(tracker);
						continue;
					}
					for (int j = 0; j < nuevas.size(); j++) {
						Actividad actividad = nuevas.get(j);
						bdSQL.insertarActividad(actividad);
						if (!tracker.isSincronizarAntiguas() &&
								tracker.getFechaSincronizarAntiguas() != null &&
								!actividad.getFechaInicio()
										.after(tracker.getFechaSincronizarAntiguas())) {
							continue;
						}

						// Here the source tracker is also in the loop, so it gets its own mark,
						// which is cleared after download as in añadirCuenta.
						for (Tracker tracker2 : trackers) {
							if (!tracker2.isSincronizarAntiguas() &&
									tracker2.getFechaSincronizarAntiguas() != null &&
									!actividad.getFechaInicio()
											.after(tracker2.getFechaSincronizarAntiguas())) {
								continue;
							}

							if (direccionSincronizada(tracker, tracker2)) {
							    bdSQL.insertarError(actividad, tracker2);
                            }
						}
					}

					for (int j = 0; j < nuevas.size(); j++) {
						Actividad actividad = nuevas.get(j);
						if (!tracker.isSincronizarAntiguas() &&
								tracker.getFechaSincronizarAntiguas() != null &&
								!actividad.getFechaInicio().
										after(tracker.getFechaSincronizarAntiguas())) {
							continue;
						}
						Actividad actividad2 = tracker.bajarActividadYActualizar(actividad);
						if (actividad2 == null) {
							mostrarSincronizacion(1, R.string.error_bajar_actividad, j + 1,
									actividad, tracker);
							continue;
						}
						bdSQL.modificarActividad(actividad2);

						if (actividad2.isPrivada() && !tracker.isSincronizarPrivadas()) {
							mostrarSincronizacion(0, R.string.actividad_privada_sincronizacion,
									j + 1, actividad2, tracker);
							tracker.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
							continue;
						}

						if (actividad2.isSinMapa() && tracker.getSincronizarDatosGps() == 1) {
							mostrarSincronizacion(0, R.string.actividad_sin_mapa, j + 1,
									actividad2, tracker);
							tracker.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
							continue;
						}

						Actividad semejante = buscarActividadSemejante(
								actividadesDePreexistentes, actividad2);
						if (semejante != null) {
							mostrarSincronizacion(0, R.string.encontrada_semejante, j + 1,
									actividad2, actividad2.getCuenta());
							tracker.eliminarArchivoActividad(actividad2);
							bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
							bdSQL.eliminarError(semejante, tracker);
							bdSQL.sincronizarActividad(semejante, actividad2);
							continue;
						}

						bdSQL.sincronizarActividad(actividad2, actividad2);
						bdSQL.eliminarError(actividad2, tracker);

						actividadesDePreexistentes.add(actividad2);
						mostrarSincronizacion(0, R.string.actividad_descargada, j + 1, actividad2,
								tracker);
						actividadesDePreexistentes2.add(actividad2);
					}
				}

				// Upload pass, as in añadirCuenta but with every account as a possible receiver.
				for (int j = 0; j < actividadesDePreexistentes2.size(); j++) {
					Actividad actividad = actividadesDePreexistentes2.get(j);

					for (Tracker tracker : trackers) {
						if (!tracker.isSincronizarAntiguas() &&
								tracker.getFechaSincronizarAntiguas() != null &&
								!actividad.getFechaInicio().
										after(tracker.getFechaSincronizarAntiguas())) {
							continue;
						}

						if (!direccionSincronizada(actividad.getCuenta(), tracker)) {
							continue;
						}
						if (tracker.equals(actividad.getCuenta())) {
							continue;
						}

						if (buscarActividadSemejante(
								tracker.getActividades(), actividad) != null) {
							continue;
						}

						if (!tracker.esTipoActividadAdecuada(actividad)) {
							mostrarSincronizacion(0, elegirMensaje(tracker), j + 1, actividad,
									actividad.getCuenta(), tracker);
							bdSQL.eliminarError(actividad, tracker);
							continue;
						}
						if (!tracker.isSesionIniciada()) {
							continue;
						}
						if (buscarActividadSemejanteNoSincronizada(tracker, actividad)) {
							bdSQL.eliminarError(actividad, tracker);
							continue;
						}

						Actividad actividad2 = tracker.subirActividad(actividad);
						if (tracker.falloTomtom) {
							mostrarSincronizacion(1, R.string.tomtom_dispositivo);
							continue;
						}
						if (actividad2 == null) {
							mostrarSincronizacion(1, R.string.error_sincronizar_actividad, j + 1,
									actividad, actividad.getCuenta(), tracker);
							continue;
						}
						if (actividad2.isDuplicada()) {
							mostrarSincronizacion(0, R.string.duplicada_sincronizacion, j + 1,
									actividad, actividad.getCuenta(), tracker);
							bdSQL.eliminarError(actividad, tracker);
							continue;
						}
						mostrarSincronizacion(0, R.string.actividad_sincronizada, j + 1, actividad,
								actividad.getCuenta(), tracker);
						bdSQL.insertarActividad(actividad2);
						bdSQL.sincronizarActividad(actividad, actividad2);
						bdSQL.eliminarError(actividad, tracker);
					}
					actividad.getCuenta().eliminarArchivoActividad(actividad);
				}

				for (Tracker tracker : trackers) {
					if (tracker.isSesionIniciada()) {
						tracker.cerrarSesion();
					}
				}

				// Retries the marks left behind, including those that failed in this run.
				gestionarErrores(trackers, trackersConError, actividadesDePreexistentes);
				mostrarSincronizacion(0, R.string.sincronizacion_realizada);

				actualizarTodo();

				sincronizando = false;
			}
		});
		hilo.start();
	}

	/**
	 * Retries pending marks from bdSQL.obtenerErrores(), keyed by activity id. Only each pair's
	 * first value, the receiving tracker's id, is read here. Accounts that failed earlier stay
	 * logged out and get account errors; the others are logged in again because the caller closed
	 * their sessions.
	 */
	private void gestionarErrores(ArrayList<Tracker> trackers, ArrayList<Tracker> trackersConError,
			ArrayList<Actividad> actividadesDePreexistentes) {
		SparseArray<ArrayList<Pair<Integer, Integer>>> errores = bdSQL.obtenerErrores();
		boolean mostrado = false;

		// With no marks, nothing is logged in, and both rounds only reload the map.
		if (errores.size() > 0) {
			for (Tracker tracker : trackers) {
				if (!trackersConError.contains(tracker)) {
					tracker.iniciarSesion();
				}
				else {
					tracker.setSesionIniciada(false);
				}
			}
		}

		// Round 0 handles activities not yet flagged synced, and round 1 handles those that are.
		// The map is reloaded from the database after each round, so round 1 sees what round 0
		// cleared or added.
		for (int ronda = 0; ronda < 2; ronda++) {
			if (errores.size() > 0) {
				for (Tracker tracker : trackers) {
					if (!tracker.isSesionIniciada()) {
						bdSQL.insertarErrorCuenta(tracker);
						continue;
					}
					if (tracker.getActividades() != null) {
						for (Actividad actividad : tracker.getActividades()) {
							ArrayList<Pair<Integer, Integer>> err = errores.get(actividad.getId());
							if (err == null) {
								continue;
							}

							if ((!actividad.isSincronizada() && ronda == 0) ||
									(actividad.isSincronizada() && ronda == 1)) {
								if (!mostrado) {
									mostrarSincronizacion(0, R.string.corrigiendo_errores);
									mostrado = true;
								}
								// Each activity is downloaded once per round, whatever the number
								// of receivers waiting for it. yaDescargada makes sure the
								// source-side linking below happens only on the first pair.
								boolean yaDescargada = actividad.isSincronizada();
								Actividad actividad2 = tracker.bajarActividadYActualizar(actividad);

								// Leaving this labeled loop abandons every remaining receiver for
								// the activity; an unlabeled break only moves on to the next pair.
								pares:
								for (Pair<Integer, Integer> pair : err) {
									for (Tracker tracker2 : trackers) {
										if (pair.first.equals(tracker2.getId())) {
											// A failed download counts one failed attempt against
											// the first receiver found and stops work on this
											// activity.
											if (actividad2 == null) {
												mostrarSincronizacion(1, R.string.no_correccion_error,
														actividad, actividad.getCuenta(), tracker2);
												bdSQL.incrementarIntentosFallidos
														(actividad, tracker2);
												break pares;
											}
											if (!yaDescargada) {
												if (actividad2.isPrivada() &&
														!tracker.isSincronizarPrivadas()) {
													bdSQL.modificarActividad(actividad2);
													mostrarSincronizacion(0,
															R.string.actividad_privada_sincronizacion,
															0, actividad2, tracker);
													tracker.eliminarArchivoActividad(actividad2);
													bdSQL.eliminarSincronizacionYErrorSemejante(
															actividad2);
													// Putting null for the id makes later lookups of the
													// same id in this round skip it, although the
													// database rows stay until they are reloaded.
													errores.put(actividad2.getId(), null);
													break pares;
												}

												if (actividad2.isSinMapa() &&
														tracker.getSincronizarDatosGps() == 1) {
													bdSQL.modificarActividad(actividad2);
													mostrarSincronizacion(0,
															R.string.actividad_sin_mapa,
															0, actividad2, tracker);
													tracker.eliminarArchivoActividad(actividad2);
													bdSQL.eliminarSincronizacionYErrorSemejante(
															actividad2);
													errores.put(actividad2.getId(), null);
													break pares;
												}

												Actividad semejante = buscarActividadSemejante(
														actividadesDePreexistentes, actividad2);
												if (semejante != null) {
													bdSQL.modificarActividad(actividad2);
													mostrarSincronizacion(0,
															R.string.encontrada_semejante,
															0, actividad2, actividad2.getCuenta());
													tracker.eliminarArchivoActividad(actividad2);
													bdSQL.eliminarSincronizacionYErrorSemejante(actividad2);
													bdSQL.eliminarError(semejante, tracker);
													bdSQL.sincronizarActividad(semejante, actividad2);
													errores.put(actividad2.getId(), null);
													break pares;
												}

												bdSQL.sincronizarActividad(
														actividad2, actividad2);
												bdSQL.eliminarError(actividad2, tracker);

												actividadesDePreexistentes.add(actividad2);
												yaDescargada = true;
											}

											// These receiver-side filters clear only that
											// receiver's mark.
											if (actividad2.isPrivada() &&
													!tracker.isSincronizarPrivadas()) {
												mostrarSincronizacion(0,
														R.string.actividad_privada_sincronizacion,
														0, actividad2, tracker);
												tracker.eliminarArchivoActividad(actividad2);
												bdSQL.eliminarError(actividad2, tracker2);
												errores.put(actividad2.getId(), null);
												break pares;
											}
											if (actividad2.isSinMapa() &&
													tracker.getSincronizarDatosGps() == 1) {
												mostrarSincronizacion(0,
														R.string.actividad_sin_mapa,
														0, actividad2, tracker);
												tracker.eliminarArchivoActividad(actividad2);
												bdSQL.eliminarError(actividad2, tracker2);
												errores.put(actividad2.getId(), null);
												break pares;
											}

											bdSQL.modificarActividad(actividad2);

											// A receiver the direction table no longer allows has
											// its mark cleared without an upload.
											if (!direccionSincronizada(tracker, tracker2)) {
												bdSQL.eliminarError(actividad2, tracker2);
												actividad = actividad2;
												break;
											}

											// The source's own mark was handled during download,
											// so its pair needs no upload.
											if (tracker2.equals(tracker)) {
												actividad = actividad2;
												continue;
											}

											if (!tracker2.esTipoActividadAdecuada(actividad2)) {
												mostrarSincronizacion(0,
														elegirMensaje(tracker2), 1, actividad2,
														actividad2.getCuenta(), tracker2);
												bdSQL.eliminarError(actividad2, tracker2);
												actividad = actividad2;
												break;
											}
											// A receiver that is not logged in gets a
											// failed-attempt count and keeps its mark.
											if (!tracker2.isSesionIniciada()) {
												mostrarSincronizacion(1, R.string.no_correccion_error,
														actividad2, actividad2.getCuenta(), tracker2);
												bdSQL.incrementarIntentosFallidos(
														actividad2, tracker2);
												actividad = actividad2;
												break;
											}
											if (buscarActividadSemejanteNoSincronizada(
													tracker2, actividad2)) {
												bdSQL.eliminarError(actividad2, tracker2);
												actividad = actividad2;
												continue;
											}

											// Upload results are handled as in the main pass,
											// except that a null result also counts a failed
											// attempt.
											Actividad actividad3 = tracker2.subirActividad(actividad2);
											if (tracker2.falloTomtom) {
												mostrarSincronizacion(1, R.string.tomtom_dispositivo);
											}
											else if (actividad3 == null) {
												mostrarSincronizacion(1, R.string.no_correccion_error,
														actividad2, actividad2.getCuenta(), tracker2);
												bdSQL.incrementarIntentosFallidos(
														actividad2, tracker2);
											}
											else if (actividad3.isDuplicada()) {
												mostrarSincronizacion(0,
														R.string.duplicada_sincronizacion, 1,
														actividad2, actividad2.getCuenta(), tracker2);
												bdSQL.eliminarError(actividad2, tracker2);
											}
											else {
												mostrarSincronizacion(0, R.string.error_corregido,
														actividad2, actividad2.getCuenta(), tracker2);
												bdSQL.insertarActividad(actividad3);
												bdSQL.sincronizarActividad(actividad2, actividad3);
												bdSQL.eliminarError(actividad2, tracker2);
											}

											actividad = actividad2;
											break;
										}
									}
								}

								// The downloaded file is deleted after all the activity's pairs
								// are handled, whether they succeeded or not.
								if (actividad2 != null) {
									tracker.eliminarArchivoActividad(actividad2);
								}
							}
						}
					}
				}
			}
			errores = bdSQL.obtenerErrores();
		}

		if (mostrado) {
			mostrarSincronizacion(0, R.string.correccion_terminada);
		}

		// Leaves no session open once retrying ends.
		for (Tracker tracker : trackers) {
			if (tracker.isSesionIniciada()) {
				tracker.cerrarSesion();
			}
		}
	}

	/**
	 * Runs on the job thread itself. The account is removed from the database before the screens
	 * are refreshed.
	 */
	private void eliminarCuenta(final Tracker eliminada) {
		bdSQL.eliminarCuenta(eliminada);

		mostrarSincronizacion(2, R.string.vacio);
		mostrarSincronizacion(0, R.string.cuenta_eliminada, eliminada);

		actualizarTodo();
	}

	/**
	 * Returns the first activity in the list that is flagged synced, is not equal to actividad2,
	 * and starts within the tolerance of actividad2's start shifted by a whole number of hours
	 * from -23 to 23. Two activities with no map that overlap in time also match. It returns null
	 * when nothing matches.
	 */
	public static Actividad buscarActividadSemejante(ArrayList<Actividad> actividades, Actividad actividad2) {
		int segundos1 = actividad2.getDuracion();
		// fecha1b is actividad2's end time, its start plus its duration in seconds, and is used
		// only in the overlap check.
		Calendar fecha1b = (Calendar)actividad2.getFechaInicio().clone();
		fecha1b.add(Calendar.SECOND, segundos1);

		for (int j = 0; j < actividades.size(); j++) {
			Actividad rand = actividades.get(j);
			// 47 hour offsets are tried, and both window ends are exclusive. For example, with
			// actividad2 starting at 10:00:00 and a tolerance of 10 s, an entry starting at
			// 12:00:05 matches at offset i = 2, inside the window 11:59:50–12:00:10.
			for (int i = -23; i < 24; i++) {
				int error = 10;

				// The tolerance is 90 s for the first list entry, 60 s when either activity's
				// tracker string is "Fitbit", and 10 s otherwise.
				if (j == 0) {
					error = 90;
				}
				else if (actividad2.getTracker().equals("Fitbit") ||
						rand.getTracker().equals("Fitbit")) { //fitbit
					error = 60;
				}

				Calendar fechaDesde = (Calendar) actividad2.getFechaInicio().clone();
				fechaDesde.add(Calendar.HOUR_OF_DAY, i);
				fechaDesde.add(Calendar.SECOND, -error);

				Calendar fechaHasta = (Calendar) actividad2.getFechaInicio().clone();
				fechaHasta.add(Calendar.HOUR_OF_DAY, i);
				fechaHasta.add(Calendar.SECOND, error);

				if (actividad2.equals(rand)) {
					continue;
				}
				if (!rand.isSincronizada()) {
					continue;
				}
				if (rand.getFechaInicio().after(fechaDesde) &&
						rand.getFechaInicio().before(fechaHasta)) {
					return rand;
				}
			}
			// Overlap test for two activities without a map, with both ends inclusive. For
			// example, an entry starting at 10:00 and lasting 3600 s ends at 11:00, so an activity
			// starting at 10:30 matches it.
			if (rand.isSinMapa() && actividad2.isSinMapa()) {
				Calendar fecha2 = Calendar.getInstance();
				fecha2.setTime(rand.getFechaInicio().getTime());
				fecha2.add(Calendar.SECOND, rand.getDuracion());

				if (actividad2.equals(rand)) {
					continue;
				}
				if (!rand.isSincronizada()) {
					continue;
				}

				if (!actividad2.getFechaInicio().after(fecha2) &&
						!fecha1b.before(rand.getFechaInicio())) {
					return rand;
				}
			}
		}

		return null;
	}

	/**
	 * Mirrors buscarActividadSemejante over the tracker's own activities, but only entries not
	 * flagged synced can match. Without a map, the start times must be exactly equal.
	 */
	public static boolean buscarActividadSemejanteNoSincronizada(Tracker tracker,
			Actividad actividad2) {
		// These three tracker types always report no match.
		if (tracker instanceof Runtastic || tracker instanceof Runkeeper ||
				tracker instanceof MapMyFitness) {
			return false;
		}

		ArrayList<Actividad> actividades = tracker.getActividades();
		for (int j = 0; j < actividades.size(); j++) {
			Actividad rand = actividades.get(j);
			for (int i = -23; i < 24; i++) {
				int error = 10;

				if (j == 0) {
					error = 90;
				}
				else if (actividad2.getTracker().equals("Fitbit") ||
						rand.getTracker().equals("Fitbit")) { //fitbit
					error = 60;
				}

				Calendar fechaDesde = (Calendar) actividad2.getFechaInicio().clone();
				fechaDesde.add(Calendar.HOUR_OF_DAY, i);
				fechaDesde.add(Calendar.SECOND, -error);

				Calendar fechaHasta = (Calendar) actividad2.getFechaInicio().clone();
				fechaHasta.add(Calendar.HOUR_OF_DAY, i);
				fechaHasta.add(Calendar.SECOND, error);

				if (actividad2.equals(rand)) {
					continue;
				}
				if (rand.isSincronizada()) {
					continue;
				}

				if (rand.getFechaInicio().after(fechaDesde) &&
						rand.getFechaInicio().before(fechaHasta)) {
					return true;
				}
			}
			if (rand.isSinMapa() && actividad2.isSinMapa()) {
				if (actividad2.equals(rand)) {
					continue;
				}
				if (rand.isSincronizada()) {
					continue;
				}
				if (rand.getFechaInicio().equals(actividad2.getFechaInicio())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Posts, on each registered screen's UI thread, the reset of its refresh button and, for some
	 * screens, a reload of its data.
	 */
	private void actualizarTodo() {
		// A registered fragment that is detached has no Activity to post to, so it is skipped.
		if (fragmento2 != null && fragmento2.getActivity() != null) {
			fragmento2.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (fragmento2 != null) {
						fragmento2.sincronizando = false;
						fragmento2.setRefreshActionButtonState();
						fragmento2.actualizar();
					}
				}
			});
		}

		if (log != null) {
			log.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (log != null) {
						log.setRefreshActionButtonState(false);
					}
				}
			});
		}
		if (cuentaActivity != null) {
			cuentaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (cuentaActivity != null) {
						cuentaActivity.setRefreshActionButtonState(false);
						cuentaActivity.actualizar();
					}
				}
			});
		}
		if (erroresActivity != null) {
			erroresActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (erroresActivity != null) {
						erroresActivity.setRefreshActionButtonState(false);
						erroresActivity.actualizar();
					}
				}
			});
		}
		if (modificarCuentaActivity != null) {
			modificarCuentaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (modificarCuentaActivity != null) {
						modificarCuentaActivity.setRefreshActionButtonState(false);
					}
				}
			});
		}
		if (ajustesActivity != null) {
			ajustesActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (ajustesActivity != null) {
						ajustesActivity.setRefreshActionButtonState(false);
					}
				}
			});
		}
	}

	/**
	 * Builds the message from a string resource, logs it to Logcat, stores it through logSQL, and
	 * posts it to the log screen and the add-account screen. Callers pass 1 with error strings, 0
	 * otherwise, and 2 only with R.string.vacio at the start of a run.
	 */
	private void mostrarSincronizacion(int tipo, int cadena, Object... params) {
		DateFormat formato = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

		// Replaces the format arguments in place: an Actividad becomes its start date and time in
		// brackets, and a Tracker becomes its name followed by the user in brackets. Any other
		// value, such as a count, is passed through unchanged.
		for (int i = 0; i < params.length; i++) {
			if (params[i] instanceof Actividad) {
				Actividad act = (Actividad) params[i];
				params[i] = "" + (act != null ?
						("(" + formato.format(act.getFechaInicio().getTime()) + ")") : "");
			}
			else if (params[i] instanceof Tracker) {
				Tracker cuenta = (Tracker) params[i];
				params[i] = "" + (cuenta != null ?
						(cuenta.getNombreTracker() + " (" + cuenta.getUsuario() + ")") : "");
			}
		}

		final String descripcion = getString(cadena, params);
		Log.i("Sincronizacion", descripcion);
		// The id -1 is passed for a message built here, together with the current time.
		final MensajeLog mensaje = new MensajeLog(-1, descripcion, Calendar.getInstance(), tipo);

		logSQL.insertarMensaje(mensaje);

		if (log != null) {
			log.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (log != null) {
						log.añadirMensaje(mensaje);
					}
				}
			});
		}
		if (nuevaCuentaActivity != null) {
			nuevaCuentaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (nuevaCuentaActivity != null) {
						nuevaCuentaActivity.mostrarSincronizacion(mensaje);
					}
				}
			});
		}
	}

	/**
	 * Passes the new tracker to the add-account screen on success, and null on every failure path.
	 */
	public void terminarSincronizacion(final Tracker nueva) {
		if (nuevaCuentaActivity != null) {
			nuevaCuentaActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (nuevaCuentaActivity != null) {
						nuevaCuentaActivity.terminarSincronizacion(nueva);
					}
				}
			});
		}
	}

	/**
	 * A soloTipoActividad of 1 or 2 picks its own message; every other value falls through to the
	 * third string.
	 */
	private int elegirMensaje(Tracker tracker) {
		if (tracker.getSoloTipoActividad() == 1) {
			return R.string.sincronizacion_no_andar_correr;
		}
		if (tracker.getSoloTipoActividad() == 2) {
			return R.string.sincronizacion_no_correr;
		}
		return R.string.sincronizacion_no_bici;
	}

	/**
	 * Clears the singleton, so getInstance() returns null once the service is destroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		inApp.onDestroy();
		permisosSamsungSincronizacion.onDestroy();
		instance = null;
	}

	/**
	 * Replaces the whole table on each call, so accounts missing from the list lose their entries.
	 */
	public void obtenerDirecciones(ArrayList<Tracker> trackers) {
		direcciones = new HashMap<>();
		for (int count = 0; count < trackers.size(); count++) {
			direcciones.put(trackers.get(count).getId(),
					bdSQL.obtenerDireccionSincronizacionRecibir(trackers.get(count)));
		}
	}

	/**
	 * Defaults to true: a tracker paired with itself, a receiver with no table entry, or a sender
	 * missing from the receiver's map all count as allowed. For example, if receiver 4 maps {2:
	 * false}, sender 2 is blocked while sender 3 is allowed.
	 */
	public boolean direccionSincronizada(Tracker orig, Tracker dest) {
		if (orig.getId() == dest.getId()) {
			return true;
		}
		if (direcciones.get(dest.getId()) == null) {
			return true;
		}
		if (direcciones.get(dest.getId()).get(orig.getId()) == null) {
			return true;
		}
		return direcciones.get(dest.getId()).get(orig.getId());
	}
}
