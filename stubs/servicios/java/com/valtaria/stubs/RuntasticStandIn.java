/*
 * Imitates the Runtastic web site and hubs API in memory for tests. The constructor registers the
 * instance on both hosts, and crearCuenta adds an account with a numeric id and a profile name
 * taken from the email's part before the @. A GET of / or of the sign-in page opens a cookie
 * session with its own csrf token. Posting the sign-in form with that cookie and any non-empty
 * authenticity_token swaps it for a new session bound to the account. The profile page then shows
 * the csrf token and account id, which weight writes and all hubs calls must return in the
 * X-CSRF-Token header and the path. Posted v3 samples have their trace blobs decoded once into
 * points, v3 lists hide the blobs, and v2 rebuilds a summary and trace collection from the stored
 * points, while the export quota check always refuses.
 */
package com.valtaria.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Test stand-in of the Runtastic (adidas Running) web site and hubs API, written from the calls of
 * trackers/Runtastic (not part of the app). It keeps accounts (email + password), web sessions
 * (cookie, bound to an account by the sign-in, with the csrf token of the profile page), the sport
 * activities posted to the hubs (their GPS and heart-rate blobs decoded into points) and the weight
 * histories. The accounts have no file-export quota left, so downloads go through the trace
 * collection rebuilt from the stored points.
 */
public class RuntasticStandIn implements ServidorStandIn.Servicio {

    private static final String COOKIE = "_runtastic_session";
    private static final String HUBS = "https://hubs.runtastic.com";
    private static final int TAMANO_PAGINA_MAXIMO = 100;

    private static class Cuenta {
        String email, password, id, nombre;
        final Map<String, Muestra> muestras = new LinkedHashMap<>();
        final List<JsonObject> pesos = new ArrayList<>();
    }

    private static class Sesion {
        Cuenta cuenta;
        String csrf;
    }

    /** One posted sport activity: its attributes and the points decoded from its blobs. */
    private static class Muestra {
        String id, deporte;
        JsonObject atributos;
        final List<double[]> gps = new ArrayList<>(); // tiempo, longitud, latitud, altitud, velocidad km/h, distancia
        final List<double[]> pulsos = new ArrayList<>(); // tiempo, pulso
    }

    private final Map<String, Cuenta> cuentas = new LinkedHashMap<>();
    private final Map<String, Sesion> sesiones = new LinkedHashMap<>();
    private final AtomicInteger siguienteId = new AtomicInteger(1000);
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    public RuntasticStandIn() {
        ServidorStandIn.registrar(this, "www.runtastic.com", "hubs.runtastic.com");
    }

    public synchronized void crearCuenta(String email, String password) {
        Cuenta cuenta = new Cuenta();
        cuenta.email = email;
        cuenta.password = password;
        cuenta.id = String.valueOf(siguienteId.incrementAndGet());
        cuenta.nombre = email.substring(0, email.indexOf('@')).replaceAll("[^a-z0-9]", "-");
        cuentas.put(email, cuenta);
    }

