/*
 * An in-memory imitation of the Fitbit Web API for tests. Sign-in, token expiry and revocation are
 * driven by method calls, and every token, activity log and body measure lives only in this
 * object's maps.
 */
package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test stand-in of the Fitbit Web API (api.fitbit.com), written from the calls of
 * trackers/Fitbit; not part of the app. It keeps users, the authorization codes of the
 * authorize page (PKCE S256), access and refresh tokens, each user's logged activities and
 * weight/fat logs, and answers from that state: the profile, the activity list (newest first),
 * an activity's TCX made from its log, the weight list. Unknown or expired tokens get a 401 with
 * the error type the tracker reads.
 */
public class FitbitStandIn implements ServidorStandIn.Servicio {

    private static final long VIDA_TOKEN = 8 * 3600 * 1000L;

    /** Names of the activity types a log can take; other ids are named by their number. */
    private static final Map<Integer, String> NOMBRES_TIPO = Map.of(90009, "Run", 90001, "Bike", 90013, "Walk", 90024, "Swim");

    private static class Usuario {
        String nombre;
        List<JsonObject> actividades = new ArrayList<>();
        Map<String, Double> pesos = new HashMap<>();
        Map<String, Double> grasas = new HashMap<>();
    }

    private static class Codigo {
        Usuario usuario;
        String reto;
        String redireccion;
        String clientId;
        String scope;
    }

    private static class Token {
        Usuario usuario;
        String scope;
        long caduca;
    }

    private final Map<String, Usuario> usuarios = new ConcurrentHashMap<>();
    private final Map<String, Codigo> codigos = new ConcurrentHashMap<>();
    private final Map<String, Token> accesos = new ConcurrentHashMap<>();
    private final Map<String, Token> refrescos = new ConcurrentHashMap<>();
    private long siguienteLogId = 1000;

    public static FitbitStandIn iniciar() {
        FitbitStandIn servicio = new FitbitStandIn();
        ServidorStandIn.registrar(servicio, "api.fitbit.com");
        return servicio;
    }

    public void crearUsuario(String nombre) {
        Usuario usuario = new Usuario();
        usuario.nombre = nombre;
        usuarios.put(nombre, usuario);
    }

    /**
     * The authorize page after the given user has signed in and allowed access: keeps a code for
     * the request's client, redirect and challenge and gives the redirect the browser would open.
     */
    public String autorizar(String urlAutorizacion, String nombre) {
        Map<String, String> consulta = Peticion.consulta(urlAutorizacion);
        if (!"code".equals(consulta.get("response_type")) || !"S256".equals(consulta.get("code_challenge_method")))
            throw new IllegalArgumentException("petición de autorización no válida: " + urlAutorizacion);
        Codigo codigo = new Codigo();
        codigo.usuario = usuarios.get(nombre);
        codigo.reto = consulta.get("code_challenge");
        codigo.redireccion = consulta.get("redirect_uri");
        codigo.clientId = consulta.get("client_id");
        codigo.scope = consulta.get("scope");
        String valor = UUID.randomUUID().toString().replace("-", "");
        codigos.put(valor, codigo);
        return codigo.redireccion + "?code=" + valor + "&state=" + URLEncoder.encode(consulta.get("state"), StandardCharsets.UTF_8);
    }

    /** Lets every access token issued so far reach the end of its life. */
    public void caducarAccesos() {
        for (Token token : accesos.values())
            token.caduca = System.currentTimeMillis() - 1;
    }

    /** The user withdraws the app's access: every token of theirs stops working. */
    public void revocar(String nombre) {
        Usuario usuario = usuarios.get(nombre);
        accesos.values().removeIf(token -> token.usuario == usuario);
        refrescos.values().removeIf(token -> token.usuario == usuario);
    }

