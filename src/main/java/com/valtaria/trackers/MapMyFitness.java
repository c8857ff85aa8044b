/*
 * Connects a MapMyFitness account to the app's Tracker flow. autorizar shows the OAuth dialog,
 * urlAutorizacion and autorizarCode trade the returned code for tokens and pick the account name,
 * and iniciarSesion fills idUsuario, which the workout listing needs. Every call passes through
 * llamarApi, which sends the Api-Key, bearer and gzip headers and, on a 401, renews the token once
 * through renovarToken; getApi and enviarApi read the body and log answers of 300 and above.
 * Downloads fetch a workout with its time series and write it as TCX, or as GPX through a
 * temporary TCX, uploads build a workout from a TCX through TcxAMapMyFitness, and weight is read
 * from and written to the user profile.
 */
package com.valtaria.trackers;

import android.net.Uri;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.iu.OAuthDialog;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxAMapMyFitness;
import com.valtaria.trackers.deportes.DeportesMapMyFitness;
import com.valtaria.trackers.models.ModelsMapMyFitness;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.OauthUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * MapMyFitness account on the Under Armour API v7.2, authorised with OAuth 2 in an OAuthDialog.
 * Every call carries the client id as Api-Key and the access token, which is renewed with the
 * refresh token when the API answers 401.
 */
public class MapMyFitness extends Tracker implements OAuthDialog.TrackerOauthCallback {

    private static final String URL_API = "https://api.mapmyfitness.com/v7.2";
    private static final String URL_AUTORIZACION = "https://www.mapmyfitness.com/v7.2/oauth2/uacf/authorize/";
    /**
     * Sent as client_id in the token forms and also as the Api-Key header on every call.
     */
    private static final String CLIENT_ID = "YOUR_MAPMYFITNESS_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_MAPMYFITNESS_CLIENT_SECRET";
    /**
     * The same redirect goes into the authorize URL and into the code exchange, and OAuthDialog
     * receives it with the authorize URL.
     */
    private static final String REDIRECT_URI = "https://app.example/redirect/mapmyfitness/";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * A page with fewer workouts than this is the last one, which ends the listing loop.
     */
    private static final int ENTRENAMIENTOS_POR_PAGINA = 40;
    // Kilocalories to joules, the unit of metabolic_energy_total
    private static final double JULIOS_POR_KCAL = 4186.8;

    /**
     * iniciarSesion fills it and cerrarSesion clears it; the workout listing builds its query from
     * it.
     */
    private String idUsuario;
    /**
     * Set by prepararDatosParaReautorizacion so that the next autorizar shows the dialog even with
     * stored tokens; cleared at the end of autorizar.
     */
    private boolean forzado = false;

    @Override
    public void autorizar(AutorizacionTrackerCallback autorizacionTrackerCallback) {
        super.autorizar(autorizacionTrackerCallback);
        // Stored tokens and a known user skip the dialog unless a new login was forced.
        if (getAccessTokenCifrado() != null && getRefreshTokenCifrado() != null && usuario != null && !forzado) {
            autorizacionTrackerCallback.exitoAutorizacion(usuario);
        } else if (contexto instanceof BaseActivity) {
            // HttpUrl encodes the query parameters; no state parameter is sent with this request.
            String url = HttpUrl.parse(URL_AUTORIZACION).newBuilder()
                    .addQueryParameter("client_id", CLIENT_ID)
                    .addQueryParameter("response_type", "code")
                    .addQueryParameter("redirect_uri", REDIRECT_URI)
                    .build().toString();
            OAuthDialog oAuthDialog = OAuthDialog.newInstance(url, REDIRECT_URI, getNombreTracker());
            oAuthDialog.setTrackerOauthCallback(this);
            oAuthDialog.show(((BaseActivity) contexto).getSupportFragmentManager(), "OAuthDialog");
        }
        // Cleared on every branch, so a forced login applies to one autorizar call only.
        forzado = false;
    }

    @Override
    public void urlAutorizacion(Uri uri) {
        // A null uri gets OauthUtils' error text; a redirect without a code, such as one carrying
        // an error, gets the generic error.
        if (uri == null) {
            autorizacionTrackerCallback.errorAutorizacion(OauthUtils.getErrorAutorizacionTexto(contexto, getNombreTracker()));
        } else if (uri.getQueryParameter("code") != null) {
            autorizarCode(uri.getQueryParameter("code"));
        } else {
            autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
        }
    }

