package com.valtaria.stubs;

import com.garmin.fit.Decode;
import com.garmin.fit.MesgNum;
import com.garmin.fit.WeightScaleMesg;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.w3c.dom.Element;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test stand-in of Garmin Connect (sso.garmin.com sign-in and the connect.garmin.com services),
 * written from the calls of trackers/Garmin; not part of the app. It keeps accounts (user and
 * password), the sign-in form's CSRF tokens, service tickets, web sessions (cookie) and the
 * bearer tokens they are exchanged for (the services take either), each account's uploaded
 * TCX/GPX files (read for their start, laps, points and totals) and weights (FIT weight files or
 * JSON), and answers from that state: activity list, export in the uploaded format, details and
 * splits built from the file's points and laps, activity updates, latest weight.
 */
public class GarminStandIn implements ServidorStandIn.Servicio {

    private static final String ERROR_ACCESO = "<div id=\"status\" class=\"error\">";

    private static class Cuenta {
        String password;
        List<Registro> actividades = new ArrayList<>();
        List<JsonObject> pesos = new ArrayList<>();
    }

    private static class Vuelta {
        long inicio;
        double duracion, distancia, calorias;
    }

    private static class Registro {
        long id;
        String formato;
        byte[] archivo;
        long inicio;
        String tipo, nombre, descripcion, privacidad = "public";
        double duracion, distancia, calorias;
        PistaActividad pista;
        List<Vuelta> vueltas = new ArrayList<>();
    }

    private final Map<String, Cuenta> cuentas = new ConcurrentHashMap<>();
    private final Map<String, Boolean> csrf = new ConcurrentHashMap<>();
    private final Map<String, Cuenta> tickets = new ConcurrentHashMap<>();
    private final Map<String, Cuenta> sesiones = new ConcurrentHashMap<>();
    private final Map<String, Cuenta> tokens = new ConcurrentHashMap<>();
    private long siguienteId = 9000000001L;

    public static GarminStandIn iniciar() {
        GarminStandIn servicio = new GarminStandIn();
        ServidorStandIn.registrar(servicio, "sso.garmin.com", "connect.garmin.com");
        return servicio;
    }

    public void crearCuenta(String usuario, String password) {
        Cuenta cuenta = new Cuenta();
        cuenta.password = password;
        cuentas.put(usuario, cuenta);
    }

