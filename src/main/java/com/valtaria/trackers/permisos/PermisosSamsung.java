package com.valtaria.trackers.permisos;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.samsung.android.sdk.healthdata.HealthConnectionErrorResult;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthResultHolder;
import com.samsung.android.sdk.healthdata.HealthUserProfile;
import com.valtaria.R;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Manages the connection to Samsung Health and the read/write permissions for profile, exercise
 * and weight. Results are reported through the listener callbacks, not through return values.
 */
public class PermisosSamsung {

    private HealthDataStore mStore;
    private Set<HealthPermissionManager.PermissionKey> mKeySet;
    private HealthPermissionManager pmsManager;
    private HealthConnectionErrorResult mConnError;
    private boolean conectado;
    private String usuario;

    //TODO: habría que poner mecanismo que si intenta usar el store y no está conectado, forzar conexión.

    private final Activity activity;
    private final Context context;
    private final InterfazActualizable interfazActualizable;

    public PermisosSamsung(Activity activity) {
        // The activity, or the fragment in the next constructor, must implement
        // InterfazActualizable; otherwise this cast throws ClassCastException.
        this.interfazActualizable = (InterfazActualizable) activity;
        this.activity = activity;
        this.context = activity;
        inicializar();
    }

    public PermisosSamsung(Fragment fragment){
        this.interfazActualizable = (InterfazActualizable) fragment;
        // getActivity() returns null if the fragment is not attached, and then every dialog path
        // below does nothing.
        this.activity = fragment.getActivity();
        this.context = fragment.getActivity();
        inicializar();
    }

    //Versión sin Activity: conecta directamente con el servicio.
    public PermisosSamsung(Context context){
        this.interfazActualizable = null;
        this.activity = null;
        this.context = context;
        inicializar();
        mStore.connectService();
    }

    private void inicializar(){
        // Create a Set of permission keys to be requested.
        mKeySet = new HashSet<>();
        // Add the read permission for the user profile to the Set.
        mKeySet.add(new HealthPermissionManager.PermissionKey("com.samsung.health.user_profile", HealthPermissionManager.PermissionType.READ));
        // Add the read permission for exercise and weight to the Set.
        mKeySet.add(new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.READ));
        mKeySet.add(new HealthPermissionManager.PermissionKey("com.samsung.health.weight", HealthPermissionManager.PermissionType.READ));

        // Add the write permission for exercise and weight to the Set.
        mKeySet.add(new HealthPermissionManager.PermissionKey("com.samsung.health.exercise", HealthPermissionManager.PermissionType.WRITE));
        mKeySet.add(new HealthPermissionManager.PermissionKey("com.samsung.health.weight", HealthPermissionManager.PermissionType.WRITE));

