/*
 * Robolectric test of an import from a device folder into a folder account. Two GPX files are
 * written to one cache folder, and the destination account points at another cache folder through
 * CarpetaDocumentsProvider. MainActivity then opens on ExportImportFragment, and starting the
 * import from the toolbar reads both files and writes one file per activity into the destination.
 * AsyncTask work runs on the test thread, so the progress dialog holds its final text once the
 * looper is idle.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.preference.PreferenceManager;

import com.valtaria.Pruebas;
import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.trackers.CarpetaDocumentsProvider;
import com.valtaria.trackers.commons.Tracker;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ExportImportFragmentTest {

    @Before
    public void setUp() throws Exception {
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
        // With Runnable::run as the executor, each AsyncTask's background work runs at once on the
        // calling thread, and no background thread has to be awaited.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * After an import the app opens on the export/import screen, which reads the activities of the
     * chosen folder's files and uploads them to the destination account, here another folder.
     */
    @Test
    public void leeLasActividadesDelDirectorioElegido() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        // With syncUltimaPantalla false, the app opens on the export/import screen instead of the
        // accounts screen, and the cast below relies on that.
        PreferenceManager.getDefaultSharedPreferences(contexto).edit().putBoolean("syncUltimaPantalla", false).commit();
        Tracker destino = Tracker.build("Directorio", contexto, -1, Tracker.ESCENARIO_SINCRONIZACION);
        File salida = new File(contexto.getCacheDir(), "salida");
        salida.mkdirs();
        // The URI that registrar returns goes in the user field, where a folder account keeps its
        // tree URI. The password field holds the file type, here gpx.
        destino.setUsuario(CarpetaDocumentsProvider.registrar(salida).toString());
        destino.setPasswordDescifrado("gpx");
        BDSingleton.getInstance().insertarCuenta(destino);
        File directorio = new File(contexto.getCacheDir(), "entrada");
        directorio.mkdirs();
        // Two tracks on different days, one of them with a space in its file name.
        Pruebas.escribirGpx(new File(directorio, "carrera.gpx"), "2024-03-01T08:00:00Z", "2024-03-01T08:10:00Z");
        Pruebas.escribirGpx(new File(directorio, "paseo en bici.gpx"), "2024-03-02T17:00:00Z", "2024-03-02T17:30:00Z");

        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ExportImportFragment fragmento = (ExportImportFragment) actividad.getSupportFragmentManager().findFragmentById(R.id.content_main2);
        // The input folder is set directly instead of through the system folder picker.
        fragmento.setDirectorioEntrada(DocumentFile.fromFile(directorio));
        ((Toolbar) actividad.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_empezar, 0);
        shadowOf(Looper.getMainLooper()).idle();

        String progreso = ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.textoConexion)).getText().toString();
        // actividades_obtenidas formatted with 2 shows that both files were read.
        // importacion_finalizada shows that the run reached its end.
        assertTrue(progreso, progreso.contains(contexto.getString(R.string.actividades_obtenidas, 2)));
        assertTrue(progreso, progreso.contains(contexto.getString(R.string.importacion_finalizada)));
        // Two files in the destination folder, one per imported activity.
        assertEquals(2, salida.list().length);
    }
}
