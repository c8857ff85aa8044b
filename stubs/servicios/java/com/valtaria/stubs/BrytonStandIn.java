/*
 * Answers connect, method, sub and unsub messages through one static server that passes every
 * message to the instance iniciar made last, so a new iniciar leaves the accounts of the previous
 * one unreachable. It speaks less DDP than a Meteor server does, as the notes below say.
 */
package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;
import org.w3c.dom.Element;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Test stand-in of Bryton Active (active.brytonsport.com), written from the calls of the app's
 * Bryton tracker only: a DDP server (JSON messages over a TLS WebSocket at /websocket, on its own
 * loopback address 127.0.0.2:443, see stubs/servicios/hosts) with the "login" method (SHA-256
 * digest of the password, or resume with a token), "logout", the "activities" subscription,
 * "getActivity" (summary and samples), "uploadActivity" (a .bdx file, Bryton's GPX, read for its
 * summary, points and sensor log) and "getWeight"/"setWeight". Keeps its accounts in memory.
 */
public class BrytonStandIn {

    private static final String DIRECCION = "127.0.0.2";
    // Bryton sport of each acttype code a .bdx carries
    private static final String[] DEPORTES = {"cycling", "running", "walking", "swimming", "generic"};

    private static Servidor servidor;
    private static volatile BrytonStandIn actual;

    private static class Cuenta {
        String id, email, resumenPassword, peso;
        final Set<String> tokens = new HashSet<>();
        final List<ActividadBryton> actividades = new ArrayList<>();
    }

    private static class ActividadBryton {
        String id, deporte, nombre;
        long inicio, fin;
        Double distancia, enMovimiento, calorias, velocidadMaxima, pulsoMedio, pulsoMaximo;
        PistaActividad pista;
    }

    /** Meteor's error answer of a method: its code, and a reason only where the tracker reads one. */
    private static class ErrorDdp extends Exception {
        final int codigo;

        ErrorDdp(int codigo, String motivo) {
            super(motivo);
            this.codigo = codigo;
        }

        ErrorDdp(int codigo) {
            this(codigo, null);
        }
    }

    private final Map<String, Cuenta> cuentas = new ConcurrentHashMap<>();
    // Token of each connection's login, dropped by logout
    private final Map<WebSocket, String> sesiones = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(300);

