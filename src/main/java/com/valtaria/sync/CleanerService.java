/*
 * Service whose only real work happens on task removal: when the app's task is removed while it
 * runs, it hides all app notifications, cancels scheduled syncs if a sync is in progress, and
 * stops itself.
 */
package com.valtaria.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class CleanerService extends Service {
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.d(CleanerService.class.getSimpleName(), "Service Started");
		// Not sticky, so the system does not restart it after killing it.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d(CleanerService.class.getSimpleName(), "Service Destroyed");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onTaskRemoved(Intent rootIntent) {
		Log.e(CleanerService.class.getSimpleName(), "END");
		Notificaciones.ocultarNotificaciones(this);
		if (SincronizacionBean.isSincronizando()) {
			SincronizacionScheduler.cancelarSincronizaciones(this);
		}
		this.stopSelf();
	}
}
