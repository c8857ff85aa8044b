/*
 * Foreground service that runs a sync through the shared SincronizacionBean. onCreate posts the
 * in-progress sync notification before any work starts. Each start request queues one sincronizar
 * call on a single worker thread. A start that carries ACTION_STOP_SERVICE, sent by the
 * notification's stop button, asks the bean to stop instead.
 */
package com.valtaria.sync;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.ServiceCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ForegroundServiceSync extends Service {
	public final static String ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE";
	private ExecutorService executorService;
	private SincronizacionBean sincronizacionBean;

	@Override
	public void onCreate() {
		super.onCreate();
		executorService = Executors.newSingleThreadExecutor();
		sincronizacionBean = SincronizacionBean.getInstance(this);
		Notificaciones.crearNotificationManager(this);
		// The data-sync foreground type is passed only on API 30 and later.
		ServiceCompat.startForeground(
				this,
				Notificaciones.ID_NOTIFICATION_SYNC,
				Notificaciones.generarNotificacion(this, true, Notificaciones.INICIO),
				Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC : 0);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && ACTION_STOP_SERVICE.equals(intent.getAction())) {
			sincronizacionBean.detenerSincronizacion();
			return START_NOT_STICKY;
		}
		// With a single thread, repeated starts run their syncs one after another, never in
		// parallel.
		executorService.execute(sincronizacionBean::sincronizar);
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		sincronizacionBean.onDestroy();
		executorService.shutdown();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onTimeout(int startId, int fgsType) {
		sincronizacionBean.detenerSincronizacion();
		stopSelf();
	}
}
