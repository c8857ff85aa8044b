/*
 * Imitates the Runkeeper device API in memory for tests. crearCuenta registers the one shared
 * instance on its host and adds an account. iniciarSesionWeb plays the user's login and returns a
 * redirect with a one-use code bound to the login URL's code_challenge. signin trades that code,
 * plus a code_verifier whose SHA-256 matches it, for an access token. Every other call under
 * /RunKeeper/deviceApi/ must send that token as a Bearer Authorization header, and atender serves
 * it for the token's account. Uploads are gunzipped and keep their tripId when the same tripUuid
 * is sent again. Uploaded activities and weights both record a change time, which getActivityUUIDs
 * and getWeights filter on with lastSyncTime. Issued tokens never expire, and the refresh token
 * that signin returns is not kept.
 */
package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * Test stand-in of the Runkeeper service (fitnesskeeperapi.com and its ASICS login), written from
 * the calls of trackers/Runkeeper: it keeps accounts, answers the login page with a one-use code
 * tied to the PKCE challenge, exchanges it for tokens, stores the uploaded activities (the
 * gzip-compressed JSON list of pushActivitiesList), lists them and sends them back with their
 * points, and keeps the weights. Times: an upload carries startTimeMs (UTC) and utcOffset in hours;
 * lists give startTime as the local time of that offset, in ms.
 */
public class RunkeeperStandIn implements ServidorStandIn.Servicio {

    private static final String RUTA = "/RunKeeper/deviceApi/";
    private static final RunkeeperStandIn INSTANCIA = new RunkeeperStandIn();

    private static class Cuenta {
        String email;
        String password;
        String username;
        /** tripUuid -> activity as uploaded, plus tripId and the time it was last changed. */
        final Map<String, JsonObject> actividades = new LinkedHashMap<>();
        final Map<String, Long> modificadas = new LinkedHashMap<>();
        /** date in ms -> weight in kg. */
        final Map<Long, Double> pesos = new LinkedHashMap<>();
        final Map<Long, Long> pesosModificados = new LinkedHashMap<>();
    }

    private final Map<String, Cuenta> cuentas = new ConcurrentHashMap<>();
    /** code -> { email, code_challenge } */
    private final Map<String, String[]> codigos = new ConcurrentHashMap<>();
    private final Map<String, Cuenta> tokens = new ConcurrentHashMap<>();
    private long siguienteTripId = 1000;

    /** Registers the service on its host and gives a new account. */
    public static void crearCuenta(String email, String password, String username) {
        ServidorStandIn.registrar(INSTANCIA, "fitnesskeeperapi.com");
        Cuenta cuenta = new Cuenta();
        cuenta.email = email;
        cuenta.password = password;
        cuenta.username = username;
        INSTANCIA.cuentas.put(email, cuenta);
    }

    /**
     * The user signs in on the login page the app opened (its URL): with the right password the
     * page ends at the app's redirect with a code bound to that page's code_challenge; with a wrong
     * one it stays on the login page.
     */
    public static String iniciarSesionWeb(String urlLogin, String email, String password) {
        Map<String, String> consulta = Peticion.consulta(urlLogin);
        Cuenta cuenta = INSTANCIA.cuentas.get(email);
        if (cuenta == null || !cuenta.password.equals(password))
            return urlLogin;
        String codigo = UUID.randomUUID().toString();
        INSTANCIA.codigos.put(codigo, new String[]{email, consulta.get("code_challenge")});
        return "runkeeper-asicsid://?code=" + codigo + "&state=" + consulta.get("state");
    }

