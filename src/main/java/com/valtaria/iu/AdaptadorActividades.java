/*
 * Feeds a list view with one Tracker's activities, reading and changing the tracker's own list for
 * the count, items, ids, adds and removes. Each getView inflates a fresh row and shows the start
 * date, the sport name, and a sync status label and color chosen from the activity and tracker
 * flags. Selection is held as a set of positions that toggleSelection and selectView change,
 * removeSelection clears and getView paints as a highlighted background; every change calls
 * notifyDataSetChanged so the list redraws.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtaria.R;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Tracker;

import java.text.DateFormat;
import java.util.Calendar;

public class AdaptadorActividades extends ArrayAdapter<Actividad> {

    private final Activity activity;
    private final Tracker cuenta;
    /**
     * Only selected positions are stored, because deselecting deletes the key, so size() equals
     * the selected count.
     */
    private SparseBooleanArray mSelectedItemsIds ;


    AdaptadorActividades(Activity context, int textViewResourceId, Tracker cuenta) {

        // The base adapter gets the same list the overrides read, so both see the same data.
        super(context, textViewResourceId, cuenta.getActividades());

        this.activity = context;
        this.cuenta = cuenta;
        mSelectedItemsIds = new SparseBooleanArray();
    }


    @Override
    public View getView(int posicion, View convertView, ViewGroup parent) {

        Actividad act = cuenta.getActividades().get(posicion);
        LayoutInflater inflater = activity.getLayoutInflater();
        View rowView= inflater.inflate(R.layout.elemento_lista_actividades, parent, false);
        ViewHolder mViewHolder = new ViewHolder();

        mViewHolder.fechaInicioActividad = rowView.findViewById(R.id.fechaInicioActividad);
        mViewHolder.deporteActividad = rowView.findViewById(R.id.deporteActividad);
        mViewHolder.sincronizada = rowView.findViewById(R.id.sincronizada);

        DateFormat dateFormat;

        // An unsynced activity starting at exactly 00:00:00 is shown date-only; every other
        // activity shows date and time.
        if (!act.isSincronizada() && act.getFechaInicio().get(Calendar.HOUR_OF_DAY) == 0 && act.getFechaInicio().get(Calendar.MINUTE) == 0 && act.getFechaInicio().get(Calendar.SECOND) == 0){
            dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        } else {
            dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        }
        mViewHolder.fechaInicioActividad.setText(dateFormat.format(act.getFechaInicio().getTime()));
        mViewHolder.deporteActividad.setText(act.getNombreDeporte());

        // Checks run in order and the first match wins: private beats no-map, and both apply only
        // to synced activities, so unsynced ones always get no_sincronizada.
        if (act.isPrivada() && cuenta.isSincronizarPrivadas()==false && act.isSincronizada()) {
            mViewHolder.sincronizada.setText(activity.getString(R.string.privada));
            mViewHolder.sincronizada.setTextColor(Color.RED);
        } else if (act.isSinMapa() && cuenta.getSincronizarDatosGps()==1 && act.isSincronizada()) {
            mViewHolder.sincronizada.setText(activity.getString(R.string.sin_mapa));
            mViewHolder.sincronizada.setTextColor(Color.RED);

        } else if (act.isSincronizada()) {
            mViewHolder.sincronizada.setText(activity.getString(R.string.sincronizada));
            mViewHolder.sincronizada.setTextColor(Color.BLUE);
        } else {
            mViewHolder.sincronizada.setText(activity.getString(R.string.no_sincronizada));
            mViewHolder.sincronizada.setTextColor(Color.RED);
        }
        // Selected positions get the highlight color; others are transparent.
        rowView.setBackgroundColor(mSelectedItemsIds.get(posicion) ? 0x9934B5E4 : Color.TRANSPARENT);
        return rowView;
    }

    @Override
    public int getCount() {
        return cuenta.getActividades().size();
    }

    @Override
    public Actividad getItem(int position) {
        return cuenta.getActividades().get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the activity's own id rather than its position.
        return cuenta.getActividades().get(position).getId();
    }

    @Override
    public void add(Actividad object) {
        cuenta.getActividades().add(object);
        notifyDataSetChanged();
    }

    @Override
    public void remove(Actividad object) {
        cuenta.getActividades().remove(object);
        notifyDataSetChanged();
    }

    /***
     * Methods required for do selections, remove selections, etc.
     */

    /***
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
        // Swaps in a new map instead of clearing, so a map returned earlier by getSelectedIds
        // keeps the old selection.
        mSelectedItemsIds = new SparseBooleanArray();
        notifyDataSetChanged();
    }


    /**
     * Put or delete selected position into SparseBooleanArray
     */
    void selectView(int position, boolean value) {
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
        // Returns the live map; later selectView calls show through it until removeSelection
        // replaces it.
        return mSelectedItemsIds;
    }


    private static class ViewHolder {
        TextView fechaInicioActividad;
        TextView deporteActividad;
        TextView sincronizada;
    }

}
