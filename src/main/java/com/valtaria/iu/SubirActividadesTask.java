/*
 * Uploads data to a tracker account on a background thread: it logs in, saves a weight if one was
 * given, uploads each activity whose type the account accepts, then logs out, sending each step to
 * the fragment as a text line. Login, the weight and each activity get at most three attempts when
 * an exception is thrown, while an error set on the account ends that step at once. Progress calls
 * that pass a second value mark the line as an error. When the task ends or is cancelled, the
 * account is disconnected and the fragment's post-import handler is told which case occurred.
 */
package com.valtaria.iu;

import android.os.AsyncTask;

import com.valtaria.R;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.IUUtils;

import java.util.ArrayList;

public class SubirActividadesTask extends AsyncTask<Void, String, Boolean>{
	
	private final Tracker cuenta;
	
	private final ArrayList<Actividad> actividades;
	
	private final Peso peso;
	
	private final ExportImportFragment fragment;
	
	SubirActividadesTask(ExportImportFragment exportImportFragment, Tracker cuenta, ArrayList<Actividad> actividades, Peso peso) {
		this.fragment = exportImportFragment;
		this.cuenta = cuenta;
		this.actividades = actividades;
		this.peso = peso;
		// init runs on the thread that creates the task, before doInBackground first uses the
		// account.
		cuenta.init();
	}
	
	@Override
	protected Boolean doInBackground(Void... params) {
		
		int intentos = 1;
		boolean exito = false;
		
		this.fragment.setTaskEnEjecucion(this);
		
		// Clears any earlier error so the check after iniciarSesion reflects only this login.
		this.cuenta.setError(null);
		
		do {
			if (this.isCancelled()) {
				return false;
			}
			try {
				// On attempt 1 only the connecting text is shown; after an exception intentos is
				// 2, so the attempt suffix is appended.
				this.publishProgress(IUUtils.getString(R.string.estableciendo_conexion, this.cuenta.getNombreTracker()) + (intentos > 1 ? IUUtils.getString(R.string.intento, intentos) : ""));
				this.cuenta.iniciarSesion();
				if (this.cuenta.getError() != null) {
					this.publishProgress(IUUtils.getString(this.cuenta.getError().getMensajeErrorExportImport(), this.cuenta), "error");
					return false;
				}
				this.publishProgress(IUUtils.getString(R.string.conexion_establecida));
				exito = true;
			} catch (Exception e) {
				this.cuenta.escribirExcepciones(e);
				// Exceptions on attempts 1 and 2 loop again, and the third raises intentos to 4
				// and gives up. A failed login returns false, which skips the weight, the
				// activities and the logout.
				if (++intentos > 3) {
					this.publishProgress(IUUtils.getString(R.string.error_conexion, this.cuenta.getNombreTracker()), "error");
					return false;
				}
			}
		} while (!exito);
		
		if (this.peso != null) {
			this.cuenta.setError(null);
			
			intentos = 1;
			exito = false;
			do {
				if (this.isCancelled()) {
					return false;
				}
				try {
					this.publishProgress(IUUtils.getString(R.string.guardando_peso) + (intentos > 1 ? IUUtils.getString(R.string.intento, intentos) : ""));
					this.cuenta.guardarPeso(this.peso);
					if (this.cuenta.getError() != null) {
						this.publishProgress(IUUtils.getString(this.cuenta.getError().getMensajeErrorExportImport()), "error");
						// Unlike login, a weight failure only leaves this loop, and the activities
						// are still uploaded.
						break;
					}
					this.publishProgress(IUUtils.getString(R.string.peso_guardado));
					exito = true;
				} catch (Exception e) {
					this.cuenta.escribirExcepciones(e);
					if (++intentos > 3) {
						this.publishProgress(IUUtils.getString(R.string.error_guardando_peso), "error");
						break;
					}
				}
			} while (!exito);
		}
		
		if (!this.actividades.isEmpty()) {
			this.publishProgress(IUUtils.getString(R.string.importando_actividades, this.actividades.size()));
			
			// i indexes the list, and j is the 1-based number shown in the messages.
			for (int i = 0, j = 1; i < this.actividades.size(); i++, j++) {
				Actividad nuevaAct;
				Actividad actividad;
				
				this.cuenta.setError(null);
				
	            actividad = this.actividades.get(i);
	            
	            // An activity of an unsuitable type is reported and skipped with no upload
	            // attempt.
	            if (!this.cuenta.esTipoActividadAdecuada(actividad)) {
					this.publishProgress(IUUtils.obtenerMensajeTipoActividadInadecuada(this.cuenta, j, actividad));
	            	continue;
	            }
				
				intentos = 1;
				exito = false;
				do {
					if (this.isCancelled()) {
						return false;
					}
					try {
						this.publishProgress(IUUtils.getString(R.string.importando_actividad, j, actividad) + (intentos > 1 ? IUUtils.getString(R.string.intento, intentos) : ""));
						// Cancellation is checked again right before the upload call.
						if (!this.isCancelled()) {
							nuevaAct = this.cuenta.subirActividad(actividad);
							if (this.cuenta.getError() != null) {
								this.publishProgress(IUUtils.getString(this.cuenta.getError().getMensajeErrorExportImport(), j), "error");
								break;
							} else if (nuevaAct == null) {
								this.publishProgress(IUUtils.getString(R.string.error_importacion_actividad, j), "error");
								break;
							} else {
								// The object returned by subirActividad, not the input activity,
								// is added to the account's own list.
								this.cuenta.getActividades().add(nuevaAct);
								this.publishProgress(IUUtils.getString(R.string.actividad_importada, j));
							}
						} else {
							return false;
						}
						exito = true;
					} catch (Exception e) {
						this.cuenta.escribirExcepciones(e);
						if (++intentos > 3) {
							this.publishProgress(IUUtils.getString(R.string.error_importacion_actividad, j), "error");
							break;
						}
					}
				} while (!exito);
			}
		}
		
		// Logout runs even when the weight or some activities failed; after an error or exception
		// it still reports the session as closed, and the task returns true.
		this.cuenta.setError(null);
		try {
			this.publishProgress(IUUtils.getString(R.string.cerrando_sesion, this.cuenta.getNombreTracker()));
			this.cuenta.cerrarSesion();
			if (this.cuenta.getError() != null) {
				this.publishProgress(IUUtils.getString(this.cuenta.getError().getMensajeErrorExportImport(), this.cuenta), "error");
			}
			this.publishProgress(IUUtils.getString(R.string.sesion_cerrada));
			
		} catch (Exception e) {
			this.cuenta.escribirExcepciones(e);
			this.publishProgress(IUUtils.getString(R.string.sesion_cerrada));
		}
		
	    return true;
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		this.cuenta.desconectar();
		this.fragment.ejecutarPostImportacion(false);
	}
	
	@Override
	protected void onCancelled() {
		this.cuenta.desconectar();
		this.fragment.ejecutarPostImportacion(true);
	}
	
	@Override
	protected void onProgressUpdate(String... values) {
		// Only the presence of a second value matters: any such value shows the line as an error,
		// whatever its content.
		if (values.length > 1) {
			this.fragment.agregarLinea(values[0], true);
		} else {
			this.fragment.agregarLinea(values[0], false);
		}
	}
	
}
