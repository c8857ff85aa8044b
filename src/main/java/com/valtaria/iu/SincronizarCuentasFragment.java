/*
 * Lists the user's linked tracker accounts and drives a toolbar menu that starts, stops or shows
 * synchronization. The list is reloaded from the database in a background task on every resume and
 * on every bus event. The field sincronizando mirrors SincronizacionBean and, together with
 * actividadesCargadas, decides in setRefreshActionButtonState whether the menu shows a spinner or
 * the add and settings items. A tap opens an account, while a long press starts a contextual mode
 * for multi-select deletion. Before a manual sync, isCuentasAutorizadas stops at the first account
 * lacking a token or platform permissions and prompts for it; the result returns through
 * exitoAutorizacion or errorAutorizacion.
 */
package com.valtaria.iu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.valtaria.R;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.MensajeLog;
import com.valtaria.sync.SincronizacionBean;
import com.valtaria.sync.SincronizacionScheduler;
import com.valtaria.trackers.HealthConnect;
import com.valtaria.trackers.Samsung;
import com.valtaria.trackers.commons.AutorizacionTrackerCallback;
import com.valtaria.trackers.commons.MensajeEvento;
import com.valtaria.trackers.commons.PropiedadesTracker;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.trackers.permisos.PermisosHealtConnect;
import com.valtaria.trackers.permisos.PermisosSamsung;
import com.valtaria.utils.IUUtils;
import com.valtaria.utils.TiendaUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SincronizarCuentasFragment extends Fragment implements PermisosSamsung.InterfazActualizable, AdapterView.OnItemClickListener, AutorizacionTrackerCallback {
    private ArrayList<Tracker> listaCuentas;
    private ListView listaViews;
    private AdaptadorCuentas adaptadorCuentas;
    /**
     * Local copy of the global sync flag, re-read from SincronizacionBean on view creation, on
     * resume, after a stop and on bus events.
     */
    boolean sincronizando = false;
    private Toolbar toolbar;
    private TextView listaVacia;
    private Menu optionsMenu;
    /**
     * These two flags make the load path request each platform's permissions at most once per
     * fragment instance, however many accounts of that type exist.
     */
    private boolean permisosSamsungSolicitados = false;
    private boolean permisosHealthConnectSolicitados = false;
    /**
     * Stays false until the first Actualizar finishes; until then the menu shows the spinner as if
     * a sync were running.
     */
    private boolean actividadesCargadas;
    /**
     * Keeps the new-feature notice from being stacked, since every completed load calls the check
     * again.
     */
    private boolean mostrandoAvisoNuevaFuncionalidad = false;

    /**
     * Non-null only while the contextual selection mode is open; onItemClick uses it to choose
     * between opening an account and toggling its selection.
     */
    private ActionMode mActionMode;
    private PermisosSamsung permisosSamsungSincronizacion;
    private PermisosHealtConnect permisosHealtConnectSincronizacion;

    public SincronizarCuentasFragment(){

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        toolbar = requireActivity().findViewById(R.id.toolbar);
        // The toolbar belongs to the host activity, so items left by another screen are removed
        // before this fragment's menu is inflated.
        toolbar.getMenu().clear();
        toolbar.inflateMenu(R.menu.fragment_2);
        optionsMenu = toolbar.getMenu();
        // Read here so the menu reflects a sync that was already running when the screen opened.
        sincronizando = SincronizacionBean.isSincronizando();
        setRefreshActionButtonState();
        // Toolbar clicks are routed by hand to onOptionsItemSelected because the menu lives on the
        // activity's toolbar.
        toolbar.setOnMenuItemClickListener(SincronizarCuentasFragment.this::onOptionsItemSelected);

        View rootView = inflater.inflate(R.layout.fragment_sincronizar_cuentas, container, false);
        listaVacia = rootView.findViewById(R.id.listaCuentasVacia);
        Drawable iconDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_content_new_black);
        if(iconDrawable != null) {
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
            ImageSpan imageSpan = new ImageSpan(iconDrawable, ImageSpan.ALIGN_BASELINE);
            String altText = getString(R.string.descripcion_pantalla_vacia_sincronizacion);
            SpannableString spannableString = new SpannableString(altText);
            // The string resource must contain the literal "[icon]"; its six characters, from
            // indexOf to indexOf + 6, are drawn as the icon.
            spannableString.setSpan(imageSpan, altText.indexOf("[icon]"), altText.indexOf("[icon]") + 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            listaVacia.setLineSpacing(32, 1);
            listaVacia.setText(spannableString);
        }

        listaViews = rootView.findViewById(R.id.listaCuentas);
        // The list is shown until Actualizar knows from the loaded data whether to switch to the
        // empty-state text.
        listaVacia.setVisibility(View.GONE);
        listaViews.setVisibility(View.VISIBLE);
        listaCuentas = new ArrayList<>();
        // The fragment is passed as the InterfazActualizable that later receives the Samsung
        // profile name in escribirUsuarioSamsung.
        permisosSamsungSincronizacion = new PermisosSamsung(this);
        permisosHealtConnectSincronizacion = new PermisosHealtConnect();
        adaptadorCuentas = new AdaptadorCuentas(getActivity(), R.layout.elemento_lista_cuentas, listaCuentas);
        listaViews.setAdapter(adaptadorCuentas);
        listaViews.setOnItemClickListener(this);
        // Returning true consumes the long press, so it only enters selection and does not also
        // fire a regular click.
        listaViews.setOnItemLongClickListener((parent, view, position, id) -> {
            onListItemSelect(position);
            return true;
        });

        actividadesCargadas = false;
        return rootView;
    }

    /**
     * Each call starts a new task, so loads from onResume, bus events and authorization callbacks
     * can overlap.
     */
    private void actualizar(){
        new Actualizar().execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if(itemId == R.id.menu_sincronizar_ahora){
            IUUtils.setSyncUltimaPantalla(true);
            // When this returns true, handling ends without a sync; it receives the user name of
            // every listed account.
            if(TiendaUtils.comprobarVersionPirata(getActivity(), true, getArrayUsuarios(listaCuentas))){
                return true;
            }
            if(!IUUtils.comprobarInternet(requireContext())){
                Toast.makeText(requireContext(), getString(R.string.sin_internet), Toast.LENGTH_LONG).show();
                return true;
            }
            // isCuentasAutorizadas has already started the needed prompt, so false just reports
            // the click as unhandled.
            if(!isCuentasAutorizadas()){
                return false;
            }
            SincronizacionScheduler.sincronizacionManual(getActivity());
            // The flag is set at once so the spinner and the stop item appear before any bus event
            // arrives.
            sincronizando = true;
            setRefreshActionButtonState();
            return true;
        } else if (itemId == R.id.menu_nueva_cuenta) {
            Intent intent = new Intent(getActivity(), NuevaCuentaActivity.class);
            startActivity(intent);
            return true;
        } else if (itemId == R.id.menu_opciones_sincronizacion) {
            Intent intent2 = new Intent(getActivity(), AjustesActivity.class);
            startActivity(intent2);
            return true;
        } else if (itemId == R.id.menu_parar_sincronizacion) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.detener_sincronizacion));
            builder.setMessage(getString(R.string.confirmacion_detener_sincronizacion));
            // Only the positive answer stops anything; the negative button just closes the dialog.
            builder.setPositiveButton(getString(R.string.si), (dialog, which) -> {
                SincronizacionBean.getInstance(getActivity()).detenerSincronizacion();
                SincronizacionScheduler.cancelarSincronizacionManual(getActivity());
                // A cancelled queued sync never runs to report its end, so the menu (the stop
                // item, the spinner and the other items) takes the state of sync from here.
                sincronizando = SincronizacionBean.isSincronizando();
                setRefreshActionButtonState();
            });
            builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
            });
            builder.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the menu from two flags. While syncing or before the first load, the add and settings
     * items are hidden and the refresh item becomes a progress spinner. The stop item is shown
     * only when actually syncing, so with sincronizando false and actividadesCargadas false the
     * spinner shows without a stop item. Otherwise everything is restored. Only refreshItem is
     * null-checked; the other items are assumed to be in the same menu.
     */
    private void setRefreshActionButtonState() {
        if (optionsMenu != null) {
            final MenuItem refreshItem = optionsMenu.findItem(R.id.menu_sincronizar_ahora);
            final MenuItem addCuentaItem = optionsMenu.findItem(R.id.menu_nueva_cuenta);
            final MenuItem ajustesItem = optionsMenu.findItem(R.id.menu_opciones_sincronizacion);
            final MenuItem stopItem = optionsMenu.findItem(R.id.menu_parar_sincronizacion);
            if (refreshItem != null) {
                if (sincronizando || !actividadesCargadas) {
                    addCuentaItem.setVisible(false);
                    ajustesItem.setVisible(false);
                    refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
                    // The LightingColorFilter multiplies RGB by zero and then adds 0xFFFFFF, so
                    // every channel becomes 255 and the spinner turns white. The casts expect the
                    // progress layout to be a FrameLayout whose first child is the ProgressBar.
                    try {
                        ((ProgressBar) ((FrameLayout) refreshItem.getActionView()).getChildAt(0)).getIndeterminateDrawable().setColorFilter(new LightingColorFilter(0xFF000000, 0x00FFFFFF));
                    } catch (Exception e) {
                        // Si no se puede colorear el progreso, se ignora
                    }
                    // The stop item is shown only for a real sync, not for the initial load.
                    stopItem.setVisible(sincronizando);
                } else {
                    addCuentaItem.setVisible(true);
                    ajustesItem.setVisible(true);
                    refreshItem.setActionView(null);
                    stopItem.setVisible(false);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
        if (mActionMode == null) {
            Intent intent = new Intent(getActivity(), CuentaActivity.class);
            // The account id is passed to CuentaActivity under the extra key "cuenta".
            intent.putExtra("cuenta", listaCuentas.get(position).getId());
            startActivity(intent);
        } else {
            onListItemSelect(position);
        }
    }

    /**
     * Toggles one row, opens the contextual mode on the first selection and finishes it when
     * nothing is left selected. The title uses the singular string for one item; for three items,
     * seleccionados is formatted with 3.
     */
    private void onListItemSelect(int position) {
        adaptadorCuentas.toggleSelection(position);// Toggle the selection
        boolean hasCheckedItems = adaptadorCuentas.getSelectedCount() > 0; // Check if any items are already selected or not
        if (hasCheckedItems && mActionMode == null) {
            // there are some selected items, start the actionMode
            mActionMode = ((AppCompatActivity) requireActivity())
                    .startSupportActionMode(new ActionModeCallback());
        } else if (!hasCheckedItems && mActionMode != null) {
            // there no selected items, finish the actionMode
            mActionMode.finish();
        }

        if (mActionMode != null) {
            if (adaptadorCuentas.getSelectedCount() == 1) {
                mActionMode.setTitle(getString(R.string.seleccionado));
            } else {
                mActionMode.setTitle(String.format(getString(R.string.seleccionados), adaptadorCuentas.getSelectedCount()));
            }
        }
    }

    @Override
    public void escribirUsuarioSamsung(String perfilNombre) {
        for(Tracker tracker: listaCuentas){
            if(tracker instanceof Samsung){
                tracker.setUsuario(perfilNombre);
                BDSingleton.getInstance().modificarCuenta(tracker);
                adaptadorCuentas.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events that arrive while stopped are missed because the fragment unregisters in onStop,
        // so the flag is re-read here.
        sincronizando = SincronizacionBean.isSincronizando();
        setRefreshActionButtonState();
        actualizar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the PermisosSamsung created in onCreateView.
        permisosSamsungSincronizacion.onDestroy();
    }

    /**
     * Collects user names in list order; an empty list gives an empty array.
     */
    private String[] getArrayUsuarios(List<Tracker> trackers) {
        List<String> usuarios = new ArrayList<>();
        for(Tracker tracker: trackers){
            usuarios.add(tracker.getUsuario());
        }
        return usuarios.toArray(new String[]{});
    }

    /**
     * Shows at most one notice per call, and only when the preference "fitbitActualizado" is true.
     * The flag is reset to false before the dialog shows, so the notice appears once. Accept and
     * cancel clear the guard and run the check again, which stops once no flag is set. The
     * authenticate button runs isCuentasAutorizadas to prompt for the first unauthorized account.
     */
    private void comprobarNuevasFuncionalidadesApp() {
        if(mostrandoAvisoNuevaFuncionalidad){
            return;
        }
        // The load task can finish after the fragment has left its activity.
        if (getActivity() == null) {
            return;
        }
        AlertDialog.Builder builderFuncionalidad = new AlertDialog.Builder(getActivity());
        builderFuncionalidad.setNegativeButton(getString(R.string.aceptar), (dialog, which) -> {
            mostrandoAvisoNuevaFuncionalidad = false;
            comprobarNuevasFuncionalidadesApp();
        });
        builderFuncionalidad.setOnCancelListener(dialog -> {
            mostrandoAvisoNuevaFuncionalidad = false;
            comprobarNuevasFuncionalidadesApp();
        });
        if (PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean("fitbitActualizado", false)) {
            mostrandoAvisoNuevaFuncionalidad = true;
            SharedPreferences.Editor sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
            sharedPref.putBoolean("fitbitActualizado", false);
            sharedPref.apply();
            builderFuncionalidad.setTitle(getString(R.string.cambios_sincronizacion_titulo));
            builderFuncionalidad.setMessage(getString(R.string.cambios_sincronizacion, PropiedadesTracker.FITBIT.getNombreTracker()));
            builderFuncionalidad.setPositiveButton(getString(R.string.autenticarse), (dialog, which) -> {
                isCuentasAutorizadas();
                mostrandoAvisoNuevaFuncionalidad = false;
            });
            builderFuncionalidad.show();
        }
    }

    /**
     * Loads the accounts off the main thread and rebuilds the list on the UI thread; the Boolean
     * result is always true and is not read.
     */
    private class Actualizar extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... arg0) {
            // The field is replaced by a fresh list from the database, and the adapter is refilled
            // from it item by item in onPostExecute.
            listaCuentas = BDSingleton.getInstance().obtenerCuentas();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // The UI is skipped if the fragment was detached while the query ran.
            if(getActivity() != null) {
                adaptadorCuentas.clear();
                for (Tracker tracker : listaCuentas) {
                    adaptadorCuentas.add(tracker);
                }
                if (listaCuentas.isEmpty()) {
                    listaVacia.setVisibility(View.VISIBLE);
                    listaViews.setVisibility(View.GONE);
                } else {
                    listaVacia.setVisibility(View.GONE);
                    listaViews.setVisibility(View.VISIBLE);
                }
                adaptadorCuentas.notifyDataSetChanged();

                // The first completed load ends the initial spinner state.
                actividadesCargadas = true;
                setRefreshActionButtonState();

                comprobarNuevasFuncionalidadesApp();
                // Permissions are requested only from the first load that contains a Samsung or
                // HealthConnect account.
                for (Tracker tracker: listaCuentas) {
                    if (tracker instanceof Samsung && !permisosSamsungSolicitados) {
                        permisosSamsungSincronizacion.pedirPermisos();
                        permisosSamsungSolicitados = true;
                    }
                    if (tracker instanceof HealthConnect && !permisosHealthConnectSolicitados) {
                        permisosHealtConnectSincronizacion.pedirPermisos();
                        permisosHealthConnectSolicitados = true;
                    }
                }
            }
        }
    }

    private class ActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
            // inflate contextual menu
            mode.getMenuInflater().inflate(R.menu.menu_contextual, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(androidx.appcompat.view.ActionMode mode, Menu menu) {
            // Returns false because the contextual menu needs no change when it is prepared.
            return false;
        }

        @Override
        public boolean onActionItemClicked(androidx.appcompat.view.ActionMode mode, MenuItem item) {

            int itemId = item.getItemId();
            if(itemId == R.id.menu_borrar_cuenta){
                // Deletion is refused while a sync is running.
                if(SincronizacionBean.isSincronizando()){
                    Toast.makeText(getActivity(), getString(R.string.espere_sincronizacion), Toast.LENGTH_LONG).show();
                    return true;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                if (adaptadorCuentas.getSelectedCount() > 1) {
                    builder.setTitle(getString(R.string.eliminar_cuentas));
                    builder.setMessage(getString(R.string.confirmacion_eliminar_cuentas));
                } else {
                    builder.setTitle(getString(R.string.eliminar_cuenta));
                    builder.setMessage(getString(R.string.confirmacion_eliminar_cuenta));
                }
                builder.setPositiveButton(getString(R.string.si), (dialog, which) -> {
                    SparseBooleanArray selected = adaptadorCuentas
                            .getSelectedIds();// Captura todos los elementos seleccionados
                    // SparseBooleanArray keys are sorted ascending, so walking backwards removes
                    // higher positions first. With rows 1 and 3 selected, removing 3 first keeps
                    // row 1 at its index; going forward would move the old row 3 to 2.
                    for (int i = (selected.size() - 1); i >= 0; i--) {
                        // Entries can hold false for rows that were toggled off; those are
                        // skipped.
                        if (selected.valueAt(i)) {
                            Tracker selectedCuenta = adaptadorCuentas
                                    .getItem(selected.keyAt(i));
                            adaptadorCuentas.remove(selectedCuenta);
                            BDSingleton.getInstance().eliminarCuenta(selectedCuenta);
                            // Each deleted account writes two log entries, in the same pattern
                            // that SincronizarNuevaCuentaTask uses when it starts.
                            BDSingleton.getInstance().insertarMensaje(MensajeLog.build(requireContext(), 2, R.string.vacio));
                            BDSingleton.getInstance().insertarMensaje(MensajeLog.build(requireContext(), 0, R.string.cuenta_eliminada, selectedCuenta));
                        }
                    }
                    if (listaCuentas.isEmpty()) {
                        listaVacia.setVisibility(View.VISIBLE);
                        listaViews.setVisibility(View.GONE);
                    } else {
                        listaVacia.setVisibility(View.GONE);
                        listaViews.setVisibility(View.VISIBLE);
                    }

                    // Close CAB
                    mode.finish();
                });
                builder.setNegativeButton(getString(R.string.no), (dialog, which) -> {
                });
                builder.show();
                return true;
            }else if(itemId == R.id.menu_seleccionar_todo){
                // Marks every row, then sets the title exactly as onListItemSelect does.
                for (int i = 0; i < adaptadorCuentas.getCount(); i++){
                    adaptadorCuentas.selectView(i, true);
                }
                // Set the CAB title based on selected item count
                if (adaptadorCuentas.getSelectedCount() == 1) {
                    mActionMode.setTitle(getString(R.string.seleccionado));
                } else {
                    mActionMode.setTitle(String.format(getString(R.string.seleccionados), adaptadorCuentas.getSelectedCount()));
                }
                return true;
            }else{
                return false;
            }
        }

        @Override
        public void onDestroyActionMode(androidx.appcompat.view.ActionMode mode) {
            // remove selection
            adaptadorCuentas.removeSelection();
            // Clearing the field lets taps open accounts again and lets the next long press start
            // a new mode.
            mActionMode = null;
        }

    }

    /**
     * Runs on the main thread. The menu is redrawn only when the sync flag changed, while the list
     * is reloaded on every event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MensajeEvento mensajeEvento) {
        if(sincronizando != SincronizacionBean.isSincronizando()){
            sincronizando = SincronizacionBean.isSincronizando();
            setRefreshActionButtonState();
        }
        actualizar();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Register as a subscriber
        try {
            // EventBus throws if the subscriber is already registered; that is ignored.
            EventBus.getDefault().register(this);
        }catch(Exception ignored){
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister as a subscriber
        try {
            EventBus.getDefault().unregister(this);
        }catch(Exception ignored){
        }
    }

    /**
     * Checks accounts in list order and stops at the first one with a problem: an
     * API-authenticated account without an encrypted token, or a Samsung or HealthConnect account
     * whose permission request returns false. It returns true only if every account passes, so an
     * empty list returns true.
     */
    private boolean isCuentasAutorizadas(){
        for(Tracker tracker : listaCuentas){
            // Cuenta que requiere autorización y aún no tiene token
            if(tracker.getPropiedadesTracker().getTipoAutenticacion() == PropiedadesTracker.TIPO_AUTENTICACION_API && tracker.getAccessTokenCifrado() == null){
                new AlertDialog.Builder(getActivity())
                        .setMessage(getString(R.string.error_no_autorizado, tracker.getNombreTracker()))
                        .setPositiveButton(getString(R.string.aceptar), (dialogInterface, i) -> {
                            // The tracker's context is swapped to the activity only for the
                            // authorize call and then restored. This fragment receives the result.
                            Context contextoAnterior = tracker.getContexto();
                            tracker.setContexto(getActivity());
                            tracker.autorizar(SincronizarCuentasFragment.this);
                            tracker.setContexto(contextoAnterior);
                        })
                        .setOnCancelListener(dialogInterface -> {
                            Context contextoAnterior = tracker.getContexto();
                            tracker.setContexto(getActivity());
                            tracker.autorizar(SincronizarCuentasFragment.this);
                            tracker.setContexto(contextoAnterior);
                        })
                        .show();
                return false;
            }
            // pedirPermisos is called for every such account, so the check itself can start a
            // permission request.
            if(tracker instanceof Samsung && !permisosSamsungSincronizacion.pedirPermisos()){
                return false;
            }
            if(tracker instanceof HealthConnect && !permisosHealtConnectSincronizacion.pedirPermisos()){
                return false;
            }
        }
        return true;
    }

    @Override
    public void exitoAutorizacion(String usuario) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                actualizar();
                isCuentasAutorizadas();
            });
        }
    }

    @Override
    public void errorAutorizacion(String errorMensaje) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(errorMensaje);
                builder.setPositiveButton(getString(R.string.aceptar), null);
                builder.show();
            });
        }
    }
}
