package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.RuntasticStandIn;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(ApacheHttpTestRunner.class)
public class RuntasticTest {

    /**
     * Static, so the single account made in the static block exists before either test runs and is
     * shared by both.
     */
    private static final RuntasticStandIn servicio = new RuntasticStandIn();

    static {
        servicio.crearCuenta("ana.runner@correo.example", "clave-ana");
    }

    /** Web sign-in, upload of an imported run, listing, download from its traces, weight saved, updated and read. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        Tracker runtastic = ActividadPrueba.iniciarSesion("Runtastic", "ana.runner@correo.example", "clave-ana");
        assertTrue(runtastic.isSesionIniciada());
        Tracker otra = ActividadPrueba.subirListarYBajar(runtastic);
        // The first new activity listed through the second tracker must average exactly 135 bpm;
        // the delta of 0 allows no rounding.
        assertEquals(135, otra.obtenerActividadesNuevas().get(0).getMediaCorazon(), 0);

        Calendar fecha = Calendar.getInstance();
        // A fixed instant lets the second save below hit the same entry and lets the read-back
        // compare milliseconds exactly.
        fecha.setTimeInMillis(1_700_100_000_000L);
        runtastic.guardarPesoSync(new Peso(72345, fecha));
        assertNull(runtastic.getError());
        // Same instant: the entry is updated, not added.
        runtastic.guardarPesoSync(new Peso(71900, fecha));
        runtastic.obtenerPesoSync();
        assertNull(runtastic.getError());
        // 71900 is the second value saved at the same instant, so reading it back proves the 72345
        // entry was replaced.
        assertEquals(71900, runtastic.getPeso().getGramos());
        assertEquals(fecha.getTimeInMillis(), runtastic.getPeso().getFecha().getTimeInMillis());
        // A weight dated before the newest one stored is saved as well.
        Calendar antes = (Calendar) fecha.clone();
        // Calendar.add changes the object in place, so the clone shifts one day back without
        // touching fecha.
        antes.add(Calendar.DAY_OF_MONTH, -1);
        runtastic.guardarPesoSync(new Peso(73000, antes));
        assertNull(runtastic.getError());
    }

    @Test
    public void passwordIncorrectoSonDatosIncorrectos() {
        Tracker runtastic = ActividadPrueba.iniciarSesion("Runtastic", "ana.runner@correo.example", "otra");
        assertFalse(runtastic.isSesionIniciada());
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, runtastic.getError());
    }
}
