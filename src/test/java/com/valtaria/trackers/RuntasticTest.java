package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.RuntasticStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import java.util.ArrayList;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(ApacheHttpTestRunner.class)
public class RuntasticTest {

    private static final RuntasticStandIn servicio = new RuntasticStandIn();

    static {
        servicio.crearCuenta("ana.runner@correo.example", "clave-ana");
    }

    private static Tracker cuenta(String password) {
        Tracker runtastic = Tracker.build("Runtastic", RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        runtastic.setUsuario("ana.runner@correo.example");
        runtastic.setPasswordDescifrado(password);
        return runtastic;
    }

    /** Web sign-in, upload of an imported run, listing, download from its traces, weight saved, updated and read. */
    @Test
    public void sincronizaActividadYPeso() throws Exception {
        Tracker runtastic = cuenta("clave-ana");
        runtastic.iniciarSesionSync();
        assertTrue(runtastic.isSesionIniciada());
        Actividad subida = runtastic.subirActividadSync(ActividadPrueba.importar(runtastic));
        assertNull(runtastic.getError());

        runtastic.setActividades(new ArrayList<>());
        runtastic.obtenerActividadesSync();
        assertNull(runtastic.getError());
        Actividad listada = runtastic.obtenerActividadesNuevas().get(0);
        assertEquals(subida.getIdTracker(), listada.getIdTracker());
        ActividadPrueba.comprobarListada(listada);
        assertEquals(135, listada.getMediaCorazon(), 0);
        runtastic.bajarActividadSync(listada);
        assertNull(runtastic.getError());
        ActividadPrueba.comprobarPuntos(listada);

        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(1_700_100_000_000L);
        runtastic.guardarPesoSync(new Peso(72345, fecha));
        assertNull(runtastic.getError());
        // Same instant: the entry is updated, not added.
        runtastic.guardarPesoSync(new Peso(71900, fecha));
        runtastic.obtenerPesoSync();
        assertNull(runtastic.getError());
        assertEquals(71900, runtastic.getPeso().getGramos());
        assertEquals(fecha.getTimeInMillis(), runtastic.getPeso().getFecha().getTimeInMillis());
    }

    @Test
    public void passwordIncorrectoSonDatosIncorrectos() {
        Tracker runtastic = cuenta("otra");
        runtastic.iniciarSesionSync();
        assertFalse(runtastic.isSesionIniciada());
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, runtastic.getError());
    }
}