    /** A new, empty Bryton Active; the server starts on the first call. */
    public static synchronized BrytonStandIn iniciar() throws Exception {
        actual = new BrytonStandIn();
        if (servidor == null) {
            Servidor nuevo = new Servidor();
            nuevo.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ServidorStandIn.getContextoSsl()));
            nuevo.setReuseAddr(true);
            nuevo.start();
            if (!nuevo.arrancado.await(10, TimeUnit.SECONDS) || nuevo.fallo != null)
                throw new IllegalStateException("no arranca el stand-in de Bryton", nuevo.fallo);
            servidor = nuevo;
        }
        return actual;
    }

    public void crearCuenta(String email, String password) throws Exception {
        Cuenta cuenta = new Cuenta();
        cuenta.id = "u" + ids.incrementAndGet();
        cuenta.email = email;
        cuenta.resumenPassword = sha256(password);
        cuentas.put(email, cuenta);
    }

    private static class Servidor extends WebSocketServer {
        final CountDownLatch arrancado = new CountDownLatch(1);
        volatile Exception fallo;

        Servidor() {
            super(new InetSocketAddress(DIRECCION, 443));
        }

        @Override
        public void onStart() {
            arrancado.countDown();
        }

        @Override
        public void onOpen(WebSocket conexion, ClientHandshake saludo) {
            if (!saludo.getResourceDescriptor().startsWith("/websocket")) conexion.close(1008, "unknown path");
        }

        @Override
        public void onMessage(WebSocket conexion, String texto) {
            actual.atender(conexion, JsonParser.parseString(texto).getAsJsonObject());
        }

        @Override
        public void onClose(WebSocket conexion, int codigo, String motivo, boolean remoto) {
        }

        @Override
        public void onError(WebSocket conexion, Exception e) {
            if (conexion == null) {
                fallo = e;
                arrancado.countDown();
            } else {
                e.printStackTrace();
            }
        }
    }

    private void atender(WebSocket conexion, JsonObject mensaje) {
        String tipo = mensaje.has("msg") ? mensaje.get("msg").getAsString() : "";
        JsonObject respuesta = new JsonObject();
        switch (tipo) {
            case "connect":
                // Only version "1" is accepted, and the client's support list is ignored; a Meteor
                // server connects with the first version both sides share, so a client that
                // proposes another supported version first gets failed here instead.
                if (mensaje.has("version") && mensaje.get("version").getAsString().equals("1")) {
                    respuesta.addProperty("msg", "connected");
                    respuesta.addProperty("session", UUID.randomUUID().toString());
                } else {
                    respuesta.addProperty("msg", "failed");
                    respuesta.addProperty("version", "1");
                }
                break;
            case "method":
                respuesta.addProperty("msg", "result");
                respuesta.add("id", mensaje.get("id"));
                try {
                    JsonElement resultado = metodo(conexion, mensaje.get("method").getAsString(), mensaje.getAsJsonArray("params"));
                    if (!resultado.isJsonNull()) respuesta.add("result", resultado);
                } catch (ErrorDdp e) {
                    respuesta.add("error", error(e));
                }
                break;
            case "sub":
                suscribir(conexion, mensaje);
                return;
            case "unsub":
                respuesta.addProperty("msg", "nosub");
                respuesta.add("id", mensaje.get("id"));
                break;
            // Any other message, a DDP ping included, is dropped without an answer, whereas a
            // Meteor server answers every ping with pong.
            default:
                return;
        }
        conexion.send(respuesta.toString());
    }

    private JsonElement metodo(WebSocket conexion, String nombre, JsonArray parametros) throws ErrorDdp {
        if (nombre.equals("login")) return iniciarSesion(conexion, parametros.get(0).getAsJsonObject());
        Cuenta cuenta = conexion.getAttachment();
        if (cuenta == null) throw new ErrorDdp(401);
        switch (nombre) {
            case "logout":
                String token = sesiones.remove(conexion);
                if (token != null) cuenta.tokens.remove(token);
                conexion.setAttachment(null);
                return JsonNull.INSTANCE;
            case "getActivity":
                String id = parametros.get(0).getAsString();
                ActividadBryton actividad = cuenta.actividades.stream().filter(a -> a.id.equals(id)).findFirst().orElse(null);
                if (actividad == null) throw new ErrorDdp(404);
                return detalle(actividad);
            case "uploadActivity":
                return new JsonPrimitive(subir(cuenta, parametros.get(0).getAsJsonObject()));
            case "getWeight":
                JsonObject peso = new JsonObject();
                if (cuenta.peso != null) peso.addProperty("weight", cuenta.peso);
                return peso;
            case "setWeight":
                String kilos = parametros.get(0).getAsString();
                try {
                    Double.parseDouble(kilos);
                } catch (NumberFormatException e) {
                    throw new ErrorDdp(400);
                }
                cuenta.peso = kilos;
                return new JsonPrimitive(true);
            default:
                // An unknown method gives code 404 with no reason; Meteor's answer for it also
                // carries a "Method not found" reason.
                throw new ErrorDdp(404);
        }
    }

    private JsonElement iniciarSesion(WebSocket conexion, JsonObject datos) throws ErrorDdp {
        Cuenta cuenta = null;
        String token;
        if (datos.has("resume")) {
            token = datos.get("resume").getAsString();
            for (Cuenta candidata : cuentas.values())
                if (candidata.tokens.contains(token)) cuenta = candidata;
            if (cuenta == null) throw new ErrorDdp(403);
        } else {
            JsonObject usuario = datos.getAsJsonObject("user");
            JsonObject password = datos.getAsJsonObject("password");
            if (usuario == null || password == null || !"sha-256".equals(password.get("algorithm").getAsString()))
                throw new ErrorDdp(400);
            cuenta = cuentas.get(usuario.get("email").getAsString());
            if (cuenta == null) throw new ErrorDdp(403);
            if (!cuenta.resumenPassword.equals(password.get("digest").getAsString())) throw new ErrorDdp(403);
            token = UUID.randomUUID().toString().replace("-", "");
            cuenta.tokens.add(token);
        }
        conexion.setAttachment(cuenta);
        sesiones.put(conexion, token);
        JsonObject resultado = new JsonObject();
        resultado.addProperty("id", cuenta.id);
        // The login answer holds only id and token; Meteor's login result also gives tokenExpires.
        resultado.addProperty("token", token);
        return resultado;
    }

    /** Sends every activity of the user as "added", then "ready"; without a login, "nosub". */
    private void suscribir(WebSocket conexion, JsonObject mensaje) {
        Cuenta cuenta = conexion.getAttachment();
        String nombre = mensaje.has("name") ? mensaje.get("name").getAsString() : "";
        // The nosub sent here carries no error, while a Meteor server answers a subscription it
        // does not publish with nosub plus a 404 error.
        if (cuenta == null || !nombre.equals("activities")) {
            JsonObject respuesta = new JsonObject();
            respuesta.addProperty("msg", "nosub");
            respuesta.add("id", mensaje.get("id"));
            conexion.send(respuesta.toString());
            return;
        }
        for (ActividadBryton actividad : new ArrayList<>(cuenta.actividades)) {
            JsonObject campos = new JsonObject();
            campos.addProperty("sport", actividad.deporte);
            campos.addProperty("name", actividad.nombre);
            campos.addProperty("start_time", actividad.inicio / 1000);
            campos.add("summary", resumen(actividad));
            JsonObject anadido = new JsonObject();
            anadido.addProperty("msg", "added");
            anadido.addProperty("collection", "activities");
            anadido.addProperty("id", actividad.id);
            anadido.add("fields", campos);
            conexion.send(anadido.toString());
        }
        JsonObject listo = new JsonObject();
        listo.addProperty("msg", "ready");
        JsonArray suscripciones = new JsonArray();
        suscripciones.add(mensaje.get("id"));
        listo.add("subs", suscripciones);
        conexion.send(listo.toString());
    }

    /**
     * Reads the .bdx: start, sport (acttype), totals of its summary, the track points and the
     * sensor log (speed in km/h, heart rate, cadence, power) joined to them by time.
     */
    private String subir(Cuenta cuenta, JsonObject archivo) throws ErrorDdp {
        ActividadBryton actividad = new ActividadBryton();
        try {
            byte[] datos = archivo.get("data").getAsString().getBytes(StandardCharsets.UTF_8);
            Element raiz = PistaActividad.raiz(datos);
            PistaActividad pista = PistaActividad.leer(datos);
            Map<Long, PistaActividad.Punto> porTiempo = new HashMap<>();
            for (PistaActividad.Punto punto : pista.puntos) porTiempo.put(punto.tiempo, punto);
            for (Element registro : PistaActividad.todos(raiz, "logpt")) {
                long tiempo = PistaActividad.fecha(registro.getAttribute("time"));
                PistaActividad.Punto punto = porTiempo.get(tiempo);
                if (punto == null) {
                    punto = new PistaActividad.Punto();
                    punto.tiempo = tiempo;
                    porTiempo.put(tiempo, punto);
                    pista.puntos.add(punto);
                }
                Double velocidad = PistaActividad.numero(PistaActividad.hijo(registro, "spd"));
                punto.velocidad = velocidad == null ? null : velocidad / 3.6;
                punto.pulso = PistaActividad.numero(PistaActividad.hijo(registro, "hrm"));
                punto.cadencia = PistaActividad.numero(PistaActividad.hijo(registro, "cad"));
                punto.potencia = PistaActividad.numero(PistaActividad.hijo(registro, "pwr"));
            }
            pista.puntos.sort((a, b) -> Long.compare(a.tiempo, b.tiempo));
            Element resumen = PistaActividad.primero(raiz, "summary");
            if (resumen == null) throw new ErrorDdp(400);
            actividad.pista = pista;
            actividad.inicio = PistaActividad.fecha(resumen.getAttribute("start"));
            actividad.fin = PistaActividad.fecha(resumen.getAttribute("end"));
            Double tipo = PistaActividad.numero(PistaActividad.primero(raiz, "acttype"));
            actividad.deporte = tipo == null || tipo < 0 || tipo >= DEPORTES.length ? "generic" : DEPORTES[tipo.intValue()];
            String nombreArchivo = archivo.get("name").getAsString();
            actividad.nombre = pista.nombre != null ? pista.nombre : nombreArchivo.replaceFirst("\\.bdx$", "");
            actividad.distancia = PistaActividad.numero(PistaActividad.hijo(resumen, "distance"));
            actividad.enMovimiento = PistaActividad.numero(PistaActividad.hijo(resumen, "rtime"));
            actividad.calorias = PistaActividad.numero(PistaActividad.hijo(resumen, "calorie"));
            Element velocidad = PistaActividad.hijo(resumen, "speed");
            actividad.velocidadMaxima = velocidad == null ? null : Double.parseDouble(velocidad.getAttribute("max")) / 3.6;
            Element pulso = PistaActividad.hijo(resumen, "hrm");
            if (pulso != null) {
                actividad.pulsoMedio = Double.valueOf(pulso.getAttribute("avg"));
                actividad.pulsoMaximo = Double.valueOf(pulso.getAttribute("max"));
            }
        } catch (Exception e) {
            throw new ErrorDdp(400);
        }
        for (ActividadBryton existente : cuenta.actividades)
            if (existente.inicio == actividad.inicio)
                throw new ErrorDdp(409, "duplicate");
        actividad.id = "a" + ids.incrementAndGet();
        cuenta.actividades.add(actividad);
        return actividad.id;
    }

    private JsonObject resumen(ActividadBryton actividad) {
        JsonObject resumen = new JsonObject();
        resumen.addProperty("total_distance", actividad.distancia);
        resumen.addProperty("total_moving_time", actividad.enMovimiento);
        resumen.addProperty("total_elapsed_time", (actividad.fin - actividad.inicio) / 1000.0);
        resumen.addProperty("avg_heart_rate", actividad.pulsoMedio);
        resumen.addProperty("max_heart_rate", actividad.pulsoMaximo);
        resumen.addProperty("max_speed", actividad.velocidadMaxima);
        resumen.addProperty("total_calories", actividad.calorias);
        return resumen;
    }

    private JsonObject detalle(ActividadBryton actividad) {
        JsonObject fabricante = new JsonObject();
        fabricante.add("summary", resumen(actividad));
        JsonArray muestras = new JsonArray();
        for (PistaActividad.Punto punto : actividad.pista.puntos) {
            JsonObject muestra = new JsonObject();
            muestra.addProperty("timestamp", punto.tiempo / 1000);
            muestra.addProperty("position_lat", punto.latitud);
            muestra.addProperty("position_long", punto.longitud);
            muestra.addProperty("altitude", punto.altitud);
            muestra.addProperty("speed", punto.velocidad);
            muestra.addProperty("distance", punto.distancia);
            muestra.addProperty("heart_rate", punto.pulso);
            muestra.addProperty("cadence", punto.cadencia);
            muestra.addProperty("power", punto.potencia);
            muestras.add(muestra);
        }
        JsonObject detalle = new JsonObject();
        detalle.add("vendor", fabricante);
        detalle.addProperty("local_start_time", actividad.inicio / 1000);
        detalle.add("samples", muestras);
        return detalle;
    }

    private static JsonObject error(ErrorDdp e) {
        JsonObject error = new JsonObject();
        error.addProperty("error", e.codigo);
        if (e.getMessage() != null) error.addProperty("reason", e.getMessage());
        return error;
    }

    private static String sha256(String texto) throws Exception {
        StringBuilder hexadecimal = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8)))
            hexadecimal.append(String.format(Locale.ENGLISH, "%02x", b));
        return hexadecimal.toString();
    }
}
