package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

@RunWith(ApacheHttpTestRunner.class)
public class SportstrackerTest {

    private SportstrackerStandIn servicio;

    @Before
    public void setUp() {
        servicio = new SportstrackerStandIn();
        servicio.crearCuenta("ana", "ana@correo.es", "clave");
        ServidorStandIn.registrar(servicio, "api.sports-tracker.com");
    }

    private static Tracker cuenta(String clase, String usuario, String password) {
        Tracker tracker = Tracker.build(clase, RuntimeEnvironment.getApplication(), 1, Tracker.ESCENARIO_SINCRONIZACION);
        tracker.setUsuario(usuario);
        tracker.setPasswordDescifrado(password);
        tracker.iniciarSesionSync();
        return tracker;
    }

    /** A Suunto app account (the Sports Tracker calls): GPX import with its header, listing, GPX export as TCX, weight. */
    @Test
    public void subeListaBajaYGuardaPeso() throws Exception {
        Tracker suunto = cuenta("SuuntoApp", "ana@correo.es", "clave");
        assertNull(suunto.getError());
        Actividad subida = suunto.subirActividadSync(PolarTest.actividadDeArchivo());
        assertNull(suunto.getError());

        // The next sync's account finds the workout in the list.
        suunto = cuenta("SuuntoApp", "ana", "clave");
        suunto.obtenerActividadesSync();
        assertNull(suunto.getError());
        assertEquals(1, suunto.obtenerActividadesNuevas().size());
        Actividad listada = suunto.obtenerActividadesNuevas().get(0);
        assertEquals(subida.getIdTracker(), listada.getIdTracker());
        assertEquals(1_700_000_000_000L, listada.getFechaInicio().getTimeInMillis());
        assertEquals(0, listada.getDeporte());
        assertEquals(20, listada.getDuracion());
        assertEquals(88, listada.getDistancia(), 0.01);
        assertEquals(9, listada.getCalorias());
        assertEquals("Carrera - Por el parque", listada.getDescripcion());
        assertFalse(listada.isSinMapa());

        suunto.bajarActividadSync(listada);
        assertNull(suunto.getError());
        String tcx = new String(Files.readAllBytes(listada.getArchivoActividad().toPath()), StandardCharsets.UTF_8);
        assertTrue(tcx.contains("<LatitudeDegrees>" + (40.41 + 0.0002 * 4) + "<"));
        assertTrue(tcx.contains("<Value>140</Value>"));

        suunto.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        assertNull(suunto.getError());
        suunto.obtenerPesoSync();
        assertNull(suunto.getError());
        assertEquals(72500, suunto.getPeso().getGramos());
    }

    /** Wrong password, and a session key the service no longer knows. */
    @Test
    public void errores() {
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, cuenta("Sportstracker", "ana", "otra").getError());

        Tracker sportstracker = cuenta("Sportstracker", "ana", "clave");
        servicio.caducarSesiones();
        sportstracker.obtenerActividadesSync();
        assertEquals(ErrorTracker.ERROR_OBTENER_ACTIVIDADES, sportstracker.getError());
        sportstracker.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        assertEquals(ErrorTracker.ERROR_GUARDAR_PESO, sportstracker.getError());
    }
}
