package com.valtaria;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.valtaria.sql.BDSingleton;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.CifradoUtils;
import com.valtaria.utils.ListaBlancaUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * What the tests share: setting the app's static state between tests (singletons that outlive a
 * Robolectric test, the licence allowlist that only its server fills in the app), the stored
 * accounts the screens show and an activity file of a device folder.
 */
public final class Pruebas {

    /**
     * Only static helpers; never instantiated.
     */
    private Pruebas() {
    }

    /**
     * Sets a static field by reflection, private ones included. A static final field throws
     * IllegalAccessException.
     */
    public static void estatico(Class<?> clase, String nombre, Object valor) throws Exception {
        Field campo = clase.getDeclaredField(nombre);
        campo.setAccessible(true);
        campo.set(null, valor);
    }

    /** Puts these users on the licence allowlist, in the encrypted form its server gives. */
    public static void listaBlanca(String... usuarios) throws Exception {
        ArrayList<String> cifrados = new ArrayList<>();
        // Encrypted with cifrar so that each entry equals the encrypted user name that the
        // allowlist check compares against.
        for (String usuario : usuarios)
            cifrados.add(CifradoUtils.cifrar(usuario));
        // Replaces the whole list, so users from an earlier call are dropped. The field name must
        // match ListaBlancaUtils, or getDeclaredField throws.
        estatico(ListaBlancaUtils.class, "usuariosEnListaBlanca", cifrados);
    }

    /** An account of that tracker stored in the database, as the new-account screen leaves it. */
    public static Tracker cuenta(String clase, String usuario) {
        Tracker cuenta = Tracker.build(clase, RuntimeEnvironment.getApplication(), -1, Tracker.ESCENARIO_SINCRONIZACION);
        cuenta.setUsuario(usuario);
        cuenta.setPasswordDescifrado("clave");
        BDSingleton.getInstance().insertarCuenta(cuenta);
        return cuenta;
    }

    /** A two-point GPX track between those times, as a folder of the device holds it. */
    public static void escribirGpx(File archivo, String inicio, String fin) throws Exception {
        try (FileWriter writer = new FileWriter(archivo)) {
            // inicio and fin go in as they are, so they must already be GPX times, e.g.
            // "2020-05-01T08:00:00Z". The two points are 0.01 degrees apart in latitude and
            // longitude.
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<gpx version=\"1.1\" creator=\"prueba\" xmlns=\"http://www.topografix.com/GPX/1/1\"><trk><trkseg>"
                    + "<trkpt lat=\"40.4168\" lon=\"-3.7038\"><time>" + inicio + "</time></trkpt>"
                    + "<trkpt lat=\"40.4268\" lon=\"-3.7138\"><time>" + fin + "</time></trkpt>"
                    + "</trkseg></trk></gpx>\n");
        }
    }

    /** Opens the account's screen of that class, as the accounts list does (extra "cuenta"). */
    public static <T extends Activity> T abrir(Class<T> pantalla, Tracker cuenta) {
        // Only the account's id travels in the extra, so pass an account returned by cuenta(),
        // which stored it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pantalla).putExtra("cuenta", cuenta.getId());
        T actividad = Robolectric.buildActivity(pantalla, intent).setup().get();
        // Runs what the screen posted during setup, so it is ready to inspect.
        shadowOf(Looper.getMainLooper()).idle();
        return actividad;
    }
}
