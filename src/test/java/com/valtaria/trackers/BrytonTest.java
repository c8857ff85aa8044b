package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.BrytonStandIn;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(ApacheHttpTestRunner.class)
public class BrytonTest {

    /** Log in, upload a run, list and download it, save the weight and read it back. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        // The account must exist on the service before the tracker logs in.
        BrytonStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        Tracker bryton = ActividadPrueba.iniciarSesion("Bryton", "ana@correo.es", "secreta");
        assertNull(bryton.getError());

        // The weight is checked on the second instance, which works only from the credentials the
        // first one stored.
        Tracker otra = ActividadPrueba.subirListarYBajar(bryton);
        ActividadPrueba.guardarYLeerPeso(otra);
        otra.cerrarSesionSync();
    }

    /** A wrong password is wrong data; the same run uploaded again is a duplicate. */
    @Test
    public void passwordIncorrectaYActividadDuplicada() throws Exception {
        BrytonStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        // Only the password differs, so the error is wrong data and not a connection failure.
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, ActividadPrueba.iniciarSesion("Bryton", "ana@correo.es", "otra").getError());

        Tracker bryton = ActividadPrueba.iniciarSesion("Bryton", "ana@correo.es", "secreta");
        ActividadPrueba.subirDosVeces(bryton, ActividadPrueba.importar(bryton));
    }
}
