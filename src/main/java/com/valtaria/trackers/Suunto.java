package com.valtaria.trackers;

import com.google.gson.reflect.TypeToken;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxASuunto;
import com.valtaria.trackers.deportes.DeportesSuunto;
import com.valtaria.trackers.models.ModelsSuunto;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Suunto Movescount account. Movescount identifies the app by its key and the user by the email
 * and a user key the app makes up; the user has to accept that key once from the mail Movescount
 * sends, and until then every call is refused.
 */
public class Suunto extends Tracker {

    private static final String URL_API = "https://uiservices.movescount.com/";
    private static final String APP_KEY = "APP_KEY";
    /**
     * Movescount times are local times without zone; TcxASuunto writes them the same way.
     */
    private static final String FORMATO_FECHA_MOVESCOUNT = "yyyy-MM-dd'T'HH:mm:ss";

    @Override
    public void iniciarSesion() throws Exception {
        // The user key is made once and kept with the account, because Movescount ties the user's
        // consent to it.
        if (getExtra() == null) {
            setExtra(UUID.randomUUID().toString().replace("-", ""));
        }

        Response response = llamarApi("members/private", null, null);
        String body = HttpUtils.unzipResponse(response);
        if (response.code() == 401 || response.code() == 403) {
            error = ErrorTracker.ERROR_SUUNTO;
            return;
        }
        if (response.code() == 404) {
            error = ErrorTracker.DATOS_INCORRECTOS;
            return;
        }
        if (!response.isSuccessful()) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_CONEXION;
            return;
        }

