/*
 * Lets the user add a new tracker account through a form whose visible parts depend on the chosen
 * tracker's authentication type: password, API, SDK or directory. Picking a tracker sets
 * propiedadesTracker and rebuilds the Tracker object cuenta. API authorization callbacks, the
 * directory picker result and the final sync then all read or update that same cuenta.
 * sincronizarCuenta validates the form, copies it into cuenta and refuses duplicates or a sync
 * already running. It then starts SincronizarNuevaCuentaTask behind a progress dialog.
 * mostrarSincronizacion appends log lines to that dialog, and terminarSincronizacion stores the
 * account and its per-account send/receive directions through BDSingleton when the run succeeds.
 */
package com.valtaria.iu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.Html;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.common.util.CollectionUtils;
import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.MensajeLog;
import com.valtaria.sql.UsuariosSQL;
import com.valtaria.sync.SincronizacionBean;
import com.valtaria.trackers.HealthConnect;
import com.valtaria.trackers.Samsung;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.permisos.PermisosHealtConnect;
import com.valtaria.trackers.permisos.PermisosSamsung;
import com.valtaria.utils.ArchivosUtils;
import com.valtaria.utils.IUUtils;
import com.valtaria.utils.KeyboardUtils;
import com.valtaria.utils.ListaBlancaUtils;
import com.valtaria.utils.TiendaUtils;
import com.valtaria.widgets.ElementoFormularioLayout;
import com.valtaria.widgets.MiArrayAdapter;

import java.util.ArrayList;

import org.apache.commons.validator.routines.EmailValidator;

/**
 * Implements the Samsung permission callback through escribirUsuarioSamsung and the tracker
 * authorization callback through exitoAutorizacion and errorAutorizacion, so the activity itself
 * is passed as the listener to PermisosSamsung and to cuenta.autorizar/reAutorizar.
 */
public class NuevaCuentaActivity  extends BaseActivity implements PermisosSamsung.InterfazActualizable, AutorizacionTrackerCallback {

    private UsuariosSQL usuariosSQL;
    private BDSingleton bdSingleton;

    private ElementoFormularioLayout layoutTrackerNuevaCuenta, layoutEmailNuevaCuenta, layoutPasswordNuevaCuenta, layoutPermisoNuevaCuenta;
    private ElementoFormularioLayout layoutPrivacidad, layoutDatosGps, layoutTipoActividades;
    private TextView labelEmailNuevaCuenta, labelPermisoNuevaCuenta;
    private LinearLayout datosCuentaNuevaCuenta;
    private LinearLayout parametrosCuentaNuevaCuenta;
    // Archivos
    private LinearLayout datosArchivoNuevaCuenta;
    private ElementoFormularioLayout rutaDirectorioNuevaCuenta;
    private ElementoFormularioLayout tipoArchivoNuevaCuenta;
    private EditText editTextDirectorioNuevaCuenta;
    private EditText editTextTipoArchivoNuevaCuenta;

    private LinearLayout layoutPrincipal;

    private EditText trackerNuevaCuenta, tipoActividades, privacidad, datosGps;
    private AutoCompleteTextView emailNuevaCuenta;
    private EditText passwordNuevaCuenta;

    /**
     * In-memory copy of the remembered emails; it backs the email autocomplete and decides whether
     * the delete-users menu item is visible, and is kept in step with usuariosSQL both when users
     * are deleted and when a new email is saved.
     */
    private ArrayList<String> usuarios;
    private ArrayAdapter<String> adapterUsuarios;

    private Menu optionsMenu;

    /**
     * Properties of the currently chosen tracker; set in onCreate from the default tracker text
     * and replaced on every tracker choice, and read by the validation, form painting and sync
     * logic.
     */
    private PropiedadesTracker propiedadesTracker;
    /**
     * True from the moment the sync dialog is shown until terminarSincronizacion processes a
     * non-empty log; mostrarSincronizacion and terminarSincronizacion ignore calls while it is
     * false.
     */
    private boolean aniadiendo = false;
    /**
     * Result of the last finished sync; the dialog's close button and cancel listener only finish
     * the activity when it is true.
     */
    private boolean sincronizacionCorrecta = false;

    /**
     * Snapshot of the accounts that existed when the activity was created; position i matches
     * table row i and cbRecibir[i]/cbEnviar[i], and terminarSincronizacion relies on that
     * alignment.
     */
    private ArrayList<Tracker> demasCuentas;
    /**
     * Progress dialog of the current sync; null until sincronizarCuenta first shows it, which is
     * why the callbacks check it before use.
     */
    private AlertDialog dialogo;
    private PermisosSamsung permisosSamsungNuevaCuenta;
    private PermisosHealtConnect permisosHealtConnectNuevaCuenta;
    /**
     * Account being built for the chosen tracker; replaced on each tracker choice, so
     * authorization obtained for a previous tracker does not carry over.
     */
    private Tracker cuenta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bdSingleton = BDSingleton.getInstance();
        // ArrayList.clone makes a shallow copy of the list, so later changes to the singleton's
        // account list cannot shift the indices the checkbox arrays depend on.
        demasCuentas = (ArrayList<Tracker>) bdSingleton.obtenerCuentas().clone();

        setContentView(R.layout.activity_nueva_cuenta);

