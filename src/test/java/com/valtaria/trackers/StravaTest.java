package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.StravaStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(ApacheHttpTestRunner.class)
public class StravaTest {

    private static Tracker cuenta(String password) {
        Tracker strava = Tracker.build("Strava", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        strava.setUsuario("ana@correo.es");
        strava.setPasswordDescifrado(password);
        strava.iniciarSesionSync();
        return strava;
    }

    /** Log in, upload a run, list and download it, save the weight and read it back. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        StravaStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        Tracker strava = cuenta("secreta");
        assertNull(strava.getError());

        Tracker otra = ActividadPrueba.subirListarYBajar(strava);
        otra.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        assertNull(otra.getError());
        otra.obtenerPesoSync();
        assertNull(otra.getError());
        assertEquals(72500, otra.getPeso().getGramos());
    }

    /** A wrong password is wrong data; the same run uploaded again is a duplicate. */
    @Test
    public void passwordIncorrectaYActividadDuplicada() throws Exception {
        StravaStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, cuenta("otra").getError());

        Tracker strava = cuenta("secreta");
        Actividad actividad = ActividadPrueba.importar(strava);
        strava.subirActividadSync(actividad);
        assertNull(strava.getError());
        strava.subirActividadSync(actividad);
        assertEquals(ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA, strava.getError());
    }
}
