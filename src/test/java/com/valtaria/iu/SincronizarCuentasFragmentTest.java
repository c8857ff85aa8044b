/*
 * Drives MainActivity under Robolectric to check the account list screen. It covers opening an
 * account, the toolbar items, deleting a selection, and how the screen behaves while a sync runs.
 * Each test stores accounts first, builds the activity, then idles the main looper so posted UI
 * work is done before any assertion. The sync flag one test sets is a static field, so tearDown
 * sets it back for the next test.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.valtaria.Pruebas;
import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sync.SincronizacionBean;
import com.valtaria.sync.SincronizacionScheduler;
import com.valtaria.trackers.commons.Tracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SincronizarCuentasFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Clears the BDSingleton instance left by an earlier test, so only the accounts each test
        // stores are listed.
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
        // Makes AsyncTasks run at once on the calling thread, so work the screen starts through
        // them is finished before the test's next step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        // detieneLaSincronizacionEnCurso sets this flag to true; putting it back keeps later tests
        // from starting in the syncing state.
        Pruebas.estatico(SincronizacionBean.class, "sincronizando", false);
    }

    /**
     * The stored accounts are listed; a tap opens one, the toolbar opens the new-account screen
     * and the settings, and the accounts selected all at once are deleted on confirmation.
     */
    @Test
    public void listaAbreYBorraLasCuentas() {
        // Accounts are stored before the activity is built, so its first load already lists them.
        Pruebas.cuenta("Garmin", "ana@example.com");
        Tracker luis = Pruebas.cuenta("Runtastic", "luis@example.com");
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity posted to the main looper, so the list is loaded when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView lista = actividad.findViewById(R.id.listaCuentas);
        assertEquals(2, lista.getAdapter().getCount());
        assertEquals("luis@example.com", ((TextView) lista.getChildAt(1).findViewById(R.id.emailCuenta)).getText().toString());

        // Clicking row 1 must start CuentaActivity with the account id in the "cuenta" extra; the
        // default of -1 makes a missing extra fail the id check.
        shadowOf(lista).performItemClick(1);
        Intent abierta = shadowOf(actividad).getNextStartedActivity();
        assertEquals(CuentaActivity.class.getName(), abierta.getComponent().getClassName());
        assertEquals(luis.getId(), abierta.getIntExtra("cuenta", -1));
        // getNextStartedActivity takes each intent it returns off the queue, so each toolbar check
        // reads the activity that item has just started.
        Menu menu = ((Toolbar) actividad.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.menu_nueva_cuenta, 0);
        assertEquals(NuevaCuentaActivity.class.getName(), shadowOf(actividad).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.menu_opciones_sincronizacion, 0);
        assertEquals(AjustesActivity.class.getName(), shadowOf(actividad).getNextStartedActivity().getComponent().getClassName());

        // The long press opens the selection mode, whose items are then found as views and
        // clicked.
        seleccionar(lista, 0);
        actividad.findViewById(R.id.menu_seleccionar_todo).performClick();
        actividad.findViewById(R.id.menu_borrar_cuenta).performClick();
        // Nothing is deleted until the dialog's positive button is clicked; the idle after it lets
        // the deletion and the list refresh finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, lista.getAdapter().getCount());
        assertEquals(View.VISIBLE, actividad.findViewById(R.id.listaCuentasVacia).getVisibility());
        // Reloads the singleton from the database, so the check covers the stored accounts and not
        // only the adapter.
        BDSingleton.getInstance().actualizarDatos();
        assertTrue(BDSingleton.getInstance().obtenerCuentas().isEmpty());
    }

    /**
     * While a sync runs no account can be deleted, and the stop item ends the sync once confirmed,
     * also a manual sync still queued (waiting for the network), and the menu returns to its idle state.
     */
    @Test
    public void detieneLaSincronizacionEnCurso() throws Exception {
        Pruebas.cuenta("Garmin", "ana@example.com");
        // The flag is set before the activity is built, so the screen starts in its syncing state.
        Pruebas.estatico(SincronizacionBean.class, "sincronizando", true);
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView lista = actividad.findViewById(R.id.listaCuentas);
        // Queues the manual sync under the unique name manualSync, so the stop has queued work to
        // cancel.
        SincronizacionScheduler.sincronizacionManual(actividad);

        seleccionar(lista, 0);
        // Deleting during a sync is refused: a toast asks the user to wait, and the single row
        // stays.
        actividad.findViewById(R.id.menu_borrar_cuenta).performClick();
        assertEquals(actividad.getString(R.string.espere_sincronizacion), ShadowToast.getTextOfLatestToast());
        assertEquals(1, lista.getAdapter().getCount());

        Menu menu = ((Toolbar) actividad.findViewById(R.id.toolbar)).getMenu();
        // The stop item shows only while syncing; after the confirmed stop it hides, the
        // new-account item returns and sync-now has no action view.
        assertTrue(menu.findItem(R.id.menu_parar_sincronizacion).isVisible());
        menu.performIdentifierAction(R.id.menu_parar_sincronizacion, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SincronizacionBean.isSincronizando());
        assertFalse(menu.findItem(R.id.menu_parar_sincronizacion).isVisible());
        assertTrue(menu.findItem(R.id.menu_nueva_cuenta).isVisible());
        assertNull(menu.findItem(R.id.menu_sincronizar_ahora).getActionView());
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(actividad).getWorkInfosForUniqueWork("manualSync").get().get(0).getState());
    }

    /** A long press on the row starts the selection. */
    private static void seleccionar(ListView lista, int posicion) {
        // Calls the long-click listener directly, passing the position also as the row id.
        lista.getOnItemLongClickListener().onItemLongClick(lista, lista.getChildAt(posicion), posicion, posicion);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
