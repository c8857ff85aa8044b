/*
 * Connects a Bryton Active account through DDP over a single OkHttp WebSocket and turns its
 * answers into the app's Actividad and Peso objects. Each call goes through llamarMetodo, which
 * opens the connection when there is none and sends a numbered "method" message. siguienteMensaje
 * then waits for the "result" message with the same id. The listener only pushes raw text into the
 * mensajes queue, and the calling thread consumes it in arrival order, skipping messages it is not
 * waiting for. Downloads rebuild a TCX from the activity's samples, converting it to GPX when
 * asked. Uploads first turn the file into .bdx.
 */
package com.valtaria.trackers;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.conversores.GeneradorTcx;
import com.valtaria.trackers.conversores.TcxABdx;
import com.valtaria.trackers.conversores.TcxAGpx;
import com.valtaria.trackers.deportes.DeportesBryton;
import com.valtaria.trackers.models.ModelsBryton;
import com.valtaria.utils.PesoUtils;
import com.valtaria.utils.TrackerUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.BufferedSource;
import okio.Okio;

/**
 * Bryton Active account. The web app talks DDP (JSON messages over a WebSocket): the login is the
 * "login" method with the SHA-256 digest of the password, the activity list a subscription, and
 * everything else method calls answered by "result" messages.
 */
public class Bryton extends Tracker {

    /**
     * OkHttp's newWebSocket takes an http(s) URL and performs the WebSocket upgrade itself.
     */
    private static final String URL_WEBSOCKET = "https://active.brytonsport.com/websocket";
    /**
     * Both the name of the subscription and the collection carried by its "added" messages;
     * obtenerActividades compares against it in both places.
     */
    private static final String COLECCION_ACTIVIDADES = "activities";
    // Put in the queue when the connection ends, so that a waiting call stops
    private static final String MENSAJE_CIERRE = "{\"msg\":\"cierre\"}";
    /**
     * Limit of each wait in siguienteMensaje: 60 seconds without any message, pings included, ends
     * the connection with an IOException.
     */
    private static final int SEGUNDOS_ESPERA = 60;
    // Bryton sport of each first code (acttype) of DeportesBryton's pairs
    private static final String[] DEPORTES_ACTTYPE = {"cycling", "running", "walking", "swimming", "generic"};

    /**
     * volatile because the listener callbacks run on OkHttp threads and compare their socket with
     * this field; once it is set to null or to a new socket, events from the old one are ignored.
     */
    private transient volatile WebSocket webSocket;
    /**
     * Unbounded, so offer never blocks the listener thread; conectar clears it so stale messages
     * from a previous socket cannot answer new calls.
     */
    private final transient LinkedBlockingQueue<String> mensajes = new LinkedBlockingQueue<>();
    /**
     * Counter shared by method calls and subscriptions; each one takes the next value, and replies
     * are matched against it as a string.
     */
    private int ultimoId = 0;
    /**
     * Non-null only after a successful login: cerrarSesion then sends "logout", and
     * asegurarConexion resumes with it after a reconnection.
     */
    private String token;

    @Override
    public void iniciarSesion() throws Exception {
        // Starting with no socket and no token makes llamarMetodo open a fresh connection without
        // trying to resume an old session.
        cerrarConexion();
        token = null;
        JsonObject usuarioBryton = new JsonObject();
        usuarioBryton.addProperty("email", usuario);
        JsonObject password = new JsonObject();
        // Meteor's password login accepts the hex SHA-256 digest in place of the plain password.
        password.addProperty("digest", sha256(getPasswordDescifrado()));
        password.addProperty("algorithm", "sha-256");
        JsonObject credenciales = new JsonObject();
        credenciales.add("user", usuarioBryton);
        credenciales.add("password", password);

        // On success the result message carries result.token; on failure it carries an "error"
        // object.
        JsonObject respuesta = llamarMetodo("login", credenciales);
        // 403 is Meteor's answer to an unknown user or a wrong password.
        if (respuesta.has("error")) {
            // The error code may arrive as a number or a string; getAsString gives "403" for both.
            JsonElement codigo = respuesta.getAsJsonObject("error").get("error");
            if (codigo != null && "403".equals(codigo.getAsString())) {
                error = ErrorTracker.DATOS_INCORRECTOS;
            } else {
                // Any other error is logged and reported as a connection problem.
                escribirExcepciones(respuesta.toString());
                error = ErrorTracker.ERROR_CONEXION;
            }
            // The socket is closed on every failure, so the next attempt starts from a new
            // connection.
            cerrarConexion();
            return;
        }
        ModelsBryton.User user = gson.fromJson(respuesta, ModelsBryton.User.class);
        token = user.result.token;
        // The %s is later filled with an activity's id.
        urlActividades = "https://active.brytonsport.com/activity/%s";
    }

