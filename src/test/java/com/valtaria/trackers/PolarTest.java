package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.PolarStandIn;
import com.valtaria.stubs.ServidorStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(ApacheHttpTestRunner.class)
public class PolarTest {

    private PolarStandIn servicio;

    @Before
    public void setUp() {
        servicio = new PolarStandIn();
        servicio.crearCuenta("ana@correo.es", "clave", false);
        // This is the account whose login gives ERROR_POLAR: the consents pending on the site.
        servicio.crearCuenta("luis@correo.es", "clave", true);
        ServidorStandIn.registrar(servicio, "flow.polar.com");
    }

    /** The shared run with a title and notes, as a local folder account hands it to the sync. */
    static Actividad carrera(Tracker cuenta) throws Exception {
        Actividad carrera = ActividadPrueba.importar(cuenta);
        carrera.setTitulo("Carrera");
        carrera.setDescripcion("Por el parque");
        return carrera;
    }

    /** Upload (protobuf files), calendar listing, download (TCX with sport and notes from the CSV summary) and weight. */
    @Test
    public void subeListaBajaYGuardaPeso() throws Exception {
        Tracker polar = ActividadPrueba.iniciarSesion("Polar", "ana@correo.es", "clave");
        assertNull(polar.getError());
        Actividad subida = polar.subirActividadSync(carrera(polar));
        assertNull(polar.getError());

        // The next sync's account finds the session on the calendar.
        polar = ActividadPrueba.iniciarSesion("Polar", "ana@correo.es", "clave");
        polar.obtenerActividadesSync();
        assertNull(polar.getError());
        assertEquals(1, polar.obtenerActividadesNuevas().size());
        Actividad listada = polar.obtenerActividadesNuevas().get(0);
        assertEquals(subida.getIdTracker(), listada.getIdTracker());

        // The calendar gives no sport: the download's CSV summary does.
        polar.bajarActividadSync(listada);
        assertNull(polar.getError());
        ActividadPrueba.comprobarListada(listada);
        // The title and notes joined by " - ".
        assertEquals("Carrera - Por el parque", listada.getDescripcion());
        ActividadPrueba.comprobarPuntos(listada);

        ActividadPrueba.guardarYLeerPeso(polar);
    }

    /** Wrong password, consents pending on the site, and a session already on the calendar at that start. */
    @Test
    public void errores() throws Exception {
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, ActividadPrueba.iniciarSesion("Polar", "ana@correo.es", "otra").getError());
        assertEquals(ErrorTracker.ERROR_POLAR, ActividadPrueba.iniciarSesion("Polar", "luis@correo.es", "clave").getError());

        Tracker polar = ActividadPrueba.iniciarSesion("Polar", "ana@correo.es", "clave");
        ActividadPrueba.subirDosVeces(polar, carrera(polar));
    }
}
