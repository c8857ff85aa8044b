package com.valtaria.novedades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GestorNovedadesTest {

    /**
     * The news badge counts the items above the last read id, and reading them clears it; the
     * newest version announced is the first item that carries a versionCode.
     */
    @Test
    public void cuentaLasNoLeidasYLasDaPorLeidas() {
        Context contexto = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexto).edit().putString("listaNovedades",
                "[{\"id\":3,\"versionCode\":120,\"fecha\":\"2024-05-02\",\"titulo\":\"t3\",\"cuerpo\":\"c3\"},"
                        + "{\"id\":2,\"fecha\":\"2024-04-01\",\"titulo\":\"t2\",\"cuerpo\":\"c2\"},"
                        + "{\"id\":1,\"versionCode\":110,\"fecha\":\"2024-01-01\",\"titulo\":\"t1\",\"cuerpo\":\"c1\"}]").commit();
        GestorNovedades gestor = new GestorNovedades(contexto);

        gestor.setListaNovedades(gestor.getListaNovedades());
        assertEquals(3, gestor.getNovedadesNoLeidas());
        assertEquals(1, gestor.getUltimasNovedadConVersionCode(110).size());
        gestor.ignorarUltimaVersion();
        assertTrue(gestor.isUltimaVersionIgnorada());

        gestor.leerNovedades();
        assertEquals(0, gestor.getNovedadesNoLeidas());
    }
}