    @Override
    public void cerrarSesion() throws Exception {
        // Both checks avoid opening a new connection just to log out, which llamarMetodo would do
        // when the socket is gone.
        if (webSocket != null && token != null) llamarMetodo("logout");
        token = null;
        cerrarConexion();
    }

    /**
     * Subscribes to the activities: each one arrives as an "added" message, and "ready" ends the
     * initial set.
     */
    @Override
    public ArrayList<Actividad> obtenerActividades(int maxActividades, String tipoArchivo, Calendar desde, Calendar hasta) throws Exception {
        asegurarConexion();
        // The subscription id comes from the same counter as method calls, so a "ready" or "nosub"
        // cannot be confused with a result.
        String id = String.valueOf(++ultimoId);
        JsonObject suscripcion = new JsonObject();
        suscripcion.addProperty("msg", "sub");
        suscripcion.addProperty("id", id);
        suscripcion.addProperty("name", COLECCION_ACTIVIDADES);
        // The subscription takes no arguments, but DDP expects a params array.
        suscripcion.add("params", new JsonArray());
        webSocket.send(suscripcion.toString());

        ArrayList<Actividad> actividades = new ArrayList<>();
        // The loop ends only on "ready" naming this id, on "nosub" for it, or on the IOException
        // from siguienteMensaje; all other messages are skipped.
        while (true) {
            JsonObject mensaje = siguienteMensaje();
            String tipo = tipoMensaje(mensaje);
            if ("added".equals(tipo) && mensaje.has("collection") && COLECCION_ACTIVIDADES.equals(mensaje.get("collection").getAsString())) {
                ModelsBryton.ActividadBryton actividadBryton = gson.fromJson(mensaje, ModelsBryton.ActividadBryton.class);
                // Entries without start_time are left out because no start date can be built for
                // them.
                if (actividadBryton.fields != null && actividadBryton.fields.start_time != null) {
                    actividades.add(crearActividad(actividadBryton, tipoArchivo));
                }
            } else if ("ready".equals(tipo) && mensaje.has("subs") && mensaje.getAsJsonArray("subs").contains(new JsonPrimitive(id))) {
                break;
            } else if ("nosub".equals(tipo) && mensaje.has("id") && id.equals(mensaje.get("id").getAsString())) {
                escribirExcepciones(mensaje.toString());
                error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                return null;
            }
        }
        // Unsubscribing stops further updates to the collection; any that still arrive are skipped
        // by later waits, since they match no pending id.
        JsonObject baja = new JsonObject();
        baja.addProperty("msg", "unsub");
        baja.addProperty("id", id);
        webSocket.send(baja.toString());

        // Sorting and then reversing returns the list in the reverse of Actividad's natural order.
        Collections.sort(actividades);
        Collections.reverse(actividades);
        return actividades;
    }

    /**
     * The activity comes as its summary and its samples, which are turned into a TCX.
     */
    @Override
    public void bajarActividad(Actividad actividad) throws Exception {
        // The only parameter is the tracker's id for the activity; an error here throws instead of
        // setting error.
        JsonObject respuesta = llamarMetodo("getActivity", new JsonPrimitive(actividad.getIdTracker()));
        if (respuesta.has("error")) throw new IOException("Bryton getActivity: " + respuesta);
        ModelsBryton.ActivityBryton activityBryton = gson.fromJson(respuesta, ModelsBryton.ActivityBryton.class);
        // The vendor summary is optional, and only its calories and moving time update the
        // activity.
        ModelsBryton.Summary resumen = activityBryton.result.vendor != null ? activityBryton.result.vendor.summary : null;
        if (resumen != null) {
            // Values are rounded to whole numbers, e.g. 431.6 calories becomes 432.
            if (resumen.total_calories != null) actividad.setCalorias((int) Math.round(resumen.total_calories));
            if (resumen.total_moving_time != null) actividad.setTiempoEnMovimiento((int) Math.round(resumen.total_moving_time));
        }

        File archivo = actividad.getArchivoActividad();
        // For GPX, an intermediate aux.tcx is written next to the target, converted, and then
        // deleted; otherwise the TCX is the final file.
        if (actividad.getTipoArchivo().equals("gpx")) {
            File archivoTcx = new File(archivo.getParent(), "aux.tcx");
            generarTcx(actividad, activityBryton.result, resumen, archivoTcx);
            new TcxAGpx().generateGpx(archivoTcx, archivo);
            archivoTcx.delete();
        } else {
            generarTcx(actividad, activityBryton.result, resumen, archivo);
        }
    }

