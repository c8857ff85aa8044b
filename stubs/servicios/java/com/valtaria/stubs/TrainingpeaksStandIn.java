/*
 * Handles both hosts with one shared instance. An /oauth/token form login adds a token; every
 * other call maps its bearer token to an account, checks that the athlete id in the path is that
 * account's, and then goes to the workout or metric handler. Workout and metric ids come from the
 * same counter as user ids, and a workout's stored TCX is parsed again each time its samples are
 * asked.
 */
package com.valtaria.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test stand-in of the TrainingPeaks service (oauth.trainingpeaks.com, tpapi.trainingpeaks.com),
 * written from the calls of trackers/Trainingpeaks: password login for a bearer token, the user,
 * workouts uploaded as a base64 TCX (read for their start, sport, time, distance, calories and
 * heart rate; the same file twice is refused), listed by day, read and edited by id, their samples
 * by channel, and timed metrics (weight and body values) listed, added and replaced. Times without
 * a zone are the athlete's local time; the athlete's zone is this machine's.
 */
public class TrainingpeaksStandIn implements ServidorStandIn.Servicio {

    private static final TrainingpeaksStandIn INSTANCIA = new TrainingpeaksStandIn();
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern WORKOUTS = Pattern.compile("/fitness/v6/athletes/(\\d+)/workouts/(?:(\\d{4}-\\d{2}-\\d{2})/(\\d{4}-\\d{2}-\\d{2})|filedata|(\\d+)(/detaildata)?)");
    private static final Pattern METRICAS = Pattern.compile("/metrics/v[12]/athletes/(\\d+)/timedmetrics(?:/(\\d{4}-\\d{2}-\\d{2})/(\\d{4}-\\d{2}-\\d{2})|/(\\d+))?");

    private static class Cuenta {
        String userId;
        String password;
        final Set<String> archivos = new HashSet<>();
        final Map<Long, JsonObject> workouts = new LinkedHashMap<>();
        final Map<Long, byte[]> tcx = new LinkedHashMap<>();
        final Map<Long, JsonObject> metricas = new LinkedHashMap<>();
    }

    private final Map<String, Cuenta> cuentas = new ConcurrentHashMap<>();
    private final Map<String, Cuenta> tokens = new ConcurrentHashMap<>();
    private long siguienteId = 5000;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    /** Registers the service on its hosts and gives a new account. */
    public static void crearCuenta(String usuario, String password) {
        ServidorStandIn.registrar(INSTANCIA, "oauth.trainingpeaks.com", "tpapi.trainingpeaks.com");
        Cuenta cuenta = new Cuenta();
        cuenta.userId = String.valueOf(INSTANCIA.siguienteId++);
        cuenta.password = password;
        INSTANCIA.cuentas.put(usuario, cuenta);
    }

    @Override
    public synchronized void atender(Peticion p) throws Exception {
        if (p.getRuta().equals("/oauth/token")) {
            Map<String, String> formulario = p.getFormulario();
            Cuenta cuenta = cuentas.get(String.valueOf(formulario.get("username")));
            if (!"password".equals(formulario.get("grant_type"))) {
                p.responderJson(400, "{\"error\":\"unsupported_grant_type\"}");
            } else if (cuenta == null || !cuenta.password.equals(formulario.get("password"))) {
                p.responderJson(400, "{\"error\":\"invalid_grant\"}");
            } else {
                String token = UUID.randomUUID().toString();
                tokens.put(token, cuenta);
                p.responderJson(200, "{\"access_token\":\"" + token + "\",\"token_type\":\"bearer\"}");
            }
            return;
        }
        String autorizacion = String.valueOf(p.getCabecera("Authorization"));
        Cuenta cuenta = tokens.get(autorizacion.replaceFirst("^Bearer ", ""));
        if (cuenta == null) {
            p.responderJson(401, "{}");
            return;
        }
        if (p.getRuta().equals("/users/v3/user")) {
            p.responderJson(200, "{\"user\":{\"userId\":\"" + cuenta.userId + "\"}}");
            return;
        }
        Matcher w = WORKOUTS.matcher(p.getRuta());
        Matcher m = METRICAS.matcher(p.getRuta());
        boolean esWorkout = w.matches();
        if (!esWorkout && !m.matches()) {
            p.responderJson(404, "{}");
            return;
        }
        if (!(esWorkout ? w : m).group(1).equals(cuenta.userId)) {
            p.responderJson(403, "{}");
            return;
        }
        if (esWorkout)
            workouts(p, cuenta, w);
        else
            metricas(p, cuenta, m);
    }

