/*
 * Drives the new-account screen end to end under Robolectric. Each test builds NuevaCuentaActivity
 * and works its form through three helpers: elegir picks an option from a field's selection
 * dialog, menu presses a toolbar or overflow item, and aceptar confirms the latest dialog. It then
 * checks the dialogs shown and what BDSingleton and UsuariosSQL stored. Every helper idles the
 * main looper after acting, and setUp makes AsyncTask work run inline, so a sync started from the
 * menu has finished by the time the assertions run. Shared statics are reset around the tests so
 * one test's state does not reach the next: the database singleton, the allowlist, the OAuth class
 * and the Samsung SDK's store.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.valtaria.Pruebas;
import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.UsuariosSQL;
import com.valtaria.trackers.CarpetaDocumentsProvider;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ListaBlancaUtils;
import com.valtaria.utils.OauthUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class NuevaCuentaActivityTest {

    @Before
    public void setUp() throws Exception {
        // Drops the database singleton held in BDSingleton's INSTANCE static, so the test's first
        // getInstance call builds a new one instead of reusing the previous test's.
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
        // Makes AsyncTask work run on the calling thread, so a sync launched by a menu press
        // completes within the looper idle that follows it rather than on a background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() throws Exception {
        // Clears the allowlist and the OAuth class a test may have set, so the next test starts
        // with neither.
        Pruebas.estatico(ListaBlancaUtils.class, "usuariosEnListaBlanca", null);
        OauthUtils.clazz = null;
    }

    /**
     * A folder account: the tracker choice opens the folder picker, the first sync lists the
     * folder's activities and the account is stored with them and with its sync directions.
     */
    @Test
    public void anadeUnDirectorioTrasSuPrimeraSincronizacion() throws Exception {
        // Garmin is stored first, so it is account 0 and the new folder account is read back at
        // index 1 below. Its e-mail is allowlisted so the licence check passes.
        Tracker garmin = Pruebas.cuenta("Garmin", "ana@example.com");
        Pruebas.listaBlanca("ana@example.com");
        // The folder is registered with CarpetaDocumentsProvider to get the tree Uri the picker
        // will return. One GPX file whose start and end are ten minutes apart is written into it,
        // so the first sync has an activity to list.
        File carpeta = new File(Environment.getExternalStorageDirectory(), "GPX");
        assertTrue(carpeta.mkdirs());
        Uri arbol = CarpetaDocumentsProvider.registrar(carpeta);
        Pruebas.escribirGpx(new File(carpeta, "carrera.gpx"), "2024-03-01T08:00:00Z", "2024-03-01T08:10:00Z");
        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();

        elegir(actividad.findViewById(R.id.trackerNuevaCuenta), actividad.getString(R.string.directorio_archivos));
        // Choosing the folder tracker must launch the document-tree picker; its intent is captured
        // so receiveResult can answer it as if the user had picked the folder.
        Intent selector = shadowOf(actividad).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, selector.getAction());
        shadowOf(actividad).receiveResult(selector, Activity.RESULT_OK, new Intent().setData(arbol));
        elegir(actividad.findViewById(R.id.editTextTipoArchivoNuevaCuenta), actividad.getString(R.string.gpx));
        // Unchecking the send box in the row at index 1 is what makes the Garmin direction read
        // back below as receive TRUE and send FALSE.
        TableLayout direcciones = actividad.findViewById(R.id.direccion_sincronizacion);
        ((CheckBox) direcciones.getChildAt(1).findViewById(R.id.check_enviar)).setChecked(false);
        menu(actividad, R.id.menu_sincronizar_cuenta);

        // The progress text may hold several messages, so contains is used rather than equals to
        // find the success one.
        String progreso = ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textoConexion)).getText().toString();
        assertTrue(progreso, progreso.contains(actividad.getString(R.string.datos_correctos)));
        // Reloads the singleton's data from the database so the account stored by the sync is
        // visible to obtenerCuentas.
        BDSingleton.getInstance().actualizarDatos();
        Tracker nueva = BDSingleton.getInstance().obtenerCuentas().get(1);
        // For a folder account the chosen file type is what is stored as its decrypted password.
        assertEquals("gpx", nueva.getPasswordDescifrado());
        assertEquals("carrera.gpx", nueva.getActividades().get(0).getNombreArchivo());
        assertEquals(Boolean.TRUE, BDSingleton.getInstance().obtenerDireccionSincronizacionRecibir(nueva).get(garmin.getId()));
        assertEquals(Boolean.FALSE, BDSingleton.getInstance().obtenerDireccionSincronizacionEnviar(nueva).get(garmin.getId()));
    }

    /**
     * When the first sync fails (the chosen folder is gone) the dialog shows why, nothing is
     * stored and closing it leaves the form open to correct.
     */
    @Test
    public void noGuardaLaCuentaSiFallaSuPrimeraSincronizacion() throws Exception {
        Pruebas.cuenta("Garmin", "ana@example.com");
        Pruebas.listaBlanca("ana@example.com");
        // The folder exists when it is picked, so the picker result is accepted. It is deleted
        // only afterwards, so the failure comes from the first sync and not from the selection.
        File carpeta = new File(Environment.getExternalStorageDirectory(), "Borrada");
        assertTrue(carpeta.mkdirs());
        Uri arbol = CarpetaDocumentsProvider.registrar(carpeta);
        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();
        elegir(actividad.findViewById(R.id.trackerNuevaCuenta), actividad.getString(R.string.directorio_archivos));
        shadowOf(actividad).receiveResult(shadowOf(actividad).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(arbol));
        assertTrue(carpeta.delete());

        menu(actividad, R.id.menu_sincronizar_cuenta);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        String progreso = ((TextView) dialogo.findViewById(R.id.textoConexion)).getText().toString();
        // The reason for the failure is the last message in the progress text.
        assertTrue(progreso, progreso.endsWith(actividad.getString(R.string.directorio_no_valido)));
        // Closing with the negative button must leave the activity open for correction, with only
        // the earlier Garmin account stored.
        dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(actividad.isFinishing());
        assertEquals(1, BDSingleton.getInstance().obtenerCuentas().size());
    }

    /**
     * A Samsung Health account: the tracker choice asks the SDK for its permissions (after the
     * developer-mode notice), which fills the identifier with the profile's name; the first sync
     * stores the account with the exercise the SDK holds, and the identifier is remembered.
     */
    @Test
    public void anadeUnaCuentaSamsungConLosPermisosDelSdk() throws Exception {
        // datosSamsung empties the SDK's shared store and its granted permissions but keeps the
        // per-type lists, so data is added here by data type.
        Map<String, List<Map<String, Object>>> datos = datosSamsung();
        datos.get("com.samsung.health.user_profile").add(new HashMap<>(Collections.singletonMap("name", "Ana")));
        // One exercise record: its datauuid becomes the activity's tracker id, and its duration of
        // 600000 ms is ten minutes.
        Map<String, Object> ejercicio = new HashMap<>();
        ejercicio.put("datauuid", "e1");
        ejercicio.put("start_time", 1709280000000L);
        ejercicio.put("duration", 600000L);
        datos.get("com.samsung.health.exercise").add(ejercicio);
        // The profile name, not an e-mail, is the identifier that has to be on the allowlist.
        Pruebas.listaBlanca("Ana");
        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();

        elegir(actividad.findViewById(R.id.trackerNuevaCuenta), actividad.getString(R.string.samsung));
        // Answers the notice dialog shown after choosing Samsung; the identifier field is checked
        // only after that.
        aceptar();
        assertEquals("Ana", ((TextView) actividad.findViewById(R.id.emailNuevaCuenta)).getText().toString());
        menu(actividad, R.id.menu_sincronizar_cuenta);

        BDSingleton.getInstance().actualizarDatos();
        // Index 0 because no account existed before this one.
        Tracker nueva = BDSingleton.getInstance().obtenerCuentas().get(0);
        assertEquals("Ana", nueva.getUsuario());
        assertEquals("e1", nueva.getActividades().get(0).getIdTracker());
        // A successful add remembers the identifier for later suggestions.
        assertEquals(Collections.singletonList("Ana"), new UsuariosSQL(actividad).obtenerUsuarios());
    }

    /**
     * OAuth trackers start their authorisation when chosen: Fitbit in a browser tab, Runkeeper in
     * an OAuthDialog. Leaving either without authorising tells the user so. (The code exchange
     * needs the services' stand-ins.)
     */
    @Test
    public void avisaAlDejarSinAutorizarLasCuentasOauth() throws Exception {
        // No allowlist or stored account is set up, because this test stops before any sync.
        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();

        elegir(actividad.findViewById(R.id.trackerNuevaCuenta), actividad.getString(R.string.fitbit));
        Intent pestana = shadowOf(actividad).getNextStartedActivityForResult().intent;
        assertTrue(pestana.getDataString(), pestana.getDataString().startsWith("https://www.fitbit.com/oauth2/authorize"));
        // The dialog currently on top is kept so the loop below can tell when a new one appears.
        AlertDialog anterior = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(actividad).receiveResult(pestana, Activity.RESULT_CANCELED, null);
        // The message does not show within a single idle, so the test polls until the latest
        // dialog is a different object. It allows up to 200 rounds of a 10 ms sleep plus a looper
        // idle, about two seconds.
        for (int i = 0; i < 200 && ShadowAlertDialog.getLatestAlertDialog() == anterior; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(actividad.getString(R.string.error_autorizacion_sin_sesion, "Fitbit"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        elegir(actividad.findViewById(R.id.trackerNuevaCuenta), actividad.getString(R.string.runkeeper));
        // Runkeeper opens no activity. Its authorisation runs in an OAuthDialog fragment found by
        // its tag, whose WebView must already have loaded the sign-in page.
        OAuthDialog dialogo = (OAuthDialog) actividad.getSupportFragmentManager().findFragmentByTag("OAuthDialog");
        WebView web = dialogo.getDialog().findViewById(R.id.webview_oauth);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://id.asics.com/login"));
        // Cancelling the dialog stands for the user leaving without authorising; one looper idle
        // is enough for the message here.
        dialogo.getDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(actividad.getString(R.string.error_autorizacion_sin_sesion, "Runkeeper"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /**
     * The form refuses empty fields, a malformed e-mail and a folder account without a folder,
     * marking each field and starting nothing.
     */
    @Test
    public void rechazaUnFormularioIncompleto() {
        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();
        EditText email = actividad.findViewById(R.id.emailNuevaCuenta);
        EditText password = actividad.findViewById(R.id.passwordNuevaCuenta);

        // With both fields empty, one press marks both errors at once.
        menu(actividad, R.id.menu_sincronizar_cuenta);
        assertEquals(actividad.getString(R.string.password_incorrecto), password.getError().toString());
        assertEquals(actividad.getString(R.string.email_incorrecto), email.getError().toString());

        password.setText("clave");
        email.setText("ana.example.com");
        // Errors are cleared by hand before each press, so any error seen afterwards is one that
        // press set again. Here the password now passes and the e-mail without an @ does not.
        email.setError(null);
        password.setError(null);
        menu(actividad, R.id.menu_sincronizar_cuenta);
        assertNull(password.getError());
        assertEquals(actividad.getString(R.string.email_incorrecto), email.getError().toString());

        elegir(actividad.findViewById(R.id.trackerNuevaCuenta), actividad.getString(R.string.directorio_archivos));
        // Cancelling the folder picker leaves the folder field without a value.
        shadowOf(actividad).receiveResult(shadowOf(actividad).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        EditText directorio = actividad.findViewById(R.id.editTextDirectorioNuevaCuenta);
        directorio.setError(null);
        menu(actividad, R.id.menu_sincronizar_cuenta);
        assertEquals(actividad.getString(R.string.directorio_no_valido), directorio.getError().toString());
        // The latest dialog is still the selection dialog, which has no textoConexion view. So no
        // progress dialog appeared and no sync was started.
        assertNull(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textoConexion));
        assertTrue(BDSingleton.getInstance().obtenerCuentas().isEmpty());
    }

    /**
     * Adding is refused by the licence check while no user is on the allowlist, and an account
     * already stored is refused as repeated; neither is stored nor remembered.
     */
    @Test
    public void rechazaSinLicenciaYLaCuentaRepetida() throws Exception {
        // An account with the Runtastic tracker and ana's e-mail is already stored, while nobody
        // is allowlisted yet.
        Pruebas.cuenta("Runtastic", "ana@example.com");
        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();
        ((EditText) actividad.findViewById(R.id.passwordNuevaCuenta)).setText("clave");
        EditText email = actividad.findViewById(R.id.emailNuevaCuenta);
        email.setText("luis@example.com");

        // luis is not allowlisted, so the licence check refuses before anything else is checked.
        menu(actividad, R.id.menu_sincronizar_cuenta);
        assertEquals(actividad.getString(R.string.mensaje_version_pirata), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // Once ana is allowlisted the licence check passes and the repetition check is reached,
        // because the stored account matches.
        Pruebas.listaBlanca("ana@example.com");
        email.setText("ana@example.com");
        menu(actividad, R.id.menu_sincronizar_cuenta);
        assertEquals(actividad.getString(R.string.cuenta_sincronizada), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Neither attempt stored an account or remembered an identifier.
        assertEquals(1, BDSingleton.getInstance().obtenerCuentas().size());
        assertTrue(new UsuariosSQL(actividad).obtenerUsuarios().isEmpty());
    }

    /**
     * The e-mail field suggests the identifiers used before, and the menu forgets them.
     */
    @Test
    public void sugiereYOlvidaLosIdentificadoresUsados() {
        // The identifier is inserted before the activity is built, so it is among the suggestions
        // the screen loads when it is created.
        new UsuariosSQL(RuntimeEnvironment.getApplication()).insertarUsuario("luis@example.com");
        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();
        AutoCompleteTextView email = actividad.findViewById(R.id.emailNuevaCuenta);
        assertEquals("luis@example.com", email.getAdapter().getItem(0));

        menu(actividad, R.id.menu_borrar_usuarios);
        // Forgetting asks for confirmation first; after it, the suggestion adapter is empty along
        // with the table.
        aceptar();
        assertEquals(0, email.getAdapter().getCount());
        assertTrue(new UsuariosSQL(actividad).obtenerUsuarios().isEmpty());
    }

    /** The identifiers kept in the database of the app's first version are suggested once it is upgraded. */
    @Test
    public void sugiereLosIdentificadoresDeLaPrimeraVersionDeLaBase() {
        // Builds by hand a database named Usuarios at version 1 with a single usuario column.
        // Building the activity then opens it through the app's helper, whose upgrade must keep
        // this row.
        SQLiteDatabase antigua = RuntimeEnvironment.getApplication().openOrCreateDatabase("Usuarios", 0, null);
        antigua.execSQL("CREATE TABLE Usuarios (usuario TEXT)");
        antigua.execSQL("INSERT INTO Usuarios (usuario) VALUES ('luis@example.com')");
        antigua.setVersion(1);
        antigua.close();

        NuevaCuentaActivity actividad = Robolectric.buildActivity(NuevaCuentaActivity.class).setup().get();
        AutoCompleteTextView email = actividad.findViewById(R.id.emailNuevaCuenta);
        assertEquals("luis@example.com", email.getAdapter().getItem(0));
    }

    /** Taps the action bar's item, or picks it from the overflow menu. */
    private static void menu(Activity actividad, int id) {
        // An item shown as an action has a view in the layout and is clicked directly; otherwise
        // it sits in the overflow menu and is clicked through the shadow.
        if (actividad.findViewById(id) != null) {
            actividad.findViewById(id).performClick();
        } else {
            shadowOf(actividad).clickMenuItem(id);
        }
        // Runs the work the click posted to the main looper, including the inline AsyncTask,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void aceptar() {
        // Acts on whatever dialog was shown last, so call it only right after the dialog meant to
        // be accepted appears.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an option of the selection dialog that a tap on the field opens. */
    private static void elegir(EditText campo, String opcion) {
        campo.performClick();
        // The list is looked up on the latest dialog, so that dialog must be the one the click
        // just opened.
        ListView lista = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listaSelectables);
        for (int i = 0; i < lista.getCount(); i++) {
            // Every item equal to the option is clicked; if none matches, nothing is clicked and
            // the field keeps its value.
            if (opcion.equals(lista.getItemAtPosition(i))) {
                shadowOf(lista).performItemClick(i);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Samsung SDK stand-in's store, emptied with its permissions. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, Object>>> datosSamsung() throws Exception {
        // CONCEDIDOS and DATOS are private statics read by reflection, so setAccessible is needed
        // for both.
        Field concedidos = HealthPermissionManager.class.getDeclaredField("CONCEDIDOS");
        concedidos.setAccessible(true);
        ((Set<?>) concedidos.get(null)).clear();
        Field campo = HealthDataStore.class.getDeclaredField("DATOS");
        campo.setAccessible(true);
        Map<String, List<Map<String, Object>>> datos = (Map<String, List<Map<String, Object>>>) campo.get(null);
        // Clearing each list rather than the map keeps the data-type keys, which callers rely on
        // when they call get with those keys.
        datos.values().forEach(List::clear);
        return datos;
    }
}
