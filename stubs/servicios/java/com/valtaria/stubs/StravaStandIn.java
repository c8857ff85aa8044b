/*
 * Routes each request by method and path. The token POST checks email and password against the
 * account map and issues a random token; all other paths resolve the bearer token to an athlete
 * before reaching that athlete's activities or uploads. A single counter numbers athletes, uploads
 * and activities alike. An upload stays a pending record until its status is asked, and then
 * procesar turns it into an activity or records an error once.
 */
package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test stand-in of Strava (www.strava.com, API v3), written from the calls of the app's Strava
 * tracker only: email and password exchanged for a token, the athlete's activities page by page,
 * one activity and its streams, file upload (TCX or GPX) processed when its status is asked, sport
 * and privacy change, and the athlete's weight. Keeps its accounts and uploads in memory; answers
 * gzipped when the client accepts it.
 */
public class StravaStandIn implements ServidorStandIn.Servicio {

    private static class Atleta {
        long id;
        String email, password;
        Double peso;
        final List<ActividadStrava> actividades = new ArrayList<>();
    }

    private static class ActividadStrava {
        long id;
        String nombre, descripcion, tipo;
        boolean privada;
        PistaActividad pista;
    }

    private static class Subida {
        long id;
        Atleta atleta;
        byte[] archivo;
        String tipoDatos, nombre, descripcion, error;
        Long idActividad;
    }

    private static final Pattern RUTA_ACTIVIDAD = Pattern.compile("/api/v3/activities/(\\d+)(/streams)?");
    private static final Pattern RUTA_SUBIDA = Pattern.compile("/api/v3/uploads/(\\d+)");