    /**
     * Exchanges the code for tokens and names the account after the user's email, or its user
     * name when the email is not given.
     */
    private void autorizarCode(String code) {
        try {
            // The client credentials travel in the form body here, and postToken adds the Api-Key
            // header as well.
            FormBody formulario = new FormBody.Builder()
                    .add("grant_type", "authorization_code")
                    .add("client_id", CLIENT_ID)
                    .add("client_secret", CLIENT_SECRET)
                    .add("code", code)
                    .add("redirect_uri", REDIRECT_URI)
                    .build();
            String respuesta = postToken(formulario);
            ModelsMapMyFitness.Auth auth = gson.fromJson(respuesta, ModelsMapMyFitness.Auth.class);
            // Both tokens are required here, while renovarToken accepts an answer without a new
            // refresh token.
            if (auth != null && auth.access_token != null && auth.refresh_token != null) {
                setAccessTokenDescifrado(auth.access_token);
                setRefreshTokenDescifrado(auth.refresh_token);
                setPasswordCifrado("");
                // getApi goes through llamarApi, so it already uses the new token; an empty body
                // gives a null user whose NullPointerException is caught below and reported as an
                // error.
                ModelsMapMyFitness.User user = gson.fromJson(getApi(URL_API + "/user/self/"), ModelsMapMyFitness.User.class);
                // Email wins over user name; with neither, the code falls through to the error at
                // the end.
                usuario = user.email != null ? user.email : user.username;
                if (usuario != null) {
                    autorizacionTrackerCallback.exitoAutorizacion(usuario);
                    return;
                }
            } else {
                escribirExcepciones(respuesta);
            }
        } catch (Exception e) {
            escribirExcepciones(e);
        }
        // Reached on every failure path, including an exception from the exchange or the profile
        // read.
        autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
    }

    @Override
    public void prepararDatosParaReautorizacion() {
        setAccessTokenCifrado(null);
        setRefreshTokenCifrado(null);
        setUsuario(null);
        // The dialog's WebView would otherwise log the previous user in again.
        CookieManager.getInstance().removeAllCookies(value -> {});
        // The next autorizar skips its stored-token shortcut and opens the dialog.
        forzado = true;
    }

