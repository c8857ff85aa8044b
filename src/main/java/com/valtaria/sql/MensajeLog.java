package com.valtaria.sql;

import android.content.Context;

import com.valtaria.utils.IUUtils;

import java.util.Calendar;

/**
 * Mensaje del log de la aplicación. Tipos: 0 información, 1 error, 2 separador y 3 mensaje que se
 * guarda pero no se muestra en la lista (trazas de excepciones).
 */
public class MensajeLog implements Comparable<MensajeLog> {

    /**
     * Not final: -1 until the message is stored, then set with setId.
     */
    private int id;
    private final String mensaje;
    private final Calendar fecha;
    private final int tipoMensaje;

    public MensajeLog(int id, String mensaje, Calendar fecha, int tipoMensaje) {
        this.id = id;
        this.mensaje = mensaje;
        this.fecha = fecha;
        this.tipoMensaje = tipoMensaje;
    }

    /**
     * Crea un mensaje con la fecha actual y sin id (-1 hasta que se guarde), con el texto del
     * recurso que da IUUtils.getString: null pasa a "", una Actividad a su fecha de inicio entre
     * paréntesis y un Tracker a "nombre (usuario)". El texto sale de los recursos de la aplicación,
     * sea cual sea el contexto del llamante.
     */
    public static MensajeLog build(Context contexto, int tipoMensaje, int idMensaje, Object... argumentos) {
        return new MensajeLog(-1, IUUtils.getString(idMensaje, argumentos), Calendar.getInstance(), tipoMensaje);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMensaje() {
        return mensaje;
    }

    public Calendar getFecha() {
        return fecha;
    }

    public int getTipoMensaje() {
        return tipoMensaje;
    }

    /**
     * El más reciente primero: orden descendente de id, el mismo que usa LogSQL al paginar, así
     * los mensajes más antiguos que se añaden al final de la lista siguen en orden.
     */
    @Override
    public int compareTo(MensajeLog otro) {
        // The arguments are swapped to reverse the order: ids 5 and 9 sort as 9, 5.
        // Integer.compare cannot overflow the way a subtraction could.
        return Integer.compare(otro.id, this.id);
    }
}
