/*
 * Tests the Health Connect tracker with an in-memory client placed into PermisosHealtConnect by
 * reflection. Read and write are granted only for the record types passed to cuenta. The first
 * test grants sessions, samples, calories, weight and body fat, and runs the sync path from upload
 * to the weight round trip. The second grants nothing and checks that each sync step stops with
 * its own permission error.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.health.connect.client.records.BodyFatRecord;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.WeightRecord;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.R;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.ErrorTracker;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.permisos.PermisosHealtConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Calendar;

@RunWith(ApacheHttpTestRunner.class)
public class HealthConnectTest {

    /**
     * The sync uploads an activity as a session with its samples, lists it, downloads it as TCX
     * with its points and the totals Health Connect adds up, and saves and reads the weight.
     */
    @Test
    public void subeListaBajaYGuardaElPeso() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        // Grants the session, its distance, heart-rate and speed samples, total calories, weight
        // and body fat, which the steps of this test read or write.
        HealthConnect healthConnect = cuenta(ExerciseSessionRecord.class, DistanceRecord.class, HeartRateRecord.class,
                SpeedRecord.class, TotalCaloriesBurnedRecord.class, WeightRecord.class, BodyFatRecord.class);
        healthConnect.iniciarSesionSync();
        assertNull(healthConnect.getError());
        assertTrue(healthConnect.isSesionIniciada());
        // The user name is a fixed app string, since no service account is involved.
        assertEquals(contexto.getString(R.string.usuario_health_connect), healthConnect.getUsuario());

        Actividad origen = ActividadPrueba.importar(healthConnect);
        origen.setTitulo("Mañana");
        Actividad subida = healthConnect.subirActividadSync(origen);
        assertNull(healthConnect.getError());

        healthConnect.obtenerActividadesSync();
        assertNull(healthConnect.getError());
        // The uploaded session comes back in the listing, but not as new; it is the only session
        // and keeps its title.
        assertFalse(healthConnect.obtenerActividadesNuevas().contains(subida));
        assertEquals(1, healthConnect.getActividades().size());
        Actividad listada = healthConnect.getActividades().get(0);
        assertEquals(subida, listada);
        assertEquals("Mañana", listada.getTitulo());

        healthConnect.bajarActividadSync(listada);
        assertNull(healthConnect.getError());
        ActividadPrueba.comprobarListada(listada);
        ActividadPrueba.comprobarPuntos(listada);
        // Maximum and mean heart rate are read from the download; the expected 150 and 135 depend
        // on the activity that ActividadPrueba.importar supplies.
        assertEquals(150, listada.getMaximaCorazon(), 0);
        assertEquals(135, listada.getMediaCorazon(), 0);

        Calendar fecha = Calendar.getInstance();
        fecha.add(Calendar.MINUTE, -1);
        Peso peso = new Peso(80000, fecha);
        peso.setGrasaPorcentaje(20.5);
        // The weight's date, set a minute in the past, must come back to the exact millisecond.
        assertEquals(fecha.getTimeInMillis(), ActividadPrueba.guardarYLeerPeso(healthConnect, peso).getFecha().getTimeInMillis());
    }

    /** Without Health Connect permissions each step gives its permission error instead of calling it. */
    @Test
    public void sinPermisosCadaPasoDaSuError() throws Exception {
        HealthConnect healthConnect = cuenta();
        // Login runs first, but its result is not checked; only the steps after it are asserted.
        healthConnect.iniciarSesionSync();
        healthConnect.obtenerActividadesSync();
        // With no types granted, each step reports the permission error for its own read or write,
        // and the upload returns null.
        assertEquals(ErrorTracker.ERROR_PERMISO_LECTURA_ACTIVIDADES, healthConnect.getError());
        Actividad actividad = new Actividad(-1, healthConnect, "1", 0, Calendar.getInstance(), null, false, false, "tcx", null, null);
        assertNull(healthConnect.subirActividadSync(actividad));
        assertEquals(ErrorTracker.ERROR_PERMISO_ESCRITURA_ACTIVIDADES, healthConnect.getError());
        healthConnect.obtenerPesoSync();
        assertEquals(ErrorTracker.ERROR_PERMISO_LECTURA_PESO, healthConnect.getError());
        healthConnect.guardarPesoSync(new Peso(80000, Calendar.getInstance()));
        assertEquals(ErrorTracker.ERROR_PERMISO_ESCRITURA_PESO, healthConnect.getError());
    }

    /**
     * A Health Connect account whose client is kept in memory, with read and write granted for the
     * given record types (as the user grants them in Health Connect). The client goes where a
     * device's HealthConnectClient.getOrCreate puts it.
     */
    @SafeVarargs
    private static HealthConnect cuenta(Class<? extends Record>... tipos) throws Exception {
        PermisosHealtConnect permisos = new PermisosHealtConnect();
        // The client field is private, so reflection sets it before the permissions object is
        // handed to the tracker and before any sync call.
        Field cliente = PermisosHealtConnect.class.getDeclaredField("healthConnectClient");
        cliente.setAccessible(true);
        // HealthConnectEnMemoria takes the granted record types; called with none, as in the
        // permissions test, it grants nothing.
        cliente.set(permisos, new HealthConnectEnMemoria(tipos));
        HealthConnect healthConnect = (HealthConnect) Tracker.build("HealthConnect", RuntimeEnvironment.getApplication(), 1,
                Tracker.ESCENARIO_SINCRONIZACION);
        healthConnect.setPermisosHealthConnect(permisos);
        return healthConnect;
    }
}
