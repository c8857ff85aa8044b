/*
 * Checks Tracker.build against every PropiedadesTracker entry. The built object's simple class
 * name must equal the entry's class name, and the object must report that same entry back. A name
 * with no matching class gives a Runtastic tracker.
 */
package com.valtaria.trackers.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valtaria.trackers.Runtastic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackerTest {

    /** Every selectable tracker is created by class name; an unknown name falls back to Runtastic. */
    @Test
    public void buildCreaLaClaseDeCadaTracker() {
        Context contexto = RuntimeEnvironment.getApplication();
        for (PropiedadesTracker propiedades : PropiedadesTracker.values()) {
            Tracker tracker = Tracker.build(propiedades.getNombreClase(), contexto, 1, Tracker.ESCENARIO_SINCRONIZACION);
            assertEquals(propiedades.getNombreClase(), tracker.getClass().getSimpleName());
            assertEquals(propiedades, tracker.getPropiedadesTracker());
        }
        // The fallback is checked in the export scenario, while the loop above uses only sync.
        assertTrue(Tracker.build("NoExiste", contexto, 1, Tracker.ESCENARIO_EXPORTACION) instanceof Runtastic);
    }
}
