/*
 * Turns a workout file into five Polar protobuf messages, returned together in `MensajesAEnviar`.
 * The public entry point loads per-point lists through inherited helpers and builds one-second
 * timestamps when the file had none. It then passes the notes, distance and time-zone offset to
 * the private builder. The builder computes summary figures first and then fits one cubic spline
 * per series over `tiemposMilis`; it resamples every spline at one-second steps to fill the route
 * and sample messages. Order matters: `generarTiemposMilis` must run before any `generarSpline`
 * call, and `generarSpline` empties the list it reads. For that reason the min, max, mean and
 * start values are all taken before the splines are built.
 */
package com.valtaria.trackers.conversores;

import com.valtaria.proto.Structures;
import com.valtaria.proto.Types;
import com.valtaria.proto.polar_data.ExerciseBase;
import com.valtaria.proto.polar_data.ExerciseRoute;
import com.valtaria.proto.polar_data.ExerciseSamples;
import com.valtaria.proto.polar_data.ExerciseStats;
import com.valtaria.proto.polar_data.TrainingSession;
import com.valtaria.trackers.commons.Actividad;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import org.apache.commons.math.analysis.interpolation.SplineInterpolator;
import org.apache.commons.math.analysis.polynomials.PolynomialSplineFunction;

public class TcxAPolar extends TcxAOtroGenerico {

	/**
	 * X-axis values, in epoch milliseconds, shared by every spline; `generarTiemposMilis` fills it
	 * from `tiempos`.
	 */
	private double[] tiemposMilis;

	/**
	 * Holder for the built messages. `trainingSession` and `exerciseBase` are always set.
	 * `routeSamples`, `exerciseStatistics` and `exerciseSamples` stay null when the data for them
	 * is missing.
	 */
	public static class MensajesAEnviar{
		public TrainingSession.PbTrainingSession trainingSession;
		public ExerciseBase.PbExerciseBase exerciseBase;
		public ExerciseRoute.PbExerciseRouteSamples routeSamples;
		public ExerciseStats.PbExerciseStatistics exerciseStatistics;
		public ExerciseSamples.PbExerciseSamples exerciseSamples;
	}
	
        public MensajesAEnviar generarArchivoPolar(File archivo, Actividad actividad, String tipoDeporte) throws Exception {
		
                generarArrays(archivo);
                if (tiempos != null && !tiempos.isEmpty()) fechaInicio = tiempos.get(0);
                generarTiempos();
                calcularVelocidades();
                calcularDesniveles();
                anadirPausas(60);
                
                // `getOffset` returns milliseconds, so dividing by 60000 gives minutes. For
                // example, UTC+2 gives 7200000 / 60000 = 120.
                int offset = TimeZone.getDefault().getOffset(this.fechaInicio.getTimeInMillis())/60000;

		String notas = "";
		Double distancia = null;
		// With a null `actividad` the notes stay empty and the distance stays null, so the totals
		// computed from the file are used. The " - " separator is added only when both title and
		// description are non-null: "Ruta" and "Subida" give "Ruta - Subida", while a title alone
		// gives "Ruta".
		if (actividad!=null) {
			String titulo = actividad.getTitulo()==null?"":actividad.getTitulo();
			titulo += actividad.getTitulo()!=null && actividad.getDescripcion()!=null?" - ":""; 
			titulo += actividad.getDescripcion()!=null?actividad.getDescripcion():"";
			notas = titulo;
			distancia = actividad.getDistancia();
		}

		return generarArchivoPolar(tipoDeporte, notas, distancia, offset);

	}

	/**
	 * Runs only when the file had coordinates but no timestamps. Each timestamp added is a copy of
	 * `fechaInicio`, which is then moved forward one second, so the entries are one second apart.
	 * `duracionTotal` is the first-to-last span in seconds.
	 */
	private void generarTiempos() {
		if (!tiempos.isEmpty() || latitudes.isEmpty()) return;
		for (int i=1 ; i<latitudes.size() ; i++) {
			Calendar c = (Calendar) fechaInicio.clone();
			fechaInicio.add(Calendar.SECOND,1);
			tiempos.add(c);
		}
		this.duracionTotal = (tiempos.get(tiempos.size()-1).getTimeInMillis() - tiempos.get(0).getTimeInMillis())/1000.00;
	}


