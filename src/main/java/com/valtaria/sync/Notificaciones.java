/*
 * Builds, shows and clears the app's sync and export notifications. Each kind has its own channel
 * and a fixed id (sync 1, export 2), so posting a new state of one kind replaces the previous
 * notification of that kind. The states INICIO, FINAL and DETENIDO pick the text, the icon,
 * whether the notification is ongoing and which button it carries. mostrarNotificacion creates the
 * channels before posting, and the nested receiver removes one notification when its dismiss
 * button is tapped.
 */
package com.valtaria.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.valtaria.R;
import com.valtaria.preferences.Preferencias;
import com.valtaria.utils.TiendaUtils;

public class Notificaciones {
	public static final int INICIO = 1;
	public static final int FINAL = 2;
	public static final int DETENIDO = 3;
	public static final int ID_NOTIFICATION_SYNC = 1;
	public static final int ID_NOTIFICATION_EXPORT = 2;
	public static final String SYNC_CHANNEL_ID = "sync";
	public static final String SYNC_CHANNEL_EXPORT = "export";

	/**
	 * Registers the channels and returns the manager, or null when the service is unavailable. The
	 * sync channel exists only in the paid version, while the export channel is always created.
	 * Creating a channel again with the same id does not add a second one.
	 */
	public static NotificationManager crearNotificationManager(Context contexto) {
		NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager != null) {
			if (TiendaUtils.isPaidVersion()) {
				NotificationChannel canal = new NotificationChannel(SYNC_CHANNEL_ID, contexto.getString(R.string.sincronizar_cuentas), NotificationManager.IMPORTANCE_DEFAULT);
				notificationManager.createNotificationChannel(canal);
			}
			NotificationChannel canal = new NotificationChannel(SYNC_CHANNEL_EXPORT, contexto.getString(R.string.exportar_importar), NotificationManager.IMPORTANCE_DEFAULT);
			notificationManager.createNotificationChannel(canal);
		}
		return notificationManager;
	}

	private static PendingIntent crearPendingIntent(Context contexto, int idNotificacion) {
		PendingIntent pendingIntent = null;
		// Reopens the app through its launcher entry. The notification id is the request code, and
		// FLAG_CANCEL_CURRENT replaces the previous intent with that code. Returns null when the
		// package has no launch intent.
		Intent mainIntent = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
		if (mainIntent != null) {
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			pendingIntent = PendingIntent.getActivity(contexto, idNotificacion, mainIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		}
		return pendingIntent;
	}

	private static String getTitulo(Context contexto, boolean esSincronizar) {
		String titulo;
		if (esSincronizar) {
			titulo = contexto.getString(R.string.sincronizar_cuentas);
		}
		else {
			titulo = contexto.getString(R.string.exportar_importar);
		}
		return titulo;
	}

	private static String getMensaje(Context contexto, boolean esSincronizar, final int estado) {
		String mensaje;
		// For sync, any state other than INICIO or FINAL, such as DETENIDO, shows the stopped
		// message. For export, every state other than INICIO shows the finished message.
		if (esSincronizar) {
			if (estado == INICIO) {
				mensaje = contexto.getString(R.string.mensaje_notificacion_sync);
			}
			else if (estado == FINAL) {
				mensaje = contexto.getString(R.string.mensaje_notificacion_sync_terminada);
			}
			else {
				mensaje = contexto.getString(R.string.sincronizacion_parada);
			}
		}
		else {
			if (estado == INICIO) {
				mensaje = contexto.getString(R.string.mensaje_notificacion_export);
			}
			else {
				mensaje = contexto.getString(R.string.mensaje_notificacion_export_terminada);
			}
		}
		return mensaje;
	}

	/**
	 * The notification id comes from esSincronizar.
	 */
	public static Notification generarNotificacion(Context contexto, boolean esSincronizar, final int estado) {
		NotificationCompat.Builder notificationBuilder = null;
		Notification notificacion = null;
		PendingIntent intentAbrir = null;
		PendingIntent intentParar = null;
		int idNotification;
		if (esSincronizar) {
			idNotification = ID_NOTIFICATION_SYNC;
		}
		else {
			idNotification = ID_NOTIFICATION_EXPORT;
		}
		// Example: esSincronizar true with FINAL gives the sync channel, id 1, the plain icon, an
		// auto-cancelling notification and no button.
		String channel = esSincronizar ? SYNC_CHANNEL_ID : SYNC_CHANNEL_EXPORT;
		String titulo = getTitulo(contexto, esSincronizar);
		String mensaje = getMensaje(contexto, esSincronizar, estado);
		intentAbrir = crearPendingIntent(contexto, idNotification);
		PendingIntent intentDescartar = CancelNotification.getDismissIntent(contexto, idNotification);
		Intent intentStop = new Intent(contexto, ForegroundServiceSync.class);
		intentStop.setAction(ForegroundServiceSync.ACTION_STOP_SERVICE);
		// The stop intent uses request code 0 and no cancel flag, so an existing matching intent
		// is reused.
		intentParar = PendingIntent.getService(contexto, 0, intentStop, PendingIntent.FLAG_IMMUTABLE);
		// An in-progress notification is ongoing and not auto-cancelled. Every other state is the
		// reverse, so it goes away when tapped.
		notificationBuilder = new NotificationCompat.Builder(contexto, channel)
				.setDefaults(Notification.DEFAULT_ALL)
				.setSmallIcon(estado == INICIO ? R.drawable.ic_notification_sync : R.drawable.ic_notification)
				.setContentTitle(titulo)
				.setContentText(mensaje)
				.setOngoing(estado == Notificaciones.INICIO)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(mensaje))
				.setContentIntent(intentAbrir)
				.setAutoCancel(estado != Notificaciones.INICIO);
		// Only in-progress notifications get a button. Export gets dismiss, which is handled by
		// CancelNotification. Sync gets stop, which sends ACTION_STOP_SERVICE to
		// ForegroundServiceSync.
		if (estado == INICIO && !esSincronizar) {
			notificationBuilder.addAction(0, contexto.getString(R.string.descartar), intentDescartar);
		}
		if (estado == INICIO && esSincronizar) {
			notificationBuilder.addAction(0, contexto.getString(R.string.detener_sincronizacion), intentParar);
		}
		notificacion = notificationBuilder.build();
		return notificacion;
	}

	public static void mostrarNotificacion(Context contexto, boolean esSincronizar, final int estado) {
		// Nothing is posted when the user has turned notifications off.
		if (new Preferencias(contexto).getNotificacionesActivadas(contexto)) {
			int idNotification;
			if (esSincronizar) {
				idNotification = ID_NOTIFICATION_SYNC;
			}
			else {
				idNotification = ID_NOTIFICATION_EXPORT;
			}
			Notification notificacion = generarNotificacion(contexto, esSincronizar, estado);
			// Getting the manager through crearNotificationManager makes sure the channel exists
			// before notify.
			NotificationManager notificationManager = crearNotificationManager(contexto);
			notificationManager.notify(idNotification, notificacion);
		}
	}

	public static void ocultarNotificaciones(Context contexto) {
		NotificationManager notificationManager = (NotificationManager) contexto.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager != null) {
			// Removes every notification this app has posted, of both kinds.
			notificationManager.cancelAll();
		}
	}

	public static class CancelNotification extends BroadcastReceiver {
		public static final String NOTIFICATION_ID = "NOTIFICATION_ID";

		@Override
		public void onReceive(Context context, Intent intent) {
			// Falls back to the sync id when the intent carries no id extra.
			int notificationId = intent.getIntExtra(NOTIFICATION_ID, ID_NOTIFICATION_SYNC);
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			if (notificationManager != null) {
				notificationManager.cancel(notificationId);
			}
		}

		public static PendingIntent getDismissIntent(Context context, int notificationId) {
			Intent broadcastIntent = new Intent(context, CancelNotification.class);
			broadcastIntent.putExtra(CancelNotification.NOTIFICATION_ID, notificationId);
			// The notification id is the request code, so building one kind's dismiss intent
			// cancels only the earlier one of that kind.
			return PendingIntent.getBroadcast(context, notificationId, broadcastIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		}
	}
}
