/*
 * Builds list rows for news items that a GestorNovedades supplies when the adapter is created. The
 * constructor takes the list and then calls leerNovedades. It then casts the activity to
 * MainActivity to refresh its badge, so any other activity type makes construction throw
 * ClassCastException. getView shows each item's date as day and month above the year. It fills a
 * fixed store name into the title and body format strings and renders the body as HTML.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtaria.R;
import com.valtaria.novedades.GestorNovedades;
import com.valtaria.novedades.Novedad;
import com.valtaria.utils.CalendarUtils;
import com.valtaria.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

/**
 * View adapter para cada una de las filas de la lista de novedades.
 */
public class AdaptadorNovedades extends ArrayAdapter<Novedad> {

	private final Activity actividad;
	private final List<Novedad> listaNovedades;

	/**
	 * No list is given to the superclass, so the items live only in listaNovedades; that is why
	 * getCount, getItem and getItemId are overridden.
	 */
	AdaptadorNovedades(Activity actividad, int resource) {
		super(actividad, resource);
		this.actividad = actividad;
		GestorNovedades gestorNovedades = new GestorNovedades(this.actividad);
		listaNovedades = gestorNovedades.getListaNovedades();
		// Called after the list is fetched, and the badge refresh comes after this call, so the
		// badge uses the manager's state once leerNovedades has run.
		gestorNovedades.leerNovedades();
		((MainActivity) actividad).actualizarBadger();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		Novedad novedad = listaNovedades.get(position);
		LayoutInflater inflater = this.actividad.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.elemento_lista_novedades, null, true);

		ViewHolder viewHolder = new ViewHolder();
		viewHolder.fechaNovedad = rowView.findViewById(R.id.fecha_novedad);
		viewHolder.tituloNovedad = rowView.findViewById(R.id.titulo_novedad);
		viewHolder.cuerpoNovedad = rowView.findViewById(R.id.cuerpo_novedad);

		// Obtenemos el día, mes y año de la fecha de la noticia
		Calendar cal = CalendarUtils.getCalendarValue(novedad.getFecha());

		// For an item dated in 2021 this shows the yearless short date, a newline, then 2021.
		viewHolder.fechaNovedad.setText(DateUtils.formatShortDateWithoutYears(cal.getTime()) +
				"\n" + cal.get(Calendar.YEAR));
		// Title and body are used as format strings: a text with no %s comes back unchanged, one
		// containing %s gets the store name in its place, and a lone % sign makes String.format
		// throw.
		String titulo = String.format(novedad.getTitulo(), "Google Play");
		viewHolder.tituloNovedad.setText(titulo);
		String cuerpo = String.format(novedad.getCuerpo(), "Google Play");
		// Html.FROM_HTML_MODE_LEGACY needs API level 24 or later.
		viewHolder.cuerpoNovedad.setText(Html.fromHtml(cuerpo, Html.FROM_HTML_MODE_LEGACY));

		return rowView;
	}

	public int getCount() {
		return listaNovedades.size();
	}

	public Novedad getItem(int position) {
		return listaNovedades.get(position);
	}

	public long getItemId(int position) {
		return listaNovedades.get(position).getId();
	}

	private static class ViewHolder {
		TextView fechaNovedad;
		TextView tituloNovedad;
		TextView cuerpoNovedad;
	}
}