    private final Map<String, Atleta> atletas = new ConcurrentHashMap<>();
    private final Map<String, Atleta> tokens = new ConcurrentHashMap<>();
    private final Map<Long, Subida> subidas = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);

    /** A new, empty Strava answering at www.strava.com. */
    public static StravaStandIn iniciar() {
        StravaStandIn strava = new StravaStandIn();
        ServidorStandIn.registrar(strava, "www.strava.com");
        return strava;
    }

    public void crearCuenta(String email, String password) {
        Atleta atleta = new Atleta();
        atleta.id = ids.incrementAndGet();
        atleta.email = email;
        atleta.password = password;
        atletas.put(email, atleta);
    }

    @Override
    public void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        if (p.getMetodo().equals("POST") && ruta.equals("/api/v3/oauth/internal/token")) {
            iniciarSesion(p);
            return;
        }
        String autorizacion = String.valueOf(p.getCabecera("Authorization"));
        Atleta atleta = autorizacion.startsWith("Bearer ") ? tokens.get(autorizacion.substring(7)) : null;
        if (atleta == null) {
            p.responderJsonComprimible(401, "{}");
            return;
        }
        Matcher actividad = RUTA_ACTIVIDAD.matcher(ruta);
        Matcher subida = RUTA_SUBIDA.matcher(ruta);
        if (ruta.equals("/api/v3/athlete")) {
            if (p.getMetodo().equals("PUT")) {
                String peso = p.getFormulario().get("weight");
                if (peso != null) atleta.peso = Double.valueOf(peso);
            }
            // Only id and weight are sent back, where Strava answers with the whole athlete.
            JsonObject json = new JsonObject();
            json.addProperty("id", atleta.id);
            json.addProperty("weight", atleta.peso);
            p.responderJsonComprimible(200, json.toString());
        } else if (ruta.equals("/api/v3/athlete/activities")) {
            listar(p, atleta);
        } else if (ruta.equals("/api/v3/uploads") && p.getMetodo().equals("POST")) {
            subir(p, atleta);
        } else if (subida.matches()) {
            Subida estado = subidas.get(Long.valueOf(subida.group(1)));
            if (estado == null || estado.atleta != atleta) {
                p.responderJsonComprimible(404, "{}");
                return;
            }
            procesar(estado);
            p.responderJsonComprimible(200, json(estado).toString());
        } else if (actividad.matches()) {
            ActividadStrava buscada = atleta.actividades.stream()
                    .filter(a -> a.id == Long.parseLong(actividad.group(1))).findFirst().orElse(null);
            if (buscada == null) {
                p.responderJsonComprimible(404, "{}");
            } else if (actividad.group(2) != null) {
                flujos(p, buscada);
            } else {
                // Only type and private are applied; Strava's activity update also takes fields
                // such as name and description, which are ignored here.
                if (p.getMetodo().equals("PUT")) {
                    JsonObject cambios = JsonParser.parseString(p.getTexto()).getAsJsonObject();
                    if (cambios.has("type")) buscada.tipo = cambios.get("type").getAsString();
                    if (cambios.has("private")) buscada.privada = cambios.get("private").getAsBoolean();
                }
                JsonObject detalle = resumen(buscada);
                detalle.addProperty("description", buscada.descripcion);
                detalle.addProperty("calories", buscada.pista.calorias);
                detalle.addProperty("max_speed", velocidadMaxima(buscada.pista));
                p.responderJsonComprimible(200, detalle.toString());
            }
        } else {
            p.responderJsonComprimible(404, "{}");
        }
    }

    private void iniciarSesion(Peticion p) throws IOException {
        JsonObject credenciales = JsonParser.parseString(p.getTexto()).getAsJsonObject();
        Atleta atleta = credenciales.has("email") ? atletas.get(credenciales.get("email").getAsString()) : null;
        if (atleta == null || !credenciales.has("password") || !atleta.password.equals(credenciales.get("password").getAsString())) {
            p.responder(401);
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        // Tokens stay valid for as long as this object lives, while Strava's access tokens expire
        // after six hours.
        tokens.put(token, atleta);
        JsonObject json = new JsonObject();
        json.addProperty("access_token", token);
        p.responderJsonComprimible(200, json.toString());
    }

    /** Newest first, per_page a page. */
    private void listar(Peticion p, Atleta atleta) throws IOException {
        int pagina = Math.max(1, Integer.parseInt(p.getParametro("page", "1")));
        int porPagina = Math.max(1, Integer.parseInt(p.getParametro("per_page", "30")));
        List<ActividadStrava> ordenadas = new ArrayList<>(atleta.actividades);
        ordenadas.sort(Comparator.comparingLong((ActividadStrava a) -> a.pista.inicio).reversed());
        JsonArray lista = new JsonArray();
        for (int i = (pagina - 1) * porPagina; i < Math.min(ordenadas.size(), pagina * porPagina); i++)
            lista.add(resumen(ordenadas.get(i)));
        p.responderJsonComprimible(200, lista.toString());
    }

    private void subir(Peticion p, Atleta atleta) throws IOException {
        Peticion.Parte archivo = p.getParte("file");
        Peticion.Parte tipoDatos = p.getParte("data_type");
        if (archivo == null || tipoDatos == null) {
            p.responder(400);
            return;
        }
        Subida subida = new Subida();
        subida.id = ids.incrementAndGet();
        subida.atleta = atleta;
        subida.archivo = archivo.datos;
        subida.tipoDatos = tipoDatos.texto().trim();
        subida.nombre = p.getParte("name") == null ? null : p.getParte("name").texto();
        subida.descripcion = p.getParte("description") == null ? null : p.getParte("description").texto();
        subidas.put(subida.id, subida);
        p.responderJsonComprimible(201, json(subida).toString());
    }

    /** The file becomes an activity, unless it can't be read or repeats an activity's start. */
    private synchronized void procesar(Subida subida) {
        if (subida.idActividad != null || subida.error != null) return;
        PistaActividad pista;
        try {
            // Only tcx and gpx are accepted. Strava also takes fit and the gzipped tcx.gz, gpx.gz
            // and fit.gz, which end here as the format error.
            if (!subida.tipoDatos.equals("tcx") && !subida.tipoDatos.equals("gpx")) throw new IllegalArgumentException(subida.tipoDatos);
            pista = PistaActividad.leer(subida.archivo);
        } catch (Exception e) {
            subida.error = "Improperly formatted data.";
            return;
        }
        for (ActividadStrava existente : subida.atleta.actividades) {
            if (existente.pista.inicio == pista.inicio) {
                subida.error = "duplicate";
                return;
            }
        }
        ActividadStrava actividad = new ActividadStrava();
        actividad.id = ids.incrementAndGet();
        actividad.pista = pista;
        String deporte = String.valueOf(pista.deporte).toLowerCase();
        actividad.tipo = deporte.startsWith("run") ? "Run" : deporte.startsWith("bik") || deporte.startsWith("cycl") ? "Ride" : "Workout";
        actividad.nombre = subida.nombre != null ? subida.nombre : pista.nombre != null ? pista.nombre : actividad.tipo;
        actividad.descripcion = subida.descripcion;
        subida.atleta.actividades.add(actividad);
        subida.idActividad = actividad.id;
    }

    /** The streams asked for in keys, each only when every point has its value. */
    private void flujos(Peticion p, ActividadStrava actividad) throws IOException {
        List<PistaActividad.Punto> puntos = actividad.pista.puntos;
        if (puntos.isEmpty()) {
            p.responder(404);
            return;
        }
        List<String> claves = Arrays.asList(p.getParametro("keys", "time").split(","));
        // The answer is a single object keyed by stream type, and each stream holds only data,
        // whatever the request asks. Strava's streams also carry series_type, original_size and
        // resolution, and they come as a list unless key_by_type is true.
        JsonObject flujos = new JsonObject();
        anadirFlujo(flujos, claves, "time", puntos, punto -> (punto.tiempo - actividad.pista.inicio) / 1000.0);
        anadirFlujo(flujos, claves, "distance", puntos, punto -> punto.distancia);
        anadirFlujo(flujos, claves, "altitude", puntos, punto -> punto.altitud);
        anadirFlujo(flujos, claves, "heartrate", puntos, punto -> punto.pulso);
        anadirFlujo(flujos, claves, "cadence", puntos, punto -> punto.cadencia);
        anadirFlujo(flujos, claves, "watts", puntos, punto -> punto.potencia);
        anadirFlujo(flujos, claves, "velocity_smooth", puntos, punto -> punto.velocidad);
        if (claves.contains("latlng") && puntos.stream().allMatch(punto -> punto.latitud != null && punto.longitud != null)) {
            JsonArray datos = new JsonArray();
            for (PistaActividad.Punto punto : puntos) {
                JsonArray posicion = new JsonArray();
                posicion.add(punto.latitud);
                posicion.add(punto.longitud);
                datos.add(posicion);
            }
            flujos.add("latlng", flujo(datos));
        }
        p.responderJsonComprimible(200, flujos.toString());
    }

    private void anadirFlujo(JsonObject flujos, List<String> claves, String clave, List<PistaActividad.Punto> puntos, Function<PistaActividad.Punto, Double> valor) {
        if (!claves.contains(clave) || !puntos.stream().allMatch(punto -> valor.apply(punto) != null)) return;
        JsonArray datos = new JsonArray();
        for (PistaActividad.Punto punto : puntos) datos.add(valor.apply(punto));
        flujos.add(clave, flujo(datos));
    }

    private JsonObject flujo(JsonArray datos) {
        JsonObject flujo = new JsonObject();
        flujo.add("data", datos);
        return flujo;
    }

    private JsonObject resumen(ActividadStrava actividad) {
        PistaActividad pista = actividad.pista;
        JsonObject json = new JsonObject();
        json.addProperty("id", actividad.id);
        json.addProperty("name", actividad.nombre);
        json.addProperty("type", actividad.tipo);
        json.addProperty("start_date", Instant.ofEpochMilli(pista.inicio).toString());
        json.addProperty("distance", pista.distancia);
        // Both times are the whole track duration, whereas Strava's moving_time leaves out stopped
        // time and can be shorter than elapsed_time.
        json.addProperty("moving_time", Math.round(pista.duracion));
        json.addProperty("elapsed_time", Math.round(pista.duracion));
        json.addProperty("private", actividad.privada);
        JsonArray inicio = new JsonArray();
        PistaActividad.Punto primera = pista.primeraPosicion();
        if (primera != null) {
            inicio.add(primera.latitud);
            inicio.add(primera.longitud);
        }
        json.add("start_latlng", inicio);
        json.addProperty("average_heartrate", pista.mediaPulso());
        json.addProperty("max_heartrate", pista.maximoPulso());
        return json;
    }

    private JsonObject json(Subida subida) {
        JsonObject json = new JsonObject();
        json.addProperty("id", subida.id);
        json.addProperty("error", subida.error);
        json.addProperty("activity_id", subida.idActividad);
        return json;
    }

    private static Double velocidadMaxima(PistaActividad pista) {
        return pista.puntos.stream().filter(punto -> punto.velocidad != null).map(punto -> punto.velocidad).max(Double::compare).orElse(null);
    }
}
