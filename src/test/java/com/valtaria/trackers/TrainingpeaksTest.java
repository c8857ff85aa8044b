package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valtaria.stubs.TrainingpeaksStandIn;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Calendar;
import java.util.TimeZone;

@RunWith(com.valtaria.ApacheHttpTestRunner.class)
public class TrainingpeaksTest {

    private final TimeZone zona = TimeZone.getDefault();

    /** A zone ahead of UTC, so that local and UTC times differ. */
    @Before
    public void zonaMadrid() {
        // TimeZone.setDefault changes the zone for the whole JVM, which is why the @After method
        // must put the saved one back.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void restaurarZona() {
        TimeZone.setDefault(zona);
    }

    /** Log in, upload (then edited with the title), list from another run, download, weight. */
    @Test
    public void subeListaBajaYGuardaPeso() throws Exception {
        TrainingpeaksStandIn.crearCuenta("luis", "clave");
        Tracker trainingpeaks = ActividadPrueba.iniciarSesion("Trainingpeaks", "luis", "clave");
        assertNull(trainingpeaks.getError());
        Actividad local = ActividadPrueba.importar(trainingpeaks);
        // The title is changed after import and before upload, so the listing through the second
        // login shows whether the upload carried the edit.
        local.setTitulo("Tirada larga");
        trainingpeaks.subirActividadSync(local);
        assertNull(trainingpeaks.getError());

        // Listing and download go through a second login rather than the tracker that uploaded.
        Tracker otra = ActividadPrueba.iniciarSesion("Trainingpeaks", "luis", "clave");
        otra.obtenerActividadesSync();
        assertNull(otra.getError());
        Actividad listada = otra.obtenerActividadesNuevas().get(0);
        ActividadPrueba.comprobarListada(listada);
        assertEquals("Tirada larga", listada.getTitulo());
        otra.bajarActividadSync(listada);
        assertNull(otra.getError());
        ActividadPrueba.comprobarPuntos(listada);
        Calendar fecha = Calendar.getInstance();
        fecha.setTimeInMillis(1_710_000_000_000L);
        // The instant read back must equal the one saved; mixing local and UTC times would show
        // here as the Madrid offset.
        assertEquals(fecha.getTimeInMillis(), ActividadPrueba.guardarYLeerPeso(otra, new Peso(72500, fecha)).getFecha().getTimeInMillis());
        // A weight dated before the newest one stored is saved as well.
        fecha.add(Calendar.DAY_OF_MONTH, -1);
        otra.guardarPesoSync(new Peso(73000, fecha));
        assertNull(otra.getError());
    }

    /** A wrong password is refused as such; the same file uploaded twice is a duplicate. */
    @Test
    public void passwordIncorrectaYDuplicada() throws Exception {
        TrainingpeaksStandIn.crearCuenta("luis", "clave");
        assertEquals(ErrorTracker.DATOS_INCORRECTOS, ActividadPrueba.iniciarSesion("Trainingpeaks", "luis", "otra").getError());

        Tracker trainingpeaks = ActividadPrueba.iniciarSesion("Trainingpeaks", "luis", "clave");
        ActividadPrueba.subirDosVeces(trainingpeaks, ActividadPrueba.importar(trainingpeaks));
    }
}
