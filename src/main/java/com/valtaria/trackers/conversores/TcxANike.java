/*
 * Converts a TCX activity file into a single-activity JSON document. The public method parses the
 * TCX once through generarArrays, calcularVelocidades and calcularDesniveles into inherited
 * per-sample lists, takes title, notes, distance and moving time from an Actividad, and passes
 * them to the private writer. The writer streams one activity object with Jackson: start and end
 * times, tags, kilometer and mile split moments, and per-metric sample series. Split timestamps
 * come from a cubic spline that maps cumulative distance to time. Parsed state lives in inherited
 * fields and is computed only on the first call per instance.
 */
package com.valtaria.trackers.conversores;

import android.content.Context;
import android.provider.Settings;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.valtaria.trackers.commons.Actividad;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.math.analysis.interpolation.SplineInterpolator;
import org.apache.commons.math.analysis.polynomials.PolynomialSplineFunction;

/**
 * Extends TcxAOtroGenerico, whose fields (tiempos, distancias, latitudes, duracionTotal,
 * distanciaTotal and others) hold the parsed track that this class reads and, for duracionTotal
 * and distanciaTotal, overwrites.
 */
public class TcxANike extends TcxAOtroGenerico{
	
	/**
	 * Set after the first parse, so later calls on the same instance ignore their tcx argument and
	 * reuse the lists already filled.
	 */
	private boolean todoCalculado = false;
	
	/**
	 * Entry point: parses on the first call only, collects optional overrides from actividad, then
	 * delegates the writing; a null actividad leaves title and notes empty and both overrides
	 * null.
	 */
	public void generarArchivoNike(File tcx, File json, Actividad actividad, String id, int duracionPausas, Context context) throws Exception{
		Integer tiempoEnMovimiento = null;
		Double distancia = null;
		String titulo = "";
		String notas = "";
		
		if(!todoCalculado){
			generarArrays(tcx);
			calcularVelocidades();
			calcularDesniveles();
			todoCalculado = true;
		}
		
		if(actividad != null){
			if(actividad.getTitulo() != null){
				titulo = actividad.getTitulo();
			}	
			if(actividad.getDescripcion() != null){
				notas = actividad.getDescripcion();
			}
			//El tiempo en movimiento solo se usa en un dispositivo concreto
			String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// Moving time is taken only when the device identifier equals this fixed value;
			// elsewhere it stays null and the writer falls back to duracionTotal.
			if(android_id.equals("0123456789abcdef")){
				tiempoEnMovimiento = actividad.getTiempoEnMovimiento();
			}
			distancia = actividad.getDistancia();
		}
		
		generarArchivoNike(json, id, duracionPausas, titulo, notas, tiempoEnMovimiento, distancia);
	}
	