	private MensajesAEnviar generarArchivoPolar(String tipoDeporte, String notas, Double distancia, int timeZoneOffset) throws Exception {

		MensajesAEnviar resultado = new MensajesAEnviar();
		
		// A distance from the activity replaces the computed total only when it is positive.
		if (distancia != null && distancia > 0) this.distanciaTotal = distancia;
		if (tiempos != null && !tiempos.isEmpty()) fechaInicio = tiempos.get(0);
		
		double maxVelocidad =0;
		double meanVelocidad = 0;
		// Multiplying by 3.6 converts m/s to km/h, so 5 m/s becomes 18 km/h.
		if (!velocidades.isEmpty()) {
			maxVelocidad = Collections.max(velocidades);
			meanVelocidad = calculateAverage(velocidades);
			maxVelocidad =maxVelocidad*3.6;
			meanVelocidad = meanVelocidad*3.6;
		}
		double maxCadencia = 0;
		double meanCadencia = 0;
		if (!cadencias.isEmpty()) {
			maxCadencia = Collections.max(cadencias);
			meanCadencia = calculateAverage(cadencias);
		}
		double minCorazon = 0;
		double maxCorazon = 0;
		double meanCorazon = 0;
		if (!corazones.isEmpty()) {
			minCorazon = Collections.min(corazones);
			maxCorazon = Collections.max(corazones);
			meanCorazon = calculateAverage(corazones);
		}
		double maxPotencia = 0;
		double meanPotencia = 0;
		if (!potencias.isEmpty()) {
			maxPotencia = Collections.max(potencias);
			meanPotencia = calculateAverage(potencias);
		}
		double minAltitud = 0;
		double maxAltitud = 0;
		double meanAltitud = 0;
		if (!elevaciones.isEmpty()) {
			minAltitud = Collections.min(elevaciones);
			maxAltitud = Collections.max(elevaciones);
			meanAltitud = calculateAverage(elevaciones);
		}


		// Start coordinates are read here because the `generarSpline` calls below clear the source
		// lists.
		Double latitudInicio = latitudes.isEmpty() ? null : latitudes.get(0);
		Double longitudInicio = longitudes.isEmpty() ? null : longitudes.get(0);
		// Must come before the `generarSpline` calls, which use `tiemposMilis` as their x-values.
		generarTiemposMilis();
		PolynomialSplineFunction latSpline = generarSpline(latitudes);
		PolynomialSplineFunction lonSpline = generarSpline(longitudes);
		PolynomialSplineFunction altSpline = generarSpline(elevaciones);
		PolynomialSplineFunction distSpline = generarSpline(distancias);
		PolynomialSplineFunction velSpline = generarSpline(velocidades);
		PolynomialSplineFunction cadSpline = generarSpline(cadencias);
		PolynomialSplineFunction hrSpline = generarSpline(corazones);
		PolynomialSplineFunction powSpline = generarSpline(potencias);

		//TRAINING SESSION
		fechaInicio.setTimeZone(TimeZone.getDefault());
		// The calendar is switched to the default zone just before this line so that its fields
		// read as local time. One is added to the month because `Calendar.MONTH` counts from zero.
		Types.PbDate day = Types.PbDate.newBuilder().setDay(fechaInicio.get(Calendar.DAY_OF_MONTH)).setMonth(fechaInicio.get(Calendar.MONTH)+1).setYear(fechaInicio.get(Calendar.YEAR)).build();
		Types.PbTime time = Types.PbTime.newBuilder().setHour(fechaInicio.get(Calendar.HOUR_OF_DAY)).setMinute(fechaInicio.get(Calendar.MINUTE)).setSeconds(fechaInicio.get(Calendar.SECOND)).setMillis(fechaInicio.get(Calendar.MILLISECOND)).build();
		Types.PbLocalDateTime start = Types.PbLocalDateTime.newBuilder().setDate(day).setTime(time).setOBSOLETETrusted(true).setTimeZoneOffset(timeZoneOffset).build();
		// Splits the rounded seconds into h/m/s. For example, 3725.4 s rounds to 3725, giving 1 h,
		// (3725 − 3600) / 60 = 2 min and 3725 % 60 = 5 s.
		int hours = (int) (Math.round(duracionTotal)/3600);
		int minutes = (int) (( Math.round(duracionTotal) -(hours*3600) )/60);
		int seconds = (int) (( Math.round(duracionTotal) % 60 ));
		Types.PbDuration duration = Types.PbDuration.newBuilder().setHours(hours).setMinutes(minutes).setSeconds(seconds).setMillis(0).build();
		// `tipoDeporte` must be a numeric string; otherwise `parseLong` throws
		// `NumberFormatException`, which propagates to the caller.
		Structures.PbSportIdentifier sport = Structures.PbSportIdentifier.newBuilder().setValue(Long.parseLong(tipoDeporte)).build();
		TrainingSession.PbTrainingSession.Builder trainingSession =
		TrainingSession.PbTrainingSession.newBuilder().setStart(start).setExerciseCount(1).setModelName("Polar Beat").setDuration(duration).setCalories((int) Math.round(caloriasTotal)).setDistance((float) distanciaTotal);
		if (!notas.isEmpty()) {
			Structures.PbMultiLineText nota = Structures.PbMultiLineText.newBuilder().setText(notas).build();
			trainingSession.setNote(nota);
		}
		resultado.trainingSession=trainingSession.build();

		//EXERCISE BASE
		ExerciseBase.PbExerciseBase.Builder exerciseBase = ExerciseBase.PbExerciseBase.newBuilder().setStart(start).setDuration(duration).setSport(sport).setDistance((float) distanciaTotal).setCalories((int) Math.round(caloriasTotal));
		if (latitudInicio != null) exerciseBase.setLatitude(latitudInicio);
		if (longitudInicio != null) exerciseBase.setLongitude(longitudInicio);
		// Ascent and descent are written only when an elevation spline exists, meaning more than
		// two timestamps and a non-empty elevation list.
		if (altSpline != null) {
			exerciseBase.setAscent((float) ascenso);
			exerciseBase.setDescent((float) descenso);
		}
		resultado.exerciseBase=exerciseBase.build();

		//EXERCISE ROUTE
		if (latSpline != null && lonSpline != null) {
			ExerciseRoute.PbExerciseRouteSamples.Builder routeSamples = ExerciseRoute.PbExerciseRouteSamples.newBuilder();
			int elapsedTime = 0;
			// Samples from the first to the last timestamp inclusive, in 1000 ms steps, and
			// records the elapsed milliseconds alongside each point. A 3 s span gives four points,
			// at 0, 1000, 2000 and 3000.
			for (long i=tiempos.get(0).getTimeInMillis() ; i<=tiempos.get(tiempos.size()-1).getTimeInMillis() ; i+=1000 ) {
				double longitud = lonSpline.value(i);
				double latitud = latSpline.value(i);
				routeSamples.addDuration(elapsedTime);
				routeSamples.addLatitude(latitud);
				routeSamples.addLongitude(longitud);
				if (altSpline!=null) {
					double altitud = altSpline.value(i);
					routeSamples.addGpsAltitude((int)Math.round(altitud));
				}
				elapsedTime+=1000;
			}
			resultado.routeSamples=routeSamples.build();
		}

		//EXERCISE STATISTICS
		ExerciseStats.PbExerciseStatistics.Builder statistics = ExerciseStats.PbExerciseStatistics.newBuilder();
		// The statistics message is attached only if at least one block below adds a section.
		boolean anadirStats = false;
		if (velSpline != null) {
			anadirStats = true;
			ExerciseStats.PbSpeedStatistics.Builder speed = ExerciseStats.PbSpeedStatistics.newBuilder();
			// The maximum is capped at 350 km/h and the average is floored at 0. The other blocks
			// follow the same pattern with their own caps.
			speed.setMaximum(maxVelocidad>350?350:(float)maxVelocidad).setAverage(meanVelocidad<0?0:(float)meanVelocidad);
			statistics.setSpeed(speed.build());
		}
		if (cadSpline != null) {
			anadirStats = true;
			ExerciseStats.PbCadenceStatistics.Builder cadence = ExerciseStats.PbCadenceStatistics.newBuilder();
			cadence.setMaximum(maxCadencia>199?199:(int) Math.round(maxCadencia)).setAverage(meanCadencia<0?0:(int) Math.round(meanCadencia));
			statistics.setCadence(cadence.build());
		}
		if (hrSpline != null) {
			anadirStats = true;
			ExerciseStats.PbHeartRateStatistics.Builder heartRate = ExerciseStats.PbHeartRateStatistics.newBuilder();
			heartRate.setMinimum(minCorazon<0?0:(int) Math.round(minCorazon)).setMaximum(maxCorazon>210?210:(int) Math.round(maxCorazon)).setAverage(meanCorazon<0?0:(int) Math.round(meanCorazon));
			statistics.setHeartRate(heartRate.build());
		}
		if (powSpline != null) {
			anadirStats = true;
			ExerciseStats.PbPowerStatistics.Builder power = ExerciseStats.PbPowerStatistics.newBuilder();
			power.setMaximum(maxPotencia>2000?2000:(int) Math.round(maxPotencia)).setAverage(meanPotencia<0?0:(int) Math.round(meanPotencia));
			statistics.setPower(power.build());
		}
		if (altSpline != null) {
			anadirStats = true;
			ExerciseStats.PbAltitudeStatistics.Builder altitude = ExerciseStats.PbAltitudeStatistics.newBuilder();
			altitude.setMinimum(minAltitud<0?0:(float) minAltitud).setMaximum(maxAltitud>9999?9999:(float) maxAltitud).setAverage(meanAltitud<0?0:(float) meanAltitud);
			statistics.setAltitude(altitude.build());
		}
		// Fallback for when there are no per-sample heart rates: it uses the file-level average
		// and maximum, and no minimum is set.
		if (mediaCorazonTotal>0 && hrSpline == null) {
			anadirStats = true;
			ExerciseStats.PbHeartRateStatistics.Builder heartRate = ExerciseStats.PbHeartRateStatistics.newBuilder();
			heartRate.setMaximum(maximaCorazonTotal>210?210:(int) Math.round(maximaCorazonTotal)).setAverage(mediaCorazonTotal<0?0:(int) Math.round(mediaCorazonTotal));
			statistics.setHeartRate(heartRate.build());
		}
		// Without a speed spline, both maximum and average are the overall pace. For example,
		// 10000 m in 3600 s gives (10000 / 3600) × 3.6 = 10 km/h for both.
		if (distanciaTotal>0 && duracionTotal>0 && velSpline == null) {
			anadirStats = true;
			double velocidadMaxima = (distanciaTotal/duracionTotal)*3.6;
			double velocidadMedia = (distanciaTotal/duracionTotal)*3.6;
			ExerciseStats.PbSpeedStatistics.Builder speed = ExerciseStats.PbSpeedStatistics.newBuilder();
			speed.setMaximum(!(velocidadMaxima>350)?(float) velocidadMaxima:350).setAverage(!(velocidadMedia<0)?(float) velocidadMedia:0);
			statistics.setSpeed(speed.build());
		}
		if(anadirStats) resultado.exerciseStatistics=statistics.build();

		//EXERCISE SAMPLES
		if (tiempos.size()>2) {
			// The one-second interval matches the 1000 ms step used by every sampling loop below.
			Types.PbDuration recordingInterval = Types.PbDuration.newBuilder().setHours(0).setMinutes(0).setSeconds(1).setMillis(0).build();
			ExerciseSamples.PbExerciseSamples.Builder exerciseSamples = ExerciseSamples.PbExerciseSamples.newBuilder().setRecordingInterval(recordingInterval);
			if (velSpline != null) {
				for (long i=tiempos.get(0).getTimeInMillis(); i<=tiempos.get(tiempos.size()-1).getTimeInMillis(); i+=1000) {
					double velocity = velSpline.value(i)*3.6;
					if (velocity<0) velocity=0;
					if (velocity>200) velocity=200;
					exerciseSamples.addSpeedSamples((float) velocity);
				}
			}
			if (distSpline != null) {
				// Keeps the distance series from decreasing: a value below the last one is
				// replaced by the last one. For example, 100, 99.8, 101 are written as 100, 100,
				// 101. The starting value of -1 lets the first non-negative value through
				// unchanged.
				double ultimo = -1;
				for (long i=tiempos.get(0).getTimeInMillis(); i<=tiempos.get(tiempos.size()-1).getTimeInMillis(); i+=1000) {
					double distance = distSpline.value(i);
					if (!(distance < ultimo)) ultimo = distance;
					exerciseSamples.addDistanceSamples((float) ultimo);
				}
			}
			if (altSpline != null) {
				for (long i=tiempos.get(0).getTimeInMillis(); i<=tiempos.get(tiempos.size()-1).getTimeInMillis(); i+=1000) {
					double altitude = altSpline.value(i);
					exerciseSamples.addAltitudeSamples((float) altitude);
				}
			}
			if (cadSpline != null) {
				for (long i=tiempos.get(0).getTimeInMillis(); i<=tiempos.get(tiempos.size()-1).getTimeInMillis(); i+=1000) {
					double cadence = cadSpline.value(i);
					if (cadence<0) cadence=0;
					if (cadence>199) cadence=199;
					exerciseSamples.addCadenceSamples((int) Math.round(cadence));
				}
			}
			if (hrSpline != null) {
				for (long i=tiempos.get(0).getTimeInMillis(); i<=tiempos.get(tiempos.size()-1).getTimeInMillis(); i+=1000) {
					double heartRate = hrSpline.value(i);
					if (heartRate<0) heartRate=0;
					if (heartRate>210) heartRate=210;
					exerciseSamples.addHeartRateSamples((int) Math.round(heartRate));
				}
			}
			if (powSpline != null) {
				for (long i=tiempos.get(0).getTimeInMillis(); i<=tiempos.get(tiempos.size()-1).getTimeInMillis(); i+=1000) {
					// The spline value is halved before being clamped to 0..2000 and stored as the
					// right-pedal reading.
					double power = powSpline.value(i)/2;
					if (power<0) power=0;
					if (power>2000) power=2000;
					exerciseSamples.addRightPedalPowerSamples(ExerciseSamples.PbPowerMeasurements.newBuilder().setCurrentPower((int) Math.round(power)).build());
				}
			}
			resultado.exerciseSamples=exerciseSamples.build();
		}

		return resultado;
	}
	
