package com.valtaria.iu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.valtaria.Pruebas;
import com.valtaria.preferences.Preferencias;
import com.valtaria.sql.BDSingleton;
import com.valtaria.trackers.commons.Tracker;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AjustesActivityTest {

    @Before
    public void setUp() throws Exception {
        // Nulls BDSingleton's static INSTANCE so each test starts without the singleton an earlier
        // test left behind.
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

        // The switch starts off, so this click turns it on and the same click further down turns
        // it off.
        ajustes.findPreference(Preferencias.SINCRONIZACION_AUTOMATICA).performClick();
        // "sync" is the unique work name; get() waits for the query's result.
        List<WorkInfo> programadas = workManager.getWorkInfosForUniqueWork("sync").get();
        assertEquals(WorkInfo.State.ENQUEUED, programadas.get(0).getState());

        ((ListPreference) ajustes.findPreference(Preferencias.SINCRONIZACION_AUTOMATICA_INTERVALO)).setValue("2");
        List<WorkInfo> reprogramadas = workManager.getWorkInfosForUniqueWork("sync").get();
        assertEquals(1, reprogramadas.size());
        // One entry with a new id means the interval change replaced the request rather than
        // adding a second one.
        assertNotEquals(programadas.get(0).getId(), reprogramadas.get(0).getId());

        ajustes.findPreference(Preferencias.SINCRONIZACION_AUTOMATICA).performClick();
        // Cancelled work stays listed under the unique name, so its state is read instead of
        // expecting an empty list.
        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfosForUniqueWork("sync").get().get(0).getState());
    }

    /**
     * Any account but a folder, which keeps no weight, can be the weight account; the folder
     * stays among the accounts that the app syncs.
     */
    @Test
    public void laCuentaDelPesoNoEsUnaCarpeta() throws Exception {
        Tracker garmin = Pruebas.cuenta("Garmin", "ana@example.com");
        Pruebas.cuenta("Directorio", "content://carpeta");
        AjustesActivity actividad = Robolectric.buildActivity(AjustesActivity.class).setup().get();
        PreferenceFragmentCompat ajustes = (PreferenceFragmentCompat) actividad.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);

        ListPreference cuentaPeso = ajustes.findPreference(Preferencias.SINCRONIZACION_PESO_ID_CUENTA);
        // Only Garmin's id is offered; the folder account is left out of the choices.
        assertArrayEquals(new CharSequence[]{String.valueOf(garmin.getId())}, cuentaPeso.getEntryValues());
        // Both accounts are still stored, so the folder is only hidden from the weight list.
        assertEquals(2, BDSingleton.getInstance().obtenerCuentas().size());
    }
}