    @Override
    public void iniciarSesion() throws Exception {
        if (getAccessTokenCifrado() == null) {
            error = ErrorTracker.ERROR_SIN_AUTORIZACION;
            return;
        }
        // llamarApi has already tried one renewal when this answered 401, so a 401 here means the
        // renewal did not help.
        Response response = llamarApi(new Request.Builder().url(URL_API + "/user/self/"));
        String respuesta = HttpUtils.unzipResponse(response);
        // Still refused after renewing the token: the user has to authorise again.
        if (response.code() == 401 || response.code() == 403) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_AUTORIZACION_EXPIRADA;
            return;
        }
        // Only codes below 300 are parsed; any other answer ends as a connection error.
        ModelsMapMyFitness.User user = response.code() < 300 ? gson.fromJson(respuesta, ModelsMapMyFitness.User.class) : null;
        if (user == null || user.id == null) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_CONEXION;
            return;
        }
        idUsuario = user.id;
        urlActividades = "https://www.mapmyfitness.com/workout/%s";
    }

    @Override
    public void cerrarSesion() throws Exception {
        // Tokens stay stored for the next sync; only the session's user is forgotten.
        idUsuario = null;
    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        ArrayList<Actividad> actividades = new ArrayList<>();
        // Offset of the next page in workouts; it grows by one page size per loop.
        int offset = 0;
        while (true) {
            // Newest workouts come first; with 40 per page the third request asks for offset 80.
            String respuesta = getApi(URL_API + "/workout/?user=" + idUsuario + "&order_by=-start_datetime&limit=" + ENTRENAMIENTOS_POR_PAGINA + "&offset=" + offset);
            ModelsMapMyFitness.ActividadesMapMyFitness pagina = gson.fromJson(respuesta, ModelsMapMyFitness.ActividadesMapMyFitness.class);
            if (pagina == null || pagina._embedded == null || pagina._embedded.workouts == null) {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                return null;
            }

            for (ModelsMapMyFitness.Workout workout : pagina._embedded.workouts) {
                // The workout id is the first self link's id; workouts without an id or a start
                // time are skipped.
                String id = primerId(workout._links == null ? null : workout._links.self);
                if (id == null || workout.start_datetime == null) continue;
                String titulo = workout.name != null && !workout.name.trim().isEmpty() ? workout.name.trim() : null;
                String descripcion = workout.notes != null && !workout.notes.trim().isEmpty() ? workout.notes.trim() : null;
                // The sport comes from the first activity_type link id, and getDeporte maps an
                // unknown or null one to 22.
                Actividad actividad = new Actividad(-1, this, id, getDeporte(primerId(workout._links.activity_type)),
                        CalendarUtils.getCalendarValue(workout.start_datetime), null, false, false, tipoArchivo, titulo, descripcion);
                // Privacy option 0 is "only me"; friends (1) and public (3) are not private.
                actividad.setPrivada("0".equals(primerId(workout._links.privacy)));
                ModelsMapMyFitness.Aggregates agregados = workout.aggregates;
                if (agregados != null) {
                    // Times are rounded to whole seconds, for example 1799.6 becomes 1800.
                    if (agregados.elapsed_time_total != null) actividad.setDuracion((int) Math.round(agregados.elapsed_time_total));
                    if (agregados.active_time_total != null) actividad.setTiempoEnMovimiento((int) Math.round(agregados.active_time_total));
                    if (agregados.distance_total != null) actividad.setDistancia(agregados.distance_total);
                    // Energy comes in joules; 2,093,400 J / 4186.8 rounds to 500 kcal.
                    if (agregados.metabolic_energy_total != null) actividad.setCalorias((int) Math.round(agregados.metabolic_energy_total / JULIOS_POR_KCAL));
                    if (agregados.heartrate_avg != null) actividad.setMediaCorazon(agregados.heartrate_avg);
                    if (agregados.heartrate_max != null) actividad.setMaximaCorazon(agregados.heartrate_max);
                }
                actividades.add(actividad);
            }

            // The count is checked after a whole page, so it can pass maxActividades by up to 39;
            // with a limit of 50, two pages give 80 workouts.
            if (pagina._embedded.workouts.size() < ENTRENAMIENTOS_POR_PAGINA || actividades.size() >= maxActividades) break;
            offset += ENTRENAMIENTOS_POR_PAGINA;
        }
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * The workout read with its time series is turned into a TCX; the series give their times in
     * seconds from the start.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        // field_set=time_series asks for the workout together with its time series, which the
        // listing does not include.
        String respuesta = getApi(URL_API + "/workout/" + actividad.getIdTracker() + "/?field_set=time_series");
        // The time series deserializer is registered only for this read, into a Gson of its own.
        Gson gsonSeries = new GsonBuilder().registerTypeAdapter(ModelsMapMyFitness.TimeSeries.class, new ModelsMapMyFitness.TimeSeriesDeserializer()).create();
        ModelsMapMyFitness.Workout workout = gsonSeries.fromJson(respuesta, ModelsMapMyFitness.Workout.class);

        File archivo = actividad.getArchivoActividad();
        // A GPX is written from a temporary aux.tcx next to the target file, which is deleted
        // after the conversion.
        if (actividad.getTipoArchivo().equals("gpx")) {
            File archivoTcx = new File(archivo.getParent(), "aux.tcx");
            generarTcx(actividad, workout, archivoTcx);
            new TcxAGpx().generateGpx(archivoTcx, archivo);
            archivoTcx.delete();
        } else {
            generarTcx(actividad, workout, archivo);
        }
    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        // The workout is built from a TCX, so a GPX is converted first to a temporary file.
        File archivoTcx = archivoTcx(archivo, actividad.getCalorias());
        // The app's sport code becomes the API's activity type, with code 22's type for codes not
        // in the table.
        String tipoDeporte = getDeporteInverso(actividad.getDeporte());
        ModelsMapMyFitness.WorkoutSubida workoutSubida = new TcxAMapMyFitness().generarArchivoMapMyFitness(archivoTcx, actividad, tipoDeporte);
        // Only a converted temporary file is deleted, never the activity's own file.
        if (archivoTcx != archivo) archivoTcx.delete();

        Response response = llamarApi(new Request.Builder().url(URL_API + "/workout/").post(RequestBody.create(gson.toJson(workoutSubida), JSON)));
        String respuesta = HttpUtils.unzipResponse(response);
        // A 409, or any answer of 400 and above whose body mentions "duplicate" in any letter
        // case, counts as an already uploaded workout.
        if (response.code() == 409 || (response.code() >= 400 && respuesta.toLowerCase(Locale.ENGLISH).contains("duplicate"))) {
            error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
            return null;
        }
        // Only answers below 300 are parsed; the new id is the first self link of the created
        // workout.
        ModelsMapMyFitness.Workout creado = response.code() < 300 ? gson.fromJson(respuesta, ModelsMapMyFitness.Workout.class) : null;
        String id = creado == null || creado._links == null ? null : primerId(creado._links.self);
        if (id == null) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        Actividad actividadSubida = copiarActividadSubida(actividad, id, getDeporte(tipoDeporte));
        // The local privacy flag is set on the copy, as the upload answer is not read for it.
        actividadSubida.setPrivada(actividad.isPrivada());
        return actividadSubida;
    }

    /**
     * The weight lives in the user profile, in kilograms and without a date: it is read as the
     * current weight.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        // Weight comes in kilograms and is stored in grams; 72.46 kg becomes 72,460 g, dated now
        // because the profile has no date.
        ModelsMapMyFitness.User user = gson.fromJson(getApi(URL_API + "/user/self/"), ModelsMapMyFitness.User.class);
        // A missing, zero or negative weight counts as no weight.
        if (user.weight == null || user.weight <= 0) return null;
        peso = new Peso((int) Math.round(user.weight * 1000), Calendar.getInstance());
        return peso;
    }

    /**
     * The profile is sent back whole with the new weight, and read again to check it.
     */
    @Override
    public void guardarPeso(Peso peso) throws Exception {
        // Grams to kilograms: 72,500 g becomes 72.5 kg.
        double kilos = peso.getGramos() / 1000.0;
        // The profile is kept as a JSON tree, so fields the models do not know are sent back
        // unchanged and only weight is replaced.
        JsonObject perfil = JsonParser.parseString(getApi(URL_API + "/user/self/")).getAsJsonObject();
        perfil.addProperty("weight", kilos);
        // The PUT goes to the profile's own id, read from the same answer.
        String id = perfil.get("id").getAsString();
        // enviarApi only logs an error answer; whether the weight was saved is judged by the
        // read-back below.
        enviarApi(new Request.Builder().url(URL_API + "/user/" + id + "/").put(RequestBody.create(perfil.toString(), JSON)));

        ModelsMapMyFitness.User user = gson.fromJson(getApi(URL_API + "/user/self/"), ModelsMapMyFitness.User.class);
        // The read-back must match within 0.1 kg, compared in kilograms.
        if (user.weight == null || !PesoUtils.sonEquivalentes(kilos, user.weight, 0.1)) {
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    @Override
    public int getDeporte(String deporte) {
        Integer valor = DeportesMapMyFitness.deportes.get(deporte);
        // Unknown activity types fall back to code 22, which getDeporteInverso sends as type 1.
        return valor == null ? 22 : valor;
    }

    @Override
    public String getDeporteInverso(int deporte) {
        String valor = DeportesMapMyFitness.deportesInverso.get(deporte);
        return valor == null ? DeportesMapMyFitness.deportesInverso.get(22) : valor;
    }

    private String primerId(List<ModelsMapMyFitness.Elemento> elementos) {
        // Returns the id of the first element only; a null or empty list gives null.
        return elementos == null || elementos.isEmpty() ? null : elementos.get(0).id;
    }

    private String postToken(FormBody formulario) throws Exception {
        // The token endpoint sits under the API base and needs the Api-Key header but no bearer
        // token.
        Request request = new Request.Builder()
                .url(URL_API + "/oauth2/uacf/access_token/")
                .addHeader("Api-Key", CLIENT_ID)
                .post(formulario)
                .build();
        return HttpUtils.unzipResponse(okHttpClient.newCall(request).execute());
    }

    /**
     * Keeps the stored refresh token when the answer brings no new one; false when nothing was
     * renewed.
     */
    private boolean renovarToken() throws Exception {
        // Without a stored refresh token nothing is renewed, and llamarApi returns the 401 as it
        // is.
        if (getRefreshTokenCifrado() == null) return false;
        FormBody formulario = new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("client_id", CLIENT_ID)
                .add("client_secret", CLIENT_SECRET)
                .add("refresh_token", getRefreshTokenDescifrado())
                .build();
        String respuesta = postToken(formulario);
        ModelsMapMyFitness.Auth auth = gson.fromJson(respuesta, ModelsMapMyFitness.Auth.class);
        // A refused renewal is logged and leaves the stored tokens as they were.
        if (auth == null || auth.access_token == null) {
            escribirExcepciones(respuesta);
            return false;
        }
        setAccessTokenDescifrado(auth.access_token);
        // A missing refresh token in the answer keeps the old one.
        if (auth.refresh_token != null) setRefreshTokenDescifrado(auth.refresh_token);
        return true;
    }

    /**
     * A 401 renews the token once and repeats the call with it.
     */
    private Response llamarApi(Request.Builder builder) throws Exception {
        // Attempt 0 is the first call; a 401 renews the token and loops once, and attempt 1 is
        // returned whatever its code.
        for (int intento = 0; ; intento++) {
            // header() replaces earlier values, so the second pass sends the renewed token rather
            // than adding a second Authorization header.
            Request request = builder
                    .header("Api-Key", CLIENT_ID)
                    .header("Authorization", "Bearer " + getAccessTokenDescifrado())
                    .header("accept-encoding", "gzip")
                    .build();
            Response response = okHttpClient.newCall(request).execute();
            // Any code other than 401, a 401 on the second attempt, or a failed renewal returns
            // the response open for the caller.
            if (response.code() != 401 || intento > 0 || !renovarToken()) return response;
            // The refused response is closed before the retry, since only the new one is handed
            // back.
            response.close();
        }
    }

    private String getApi(String url) throws Exception {
        return enviarApi(new Request.Builder().url(url));
    }

    /**
     * Error answers are logged and still returned, so that the caller parses them.
     */
    private String enviarApi(Request.Builder builder) throws Exception {
        // llamarApi has already retried a 401 once.
        Response response = llamarApi(builder);
        String respuesta = HttpUtils.unzipResponse(response);
        // Answers of 300 and above are only logged; the caller still receives and parses their
        // body.
        if (response.code() >= 300) escribirExcepciones(respuesta);
        return respuesta;
    }

    private void generarTcx(Actividad actividad, ModelsMapMyFitness.Workout workout, File archivo) throws Exception {
        GeneradorTcx generadorTcx = new GeneradorTcx();
        // The start comes from the workout, or from the local activity when the server gives none;
        // all series times are offsets from it.
        Calendar inicio = workout.start_datetime != null ? CalendarUtils.getCalendarValue(workout.start_datetime) : actividad.getFechaInicio();
        generadorTcx.startTime = inicio;
        ModelsMapMyFitness.Aggregates agregados = workout.aggregates;
        // Duration falls back to the local activity's when the workout has no elapsed time.
        generadorTcx.duration = agregados != null && agregados.elapsed_time_total != null ? agregados.elapsed_time_total : (double) actividad.getDuracion();
        if (agregados != null) {
            generadorTcx.distance = agregados.distance_total;
            // Calories convert from joules as in the listing; other aggregate fields are passed
            // even when null.
            if (agregados.metabolic_energy_total != null) generadorTcx.calories = agregados.metabolic_energy_total / JULIOS_POR_KCAL;
            generadorTcx.maxSpeed = agregados.speed_max;
            generadorTcx.avgHeartRate = agregados.heartrate_avg;
            generadorTcx.maxHeartRate = agregados.heartrate_max;
        }

        ModelsMapMyFitness.TimeSeries series = workout.time_series;
        if (series != null) {
            // Epoch milliseconds of the start, to which each series' seconds are added.
            long milisInicio = inicio.getTimeInMillis();
            if (series.position != null) {
                ArrayList<Double> tiempos = new ArrayList<>();
                ArrayList<Double> latitudes = new ArrayList<>();
                ArrayList<Double> longitudes = new ArrayList<>();
                ArrayList<Double> altitudes = new ArrayList<>();
                for (List<Object> punto : series.position) {
                    // Element 1 is the Position the deserializer put there; points without one
                    // are skipped, and so are times not after the previous point.
                    if (punto == null || punto.size() < 2 || !(punto.get(0) instanceof Number) || !(punto.get(1) instanceof ModelsMapMyFitness.Position)) continue;
                    ModelsMapMyFitness.Position posicion = (ModelsMapMyFitness.Position) punto.get(1);
                    // An offset of 12.5 s gives the start plus 12,500 ms.
                    double tiempo = milisInicio + ((Number) punto.get(0)).doubleValue() * 1000;
                    // Times must rise strictly: a point at the same or an earlier time than the
                    // last kept one is dropped, keeping the first.
                    if (posicion.lat == null || posicion.lng == null || (!tiempos.isEmpty() && tiempo <= tiempos.get(tiempos.size() - 1))) continue;
                    tiempos.add(tiempo);
                    latitudes.add(posicion.lat);
                    longitudes.add(posicion.lng);
                    altitudes.add(posicion.elevation);
                }
                // Latitudes, longitudes and altitudes share one time array, as they were added
                // together.
                double[] arrayTiempos = TrackerUtils.listToArray(tiempos);
                generadorTcx.tiemposLatitudes = arrayTiempos;
                generadorTcx.tiemposLongitudes = arrayTiempos;
                generadorTcx.tiemposAltitudes = arrayTiempos;
                generadorTcx.latitudes = TrackerUtils.listToArray(latitudes);
                generadorTcx.longitudes = TrackerUtils.listToArray(longitudes);
                generadorTcx.altitudes = TrackerUtils.listToArray(altitudes);
            }
            // Each series gets its own time array from serie, since each drops different points.
            double[][] serie = serie(series.distance, milisInicio);
            generadorTcx.tiemposDistances = serie[0];
            generadorTcx.distances = serie[1];
            serie = serie(series.heartrate, milisInicio);
            generadorTcx.tiemposHeartRates = serie[0];
            generadorTcx.heartRates = serie[1];
            serie = serie(series.cadence, milisInicio);
            generadorTcx.tiemposCadences = serie[0];
            generadorTcx.cadences = serie[1];
            serie = serie(series.speed, milisInicio);
            generadorTcx.tiemposSpeeds = serie[0];
            generadorTcx.speeds = serie[1];
            serie = serie(series.power, milisInicio);
            generadorTcx.tiemposPowers = serie[0];
            generadorTcx.powers = serie[1];
        }

        generadorTcx.generateTcx(archivo);
    }

    /**
     * Splits [seconds, value] pairs into epoch-millisecond times and values, leaving out empty
     * values and times not after the previous one. Both arrays are null with fewer than 3 pairs.
     */
    private double[][] serie(List<List<Double>> datos, long milisInicio) {
        ArrayList<Double> tiempos = new ArrayList<>();
        ArrayList<Double> valores = new ArrayList<>();
        if (datos != null) {
            for (List<Double> dato : datos) {
                // Pairs with fewer than two elements or a null time or value are skipped.
                if (dato == null || dato.size() < 2 || dato.get(0) == null || dato.get(1) == null) continue;
                // An offset of 5 s on a start of 1,000,000 ms gives 1,005,000 ms.
                double tiempo = milisInicio + dato.get(0) * 1000;
                // Times 0, 5, 5 and 3 s keep only 0 and 5, so the times rise strictly and the
                // first value at a given time wins.
                if (!tiempos.isEmpty() && tiempo <= tiempos.get(tiempos.size() - 1)) continue;
                tiempos.add(tiempo);
                valores.add(dato.get(1));
            }
        }
        // Index 0 holds the times and index 1 the values, in the same order.
        return new double[][]{TrackerUtils.listToArray(tiempos), TrackerUtils.listToArray(valores)};
    }
}
