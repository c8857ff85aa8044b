/*
 * Connects one Ride with GPS account to the shared Tracker contract, and iniciarSesion must
 * succeed first, because it stores the auth token and user id that crearUrl and the trip listing
 * add to every later URL. obtenerActividades pages through the user's trips and turns them into
 * Actividad objects. bajarActividad streams one trip's TCX or GPX export straight into the
 * activity's file. subirActividad posts a file, then polls the queued import task until it names
 * the new trip. Most failures set the inherited error field and return null, while a failed export
 * throws IOException.
 */
package com.valtaria.trackers;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.deportes.DeportesRidewithgps;
import com.valtaria.trackers.models.ModelsRidewithgps;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * Ride with GPS account on its JSON API: the email and password give an auth token, and every call
 * carries the API key, the API version and that token as query parameters.
 */
public class Ridewithgps extends Tracker {

    /**
     * Every request URL is this host plus a path, joined in crearUrl.
     */
    private static final String URL_BASE = "https://ridewithgps.com";
    private static final String API_KEY = "YOUR_RWGPS_API_KEY";
    /**
     * Page size of the trip listing; a page that returns fewer results than this ends the loop in
     * obtenerActividades.
     */
    private static final int VIAJES_POR_PAGINA = 100;

    /**
     * Null before a successful login and again after cerrarSesion; while it is null, crearUrl
     * leaves out auth_token, which lets the login request be built with the same helper.
     */
    private String authToken;
    /**
     * Set only by a successful login; obtenerActividades builds its trips path from it, so login
     * has to come first.
     */
    private Long idUsuario;

    @Override
    public void iniciarSesion() throws Exception {
        // Cleared first so that the login URL carries no token left over from an earlier session.
        authToken = null;
        // The credentials go as query parameters on a GET of the current user, whose answer holds
        // both the token and the user id.
        HttpUrl url = crearUrl("/users/current.json")
                .addQueryParameter("email", usuario)
                .addQueryParameter("password", getPasswordDescifrado())
                .build();
        Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute();
        String respuesta = HttpUtils.unzipResponse(response);
        // Only a 200 body is parsed; any other status leaves the user null, so the branch below
        // chooses the error code from the status alone.
        ModelsRidewithgps.Usuario usuarioRidewithgps = response.code() == 200 ? gson.fromJson(respuesta, ModelsRidewithgps.Usuario.class) : null;
        if (usuarioRidewithgps == null || usuarioRidewithgps.user == null || usuarioRidewithgps.user.auth_token == null) {
            // A refused login answers 4xx or a user without token; a server failure is a
            // connection error.
            if (response.code() >= 500) {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_CONEXION;
            } else {
                error = ErrorTracker.DATOS_INCORRECTOS;
            }
            return;
        }
        // From here on crearUrl appends this token to every request.
        authToken = usuarioRidewithgps.user.auth_token;
        idUsuario = usuarioRidewithgps.user.id;
        // Template for the activity's web link; %s is filled with the trip id.
        urlActividades = "https://ridewithgps.com/trips/%s";
    }