        urlActividades = "https://www.movescount.com/moves/move%s";
    }

    /**
     * Movescount keeps no session: every call carries the keys, so closing only drops the cookies
     * the tracker gathered.
     */
    @Override
    public void cerrarSesion() throws Exception {
        cm.getCookieStore().removeAll();
    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        Response response = llamarApi("moves/private", "&startdate=1970-01-01&maxcount=" + maxActividades, null);
        String body = HttpUtils.unzipResponse(response);
        if (response.code() == 401 || response.code() == 403) {
            error = ErrorTracker.ERROR_SUUNTO;
            return null;
        }
        List<ModelsSuunto.Move> moves = gson.fromJson(body, new TypeToken<List<ModelsSuunto.Move>>(){}.getType());

        SimpleDateFormat sdf = new SimpleDateFormat(FORMATO_FECHA_MOVESCOUNT, Locale.ENGLISH);
        ArrayList<Actividad> actividades = new ArrayList<>();
        for (ModelsSuunto.Move move : moves) {
            Calendar fechaInicio = Calendar.getInstance();
            fechaInicio.setTime(sdf.parse(move.LocalStartTime.substring(0, 19)));

            String descripcion = move.Notes != null && !move.Notes.trim().isEmpty() ? move.Notes.trim() : null;

            // A move recorded without GPS has no start position.
            Actividad actividad = new Actividad(-1, this, String.valueOf(move.MoveID), getDeporte(String.valueOf(move.ActivityID)), fechaInicio, null,
                    false, move.StartLatitude == null, tipoArchivo, null, descripcion);
            if (move.Energy != null) actividad.setCalorias((int) Math.round(move.Energy));
            if (move.Duration != null) actividad.setDuracion((int) Math.round(move.Duration));
            if (move.Distance != null) actividad.setDistancia(move.Distance);
            if (move.AvgHR != null) actividad.setMediaCorazon(move.AvgHR);
            if (move.PeakHR != null) actividad.setMaximaCorazon(move.PeakHR);
            actividades.add(actividad);
        }

        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * The move comes as samples and, with GPS, a track; both are turned into a TCX, and into a GPX
     * through it when that is the file type.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMATO_FECHA_MOVESCOUNT, Locale.ENGLISH);

        ArrayList<Double> tiemposPulso = new ArrayList<>(), pulsos = new ArrayList<>();
        ArrayList<Double> tiemposVelocidad = new ArrayList<>(), velocidades = new ArrayList<>();
        ArrayList<Double> tiemposDistancia = new ArrayList<>(), distancias = new ArrayList<>();
        ArrayList<Double> tiemposCadencia = new ArrayList<>(), cadencias = new ArrayList<>();
        ArrayList<Double> tiemposPotencia = new ArrayList<>(), potencias = new ArrayList<>();
        ArrayList<Double> tiemposAltitud = new ArrayList<>(), altitudes = new ArrayList<>();
        ArrayList<Double> tiemposPosicion = new ArrayList<>(), latitudes = new ArrayList<>(), longitudes = new ArrayList<>();

        String body = HttpUtils.unzipResponse(llamarApi("moves/" + actividad.getIdTracker() + "/samples", null, null));
        ModelsSuunto.Samples samples = gson.fromJson(body, ModelsSuunto.Samples.class);
        if (samples != null && samples.SampleSets != null) {
            for (ModelsSuunto.SampleSet sampleSet : samples.SampleSets) {
                double tiempo = sdf.parse(sampleSet.LocalTime.substring(0, 19)).getTime();
                Double cadencia = sampleSet.BikeCadence != null ? sampleSet.BikeCadence : sampleSet.RunningCadence;
                if (sampleSet.HeartRate != null) { tiemposPulso.add(tiempo); pulsos.add(sampleSet.HeartRate); }
                if (sampleSet.Speed != null) { tiemposVelocidad.add(tiempo); velocidades.add(sampleSet.Speed); }
                if (sampleSet.Distance != null) { tiemposDistancia.add(tiempo); distancias.add(sampleSet.Distance); }
                if (cadencia != null) { tiemposCadencia.add(tiempo); cadencias.add(cadencia); }
                if (sampleSet.Power != null) { tiemposPotencia.add(tiempo); potencias.add(sampleSet.Power); }
            }
        }

        if (!actividad.isSinMapa()) {
            body = HttpUtils.unzipResponse(llamarApi("moves/" + actividad.getIdTracker() + "/track", null, null));
            ModelsSuunto.Track track = gson.fromJson(body, ModelsSuunto.Track.class);
            if (track != null && track.TrackPoints != null) {
                for (ModelsSuunto.TrackPoint trackPoint : track.TrackPoints) {
                    double tiempo = sdf.parse(trackPoint.LocalTime.substring(0, 19)).getTime();
                    tiemposPosicion.add(tiempo);
                    latitudes.add(trackPoint.Latitude);
                    longitudes.add(trackPoint.Longitude);
                    if (trackPoint.Altitude != null) { tiemposAltitud.add(tiempo); altitudes.add(trackPoint.Altitude); }
                }
            }
        }

        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.tiemposLatitudes = TrackerUtils.listToArray(tiemposPosicion);
        generadorTcx.tiemposLongitudes = TrackerUtils.listToArray(tiemposPosicion);
        generadorTcx.tiemposAltitudes = TrackerUtils.listToArray(tiemposAltitud);
        generadorTcx.tiemposSpeeds = TrackerUtils.listToArray(tiemposVelocidad);
        generadorTcx.tiemposDistances = TrackerUtils.listToArray(tiemposDistancia);
        generadorTcx.tiemposHeartRates = TrackerUtils.listToArray(tiemposPulso);
        generadorTcx.tiemposCadences = TrackerUtils.listToArray(tiemposCadencia);
        generadorTcx.tiemposPowers = TrackerUtils.listToArray(tiemposPotencia);

        generadorTcx.latitudes = TrackerUtils.listToArray(latitudes);
        generadorTcx.longitudes = TrackerUtils.listToArray(longitudes);
        generadorTcx.altitudes = TrackerUtils.listToArray(altitudes);
        generadorTcx.speeds = TrackerUtils.listToArray(velocidades);
        generadorTcx.distances = TrackerUtils.listToArray(distancias);
        generadorTcx.heartRates = TrackerUtils.listToArray(pulsos);
        generadorTcx.cadences = TrackerUtils.listToArray(cadencias);
        generadorTcx.powers = TrackerUtils.listToArray(potencias);

        generadorTcx.startTime = actividad.getFechaInicio();
        generadorTcx.duration = (double) actividad.getDuracion();
        generadorTcx.distance = actividad.getDistancia();
        generadorTcx.calories = (double) actividad.getCalorias();
        if (actividad.getMediaCorazon() > 0) generadorTcx.avgHeartRate = actividad.getMediaCorazon();
        if (actividad.getMaximaCorazon() > 0) generadorTcx.maxHeartRate = actividad.getMaximaCorazon();

        File archivoActividad = actividad.getArchivoActividad();
        if (actividad.getTipoArchivo().equals("tcx")) {
            generadorTcx.generateTcx(archivoActividad);
        } else {
            File archivoAux = new File(archivoActividad.getParent(), "aux.tcx");
            generadorTcx.generateTcx(archivoAux);
            new TcxAGpx().generateGpx(archivoAux, archivoActividad);
            archivoAux.delete();
        }
    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivoActividad = actividad.getArchivoActividad();
        File archivoTcx = archivoActividad;
        if (archivoActividad.getName().endsWith("gpx")) {
            archivoTcx = new File(archivoActividad.getParent(), "aux.tcx");
            new GpxToTcx().generateTcx(archivoActividad, archivoTcx, actividad.getCalorias());
        }

        String tipoDeporte = getDeporteInverso(actividad.getDeporte());
        String notas = Sportstracker.unirTextos(actividad.getTitulo(), actividad.getDescripcion());

        File archivoMove = new File(archivoActividad.getParent(), "aux.json");
        new TcxASuunto().generarArchivoSuunto(archivoTcx, archivoMove, Integer.parseInt(tipoDeporte), notas, 0);
        if (archivoTcx != archivoActividad) archivoTcx.delete();

        Response response = llamarApi("moves/private", null, RequestBody.create(archivoMove, MediaType.parse("application/json; charset=utf-8")));
        String body = HttpUtils.unzipResponse(response);
        archivoMove.delete();

        if (response.code() == 409) {
            error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
            return null;
        }
        ModelsSuunto.Move move = response.isSuccessful() ? gson.fromJson(body, ModelsSuunto.Move.class) : null;
        if (move == null || move.MoveID == null) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        Actividad actividadSubida = new Actividad(-1, this, String.valueOf(move.MoveID), getDeporte(tipoDeporte), actividad.getFechaInicio(), actividad.getTimeZone(),
                true, actividad.isSinMapa(), "tcx", null, notas);
        actividadSubida.setCalorias(actividad.getCalorias());
        actividadSubida.setDuracion(actividad.getDuracion());
        actividadSubida.setDistancia(actividad.getDistancia());
        actividadSubida.setMediaCorazon(actividad.getMediaCorazon());
        actividadSubida.setMaximaCorazon(actividad.getMaximaCorazon());
        return actividadSubida;
    }

    /**
     * Movescount keeps only the member's current weight, without the date it was measured, so the
     * weight is dated when it is read.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        String body = HttpUtils.unzipResponse(llamarApi("members/private", null, null));
        ModelsSuunto.Member member = gson.fromJson(body, ModelsSuunto.Member.class);
        if (member == null || member.Weight == null || member.Weight <= 0) return null;

        peso = new Peso((int) Math.round(member.Weight * 1000), Calendar.getInstance());
        return peso;
    }

    @Override
    public void guardarPeso(Peso peso) throws Exception {
        ModelsSuunto.Member member = new ModelsSuunto.Member();
        member.Weight = peso.getGramos() / 1000.0;
        Response response = llamarApiPut("members/private", RequestBody.create(gson.toJson(member), MediaType.parse("application/json; charset=utf-8")));
        HttpUtils.unzipResponse(response);

        // The member is read back; a weight more than 0.1 kg away from the sent one marks the save
        // as failed.
        String body = HttpUtils.unzipResponse(llamarApi("members/private", null, null));
        ModelsSuunto.Member guardado = gson.fromJson(body, ModelsSuunto.Member.class);
        if (guardado == null || guardado.Weight == null || !PesoUtils.sonEquivalentes(member.Weight, guardado.Weight, 0.1)) {
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    @Override
    public int getDeporte(String deporte) {
        Integer codigo = DeportesSuunto.deportes.get(deporte);
        // Unknown activity ids fall back to code 22, as getDeporteInverso does.
        return codigo != null ? codigo : 22;
    }

    @Override
    public String getDeporteInverso(int deporte) {
        String codigo = DeportesSuunto.deportesInverso.get(deporte);
        return codigo != null ? codigo : DeportesSuunto.deportesInverso.get(22);
    }

    private String getParametrosAutorizacion() throws Exception {
        return "?appkey=" + APP_KEY + "&userkey=" + getExtra() + "&email=" + URLEncoder.encode(usuario, "UTF-8");
    }

    /**
     * A GET, or a POST when a body is given, with the keys in the query.
     */
    private Response llamarApi(String ruta, String parametros, RequestBody requestBody) throws Exception {
        Request.Builder builder = new Request.Builder()
                .url(URL_API + ruta + getParametrosAutorizacion() + (parametros != null ? parametros : ""))
                .addHeader("user-agent", USER_AGENT)
                .addHeader("accept", "application/json");
        if (requestBody != null) builder.post(requestBody);
        return okHttpClient.newCall(builder.build()).execute();
    }

    private Response llamarApiPut(String ruta, RequestBody requestBody) throws Exception {
        Request request = new Request.Builder()
                .url(URL_API + ruta + getParametrosAutorizacion())
                .put(requestBody)
                .addHeader("user-agent", USER_AGENT)
                .addHeader("accept", "application/json")
                .build();
        return okHttpClient.newCall(request).execute();
    }
}
