package com.valtaria.stubs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test stand-in of the app's news server (updates.example), written from the calls of
 * novedades/GestorNovedades: it serves the news list published for each feed file of /news/
 * (google.news.json, and google.news.es.json for Spanish devices) as the JSON array of news
 * GestorNovedades reads; a feed with nothing published is not found.
 */
public class NovedadesStandIn implements ServidorStandIn.Servicio {

    private static final NovedadesStandIn INSTANCIA = new NovedadesStandIn();

    private final Map<String, String> feeds = new ConcurrentHashMap<>();

    /** Registers the service on its host and publishes a feed file's news list (a JSON array). */
    public static void publicar(String archivo, String novedades) {
        ServidorStandIn.registrar(INSTANCIA, "updates.example");
        INSTANCIA.feeds.put("/news/" + archivo, novedades);
    }

    @Override
    public void atender(Peticion p) throws Exception {
        String novedades = "GET".equals(p.getMetodo()) ? feeds.get(p.getRuta()) : null;
        if (novedades == null)
            p.responder(404, "text/plain", "No existe " + p.getRuta());
        else
            p.responderJson(200, novedades);
    }
}
