/*
 * Connects the app to the Runkeeper device API. It runs a PKCE web sign-in through OAuthDialog,
 * then lists, downloads and uploads cardio activities and reads or writes body weight. autorizar
 * opens the dialog, the dialog hands its redirect to urlAutorizacion, and autorizarCode trades the
 * returned code plus the stored verifier for tokens. iniciarSesion must run before the data calls:
 * it loads the access token into the field that getApi and postApi send as a bearer header, and
 * the user settings that uploads read. Downloads rebuild a TCX file from the returned point and
 * heart-rate streams, while uploads turn GPX into TCX first and send the activity as
 * gzip-compressed JSON in a multipart form.
 */
package com.valtaria.trackers;

import android.net.Uri;
import android.webkit.CookieManager;

import com.google.gson.Gson;
import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.iu.OAuthDialog;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxARunkeeper;
import com.valtaria.trackers.deportes.DeportesRunkeeper;
import com.valtaria.trackers.models.ModelsRunkeeper;
import com.valtaria.utils.DateUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.OauthUtils;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.PkceUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Runkeeper extends Tracker implements OAuthDialog.TrackerOauthCallback {

    /**
     * Set by iniciarSesion; subirActividad reads its autoShare and autoShareMap, falling back to
     * "1" while it or those fields are null.
     */
    private ModelsRunkeeper.UserSettings userSettings;
    /**
     * Plain bearer token copied from the stored encrypted one in iniciarSesion; while it is null,
     * getApi sends no authorization header.
     */
    private String accessToken;
    /**
     * PKCE verifier created fresh on each autorizar call and kept here so that autorizarCode can
     * send it together with the code the login returns.
     */
    private String codeVerifier;

    /**
     * Passed to OAuthDialog along with the login URL.
     */
    private final static String REDIRECT_URI = "runkeeper-asicsid://";
    /**
     * Set by prepararDatosParaReautorizacion so the next autorizar shows the login dialog even
     * when a token and user are stored; autorizar clears it again, so it applies to one call only.
     */
    private boolean forzado = false;

    @Override
    public void autorizar(final AutorizacionTrackerCallback autorizacionTrackerCallback) {
        super.autorizar(autorizacionTrackerCallback);
        // A new verifier replaces any earlier one, so autorizarCode always pairs the code with the
        // challenge of the most recent login URL.
        codeVerifier = PkceUtils.generateCodeVerifier();
        String codeChallenge = PkceUtils.generateCodeChallenge(codeVerifier);
        // A stored token plus a known user skips the web login and reports success at once, unless
        // a reauthorization was forced.
        if (getAccessTokenCifrado() != null && usuario != null && !forzado) {
            autorizacionTrackerCallback.exitoAutorizacion(usuario);
        } else if (contexto instanceof BaseActivity){
            OAuthDialog oAuthDialog = OAuthDialog.newInstance(generarOauthUrl("eyJkYXRhIjp7EuIyMhYxTAAxUamouJiiBRK0FrmsZKB3SrC9DNn4KLI3HkWhDeNcKqH1LyhaCoGvOm4kQhRqPEY2TwxxSTJsVO39SoV1XVTfTzAaJHIeOPCtObynkGmjXNJftNU0adPxmEmckVH3BiCsSz6fXb1wJjG4RktnvaASp8V7ywXMu0njl5xNQjn1XUH1xdhqMAYAOlzcozF0cwJPGXVsH0S7Ir6", codeChallenge), REDIRECT_URI, getNombreTracker());
            oAuthDialog.setTrackerOauthCallback(this);
            oAuthDialog.show(((BaseActivity)contexto).getSupportFragmentManager(), "OAuthDialog");
        }
        forzado = false;
    }

    /**
     * Builds the hosted login URL from fixed query values; only state and the S256 code challenge
     * vary, and both are inserted here without further encoding.
     */
    private String generarOauthUrl(String state, String codeChallenge) {
        String url = "https://id.asics.com/login?client_id=runkeeper&locale=en-US&grant_type=code" +
                "&state=" + state + "&redirect_uri=https%3A%2F%2Frunkeeper.com%2Fasicsidm" +
                "&code_challenge=" + codeChallenge +
                "&code_challenge_method=S256&style=runkeeper&privacy_url=https%3A%2F%2Frunkeeper.com%2Fprivacypolicy%3Fmobile%3Dtrue" +
                "&terms_url=https%3A%2F%2Frunkeeper.com%2Ftermsofservice%3Fmobile%3Dtrue&terms_privacy_version=20180213-RK" +
                "&terms_privacy_country=US&send_confirm_email=false" +
                "&no_confirm_email=true&newsletter_opt_in=true&webview=true&thirdp_auth=false&platform=android&sdk_version=1.1.3";
        return url;
    }

    @Override
    public void urlAutorizacion(Uri uri) {
        // A null URI means the dialog returned nothing and yields the generic text from
        // OauthUtils, while a URI without a code yields the tracker's error_autorizacion string.
        if (uri == null) {
            autorizacionTrackerCallback.errorAutorizacion(OauthUtils.getErrorAutorizacionTexto(contexto, getNombreTracker()));
        } else if (uri.getQueryParameter("code") != null){
            String code = uri.getQueryParameter("code");
            if (code != null) {
                autorizarCode(code);
            } else {
                autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
            }
        } else {
            autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
        }
    }

    private void autorizarCode(String code) {
        try {
            // Exchanges the code and stored verifier with a GET; a bearer header is added only if
            // accessToken was already loaded by iniciarSesion.
            String response = getApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/signin?code=" + code + "&code_verifier=" + codeVerifier);
            ModelsRunkeeper.Auth auth = gson.fromJson(response, ModelsRunkeeper.Auth.class);
            if (auth.accessToken != null) {
                // Both tokens go through the encrypting setters, and the stored password is
                // overwritten.
                setAccessTokenDescifrado(auth.accessToken);
                setRefreshTokenDescifrado(auth.refreshToken);
                setPasswordCifrado("");
                usuario = auth.email;
                // Success needs both a token and an email; a reply missing either, or any
                // exception, falls through to the single error callback at the end.
                if (usuario != null) {
                    autorizacionTrackerCallback.exitoAutorizacion(usuario);
                    return;
                }
            } else {
                escribirExcepciones(response);
            }
        } catch (Exception e) {
            escribirExcepciones(e);
        }
        autorizacionTrackerCallback.errorAutorizacion(contexto.getString(R.string.error_autorizacion, getNombreTracker()));
    }

    @Override
    public void prepararDatosParaReautorizacion() {
        setAccessTokenCifrado(null);
        setRefreshTokenCifrado(null);
        setUsuario(null);
        // Cookies are cleared so the web login inside the dialog does not reuse an earlier
        // session; removeAllCookies runs asynchronously and the empty callback ignores its result.
        CookieManager.getInstance().removeAllCookies(value -> {});
        forzado = true;
    }

    @Override
    public void iniciarSesion() throws Exception {
        // Without a stored token it only records ERROR_SIN_AUTORIZACION and returns, leaving
        // accessToken and userSettings as they were.
        if (getAccessTokenCifrado() == null) {
            error = ErrorTracker.ERROR_SIN_AUTORIZACION;
            return;
        }
        accessToken = getAccessTokenDescifrado();
        String response = getApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/getUserSettings?device=android%2CALE-L21%2C6.0%2C23%2CALE-L21");
        ModelsRunkeeper.User user = gson.fromJson(response, ModelsRunkeeper.User.class);
        // A negative resultCode from the settings call is treated as an expired token rather than
        // a connection failure.
        if ((user.resultCode != null) && (user.resultCode < 0)) {
            escribirExcepciones(response);
            error = ErrorTracker.ERROR_AUTORIZACION_EXPIRADA;
            return;
        }
        userSettings = user.userSettings;
        if (userSettings != null) {
            if (userSettings.username != null) {
                // urlActividades keeps a %s slot for the activity id and is set only when the
                // settings carry a username.
                urlActividades = "https://runkeeper.com/user/" + userSettings.username + "/activity/%s";
            }
        } else {
            // Settings missing from a non-negative reply count as a connection error.
            escribirExcepciones(response);
            error = ErrorTracker.ERROR_CONEXION;
        }

    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int limite, String tipoArchivo, Calendar fechaMinima, Calendar fechaMaxima) throws Exception {
        ArrayList<Actividad> actividades = new ArrayList<>();
        // lastSyncTime=0 asks for every activity id; details are then fetched in pages of 20 ids
        // from the activities endpoint, without points.
        String response = getApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/getActivityUUIDs?lastSyncTime=0");
        ModelsRunkeeper.GetActivityUUIDs getActivityUUIDs = gson.fromJson(response, ModelsRunkeeper.GetActivityUUIDs.class);
        if (getActivityUUIDs != null && getActivityUUIDs.cardioActivities != null && getActivityUUIDs.cardioActivities.addedOrModifiedActivityIds != null && !getActivityUUIDs.cardioActivities.addedOrModifiedActivityIds.isEmpty()) {
            // With 45 ids, page 0 takes indexes 0–19, page 1 takes 20–39 and page 2 takes 40–44,
            // and the loop ends once paginas*20 reaches 45. It ends sooner once the list holds
            // limite entries, so limite 10 stops after the first page with up to 20 entries.
            int paginas = 0;
            do {
                List<String> uuids = new ArrayList<>();
                for (int i = 0; i < 20; i++) {
                    if (((paginas * 20) + i) >= getActivityUUIDs.cardioActivities.addedOrModifiedActivityIds.size()) {
                        break;
                    }
                    uuids.add(getActivityUUIDs.cardioActivities.addedOrModifiedActivityIds.get((paginas * 20) + i).uuid);
                }
                // An empty page returns the list gathered so far, skipping the sort at the end.
                if (uuids.isEmpty()) {
                    return actividades;
                }
                Map<String, String> data = new HashMap<>();
                data.put("includePoints", "false");
                data.put("cardioActivities", gson.toJson(uuids));
                data.put("includeStatusUpdates", "true");
                String response2 = postApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/activities", data);
                ModelsRunkeeper.CardioActivitiesList cardioActivitiesList = gson.fromJson(response2, ModelsRunkeeper.CardioActivitiesList.class);
                if (cardioActivitiesList != null && cardioActivitiesList.cardioActivities != null) {
                    for (ModelsRunkeeper.ActivityFull activityFull : cardioActivitiesList.cardioActivities) {
                        if (activityFull != null && activityFull.startTime != null) {
                            // utcOffset is taken as hours and subtracted from startTime to get
                            // UTC: 1,000,000,000 ms with offset 2 gives 1,000,000,000 − 7,200,000
                            // = 992,800,000 ms; rellenarArrays applies the same shift.
                            long fichaMiliUTC = activityFull.startTime - (activityFull.utcOffset * 3600000L);
                            Calendar fichaFecha = Calendar.getInstance();
                            fichaFecha.setTimeInMillis(fichaMiliUTC);
                            int deporte = getDeporte(activityFull.activityType);
                            // Blank or whitespace-only nickname and notes become null rather than
                            // empty strings.
                            String titulo = (activityFull.nickname != null && !activityFull.nickname.trim().isEmpty() ? activityFull.nickname.trim() : null);
                            String descripcion = (activityFull.notes != null && !activityFull.notes.trim().isEmpty() ? activityFull.notes.trim() : null);
                            // tripId becomes the activity id, while tripUuid is kept separately
                            // because bajarActividad requests details by uuid.
                            Actividad actividad = new Actividad(-1, this, activityFull.tripId, deporte, fichaFecha, null, false, false, tipoArchivo, titulo, descripcion);
                            // A share value of "0" marks the activity private; any other value
                            // leaves it public.
                            actividad.setPrivada(activityFull.share.equals("0"));
                            actividad.setUuidTracker(activityFull.tripUuid);
                            if (activityFull.activityStats != null) {
                                if (activityFull.activityStats.calories != null) {
                                    actividad.setCalorias((int) Math.round(activityFull.activityStats.calories));
                                }
                                if (activityFull.activityStats.elapsedTimeMs != null) {
                                    // Only elapsed time is given, so duration and moving time get
                                    // the same whole seconds, e.g. 3,725,900 ms → 3725 s,
                                    // truncated.
                                    actividad.setDuracion((int) (activityFull.activityStats.elapsedTimeMs / 1000));
                                    actividad.setTiempoEnMovimiento((int) (activityFull.activityStats.elapsedTimeMs / 1000));
                                }
                                if (activityFull.activityStats.distance != null) {
                                    actividad.setDistancia(activityFull.activityStats.distance);
                                }
                                if (activityFull.activityStats.averageHeartrate != null) {
                                    actividad.setMediaCorazon(activityFull.activityStats.averageHeartrate);
                                }
                            }
                            actividades.add(actividad);
                        }
                    }
                } else {
                    // A page that does not parse into activities aborts the whole listing: it logs
                    // the body, sets ERROR_OBTENER_ACTIVIDADES and returns null, not the partial
                    // list.
                    escribirExcepciones(response2);
                    error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                    return null;
                }
                paginas++;
            } while ((paginas * 20) < getActivityUUIDs.cardioActivities.addedOrModifiedActivityIds.size() && actividades.size() < limite);
        }
        // Sorting by Actividad's natural order and then reversing returns the list in the opposite
        // order to its compareTo.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        Map<String, String> data = new HashMap<>();
        data.put("includePoints", "true");
        // Uses the same endpoint as the listing, but for the one stored uuid and with
        // includePoints true so the path and heart-rate streams come back; only the first returned
        // entry is used.
        data.put("cardioActivities", gson.toJson(Collections.singletonList(actividad.getUuidTracker())));
        data.put("includeStatusUpdates", "true");
        String response = postApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/activities", data);
        ModelsRunkeeper.ActivityFull activityFull = gson.fromJson(response, ModelsRunkeeper.CardioActivitiesList.class).cardioActivities.get(0);
        if (actividad.getTipoArchivo().equals("tcx")) {
            rellenarArrays(activityFull, archivo);
        } else if (actividad.getTipoArchivo().equals("gpx")) {
            // GPX output goes through a file named aux.tcx in the target's folder, which is
            // converted and then deleted; any other requested type writes no file.
            File archivoTcx = new File(archivo.getParent(), "aux.tcx");
            rellenarArrays(activityFull, archivoTcx);
            new TcxAGpx().generateGpx(archivoTcx, archivo);
            archivoTcx.delete();
        }
    }
    
    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        String deporteString = getDeporteInverso(actividad.getDeporte());
        File temporal;
        // Uploads start from TCX, so a .gpx file (checked case-insensitively) is first converted
        // into aux.tcx beside it, passing the calories along.
        if (archivo.getName().toLowerCase().endsWith(".gpx")) {
            temporal = new File(archivo.getParent(), "aux.tcx");
            new GpxToTcx().generateTcx(archivo, temporal, actividad.getCalorias());
        } else {
            temporal = archivo;
        }
        // The sharing flags come from the settings loaded by iniciarSesion and default to "1" when
        // those settings or fields are missing.
        ModelsRunkeeper.ActivityFull activityFull = new TcxARunkeeper().generarArchivoRunkeeper(temporal, actividad, deporteString, userSettings != null && userSettings.autoShare != null ? userSettings.autoShare : "1", userSettings != null && userSettings.autoShareMap != null ? userSettings.autoShareMap : "1");
        String response = postApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/pushActivitiesList?&device=android%2CALE-L21%2C6.0%2C23%2CALE-L21&apiVer=2.3", activityFull);
        ModelsRunkeeper.Subida subida = gson.fromJson(response, ModelsRunkeeper.Subida.class);
        // The new id is the tripId of the first updated activity in the reply.
        String actividadId = subida.serverUpdatedActivities.get(0).tripId;
        // The sport round-trips through the name that was sent, so a code with no name comes back
        // as whatever the fallback name maps to.
        int deporte = getDeporte(deporteString);
        // The returned record is built from the local activity's values, with file type tcx,
        // rather than from the server's reply.
        Actividad actividadRes = new Actividad(-1, this, actividadId, deporte, actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "tcx", actividad.getTitulo(), actividad.getDescripcion());
        actividadRes.setCalorias(actividad.getCalorias());
        actividadRes.setDuracion(actividad.getDuracion());
        actividadRes.setDistancia(actividad.getDistancia());
        actividadRes.setMediaCorazon(actividad.getMediaCorazon());
        actividadRes.setMaximaCorazon(actividad.getMaximaCorazon());
        actividadRes.setPrivada(actividad.isPrivada());
        return actividadRes;
    }

    @Override
    public Peso obtenerPeso() throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("lastSyncTime", "0");
        String response = postApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/getWeights", data);
        // Reads the first entry of newWeights from a full sync. Its weight in kilograms is rounded
        // to grams (72.4567 → 72457), and its date is read as epoch milliseconds.
        ModelsRunkeeper.Weight weight = gson.fromJson(response, ModelsRunkeeper.PesoRunkeeper.class).newWeights.get(0);
        int pesoGramos = (int)Math.round(weight.weight*1000);
        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(weight.date);
        // The result is also kept in the inherited peso field.
        peso = new Peso(pesoGramos, fecha);
        return peso;
    }


    @Override
    public void guardarPeso(Peso peso) throws Exception {
        Map<String, String> data = new HashMap<>();
        // Grams are sent as kilograms, e.g. 72500 → "72.5". The date goes out as epoch
        // milliseconds, and isToday flags a same-day entry.
        data.put("weight", String.valueOf((double) peso.getGramos() / 1000));
        data.put("isToday", DateUtils.isToday(peso.getFecha()) ? "1":"0");
        data.put("dateStr", String.valueOf(peso.getFecha().getTimeInMillis()));
        postApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/setWeight", data);
        Map<String, String> data2 = new HashMap<>();
        data2.put("lastSyncTime", "0");
        // The setWeight reply is not read. Instead the weights are fetched again, and the first
        // entry must match the sent value within 0.1 according to PesoUtils.sonEquivalentes, or
        // ERROR_GUARDAR_PESO is set.
        String response2 = postApi("https://fitnesskeeperapi.com/RunKeeper/deviceApi/getWeights", data2);
        ModelsRunkeeper.PesoRunkeeper pesoRunkeeper = gson.fromJson(response2, ModelsRunkeeper.PesoRunkeeper.class);
        if (!PesoUtils.sonEquivalentes((double) peso.getGramos()/1000, pesoRunkeeper.newWeights.get(0).weight, 0.1)) {
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    /**
     * Requests a gzip-encoded response and passes it through HttpUtils.unzipResponse to get the
     * body text; the HTTP status is not checked here, so callers judge from the parsed JSON.
     */
    private String getApi(String url) throws Exception {
        Request.Builder builder = new Request.Builder()
                .url(url)
                .addHeader("accept-encoding", "gzip");

        if (accessToken != null) {
            builder.addHeader("authorization", "Bearer " + accessToken);
        }
        Request request = builder.build();
        Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Sends each map entry as a URL-encoded form field; unlike getApi it always adds the bearer
     * header, so it relies on iniciarSesion having set accessToken.
     */
    private String postApi(String url, Map<String, String> data) throws Exception {
        FormBody.Builder formdata = new FormBody.Builder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            formdata.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
                .url(url)
                .addHeader("accept-encoding", "gzip")
                .addHeader("content-type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("authorization", "Bearer " + accessToken)
                .post(formdata.build())
                .build();
        Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    /**
     * Upload body: the activity, wrapped in a one-element list, goes as a gzip-compressed binary
     * file part, followed by fixed JSON parts for no deleted activities and no alerts or goals.
     */
    private String postApi(String url, ModelsRunkeeper.ActivityFull activityFull) throws Exception {

        MultipartBody.Builder formdata = new MultipartBody.Builder().setType(MultipartBody.FORM);
        byte[] zipped = getCompressedJson(Collections.singletonList(activityFull));
        formdata.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"addedOrModifiedActivities\"; filename=\"addedOrModifiedActivities\"",
                        "Content-Transfer-Encoding",
                        "binary"),
                RequestBody.create(zipped, MediaType.parse("application/octet-stream")));
        formdata.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"deletedCardioActivities\"",
                        "Content-Transfer-Encoding",
                        "binary"),
                RequestBody.create("[]".getBytes(), MediaType.parse("application/json; charset=UTF-8")));
        formdata.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"includeAlerts\"",
                        "Content-Transfer-Encoding",
                        "binary"),
                RequestBody.create("false".getBytes(), MediaType.parse("application/json; charset=UTF-8")));
        formdata.addPart(
                Headers.of("Content-Disposition", "form-data; name=\"includeGoals\"",
                        "Content-Transfer-Encoding",
                        "binary"),
                RequestBody.create("false".getBytes(), MediaType.parse("application/json; charset=UTF-8")));
        Request request = new Request.Builder()
                .url(url)
                .post(formdata.build())
                .addHeader("accept-encoding", "gzip")
                .addHeader("authorization", "Bearer " + accessToken)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        return HttpUtils.unzipResponse(response);
    }

    @Override
    public int getDeporte(String deporte) {
        // Maps the service's sport name through DeportesRunkeeper.deportes; names without an entry
        // fall back to 22.
        Integer valor = DeportesRunkeeper.deportes.get(deporte);
        return valor == null ? 22 : valor;
    }


    @Override
    public String getDeporteInverso(int deporte) {
        // Reverse lookup; a sport code without a name uses the name stored for 22, the same
        // fallback as getDeporte.
        String valor = DeportesRunkeeper.deportesInverso.get(deporte);
        return valor == null ? DeportesRunkeeper.deportesInverso.get(22) : valor;
    }

    /**
     * Turns the detailed activity into TCX: totals go onto a GeneradorTcx, the path and heart-rate
     * samples become parallel arrays of absolute UTC times and values, and the generator writes
     * the file.
     */
    private void rellenarArrays(ModelsRunkeeper.ActivityFull activityFull, File archivoDestino) throws Exception {
        // creamos array de datos para luego convertirlo
        ArrayList<Double> timeLongitudes = new ArrayList<>();
        ArrayList<Double> timeHeartRate = new ArrayList<>();
        ArrayList<Double> longitudes = new ArrayList<>();
        ArrayList<Double> latitudes = new ArrayList<>();
        ArrayList<Double> altitudes = new ArrayList<>();
        ArrayList<Double> distances = new ArrayList<>();
        ArrayList<Double> heartRates = new ArrayList<>();
        // creamos archivo tcx
        GeneradorTcx generadorTcx = new GeneradorTcx();
        // añadimos datos evitando la coincidencia de momentos
        // ajustamos el time al UTC
        long fechaUTC = activityFull.startTime - (activityFull.utcOffset * 3600000L);
        generadorTcx.startTime = Calendar.getInstance();
        generadorTcx.startTime.setTimeInMillis(fechaUTC);
        generadorTcx.calories = activityFull.activityStats.calories;
        // Elapsed time becomes fractional seconds here (3,725,900 ms → 3725.9), unlike the whole
        // seconds used in the listing.
        if (activityFull.activityStats.elapsedTimeMs != null){
            generadorTcx.duration = activityFull.activityStats.elapsedTimeMs / 1000.0;
        }
        generadorTcx.distance = activityFull.activityStats.distance;
        generadorTcx.avgHeartRate = activityFull.activityStats.averageHeartrate;
        // posiciones
        if (activityFull.path != null && !activityFull.path.isEmpty()) {
            double distacionTotal = 0;
            for (List<Number> path : activityFull.path) {
                // In each path sample, index 0 is a time offset in ms from the start, 2 is
                // latitude, 3 longitude, 4 altitude and 6 a distance step. A sample is kept only
                // if its time is later than the last kept one, so times strictly increase and
                // repeats are dropped.
                double timetoCompare = fechaUTC + path.get(0).doubleValue();
                if (timeLongitudes.isEmpty() || timetoCompare > timeLongitudes.get(timeLongitudes.size() - 1)) {
                    timeLongitudes.add(timetoCompare);
                    latitudes.add(path.get(2).doubleValue());
                    longitudes.add(path.get(3).doubleValue());
                    altitudes.add(path.get(4).doubleValue());
                    if (path.get(6) != null) {
                        // Distance steps are summed into a running total, e.g. steps 5, 7, 3 give
                        // 5, 12, 15.
                        distacionTotal += path.get(6).doubleValue();
                        distances.add(distacionTotal);
                    }
                }
            }
        }
        // pulso
        if (activityFull.heartRate != null && !activityFull.heartRate.isEmpty()) {
            for (ModelsRunkeeper.HR hr : activityFull.heartRate) {
                double timetoCompare = fechaUTC + hr.t.doubleValue();
                // Heart-rate samples follow the same rule, checked against their own time list.
                if (timeHeartRate.isEmpty() || timetoCompare > timeHeartRate.get(timeHeartRate.size() - 1)) {
                    timeHeartRate.add(timetoCompare);
                    heartRates.add(hr.hr);
                }
            }
        }
        // array de elementos
        double[] longitudT = TrackerUtils.listToArray(timeLongitudes);
        // Positions, altitudes and distances all share the one time array built from the path.
        generadorTcx.tiemposLongitudes = longitudT;
        generadorTcx.tiemposLatitudes = longitudT;
        generadorTcx.tiemposAltitudes = longitudT;
        generadorTcx.tiemposDistances = longitudT;
        generadorTcx.tiemposHeartRates = TrackerUtils.listToArray(timeHeartRate);
        generadorTcx.longitudes = TrackerUtils.listToArray(longitudes);
        generadorTcx.latitudes = TrackerUtils.listToArray(latitudes);
        generadorTcx.altitudes = TrackerUtils.listToArray(altitudes);
        generadorTcx.distances = TrackerUtils.listToArray(distances);
        generadorTcx.heartRates = TrackerUtils.listToArray(heartRates);

        generadorTcx.generateTcx(archivoDestino);
    }

    @Override
    public void cerrarSesion() {

    }

    /**
     * Serializes with a new default Gson and gzips the JSON bytes in the platform default charset;
     * the buffer starts at the JSON string length.
     */
    public byte[] getCompressedJson(Object object) throws IOException {
        Gson gson = new Gson();
        String jsonString = gson.toJson(object);
        byte[] jsonBytes = jsonString.getBytes();
        ByteArrayOutputStream baos = new ByteArrayOutputStream(jsonString.length());
        GZIPOutputStream gos = new GZIPOutputStream(baos);
        gos.write(jsonBytes);
        // The gzip stream must be closed before the buffer is read, because closing writes the
        // remaining compressed data and the trailer.
        gos.close();
        byte[] compressed = baos.toByteArray();
        baos.close();
        return compressed;
    }
}
