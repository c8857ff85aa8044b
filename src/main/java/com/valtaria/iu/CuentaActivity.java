/*
 * Shows the activities of one tracker account, chosen by the integer id in the "cuenta" extra, and
 * closes at once if no account matches. Tapping a row opens the tracker's app or web page.
 * Long-pressing starts a contextual mode for selecting rows, selecting all, and deleting after
 * confirmation, which is refused while a sync runs. The subtitle, the errors menu item and a sync
 * spinner are refreshed on resume and on each MensajeEvento. The activity listens for
 * MensajeEvento on EventBus only between onStart and onStop. mActionMode being non-null is what
 * switches taps from opening to toggling selection.
 */
package com.valtaria.iu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.LightingColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;

import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sync.SincronizacionBean;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.HealthConnect;
import com.valtaria.trackers.Nike;
import com.valtaria.trackers.Runtastic;
import com.valtaria.trackers.Samsung;
import com.valtaria.trackers.SuuntoApp;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.MensajeEvento;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.IUUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CuentaActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private AdaptadorActividades adaptadorActividades;
	private BDSingleton bdSingleton;
	private Tracker cuenta;
	private ListView listaViews;
	/**
	 * Set in onCreateOptionsMenu; until then it is null, so every use checks it first.
	 */
	private Menu menu;
	/**
	 * Non-null only while the contextual mode is open; onDestroyActionMode sets it back to null.
	 */
	private ActionMode mActionMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_cuenta);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		bdSingleton = BDSingleton.getInstance();

		// Yields -1 when the extra is missing; any id that gives no account ends the activity
		// below.
		int idCuenta = getIntent().getIntExtra("cuenta", -1);

		this.cuenta = bdSingleton.obtenerCuentaPorId(idCuenta);
		if (cuenta == null) {
			finish();
			// Returning stops the rest of onCreate from using the null account.
			return;
		}
		cuenta.setContexto(this);

		listaViews = findViewById(R.id.listaActividades);

		adaptadorActividades = new AdaptadorActividades(this, R.layout.elemento_lista_actividades,
				cuenta);

		listaViews.setAdapter(adaptadorActividades);
		listaViews.setOnItemClickListener(this);
		listaViews.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(final AdapterView<?> adapterView, final View view, final int i, final long l) {
				onListItemSelect(i);
				// Returning true consumes the long press, so it does not also fire onItemClick.
				return true;
			}
		});

		setTitle(cuenta.getNombreTracker());
		getSupportActionBar().setTitle(cuenta.getNombreTracker());
	}

	public void actualizar() {
		// With 1 activity and 3 errors this joins the singular activity string formatted with 1
		// and the plural error string with 3, separated by " / ".
		String titulo = getString(cuenta.getActividades().size() == 1 ? R.string.actividad :
				R.string.actividades, cuenta.getActividades().size()) + " / " +
				getString(cuenta.getErrores().size() == 1 ? R.string.error :
						R.string.errores, cuenta.getErrores().size());
		getSupportActionBar().setSubtitle(titulo);
		adaptadorActividades.notifyDataSetChanged();

		// actualizar runs from onResume, which can happen before the options menu exists, hence
		// the null checks.
		if (menu != null) {
			MenuItem menuItemErrores = menu.findItem(R.id.menu_errores);
			if (menuItemErrores != null) {
				menuItemErrores.setVisible(!cuenta.getErrores().isEmpty());
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.menu = menu;
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.cuenta, menu);
		return true;
	}

	@Override
	public boolean onPrepareOptionsMenu(final Menu menu) {
		super.onPrepareOptionsMenu(menu);
		if (this.menu != null) {
			MenuItem menuItemErrores = this.menu.findItem(R.id.menu_errores);
			if (menuItemErrores != null) {
				menuItemErrores.setVisible(!cuenta.getErrores().isEmpty());
			}
		}
		// The spinner state is reapplied whenever the menu is prepared, so a rebuilt menu matches
		// the current sync state.
		setRefreshActionButtonState(SincronizacionBean.isSincronizando());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
			case android.R.id.home:
				onBackPressed();
				return true;

			case R.id.menu_configuracion_cuenta:
				Intent intent = new Intent(this, ModificarCuentaActivity.class);
				intent.putExtra("cuenta", cuenta.getId());
				startActivity(intent);
				return true;

			case R.id.menu_errores:
				Intent intentErrores = new Intent(this, ErroresActivity.class);
				intentErrores.putExtra("cuenta", cuenta.getId());
				startActivity(intentErrores);
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
		if (mActionMode == null) {
			// Several tracker types open their companion app by package name; Directorio opens
			// nothing; any other tracker opens a web page only if it has a URL template.
			if (cuenta instanceof Samsung) {
				IUUtils.openApp(this, "com.sec.android.app.shealth");
			} else if (cuenta instanceof HealthConnect) {
				IUUtils.openApp(this, "com.google.android.apps.fitness");
			} else if (cuenta instanceof Runtastic) {
				IUUtils.openApp(this, "com.runtastic.android");
			} else if (cuenta instanceof SuuntoApp) {
				IUUtils.openApp(this, "com.stt.android.suunto");
			} else if (cuenta instanceof Nike) {
				IUUtils.openApp(this, "com.nike.plusgps");
			} else if (cuenta instanceof Directorio) {
				// No hacer nada en este caso
			} else if (cuenta.getUrlActividades() != null) {
				// The template gets the tapped activity's tracker id, e.g. a template ending in %s
				// with id 42 yields that template with 42 in place of %s.
				String url = String.format(cuenta.getUrlActividades(),
						cuenta.getActividades().get(position).getIdTracker());
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		} else {
			// While the contextual mode is open, taps toggle selection instead of opening
			// anything.
			onListItemSelect(position);
		}
	}

	private void onListItemSelect(int position) {
		adaptadorActividades.toggleSelection(position);
		boolean hasCheckedItems = adaptadorActividades.getSelectedCount() > 0;
		// The mode starts on the first selected row and is finished when the last one is
		// deselected.
		if (hasCheckedItems && mActionMode == null) {
			mActionMode = startSupportActionMode(new ActionModeCallback());
		} else if (!hasCheckedItems && mActionMode != null) {
			mActionMode.finish();
		}
		if (mActionMode != null) {
			// Exactly one selected row uses the singular title; otherwise the count is formatted
			// in, e.g. 3 rows give the plural string with 3.
			if (adaptadorActividades.getSelectedCount() == 1) {
				mActionMode.setTitle(getString(R.string.seleccionado));
			} else {
				mActionMode.setTitle(String.format(getString(R.string.seleccionados), adaptadorActividades.getSelectedCount()));
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		actualizar();
	}

	public void setRefreshActionButtonState(final boolean refreshing) {
		if (menu != null) {
			final MenuItem refreshItem = menu.findItem(R.id.menu_sincronizando);
			if (refreshItem != null) {
				if (refreshing) {
					refreshItem.setVisible(true);
					// The progress layout replaces the icon; the try block below tints it and, if
					// the view structure differs, leaves the default look.
					refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
					// Modificar el color del icono de carga
					try {
						FrameLayout fl = (FrameLayout) refreshItem.getActionView();
						ProgressBar pb = (ProgressBar) fl.getChildAt(0);
						// Multiplying by 0xFF000000 zeroes the red, green and blue channels, then
						// adding 0x00FFFFFF sets them all to full, so the spinner turns white.
						pb.getIndeterminateDrawable().setColorFilter(new LightingColorFilter(0xFF000000, 0x00FFFFFF));
					} catch (final Exception e) {
						// Do nothing
					}
				} else {
					refreshItem.setVisible(false);
					refreshItem.setActionView(null);
				}
			}
		}
	}

	/**
	 * Delivered on the main thread because it updates views.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(MensajeEvento event) {
		setRefreshActionButtonState(SincronizacionBean.isSincronizando());
		actualizar();
	}

	@Override
	public void onStart() {
		super.onStart();
		try {
			// Exceptions are swallowed, for example EventBus throwing when the same subscriber is
			// registered twice.
			EventBus.getDefault().register(this);
		} catch (final Exception e) {
			// Do nothing
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		try {
			EventBus.getDefault().unregister(this);
		} catch (final Exception e) {
			// Do nothing
		}
	}

	private class ActionModeCallback implements ActionMode.Callback {

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			mode.getMenuInflater().inflate(R.menu.menu_contextual, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// False tells the framework the menu was not changed.
			return false;
		}

		@Override
		public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
			switch (item.getItemId()) {
				case R.id.menu_borrar_cuenta:
					// Si se está sincronizando, no permitir borrar actividades.
					if (SincronizacionBean.isSincronizando()) {
						// Mostrar mensaje explicando que hay una sincronización en curso.
						Toast.makeText(CuentaActivity.this, getString(R.string.espere_sincronizacion), Toast.LENGTH_LONG).show();
						// Returns without a dialog, leaving the mode open and the selection
						// untouched.
						return true;
					}
					// Mostrar mensaje de confirmación.
					AlertDialog.Builder alertDialog = new AlertDialog.Builder(CuentaActivity.this);

					// More than one selected row gets the plural title and message; otherwise the
					// singular ones.
					if (adaptadorActividades.getSelectedCount() > 1) {
						alertDialog.setTitle(getString(R.string.eliminar_actividades));
						alertDialog.setMessage(String.format(getString(R.string.confirmacion_eliminar_actividades), cuenta.getNombreTracker()));
					} else {
						alertDialog.setTitle(getString(R.string.eliminar_actividad));
						alertDialog.setMessage(String.format(getString(R.string.confirmacion_eliminar_actividad), cuenta.getNombreTracker()));
					}

					alertDialog.setPositiveButton(getString(R.string.si), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							SparseBooleanArray selected = adaptadorActividades.getSelectedIds();
							// Keys are row positions in ascending order, so walking from the
							// highest down means each removal cannot shift a position still to be
							// read.
							for (int i = (selected.size() - 1); i >= 0; i--) {
								if (selected.valueAt(i)) {
									Actividad selecteditem = adaptadorActividades.getItem(selected.keyAt(i));
									// Remove selected items
									adaptadorActividades.remove(selecteditem);
									// Each selected activity is removed from the adapter and also
									// deleted from the database.
									bdSingleton.eliminarActividadManual(cuenta, selecteditem);
								}
							}

							actualizar();
							// Ending the mode runs onDestroyActionMode, which clears the
							// selection.
							mode.finish();
						}
					});
					alertDialog.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// No hacer nada si se pulsa no.
						}
					});
					alertDialog.show();
					return true;

				case R.id.menu_seleccionar_todo:
					// Marks every row as selected, so the count used for the title equals the
					// number of rows.
					for (int i = 0; i < adaptadorActividades.getCount(); i++) {
						adaptadorActividades.selectView(i, true);
					}
					if (adaptadorActividades.getSelectedCount() == 1) {
						mActionMode.setTitle(getString(R.string.seleccionado));
					} else {
						mActionMode.setTitle(String.format(getString(R.string.seleccionados), adaptadorActividades.getSelectedCount()));
					}
					return true;

				default:
					return false;
			}
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			// Clearing the selection and mActionMode makes taps open rows again.
			adaptadorActividades.removeSelection();
			mActionMode = null;
		}
	}
}
