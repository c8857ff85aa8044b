/*
 * Connects a Decathlon account to the app's Tracker flow. autorizar opens an OAuthDialog whose
 * redirect comes back through urlAutorizacion, which stores the tokens and the account's email.
 * iniciarSesion must then run to fill idUsuario, because the listing, upload and weight calls put
 * it into their URLs and bodies. Every API call goes through llamarApi, which adds the API key and
 * bearer token and, on a 401, refreshes the token once and retries. Downloads rebuild a TCX (or a
 * GPX through a temporary TCX) from the activity's data streams, uploads go the other way through
 * TcxADecathlon, and weight is read and written as the account's newest measure.
 */
package com.valtaria.trackers;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.iu.OAuthDialog;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxADecathlon;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.DeportesDecathlon;
import com.valtaria.trackers.models.ModelsDecathlon;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.OauthUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.PkceUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Decathlon Coach. Decathlon Login authorises the account (OAuth code flow in OAuthDialog); its
 * bearer token and the API key open the Sports Tracking Data API, where activities and the
 * weight measures (datatype 181, grams) live.
 */
public class Decathlon extends Tracker implements OAuthDialog.TrackerOauthCallback {

    /**
     * postToken sends the client id and secret in each token request body, both for the code
     * exchange and for the refresh.
     */
    private static final String CLIENT_ID = "YOUR_DECATHLON_CLIENT_ID";
    private static final String CLIENT_SECRET = "YOUR_DECATHLON_CLIENT_SECRET";
    /**
     * llamarApi sends the API key as the x-api-key header on every data and profile call, next to
     * the bearer token.
     */
    private static final String API_KEY = "YOUR_DECATHLON_API_KEY";
    /**
     * The same redirect goes into the authorize URL and into the code exchange, and OAuthDialog
     * receives it together with the authorize URL.
     */
    private static final String REDIRECT_URI = "https://app.example/redirect/decathlon/";
    private static final String URL_TOKEN = "https://api.decathlon.net/connect/oauth/token";
    private static final String URL_STD = "https://api.decathlon.net/sportstrackingdata";
    /**
     * guardarPeso uses this path as the measure's datatype reference, while obtenerUltimaMedida
     * filters by the bare number in its query string, so both places must change together.
     */
    private static final String DATATYPE_PESO = "/v2/datatypes/181";

    /**
     * iniciarSesion fills it from /v2/me and cerrarSesion clears it; the listing, upload and
     * weight calls build their URLs or bodies from it.
     */
    private String idUsuario;
    /**
     * Holds a fresh random value for each dialog; urlAutorizacion exchanges a code only when the
     * redirect carries this same value, and clears it afterwards.
     */
    private String oauthState;
    /**
     * When set, the next autorizar shows the dialog even if a token and a user are stored;
     * autorizar resets it at the end.
     */
    private boolean forzado = false;

    /**
     * A stored token and user skip the dialog unless a re-authorisation was asked for. Only a
     * BaseActivity can host the dialog.
     */
    @Override
    public void autorizar(AutorizacionTrackerCallback autorizacionTrackerCallback) {
        super.autorizar(autorizacionTrackerCallback);
        // A stored token and user are reported as success at once, without contacting the server;
        // whether the token still works is first checked by iniciarSesion.
        if (getAccessTokenCifrado() != null && usuario != null && !forzado) {
            autorizacionTrackerCallback.exitoAutorizacion(usuario);
        } else if (contexto instanceof BaseActivity) {
            // Only used as an unguessable state value; no code challenge is added to the URL.
            oauthState = PkceUtils.generateCodeVerifier();
            // HttpUrl.parse returns null for a malformed URL, so requireNonNull stops here with an
            // exception and not later with a bare NullPointerException.
            HttpUrl url = Objects.requireNonNull(HttpUrl.parse("https://api.decathlon.net/connect/oauth/authorize")).newBuilder()
                    .addQueryParameter("client_id", CLIENT_ID)
                    .addQueryParameter("response_type", "code")
                    .addQueryParameter("redirect_uri", REDIRECT_URI)
                    .addQueryParameter("scope", "openid profile email sports_tracking_data")
                    .addQueryParameter("state", oauthState)
                    .build();
            OAuthDialog oAuthDialog = OAuthDialog.newInstance(url.toString(), REDIRECT_URI, getNombreTracker());
            oAuthDialog.setTrackerOauthCallback(this);
            // When contexto is not a BaseActivity, neither branch runs and the callback is not
            // called at all.
            oAuthDialog.show(((BaseActivity) contexto).getSupportFragmentManager(), "OAuthDialog");
        }
        // The flag is cleared on every branch, so a forced re-authorisation applies to one
        // autorizar call only.
        forzado = false;
    }

