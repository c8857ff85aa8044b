/*
 * Builds list rows for log messages, reading and changing the ArrayList passed to the constructor.
 * getView inflates a new row for each position. Type-2 messages become a thin divider strip. Other
 * messages get clickable web links and a date line above a time line, and type-1 messages are
 * drawn in red. add, remove and insert change that same list and call notifyDataSetChanged so the
 * list view redraws.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtaria.R;
import com.valtaria.sql.MensajeLog;

import java.text.DateFormat;
import java.util.ArrayList;

public class AdaptadorLog extends ArrayAdapter<MensajeLog> {
	
	private final Activity actividad;
	/**
	 * The same list handed to the superclass; getCount, getItem, getItemId and the
	 * add/remove/insert overrides all work on it directly.
	 */
	private final ArrayList<MensajeLog> listaMensajes;
	
	/**
	 * The resource id only goes to ArrayAdapter; getView inflates its own row layout regardless.
	 */
	AdaptadorLog(final Activity actividad, final int resource, final ArrayList<MensajeLog> listaMensajes) {
		super(actividad, resource, listaMensajes);
		this.actividad = actividad;
		this.listaMensajes = listaMensajes;
	}
	
	@Override
    public View getView(final int position, View view, final ViewGroup parent) {
		final MensajeLog mensajeLog = listaMensajes.get(position);
		final LayoutInflater inflater = actividad.getLayoutInflater();
        // The recycled view argument is not reused, so every call inflates a fresh row and the
        // colour and text set below start from the layout defaults.
        View rowView = inflater.inflate(R.layout.elemento_lista_log, null, true);
        
        // Si el mensaje es un separador, lo devolvemos.
        if (mensajeLog.getTipoMensaje() == 2) {
        	// The LinearLayout has no children, so its 5-pixel top padding gives the strip its
        	// height, filled with the divider colour.
        	View viewSeparador = new LinearLayout(getContext());
        	viewSeparador.setPadding(0, 5, 0, 0);
        	viewSeparador.setBackgroundColor(actividad.getResources().getColor(R.color.dividerColor));
        	return viewSeparador;
        }
        
        // The holder is not attached with setTag; it only groups this call's two lookups.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.textoMensaje = rowView.findViewById(R.id.mensaje_log);
        viewHolder.textoFecha = rowView.findViewById(R.id.fecha_log);
        
        final DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        final java.text.DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.MEDIUM);
        
        // Date on the first line and time on the second; the exact patterns (short date, medium
        // time with seconds) come from the default locale.
        final String fecha = dateFormat.format(mensajeLog.getFecha().getTime()) + "\n" + timeFormat.format(mensajeLog.getFecha().getTime());
        // Without LinkMovementMethod the spans added by Linkify would be drawn but taps would not
        // open them.
        viewHolder.textoMensaje.setMovementMethod(LinkMovementMethod.getInstance());

        // Hacer clicables los enlaces que lleve el mensaje.
		final SpannableString spannableString = new SpannableString(mensajeLog.getMensaje());
        // Only web URLs become links; e-mail addresses and phone numbers stay plain text.
        Linkify.addLinks(spannableString, Linkify.WEB_URLS);
        
        viewHolder.textoMensaje.setText(spannableString);
        viewHolder.textoFecha.setText(fecha);
        // Los mensajes de error se muestran en rojo.
        if (mensajeLog.getTipoMensaje() == 1) {
        	viewHolder.textoMensaje.setTextColor(Color.RED);
        } else {
        	viewHolder.textoMensaje.setTextColor(Color.BLACK);
        }
        return rowView;
	}
	
	public int getCount() {
		return listaMensajes.size();
	}
	
	public MensajeLog getItem(int position) {
		return listaMensajes.get(position);
	}
	
	public long getItemId(int position) {
		// The row id is the message's own id, not its position.
		return listaMensajes.get(position).getId();
	}
	
	public void add(MensajeLog message) {
		this.listaMensajes.add(message);
		this.notifyDataSetChanged();
	}
	
	public void remove(MensajeLog message) {
		// ArrayList.remove uses equals and drops only the first match; if nothing matches, the
		// list is unchanged but a redraw is still requested.
		this.listaMensajes.remove(message);
		this.notifyDataSetChanged();
	}
	
	/**
	 * position must be between 0 and the list size inclusive, or ArrayList.add throws
	 * IndexOutOfBoundsException.
	 */
	public void insert(MensajeLog message, int position) {
		this.listaMensajes.add(position, message);
		this.notifyDataSetChanged();
	}
	
	private static class ViewHolder {
    	TextView textoMensaje;
    	TextView textoFecha;
    }
}
