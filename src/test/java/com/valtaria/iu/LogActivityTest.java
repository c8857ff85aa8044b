/*
 * Robolectric test of the log screen. Two messages are stored, and LogActivity lists only one of
 * them. The report action writes every message to a cache file shared through the FileProvider and
 * sends it through a chooser. The clear action, after confirmation, empties both the list and the
 * database.
 */
package com.valtaria.iu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;

import com.valtaria.Pruebas;
import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.MensajeLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {

    @Before
    public void setUp() throws Exception {
        // A new database, so the log holds only the two messages inserted below.
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
    }

    /**
     * The log lists the shown messages, sends a report holding the app's version and every message
     * (stack traces too) through the FileProvider, and is cleared on confirmation.
     */
    @Test
    public void muestraEnviaYBorraElLog() throws Exception {
        BDSingleton.getInstance().insertarMensaje(new MensajeLog(-1, "Sincronización realizada", Calendar.getInstance(), 0));
        BDSingleton.getInstance().insertarMensaje(new MensajeLog(-1, "java.io.IOException: traza", Calendar.getInstance(), 3));
        LogActivity actividad = Robolectric.buildActivity(LogActivity.class).setup().get();
        ListView lista = actividad.findViewById(R.id.listaLog);
        // Only one of the two messages is listed, while the report checked below must hold both.
        assertEquals(1, lista.getAdapter().getCount());

        actividad.onOptionsItemSelected(new RoboMenuItem(R.id.menu_enviar_informe));
        // The report action opens a list dialog. The item at position 3 is the one that sends the
        // report.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        Intent chooser = shadowOf(actividad).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT. That intent's EXTRA_STREAM is the
        // attachment's content URI.
        Uri adjunto = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.valtaria.fileprovider", adjunto.getAuthority());
        // The attachment is read back from informes/log.txt in the cache folder. Its first line is
        // version_aplicacion formatted with 1.0.
        String informe = new String(Files.readAllBytes(new File(actividad.getCacheDir(), "informes/log.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(informe, informe.contains("Sincronización realizada") && informe.contains("IOException: traza")
                && informe.startsWith(actividad.getString(R.string.version_aplicacion, "1.0")));

        // The clear item asks first. The positive button clears the log, and idle runs what it
        // posts.
        actividad.onOptionsItemSelected(new RoboMenuItem(R.id.menu_borrar_log));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lista.getAdapter().getCount());
        // With a null date, obtenerMensajesPorFecha returns nothing once the log has been cleared.
        assertTrue(BDSingleton.getInstance().obtenerMensajesPorFecha(null).isEmpty());
    }
}