        layoutPrincipal = findViewById(R.id.layoutPrincipal);
        datosCuentaNuevaCuenta = findViewById(R.id.datosCuentaNuevaCuenta);
        parametrosCuentaNuevaCuenta = findViewById(R.id.parametrosCuentaNuevaCuenta);
        datosArchivoNuevaCuenta = findViewById(R.id.datosArchivoNuevaCuenta);
        layoutTrackerNuevaCuenta = findViewById(R.id.layoutTrackerNuevaCuenta);
        layoutPermisoNuevaCuenta = findViewById(R.id.layoutPermisoNuevaCuenta);
        layoutEmailNuevaCuenta = findViewById(R.id.layoutEmailNuevaCuenta);
        layoutPasswordNuevaCuenta = findViewById(R.id.layoutPasswordNuevaCuenta);
        layoutPrivacidad = findViewById(R.id.layoutPrivacidad);
        layoutDatosGps = findViewById(R.id.layoutDatosGps);
        layoutTipoActividades = findViewById(R.id.layoutSincronizacionNike);
        rutaDirectorioNuevaCuenta = findViewById(R.id.rutaDirectorioNuevaCuenta);
        tipoArchivoNuevaCuenta = findViewById(R.id.tipoArchivoNuevaCuenta);

        trackerNuevaCuenta = findViewById(R.id.trackerNuevaCuenta);
        // These image views, the table and the checkbox arrays are fields declared lower in the
        // class; Java allows using them here regardless of declaration order.
        imagenTrackerNuevaCuenta = findViewById(R.id.imagenTrackerNuevaCuenta);
        imagenDireccionDesde = findViewById(R.id.imagen_direccion_desde);
        imagenDireccionHacia = findViewById(R.id.imagen_direccion_hacia);

        labelPermisoNuevaCuenta = findViewById(R.id.labelPermisoNuevaCuenta);
        emailNuevaCuenta = findViewById(R.id.emailNuevaCuenta);
        labelEmailNuevaCuenta = findViewById(R.id.labelEmailNuevaCuenta);
        passwordNuevaCuenta = findViewById(R.id.passwordNuevaCuenta);
        privacidad = findViewById(R.id.privacidad);
        datosGps = findViewById(R.id.datosGps);
        tipoActividades = findViewById(R.id.sincronizacionNike);

        direccionSincronizacion = findViewById(R.id.direccion_sincronizacion);  // Tabla

        editTextDirectorioNuevaCuenta = findViewById(R.id.editTextDirectorioNuevaCuenta);
        editTextTipoArchivoNuevaCuenta = findViewById(R.id.editTextTipoArchivoNuevaCuenta);
        // TYPE_NULL keeps the soft keyboard from opening on these fields, because their values
        // only come from the selection dialogs or the directory picker.
        trackerNuevaCuenta.setInputType(InputType.TYPE_NULL);
        privacidad.setInputType(InputType.TYPE_NULL);
        datosGps.setInputType(InputType.TYPE_NULL);
        tipoActividades.setInputType(InputType.TYPE_NULL);
        editTextDirectorioNuevaCuenta.setText("");
        editTextDirectorioNuevaCuenta.setInputType(InputType.TYPE_NULL);
        editTextTipoArchivoNuevaCuenta.setInputType(InputType.TYPE_NULL);

        layoutTrackerNuevaCuenta.setTexto(trackerNuevaCuenta);
        layoutEmailNuevaCuenta.setTexto(emailNuevaCuenta);
        layoutPasswordNuevaCuenta.setTexto(passwordNuevaCuenta);
        layoutPrivacidad.setTexto(privacidad);
        layoutDatosGps.setTexto(datosGps);
        layoutTipoActividades.setTexto(tipoActividades);

        rutaDirectorioNuevaCuenta.setTexto(editTextDirectorioNuevaCuenta);
        tipoArchivoNuevaCuenta.setTexto(editTextTipoArchivoNuevaCuenta);

        // Por defecto, oculto
        layoutPrivacidad.setVisibility(View.GONE);
        layoutTipoActividades.setVisibility(View.GONE);

        // Must run after direccionSincronizacion is found and demasCuentas is filled, since it
        // adds one row per existing account to that table.
        generarTabla();

