package com.valtaria.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valtaria.proto.Types;
import com.valtaria.proto.polar_data.ExerciseBase;
import com.valtaria.proto.polar_data.ExerciseRoute;
import com.valtaria.proto.polar_data.ExerciseSamples;
import com.valtaria.proto.polar_data.ExerciseStats;
import com.valtaria.proto.polar_data.TrainingSession;

import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

/**
 * Test stand-in of the Polar Flow web service (flow.polar.com), written from the calls of
 * trackers/Polar, not part of the app. It keeps accounts (e-mail and password, optionally with
 * consents still to be given on the site), issues the login form's CSRF tokens and the session
 * cookie, stores the training sessions uploaded as Polar protobuf files (parsed with the app's
 * proto classes), lists them in the training calendar, exports them as CSV summary and TCX, and
 * keeps the weight of the physical information.
 */
public class PolarStandIn implements ServidorStandIn.Servicio {

    private static final String COOKIE = "FLOWSESSION";
    private static final DateTimeFormatter DIA = DateTimeFormatter.ofPattern("d.M.yyyy");

    /** Sport list of the service: id -> name. */
    private static final Map<String, String> DEPORTES = new LinkedHashMap<>();

    static {
        DEPORTES.put("1", "RUNNING");
        DEPORTES.put("2", "CYCLING");
        DEPORTES.put("3", "WALKING");
        DEPORTES.put("5", "MOUNTAIN_BIKING");
        DEPORTES.put("17", "TREADMILL_RUNNING");
    }

    private static class Cuenta {
        String password;
        boolean consentimientoPendiente;
        Double peso;
        String pesoModificado;
        final List<Sesion> sesiones = new ArrayList<>();
    }

    private static class Sesion {
        long id;
        TrainingSession.PbTrainingSession sesion;
        ExerciseBase.PbExerciseBase base;
        ExerciseStats.PbExerciseStatistics estadisticas;
        ExerciseRoute.PbExerciseRouteSamples ruta;
        ExerciseSamples.PbExerciseSamples muestras;
    }

    /**
     * Accounts, web sessions, CSRF tokens and uploaded trainings live only in this object's memory
     * and are lost with it, unlike the real service, which keeps accounts and trainings stored.
     */
    private final Map<String, Cuenta> cuentas = new HashMap<>();
    private final Map<String, String> sesionesWeb = new HashMap<>();
    private final List<String> tokensCsrf = new ArrayList<>();
    private final Gson gson = new Gson();
    private long ultimoId = 1000;

    public void crearCuenta(String email, String password, boolean consentimientoPendiente) {
        Cuenta cuenta = new Cuenta();
        cuenta.password = password;
        cuenta.consentimientoPendiente = consentimientoPendiente;
        cuentas.put(email, cuenta);
    }

