package com.valtaria.trackers;

import android.os.Looper;

import com.valtaria.iu.BaseActivity;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Shadows;

/**
 * A screen that hosts a tracker's sign-in page as the new-account screen does, and the answer the
 * tracker gives to its authorisation.
 */
public class AnfitrionPrueba extends BaseActivity implements AutorizacionTrackerCallback {

    /**
     * Released once by either callback, so esperarUsuario waits for a single answer, whichever it
     * is.
     */
    private final CountDownLatch respuesta = new CountDownLatch(1);
    private String usuario;

    @Override
    public void exitoAutorizacion(String usuario) {
        this.usuario = usuario;
        respuesta.countDown();
    }

    @Override
    public void errorAutorizacion(String mensaje) {
        // The user stays null, which is how esperarUsuario reports the failure.
        respuesta.countDown();
    }

    /** The user the authorisation gave, or null when it failed. */
    String esperarUsuario() throws InterruptedException {
        // Bounded so a tracker that never answers fails the test instead of hanging it.
        if (!respuesta.await(20, TimeUnit.SECONDS))
            throw new AssertionError("la autorización no respondió");
        // The page is closed on the UI thread.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return usuario;
    }
}
