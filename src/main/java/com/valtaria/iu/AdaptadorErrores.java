/*
 * Feeds a list view with one Tracker's sync errors, reading and changing the tracker's error list.
 * Each row describes the activity behind the error with its date and sport, names the account that
 * owns it with the user or directory path in parentheses, and picks a reason string from whether
 * that activity was synced. Selection is a set of positions that the toggle and select methods
 * change, removeSelection clears and getView paints, and each change calls notifyDataSetChanged.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valtaria.R;
import com.valtaria.trackers.commons.ErrorSincronizacion;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ArchivosUtils;

import java.text.DateFormat;
import java.util.Calendar;

public class AdaptadorErrores extends ArrayAdapter<ErrorSincronizacion> {

    private final Activity activity;
    private final Tracker cuenta;
    private SparseBooleanArray mSelectedItemsIds ;


    AdaptadorErrores(Activity context, int textViewResourceId, Tracker cuenta) {

        // The base adapter shares the tracker's error list with the overrides.
        super(context, textViewResourceId, cuenta.getErrores());

        this.activity = context;
        this.cuenta = cuenta;
        mSelectedItemsIds = new SparseBooleanArray();
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ErrorSincronizacion error = cuenta.getErrores().get(position);
        LayoutInflater inflater = activity.getLayoutInflater();
        // With a null root the attach flag has no effect, and the row is returned without parent
        // layout params.
        View rowView = inflater.inflate(R.layout.elemento_lista_errores, null, true);
        ViewHolder mViewHolder = new ViewHolder();

        mViewHolder.actividadError = rowView.findViewById(R.id.actividadError);
        mViewHolder.cuentaError = rowView.findViewById(R.id.cuentaError);
        mViewHolder.motivoError = rowView.findViewById(R.id.motivoError);

        //Comprobamos la fecha inicial de la actividad que ha dado el problema para ver si se incluye hora y minutos o no
        DateFormat dateFormat;
        // Same rule as the activity list: an unsynced activity starting at exactly midnight is
        // shown date-only.
        if (!error.getActividadOriginal().isSincronizada() && error.getActividadOriginal().getFechaInicio().get(Calendar.HOUR_OF_DAY) == 0 && error.getActividadOriginal().getFechaInicio().get(Calendar.MINUTE) == 0 && error.getActividadOriginal().getFechaInicio().get(Calendar.SECOND) == 0){
            dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        } else {
            dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
        }
        mViewHolder.actividadError.setText(dateFormat.format(error.getActividadOriginal().getFechaInicio().getTime()) + " - " + error.getActividadOriginal().getNombreDeporte());
        // Built as the tracker name followed by the user in parentheses with no space, e.g.
        // "Name(user)".
        String nombreCuentaError = error.getActividadOriginal().getCuenta().getNombreTracker();
        // Tipo de autenticación 3: el usuario de la cuenta es la URI de un directorio
        if(error.getActividadOriginal().getCuenta().getPropiedadesTracker().getTipoAutenticacion()==PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            Uri uri = Uri.parse(error.getActividadOriginal().getCuenta().getUsuario());
            nombreCuentaError += "(" + ArchivosUtils.getFullPathFromTreeUri(getContext(),uri) + ")";
        } else {
            nombreCuentaError += "(" + error.getActividadOriginal().getCuenta().getUsuario() + ")";
        }
        mViewHolder.cuentaError.setText(nombreCuentaError);

        // An unsynced original activity gets motivo_descargar; a synced one gets motivo_subir.
        if(!error.getActividadOriginal().isSincronizada()) {
            mViewHolder.motivoError.setText(activity.getString(R.string.motivo_descargar));
        } else {
            mViewHolder.motivoError.setText(activity.getString(R.string.motivo_subir));
        }
        // Selected positions get the highlight color; others are transparent.
        rowView.setBackgroundColor(mSelectedItemsIds.get(position) ? 0x9934B5E4 : Color.TRANSPARENT);
        return rowView;
    }

    @Override
    public int getCount() {
        return cuenta.getErrores().size();
    }

    @Override
    public ErrorSincronizacion getItem(int position) {
        return cuenta.getErrores().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when earlier errors are added or removed.
        return position;
    }

    @Override
    public void add(ErrorSincronizacion object) {
        cuenta.getErrores().add(object);
        notifyDataSetChanged();
    }

    @Override
    public void remove(ErrorSincronizacion object) {
        cuenta.getErrores().remove(object);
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
        // Deselecting deletes the key, so the map holds only selected positions and its size is
        // the selected count.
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
        // Returns the live map; later changes show through it until removeSelection replaces it.
        return mSelectedItemsIds;
    }

    private static class ViewHolder {
        TextView actividadError;
        TextView cuentaError;
        TextView motivoError;
    }
}
