/*
 * Wraps one HttpExchange and reads the request body at most once, un-gzipping it when so labelled
 * and caching it so that the text, form and multipart readers all share the same bytes. Query,
 * form and multipart values are decoded anew on each call. Every answer goes through responder,
 * which sets the content type and sends the status and body in one step.
 */
package com.valtaria.stubs;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One request to a service stand-in (tests only): method, path, query, headers, cookies, body (form
 * fields and multipart parts decoded on demand) and the answer.
 */
public class Peticion {

    /** One part of a multipart body. */
    public static class Parte {
        public String nombre;
        public String nombreArchivo;
        public byte[] datos;

        public String texto() {
            return new String(datos, StandardCharsets.UTF_8);
        }
    }

    private final HttpExchange intercambio;
    private byte[] cuerpo;
    private boolean respondida;

    Peticion(HttpExchange intercambio) {
        this.intercambio = intercambio;
    }

    public String getMetodo() {
        return intercambio.getRequestMethod();
    }

    public String getRuta() {
        return intercambio.getRequestURI().getPath();
    }

    public String getCabecera(String nombre) {
        return intercambio.getRequestHeaders().getFirst(nombre);
    }

    public String getParametro(String nombre) {
        return decodificar(intercambio.getRequestURI().getRawQuery()).get(nombre);
    }

    /** The query parameter, or the given value when it is missing or empty. */
    public String getParametro(String nombre, String porDefecto) {
        String valor = getParametro(nombre);
        return valor == null || valor.isEmpty() ? porDefecto : valor;
    }

    /** Value of the request's cookie of that name, or null. */
    public String getCookie(String nombre) {
        String cookies = getCabecera("Cookie");
        if (cookies != null)
            for (String cookie : cookies.split(";\\s*"))
                if (cookie.startsWith(nombre + "="))
                    return cookie.substring(nombre.length() + 1);
        return null;
    }

    /** Query parameters of an address (e.g. the authorisation page the app opened). */
    public static Map<String, String> consulta(String url) {
        return decodificar(URI.create(url).getRawQuery());
    }

    /** Body bytes, un-gzipped when the client sent Content-Encoding: gzip. */
    public byte[] getCuerpo() throws IOException {
        if (cuerpo == null) {
            InputStream entrada = intercambio.getRequestBody();
            if ("gzip".equalsIgnoreCase(getCabecera("Content-Encoding")))
                entrada = new GZIPInputStream(entrada);
            cuerpo = entrada.readAllBytes();
        }
        return cuerpo;
    }

    public String getTexto() throws IOException {
        return new String(getCuerpo(), StandardCharsets.UTF_8);
    }

    /** Fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> getFormulario() throws IOException {
        return decodificar(getTexto());
    }

    /** Parts of a multipart/form-data body, in order. */
    public List<Parte> getPartes() throws IOException {
        List<Parte> partes = new ArrayList<>();
        Matcher limite = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(String.valueOf(getCabecera("Content-Type")));
        if (!limite.find())
            return partes;
        byte[] separador = ("--" + limite.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] datos = getCuerpo();
        int inicio = indice(datos, separador, 0);
        while (inicio >= 0) {
            int cabeceras = inicio + separador.length + 2;
            int finCabeceras = indice(datos, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), cabeceras);
            int siguiente = indice(datos, separador, cabeceras);
            if (finCabeceras < 0 || siguiente < 0)
                break;
            String textoCabeceras = new String(datos, cabeceras, finCabeceras - cabeceras, StandardCharsets.UTF_8);
            Parte parte = new Parte();
            parte.nombre = buscar(textoCabeceras, "name=\"([^\"]*)\"");
            parte.nombreArchivo = buscar(textoCabeceras, "filename=\"([^\"]*)\"");
            int finDatos = siguiente - 2;
            parte.datos = java.util.Arrays.copyOfRange(datos, finCabeceras + 4, Math.max(finCabeceras + 4, finDatos));
            partes.add(parte);
            inicio = siguiente;
        }
        return partes;
    }

    public Parte getParte(String nombre) throws IOException {
        for (Parte parte : getPartes())
            if (nombre.equals(parte.nombre))
                return parte;
        return null;
    }

    public void setCabecera(String nombre, String valor) {
        intercambio.getResponseHeaders().add(nombre, valor);
    }

    /** Answers with the status alone, without a body. */
    public void responder(int estado) throws IOException {
        responder(estado, null, new byte[0]);
    }

    public void responder(int estado, String tipo, String cuerpo) throws IOException {
        responder(estado, tipo, cuerpo.getBytes(StandardCharsets.UTF_8));
    }

    public void responder(int estado, String tipo, byte[] cuerpo) throws IOException {
        // A second answer is ignored here, so the first responder or redirigir call wins, whereas
        // HttpExchange.sendResponseHeaders throws IOException once the headers have been sent.
        if (respondida)
            return;
        respondida = true;
        if (tipo != null)
            intercambio.getResponseHeaders().set("Content-Type", tipo);
        intercambio.sendResponseHeaders(estado, cuerpo.length == 0 ? -1 : cuerpo.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(cuerpo);
        }
    }

    public void responderJson(int estado, String json) throws IOException {
        responder(estado, "application/json; charset=utf-8", json);
    }

    /** JSON, gzipped when the request accepts it. */
    public void responderJsonComprimible(int estado, String json) throws IOException {
        String aceptada = getCabecera("Accept-Encoding");
        if (aceptada == null || !aceptada.contains("gzip")) {
            responderJson(estado, json);
            return;
        }
        ByteArrayOutputStream comprimido = new ByteArrayOutputStream();
        try (GZIPOutputStream salida = new GZIPOutputStream(comprimido)) {
            salida.write(json.getBytes(StandardCharsets.UTF_8));
        }
        setCabecera("Content-Encoding", "gzip");
        responder(estado, "application/json; charset=utf-8", comprimido.toByteArray());
    }

    /** Answers with a redirect to the given location. */
    public void redirigir(String ubicacion) throws IOException {
        setCabecera("Location", ubicacion);
        responder(302);
    }

    private static Map<String, String> decodificar(String consulta) {
        Map<String, String> valores = new LinkedHashMap<>();
        if (consulta == null || consulta.isEmpty())
            return valores;
        for (String par : consulta.split("&")) {
            int igual = par.indexOf('=');
            String clave = igual < 0 ? par : par.substring(0, igual);
            String valor = igual < 0 ? "" : par.substring(igual + 1);
            valores.put(URLDecoder.decode(clave, StandardCharsets.UTF_8), URLDecoder.decode(valor, StandardCharsets.UTF_8));
        }
        return valores;
    }

    private static String buscar(String texto, String patron) {
        Matcher m = Pattern.compile(patron).matcher(texto);
        return m.find() ? m.group(1) : null;
    }

    private static int indice(byte[] datos, byte[] buscado, int desde) {
        fuera:
        for (int i = Math.max(desde, 0); i <= datos.length - buscado.length; i++) {
            for (int j = 0; j < buscado.length; j++)
                if (datos[i + j] != buscado[j])
                    continue fuera;
            return i;
        }
        return -1;
    }
}
