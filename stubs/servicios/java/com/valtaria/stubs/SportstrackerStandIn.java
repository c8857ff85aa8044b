/*
 * Serves requests under /apiserver/v1/ from lists and maps held in this object. A login POST
 * stores a random key in the session map. Every other call looks up its account by that key, taken
 * from the token parameter for a GPX export and from the STTAuthorization header otherwise. Each
 * account keeps its workouts, the GPX bytes under each workout key, and a settings object that
 * POSTs merge into field by field.
 */
package com.valtaria.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Test stand-in of the Sports Tracker API (api.sports-tracker.com, also the server of the Suunto
 * app), written from the calls of trackers/Sportstracker, not part of the app. It keeps accounts
 * (user name, e-mail and password), issues session keys, imports uploaded GPX files (start, time,
 * distance, start position and heart rate read from their points), lists the workouts, takes their
 * headers (sport, text, privacy, calories), exports the stored GPX back and keeps the user settings
 * with the weight.
 */
public class SportstrackerStandIn implements ServidorStandIn.Servicio {

    private static final String API = "/apiserver/v1/";
    /** Answer of a failed call: the tracker reads only that it has an error. */
    private static final String ERROR = "{\"error\":{}}";

    private static class Cuenta {
        String usuario;
        String email;
        String password;
        JsonObject ajustes = new JsonObject();
        final List<JsonObject> workouts = new ArrayList<>();
        final Map<String, byte[]> gpx = new HashMap<>();
    }

    private final List<Cuenta> cuentas = new ArrayList<>();
    private final Map<String, Cuenta> sesiones = new HashMap<>();
    private final Gson gson = new Gson();

    public void crearCuenta(String usuario, String email, String password) {
        Cuenta cuenta = new Cuenta();
        cuenta.usuario = usuario;
        cuenta.email = email;
        cuenta.password = password;
        cuenta.ajustes.addProperty("username", usuario);
        cuenta.ajustes.addProperty("email", email);
        cuenta.ajustes.add("weight", JsonNull.INSTANCE);
        cuentas.add(cuenta);
    }

    /** Forgets every session key issued, as when the service lets them expire. */
    public synchronized void caducarSesiones() {
        sesiones.clear();
    }

