package com.valtaria.sql;

import static org.junit.Assert.assertEquals;

import com.valtaria.Pruebas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogSQLTest {

    /**
     * The log screen's list (BDSingleton over LogSQL) shows the newest messages first, pages back
     * by id and never shows type 3 (stored stack traces), which the date query still returns for
     * the error report.
     */
    @Test
    public void devuelveLosMensajesDelMasNuevoAlMasAntiguoPorPaginasSinLosOcultos() throws Exception {
        LogSQL logSQL = new LogSQL(RuntimeEnvironment.getApplication());
        // Writes LIMITE + 5 messages of types 0 and 1, so the first page is full and 5 remain.
        for (int i = 0; i < LogSQL.LIMITE + 5; i++) {
            logSQL.insertarMensaje(new MensajeLog(-1, "m" + i, Calendar.getInstance(), i % 2));
        }
        // The newest message is type 3, which the list must skip.
        logSQL.insertarMensaje(new MensajeLog(-1, "traza", Calendar.getInstance(), 3));
        // Cleared so the singleton is built over the messages just written.
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
        BDSingleton bd = BDSingleton.getInstance();

        List<MensajeLog> lista = bd.obtenerMensajes();
        assertEquals(LogSQL.LIMITE, lista.size());
        // m44 is message LIMITE + 4, so this check holds with LIMITE = 40. "traza" is newer but
        // hidden.
        assertEquals("m44", lista.get(0).getMensaje());
        assertEquals(5, bd.obtenerMasMensajes(lista.get(lista.size() - 1).getId()).size());
        bd.obtenerMensajes();
        // lista was not reassigned, so the older page fetched by id was appended to this same
        // list.
        assertEquals(LogSQL.LIMITE + 5, lista.size());
        assertEquals("m44", lista.get(0).getMensaje());
        assertEquals("m0", lista.get(lista.size() - 1).getMensaje());

        // A null date returns every message, including the type 3 one: LIMITE + 6.
        assertEquals(LogSQL.LIMITE + 6, bd.obtenerMensajesPorFecha(null).size());
    }
}