    /**
     * Bryton takes its own GPX flavour (.bdx), made by TcxABdx from a TCX; the method answers the
     * id of the new activity.
     */
    @Override
    public Actividad subirActividad(Actividad actividad) throws Exception {
        File archivo = actividad.getArchivoActividad();
        // When archivoTcx returns the activity's own file, it is kept; any other file is temporary
        // and is deleted after conversion.
        File archivoTcx = archivoTcx(archivo, actividad.getCalorias());
        File archivoBdx = new File(archivo.getParent(), "aux.bdx");
        new TcxABdx().generarBdx(archivoTcx, archivoBdx, actividad);
        if (archivoTcx != archivo) archivoTcx.delete();
        // The whole .bdx is read as UTF-8 text because it travels as a string inside the JSON
        // parameter.
        BufferedSource bufferedSource = Okio.buffer(Okio.source(archivoBdx));
        String contenido = bufferedSource.readUtf8();
        bufferedSource.close();
        archivoBdx.delete();

        JsonObject archivoBryton = new JsonObject();
        String nombre = archivo.getName();
        // Swaps the extension for .bdx, e.g. "ride.gpx" becomes "ride.bdx"; a name without a dot,
        // such as "ride", becomes "ride.bdx".
        archivoBryton.addProperty("name", nombre.substring(0, nombre.lastIndexOf('.') < 0 ? nombre.length() : nombre.lastIndexOf('.')) + ".bdx");
        archivoBryton.addProperty("data", contenido);
        JsonObject respuesta = llamarMetodo("uploadActivity", archivoBryton);
        if (respuesta.has("error")) {
            // Any mention of "duplicate" in the error, in any case, is reported as a duplicate
            // activity and not logged.
            if (respuesta.get("error").toString().toLowerCase(Locale.ENGLISH).contains("duplicate")) {
                error = ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA;
            } else {
                escribirExcepciones(respuesta.toString());
                error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            }
            return null;
        }
        // The new activity's id must come back as a primitive; anything else counts as a failed
        // upload.
        if (!respuesta.has("result") || !respuesta.get("result").isJsonPrimitive()) {
            escribirExcepciones(respuesta.toString());
            error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
            return null;
        }

        // The sport is the one Bryton reads back from the acttype written in the file.
        return copiarActividadSubida(actividad, respuesta.get("result").getAsString(), getDeporte(getDeporteInverso(actividad.getDeporte())));
    }

    /**
     * The profile weight, in kilograms as text and without a date: it is read as the current
     * weight.
     */
    @Override
    public Peso obtenerPeso() throws Exception {
        // leerPeso gives null on an error or an empty weight, and zero or negative values are
        // rejected here too.
        Double kilos = leerPeso();
        if (kilos == null || kilos <= 0) return null;
        // Kilograms to grams, e.g. 72.45 becomes 72450.
        peso = new Peso((int) Math.round(kilos * 1000), Calendar.getInstance());
        return peso;
    }

    @Override
    public void guardarPeso(Peso peso) throws Exception {
        // Grams to kilograms, e.g. 72450 becomes 72.45, sent as "72.5": one decimal with a dot,
        // whatever the device locale.
        double kilos = peso.getGramos() / 1000.0;
        JsonObject respuesta = llamarMetodo("setWeight", new JsonPrimitive(String.format(Locale.ENGLISH, "%.1f", kilos)));
        // The error is only logged, because the read-back below decides whether the weight counts
        // as saved.
        if (respuesta.has("error")) escribirExcepciones(respuesta.toString());
        // Read back: the profile must now hold the weight sent, to the decimal it was sent with.
        Double guardado = leerPeso();
        // In the example, 72.45 sent and 72.5 read back differ by 0.05, which passes the 0.1
        // margin.
        if (guardado == null || !PesoUtils.sonEquivalentes(kilos, guardado, 0.1)) {
            error = ErrorTracker.ERROR_GUARDAR_PESO;
        }
    }

    @Override
    public int getDeporte(String deporte) {
        // Sports missing from DeportesBryton.deportes get code 22.
        Integer valor = DeportesBryton.deportes.get(deporte);
        return valor == null ? 22 : valor;
    }

