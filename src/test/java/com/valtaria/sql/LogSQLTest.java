package com.valtaria.sql;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LogSQLTest {

    /**
     * The log screen shows the newest messages first, pages back by id and never shows type 3
     * (stored stack traces), which the date query still returns for the error report.
     */
    @Test
    public void devuelveLosMensajesDelMasNuevoAlMasAntiguoPorPaginasSinLosOcultos() {
        LogSQL logSQL = new LogSQL(RuntimeEnvironment.getApplication());
        for (int i = 0; i < LogSQL.LIMITE + 5; i++) {
            logSQL.insertarMensaje(new MensajeLog(-1, "m" + i, Calendar.getInstance(), i % 2));
        }
        logSQL.insertarMensaje(new MensajeLog(-1, "traza", Calendar.getInstance(), 3));

        ArrayList<MensajeLog> pagina = logSQL.obtenerMensajes(Integer.MAX_VALUE);
        assertEquals(LogSQL.LIMITE, pagina.size());
        assertEquals("m44", pagina.get(0).getMensaje());
        ArrayList<MensajeLog> anteriores = logSQL.obtenerMensajes(pagina.get(pagina.size() - 1).getId());
        assertEquals(5, anteriores.size());
        assertEquals("m0", anteriores.get(4).getMensaje());

        // BDSingleton sorts its cached list before handing it to the screen.
        ArrayList<MensajeLog> lista = new ArrayList<>(anteriores);
        lista.addAll(pagina);
        Collections.sort(lista);
        assertEquals("m44", lista.get(0).getMensaje());
        assertEquals("m0", lista.get(lista.size() - 1).getMensaje());

        assertEquals(LogSQL.LIMITE + 6, logSQL.obtenerMensajes((Calendar) null).size());
    }
}
