package com.valtaria.novedades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.stubs.NovedadesStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(ApacheHttpTestRunner.class)
public class GestorNovedadesTest {

    /**
     * The update offer: the news announcing a version above the installed one, until the user
     * ignores the newest version announced (the first item that carries a versionCode).
     */
    @Test
    public void ofreceLaVersionNuevaHastaQueSeIgnora() {
        Context contexto = RuntimeEnvironment.getApplication();
        // The list is newest first. commit writes synchronously, so the manager built next reads
        // it. Item 2 has no versionCode, so the newest announced version is 120.
        PreferenceManager.getDefaultSharedPreferences(contexto).edit().putString("listaNovedades",
                "[{\"id\":3,\"versionCode\":120,\"fecha\":\"2024-05-02\",\"titulo\":\"t3\",\"cuerpo\":\"c3\"},"
                        + "{\"id\":2,\"fecha\":\"2024-04-01\",\"titulo\":\"t2\",\"cuerpo\":\"c2\"},"
                        + "{\"id\":1,\"versionCode\":110,\"fecha\":\"2024-01-01\",\"titulo\":\"t1\",\"cuerpo\":\"c1\"}]").commit();
        GestorNovedades gestor = new GestorNovedades(contexto);

        // With 110 installed, only item 3 (120) counts. Item 1 (110) is not above the installed
        // version.
        assertEquals(1, gestor.getUltimasNovedadConVersionCode(110).size());
        assertFalse(gestor.isUltimaVersionIgnorada());
        // Ignores 120, the version of the first item that carries a versionCode.
        gestor.ignorarUltimaVersion();
        assertTrue(gestor.isUltimaVersionIgnorada());
    }

    /**
     * A refresh stores the server's list and counts the news above the last read id; a Spanish
     * device reads the Spanish feed, and a refresh that brings no news list keeps the stored one.
     */
    @Test
    public void refrescarGuardaLasNovedadesDelServidor() {
        GestorNovedades gestor = new GestorNovedades(RuntimeEnvironment.getApplication());
        NovedadesStandIn.publicar("google.news.json", "[{\"id\":5,\"fecha\":\"2024-06-01\",\"titulo\":\"t5\",\"cuerpo\":\"c5\"},"
                + "{\"id\":4,\"versionCode\":130,\"fecha\":\"2024-05-20\",\"titulo\":\"t4\",\"cuerpo\":\"c4\"}]");
        gestor.getListaNovedadesFromServer();
        // Nothing has been read yet, so both ids 5 and 4 count as unread.
        assertEquals(2, gestor.getNovedadesNoLeidas());
        assertEquals("t5", gestor.getListaNovedades().get(0).getTitulo());
        assertEquals(Integer.valueOf(130), gestor.getListaNovedades().get(1).getVersionCode());
        gestor.leerNovedades();

        Locale idioma = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("es", "ES"));
            // The Spanish feed is not published yet, so this refresh brings no list and the stored
            // two items stay.
            gestor.getListaNovedadesFromServer();
            assertEquals(2, gestor.getListaNovedades().size());
            NovedadesStandIn.publicar("google.news.es.json", "[{\"id\":6,\"fecha\":\"2024-06-02\",\"titulo\":\"e6\",\"cuerpo\":\"c6\"},"
                    + "{\"id\":5,\"fecha\":\"2024-06-01\",\"titulo\":\"e5\",\"cuerpo\":\"c5\"}]");
            gestor.getListaNovedadesFromServer();
        } finally {
            // The default locale is JVM-wide, so it is restored even if a check fails.
            Locale.setDefault(idioma);
        }
        assertEquals("e6", gestor.getListaNovedades().get(0).getTitulo());
        // Reading up to id 5 earlier leaves only id 6 unread.
        assertEquals(1, gestor.getNovedadesNoLeidas());
    }
}