        // Create a HealthDataStore instance and set its listener.
        mStore = new HealthDataStore(context, mConnectionListener);
        // Create the permission manager for the store.
        pmsManager = new HealthPermissionManager(mStore);
    }

    public HealthDataStore getmStore() {
        return mStore;
    }


    /**
     * Returns true only when connected and every key is granted. The first call before connecting
     * starts the connection and returns false; the listener does the permission check once it
     * connects.
     */
    public boolean pedirPermisos(){
        //Si no se ha conectado a samsung health, lo conectamos y esperamos a los resultados.
        if(!conectado){
            mStore.connectService();
            return false;
            //Sino, pedimos permisos.
        } else {
            try {
                Map<HealthPermissionManager.PermissionKey, Boolean> result = pmsManager.isPermissionAcquired(mKeySet);
                // A single denied key counts as failure, and so does any exception from the query.
                if (result.containsValue(Boolean.FALSE)) {
                    forzarPermisos();
                    return false;
                }else {
                    if (interfazActualizable != null){
                        // Reports the user name stored by onConnected or by the permission
                        // result listener after a later grant.
                        interfazActualizable.escribirUsuarioSamsung(usuario);
                    }
                    return true;
                }
            } catch (Exception e) {
                forzarPermisos();
                return false;
            }
        }
    }

    public void forzarPermisos() {
        showAvisoModoDeveloper();
    }


    /**
     * Listener for the connection to the Health data platform.
     */
    private final HealthDataStore.ConnectionListener mConnectionListener =
        new HealthDataStore.ConnectionListener() {
            @Override
            public void onConnected() {
                conectado = true;

                // Check if the required platform permissions are already granted or not.
                pmsManager = new HealthPermissionManager(mStore);
                try {
                    Map<HealthPermissionManager.PermissionKey, Boolean> permissionKeyBooleanMap = pmsManager.isPermissionAcquired(mKeySet);
                    if (permissionKeyBooleanMap.containsValue(Boolean.FALSE)) {
                        if (activity != null) {
                            showAvisoModoDeveloper(); //Para que pida permisos en desarrollo.
                        }

                    } else {
                        if (interfazActualizable != null) {
                            // The user name is stored here so that later pedirPermisos calls can
                            // report it again without reading the profile a second time.
                            HealthUserProfile healthUserProfile = HealthUserProfile.getProfile(mStore);
                            usuario = healthUserProfile.getUserName();
                            interfazActualizable.escribirUsuarioSamsung(usuario);
                        }
                    }
                } catch (Exception e) {
                    if (activity != null) {
                        showAvisoModoDeveloper(); //Para que pida permisos en desarrollo.
                    }
                }
            }

            @Override
            public void onConnectionFailed(HealthConnectionErrorResult error) {
                // Perform the appropriate operations when encounter with a connection error.
                showConnectionFailureDialog(error);
            }

            @Override
            public void onDisconnected() {
                // You can handle the situation that the connection between the health data store and
                // the Health application is disconnected.
            }
        };


    private void showAvisoModoDeveloper(){
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(context.getString(R.string.samsung_developer_mode_aviso_titulo));
            alertDialog.setMessage(Html.fromHtml(context.getString(R.string.samsung_developer_mode_aviso)));

            // The permission request starts whether the user accepts the notice or cancels it.
            alertDialog.setPositiveButton(context.getString(R.string.aceptar), (arg0, arg1) -> requestPermisos());
            alertDialog.setOnCancelListener((arg0) -> requestPermisos());
            // show
            AlertDialog dialog = alertDialog.show();

            // Set the movement method to LinkMovementMethod so that links are clickable
            TextView message = dialog.findViewById(android.R.id.message);
            // Without this movement method, the links inside the HTML message would not respond to
            // taps.
            message.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Request permission.
     */
    private void requestPermisos() {
        pmsManager = new HealthPermissionManager(mStore);
        try {
            // Show user permission UI for allowing user to change options
            pmsManager.requestPermissions(mKeySet, activity)
            .setResultListener(mPermissionListener);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Listener for the permission result.
     */
    private final HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult> mPermissionListener =
            new HealthResultHolder.ResultListener<HealthPermissionManager.PermissionResult>() {
                @Override
                public void onResult(HealthPermissionManager.PermissionResult result) {
                    Map<HealthPermissionManager.PermissionKey, Boolean> resultMap = result.getResultMap();

                    // Show a permission alarm if any of the requested permissions was not acquired.
                    if (resultMap.containsValue(Boolean.FALSE)) {
                        showPermissionAlarmDialog();
                    } else {
                        HealthUserProfile healthUserProfile = HealthUserProfile.getProfile(mStore);
                        usuario = healthUserProfile.getUserName();
                        // Update UI with user profile info.
                        interfazActualizable.escribirUsuarioSamsung(usuario);
                    }
                }
            };

    private void showPermissionAlarmDialog() {
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setMessage(context.getString(R.string.samsung_permisos_no_activados));

            alertDialog.setPositiveButton(context.getString(R.string.aceptar), null);

            // show
            alertDialog.show();
        }
    }

    /**
     * View update method using the platform connectivity result.
     */
    private void showConnectionFailureDialog(HealthConnectionErrorResult error) {
        if (activity != null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            mConnError = error;
            String message = context.getString(R.string.samsung_conexion_no_disponible);

            // Without a resolution, the generic unavailable message is kept and no cancel button
            // is added. With a resolution, the message is chosen by error code and accepting the
            // dialog runs the resolution.
            if (mConnError.hasResolution()) {
                switch (error.getErrorCode()) {
                    case HealthConnectionErrorResult.PLATFORM_NOT_INSTALLED:
                        message = context.getString(R.string.samsung_no_instalado);
                        break;
                    case HealthConnectionErrorResult.OLD_VERSION_PLATFORM:
                        message = context.getString(R.string.samsung_no_actualizado);
                        break;
                    case HealthConnectionErrorResult.PLATFORM_DISABLED:
                        message = context.getString(R.string.samsung_no_activado);
                        break;
                    case HealthConnectionErrorResult.USER_AGREEMENT_NEEDED:
                        message = context.getString(R.string.samsung_politica_no_aceptada);
                        break;
                    default:
                        message = context.getString(R.string.samsung_no_disponible);
                        break;
                }
            }

            alertDialog.setMessage(message);
            alertDialog.setPositiveButton(context.getString(R.string.aceptar),  (arg0, arg1) -> {
                if (mConnError.hasResolution()) {
                    mConnError.resolve(activity);
                }
            });

            if (error.hasResolution()) {
                alertDialog.setNegativeButton(context.getString(R.string.cancelar), null);
            }

            alertDialog.show();
        }
    }

    /**
     * The service is disconnected only if a connection was ever made; conectado is never reset to
     * false.
     */
    public  void onDestroy(){if (conectado){mStore.disconnectService();}}

    public interface InterfazActualizable {
        void escribirUsuarioSamsung(String usuario);
    }

}