    @Override
    public void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        if (ruta.equals("/oauth2/token") && p.getMetodo().equals("POST")) {
            token(p);
            return;
        }
        String autorizacion = String.valueOf(p.getCabecera("Authorization"));
        Token token = accesos.get(autorizacion.replaceFirst("^Bearer ", ""));
        if (token == null || token.caduca < System.currentTimeMillis()) {
            p.responderJson(401, "{\"errors\":[{\"errorType\":\"" + (token == null ? "invalid_token" : "expired_token") + "\"}]}");
            return;
        }
        // The token's scope is never compared with the route here, unlike Fitbit, which answers a
        // call outside the granted scopes with a 403 insufficient_scope error.
        Usuario usuario = token.usuario;
        synchronized (usuario) {
            if (ruta.equals("/1/user/-/profile.json")) {
                JsonObject user = new JsonObject();
                user.addProperty("fullName", usuario.nombre);
                user.addProperty("displayName", usuario.nombre);
                JsonObject respuesta = new JsonObject();
                respuesta.add("user", user);
                p.responderJson(200, respuesta.toString());
            } else if (ruta.equals("/1.2/user/-/activities/list.json")) {
                listarActividades(p, usuario);
            } else if (ruta.equals("/1.1/user/-/activities.json") && p.getMetodo().equals("POST")) {
                registrarActividad(p, usuario);
            } else if (ruta.matches("/1\\.1/user/-/activities/\\d+\\.tcx")) {
                JsonObject log = buscar(usuario, Long.parseLong(ruta.substring(ruta.lastIndexOf('/') + 1, ruta.length() - 4)));
                if (log == null)
                    p.responder(404);
                else
                    p.responder(200, "application/vnd.garmin.tcx+xml", tcx(log));
            } else if (ruta.equals("/1/user/-/body/log/weight.json") || ruta.equals("/1/user/-/body/log/fat.json")) {
                registrarMedida(p, usuario, ruta.contains("weight"));
            } else if (ruta.equals("/1.1/user/-/body/log/weight/list.json")) {
                listarPesos(p, usuario);
            } else {
                p.responderJson(404, "{}");
            }
        }
    }

    private void token(Peticion p) throws Exception {
        Map<String, String> form = p.getFormulario();
        Usuario usuario = null;
        String scope = null;
        if ("authorization_code".equals(form.get("grant_type"))) {
            Codigo codigo = codigos.remove(String.valueOf(form.get("code")));
            if (codigo != null && codigo.usuario != null && codigo.clientId.equals(form.get("client_id"))
                    && codigo.redireccion.equals(form.get("redirect_uri")) && codigo.reto.equals(reto(form.get("code_verifier")))) {
                usuario = codigo.usuario;
                scope = codigo.scope;
            }
        } else if ("refresh_token".equals(form.get("grant_type"))) {
            // A refresh token is honoured here whatever client sends it, whereas Fitbit also
            // requires the client's identification on a refresh request.
            Token refresco = refrescos.remove(String.valueOf(form.get("refresh_token")));
            if (refresco != null) {
                usuario = refresco.usuario;
                scope = refresco.scope;
            }
        }
        if (usuario == null) {
            p.responderJson(400, "{}");
            return;
        }
        Token token = new Token();
        token.usuario = usuario;
        token.scope = scope;
        token.caduca = System.currentTimeMillis() + VIDA_TOKEN;
        String acceso = UUID.randomUUID().toString();
        String refresco = UUID.randomUUID().toString();
        accesos.put(acceso, token);
        refrescos.put(refresco, token);
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("access_token", acceso);
        respuesta.addProperty("expires_in", VIDA_TOKEN / 1000);
        respuesta.addProperty("refresh_token", refresco);
        respuesta.addProperty("scope", scope);
        respuesta.addProperty("token_type", "Bearer");
        // The user_id here is derived from the hash of the user's name, whereas Fitbit assigns the
        // account's id itself.
        respuesta.addProperty("user_id", Integer.toHexString(usuario.nombre.hashCode()).toUpperCase(Locale.ENGLISH));
        p.responderJson(200, respuesta.toString());
    }

    /** Logs one activity from the form: type, calories, start (ISO with offset), duration in ms and distance in km. */
    private void registrarActividad(Peticion p, Usuario usuario) throws Exception {
        Map<String, String> form = p.getFormulario();
        int tipo = Integer.parseInt(form.get("activityTypeId"));
        String inicio = form.get("startTime");
        // The same type logged again at the same start gives back the entry already there.
        for (JsonObject log : usuario.actividades) {
            if (log.get("activityTypeId").getAsInt() == tipo && log.get("startTime").getAsString().equals(inicio)) {
                p.responderJson(201, envolver("activityLog", log));
                return;
            }
        }
        JsonObject log = new JsonObject();
        log.addProperty("logId", siguienteLogId++);
        log.addProperty("activityTypeId", tipo);
        log.addProperty("activityName", NOMBRES_TIPO.getOrDefault(tipo, "Activity " + tipo));
        // Without manualCalories the log records 0 calories, whereas Fitbit estimates calories for
        // a known activity type when none are given.
        log.addProperty("calories", Integer.parseInt(form.getOrDefault("manualCalories", "0")));
        log.addProperty("startTime", inicio);
        log.addProperty("duration", Long.parseLong(form.get("duration")));
        log.addProperty("activeDuration", Long.parseLong(form.get("duration")));
        log.addProperty("distance", Double.parseDouble(form.getOrDefault("manualDistance", "0")));
        // Distance is always stored in kilometres and no distanceUnit form field is read, unlike
        // Fitbit, which takes the unit from that field or from the user's locale.
        log.addProperty("distanceUnit", "Kilometer");
        log.addProperty("hasGps", false);
        log.addProperty("logType", "manual");
        usuario.actividades.add(log);
        p.responderJson(201, envolver("activityLog", log));
    }

    private void listarActividades(Peticion p, Usuario usuario) throws Exception {
        String antesDe = p.getParametro("beforeDate");
        int offset = Integer.parseInt(p.getParametro("offset"));
        int limit = Integer.parseInt(p.getParametro("limit"));
        List<JsonObject> lista = new ArrayList<>();
        for (JsonObject log : usuario.actividades)
            if (log.get("startTime").getAsString().substring(0, 10).compareTo(antesDe) < 0)
                lista.add(log);
        // The list is always sorted newest first, and the sort and afterDate parameters are not
        // read, unlike Fitbit, whose list can also page forward from afterDate in ascending order.
        lista.sort(Comparator.comparing((JsonObject log) -> instante(log.get("startTime").getAsString())).reversed());
        JsonArray pagina = new JsonArray();
        for (int i = offset; i < lista.size() && i < offset + limit; i++)
            pagina.add(lista.get(i));
        JsonObject respuesta = new JsonObject();
        respuesta.add("activities", pagina);
        p.responderJson(200, respuesta.toString());
    }

    /** Weight (kg) or body fat (%) for a date and time of the user's day. */
    private void registrarMedida(Peticion p, Usuario usuario, boolean esPeso) throws Exception {
        Map<String, String> form = p.getFormulario();
        String clave = form.get("date") + "T" + form.get("time");
        JsonObject log = new JsonObject();
        log.addProperty("date", form.get("date"));
        log.addProperty("time", form.get("time"));
        log.addProperty("logId", logIdMedida(clave));
        if (esPeso) {
            usuario.pesos.put(clave, Double.parseDouble(form.get("weight")));
            log.addProperty("weight", usuario.pesos.get(clave));
        } else {
            usuario.grasas.put(clave, Double.parseDouble(form.get("fat")));
            log.addProperty("fat", usuario.grasas.get(clave));
        }
        p.responderJson(201, envolver(esPeso ? "weightLog" : "fatLog", log));
    }

    private void listarPesos(Peticion p, Usuario usuario) throws Exception {
        String antesDe = p.getParametro("beforeDate");
        List<String> claves = new ArrayList<>();
        for (String clave : usuario.pesos.keySet())
            if (clave.substring(0, 10).compareTo(antesDe) < 0)
                claves.add(clave);
        claves.sort(Comparator.reverseOrder());
        int offset = Integer.parseInt(p.getParametro("offset"));
        int limit = Integer.parseInt(p.getParametro("limit"));
        JsonArray pesos = new JsonArray();
        for (int i = offset; i < claves.size() && i < offset + limit; i++) {
            String clave = claves.get(i);
            JsonObject log = new JsonObject();
            log.addProperty("date", clave.substring(0, 10));
            log.addProperty("time", clave.substring(11));
            log.addProperty("logId", logIdMedida(clave));
            log.addProperty("source", "API");
            log.addProperty("weight", usuario.pesos.get(clave));
            if (usuario.grasas.containsKey(clave))
                log.addProperty("fat", usuario.grasas.get(clave));
            pesos.add(log);
        }
        JsonObject respuesta = new JsonObject();
        respuesta.add("weight", pesos);
        p.responderJson(200, respuesta.toString());
    }

    /** A body log's id is its date and time of the user's day, counted in milliseconds as if it were UTC. */
    private static long logIdMedida(String clave) throws Exception {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        formato.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formato.parse(clave).getTime();
    }

    /** TCX of a logged activity: one lap with its start, duration, distance and calories. */
    private static String tcx(JsonObject log) {
        String inicio = log.get("startTime").getAsString();
        int tipo = log.get("activityTypeId").getAsInt();
        String deporte = tipo == 90009 ? "Running" : tipo == 90001 ? "Biking" : "Other";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">\n"
                + "<Activities>\n"
                + "<Activity Sport=\"" + deporte + "\">\n"
                + "<Id>" + inicio + "</Id>\n"
                + "<Lap StartTime=\"" + inicio + "\">\n"
                + "<TotalTimeSeconds>" + log.get("duration").getAsLong() / 1000.0 + "</TotalTimeSeconds>\n"
                + "<DistanceMeters>" + log.get("distance").getAsDouble() * 1000.0 + "</DistanceMeters>\n"
                + "<Calories>" + log.get("calories").getAsInt() + "</Calories>\n"
                + "<Intensity>Active</Intensity>\n"
                + "<TriggerMethod>Manual</TriggerMethod>\n"
                + "</Lap>\n"
                + "</Activity>\n"
                + "</Activities>\n"
                + "</TrainingCenterDatabase>\n";
    }

    private static JsonObject buscar(Usuario usuario, long logId) {
        for (JsonObject log : usuario.actividades)
            if (log.get("logId").getAsLong() == logId)
                return log;
        return null;
    }

    private static long instante(String iso) {
        return java.time.OffsetDateTime.parse(iso).toInstant().toEpochMilli();
    }

    private static String reto(String verificador) throws Exception {
        if (verificador == null)
            return null;
        byte[] resumen = MessageDigest.getInstance("SHA-256").digest(verificador.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(resumen);
    }

    private static String envolver(String nombre, JsonObject objeto) {
        JsonObject respuesta = new JsonObject();
        respuesta.add(nombre, objeto);
        return respuesta.toString();
    }
}
