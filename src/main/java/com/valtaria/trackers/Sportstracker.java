/*
 * Talks to the Sports Tracker API server with a session key from iniciarSesion, which getApi,
 * postApi and getApiArchivo send in the STTAuthorization header on every later call. Workouts are
 * listed with a single request. A download uses the server's GPX export, converted to TCX when
 * needed, or a summary-only TCX when the workout has no GPS. An upload imports a GPX, then posts a
 * header that sets the sport, text, privacy and calories. Weight is read from the user settings
 * object and written back to it, and a second read confirms the write.
 */
package com.valtaria.trackers;

import com.google.gson.JsonObject;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.DeportesSportstracker;
import com.valtaria.trackers.models.ModelsSportstracker;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TcxUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * Sports Tracker account. The Suunto app keeps its workouts on the same server, which is why
 * SuuntoApp extends this class.
 */
public class Sportstracker extends Tracker {

    /**
     * The relative paths used below are appended to this base URL.
     */
    private static final String URL_API = "https://api.sports-tracker.com/apiserver/v1/";
    /**
     * Null before login and after logout; cerrarSesion sends a logout only while a key is set.
     */
    private String sessionKey;

    @Override
    public void iniciarSesion() throws Exception {
        // Form fields l and p carry the user and the decrypted password.
        FormBody formBody = new FormBody.Builder()
                .add("l", usuario)
                .add("p", getPasswordDescifrado())
                .build();
        Request request = new Request.Builder()
                .url(URL_API + "login?source=javascript")
                .post(formBody)
                .addHeader("user-agent", USER_AGENT)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        String body = HttpUtils.unzipResponse(response);

        // Server errors are checked before parsing, so a 5xx counts as a connection error and not
        // as wrong credentials.
        if (response.code() >= 500) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_CONEXION;
            return;
        }
        // A refused login, or an answer without a session key, means the user or the password is
        // wrong.
        ModelsSportstracker.Login login = response.isSuccessful() ? gson.fromJson(body, ModelsSportstracker.Login.class) : null;
        if (login == null || login.sessionkey == null) {
            error = ErrorTracker.DATOS_INCORRECTOS;
            return;
        }
        sessionKey = login.sessionkey;

