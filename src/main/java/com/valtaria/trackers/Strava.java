/*
 * Links one Strava account. iniciarSesion trades the email and password for an access token, and
 * llamarApi adds that token as a bearer header on every later call, so login must come first.
 * Activities are listed page by page. A download rebuilds a TCX from the detailed activity and its
 * streams, converted to GPX when asked. An upload sends a file, polls its processing, then sets
 * the sport and privacy in a separate update. Weight is read from and written to the athlete
 * profile, and the update's answer is checked against the weight sent.
 */
package com.valtaria.trackers;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.DeportesStrava;
import com.valtaria.trackers.models.ModelsStrava;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Strava account logged in with email and password: the password is exchanged for an access token
 * of the mobile clients, and every other call goes to the public API v3 with that token.
 */
public class Strava extends Tracker {

    private static final String URL_API = "https://www.strava.com/api/v3";
    private static final String CLIENT_ID = "YOUR_STRAVA_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_STRAVA_CLIENT_SECRET";
    /**
     * This media type is used for the JSON bodies of the login and of the activity update.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Page size of the listing; a page with fewer items than this is the last one.
     */
    private static final int ACTIVIDADES_POR_PAGINA = 200;

    /**
     * Null before login and after cerrarSesion; llamarApi sends it as the bearer token.
     */
    private String accessToken;

