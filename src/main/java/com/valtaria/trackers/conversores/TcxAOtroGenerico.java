/*
 * Reads a TCX-style XML activity file into parallel per-point lists (time, position, elevation,
 * distance, speed, cadence, heart rate, power) plus lap totals, and then derives extra series from
 * those lists. generarArrays runs first: it creates most of the lists and fills them from Lap
 * summary tags and Trackpoint elements. The other methods read and extend those shared fields:
 * calcularVelocidades, calcularDesniveles, anadirPausas, calcularAutoPausa, calcularHeadings and
 * calcularCalorias. Every per-point list is indexed like tiempos, so any method that inserts into
 * tiempos also inserts into each non-empty list at the same index to keep them aligned.
 */
package com.valtaria.trackers.conversores;

import android.util.Xml;

import com.valtaria.utils.CalendarUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.xmlpull.v1.XmlPullParser;

public class TcxAOtroGenerico {

    /**
     * Lap start times come from each Lap's StartTime attribute; each end time is that start plus
     * the lap's TotalTimeSeconds, rounded to whole seconds.
     */
    ArrayList<Calendar> tiemposInicioLap;
    ArrayList<Calendar> tiemposFinalLap;
    /**
     * Filled only by calcularAutoPausa, which stays null until that method runs.
     */
    ArrayList<Calendar> tiemposInicioAutoPausa;
    ArrayList<Calendar> tiemposFinalAutoPausa;
    /**
     * Once filled, each non-empty per-point list holds one entry per accepted time in tiempos; an
     * empty list means the file never carried that value.
     */
    ArrayList<Double> elevaciones;
    ArrayList<Double> latitudes;
    ArrayList<Double> longitudes;
    ArrayList<Double> distancias;
    ArrayList<Double> velocidades;
    ArrayList<Double> cadencias;
    ArrayList<Double> corazones;
    ArrayList<Double> potencias;
    /**
     * Holds one bearing per position, in degrees from 0 to 360; it is created only when there are
     * more than two positions.
     */
    ArrayList<Double> headings;
    /**
     * Cumulative climb and descent per point, built by calcularDesniveles from the running ascenso
     * and descenso totals.
     */
    ArrayList<Double> ascensos;
    ArrayList<Double> descensos;
    /**
     * Cumulative calories at each point; each value is a share of caloriasTotal taken by distance
     * or by elapsed time.
     */
    ArrayList<Double> calorias;
    ArrayList<Calendar> tiempos;
    /**
     * Set only while null, and generarArrays does not clear it, so it keeps the first StartTime
     * ever read by this instance.
     */
    Calendar fechaInicio;
    /**
     * Sums over all laps of the lap-level summary tags, which are the ones outside a Trackpoint.
     */
    double duracionTotal, distanciaTotal, caloriasTotal, mediaCorazonTotal, maximaCorazonTotal;
    double ascenso;
    double descenso;