        // Workout links need the account username from the login answer, and %s is the workout
        // key.
        urlActividades = "https://www.sports-tracker.com/workout/" + login.username + "/%s";
    }

    @Override
    public void cerrarSesion() throws Exception {
        if (sessionKey != null) {
            // Logout posts an empty body and its answer is not checked; the key is cleared either
            // way.
            postApi(URL_API + "logout", RequestBody.create("", null));
        }
        sessionKey = null;
    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        // There is no paging here: one request asks for up to maxActividades workouts.
        String body = getApi(URL_API + "workouts?limited=true&limit=" + maxActividades);
        ModelsSportstracker.Workouts workouts = gson.fromJson(body, ModelsSportstracker.Workouts.class);
        // Any error field fails the whole listing, even when a payload came with it.
        if (workouts == null || workouts.error != null || workouts.payload == null) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
            return null;
        }

        ArrayList<Actividad> actividades = new ArrayList<>();
        for (ModelsSportstracker.Workout workout : workouts.payload) {
            Calendar fechaInicio = Calendar.getInstance();
            // The start time is read as epoch milliseconds in the default time zone's calendar.
            fechaInicio.setTimeInMillis(workout.startTime);

            String descripcion = workout.description != null && !workout.description.trim().isEmpty() ? workout.description.trim() : null;

            // A workout recorded without GPS has no start position.
            Actividad actividad = new Actividad(-1, this, workout.workoutKey, getDeporte(String.valueOf(workout.activityId)), fechaInicio, null,
                    false, workout.startPosition == null, tipoArchivo, null, descripcion);
            // A sharing flag of 0 means private, the value subirActividad sends for private
            // workouts; a missing flag counts as public.
            actividad.setPrivada(workout.sharingFlags != null && workout.sharingFlags == 0);
            if (workout.energyConsumption != null) actividad.setCalorias((int) Math.round(workout.energyConsumption));
            // Total time and calories are rounded to whole numbers; missing values leave the
            // Actividad defaults.
            if (workout.totalTime != null) actividad.setDuracion((int) Math.round(workout.totalTime));
            if (workout.totalDistance != null) actividad.setDistancia(workout.totalDistance);
            if (workout.hrdata != null && workout.hrdata.avg != null) actividad.setMediaCorazon(workout.hrdata.avg);
            if (workout.hrdata != null && workout.hrdata.max != null) actividad.setMaximaCorazon(workout.hrdata.max);
            actividades.add(actividad);
        }

        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        File archivoActividad = actividad.getArchivoActividad();
        boolean esGpx = actividad.getTipoArchivo().equals("gpx");

        // Workouts with GPS come as the service's GPX export; without GPS there is no track, so the
        // file is the summary-only TCX of TcxUtils.
        if (!actividad.isSinMapa()) {
            // For a TCX target the GPX goes to aux.gpx beside the final file, is converted, and is
            // then deleted.
            File archivoGpx = esGpx ? archivoActividad : new File(archivoActividad.getParent(), "aux.gpx");
            // The session key goes both as the token query parameter and in the header set by
            // getApiArchivo.
            getApiArchivo(URL_API + "workout/exportGpx/" + actividad.getIdTracker() + "?token=" + sessionKey, archivoGpx);
            if (!esGpx) {
                // The calories from the listing are passed to the converter, so the TCX can carry
                // them.
                new GpxToTcx().generateTcx(archivoGpx, archivoActividad, actividad.getCalorias());
                archivoGpx.delete();
            }
        } else {
            // Without GPS nothing is fetched from the server, and TcxUtils builds the file from
            // the activity's own values.
            TcxUtils.crearArchivoSinGPS(actividad);
        }
    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivoActividad = actividad.getArchivoActividad();
        // The import only takes GPX.
        File archivoGpx = archivoActividad;
        // The file type is judged by its name suffix only; any file that does not end in tcx is
        // sent as it is.
        if (archivoActividad.getName().endsWith("tcx")) {
            archivoGpx = new File(archivoActividad.getParent(), "aux.gpx");
            new TcxAGpx().generateGpx(archivoActividad, archivoGpx);
        }

        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", archivoGpx.getName(), RequestBody.create(archivoGpx, MediaType.parse("application/gpx+xml")))
                .build();
        String body = postApi(URL_API + "workout/importGpx", multipartBody);
        // The comparison is by reference, so only the temporary conversion is deleted and the
        // caller's own file stays.
        if (archivoGpx != archivoActividad) archivoGpx.delete();

        ModelsSportstracker.WorkoutSubido subido = gson.fromJson(body, ModelsSportstracker.WorkoutSubido.class);
        // A missing workout key fails the upload, because the header step below needs it.
        if (subido == null || subido.error != null || subido.payload == null || subido.payload.workoutKey == null) {
            escribirExcepciones(body);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        // The imported workout gets the sport, the texts, the privacy and the calories of the
        // original through its header.
        String tipoDeporte = getDeporteInverso(actividad.getDeporte());
        ModelsSportstracker.Workout cabecera = new ModelsSportstracker.Workout();
        cabecera.workoutKey = subido.payload.workoutKey;
        // getDeporteInverso falls back to the entry for 22, so a sport without its own code is
        // sent as that one; the code is parsed as an integer.
        cabecera.activityId = Integer.parseInt(tipoDeporte);
        // Start and total time come from what the server read out of the imported file.
        cabecera.startTime = subido.payload.startTime;
        cabecera.totalTime = subido.payload.totalTime;
        // The original's distance and calories win when they are positive. For example, 0 calories
        // keeps the value from the server's answer.
        cabecera.totalDistance = actividad.getDistancia() > 0 ? actividad.getDistancia() : subido.payload.totalDistance;
        cabecera.energyConsumption = actividad.getCalorias() > 0 ? (double) actividad.getCalorias() : subido.payload.energyConsumption;
        cabecera.description = unirTextos(actividad.getTitulo(), actividad.getDescripcion());
        // 0 is private, the same value obtenerActividades reads as private, and 19 is the value
        // sent for public.
        cabecera.sharingFlags = actividad.isPrivada() ? 0 : 19;
        // The header endpoint takes a JSON array, so the single header is wrapped in brackets.
        String respuestaCabecera = postApi(URL_API + "workouts/header",
                RequestBody.create("[" + gson.toJson(cabecera) + "]", MediaType.parse("application/json; charset=utf-8")));
        ModelsSportstracker.Workouts guardado = gson.fromJson(respuestaCabecera, ModelsSportstracker.Workouts.class);
        // A failed header save is only logged, and the upload still returns an activity.
        if (guardado == null || guardado.error != null) escribirExcepciones(respuestaCabecera);

        // The result is built here instead of with copiarActividadSubida; it has the new key, no
        // title, and the joined title and description as its description.
        Actividad actividadSubida = new Actividad(-1, this, cabecera.workoutKey, getDeporte(tipoDeporte), actividad.getFechaInicio(), actividad.getTimeZone(),
                true, actividad.isSinMapa(), "tcx", null, cabecera.description);
        actividadSubida.setCalorias(actividad.getCalorias());
        actividadSubida.setDuracion(actividad.getDuracion());
        actividadSubida.setDistancia(actividad.getDistancia());
        actividadSubida.setMediaCorazon(actividad.getMediaCorazon());
        actividadSubida.setMaximaCorazon(actividad.getMaximaCorazon());
        actividadSubida.setPrivada(actividad.isPrivada());
        return actividadSubida;
    }

    /**
     * The service keeps only the current weight, in kilograms, in the user settings, without the
     * date it was measured, so the weight is dated when it is read.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        JsonObject ajustes = obtenerAjustes();
        if (ajustes == null || !ajustes.has("weight") || ajustes.get("weight").isJsonNull()) return null;

        // Kilograms become grams, so for example 72.35 gives 72350.
        int gramos = (int) Math.round(ajustes.get("weight").getAsDouble() * 1000);
        // A zero or negative weight is treated as no weight at all.
        if (gramos <= 0) return null;
        peso = new Peso(gramos, Calendar.getInstance());
        return peso;
    }

    @Override
    public void guardarPeso(Peso peso) throws Exception {
        // The current settings are fetched first, so the post below carries every other setting
        // unchanged.
        JsonObject ajustes = obtenerAjustes();
        if (ajustes == null) {
            error = ErrorTracker.ERROR_GUARDAR_PESO;
            return;
        }
        // The whole settings object is sent back so that only the weight changes.
        ajustes.addProperty("weight", Double.parseDouble(String.format(Locale.ENGLISH, "%.1f", peso.getGramos() / 1000.0)));
        postApi(URL_API + "user/settings", RequestBody.create(ajustes.toString(), MediaType.parse("application/json; charset=utf-8")));

        // The settings are read again and compared with a margin of 0.1, which leaves room for the
        // one-decimal rounding above.
        JsonObject ajustesGuardados = obtenerAjustes();
        if (ajustesGuardados == null || !ajustesGuardados.has("weight")
                || !PesoUtils.sonEquivalentes(peso.getGramos() / 1000.0, ajustesGuardados.get("weight").getAsDouble(), 0.1)) {
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    @Override
    public int getDeporte(String deporte) {
        // The activityId arrives here as a string and is looked up in the DeportesSportstracker
        // table.
        Integer codigo = DeportesSportstracker.deportes.get(deporte);
        // Unknown activity ids fall back to code 22, as getDeporteInverso does.
        return codigo != null ? codigo : 22;
    }

    @Override
    public String getDeporteInverso(int deporte) {
        String codigo = DeportesSportstracker.deportesInverso.get(deporte);
        return codigo != null ? codigo : DeportesSportstracker.deportesInverso.get(22);
    }

    private JsonObject obtenerAjustes() throws Exception {
        String body = getApi(URL_API + "user/settings");
        JsonObject respuesta = gson.fromJson(body, JsonObject.class);
        // A failure is any error value that is not JSON null, or a payload that is missing or is
        // not an object; && binds tighter than ||, which groups the first two tests.
        if (respuesta.has("error") && !respuesta.get("error").isJsonNull() || !respuesta.has("payload") || !respuesta.get("payload").isJsonObject()) {
            escribirExcepciones(body);
            return null;
        }
        // guardarPeso edits this payload object and sends it back whole.
        return respuesta.getAsJsonObject("payload");
    }

    /**
     * The service has a single text per workout, so a title and a description travel together as
     * "title - description" (Suunto's moves too); null when there is neither.
     */
    static String unirTextos(String titulo, String descripcion) {
        String texto = titulo != null ? titulo : "";
        // Title A and description B give "A - B"; only B gives "B"; neither, or an empty title
        // with no description, gives null.
        texto += titulo != null && descripcion != null ? " - " : "";
        texto += descripcion != null ? descripcion : "";
        return texto.isEmpty() ? null : texto;
    }

    /**
     * The body is returned whatever the status, so callers judge the result by parsing it.
     */
    private String getApi(String url) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("user-agent", USER_AGENT)
                .addHeader("accept", "application/json")
                .addHeader("STTAuthorization", sessionKey)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Like getApi, this returns the body for any status and leaves checking to the caller.
     */
    private String postApi(String url, RequestBody requestBody) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .addHeader("user-agent", USER_AGENT)
                .addHeader("accept", "application/json")
                .addHeader("STTAuthorization", sessionKey)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    private void getApiArchivo(String url, File archivo) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .get()
                .addHeader("user-agent", USER_AGENT)
                .addHeader("STTAuthorization", sessionKey)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        // Unlike the other helpers, a failed status logs the body and then throws, so
        // bajarActividad stops before it converts anything.
        if (!response.isSuccessful()) {
            escribirExcepciones(HttpUtils.unzipResponse(response));
            throw new Exception("Sports Tracker: exportGpx " + response.code());
        }
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(archivo));
        bufferedSink.writeAll(response.body().source());
        bufferedSink.close();
    }
}
