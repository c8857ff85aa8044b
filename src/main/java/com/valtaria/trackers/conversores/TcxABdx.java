/*
 * Writes an activity as a GPX 1.1 document with custom extension blocks. The writer reads
 * inherited lists and totals, not the TCX file itself, so generarBdx runs generarArrays,
 * calcularVelocidades and calcularDesniveles first. The output holds a metadata block and, when
 * enough coordinates exist, a route of the first and last position plus the full track. It then
 * adds a per-point sensor log and one lap and one summary that carry the same totals. Sport codes
 * come from a reverse lookup table, with fixed codes used when no entry matches.
 */
package com.valtaria.trackers.conversores;

import android.util.Xml;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.deportes.DeportesBryton;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import org.xmlpull.v1.XmlSerializer;

public class TcxABdx extends TcxAOtroGenerico  {
	
	/**
	 * Returns the first entry of the sport's row in DeportesBryton.deportesInverso, keyed by
	 * actividad.getDeporte(). It returns "1" when there is no activity or no row.
	 */
	private static String getActtype(Actividad actividad) {
		if(actividad == null)
			return "1";
		String[] datosDeporte = DeportesBryton.deportesInverso.get(actividad.getDeporte());
		if(datosDeporte == null)
			return "1";
		return datosDeporte[0];
	}

	/**
	 * Same lookup as getActtype, but returns the row's second entry and falls back to "0". Both
	 * methods therefore need every row to hold at least two entries.
	 */
	private static String getSubtype(Actividad actividad) {
		if(actividad == null)
			return "0";
		String[] datosDeporte = DeportesBryton.deportesInverso.get(actividad.getDeporte());
		if(datosDeporte == null)
			return "0";
		return datosDeporte[1];
	}

	/**
	 * The steps run in a fixed order: the arrays are built from tcxFile, then speeds and climbs
	 * are derived, and only then is bdxFile overwritten. If an earlier step throws, the output
	 * file is not touched.
	 */
	public void generarBdx(File tcxFile, File bdxFile, Actividad actividad) throws Exception {
		generarArrays(tcxFile);
		calcularVelocidades();
		calcularDesniveles();
		generarArchivoBdx(bdxFile, actividad);
	}

