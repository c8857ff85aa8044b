package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Instant;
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
 * Test stand-in of Ride with GPS (ridewithgps.com, JSON API version 2), written from the calls of
 * the app's Ridewithgps tracker only: email and password give the user and its auth token (every
 * call carries apikey, version and auth_token as query parameters), the user's trips page by page,
 * a trip exported as TCX or GPX track, and file upload (TCX or GPX) made into a trip by a queued
 * task when its status is asked. Keeps its users and trips in memory.
 */
public class RidewithgpsStandIn implements ServidorStandIn.Servicio {

    private static class Usuario {
        long id;
        String email, password, token;
        final List<Viaje> viajes = new ArrayList<>();
    }

    private static class Viaje {
        long id;
        String nombre, descripcion, tipo;
        int visibilidad;
        PistaActividad pista;
    }

    private static class Tarea {
        long id;
        Usuario usuario;
        byte[] archivo;
        String nombreArchivo, nombre, descripcion, tipo, mensaje;
        int visibilidad, estado;
        Viaje viaje;
    }

    private static final Pattern RUTA_VIAJES = Pattern.compile("/users/(\\d+)/trips\\.json");
    private static final Pattern RUTA_EXPORTAR = Pattern.compile("/trips/(\\d+)\\.(tcx|gpx)");

    /**
     * Users, trips and tasks live only in this object's memory and are lost with it, unlike the
     * real service, which keeps them stored.
     */
    private final Map<String, Usuario> usuarios = new ConcurrentHashMap<>();
    private final Map<Long, Tarea> tareas = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(500);

    /** A new, empty Ride with GPS answering at ridewithgps.com. */
    public static RidewithgpsStandIn iniciar() {
        RidewithgpsStandIn ridewithgps = new RidewithgpsStandIn();
        ServidorStandIn.registrar(ridewithgps, "ridewithgps.com");
        return ridewithgps;
    }

    public void crearCuenta(String email, String password) {
        Usuario usuario = new Usuario();
        usuario.id = ids.incrementAndGet();
        usuario.email = email;
        usuario.password = password;
        usuarios.put(email, usuario);
    }

