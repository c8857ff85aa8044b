/*
 * Imports activity files from a directory the user picks into one of the stored accounts. The
 * directory comes from the system tree picker and the destination from a spinner; the toolbar item
 * starts the run. empezarImportacion builds a temporary directory account as the source and a copy
 * of the destination, then starts the reading task. Its result arrives in ejecutarImportacion,
 * which starts the upload, and ejecutarPostImportacion ends the run. taskEnEjecucion, stored
 * through setTaskEnEjecucion, blocks a second start and tells later callbacks whether the run was
 * cancelled. Progress lines go to a non-cancelable dialog whose Accept button appears only at the
 * end.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;

import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sync.Notificaciones;
import com.valtaria.trackers.commons.Actividad;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ArchivosUtils;
import com.valtaria.utils.IUUtils;

import java.util.ArrayList;

/**
 * Importa a una cuenta las actividades de los archivos GPX/TCX de un directorio: primero se copian
 * y se leen (ObtenerActividadesDeArchivosTask) y después se suben a la cuenta de destino
 * (SubirActividadesTask). El progreso se muestra línea a línea en un diálogo.
 */
public class ExportImportFragment extends Fragment {

    /**
     * Request code of the directory picker.
     */
    private static final int DIRECTORIO_CODE = 304;

    private Context contexto;
    /**
     * Same order as the spinner entries, so a spinner position indexes straight into this list.
     */
    private ArrayList<Tracker> cuentas;
    /**
     * Null until a directory is picked; empezarImportacion refuses to start without it.
     */
    private DocumentFile directorioEntrada;
    private EditText editTextDirectorioExportacion;
    private Spinner spinnerTrackerImportacion;
    private ImageView imagenTrackerImportacion;
    private TextView emailImportacion;
    /**
     * Rebuilt on each import in empezarImportacion and handed to the upload task.
     */
    private Tracker cuentaDestino;
    /**
     * Null when no import is running; a start, a cancel and ejecutarImportacion all check it.
     */
    private AsyncTask<Void, String, Boolean> taskEnEjecucion;
    /**
     * Null before the first import; agregarLinea drops lines while it is null.
     */
    private AlertDialog dialogo;