    @Override
    public synchronized void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        if (!ruta.startsWith(RUTA)) {
            p.responderJson(404, "{}");
            return;
        }
        String llamada = ruta.substring(RUTA.length());
        if (llamada.equals("signin")) {
            signin(p);
            return;
        }
        String autorizacion = p.getCabecera("Authorization");
        Cuenta cuenta = autorizacion == null ? null : tokens.get(autorizacion.replaceFirst("^Bearer ", ""));
        if (cuenta == null) {
            // Unknown or withdrawn token: negative resultCode.
            p.responderJson(401, "{\"resultCode\":-6}");
            return;
        }
        switch (llamada) {
            case "getUserSettings":
                JsonObject ajustes = new JsonObject();
                ajustes.addProperty("username", cuenta.username);
                JsonObject usuario = new JsonObject();
                usuario.addProperty("resultCode", 0);
                usuario.add("userSettings", ajustes);
                p.responderJson(200, usuario.toString());
                break;
            case "getActivityUUIDs":
                long desde = Long.parseLong(p.getParametro("lastSyncTime"));
                JsonArray ids = new JsonArray();
                for (Map.Entry<String, Long> e : cuenta.modificadas.entrySet()) {
                    if (e.getValue() >= desde) {
                        JsonObject id = new JsonObject();
                        id.addProperty("uuid", e.getKey());
                        ids.add(id);
                    }
                }
                JsonObject cardio = new JsonObject();
                cardio.add("addedOrModifiedActivityIds", ids);
                JsonObject uuids = new JsonObject();
                uuids.add("cardioActivities", cardio);
                p.responderJson(200, uuids.toString());
                break;
            case "activities":
                actividades(p, cuenta);
                break;
            case "pushActivitiesList":
                subir(p, cuenta);
                break;
            case "setWeight":
                Map<String, String> formulario = p.getFormulario();
                long fecha = Long.parseLong(formulario.get("dateStr"));
                cuenta.pesos.put(fecha, Double.parseDouble(formulario.get("weight")));
                cuenta.pesosModificados.put(fecha, System.currentTimeMillis());
                p.responderJson(200, "{\"resultCode\":0}");
                break;
            case "getWeights":
                pesos(p, cuenta);
                break;
            default:
                p.responderJson(404, "{}");
        }
    }

    private void signin(Peticion p) throws Exception {
        String[] codigo = p.getParametro("code") == null ? null : codigos.remove(p.getParametro("code"));
        String verificador = p.getParametro("code_verifier");
        if (codigo == null || verificador == null || !desafio(verificador).equals(codigo[1])) {
            p.responderJson(400, "{}");
            return;
        }
        Cuenta cuenta = cuentas.get(codigo[0]);
        String accessToken = UUID.randomUUID().toString();
        tokens.put(accessToken, cuenta);
        JsonObject auth = new JsonObject();
        auth.addProperty("accessToken", accessToken);
        auth.addProperty("refreshToken", UUID.randomUUID().toString());
        auth.addProperty("email", cuenta.email);
        p.responderJson(200, auth.toString());
    }

    /** S256: base64url of the SHA-256 of the verifier, without padding. */
    private static String desafio(String verificador) throws Exception {
        byte[] resumen = MessageDigest.getInstance("SHA-256").digest(verificador.getBytes(StandardCharsets.US_ASCII));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(resumen);
    }

    private void actividades(Peticion p, Cuenta cuenta) throws Exception {
        Map<String, String> formulario = p.getFormulario();
        boolean conPuntos = "true".equals(formulario.get("includePoints"));
        JsonArray lista = new JsonArray();
        for (JsonElement uuid : JsonParser.parseString(formulario.get("cardioActivities")).getAsJsonArray()) {
            JsonObject guardada = cuenta.actividades.get(uuid.getAsString());
            if (guardada == null)
                continue;
            JsonObject actividad = guardada.deepCopy();
            actividad.remove("startTimeMs");
            actividad.addProperty("startTime", guardada.get("startTimeMs").getAsLong()
                    + guardada.get("utcOffset").getAsInt() * 3600000L);
            if (!conPuntos) {
                actividad.remove("path");
                actividad.remove("heartRate");
            }
            lista.add(actividad);
        }
        JsonObject respuesta = new JsonObject();
        respuesta.add("cardioActivities", lista);
        p.responderJson(200, respuesta.toString());
    }

    private void subir(Peticion p, Cuenta cuenta) throws Exception {
        Peticion.Parte parte = p.getParte("addedOrModifiedActivities");
        if (parte == null) {
            p.responderJson(400, "{}");
            return;
        }
        byte[] json;
        try (GZIPInputStream entrada = new GZIPInputStream(new ByteArrayInputStream(parte.datos))) {
            json = entrada.readAllBytes();
        }
        JsonArray actualizadas = new JsonArray();
        for (JsonElement elemento : JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonArray()) {
            JsonObject actividad = elemento.getAsJsonObject();
            String uuid = actividad.get("tripUuid").getAsString();
            JsonObject anterior = cuenta.actividades.get(uuid);
            actividad.addProperty("tripId", anterior != null ? anterior.get("tripId").getAsString() : String.valueOf(siguienteTripId++));
            cuenta.actividades.put(uuid, actividad);
            cuenta.modificadas.put(uuid, System.currentTimeMillis());
            JsonObject actualizada = new JsonObject();
            actualizada.addProperty("tripId", actividad.get("tripId").getAsString());
            actualizada.addProperty("tripUuid", uuid);
            actualizadas.add(actualizada);
        }
        JsonObject respuesta = new JsonObject();
        respuesta.add("serverUpdatedActivities", actualizadas);
        p.responderJson(200, respuesta.toString());
    }

    /** Weights changed since lastSyncTime, newest date first. */
    private void pesos(Peticion p, Cuenta cuenta) throws Exception {
        long desde = Long.parseLong(p.getFormulario().get("lastSyncTime"));
        List<Long> fechas = new ArrayList<>();
        for (Map.Entry<Long, Long> e : cuenta.pesosModificados.entrySet())
            if (e.getValue() >= desde)
                fechas.add(e.getKey());
        fechas.sort((a, b) -> Long.compare(b, a));
        JsonArray lista = new JsonArray();
        for (Long fecha : fechas) {
            JsonObject peso = new JsonObject();
            peso.addProperty("weight", cuenta.pesos.get(fecha));
            peso.addProperty("date", fecha);
            lista.add(peso);
        }
        JsonObject respuesta = new JsonObject();
        respuesta.add("newWeights", lista);
        p.responderJson(200, respuesta.toString());
    }
}