    /**
     * Resets the lists and totals, then streams the XML once. Start tags set values or flags, and
     * the end of each Trackpoint turns the collected values into one point. After the stream ends,
     * non-empty lists are padded to the length of tiempos. It does not reset headings, calorias,
     * the auto-pause lists or fechaInicio.
     */
    void generarArrays(File archivo) throws Exception{
        tiempos = new ArrayList<>();
        latitudes = new ArrayList<>();
        longitudes = new ArrayList<>();
        elevaciones = new ArrayList<>();
        distancias = new ArrayList<>();
        velocidades = new ArrayList<>();
        cadencias = new ArrayList<>();
        corazones = new ArrayList<>();
        potencias = new ArrayList<>();
        ascensos = new ArrayList<>();
        descensos = new ArrayList<>();
        tiemposInicioLap = new ArrayList<>();
        tiemposFinalLap = new ArrayList<>();
        duracionTotal = 0d;
        distanciaTotal = 0d;
        caloriasTotal = 0d;
        mediaCorazonTotal = 0d;
        maximaCorazonTotal = 0d;
        ascenso = 0d;
        descenso = 0d;

        //Generación de arrays con todos los puntos
        XmlPullParser parser = Xml.newPullParser();
        FileInputStream fileInputStream = new FileInputStream(archivo);
        // A null encoding lets the pull parser work out the charset from the XML declaration.
        parser.setInput(fileInputStream,null);
        int eventType = parser.getEventType();
        // These hold the values read inside the current Trackpoint and are cleared to null when it
        // ends, so a missing tag shows as null. prevLatitud and prevLongitud keep the position of
        // the last Trackpoint.
        Double prevLatitud = null, prevLongitud = null, elevacion = null, corazon = null,distanciaPunto = null, velocidad = null, potencia = null, cadencia = null;
        String tiempo = null;
        Double latitud = null, longitud = null;
        // Value elements are shared by average, maximum and per-point heart rate, so these flags
        // record which parent element is open when a Value is read.
        boolean corazonPromedioTag = false, corazonMaximoTag = false, corazonTag = false, trackpointTag = false;
        double duracionVuelta = 0d;
        double distancia = 0d;
        // Epoch millis of the last accepted point; a Trackpoint is kept only if its time is
        // strictly later.
        long prevTime = 0;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {

                if (parser.getName().equals("Lap")) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if (parser.getAttributeName(i).equals("StartTime")) {
                            tiemposInicioLap.add(CalendarUtils.getCalendarValue(parser.getAttributeValue(i)));
                            if (fechaInicio == null){
                                fechaInicio = CalendarUtils.getCalendarValue(parser.getAttributeValue(i));
                            }
                        }
                    }
                } else if (parser.getName().equals("TotalTimeSeconds") && !trackpointTag) {
                    // The trackpointTag guard separates lap summary tags from the same names
                    // inside a Trackpoint.
                    duracionVuelta = Double.parseDouble(parser.nextText()); //duración de la vuelta
                    // Relies on a Lap StartTime having been read first, because it copies the
                    // latest lap start. For example, a start of 10:00:00 with 1799.6 s rounds to
                    // 1800, giving an end of 10:30:00.
                    Calendar lapEndTime = (Calendar) tiemposInicioLap.get(tiemposInicioLap.size() - 1).clone(); //ultimo inicio de vuelta
                    lapEndTime.add(Calendar.SECOND, (int) Math.round(duracionVuelta));
                    tiemposFinalLap.add(lapEndTime);
                    duracionTotal += duracionVuelta;


                } else if (parser.getName().equals("DistanceMeters") && !trackpointTag) {
                    distanciaTotal += Double.parseDouble(parser.nextText()); //distancia total

                } else if (parser.getName().equals("Calories") && !trackpointTag) {
                    caloriasTotal += Double.parseDouble(parser.nextText()); //calorías totales

                } else if (parser.getName().equals("AverageHeartRateBpm")) { //media corazon

                    corazonPromedioTag = true;

                } else if (parser.getName().equals("MaximumHeartRateBpm")) { //maximo corazon

                    corazonMaximoTag = true;

                } else if (parser.getName().equals("Value")) {

                    if (corazonPromedioTag) {
                        double corazonMedio = Double.parseDouble(parser.nextText()); //media corazon total
                        // A value of 0 counts as "not set yet", so the first lap's average is
                        // taken as it stands.
                        if(mediaCorazonTotal == 0){
                            mediaCorazonTotal = corazonMedio;
                        }else{
                            // Weights each lap's average by its duration, using the duracionVuelta
                            // and duracionTotal already updated by this lap's TotalTimeSeconds.
                            // For example, 140 bpm over 600 s followed by 150 bpm over 300 s gives
                            // (140·600 + 150·300) / 900 = 143.3.
                            mediaCorazonTotal = (mediaCorazonTotal * (duracionTotal - duracionVuelta) + corazonMedio * duracionVuelta) / duracionTotal;
                        }

                    } else if (corazonMaximoTag) {
                        // Keeps the highest lap maximum seen so far; the starting value of 0 is
                        // replaced by the first real value.
                        maximaCorazonTotal = Math.max(Double.parseDouble(parser.nextText()), maximaCorazonTotal);

                    } else if (corazonTag) {
                        // Per-point heart rate is read only inside a Trackpoint's HeartRateBpm
                        // element.
                        corazon = Double.valueOf(parser.nextText());
                    }


                } else if (parser.getName().equals("Trackpoint")) {
                    trackpointTag = true;

                } else if (parser.getName().equals("Time") && trackpointTag) {
                    tiempo = parser.nextText();

                } else if (parser.getName().equals("LatitudeDegrees") && trackpointTag) {
                    latitud = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("LongitudeDegrees") && trackpointTag) {
                    longitud = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("AltitudeMeters") && trackpointTag) {
                    elevacion = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("DistanceMeters") && trackpointTag) {
                    distanciaPunto = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("Cadence") && trackpointTag) {
                    // Cadence and RunCadence write to the same variable, so if a point has both,
                    // the later tag wins.
                    cadencia = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("RunCadence") && trackpointTag) {
                    cadencia = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("Speed") && trackpointTag) {
                    velocidad = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("Watts") && trackpointTag) {
                    potencia = Double.valueOf(parser.nextText());

                } else if (parser.getName().equals("HeartRateBpm") && trackpointTag) {
                    corazonTag = true;

                }

            } else if (eventType == XmlPullParser.END_TAG) {
                switch (parser.getName()) {
                    case "MaximumHeartRateBpm":
                        corazonMaximoTag = false;
                        break;

                    case "HeartRateBpm":
                        corazonTag = false;
                        break;

                    case "AverageHeartRateBpm":
                        corazonPromedioTag = false;
                        break;

                    // The end of a Trackpoint commits the collected values as one point, or drops
                    // them if the time is missing or not later than the previous point.
                    case "Trackpoint":

                        Calendar calendarTime;
                        if (tiempo != null) {
                            calendarTime = CalendarUtils.getCalendarValue(tiempo);
                        }else{
                            calendarTime = null;
                        }

                        // Duplicate or backward timestamps are skipped, so tiempos stays strictly
                        // increasing.
                        if (tiempo != null && calendarTime.getTimeInMillis()>prevTime) {
                            tiempos.add(calendarTime);

                            if (latitud != null && longitud != null){
                                if (prevLongitud != null && prevLatitud != null && (!longitud.equals(prevLongitud) || !latitud.equals(prevLatitud))){
                                    // Haversine distance on a sphere of radius 6372.01 km, added
                                    // in metres to the running distancia. For example, a step of
                                    // 0.001° in latitude gives c ≈ 1.745e-5 rad, which is about
                                    // 111.2 m. It is skipped when the position has not changed.
                                    double dLat = Math.toRadians(latitud - prevLatitud);
                                    double dLon = Math.toRadians(longitud - prevLongitud);

                                    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                            Math.cos(Math.toRadians(prevLatitud)) * Math.cos(Math.toRadians(latitud)) *
                                                    Math.sin(dLon / 2) * Math.sin(dLon / 2);

                                    double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

                                    distancia += 6372.01 * 1000 * c;
                                }
                                // Earlier points without a position are back-filled with the
                                // first one, as elevation is below.
                                if (latitudes.isEmpty() && (tiempos.size() > 1)) {
                                    for (int i = 0; i < (tiempos.size() - 1); i++) {
                                        latitudes.add(latitud);
                                        longitudes.add(longitud);
                                    }
                                }
                                latitudes.add(latitud);
                                longitudes.add(longitud);
                            } else if (!latitudes.isEmpty()) {
                                latitudes.add(latitudes.get(latitudes.size() - 1));
                                longitudes.add(longitudes.get(longitudes.size() - 1));
                            }

                            if (elevacion != null) {
                                // Earlier points are back-filled with this first elevation, so the
                                // list lines up with tiempos.
                                if (elevaciones.isEmpty() && (tiempos.size() > 1)) {
                                    for (int i = 0; i < (tiempos.size() - 1); i++) {
                                        elevaciones.add(elevacion);
                                    }
                                }
                                elevaciones.add(elevacion);

                            } else if (!elevaciones.isEmpty()) {
                                elevaciones.add(elevaciones.get(elevaciones.size() - 1));
                            }

                            if (corazon != null) {
                                if (corazones.isEmpty() && (tiempos.size() > 1)) {
                                    for (int i = 0; i < (tiempos.size() - 1); i++) {
                                        corazones.add(corazon);
                                    }
                                }
                                corazones.add(corazon);

                            } else if (!corazones.isEmpty()) {
                                corazones.add(corazones.get(corazones.size() - 1));
                            }

                            if (cadencia != null) {
                                // Unlike elevation and heart rate, cadence is back-filled with
                                // zeros, not with the first value.
                                if (cadencias.isEmpty() && (tiempos.size() > 1)) {
                                    for (int i = 0; i < (tiempos.size() - 1); i++) {
                                        cadencias.add(0d);
                                    }
                                }
                                cadencias.add(cadencia);

                            } else if (!cadencias.isEmpty()) {
                                cadencias.add(cadencias.get(cadencias.size() - 1));
                            }

                            // A recorded DistanceMeters is preferred. A value lower than the
                            // previous one is replaced by the previous one, so the list never
                            // decreases; for example, 120 followed by 118 stores 120 again.
                            if(distanciaPunto!=null){
                                if(!distancias.isEmpty() && distanciaPunto < distancias.get(distancias.size()-1)){
                                    distancias.add(distancias.get(distancias.size()-1));
                                }else{
                                    distancias.add(distanciaPunto);
                                }
                            } else if(latitud!=null && longitud != null){
                                if (!distancias.isEmpty() && distancia < distancias.get(distancias.size()-1)) {
                                    distancias.add(distancias.get(distancias.size()-1));
                                }else{
                                    distancias.add(distancia);
                                }
                            } else if (!distancias.isEmpty()) {
                                distancias.add(distancias.get(distancias.size() - 1));
                            }
                            // Aligns distancias with tiempos when distance first appears after
                            // some points. For example, 3 times and 1 distance gets two zeros
                            // prepended.
                            while (!distancias.isEmpty() && distancias.size() < tiempos.size()) {
                                distancias.add(0, 0d);
                            }

                            if (velocidad != null) {
                                // Speed, like cadence, is back-filled with zeros for the earlier
                                // points.
                                if (velocidades.isEmpty() && (tiempos.size() > 1)) {
                                    for (int i = 0; i < (tiempos.size() - 1); i++) {
                                        velocidades.add(0d);
                                    }
                                }
                                velocidades.add(velocidad);

                            } else if (!velocidades.isEmpty()) {
                                velocidades.add(velocidades.get(velocidades.size() - 1));
                            }

                            if (potencia != null) {
                                // Power is also back-filled with zeros when it first appears.
                                if (this.potencias.isEmpty() && this.tiempos.size() > 1) {
                                    for (int i = 0; i < (this.tiempos.size() - 1); i++) {
                                        this.potencias.add(0d);
                                    }
                                }
                                this.potencias.add(potencia);

                            } else if (!potencias.isEmpty()) {
                                this.potencias.add(potencias.get(potencias.size() - 1));
                            }

                            // Only accepted points move prevTime forward; rejected ones leave it
                            // as it was.
                            prevTime = calendarTime.getTimeInMillis();

                        }else{
                            // Restoring the previous position means the next haversine step is
                            // measured from the last accepted point.
                            latitud = prevLatitud;
                            longitud = prevLongitud;
                        }

                        prevLatitud = latitud;
                        prevLongitud = longitud;
                        // Clearing the values here keeps one Trackpoint's readings from leaking
                        // into the next one.
                        distanciaPunto = velocidad = potencia = cadencia = elevacion = corazon = latitud = longitud = null;
                        tiempo = null;
                        trackpointTag = corazonTag = false;
                        break;
                }
            }

            eventType = parser.next();
        }
        fileInputStream.close();

        //Parche de las listas de menor tamaño
        //Parche latitud
        if (latitudes.size()>2){
            Double ultimoValor = latitudes.get(latitudes.size() - 1);
            for (int i = latitudes.size(); i < this.tiempos.size(); i++) {
                latitudes.add(ultimoValor);
            }
        }
        //Parche longitud
        if (longitudes.size()>2) {
            Double ultimoValor = longitudes.get(longitudes.size() - 1);
            for (int i = longitudes.size(); i < this.tiempos.size(); i++) {
                longitudes.add(ultimoValor);
            }
        }
        //Parche elevación
        if (elevaciones.size()>2) {
            Double ultimoValor = elevaciones.get(elevaciones.size() - 1);
            for (int i = elevaciones.size(); i < this.tiempos.size(); i++) {
                elevaciones.add(ultimoValor);
            }
        }
        //Parche distancia
        if (distancias.size()>2) {
            Double ultimoValor = distancias.get(distancias.size() - 1);
            for (int i = distancias.size(); i < this.tiempos.size(); i++) {
                distancias.add(ultimoValor);
            }
        }
        //Parche velocidad
        if (velocidades.size()>2) {
            Double ultimoValor = velocidades.get(velocidades.size() - 1);
            for (int i = velocidades.size(); i < this.tiempos.size(); i++) {
                velocidades.add(ultimoValor);
            }
        }
        //Parche cadencia
        if (cadencias.size()>2) {
            Double ultimoValor = cadencias.get(cadencias.size() - 1);
            for (int i = cadencias.size(); i < this.tiempos.size(); i++) {
                cadencias.add(ultimoValor);
            }
        }
        //Parche corazón
        if (corazones.size()>2) {
            Double ultimoValor = corazones.get(corazones.size() - 1);
            for (int i = corazones.size(); i < this.tiempos.size(); i++) {
                corazones.add(ultimoValor);
            }
        }
        //Parche potencia
        if (potencias.size()>2) {
            Double ultimoValor = potencias.get(potencias.size() - 1);
            for (int i = potencias.size(); i < this.tiempos.size(); i++) {
                potencias.add(ultimoValor);
            }
        }
    }

    /**
     * Speed is computed only when no recorded speed exists and there are distances to work from.
     * tiempoInicial always stays at the first point. The inner loop walks j back to the latest
     * point at least 10 s before point i, or to index 0 within the first 10 s. For example, with
     * times 0, 5, 12 and 20 s, i = 3 gives j = 1, so speed = (d3 - d1) / 15 s. Distances are
     * indexed by tiempos indices, so the two lists must be aligned.
     */
    void calcularVelocidades() {
        if (velocidades.isEmpty() && !distancias.isEmpty()) {
            Calendar tiempoInicial = tiempos.get(0);
            double dif = 0;
            // The first point has no earlier window, so its speed is 0.
            velocidades.add(0d);
            for (int i = 1; i < tiempos.size(); i++) {
                long dif2 = tiempos.get(i).getTimeInMillis() - tiempoInicial.getTimeInMillis();
                if(dif2>10000){
                    dif2 = dif2-10000; //Ventana de 10 segundos hacia atrás
                }else{
                    dif2 = 0;
                }
                int j = i - 1;
                while((tiempos.get(j).getTimeInMillis() - tiempoInicial.getTimeInMillis()) > dif2){
                    j--;
                }
                dif = tiempos.get(i).getTimeInMillis() - tiempos.get(j).getTimeInMillis();
                // The result is in metres per second when the distances are in metres.
                double velocidad = (distancias.get(i) - distancias.get(j)) / (dif / 1000.0);
                velocidades.add(velocidad);
            }
        }
    }

    /**
     * Adds to the running ascenso and descenso only where the grade between consecutive points is
     * above 3%. For example, 2 m over 50 m (4%) counts, but 1 m over 50 m (2%) does not. When the
     * distance does not change, any elevation change gives an infinite ratio and counts, while no
     * change gives NaN and does not. It reads elevaciones at every index of distancias.
     */
    void calcularDesniveles() {
        if (!elevaciones.isEmpty() && !distancias.isEmpty()) {
            double prevElevation = elevaciones.get(0);
            double prevDistance = distancias.get(0);
            ascensos.add(0d);
            descensos.add(0d);
            for (int i = 1; i < distancias.size(); i++) {
                double altitud = elevaciones.get(i);
                double distancia = distancias.get(i);
                // The absolute change is used, and the direction decides whether it goes to the
                // climb or the descent.
                double subida = Math.abs(altitud - prevElevation);
                if ((subida) / (distancia - prevDistance) > 0.03) { //3%
                    if (prevElevation < altitud) {
                        ascenso += subida;
                    } else {
                        descenso += subida;
                    }
                }
                prevElevation = altitud;
                prevDistance = distancia;
                // One cumulative entry is written per point, so both lists match distancias in
                // length.
                ascensos.add(ascenso);
                descensos.add(descenso);
            }
        }
    }

    /**
     * Fills each time gap longer than segundosGPS with synthetic points spaced segundosGPS apart.
     * Each inserted point becomes prevTime, and the loop then meets the original point again at
     * the next index. For example, with a step of 1 and times 0 s and 4 s, points at 1, 2 and 3 s
     * are inserted one per pass. Every non-empty list must reach index i, or the insert fails.
     */
    void anadirPausas(int segundosGPS) {

        if (!tiempos.isEmpty()) {
            Calendar prevTime = tiempos.get(0);

            for (int i = 1; i < tiempos.size(); i++) {
                Calendar time = tiempos.get(i);

                long tiempoAEsperar = time.getTimeInMillis() - prevTime.getTimeInMillis();
                int timeMilis = segundosGPS * 1000;

                if (tiempoAEsperar > (timeMilis)) {
                    prevTime = (Calendar) prevTime.clone();
                    prevTime.add(Calendar.SECOND, segundosGPS);

                    tiempos.add(i, prevTime);

                    if (!elevaciones.isEmpty()) {
                        elevaciones.add(i, elevaciones.get(i - 1));
                    }

                    if (!latitudes.isEmpty()) {

                        //Formula distancia ortodromica
                        double lat1 = latitudes.get(i - 1);
                        double lat2 = latitudes.get(i);
                        double lon1 = longitudes.get(i - 1);
                        double lon2 = longitudes.get(i);
                        // The fraction of the remaining gap covered by one step. In the 0 to 4 s
                        // example it is 0.25, then 1/3 of the remaining 3 s, then 1/2, so the
                        // inserted positions are evenly spaced along a straight line.
                        double proporcion = (1000.0 * segundosGPS / tiempoAEsperar);
                        double latEntre = lat1 + (lat2 - lat1) * proporcion;
                        double lonEntre = lon1 + (lon2 - lon1) * proporcion;
                        latitudes.add(i, latEntre);
                        longitudes.add(i, lonEntre);

                        double dLat = Math.toRadians(latEntre - lat1);
                        double dLon = Math.toRadians(lonEntre - lon1);

                        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                                Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(latEntre)) *
                                        Math.sin(dLon / 2) * Math.sin(dLon / 2);

                        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

                        // Measures the arc from the previous point and caps it at the next
                        // recorded distance, so the cumulative distance never overshoots the real
                        // point.
                        double distanciaEntre = distancias.get(i - 1) + 6372.0100 * 1000.0 * c;

                        if (distanciaEntre > distancias.get(i)) {
                            distanciaEntre = distancias.get(i);
                        }

                        double distanciaAnadida = distanciaEntre - distancias.get(i - 1);
                        distancias.add(i, distanciaEntre);
                        // The speed of the synthetic point is the distance added over one step.
                        velocidades.add(i, (distanciaAnadida / segundosGPS));

                    } else {
                        // Without positions, the distance repeats the previous value, so the
                        // inserted speed works out to 0.
                        if (!distancias.isEmpty()) {
                            Double distancia = distancias.get(i - 1);
                            double distancia2 = distancia - distancias.get(i - 1);
                            distancias.add(i, distancia);
                            velocidades.add(i, distancia2 / segundosGPS);

                        } else if (!velocidades.isEmpty()) {
                            velocidades.add(i, velocidades.get(i - 1));
                        }
                    }

                    // Cadence and power are 0 during a gap, while elevation and heart rate repeat
                    // the previous value.
                    if (!cadencias.isEmpty()) {
                        cadencias.add(i, 0d);
                    }

                    if (!corazones.isEmpty()) {
                        corazones.add(i, corazones.get(i - 1));
                    }

                    if (!potencias.isEmpty()) {
                        potencias.add(i, 0d);
                    }

                } else {
                    // Only a gap within the step moves prevTime to the real point.
                    prevTime = time;
                }
            }
        }
    }

    /**
     * Returns 0 for an empty list and the arithmetic mean otherwise.
     */
    double calculateAverage(ArrayList<Double> data) {

        Double sum = 0d;
        if (!data.isEmpty()) {
            for (Double d : data) {
                sum += d;
            }
            return sum / data.size();
        }
        return sum;
    }

    /**
     * Marks pauses where speed is at most 0.2. A pause starts at the time of the point before the
     * first slow point and ends at the time of the point before the first fast one. For example,
     * speeds [·, 1.0, 0.1, 0.0, 0.5] start a pause at tiempos[1] and end it at tiempos[3]. Index 0
     * is not checked, and a pause still open at the end has no end entry. It reads tiempos at the
     * same indices, so the two lists must be aligned.
     */
    void calcularAutoPausa() {
        tiemposInicioAutoPausa = new ArrayList<>();
        tiemposFinalAutoPausa = new ArrayList<>();
        if (velocidades.size()>2) {
            boolean pausado = false;
            for (int i = 1; i < velocidades.size(); i++) {
                if (velocidades.get(i) > 0.2) {
                    if (pausado) {
                        tiemposFinalAutoPausa.add(tiempos.get(i - 1));
                    }
                    pausado = false;
                } else {
                    if (!pausado) {
                        tiemposInicioAutoPausa.add(tiempos.get(i - 1));
                    }
                    pausado = true;
                }
            }
        }
    }

    /**
     * The sum of the lap TotalTimeSeconds values from the last generarArrays call, in seconds and
     * not rounded.
     */
    public double getDuracionTotal() {
        return duracionTotal;
    }

    /**
     * Computes the initial great-circle bearing from each point to the next. Moving due north
     * gives 0° and moving due east along the equator gives 90°. With two or fewer positions,
     * headings is not rebuilt.
     */
    void calcularHeadings(){
        if(latitudes.size()>2){
            headings = new ArrayList<>();
            for(int i=1; i<latitudes.size(); i++) {
                double lat1 = Math.toRadians(latitudes.get(i-1));
                double lon1 = Math.toRadians(longitudes.get(i-1));
                double lat2 = Math.toRadians(latitudes.get(i));
                double lon2 = Math.toRadians(longitudes.get(i));

                double deltaLon = lon2 - lon1;
                double y = Math.sin(deltaLon) * Math.cos(lat2);
                double x = Math.cos(lat1) * Math.sin(lat2) -
                        Math.sin(lat1) * Math.cos(lat2) * Math.cos(deltaLon);
                double bearing = Math.atan2(y, x);

                double bearingDegrees = Math.toDegrees(bearing);
                // atan2 returns values from -180° to 180°; adding 360 moves west-pointing bearings
                // into the 0 to 360 range.
                if (bearingDegrees < 0) {
                    bearingDegrees += 360;
                }

                headings.add(bearingDegrees);
            }
            // The first bearing is repeated at the front so headings has one entry per position.
            headings.add(0,headings.get(0));
        }
    }

    /**
     * Spreads caloriasTotal over the points in proportion to distance, or to elapsed time when
     * there are not enough distances. For example, 2500 m out of a distanciaTotal of 5000 m with
     * 400 kcal gives 200. The list stays empty when there are no calories.
     */
    void calcularCalorias(){
        calorias = new ArrayList<>();
        if(distancias.size()>2 && caloriasTotal>0) {
            for (int i = 0; i < distancias.size(); i++) {
                // It divides by the lap total distanciaTotal, not by the last per-point distance,
                // so the final entry equals caloriasTotal only when the two match.
                double caloriasParciales = (distancias.get(i)/distanciaTotal)*caloriasTotal;
                calorias.add(caloriasParciales);
            }
        }else if(tiempos.size()>2 && caloriasTotal>0){
            // The time fallback uses elapsed time from the first point. For example, a point 30
            // minutes into a 60-minute track gets half of caloriasTotal.
            double tiempoTotal = tiempos.get(tiempos.size()-1).getTimeInMillis() - tiempos.get(0).getTimeInMillis();
            for (int i = 0; i < tiempos.size(); i++) {
                double caloriasParciales = ((tiempos.get(i).getTimeInMillis() - tiempos.get(0).getTimeInMillis())/tiempoTotal)*caloriasTotal;
                calorias.add(caloriasParciales);
            }
        }
    }

}
