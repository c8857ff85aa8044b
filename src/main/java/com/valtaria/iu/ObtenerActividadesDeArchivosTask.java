/*
 * Copies files from a DocumentFile directory into a local directory in the background, reads
 * activities for the given account from those copies, and passes them to the fragment for import.
 * The constructor calls cuenta.init() on the creating thread, before any background work begins.
 */
package com.valtaria.iu;

import android.os.AsyncTask;

import androidx.documentfile.provider.DocumentFile;

import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ActividadUtils;
import com.valtaria.utils.ArchivosUtils;

import java.io.File;
import java.util.ArrayList;

public class ObtenerActividadesDeArchivosTask extends AsyncTask<Void, String, Boolean> {
    private ExportImportFragment fragment;
    private Tracker cuenta;
    private DocumentFile dirEntrada;
    private File dirSalida;
    ArrayList<Actividad> actividades;

    ObtenerActividadesDeArchivosTask(ExportImportFragment fragment, Tracker cuenta,
                                     DocumentFile dirEntrada, File dirSalida) {
        this.fragment = fragment;
        this.cuenta = cuenta;
        this.dirEntrada = dirEntrada;
        this.dirSalida = dirSalida;
        cuenta.init();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // This registers the task with the fragment from the background thread, before any copying
        // starts.
        fragment.setTaskEnEjecucion(this);
        ArchivosUtils.copiarArchivosDesdeDocumentFileAFile(
                fragment.getActivity(), dirEntrada, dirSalida);
        actividades = ActividadUtils.obtenerActividadesDeDirectorio(
                cuenta, dirSalida);
        // Because doInBackground returns true on every path, onPostExecute goes to the import
        // branch.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean resultado) {
        if (resultado) {
            // The activity list read from dirSalida is passed along with null as the second
            // argument.
            fragment.ejecutarImportacion(actividades, null);
        } else {
            fragment.ejecutarPostImportacion(true);
        }
    }
}
