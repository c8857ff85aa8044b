package com.valtaria.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtilsTest {
    private static final String JSON = "{\"nombre\":\"Año\"}";

    /** A gzip body is decompressed by its Content-Encoding; a body without one is read as is. */
    @Test
    public void unzipResponseSigueElContentEncoding() throws Exception {
        ByteArrayOutputStream comprimido = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(comprimido)) {
            gzip.write(JSON.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(JSON, HttpUtils.unzipResponse(respuesta(comprimido.toByteArray(), "gzip")));
        assertEquals(JSON, HttpUtils.unzipResponse(respuesta(JSON.getBytes(StandardCharsets.UTF_8), null)));
    }

    private static Response respuesta(byte[] cuerpo, String codificacion) {
        Response.Builder builder = new Response.Builder()
                .request(new Request.Builder().url("https://api.example.com/datos").build())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(cuerpo, MediaType.get("application/json; charset=utf-8")));
        if (codificacion != null) {
            builder.header("Content-Encoding", codificacion);
        }
        return builder.build();
    }
}
