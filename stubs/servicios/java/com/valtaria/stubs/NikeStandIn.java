/*
 * Every request must carry "Bearer " and a known, unexpired token, or it gets 401 with {} before
 * any routing; the token's account then selects the runs, and unknown routes get 404 with {}. An
 * upload replaces any run with the same id and stamps last_modified with the current time, which
 * after_time compares against. Runs stay in upload order. Lists are cut to thirty, and the
 * thirtieth id is given as the after_id cursor when more remain. An after_id naming no stored run
 * yields an empty list.
 */
package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Test stand-in of the Nike Run Club API (api.nike.com), written from the calls of trackers/Nike
 * (not part of the app). It keeps accounts and the bearer tokens issued to them (the ones Nike's
 * sign-in page hands to the app, each with an expiry), stores the runs posted as Nike's run JSON
 * and lists them with the summaries computed from their metrics, giving each back with its
 * metrics on request. Nike keeps no weight, so there is no weight endpoint.
 */
public class NikeStandIn implements ServidorStandIn.Servicio {

    private static final int TAMANO_PAGINA = 30;

    private static class Cuenta {
        String email;
        final List<JsonObject> actividades = new ArrayList<>();
    }

    private static class Token {
        Cuenta cuenta;
        long caducidad;
    }

    private final Map<String, Cuenta> cuentas = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();

    public NikeStandIn() {
        ServidorStandIn.registrar(this, "api.nike.com");
    }

    public synchronized void crearCuenta(String email) {
        Cuenta cuenta = new Cuenta();
        cuenta.email = email;
        cuentas.put(email, cuenta);
    }

    /** The bearer token the sign-in page gets for the account once its user has signed in. */
    public synchronized String emitirToken(String email, int vigenciaSegundos) {
        Token token = new Token();
        token.cuenta = cuentas.get(email);
        token.caducidad = System.currentTimeMillis() + vigenciaSegundos * 1000L;
        String valor = UUID.randomUUID().toString();
        tokens.put(valor, token);
        return valor;
    }

    @Override
    public synchronized void atender(Peticion p) throws Exception {
        String autorizacion = p.getCabecera("Authorization");
        Token token = autorizacion == null || !autorizacion.startsWith("Bearer ") ? null : tokens.get(autorizacion.substring(7));
        if (token == null || token.caducidad <= System.currentTimeMillis()) {
            p.responderJson(401, "{}");
            return;
        }
        Cuenta cuenta = token.cuenta;
        String ruta = p.getRuta();
        if (p.getMetodo().equals("GET") && ruta.equals("/user/sharedprofile")) {
            JsonObject perfil = new JsonObject();
            perfil.addProperty("email", cuenta.email);
            perfil.addProperty("screenName", cuenta.email.substring(0, cuenta.email.indexOf('@')));
            p.responderJson(200, perfil.toString());
        } else if (p.getMetodo().equals("GET") && ruta.startsWith("/sport/v3/me/activities/after_time/")) {
            long desde = Long.parseLong(ruta.substring(ruta.lastIndexOf('/') + 1));
            List<JsonObject> lista = new ArrayList<>();
            for (JsonObject actividad : cuenta.actividades)
                if (actividad.get("last_modified").getAsLong() > desde)
                    lista.add(actividad);
            listar(p, lista);
        } else if (p.getMetodo().equals("GET") && ruta.startsWith("/sport/v3/me/activities/after_id/")) {
            String id = ruta.substring(ruta.lastIndexOf('/') + 1);
            int i = 0;
            while (i < cuenta.actividades.size() && !cuenta.actividades.get(i).get("id").getAsString().equals(id))
                i++;
            listar(p, cuenta.actividades.subList(Math.min(i + 1, cuenta.actividades.size()), cuenta.actividades.size()));
        } else if (p.getMetodo().equals("GET") && ruta.startsWith("/sport/v3/me/activity/")) {
            JsonObject actividad = buscar(cuenta, ruta.substring(ruta.lastIndexOf('/') + 1));
            if (actividad == null) {
                p.responderJson(404, "{}");
                return;
            }
            JsonObject respuesta = resumen(actividad);
            if ("ALL".equals(p.getParametro("metrics")))
                respuesta.add("metrics", actividad.get("metrics"));
            p.responderJson(200, respuesta.toString());
        } else if (p.getMetodo().equals("POST") && ruta.equals("/sport/v3/me/activities")) {
            subir(p, cuenta);
        } else {
            p.responderJson(404, "{}");
        }
    }