    @Override
    public synchronized void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        String metodo = p.getMetodo();
        Sesion sesion = sesion(p);
        if (metodo.equals("GET") && (ruta.equals("/") || ruta.equals("/es/iniciar-sesion"))) {
            if (sesion == null)
                nuevaSesion(p);
            p.responder(200, "text/html; charset=utf-8", "<html><body><form action=\"/es/d/usuarios/sign_in.json\"></form></body></html>");
        } else if (metodo.equals("POST") && ruta.equals("/es/d/usuarios/sign_in.json")) {
            iniciarSesion(p, sesion);
        } else if (ruta.equals("/es/d/usuarios/sign_out")) {
            if (sesion != null)
                sesiones.values().remove(sesion);
            p.redirigir("https://www.runtastic.com/");
        } else if (sesion == null || sesion.cuenta == null) {
            p.responder(401);
        } else if (metodo.equals("GET") && ruta.equals("/es/usuarios/" + sesion.cuenta.nombre)) {
            p.responder(200, "text/html; charset=utf-8", "<html><head><meta name=\"csrf-token\" content=\"" + sesion.csrf
                    + "\"></head><body><input type=\"hidden\" id=\"status_object_id\" value=\"" + sesion.cuenta.id + "\"></body></html>");
        } else if (metodo.equals("GET") && ruta.equals("/check_export_quota")) {
            p.responderJson(200, "{\"export_allowed\":false}");
        } else if (ruta.startsWith("/en/users/" + sesion.cuenta.id + "/health/weight_histories")) {
            atenderPesos(p, sesion, ruta.substring(("/en/users/" + sesion.cuenta.id + "/health/weight_histories").length()));
        } else if (ruta.startsWith("/samples/")) {
            atenderHub(p, sesion, ruta);
        } else {
            p.responder(404);
        }
    }

    private void iniciarSesion(Peticion p, Sesion sesion) throws Exception {
        Map<String, String> formulario = p.getFormulario();
        // The sign-in form needs the session of the pages it was sent from and a token.
        String token = formulario.get("authenticity_token");
        if (sesion == null || token == null || token.isEmpty()) {
            p.responder(422);
            return;
        }
        Cuenta cuenta = cuentas.get(formulario.get("user[email]"));
        if (cuenta == null || !cuenta.password.equals(formulario.get("user[password]"))) {
            p.responder(401);
            return;
        }
        sesiones.values().remove(sesion);
        Sesion nueva = nuevaSesion(p);
        nueva.cuenta = cuenta;
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("success", true);
        respuesta.addProperty("update", "<ul class=\"user-menu\"><li><a href=\"/es/usuarios/" + cuenta.nombre
                + "/muro\">" + cuenta.email + "</a></li></ul>");
        p.responderJson(200, gson.toJson(respuesta));
    }

    private Sesion nuevaSesion(Peticion p) {
        String cookie = UUID.randomUUID().toString();
        Sesion sesion = new Sesion();
        sesion.csrf = UUID.randomUUID().toString();
        sesiones.put(cookie, sesion);
        p.setCabecera("Set-Cookie", COOKIE + "=" + cookie + "; Domain=.runtastic.com; Path=/; Secure; HttpOnly");
        return sesion;
    }

    private Sesion sesion(Peticion p) {
        String cookie = p.getCookie(COOKIE);
        return cookie == null ? null : sesiones.get(cookie);
    }

    private void atenderPesos(Peticion p, Sesion sesion, String resto) throws Exception {
        List<JsonObject> pesos = sesion.cuenta.pesos;
        if (p.getMetodo().equals("GET") && resto.equals("/latest")) {
            JsonObject ultimo = null;
            for (JsonObject peso : pesos)
                if (ultimo == null || peso.get("weight_at").getAsString().compareTo(ultimo.get("weight_at").getAsString()) > 0)
                    ultimo = peso;
            if (ultimo == null)
                p.responder(404);
            else
                p.responderJson(200, "{\"weight_history\":" + ultimo + "}");
            return;
        }
        if (p.getMetodo().equals("GET") && resto.isEmpty()) {
            JsonArray lista = new JsonArray();
            pesos.forEach(lista::add);
            p.responderJson(200, "{\"weight_histories\":" + lista + "}");
            return;
        }
        if (!sesion.csrf.equals(p.getCabecera("X-CSRF-Token"))) {
            p.responder(422);
            return;
        }
        JsonObject peso = JsonParser.parseString(p.getTexto()).getAsJsonObject().getAsJsonObject("weight_history");
        if (p.getMetodo().equals("POST") && resto.isEmpty()) {
            peso.addProperty("id", String.valueOf(siguienteId.incrementAndGet()));
            pesos.add(peso);
            p.responderJson(201, "{\"weight_history\":" + peso + "}");
        } else if (p.getMetodo().equals("PUT") && resto.startsWith("/")) {
            for (int i = 0; i < pesos.size(); i++) {
                if (pesos.get(i).get("id").getAsString().equals(resto.substring(1))) {
                    peso.addProperty("id", resto.substring(1));
                    pesos.set(i, peso);
                    p.responderJson(200, "{\"weight_history\":" + peso + "}");
                    return;
                }
            }
            p.responder(404);
        } else {
            p.responder(405);
        }
    }

    private void atenderHub(Peticion p, Sesion sesion, String ruta) throws Exception {
        Cuenta cuenta = sesion.cuenta;
        // The hubs take the web session together with its csrf token, for its own user only.
        if (!sesion.csrf.equals(p.getCabecera("X-CSRF-Token")) || !ruta.matches("/samples/v[23]/users/" + cuenta.id + "/samples.*")) {
            p.responder(401);
            return;
        }
        String[] partes = ruta.split("/");
        if (ruta.startsWith("/samples/v3/") && partes.length == 6 && p.getMetodo().equals("GET")) {
            listar(p, cuenta);
        } else if (ruta.startsWith("/samples/v3/") && partes.length == 6 && p.getMetodo().equals("POST")) {
            crearMuestra(p, cuenta);
        } else if (ruta.startsWith("/samples/v2/") && partes.length >= 7 && cuenta.muestras.containsKey(partes[6])) {
            Muestra muestra = cuenta.muestras.get(partes[6]);
            if (partes.length == 7)
                p.responderJson(200, muestraV2(cuenta, muestra));
            else if (partes.length == 8 && partes[7].equals("trace_collection"))
                p.responderJson(200, trazas(muestra));
            else
                p.responder(404);
        } else {
            p.responder(404);
        }
    }

    private void listar(Peticion p, Cuenta cuenta) throws Exception {
        String tipo = p.getParametro("filter[type]");
        int tamano = Math.min(Integer.parseInt(p.getParametro("page[size]", "20")), TAMANO_PAGINA_MAXIMO);
        int pagina = Integer.parseInt(p.getParametro("page[number]", "1"));
        List<Muestra> muestras = new ArrayList<>();
        if (tipo == null || tipo.equals("sport_activity"))
            muestras.addAll(cuenta.muestras.values());
        JsonArray datos = new JsonArray();
        for (int i = (pagina - 1) * tamano; i < Math.min(muestras.size(), pagina * tamano); i++) {
            Muestra muestra = muestras.get(i);
            JsonObject atributos = muestra.atributos.deepCopy();
            // The list tells which traces exist but does not carry them.
            for (JsonElement feature : atributos.getAsJsonArray("features")) {
                JsonObject atributosFeature = feature.getAsJsonObject().getAsJsonObject("attributes");
                if (atributosFeature != null && atributosFeature.remove("trace_blob") != null)
                    atributosFeature.addProperty("trace_available", true);
            }
            JsonObject dato = new JsonObject();
            dato.addProperty("id", muestra.id);
            dato.addProperty("type", "sport_activity");
            dato.add("attributes", atributos);
            dato.add("relationships", JsonParser.parseString("{\"sport_type\":{\"data\":{\"id\":\"" + muestra.deporte + "\",\"type\":\"sport_type\"}}}"));
            datos.add(dato);
        }
        JsonObject respuesta = new JsonObject();
        respuesta.add("data", datos);
        JsonObject enlaces = new JsonObject();
        if (pagina * tamano < muestras.size())
            enlaces.addProperty("next", HUBS + p.getRuta() + "?filter[type]=sport_activity&page[size]=" + tamano + "&page[number]=" + (pagina + 1));
        respuesta.add("links", enlaces);
        p.responderJson(200, respuesta.toString());
    }

    private void crearMuestra(Peticion p, Cuenta cuenta) throws Exception {
        Peticion.Parte parte = p.getParte("resource");
        JsonObject data = parte == null ? null : JsonParser.parseString(parte.texto()).getAsJsonObject().getAsJsonObject("data");
        if (data == null || !data.has("id") || !"sport_activity".equals(data.get("type").getAsString())
                || !data.getAsJsonObject("attributes").has("start_time")) {
            p.responderJson(422, "{\"errors\":[]}");
            return;
        }
        Muestra muestra = new Muestra();
        muestra.id = data.get("id").getAsString();
        muestra.atributos = data.getAsJsonObject("attributes");
        muestra.deporte = data.getAsJsonObject("relationships").getAsJsonObject("sport_type").getAsJsonObject("data").get("id").getAsString();
        for (JsonElement elemento : muestra.atributos.getAsJsonArray("features")) {
            JsonObject feature = elemento.getAsJsonObject();
            JsonObject atributos = feature.getAsJsonObject("attributes");
            if (atributos == null || !atributos.has("trace_blob"))
                continue;
            DataInputStream blob = new DataInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(atributos.get("trace_blob").getAsString())));
            int puntos = blob.readInt();
            for (int i = 0; i < puntos; i++) {
                if (feature.get("type").getAsString().equals("map")) {
                    long tiempo = blob.readLong();
                    float longitud = blob.readFloat(), latitud = blob.readFloat(), altitud = blob.readFloat();
                    blob.readShort(); // rumbo
                    float velocidad = blob.readFloat();
                    blob.readInt(); // milisegundos desde el inicio
                    int distancia = blob.readInt();
                    blob.readInt(); // ascenso y descenso
                    muestra.gps.add(new double[]{tiempo, redondear(longitud), redondear(latitud), redondear(altitud), redondear(velocidad), distancia});
                } else {
                    long tiempo = blob.readLong();
                    int pulso = blob.readUnsignedByte();
                    blob.readByte(); // intensidad
                    blob.readLong(); // milisegundos desde el inicio y distancia
                    muestra.pulsos.add(new double[]{tiempo, pulso});
                }
            }
        }
        cuenta.muestras.put(muestra.id, muestra);
        JsonObject respuesta = new JsonObject();
        data.addProperty("id", muestra.id);
        respuesta.add("data", data);
        p.responderJson(201, respuesta.toString());
    }

    /** The sample as the older hubs version gives it, with the address of its trace collection. */
    private String muestraV2(Cuenta cuenta, Muestra muestra) {
        JsonObject origen = muestra.atributos;
        JsonObject atributos = new JsonObject();
        long inicio = origen.get("start_time").getAsLong();
        int desfase = origen.has("start_time_timezone_offset") ? origen.get("start_time_timezone_offset").getAsInt() : 0;
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.ENGLISH);
        formato.setTimeZone(new java.util.SimpleTimeZone(desfase, "offset"));
        atributos.addProperty("start_time", formato.format(new Date(inicio)));
        if (origen.has("notes"))
            atributos.add("notes", origen.get("notes"));
        atributos.add("calories", origen.get("calories"));
        atributos.add("duration", origen.get("duration"));
        atributos.add("pause_duration", origen.get("pause"));
        for (JsonElement elemento : origen.getAsJsonArray("features")) {
            JsonObject feature = elemento.getAsJsonObject();
            JsonObject a = feature.getAsJsonObject("attributes");
            if (feature.get("type").getAsString().equals("track_metrics")) {
                atributos.add("distance", a.get("distance"));
                if (a.has("max_speed"))
                    atributos.add("max_speed", a.get("max_speed"));
            } else if (feature.get("type").getAsString().equals("heart_rate")) {
                if (a.has("average"))
                    atributos.add("pulse_avg", a.get("average"));
                if (a.has("maximum"))
                    atributos.add("pulse_max", a.get("maximum"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", muestra.id);
        data.addProperty("type", "run_session");
        data.add("attributes", atributos);
        JsonObject trazas = new JsonObject();
        trazas.addProperty("id", muestra.id);
        trazas.addProperty("type", "trace_collection");
        JsonObject meta = new JsonObject();
        meta.addProperty("endpoint", HUBS + "/samples/v2/users/" + cuenta.id + "/samples/" + muestra.id + "/trace_collection");
        trazas.add("meta", meta);
        JsonArray incluidos = new JsonArray();
        incluidos.add(trazas);
        JsonObject respuesta = new JsonObject();
        respuesta.add("data", data);
        respuesta.add("included", incluidos);
        return respuesta.toString();
    }

    private String trazas(Muestra muestra) {
        SimpleDateFormat formato = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.ENGLISH);
        formato.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonArray gps = new JsonArray();
        for (double[] punto : muestra.gps) {
            JsonObject valor = new JsonObject();
            valor.addProperty("timestamp", formato.format(new Date((long) punto[0])));
            valor.addProperty("longitude", punto[1]);
            valor.addProperty("latitude", punto[2]);
            valor.addProperty("altitude", punto[3]);
            valor.addProperty("speed", punto[4]);
            valor.addProperty("distance", punto[5]);
            gps.add(valor);
        }
        JsonArray pulsos = new JsonArray();
        for (double[] punto : muestra.pulsos) {
            JsonObject valor = new JsonObject();
            valor.addProperty("timestamp", formato.format(new Date((long) punto[0])));
            valor.addProperty("heart_rate", punto[1]);
            pulsos.add(valor);
        }
        return "{\"traces\":[{\"type\":\"gps_trace\",\"points\":" + gps + "},{\"type\":\"heart_rate_trace\",\"points\":" + pulsos + "}]}";
    }

    /** The blobs carry floats: their shortest decimal form is the value the user recorded. */
    private static double redondear(float valor) {
        return Double.parseDouble(Float.toString(valor));
    }
}
