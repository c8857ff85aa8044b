package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test stand-in of the MapMyFitness API v7.2 (api.mapmyfitness.com), written from the calls of the
 * app's MapMyFitness tracker only: OAuth 2 tokens for a code (issued here for a user, as the login
 * page would) or a refresh token, the user's profile with its weight, the user's workouts page by
 * page, one workout with its time series, and workout upload. Every API call needs Api-Key and a
 * live access token (401 otherwise). Keeps its users, tokens and workouts in memory; answers
 * gzipped when the client accepts it.
 */
public class MapMyFitnessStandIn implements ServidorStandIn.Servicio {

    private static class Usuario {
        String id, email, nombre;
        Double peso;
        final List<JsonObject> entrenamientos = new ArrayList<>();
    }

    private static final Pattern RUTA_USUARIO = Pattern.compile("/v7\\.2/user/(\\w+)/");
    private static final Pattern RUTA_ENTRENAMIENTO = Pattern.compile("/v7\\.2/workout/(\\d+)/");
    private static final Pattern ID_ENLACE = Pattern.compile("/(\\w+)/?$");

    private final Map<String, Usuario> usuarios = new ConcurrentHashMap<>();
    private final Map<String, Usuario> codigos = new ConcurrentHashMap<>();
    private final Map<String, Usuario> accesos = new ConcurrentHashMap<>();
    private final Map<String, Usuario> renovaciones = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(7000);

    /** A new, empty MapMyFitness answering at api.mapmyfitness.com. */
    public static MapMyFitnessStandIn iniciar() {
        MapMyFitnessStandIn mapMyFitness = new MapMyFitnessStandIn();
        ServidorStandIn.registrar(mapMyFitness, "api.mapmyfitness.com");
        return mapMyFitness;
    }

    public void crearCuenta(String email, String nombre) {
        Usuario usuario = new Usuario();
        usuario.id = String.valueOf(ids.incrementAndGet());
        usuario.email = email;
        usuario.nombre = nombre;
        usuarios.put(email, usuario);
    }

    /** The one-use code the authorisation page gives back to the redirect once the user logs in. */
    public String emitirCodigo(String email) {
        String codigo = UUID.randomUUID().toString().replace("-", "");
        codigos.put(codigo, usuarios.get(email));
        return codigo;
    }

    /** The access tokens given so far expire, as after their lifetime; refresh tokens still work. */
    public void caducarAccesos() {
        accesos.clear();
    }

    /** The user withdrew the app's access: no token given so far works. */
    public void revocarAutorizaciones() {
        accesos.clear();
        renovaciones.clear();
    }

    @Override
    public void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        // Any Api-Key value is accepted here, and only a missing header is refused, whereas the
        // real API checks that the key is valid.
        if (p.getCabecera("Api-Key") == null) {
            p.responderJsonComprimible(403, "{}");
            return;
        }
        if (ruta.equals("/v7.2/oauth2/uacf/access_token/") && p.getMetodo().equals("POST")) {
            emitirTokens(p);
            return;
        }
        String autorizacion = String.valueOf(p.getCabecera("Authorization"));
        Usuario usuario = autorizacion.startsWith("Bearer ") ? accesos.get(autorizacion.substring(7)) : null;
        if (usuario == null) {
            p.responderJsonComprimible(401, "{}");
            return;
        }
        Matcher perfil = RUTA_USUARIO.matcher(ruta);
        Matcher entrenamiento = RUTA_ENTRENAMIENTO.matcher(ruta);
        if (perfil.matches()) {
            if (!perfil.group(1).equals("self") && !perfil.group(1).equals(usuario.id)) {
                p.responder(403);
                return;
            }
            if (p.getMetodo().equals("PUT")) {
                JsonElement peso = JsonParser.parseString(p.getTexto()).getAsJsonObject().get("weight");
                usuario.peso = peso == null || peso.isJsonNull() ? null : peso.getAsDouble();
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", usuario.id);
            json.addProperty("username", usuario.nombre);
            json.addProperty("email", usuario.email);
            json.addProperty("weight", usuario.peso);
            p.responderJsonComprimible(200, json.toString());
        } else if (ruta.equals("/v7.2/workout/") && p.getMetodo().equals("POST")) {
            subir(p, usuario);
        } else if (ruta.equals("/v7.2/workout/")) {
            listar(p, usuario);
        } else if (entrenamiento.matches()) {
            JsonObject guardado = usuario.entrenamientos.stream()
                    .filter(e -> e.get("id").getAsString().equals(entrenamiento.group(1))).findFirst().orElse(null);
            if (guardado == null) {
                p.responderJsonComprimible(404, "{}");
                return;
            }
            p.responderJsonComprimible(200, json(guardado, "time_series".equals(p.getParametro("field_set"))).toString());
        } else {
            p.responderJsonComprimible(404, "{}");
        }
    }

