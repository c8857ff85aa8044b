package com.valtaria.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.OffsetDateTime;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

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
            p.responderJson(401, "{\"error\":\"invalid_token\"}");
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
            p.responderJson(404, "{\"error\":\"not_found\"}");
            return;
        }
        if (!(esWorkout ? w : m).group(1).equals(cuenta.userId)) {
            p.responderJson(403, "{\"error\":\"forbidden\"}");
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
                p.responderJson(400, "{\"error\":\"File could not be read\"}");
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
                p.responderJson(404, "{\"error\":\"not_found\"}");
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
                p.responderJson(404, "{\"error\":\"not_found\"}");
                return;
            }
        } else if (p.getMetodo().equals("POST") && m.group(4) == null) {
            id = siguienteId++;
        } else {
            p.responderJson(405, "{\"error\":\"method_not_allowed\"}");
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

    /** One trackpoint of a TCX: time in ms and its values by channel name. */
    private static class Punto {
        long tiempo;
        final Map<String, Double> valores = new LinkedHashMap<>();
    }

    private static List<Element> hijos(Element padre, String nombre) {
        List<Element> lista = new ArrayList<>();
        NodeList nodos = padre.getElementsByTagNameNS("*", nombre);
        for (int i = 0; i < nodos.getLength(); i++)
            lista.add((Element) nodos.item(i));
        return lista;
    }

    private static Double valor(Element padre, String nombre) {
        List<Element> lista = hijos(padre, nombre);
        return lista.isEmpty() ? null : Double.valueOf(lista.get(0).getTextContent().trim());
    }

    private static long instante(String texto) {
        return OffsetDateTime.parse(texto.trim()).toInstant().toEpochMilli();
    }

    private static Element raiz(byte[] archivo) throws Exception {
        DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
        fabrica.setNamespaceAware(true);
        return fabrica.newDocumentBuilder().parse(new ByteArrayInputStream(archivo)).getDocumentElement();
    }

    private static List<Punto> puntos(Element raiz) {
        List<Punto> puntos = new ArrayList<>();
        for (Element trackpoint : hijos(raiz, "Trackpoint")) {
            List<Element> tiempo = hijos(trackpoint, "Time");
            if (tiempo.isEmpty())
                continue;
            Punto punto = new Punto();
            punto.tiempo = instante(tiempo.get(0).getTextContent());
            String[][] canales = {{"positionLat", "LatitudeDegrees"}, {"positionLong", "LongitudeDegrees"},
                    {"elevation", "AltitudeMeters"}, {"distance", "DistanceMeters"}, {"heartRate", "Value"},
                    {"cadence", "Cadence"}, {"speed", "Speed"}, {"power", "Watts"}};
            for (String[] canal : canales) {
                Double v = valor(trackpoint, canal[1]);
                if (v != null)
                    punto.valores.put(canal[0], v);
            }
            puntos.add(punto);
        }
        return puntos;
    }

    /** Totals of a TCX: laps' sums where written, else what its points give. */
    private static class Resumen {
        final List<Punto> puntos;
        long inicio;
        double segundos, distancia, calorias, pulsoMedio, pulsoMaximo, velocidadMaxima;

        Resumen(Element raiz) {
            puntos = puntos(raiz);
            List<Element> vueltas = hijos(raiz, "Lap");
            inicio = !vueltas.isEmpty() && vueltas.get(0).hasAttribute("StartTime")
                    ? instante(vueltas.get(0).getAttribute("StartTime")) : puntos.get(0).tiempo;
            segundos = sumaVueltas(vueltas, "TotalTimeSeconds");
            distancia = sumaVueltas(vueltas, "DistanceMeters");
            calorias = sumaVueltas(vueltas, "Calories");
            if (segundos <= 0 && !puntos.isEmpty())
                segundos = (puntos.get(puntos.size() - 1).tiempo - inicio) / 1000.0;
            double suma = 0;
            int pulsos = 0;
            boolean sinDistanciaVueltas = distancia <= 0;
            for (Punto punto : puntos) {
                if (sinDistanciaVueltas)
                    distancia = Math.max(distancia, punto.valores.getOrDefault("distance", 0.0));
                velocidadMaxima = Math.max(velocidadMaxima, punto.valores.getOrDefault("speed", 0.0));
                Double pulso = punto.valores.get("heartRate");
                if (pulso != null) {
                    suma += pulso;
                    pulsoMaximo = Math.max(pulsoMaximo, pulso);
                    pulsos++;
                }
            }
            pulsoMedio = pulsos > 0 ? suma / pulsos : 0;
        }

        /** Sum of a value written directly under each Lap (not under its trackpoints). */
        private static double sumaVueltas(List<Element> vueltas, String nombre) {
            double suma = 0;
            for (Element vuelta : vueltas)
                for (Node hijo = vuelta.getFirstChild(); hijo != null; hijo = hijo.getNextSibling())
                    if (nombre.equals(hijo.getLocalName()))
                        suma += Double.parseDouble(hijo.getTextContent().trim());
            return suma;
        }
    }

    /** Reads an uploaded TCX into a new workout, or null when it holds no activity with points. */
    private JsonObject leerTcx(byte[] archivo, Cuenta cuenta) {
        try {
            Element raiz = raiz(archivo);
            List<Element> actividades = hijos(raiz, "Activity");
            Resumen resumen = new Resumen(raiz);
            String deporte = actividades.get(0).getAttribute("Sport");
            String local = LOCAL.format(Instant.ofEpochMilli(resumen.inicio).atZone(ZoneId.systemDefault()));
            JsonObject workout = new JsonObject();
            workout.addProperty("workoutId", siguienteId++);
            workout.addProperty("athleteId", Long.parseLong(cuenta.userId));
            workout.addProperty("workoutDay", local.substring(0, 10) + "T00:00:00");
            workout.addProperty("startTime", local);
            workout.addProperty("workoutTypeValueId", deporte.equals("Running") ? 3 : deporte.equals("Biking") ? 2 : 100);
            workout.add("title", JsonNull.INSTANCE);
            workout.add("description", JsonNull.INSTANCE);
            workout.addProperty("publicSettingValue", 1);
            workout.addProperty("makeWorkoutPublic", true);
            workout.addProperty("calories", resumen.calorias);
            workout.addProperty("distance", resumen.distancia);
            workout.addProperty("totalTime", resumen.segundos / 3600.0);
            workout.addProperty("velocityAverage", resumen.segundos > 0 ? resumen.distancia / resumen.segundos : 0);
            workout.addProperty("heartRateAverage", resumen.pulsoMedio > 0 ? resumen.pulsoMedio : null);
            workout.addProperty("heartRateMaximum", resumen.pulsoMaximo > 0 ? resumen.pulsoMaximo : null);
            return workout;
        } catch (Exception e) {
            return null;
        }
    }

    /** Samples of a stored TCX: the channels it holds, one value list a point (ms from the start). */
    private static JsonObject muestras(byte[] archivo) throws Exception {
        Resumen resumen = new Resumen(raiz(archivo));
        List<String> canales = new ArrayList<>();
        for (Punto punto : resumen.puntos)
            for (String canal : punto.valores.keySet())
                if (!canales.contains(canal))
                    canales.add(canal);
        JsonArray muestras = new JsonArray();
        for (Punto punto : resumen.puntos) {
            JsonArray valores = new JsonArray();
            for (String canal : canales)
                valores.add(punto.valores.get(canal));
            JsonObject muestra = new JsonObject();
            muestra.addProperty("ms", punto.tiempo - resumen.inicio);
            muestra.add("values", valores);
            muestras.add(muestra);
        }
        JsonObject lista = new JsonObject();
        lista.add("channelSet", new Gson().toJsonTree(canales));
        lista.add("samples", muestras);
        JsonObject totales = new JsonObject();
        totales.addProperty("calories", resumen.calorias);
        totales.addProperty("distance", resumen.distancia);
        totales.addProperty("elapsedTime", resumen.segundos * 1000);
        totales.addProperty("averageHeartRate", resumen.pulsoMedio > 0 ? resumen.pulsoMedio : null);
        totales.addProperty("maximumHeartRate", resumen.pulsoMaximo > 0 ? resumen.pulsoMaximo : null);
        totales.addProperty("maximumSpeed", resumen.velocidadMaxima > 0 ? resumen.velocidadMaxima : null);
        JsonObject datos = new JsonObject();
        datos.add("workoutSampleList", lista);
        datos.add("totalStats", totales);
        return datos;
    }
}
