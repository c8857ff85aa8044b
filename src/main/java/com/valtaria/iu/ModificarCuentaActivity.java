/*
 * Edits one stored sync account, which is loaded by the integer "cuenta" extra of the launching
 * intent. The form is filled from that account, and the tracker's authentication type picks which
 * section is shown: the folder and file-type section, or the credentials and options section.
 * Read-only fields act as buttons that open pickers, and the label text they end up holding is the
 * state that the save action parses back into account values. Saving writes the account through
 * BDSingleton and then writes one receive row and one send row per other account, using the
 * checkbox arrays that generarTabla built in the same order as demasCuentas. Authorization results
 * come back through the Samsung callback and the AutorizacionTrackerCallback methods, while
 * EventBus registration between onStart and onStop keeps the sync progress item in step with
 * SincronizacionBean.
 */
package com.valtaria.iu;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sync.SincronizacionBean;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.MensajeEvento;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.permisos.PermisosHealtConnect;
import com.valtaria.trackers.permisos.PermisosSamsung;
import com.valtaria.utils.ArchivosUtils;
import com.valtaria.utils.IUUtils;
import com.valtaria.utils.KeyboardUtils;
import com.valtaria.widgets.ElementoFormularioLayout;
import com.valtaria.widgets.MiArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the Samsung permission listener so that PermisosSamsung can push the account user
 * back into the form, and the tracker authorization callback so that API re-authorization can
 * report success or failure.
 */