    private void subir(Peticion p, Cuenta cuenta) throws Exception {
        JsonArray carreras = JsonParser.parseString(p.getTexto()).getAsJsonArray();
        JsonArray ids = new JsonArray();
        for (JsonElement elemento : carreras) {
            JsonObject carrera = elemento.getAsJsonObject();
            if (!carrera.has("id") || !carrera.has("start_epoch_ms") || !carrera.has("end_epoch_ms") || !carrera.has("metrics")) {
                p.responder(400);
                return;
            }
            JsonObject anterior = buscar(cuenta, carrera.get("id").getAsString());
            if (anterior != null)
                cuenta.actividades.remove(anterior);
            carrera.addProperty("last_modified", System.currentTimeMillis());
            cuenta.actividades.add(carrera);
            ids.add(carrera.get("id"));
        }
        p.responderJson(202, "{\"activity_ids\":" + ids + "}");
    }

    private void listar(Peticion p, List<JsonObject> actividades) throws Exception {
        JsonArray lista = new JsonArray();
        for (int i = 0; i < Math.min(TAMANO_PAGINA, actividades.size()); i++)
            lista.add(resumen(actividades.get(i)));
        JsonObject paginacion = new JsonObject();
        if (actividades.size() > TAMANO_PAGINA)
            paginacion.addProperty("after_id", actividades.get(TAMANO_PAGINA - 1).get("id").getAsString());
        JsonObject respuesta = new JsonObject();
        respuesta.add("activities", lista);
        respuesta.add("paging", paginacion);
        p.responderJson(200, respuesta.toString());
    }

    /** The run without its metrics, with their types and the totals or means computed from them. */
    private static JsonObject resumen(JsonObject actividad) {
        JsonObject resumen = new JsonObject();
        for (String campo : new String[]{"id", "type", "start_epoch_ms", "end_epoch_ms", "active_duration_ms", "tags", "last_modified"})
            if (actividad.has(campo))
                resumen.add(campo, actividad.get(campo));
        resumen.addProperty("delete_indicator", false);
        JsonArray tipos = new JsonArray();
        JsonArray sumarios = new JsonArray();
        for (JsonElement elemento : actividad.getAsJsonArray("metrics")) {
            JsonObject metrica = elemento.getAsJsonObject();
            String tipo = metrica.get("type").getAsString();
            tipos.add(tipo);
            double suma = 0;
            JsonArray valores = metrica.getAsJsonArray("values");
            for (JsonElement valor : valores)
                suma += valor.getAsJsonObject().get("value").getAsDouble();
            JsonObject sumario = new JsonObject();
            sumario.addProperty("metric", tipo);
            if (tipo.equals("distance") || tipo.equals("calories")) {
                sumario.addProperty("summary", "total");
                sumario.addProperty("value", suma);
            } else if (tipo.equals("heart_rate") || tipo.equals("speed")) {
                sumario.addProperty("summary", "mean");
                sumario.addProperty("value", valores.size() == 0 ? 0 : suma / valores.size());
            } else {
                continue;
            }
            sumarios.add(sumario);
        }
        resumen.add("metric_types", tipos);
        resumen.add("summaries", sumarios);
        return resumen;
    }

    private static JsonObject buscar(Cuenta cuenta, String id) {
        for (JsonObject actividad : cuenta.actividades)
            if (actividad.get("id").getAsString().equals(id))
                return actividad;
        return null;
    }
}
