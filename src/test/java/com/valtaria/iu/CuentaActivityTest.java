/*
 * Robolectric tests of the account screen. Each test stores an account with dated activities in
 * the database singleton, opens CuentaActivity through Pruebas.abrir with the account id in the
 * "cuenta" extra, and drives the list and menu as a user would. The helper cuenta adds the
 * activities oldest first. The list shows the newest at position 0, so a tap on row 0 reaches the
 * last id given.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.ListView;

import com.valtaria.Pruebas;
import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Tracker;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CuentaActivityTest {

    @Before
    public void setUp() throws Exception {
        // Clearing the static INSTANCE makes the next getInstance build a new database. Without
        // it, a singleton from an earlier test would outlive that test and carry its rows in.
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
    }

    /**
     * The account's activities are listed with their counts; a tap opens the activity's page, the
     * errors item opens the account's errors, and selected activities are deleted on confirmation.
     */
    @Test
    public void muestraAbreYBorraLasActividades() {
        // With two ids, 101 is dated two days back and 102 one day back. The %s in the address is
        // where the activity's tracker id goes.
        Tracker cuenta = cuenta("Garmin", "https://connect.garmin.com/modern/activity/%s", "101", "102");
        // get(0) is 101, the first one added, so the single error belongs to the older activity.
        BDSingleton.getInstance().insertarError(cuenta.getActividades().get(0), cuenta);
        BDSingleton.getInstance().actualizarDatos();
        CuentaActivity actividad = Pruebas.abrir(CuentaActivity.class, cuenta);
        ListView lista = actividad.findViewById(R.id.listaActividades);
        assertEquals(2, lista.getAdapter().getCount());
        // The subtitle counts both activities and the one error stored above.
        assertEquals("2 actividades / 1 error", actividad.getSupportActionBar().getSubtitle());

        // Row 0 is 102, the newest, so the started intent's data is the address with %s replaced
        // by 102.
        shadowOf(lista).performItemClick(0);
        assertEquals("https://connect.garmin.com/modern/activity/102", shadowOf(actividad).getNextStartedActivity().getDataString());
        // The errors item starts ErroresActivity for the same account, passing its id in the same
        // "cuenta" extra.
        actividad.findViewById(R.id.menu_errores).performClick();
        Intent errores = shadowOf(actividad).getNextStartedActivity();
        assertEquals(ErroresActivity.class.getName(), errores.getComponent().getClassName());
        assertEquals(cuenta.getId(), errores.getIntExtra("cuenta", -1));

        // A long press on row 0 selects activity 102 instead of opening it. The delete item then
        // asks for confirmation, and the positive button removes the selection. Idle runs what the
        // deletion posts to the main looper.
        lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getChildAt(0), 0, 0);
        actividad.findViewById(R.id.menu_borrar_cuenta).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only 101 is left, both in the adapter and, after the reload, in the account read back
        // from the database.
        assertEquals(1, lista.getAdapter().getCount());
        BDSingleton.getInstance().actualizarDatos();
        assertEquals("101", BDSingleton.getInstance().obtenerCuentaPorId(cuenta.getId()).getActividades().get(0).getIdTracker());
    }

    /**
     * A tracker with its own app opens that app instead of a page.
     */
    @Test
    public void abreLaAppDelTracker() {
        // A launcher activity is registered in the shadow package manager under the tracker's app
        // package, so the screen can find an app to start.
        ComponentName app = new ComponentName("com.sec.android.app.shealth", "com.sec.android.app.shealth.Inicio");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(app,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        // This account has a single activity, e1, and no page address.
        CuentaActivity actividad = Pruebas.abrir(CuentaActivity.class, cuenta("Samsung", null, "e1"));

        shadowOf((ListView) actividad.findViewById(R.id.listaActividades)).performItemClick(0);
        // The tap starts the registered launcher component rather than a web address.
        assertEquals(app, shadowOf(actividad).getNextStartedActivity().getComponent());
    }

    /** An account with activities of the given ids, one a day, the last the newest. */
    private static Tracker cuenta(String clase, String urlActividades, String... ids) {
        // The account is built with id -1. After insertarCuenta it has the id that the tests pass
        // to screens through cuenta.getId().
        Tracker cuenta = Tracker.build(clase, RuntimeEnvironment.getApplication(), -1, Tracker.ESCENARIO_SINCRONIZACION);
        cuenta.setUsuario("ana@example.com");
        cuenta.setUrlActividades(urlActividades);
        BDSingleton.getInstance().insertarCuenta(cuenta);
        for (int i = 0; i < ids.length; i++) {
            Calendar fecha = Calendar.getInstance();
            // i - ids.length moves each date back. With three ids the offsets are -3, -2 and -1
            // days, so the last id is the newest, dated one day ago.
            fecha.add(Calendar.DAY_OF_MONTH, i - ids.length);
            Actividad actividad = new Actividad(-1, cuenta, ids[i], 0, fecha, null, false, false, "tcx", null, null);
            BDSingleton.getInstance().insertarActividad(actividad);
            // The activity is also put in the account's in-memory list, so callers can take
            // getActividades().get(0) without reading the database again.
            cuenta.getActividades().add(actividad);
        }
        BDSingleton.getInstance().actualizarDatos();
        return cuenta;
    }
}