    private void emitirTokens(Peticion p) throws IOException {
        Map<String, String> formulario = p.getFormulario();
        Usuario usuario = null;
        if ("authorization_code".equals(formulario.get("grant_type")) && formulario.get("code") != null) {
            usuario = codigos.remove(formulario.get("code"));
        } else if ("refresh_token".equals(formulario.get("grant_type")) && formulario.get("refresh_token") != null) {
            usuario = renovaciones.remove(formulario.get("refresh_token"));
        }
        // The client_id and client_secret only have to be present, and any values pass. A real
        // OAuth 2 server checks them against the registered client.
        if (usuario == null || formulario.get("client_id") == null || formulario.get("client_secret") == null) {
            p.responder(400);
            return;
        }
        String acceso = UUID.randomUUID().toString().replace("-", "");
        String renovacion = UUID.randomUUID().toString().replace("-", "");
        accesos.put(acceso, usuario);
        renovaciones.put(renovacion, usuario);
        JsonObject json = new JsonObject();
        json.addProperty("access_token", acceso);
        json.addProperty("refresh_token", renovacion);
        // The answer carries only the two tokens, without the token_type that an OAuth 2 token
        // response must include and without expires_in. The access token lasts until
        // caducarAccesos or revocarAutorizaciones clears accesos.
        p.responderJsonComprimible(200, json.toString());
    }

    /** The user's workouts, newest first (order_by=-start_datetime), limit from offset. */
    private void listar(Peticion p, Usuario usuario) throws IOException {
        if (!usuario.id.equals(p.getParametro("user"))) {
            p.responder(403);
            return;
        }
        int desde = Math.max(0, Integer.parseInt(p.getParametro("offset", "0")));
        int limite = Math.max(1, Integer.parseInt(p.getParametro("limit", "20")));
        List<JsonObject> ordenados = new ArrayList<>(usuario.entrenamientos);
        Comparator<JsonObject> porInicio = Comparator.comparingLong(e -> PistaActividad.fecha(e.get("start_datetime").getAsString()));
        ordenados.sort("-start_datetime".equals(p.getParametro("order_by")) ? porInicio.reversed() : porInicio);
        JsonArray lista = new JsonArray();
        for (int i = desde; i < Math.min(ordenados.size(), desde + limite); i++)
            lista.add(json(ordenados.get(i), false));
        JsonObject incrustados = new JsonObject();
        incrustados.add("workouts", lista);
        JsonObject json = new JsonObject();
        json.add("_embedded", incrustados);
        p.responderJsonComprimible(200, json.toString());
    }

    /** Needs a start, an activity type and the elapsed time; a second workout at the same start is a duplicate. */
    private void subir(Peticion p, Usuario usuario) throws IOException {
        JsonObject entrenamiento = JsonParser.parseString(p.getTexto()).getAsJsonObject();
        JsonObject agregados = entrenamiento.has("aggregates") ? entrenamiento.getAsJsonObject("aggregates") : null;
        if (!entrenamiento.has("start_datetime") || !entrenamiento.has("activity_type") || agregados == null || !agregados.has("elapsed_time_total")) {
            p.responder(400);
            return;
        }
        long inicio = PistaActividad.fecha(entrenamiento.get("start_datetime").getAsString());
        for (JsonObject existente : usuario.entrenamientos) {
            if (PistaActividad.fecha(existente.get("start_datetime").getAsString()) == inicio) {
                p.responder(409);
                return;
            }
        }
        entrenamiento.addProperty("id", String.valueOf(ids.incrementAndGet()));
        usuario.entrenamientos.add(entrenamiento);
        p.responderJsonComprimible(201, json(entrenamiento, false).toString());
    }

    private JsonObject json(JsonObject guardado, boolean conSeries) {
        JsonObject json = new JsonObject();
        for (String campo : new String[]{"name", "notes", "start_datetime", "start_locale_timezone", "aggregates"})
            if (guardado.has(campo)) json.add(campo, guardado.get(campo));
        if (conSeries && guardado.has("time_series")) json.add("time_series", guardado.get("time_series"));
        String id = guardado.get("id").getAsString();
        JsonObject enlaces = new JsonObject();
        enlaces.add("self", enlace("/v7.2/workout/" + id + "/"));
        enlaces.add("activity_type", enlace(guardado.get("activity_type").getAsString()));
        enlaces.add("privacy", enlace(guardado.has("privacy") ? guardado.get("privacy").getAsString() : "/v7.2/privacy_option/3/"));
        json.add("_links", enlaces);
        return json;
    }

    private static JsonArray enlace(String href) {
        Matcher id = ID_ENLACE.matcher(href);
        JsonObject enlace = new JsonObject();
        enlace.addProperty("href", href);
        enlace.addProperty("id", id.find() ? id.group(1) : href);
        JsonArray enlaces = new JsonArray();
        enlaces.add(enlace);
        return enlaces;
    }
}
