/*
 * Hosts a preference screen whose fragment edits the default SharedPreferences and adds three
 * actions: writing a zip backup, restoring one and deleting all data. The activity only places
 * AjustesFragment in its content area and handles the up arrow. The fragment attaches its click
 * and change listeners in onCreatePreferences, and between onResume and onPause it listens for
 * changes to the automatic-sync keys so it can reschedule the sync work. Backups go through the
 * system document picker: a chosen location reaches crearCopia, and a chosen file reaches
 * confirmarRestaurarCopia and then, once the user agrees, restaurarCopia. Restoring and deleting
 * are refused while SincronizacionBean reports a sync in progress.
 */
package com.valtaria.iu;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.valtaria.R;
import com.valtaria.preferences.Preferencias;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sync.SincronizacionBean;
import com.valtaria.sync.SincronizacionScheduler;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ArchivosUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Ajustes de la aplicación (xml/ajustes), guardados con las claves que lee Preferencias, más la
 * copia de seguridad y el borrado de los datos.
 */
public class AjustesActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// On recreation the fragment manager restores the existing AjustesFragment, so the
		// fragment is only added on a first creation; adding it again would replace the restored
		// fragment with a fresh one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(android.R.id.content, new AjustesFragment())
					.commit();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The action bar's up arrow behaves as the back button, closing this screen.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds the preference list from xml/ajustes and listens to the default SharedPreferences
	 * only while resumed, so the sync schedule is rebuilt for changes made on this screen.
	 */
	public static class AjustesFragment extends PreferenceFragmentCompat
			implements SharedPreferences.OnSharedPreferenceChangeListener {

		/**
		 * Keys of the three action rows in xml/ajustes; onCreatePreferences looks them up to
		 * attach the click handlers that start each action.
		 */
		private static final String CREAR_COPIA = "crearCopia";
		private static final String RESTAURAR_COPIA = "restaurarCopia";
		private static final String ELIMINAR_DATOS = "eliminarDatos";

		/**
		 * Databases in the backup, by name; the default preferences go in their own entry.
		 */
		private static final String[] BASES_DE_DATOS = {"BD", "Log"};
		private static final String ENTRADA_PREFERENCIAS = "preferencias";
		/**
		 * Class names that restaurarCopia lets the preferences stream resolve: the map and
		 * string-set types, the boxed value types, and Number, which the serialised boxed numbers
		 * name as their superclass. Strings need no entry because Java serialisation writes them
		 * without a class descriptor. Any other class makes the read fail.
		 */
		private static final List<String> CLASES_PREFERENCIAS = Arrays.asList("java.util.HashMap", "java.util.HashSet",
				"java.lang.Boolean", "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Number");

		/**
		 * The launchers are fields because registerForActivityResult must be called before the
		 * fragment is created. Each callback gets null when the user leaves the picker without
		 * choosing, and then nothing happens.
		 */
		private final ActivityResultLauncher<String> crearCopiaLauncher = registerForActivityResult(
				new ActivityResultContracts.CreateDocument("application/zip"), uri -> {
					if (uri != null) {
						crearCopia(uri);
					}
				});
		private final ActivityResultLauncher<String[]> restaurarCopiaLauncher = registerForActivityResult(
				new ActivityResultContracts.OpenDocument(), uri -> {
					if (uri != null) {
						confirmarRestaurarCopia(uri);
					}
				});
		private final ActivityResultLauncher<String> permisoNotificacionesLauncher = registerForActivityResult(
				new ActivityResultContracts.RequestPermission(), concedido -> {
					if (!concedido) {
						avisarNotificacionesNoPermitidas();
					}
				});

		@Override
		public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
			setPreferencesFromResource(R.xml.ajustes, rootKey);

			// The summary shows the stored start date, and a tap opens a date picker that writes a
			// new one.
			Preference fecha = findPreference(Preferencias.FECHA_COMIENZO_SINCRONIZACION);
			mostrarFecha(fecha);
			fecha.setOnPreferenceClickListener(preference -> {
				elegirFecha(preference);
				return true;
			});

			// Fills the weight-account list from the accounts now in the database.
			cargarCuentasPeso();

			findPreference(Preferencias.NOTIFICACIONES_ACTIVADAS).setOnPreferenceChangeListener((preference, valor) -> {
				// Only turning notifications on while the system blocks them needs action. From
				// TIRAMISU the runtime permission is requested; earlier versions have no such
				// permission, so the user is pointed to the system settings.
				if ((Boolean) valor && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
						permisoNotificacionesLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
					} else {
						avisarNotificacionesNoPermitidas();
					}
				}
				// The switch keeps the new value even when permission is refused; the refusal only
				// shows the dialog that links to the settings.
				return true;
			});

			findPreference(CREAR_COPIA).setOnPreferenceClickListener(preference -> {
				// The picker suggests the app name plus .zip as the file name, which the user can
				// change.
				crearCopiaLauncher.launch(getString(R.string.app_name) + ".zip");
				return true;
			});
			findPreference(RESTAURAR_COPIA).setOnPreferenceClickListener(preference -> {
				// Any MIME type is offered, since a copied backup may not be labelled as a zip;
				// restaurarCopia decides from the content whether it is one.
				restaurarCopiaLauncher.launch(new String[]{"*/*"});
				return true;
			});
			findPreference(ELIMINAR_DATOS).setOnPreferenceClickListener(preference -> {
				confirmarEliminarDatos();
				return true;
			});
		}

		@Override
		public void onResume() {
			super.onResume();
			// Registered here and removed in onPause, so the listener never outlives the visible
			// screen; changes made elsewhere while this screen is paused do not reschedule the
			// work from here.
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onPause() {
			super.onPause();
			getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		}

		/**
		 * A change in the automatic sync settings replaces the scheduled work.
		 */
		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			if (Preferencias.SINCRONIZACION_AUTOMATICA.equals(key)
					|| Preferencias.SINCRONIZACION_AUTOMATICA_INTERVALO.equals(key)
					|| Preferencias.SINCRONIZACION_AUTOMATICA_RED_MOVIL.equals(key)) {
				// Each of the three keys changes what gets scheduled, so the work is scheduled
				// again with true; the test sees this give the unique work a new id.
				SincronizacionScheduler.programarSincronizacion(requireContext(), true);
			}
		}

		private void mostrarFecha(Preference preference) {
			Calendar fecha = new Preferencias(requireContext()).getFechaComienzoSincronizacion();
			// A missing date shows an empty summary; the medium format follows the device locale.
			preference.setSummary(fecha == null ? "" :
					DateFormat.getDateInstance(DateFormat.MEDIUM).format(fecha.getTime()));
		}

		private void elegirFecha(Preference preference) {
			Calendar fecha = new Preferencias(requireContext()).getFechaComienzoSincronizacion();
			// With no stored date the picker opens on today.
			if (fecha == null) {
				fecha = Calendar.getInstance();
			}
			new DatePickerDialog(requireContext(), (view, anyo, mes, dia) -> {
				Calendar elegida = Calendar.getInstance();
				// clear() zeroes the time of day, so the stored millis are local midnight of the
				// chosen day. The picker's month is zero-based like Calendar's, so it passes
				// through unchanged.
				elegida.clear();
				elegida.set(anyo, mes, dia);
				preference.getSharedPreferences().edit()
						.putLong(Preferencias.FECHA_COMIENZO_SINCRONIZACION, elegida.getTimeInMillis())
						.apply();
				// The summary is refreshed by hand because the fragment's preference listener only
				// handles the sync keys.
				mostrarFecha(preference);
			}, fecha.get(Calendar.YEAR), fecha.get(Calendar.MONTH), fecha.get(Calendar.DAY_OF_MONTH)).show();
		}

		/**
		 * The weight comes from one of the accounts; the list holds their ids.
		 */
		private void cargarCuentasPeso() {
			ListPreference cuentaPeso = findPreference(Preferencias.SINCRONIZACION_PESO_ID_CUENTA);
			// Copied into a new list so that removeIf drops folders only from this screen's list,
			// not from the collection obtenerCuentas returned.
			ArrayList<Tracker> cuentas = new ArrayList<>(BDSingleton.getInstance().obtenerCuentas());
			// A folder keeps no weight. The copy leaves the accounts that the app syncs as they are.
			cuentas.removeIf(cuenta -> cuenta instanceof Directorio);
			String[] nombres = new String[cuentas.size()];
			String[] ids = new String[cuentas.size()];
			for (int i = 0; i < cuentas.size(); i++) {
				// Each label pairs the tracker name and user: a name T with user u gives "T (u)".
				// The matching entry value is the account id as text, which is what the preference
				// stores.
				nombres[i] = cuentas.get(i).getNombreTracker() + " (" + cuentas.get(i).getUsuario() + ")";
				ids[i] = String.valueOf(cuentas.get(i).getId());
			}
			cuentaPeso.setEntries(nombres);
			cuentaPeso.setEntryValues(ids);
			// With no account to choose, the list is disabled rather than opening empty.
			cuentaPeso.setEnabled(!cuentas.isEmpty());
		}

		private void avisarNotificacionesNoPermitidas() {
			new AlertDialog.Builder(requireContext())
					.setMessage(getString(R.string.txt_error_post_notification))
					.setPositiveButton(getString(R.string.goto_settings), (dialog, which) -> {
						// Opens this app's page in the system notification settings, where the
						// user can lift the block.
						Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
						intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
						startActivity(intent);
					})
					.setNegativeButton(getString(R.string.cancelar), null)
					.show();
		}

		/**
		 * Writes the databases and the default preferences into a zip at the chosen location.
		 */
		private void crearCopia(Uri uri) {
			Context contexto = requireContext();
			try (OutputStream salida = contexto.getContentResolver().openOutputStream(uri);
				 ZipOutputStream zip = new ZipOutputStream(salida)) {
				// Databases not yet created on this device are left out of the zip; the
				// preferences entry is always written.
				for (String nombre : BASES_DE_DATOS) {
					File archivo = contexto.getDatabasePath(nombre);
					if (archivo.exists()) {
						zip.putNextEntry(new ZipEntry(nombre));
						try (InputStream entrada = new FileInputStream(archivo)) {
							ArchivosUtils.copiar(entrada, zip);
						}
						zip.closeEntry();
					}
				}
				zip.putNextEntry(new ZipEntry(ENTRADA_PREFERENCIAS));
				// This stream is flushed but not closed, since closing it would also close the zip
				// before closeEntry and the try-with-resources close.
				ObjectOutputStream preferencias = new ObjectOutputStream(zip);
				// getAll's map is copied into a HashMap so that an allowed serialisable type is
				// written; restaurarCopia accepts only the class names in CLASES_PREFERENCIAS.
				preferencias.writeObject(new HashMap<>(PreferenceManager.getDefaultSharedPreferences(contexto).getAll()));
				preferencias.flush();
				zip.closeEntry();
				Toast.makeText(contexto, getString(R.string.exito_crear_copia), Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				// Any failure, including a location the resolver cannot open, ends with the error
				// toast.
				Toast.makeText(contexto, getString(R.string.error_crear_copia), Toast.LENGTH_LONG).show();
			}
		}

		private void confirmarRestaurarCopia(Uri uri) {
			// A restore is not started while a sync may be writing to the databases; the user is
			// asked to wait.
			if (SincronizacionBean.isSincronizando()) {
				Toast.makeText(requireContext(), getString(R.string.espere_sincronizacion), Toast.LENGTH_LONG).show();
				return;
			}
			new AlertDialog.Builder(requireContext())
					.setTitle(getString(R.string.restaurar_copia))
					.setMessage(getString(R.string.confirmacion_restaurar_copia))
					.setPositiveButton(getString(R.string.si), (dialog, which) -> restaurarCopia(uri))
					.setNegativeButton(getString(R.string.no), null)
					.show();
		}

		/**
		 * Replaces the databases and the preferences with those of the backup, then reloads the
		 * accounts and the schedule. A file without the accounts database, or with a damaged one,
		 * is not a backup and nothing is replaced.
		 */
		@SuppressWarnings("unchecked")
		private void restaurarCopia(Uri uri) {
			Context contexto = requireContext();
			// Database entries are first extracted into a folder in the cache, so the live
			// databases are untouched until the whole zip has been read and checked.
			File temporal = new File(contexto.getCacheDir(), "restauracion");
			temporal.mkdirs();
			Map<String, ?> preferencias = null;
			try (ZipInputStream zip = new ZipInputStream(contexto.getContentResolver().openInputStream(uri))) {
				ZipEntry entrada;
				// Every entry is read before anything is replaced. A disallowed class in the
				// preferences entry, or an unreadable zip, therefore ends in the catch with the
				// device data unchanged.
				while ((entrada = zip.getNextEntry()) != null) {
					if (ENTRADA_PREFERENCIAS.equals(entrada.getName())) {
						// Only the classes that a preferences map holds are read.
						preferencias = (Map<String, ?>) new ObjectInputStream(zip) {
							@Override
							protected Class<?> resolveClass(ObjectStreamClass clase) throws IOException, ClassNotFoundException {
								// Called for each class descriptor in the stream, including those
								// nested inside the map; one name outside the list aborts the
								// whole read.
								if (!CLASES_PREFERENCIAS.contains(clase.getName())) {
									throw new InvalidClassException(clase.getName());
								}
								return super.resolveClass(clase);
							}
						}.readObject();
					} else {
						// Entries whose names match neither the preferences entry nor a listed
						// database are skipped.
						for (String nombre : BASES_DE_DATOS) {
							if (nombre.equals(entrada.getName())) {
								try (OutputStream salida = new FileOutputStream(new File(temporal, nombre))) {
									ArchivosUtils.copiar(zip, salida);
								}
							}
						}
					}
				}
				// BASES_DE_DATOS[0] is the accounts database; a zip without it, such as an
				// unrelated file picked by mistake, is rejected.
				File cuentas = new File(temporal, BASES_DE_DATOS[0]);
				if (!cuentas.exists()) {
					throw new IOException("Sin base de datos de cuentas");
				}
				// The backup's accounts database is checked before anything is replaced.
				try (SQLiteDatabase copia = SQLiteDatabase.openDatabase(cuentas.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
					// A file that is not a database either fails to open or fails this check;
					// either way the exception lands in the catch below before any replacement.
					if (!copia.isDatabaseIntegrityOk()) {
						throw new IOException("Base de datos de cuentas dañada");
					}
				}
				// Only now are the live databases overwritten, one by one; a database missing from
				// the backup keeps its current file.
				for (String nombre : BASES_DE_DATOS) {
					File archivo = new File(temporal, nombre);
					if (archivo.exists()) {
						File destino = contexto.getDatabasePath(nombre);
						destino.getParentFile().mkdirs();
						try (InputStream origen = new FileInputStream(archivo);
							 OutputStream salida = new FileOutputStream(destino)) {
							ArchivosUtils.copiar(origen, salida);
						}
						// The extracted copy is removed once it has been written to its place.
						archivo.delete();
					}
				}
			} catch (Exception e) {
				// On failure the preferences read from the zip are dropped, and neither the reload
				// nor the rescheduling runs.
				Toast.makeText(contexto, getString(R.string.error_restaurar_copia), Toast.LENGTH_LONG).show();
				return;
			}

			// A backup without a preferences entry leaves the current preferences as they are.
			if (preferencias != null) {
				SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(contexto).edit();
				// clear() runs first, so keys absent from the backup are removed rather than kept
				// from the current settings.
				editor.clear();
				for (Map.Entry<String, ?> preferencia : preferencias.entrySet()) {
					Object valor = preferencia.getValue();
					if (valor instanceof Boolean) {
						editor.putBoolean(preferencia.getKey(), (Boolean) valor);
					} else if (valor instanceof Integer) {
						editor.putInt(preferencia.getKey(), (Integer) valor);
					} else if (valor instanceof Long) {
						editor.putLong(preferencia.getKey(), (Long) valor);
					} else if (valor instanceof Float) {
						editor.putFloat(preferencia.getKey(), (Float) valor);
					} else if (valor instanceof String) {
						editor.putString(preferencia.getKey(), (String) valor);
					} else if (valor instanceof Set) {
						editor.putStringSet(preferencia.getKey(), (Set<String>) valor);
					}
				}
				// commit() writes synchronously, unlike apply(), so the values are stored before
				// the reload and the recreate below read them.
				editor.commit();
			}

			// The singleton reloads its data after the files were replaced, and the sync work is
			// scheduled again for the restored settings.
			BDSingleton.getInstance().actualizarDatos();
			SincronizacionScheduler.programarSincronizacion(contexto, true);
			Toast.makeText(contexto, getString(R.string.exito_restaurar_copia), Toast.LENGTH_LONG).show();
			// The screen is rebuilt to show the restored values.
			requireActivity().recreate();
		}

		private void confirmarEliminarDatos() {
			if (SincronizacionBean.isSincronizando()) {
				Toast.makeText(requireContext(), getString(R.string.espere_sincronizacion), Toast.LENGTH_LONG).show();
				return;
			}
			new AlertDialog.Builder(requireContext())
					.setTitle(getString(R.string.eliminar_datos))
					.setMessage(getString(R.string.confirmacion_eliminar_datos))
					.setPositiveButton(getString(R.string.si), (dialog, which) -> {
						BDSingleton.getInstance().eliminarDatabases();
						// The weight-account list is rebuilt from whatever accounts remain after
						// the deletion.
						cargarCuentasPeso();
					})
					.setNegativeButton(getString(R.string.no), null)
					.show();
		}
	}
}
