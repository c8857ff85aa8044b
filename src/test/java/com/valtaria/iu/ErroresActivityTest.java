/*
 * Robolectric test of one account's errors screen. A folder account is given one activity with an
 * error, ErroresActivity is opened for that account, and the error is selected and deleted through
 * the menu and its confirmation dialog. The database singleton is reset first, so only this
 * account's rows exist.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
public class ErroresActivityTest {

    @Before
    public void setUp() throws Exception {
        // A new database for this test, so no error from another test is listed.
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
    }

    /**
     * The errors of the account given in the extra are listed; a selected one is deleted from the
     * database on confirmation.
     */
    @Test
    public void muestraYEliminaLosErroresDeLaCuenta() {
        BDSingleton bdSingleton = BDSingleton.getInstance();
        Tracker cuenta = Tracker.build("Directorio", RuntimeEnvironment.getApplication(), -1, Tracker.ESCENARIO_SINCRONIZACION);
        // A folder account holds a document tree URI as its user. This test never reads from that
        // URI.
        cuenta.setUsuario("content://com.android.externalstorage.documents/tree/primary%3AGPX");
        bdSingleton.insertarCuenta(cuenta);
        Actividad actividad = new Actividad(-1, cuenta, "paseo.gpx", 22, Calendar.getInstance(), null,
                false, false, "gpx", null, null);
        bdSingleton.insertarActividad(actividad);
        // The error is stored against this activity and account. The errors list is refreshed
        // afterwards, before the screen opens.
        bdSingleton.insertarError(actividad, cuenta);
        bdSingleton.actualizarListaErrores();

        ErroresActivity erroresActivity = Pruebas.abrir(ErroresActivity.class, cuenta);
        ListView lista = erroresActivity.findViewById(R.id.listaErrores);
        assertEquals(1, lista.getAdapter().getCount());

        // On this screen a tap selects the row. The delete item below acts on that selection.
        shadowOf(lista).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
        erroresActivity.findViewById(R.id.menu_borrar_cuenta).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The adapter is empty at once. After the reload, the stored account has no errors either.
        assertEquals(0, lista.getAdapter().getCount());
        bdSingleton.actualizarDatos();
        assertEquals(0, bdSingleton.obtenerCuentaPorId(cuenta.getId()).getErrores().size());
    }
}
