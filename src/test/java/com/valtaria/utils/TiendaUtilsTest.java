package com.valtaria.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valtaria.Pruebas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TiendaUtilsTest {

    @After
    public void tearDown() throws Exception {
        // Clears the static allowlist after each test, so the list one test set doesn't reach the
        // next.
        Pruebas.estatico(ListaBlancaUtils.class, "usuariosEnListaBlanca", null);
    }

    /**
     * The licence check refuses a set of users while the allowlist holds none of them, and lets
     * them through once one of them is on it. (The refusal dialog and the list not yet fetched
     * are the new-account and sync tests' paths.)
     */
    @Test
    public void soloPasaConUnUsuarioDeLaListaBlanca() throws Exception {
        Context contexto = RuntimeEnvironment.getApplication();
        String[] usuarios = {"luis@example.com", "ana@example.com"};

        Pruebas.listaBlanca("pedro@example.com");
        // true means refused: none of the users is on the list.
        assertTrue(TiendaUtils.comprobarVersionPirata(contexto, false, usuarios));

        // One listed user is enough to let the whole set through.
        Pruebas.listaBlanca("ana@example.com");
        assertFalse(TiendaUtils.comprobarVersionPirata(contexto, false, usuarios));
    }
}
