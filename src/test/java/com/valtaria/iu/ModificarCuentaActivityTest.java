/*
 * Robolectric tests of the edit-account screen. Each test stores an account, opens
 * ModificarCuentaActivity for it and changes fields as a user would: tapping a field opens a
 * dialog, and a choice is picked by its position. The test saves with the menu item, then reloads
 * the account from the database to check what was written. The database singleton is reset before
 * each test, and the OAuth test also clears the static OauthUtils.clazz at its end.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;

import com.valtaria.Pruebas;
import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.CifradoUtils;
import com.valtaria.utils.OauthUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ModificarCuentaActivityTest {

    @Before
    public void setUp() throws Exception {
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
    }

    /**
     * Privacy, GPS data, activity type, a new password and the sync directions chosen on the form
     * are saved to the database.
     */
    @Test
    public void guardaLosCambiosDeLaCuenta() {
        // The account starts out filtered to activity type 3. Reading 0 after the save therefore
        // shows that the type choice was written.
        Tracker cuenta = Pruebas.cuenta("Ridewithgps", "ana@example.com");
        cuenta.setSoloTipoActividad(3);
        BDSingleton.getInstance().modificarCuenta(cuenta);
        // A second account gives the sync-direction table a row for it. The assertions on otra's
        // id check that row.
        Tracker otra = Pruebas.cuenta("Garmin", "luis@example.com");
        ModificarCuentaActivity actividad = Pruebas.abrir(ModificarCuentaActivity.class, cuenta);

        // Position 1 of the privacy field is saved as not syncing private activities. Position 1
        // of the GPS field is saved as 1. Position 1 of the activity-type field is saved as 0.
        elegir(actividad, R.id.privacidad, 1);
        elegir(actividad, R.id.datosGps, 1);
        elegir(actividad, R.id.sincronizacionNike, 1);
        actividad.<EditText>findViewById(R.id.passwordNuevaCuenta).setText("nueva");
        // Child 1 of the table is the other account's row. Only its send box is unchecked.
        TableLayout direcciones = actividad.findViewById(R.id.direccion_sincronizacion);
        ((CheckBox) direcciones.getChildAt(1).findViewById(R.id.check_enviar)).setChecked(false);
        // Saving writes the account and closes the screen, as isFinishing shows.
        actividad.findViewById(R.id.menu_modificar_cuenta).performClick();

        assertTrue(actividad.isFinishing());
        BDSingleton.getInstance().actualizarDatos();
        Tracker guardada = BDSingleton.getInstance().obtenerCuentaPorId(cuenta.getId());
        assertFalse(guardada.isSincronizarPrivadas());
        assertEquals(1, guardada.getSincronizarDatosGps());
        assertEquals(0, guardada.getSoloTipoActividad());
        assertEquals("nueva", guardada.getPasswordDescifrado());
        // Sending to the other account is off, while receiving from it stays on.
        assertEquals(Boolean.FALSE, BDSingleton.getInstance().obtenerDireccionSincronizacionEnviar(guardada).get(otra.getId()));
        assertEquals(Boolean.TRUE, BDSingleton.getInstance().obtenerDireccionSincronizacionRecibir(guardada).get(otra.getId()));
    }

    /**
     * A folder account shows and saves its file type.
     */
    @Test
    public void cambiaElTipoDeArchivoDeUnDirectorio() {
        // For a folder account, the password field holds the file type, and the form shows it as
        // its own field.
        Tracker cuenta = Tracker.build("Directorio", RuntimeEnvironment.getApplication(), -1, Tracker.ESCENARIO_SINCRONIZACION);
        cuenta.setUsuario("content://com.android.externalstorage.documents/tree/primary%3AGPX");
        cuenta.setPasswordDescifrado("gpx");
        BDSingleton.getInstance().insertarCuenta(cuenta);
        ModificarCuentaActivity actividad = Pruebas.abrir(ModificarCuentaActivity.class, cuenta);
        // The stored gpx is shown as the gpx string resource.
        assertEquals(actividad.getString(R.string.gpx), actividad.<EditText>findViewById(R.id.editTextTipoArchivoNuevaCuenta).getText().toString());

        actividad.findViewById(R.id.editTextTipoArchivoNuevaCuenta).performClick();
        // Position 0 of the file-type list is saved as tcx.
        shadowOf((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listaSelectables)).performItemClick(0);
        actividad.findViewById(R.id.menu_modificar_cuenta).performClick();

        BDSingleton.getInstance().actualizarDatos();
        assertEquals("tcx", BDSingleton.getInstance().obtenerCuentaPorId(cuenta.getId()).getPasswordDescifrado());
    }

    /**
     * Re-authorising an OAuth account asks first, then opens the service's authorisation while the
     * account keeps its token until a new one comes.
     */
    @Test
    public void reautorizaManteniendoElTokenAnterior() {
        Tracker cuenta = Pruebas.cuenta("Fitbit", "Ana");
        // The tokens are stored encrypted, as the account holds them after an authorisation.
        cuenta.setAccessTokenCifrado(CifradoUtils.cifrar("token"));
        cuenta.setRefreshTokenCifrado(CifradoUtils.cifrar("refresco"));
        BDSingleton.getInstance().modificarCuenta(cuenta);
        ModificarCuentaActivity actividad = Pruebas.abrir(ModificarCuentaActivity.class, cuenta);

        // The permission row asks for confirmation before it authorises again.
        actividad.findViewById(R.id.layoutPermisoNuevaCuenta).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The authorisation page is started for a result, at the service's authorize address.
        Intent pestana = shadowOf(actividad).getNextStartedActivityForResult().intent;
        assertTrue(pestana.getDataString(), pestana.getDataString().startsWith("https://www.fitbit.com/oauth2/authorize"));
        // Saving before any redirect comes keeps the old access token, which still decrypts to
        // token.
        actividad.findViewById(R.id.menu_modificar_cuenta).performClick();
        BDSingleton.getInstance().actualizarDatos();
        assertEquals("token", CifradoUtils.descifrar(BDSingleton.getInstance().obtenerCuentaPorId(cuenta.getId()).getAccessTokenCifrado()));
        // Cleared so this static value does not carry into other tests.
        OauthUtils.clazz = null;
    }

    /** Taps the field and picks the option at that position of its dialog. */
    private static void elegir(ModificarCuentaActivity actividad, int idCampo, int posicion) {
        // Taps the field, picks the option at that position in the latest dialog, then idles so
        // the choice is applied before the next step.
        actividad.findViewById(idCampo).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(posicion);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
