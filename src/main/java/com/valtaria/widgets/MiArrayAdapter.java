package com.valtaria.widgets;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Adaptador de las listas de selección de los formularios: cada elemento en el layout dado, con
 * su texto en el TextView indicado.
 */
public class MiArrayAdapter<T> extends ArrayAdapter<T> {

    public MiArrayAdapter(Context context, int layout, int textViewId, T[] elementos) {
        // textViewId must be a TextView inside layout, or ArrayAdapter throws when it builds an
        // item.
        super(context, layout, textViewId, elementos);
    }
}
