package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.StravaStandIn;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(ApacheHttpTestRunner.class)
public class StravaTest {

    /** Log in, upload a run, list and download it, save the weight and read it back. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        // The account must exist in the service before any login.
        StravaStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        Tracker strava = ActividadPrueba.iniciarSesion("Strava", "ana@correo.es", "secreta");
        assertNull(strava.getError());

        // Returns another session, which must also be able to save and read the weight.
        Tracker otra = ActividadPrueba.subirListarYBajar(strava);
        ActividadPrueba.guardarYLeerPeso(otra);
    }

    /** A wrong password is wrong data; the same run uploaded again is a duplicate. */
    @Test
    public void passwordIncorrectaYActividadDuplicada() throws Exception {
        StravaStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, ActividadPrueba.iniciarSesion("Strava", "ana@correo.es", "otra").getError());

        Tracker strava = ActividadPrueba.iniciarSesion("Strava", "ana@correo.es", "secreta");
        // The second upload of the same activity must be reported as a duplicate.
        ActividadPrueba.subirDosVeces(strava, ActividadPrueba.importar(strava));
    }
}
