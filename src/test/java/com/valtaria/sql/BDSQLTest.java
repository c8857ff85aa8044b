/*
 * Checks BDSQL.eliminarCuenta on the Robolectric app database. Two Directorio accounts are stored,
 * activities are inserted for each and linked with sincronizarActividad, and the tests check what
 * is left after the source account is deleted. Activities are built with id -1, and their getId is
 * read only after insertarActividad, relying on insertion to give them their row ids.
 */
package com.valtaria.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BDSQLTest {

    /**
     * Deleting an account removes its activities, their errors and its sync directions, while an
     * activity it had synchronized to another account takes over as the original there.
     */
    @Test
    public void eliminarCuentaBorraSusDatosYPasaLaSincronizacionALaCopia() {
        Context contexto = RuntimeEnvironment.getApplication();
        BDSQL bdSQL = new BDSQL(contexto);
        // Both accounts use the Directorio tracker and differ only in their usuario.
        Tracker origen = cuenta(contexto, "content://origen");
        Tracker destino = cuenta(contexto, "content://destino");
        bdSQL.insertarCuenta(origen);
        bdSQL.insertarCuenta(destino);
        // A sync direction between the two accounts, which must disappear together with origen.
        bdSQL.insertarDireccionSincronizacion(origen, destino, true);

        Actividad original = actividad(origen, "1");
        Actividad copia = actividad(destino, "2");
        Actividad conError = actividad(origen, "3");
        bdSQL.insertarActividad(original);
        bdSQL.insertarActividad(copia);
        bdSQL.insertarActividad(conError);
        // A self-link and a repeated link to copia are also recorded, yet the assertion below
        // shows original listed only once as a synchronized original.
        bdSQL.sincronizarActividad(original, original);
        bdSQL.sincronizarActividad(original, copia);
        bdSQL.sincronizarActividad(original, copia);
        // An error recorded for conError towards destino; it must go with conError's account.
        bdSQL.insertarError(conError, destino);
        assertEquals(Collections.singletonList(original.getId()), bdSQL.obtenerIdsActividadesSincronizadas());

        // After this, copia must be the only synchronized id, the error table must be empty, and
        // destino must have no send directions left.
        bdSQL.eliminarCuenta(origen);

        assertEquals(1, bdSQL.obtenerCuentas().size());
        assertTrue(bdSQL.obtenerActividadesDeCuenta(origen).isEmpty());
        assertEquals(1, bdSQL.obtenerActividadesDeCuenta(destino).size());
        assertEquals(Collections.singletonList(copia.getId()), bdSQL.obtenerIdsActividadesSincronizadas());
        assertEquals(0, bdSQL.obtenerErrores().size());
        assertTrue(bdSQL.obtenerDireccionSincronizacionEnviar(destino).isEmpty());
    }

    /** Originals with consecutive ids each hand their link to their own copy. */
    @Test
    public void eliminarCuentaPasaCadaOriginalConsecutivoASuCopia() {
        // primera and segunda get consecutive ids by insertion order. Each link must move to its
        // own copy, and the copies are listed in id order.
        Context contexto = RuntimeEnvironment.getApplication();
        BDSQL bdSQL = new BDSQL(contexto);
        Tracker origen = cuenta(contexto, "content://origen");
        Tracker destino = cuenta(contexto, "content://destino");
        bdSQL.insertarCuenta(origen);
        bdSQL.insertarCuenta(destino);
        Actividad primera = actividad(origen, "1");
        Actividad segunda = actividad(origen, "2");
        Actividad copiaPrimera = actividad(destino, "3");
        Actividad copiaSegunda = actividad(destino, "4");
        for (Actividad actividad : Arrays.asList(primera, segunda, copiaPrimera, copiaSegunda)) {
            bdSQL.insertarActividad(actividad);
        }
        bdSQL.sincronizarActividad(primera, copiaPrimera);
        bdSQL.sincronizarActividad(segunda, copiaSegunda);

        bdSQL.eliminarCuenta(origen);

        assertEquals(Arrays.asList(copiaPrimera.getId(), copiaSegunda.getId()), bdSQL.obtenerIdsActividadesSincronizadas());
    }

    private static Tracker cuenta(Context contexto, String usuario) {
        // Builds an unsaved Directorio account for the sync scenario; the usuario passed in is all
        // that tells the two accounts apart.
        Tracker cuenta = Tracker.build("Directorio", contexto, -1, Tracker.ESCENARIO_SINCRONIZACION);
        cuenta.setUsuario(usuario);
        return cuenta;
    }

    private static Actividad actividad(Tracker cuenta, String idTracker) {
        // Only the account and idTracker vary; every other argument, including the tcx file type,
        // is the same for all activities.
        return new Actividad(-1, cuenta, idTracker, 0, Calendar.getInstance(), null, true, false,
                "tcx", "titulo", "descripcion");
    }
}
