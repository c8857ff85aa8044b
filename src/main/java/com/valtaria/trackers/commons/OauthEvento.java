package com.valtaria.trackers.commons;

import android.net.Uri;

/**
 * Evento de EventBus con la dirección de vuelta de una autorización OAuth; null si el usuario la
 * ha cancelado.
 */
public class OauthEvento {

    /**
     * Set only in the constructor; the event carries nothing else.
     */
    private final Uri uri;

    public OauthEvento(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