    @Override
    public void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        // Any apikey that is present is accepted here, whereas the real API only accepts a key
        // that is registered with it.
        if (p.getParametro("apikey") == null || !"2".equals(p.getParametro("version"))) {
            p.responder(401);
            return;
        }
        if (ruta.equals("/users/current.json") && p.getParametro("email") != null) {
            Usuario usuario = usuarios.get(p.getParametro("email"));
            if (usuario == null || !usuario.password.equals(p.getParametro("password"))) {
                p.responder(401);
                return;
            }
            if (usuario.token == null) usuario.token = UUID.randomUUID().toString().replace("-", "");
            JsonObject user = new JsonObject();
            user.addProperty("id", usuario.id);
            user.addProperty("auth_token", usuario.token);
            JsonObject json = new JsonObject();
            json.add("user", user);
            p.responderJson(200, json.toString());
            return;
        }
        Usuario usuario = usuarios.values().stream()
                .filter(u -> u.token != null && u.token.equals(p.getParametro("auth_token"))).findFirst().orElse(null);
        if (usuario == null) {
            p.responder(401);
            return;
        }
        Matcher viajes = RUTA_VIAJES.matcher(ruta);
        Matcher exportar = RUTA_EXPORTAR.matcher(ruta);
        if (viajes.matches()) {
            if (Long.parseLong(viajes.group(1)) != usuario.id) {
                p.responder(403);
                return;
            }
            listar(p, usuario);
        } else if (exportar.matches()) {
            Viaje viaje = buscar(usuario, Long.parseLong(exportar.group(1)));
            if (viaje == null) {
                p.responder(404);
            } else if (exportar.group(2).equals("tcx")) {
                p.responder(200, "application/vnd.garmin.tcx+xml", viaje.pista.aTcx("5".equals(viaje.tipo) ? "Running" : "Biking"));
            } else {
                p.responder(200, "application/gpx+xml", viaje.pista.aGpx("5".equals(viaje.tipo) ? "running" : "cycling"));
            }
        } else if (ruta.equals("/trips.json") && p.getMetodo().equals("POST")) {
            subir(p, usuario);
        } else if (ruta.equals("/queued_tasks/status.json")) {
            estado(p, usuario);
        } else {
            p.responder(404);
        }
    }

    /** Newest first, limit trips from offset. */
    private void listar(Peticion p, Usuario usuario) throws IOException {
        int desde = Math.max(0, Integer.parseInt(p.getParametro("offset", "0")));
        int limite = Math.max(1, Integer.parseInt(p.getParametro("limit", "20")));
        List<Viaje> ordenados = new ArrayList<>(usuario.viajes);
        ordenados.sort(Comparator.comparingLong((Viaje v) -> v.pista.inicio).reversed());
        JsonArray resultados = new JsonArray();
        for (int i = desde; i < Math.min(ordenados.size(), desde + limite); i++)
            resultados.add(json(ordenados.get(i)));
        JsonObject json = new JsonObject();
        json.add("results", resultados);
        json.addProperty("results_count", ordenados.size());
        p.responderJson(200, json.toString());
    }

    private void subir(Peticion p, Usuario usuario) throws IOException {
        Peticion.Parte archivo = p.getParte("file");
        if (archivo == null || archivo.datos.length == 0) {
            p.responderJson(200, "{\"success\":0}");
            return;
        }
        Tarea tarea = new Tarea();
        tarea.id = ids.incrementAndGet();
        tarea.usuario = usuario;
        tarea.archivo = archivo.datos;
        tarea.nombreArchivo = archivo.nombreArchivo;
        tarea.nombre = texto(p, "trip[name]");
        tarea.descripcion = texto(p, "trip[description]");
        tarea.tipo = texto(p, "trip[activity_type_id]");
        String visibilidad = texto(p, "trip[visibility]");
        tarea.visibilidad = visibilidad == null || visibilidad.isEmpty() ? 0 : Integer.parseInt(visibilidad);
        tareas.put(tarea.id, tarea);
        JsonObject json = new JsonObject();
        json.addProperty("success", 1);
        json.addProperty("task_id", tarea.id);
        p.responderJson(200, json.toString());
    }

    private void estado(Peticion p, Usuario usuario) throws IOException {
        JsonArray lista = new JsonArray();
        for (String id : p.getParametro("ids", "").split(",")) {
            Tarea tarea = id.isEmpty() ? null : tareas.get(Long.valueOf(id));
            if (tarea == null || tarea.usuario != usuario) continue;
            procesar(tarea);
            JsonObject json = new JsonObject();
            json.addProperty("id", tarea.id);
            json.addProperty("status", tarea.estado);
            json.addProperty("message", tarea.mensaje);
            JsonArray objetos = new JsonArray();
            if (tarea.viaje != null && "true".equals(p.getParametro("include_objects"))) {
                JsonObject objeto = new JsonObject();
                objeto.add("trip", json(tarea.viaje));
                objetos.add(objeto);
            }
            json.add("associated_objects", objetos);
            lista.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("queued_tasks", lista);
        p.responderJson(200, json.toString());
    }

    /** The file becomes a trip (status 1), unless it can't be read or repeats a trip's start (-1). */
    private synchronized void procesar(Tarea tarea) {
        if (tarea.estado != 0) return;
        PistaActividad pista;
        try {
            pista = PistaActividad.leer(tarea.archivo);
        } catch (Exception e) {
            tarea.estado = -1;
            return;
        }
        for (Viaje existente : tarea.usuario.viajes) {
            if (existente.pista.inicio == pista.inicio) {
                tarea.estado = -1;
                tarea.mensaje = "Duplicate";
                return;
            }
        }
        Viaje viaje = new Viaje();
        viaje.id = ids.incrementAndGet();
        viaje.pista = pista;
        viaje.nombre = tarea.nombre != null ? tarea.nombre : pista.nombre != null ? pista.nombre : tarea.nombreArchivo;
        viaje.descripcion = tarea.descripcion;
        viaje.tipo = tarea.tipo;
        viaje.visibilidad = tarea.visibilidad;
        tarea.usuario.viajes.add(viaje);
        tarea.viaje = viaje;
        tarea.estado = 1;
    }

    private JsonObject json(Viaje viaje) {
        PistaActividad pista = viaje.pista;
        JsonObject json = new JsonObject();
        json.addProperty("id", viaje.id);
        json.addProperty("name", viaje.nombre);
        json.addProperty("description", viaje.descripcion);
        json.addProperty("departed_at", Instant.ofEpochMilli(pista.inicio).toString());
        json.addProperty("activity_type_id", viaje.tipo == null ? null : Integer.valueOf(viaje.tipo));
        json.addProperty("distance", pista.distancia);
        json.addProperty("duration", pista.duracion);
        json.addProperty("moving_time", pista.duracion);
        json.addProperty("avg_hr", pista.mediaPulso());
        json.addProperty("max_hr", pista.maximoPulso());
        json.addProperty("calories", pista.calorias);
        json.addProperty("visibility", viaje.visibilidad);
        json.addProperty("is_stationary", !pista.tieneMapa());
        PistaActividad.Punto primera = pista.primeraPosicion();
        json.addProperty("first_lat", primera == null ? null : primera.latitud);
        return json;
    }

    private static Viaje buscar(Usuario usuario, long id) {
        return usuario.viajes.stream().filter(v -> v.id == id).findFirst().orElse(null);
    }

    private static String texto(Peticion p, String parte) throws IOException {
        return p.getParte(parte) == null ? null : p.getParte(parte).texto();
    }
}
