package com.valtaria.iu;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.LogSQL;
import com.valtaria.sql.MensajeLog;
import com.valtaria.trackers.commons.MensajeEvento;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Muestra el log de la aplicación, del más reciente al más antiguo, cargando páginas más antiguas
 * al llegar al final. Permite borrarlo y enviar un informe por email con el log adjunto.
 */
public class LogActivity extends BaseActivity {

	private BDSingleton bdSingleton;
	private ArrayList<MensajeLog> mensajes;
	private AdaptadorLog adaptadorLog;
	/**
	 * Turns false once a page comes back shorter than LogSQL.LIMITE. onScroll keeps firing at the
	 * end of the list, and this flag stops the repeated queries.
	 */
	private boolean hayMasMensajes = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_log);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		bdSingleton = BDSingleton.getInstance();
		// Es la lista del singleton: los mensajes que se insertan durante una sincronización
		// aparecen en ella.
		mensajes = bdSingleton.obtenerMensajes();
		adaptadorLog = new AdaptadorLog(this, R.layout.elemento_lista_log, mensajes);

		ListView listaLog = findViewById(R.id.listaLog);
		listaLog.setEmptyView(findViewById(android.R.id.empty));
		listaLog.setAdapter(adaptadorLog);
		listaLog.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int primero, int visibles, int total) {
				// With an empty list, 0 + 0 >= 0 would hold. Without the total check, the first
				// layout would already ask for an older page.
				if (total > 0 && primero + visibles >= total) {
					cargarMasMensajes();
				}
			}
		});
	}

	/**
	 * Añade la página anterior al mensaje más antiguo mostrado. Una página incompleta significa
	 * que no quedan más.
	 */
	private void cargarMasMensajes() {
		if (!hayMasMensajes || mensajes.isEmpty()) {
			return;
		}
		// Ids only grow, so the smallest shown id is the oldest message. The next page is the one
		// below it.
		int ultimoId = Integer.MAX_VALUE;
		for (MensajeLog mensaje : mensajes) {
			ultimoId = Math.min(ultimoId, mensaje.getId());
		}
		// A last page of exactly LIMITE messages leaves the flag true. The next call then gets an
		// empty page and sets it false.
		hayMasMensajes = bdSingleton.obtenerMasMensajes(ultimoId).size() == LogSQL.LIMITE;
		// The return value is not used: the adapter already holds the singleton's list, which this
		// call refreshes.
		bdSingleton.obtenerMensajes();
		adaptadorLog.notifyDataSetChanged();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.log, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();
			return true;
		} else if (itemId == R.id.menu_borrar_log) {
			new AlertDialog.Builder(this)
					.setTitle(getString(R.string.borrar_log))
					.setMessage(getString(R.string.confirmacion_borrar_log))
					.setPositiveButton(getString(R.string.si), (dialog, which) -> {
						bdSingleton.eliminarMensajes();
						adaptadorLog.notifyDataSetChanged();
					})
					.setNegativeButton(getString(R.string.no), null)
					.show();
			return true;
		} else if (itemId == R.id.menu_enviar_informe) {
			elegirPeriodoInforme();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * El informe lleva los mensajes del periodo elegido, contando desde ahora.
	 */
	private void elegirPeriodoInforme() {
		String[] periodos = {
				getString(R.string.ultimas_veinticuatro_horas),
				getString(R.string.ultimas_cuarentiocho_horas),
				getString(R.string.ultima_semana),
				getString(R.string.todo_el_periodo)
		};
		// Parallel to periodos. 24 * 7 = 168 hours is one week, and 0 means the whole period
		// (desde stays null).
		int[] horas = {24, 48, 24 * 7, 0};
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.elegir_periodo_tiempo))
				.setItems(periodos, (dialog, which) -> {
					Calendar desde = null;
					if (horas[which] > 0) {
						desde = Calendar.getInstance();
						// Moves back in time: with 48, desde is two days before now.
						desde.add(Calendar.HOUR_OF_DAY, -horas[which]);
					}
					enviarInforme(desde);
				})
				.setNegativeButton(getString(R.string.cancelar), null)
				.show();
	}

	/**
	 * Escribe los datos de la aplicación y del dispositivo y los mensajes posteriores a la fecha
	 * (todos si es null, trazas de excepciones incluidas) en un archivo de la caché, y lo comparte
	 * por email a través del FileProvider.
	 */
	private void enviarInforme(Calendar desde) {
		File directorio = new File(getCacheDir(), "informes");
		// The result of mkdirs is not checked. If the folder is missing, the FileWriter below
		// throws and the error is shown in the toast.
		directorio.mkdirs();
		File archivo = new File(directorio, "log.txt");
		DateFormat formatoFecha = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
		try (FileWriter writer = new FileWriter(archivo)) {
			String version = "";
			try {
				version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				// Sin versión
			}
			writer.write(getString(R.string.version_aplicacion, version) + "\n");
			writer.write(getString(R.string.paquete, getPackageName()) + "\n");
			writer.write(getString(R.string.version_android, Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")") + "\n");
			writer.write(getString(R.string.dispositivo, Build.MANUFACTURER + " " + Build.MODEL) + "\n\n");
			for (MensajeLog mensaje : bdSingleton.obtenerMensajesPorFecha(desde)) {
				writer.write(formatoFecha.format(mensaje.getFecha().getTime()) + " [" + mensaje.getTipoMensaje() + "] " + mensaje.getMensaje() + "\n");
			}
		} catch (IOException e) {
			Toast.makeText(this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
			return;
		}

		// The authority must match the provider declared for the app. getUriForFile throws
		// IllegalArgumentException if the cache "informes" folder is not one of its paths.
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", archivo);
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.informe_errores) + " - " + getString(R.string.app_name));
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		// Without this grant, the mail app that receives the content URI cannot read the file.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(Intent.createChooser(intent, getString(R.string.enviar_informe_email)));
	}

	/**
	 * Cada mensaje de la sincronización refresca la lista.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MensajeEvento event) {
		bdSingleton.obtenerMensajes();
		adaptadorLog.notifyDataSetChanged();
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			// EventBus throws if the activity is already registered, and unregister complains if
			// it is not. Those exceptions are ignored. The list only follows events while the
			// activity is started.
			EventBus.getDefault().register(this);
		} catch (Exception e) {
			// Do nothing
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		try {
			EventBus.getDefault().unregister(this);
		} catch (Exception e) {
			// Do nothing
		}
	}
}
