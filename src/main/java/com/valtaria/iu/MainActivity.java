package com.valtaria.iu;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.valtaria.R;
import com.valtaria.novedades.GestorNovedades;
import com.valtaria.sync.CleanerService;
import com.valtaria.sync.SincronizacionScheduler;
import com.valtaria.trackers.commons.OauthEvento;
import com.valtaria.utils.IUUtils;
import com.valtaria.utils.ListaBlancaUtils;
import com.valtaria.utils.OauthUtils;
import com.valtaria.utils.TiendaUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Pantalla principal: un menú lateral con las pantallas de sincronización, exportación e
 * importación, novedades y preguntas frecuentes, y los accesos al log y a los ajustes. Al crearse
 * hace las tareas de arranque de la aplicación y recibe la vuelta de las autorizaciones OAuth.
 */
public class MainActivity extends BaseActivity {

	private DrawerLayout drawer;
	private Toolbar toolbar;
	private ListView listaNavegacion;
	private ArrayList<MenuItem> opcionesNavegacion;
	private ArrayAdapter<MenuItem> adaptadorNavegacion;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Una redirección OAuth solo entrega su dirección; si hay otra pantalla debajo, esta se
		// cierra y la deja a la vista.
		if (recibirRedireccionOauth(getIntent())) {
			// Returning before setContentView leaves no views or drawer. This is only done after
			// finish() has been called.
			return;
		}

		setContentView(R.layout.activity_main);

