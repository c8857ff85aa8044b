/*
 * Rewrites each outgoing request that has a body and no Content-Encoding so that its body is
 * gzipped in memory and sent with that header.
 */
package com.valtaria.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/**
 * Sends request bodies compressed with gzip (Content-Encoding: gzip), for services that are
 * told "compression=gzip". Requests without a body or already encoded pass unchanged.
 */
public class GzipInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request peticion = chain.request();
        RequestBody cuerpo = peticion.body();
        // An existing Content-Encoding means the body is already encoded, so it is sent untouched
        // rather than compressed twice.
        if (cuerpo == null || peticion.header("Content-Encoding") != null) {
            return chain.proceed(peticion);
        }

        Buffer comprimido = new Buffer();
        // Closing the sink at the end of the block writes the gzip trailer, so the buffer is
        // complete only after it.
        try (BufferedSink sink = Okio.buffer(new GzipSink(comprimido))) {
            cuerpo.writeTo(sink);
        }
        // The media type is kept; the new length is that of the compressed bytes.
        RequestBody cuerpoComprimido = RequestBody.create(comprimido.readByteString(), cuerpo.contentType());
        // header() replaces any value of the same name rather than adding a second one.
        Request peticionComprimida = peticion.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(peticion.method(), cuerpoComprimido)
                .build();
        return chain.proceed(peticionComprimida);
    }
}
