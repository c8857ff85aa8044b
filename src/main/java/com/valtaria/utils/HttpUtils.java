package com.valtaria.utils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpUtils {
    /**
     * Apache client of the trackers that still use it. A DefaultHttpClient, because callers change
     * its parameters (getParams), which the newer built clients reject.
     */
    public static HttpClient getNewHttpClient() {
        // A new client on each call, so parameters set by one caller do not reach another.
        return new DefaultHttpClient();
    }

    /**
     * Body compressed with gzip whatever its headers say, read as UTF-8 text.
     */
    public static String unzip(ResponseBody cuerpo) throws IOException {
        // The GZIPInputStream constructor reads the header and throws when the body is not gzip.
        // The finally still closes the body.
        try (InputStream entrada = new GZIPInputStream(cuerpo.byteStream())) {
            return leer(entrada);
        } finally {
            cuerpo.close();
        }
    }

    /**
     * Body as UTF-8 text, decompressed according to its Content-Encoding (gzip or deflate); any
     * other response is read as it is.
     */
    public static String unzipResponse(Response respuesta) throws IOException {
        // The body is used without a null check, so this needs a response that has one.
        ResponseBody cuerpo = respuesta.body();
        String codificacion = respuesta.header("Content-Encoding");
        if ("gzip".equalsIgnoreCase(codificacion)) {
            return unzip(cuerpo);
        } else if ("deflate".equalsIgnoreCase(codificacion)) {
            // InflaterInputStream expects zlib-wrapped data, the usual form of "deflate".
            try (InputStream entrada = new InflaterInputStream(cuerpo.byteStream())) {
                return leer(entrada);
            } finally {
                cuerpo.close();
            }
        } else {
            // string() closes the body itself and decodes by the Content-Type charset, UTF-8 by
            // default.
            return cuerpo.string();
        }
    }

    private static String leer(InputStream entrada) throws IOException {
        // Reads the whole stream into memory.
        return Okio.buffer(Okio.source(entrada)).readString(StandardCharsets.UTF_8);
    }
}
