package com.valtaria.stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in of the web services the trackers call, for the tests only (not part of the app): one
 * HTTPS server on 127.0.0.1:443 that answers for every host name of stubs/servicios/hosts (the test
 * JVM resolves them to this machine with -Djdk.net.hosts.file and trusts the certificate that
 * tools/StandInCert.java makes, see pom.xml). Each service's stand-in registers itself under its
 * host names and keeps its state in memory.
 */
public final class ServidorStandIn {

    /** One service's stand-in: answers every request sent to its host names. */
    public interface Servicio {
        void atender(Peticion peticion) throws Exception;
    }

    private static HttpsServer servidor;
    private static SSLContext contextoSsl;
    private static final Map<String, Servicio> servicios = new ConcurrentHashMap<>();

    private ServidorStandIn() {
    }

    /** Starts the server if needed and hands the given hosts to the service, replacing any earlier one. */
    public static synchronized void registrar(Servicio servicio, String... hosts) {
        try {
            if (servidor == null) {
                servidor = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                servidor.setHttpsConfigurator(new HttpsConfigurator(getContextoSsl()));
                servidor.setExecutor(Executors.newCachedThreadPool());
                servidor.createContext("/", intercambio -> {
                    Peticion peticion = new Peticion(intercambio);
                    String host = intercambio.getRequestHeaders().getFirst("Host");
                    Servicio destino = host == null ? null : servicios.get(host.replaceFirst(":\\d+$", ""));
                    try {
                        if (destino == null)
                            peticion.responder(404, "text/plain", "sin servicio para " + host);
                        else
                            destino.atender(peticion);
                    } catch (Exception e) {
                        e.printStackTrace();
                        peticion.responder(500, "text/plain", String.valueOf(e));
                    } finally {
                        intercambio.close();
                    }
                });
                servidor.start();
            }
        } catch (Exception e) {
            throw new IllegalStateException("no se puede arrancar el servidor de los stand-ins", e);
        }
        for (String host : hosts)
            servicios.put(host, servicio);
    }

    /** TLS context with the stand-ins' key (system property standin.keystore). */
    public static synchronized SSLContext getContextoSsl() throws Exception {
        if (contextoSsl == null) {
            char[] clave = "standin".toCharArray();
            KeyStore almacen = KeyStore.getInstance("PKCS12");
            try (InputStream entrada = new FileInputStream(System.getProperty("standin.keystore"))) {
                almacen.load(entrada, clave);
            }
            KeyManagerFactory claves = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            claves.init(almacen, clave);
            contextoSsl = SSLContext.getInstance("TLS");
            contextoSsl.init(claves.getKeyManagers(), null, null);
        }
        return contextoSsl;
    }
}