	/**
	 * Writes the JSON file; it needs the inherited lists to be index-aligned with tiempos, because
	 * every series looks up its timestamp by the same index.
	 */
	private void generarArchivoNike(File json, String id, int duracionPausas, String titulo, String notas, Integer tiempoEnMovimiento, Double distancia) throws Exception{

		Calendar fin;
		String startLocation;
		
		// Caps duracionTotal at the span between the first and last sample in whole seconds: a
		// span of 3600.4 s truncates to 3600, so a duracionTotal of 3700 becomes 3600.
		if(!tiempos.isEmpty() && duracionTotal > ((tiempos.get(tiempos.size()-1).getTimeInMillis() - tiempos.get(0).getTimeInMillis())/1000)){
			duracionTotal = (tiempos.get(tiempos.size()-1).getTimeInMillis() - tiempos.get(0).getTimeInMillis())/1000;
		}
		// Keeps moving time no larger than the capped total duration.
		if(tiempoEnMovimiento != null && tiempoEnMovimiento.intValue() > duracionTotal){
			tiempoEnMovimiento = (int)duracionTotal;
		}
		// A positive distance from the Actividad replaces the inherited distanciaTotal, which then
		// feeds the single-value distance and speed fallbacks.
		if(distancia!= null && distancia > 0){
			distanciaTotal = distancia; 
		}
		
		if(tiempos.size() > 2){
			// With more than two samples the end is the last sample time; otherwise it is the
			// start plus duracionTotal rounded to seconds. Cloning keeps fechaInicio and the
			// samples unchanged.
			fin = (Calendar)tiempos.get(tiempos.size()-1).clone();
		}else{
			fin = (Calendar)fechaInicio.clone();
			fin.add(Calendar.SECOND, (int)Math.round(duracionTotal));
		}
			
		//Crear el generador nike
		JsonFactory factory = new JsonFactory();                                               
		JsonGenerator generator = factory.createGenerator(json, JsonEncoding.UTF8);

		// Output is an array holding exactly one activity object.
		generator.writeStartArray();

		generator.writeStartObject();
		generator.writeNumberField("start_epoch_ms", fechaInicio.getTimeInMillis());
		generator.writeNumberField("end_epoch_ms", fin.getTimeInMillis());
		generator.writeStringField("app_id", "com.nike.sport.running.ios");
		
		generator.writeFieldName("tags");
		generator.writeStartObject();
		if(longitudes.size() > 2){
			// Formatted as "lat,lon" from the first sample, written only when there are more than
			// two longitudes.
			startLocation = String.valueOf(latitudes.get(0)) + "," + String.valueOf(longitudes.get(0));
			generator.writeStringField("com.nike.running.startlocation", startLocation);
		}
		if(!notas.isEmpty()){
			generator.writeStringField("note", notas);
		}
		if(!titulo.isEmpty()){
			generator.writeStringField("com.nike.name", titulo);
		}
		generator.writeEndObject();
		
		generator.writeFieldName("moments");
		generator.writeStartArray();

		PolynomialSplineFunction spline = generarSpline();
		
		if(spline != null){		
	
			//Marcas de kilometro
			for(int i=1000;i<=distancias.get(distancias.size()-1);i=i+1000){
				try{
					// Evaluated before writeStartObject so that a distance outside the spline's
					// knots throws before any partial object is written; the catch then skips that
					// mark.
					spline.value(i);
					generator.writeStartObject();
					generator.writeStringField("key", "split_km");
					generator.writeNumberField("value", i/1000);
					generator.writeNumberField("timestamp", Math.round(spline.value(i)));
					generator.writeStringField("appId", "com.nike.sport.running.ios");
					generator.writeStringField("source", "com.nike.running.ios.fullpower");
					generator.writeEndObject();
				}catch(Exception e){
					//No hemos llegado a este kilometro
				}
			}
			
			//Marcas de milla
			double metrosPorMilla = 1609.344;
			// Same scheme in miles of 1609.344 m: with 5230 m, miles 1 to 3 fit (3 miles is
			// 4828.03 m).
			for(int i=1;((double)i)*metrosPorMilla <= distancias.get(distancias.size()-1);i=i+1){
				try{
					spline.value(((double)i)*metrosPorMilla);
					generator.writeStartObject();
					generator.writeStringField("key", "split_mile");
					generator.writeNumberField("value", i);
					generator.writeNumberField("timestamp", Math.round(spline.value(((double)i)*metrosPorMilla)));
					generator.writeStringField("appId", "com.nike.sport.running.ios");
					generator.writeStringField("source", "com.nike.running.ios.fullpower");
					generator.writeEndObject();
				}catch(Exception e){
					//No hemos llegado a esta milla
				}
			}
		}

		generator.writeEndArray();

		// Prefers a positive moving time over duracionTotal, converts seconds to milliseconds and
		// subtracts duracionPausas unchanged; 1800 s with duracionPausas 60000 gives 1740000.
		if(tiempoEnMovimiento != null && tiempoEnMovimiento.intValue() > 0){
			generator.writeNumberField("active_duration_ms", tiempoEnMovimiento.intValue()*1000L - duracionPausas);
		}else{
			generator.writeNumberField("active_duration_ms", ((long)duracionTotal)*1000L - duracionPausas);
		}
		generator.writeStringField("type", "run");
		
		generator.writeStringField("id", id);
		generator.writeStringField("session", "false");
		generator.writeStringField("delete_indicator", "false");

		// Latitude, longitude and elevation appear only with more than two samples; distance and
		// speed are always written; heart rate and calories are conditional.
		generator.writeFieldName("metrics");
		generator.writeStartArray();

		//Latitud
		if(latitudes.size() > 2){
			generator.writeStartObject();
			generator.writeStringField("type", "latitude");
			generator.writeStringField("unit", "DD");
			generator.writeStringField("appId", "com.nike.sport.running.ios");
			generator.writeStringField("source","com.nike.running.ios.fullpower");
			generator.writeFieldName("values");
			generator.writeStartArray();
			for(int i=0;i<latitudes.size();i++){
				generator.writeStartObject();
				// Each sample is an instant, so start and end carry the same timestamp.
				generator.writeNumberField("start_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("end_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("value", latitudes.get(i));
				generator.writeEndObject();
			}
			generator.writeEndArray();
			generator.writeEndObject();
		}
		//Longitud
		if(longitudes.size() > 2){
			generator.writeStartObject();
			generator.writeStringField("type", "longitude");
			generator.writeStringField("unit", "DD");
			generator.writeStringField("appId", "com.nike.sport.running.ios");
			generator.writeStringField("source","com.nike.running.ios.fullpower");
			generator.writeFieldName("values");
			generator.writeStartArray();
			for(int i=0;i<longitudes.size();i++){
				generator.writeStartObject();
				generator.writeNumberField("start_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("end_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("value", longitudes.get(i));
				generator.writeEndObject();
			}
			generator.writeEndArray();
			generator.writeEndObject();
		}
		//Elevación
		if(elevaciones.size() > 2){
			generator.writeStartObject();
			generator.writeStringField("type", "elevation");
			generator.writeStringField("unit", "M");
			generator.writeStringField("appId", "com.nike.sport.running.ios");
			generator.writeStringField("source","com.nike.running.ios.fullpower");
			generator.writeFieldName("values");
			generator.writeStartArray();
			for(int i=0;i<elevaciones.size();i++){
				generator.writeStartObject();
				generator.writeNumberField("start_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("end_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("value", elevaciones.get(i));
				generator.writeEndObject();
			}
			generator.writeEndArray();
			generator.writeEndObject();
		}
		//Distancia
		generator.writeStartObject();
		generator.writeStringField("type", "distance");
		generator.writeStringField("unit", "KM");
		generator.writeStringField("appId", "com.nike.sport.running.ios");
		generator.writeStringField("source","com.nike.running.ios.fullpower");
		generator.writeFieldName("values");
		generator.writeStartArray();
		if(distancias.size() > 2){
			double anterior = 0;
			for(int i=0;i<distancias.size();i++){
				generator.writeStartObject();
				generator.writeNumberField("start_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("end_epoch_ms", tiempos.get(i).getTimeInMillis());
				// Converts cumulative meters into per-sample increments in km: 0, 500, 1200 m
				// become 0, 0.5 and 0.7; the first value is distancias[0]/1000.
				generator.writeNumberField("value", (distancias.get(i)-anterior)/1000);
				anterior = distancias.get(i);
				generator.writeEndObject();
			}
		}else{
			// Without enough samples a single entry spans the whole activity with the total
			// distance in km.
			generator.writeStartObject();
			generator.writeNumberField("start_epoch_ms", fechaInicio.getTimeInMillis());
			generator.writeNumberField("end_epoch_ms", fin.getTimeInMillis());
			generator.writeNumberField("value", distanciaTotal/1000);
			generator.writeEndObject();
		}
		generator.writeEndArray();
		generator.writeEndObject();
		//Velocidad
		generator.writeStartObject();
		generator.writeStringField("type", "speed");
		generator.writeStringField("unit", "KMH");
		generator.writeStringField("appId", "com.nike.sport.running.ios");
		generator.writeStringField("source","com.nike.running.ios.fullpower");
		generator.writeFieldName("values");
		generator.writeStartArray();
		if(velocidades.size() > 2){
			for(int i=0;i<velocidades.size();i++){
				generator.writeStartObject();
				generator.writeNumberField("start_epoch_ms", tiempos.get(i).getTimeInMillis());
				generator.writeNumberField("end_epoch_ms", tiempos.get(i).getTimeInMillis());
				// Multiplying by 3.6 turns m/s into km/h, e.g. 2.5 m/s becomes 9 km/h.
				generator.writeNumberField("value", velocidades.get(i)*3.6);
				generator.writeEndObject();
			}
		}else{
			generator.writeStartObject();
			generator.writeNumberField("start_epoch_ms", fechaInicio.getTimeInMillis());
			generator.writeNumberField("end_epoch_ms", fin.getTimeInMillis());
			if(tiempoEnMovimiento != null && tiempoEnMovimiento.intValue() > 0){
				// Average speed over moving time when available, else over duracionTotal: 5000 m
				// in 1500 s gives 12 km/h.
				generator.writeNumberField("value", (distanciaTotal/tiempoEnMovimiento.intValue())*3.6);
			}else{
				generator.writeNumberField("value", (distanciaTotal/duracionTotal)*3.6);
			}			
			generator.writeEndObject();
		}
		generator.writeEndArray();
		generator.writeEndObject();
		//BPM o Heart Rate
		if(corazones.size() > 2 || mediaCorazonTotal > 0){
			generator.writeStartObject();
			generator.writeStringField("type", "heart_rate");
			generator.writeStringField("unit", "BPM");
			generator.writeStringField("appId", "com.nike.sport.running.ios");
			generator.writeStringField("source","com.nike.running.ios.fullpower");
			generator.writeFieldName("values");
			generator.writeStartArray();
			if(corazones.size() > 2){
				for(int i=0;i<corazones.size();i++){
					generator.writeStartObject();
					generator.writeNumberField("start_epoch_ms", tiempos.get(i).getTimeInMillis());
					generator.writeNumberField("end_epoch_ms", tiempos.get(i).getTimeInMillis());
					generator.writeNumberField("value", Math.round(corazones.get(i)));
					generator.writeEndObject();
				}
			}else{
				generator.writeStartObject();
				generator.writeNumberField("start_epoch_ms", fechaInicio.getTimeInMillis());
				generator.writeNumberField("end_epoch_ms", fin.getTimeInMillis());
				generator.writeNumberField("value", Math.round(mediaCorazonTotal));
				generator.writeEndObject();
			}
			generator.writeEndArray();
			generator.writeEndObject();
		}
		//Calorias
		if(caloriasTotal > 0){
			generator.writeStartObject();
			generator.writeStringField("type", "calories");
			generator.writeStringField("unit", "KCAL");
			generator.writeStringField("appId", "com.nike.sport.running.ios");
			generator.writeStringField("source","com.nike.running.ios.fullpower");
			generator.writeFieldName("values");
			generator.writeStartArray();
			generator.writeStartObject();
			generator.writeNumberField("start_epoch_ms", fechaInicio.getTimeInMillis());
			generator.writeNumberField("end_epoch_ms", fin.getTimeInMillis());
			generator.writeNumberField("value", caloriasTotal);
			generator.writeEndObject();
			generator.writeEndArray();
			generator.writeEndObject();
		}
		// Closes the metrics array, then the activity object and the outer array, in the reverse
		// order they were opened.
		generator.writeEndArray();

		generator.writeEndObject();
		generator.writeEndArray();
		generator.close();
	}
	
	/**
	 * Builds a distance-to-time spline for the split marks, or returns null when fewer than three
	 * usable points exist. The local lists shadow the inherited fields, so the inherited ones are
	 * reached through this.
	 */
	private PolynomialSplineFunction generarSpline(){
		double[] valoresTiempo;
		double[] valoresDistancia;
		List<Calendar> tiempos = new ArrayList<Calendar>();
		List<Double> distancias = new ArrayList<Double>();
		
		if(this.tiempos.size() <= 2){
			return null;
		}
		
		if(this.distancias.size() <= 2){
			return null;
		}
		
		// Keeps the first sample, then only samples whose distance exceeds the last kept one,
		// giving the strictly increasing abscissas the interpolator requires: distances 0, 10, 10,
		// 8, 25 keep 0, 10 and 25 with their times.
		tiempos.add(this.tiempos.get(0));
		distancias.add(this.distancias.get(0));
		for(int i=1;i<this.distancias.size();i++){
			if(this.distancias.get(i) > distancias.get(distancias.size()-1)){
				tiempos.add(this.tiempos.get(i));
				distancias.add(this.distancias.get(i));
				//Si por alguna razón hay distancia que disminuye no se debería añadir esta al array
			}
		}
		
		// The interpolator needs at least three points, so a track whose distance barely advances
		// yields no spline and no split moments.
		if(distancias.size() <= 2){
			return null;
		}
		
		valoresTiempo = new double[distancias.size()];
		for(int i=0;i<valoresTiempo.length;i++){
			valoresTiempo[i] = tiempos.get(i).getTimeInMillis();
		}
		
		valoresDistancia = new double[distancias.size()];
		for (int i=0;i<valoresDistancia.length;i++){
			valoresDistancia[i] = distancias.get(i);
		}
		
		SplineInterpolator interpolator = new SplineInterpolator();
		// Knots run distance (x) against epoch milliseconds (y), so value(d) returns the moment
		// distance d was reached; a d outside the first and last kept distance throws, which the
		// callers catch.
		return interpolator.interpolate(valoresDistancia, valoresTiempo);
	}
	
}