public class ModificarCuentaActivity extends BaseActivity implements
        PermisosSamsung.InterfazActualizable, AutorizacionTrackerCallback {

    /**
     * Root layout. Every picker moves focus here when it closes, so the field that opened it loses
     * focus and can fire its focus listener again on the next tap.
     */
    private LinearLayout layoutPrincipal;

    private BDSingleton bdSingleton;

    /**
     * Built with this activity as its listener so it can call escribirUsuarioSamsung. It is
     * released in onDestroy.
     */
    private PermisosSamsung permisosSamsungNuevaCuenta;

    private PermisosHealtConnect permisosHealtConnectNuevaCuenta;

    // Ventana nueva Cuenta

    private LinearLayout datosCuentaNuevaCuenta;
    /**
     * The two account sections are shown for non-folder trackers, and datosArchivoNuevaCuenta only
     * for folder trackers; pintarDatosFormularioSegunCuenta toggles them.
     */
    private LinearLayout parametrosCuentaNuevaCuenta;
    private LinearLayout datosArchivoNuevaCuenta;

    private ElementoFormularioLayout layoutTrackerNuevaCuenta;
    private ElementoFormularioLayout layoutPermisoNuevaCuenta;
    private ElementoFormularioLayout layoutEmailNuevaCuenta;
    private ElementoFormularioLayout layoutPasswordNuevaCuenta;
    private ElementoFormularioLayout layoutSincronizarAntiguas;
    private ElementoFormularioLayout layoutPrivacidad;
    private ElementoFormularioLayout layoutDatosGps;
    private ElementoFormularioLayout layoutTipoActividades;

    private ElementoFormularioLayout rutaDirectorioNuevaCuenta;
    private ElementoFormularioLayout tipoArchivoNuevaCuenta;

    /**
     * Most of these fields get TYPE_NULL in onCreate and are filled only by pickers. Their visible
     * text is what onOptionsItemSelected reads back, so the labels written here must match the
     * strings compared on save.
     */
    private EditText trackerNuevaCuenta;
    private AutoCompleteTextView emailNuevaCuenta;
    private EditText passwordNuevaCuenta;
    private EditText sincronizarAntiguas;
    private EditText privacidad;
    private EditText datosGps;
    private EditText tipoActividades;
    private EditText editTextDirectorioNuevaCuenta;
    private EditText editTextTipoArchivoNuevaCuenta;

    private ImageView imagenTrackerNuevaCuenta;
    private ImageView imagenDireccionDesde;
    private ImageView imagenDireccionHacia;

    private TableLayout direccionSincronizacion;

    private TextView labelPermisoNuevaCuenta;
    private TextView labelEmailNuevaCuenta;

    /**
     * Null until onCreateOptionsMenu runs. setRefreshActionButtonState does nothing while it is
     * null.
     */
    private Menu optionsMenu;

    /**
     * Account being edited. Its fields are changed in place on save and then written with
     * modificarCuenta.
     */
    private Tracker cuenta;

    /**
     * Every stored account except this one. Its order fixes index i in cbRecibir and cbEnviar, so
     * the table and the save loop must walk it the same way.
     */
    private ArrayList<Tracker> demasCuentas;

    /**
     * Parallel to demasCuentas. They stay null when there are no other accounts, and the save loop
     * then runs zero times.
     */
    private CheckBox cbRecibir[];
    private CheckBox cbEnviar[];

    /**
     * Properties of this account's tracker type. They decide which sections, rows and
     * authorization paths apply.
     */
    private PropiedadesTracker propiedadesTracker;

    /**
     * Keyed by the other account's id. True or false is the stored choice; a missing key means no
     * relation row exists yet, and generarTabla then creates one.
     */
    private HashMap<Integer, Boolean> direccionesSincronizacionRecibir;
    private HashMap<Integer, Boolean> direccionesSincronizacionEnviar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modificar_cuenta);

        bdSingleton = BDSingleton.getInstance();
        // A missing extra gives -1. If no account is found, the activity finishes before any view
        // is bound, which is why onDestroy checks the Samsung helper for null.
        int id = getIntent().getIntExtra("cuenta", -1);
        cuenta = bdSingleton.obtenerCuentaPorId(id);
        if (cuenta == null) {
            finish();
            return;
        }
        cuenta.setContexto(this);

        propiedadesTracker = cuenta.getPropiedadesTracker();

        // ArrayList.clone is a shallow copy, so removing this account changes only the local list
        // and not the list returned by BDSingleton.
        demasCuentas = (ArrayList<Tracker>) bdSingleton.obtenerCuentas().clone();
        demasCuentas.remove(cuenta);

        // Both maps must be loaded before generarTabla runs, because it reads them to set each
        // checkbox.
        direccionesSincronizacionRecibir = bdSingleton.obtenerDireccionSincronizacionRecibir(cuenta);
        direccionesSincronizacionEnviar = bdSingleton.obtenerDireccionSincronizacionEnviar(cuenta);

        layoutPrincipal = findViewById(R.id.layoutPrincipal);

        // Inicializar Formulario Nueva Cuenta

        datosCuentaNuevaCuenta = findViewById(R.id.datosCuentaNuevaCuenta);
        parametrosCuentaNuevaCuenta = findViewById(R.id.parametrosCuentaNuevaCuenta);
        datosArchivoNuevaCuenta = findViewById(R.id.datosArchivoNuevaCuenta);

        layoutTrackerNuevaCuenta = findViewById(R.id.layoutTrackerNuevaCuenta);
        layoutPermisoNuevaCuenta = findViewById(R.id.layoutPermisoNuevaCuenta);
        layoutEmailNuevaCuenta = findViewById(R.id.layoutEmailNuevaCuenta);
        layoutPasswordNuevaCuenta = findViewById(R.id.layoutPasswordNuevaCuenta);
        layoutSincronizarAntiguas = findViewById(R.id.layoutSincronizarAntiguas);
        layoutPrivacidad = findViewById(R.id.layoutPrivacidad);
        layoutDatosGps = findViewById(R.id.layoutDatosGps);
        layoutTipoActividades = findViewById(R.id.layoutSincronizacionNike);

        rutaDirectorioNuevaCuenta = findViewById(R.id.rutaDirectorioNuevaCuenta);
        tipoArchivoNuevaCuenta = findViewById(R.id.tipoArchivoNuevaCuenta);

        trackerNuevaCuenta = findViewById(R.id.trackerNuevaCuenta);
        imagenTrackerNuevaCuenta = findViewById(R.id.imagenTrackerNuevaCuenta);
        imagenDireccionDesde = findViewById(R.id.imagen_direccion_desde);
        imagenDireccionHacia = findViewById(R.id.imagen_direccion_hacia);

        labelPermisoNuevaCuenta = findViewById(R.id.labelPermisoNuevaCuenta);

        emailNuevaCuenta = findViewById(R.id.emailNuevaCuenta);
        labelEmailNuevaCuenta = findViewById(R.id.labelEmailNuevaCuenta);
        passwordNuevaCuenta = findViewById(R.id.passwordNuevaCuenta);
        sincronizarAntiguas = findViewById(R.id.sincronizarAntiguas);
        privacidad = findViewById(R.id.privacidad);
        datosGps = findViewById(R.id.datosGps);
        tipoActividades = findViewById(R.id.sincronizacionNike);

        direccionSincronizacion = findViewById(R.id.direccion_sincronizacion);

        editTextDirectorioNuevaCuenta = findViewById(R.id.editTextDirectorioNuevaCuenta);
        editTextTipoArchivoNuevaCuenta = findViewById(R.id.editTextTipoArchivoNuevaCuenta);

        // Hacer para que no salga el teclado en estos campos
        trackerNuevaCuenta.setInputType(InputType.TYPE_NULL);
        emailNuevaCuenta.setInputType(InputType.TYPE_NULL);
        sincronizarAntiguas.setInputType(InputType.TYPE_NULL);
        privacidad.setInputType(InputType.TYPE_NULL);
        datosGps.setInputType(InputType.TYPE_NULL);
        tipoActividades.setInputType(InputType.TYPE_NULL);

        editTextDirectorioNuevaCuenta.setInputType(InputType.TYPE_NULL);
        editTextTipoArchivoNuevaCuenta.setInputType(InputType.TYPE_NULL);

        layoutTrackerNuevaCuenta.setTexto(trackerNuevaCuenta);
        layoutEmailNuevaCuenta.setTexto(emailNuevaCuenta);
        layoutPasswordNuevaCuenta.setTexto(passwordNuevaCuenta);
        layoutSincronizarAntiguas.setTexto(sincronizarAntiguas);
        layoutPrivacidad.setTexto(privacidad);
        layoutDatosGps.setTexto(datosGps);
        layoutTipoActividades.setTexto(tipoActividades);
        rutaDirectorioNuevaCuenta.setTexto(editTextDirectorioNuevaCuenta);
        tipoArchivoNuevaCuenta.setTexto(editTextTipoArchivoNuevaCuenta);

        // Añade callbacks para que actualize cuando el proveedor OAuth le de al usuario
        permisosSamsungNuevaCuenta = new PermisosSamsung(this);
        permisosHealtConnectNuevaCuenta = new PermisosHealtConnect();

        String nombreTracker = cuenta.getNombreTracker();
        trackerNuevaCuenta.setText(nombreTracker);

        imagenTrackerNuevaCuenta.setImageResource(propiedadesTracker.getIcono());
        imagenDireccionDesde.setImageResource(propiedadesTracker.getIcono());
        imagenDireccionHacia.setImageResource(propiedadesTracker.getIcono());

        // Folder accounts keep the tree URI string in the user field and the file extension in the
        // password. For example, a stored "gpx" is shown as ".gpx".
        if (propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            Uri uri = Uri.parse(cuenta.getUsuario());
            editTextDirectorioNuevaCuenta.setText(ArchivosUtils.getFullPathFromTreeUri(this, uri));
            // Puts the cursor at the end so the tail of a long folder path stays in view.
            editTextDirectorioNuevaCuenta.setSelection(editTextDirectorioNuevaCuenta.getText().length());
            editTextDirectorioNuevaCuenta.setError(null);

            String tipoArchivo = "." + cuenta.getPasswordDescifrado();
            editTextTipoArchivoNuevaCuenta.setText(tipoArchivo);

        } else {
            // For other types, the stored option values are turned into display labels by IUUtils,
            // and on save the IUUtils parse methods turn those same labels back into values.
            emailNuevaCuenta.setText(cuenta.getUsuario());
            tipoActividades.setText(
                    IUUtils.obtenerSoloTipoActividadCadena(cuenta.getSoloTipoActividad()));
            datosGps.setText(
                    IUUtils.obtenerExportarDatosGpsCadena(cuenta.getSincronizarDatosGps()));
            privacidad.setText(cuenta.isSincronizarPrivadas() ?
                    getString(R.string.todas_actividades) :
                    getString(R.string.no_sincronizar_privadas));
        }

        // This runs after the fields are filled because, for API and SDK trackers, it overwrites
        // the email text and may start permission requests. generarTabla needs the direction maps
        // loaded above.
        pintarDatosFormularioSegunCuenta();
        generarTabla();

        // Each picker opens on click and also on gaining focus, since the first tap on an
        // unfocused EditText gives it focus instead of delivering a click.
        sincronizarAntiguas.setOnClickListener((v) -> elegirSincronizacionAntiguas());
        sincronizarAntiguas.setOnFocusChangeListener((v, focus) -> {
            if (focus) {
                elegirSincronizacionAntiguas();
            }
        });

        privacidad.setOnClickListener((v) -> elegirPrivacidad());
        privacidad.setOnFocusChangeListener((v, focus) -> {
            if (focus) {
                elegirPrivacidad();
            }
        });

        datosGps.setOnClickListener((v) -> elegirDatosGps());
        datosGps.setOnFocusChangeListener((v, focus) -> {
            if (focus) {
                elegirDatosGps();
            }
        });

        tipoActividades.setOnClickListener((v) -> elegirTipoActividades());
        tipoActividades.setOnFocusChangeListener((v, focus) -> {
            if (focus) {
                elegirTipoActividades();
            }
        });

        // Tapping the permission row starts re-authorization for Samsung, Health Connect or API
        // trackers.
        layoutPermisoNuevaCuenta.setOnClickListener((v) -> reAutorizar());
        layoutPermisoNuevaCuenta.setOnFocusChangeListener((v, focus) -> {
            if (focus) {
                reAutorizar();
            }
        });

        editTextTipoArchivoNuevaCuenta.setOnClickListener(v -> elegirTipoArchivo());
        editTextTipoArchivoNuevaCuenta.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                elegirTipoArchivo();
            }
        });

        KeyboardUtils.setupUI(this, layoutPrincipal);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that later sync events can show or hide the progress item.
        optionsMenu = menu;

        getMenuInflater().inflate(R.menu.modificar_cuenta, menu);
        // Get the ActionBar here to configure the way it behaves.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Refreshes the progress item each time the menu is prepared, so it reflects a sync that
        // started or ended while the menu was hidden.
        setRefreshActionButtonState(SincronizacionBean.isSincronizando());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up behaves like Back, returning to whichever screen opened this one.
        if (itemId == android.R.id.home) {
            // This ID represents the Home or Up button.
            // Devuelve atrás en vez de volver al padre
            onBackPressed();
            return true;
        } else if(itemId == R.id.menu_modificar_cuenta) {
            // Saving is refused while a sync runs. Nothing is changed and the user is told to
            // wait.
            if (SincronizacionBean.isSincronizando()) {
                Toast.makeText(this, getString(R.string.espere_sincronizacion),
                        Toast.LENGTH_LONG).show();
                return true;
            }

            // The extension is taken from the picker label. Any text other than the gpx label is
            // stored as "tcx".
            if (propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
                String tipoArchivo =
                        editTextTipoArchivoNuevaCuenta.getText().toString();
                if (tipoArchivo.equals(getString(R.string.gpx))) {
                    cuenta.setPasswordDescifrado("gpx");
                } else {
                    cuenta.setPasswordDescifrado("tcx");
                }

            } else {
                // The password field starts empty, so leaving it empty keeps the stored password
                // and typing text replaces it.
                String password = passwordNuevaCuenta.getText().toString();
                if (!password.isEmpty()) {
                    cuenta.setPasswordDescifrado(password);
                }

                // Sync-private is true only when the field holds exactly the todas_actividades
                // label; any other text stores false.
                boolean privacidad = this.privacidad.getText().toString()
                        .equals(getString(R.string.todas_actividades));
                cuenta.setSincronizarPrivadas(privacidad);

                int exportarDatosGps = IUUtils.obtenerExportarDatosGps(datosGps.getText().toString());
                cuenta.setSincronizarDatosGps(exportarDatosGps);

                int soloTipoActividad = IUUtils.obtenerSoloTipoActividad(tipoActividades.getText().toString());
                cuenta.setSoloTipoActividad(soloTipoActividad);
            }

            // The account row is written before the direction rows.
            bdSingleton.modificarCuenta(cuenta);

            // Crear relaciones entre cuentas
            for (int i = 0; i < demasCuentas.size(); i++) {
                Tracker c2 = demasCuentas.get(i);
                bdSingleton.modificarDireccionSincronizacion(c2, cuenta,
                        cbRecibir[i].isChecked());
                bdSingleton.modificarDireccionSincronizacion(cuenta, c2,
                        cbEnviar[i].isChecked());
            }

            Toast.makeText(this, getString(R.string.cuenta_modificada),
                    Toast.LENGTH_LONG).show();
            // The screen closes after saving, and any pending choices are dropped.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Offers two labels and preselects the one that equals the field text exactly. If none match,
     * -1 leaves nothing checked.
     */
    private void elegirSincronizacionAntiguas() {
        final String[] valores = {getString(R.string.todas),
                getString(R.string.solo_nuevas)};

        int seleccionado = -1;
        for (int i = 0; i < valores.length; i++) {
            if (valores[i].equals(sincronizarAntiguas.getText().toString())) {
                seleccionado = i;
                break;
            }
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.sincronizar))
                .setSingleChoiceItems(valores, seleccionado,
                        (dialog, which) -> {
                            // The chosen label is read from the list's checked position after
                            // dismissing. That label is copied into the field, and focus then
                            // returns to the root.
                            dialog.dismiss();

                            ListView lv = ((AlertDialog) dialog).getListView();
                            int checkedItemPosition = lv.getCheckedItemPosition();
                            String elegido = valores[checkedItemPosition];
                            sincronizarAntiguas.setText(elegido);
                            // Moving focus away lets this field's focus listener open the dialog
                            // again later.
                            layoutPrincipal.requestFocus();
                        })
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus())
                .show();
    }

    private void elegirPrivacidad() {
        final String[] valores = {getString(R.string.todas_actividades),
                getString(R.string.no_sincronizar_privadas)};

        int seleccionado = -1;
        for (int i = 0; i < valores.length; i++) {
            // Matches by prefix instead of by equality: the first label that starts with the
            // current field text is preselected.
            if (valores[i].startsWith(privacidad.getText().toString())) {
                seleccionado = i;
                break;
            }
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.privacidad))
                .setSingleChoiceItems(valores, seleccionado,
                        (dialog, which) -> {
                            dialog.dismiss();

                            ListView lv = ((AlertDialog) dialog).getListView();
                            int checkedItemPosition = lv.getCheckedItemPosition();
                            String elegido = valores[checkedItemPosition];
                            privacidad.setText(elegido);
                            layoutPrincipal.requestFocus();
                        })
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus())
                .show();
    }

    private void elegirDatosGps() {
        final String[] valores = {getString(R.string.todas_actividades),
                getString(R.string.solo_gps)};

        int seleccionado = -1;
        for (int i = 0; i < valores.length; i++) {
            // Prefix match, the same as for the privacy picker.
            if (valores[i].startsWith(datosGps.getText().toString())) {
                seleccionado = i;
                break;
            }
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.datos_gps))
                .setSingleChoiceItems(valores, seleccionado,
                        (dialog, which) -> {
                            dialog.dismiss();

                            ListView lv = ((AlertDialog) dialog).getListView();
                            int checkedItemPosition = lv.getCheckedItemPosition();
                            String elegido = valores[checkedItemPosition];
                            datosGps.setText(elegido);
                            layoutPrincipal.requestFocus();
                        })
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus())
                .show();
    }

    private void elegirTipoActividades() {
        // The option labels come from IUUtils, based on the tracker's default activity types. The
        // field is later parsed back with obtenerSoloTipoActividad.
        final String[] valores = IUUtils.getListaTipoActividades(propiedadesTracker.getTipoActividadesPorDefecto());

        int seleccionado = -1;
        for (int i = 0; i < valores.length; i++) {
            if (valores[i].equals(tipoActividades.getText().toString())) {
                seleccionado = i;
                break;
            }
        }

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.importar))
                .setSingleChoiceItems(valores, seleccionado,
                        (dialog, which) -> {
                            dialog.dismiss();

                            ListView lv = ((AlertDialog) dialog).getListView();
                            int checkedItemPosition = lv.getCheckedItemPosition();
                            String elegido = valores[checkedItemPosition];
                            tipoActividades.setText(elegido);
                            layoutPrincipal.requestFocus();
                        })
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus())
                .show();
    }

    /**
     * Shows or hides the sync progress item. It does nothing before the menu exists or when the
     * menu has no such item.
     */
    public void setRefreshActionButtonState(boolean refreshing) {
        if (optionsMenu != null) {
            MenuItem refreshItem = optionsMenu.findItem(R.id.menu_sincronizando);
            if (refreshItem != null) {
                if (refreshing) {
                    refreshItem.setVisible(true);
                    // Replaces the item with an indeterminate progress layout. LightingColorFilter
                    // with multiply black and add 0xFFFFFF sets each RGB channel to 0×c+255 = 255,
                    // so the spinner draws white and keeps its alpha.
                    refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
                    // The casts assume the layout root is a FrameLayout whose first child is a
                    // ProgressBar. Any failure is ignored and the spinner keeps its default color.
                    try {
                        FrameLayout fl = (FrameLayout) refreshItem.getActionView();
                        ProgressBar pb =
                                (ProgressBar) fl.getChildAt(0);
                        Drawable pbDrawable = pb.getIndeterminateDrawable();
                        pbDrawable.setColorFilter(
                                new LightingColorFilter(Color.BLACK, 0xFFFFFF));
                    } catch (Exception e) {
                        // No hacer nada
                    }
                } else {
                    // Clearing the action view removes the progress layout when the item is
                    // hidden.
                    refreshItem.setVisible(false);
                    refreshItem.setActionView(null);
                }
            }
        }
    }

    /**
     * Builds one table row per other account, with a receive checkbox and a send checkbox.
     */
    private void generarTabla() {
        // With no other accounts, a single placeholder row is shown and the checkbox arrays stay
        // null. INVISIBLE keeps the checkbox space, so the row's layout does not shift.
        if (demasCuentas.isEmpty()) {
            TableRow tableRow = (TableRow) LayoutInflater.from(this).
                    inflate(R.layout.tablerow_direccion, layoutPrincipal, false);
            TextView textView = tableRow.findViewById(R.id.nombre_tracker_direccion);
            textView.setText(getString(R.string.no_otras_cuentas));
            // Ocultar los checkbox
            tableRow.findViewById(R.id.check_recibir).setVisibility(View.INVISIBLE);
            tableRow.findViewById(R.id.check_enviar).setVisibility(View.INVISIBLE);
            direccionSincronizacion.addView(tableRow);
        } else {
            // The arrays are sized to demasCuentas, so slot i always belongs to
            // demasCuentas.get(i).
            cbRecibir = new CheckBox[demasCuentas.size()];
            cbEnviar = new CheckBox[demasCuentas.size()];
            for (int i = 0; i < demasCuentas.size(); i++) {
                Tracker c2 = demasCuentas.get(i);

                TableRow tableRow = (TableRow) LayoutInflater.from(this).
                        inflate(R.layout.tablerow_direccion, layoutPrincipal, false);

                TextView textView = tableRow.findViewById(R.id.nombre_tracker_direccion);
                textView.setText(c2.getNombreTracker());

                PropiedadesTracker pt2 = c2.getPropiedadesTracker();
                // Folder accounts show their resolved path in the second column, and the others
                // show their user.
                if (pt2.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
                    Uri uri = Uri.parse(c2.getUsuario());
                    textView = tableRow.findViewById(R.id.email_direccion);
                    textView.setText(ArchivosUtils.getFullPathFromTreeUri(this, uri));
                } else {
                    textView = tableRow.findViewById(R.id.email_direccion);
                    textView.setText(c2.getUsuario());
                }

                CheckBox recibir = tableRow.findViewById(R.id.check_recibir);
                cbRecibir[i] = recibir;
                // A missing entry inserts an enabled c2→cuenta row in the database right away and
                // checks the box. This happens when the screen opens, even if the user never
                // saves.
                Boolean checked = direccionesSincronizacionRecibir.get(c2.getId());
                if (checked == null) {
                    bdSingleton.insertarDireccionSincronizacion(c2, cuenta, true);
                    recibir.setChecked(true);
                } else {
                    recibir.setChecked(direccionesSincronizacionRecibir.get(c2.getId()));
                }

                CheckBox enviar = tableRow.findViewById(R.id.check_enviar);
                cbEnviar[i] = enviar;
                // Same rule for the send direction: a missing entry writes an enabled cuenta→c2
                // row immediately.
                checked = direccionesSincronizacionEnviar.get(c2.getId());
                if (checked== null) {
                    bdSingleton.insertarDireccionSincronizacion(cuenta, c2, true);
                    enviar.setChecked(true);
                } else {
                    enviar.setChecked(direccionesSincronizacionEnviar.get(c2.getId()));
                }

                // Folder rows are ellipsized at the start, so the end of a long path stays
                // visible.
                if (c2 instanceof Directorio) {
                    textView = tableRow.findViewById(R.id.email_direccion);
                    textView.setEllipsize(TextUtils.TruncateAt.START);
                }

                // Rows are appended in list order, matching the checkbox array indexes.
                direccionSincronizacion.addView(tableRow);
            }
        }
    }

    @Override
    public void escribirUsuarioSamsung(String usuario) {
        if (usuario != null) {
            String tracker = trackerNuevaCuenta.getText().toString();
            if (tracker.equals(getString(R.string.samsung))) {
                emailNuevaCuenta.setText(usuario);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Puede no existir si la actividad se cerró al no encontrar la cuenta
        if (permisosSamsungNuevaCuenta != null) {
            permisosSamsungNuevaCuenta.onDestroy();
        }
    }

    /**
     * Uses a custom list layout with MiArrayAdapter instead of setSingleChoiceItems. The stored
     * extension is read from this field's text on save.
     */
    private void elegirTipoArchivo() {
        final String[] valores = new String[]{getString(R.string.tcx),
                getString(R.string.gpx)};

        int seleccionado = -1;
        for (int i = 0; i < valores.length; i++) {
            if (valores[i].equals(editTextTipoArchivoNuevaCuenta.getText().toString())) {
                seleccionado = i;
                break;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tipo_archivo))
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus());

        View view = getLayoutInflater().inflate(R.layout.dialog_item_select, layoutPrincipal, false);
        builder.setView(view);

        MiArrayAdapter<String> adapter =
                new MiArrayAdapter<String>(this,
                        R.layout.select_dialog_singlechoice, android.R.id.text1,
                        valores);
        ListView listView = view.findViewById(R.id.listaSelectables);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // -1 means the current text matched neither label, so no item starts checked.
        if (seleccionado >= 0) {
            listView.setItemChecked(seleccionado, true);
        }

        AlertDialog dialog = builder.show();

        // The click listener is set after show() because it needs the created dialog in order to
        // dismiss it.
        listView.setOnItemClickListener((parent, view1, pos, id) -> {
            dialog.dismiss();
            editTextTipoArchivoNuevaCuenta.setText(valores[pos]);
            layoutPrincipal.requestFocus();
        });
    }

    /**
     * The three checks are independent, not else-if. Samsung and Health Connect are matched by the
     * tracker field's label, and API trackers by their authentication type.
     */
    private void reAutorizar() {
        // Resetea los permisos de samsung para volver a pedirlos
        if (trackerNuevaCuenta.getText().toString()
                .equals(getString(R.string.samsung))) {
            // Clearing the email lets the permission callback fill in the user again once
            // permissions are granted anew.
            emailNuevaCuenta.setText("");
            permisosSamsungNuevaCuenta.forzarPermisos();
        }

        if (trackerNuevaCuenta.getText().toString()
                .equals(getString(R.string.health_connect))) {
            emailNuevaCuenta.setText("");
            permisosHealtConnectNuevaCuenta.forzarPermisos();
        }

        if (propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_API) {
            // If an access token is already stored, the user must confirm before authorization
            // restarts.
            if (cuenta.getAccessTokenCifrado() != null) {
                AlertDialog.Builder builderFinal = new AlertDialog.Builder(this);
                // The message string is formatted with the tracker name and user and then rendered
                // as HTML.
                builderFinal.setMessage(Html.fromHtml(getString(R.string.volver_a_autorizar,
                        cuenta.getNombreTracker(), cuenta.getUsuario())));
                builderFinal.setPositiveButton(getString(R.string.si),
                        (dialog, id) -> {
                            // The tokens and user are saved before reAutorizar and put back on the
                            // account object right after the call. The database only changes when
                            // the user saves.
                            String accessToken = cuenta.getAccessTokenCifrado();
                            String refreshToken = cuenta.getRefreshTokenCifrado();
                            String usuario = cuenta.getUsuario();
                            emailNuevaCuenta.setText("");
                            cuenta.reAutorizar(this);
                            cuenta.setAccessTokenCifrado(accessToken);
                            cuenta.setRefreshTokenCifrado(refreshToken);
                            cuenta.setUsuario(usuario);
                        });
                builderFinal.setNegativeButton(getString(R.string.no),
                        (dialog, id) -> {
                        });
                builderFinal.show();
            } else {
                // With no stored token, authorization starts at once without asking.
                emailNuevaCuenta.setText("");
                cuenta.reAutorizar(this);
            }
        }
    }

    /**
     * Sets which rows are visible and editable from the tracker properties, and may start Samsung
     * or Health Connect permission requests.
     */
    private void pintarDatosFormularioSegunCuenta() {
        if (propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            datosArchivoNuevaCuenta.setVisibility(View.VISIBLE);
            datosCuentaNuevaCuenta.setVisibility(View.GONE);
            parametrosCuentaNuevaCuenta.setVisibility(View.GONE);
        } else {
            datosArchivoNuevaCuenta.setVisibility(View.GONE);
            datosCuentaNuevaCuenta.setVisibility(View.VISIBLE);
            parametrosCuentaNuevaCuenta.setVisibility(View.VISIBLE);

            // The privacy row appears only for trackers that support private activities.
            if (propiedadesTracker.isTienePrivacidadActividades()) {
                layoutPrivacidad.setVisibility(View.VISIBLE);
            } else {
                layoutPrivacidad.setVisibility(View.GONE);
            }

            labelEmailNuevaCuenta.setText(IUUtils.getLabelTipoIdentificador(propiedadesTracker.getTipoIdentificador()));

            // Trackers with a hidden identifier do not show the email row at all. Its label is
            // still set above.
            if (propiedadesTracker.getTipoIdentificador() == PropiedadesTracker.TIPO_IDENTIFICADOR_OCULTO) {
                layoutEmailNuevaCuenta.setVisibility(View.GONE);
            } else {
                layoutEmailNuevaCuenta.setVisibility(View.VISIBLE);
            }

            // The activity-type filter row is hidden when the tracker defaults to all activities.
            if (propiedadesTracker.getTipoActividadesPorDefecto() == PropiedadesTracker.TODAS_ACTIVIDADES) {
                layoutTipoActividades.setVisibility(View.GONE);
            } else {
                layoutTipoActividades.setVisibility(View.VISIBLE);
            }

            // API and SDK trackers use the permission row in place of a password. The email is
            // disabled and shows the stored user, or empty text when it is null.
            if (propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_API ||
                    propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_SDK) {
                layoutPermisoNuevaCuenta.setVisibility(View.VISIBLE);
                layoutPasswordNuevaCuenta.setVisibility(View.GONE);
                String labelPermisos = getString(R.string.pinche_aqui,
                        propiedadesTracker.getNombreTracker());
                labelPermisoNuevaCuenta.setText(labelPermisos);

                layoutEmailNuevaCuenta.setEnabled(false);
                emailNuevaCuenta.setEnabled(false);
                emailNuevaCuenta.setText(cuenta.getUsuario() != null ? cuenta.getUsuario() : "");

                // These are identity comparisons with the shared constants, so permission requests
                // start as soon as the screen opens for those two trackers only.
                if (propiedadesTracker == PropiedadesTracker.SAMSUNG_HEALTH) {
                    permisosSamsungNuevaCuenta.pedirPermisos();
                }

                if (propiedadesTracker == PropiedadesTracker.HEALTH_CONNECT) {
                    permisosHealtConnectNuevaCuenta.pedirPermisos();
                }
            } else {
                // All other types edit credentials directly: the password row is visible and the
                // email row is enabled.
                layoutPermisoNuevaCuenta.setVisibility(View.GONE);
                layoutPasswordNuevaCuenta.setVisibility(View.VISIBLE);

                layoutEmailNuevaCuenta.setEnabled(true);
                emailNuevaCuenta.setEnabled(true);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MensajeEvento mensajeEvento) {
        setRefreshActionButtonState(SincronizacionBean.isSincronizando());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration errors are ignored, so a failed or repeated register does not crash the
        // screen.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            // No hacer nada
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering in onStop means events are not delivered while the screen is hidden.
        // onPrepareOptionsMenu resyncs the indicator later.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            // No hacer nada
        }
    }

    @Override
    public void exitoAutorizacion(String usuario) {
        if (emailNuevaCuenta != null) {
            runOnUiThread(() -> emailNuevaCuenta.setText(usuario));
        }
    }

    @Override
    public void errorAutorizacion(String mensaje) {
        // On failure the email is cleared and the message is shown in a dialog with a single
        // accept button, also posted to the UI thread.
        if (emailNuevaCuenta != null) {
            runOnUiThread(() -> {
                emailNuevaCuenta.setText("");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(mensaje);
                builder.setPositiveButton(getString(R.string.aceptar), null);
                builder.show();
            });
        }
    }
}
