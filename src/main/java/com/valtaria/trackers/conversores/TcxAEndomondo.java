package com.valtaria.trackers.conversores;

import com.valtaria.trackers.Endomondo;
import com.valtaria.trackers.commons.Actividad;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Builds the body of an Endomondo track upload from a TCX file: one line per point, with the
 * fields time;type;latitude;longitude;distance;speed;altitude;heart rate;cadence;power; where a
 * missing value is left empty. Times use Endomondo's UTC pattern, distance is in km and speed in
 * km/h, the units Endomondo.rellenarArrays reads back.
 */
public class TcxAEndomondo extends TcxAOtroGenerico {

	/**
	 * Point types: the first point starts the workout and the last one ends it.
	 */
	private static final String TIPO_INICIO = "2";
	private static final String TIPO_FIN = "3";

	/**
	 * The activity's start and duration are read only when the file has no timed points.
	 */
	public String generarSubidaEndomondo(File archivo, Actividad actividad) throws Exception {
		generarArrays(archivo);
		calcularVelocidades();

		StringBuilder contenido = new StringBuilder();
		if (tiempos.isEmpty()) {
			// Without timed points the workout is still placed in time: a start at the activity's
			// start and an end after its duration, with no other data.
			Calendar fin = (Calendar) actividad.getFechaInicio().clone();
			fin.add(Calendar.SECOND, actividad.getDuracion());
			contenido.append(Endomondo.sdf.format(actividad.getFechaInicio().getTime())).append(';').append(TIPO_INICIO).append(";;;;;;;;;\n");
			contenido.append(Endomondo.sdf.format(fin.getTime())).append(';').append(TIPO_FIN).append(";;;;;;;;;\n");
			return contenido.toString();
		}

		for (int i = 0; i < tiempos.size(); i++) {
			// Middle points get an empty type; a single point is only a start and never gets an
			// end.
			String tipo = "";
			if (i == 0) {
				tipo = TIPO_INICIO;
			} else if (i == tiempos.size() - 1) {
				tipo = TIPO_FIN;
			}
			// Metres and metres per second become km and km/h, e.g. 1500 m gives 1.5 and 2.5 m/s
			// gives 9.0.
			Double distancia = dato(distancias, i);
			Double velocidad = dato(velocidades, i);
			contenido.append(Endomondo.sdf.format(tiempos.get(i).getTime())).append(';')
					.append(tipo).append(';')
					.append(texto(dato(latitudes, i))).append(';')
					.append(texto(dato(longitudes, i))).append(';')
					.append(texto(distancia == null ? null : distancia / 1000)).append(';')
					.append(texto(velocidad == null ? null : velocidad * 3.6)).append(';')
					.append(texto(dato(elevaciones, i))).append(';')
					.append(entero(dato(corazones, i))).append(';')
					.append(entero(dato(cadencias, i))).append(';')
					.append(entero(dato(potencias, i))).append(";\n");
		}
		return contenido.toString();
	}

	/**
	 * Lists with two values or fewer are not padded to the length of tiempos by generarArrays, so
	 * they are left out like missing values.
	 */
	private static Double dato(ArrayList<Double> lista, int i) {
		// The index check also covers lists shorter than tiempos.
		return lista.size() > 2 && i < lista.size() ? lista.get(i) : null;
	}

	private static String texto(Double valor) {
		return valor == null ? "" : String.valueOf(valor);
	}

	private static String entero(Double valor) {
		// Math.round gives a whole number, e.g. 72.5 becomes 73, with no decimal point.
		return valor == null ? "" : String.valueOf(Math.round(valor));
	}
}
