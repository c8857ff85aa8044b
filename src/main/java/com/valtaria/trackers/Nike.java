/*
 * Connects the app's generic tracker flow to the Nike Run Club API, using a bearer token taken
 * from Nike's own sign-in page. autorizar opens a dialog around WebViewNike, which passes
 * candidate values through setAccessTokenNike and notificar. comprobarToken tests each value
 * against the profile endpoint, and terminarAutorizacion closes the dialog and answers the
 * callback. The autenticando flag, changed under the object's lock, makes sure that happens only
 * once. Once authorised, iniciarSesion copies the stored token into accessToken, which getApi and
 * the upload attach to every call. Downloads turn Nike's per-metric sample series into TCX, or GPX
 * through a temporary TCX, and uploads become Nike run JSON through TcxANike.
 */
package com.valtaria.trackers;

import android.app.AlertDialog;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.conversores.TcxANike;
import com.valtaria.trackers.models.ModelsNike;
import com.valtaria.trackers.webviews.WebViewNike;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.OauthUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Nike Run Club. The account is authorised by signing in on Nike's own page inside WebViewNike,
 * which hands over the bearer token the page uses; that token then opens the API.
 */
public class Nike extends Tracker {

    /**
     * Value WebViewNike leaves instead of a token when the sign-in is refused.
     */
    private static final String CONTRASENA_INCORRECTA = "contraseña incorrecta";

    /**
     * Last value handed over by the sign-in page; notificar reads it, so it must be set before
     * each notificar call.
     */
    private String accessTokenNike;
    /**
     * Token sent by getApi and subirActividad; only iniciarSesion sets it and cerrarSesion clears
     * it.
     */
    private String accessToken;
    /**
     * True only while the sign-in dialog is open; values from the page are ignored at any other
     * time.
     */
    private boolean autenticando = false;
    /**
     * Set by prepararDatosParaReautorizacion so the next autorizar shows the page even with stored
     * data; every autorizar clears it.
     */
    private boolean forzado = false;
    private AlertDialog dialogoNike;

