package com.valtaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.valtaria.Pruebas;
import com.valtaria.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TiendaUtilsTest {

    @After
    public void tearDown() throws Exception {
        Pruebas.estatico(ListaBlancaUtils.class, "usuariosEnListaBlanca", null);
    }

    /**
     * The licence check refuses (with the dialog) while the allowlist holds none of the users, and
     * lets through a set of users only once one of them is on it.
     */
    @Test
    public void soloPasaConUnUsuarioDeLaListaBlanca() throws Exception {
        Activity actividad = Robolectric.buildActivity(Activity.class).setup().get();
        String[] usuarios = {"luis@example.com", "ana@example.com"};

        assertTrue(TiendaUtils.comprobarVersionPirata(actividad, true, usuarios));
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(actividad.getString(R.string.mensaje_version_pirata), shadowOf(dialogo).getMessage());

        Pruebas.listaBlanca("pedro@example.com");
        assertTrue(TiendaUtils.comprobarVersionPirata(actividad, false, usuarios));

        Pruebas.listaBlanca("ana@example.com");
        assertFalse(TiendaUtils.comprobarVersionPirata(actividad, false, usuarios));
    }

}
