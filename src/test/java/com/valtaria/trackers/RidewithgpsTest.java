/*
 * Tests the Ridewithgps tracker against RidewithgpsStandIn. Each test creates one account and logs
 * in through ActividadPrueba. One test runs the shared upload, list and download round trip and
 * then expects both weight calls to fail. The other checks a wrong password and a duplicate
 * upload.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.RidewithgpsStandIn;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;

@RunWith(ApacheHttpTestRunner.class)
public class RidewithgpsTest {

    /** Log in, upload a run, list and download it; the service keeps no weight. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        RidewithgpsStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        Tracker ridewithgps = ActividadPrueba.iniciarSesion("Ridewithgps", "ana@correo.es", "secreta");
        assertNull(ridewithgps.getError());

        // The weight calls go to the tracker that subirListarYBajar hands back, not to the one
        // that logged in above. Each call is expected to leave its own error code rather than
        // throw.
        Tracker otra = ActividadPrueba.subirListarYBajar(ridewithgps);
        otra.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        assertEquals(ErrorTracker.ERROR_GUARDAR_PESO, otra.getError());
        otra.obtenerPesoSync();
        assertEquals(ErrorTracker.ERROR_OBTENER_PESO, otra.getError());
    }

    /** A wrong password is wrong data; the same run uploaded again is a duplicate. */
    @Test
    public void passwordIncorrectaYActividadDuplicada() throws Exception {
        RidewithgpsStandIn.iniciar().crearCuenta("ana@correo.es", "secreta");
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, ActividadPrueba.iniciarSesion("Ridewithgps", "ana@correo.es", "otra").getError());

        Tracker ridewithgps = ActividadPrueba.iniciarSesion("Ridewithgps", "ana@correo.es", "secreta");
        ActividadPrueba.subirDosVeces(ridewithgps, ActividadPrueba.importar(ridewithgps));
    }
}
