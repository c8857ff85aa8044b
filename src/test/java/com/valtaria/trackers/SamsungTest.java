/*
 * Tests the Samsung Health tracker end to end under Robolectric. A user profile is first written
 * into Samsung Health. An Activity implementing PermisosSamsung.InterfazActualizable then drives
 * the permission flow, which must hand back the profile's name. A sync tracker given that name
 * logs in, uploads, lists and downloads an activity, and saves a weight with body fat. A direct
 * read of the weight data finally checks that only one record sits at that instant.
 */
package com.valtaria.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;

import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.permisos.PermisosSamsung;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Collections;

@RunWith(ApacheHttpTestRunner.class)
public class SamsungTest {

    /** The account screen's part in the Samsung Health permission flow: it takes the user's name. */
    public static class Pantalla extends Activity implements PermisosSamsung.InterfazActualizable {
        /**
         * Set only by escribirUsuarioSamsung and null until then, so the test reads it only after
         * any notice has been accepted.
         */
        String usuario;

        @Override
        public void escribirUsuarioSamsung(String usuario) {
            this.usuario = usuario;
        }
    }

    /**
     * Adding the account connects, has the permissions granted and names the account after the
     * Samsung Health profile; the sync then uploads an activity, lists it, downloads it as TCX
     * with its points, and saves and reads the weight (once for the same instant and weight).
     */
    @Test
    public void subeListaBajaYGuardaElPeso() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        guardarPerfil(contexto, "Ana", 168f);

        Pantalla pantalla = Robolectric.buildActivity(Pantalla.class).setup().get();
        PermisosSamsung permisosCuenta = new PermisosSamsung(pantalla);
        // The test expects false from pedirPermisos; the profile name is expected to arrive only
        // through the escribirUsuarioSamsung callback.
        assertFalse(permisosCuenta.pedirPermisos());
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        // The first grant in this process goes through the notice that leads to the request.
        if (aviso != null) {
            aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Running the main looper lets the work posted by the button click finish before the
            // name is checked.
            ShadowLooper.idleMainLooper();
        }
        assertEquals("Ana", pantalla.usuario);

        Samsung samsung = (Samsung) Tracker.build("Samsung", contexto, 1, Tracker.ESCENARIO_SINCRONIZACION);
        samsung.setUsuario(pantalla.usuario);
        // The sync tracker gets its own PermisosSamsung built from the plain context, not the
        // Activity. The user is set before login, so the account carries the profile name.
        samsung.setPermisosSamsung(new PermisosSamsung(contexto));
        samsung.iniciarSesionSync();
        assertNull(samsung.getError());
        assertTrue(samsung.isSesionIniciada());
        samsung.obtenerActividadesSync();
        assertNull(samsung.getError());

        Actividad origen = ActividadPrueba.importar(samsung);
        origen.setTitulo("Tarde");
        Actividad subida = samsung.subirActividadSync(origen);
        assertNull(samsung.getError());
        // The uploaded copy must keep the source activity's start time exactly.
        assertEquals(origen.getFechaInicio(), subida.getFechaInicio());

        samsung.obtenerActividadesSync();
        assertNull(samsung.getError());
        // The uploaded activity is expected in the full list but not among the new ones. It is
        // therefore looked up with indexOf in getActividades, which matches through Actividad's
        // equals.
        assertFalse(samsung.obtenerActividadesNuevas().contains(subida));
        Actividad listada = samsung.getActividades().get(samsung.getActividades().indexOf(subida));
        ActividadPrueba.comprobarListada(listada);
        assertEquals("Tarde", listada.getTitulo());

        samsung.bajarActividadSync(listada);
        assertNull(samsung.getError());
        ActividadPrueba.comprobarPuntos(listada);

        Calendar ahora = Calendar.getInstance();
        // The weight is in grams: 20 % of 71500 gives the 14300 grams of fat read back below.
        Peso peso = new Peso(71500, ahora);
        peso.setGrasaPorcentaje(20.0);
        // The weight is saved here and again inside guardarYLeerPeso, with the same weight and
        // instant. The final count expects one record, so the repeated save for that instant must
        // not add a second.
        samsung.guardarPesoSync(peso);
        // The weight read back must carry the saved instant to the millisecond.
        assertEquals(ahora.getTimeInMillis(), ActividadPrueba.guardarYLeerPeso(samsung, peso).getFecha().getTimeInMillis());
        assertEquals(Integer.valueOf(14300), samsung.getPeso().getGrasaGramos());
        assertEquals(1, pesosEn(samsung, ahora));
    }

    /** The user's profile in Samsung Health, written as the health app would. */
    private static void guardarPerfil(Context contexto, String nombre, float altura) {
        // Connecting and asking for write permission on the profile type come before the insert.
        // await blocks until the insert completes, so the profile exists before the permission
        // flow reads the name.
        HealthDataStore store = new HealthDataStore(contexto, null);
        store.connectService();
        new HealthPermissionManager(store).requestPermissions(Collections.singleton(new HealthPermissionManager.PermissionKey(
                "com.samsung.health.user_profile", HealthPermissionManager.PermissionType.WRITE)), null);
        HealthData perfil = new HealthData();
        perfil.putString("name", nombre);
        perfil.putFloat("height", altura);
        HealthDataResolver.InsertRequest alta = new HealthDataResolver.InsertRequest.Builder()
                .setDataType("com.samsung.health.user_profile").build();
        alta.addHealthData(perfil);
        new HealthDataResolver(store, null).insert(alta).await();
    }

    /**
     * Counts the weight records whose start_time equals the instant exactly. It reads through the
     * store of a new PermisosSamsung on the tracker's context, and try-with-resources closes the
     * cursor.
     */
    private static int pesosEn(Samsung samsung, Calendar fecha) {
        HealthDataResolver.ReadRequest lectura = new HealthDataResolver.ReadRequest.Builder()
                .setDataType("com.samsung.health.weight")
                .setFilter(HealthDataResolver.Filter.eq("start_time", fecha.getTimeInMillis())).build();
        try (Cursor cursor = new HealthDataResolver(new PermisosSamsung(samsung.getContexto()).getmStore(), null)
                .read(lectura).await().getResultCursor()) {
            return cursor.getCount();
        }
    }
}