    private void workouts(Peticion p, Cuenta cuenta, Matcher w) throws Exception {
        if (w.group(2) != null) {
            JsonArray lista = new JsonArray();
            for (JsonObject workout : cuenta.workouts.values())
                if (enRango(workout.get("workoutDay").getAsString(), w.group(2), w.group(3)))
                    lista.add(workout);
            p.responderJson(200, gson.toJson(lista));
        } else if (w.group(4) == null) {
            JsonObject subida = JsonParser.parseString(p.getTexto()).getAsJsonObject();
            byte[] archivo = Base64.getDecoder().decode(subida.get("data").getAsString());
            String huella = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(archivo));
            if (cuenta.archivos.contains(huella)) {
                p.responderJson(400, "{\"error\":\"File has already been uploaded\"}");
                return;
            }
            JsonObject workout = leerTcx(archivo, cuenta);
            if (workout == null) {
                p.responderJson(400, "{}");
                return;
            }
            workout.addProperty("fileName", subida.get("fileName").getAsString());
            cuenta.archivos.add(huella);
            cuenta.workouts.put(workout.get("workoutId").getAsLong(), workout);
            cuenta.tcx.put(workout.get("workoutId").getAsLong(), archivo);
            JsonArray lista = new JsonArray();
            lista.add(workout);
            p.responderJson(200, gson.toJson(lista));
        } else {
            long id = Long.parseLong(w.group(4));
            JsonObject workout = cuenta.workouts.get(id);
            if (workout == null) {
                p.responderJson(404, "{}");
            } else if (w.group(5) != null) {
                p.responderJson(200, gson.toJson(muestras(cuenta.tcx.get(id))));
            } else {
                if (p.getMetodo().equals("PUT")) {
                    for (Map.Entry<String, JsonElement> campo : JsonParser.parseString(p.getTexto()).getAsJsonObject().entrySet())
                        if (!campo.getKey().equals("workoutId") && !campo.getKey().equals("athleteId"))
                            workout.add(campo.getKey(), campo.getValue());
                }
                p.responderJson(200, gson.toJson(workout));
            }
        }
    }

    private void metricas(Peticion p, Cuenta cuenta, Matcher m) throws Exception {
        if (m.group(2) != null) {
            List<JsonObject> lista = new ArrayList<>();
            for (JsonObject metrica : cuenta.metricas.values())
                if (enRango(metrica.get("timeStamp").getAsString(), m.group(2), m.group(3)))
                    lista.add(metrica);
            lista.sort((a, b) -> a.get("timeStamp").getAsString().compareTo(b.get("timeStamp").getAsString()));
            p.responderJson(200, gson.toJson(lista));
            return;
        }
        JsonObject metrica = JsonParser.parseString(p.getTexto()).getAsJsonObject();
        long id;
        if (p.getMetodo().equals("PUT") && m.group(4) != null) {
            id = Long.parseLong(m.group(4));
            if (!cuenta.metricas.containsKey(id)) {
                p.responderJson(404, "{}");
                return;
            }
        } else if (p.getMetodo().equals("POST") && m.group(4) == null) {
            id = siguienteId++;
        } else {
            p.responderJson(405, "{}");
            return;
        }
        metrica.addProperty("id", id);
        metrica.addProperty("athleteId", Long.parseLong(cuenta.userId));
        cuenta.metricas.put(id, metrica);
        p.responderJson(200, gson.toJson(metrica));
    }

    /** The day of a local time ("yyyy-MM-dd...") falls between both days, both included. */
    private static boolean enRango(String fecha, String desde, String hasta) {
        String dia = fecha.substring(0, 10);
        return dia.compareTo(desde) >= 0 && dia.compareTo(hasta) <= 0;
    }

    /** Reads an uploaded TCX into a new workout, or null when it can't be read or holds no start. */
    private JsonObject leerTcx(byte[] archivo, Cuenta cuenta) {
        PistaActividad pista;
        try {
            pista = PistaActividad.leer(archivo);
        } catch (Exception e) {
            return null;
        }
        if (pista.inicio < 0)
            return null;
        String local = LOCAL.format(Instant.ofEpochMilli(pista.inicio).atZone(ZoneId.systemDefault()));
        JsonObject workout = new JsonObject();
        workout.addProperty("workoutId", siguienteId++);
        workout.addProperty("athleteId", Long.parseLong(cuenta.userId));
        workout.addProperty("workoutDay", local.substring(0, 10) + "T00:00:00");
        workout.addProperty("startTime", local);
        workout.addProperty("workoutTypeValueId", "Running".equals(pista.deporte) ? 3 : "Biking".equals(pista.deporte) ? 2 : 100);
        workout.add("title", JsonNull.INSTANCE);
        workout.add("description", JsonNull.INSTANCE);
        workout.addProperty("publicSettingValue", 1);
        workout.addProperty("makeWorkoutPublic", true);
        workout.addProperty("calories", pista.calorias);
        workout.addProperty("distance", pista.distancia);
        workout.addProperty("totalTime", pista.duracion / 3600.0);
        workout.addProperty("velocityAverage", pista.duracion > 0 ? pista.distancia / pista.duracion : 0);
        workout.addProperty("heartRateAverage", pista.mediaPulso());
        workout.addProperty("heartRateMaximum", pista.maximoPulso());
        return workout;
    }

    /** Samples of a stored TCX: the channels its points hold, one value list a point (ms from the start). */
    private static JsonObject muestras(byte[] archivo) throws Exception {
        PistaActividad pista = PistaActividad.leer(archivo);
        Map<String, Function<PistaActividad.Punto, Double>> canales = new LinkedHashMap<>();
        canales.put("positionLat", punto -> punto.latitud);
        canales.put("positionLong", punto -> punto.longitud);
        canales.put("elevation", punto -> punto.altitud);
        canales.put("distance", punto -> punto.distancia);
        canales.put("heartRate", punto -> punto.pulso);
        canales.put("cadence", punto -> punto.cadencia);
        canales.put("speed", punto -> punto.velocidad);
        canales.put("power", punto -> punto.potencia);
        canales.values().removeIf(canal -> pista.puntos.stream().allMatch(punto -> canal.apply(punto) == null));
        JsonArray muestras = new JsonArray();
        for (PistaActividad.Punto punto : pista.puntos) {
            JsonArray valores = new JsonArray();
            for (Function<PistaActividad.Punto, Double> canal : canales.values())
                valores.add(canal.apply(punto));
            JsonObject muestra = new JsonObject();
            muestra.addProperty("ms", punto.tiempo - pista.inicio);
            muestra.add("values", valores);
            muestras.add(muestra);
        }
        JsonObject lista = new JsonObject();
        lista.add("channelSet", new Gson().toJsonTree(canales.keySet()));
        lista.add("samples", muestras);
        JsonObject totales = new JsonObject();
        totales.addProperty("calories", pista.calorias);
        totales.addProperty("distance", pista.distancia);
        totales.addProperty("elapsedTime", pista.duracion * 1000);
        totales.addProperty("averageHeartRate", pista.mediaPulso());
        totales.addProperty("maximumHeartRate", pista.maximoPulso());
        totales.addProperty("maximumSpeed", pista.puntos.stream().map(punto -> punto.velocidad).filter(v -> v != null).max(Double::compare).orElse(null));
        JsonObject datos = new JsonObject();
        datos.add("workoutSampleList", lista);
        datos.add("totalStats", totales);
        return datos;
    }
}