    /**
     * The Bryton sport of the pair's first code; a sport without a pair is written as running
     * ("1") by TcxABdx, so it is running here too.
     */
    @Override
    public String getDeporteInverso(int deporte) {
        // For example, a pair whose first code is "0" gives "cycling", and "4" gives "generic".
        String[] datosDeporte = DeportesBryton.deportesInverso.get(deporte);
        return DEPORTES_ACTTYPE[datosDeporte == null ? 1 : Integer.parseInt(datosDeporte[0])];
    }

    private Double leerPeso() throws Exception {
        // The call takes no parameters and answers the profile weight as text.
        JsonObject respuesta = llamarMetodo("getWeight");
        if (respuesta.has("error")) {
            escribirExcepciones(respuesta.toString());
            return null;
        }
        ModelsBryton.PesoBryton pesoBryton = gson.fromJson(respuesta, ModelsBryton.PesoBryton.class);
        // A missing or blank weight counts as no weight; text that is not a number makes
        // parseDouble throw NumberFormatException to the caller.
        if (pesoBryton.result == null || pesoBryton.result.weight == null || pesoBryton.result.weight.trim().isEmpty()) return null;
        return Double.parseDouble(pesoBryton.result.weight.trim());
    }

    private Actividad crearActividad(ModelsBryton.ActividadBryton actividadBryton, String tipoArchivo) {
        ModelsBryton.Fields campos = actividadBryton.fields;
        // start_time is in seconds since the epoch.
        Calendar fechaInicio = Calendar.getInstance();
        // Seconds to milliseconds, e.g. 1700000000 becomes 1700000000000; the long literal keeps
        // the product in long arithmetic.
        fechaInicio.setTimeInMillis(campos.start_time * 1000L);
        // A blank name leaves the title null.
        String titulo = campos.name != null && !campos.name.trim().isEmpty() ? campos.name.trim() : null;
        Actividad actividad = new Actividad(-1, this, actividadBryton.id, getDeporte(campos.sport), fechaInicio, null, false, false, tipoArchivo, titulo, null);
        ModelsBryton.Summary resumen = campos.summary;
        if (resumen != null) {
            if (resumen.total_elapsed_time != null) actividad.setDuracion((int) Math.round(resumen.total_elapsed_time));
            if (resumen.total_moving_time != null) actividad.setTiempoEnMovimiento((int) Math.round(resumen.total_moving_time));
            if (resumen.total_distance != null) actividad.setDistancia(resumen.total_distance);
            if (resumen.total_calories != null) actividad.setCalorias((int) Math.round(resumen.total_calories));
            if (resumen.avg_heart_rate != null) actividad.setMediaCorazon(resumen.avg_heart_rate);
            if (resumen.max_heart_rate != null) actividad.setMaximaCorazon(resumen.max_heart_rate);
        }
        return actividad;
    }

