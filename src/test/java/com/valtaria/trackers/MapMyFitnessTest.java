package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.net.Uri;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.iu.OAuthDialog;
import com.valtaria.stubs.MapMyFitnessStandIn;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(ApacheHttpTestRunner.class)
public class MapMyFitnessTest {

    /**
     * The authorisation as the account screen starts it; the redirect the OAuth dialog catches
     * brings the code the service gave for the user.
     */
    private static Tracker autorizar(Tracker cuenta, String codigo) {
        // Success sets the user on the account. Any authorisation error fails the test.
        cuenta.autorizar(new AutorizacionTrackerCallback() {
            @Override
            public void exitoAutorizacion(String usuario) {
                cuenta.setUsuario(usuario);
            }

            @Override
            public void errorAutorizacion(String mensaje) {
                fail(mensaje);
            }
        });
        ((OAuthDialog.TrackerOauthCallback) cuenta).urlAutorizacion(Uri.parse("https://app.example/redirect/mapmyfitness/?code=" + codigo));
        return cuenta;
    }

    private static Tracker cuenta() {
        return Tracker.build("MapMyFitness", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
    }

    /** Authorise, log in, upload a run, list and download it, save the weight and read it back. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        MapMyFitnessStandIn mapMyFitness = MapMyFitnessStandIn.iniciar();
        mapMyFitness.crearCuenta("ana@correo.es", "ana");
        // The code is issued for this email, which becomes the account's user.
        Tracker cuenta = autorizar(cuenta(), mapMyFitness.emitirCodigo("ana@correo.es"));
        assertEquals("ana@correo.es", cuenta.getUsuario());
        cuenta.iniciarSesionSync();
        assertNull(cuenta.getError());

        // The weight is saved and read on the account that did the listing and download.
        ActividadPrueba.guardarYLeerPeso(ActividadPrueba.subirListarYBajar(cuenta));
    }

    /**
     * No token asks for authorisation; an expired access token is renewed; the same run uploaded
     * again is a duplicate; once the access is withdrawn the authorisation has expired.
     */
    @Test
    public void tokensYActividadDuplicada() throws Exception {
        MapMyFitnessStandIn mapMyFitness = MapMyFitnessStandIn.iniciar();
        mapMyFitness.crearCuenta("ana@correo.es", "ana");
        Tracker cuenta = cuenta();
        cuenta.iniciarSesionSync();
        // Before any authorisation, the account has no token.
        assertEquals(ErrorTracker.ERROR_SIN_AUTORIZACION, cuenta.getError());

        autorizar(cuenta, mapMyFitness.emitirCodigo("ana@correo.es"));
        // Login must then succeed by renewing the expired access token.
        mapMyFitness.caducarAccesos();
        cuenta.iniciarSesionSync();
        assertNull(cuenta.getError());

        ActividadPrueba.subirDosVeces(cuenta, ActividadPrueba.importar(cuenta));

        // After revocation the renewal fails, which reads as an expired authorisation.
        mapMyFitness.revocarAutorizaciones();
        cuenta.iniciarSesionSync();
        assertEquals(ErrorTracker.ERROR_AUTORIZACION_EXPIRADA, cuenta.getError());
    }
}