		// La barra no se registra como action bar: cada fragmento llena y atiende el menú de la
		// barra por sí mismo, y el menú de la actividad lo vaciaría al invalidarse.
		toolbar = findViewById(R.id.toolbar);
		drawer = findViewById(R.id.drawer_layout);
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
				R.string.navigation_drawer_open, R.string.navigation_drawer_close);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		// Las opciones del menú lateral salen del recurso de menú, inflado en un menú suelto.
		listaNavegacion = findViewById(R.id.navigation_drawer_container);
		// The PopupMenu is never shown; it only provides a Menu to inflate the drawer resource
		// into.
		Menu menu = new PopupMenu(this, listaNavegacion).getMenu();
		getMenuInflater().inflate(R.menu.activity_main2_drawer, menu);
		opcionesNavegacion = new ArrayList<>();
		for (int i = 0; i < menu.size(); i++) {
			opcionesNavegacion.add(menu.getItem(i));
		}
		adaptadorNavegacion = new AdaptadorNavegacion();
		listaNavegacion.setAdapter(adaptadorNavegacion);
		// The adapter is backed by opcionesNavegacion, so the clicked position indexes that list
		// directly.
		listaNavegacion.setOnItemClickListener((parent, view, position, id) ->
				seleccionarOpcion(opcionesNavegacion.get(position).getItemId()));

		// Tras recrearse, el gestor de fragmentos ya repone el que estaba a la vista.
		if (savedInstanceState == null) {
			seleccionarOpcion(IUUtils.isSyncUltimaPantalla() ? R.id.nav_sync : R.id.nav_import_export);
		}

		// Tareas de arranque
		startService(new Intent(this, CleanerService.class));
		SincronizacionScheduler.programarSincronizacion(this, false);
		actualizarBadger();
		// Lista blanca y novedades del servidor, en un hilo propio para no retrasar las tareas de
		// las pantallas; después se actualiza el contador de novedades.
		new Thread(() -> {
			ListaBlancaUtils.getListaUsuarios();
			new GestorNovedades(this).getListaNovedadesFromServer();
			runOnUiThread(() -> {
				// The download can outlast the activity. Updating views or showing the version
				// dialog in a finished activity would fail.
				if (!isFinishing() && !isDestroyed()) {
					actualizarBadger();
					comprobarNuevaVersion();
				}
			});
		}).start();
	}

	/**
	 * Si el intent trae datos es la vuelta de una autorización OAuth: se publica la dirección para
	 * el tracker que la espera. Devuelve true si la actividad se cierra y no debe seguir creándose.
	 */
	private boolean recibirRedireccionOauth(Intent intent) {
		Uri uri = intent.getData();
		if (uri == null) {
			return false;
		}
		EventBus.getDefault().post(new OauthEvento(uri));
		// La pantalla que lanzó la autorización vuelve al frente con lo que tenía.
		if (OauthUtils.clazz != null && OauthUtils.clazz != MainActivity.class) {
			Intent volver = new Intent(this, OauthUtils.clazz);
			volver.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(volver);
			finish();
			return true;
		}
		// When this is the task root, nothing is below it, so it goes on to build the main screen.
		if (!isTaskRoot()) {
			finish();
			return true;
		}
		return false;
	}

	/**
	 * El log y los ajustes se abren en su propia actividad; el resto de opciones cambia el
	 * fragmento del contenido.
	 */
	private void seleccionarOpcion(int idOpcion) {
		// The drawer is closed first, so it is already closed on return from the log or the
		// settings.
		drawer.closeDrawer(GravityCompat.START);
		if (idOpcion == R.id.nav_log) {
			startActivity(new Intent(this, LogActivity.class));
			return;
		} else if (idOpcion == R.id.nav_ajustes) {
			startActivity(new Intent(this, AjustesActivity.class));
			return;
		}

		Fragment fragmento;
		if (idOpcion == R.id.nav_import_export) {
			fragmento = new ExportImportFragment();
		} else if (idOpcion == R.id.nav_novedades) {
			fragmento = new NovedadesFragment();
		} else if (idOpcion == R.id.nav_faq) {
			fragmento = new FaqFragment();
		} else {
			// Any other id, nav_sync included, shows the sync screen.
			fragmento = new SincronizarCuentasFragment();
		}

		for (int i = 0; i < opcionesNavegacion.size(); i++) {
			if (opcionesNavegacion.get(i).getItemId() == idOpcion) {
				listaNavegacion.setItemChecked(i, true);
				toolbar.setTitle(opcionesNavegacion.get(i).getTitle());
			}
		}
		// Los fragmentos que tienen menú lo inflan en la barra al crear su vista.
		toolbar.getMenu().clear();
		getSupportFragmentManager().beginTransaction().replace(R.id.content_main2, fragmento).commit();
	}

	/**
	 * Muestra el número de novedades sin leer en la barra y en la opción de novedades del menú.
	 */
	public void actualizarBadger() {
		int noLeidas = new GestorNovedades(this).getNovedadesNoLeidas();
		TextView badger = findViewById(R.id.badger);
		badger.setText(String.valueOf(noLeidas));
		badger.setVisibility(noLeidas > 0 ? View.VISIBLE : View.GONE);
		// The drawer row's count is computed in getView, so the rows must be redrawn.
		adaptadorNavegacion.notifyDataSetChanged();
	}

	/**
	 * Si las novedades anuncian una versión posterior a la instalada y el usuario no la ha
	 * descartado, ofrece ir a la tienda.
	 */
	private void comprobarNuevaVersion() {
		GestorNovedades gestorNovedades = new GestorNovedades(this);
		int versionCode = (int) TiendaUtils.getVersionCode(this);
		if (gestorNovedades.isUltimaVersionIgnorada() ||
				gestorNovedades.getUltimasNovedadConVersionCode(versionCode).isEmpty()) {
			return;
		}
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.novedades))
				.setMessage(getString(R.string.desea_actualizar))
				.setPositiveButton(getString(R.string.tienda), (dialog, which) -> {
					Intent intent = new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName()));
					try {
						// Without an app for market: links, startActivity throws
						// ActivityNotFoundException.
						startActivity(intent);
					} catch (Exception e) {
						// Sin tienda instalada no se hace nada
					}
				})
				.setNeutralButton(getString(R.string.no_mostrar_mas), (dialog, which) -> gestorNovedades.ignorarUltimaVersion())
				.setNegativeButton(getString(R.string.mas_tarde), null)
				.show();
	}

	@Override
	public void onBackPressed() {
		// Back closes an open drawer before it leaves the screen.
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Filas del menú lateral: icono, título y, en novedades, el número de las no leídas.
	 */
	private class AdaptadorNavegacion extends ArrayAdapter<MenuItem> {

		AdaptadorNavegacion() {
			super(MainActivity.this, R.layout.navigation_list, opcionesNavegacion);
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			MenuItem opcion = opcionesNavegacion.get(position);
			View rowView = getLayoutInflater().inflate(R.layout.navigation_list, parent, false);
			((ImageView) rowView.findViewById(android.R.id.icon)).setImageDrawable(opcion.getIcon());
			((TextView) rowView.findViewById(android.R.id.text1)).setText(opcion.getTitle());
			TextView badgerNav = rowView.findViewById(R.id.badger_nav);
			// Only the novedades row shows a count; 0 hides the badge on every other row.
			int noLeidas = opcion.getItemId() == R.id.nav_novedades ?
					new GestorNovedades(MainActivity.this).getNovedadesNoLeidas() : 0;
			badgerNav.setText(String.valueOf(noLeidas));
			badgerNav.setVisibility(noLeidas > 0 ? View.VISIBLE : View.GONE);
			return rowView;
		}
	}
}
