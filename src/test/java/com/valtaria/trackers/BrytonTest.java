package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.BrytonStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(ApacheHttpTestRunner.class)
public class BrytonTest {

    private static Tracker cuenta(String password) {
        Tracker bryton = Tracker.build("Bryton", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        bryton.setUsuario("ana@correo.es");
        bryton.setPasswordDescifrado(password);
        bryton.iniciarSesionSync();
        return bryton;
    }

    /** Log in, upload a run, list and download it, save the weight and read it back. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        BrytonStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        Tracker bryton = cuenta("secreta");
        assertNull(bryton.getError());

        Tracker otra = ActividadPrueba.subirListarYBajar(bryton);
        otra.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        assertNull(otra.getError());
        otra.obtenerPesoSync();
        assertNull(otra.getError());
        assertEquals(72500, otra.getPeso().getGramos());
        otra.cerrarSesionSync();
    }

    /** A wrong password is wrong data; the same run uploaded again is a duplicate. */
    @Test
    public void passwordIncorrectaYActividadDuplicada() throws Exception {
        BrytonStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, cuenta("otra").getError());

        Tracker bryton = cuenta("secreta");
        Actividad actividad = ActividadPrueba.importar(bryton);
        bryton.subirActividadSync(actividad);
        assertNull(bryton.getError());
        bryton.subirActividadSync(actividad);
        assertEquals(ErrorTracker.ERROR_ACTIVIDAD_DUPLICADA, bryton.getError());
    }
}