    @Override
    public void iniciarSesion() throws Exception {
        // The client id and secret go in the JSON body together with the user's email and
        // password.
        JsonObject credenciales = new JsonObject();
        credenciales.addProperty("client_id", CLIENT_ID);
        credenciales.addProperty("client_secret", CLIENT_SECRET);
        credenciales.addProperty("email", usuario);
        credenciales.addProperty("password", getPasswordDescifrado());
        Request request = new Request.Builder()
                .url(URL_API + "/oauth/internal/token")
                .post(RequestBody.create(credenciales.toString(), JSON))
                .build();
        Response response = okHttpClient.newCall(request).execute();
        String respuesta = HttpUtils.unzipResponse(response);
        // 429 is Strava's rate limit; any other 4xx on this call is a refused email or password.
        if (response.code() == 429) {
            error = ErrorTracker.ERROR_RATE_LIMIT;
            return;
        }
        // This comes after the 429 check, so a rate limit is never reported as wrong credentials.
        if (response.code() >= 400 && response.code() < 500) {
            error = ErrorTracker.DATOS_INCORRECTOS;
            return;
        }
        ModelsStrava.Auth auth = gson.fromJson(respuesta, ModelsStrava.Auth.class);
        // Any other answer without a token, such as a 5xx, counts as a connection error and is
        // logged.
        if (auth == null || auth.access_token == null) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_CONEXION;
            return;
        }
        accessToken = auth.access_token;
        urlActividades = "https://www.strava.com/activities/%s";
    }

    @Override
    public void cerrarSesion() throws Exception {
        // The token belongs to this session only; the next login asks for a new one.
        accessToken = null;
    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        ArrayList<Actividad> actividades = new ArrayList<>();
        // Strava pages are numbered from 1.
        int pagina = 1;
        while (true) {
            Response response = llamarApi(new Request.Builder().url(URL_API + "/athlete/activities?page=" + pagina + "&per_page=" + ACTIVIDADES_POR_PAGINA));
            String respuesta = HttpUtils.unzipResponse(response);
            // A rate limit partway through the listing drops the pages already read and returns
            // null.
            if (response.code() == 429) {
                error = ErrorTracker.ERROR_RATE_LIMIT;
                return null;
            }
            List<ModelsStrava.Activity> lista = gson.fromJson(respuesta, new TypeToken<List<ModelsStrava.Activity>>(){}.getType());
            // An empty page ends the paging; it is what comes back after a last page that was
            // exactly full.
            if (lista == null || lista.isEmpty()) break;

            for (ModelsStrava.Activity actividadStrava : lista) {
                String titulo = actividadStrava.name != null && !actividadStrava.name.trim().isEmpty() ? actividadStrava.name.trim() : null;
                // An activity recorded without GPS has an empty start position.
                boolean sinMapa = actividadStrava.start_latlng == null || actividadStrava.start_latlng.isEmpty();
                // The Strava type name is mapped through getDeporte, and start_date is parsed by
                // CalendarUtils.
                Actividad actividad = new Actividad(-1, this, String.valueOf(actividadStrava.id), getDeporte(actividadStrava.type),
                        CalendarUtils.getCalendarValue(actividadStrava.start_date), null, false, sinMapa, tipoArchivo, titulo, null);
                actividad.setPrivada(Boolean.TRUE.equals(actividadStrava.privada));
                if (actividadStrava.elapsed_time != null) actividad.setDuracion(actividadStrava.elapsed_time);
                if (actividadStrava.moving_time != null) actividad.setTiempoEnMovimiento(actividadStrava.moving_time);
                if (actividadStrava.distance != null) actividad.setDistancia(actividadStrava.distance);
                if (actividadStrava.average_heartrate != null) actividad.setMediaCorazon(actividadStrava.average_heartrate);
                if (actividadStrava.max_heartrate != null) actividad.setMaximaCorazon(actividadStrava.max_heartrate);
                actividades.add(actividad);
            }

            // A short page is the last one.
            if (lista.size() < ACTIVIDADES_POR_PAGINA || actividades.size() >= maxActividades) break;
            pagina++;
        }
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * Strava gives no file of the activity through the API: the TCX is built from the detailed
     * activity and its streams.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        // The detailed activity adds calories and the trimmed description to the activity before
        // the file is written.
        String respuesta = HttpUtils.unzipResponse(llamarApi(new Request.Builder().url(URL_API + "/activities/" + actividad.getIdTracker())));
        ModelsStrava.Activity detalle = gson.fromJson(respuesta, ModelsStrava.Activity.class);
        if (detalle.calories != null) actividad.setCalorias((int) Math.round(detalle.calories));
        if (detalle.description != null && !detalle.description.trim().isEmpty()) actividad.setDescripcion(detalle.description.trim());

        // Manual activities have no streams and answer 404; their TCX holds the summary only.
        Response response = llamarApi(new Request.Builder().url(URL_API + "/activities/" + actividad.getIdTracker()
                + "/streams?keys=time,latlng,distance,altitude,heartrate,cadence,watts,velocity_smooth&key_by_type=true&series_type=time"));
        String respuestaStreams = HttpUtils.unzipResponse(response);
        // Any status other than 200 leaves streams null, and generarTcx then writes the summary
        // only.
        ModelsStrava.Streams streams = response.code() == 200 ? gson.fromJson(respuestaStreams, ModelsStrava.Streams.class) : null;

        File archivo = actividad.getArchivoActividad();
        if (actividad.getTipoArchivo().equals("gpx")) {
            // GPX is made by writing a TCX to aux.tcx beside the target, converting it, and
            // deleting it.
            File archivoTcx = new File(archivo.getParent(), "aux.tcx");
            generarTcx(actividad, detalle, streams, archivoTcx);
            new TcxAGpx().generateGpx(archivoTcx, archivo);
            archivoTcx.delete();
        } else {
            generarTcx(actividad, detalle, streams, archivo);
        }
    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        String tipoDeporte = getDeporteInverso(actividad.getDeporte());
        MultipartBody.Builder formulario = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("data_type", archivo.getName().toLowerCase().endsWith(".gpx") ? "gpx" : "tcx")
                .addFormDataPart("file", archivo.getName(), RequestBody.create(archivo, MediaType.parse("application/octet-stream")));
        if (actividad.getTitulo() != null) formulario.addFormDataPart("name", actividad.getTitulo());
        if (actividad.getDescripcion() != null) formulario.addFormDataPart("description", actividad.getDescripcion());
        String respuesta = HttpUtils.unzipResponse(llamarApi(new Request.Builder().url(URL_API + "/uploads").post(formulario.build())));
        ModelsStrava.Subida subida = gson.fromJson(respuesta, ModelsStrava.Subida.class);
        // Without an upload id there is nothing to poll.
        if (subida == null || subida.id == null) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        // The file is processed in the background: its status is asked once a second, up to 30
        // times, until it gives the activity or an error.
        for (int i = 0; i < 30 && subida.activity_id == null && subida.error == null; i++) {
            Thread.sleep(1000);
            respuesta = HttpUtils.unzipResponse(llamarApi(new Request.Builder().url(URL_API + "/uploads/" + subida.id)));
            // Each answer replaces subida, so the checks below see only the latest status.
            subida = gson.fromJson(respuesta, ModelsStrava.Subida.class);
        }
        if (subida.error != null) {
            // An error text containing duplicate, in any letter case, gets its own code and is not
            // logged.
            if (subida.error.toLowerCase(Locale.ENGLISH).contains("duplicate")) {
                error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
            } else {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            }
            return null;
        }
        if (subida.activity_id == null) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        // The file only tells running, cycling or other apart, so the sport and the privacy are
        // set on the new activity afterwards.
        String idActividad = String.valueOf(subida.activity_id);
        JsonObject cambios = new JsonObject();
        // The type is Strava's name from getDeporteInverso, which falls back to the entry for 22.
        cambios.addProperty("type", tipoDeporte);
        cambios.addProperty("private", actividad.isPrivada());
        // The response is closed at once and its status is not checked, so the upload counts as
        // done even if this update fails.
        llamarApi(new Request.Builder().url(URL_API + "/activities/" + idActividad).put(RequestBody.create(cambios.toString(), JSON))).close();

        // The copy's sport is derived again from the type that was sent.
        Actividad actividadSubida = copiarActividadSubida(actividad, idActividad, getDeporte(tipoDeporte));
        actividadSubida.setPrivada(actividad.isPrivada());
        return actividadSubida;
    }

    /**
     * Strava keeps one weight in the athlete profile, without a date: it is read as the current
     * weight.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        ModelsStrava.Athlete atleta = gson.fromJson(HttpUtils.unzipResponse(llamarApi(new Request.Builder().url(URL_API + "/athlete"))), ModelsStrava.Athlete.class);
        // A missing or non-positive weight gives no Peso; otherwise kilograms become grams, e.g.
        // 68.5 gives 68500.
        if (atleta.weight == null || atleta.weight <= 0) return null;
        peso = new Peso((int) Math.round(atleta.weight * 1000), Calendar.getInstance());
        return peso;
    }

    @Override
    public void guardarPeso(Peso peso) throws Exception {
        double kilos = peso.getGramos() / 1000.0;
        // Grams go out as kilograms with three decimals and a dot, so 68500 becomes 68.500.
        FormBody formulario = new FormBody.Builder().add("weight", String.format(Locale.ENGLISH, "%.3f", kilos)).build();
        String respuesta = HttpUtils.unzipResponse(llamarApi(new Request.Builder().url(URL_API + "/athlete").put(formulario)));
        ModelsStrava.Athlete atleta = gson.fromJson(respuesta, ModelsStrava.Athlete.class);
        // The answer is the updated athlete, whose weight must be the one sent.
        if (atleta == null || atleta.weight == null || !PesoUtils.sonEquivalentes(kilos, atleta.weight, 0.1)) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    @Override
    public int getDeporte(String deporte) {
        Integer valor = DeportesStrava.deportes.get(deporte);
        // Unknown types fall back to code 22, which getDeporteInverso sends as Workout.
        return valor == null ? 22 : valor;
    }

    @Override
    public String getDeporteInverso(int deporte) {
        String valor = DeportesStrava.deportesInverso.get(deporte);
        // Sports missing from the table are sent as the entry for 22.
        return valor == null ? DeportesStrava.deportesInverso.get(22) : valor;
    }

    /**
     * Setting accept-encoding by hand turns off OkHttp's transparent gzip handling, which is why
     * bodies are read through HttpUtils.unzipResponse.
     */
    private Response llamarApi(Request.Builder builder) throws Exception {
        Request request = builder
                .addHeader("authorization", "Bearer " + accessToken)
                .addHeader("accept-encoding", "gzip")
                .build();
        return okHttpClient.newCall(request).execute();
    }

    /**
     * Every stream shares the time series, given in seconds from the start and turned here into
     * epoch milliseconds.
     */
    private void generarTcx(Actividad actividad, ModelsStrava.Activity detalle, ModelsStrava.Streams streams, File archivo) throws Exception {
        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.startTime = actividad.getFechaInicio();
        // The detail's elapsed time is preferred; the activity's own duration is used only when
        // the detail lacks it.
        generadorTcx.duration = (double) (detalle.elapsed_time != null ? detalle.elapsed_time : actividad.getDuracion());
        generadorTcx.distance = detalle.distance;
        generadorTcx.calories = detalle.calories;
        generadorTcx.maxSpeed = detalle.max_speed;
        generadorTcx.avgHeartRate = detalle.average_heartrate;
        generadorTcx.maxHeartRate = detalle.max_heartrate;

        // Point data is filled in only when a time stream exists; otherwise the TCX holds only the
        // summary set above.
        if (streams != null && streams.time != null && streams.time.data != null) {
            ArrayList<Double> tiempos = new ArrayList<>();
            long inicio = actividad.getFechaInicio().getTimeInMillis();
            for (Double segundos : streams.time.data) {
                // Offsets become absolute times, e.g. a start at epoch millisecond T and an offset
                // of 90 seconds give T + 90000; null samples stay null.
                tiempos.add(segundos == null ? null : inicio + segundos * 1000);
            }
            double[] arrayTiempos = TrackerUtils.listToArray(tiempos);
            // Every series shares this one time array, so each value array must line up with it
            // index by index.
            generadorTcx.tiemposLatitudes = arrayTiempos;
            generadorTcx.tiemposLongitudes = arrayTiempos;
            generadorTcx.tiemposAltitudes = arrayTiempos;
            generadorTcx.tiemposDistances = arrayTiempos;
            generadorTcx.tiemposHeartRates = arrayTiempos;
            generadorTcx.tiemposCadences = arrayTiempos;
            generadorTcx.tiemposPowers = arrayTiempos;
            generadorTcx.tiemposSpeeds = arrayTiempos;

            if (streams.latlng != null && streams.latlng.data != null) {
                ArrayList<Double> latitudes = new ArrayList<>();
                ArrayList<Double> longitudes = new ArrayList<>();
                for (List<Double> posicion : streams.latlng.data) {
                    // A position with fewer than two values gives null for both latitude and
                    // longitude, which keeps their indexes aligned with the times.
                    latitudes.add(posicion == null || posicion.size() < 2 ? null : posicion.get(0));
                    longitudes.add(posicion == null || posicion.size() < 2 ? null : posicion.get(1));
                }
                generadorTcx.latitudes = TrackerUtils.listToArray(latitudes);
                generadorTcx.longitudes = TrackerUtils.listToArray(longitudes);
            }
            // A stream that Strava did not return gives a null array for that series.
            generadorTcx.altitudes = valores(streams.altitude);
            generadorTcx.distances = valores(streams.distance);
            generadorTcx.heartRates = valores(streams.heartrate);
            generadorTcx.cadences = valores(streams.cadence);
            generadorTcx.powers = valores(streams.watts);
            generadorTcx.speeds = valores(streams.velocity_smooth);
        }

        generadorTcx.generateTcx(archivo);
    }

    private double[] valores(ModelsStrava.Stream stream) {
        // A missing stream maps to null and is not turned into an empty array.
        return stream == null ? null : TrackerUtils.listToArray(stream.data);
    }
}
