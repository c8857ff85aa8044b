/*
 * Fills two caller-supplied lists of name/value pairs from an activity file: postParams gets
 * per-point series encoded as semicolon-separated text, and datosActividad gets summary figures.
 * The public method runs the inherited parsing and derivation steps, takes moving time and
 * distance from an optional Actividad, and passes them to the private overload. That overload
 * walks the inherited per-point lists once, builds each series in its own StringBuilder, and sends
 * several series as differences from the previous point. The pace extremes and pace sum gathered
 * in the loop feed the summary list. Both lists are appended to, never cleared.
 */
package com.valtaria.trackers.conversores;

import com.valtaria.trackers.commons.Actividad;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class TcxAXiaomi extends TcxAOtroGenerico {
	
	
	/**
	 * actividadConPromedios may be null. In that case run_time falls back to the rounded
	 * duracionTotal, and the inherited distanciaTotal is kept.
	 */
	public void generarActividadXiaomi (File archivoTcx, List<NameValuePair> postParams, List<NameValuePair> datosActividad, Actividad actividadConPromedios,String type,String userId) throws Exception {

		generarArrays(archivoTcx);
		calcularVelocidades ();
		calcularDesniveles();
		
		Integer duracionEnMovimiento=null;
		Double distancia=null;
		
		if (actividadConPromedios!=null) {
		
			duracionEnMovimiento=actividadConPromedios.getTiempoEnMovimiento();
			distancia=actividadConPromedios.getDistancia();
		
		}
		
		generarActividadXiaomi (postParams,datosActividad,type,duracionEnMovimiento,distancia,userId);
		
	}
	private void generarActividadXiaomi (List<NameValuePair> postParams, List<NameValuePair> datosActividad,String type,Integer duracionEnMovimiento,Double distancia,String userId) throws Exception {
		
		
		// Only a positive distance replaces the inherited total, so null or 0 keeps
		// distanciaTotal. The replacement changes the object's field, and later reads of that
		// field see the new value.
		if (distancia!=null && distancia>0) {
			
			this.distanciaTotal=distancia;
			
		}
		
		StringBuilder time = new StringBuilder ();
		StringBuilder flag = new StringBuilder ();
		StringBuilder longitudeLatitude = new StringBuilder ();
		StringBuilder accuracy = new StringBuilder ();
		StringBuilder altitude = new StringBuilder ();
		StringBuilder pace = new StringBuilder ();
		StringBuilder heartRate = new StringBuilder ();
		StringBuilder distance = new StringBuilder ();
		
		// Double.MIN_VALUE is the smallest positive double, not the most negative. Only positive
		// paces update the extremes, so if no pace is positive, max_pace is reported as 4.9E-324
		// and min_pace as 1.7976931348623157E308.
		double ritmoMaximo=Double.MIN_VALUE;
		double ritmoMinimo=Double.MAX_VALUE;
		double sumaRitmos=0;
		double numeroPuntosConVelocidad=0;
		
		
		// millisActual starts at fechaInicio, so each time entry is the number of seconds since
		// the previous point, and the first entry counts from the start. For example, a start of
		// 10:00:00 with points at 10:00:05 and 10:00:08 gives "5;3".
		long millisActual=fechaInicio.getTimeInMillis();
		if (tiempos.size()>2) {
			
			// coordenadas, pulsaciones y distancias se envían como diferencias con el punto anterior
			long latitudeAcumulado=0;
			long longitudeAcumulado=0;
			long heartRateAcumulado=0;
			double distanceAcumulado=0;
			
			for (int i=0;i<tiempos.size();i++) {

				long secondsActual=(tiempos.get(i).getTimeInMillis()-millisActual)/1000;
				millisActual=tiempos.get(i).getTimeInMillis();
				
				time.append(secondsActual);
				// A ";" follows every entry except the last. flag is 1 for each point and 2 for
				// the last, so three points give "1;1;2".
				if (i<tiempos.size()-1) {

					time.append(";");
					flag.append("1;");
					
				} else {
					
					flag.append("2");
					
				}

				if (latitudes.size()>2) {
					
					// Degrees are scaled by 10^8. The first point is taken relative to 0, so it is
					// absolute; after that each entry is a difference. For example, 40.4168 then
					// 40.4169 give 4041680000 then 10000. The accumulator holds the rounded
					// absolute value, so rounding errors do not build up.
					long latitudePunto= (Math.round(latitudes.get(i)*100000000))-latitudeAcumulado;
					long longitudePunto= (Math.round(longitudes.get(i)*100000000))-longitudeAcumulado;
					latitudeAcumulado=Math.round(latitudes.get(i)*100000000);
					longitudeAcumulado=Math.round(longitudes.get(i)*100000000);
			
					longitudeLatitude.append(latitudePunto+","+longitudePunto);
					// Each point gets a zero accuracy, and this same string is also sent as gait.
					accuracy.append("0");
					
					if (i<tiempos.size()-1) {
					
						longitudeLatitude.append(";");
						accuracy.append(";");
						
					}
					
				}
				
				if (elevaciones.size()>2) {
					
					// Altitudes are absolute rather than differences, scaled by 100: 652.37
					// becomes 65237.
					altitude.append(Math.round(elevaciones.get(i)*100));
					if (i<tiempos.size()-1) {
						
						altitude.append(";");
			
					}
					
				}
				
				if (velocidades.size()>2) {
					
					// Pace is 1/speed formatted to three decimals with the English locale, so the
					// decimal separator is always a dot. It is then parsed back, so the extremes
					// and the sum use the rounded value; a speed of 2.5 gives "0.400". A speed of
					// 0 gives pace 0, which skips the extremes but still counts toward the sum and
					// the count, lowering avg_pace.
					String ritmoActual=String.format(Locale.ENGLISH,"%.3f",velocidades.get(i)==0?0:1/velocidades.get(i));
					double r=Double.parseDouble(ritmoActual);
					if (r>0 && r<ritmoMinimo) {
						
						ritmoMinimo=r;
						
					}
					if (r>0 && r>ritmoMaximo) {
						
						ritmoMaximo=r;
						
					}
					sumaRitmos+=r;
					numeroPuntosConVelocidad++;
					pace.append(ritmoActual);
					if (i<tiempos.size()-1) {
						
						pace.append(";");
			
					}
					
				}
				
				if (corazones.size()>2) {

					// Each entry pairs the seconds since the previous point with the change in
					// rounded heart rate. For example, 120 then 123 at 5 s and 3 s give
					// "5,120;3,3".
					long heartRateActual=Math.round(corazones.get(i))-heartRateAcumulado;
					heartRateAcumulado=Math.round(corazones.get(i));
					
					heartRate.append(secondsActual+","+heartRateActual);
					if (i<tiempos.size()-1) {
						
						heartRate.append(";");
						
					} 
					
				}
				
				if (distancias.size()>2) {
					
					// The difference is rounded, but the accumulator keeps the unrounded distance,
					// so errors do not add up. For example, 10.4 then 20.9 give 10, then
					// round(10.5) = 11.
					long distanceActual=Math.round(distancias.get(i)-distanceAcumulado);
					distanceAcumulado=distancias.get(i);
					distance.append(secondsActual+","+distanceActual);
					
					if (i<tiempos.size()-1) {
						
						distance.append(";");
						
					} 
						
					
				}
				
			}
			
		}
		
		// With more than two points the end is the last point's time; otherwise it is the start
		// plus duracionTotal. The cast truncates duracionTotal before multiplying, so 125.7 adds
		// 125000 ms.
		long endTime=tiempos.size()>2?tiempos.get(tiempos.size()-1).getTimeInMillis():fechaInicio.getTimeInMillis()+(long) duracionTotal*1000;
		
		
		postParams.add(new BasicNameValuePair("accuracy", accuracy.toString()));
		postParams.add(new BasicNameValuePair("air_pressure_altitude",""));
		postParams.add(new BasicNameValuePair("altitude", altitude.toString()));
		postParams.add(new BasicNameValuePair("cv","47_3.0.4"));
		postParams.add(new BasicNameValuePair("distance", distance.toString()));
		postParams.add(new BasicNameValuePair("flag", flag.toString()));
		postParams.add(new BasicNameValuePair("gait", accuracy.toString()));
		postParams.add(new BasicNameValuePair("heart_rate", heartRate.toString()));
		postParams.add(new BasicNameValuePair("kilo_pace",""));
		postParams.add(new BasicNameValuePair("longitude_latitude",longitudeLatitude.toString()));
		postParams.add(new BasicNameValuePair("mile_pace",""));
		postParams.add(new BasicNameValuePair("pace", pace.toString()));
		postParams.add(new BasicNameValuePair("pause",""));
		postParams.add(new BasicNameValuePair("source","com.xiaomi.hm.health"));
		postParams.add(new BasicNameValuePair("time", time.toString()));
		postParams.add(new BasicNameValuePair("trackid",""+fechaInicio.getTimeInMillis()/1000));
		postParams.add(new BasicNameValuePair("userid",userId));
		postParams.add(new BasicNameValuePair("version","12"));
		
		
		datosActividad.add(new BasicNameValuePair("altitude_ascend",""+Math.round(ascenso)));
		datosActividad.add(new BasicNameValuePair("altitude_descend",""+Math.round(descenso)));
		datosActividad.add(new BasicNameValuePair("avg_cadence",""+(cadencias.size()>2?Math.round(calculateAverage(cadencias)):-1)));
		datosActividad.add(new BasicNameValuePair("avg_frequency","0"));
		datosActividad.add(new BasicNameValuePair("avg_heart_rate",""+(mediaCorazonTotal>0?Math.round(mediaCorazonTotal):-1)));
		// The average divides the pace sum by every point counted, including zero paces. It is -1
		// when there is no speed series.
		datosActividad.add(new BasicNameValuePair("avg_pace",""+(velocidades.size()>2?(sumaRitmos/numeroPuntosConVelocidad):-1)));
		datosActividad.add(new BasicNameValuePair("avg_stride_length","0"));
		datosActividad.add(new BasicNameValuePair("bind_device","0:MILI:8"));
		datosActividad.add(new BasicNameValuePair("calorie",""+Math.round(caloriasTotal)));
		datosActividad.add(new BasicNameValuePair("city",""));
		datosActividad.add(new BasicNameValuePair("climb_dis_ascend_time","-1")); 
		datosActividad.add(new BasicNameValuePair("climb_dis_descend","-1"));
		datosActividad.add(new BasicNameValuePair("climb_dis_descend_time","-1"));
		datosActividad.add(new BasicNameValuePair("cv","47_3.0.4"));
		datosActividad.add(new BasicNameValuePair("dis",""+Math.round(this.distanciaTotal)));
		datosActividad.add(new BasicNameValuePair("distance_ascend","-1"));
		datosActividad.add(new BasicNameValuePair("end_time",""+endTime/1000));
		datosActividad.add(new BasicNameValuePair("flight_ratio","0"));
		datosActividad.add(new BasicNameValuePair("forefoot_ratio","0"));
		datosActividad.add(new BasicNameValuePair("landing_time","0"));
		datosActividad.add(new BasicNameValuePair("location","eyw387b8jjvy"));
		// The size guard keeps Collections.max off an empty list, which would throw.
		datosActividad.add(new BasicNameValuePair("max_cadence",""+(cadencias.size()>2?Math.round(Collections.max(cadencias)):-1)));
		datosActividad.add(new BasicNameValuePair("max_pace",""+(velocidades.size()>2?(ritmoMaximo):-1)));
		datosActividad.add(new BasicNameValuePair("min_pace",""+(velocidades.size()>2?(ritmoMinimo):-1)));
		// run_time prefers the moving time from the Actividad and otherwise uses the rounded total
		// duration.
		datosActividad.add(new BasicNameValuePair("run_time",""+(duracionEnMovimiento!=null?duracionEnMovimiento:Math.round(duracionTotal))));
		datosActividad.add(new BasicNameValuePair("source","run.mifit.huami.com"));
		datosActividad.add(new BasicNameValuePair("total_step","0"));
		datosActividad.add(new BasicNameValuePair("trackid",""+fechaInicio.getTimeInMillis()/1000)); 
		datosActividad.add(new BasicNameValuePair("type",type)); 
		datosActividad.add(new BasicNameValuePair("userid",userId)); 
		datosActividad.add(new BasicNameValuePair("version","12"));
		
	}
	@Override
	protected double calculateAverage(ArrayList<Double> marks) {
		Double sum = 0.0;
		if(!marks.isEmpty()) {
			for (Double mark : marks) {
				sum += mark;
			}
			return sum.doubleValue() / marks.size();
		}
		return 0.0;
	}

}
