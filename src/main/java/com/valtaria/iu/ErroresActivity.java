/*
 * Lists the sync errors of one stored account and lets the user delete a chosen subset from a
 * contextual action mode. A tap and a long press both toggle a row's selection in the adapter.
 * onListItemSelect opens the action mode on the first selection and closes it when none remain.
 * onDestroyActionMode clears the adapter's selection and the mActionMode reference, so the field
 * is non-null only while the mode is open. Deletion is refused while a sync runs; otherwise it
 * goes through a confirmation dialog to the database singleton.
 */
package com.valtaria.iu;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;

import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sync.SincronizacionBean;
import com.valtaria.trackers.commons.ErrorSincronizacion;
import com.valtaria.trackers.commons.Tracker;

/**
 * Errores de sincronización de la cuenta cuyo id llega en el extra "cuenta". Al pulsar un error se
 * selecciona; los seleccionados, o todos, se eliminan desde el modo de acción.
 */
public class ErroresActivity extends BaseActivity {

	private BDSingleton bdSingleton;
	private Tracker cuenta;
	private AdaptadorErrores adaptadorErrores;
	/**
	 * Non-null only between startSupportActionMode and onDestroyActionMode; onListItemSelect reads
	 * it to know whether the mode is already open.
	 */
	private ActionMode mActionMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bdSingleton = BDSingleton.getInstance();
		// -1 marca que falta el extra; una cuenta desconocida cierra la pantalla.
		cuenta = bdSingleton.obtenerCuentaPorId(getIntent().getIntExtra("cuenta", -1));
		// The early return keeps setContentView and the adapter from ever running with a null
		// account.
		if (cuenta == null) {
			finish();
			return;
		}

		setContentView(R.layout.activity_errores);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getString(R.string.errores_sincronizacion));
		getSupportActionBar().setSubtitle(cuenta.getNombreTracker() + " (" + cuenta.getUsuario() + ")");

		adaptadorErrores = new AdaptadorErrores(this, R.layout.elemento_lista_errores, cuenta);
		ListView listaErrores = findViewById(R.id.listaErrores);
		listaErrores.setAdapter(adaptadorErrores);
		listaErrores.setOnItemClickListener((parent, view, position, id) -> onListItemSelect(position));
		// Returning true consumes the long press, so it is not also delivered as a plain click
		// that would toggle the row a second time.
		listaErrores.setOnItemLongClickListener((parent, view, position, id) -> {
			onListItemSelect(position);
			return true;
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The Up arrow behaves exactly like Back.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * El modo de acción empieza con la primera selección y acaba al quitar la última.
	 */
	private void onListItemSelect(int position) {
		adaptadorErrores.toggleSelection(position);
		// Example: the first tap makes the count 1 with no mode open, so the mode starts; tapping
		// that row again makes the count 0, so the open mode is finished.
		boolean hasCheckedItems = adaptadorErrores.getSelectedCount() > 0;
		if (hasCheckedItems && mActionMode == null) {
			mActionMode = startSupportActionMode(new ActionModeCallback());
		} else if (!hasCheckedItems && mActionMode != null) {
			mActionMode.finish();
		}
		// The title changes only if a mode is still open.
		actualizarTituloSeleccion();
	}

	private void actualizarTituloSeleccion() {
		if (mActionMode != null) {
			// One selected row uses the fixed singular string; otherwise the count is formatted
			// into the plural string, e.g. 3 gives the plural text with 3.
			if (adaptadorErrores.getSelectedCount() == 1) {
				mActionMode.setTitle(getString(R.string.seleccionado));
			} else {
				mActionMode.setTitle(String.format(getString(R.string.seleccionados), adaptadorErrores.getSelectedCount()));
			}
		}
	}

	private class ActionModeCallback implements ActionMode.Callback {

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			mode.getMenuInflater().inflate(R.menu.errores, menu);
			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// False tells the action mode that the menu was not changed.
			return false;
		}

		@Override
		public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
			int itemId = item.getItemId();
			if (itemId == R.id.menu_borrar_cuenta) {
				// La sincronización en curso lee y escribe los errores.
				if (SincronizacionBean.isSincronizando()) {
					Toast.makeText(ErroresActivity.this, getString(R.string.espere_sincronizacion), Toast.LENGTH_LONG).show();
					return true;
				}
				AlertDialog.Builder builder = new AlertDialog.Builder(ErroresActivity.this);
				// The dialog wording is plural only when more than one row is selected.
				if (adaptadorErrores.getSelectedCount() > 1) {
					builder.setTitle(getString(R.string.eliminar_errores));
					builder.setMessage(getString(R.string.confirmacion_eliminar_errores));
				} else {
					builder.setTitle(getString(R.string.eliminar_error));
					builder.setMessage(getString(R.string.confirmacion_eliminar_error));
				}
				builder.setPositiveButton(getString(R.string.si), (dialog, which) -> {
					SparseBooleanArray selected = adaptadorErrores.getSelectedIds();
					// De la posición más alta a la más baja, porque cada borrado recarga la lista
					// de errores de la cuenta sin el borrado.
					for (int i = (selected.size() - 1); i >= 0; i--) {
						// Only entries whose value is true are deleted, and keyAt gives the row's
						// position in the adapter.
						if (selected.valueAt(i)) {
							ErrorSincronizacion error = adaptadorErrores.getItem(selected.keyAt(i));
							bdSingleton.eliminarErrorManual(cuenta, error);
						}
					}
					adaptadorErrores.notifyDataSetChanged();
					// Finishing the mode triggers onDestroyActionMode, which clears the selection.
					mode.finish();
				});
				// No just closes the dialog and leaves the selection and the mode as they were.
				builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
				});
				builder.show();
				return true;
			} else if (itemId == R.id.menu_seleccionar_todo) {
				// The menu exists only while the mode is open, so there is no need to start the
				// mode here.
				for (int i = 0; i < adaptadorErrores.getCount(); i++) {
					adaptadorErrores.selectView(i, true);
				}
				actualizarTituloSeleccion();
				return true;
			}
			// False leaves unknown items to the default handling.
			return false;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			adaptadorErrores.removeSelection();
			mActionMode = null;
		}
	}
}
