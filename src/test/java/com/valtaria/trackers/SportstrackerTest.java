/*
 * Tests the SuuntoApp and Sportstracker trackers against one SportstrackerStandIn registered for
 * the Sports Tracker API host before each test. Its single account has both a user name and an
 * email. The round trip logs in by email and uploads the shared titled run, then logs in again by
 * user name to list it, download it and save weight. The error test checks a wrong password, then
 * the calls made after the service drops every session.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.ServidorStandIn;
import com.valtaria.stubs.SportstrackerStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;

@RunWith(ApacheHttpTestRunner.class)
public class SportstrackerTest {

    /**
     * Kept as a field so a test can act on the service after login, as the error test does with
     * caducarSesiones.
     */
    private SportstrackerStandIn servicio;

    @Before
    public void setUp() {
        servicio = new SportstrackerStandIn();
        servicio.crearCuenta("ana", "ana@correo.es", "clave");
        ServidorStandIn.registrar(servicio, "api.sports-tracker.com");
    }

    /** A Suunto app account (the Sports Tracker calls): GPX import with its header, listing, GPX export as TCX, weight. */
    @Test
    public void subeListaBajaYGuardaPeso() throws Exception {
        Tracker suunto = ActividadPrueba.iniciarSesion("SuuntoApp", "ana@correo.es", "clave");
        assertNull(suunto.getError());
        Actividad subida = suunto.subirActividadSync(PolarTest.carrera(suunto));
        assertNull(suunto.getError());

        // The next sync's account finds the workout in the list.
        suunto = ActividadPrueba.iniciarSesion("SuuntoApp", "ana", "clave");
        suunto.obtenerActividadesSync();
        assertNull(suunto.getError());
        assertEquals(1, suunto.obtenerActividadesNuevas().size());
        Actividad listada = suunto.obtenerActividadesNuevas().get(0);
        assertEquals(subida.getIdTracker(), listada.getIdTracker());
        ActividadPrueba.comprobarListada(listada);
        assertEquals(12, listada.getCalorias());
        assertEquals("Carrera - Por el parque", listada.getDescripcion());

        suunto.bajarActividadSync(listada);
        assertNull(suunto.getError());
        ActividadPrueba.comprobarPuntos(listada);
        ActividadPrueba.guardarYLeerPeso(suunto);
    }

    /** Wrong password, and a session key the service no longer knows. */
    @Test
    public void errores() {
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, ActividadPrueba.iniciarSesion("Sportstracker", "ana", "otra").getError());

        Tracker sportstracker = ActividadPrueba.iniciarSesion("Sportstracker", "ana", "clave");
        // After the sessions are dropped, each later call is expected to fail with the error code
        // of that call, not with a login error.
        servicio.caducarSesiones();
        sportstracker.obtenerActividadesSync();
        assertEquals(ErrorTracker.ERROR_OBTENER_ACTIVIDADES, sportstracker.getError());
        sportstracker.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        assertEquals(ErrorTracker.ERROR_GUARDAR_PESO, sportstracker.getError());
    }
}
