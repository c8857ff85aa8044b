/*
 * WorkManager worker behind both manual and periodic syncs. With notifications on, it hands the
 * sync to ForegroundServiceSync and returns at once; otherwise it runs the sync itself on the
 * worker's thread.
 */
package com.valtaria.sync;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valtaria.preferences.Preferencias;

public class SincronizacionWorker extends Worker {
	private final SincronizacionBean sincronizacionBean;
	private final Preferencias preferencias;
	private final Context context;

	public SincronizacionWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
		super(context, workerParameters);
		this.sincronizacionBean = SincronizacionBean.getInstance(context);
		this.preferencias = new Preferencias(context);
		this.context = context;
	}

	@NonNull
	@Override
	public Result doWork() {
		Log.d(SincronizacionWorker.class.getName(), "Empieza sincronizaci\u00f3n por Worker");
		if (preferencias.getNotificacionesActivadas(context)) {
			Intent intentService = new Intent(getApplicationContext(), ForegroundServiceSync.class);
			ContextCompat.startForegroundService(getApplicationContext(), intentService);
		}
		else {
			sincronizacionBean.sincronizar();
		}
		// Success is returned in both branches without looking at the outcome of the sync.
		return Result.success();
	}

	@Override
	public void onStopped() {
		super.onStopped();
		// Only when notifications are on does stopping the work also tear the shared bean down.
		if (preferencias.getNotificacionesActivadas(context)) {
			sincronizacionBean.onDestroy();
		}
	}
}