	private void generarArchivoBdx(File bdxFile, Actividad actividad) throws Exception  {
        // Timestamps are written in UTC to whole seconds with a literal Z. The English locale
        // keeps the digits ASCII whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // This end time is used when there are too few timestamps. It is the start plus the
        // duration truncated to whole seconds; for example, 3600.7 adds 3600 s. Cloning leaves
        // fechaInicio unchanged.
        Calendar endTime = (Calendar) fechaInicio.clone();
        endTime.add(Calendar.SECOND, (int) duracionTotal);
		// A positive distance on the activity replaces the computed total in the inherited field.
		// Every distance and average speed written below then uses it.
		if(actividad != null && actividad.getDistancia() > 0)
			distanciaTotal =actividad.getDistancia();
		XmlSerializer serializer = Xml.newSerializer();
		FileWriter writer = new FileWriter(bdxFile, false);
		serializer.setOutput(writer);
		
		// Inicio generación fichero
		serializer.startDocument("UTF-8", false);
		serializer.startTag("", "gpx");
		serializer.attribute("", "creator", "bryton");
		serializer.attribute("", "version", "2.2.0.3");
		serializer.attribute("", "xmlns", "http://www.topografix.com/GPX/1/1");

		//METADATA
		serializer.startTag("", "metadata");
		if(actividad != null && actividad.getTitulo()  != null && !actividad.getTitulo() .trim().isEmpty()) {
			serializer.startTag("", "name");
			serializer.text(actividad.getTitulo());
			serializer.endTag("", "name");
		}
		if(actividad != null && actividad.getDescripcion() != null && !actividad.getDescripcion().trim().isEmpty()) {
			serializer.startTag("", "desc");
			serializer.text(actividad.getDescripcion());
			serializer.endTag("", "desc");
		}
		serializer.startTag("", "time");
		serializer.text(sdf.format(fechaInicio.getTime()));
		serializer.endTag("", "time");

		// EXTENSIONS - deportes bryton
		serializer.startTag("", "extensions");

		serializer.startTag("", "sys");
		serializer.attribute("", "version", "device bb");
		serializer.text("Cardio");
		serializer.endTag("", "sys");

		serializer.startTag("", "sharetype");
		serializer.text("2");
		serializer.endTag("", "sharetype");

		serializer.startTag("", "acttype");
		serializer.attribute("", "subtype", getSubtype(actividad));
		serializer.text(getActtype(actividad));
		serializer.endTag("", "acttype");

		serializer.startTag("", "trvTime");
		// The cast applies before the division and both operands are integers, so the minutes are
		// truncated: 3599.9 s becomes 3599 / 60 = 59.
		serializer.text(""+(int) duracionTotal/60);
		serializer.endTag("", "trvTime");

		serializer.startTag("", "trvDist");
		serializer.text(""+(int)distanciaTotal);
		serializer.endTag("", "trvDist");

		// Lists with two or fewer entries are treated as absent throughout. In that case
		// fechaInicio and the computed endTime stand in for the first and last sample times.
		if(tiempos.size() > 2) {
			serializer.startTag("", "stime");
			serializer.text(sdf.format(tiempos.get(0).getTime()));
			serializer.endTag("", "stime");
		
			serializer.startTag("", "etime");
			serializer.text(sdf.format(tiempos.get(tiempos.size()-1).getTime()));
			serializer.endTag("", "etime");
		} else {
			serializer.startTag("", "stime");
			serializer.text(sdf.format(fechaInicio.getTime()));
			serializer.endTag("", "stime");
		
			serializer.startTag("", "etime");
			serializer.text(sdf.format(endTime.getTime()));
			serializer.endTag("", "etime");
		}
		serializer.endTag("", "extensions");

		serializer.endTag("", "metadata");

		//ROUTE
		if(longitudes.size() > 2) {
            serializer.startTag("", "rte");

			serializer.startTag("", "number");
			serializer.text("2");
			serializer.endTag("", "number");

			serializer.startTag("", "rtept");
			serializer.attribute("", "lat",""+ String.valueOf(latitudes.get(0)));
			serializer.attribute("", "lon",""+  String.valueOf(longitudes.get(0)));
			serializer.startTag("", "type");
			serializer.text("1");
			serializer.endTag("", "type");
			serializer.endTag("", "rtept");

			serializer.startTag("", "rtept");
			serializer.attribute("", "lat",""+  String.valueOf(latitudes.get(latitudes.size()-1)));
			serializer.attribute("", "lon",""+  String.valueOf(longitudes.get(longitudes.size()-1)));
			serializer.startTag("", "type");
			serializer.text("2");
			serializer.endTag("", "type");
			serializer.endTag("", "rtept");

			serializer.endTag("", "rte");
		
			//TRACK
			serializer.startTag("", "trk");
			serializer.startTag("", "trkseg");
			for(int i = 0; i < tiempos.size(); i++) {
				serializer.startTag("", "trkpt");
				serializer.attribute("", "lat",""+ String.valueOf(latitudes.get(i)));
				serializer.attribute("", "lon",""+ String.valueOf(longitudes.get(i)));
		        if(elevaciones.size() > 2) {					
			        serializer.startTag("", "ele");
					serializer.text("" + String.valueOf(elevaciones.get(i)));
					serializer.endTag("", "ele");
				}
			    serializer.startTag("", "time");
				serializer.text(sdf.format(tiempos.get(i).getTime()));
				serializer.endTag("", "time");
				serializer.endTag("", "trkpt");
			}
			serializer.endTag("", "trkseg");
			serializer.endTag("", "trk");
		}
		  	
		serializer.startTag("", "extensions");

		//SSRLOG
		if(tiempos.size() > 2) {			
			serializer.startTag("", "ssrlog");
			serializer.startTag("", "logseg");
			for(int i = 0; i < tiempos.size(); i++) {
				serializer.startTag("", "logpt");		
				serializer.attribute("", "time", sdf.format(tiempos.get(i).getTime()));
				// Unlike the totals, per-point values are written whenever their list is
				// non-empty. Each such list is indexed alongside tiempos and so must be at least
				// as long. Speeds are scaled by 3.6 into km/h; for example, 2.5 becomes 9.00.
				if(!velocidades.isEmpty()){
					serializer.startTag("", "spd");
					serializer.text(String.format(Locale.ENGLISH, "%.2f",(velocidades.get(i))*3.6));//km/h
					serializer.endTag("", "spd");
				}
				if(!corazones.isEmpty()) {
					serializer.startTag("", "hrm");
					serializer.text(""+Math.round(corazones.get(i)));
					serializer.endTag("", "hrm");
				}
				if(!cadencias.isEmpty()) {
					serializer.startTag("", "cad");
					serializer.text(""+Math.round(cadencias.get(i)));
					serializer.endTag("", "cad");
				}
				if(!potencias.isEmpty()) {
					serializer.startTag("", "pwr");
					serializer.text(""+Math.round(potencias.get(i)));
					serializer.endTag("", "pwr");
				}
				serializer.endTag("", "logpt");
			}
			serializer.endTag("", "logseg");
			serializer.endTag("", "ssrlog");
		}
		
		serializer.startTag("", "laps");
		//LAPS
		serializer.startTag("", "lap");
		serializer.attribute("", "order", ""+"1");
		serializer.attribute("", "type", "0");
		serializer.attribute("", "start", sdf.format(fechaInicio.getTime()));
		if(tiempos.size() > 2) {
			serializer.attribute("", "end",  sdf.format(tiempos.get(tiempos.size()-1).getTime()));
		} else {
			serializer.attribute("", "end",  sdf.format(endTime.getTime()));
		}
		serializer.startTag("", "distance");
		serializer.text(""+Math.round(distanciaTotal));
		serializer.endTag("", "distance");
		serializer.startTag("", "rtime");
		// The moving time from the activity is preferred. Otherwise the total duration is used,
		// rounded to the nearest whole number.
		serializer.text(( (actividad!=null && actividad.getTiempoEnMovimiento()!=null)? actividad.getTiempoEnMovimiento().intValue() : Math.round(duracionTotal))+ "");
		serializer.endTag("", "rtime");
		serializer.startTag("", "calorie");
		serializer.text(""+Math.round(caloriasTotal));
		serializer.endTag("", "calorie");
		serializer.startTag("", "altloss");
		serializer.text(""+Math.round(descenso));
		serializer.endTag("", "altloss");
		serializer.startTag("", "altgain");
		serializer.text(""+Math.round(ascenso));
		serializer.endTag("", "altgain");
		serializer.startTag("", "speed");
		// With two or fewer speed samples, the maximum falls back to the average speed: distance
		// over duration in km/h. For example, 10,000 over 3,000 gives 12.00.
		if(velocidades.size() > 2) {
			serializer.attribute("", "max", String.format(Locale.ENGLISH, "%.2f",Collections.max(velocidades)*3.6));
		} else {
			serializer.attribute("", "max", String.format(Locale.ENGLISH, "%.2f",distanciaTotal/duracionTotal*3.6));			
		}
		serializer.attribute("", "avg", String.format(Locale.ENGLISH, "%.2f",distanciaTotal/duracionTotal*3.6));
		serializer.endTag("", "speed");
		
		// The heart-rate, cadence and power summaries each need more than two samples. The average
		// comes from the inherited calculateAverage, and both the maximum and the average are
		// rounded.
		if(corazones.size() > 2) {
			serializer.startTag("", "hrm");
			serializer.attribute("", "max", Math.round(Collections.max(corazones))+ "");
			serializer.attribute("", "avg", ""+Math.round(calculateAverage(corazones)));
			serializer.endTag("", "hrm");
		}
		
		if(cadencias.size() > 2) {
			serializer.startTag("", "cad");
			serializer.attribute("", "max", Math.round(Collections.max(cadencias))+ "");
			serializer.attribute("", "avg", ""+Math.round(calculateAverage(cadencias)));
			serializer.endTag("", "cad");
		}
		
		if(potencias.size() > 2) {
			serializer.startTag("", "pwr");
			serializer.attribute("", "max", Math.round(Collections.max(potencias))+ "");
			serializer.attribute("", "avg", ""+Math.round(calculateAverage(potencias)));
			serializer.endTag("", "pwr");
		}
		

		serializer.startTag("", "acttype");
		serializer.attribute("", "subtype",getSubtype(actividad));
		serializer.text(getActtype(actividad));
		serializer.endTag("", "acttype");
		
		serializer.endTag("", "lap");

		//SUMMARY
		serializer.startTag("", "summary");
		
		// The summary repeats the lap's totals with the same fallbacks but without an order
		// attribute. The two blocks have to be changed together to stay consistent.
		serializer.attribute("", "type", "0");
		serializer.attribute("", "start", sdf.format(fechaInicio.getTime()));
		if(tiempos.size() > 2) {
			serializer.attribute("", "end", sdf.format(tiempos.get(tiempos.size()-1).getTime()));
		} else {
			serializer.attribute("", "end",  sdf.format(endTime.getTime()));
		}
		
		serializer.startTag("", "rtime");
		serializer.text(((actividad!=null && actividad.getTiempoEnMovimiento()!=null)? actividad.getTiempoEnMovimiento().intValue() : Math.round(duracionTotal))+ "");
		serializer.endTag("", "rtime");
		
		serializer.startTag("", "distance");
		serializer.text("" + Math.round(distanciaTotal));
		serializer.endTag("", "distance");
		
		serializer.startTag("", "calorie");
		serializer.text(""+Math.round(caloriasTotal));
		serializer.endTag("", "calorie");
		
		serializer.startTag("", "altloss");
		serializer.text(""+Math.round(descenso));
		serializer.endTag("", "altloss");
		
		serializer.startTag("", "altgain");
		serializer.text(""+Math.round(ascenso));
		serializer.endTag("", "altgain");
		
		serializer.startTag("", "speed");
		if(velocidades.size() > 2) {
			serializer.attribute("", "max", String.format(Locale.ENGLISH, "%.2f",Collections.max(velocidades)*3.6));
		} else {
			serializer.attribute("", "max", String.format(Locale.ENGLISH, "%.2f",distanciaTotal/duracionTotal*3.6));			
		}
		serializer.attribute("", "avg", String.format(Locale.ENGLISH, "%.2f",distanciaTotal/duracionTotal*3.6));
		serializer.endTag("", "speed");
		
		if(corazones.size() > 2) {
			serializer.startTag("", "hrm");
			serializer.attribute("", "max",Math.round(Collections.max(corazones))+ "");
			serializer.attribute("", "avg",Math.round(calculateAverage(corazones))+ "");
			serializer.endTag("", "hrm");
		}
		
		if(cadencias.size() > 2) {
			serializer.startTag("", "cad");
			serializer.attribute("", "max", Math.round(Collections.max(cadencias))+ "");
			serializer.attribute("", "avg", Math.round(calculateAverage(cadencias))+ "");
			serializer.endTag("", "cad");
		}
		
		if(potencias.size() > 2) {
			serializer.startTag("", "pwr");
			serializer.attribute("", "max", Math.round(Collections.max(potencias))+ "");
			serializer.attribute("", "avg", Math.round(calculateAverage(potencias))+ "");
			serializer.endTag("", "pwr");
		}
		
		serializer.startTag("", "acttype");
		serializer.attribute("", "subtype", getSubtype(actividad));
		serializer.text(getActtype(actividad));
		serializer.endTag("", "acttype");
		
		serializer.endTag("", "summary");

		serializer.endTag("", "laps");

		serializer.endTag("", "extensions");
		
		serializer.endTag("", "gpx");

		serializer.endDocument();

        writer.close();
	}

}
