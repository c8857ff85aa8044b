/*
 * Feeds a list view with the user's Tracker accounts, reading and changing the list passed to the
 * constructor. Each row shows the tracker's icon and name, the account user, and pluralised counts
 * of activities and errors. A directory account stores a tree URI as its user, so its row shows
 * the resolved full path instead. Row selection works as in the other adapters: a position set
 * that the toggle and select methods change, removeSelection clears and getView paints.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaria.R;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ArchivosUtils;

import java.util.ArrayList;

public class AdaptadorCuentas extends ArrayAdapter<Tracker> {

    private final Activity activity;
    /**
     * Also handed to the base adapter, so its add and remove calls and these overrides share one
     * list.
     */
    private final ArrayList<Tracker> listaCuentas;
    private SparseBooleanArray mSelectedItemsIds ;


    AdaptadorCuentas(Activity context, int textViewResourceId, ArrayList<Tracker> listaCuentas) {

        super(context, textViewResourceId, listaCuentas);

        this.activity = context;
        this.listaCuentas = listaCuentas;
        mSelectedItemsIds = new SparseBooleanArray();
    }


    @Override
    public View getView(int posicion, View convertView, ViewGroup parent) {

        Tracker cuenta = listaCuentas.get(posicion);
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.elemento_lista_cuentas, parent, false);
        ViewHolder mViewHolder = new ViewHolder();
        mViewHolder.imagenTracker = rowView.findViewById(R.id.imagenTracker);
        mViewHolder.nombreTracker = rowView.findViewById(R.id.nombreTracker);
        mViewHolder.emailCuenta = rowView.findViewById(R.id.emailCuenta);
        mViewHolder.numeroActividades = rowView.findViewById(R.id.numeroActividades);
        mViewHolder.numeroErrores = rowView.findViewById(R.id.numeroErrores);

        PropiedadesTracker propiedadesTracker = cuenta.getPropiedadesTracker();

        mViewHolder.imagenTracker.setImageResource(propiedadesTracker.getIcono());
        mViewHolder.nombreTracker.setText(cuenta.getNombreTracker());
        // Directory paths are cut from the start so their end stays visible; other users are cut
        // at the end.
        if(cuenta instanceof Directorio) {
            Uri uri = Uri.parse(cuenta.getUsuario());
            mViewHolder.emailCuenta.setText(ArchivosUtils.getFullPathFromTreeUri(getContext(),uri));
            mViewHolder.emailCuenta.setEllipsize(TextUtils.TruncateAt.START);
        } else {
            mViewHolder.emailCuenta.setText(cuenta.getUsuario());
            mViewHolder.emailCuenta.setEllipsize(TextUtils.TruncateAt.END);

        }
        // The singular string is used only for exactly one; zero and larger counts use the plural,
        // with the count passed as the format argument.
        String actividades = activity.getString(cuenta.getActividades().size()==1 ? R.string.actividad : R.string.actividades, cuenta.getActividades().size());
        String errores = activity.getString(cuenta.getErrores().size()==1 ? R.string.error : R.string.errores, cuenta.getErrores().size());

        mViewHolder.numeroActividades.setText(actividades);
        mViewHolder.numeroErrores.setText(errores);
        // Selected positions get the highlight color; others are transparent.
        rowView.setBackgroundColor(mSelectedItemsIds.get(posicion) ? 0x9934B5E4 : Color.TRANSPARENT);

        return rowView;
    }

    @Override
    public int getCount() {
        return listaCuentas.size();
    }

    @Override
    public Tracker getItem(int position) {
        return listaCuentas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the tracker's own id rather than its position.
        return listaCuentas.get(position).getId();
    }

    @Override
    public void add(Tracker object) {
        listaCuentas.add(object);
        notifyDataSetChanged();
    }

    @Override
    public void remove(Tracker object) {
        listaCuentas.remove(object);
        notifyDataSetChanged();
    }

    /*******
     * Methods required for do selections, remove selections, etc.
     */

    /**
     * Toggle the selection state of an item.
     */
    void toggleSelection(int position) {
        // A missing key reads as false, so the first toggle selects the row.
        selectView(position, !mSelectedItemsIds.get(position));
    }


    /**
     * Remove selected selections
     */
    void removeSelection() {
        // Swaps in a new map, so a map returned earlier by getSelectedIds keeps the old selection.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }


    /**
     * Put or delete selected position into SparseBooleanArray
     */
    void selectView(int position, boolean value) {
        // Deselecting deletes the key, so getSelectedCount counts only selected rows.
        if (value)
            mSelectedItemsIds.put(position, value);
        else
            mSelectedItemsIds.delete(position);
        notifyDataSetChanged();
    }


    /**
     * Get total selected count
     */
    int getSelectedCount() {
        return mSelectedItemsIds.size();
    }

    /**
     * Return all selected ids
     */
    SparseBooleanArray getSelectedIds() {
        // Returns the live map, shared until removeSelection replaces it.
        return mSelectedItemsIds;
    }


    private static class ViewHolder {
        ImageView imagenTracker;
        TextView nombreTracker;
        TextView emailCuenta;
        TextView numeroActividades;
        TextView numeroErrores;
    }
}
