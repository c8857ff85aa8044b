/*
 * Builds the Decathlon upload model from a TCX file. The inherited generarArrays fills the
 * per-point lists and totals, and calcularVelocidades runs next, before anything is read. The
 * totals then fill dataSummaries, and one pass over tiempos writes the per-point datastream. The
 * same pass writes locations whenever positions are present.
 */
package com.valtaria.trackers.conversores;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.models.ModelsDecathlon;
import com.valtaria.utils.CalendarUtils;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Converts a TCX file into a Decathlon activity: totals in dataSummaries, and the datastream and
 * locations keyed by the second since the start.
 */
public class TcxADecathlon extends TcxAOtroGenerico {

    public ModelsDecathlon.ActividadDecathlon generarActividadDecathlon(File archivoTcx, Actividad actividad, String idUsuario, String idDeporte) throws Exception {
        generarArrays(archivoTcx);
        calcularVelocidades();

        ModelsDecathlon.ActividadDecathlon actividadDecathlon = new ModelsDecathlon.ActividadDecathlon();
        actividadDecathlon.user = "/v2/users/" + idUsuario;
        actividadDecathlon.sport = "/v2/sports/" + idDeporte;
        actividadDecathlon.name = actividad.getTitulo();
        actividadDecathlon.comment = actividad.getDescripcion();
        actividadDecathlon.startdate = CalendarUtils.formatCalendarWithTimezone(fechaInicio);
        // Rounded to whole seconds, e.g. 1799.6 s gives 1800; dataSummaries reuses this rounded
        // value.
        actividadDecathlon.duration = (int) Math.round(duracionTotal);
        // Manual: the activity comes from no Decathlon device.
        actividadDecathlon.manual = true;

        ModelsDecathlon.DataSummaries resumen = new ModelsDecathlon.DataSummaries();
        resumen.duration = actividadDecathlon.duration;
        resumen.distance = (int) Math.round(distanciaTotal);
        // A total of zero is treated as absent, so the field stays unset instead of being sent as
        // 0.
        if (caloriasTotal > 0)
            resumen.calories = (int) Math.round(caloriasTotal);
        if (mediaCorazonTotal > 0)
            resumen.hrAvg = (int) Math.round(mediaCorazonTotal);
        if (maximaCorazonTotal > 0)
            resumen.hrMax = (int) Math.round(maximaCorazonTotal);
        // Speeds go in metres per hour, e.g. 5000 m in 1800 s give 10000.
        if (duracionTotal > 0)
            resumen.speedAvg = (int) Math.round(distanciaTotal / duracionTotal * 3600);
        actividadDecathlon.dataSummaries = resumen;

        // A series is used only when it has one value per point of tiempos.
        actividadDecathlon.datastreamMap = new LinkedHashMap<>();
        actividadDecathlon.locationsMap = new LinkedHashMap<>();
        for (int i = 0; i < tiempos.size(); i++) {
            // Integer division truncates: a point 2500 ms after the start gets key "2". Points
            // within the same second share a key, so the later point replaces the earlier one in
            // the map. LinkedHashMap keeps the keys in point order.
            String segundo = String.valueOf((tiempos.get(i).getTimeInMillis() - fechaInicio.getTimeInMillis()) / 1000);
            ModelsDecathlon.DataSummaries datos = new ModelsDecathlon.DataSummaries();
            if (corazones.size() == tiempos.size())
                datos.hrCurrent = (int) Math.round(corazones.get(i));
            if (distancias.size() == tiempos.size())
                datos.distance = (int) Math.round(distancias.get(i));
            if (velocidades.size() == tiempos.size())
                datos.speedCurrent = (int) Math.round(velocidades.get(i) * 3600);
            if (elevaciones.size() == tiempos.size())
                datos.elevationCurrent = elevaciones.get(i);
            if (cadencias.size() == tiempos.size())
                datos.cadence = (int) Math.round(cadencias.get(i));
            actividadDecathlon.datastreamMap.put(segundo, datos);
            // Only the length of latitudes is checked here; longitudes is read at the same index.
            if (latitudes.size() == tiempos.size()) {
                ModelsDecathlon.GpsData gpsData = new ModelsDecathlon.GpsData();
                gpsData.latitude = latitudes.get(i);
                gpsData.longitude = longitudes.get(i);
                if (elevaciones.size() == tiempos.size())
                    gpsData.elevation = elevaciones.get(i);
                actividadDecathlon.locationsMap.put(segundo, gpsData);
            }
        }
        // Set only when at least one location was written, so an activity without positions leaves
        // latitude unset.
        if (!actividadDecathlon.locationsMap.isEmpty())
            actividadDecathlon.latitude = latitudes.get(0);
        return actividadDecathlon;
    }

}
