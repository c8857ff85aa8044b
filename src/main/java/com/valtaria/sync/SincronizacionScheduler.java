/*
 * Schedules syncs with WorkManager as two unique works: a one-time manual run and a periodic
 * automatic run built from the user's preferences. Every method does nothing unless the paid
 * version is running.
 */
package com.valtaria.sync;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.valtaria.preferences.Preferencias;
import com.valtaria.utils.TiendaUtils;

import java.util.concurrent.TimeUnit;

public class SincronizacionScheduler {
	private final static String AUTOMATIC_SYNC_WORK_NAME = "sync";
	private final static String MANUAL_SYNC_WORK_NAME = "manualSync";

	public static void sincronizacionManual(Context contexto) {
		if (TiendaUtils.isPaidVersion()) {
			Constraints constraints = new Constraints.Builder()
					.setRequiredNetworkType(NetworkType.CONNECTED)
					.build();
			OneTimeWorkRequest trabajoSincronizar = new OneTimeWorkRequest.Builder(SincronizacionWorker.class)
					.setConstraints(constraints)
					.build();
			// REPLACE drops a manual run that is still waiting. The periodic work is then forced
			// to restart, so its next run comes one full interval later.
			WorkManager.getInstance(contexto).enqueueUniqueWork(MANUAL_SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, trabajoSincronizar);
			programarSincronizacion(contexto, true);
		}
	}

	public static void cancelarSincronizacionManual(Context contexto) {
		if (TiendaUtils.isPaidVersion()) {
			WorkManager.getInstance(contexto).cancelUniqueWork(MANUAL_SYNC_WORK_NAME);
		}
	}

	public static void cancelarSincronizaciones(Context contexto) {
		if (TiendaUtils.isPaidVersion()) {
			// Cancels every WorkManager job of the app, then puts the periodic work back when
			// automatic sync is on.
			WorkManager.getInstance(contexto).cancelAllWork();
			programarSincronizacion(contexto, true);
		}
	}

	public static void programarSincronizacion(Context contexto, boolean forzar) {
		if (TiendaUtils.isPaidVersion()) {
			Preferencias preferencias = new Preferencias(contexto);
			boolean activarSincronizacionAutomatica = preferencias.getSincronizacionAutomatica();
			int horasCadaSincronizacion = preferencias.getSincronizacionAutomaticaIntervalo();
			boolean usarRedMovil = preferencias.getSincronizacionAutomaticaRedMovil();
			if (activarSincronizacionAutomatica) {
				Constraints constraints = new Constraints.Builder()
						.setRequiredNetworkType(usarRedMovil ? NetworkType.CONNECTED : NetworkType.UNMETERED)
						.setRequiresBatteryNotLow(true)
						.build();
				// The interval and the initial delay are equal: with 6 hours, the first run comes
				// about 6 hours after scheduling and then every 6 hours. Allowing mobile data
				// accepts any connection; otherwise only unmetered networks count. A failed run is
				// retried with exponential backoff starting at 5 minutes.
				PeriodicWorkRequest trabajoSincronizar = new PeriodicWorkRequest.Builder(SincronizacionWorker.class, horasCadaSincronizacion, TimeUnit.HOURS)
						.setInitialDelay(horasCadaSincronizacion, TimeUnit.HOURS)
						.setConstraints(constraints)
						.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
						.build();
				// KEEP leaves an already scheduled periodic work untouched, while forzar replaces
				// it with the new settings and timing.
				WorkManager.getInstance(contexto).enqueueUniquePeriodicWork(AUTOMATIC_SYNC_WORK_NAME, forzar ? ExistingPeriodicWorkPolicy.REPLACE : ExistingPeriodicWorkPolicy.KEEP, trabajoSincronizar);
			}
			else {
				// Turning automatic sync off removes the periodic work.
				WorkManager.getInstance(contexto).cancelUniqueWork(AUTOMATIC_SYNC_WORK_NAME);
			}
		}
	}
}