    /**
     * The fragment framework needs a public no-argument constructor to recreate the fragment.
     */
    public ExportImportFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Como en la pantalla de sincronización, el menú va en la barra de la actividad.
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        // Clears the items left by the previously shown fragment before this screen's menu is
        // inflated.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.export_import);
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_empezar) {
                empezarImportacion();
                return true;
            }
            return false;
        });

        // The tasks call back after they finish, when the fragment may no longer be attached.
        contexto = requireContext().getApplicationContext();
        View rootView = inflater.inflate(R.layout.fragment_export_import, container, false);

        editTextDirectorioExportacion = rootView.findViewById(R.id.editTextDirectorioExportacion);
        // TYPE_NULL keeps the keyboard away; the field is filled only from the picker result.
        editTextDirectorioExportacion.setInputType(InputType.TYPE_NULL);
        editTextDirectorioExportacion.setOnClickListener(v -> elegirDirectorio());

        // Destino: una de las cuentas ya añadidas.
        spinnerTrackerImportacion = rootView.findViewById(R.id.spinnerTrackerImportacion);
        imagenTrackerImportacion = rootView.findViewById(R.id.imagenTrackerImportacion);
        emailImportacion = rootView.findViewById(R.id.emailImportacion);
        cuentas = BDSingleton.getInstance().obtenerCuentas();
        ArrayList<String> nombresCuentas = new ArrayList<>();
        for (Tracker cuenta : cuentas) {
            nombresCuentas.add(cuenta.getNombreTracker());
        }
        ArrayAdapter<String> adaptadorCuentas = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, nombresCuentas);
        adaptadorCuentas.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTrackerImportacion.setAdapter(adaptadorCuentas);
        spinnerTrackerImportacion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions match cuentas because the names were added in the same order.
                mostrarCuentaDestino(cuentas.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // With no accounts there is nothing to show, and empezarImportacion later refuses to
        // start.
        if (cuentas.isEmpty()) {
            emailImportacion.setText(getString(R.string.no_cuentas));
        } else {
            mostrarCuentaDestino(cuentas.get(0));
        }
        return rootView;
    }

    private void mostrarCuentaDestino(Tracker cuenta) {
        imagenTrackerImportacion.setImageResource(cuenta.getPropiedadesTracker().getIcono());
        // Para las cuentas de directorio el usuario es la URI del árbol.
        if (cuenta.getPropiedadesTracker().getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            emailImportacion.setText(ArchivosUtils.getFullPathFromTreeUri(requireContext(), Uri.parse(cuenta.getUsuario())));
        } else {
            emailImportacion.setText(cuenta.getUsuario());
        }
    }

    private void elegirDirectorio() {
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // Asks for read access to the tree the user picks.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(i, DIRECTORIO_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker is dismissed, so it is checked before getData.
        Uri treeUri = data == null ? null : data.getData();
        if (requestCode == DIRECTORIO_CODE && resultCode == Activity.RESULT_OK && treeUri != null) {
            // Turns the tree URI into the document URI of the tree's root before wrapping it in a
            // DocumentFile.
            Uri archivoElegido = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                    DocumentsContract.getTreeDocumentId(treeUri));
            setDirectorioEntrada(DocumentFile.fromTreeUri(requireContext(), archivoElegido));
        }
    }

    void setDirectorioEntrada(DocumentFile directorio) {
        directorioEntrada = directorio;
        editTextDirectorioExportacion.setText(ArchivosUtils.getFullPathFromTreeUri(requireContext(), directorio.getUri()));
        // Clears an error left by an earlier attempt to start without a directory.
        editTextDirectorioExportacion.setError(null);
    }

    /**
     * Lee las actividades del directorio elegido con una cuenta de directorio que solo existe para
     * esta importación, y las sube a una copia de la cuenta de destino, para no tocar las
     * actividades que la cuenta guardada tiene en memoria.
     */
    private void empezarImportacion() {
        // A second press while a run is active is ignored.
        if (taskEnEjecucion != null) {
            return;
        }
        if (directorioEntrada == null) {
            editTextDirectorioExportacion.setError(getString(R.string.directorio_no_valido));
            return;
        }
        if (cuentas.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.no_cuentas), Toast.LENGTH_LONG).show();
            return;
        }
        // MainActivity opens this screen rather than the sync screen when this flag is false.
        IUUtils.setSyncUltimaPantalla(false);

        // Safe to index because the empty list was rejected above and spinner positions follow
        // cuentas.
        Tracker cuenta = cuentas.get(spinnerTrackerImportacion.getSelectedItemPosition());
        // Same class and id as the stored account but in the import scenario; its settings and
        // encrypted credentials are then copied field by field.
        cuentaDestino = Tracker.build(cuenta.getNombreClase(), requireActivity(), cuenta.getId(), Tracker.ESCENARIO_IMPORTACION);
        cuentaDestino.setUsuario(cuenta.getUsuario());
        cuentaDestino.setPasswordCifrado(cuenta.getPasswordCifrado());
        cuentaDestino.setUrlActividades(cuenta.getUrlActividades());
        cuentaDestino.setSincronizarPrivadas(cuenta.isSincronizarPrivadas());
        cuentaDestino.setSincronizarDatosGps(cuenta.getSincronizarDatosGps());
        cuentaDestino.setSoloTipoActividad(cuenta.getSoloTipoActividad());
        cuentaDestino.setAccessTokenCifrado(cuenta.getAccessTokenCifrado());
        cuentaDestino.setRefreshTokenCifrado(cuenta.getRefreshTokenCifrado());
        cuentaDestino.setExtra(cuenta.getExtra());

        // Id -1 marks an account that is not stored; its user is the picked tree URI.
        Tracker cuentaOrigen = Tracker.build(PropiedadesTracker.DIRECTORIO.getNombreClase(), requireActivity(), -1, Tracker.ESCENARIO_EXPORTACION);
        cuentaOrigen.setUsuario(directorioEntrada.getUri().toString());
        // Los archivos de una importación anterior no se vuelven a subir.
        ArchivosUtils.borrarArchivosDeDirectorio(cuentaOrigen.getDirectorioActividades());

        // The dialog has to exist first, or agregarLinea would drop the first progress line.
        mostrarDialogo();
        Notificaciones.mostrarNotificacion(contexto, false, Notificaciones.INICIO);
        agregarLinea(getString(R.string.obteniendo_actividades), false);
        new ObtenerActividadesDeArchivosTask(this, cuentaOrigen, directorioEntrada,
                cuentaOrigen.getDirectorioActividades()).execute();
    }

    private void mostrarDialogo() {
        View vistaDialogo = getLayoutInflater().inflate(R.layout.dialog_conexion, null, false);
        AlertDialog.Builder constructorDialogo = new AlertDialog.Builder(getActivity());
        constructorDialogo.setView(vistaDialogo);
        constructorDialogo.setTitle(getString(R.string.importacion_archivos));
        // Not cancelable, so Back cannot dismiss it in the middle of a run.
        constructorDialogo.setCancelable(false);
        // Each button is replaced below so that a click does not close the dialog by itself.
        constructorDialogo.setNegativeButton(getString(R.string.cancelar), null);
        constructorDialogo.setPositiveButton(getString(R.string.aceptar), null);
        dialogo = constructorDialogo.show();
        // Accept stays hidden until ejecutarPostImportacion shows it.
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> dialogo.dismiss());
        // Cancel asks for confirmation; yes calls cancelarImportacion, no leaves the run going.
        dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.confirmacion_cancelacion))
                .setPositiveButton(getString(R.string.si), (dialog, which) -> cancelarImportacion())
                .setNegativeButton(getString(R.string.no), null)
                .show());
    }

    /**
     * La subida avisa al cancelarse; la lectura de archivos no, y se da aquí por terminada.
     */
    private void cancelarImportacion() {
        if (taskEnEjecucion == null) {
            return;
        }
        // Kept in a local variable because ejecutarPostImportacion sets the field to null.
        AsyncTask<Void, String, Boolean> task = taskEnEjecucion;
        task.cancel(true);
        // Example: cancelling during the read finishes the run here and nulls the field, so a
        // later ejecutarImportacion callback returns at once without uploading.
        if (!(task instanceof SubirActividadesTask)) {
            ejecutarPostImportacion(true);
        }
    }

    void setTaskEnEjecucion(AsyncTask<Void, String, Boolean> task) {
        taskEnEjecucion = task;
    }

    /**
     * Recibe las actividades leídas (y el peso, si lo hay) y las sube a la cuenta de destino.
     */
    void ejecutarImportacion(ArrayList<Actividad> actividades, Peso peso) {
        if (taskEnEjecucion == null) {
            // Cancelled while the files were being read.
            return;
        }
        // Neither activities nor a weight: a red line, then the run ends as not cancelled.
        if ((actividades == null || actividades.isEmpty()) && peso == null) {
            agregarLinea(contexto.getString(R.string.sin_actividades), true);
            ejecutarPostImportacion(false);
            return;
        }
        // A weight with no activities is still uploaded, with an empty list.
        if (actividades == null) {
            actividades = new ArrayList<>();
        }
        // E.g. five activities read give a line carrying the count 5.
        agregarLinea(contexto.getString(R.string.actividades_obtenidas, actividades.size()), false);
        new SubirActividadesTask(this, cuentaDestino, actividades, peso).execute();
    }

    /**
     * Fin de la importación, terminada o cancelada: se puede cerrar el diálogo.
     */
    void ejecutarPostImportacion(boolean cancelada) {
        // Clearing the field allows a new import to start.
        taskEnEjecucion = null;
        // A cancelled run gets no final line.
        if (!cancelada) {
            agregarLinea(contexto.getString(R.string.importacion_finalizada), false);
        }
        Notificaciones.mostrarNotificacion(contexto, false, Notificaciones.FINAL);
        if (dialogo != null) {
            // Cancel is swapped for Accept, which just dismisses the dialog.
            dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
            dialogo.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Añade una línea al texto del diálogo de progreso; las de error van en rojo.
     */
    void agregarLinea(String linea, boolean error) {
        if (dialogo == null) {
            return;
        }
        TextView text = dialogo.findViewById(R.id.textoConexion);
        SpannableString textoNuevo = new SpannableString(linea);
        if (error) {
            // Opaque red in ARGB over the whole new line.
            textoNuevo.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, textoNuevo.length(), 0);
        }
        // The first line is set as is, so the text never starts with a newline.
        if (text.getText().toString().isEmpty()) {
            text.setText(textoNuevo);
        } else {
            // concat keeps the spans of earlier lines, so red error lines stay red.
            text.setText(TextUtils.concat(text.getText(), "\n", textoNuevo));
        }
        final ScrollView scroll = dialogo.findViewById(R.id.scrollConexion);
        // Posted so the scroll runs after the view has laid out the new text.
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }
}