    @Override
    public synchronized void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        if (!ruta.startsWith(API)) {
            p.responder(404);
            return;
        }
        ruta = ruta.substring(API.length());
        if (ruta.equals("login") && p.getMetodo().equals("POST")) {
            iniciarSesion(p);
            return;
        }
        // The GPX export takes the session key as a parameter.
        String clave = ruta.startsWith("workout/exportGpx/") ? p.getParametro("token") : p.getCabecera("STTAuthorization");
        Cuenta cuenta = clave == null ? null : sesiones.get(clave);
        if (cuenta == null) {
            p.responderJson(401, ERROR);
            return;
        }
        if (ruta.equals("logout")) {
            sesiones.remove(clave);
            responder(p, JsonNull.INSTANCE);
        } else if (ruta.equals("workouts") && p.getMetodo().equals("GET")) {
            JsonArray lista = new JsonArray();
            cuenta.workouts.stream().sorted(Comparator.comparingLong((JsonObject w) -> w.get("startTime").getAsLong()).reversed())
                    .limit(Long.parseLong(p.getParametro("limit"))).forEach(lista::add);
            responder(p, lista);
        } else if (ruta.equals("workout/importGpx") && p.getMetodo().equals("POST")) {
            importar(p, cuenta);
        } else if (ruta.equals("workouts/header") && p.getMetodo().equals("POST")) {
            JsonArray guardados = new JsonArray();
            for (JsonElement elemento : gson.fromJson(p.getTexto(), JsonArray.class)) {
                JsonObject cabecera = elemento.getAsJsonObject();
                JsonObject workout = buscar(cuenta, cabecera.get("workoutKey").getAsString());
                if (workout == null) {
                    p.responderJson(404, ERROR);
                    return;
                }
                for (String campo : new String[]{"activityId", "totalDistance", "energyConsumption", "description", "sharingFlags"})
                    if (cabecera.has(campo)) workout.add(campo, cabecera.get(campo));
                guardados.add(workout);
            }
            responder(p, guardados);
        } else if (ruta.startsWith("workout/exportGpx/")) {
            byte[] gpx = cuenta.gpx.get(ruta.substring("workout/exportGpx/".length()));
            if (gpx == null) p.responder(404);
            else p.responder(200, "application/gpx+xml", gpx);
        } else if (ruta.equals("user/settings")) {
            if (p.getMetodo().equals("POST")) {
                JsonObject ajustes = gson.fromJson(p.getTexto(), JsonObject.class);
                for (String campo : ajustes.keySet())
                    cuenta.ajustes.add(campo, ajustes.get(campo));
            }
            responder(p, cuenta.ajustes);
        } else {
            p.responderJson(404, ERROR);
        }
    }

    private void iniciarSesion(Peticion p) throws Exception {
        Map<String, String> formulario = p.getFormulario();
        String l = formulario.get("l");
        for (Cuenta cuenta : cuentas) {
            if ((cuenta.usuario.equals(l) || cuenta.email.equalsIgnoreCase(l)) && cuenta.password.equals(formulario.get("p"))) {
                String clave = UUID.randomUUID().toString().replace("-", "");
                sesiones.put(clave, cuenta);
                JsonObject login = new JsonObject();
                login.addProperty("sessionkey", clave);
                login.addProperty("username", cuenta.usuario);
                p.responderJson(200, login.toString());
                return;
            }
        }
        p.responder(401);
    }

    /** Makes a workout of the GPX's points; the file is kept for the export. */
    private void importar(Peticion p, Cuenta cuenta) throws Exception {
        Peticion.Parte archivo = p.getParte("file");
        PistaActividad pista;
        try {
            pista = PistaActividad.leer(archivo.datos);
        } catch (Exception e) {
            pista = null;
        }
        if (pista == null || pista.puntos.isEmpty()) {
            p.responderJson(400, ERROR);
            return;
        }
        JsonObject workout = new JsonObject();
        workout.addProperty("workoutKey", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
        workout.addProperty("activityId", 0);
        workout.addProperty("startTime", pista.inicio);
        workout.addProperty("totalTime", pista.duracion);
        workout.addProperty("totalDistance", pista.distancia);
        workout.addProperty("energyConsumption", 0);
        workout.addProperty("sharingFlags", 0);
        PistaActividad.Punto primera = pista.primeraPosicion();
        JsonObject posicionInicio = null;
        if (primera != null) {
            posicionInicio = new JsonObject();
            posicionInicio.addProperty("x", primera.longitud);
            posicionInicio.addProperty("y", primera.latitud);
        }
        workout.add("startPosition", posicionInicio);
        if (pista.mediaPulso() != null) {
            JsonObject hrdata = new JsonObject();
            hrdata.addProperty("avg", pista.mediaPulso());
            hrdata.addProperty("max", pista.maximoPulso());
            workout.add("hrdata", hrdata);
        }
        cuenta.workouts.add(workout);
        cuenta.gpx.put(workout.get("workoutKey").getAsString(), archivo.datos);
        responder(p, workout);
    }

    private static JsonObject buscar(Cuenta cuenta, String clave) {
        for (JsonObject workout : cuenta.workouts)
            if (workout.get("workoutKey").getAsString().equals(clave)) return workout;
        return null;
    }

    /** Every answer is wrapped as {"error": ..., "payload": ...}; a failed call gives ERROR instead. */
    private static void responder(Peticion p, JsonElement payload) throws Exception {
        JsonObject respuesta = new JsonObject();
        respuesta.add("error", JsonNull.INSTANCE);
        respuesta.add("payload", payload);
        p.responderJson(200, respuesta.toString());
    }
}