    /**
     * Each series keeps its own times (sample timestamps, in seconds since the epoch), so a sample
     * lacking a value only leaves that series.
     */
    private void generarTcx(Actividad actividad, ModelsBryton.Result datos, ModelsBryton.Summary resumen, File archivo) throws Exception {
        GeneradorTcx generadorTcx = new GeneradorTcx();
        generadorTcx.startTime = actividad.getFechaInicio();
        // Falls back to the activity's stored duration when the summary lacks total_elapsed_time.
        generadorTcx.duration = resumen != null && resumen.total_elapsed_time != null ? resumen.total_elapsed_time : (double) actividad.getDuracion();
        if (resumen != null) {
            generadorTcx.distance = resumen.total_distance;
            generadorTcx.calories = resumen.total_calories;
            generadorTcx.maxSpeed = resumen.max_speed;
            generadorTcx.avgHeartRate = resumen.avg_heart_rate;
            generadorTcx.maxHeartRate = resumen.max_heart_rate;
        }

        // Without samples the TCX holds only the summary values.
        if (datos.samples != null) {
            ArrayList<Double> tiemposPosicion = new ArrayList<>(), latitudes = new ArrayList<>(), longitudes = new ArrayList<>();
            ArrayList<Double> tiemposAltitud = new ArrayList<>(), altitudes = new ArrayList<>();
            ArrayList<Double> tiemposVelocidad = new ArrayList<>(), velocidades = new ArrayList<>();
            ArrayList<Double> tiemposDistancia = new ArrayList<>(), distancias = new ArrayList<>();
            ArrayList<Double> tiemposPulso = new ArrayList<>(), pulsos = new ArrayList<>();
            ArrayList<Double> tiemposCadencia = new ArrayList<>(), cadencias = new ArrayList<>();
            ArrayList<Double> tiemposPotencia = new ArrayList<>(), potencias = new ArrayList<>();
            for (ModelsBryton.Sample muestra : datos.samples) {
                // A sample without a timestamp is dropped from every series.
                if (muestra == null || muestra.timestamp == null) continue;
                // Sample seconds become milliseconds, e.g. 1700000005 becomes 1700000005000.0.
                double tiempo = muestra.timestamp * 1000.0;
                // The longitude is added only when anadir accepted the latitude, so both lists
                // stay the same length and can share one time list.
                if (muestra.position_lat != null && muestra.position_long != null && anadir(tiemposPosicion, latitudes, tiempo, muestra.position_lat)) {
                    longitudes.add(muestra.position_long);
                }
                anadir(tiemposAltitud, altitudes, tiempo, muestra.altitude);
                anadir(tiemposVelocidad, velocidades, tiempo, muestra.speed);
                anadir(tiemposDistancia, distancias, tiempo, muestra.distance);
                anadir(tiemposPulso, pulsos, tiempo, muestra.heart_rate);
                anadir(tiemposCadencia, cadencias, tiempo, muestra.cadence);
                anadir(tiemposPotencia, potencias, tiempo, muestra.power);
            }
            generadorTcx.tiemposLatitudes = TrackerUtils.listToArray(tiemposPosicion);
            // The same array serves as the longitude times, which is valid because of the paired
            // insert above.
            generadorTcx.tiemposLongitudes = generadorTcx.tiemposLatitudes;
            generadorTcx.latitudes = TrackerUtils.listToArray(latitudes);
            generadorTcx.longitudes = TrackerUtils.listToArray(longitudes);
            generadorTcx.tiemposAltitudes = TrackerUtils.listToArray(tiemposAltitud);
            generadorTcx.altitudes = TrackerUtils.listToArray(altitudes);
            generadorTcx.tiemposSpeeds = TrackerUtils.listToArray(tiemposVelocidad);
            generadorTcx.speeds = TrackerUtils.listToArray(velocidades);
            generadorTcx.tiemposDistances = TrackerUtils.listToArray(tiemposDistancia);
            generadorTcx.distances = TrackerUtils.listToArray(distancias);
            generadorTcx.tiemposHeartRates = TrackerUtils.listToArray(tiemposPulso);
            generadorTcx.heartRates = TrackerUtils.listToArray(pulsos);
            generadorTcx.tiemposCadences = TrackerUtils.listToArray(tiemposCadencia);
            generadorTcx.cadences = TrackerUtils.listToArray(cadencias);
            generadorTcx.tiemposPowers = TrackerUtils.listToArray(tiemposPotencia);
            generadorTcx.powers = TrackerUtils.listToArray(potencias);
        }

        generadorTcx.generateTcx(archivo);
    }

    /**
     * Adds the value when it exists and its time comes after the series' last one, as the TCX
     * splines need; tells whether it was added.
     */
    private boolean anadir(ArrayList<Double> tiempos, ArrayList<Double> valores, double tiempo, Double valor) {
        // For example, with times [1000, 2000], a value at 2000 is rejected and one at 3000 is
        // added; repeated or backward timestamps are dropped from that series only.
        if (valor == null || (!tiempos.isEmpty() && tiempo <= tiempos.get(tiempos.size() - 1))) return false;
        tiempos.add(tiempo);
        valores.add(valor);
        return true;
    }