        // Each chooser opens both on click and on gaining focus; every dialog returns focus to
        // layoutPrincipal on selection or cancel, so the next tap on the field gains focus again
        // and reopens it.
        trackerNuevaCuenta.setOnClickListener(v -> elegirTracker());
        trackerNuevaCuenta.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) elegirTracker();
        });

        privacidad.setOnClickListener(v -> elegirPrivacidad());
        privacidad.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) elegirPrivacidad();
        });

        datosGps.setOnClickListener(v -> elegirDatosGps());
        datosGps.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) elegirDatosGps();
        });

        tipoActividades.setOnClickListener(v -> elegirTipoActividades());
        tipoActividades.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) elegirTipoActividades();
        });

        // The permission row is the entry point for re-running Samsung, Health Connect or API
        // authorization.
        layoutPermisoNuevaCuenta.setOnClickListener(v -> reAutorizar());
        layoutPermisoNuevaCuenta.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) reAutorizar();
        });

        editTextDirectorioNuevaCuenta.setOnClickListener(v -> elegirDirectorio());
        editTextDirectorioNuevaCuenta.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) elegirDirectorio();
        });
        editTextTipoArchivoNuevaCuenta.setOnClickListener(v -> elegirTipoArchivo());
        editTextTipoArchivoNuevaCuenta.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) elegirTipoArchivo();
        });

        /* Autocompletar email con base de datos */
        usuariosSQL = new UsuariosSQL(this);

        // Loaded once here; later additions and deletions update this same list instead of
        // reloading it.
        usuarios = usuariosSQL.obtenerUsuarios();
        permisosSamsungNuevaCuenta = new PermisosSamsung(this);
        permisosHealtConnectNuevaCuenta = new PermisosHealtConnect();

        adapterUsuarios = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, usuarios);
        // Suggestions appear after a single typed character.
        emailNuevaCuenta.setThreshold(1);//will start working from first character
        emailNuevaCuenta.setAdapter(adapterUsuarios);

        KeyboardUtils.setupUI(this, layoutPrincipal);

        // Tracker warmup
        propiedadesTracker = PropiedadesTracker.getTrackerPorNombre(trackerNuevaCuenta.getText().toString());
        // Builds cuenta for the tracker shown by default in the layout, with id -1 because it is
        // not stored yet. The form is not repainted here, so pintarDatosFormularioSegunCuenta and
        // the permission requests only run after the user picks a tracker.
        cuenta = Tracker.build(propiedadesTracker.getNombreClase(), this, -1, Tracker.ESCENARIO_SINCRONIZACION);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so sincronizarCuenta can reveal the delete-users item after it saves a new email.
        optionsMenu = menu;

        getMenuInflater().inflate(R.menu.nueva_cuenta, menu);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu (Menu menu) {
        if(optionsMenu!= null) {
            MenuItem menuItem = optionsMenu.findItem(R.id.menu_borrar_usuarios);
            if (menuItem != null) {
                // The delete-users item is only shown while at least one remembered email exists.
                menuItem.setVisible(!CollectionUtils.isEmpty(usuarios));
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_borrar_usuarios:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setTitle(getString(R.string.borrar_usuarios));
                builder.setMessage(getString(R.string.confirmacion_borrar_usuarios));
                builder.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
                    // Clears the stored emails and the in-memory list, hides the menu item, then
                    // rebinds the email field to a fresh adapter over the now-empty list.
                    usuariosSQL.eliminarUsuarios();
                    item.setVisible(false);
                    usuarios.clear();
                    adapterUsuarios = new ArrayAdapter<> (this, android.R.layout.simple_list_item_1, usuarios);
                    emailNuevaCuenta.setAdapter(adapterUsuarios);
                });
                builder.setNegativeButton(getString(R.string.cancelar), (dialog, which) -> {
                    // NADA
                });

                builder.show();
                return true;
            case R.id.menu_sincronizar_cuenta:
                sincronizarCuenta();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        // Only delegates to the superclass; no configuration change is handled here.
        super.onConfigurationChanged(config);
    }

    private void elegirTracker() {
        String[] datos = PropiedadesTracker.getListaNombresTracker();
        int i = 0, indice = -1;

        // Exact match against the current tracker text; indice stays -1 when nothing matches, and
        // then no row is pre-checked.
        for(i = 0; i < datos.length ; i++) {
            if(datos[i].equals(trackerNuevaCuenta.getText().toString())) {
                indice = i;
                break;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tracker))
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus());
        View view = getLayoutInflater().inflate(R.layout.dialog_item_select, layoutPrincipal, false);
        builder.setView(view);
        MiArrayAdapter adapter = new MiArrayAdapter<> (this, R.layout.select_dialog_singlechoice, android.R.id.text1, datos);
        ListView dialogList = view.findViewById(R.id.listaSelectables);
        dialogList.setAdapter(adapter);
        dialogList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Checks the current tracker and scrolls the list to it so it is visible when the dialog
        // opens.
        if(indice >= 0) {
            dialogList.setItemChecked(indice, true);
            dialogList.setSelection(indice);
        }

        // The click listener is attached after show() because it needs the shown dialog to dismiss
        // it.
        AlertDialog dialog = builder.show();

        dialogList.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();
            String nombreTracker = datos[position];
            trackerNuevaCuenta.setText(nombreTracker);
            // Proceso de conexion con el tracker
            propiedadesTracker = PropiedadesTracker.getTrackerPorNombre(nombreTracker);
            // Rebuilds cuenta for the new tracker, dropping any token, user or permission helper
            // attached to the previous one.
            cuenta = Tracker.build(propiedadesTracker.getNombreClase(), this, -1, Tracker.ESCENARIO_SINCRONIZACION);

            imagenTrackerNuevaCuenta.setImageResource(propiedadesTracker.getIcono());
            imagenDireccionDesde.setImageResource(propiedadesTracker.getIcono());
            imagenDireccionHacia.setImageResource(propiedadesTracker.getIcono());
            // Repaints the form for the new tracker before the checkboxes are reset and before any
            // picker or authorization flow starts.
            pintarDatosFormularioSegunCuenta();

            // cbEnviar and cbRecibir are null when there are no other accounts, because
            // generarTabla then only adds a placeholder row.
            if(cbEnviar != null) {
                for(int j = 0; j < cbEnviar.length;j++) {
                    // Choosing Health Connect leaves every send box unchecked and every receive
                    // box checked; any other tracker checks both columns in every row.
                    cbEnviar[j].setChecked(! nombreTracker.equals(getString(R.string.health_connect)));
                    cbRecibir[j].setChecked(true);
                }
            }

            layoutPrincipal.requestFocus();

            // Directory trackers open the folder picker at once; every other tracker drops the
            // previous folder so comprobarDatos cannot accept a stale one.
            if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) elegirDirectorio();
            else documentFile = null;

            // API trackers start authorization immediately, passing this activity as the callback
            // that receives the result.
            if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_API) cuenta.autorizar(NuevaCuentaActivity.this);
        });
    }

    private void elegirPrivacidad() {
        String[] datos = {
                getString(R.string.todas_actividades),
                getString(R.string.no_sincronizar_privadas)
        };
        int i = 0, indice = -1;

        for(i = 0; i < datos.length ; i++) {
            // Matches by prefix, so empty text matches the first option: with an empty field, "all
            // activities" is pre-checked.
            if(datos[i].startsWith(privacidad.getText().toString())) {
                indice = i;
                break;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.privacidad))
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus());
        View view = getLayoutInflater().inflate(R.layout.dialog_item_select, layoutPrincipal, false);
        builder.setView(view);
        MiArrayAdapter adapter = new MiArrayAdapter<> (this, R.layout.select_dialog_singlechoice, android.R.id.text1, datos);
        ListView dialogList = view.findViewById(R.id.listaSelectables);
        dialogList.setAdapter(adapter);
        dialogList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        if(indice >= 0) {
            dialogList.setItemChecked(indice, true);
        }

        AlertDialog dialog = builder.show();

        dialogList.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();
            privacidad.setText(datos[position]);
            layoutPrincipal.requestFocus();

        });
    }

    private void elegirDatosGps() {
        String[] datos = {
                getString(R.string.todas_actividades),
                getString(R.string.solo_gps)
        };
        int i = 0, indice = -1;

        for(i = 0; i < datos.length ; i++) {
            // Same prefix match as for privacy: an empty field pre-checks the first option.
            if(datos[i].startsWith(datosGps.getText().toString())) {
                indice = i;
                break;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.datos_gps))
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus());
        View view = getLayoutInflater().inflate(R.layout.dialog_item_select, layoutPrincipal, false);
        builder.setView(view);
        MiArrayAdapter adapter = new MiArrayAdapter<> (this, R.layout.select_dialog_singlechoice, android.R.id.text1, datos);
        ListView dialogList = view.findViewById(R.id.listaSelectables);
        dialogList.setAdapter(adapter);
        dialogList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        if(indice >= 0) {
            dialogList.setItemChecked(indice, true);
        }

        AlertDialog dialog = builder.show();

        dialogList.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();
            datosGps.setText(datos[position]);
            layoutPrincipal.requestFocus();

        });
    }

    private void elegirTipoActividades() {
        // The choices depend on the current tracker's default activity type, so this list changes
        // whenever propiedadesTracker changes.
        String[] datos = IUUtils.getListaTipoActividades(propiedadesTracker.getTipoActividadesPorDefecto());
        int i = 0, indice = -1;

        for(i = 0; i < datos.length ; i++) {
            if(datos[i].equals(tipoActividades.getText().toString())) {
                indice = i;
                break;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tipo))
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus());
        View view = getLayoutInflater().inflate(R.layout.dialog_item_select, layoutPrincipal, false);
        builder.setView(view);
        MiArrayAdapter adapter = new MiArrayAdapter<> (this, R.layout.select_dialog_singlechoice, android.R.id.text1, datos);
        ListView dialogList = view.findViewById(R.id.listaSelectables);
        dialogList.setAdapter(adapter);
        dialogList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        if(indice >= 0) {
            dialogList.setItemChecked(indice, true);
        }

        AlertDialog dialog = builder.show();

        dialogList.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();
            tipoActividades.setText(datos[position]);
            layoutPrincipal.requestFocus();

        });
    }

    /**
     * Returns true when the form can be synced. It runs every check without stopping at the first
     * failure so all errors show at once; the last failing field to call requestFocus keeps focus.
     */
    private boolean comprobarDatos() {
        boolean error = false;
        String email = emailNuevaCuenta.getText().toString();
        String password = passwordNuevaCuenta.getText().toString();

        // Directory trackers only need a chosen folder; every other type goes through the
        // password, permission and token checks.
        if(propiedadesTracker.getTipoAutenticacion() != PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_PASSWORD) {
                if(password.isEmpty()) {
                    passwordNuevaCuenta.setError(getString(R.string.password_incorrecto));
                    passwordNuevaCuenta.requestFocus();
                    error = true;
                }

                // The format check applies only to email identifiers, while the empty check below
                // applies to every password tracker. An empty email with an email identifier sets
                // the same error twice.
                if (propiedadesTracker.getTipoIdentificador() == PropiedadesTracker.TIPO_IDENTIFICADOR_EMAIL) {
                    if (!EmailValidator.getInstance().isValid(email)) {
                        emailNuevaCuenta.setError(getString(R.string.email_incorrecto));
                        emailNuevaCuenta.requestFocus();
                        error = true;
                    }
                }

                if(email.isEmpty()) {
                    emailNuevaCuenta.setError(getString(R.string.email_incorrecto));
                    emailNuevaCuenta.requestFocus();
                    error = true;
                }
            }

            // A false result from the permission request counts as a validation failure, so the
            // user must grant permissions and press sync again.
            if(propiedadesTracker == PropiedadesTracker.SAMSUNG_HEALTH) {
                if (!permisosSamsungNuevaCuenta.pedirPermisos()) {
                    error = true;
                }
            }

            if(propiedadesTracker == PropiedadesTracker.HEALTH_CONNECT) {
                if(! permisosHealtConnectNuevaCuenta.pedirPermisos()) {
                    error = true;
                }
            }

            if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_API) {
                // Without an encrypted token, clears the shown user, restarts authorization and
                // fails; the user has to sync again once the callback reports success.
                if(cuenta.getAccessTokenCifrado() == null) {
                    emailNuevaCuenta.setText("");
                    cuenta.reAutorizar(NuevaCuentaActivity.this);
                    error = true;
                }
            }
        } else {
            // documentFile is set in onActivityResult and cleared when a non-directory tracker is
            // chosen.
            if(documentFile == null) {
                editTextDirectorioNuevaCuenta.setError(getString(R.string.directorio_no_valido));
                editTextDirectorioNuevaCuenta.requestFocus();
                error = true;
            }
        }
        return !error;
    }

    /**
     * Entry point for the sync menu item. It validates the form, fills cuenta, checks blocking
     * conditions in a fixed order, remembers the email and then starts the task behind a
     * non-cancelable dialog.
     */
    public void sincronizarCuenta() {
        // Set before validation, so even an attempt that fails validation sets it.
        IUUtils.setSyncUltimaPantalla(true);

        if(!comprobarDatos()) return;

        // Returns without syncing when the TiendaUtils check reports true; the entered email is
        // appended to the known users passed to that check.
        if(TiendaUtils.comprobarVersionPirata(this, true,
                ListaBlancaUtils.append(bdSingleton.getArrayUsuarios(), emailNuevaCuenta.getText().toString()))) return;

        String email = emailNuevaCuenta.getText().toString();
        String password = passwordNuevaCuenta.getText().toString();
        // Only an exact match with the "all activities" label gives true; the other option or any
        // other text, including empty, gives false.
        boolean todasActividades = privacidad.getText().toString().equals(getString(R.string.todas_actividades));
        int exportarSoloGps = IUUtils.obtenerExportarDatosGps(datosGps.getText().toString());

        cuenta.setUsuario(email);
        cuenta.setPasswordDescifrado(password);
        cuenta.setSincronizarPrivadas(todasActividades);
        cuenta.setSincronizarDatosGps(exportarSoloGps);
        cuenta.setSoloTipoActividad(IUUtils.obtenerSoloTipoActividad(tipoActividades.getText().toString()));
        // Marks the account as just added before it is handed to the sync task.
        cuenta.setRecienAnadida(true);

        /* Excepción archivos */
        if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            // Directory accounts reuse the user and password fields: the user holds the folder URI
            // and the password holds the extension. The GPX label gives "gpx"; anything else,
            // including an empty field, gives "tcx". documentFile is non-null here because
            // comprobarDatos passed.
            String nombreTipoArchivo = editTextTipoArchivoNuevaCuenta.getText().toString();

            /* Montar el objeto cuenta con uri en email y tipo archivo en password */

            cuenta.setUsuario(documentFile.getUri().toString());
            cuenta.setPasswordDescifrado(nombreTipoArchivo.equals(getString(R.string.gpx))?"gpx":"tcx");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Checked after cuenta is filled but before anything is stored, so a running sync blocks
        // the attempt without side effects.
        if(SincronizacionBean.isSincronizando()) {
            builder.setTitle(getString(R.string.sincronizacion_ejecucion));
            builder.setMessage(getString(R.string.esperar_sincronizacion));
            builder.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
            });
            builder.show();
            return;
        }

        // Duplicate detection relies on Tracker's equals, applied against the snapshot taken in
        // onCreate.
        if(demasCuentas.contains(cuenta)) {
            builder.setTitle(getString(R.string.cuenta_repetida));
            builder.setMessage(getString(R.string.cuenta_sincronizada));

            builder.setPositiveButton(getString(R.string.aceptar), (dialog, which) -> {
            });
            builder.show();
            return;
        }

        // The email is remembered before the internet check, so it is kept even if the attempt
        // then stops for lack of connection. In directory mode this is the email field text, not
        // the folder URI.
        if(! usuarios.contains(email)) {
            usuariosSQL.insertarUsuario(email);
            usuarios.add(email);
            adapterUsuarios = new ArrayAdapter<> (this, android.R.layout.simple_list_item_1, usuarios);
            emailNuevaCuenta.setAdapter(adapterUsuarios);
            // Reveals the delete item at once because the list is no longer empty; it relies on
            // onCreateOptionsMenu having already run.
            optionsMenu.findItem(R.id.menu_borrar_usuarios).setVisible(true);
        }

        if(!IUUtils.comprobarInternet(this)) {
            Toast.makeText(this, getString(R.string.sin_internet), Toast.LENGTH_LONG).show();
            return;
        }

        // Set before the dialog exists; the callbacks check both this flag and dialogo.
        aniadiendo = true;
        // Creando el dialogo
        View vistaDialogo = getLayoutInflater().inflate(R.layout.dialog_conexion, layoutPrincipal, false);
        AlertDialog.Builder constructorDialogo= new AlertDialog.Builder(this);
        constructorDialogo.setView(vistaDialogo);
        constructorDialogo.setTitle(getString(R.string.sincronizacion));
        // The dialog cannot be dismissed and its buttons are hidden below until
        // terminarSincronizacion re-enables them.
        constructorDialogo.setCancelable(false);
        // The negative button, labelled accept, closes the dialog and finishes the activity only
        // after a successful sync; after a failure the form stays open for another try.
        constructorDialogo.setNegativeButton(getString(R.string.aceptar), (dialog, which) -> {
            if(sincronizacionCorrecta) finish();
        });
        // Shown only after a successful sync; opens the settings screen and closes this one.
        constructorDialogo.setPositiveButton(getString(R.string.ir_a_ajustes), (dialog, which) -> {
            Intent intent = new Intent(this, AjustesActivity.class);
            startActivity(intent);
            finish();
        });

        // Handles back or outside taps once terminarSincronizacion makes the dialog cancelable,
        // with the same rule as the accept button.
        constructorDialogo.setOnCancelListener(dialog -> {
            if(sincronizacionCorrecta) finish();
        });
        dialogo = constructorDialogo.show();
        // getButton only returns the buttons after show(), so hiding them has to follow the show
        // call.
        dialogo.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
        dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);

        // Ahora ejecutar tarea, que llame a este cuando termine
        SincronizarNuevaCuentaTask tarea = new SincronizarNuevaCuentaTask(this, cuenta);
        // The task receives this activity and the filled cuenta.
        tarea.execute();
    }

    /**
     * Appends one log message to the progress dialog; ignored unless a sync is in progress and its
     * dialog exists.
     */
    public void mostrarSincronizacion(MensajeLog mensaje) {
        if(! aniadiendo) return;
        if(dialogo == null) return;

        TextView text = dialogo.findViewById(R.id.textoConexion);
        // Needed so the links added by Linkify below respond to taps.
        text.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence textoViejo = text.getText();
        SpannableString textoNuevo = new SpannableString(mensaje.getMensaje());
        // Size 17 in density-independent pixels, since the second constructor argument is true.
        textoNuevo.setSpan(new AbsoluteSizeSpan(17, true), 0, textoNuevo.length(), 0);
        // Messages of type 1 are drawn in opaque red; every other type keeps the default color.
        if(mensaje.getTipoMensaje() == 1) {
            textoNuevo.setSpan(new ForegroundColorSpan(0xFFFF0000), 0, textoNuevo.length(), 0);
        }
        Linkify.addLinks(textoNuevo, Linkify.WEB_URLS);
        // The first message goes in alone; later ones follow a blank line, e.g. "A" then "B" shows
        // as "A\n\nB".
        if(textoViejo.toString().isEmpty()) {
            text.setText(textoNuevo);
        } else {
            text.setText(TextUtils.concat(textoViejo, "\n\n", textoNuevo));
        }

        final ScrollView scroll = dialogo.findViewById(R.id.scrollConexion);
        // Posted so the scroll happens after the new text has been laid out, which lets it reach
        // the real bottom.
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    /**
     * Ends the sync run: stores the result, saves the account and directions on success, and makes
     * the dialog closable.
     */
    public void terminarSincronizacion(boolean correcto) {
        if(! aniadiendo) return;
        if(dialogo == null) return;
        // Stored before the early returns so the button handlers see the result whichever path is
        // taken.
        sincronizacionCorrecta = correcto;

        TextView text = dialogo.findViewById(R.id.textoConexion);

        if(text == null) return;

        // With no logged text the dialog is closed at once and nothing is stored; aniadiendo is
        // left unchanged.
        if (text.getText().toString().trim().isEmpty()) {
            dialogo.dismiss();
            return;
        }

        aniadiendo = false;

        if(correcto) {
            // Aniadir tracker al insertar la primera vez
            bdSingleton.insertarCuenta(cuenta);

            for(int i = 0; i < demasCuentas.size(); i++) {
                Tracker c = demasCuentas.get(i);
                // Two rows per existing account. With others [A, B], cbRecibir[0] decides A to new
                // and cbEnviar[0] decides new to A. The loop does not run when there are no other
                // accounts, so the null arrays are never read.
                bdSingleton.insertarDireccionSincronizacion(c, cuenta, cbRecibir[i].isChecked());
                bdSingleton.insertarDireccionSincronizacion(cuenta, c, cbEnviar[i].isChecked());
            }

            CharSequence textoViejo = text.getText();
            SpannableString textoNuevo = new SpannableString(getString(R.string.datos_correctos));
            textoNuevo.setSpan(new AbsoluteSizeSpan(17, true), 0, textoNuevo.length(), 0); // set size
            SpannableString textoNuevo2 = new SpannableString(getString(R.string.acceder_ajustes));
            textoNuevo2.setSpan(new AbsoluteSizeSpan(17, true), 0, textoNuevo2.length(), 0); // set size
            // Appends the success and settings-hint messages after the existing log, separated by
            // blank lines.
            text.setText(TextUtils.concat(textoViejo, "\n\n", textoNuevo, "\n\n", textoNuevo2));

            final ScrollView scroll = dialogo.findViewById(R.id.scrollConexion);
            scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
        }

        // The accept button always appears; the settings button only after success.
        dialogo.setCancelable(true);
        dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.VISIBLE);
        if (correcto) dialogo.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.VISIBLE);
    }

    private TableLayout direccionSincronizacion;
    private ImageView imagenTrackerNuevaCuenta, imagenDireccionDesde, imagenDireccionHacia;
    /**
     * One box per entry of demasCuentas, same order; both arrays stay null when that list is
     * empty.
     */
    private CheckBox[] cbRecibir, cbEnviar;
    /**
     * Fills the direction table from demasCuentas: a placeholder row with invisible checkboxes
     * when it is empty, or one row per account with its name, user and two checkboxes.
     */
    private void generarTabla() {

        if(demasCuentas.isEmpty()) {
            TableRow tr = (TableRow) LayoutInflater.from(this).inflate(R.layout.tablerow_direccion, layoutPrincipal, false);
            ((TextView) tr.findViewById(R.id.nombre_tracker_direccion)).setText(getString(R.string.no_otras_cuentas));
            tr.findViewById(R.id.check_recibir).setVisibility(View.INVISIBLE);
            tr.findViewById(R.id.check_enviar).setVisibility(View.INVISIBLE);
            direccionSincronizacion.addView(tr);

        } else {
            cbRecibir = new CheckBox[demasCuentas.size()];
            cbEnviar = new CheckBox[demasCuentas.size()];

            for(int i = 0; i < demasCuentas.size(); i++) {
                Tracker cuenta = demasCuentas.get(i);
                TableRow tr = (TableRow) LayoutInflater.from(this).inflate(R.layout.tablerow_direccion, layoutPrincipal, false);
                ((TextView) tr.findViewById(R.id.nombre_tracker_direccion)).setText(cuenta.getNombreTracker());
                if(cuenta.getPropiedadesTracker().getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
                    // Directory accounts store a folder URI as their user, so the row shows the
                    // resolved full path instead of the raw URI.
                    Uri uriDirectorio = Uri.parse(cuenta.getUsuario());
                    ((TextView) tr.findViewById(R.id.email_direccion)).setText(
                            ArchivosUtils.getFullPathFromTreeUri(this, uriDirectorio)
                    );
                } else {
                    ((TextView) tr.findViewById(R.id.email_direccion)).setText(cuenta.getUsuario());
                }

                cbRecibir[i] = tr.findViewById(R.id.check_recibir);
                cbEnviar[i] = tr.findViewById(R.id.check_enviar);
                // Ellipsizing at the start keeps the end of a long folder path visible.
                if(cuenta.getPropiedadesTracker().getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
                    ((TextView) tr.findViewById(R.id.email_direccion)).setEllipsize(TextUtils.TruncateAt.START);
                }
                direccionSincronizacion.addView(tr);
            }
        }
    }

    @Override
    public void escribirUsuarioSamsung(String user) {
        // Fills the email only while Samsung is the chosen tracker and the user is non-null, so a
        // late callback cannot overwrite another tracker's field.
        if(user != null && trackerNuevaCuenta.getText().toString().equals(getString(R.string.samsung)))
            emailNuevaCuenta.setText(user);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the Samsung permission helper release its resources after the activity's own
        // teardown.
        permisosSamsungNuevaCuenta.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is null when the picker is cancelled, so treeUri stays null and the success branch
        // is skipped.
        Uri treeUri = data == null ? null : data.getData();
        if(requestCode == DIRECTORIO_CODE) {
            // Only a confirmed pick with a URI replaces the folder. The persistable grant taken
            // next keeps access to it after the app restarts.
            if(resultCode == Activity.RESULT_OK && treeUri != null) {
                // Obtenemos el derecho a tocar archivos en el directorio elegido
                getContentResolver().takePersistableUriPermission(treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // Converts the tree URI into the document URI of the tree root before wrapping it
                // in a DocumentFile.
                Uri archivoElegido = DocumentsContract.buildDocumentUriUsingTree(treeUri,
                        DocumentsContract.getTreeDocumentId(treeUri));

                documentFile = DocumentFile.fromTreeUri(this, archivoElegido);
                editTextDirectorioNuevaCuenta.setText(ArchivosUtils.getFullPathFromTreeUri(this, archivoElegido));
                // Puts the cursor at the end so the tail of a long path is visible.
                editTextDirectorioNuevaCuenta.setSelection(editTextDirectorioNuevaCuenta.getText().length());
                editTextDirectorioNuevaCuenta.setError(null);
            } else if(documentFile == null) {
                // Significa que no ha elegido nada
                editTextDirectorioNuevaCuenta.setText("");
                // Reached only when no folder came back and none had been chosen before; an
                // earlier valid choice is left untouched.
                editTextDirectorioNuevaCuenta.setError(getString(R.string.directorio_no_valido));
            }
        }
    }

    /**
     * Request code tying the folder picker started in elegirDirectorio to its result in
     * onActivityResult.
     */
    private static final int DIRECTORIO_CODE = 303;
    /**
     * Folder chosen for directory trackers; null until a pick succeeds, cleared when a
     * non-directory tracker is chosen, and required by comprobarDatos before sincronizarCuenta
     * reads its URI.
     */
    private DocumentFile documentFile;
    private void elegirTipoArchivo() {
        String[] datos = {
                getString(R.string.tcx),
                getString(R.string.gpx)
        };
        int i = 0, indice = -1;

        for(i = 0; i < datos.length ; i++) {
            // Exact match against the current file type text; an empty field leaves nothing
            // pre-checked.
            if(datos[i].equals(editTextTipoArchivoNuevaCuenta.getText().toString())) {
                indice = i;
                break;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.tipo_archivo))
                .setOnCancelListener(dialog -> layoutPrincipal.requestFocus());
        View view = getLayoutInflater().inflate(R.layout.dialog_item_select, layoutPrincipal, false);
        builder.setView(view);
        MiArrayAdapter adapter = new MiArrayAdapter<> (this, R.layout.select_dialog_singlechoice, android.R.id.text1, datos);
        ListView dialogList = view.findViewById(R.id.listaSelectables);
        dialogList.setAdapter(adapter);
        dialogList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        if(indice >= 0) dialogList.setItemChecked(indice, true);

        AlertDialog dialog = builder.show();

        dialogList.setOnItemClickListener((parent, view1, position, id) -> {
            dialog.dismiss();

            editTextTipoArchivoNuevaCuenta.setText(datos[position]);
            layoutPrincipal.requestFocus();
        });
    }

    private void elegirDirectorio() {
        // Opens the system folder picker; the result arrives in onActivityResult under
        // DIRECTORIO_CODE.
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        i.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(i, DIRECTORIO_CODE);
    }

    /**
     * Re-runs authorization for the chosen tracker, clearing the shown user first so it is
     * refilled by the callback.
     */
    private void reAutorizar() {
        if(trackerNuevaCuenta.getText().toString().equals(getString(R.string.samsung))) {
            emailNuevaCuenta.setText("");
            permisosSamsungNuevaCuenta.forzarPermisos();
        } if(trackerNuevaCuenta.getText().toString().equals(getString(R.string.health_connect))) {
            // This check is a separate if, not an else; since the two tracker names differ, at
            // most one of the two branches runs.
            emailNuevaCuenta.setText("");
            permisosHealtConnectNuevaCuenta.forzarPermisos();
        }

        if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_API) {
            // An existing token triggers a confirmation first, so a working authorization is only
            // replaced if the user agrees.
            if (cuenta.getAccessTokenCifrado() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Html.fromHtml renders the formatted message with the tracker name and current
                // user inserted.
                builder.setMessage(Html.fromHtml(getString(R.string.volver_a_autorizar,
                        cuenta.getNombreTracker(), cuenta.getUsuario()))
                );
                builder.setPositiveButton(getString(R.string.si), (dialog, which) -> {
                    emailNuevaCuenta.setText("");
                    cuenta.reAutorizar(NuevaCuentaActivity.this);
                });
                builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
                    // Nothing to do
                });
                builder.show();
            } else {
                // Without a token there is nothing to lose, so authorization restarts without
                // asking.
                emailNuevaCuenta.setText("");
                cuenta.reAutorizar(NuevaCuentaActivity.this);
            }
        }
    }

    /**
     * Shows the parts of the form that match propiedadesTracker: only the file section for
     * directory trackers, or the account and parameter sections tuned to the identifier, privacy,
     * activity type and authentication type.
     */
    private void pintarDatosFormularioSegunCuenta() {
        if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_DIRECTORIO) {
            datosArchivoNuevaCuenta.setVisibility(View.VISIBLE);
            datosCuentaNuevaCuenta.setVisibility(View.GONE);
            parametrosCuentaNuevaCuenta.setVisibility(View.GONE);
        } else {
            datosArchivoNuevaCuenta.setVisibility(View.GONE);
            datosCuentaNuevaCuenta.setVisibility(View.VISIBLE);
            parametrosCuentaNuevaCuenta.setVisibility(View.VISIBLE);

            // The privacy chooser only appears for trackers that support private activities.
            if (propiedadesTracker.isTienePrivacidadActividades()) {
                layoutPrivacidad.setVisibility(View.VISIBLE);
            } else {
                layoutPrivacidad.setVisibility(View.GONE);
            }

            labelEmailNuevaCuenta.setText(IUUtils.getLabelTipoIdentificador(propiedadesTracker.getTipoIdentificador()));
            // Trackers with a hidden identifier show no email row at all.
            if(propiedadesTracker.getTipoIdentificador() == PropiedadesTracker.TIPO_IDENTIFICADOR_OCULTO) {
                layoutEmailNuevaCuenta.setVisibility(View.GONE);
            } else {
                layoutEmailNuevaCuenta.setVisibility(View.VISIBLE);
            }
            // Resets the activity type to the tracker default on every repaint, discarding an
            // earlier choice.
            tipoActividades.setText(IUUtils.obtenerSoloTipoActividadCadena(propiedadesTracker.getTipoActividadesPorDefecto()));

            // The activity type chooser is only offered when the default is not all activities.
            if(propiedadesTracker.getTipoActividadesPorDefecto() == PropiedadesTracker.TODAS_ACTIVIDADES) {
                layoutTipoActividades.setVisibility(View.GONE);
            } else {
                layoutTipoActividades.setVisibility(View.VISIBLE);
            }

            // API and SDK trackers authorize outside the form: they show the permission row, hide
            // the password, and disable and clear the email, which is filled later by the
            // authorization callbacks.
            if(propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_API ||
                    propiedadesTracker.getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_SDK) {
                layoutPermisoNuevaCuenta.setVisibility(View.VISIBLE);
                layoutPasswordNuevaCuenta.setVisibility(View.GONE);
                labelPermisoNuevaCuenta.setText(getString(R.string.pinche_aqui, propiedadesTracker.getNombreTracker()));
                layoutEmailNuevaCuenta.setEnabled(false);
                emailNuevaCuenta.setEnabled(false);
                emailNuevaCuenta.setText("");

                // The cast below holds because elegirTracker rebuilt cuenta from this same
                // propiedadesTracker just before repainting.
                if (propiedadesTracker == PropiedadesTracker.SAMSUNG_HEALTH) {
                    permisosSamsungNuevaCuenta.pedirPermisos();
                    ((Samsung) cuenta).setPermisosSamsung(permisosSamsungNuevaCuenta);
                }
                if (propiedadesTracker == PropiedadesTracker.HEALTH_CONNECT) {
                    permisosHealtConnectNuevaCuenta.pedirPermisos();
                    ((HealthConnect) cuenta).setPermisosHealthConnect(permisosHealtConnectNuevaCuenta);
                }
            } else {
                // Password trackers take the user and password typed into the form.
                layoutPermisoNuevaCuenta.setVisibility(View.GONE);
                layoutPasswordNuevaCuenta.setVisibility(View.VISIBLE);
                layoutEmailNuevaCuenta.setEnabled(true);
                emailNuevaCuenta.setEnabled(true);
            }
        }
    }

    @Override
    public void exitoAutorizacion(String emailUsuario) {
        if(emailNuevaCuenta != null) {
            runOnUiThread(() -> emailNuevaCuenta.setText(emailUsuario));
        }
    }

    @Override
    public void errorAutorizacion(String mensajeError) {
        if(emailNuevaCuenta != null) {
            runOnUiThread(() -> {
                emailNuevaCuenta.setText("");
                AlertDialog.Builder builder = new AlertDialog.Builder(NuevaCuentaActivity.this);
                builder.setMessage(mensajeError);
                builder.setPositiveButton(NuevaCuentaActivity.this.getString(R.string.aceptar), null);
                builder.show();
            });
        }
    }
}