    /**
     * A stored token and user skip the sign-in page unless a re-authorisation was asked for.
     * Only a BaseActivity can host the page; with any other context nothing is shown.
     */
    @Override
    public void autorizar(AutorizacionTrackerCallback autorizacionTrackerCallback) {
        super.autorizar(autorizacionTrackerCallback);
        if (getAccessTokenCifrado() != null && usuario != null && !forzado) {
            autorizacionTrackerCallback.exitoAutorizacion(usuario);
        } else if (contexto instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) contexto;
            // Drops any value left by an earlier attempt before the page starts sending new ones.
            accessTokenNike = null;
            // Raised before the dialog exists so that the first value the page sends is already
            // accepted.
            autenticando = true;
            WebViewNike webViewNike = new WebViewNike(baseActivity, this);
            dialogoNike = new AlertDialog.Builder(baseActivity)
                    .setTitle(baseActivity.getString(R.string.autoriza_conexion, getNombreTracker()))
                    .setView(webViewNike)
                    .setOnCancelListener(dialog -> terminarAutorizacion(false))
                    .show();
            // A dialog without a text field of its own keeps the keyboard away from the page,
            // where the user types the email and password.
            dialogoNike.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            webViewNike.login("", "");
        }
        // Cleared on every path, including when no page could be shown, so a forced
        // re-authorisation applies to one call only.
        forzado = false;
    }

    /**
     * WebViewNike stores each candidate here before calling notificar.
     */
    public void setAccessTokenNike(String accessTokenNike) {
        this.accessTokenNike = accessTokenNike;
    }

    public String getAccessTokenNike() {
        return accessTokenNike;
    }

    /**
     * Called by WebViewNike each time it takes a value from the page. A refused sign-in ends the
     * authorisation; any other value is tried against the API off the calling thread, and only
     * one that opens the user's profile is kept.
     */
    public synchronized void notificar() {
        // Values that arrive before autorizar or after the dialog closed are dropped.
        if (!autenticando)
            return;
        // A local copy, so a value set while this call runs can't change which one is checked or
        // reported.
        String token = accessTokenNike;
        if (CONTRASENA_INCORRECTA.equals(token)) {
            terminarAutorizacion(false);
        } else if (token != null) {
            // Each candidate gets its own thread, so several values may be checked at the same
            // time; the lock in comprobarToken decides which one wins.
            new Thread(() -> comprobarToken(token)).start();
        }
    }

    private void comprobarToken(String token) {
        try {
            // Each value is tried with its own header: the page may send several at once.
            Response response = okHttpClient.newCall(new Request.Builder().url("https://api.nike.com/user/sharedprofile")
                    .addHeader("Authorization", "Bearer " + token).build()).execute();
            String respuesta = HttpUtils.unzipResponse(response);
            // A value that is not the user's token (the page also sends other credentials) is
            // refused here, and the next one the page sends is awaited.
            if (!response.isSuccessful())
                return;
            // A profile with an email proves the token belongs to a signed-in user; that email
            // becomes usuario.
            ModelsNike.Perfil perfil = gson.fromJson(respuesta, ModelsNike.Perfil.class);
            if (perfil != null && perfil.email != null) {
                // Checked again under the lock, because a cancel or another accepted token may
                // have ended the authorisation while the request ran.
                synchronized (this) {
                    if (!autenticando)
                        return;
                    setAccessTokenDescifrado(token);
                    setPasswordCifrado("");
                    usuario = perfil.email;
                }
                // Runs outside the lock; terminarAutorizacion takes the lock again itself to clear
                // the flag.
                terminarAutorizacion(true);
            }
        } catch (Exception e) {
            // A failed check is only logged, and the dialog stays open for the next value.
            escribirExcepciones(e);
        }
    }

    /**
     * Closes the page and answers the callback once, whatever ended the authorisation.
     */
    private void terminarAutorizacion(boolean correcta) {
        // Testing and clearing the flag together means a cancel and an accepted token racing each
        // other still give one callback.
        synchronized (this) {
            if (!autenticando)
                return;
            autenticando = false;
        }
        // This may run on a checking thread, so the dismiss is posted to the UI thread.
        if (dialogoNike != null && contexto instanceof BaseActivity) {
            AlertDialog dialogo = dialogoNike;
            ((BaseActivity) contexto).runOnUiThread(dialogo::dismiss);
        }
        // On success, usuario was set by comprobarToken before this point.
        if (correcta)
            autorizacionTrackerCallback.exitoAutorizacion(usuario);
        else
            autorizacionTrackerCallback.errorAutorizacion(OauthUtils.getErrorAutorizacionTexto(contexto, getNombreTracker()));
    }

    @Override
    public void prepararDatosParaReautorizacion() {
        // With no stored token, the next autorizar shows the sign-in page even without forzado.
        setAccessTokenCifrado(null);
        setRefreshTokenCifrado(null);
        setUsuario(null);
        // Nike's page would otherwise sign in again with the session it keeps.
        CookieManager.getInstance().removeAllCookies(value -> {});
        forzado = true;
    }

    @Override
    public void iniciarSesion() throws Exception {
        // Never authorised: the error is reported through the error field, not by an exception.
        if (getAccessTokenCifrado() == null) {
            error = ErrorTracker.ERROR_SIN_AUTORIZACION;
            return;
        }
        accessToken = getAccessTokenDescifrado();
        // Checks the stored token against the profile endpoint before any other call relies on it.
        Response response = getApi("https://api.nike.com/user/sharedprofile");
        String respuesta = HttpUtils.unzipResponse(response);
        // Nike's token can't be refreshed here, so a refused one needs a new authorisation.
        if (response.code() == 401 || response.code() == 403) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_AUTORIZACION_EXPIRADA;
        } else if (!response.isSuccessful()) {
            throw new Exception("Perfil Nike " + response.code() + ": " + respuesta);
        }
    }

    @Override
    public void cerrarSesion() {
        accessToken = null;
    }

    /**
     * Reads the whole history from time 0 onwards, following paging.after_id page by page.
     */
    @Override
    public ArrayList<Actividad> obtenerActividades(int limite, String tipoArchivo, Calendar fechaMinima, Calendar fechaMaxima) throws Exception {
        ArrayList<Actividad> actividades = new ArrayList<>();
        // after_time/0 starts at epoch 0, so the listing covers the whole history.
        String url = "https://api.nike.com/sport/v3/me/activities/after_time/0";
        // limite is checked only between pages, so the result can go past it by up to one page.
        while (url != null && actividades.size() < limite) {
            String respuesta = HttpUtils.unzipResponse(getApi(url));
            ModelsNike.ListaActividades lista = gson.fromJson(respuesta, ModelsNike.ListaActividades.class);
            if (lista == null || lista.activities == null) {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                return null;
            }
            for (ModelsNike.ActividadNike actividadNike : lista.activities) {
                // Activities that Nike marks as deleted are left out.
                if (actividadNike.delete_indicator)
                    continue;
                Calendar fecha = Calendar.getInstance();
                fecha.setTimeInMillis(actividadNike.start_epoch_ms);
                // Without a latitude series there is no route, so the activity is flagged as
                // having no map.
                boolean sinMapa = actividadNike.metric_types == null || !actividadNike.metric_types.contains("latitude");
                String titulo = null, descripcion = null;
                if (actividadNike.tags != null) {
                    titulo = actividadNike.tags.get("com.nike.name");
                    descripcion = actividadNike.tags.get("note");
                }
                Actividad actividad = new Actividad(-1, this, actividadNike.id, getDeporte(actividadNike.type), fecha, null, false, sinMapa, tipoArchivo, titulo, descripcion);
                // Elapsed seconds from the two epochs, e.g. start 1000000 ms and end 1600000 ms
                // give 600 s.
                actividad.setDuracion((int) ((actividadNike.end_epoch_ms - actividadNike.start_epoch_ms) / 1000));
                if (actividadNike.active_duration_ms != null)
                    actividad.setTiempoEnMovimiento((int) (actividadNike.active_duration_ms / 1000));
                if (actividadNike.summaries != null) {
                    for (ModelsNike.Summary summary : actividadNike.summaries) {
                        // Nike's total distance is in km, stored in metres, e.g. 5.2 becomes 5200.
                        if ("distance".equals(summary.metric) && "total".equals(summary.summary))
                            actividad.setDistancia(summary.value * 1000);
                        else if ("calories".equals(summary.metric) && "total".equals(summary.summary))
                            actividad.setCalorias((int) Math.round(summary.value));
                        else if ("heart_rate".equals(summary.metric) && "mean".equals(summary.summary))
                            actividad.setMediaCorazon(summary.value);
                    }
                }
                actividades.add(actividad);
            }
            // A missing after_id ends the loop; otherwise the next page starts after that id.
            url = lista.paging != null && lista.paging.after_id != null ? "https://api.nike.com/sport/v3/me/activities/after_id/" + lista.paging.after_id : null;
        }
        // Sorting and then reversing gives the reverse of Actividad's natural order.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * The activity with all its metrics becomes a TCX; each metric keeps its own timestamps.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        File archivoActividad = actividad.getArchivoActividad();
        // metrics=ALL returns every recorded series along with the summary fields.
        Response response = getApi("https://api.nike.com/sport/v3/me/activity/" + actividad.getIdTracker() + "?metrics=ALL");
        String respuesta = HttpUtils.unzipResponse(response);
        if (!response.isSuccessful())
            throw new Exception("Actividad Nike " + response.code() + ": " + respuesta);
        ModelsNike.ActividadNike actividadNike = gson.fromJson(respuesta, ModelsNike.ActividadNike.class);
        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.startTime = Calendar.getInstance();
        generadorTcx.startTime.setTimeInMillis(actividadNike.start_epoch_ms);
        // Elapsed time in seconds, kept fractional.
        generadorTcx.duration = (actividadNike.end_epoch_ms - actividadNike.start_epoch_ms) / 1000.0;
        // Distance and calories come from the listing's Actividad, not from this download.
        generadorTcx.distance = actividad.getDistancia();
        generadorTcx.calories = (double) actividad.getCalorias();
        if (actividad.getMediaCorazon() > 0)
            generadorTcx.avgHeartRate = actividad.getMediaCorazon();
        if (actividadNike.metrics != null) {
            for (ModelsNike.Metric metrica : actividadNike.metrics) {
                List<Double> tiempos = new ArrayList<>();
                List<Double> valores = new ArrayList<>();
                // The running total restarts for every metric, so only the distance series builds
                // up, e.g. steps of 0.5 and 0.5 km give 500 and 1000 m.
                double acumulado = 0;
                for (ModelsNike.Valor valor : metrica.values) {
                    tiempos.add((double) valor.start_epoch_ms);
                    switch (metrica.type) {
                        case "distance":
                            // Each value is the km added since the previous one; TCX wants metres
                            // from the start.
                            acumulado += valor.value * 1000;
                            valores.add(acumulado);
                            break;
                        case "speed":
                            // km/h to m/s, e.g. 18 becomes 5.
                            valores.add(valor.value / 3.6);
                            break;
                        default:
                            valores.add(valor.value);
                    }
                }
                double[] arrayTiempos = TrackerUtils.listToArray(tiempos);
                double[] arrayValores = TrackerUtils.listToArray(valores);
                // Series of any other type are converted but never given to the generator.
                switch (metrica.type) {
                    case "latitude":
                        generadorTcx.tiemposLatitudes = arrayTiempos;
                        generadorTcx.latitudes = arrayValores;
                        break;
                    case "longitude":
                        generadorTcx.tiemposLongitudes = arrayTiempos;
                        generadorTcx.longitudes = arrayValores;
                        break;
                    case "elevation":
                        generadorTcx.tiemposAltitudes = arrayTiempos;
                        generadorTcx.altitudes = arrayValores;
                        break;
                    case "heart_rate":
                        generadorTcx.tiemposHeartRates = arrayTiempos;
                        generadorTcx.heartRates = arrayValores;
                        break;
                    case "distance":
                        generadorTcx.tiemposDistances = arrayTiempos;
                        generadorTcx.distances = arrayValores;
                        break;
                    case "speed":
                        generadorTcx.tiemposSpeeds = arrayTiempos;
                        generadorTcx.speeds = arrayValores;
                        break;
                }
            }
        }
        // GPX is made from a temporary aux.tcx beside the target, which is deleted afterwards.
        if (actividad.getTipoArchivo().equals("gpx")) {
            File archivoTcx = new File(archivoActividad.getParent(), "aux.tcx");
            generadorTcx.generateTcx(archivoTcx);
            new TcxAGpx().generateGpx(archivoTcx, archivoActividad);
            archivoTcx.delete();
        } else {
            generadorTcx.generateTcx(archivoActividad);
        }
    }

    /**
     * The file is sent as Nike's run JSON under a new id; Nike keeps only runs.
     */
    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        // archivoTcx may return the same File; the check by reference below deletes only a
        // separate copy.
        File archivoTcx = archivoTcx(archivo, actividad.getCalorias());
        File archivoJson = new File(archivo.getParent(), "aux.json");
        // A new random id goes into the JSON and is returned as the tracker id of the copy.
        String id = UUID.randomUUID().toString();
        // The time not spent moving is sent as pauses, in milliseconds.
        int pausas = 0;
        // Pauses only when the moving time is known and shorter, e.g. 3600 s elapsed and 3300 s
        // moving give 300000 ms.
        if (actividad.getTiempoEnMovimiento() != null && actividad.getDuracion() > actividad.getTiempoEnMovimiento())
            pausas = (actividad.getDuracion() - actividad.getTiempoEnMovimiento()) * 1000;
        new TcxANike().generarArchivoNike(archivoTcx, archivoJson, actividad, id, pausas, contexto);
        if (archivoTcx != archivo)
            archivoTcx.delete();
        Request request = new Request.Builder()
                .url("https://api.nike.com/sport/v3/me/activities")
                .post(RequestBody.create(archivoJson, MediaType.parse("application/json; charset=UTF-8")))
                .addHeader("Authorization", "Bearer " + accessToken)
                .build();
        Response response = okHttpClient.newCall(request).execute();
        String respuesta = HttpUtils.unzipResponse(response);
        // The temporary JSON is removed whether or not the post succeeded.
        archivoJson.delete();
        if (!response.isSuccessful()) {
            escribirExcepciones(respuesta);
            return null;
        }
        // The sport goes through "run" and back, so the copy is always recorded as type 0.
        return copiarActividadSubida(actividad, id, getDeporte(getDeporteInverso(actividad.getDeporte())));
    }

    /**
     * Nike offers no weight to read.
     */
    @Override
    public Peso obtenerPeso() {
        error = ErrorTracker.ERROR_OBTENER_PESO;
        return null;
    }

    /**
     * Nike offers no weight to write.
     */
    @Override
    public void guardarPeso(Peso peso) {
        error = ErrorTracker.ERROR_GUARDAR_PESO;
    }

    /**
     * Nike's types are "run" and the older "jogging", both running; anything else is "other".
     */
    @Override
    public int getDeporte(String deporte) {
        // 0 for the running types, 22 for everything else.
        return "run".equals(deporte) || "jogging".equals(deporte) ? 0 : 22;
    }

    /**
     * Every activity is kept by Nike as a run, the only type it stores.
     */
    @Override
    public String getDeporteInverso(int deporte) {
        return "run";
    }

    /**
     * Status codes are not checked here; each caller decides what a failed response means.
     */
    private Response getApi(String url) throws Exception {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + accessToken)
                .build();
        return okHttpClient.newCall(request).execute();
    }

}