	/**
	 * Copies the calendar instants into a primitive array, because `SplineInterpolator` takes
	 * `double[]`.
	 */
	private void generarTiemposMilis() {
		final int tamano = tiempos.size();
		tiemposMilis = new double[tamano];
		for (int i=0 ; i<tamano ; i++) {
			tiemposMilis[i] = tiempos.get(i).getTimeInMillis();
		}
	}

	/**
	 * Returns null when there are two or fewer timestamps or no data; commons-math
	 * `SplineInterpolator` needs at least three points with strictly increasing x-values. `datos`
	 * must hold at least as many entries as `tiempos`, or `get` throws. The list is cleared after
	 * copying, so every caller must read its values beforehand.
	 */
	private PolynomialSplineFunction generarSpline(ArrayList<Double> datos) {
		if (tiempos.size()<=2) return null;
		if (datos.isEmpty()) return null;
		
		final int tamano = tiempos.size();
		final double[] datosPrimitivos = new double[tamano];
		for (int i=0 ; i<tamano ; i++) {
			datosPrimitivos[i] = datos.get(i);
		}

		datos.clear();
		datos.trimToSize();

		System.gc();

		final SplineInterpolator interpolador = new SplineInterpolator();
		return interpolador.interpolate(tiemposMilis,datosPrimitivos);
	}

}
