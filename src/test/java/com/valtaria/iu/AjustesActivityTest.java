/*
 * Robolectric tests of the settings screen. They cover rescheduling of the unique "sync" work as
 * the automatic-sync settings change, the choices offered for the weight account, and a backup
 * round trip that includes a damaged backup. Each test builds AjustesActivity with setup(), which
 * runs it to the resumed state so the fragment's change listener is registered, and finds the
 * fragment in android.R.id.content. elegirArchivo answers the picker's intent with a file URI.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.valtaria.Pruebas;
import com.valtaria.R;
import com.valtaria.preferences.Preferencias;
import com.valtaria.sql.BDSingleton;
import com.valtaria.trackers.commons.Tracker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AjustesActivityTest {

    @Before
    public void setUp() throws Exception {
        // Clears BDSingleton's static INSTANCE field before each test, so no instance built during
        // an earlier test is reused.
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
    }

    /**
     * Turning automatic sync on schedules the periodic sync, a new interval replaces it and
     * turning it off cancels it.
     */
    @Test
    public void losCambiosDeSincronizacionAutomaticaLaReprograman() throws Exception {
        AjustesActivity actividad = Robolectric.buildActivity(AjustesActivity.class).setup().get();
        PreferenceFragmentCompat ajustes = (PreferenceFragmentCompat) actividad.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        WorkManager workManager = WorkManager.getInstance(actividad);

        // The first click turns automatic sync on, which should leave the unique work named "sync"
        // enqueued.
        ajustes.findPreference(Preferencias.SINCRONIZACION_AUTOMATICA).performClick();
        List<WorkInfo> programadas = workManager.getWorkInfosForUniqueWork("sync").get();
        assertEquals(WorkInfo.State.ENQUEUED, programadas.get(0).getState());

        ((ListPreference) ajustes.findPreference(Preferencias.SINCRONIZACION_AUTOMATICA_INTERVALO)).setValue("2");
        List<WorkInfo> reprogramadas = workManager.getWorkInfosForUniqueWork("sync").get();
        assertEquals(1, reprogramadas.size());
        // A single entry with a different id shows the earlier work was replaced rather than
        // joined by a second one.
        assertNotEquals(programadas.get(0).getId(), reprogramadas.get(0).getId());

        // The second click turns sync off, and the same work then reads as cancelled.
        ajustes.findPreference(Preferencias.SINCRONIZACION_AUTOMATICA).performClick();
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("sync").get().get(0).getState());
    }

    /**
     * Any account but a folder, which keeps no weight, can be the weight account; the folder
     * stays among the accounts that the app syncs.
     */
    @Test
    public void laCuentaDelPesoNoEsUnaCarpeta() throws Exception {
        Tracker garmin = Pruebas.cuenta("Garmin", "ana@example.com");
        // Both accounts, one of them a folder, are stored before the screen opens, so
        // cargarCuentasPeso sees both.
        Pruebas.cuenta("Directorio", "content://carpeta");
        AjustesActivity actividad = Robolectric.buildActivity(AjustesActivity.class).setup().get();
        PreferenceFragmentCompat ajustes = (PreferenceFragmentCompat) actividad.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);

        ListPreference cuentaPeso = ajustes.findPreference(Preferencias.SINCRONIZACION_PESO_ID_CUENTA);
        // Only the non-folder account's id is offered.
        assertArrayEquals(new CharSequence[]{String.valueOf(garmin.getId())}, cuentaPeso.getEntryValues());
        // Both accounts are still in the database after the list is built.
        assertEquals(2, BDSingleton.getInstance().obtenerCuentas().size());
    }

    /**
     * A backup brings back the accounts and the settings it was made with; a backup whose
     * accounts database is damaged replaces neither.
     */
    @Test
    public void laCopiaDevuelveCuentasYAjustesYUnaDanadaNoLosCambia() throws Exception {
        Pruebas.cuenta("Garmin", "ana@example.com");
        SharedPreferences preferencias = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The backup is made with one account and this start date.
        preferencias.edit().putLong(Preferencias.FECHA_COMIENZO_SINCRONIZACION, 1_700_000_000_000L).commit();
        File copia = new File(RuntimeEnvironment.getApplication().getCacheDir(), "copia.zip");
        elegirArchivo("crearCopia", copia);

        // Then both are changed, with a second account added and the date moved, so the restore
        // has something to undo.
        Pruebas.cuenta("Polar", "eva@example.com");
        preferencias.edit().putLong(Preferencias.FECHA_COMIENZO_SINCRONIZACION, 1_600_000_000_000L).commit();
        elegirArchivo("restaurarCopia", copia);
        // Confirms the restore dialog; idling the main looper lets posted main-thread work run
        // before the checks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One account and the earlier date show that both the databases and the preferences came
        // back.
        assertEquals(1, BDSingleton.getInstance().obtenerCuentas().size());
        assertEquals(1_700_000_000_000L, preferencias.getLong(Preferencias.FECHA_COMIENZO_SINCRONIZACION, 0));

        File danada = new File(RuntimeEnvironment.getApplication().getCacheDir(), "danada.zip");
        // The accounts entry of this zip is plain text, but its preferences entry is a valid map
        // holding an allowed Long, so only the database check can reject it.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(danada))) {
            zip.putNextEntry(new ZipEntry("BD"));
            zip.write("no es una base de datos".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("preferencias"));
            new ObjectOutputStream(zip).writeObject(new HashMap<>(Collections.singletonMap(Preferencias.FECHA_COMIENZO_SINCRONIZACION, 1L)));
        }
        elegirArchivo("restaurarCopia", danada);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure is reported with the restore-error toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_restaurar_copia), ShadowToast.getTextOfLatestToast());
        // Reloads from the stored files, so the count reflects what the restore left there.
        BDSingleton.getInstance().actualizarDatos();
        assertEquals(1, BDSingleton.getInstance().obtenerCuentas().size());
        // The value 1 from the damaged zip was not applied, since preferences are only written
        // after the databases are in place.
        assertEquals(1_700_000_000_000L, preferencias.getLong(Preferencias.FECHA_COMIENZO_SINCRONIZACION, 0));
    }

    /** Taps the setting on a new settings screen and picks that file in the document picker it opens. */
    private static void elegirArchivo(String ajuste, File archivo) {
        // Each call opens a fresh screen. The click launches the picker contract, whose intent
        // Robolectric records instead of starting it.
        AjustesActivity actividad = Robolectric.buildActivity(AjustesActivity.class).setup().get();
        ((PreferenceFragmentCompat) actividad.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference(ajuste).performClick();
        Intent selector = shadowOf(actividad).getNextStartedActivityForResult().intent;
        // Answering with RESULT_OK and a file URI hands that URI to the launcher's callback, so
        // the content resolver reads or writes that file directly.
        shadowOf(actividad).receiveResult(selector, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(archivo)));
    }
}