    /**
     * The code is exchanged only when the returned state is the one sent; the user is the email
     * of the Decathlon identity.
     */
    @Override
    public void urlAutorizacion(Uri uri) {
        // A null uri is reported with OauthUtils' error text, and oauthState is left unchanged.
        if (uri == null) {
            autorizacionTrackerCallback.errorAutorizacion(OauthUtils.getErrorAutorizacionTexto(contexto, getNombreTracker()));
            return;
        }
        String code = uri.getQueryParameter("code");
        // A missing code, an already consumed or never set oauthState, or a different state all
        // skip the exchange and reach the generic error at the end.
        if (code != null && oauthState != null && oauthState.equals(uri.getQueryParameter("state"))) {
            try {
                // postToken adds the client id and secret to this form before posting it to the
                // token endpoint.
                String respuesta = postToken(new FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .add("redirect_uri", REDIRECT_URI));
                // A refused exchange still has a body; it parses to null or to an Auth without
                // access_token, and that body is then logged.
                ModelsDecathlon.Auth auth = gson.fromJson(respuesta, ModelsDecathlon.Auth.class);
                if (auth != null && auth.access_token != null) {
                    setAccessTokenDescifrado(auth.access_token);
                    setRefreshTokenDescifrado(auth.refresh_token);
                    setPasswordCifrado("");
                    // The profile call goes through llamarApi, so it already carries the new
                    // bearer token and the API key.
                    String identidad = HttpUtils.unzipResponse(llamarApi(new Request.Builder().url("https://api.decathlon.net/identity/v1/members/profile/me")));
                    ModelsDecathlon.Identity identity = gson.fromJson(identidad, ModelsDecathlon.Identity.class);
                    if (identity != null && identity.claims != null && identity.claims.email != null) {
                        usuario = identity.claims.email;
                        // Clearing the state makes a second redirect with the same state fail the
                        // check above.
                        oauthState = null;
                        autorizacionTrackerCallback.exitoAutorizacion(usuario);
                        return;
                    }
                    // The tokens stay stored when the profile has no email; only the callback
                    // reports the failure.
                    escribirExcepciones(identidad);
                } else {
                    escribirExcepciones(respuesta);
                }
            } catch (Exception e) {
                escribirExcepciones(e);
            }
        }
        oauthState = null;
        autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
    }

    @Override
    public void prepararDatosParaReautorizacion() {
        // With no access token, autorizar can no longer take its shortcut and iniciarSesion
        // reports ERROR_SIN_AUTORIZACION until a new authorisation.
        setAccessTokenCifrado(null);
        setRefreshTokenCifrado(null);
        setUsuario(null);
        forzado = true;
    }