    @Override
    public synchronized void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        if (ruta.equals("/ajaxLogin")) {
            String token = UUID.randomUUID().toString();
            tokensCsrf.add(token);
            p.responder(200, "text/html", "<form method=\"post\" action=\"/login\"><input type=\"hidden\" name=\"csrfToken\" value=\""
                    + token + "\"><input name=\"email\"><input type=\"password\" name=\"password\"></form>");
            return;
        }
        if (ruta.equals("/login")) {
            if (p.getMetodo().equals("POST"))
                iniciarSesion(p);
            else
                p.responder(200, "text/html", "<html>login</html>");
            return;
        }
        String email = sesionesWeb.get(p.getCookie(COOKIE));
        Cuenta cuenta = email == null ? null : cuentas.get(email);
        if (ruta.equals("/logout")) {
            sesionesWeb.remove(p.getCookie(COOKIE));
            p.redirigir("/login");
            return;
        }
        if (cuenta == null) {
            p.redirigir("/login");
            return;
        }
        if (cuenta.consentimientoPendiente) {
            if (ruta.equals("/consents"))
                p.responder(200, "text/html", "<html>consents</html>");
            else
                p.redirigir("/consents");
            return;
        }
        if (ruta.equals("/") || ruta.equals("/diary")) {
            p.responder(200, "text/html", "<html>diary " + email + "</html>");
        } else if (ruta.equals("/training/getCalendarEvents")) {
            p.responderJson(200, calendario(cuenta, LocalDate.parse(p.getParametro("start"), DIA), LocalDate.parse(p.getParametro("end"), DIA)));
        } else if (ruta.equals("/api/training/upload") && p.getMetodo().equals("POST")) {
            subir(p, cuenta);
        } else if (ruta.startsWith("/api/export/training/csv/")) {
            Sesion sesion = buscar(cuenta, ruta);
            if (sesion == null) p.responder(404);
            else p.responder(200, "text/csv", csv(sesion));
        } else if (ruta.startsWith("/api/export/training/tcx/")) {
            Sesion sesion = buscar(cuenta, ruta);
            if (sesion == null) p.responder(404);
            else p.responder(200, "application/vnd.garmin.tcx+xml", tcx(sesion));
        } else if (ruta.equals("/api/sports/sports")) {
            // Only five sports are listed here, while the real service offers a far longer sport
            // list, so any other sport id falls back to OTHER in the exports of this stub.
            p.responderJson(200, gson.toJson(DEPORTES));
        } else if (ruta.equals("/api/settings/physical-information")) {
            if (p.getMetodo().equals("PUT")) {
                JsonObject nueva = gson.fromJson(p.getTexto(), JsonObject.class);
                cuenta.peso = nueva.get("weight").getAsDouble();
                cuenta.pesoModificado = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
            }
            JsonObject informacion = new JsonObject();
            informacion.addProperty("weight", cuenta.peso);
            if (cuenta.pesoModificado != null) informacion.addProperty("modified", cuenta.pesoModificado);
            p.responderJson(200, informacion.toString());
        } else {
            p.responder(404);
        }
    }

    private void iniciarSesion(Peticion p) throws Exception {
        Map<String, String> formulario = p.getFormulario();
        Cuenta cuenta = cuentas.get(formulario.get("email"));
        if (!tokensCsrf.remove(formulario.get("csrfToken")) || cuenta == null || !cuenta.password.equals(formulario.get("password"))) {
            p.redirigir("/login?error");
            return;
        }
        String sesion = UUID.randomUUID().toString();
        sesionesWeb.put(sesion, formulario.get("email"));
        p.setCabecera("Set-Cookie", COOKIE + "=" + sesion + "; Path=/; Secure; HttpOnly");
        p.redirigir(formulario.get("returnUrl"));
    }

    private void subir(Peticion p, Cuenta cuenta) throws Exception {
        Peticion.Parte tsess = p.getParte("TSESS.BPB");
        if (tsess == null) {
            p.responder(400);
            return;
        }
        Sesion sesion = new Sesion();
        sesion.sesion = TrainingSession.PbTrainingSession.parseFrom(tsess.datos);
        Peticion.Parte parte = p.getParte("BASE.BPB");
        if (parte != null) sesion.base = ExerciseBase.PbExerciseBase.parseFrom(parte.datos);
        parte = p.getParte("STATS.BPB");
        if (parte != null) sesion.estadisticas = ExerciseStats.PbExerciseStatistics.parseFrom(parte.datos);
        parte = p.getParte("ROUTE.GZB");
        if (parte != null) sesion.ruta = ExerciseRoute.PbExerciseRouteSamples.parseFrom(descomprimir(parte.datos));
        parte = p.getParte("SAMPLES.GZB");
        if (parte != null) sesion.muestras = ExerciseSamples.PbExerciseSamples.parseFrom(descomprimir(parte.datos));
        sesion.id = ++ultimoId;
        cuenta.sesiones.add(sesion);
        p.responderJson(200, "{\"trainingSessionId\":" + sesion.id + "}");
    }

    private static byte[] descomprimir(byte[] datos) throws Exception {
        try (GZIPInputStream entrada = new GZIPInputStream(new ByteArrayInputStream(datos))) {
            return entrada.readAllBytes();
        }
    }

    private static Sesion buscar(Cuenta cuenta, String ruta) {
        String id = ruta.substring(ruta.lastIndexOf('/') + 1);
        for (Sesion sesion : cuenta.sesiones)
            if (String.valueOf(sesion.id).equals(id)) return sesion;
        return null;
    }

    private String calendario(Cuenta cuenta, LocalDate desde, LocalDate hasta) {
        JsonArray eventos = new JsonArray();
        for (Sesion sesion : cuenta.sesiones) {
            LocalDateTime inicio = inicioLocal(sesion);
            if (inicio.toLocalDate().isBefore(desde) || inicio.toLocalDate().isAfter(hasta)) continue;
            JsonObject evento = new JsonObject();
            evento.addProperty("type", "EXERCISE");
            evento.addProperty("listItemId", sesion.id);
            evento.addProperty("datetime", inicio.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")));
            evento.addProperty("duration", segundos(sesion.sesion.getDuration()) * 1000);
            evento.addProperty("distance", sesion.sesion.getDistance());
            evento.addProperty("calories", sesion.sesion.getCalories());
            eventos.add(evento);
        }
        return eventos.toString();
    }

    private static String nombreDeporte(Sesion sesion) {
        String id = sesion.base == null ? null : String.valueOf(sesion.base.getSport().getValue());
        return DEPORTES.getOrDefault(id, "OTHER");
    }

    private static Integer pulsoMedio(Sesion sesion) {
        return sesion.estadisticas != null && sesion.estadisticas.hasHeartRate() ? sesion.estadisticas.getHeartRate().getAverage() : null;
    }

    private static String csv(Sesion sesion) {
        LocalDateTime inicio = inicioLocal(sesion);
        Integer pulso = pulsoMedio(sesion);
        long duracion = segundos(sesion.sesion.getDuration());
        return "Sport,Date,Start time,Duration,Total distance (km),Average heart rate (bpm),Calories,Notes\n"
                + nombreDeporte(sesion) + "," + inicio.toLocalDate().format(DateTimeFormatter.ofPattern("dd-MM-yyyy")) + ","
                + inicio.toLocalTime().withNano(0) + "," + String.format(Locale.ENGLISH, "%02d:%02d:%02d", duracion / 3600, duracion / 60 % 60, duracion % 60) + ","
                + String.format(Locale.ENGLISH, "%.2f", sesion.sesion.getDistance() / 1000) + "," + (pulso == null ? "" : pulso) + ","
                + sesion.sesion.getCalories() + "," + (sesion.sesion.hasNote() ? sesion.sesion.getNote().getText() : "") + "\n";
    }

    /** TCX of the session, one track point per instant that the route or the samples hold. */
    private static String tcx(Sesion sesion) {
        long inicio = inicioLocal(sesion).toInstant(ZoneOffset.ofTotalSeconds(sesion.sesion.getStart().getTimeZoneOffset() * 60)).toEpochMilli();
        TreeMap<Long, Map<String, Object>> puntos = new TreeMap<>();
        ExerciseRoute.PbExerciseRouteSamples ruta = sesion.ruta;
        for (int i = 0; ruta != null && i < ruta.getDurationCount(); i++) {
            Map<String, Object> punto = puntos.computeIfAbsent((long) ruta.getDuration(i), k -> new HashMap<>());
            punto.put("lat", ruta.getLatitude(i));
            punto.put("lon", ruta.getLongitude(i));
            if (i < ruta.getGpsAltitudeCount()) punto.put("alt", ruta.getGpsAltitude(i));
        }
        ExerciseSamples.PbExerciseSamples muestras = sesion.muestras;
        if (muestras != null) {
            long intervalo = segundos(muestras.getRecordingInterval()) * 1000;
            for (int i = 0; i < muestras.getHeartRateSamplesCount(); i++)
                puntos.computeIfAbsent(i * intervalo, k -> new HashMap<>()).put("hr", muestras.getHeartRateSamples(i));
            for (int i = 0; i < muestras.getDistanceSamplesCount(); i++)
                puntos.computeIfAbsent(i * intervalo, k -> new HashMap<>()).put("dist", muestras.getDistanceSamples(i));
        }

        Integer pulso = pulsoMedio(sesion);
        String deporte = nombreDeporte(sesion).contains("RUNNING") ? "Running" : nombreDeporte(sesion).contains("CYCLING") || nombreDeporte(sesion).contains("BIKING") ? "Biking" : "Other";
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
                .append("<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\"><Activities>")
                .append("<Activity Sport=\"").append(deporte).append("\"><Id>").append(instante(inicio)).append("</Id>")
                .append("<Lap StartTime=\"").append(instante(inicio)).append("\"><TotalTimeSeconds>").append(segundos(sesion.sesion.getDuration()))
                .append("</TotalTimeSeconds><DistanceMeters>").append(sesion.sesion.getDistance()).append("</DistanceMeters><Calories>")
                .append(sesion.sesion.getCalories()).append("</Calories>");
        if (pulso != null) xml.append("<AverageHeartRateBpm><Value>").append(pulso).append("</Value></AverageHeartRateBpm>");
        xml.append("<Track>");
        for (Map.Entry<Long, Map<String, Object>> entrada : puntos.entrySet()) {
            Map<String, Object> punto = entrada.getValue();
            xml.append("<Trackpoint><Time>").append(instante(inicio + entrada.getKey())).append("</Time>");
            if (punto.containsKey("lat"))
                xml.append("<Position><LatitudeDegrees>").append(punto.get("lat")).append("</LatitudeDegrees><LongitudeDegrees>")
                        .append(punto.get("lon")).append("</LongitudeDegrees></Position>");
            if (punto.containsKey("alt")) xml.append("<AltitudeMeters>").append(punto.get("alt")).append("</AltitudeMeters>");
            if (punto.containsKey("dist")) xml.append("<DistanceMeters>").append(punto.get("dist")).append("</DistanceMeters>");
            if (punto.containsKey("hr")) xml.append("<HeartRateBpm><Value>").append(punto.get("hr")).append("</Value></HeartRateBpm>");
            xml.append("</Trackpoint>");
        }
        return xml.append("</Track></Lap></Activity></Activities></TrainingCenterDatabase>").toString();
    }

    private static LocalDateTime inicioLocal(Sesion sesion) {
        Types.PbLocalDateTime inicio = sesion.sesion.getStart();
        return LocalDateTime.of(inicio.getDate().getYear(), inicio.getDate().getMonth(), inicio.getDate().getDay(),
                inicio.getTime().getHour(), inicio.getTime().getMinute(), inicio.getTime().getSeconds(), inicio.getTime().getMillis() * 1_000_000);
    }

    private static long segundos(Types.PbDuration duracion) {
        return duracion.getHours() * 3600L + duracion.getMinutes() * 60L + duracion.getSeconds();
    }

    private static String instante(long milis) {
        return Instant.ofEpochMilli(milis).toString();
    }
}