    private String sha256(String texto) throws Exception {
        byte[] resumen = MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8));
        StringBuilder hexadecimal = new StringBuilder();
        // Java formats a byte with %x as unsigned, so -1 gives "ff"; the SHA-256 digest becomes 64
        // lowercase hex characters.
        for (byte b : resumen) hexadecimal.append(String.format(Locale.ENGLISH, "%02x", b));
        return hexadecimal.toString();
    }

    //region DDP CONNECTION
    private void conectar() throws Exception {
        // Clearing before the new socket exists keeps leftovers of the old connection out of the
        // handshake.
        mensajes.clear();
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(URL_WEBSOCKET).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String texto) {
                // Only the current socket feeds the queue; messages from a socket already replaced
                // or closed are ignored.
                if (socket == webSocket) mensajes.offer(texto);
            }

            @Override
            public void onClosing(WebSocket socket, int codigo, String motivo) {
                // Answers the server's close handshake with the normal closure code.
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int codigo, String motivo) {
                // The marker wakes a waiting siguienteMensaje at once instead of letting it wait
                // out the 60 seconds.
                if (socket == webSocket) mensajes.offer(MENSAJE_CIERRE);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                if (socket == webSocket) mensajes.offer(MENSAJE_CIERRE);
            }
        });
        // DDP handshake proposing and supporting protocol version 1.
        webSocket.send("{\"msg\":\"connect\",\"version\":\"1\",\"support\":[\"1\"]}");
        while (true) {
            JsonObject mensaje = siguienteMensaje();
            // Messages before "connected" are skipped; "failed" means the server refused the
            // version.
            if ("connected".equals(tipoMensaje(mensaje))) return;
            if ("failed".equals(tipoMensaje(mensaje))) throw new IOException("Bryton DDP: " + mensaje);
        }
    }

    private void cerrarConexion() {
        // The field is cleared before closing, so the listener's identity checks already ignore
        // this socket and no close marker is queued for a deliberate close.
        WebSocket socket = webSocket;
        webSocket = null;
        if (socket != null) socket.close(1000, null);
    }

    /**
     * Opens the connection when there is none; a connection lost after the login resumes the
     * session with its token.
     */
    private void asegurarConexion() throws Exception {
        // Only the field is checked; a lost connection is noticed when siguienteMensaje reads the
        // close marker and clears the field.
        if (webSocket != null) return;
        conectar();
        if (token != null) {
            JsonObject reanudar = new JsonObject();
            reanudar.addProperty("resume", token);
            // enviarMetodo is used because the socket was just opened, and the resume goes through
            // the same "login" method with the token.
            JsonObject respuesta = enviarMetodo("login", reanudar);
            if (respuesta.has("error")) throw new IOException("Bryton resume: " + respuesta);
        }
    }

    /**
     * Every call after login goes through here, so a dropped connection is reopened before
     * sending.
     */
    private JsonObject llamarMetodo(String metodo, JsonElement... parametros) throws Exception {
        asegurarConexion();
        return enviarMetodo(metodo, parametros);
    }

    /**
     * Gives the "result" message of the call, which holds either "result" or "error".
     */
    private JsonObject enviarMetodo(String metodo, JsonElement... parametros) throws Exception {
        String id = String.valueOf(++ultimoId);
        JsonArray params = new JsonArray();
        // With no arguments the params array stays empty, which DDP still expects.
        for (JsonElement parametro : parametros) params.add(parametro);
        JsonObject llamada = new JsonObject();
        llamada.addProperty("msg", "method");
        llamada.addProperty("method", metodo);
        llamada.add("params", params);
        llamada.addProperty("id", id);
        webSocket.send(llamada.toString());
        while (true) {
            JsonObject mensaje = siguienteMensaje();
            // Messages other than this call's result, such as subscription updates, are skipped
            // while waiting.
            if ("result".equals(tipoMensaje(mensaje)) && mensaje.has("id") && id.equals(mensaje.get("id").getAsString())) return mensaje;
        }
    }

    /**
     * Answers the server's pings on the way; a closed connection or a long silence throws.
     */
    private JsonObject siguienteMensaje() throws Exception {
        while (true) {
            String texto = mensajes.poll(SEGUNDOS_ESPERA, TimeUnit.SECONDS);
            if (texto == null || texto.equals(MENSAJE_CIERRE)) {
                // Clearing the socket makes the next call reconnect and, when a token exists,
                // resume the session.
                cerrarConexion();
                throw new IOException("Bryton DDP: connection closed or silent");
            }
            JsonObject mensaje = JsonParser.parseString(texto).getAsJsonObject();
            // DDP expects a "pong" to each "ping", echoing its id when present; the wait then
            // continues.
            if ("ping".equals(tipoMensaje(mensaje))) {
                JsonObject pong = new JsonObject();
                pong.addProperty("msg", "pong");
                if (mensaje.has("id")) pong.add("id", mensaje.get("id"));
                webSocket.send(pong.toString());
                continue;
            }
            return mensaje;
        }
    }

    private String tipoMensaje(JsonObject mensaje) {
        // A message without "msg" gives null, which matches none of the types the callers compare.
        return gson.fromJson(mensaje, ModelsBryton.Mensaje.class).msg;
    }
    //endregion
}
