/*
 * Turns a workout file and its `Actividad` metadata into a Runkeeper `ActivityFull` object. The
 * public method loads the inherited per-point lists and speeds, then the private builder fills in
 * metadata, totals, the time zone, and a path and heart-rate series when there are more than two
 * points. It also adds two control events and debug counts. `actividad` must be non-null, because
 * the builder dereferences it.
 */
package com.valtaria.trackers.conversores;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.models.ModelsRunkeeper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;

public class TcxARunkeeper extends TcxAOtroGenerico {

	public ModelsRunkeeper.ActivityFull generarArchivoRunkeeper(File archivo, Actividad actividad, String activityType, String share, String shareMap) throws Exception {
	
		generarArrays(archivo);
		calcularVelocidades();

		return generarArchivoRunkeeper(activityType, actividad, share, shareMap);

	}

	private ModelsRunkeeper.ActivityFull generarArchivoRunkeeper(String activityType, Actividad actividad, String share, String shareMap) {

		// `distanciaAntes` holds the previous cumulative distance so that each path point can
		// carry its increment.
		double distanciaAntes = 0;
		Double delta = 0.00;
		// Values from the activity override the file's values: the distance when it is positive,
		// and the duration only when the file gave none.
		if (actividad.getDistancia() > 0) this.distanciaTotal = actividad.getDistancia();
		if (this.duracionTotal <=0) this.duracionTotal = actividad.getDuracion();
		String titulo = actividad.getTitulo() != null && !actividad.getTitulo().isEmpty()?actividad.getTitulo():null;
		String notas = actividad.getDescripcion() != null && ! actividad.getDescripcion().isEmpty()?actividad.getDescripcion():null;
		Integer tiempoEnMovimiento = actividad.getTiempoEnMovimiento();
		
		ModelsRunkeeper.ActivityFull data = new ModelsRunkeeper.ActivityFull();
		data.tripUuid = UUID.randomUUID().toString();
		data.startTimeMs = this.fechaInicio.getTimeInMillis();
		data.activityType = activityType;
		data.nickname=titulo;
		data.notes=notas;
		// A route counts as recorded only with more than two latitude points; otherwise the
		// activity is flagged as manual and `hasPoints` is "0".
		data.isManual = !(this.latitudes.size()>2);
		// A private activity forces both share settings to "0", whatever the caller passed.
		data.share = actividad.isPrivada()?"0":share;
		data.shareMap = actividad.isPrivada()?"0":shareMap;
		data.hasPoints = this.latitudes.size()>2?"1":"0";
		
		data.activityStats = new ModelsRunkeeper.ActivityStats();
		data.activityStats.calories = this.caloriasTotal;
		data.activityStats.distance = this.distanciaTotal;
		// Moving time from the activity, in seconds, is preferred over the total duration; both
		// are converted to milliseconds, so 1800 s becomes 1800000.
		data.activityStats.elapsedTimeMs = tiempoEnMovimiento != null?tiempoEnMovimiento*1000:Math.round(this.duracionTotal)*1000;
		if (this.mediaCorazonTotal>0) data.activityStats.averageHeartrate = this.mediaCorazonTotal;

		// The offset is expressed in whole hours, and integer division truncates: UTC+5:30 gives
		// 19800000 ms, which becomes 5.
		data.utcOffset = TimeZone.getDefault().getOffset(this.fechaInicio.getTimeInMillis())/1000/60/60;
		
		if (this.tiempos.size()>2 && this.latitudes.size()>2) {
			data.path = new ArrayList<>();
			// Each entry holds: milliseconds since start, a point code (0 for the first, 5 for the
			// last, 6 for the rest), latitude, longitude, elevation or 0, the fixed value 9.9, and
			// the distance increment or 0. `latitudes` and `longitudes` must be at least as long
			// as `tiempos`.
			for (int i=0 ; i<this.tiempos.size() ; i++) {
				List<Number> list = new ArrayList<>();
				list.add(this.tiempos.get(i).getTimeInMillis()-this.fechaInicio.getTimeInMillis());
				if (i==0) {
					list.add(0);
				} else if (i==this.tiempos.size()-1) {
					list.add(5);
				} else {
					list.add(6);
				}
				list.add(this.latitudes.get(i));
				list.add(this.longitudes.get(i));
				if (this.elevaciones.size()>2)
					list.add(this.elevaciones.get(i));
				else
					list.add(delta);
				list.add(9.9);
				if (this.distancias.size()>2) {
					// The distance increment is the difference from the previous cumulative value;
					// cumulative distances of 120 and then 150 give 30.
					list.add(this.distancias.get(i)-distanciaAntes);
					distanciaAntes=this.distancias.get(i);
				} else {
					list.add(delta);
				}
				data.path.add(list);
			}
			if (this.corazones.size()>2) {
				data.heartRate = new ArrayList<>();
				for (int i=0 ; i<this.tiempos.size() ; i++) {
					ModelsRunkeeper.HR hr = new ModelsRunkeeper.HR();
					hr.t = this.tiempos.get(i).getTimeInMillis()-this.fechaInicio.getTimeInMillis();
					hr.hr = this.corazones.get(i);
					data.heartRate.add(hr);
				}
			}
		}

		// Two control events share the trip UUID: code 0 at time 0 and code 3 at the rounded
		// duration in milliseconds.
		data.controlEvents = new ArrayList<>();
		ModelsRunkeeper.ControlEvent evento1 = new ModelsRunkeeper.ControlEvent();
		evento1.e = 0;
		evento1.a = false;
		evento1.t = 0L;
		evento1.tripUuid = data.tripUuid;
		data.controlEvents.add(evento1);
		ModelsRunkeeper.ControlEvent evento2 = new ModelsRunkeeper.ControlEvent();
		evento2.e = 3;
		evento2.a = false;
		evento2.t = Math.round(this.duracionTotal)*1000;
		evento2.tripUuid = data.tripUuid;
		data.controlEvents.add(evento2);

		data.debugInfo = new ModelsRunkeeper.DebugInfo();
		// Both debug counts use the latitude count.
		data.debugInfo.dbPointCount = this.latitudes.size();
		data.debugInfo.tripPointCount = this.latitudes.size();

		return data;

	}

}
