/*
 * Reads an input file into inherited per-point lists, derives further series from them, and writes
 * the result as a binary stream of little-endian records. The public generarArchivoTtbin runs the
 * inherited steps in a fixed order and then calls the private overload. That overload reads
 * inherited fields such as fechaInicio, tiempos, the position, speed, distance, heart-rate and
 * calorie lists, and the totals. It writes them through small helpers that emit every multi-byte
 * value low byte first: a header, two opening records, one group of records per time point, two
 * closing records and a summary.
 */
package com.valtaria.trackers.conversores;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.TimeZone;

public class TcxATtbin extends TcxAOtroGenerico{
	
	/**
	 * The order matters because the writer reads headings and calorias, so calcularHeadings and
	 * calcularCalorias must run before it, after speeds, elevation differences and the pauses have
	 * been added.
	 */
	public void generarArchivoTtbin (File archivoTcx, File archivoTtbin) throws Exception {

		generarArrays(archivoTcx);
		calcularVelocidades ();
		calcularDesniveles();

		anadirPausas(10);

		calcularHeadings();
		calcularCalorias();

		generarArchivoTtbin(archivoTtbin);

	}
	
	/**
	 * All multi-byte values go through the helpers below, so the file is little-endian even though
	 * DataOutputStream writes big-endian by default. Closing archivo at the end is what releases
	 * the file.
	 */
	private void generarArchivoTtbin (File archivoTtbin) throws Exception {
		
		FileOutputStream archivo = new FileOutputStream(archivoTtbin);
		DataOutputStream data = new DataOutputStream (archivo);
		
		writeByte (data, 0x20);
		writeShort (data, 0x07);
		writeByte (data, 0x01);
		writeByte (data, 0x08);
		writeByte (data, 0x34); // headerLength
		writeShort (data, 0x03ec); // fileCRC
		// With false, writeCalendar adds the default zone offset, so this stores local wall-clock
		// seconds rather than epoch seconds.
		writeCalendar (data, fechaInicio, false); // creationDate
		
		// These counters are written as constant zeros, not counted from the data.
		writeInt (data, 0x00000000); // lapsNumber
		writeInt (data, 0x00000000); // lapsNumber
		writeInt (data, 0x00000000); // tracePointsNumber
		writeInt (data, 0x00000000); // traceDataLength
		
		// writeString adds no length prefix or terminator, so each of these two strings takes
		// exactly its encoded byte length.
		writeString (data, "5xp__5.5.116-R32+5xpt_5.5.116-R32"); // appVersion
		writeString (data, "\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0\0");
		writeCalendar (data, fechaInicio, false);
		// The default zone's offset at the start instant, in seconds. For example, a zone one hour
		// ahead gives 3600000 ms / 1000 = 3600.
		writeInt (data, TimeZone.getDefault().getOffset(fechaInicio.getTimeInMillis())/1000);
		writeByte (data, 0x02); // sport
		
		writeByte (data, 0x12); // languageNumber
		writeByte (data, 0x20);	
		writeShort (data, 0x75); 
		writeByte (data, 0x21); 		
		writeShort (data, 0x07); 
		writeByte (data, 0x22); 
		writeShort (data, 0x1c); 
		writeByte (data, 0x23); 
		writeShort (data, 0x14);
		writeByte (data, 0x25);
		writeShort (data, 0x07);
		writeByte (data, 0x27);
		writeShort (data, 0x0c);
		writeByte (data, 0x2a);
		writeShort (data, 0x05);
		writeByte (data, 0x2b);
		writeShort (data, 0x05);
		writeByte (data, 0x2d);
		writeShort (data, 0x0a);
		writeByte (data, 0x2f);
		writeShort (data, 0x0b);
		writeByte (data, 0x30);
		writeShort (data, 0x03);
		writeByte (data, 0x31);
		writeShort (data, 0x0b);
		writeByte (data, 0x32);
		writeShort (data, 0x11);
		writeByte (data, 0x34);
		writeShort (data, 0x15);
		writeByte (data, 0x35);
		writeShort (data, 0x06);
		writeByte (data, 0x37);
		writeShort (data, 0x02);
		writeByte (data, 0x39);
		writeShort (data, 0x16);
		writeByte (data, 0x3a);
		writeShort (data, 0x02);
		writeByte (data, 0x3b);
		writeShort (data, 0x0c);
		writeByte (data, 0x3c);
		writeShort (data, 0x29);
		writeByte (data, 0x3d);
		writeShort (data, 0x0b);
		writeByte (data, 0x3e);
		writeShort (data, 0x08);
		writeByte (data, 0x3f);
		writeShort (data, 0x09);
		writeByte (data, 0x42);
		writeShort (data, 0x02);
		
		
		writeByte (data, 0x30); //ChecksumNumber
		writeShort (data, 0x19); 
		
		writeByte (data, 0x21); //EntornoNumber, comienzo
		writeByte (data, 0x00);
		writeByte (data, 0x00); 
		writeCalendar (data, fechaInicio, false);
		
		writeByte (data, 0x21); //EntornoNumber, fin
		writeByte (data, 0x01);
		writeByte (data, 0x00); 
		writeCalendar (data, fechaInicio, false);
		
		
		// Per-point records are written only when there are more than two time points; otherwise
		// the file has just the header, the opening and closing records and the summary. Each
		// series is likewise used only when its list has more than two entries, and it is then
		// indexed by i, so it must be at least as long as tiempos.
		if (tiempos.size()>2) {
			

			for (int i=0;i<tiempos.size();i++) {

				Calendar tiempoActual = tiempos.get(i);
				
				if (corazones.size()>2) {
					
					writeByte (data, 0x25); //heartRateTrackNumber
					writeByte (data, (int) Math.round(corazones.get(i))); // heartRate
					writeByte (data, 0x00); 
					writeCalendar (data, tiempoActual, false);
				
				}
				
				// Degrees are scaled by 10^7 and rounded, so 40.4168 becomes 404168000. Heading
				// and speed are scaled by 100, and writeShort keeps only the low 16 bits, so a
				// value above 655.35 wraps.
				if (latitudes.size()>2) {
					
					writeByte (data, 0x22); //tracePointNumber
					writeInt (data, (int) Math.round(latitudes.get(i)*10000000)); // latitude*10^7
					writeInt (data, (int) Math.round(longitudes.get(i)*10000000)); // longitude*10^7
	
					writeShort (data, (int) Math.round(headings.get(i)*100)); // cardinal
					writeShort (data, (int) Math.round(velocidades.get(i)*100)); // speed
					// Only these point records pass true, storing plain epoch seconds; the other
					// records store local time.
					writeCalendar (data, tiempoActual, true);
					// An empty calorie list writes 0; otherwise calorias is indexed by i like the
					// other series.
					writeShort (data, calorias.isEmpty()?0:(int) Math.round(calorias.get(i))); // caloriesSpent
					writeFloat (data, velocidades.get(i).floatValue()); // GPS-speed
					writeFloat (data, distancias.get(i).floatValue()); // DistanceSpent
					writeByte (data, 0x00); // unknownFlags
					writeInt (data, 0x0f017423); // complementosBytes
					writeInt (data, 0x191d0401);
					writeInt (data, 0x2b2e201f);
					writeInt (data, 0x00002029);
					writeInt (data, 0x02040000);
	
					} else if (distancias.size()>2) {
						
						writeByte (data, 0x22); //tracePointNumber
						writeInt (data, 0); // latitude
						writeInt (data, 0); // longitude
		
						writeShort (data, 0); // cardinal
						writeShort (data, (int) Math.round(velocidades.get(i)*100)); // speed
						writeCalendar (data, tiempoActual, true);
						writeShort (data, calorias.isEmpty()?0:(int) Math.round(calorias.get(i))); // caloriesSpent
						writeFloat (data, velocidades.get(i).floatValue()); // GPS-speed
						writeFloat (data, distancias.get(i).floatValue()); // DistanceSpent
						writeByte (data, 0x00); // unknownFlags
	
						} else {
				
				
							// With neither positions nor distances, a shorter record is written
							// with a local timestamp and calories, padded with zeros.
							writeByte (data, 0x32);
							writeCalendar (data, tiempoActual, false);
							writeInt (data, 0); 
							writeShort (data, calorias.isEmpty()?0:(int) Math.round(calorias.get(i))); 
							writeInt (data, 0); 		
							writeShort (data, 0x00); 
						}

			}
			
		}
		
		// The clone keeps fechaInicio unchanged. The added seconds are truncated, so a
		// duracionTotal of 125.7 adds 125.
		Calendar ultimoTiempo = (Calendar) fechaInicio.clone();
		ultimoTiempo.add(Calendar.SECOND,(int) duracionTotal);
		
		
		writeByte (data, 0x21); //EntornoNumber, finsound
		writeByte (data, 0x02);
		writeByte (data, 0x00); 
		writeCalendar (data, ultimoTiempo, false);

		writeByte (data, 0x21); //EntornoNumber, final
		writeByte (data, 0x03);
		writeByte (data, 0x00); 
		writeCalendar (data, ultimoTiempo, false);

		// The summary stores the distance as float bits, the rounded duration and the rounded
		// calories; the calories are cut to 16 bits by writeShort.
		writeByte (data, 0x27); //resumen
		writeByte (data, 0x00); 
		writeFloat (data, (float) distanciaTotal); // DistanceSpent
		writeInt (data, (int) Math.round(duracionTotal)); // duration
		writeShort (data, (int) Math.round(caloriasTotal)); // caloriesSpent
		
        archivo.close ();		
				
		
		
	}
	private static void writeByte (DataOutputStream data,int b) throws Exception{
		
        data.writeByte(b);
	}
	/**
	 * Low byte first: 1000 (0x03e8) is written as e8 03.
	 */
	private static void writeShort (DataOutputStream data,int s) throws Exception{
		
        data.writeByte(s&0xFF);
        data.writeByte((s >> 8)&0xFF);
	}
	/**
	 * Low byte first: 1000 is written as e8 03 00 00.
	 */
	private static void writeInt (DataOutputStream data,int i) throws Exception{
		
        data.writeByte(i&0xFF);
        data.writeByte((i >> 8)&0xFF);
        data.writeByte((i >> 16)&0xFF);
        data.writeByte((i >> 24)&0xFF);
	}
	/**
	 * With pasarAUtc false, the default zone offset at that instant is added before dividing,
	 * giving local wall-clock seconds; with true the result is plain epoch seconds. The result is
	 * narrowed to int.
	 */
	private static void writeCalendar (DataOutputStream data,Calendar tiempo,boolean pasarAUtc) throws Exception {
		
        int seconds = (int) (pasarAUtc?(tiempo.getTimeInMillis() / 1000):((tiempo.getTimeInMillis()+ TimeZone.getDefault().getOffset(tiempo.getTimeInMillis())) / 1000));
		writeInt (data,seconds);
		
	}
	private static void writeFloat (DataOutputStream data,float f) throws Exception{


		// The IEEE 754 bit pattern is written low byte first through writeInt.
		writeInt (data,Float.floatToIntBits(f));
		
		
	}
	private static void writeString (DataOutputStream data,String s) throws Exception{
		
		// Uses the platform default charset, with no length or terminator.
		data.write(s.getBytes());
		
		
	}
	
}
