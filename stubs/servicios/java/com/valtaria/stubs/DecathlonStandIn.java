/*
 * An in-memory imitation of Decathlon's sign-in and sports tracking service for tests. Sign-in is
 * driven by method calls rather than a real page, and every account, code, token, activity and
 * measure lives only in this object's maps.
 */
package com.valtaria.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Test stand-in of Decathlon Login and the Sports Tracking Data API (api.decathlon.net), written
 * from the calls of trackers/Decathlon (not part of the app). It keeps accounts, the authorisation
 * codes its sign-in page gives (bound to the client and redirect address of the page's request),
 * the access and refresh tokens they are exchanged for (access tokens expire), the activities
 * posted (listed with their summaries, served back whole with their datastream and locations) and
 * the user measures, weight among them.
 */
public class DecathlonStandIn implements ServidorStandIn.Servicio {

    private static final String STD = "/sportstrackingdata";
    private static final int TAMANO_PAGINA = 30;
    private static final long VIGENCIA_MS = 3_600_000L;

    private static class Cuenta {
        String email, id;
        final Map<String, JsonObject> actividades = new LinkedHashMap<>();
        final List<JsonObject> medidas = new ArrayList<>();
    }

    private static class Concesion {
        Cuenta cuenta;
        String cliente, redireccion;
        long caducidad;
    }

    private final Map<String, Cuenta> cuentas = new LinkedHashMap<>();
    private final Map<String, Concesion> codigos = new LinkedHashMap<>();
    private final Map<String, Concesion> accesos = new LinkedHashMap<>();
    private final Map<String, Concesion> renovaciones = new LinkedHashMap<>();

    public DecathlonStandIn() {
        ServidorStandIn.registrar(this, "api.decathlon.net");
    }

    public synchronized void crearCuenta(String email) {
        Cuenta cuenta = new Cuenta();
        cuenta.email = email;
        cuenta.id = UUID.randomUUID().toString();
        cuentas.put(email, cuenta);
    }

    /**
     * The user signs in on the page the app opened (its authorize address): answers the address
     * the page redirects to, with a new code and the state of the request.
     */
    public synchronized String iniciarSesionEnPagina(String paginaAutorizacion, String email) {
        Map<String, String> parametros = Peticion.consulta(paginaAutorizacion);
        Concesion concesion = new Concesion();
        concesion.cuenta = cuentas.get(email);
        concesion.cliente = parametros.get("client_id");
        concesion.redireccion = parametros.get("redirect_uri");
        String codigo = UUID.randomUUID().toString();
        codigos.put(codigo, concesion);
        return concesion.redireccion + "?code=" + codigo + "&state=" + parametros.get("state");
    }

    /** Time passes: the user's access tokens are no longer valid. */
    public synchronized void caducarTokens(String email) {
        accesos.values().forEach(c -> {
            if (c.cuenta.email.equals(email))
                c.caducidad = 0;
        });
    }

    /** The user withdraws the app's access: its refresh tokens stop working too. */
    public synchronized void revocarAcceso(String email) {
        caducarTokens(email);
        renovaciones.values().removeIf(c -> c.cuenta.email.equals(email));
    }

    @Override
    public synchronized void atender(Peticion p) throws Exception {
        String ruta = p.getRuta();
        if (p.getMetodo().equals("POST") && ruta.equals("/connect/oauth/token")) {
            emitirTokens(p);
            return;
        }
        String autorizacion = p.getCabecera("Authorization");
        Concesion acceso = autorizacion == null || !autorizacion.startsWith("Bearer ") ? null : accesos.get(autorizacion.substring(7));
        if (acceso == null || acceso.caducidad <= System.currentTimeMillis()) {
            p.responder(401);
            return;
        }
        // Any non-empty x-api-key is accepted here; the stub looks only at whether the key is
        // present, whereas the real service checks the key against a registered application.
        if (p.getCabecera("x-api-key") == null || p.getCabecera("x-api-key").isEmpty()) {
            p.responder(403);
            return;
        }
        Cuenta cuenta = acceso.cuenta;
        String metodo = p.getMetodo();
        if (metodo.equals("GET") && ruta.equals("/identity/v1/members/profile/me")) {
            p.responderJson(200, "{\"sub\":\"" + cuenta.id + "\",\"claims\":{\"email\":\"" + cuenta.email + "\"}}");
        } else if (metodo.equals("GET") && ruta.equals(STD + "/v2/me")) {
            p.responderJson(200, "{\"id\":\"" + cuenta.id + "\"}");
        } else if (metodo.equals("GET") && ruta.equals(STD + "/v2/activities")) {
            listarActividades(p, cuenta);
        } else if (metodo.equals("POST") && ruta.equals(STD + "/v2/activities")) {
            JsonObject actividad = JsonParser.parseString(p.getTexto()).getAsJsonObject();
            if (!actividad.has("sport") || !actividad.has("startdate") || !("/v2/users/" + cuenta.id).equals(texto(actividad, "user"))) {
                p.responder(400);
                return;
            }
            actividad.addProperty("id", UUID.randomUUID().toString());
            cuenta.actividades.put(actividad.get("id").getAsString(), actividad);
            p.responderJson(201, actividad.toString());
        } else if (metodo.equals("GET") && ruta.startsWith(STD + "/v2/activities/")) {
            JsonObject actividad = cuenta.actividades.get(ruta.substring(ruta.lastIndexOf('/') + 1));
            if (actividad == null)
                p.responder(404);
            else
                p.responderJson(200, actividad.toString());
        } else if (metodo.equals("POST") && ruta.equals(STD + "/v2/user_measures")) {
            JsonObject medida = JsonParser.parseString(p.getTexto()).getAsJsonObject();
            if (!("/v2/users/" + cuenta.id).equals(texto(medida, "user")) || !medida.has("value") || !medida.has("date")) {
                p.responder(400);
                return;
            }
            medida.addProperty("id", UUID.randomUUID().toString());
            cuenta.medidas.add(medida);
            p.responderJson(201, medida.toString());
        } else if (metodo.equals("GET") && ruta.equals(STD + "/v2/user_measures")) {
            listarMedidas(p, cuenta);
        } else {
            p.responder(404);
        }
    }

    private void emitirTokens(Peticion p) throws Exception {
        Map<String, String> formulario = p.getFormulario();
        String tipo = formulario.get("grant_type");
        Concesion concesion = null;
        if ("authorization_code".equals(tipo)) {
            // A code is good once, for the client and redirect address it was given to.
            concesion = codigos.remove(String.valueOf(formulario.get("code")));
            if (concesion != null && (!concesion.cliente.equals(formulario.get("client_id")) || !concesion.redireccion.equals(formulario.get("redirect_uri"))))
                concesion = null;
        } else if ("refresh_token".equals(tipo)) {
            concesion = renovaciones.remove(String.valueOf(formulario.get("refresh_token")));
        }
        // The client secret only has to be present and its value is never compared, unlike a real
        // OAuth token endpoint, which authenticates the client with that secret.
        if (concesion == null || formulario.get("client_secret") == null) {
            p.responder(400);
            return;
        }
        Concesion acceso = new Concesion();
        acceso.cuenta = concesion.cuenta;
        acceso.cliente = concesion.cliente;
        acceso.redireccion = concesion.redireccion;
        acceso.caducidad = System.currentTimeMillis() + VIGENCIA_MS;
        String token = UUID.randomUUID().toString(), renovacion = UUID.randomUUID().toString();
        accesos.put(token, acceso);
        renovaciones.put(renovacion, acceso);
        p.responderJson(200, "{\"access_token\":\"" + token + "\",\"refresh_token\":\"" + renovacion
                + "\",\"token_type\":\"bearer\",\"expires_in\":" + VIGENCIA_MS / 1000 + "}");
    }

    private void listarActividades(Peticion p, Cuenta cuenta) throws Exception {
        if (!cuenta.id.equals(p.getParametro("user"))) {
            p.responder(403);
            return;
        }
        int pagina = p.getParametro("page") == null ? 1 : Integer.parseInt(p.getParametro("page"));
        List<JsonObject> actividades = new ArrayList<>(cuenta.actividades.values());
        JsonArray miembros = new JsonArray();
        for (int i = (pagina - 1) * TAMANO_PAGINA; i < Math.min(actividades.size(), pagina * TAMANO_PAGINA); i++) {
            // The collection gives each activity without its datastream and locations.
            JsonObject actividad = actividades.get(i).deepCopy();
            actividad.remove("datastream");
            actividad.remove("locations");
            miembros.add(actividad);
        }
        JsonObject vista = new JsonObject();
        if (pagina * TAMANO_PAGINA < actividades.size())
            vista.addProperty("hydra:next", "/v2/activities?user=" + cuenta.id + "&page=" + (pagina + 1));
        responderColeccion(p, miembros, actividades.size(), vista);
    }

    private void listarMedidas(Peticion p, Cuenta cuenta) throws Exception {
        if (!cuenta.id.equals(p.getParametro("user"))) {
            p.responder(403);
            return;
        }
        String tipo = p.getParametro("datatype");
        List<JsonObject> medidas = new ArrayList<>();
        for (JsonObject medida : cuenta.medidas)
            if (tipo == null || ("/v2/datatypes/" + tipo).equals(texto(medida, "datatype")))
                medidas.add(medida);
        Comparator<JsonObject> porFecha = Comparator.comparing(m -> OffsetDateTime.parse(texto(m, "date"), DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        medidas.sort("desc".equals(p.getParametro("order[date]")) ? porFecha.reversed() : porFecha);
        JsonArray miembros = new JsonArray();
        medidas.forEach(miembros::add);
        responderColeccion(p, miembros, medidas.size(), new JsonObject());
    }

    private static void responderColeccion(Peticion p, JsonArray miembros, int total, JsonObject vista) throws Exception {
        JsonObject respuesta = new JsonObject();
        respuesta.add("hydra:member", miembros);
        respuesta.addProperty("hydra:totalItems", total);
        respuesta.add("hydra:view", vista);
        p.responderJson(200, respuesta.toString());
    }

    private static String texto(JsonObject objeto, String campo) {
        JsonElement valor = objeto.get(campo);
        return valor == null || valor.isJsonNull() ? null : valor.getAsString();
    }
}