    @Override
    public void iniciarSesion() throws Exception {
        if (getAccessTokenCifrado() == null) {
            error = ErrorTracker.ERROR_SIN_AUTORIZACION;
            return;
        }
        // /v2/me both checks the token and gives the user id; llamarApi has already tried one
        // refresh when it answered 401.
        Response response = llamarApi(new Request.Builder().url(URL_STD + "/v2/me"));
        String respuesta = HttpUtils.unzipResponse(response);
        // Still refused after the refresh: the authorisation has to be given again.
        if (response.code() == 401 || response.code() == 403) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_AUTORIZACION_EXPIRADA;
            return;
        }
        ModelsDecathlon.User user = gson.fromJson(respuesta, ModelsDecathlon.User.class);
        // Other failures, such as a server error body, parse to a User without id and end here as
        // an exception, not as an error code.
        if (user == null || user.id == null)
            throw new Exception("Usuario Decathlon sin id: " + respuesta);
        idUsuario = user.id;
        urlActividades = "https://www.decathloncoach.com/es-ES/portal/activities/%s";
    }

    @Override
    public void cerrarSesion() {
        // Only the session's user id is dropped; the tokens stay stored for the next sync.
        idUsuario = null;
    }

    /**
     * The collection is read page by page through hydra:next, a path under the API's base.
     */
    @Override
    public ArrayList<Actividad> obtenerActividades(int limite, String tipoArchivo, Calendar fechaMinima, Calendar fechaMaxima) throws Exception {
        ArrayList<Actividad> actividades = new ArrayList<>();
        String url = URL_STD + "/v2/activities?user=" + idUsuario;
        // The limit is checked once per page, so the list can grow past limite by up to one page
        // before the loop stops.
        while (url != null && actividades.size() < limite) {
            String respuesta = getApi(url);
            // gsonDecathlon is needed because activities may carry datastream and locations in
            // either shape.
            ModelsDecathlon.ListaActividadesDecathlon lista = gsonDecathlon().fromJson(respuesta, ModelsDecathlon.ListaActividadesDecathlon.class);
            if (lista == null || lista.listaActividades == null) {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                return null;
            }
            for (ModelsDecathlon.ActividadDecathlon actividadDecathlon : lista.listaActividades) {
                // Activities without a start date are skipped, as Actividad is built around that
                // date.
                if (actividadDecathlon.startdate == null)
                    continue;
                // A blank name or comment becomes null; the comment is trimmed, the name is kept
                // as sent.
                String titulo = actividadDecathlon.name != null && !actividadDecathlon.name.trim().isEmpty() ? actividadDecathlon.name : null;
                String descripcion = actividadDecathlon.comment != null && !actividadDecathlon.comment.trim().isEmpty() ? actividadDecathlon.comment.trim() : null;
                // The first GPS point is given only for activities with a track.
                Actividad actividad = new Actividad(-1, this, actividadDecathlon.id, getDeporte(ultimoSegmento(actividadDecathlon.sport)),
                        CalendarUtils.getCalendarValue(actividadDecathlon.startdate), null, false, actividadDecathlon.latitude == null, tipoArchivo, titulo, descripcion);
                // Each field is copied only when present, so a missing one leaves Actividad's own
                // default in place.
                if (actividadDecathlon.duration != null)
                    actividad.setDuracion(actividadDecathlon.duration);
                ModelsDecathlon.DataSummaries resumen = actividadDecathlon.dataSummaries;
                if (resumen != null) {
                    if (resumen.distance != null)
                        actividad.setDistancia(resumen.distance);
                    if (resumen.calories != null)
                        actividad.setCalorias(resumen.calories);
                    if (resumen.hrAvg != null)
                        actividad.setMediaCorazon(resumen.hrAvg);
                    if (resumen.hrMax != null)
                        actividad.setMaximaCorazon(resumen.hrMax);
                    // The summary's duration goes to moving time, while the top-level duration
                    // above goes to the total duration.
                    if (resumen.duration != null)
                        actividad.setTiempoEnMovimiento(resumen.duration);
                }
                actividades.add(actividad);
            }
            // hydra:next is a relative path, so it is appended to URL_STD; for example
            // "/v2/activities?page=2" becomes URL_STD + "/v2/activities?page=2". A page without
            // next ends the loop.
            url = lista.hydraView != null && lista.hydraView.next != null ? URL_STD + lista.hydraView.next : null;
        }
        // Sorting by Actividad's natural order and then reversing gives that order backwards.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * The datastream and the locations of the activity, keyed by the second since the start (or
     * by position when they come as arrays), become the TCX.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        File archivoActividad = actividad.getArchivoActividad();
        // The activity is read again in full, because the listing carries only its summaries.
        ModelsDecathlon.ActividadDecathlon actividadDecathlon = gsonDecathlon().fromJson(getApi(URL_STD + "/v2/activities/" + actividad.getIdTracker()), ModelsDecathlon.ActividadDecathlon.class);
        // Epoch milliseconds of the start; every stream and location key is an offset in seconds
        // from it.
        long inicio = CalendarUtils.getCalendarValue(actividadDecathlon.startdate).getTimeInMillis();
        // The four data lists grow in step with tiemposDatos, so index i of each belongs to time
        // i.
        List<Double> tiemposDatos = new ArrayList<>(), pulsos = new ArrayList<>(), distancias = new ArrayList<>(), velocidades = new ArrayList<>(), cadencias = new ArrayList<>();
        List<Double> tiemposGps = new ArrayList<>(), latitudes = new ArrayList<>(), longitudes = new ArrayList<>(), altitudes = new ArrayList<>();
        Map<String, ModelsDecathlon.DataSummaries> datastream = actividadDecathlon.datastreamMap;
        // The deserializer fills either the map or the list; a list is turned into a map keyed
        // "0", "1", ..., so the element at position i counts as second i.
        if (datastream == null && actividadDecathlon.datastreamList != null) {
            datastream = new LinkedHashMap<>();
            for (int i = 0; i < actividadDecathlon.datastreamList.size(); i++)
                datastream.put(String.valueOf(i), actividadDecathlon.datastreamList.get(i));
        }
        if (datastream != null) {
            for (Map.Entry<String, ModelsDecathlon.DataSummaries> entrada : datastream.entrySet()) {
                ModelsDecathlon.DataSummaries datos = entrada.getValue();
                // A null entry is skipped in all lists at once, which keeps them aligned.
                if (datos == null)
                    continue;
                // Key "90" with a start of 1,000,000 ms gives 1,000,000 + 90 × 1000 = 1,090,000
                // ms.
                tiemposDatos.add(inicio + Double.parseDouble(entrada.getKey()) * 1000);
                // A missing reading is added as null rather than skipped, so this series stays
                // aligned with tiemposDatos.
                pulsos.add(datos.hrCurrent == null ? null : datos.hrCurrent.doubleValue());
                distancias.add(datos.distance == null ? null : datos.distance.doubleValue());
                // Speeds come in metres per hour and TCX wants metres per second.
                velocidades.add(datos.speedCurrent == null ? null : datos.speedCurrent / 3600.0);
                // A speed of 18,000 m/h on the line above becomes 18,000 / 3600 = 5 m/s.
                cadencias.add(datos.cadence == null ? null : datos.cadence.doubleValue());
            }
        }
        Map<String, ModelsDecathlon.GpsData> locations = actividadDecathlon.locationsMap;
        if (locations == null && actividadDecathlon.locationsList != null) {
            locations = new LinkedHashMap<>();
            for (int i = 0; i < actividadDecathlon.locationsList.size(); i++)
                locations.put(String.valueOf(i), actividadDecathlon.locationsList.get(i));
        }
        if (locations != null) {
            for (Map.Entry<String, ModelsDecathlon.GpsData> entrada : locations.entrySet()) {
                ModelsDecathlon.GpsData gpsData = entrada.getValue();
                // A point needs both coordinates; its elevation may still be null and is added as
                // it is.
                if (gpsData == null || gpsData.latitude == null || gpsData.longitude == null)
                    continue;
                tiemposGps.add(inicio + Double.parseDouble(entrada.getKey()) * 1000);
                latitudes.add(gpsData.latitude);
                longitudes.add(gpsData.longitude);
                altitudes.add(gpsData.elevation);
            }
        }
        // Fewer than three positions count as no map; for example two points set sinMapa to true.
        actividad.setSinMapa(latitudes.size() < 3);

        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.startTime = CalendarUtils.getCalendarValue(actividadDecathlon.startdate);
        // When the detail has no duration, the one from the listing is used.
        generadorTcx.duration = (double) (actividadDecathlon.duration != null ? actividadDecathlon.duration : actividad.getDuracion());
        // Distance, calories and heart rates come from the Actividad the listing filled, not from
        // the detail read above.
        generadorTcx.distance = actividad.getDistancia();
        generadorTcx.calories = (double) actividad.getCalorias();
        // Only positive values are passed, so an unset zero does not become a heart rate in the
        // TCX.
        if (actividad.getMediaCorazon() > 0)
            generadorTcx.avgHeartRate = actividad.getMediaCorazon();
        if (actividad.getMaximaCorazon() > 0)
            generadorTcx.maxHeartRate = actividad.getMaximaCorazon();
        // One time array serves all four data series, since each value was added at the same index
        // as its time.
        double[] tiempos = TrackerUtils.listToArray(tiemposDatos);
        generadorTcx.tiemposHeartRates = tiempos;
        generadorTcx.tiemposDistances = tiempos;
        generadorTcx.tiemposSpeeds = tiempos;
        generadorTcx.tiemposCadences = tiempos;
        generadorTcx.heartRates = TrackerUtils.listToArray(pulsos);
        generadorTcx.distances = TrackerUtils.listToArray(distancias);
        generadorTcx.speeds = TrackerUtils.listToArray(velocidades);
        generadorTcx.cadences = TrackerUtils.listToArray(cadencias);
        // Positions have their own time base, as points without coordinates were skipped apart
        // from the data stream.
        double[] tiemposPosicion = TrackerUtils.listToArray(tiemposGps);
        generadorTcx.tiemposLatitudes = tiemposPosicion;
        generadorTcx.tiemposLongitudes = tiemposPosicion;
        generadorTcx.tiemposAltitudes = tiemposPosicion;
        generadorTcx.latitudes = TrackerUtils.listToArray(latitudes);
        generadorTcx.longitudes = TrackerUtils.listToArray(longitudes);
        generadorTcx.altitudes = TrackerUtils.listToArray(altitudes);
        // A GPX is made from a temporary aux.tcx next to the target file, which is deleted after
        // the conversion.
        if (actividad.getTipoArchivo().equals("gpx")) {
            File archivoTcx = new File(archivoActividad.getParent(), "aux.tcx");
            generadorTcx.generateTcx(archivoTcx);
            new TcxAGpx().generateGpx(archivoTcx, archivoActividad);
            archivoTcx.delete();
        } else {
            generadorTcx.generateTcx(archivoActividad);
        }
    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        String deporte = getDeporteInverso(actividad.getDeporte());
        // archivoTcx gives back the file itself when it is already a TCX, or a converted temporary
        // one, which is deleted below.
        File archivoTcx = archivoTcx(archivo, actividad.getCalorias());
        ModelsDecathlon.ActividadDecathlon actividadDecathlon = new TcxADecathlon().generarActividadDecathlon(archivoTcx, actividad, idUsuario, deporte);
        if (archivoTcx != archivo)
            archivoTcx.delete();
        Request.Builder peticion = new Request.Builder()
                .url(URL_STD + "/v2/activities")
                .post(RequestBody.create(gsonDecathlon().toJson(actividadDecathlon), MediaType.parse("application/json; charset=utf-8")));
        // The body is always read and parsed; the status code is not checked separately.
        String respuesta = HttpUtils.unzipResponse(llamarApi(peticion));
        ModelsDecathlon.ActividadDecathlon creada = gsonDecathlon().fromJson(respuesta, ModelsDecathlon.ActividadDecathlon.class);
        // Without an id in the answer the failure is logged and null is returned, without setting
        // an error code.
        if (creada == null || creada.id == null) {
            escribirExcepciones(respuesta);
            return null;
        }
        // The local activity is copied with the server's new id and the sport read back through
        // getDeporte.
        return copiarActividadSubida(actividad, creada.id, getDeporte(deporte));
    }

    /**
     * The newest weight measure; none yet gives null.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        ModelsDecathlon.Measure measure = obtenerUltimaMedida();
        if (measure == null || measure.value == null)
            return null;
        // The measure's value is rounded to whole grams and keeps the measure's own date.
        peso = new Peso((int) Math.round(measure.value), CalendarUtils.getCalendarValue(measure.date));
        return peso;
    }

    /**
     * The weight is posted as a new measure and must read back as the newest within 10 g.
     */
    @Override
    public void guardarPeso(Peso peso) throws Exception {
        ModelsDecathlon.Measure measure = new ModelsDecathlon.Measure();
        // User and datatype are sent as resource paths, the form the API uses for references.
        measure.user = "/v2/users/" + idUsuario;
        measure.datatype = DATATYPE_PESO;
        measure.value = (double) peso.getGramos();
        // The date is sent formatted in UTC, whatever the Calendar's own time zone.
        measure.date = CalendarUtils.formatCalendarUTC(peso.getFecha());
        Request.Builder peticion = new Request.Builder()
                .url(URL_STD + "/v2/user_measures")
                .post(RequestBody.create(gson.toJson(measure), MediaType.parse("application/json; charset=utf-8")));
        String respuesta = HttpUtils.unzipResponse(llamarApi(peticion));
        // The POST answer is not parsed; success is judged by reading back the measure with the
        // latest date, so a weight saved with an older date than one already stored is compared
        // with that newer one.
        ModelsDecathlon.Measure ultima = obtenerUltimaMedida();
        if (ultima == null || ultima.value == null || !PesoUtils.sonEquivalentes(peso.getGramos(), (int) Math.round(ultima.value), 10)) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    @Override
    public int getDeporte(String deporte) {
        // Sport ids with no entry in the table, and a null id, map to code 22.
        Integer valor = DeportesDecathlon.deportes.get(deporte);
        return valor == null ? 22 : valor;
    }

    @Override
    public String getDeporteInverso(int deporte) {
        String valor = DeportesDecathlon.deportesInverso.get(deporte);
        // A code with no entry in the table is sent as the sport that code 22 maps to.
        return valor == null ? DeportesDecathlon.deportesInverso.get(22) : valor;
    }

    private ModelsDecathlon.Measure obtenerUltimaMedida() throws Exception {
        // order[date]=desc puts the newest measure first, so only the first element of the page is
        // used.
        String respuesta = getApi(URL_STD + "/v2/user_measures?user=" + idUsuario + "&datatype=181&order[date]=desc");
        ModelsDecathlon.ListaMeasures lista = gson.fromJson(respuesta, ModelsDecathlon.ListaMeasures.class);
        // An empty list, as with an account without weights, is logged and gives null.
        if (lista == null || lista.listaMeasures == null || lista.listaMeasures.isEmpty()) {
            escribirExcepciones(respuesta);
            return null;
        }
        return lista.listaMeasures.get(0);
    }

    /**
     * Resources are named by paths such as "/v2/sports/381"; the last segment is the id.
     */
    private static String ultimoSegmento(String ruta) {
        // "/v2/sports/381" gives "381"; a string without a slash is returned whole, since
        // lastIndexOf gives -1 and the substring starts at 0.
        return ruta == null ? null : ruta.substring(ruta.lastIndexOf('/') + 1);
    }

    /**
     * Gson that reads and writes "datastream" and "locations" in either of their shapes.
     */
    private static Gson gsonDecathlon() {
        // A new Gson is built on each call; the serializer and the deserializer are registered
        // separately for the same class.
        return new GsonBuilder()
                .registerTypeAdapter(ModelsDecathlon.ActividadDecathlon.class, new ModelsDecathlon.ActividadDecathlonDeserializer())
                .registerTypeAdapter(ModelsDecathlon.ActividadDecathlon.class, new ModelsDecathlon.ActividadDecathlonSerializer())
                .create();
    }

    private String postToken(FormBody.Builder cuerpo) throws Exception {
        Request request = new Request.Builder()
                .url(URL_TOKEN)
                .post(cuerpo.add("client_id", CLIENT_ID).add("client_secret", CLIENT_SECRET).build())
                .build();
        // Token calls use okHttpClient directly, so they carry neither the bearer token nor the
        // API key and are never retried.
        return HttpUtils.unzipResponse(okHttpClient.newCall(request).execute());
    }

    /**
     * A 401 means an expired token: it is refreshed once and the call repeated. When the refresh
     * gives no token the 401 reaches the caller.
     */
    private Response llamarApi(Request.Builder peticion) throws Exception {
        // header() replaces any earlier value, so the retry below changes the Authorization header
        // instead of adding a second one.
        peticion.header("x-api-key", API_KEY);
        Response response = okHttpClient.newCall(peticion.header("Authorization", "Bearer " + getAccessTokenDescifrado()).build()).execute();
        // Only a 401 triggers a refresh; a 403 or any other code goes back to the caller
        // unchanged.
        if (response.code() == 401 && getRefreshTokenCifrado() != null) {
            ModelsDecathlon.Auth auth = gson.fromJson(postToken(new FormBody.Builder()
                    .add("grant_type", "refresh_token")
                    .add("refresh_token", getRefreshTokenDescifrado())), ModelsDecathlon.Auth.class);
            if (auth != null && auth.access_token != null) {
                // The first response is closed only when a new token arrived; otherwise it is
                // returned open for the caller to read.
                response.close();
                setAccessTokenDescifrado(auth.access_token);
                if (auth.refresh_token != null)
                    setRefreshTokenDescifrado(auth.refresh_token);
                // The retried response is returned whatever its code; there is no second refresh.
                return okHttpClient.newCall(peticion.header("Authorization", "Bearer " + auth.access_token).build()).execute();
            }
        }
        return response;
    }

    private String getApi(String url) throws Exception {
        // The body is returned whatever the status code, so callers parse error bodies too.
        return HttpUtils.unzipResponse(llamarApi(new Request.Builder().url(url)));
    }

}
