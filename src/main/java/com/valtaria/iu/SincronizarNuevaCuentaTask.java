/*
 * Adds one new tracker account by running a single sync pass in the background: it logs the start,
 * signs in, fetches activities, signs out and logs success. Each message goes to the UI thread,
 * where it is shown in NuevaCuentaActivity and stored in the database. The constructor calls init
 * before the task runs.
 */
package com.valtaria.iu;

import android.os.AsyncTask;

import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.MensajeLog;
import com.valtaria.trackers.commons.Tracker;

public class SincronizarNuevaCuentaTask extends AsyncTask<Void, MensajeLog, Boolean> {
	private NuevaCuentaActivity nuevaCuentaActivity;
	private Tracker nuevaCuenta;
	
	SincronizarNuevaCuentaTask(NuevaCuentaActivity nuevaCuentaActivity, Tracker nuevaCuenta){
		this.nuevaCuentaActivity = nuevaCuentaActivity;
		this.nuevaCuenta = nuevaCuenta;
		nuevaCuenta.init();
	}
	
	@Override
	protected Boolean doInBackground(Void... arg0) {
		publishProgress(MensajeLog.build(nuevaCuentaActivity, 2, R.string.vacio, nuevaCuenta));
		publishProgress(MensajeLog.build(nuevaCuentaActivity, 0, R.string.anadiendo_cuenta, nuevaCuenta));
		nuevaCuenta.iniciarSesionSync();
		// A sign-in error is always logged, but it ends the task only if it blocks
		// synchronization.
		if(nuevaCuenta.getError() != null){
			publishProgress(MensajeLog.build(nuevaCuentaActivity, 1, nuevaCuenta.getError().getMensajeErrorSincronizacion(), nuevaCuenta));
			if(nuevaCuenta.getError().isBloqueanteEnSincronizacion()) {
				return false;
			}
		}
		nuevaCuenta.obtenerActividadesSync();
		// Any error after fetching ends with false, which skips cerrarSesionSync.
		if(nuevaCuenta.getError() != null) {
			publishProgress(MensajeLog.build(nuevaCuentaActivity, 1, nuevaCuenta.getError().getMensajeErrorSincronizacion(), nuevaCuenta));
			return false;
		}
		nuevaCuenta.cerrarSesionSync();
		publishProgress(MensajeLog.build(nuevaCuentaActivity, 0, R.string.cuenta_anadida, nuevaCuenta));
		return true;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		// The account is disconnected on both success and failure before the activity gets the
		// result.
		nuevaCuenta.desconectar();
		nuevaCuentaActivity.terminarSincronizacion(result);
	}
	
	@Override
	protected void onProgressUpdate(MensajeLog... values) {
		if(values.length > 0){
			nuevaCuentaActivity.mostrarSincronizacion(values[0]);
			BDSingleton.getInstance().insertarMensaje(values[0]);
		}
    }

}