    @Override
    public void atender(Peticion p) throws Exception {
        String host = p.getCabecera("Host").replaceFirst(":\\d+$", "");
        String ruta = p.getRuta();
        if (host.equals("sso.garmin.com") && ruta.equals("/sso/signin")) {
            iniciarSesion(p);
        } else if (ruta.equals("/modern/") && p.getParametro("ticket") != null) {
            Cuenta cuenta = tickets.remove(p.getParametro("ticket"));
            if (cuenta != null) {
                String sesion = UUID.randomUUID().toString();
                sesiones.put(sesion, cuenta);
                p.setCabecera("Set-Cookie", "SESSIONID=" + sesion + "; Path=/; Secure; HttpOnly");
            }
            p.responder(200, "text/html", "<html><body>Garmin Connect</body></html>");
        } else if (ruta.equals("/modern/di-oauth/exchange")) {
            Cuenta cuenta = sesiones.get(String.valueOf(p.getCookie("SESSIONID")));
            if (cuenta == null) {
                p.responderJson(401, "{}");
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.put(token, cuenta);
            // The token goes into tokens with no expiry, so it keeps working after the 3600
            // seconds this answer announces. A real bearer token lapses once that time has passed.
            p.responderJson(200, "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}");
        } else if (ruta.equals("/modern/auth/logout")) {
            String sesion = p.getCookie("SESSIONID");
            if (sesion != null)
                sesiones.remove(sesion);
            p.setCabecera("Set-Cookie", "SESSIONID=; Path=/; Max-Age=0");
            p.responder(200, "text/html", "<html><body>Signed out</body></html>");
        } else {
            // The services take the bearer token or, as the web pages do, the session cookie.
            Cuenta cuenta = tokens.get(String.valueOf(p.getCabecera("Authorization")).replaceFirst("^Bearer ", ""));
            if (cuenta == null)
                cuenta = sesiones.get(String.valueOf(p.getCookie("SESSIONID")));
            if (cuenta == null) {
                p.responderJson(401, "{}");
                return;
            }
            synchronized (cuenta) {
                api(p, cuenta, ruta);
            }
        }
    }

    /** The sign-in form (GET) and its submission (POST): a ticket page, or the form again with the error status. */
    private void iniciarSesion(Peticion p) throws Exception {
        boolean error = false;
        if (p.getMetodo().equals("POST")) {
            Map<String, String> form = p.getFormulario();
            Cuenta cuenta = cuentas.get(String.valueOf(form.get("username")));
            boolean formularioValido = csrf.remove(String.valueOf(form.get("_csrf"))) != null;
            if (formularioValido && cuenta != null && cuenta.password.equals(form.get("password"))) {
                String ticket = "ST-" + UUID.randomUUID() + "-cas";
                tickets.put(ticket, cuenta);
                p.responder(200, "text/html; charset=utf-8", "<html><body><script>var response_url = \""
                        + "https://connect.garmin.com/modern/?ticket=" + ticket + "\";</script>"
                        + "<a href=\"https://connect.garmin.com/modern/?ticket=" + ticket + "\">Continue</a></body></html>");
                return;
            }
            error = true;
        }
        String token = UUID.randomUUID().toString();
        csrf.put(token, true);
        p.responder(200, "text/html; charset=utf-8", "<html><body>"
                + (error ? ERROR_ACCESO + "Invalid sign in. (Passwords are case sensitive.)</div>" : "")
                + "<form method=\"post\" id=\"login-form\">"
                + "<input type=\"email\" name=\"username\" value=\"\">"
                + "<input type=\"password\" name=\"password\" value=\"\">"
                + "<input type=\"checkbox\" name=\"rememberme\">"
                + "<input type=\"hidden\" name=\"embed\" value=\"false\">"
                + "<input type=\"hidden\" name=\"_csrf\" value=\"" + token + "\">"
                + "</form></body></html>");
    }

    private void api(Peticion p, Cuenta cuenta, String ruta) throws Exception {
        Matcher actividad = Pattern.compile("/activity-service/activity/(\\d+)(/details|/splits)?").matcher(ruta);
        Matcher exportacion = Pattern.compile("/download-service/export/(tcx|gpx)/activity/(\\d+)").matcher(ruta);
        if (ruta.equals("/activitylist-service/activities/search/activities/")) {
            listar(p, cuenta);
        } else if (ruta.startsWith("/upload-service/upload/.")) {
            subir(p, cuenta, ruta.substring(ruta.lastIndexOf('.') + 1));
        } else if (exportacion.matches()) {
            Registro registro = buscar(cuenta, exportacion.group(2));
            if (registro == null || !registro.formato.equals(exportacion.group(1)))
                p.responder(404);
            else
                p.responder(200, "application/octet-stream", registro.archivo);
        } else if (actividad.matches()) {
            Registro registro = buscar(cuenta, actividad.group(1));
            if (registro == null)
                p.responderJson(404, "{}");
            else if (p.getMetodo().equals("POST") && "PUT".equals(p.getCabecera("x-http-method-override")) && actividad.group(2) == null)
                modificar(p, registro);
            else if (!p.getMetodo().equals("GET"))
                p.responder(405);
            else if (actividad.group(2) == null)
                p.responderJson(200, resumen(registro).toString());
            else if (actividad.group(2).equals("/details"))
                p.responderJson(200, detalles(registro).toString());
            else
                p.responderJson(200, vueltas(registro).toString());
        } else if (ruta.equals("/weight-service/weight/latest")) {
            ultimoPeso(p, cuenta);
        } else if (ruta.equals("/weight-service/user-weight") && p.getMetodo().equals("POST")) {
            JsonObject cuerpo = JsonParser.parseString(p.getTexto()).getAsJsonObject();
            JsonObject peso = new JsonObject();
            peso.addProperty("samplePk", siguienteId++);
            peso.addProperty("timestampGMT", diaLocal().parse(cuerpo.get("timestampGMT").getAsString()).getTime());
            peso.addProperty("weight", cuerpo.get("value").getAsDouble() * ("kg".equals(cuerpo.get("unitKey").getAsString()) ? 1000 : 453.59237));
            cuenta.pesos.add(peso);
            p.responder(204);
        } else {
            p.responderJson(404, "{}");
        }
    }

    private void listar(Peticion p, Cuenta cuenta) throws Exception {
        int inicio = Integer.parseInt(p.getParametro("start"));
        int limite = Integer.parseInt(p.getParametro("limit"));
        List<Registro> lista = new ArrayList<>(cuenta.actividades);
        lista.sort((a, b) -> Long.compare(b.inicio, a.inicio));
        JsonArray respuesta = new JsonArray();
        for (int i = inicio; i < lista.size() && i < inicio + limite; i++) {
            Registro r = lista.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("activityId", r.id);
            json.addProperty("activityName", r.nombre);
            json.addProperty("description", r.descripcion);
            json.addProperty("startTimeGMT", fecha("yyyy-MM-dd HH:mm:ss", r.inicio));
            json.add("activityType", clave(r.tipo));
            json.addProperty("distance", r.distancia);
            json.addProperty("duration", r.duracion);
            json.addProperty("calories", r.calorias);
            if (r.pista.mediaPulso() != null) {
                json.addProperty("averageHR", r.pista.mediaPulso());
                json.addProperty("maxHR", r.pista.maximoPulso());
            }
            json.add("privacy", clave(r.privacidad));
            respuesta.add(json);
        }
        p.responderJson(200, respuesta.toString());
    }

    /** Imports an uploaded file: an activity file (tcx, gpx) or a FIT weight file. */
    private void subir(Peticion p, Cuenta cuenta, String formato) throws Exception {
        Peticion.Parte parte = p.getParte("file");
        JsonArray exitos = new JsonArray();
        if (parte != null && formato.equals("fit")) {
            int antes = cuenta.pesos.size();
            importarPesos(parte.datos, cuenta);
            for (int i = antes; i < cuenta.pesos.size(); i++)
                exitos.add(exito(cuenta.pesos.get(i).get("samplePk").getAsLong()));
        } else if (parte != null && (formato.equals("tcx") || formato.equals("gpx"))) {
            Registro registro = leer(parte.datos, formato);
            if (registro == null) {
                p.responderJson(400, "{}");
                return;
            }
            for (Registro r : cuenta.actividades) {
                if (r.inicio == registro.inicio) {
                    p.responderJson(409, "{\"detailedImportResult\":{\"failures\":[{\"messages\":[{\"content\":\"Duplicate Activity.\"}]}]}}");
                    return;
                }
            }
            registro.id = siguienteId++;
            registro.archivo = parte.datos;
            cuenta.actividades.add(registro);
            exitos.add(exito(registro.id));
        } else {
            p.responderJson(400, "{}");
            return;
        }
        JsonObject resultado = new JsonObject();
        resultado.addProperty("fileName", parte.nombreArchivo);
        resultado.add("successes", exitos);
        JsonObject respuesta = new JsonObject();
        respuesta.add("detailedImportResult", resultado);
        p.responderJson(201, respuesta.toString());
    }

    /** Reads an activity file: start, points, laps (one for the whole track when it has none) and sport. Null if it holds no start. */
    private static Registro leer(byte[] datos, String formato) {
        Registro r = new Registro();
        Element raiz;
        try {
            raiz = PistaActividad.raiz(datos);
            r.pista = PistaActividad.leer(datos);
        } catch (Exception e) {
            return null;
        }
        r.formato = formato;
        for (Element vuelta : PistaActividad.todos(raiz, "Lap")) {
            if (vuelta.getAttribute("StartTime").isEmpty())
                continue;
            Vuelta v = new Vuelta();
            v.inicio = PistaActividad.fecha(vuelta.getAttribute("StartTime"));
            v.duracion = cero(PistaActividad.numero(PistaActividad.hijo(vuelta, "TotalTimeSeconds")));
            v.distancia = cero(PistaActividad.numero(PistaActividad.hijo(vuelta, "DistanceMeters")));
            v.calorias = cero(PistaActividad.numero(PistaActividad.hijo(vuelta, "Calories")));
            r.vueltas.add(v);
        }
        if (r.vueltas.isEmpty() && !r.pista.puntos.isEmpty()) {
            Vuelta v = new Vuelta();
            v.inicio = r.pista.inicio;
            v.duracion = r.pista.duracion;
            v.distancia = r.pista.distancia;
            r.vueltas.add(v);
        }
        if (r.vueltas.isEmpty())
            return null;
        r.inicio = r.vueltas.get(0).inicio;
        for (Vuelta v : r.vueltas) {
            r.duracion += v.duracion;
            r.distancia += v.distancia;
            r.calorias += v.calorias;
        }
        r.tipo = "Biking".equals(r.pista.deporte) ? "cycling" : "Running".equals(r.pista.deporte) ? "running" : "other";
        String nombre = formato.equals("tcx") ? PistaActividad.texto(PistaActividad.primero(raiz, "Notes")) : r.pista.nombre;
        r.nombre = nombre != null ? nombre : "Activity";
        return r;
    }

    /** Applies one update: sport, name, description, privacy or distance. */
    private void modificar(Peticion p, Registro registro) throws Exception {
        JsonObject cuerpo = JsonParser.parseString(p.getTexto()).getAsJsonObject();
        if (cuerpo.has("activityTypeDTO"))
            registro.tipo = cuerpo.getAsJsonObject("activityTypeDTO").get("typeKey").getAsString();
        if (cuerpo.has("activityName"))
            registro.nombre = cuerpo.get("activityName").getAsString();
        if (cuerpo.has("description"))
            registro.descripcion = cuerpo.get("description").getAsString();
        if (cuerpo.has("accessControlRuleDTO"))
            registro.privacidad = cuerpo.getAsJsonObject("accessControlRuleDTO").get("typeKey").getAsString();
        if (cuerpo.has("summaryDTO") && cuerpo.getAsJsonObject("summaryDTO").has("distance"))
            registro.distancia = cuerpo.getAsJsonObject("summaryDTO").get("distance").getAsDouble();
        p.responder(204);
    }

    private static JsonObject resumen(Registro r) {
        JsonObject resumen = new JsonObject();
        resumen.addProperty("startTimeGMT", fecha("yyyy-MM-dd'T'HH:mm:ss.S", r.inicio));
        resumen.addProperty("distance", r.distancia);
        resumen.addProperty("duration", r.duracion);
        resumen.addProperty("elapsedDuration", r.duracion);
        // Moving time: the intervals between points where the position changed.
        double enMovimiento = 0;
        List<PistaActividad.Punto> puntos = r.pista.puntos;
        for (int i = 1; i < puntos.size(); i++)
            if (cero(puntos.get(i).distancia) > cero(puntos.get(i - 1).distancia))
                enMovimiento += (puntos.get(i).tiempo - puntos.get(i - 1).tiempo) / 1000.0;
        resumen.addProperty("movingDuration", puntos.size() > 1 ? enMovimiento : r.duracion);
        resumen.addProperty("calories", r.calorias);
        JsonObject json = new JsonObject();
        json.addProperty("activityId", r.id);
        json.addProperty("activityName", r.nombre);
        json.add("activityTypeDTO", clave(r.tipo));
        json.add("accessControlRuleDTO", clave(r.privacidad));
        json.add("summaryDTO", resumen);
        return json;
    }

    /** The file's points as metric rows; a metric appears when some point has it. */
    private static JsonObject detalles(Registro r) {
        String[] claves = {"directTimestamp", "directLatitude", "directLongitude", "directElevation", "directHeartRate", "sumDistance"};
        boolean[] presente = new boolean[claves.length];
        presente[0] = true;
        for (PistaActividad.Punto pt : r.pista.puntos) {
            presente[1] |= pt.latitud != null;
            presente[2] |= pt.longitud != null;
            presente[3] |= pt.altitud != null;
            presente[4] |= pt.pulso != null;
            presente[5] |= pt.distancia != null;
        }
        JsonArray descriptores = new JsonArray();
        List<Integer> usadas = new ArrayList<>();
        for (int i = 0; i < claves.length; i++) {
            if (!presente[i])
                continue;
            JsonObject descriptor = new JsonObject();
            descriptor.addProperty("metricsIndex", usadas.size());
            descriptor.addProperty("key", claves[i]);
            descriptores.add(descriptor);
            usadas.add(i);
        }
        JsonArray filas = new JsonArray();
        for (PistaActividad.Punto pt : r.pista.puntos) {
            Double[] valores = {(double) pt.tiempo, pt.latitud, pt.longitud, pt.altitud, pt.pulso, pt.distancia};
            JsonArray metricas = new JsonArray();
            for (int i : usadas)
                metricas.add(valores[i]);
            JsonObject fila = new JsonObject();
            fila.add("metrics", metricas);
            filas.add(fila);
        }
        JsonObject json = new JsonObject();
        json.addProperty("activityId", r.id);
        json.addProperty("measurementCount", usadas.size());
        json.addProperty("metricsCount", r.pista.puntos.size());
        json.add("metricDescriptors", descriptores);
        json.add("activityDetailMetrics", filas);
        return json;
    }

    private static JsonObject vueltas(Registro r) {
        JsonArray lista = new JsonArray();
        for (Vuelta v : r.vueltas) {
            JsonObject vuelta = new JsonObject();
            vuelta.addProperty("startTimeGMT", fecha("yyyy-MM-dd'T'HH:mm:ss.S", v.inicio));
            vuelta.addProperty("distance", v.distancia);
            vuelta.addProperty("duration", v.duracion);
            vuelta.addProperty("elapsedDuration", v.duracion);
            vuelta.addProperty("calories", v.calorias);
            lista.add(vuelta);
        }
        JsonObject json = new JsonObject();
        json.addProperty("activityId", r.id);
        json.add("lapDTOs", lista);
        return json;
    }

    private void importarPesos(byte[] fit, Cuenta cuenta) {
        new Decode().read(new ByteArrayInputStream(fit), mesg -> {
            if (mesg.getNum() != MesgNum.WEIGHT_SCALE)
                return;
            WeightScaleMesg medida = new WeightScaleMesg(mesg);
            JsonObject peso = new JsonObject();
            peso.addProperty("samplePk", siguienteId++);
            peso.addProperty("timestampGMT", medida.getTimestamp().getDate().getTime());
            peso.addProperty("weight", Math.round(medida.getWeight() * 1000.0));
            peso.addProperty("bodyFat", medida.getPercentFat());
            peso.addProperty("bodyWater", medida.getPercentHydration());
            if (medida.getBoneMass() != null)
                peso.addProperty("boneMass", Math.round(medida.getBoneMass() * 1000.0));
            if (medida.getMuscleMass() != null)
                peso.addProperty("muscleMass", Math.round(medida.getMuscleMass() * 1000.0));
            cuenta.pesos.add(peso);
        });
    }

    /** The newest weight taken up to the end of the given day (of the user's zone); no content when there is none. */
    private void ultimoPeso(Peticion p, Cuenta cuenta) throws Exception {
        Calendar fin = Calendar.getInstance();
        fin.setTime(diaLocal().parse(p.getParametro("date")));
        fin.add(Calendar.DAY_OF_MONTH, 1);
        JsonObject ultimo = null;
        for (JsonObject peso : cuenta.pesos) {
            long momento = peso.get("timestampGMT").getAsLong();
            if (momento < fin.getTimeInMillis() && (ultimo == null || momento >= ultimo.get("timestampGMT").getAsLong()))
                ultimo = peso;
        }
        if (ultimo == null)
            p.responder(204);
        else
            p.responderJson(200, ultimo.toString());
    }

    private static Registro buscar(Cuenta cuenta, String id) {
        for (Registro r : cuenta.actividades)
            if (String.valueOf(r.id).equals(id))
                return r;
        return null;
    }

    private static JsonObject clave(String valor) {
        JsonObject json = new JsonObject();
        json.addProperty("typeKey", valor);
        return json;
    }

    private static JsonObject exito(long id) {
        JsonObject json = new JsonObject();
        json.addProperty("internalId", id);
        return json;
    }

    private static SimpleDateFormat diaLocal() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    }

    private static String fecha(String formato, long momento) {
        SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(momento);
    }

    private static double cero(Double valor) {
        return valor == null ? 0 : valor;
    }
}