    @Override
    public void cerrarSesion() throws Exception {
        // The token is only dropped: the next login gets it again from the password.
        authToken = null;
    }

    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        ArrayList<Actividad> actividades = new ArrayList<>();
        // The offset grows by one page per request, giving 0, 100, 200 and so on.
        int offset = 0;
        while (true) {
            HttpUrl url = crearUrl("/users/" + idUsuario + "/trips.json")
                    .addQueryParameter("offset", String.valueOf(offset))
                    .addQueryParameter("limit", String.valueOf(VIAJES_POR_PAGINA))
                    .build();
            String respuesta = HttpUtils.unzipResponse(okHttpClient.newCall(new Request.Builder().url(url).build()).execute());
            ModelsRidewithgps.Trips trips = gson.fromJson(respuesta, ModelsRidewithgps.Trips.class);
            if (trips == null || trips.results == null) {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                return null;
            }

            for (ModelsRidewithgps.Trip trip : trips.results) {
                // A trip without a departure time cannot be dated and is skipped, so a page can
                // give fewer activities than it has results.
                if (trip.departed_at == null) continue;
                // A blank or whitespace-only name becomes null instead of an empty title; the
                // description below follows the same rule.
                String titulo = trip.name != null && !trip.name.trim().isEmpty() ? trip.name.trim() : null;
                String descripcion = trip.description != null && !trip.description.trim().isEmpty() ? trip.description.trim() : null;
                // Stationary trips (trainer rides) and trips without a first point have no map.
                boolean sinMapa = Boolean.TRUE.equals(trip.is_stationary) || trip.first_lat == null;
                // The trip id, as a string, becomes the tracker id that bajarActividad later puts
                // in the export path.
                Actividad actividad = new Actividad(-1, this, String.valueOf(trip.id), getDeporte(trip.activity_type_id),
                        CalendarUtils.getCalendarValue(trip.departed_at), null, false, sinMapa, tipoArchivo, titulo, descripcion);
                // Visibility 1 counts as private, the same value subirActividad sends; 0, any
                // other value or a missing value counts as public.
                actividad.setPrivada(trip.visibility != null && trip.visibility == 1);
                // Numeric fields are rounded to whole numbers, so for example 3599.6 becomes 3600;
                // a missing field leaves the Actividad default untouched.
                if (trip.duration != null) actividad.setDuracion((int) Math.round(trip.duration));
                if (trip.moving_time != null) actividad.setTiempoEnMovimiento((int) Math.round(trip.moving_time));
                if (trip.distance != null) actividad.setDistancia(trip.distance);
                if (trip.calories != null) actividad.setCalorias((int) Math.round(trip.calories));
                if (trip.avg_hr != null) actividad.setMediaCorazon(trip.avg_hr);
                if (trip.max_hr != null) actividad.setMaximaCorazon(trip.max_hr);
                actividades.add(actividad);
            }

            // Paging stops on a short page or once maxActividades is reached. Pages of 100 and 37
            // give 137 trips and no third request. A full last page costs one more request that
            // returns an empty list. The limit is checked only between pages, so a limit of 150
            // still yields 200 activities from two full pages.
            offset += VIAJES_POR_PAGINA;
            if (trips.results.size() < VIAJES_POR_PAGINA || actividades.size() >= maxActividades) break;
        }
        // Sorting by Actividad's natural order and then reversing returns the list in the opposite
        // of that order.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * The service exports each trip as TCX or as GPX track, so the file is written as it comes.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        HttpUrl.Builder url;
        // Any file type other than gpx gets the TCX export.
        if (actividad.getTipoArchivo().equals("gpx")) {
            // The sub_format of track asks for the recorded track form of the GPX export.
            url = crearUrl("/trips/" + actividad.getIdTracker() + ".gpx").addQueryParameter("sub_format", "track");
        } else {
            url = crearUrl("/trips/" + actividad.getIdTracker() + ".tcx");
        }
        Response response = okHttpClient.newCall(new Request.Builder().url(url.build()).build()).execute();
        // A non-200 answer throws with its status and body, so no partial file is written.
        if (response.code() != 200) {
            throw new IOException("Ride with GPS export " + actividad.getIdTracker() + ": " + response.code() + " " + HttpUtils.unzipResponse(response));
        }
        // The body is copied byte for byte with no conversion, and the sink is closed once all of
        // it is written.
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(actividad.getArchivoActividad()));
        bufferedSink.writeAll(response.body().source());
        bufferedSink.close();
    }

    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        // This is null for a sport without a Ride with GPS type, and the form below then omits the
        // type.
        String tipoDeporte = getDeporteInverso(actividad.getDeporte());
        MultipartBody.Builder formulario = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", archivo.getName(), RequestBody.create(archivo, MediaType.parse("application/octet-stream")))
                // Visibility 1 is private and 0 public.
                .addFormDataPart("trip[visibility]", actividad.isPrivada() ? "1" : "0");
        if (actividad.getTitulo() != null) formulario.addFormDataPart("trip[name]", actividad.getTitulo());
        if (actividad.getDescripcion() != null) formulario.addFormDataPart("trip[description]", actividad.getDescripcion());
        // Sports without a Ride with GPS type are sent without one, and the service decides.
        if (tipoDeporte != null) formulario.addFormDataPart("trip[activity_type_id]", tipoDeporte);
        Request request = new Request.Builder().url(crearUrl("/trips.json").build()).post(formulario.build()).build();
        String respuesta = HttpUtils.unzipResponse(okHttpClient.newCall(request).execute());
        ModelsRidewithgps.Subida subida = gson.fromJson(respuesta, ModelsRidewithgps.Subida.class);
        // The answer only confirms that the import was queued; success must be exactly 1 and a
        // task id must be present to poll.
        if (subida == null || subida.task_id == null || subida.success == null || subida.success != 1) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        // The trip is made from the file in a queued task, whose status is asked once a second,
        // up to 30 times.
        ModelsRidewithgps.Tarea tarea = null;
        // A missing or 0 status counts as pending and keeps the loop going, and any other status
        // stops it. After 30 pending answers, about 30 seconds, the task falls into the failure
        // branch below.
        for (int i = 0; i < 30 && (tarea == null || tarea.status == null || tarea.status == 0); i++) {
            Thread.sleep(1000);
            HttpUrl url = crearUrl("/queued_tasks/status.json")
                    .addQueryParameter("ids", String.valueOf(subida.task_id))
                    .addQueryParameter("include_objects", "true")
                    .build();
            respuesta = HttpUtils.unzipResponse(okHttpClient.newCall(new Request.Builder().url(url).build()).execute());
            ModelsRidewithgps.EstadoTareas estado = gson.fromJson(respuesta, ModelsRidewithgps.EstadoTareas.class);
            // Only one task id is asked for, so only the first queued task is read; an empty or
            // unreadable answer counts as still pending.
            tarea = estado != null && estado.queued_tasks != null && !estado.queued_tasks.isEmpty() ? estado.queued_tasks.get(0) : null;
        }
        // Status 1 is the only success. A message that contains duplicate, in any letter case, is
        // reported apart from other failures and is not written to the exception log.
        if (tarea == null || tarea.status == null || tarea.status != 1) {
            if (tarea != null && tarea.message != null && tarea.message.toLowerCase(Locale.ENGLISH).contains("duplicate")) {
                error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
            } else {
                escribirExcepciones(respuesta);
                error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            }
            return null;
        }
        // A successful task must still name the created trip in its first associated object before
        // an id can be taken.
        if (tarea.associated_objects == null || tarea.associated_objects.isEmpty() || tarea.associated_objects.get(0).trip == null) {
            escribirExcepciones(respuesta);
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        String idViaje = String.valueOf(tarea.associated_objects.get(0).trip.id);
        // The copy's sport is derived again from the type that was sent, so it matches what Ride
        // with GPS received.
        Actividad actividadSubida = copiarActividadSubida(actividad, idViaje, getDeporte(tipoDeporte));
        actividadSubida.setPrivada(actividad.isPrivada());
        return actividadSubida;
    }

    /**
     * Ride with GPS keeps no weight records.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        // Both weight methods only set their error code, so callers always see a failure here.
        error = ErrorTracker.ERROR_OBTENER_PESO;
        return null;
    }

    @Override
    public void guardarPeso(Peso peso) throws Exception {
        error = ErrorTracker.ERROR_GUARDAR_PESO;
    }

    @Override
    public int getDeporte(String deporte) {
        // Trip types are looked up by their string id in the DeportesRidewithgps table.
        Integer valor = DeportesRidewithgps.deportes.get(deporte);
        // A trip whose type is missing or unknown is taken as a plain ride (73).
        return valor == null ? 73 : valor;
    }

    /**
     * Gives null for the sports the table has no type for; subirActividad then sends none.
     */
    @Override
    public String getDeporteInverso(int deporte) {
        return DeportesRidewithgps.deportesInverso.get(deporte);
    }

    /**
     * Adds the API key, the API version and, once logged in, the auth token.
     */
    private HttpUrl.Builder crearUrl(String ruta) {
        // The apikey and version parameters always come first, then the token when there is one,
        // and callers add their own parameters after these.
        HttpUrl.Builder builder = HttpUrl.parse(URL_BASE + ruta).newBuilder()
                .addQueryParameter("apikey", API_KEY)
                .addQueryParameter("version", "2");
        if (authToken != null) builder.addQueryParameter("auth_token", authToken);
        return builder;
    }
}
