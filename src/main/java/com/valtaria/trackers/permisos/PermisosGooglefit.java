/*
 * Prepares one process-wide Google Sign-In configuration and GoogleApiClient with Fitness history
 * and sessions APIs, handles the sign-in activity result, and shows alert dialogs to the user.
 * Each constructor records the host screen and its callback, then calls inicializar(), which
 * builds the static options and client only the first time. When the client connects while
 * `forzar` is set, it signs out on a worker thread and calls pedirPermisosGooglefit(true) again. A
 * successful RC_SIGN_IN result stores the account email in static state and passes it to the host
 * through InterfazActualizable. The public request methods currently only show the "not available"
 * dialog.
 */
package com.valtaria.trackers.permisos;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.valtaria.R;

import java.util.ArrayList;
import java.util.List;

public class PermisosGooglefit {



    /**
     * Implemented by the host activity or fragment. It receives the signed-in email after a
     * successful RC_SIGN_IN result.
     */
    public static interface InterfazActualizable {
        void escribirUsuarioGooglefit(String EMail);
    }

    /**
     * The static fields are shared by all instances, so a sign-in seen through one instance shows
     * up in isConectado() for every caller.
     */
    private static String email;
    private static boolean conectado = false;

    private static GoogleSignInOptions gso;
    /**
     * Built with the context of the first instance that calls inicializar(). Later instances reuse
     * this same client even if their context differs.
     */
    private static GoogleApiClient mClient;

    /**
     * Set only by the FragmentActivity and Fragment constructors. The success path of
     * onActivityResult calls it, so it needs one of those constructors.
     */
    private InterfazActualizable interfazActualizable;
    private Context context;
    private FragmentActivity activity;

    /**
     * Left at its default of false by the shown code. The error alert in showPermissionAlarmDialog
     * appears only when it is true.
     */
    private boolean mostrarError;

    /**
     * When true, the next onConnected signs out and requests access again. It is cleared only
     * after that sign-out succeeds.
     */
    private static boolean forzar = false;


    public static final int RC_SIGN_IN = 53;
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;


    /**
     * The activity must implement InterfazActualizable, otherwise the cast throws
     * ClassCastException.
     */
    public PermisosGooglefit(FragmentActivity ac){
        interfazActualizable = (InterfazActualizable) ac;
        activity = ac;
        context = ac;
        inicializar();
    }

    /**
     * The fragment must be attached, because getActivity() returns null otherwise and both
     * activity and context would be null. The fragment itself, not its activity, must implement
     * the interface.
     */
    public PermisosGooglefit(Fragment fra){
        interfazActualizable = (InterfazActualizable) fra;
        activity = fra.getActivity();
        context = fra.getActivity();
        inicializar();
    }

    /**
     * Leaves activity and interfazActualizable null, so every dialog method returns without
     * showing anything.
     */
    public PermisosGooglefit(Context cor){
        context = cor;
        inicializar();
    }

    public static boolean isConectado() {
        return conectado;
    }

    /**
     * Lazily creates the shared objects. The null checks are not synchronized, so concurrent first
     * calls could each build one.
     */
    private void inicializar(){

        if(gso==null){
            // Asks for the email plus write scopes for fitness location, activity and body data.
            // The options are also handed to the client below.
            gso=new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope("email"))
                    .requestEmail()
                    .requestScopes(new Scope("https://www.googleapis.com/auth/fitness.location.write"))
                    .requestScopes(new Scope("https://www.googleapis.com/auth/fitness.activity.write"))
                    .requestScopes(new Scope("https://www.googleapis.com/auth/fitness.body.write"))
                    .build();
        }

        if(mClient==null){
            mClient = new GoogleApiClient.Builder(context)
                    .addApi(Fitness.HISTORY_API)
                    .addApi(Fitness.SESSIONS_API)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addConnectionCallbacks(
                            new GoogleApiClient.ConnectionCallbacks() {

                                @Override
                                public void onConnected(Bundle bundle) {
                                    Log.i("GoogleApiClient", "Connected!!");

                                    // await() blocks until the sign-out finishes, so the call runs
                                    // on a new thread instead of the connection callback's thread.
                                    if(forzar){

                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Status status = Auth.GoogleSignInApi.signOut(
                                                        mClient).await();

                                                // On failure, nothing is reset and `forzar` stays
                                                // true, so the next connection attempts the sign-out
                                                // again.
                                                if (status.isSuccess()) {
                                                    conectado = false;
                                                    email = null;
                                                    forzar = false;
                                                    pedirPermisosGooglefit(true);
                                                }
                                            }
                                        }).start();

                                    }

                                }

                                @Override
                                public void onConnectionSuspended(int i) {

                                    // Only these two suspension causes are logged. Any other value
                                    // is ignored.
                                    if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
                                        Log.i("GoogleApiClient",
                                                "Connection lost.  Cause: Network Lost.");
                                    } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
                                        Log.i("GoogleApiClient",
                                                "Connection lost.  Reason: Service Disconnected");
                                    }
                                }
                            }
                    )
                    .build();
        }

    }

    


    public GoogleApiClient getmClient(){
        return mClient;
    }

    /**
     * Ignores `nuevo`, shows the "not available" dialog, and always returns false.
     */
    public boolean pedirPermisosGooglefit(boolean nuevo){

        mostrarGoogleFitNoDisponible();

        return false;
    }


    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionState2 = ActivityCompat.checkSelfPermission(context, Manifest.permission.BODY_SENSORS);
        // Starts at 0, which equals PERMISSION_GRANTED, so below API 29 activity recognition
        // counts as granted.
        int changePermissionState = 0;

        if(Build.VERSION.SDK_INT>=29)
            changePermissionState = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION);

        return permissionState == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED && changePermissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds a list of missing permissions that Android may still prompt for directly. A
     * permission for which a rationale should be shown is left out of that list. The return value
     * reflects the state before the request; the user's answer arrives later under
     * REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    private boolean requestPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION);

        int permissionState2 = ActivityCompat.checkSelfPermission(context, Manifest.permission.BODY_SENSORS);

        int permissionState3 = 0;

        if(Build.VERSION.SDK_INT>=29)
            permissionState3 = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACTIVITY_RECOGNITION);

        boolean shouldProvideRationale;

        List<String> lista = new ArrayList<>();

        if(permissionState != PackageManager.PERMISSION_GRANTED) {

            shouldProvideRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION);

            if (!shouldProvideRationale) {

                lista.add(Manifest.permission.ACCESS_FINE_LOCATION);

                // On API 29 and above, background location is requested together with fine
                // location.
                if (Build.VERSION.SDK_INT >= 29)
                    lista.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);

            }
        }

        if(permissionState2 != PackageManager.PERMISSION_GRANTED) {

            shouldProvideRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.BODY_SENSORS);

            if (!shouldProvideRationale) {

                lista.add(Manifest.permission.BODY_SENSORS);
            }
        }

        // Below API 29, permissionState3 is 0, so this block is skipped.
        if(permissionState3 != PackageManager.PERMISSION_GRANTED) {

            shouldProvideRationale =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.ACTIVITY_RECOGNITION);

            if (!shouldProvideRationale) {

                lista.add(Manifest.permission.ACTIVITY_RECOGNITION);
            }
        }

        // The list is also empty when everything is already granted; then none of the toast checks
        // fire. Exceptions from the toasts are swallowed.
        if(lista.isEmpty()){
            try {

                if(permissionState != PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(context,context.getString(R.string.permiso_ubicacion),Toast.LENGTH_LONG).show();
                }

                if(permissionState2 != PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(context,context.getString(R.string.permiso_sensores),Toast.LENGTH_LONG).show();
                }

                if(permissionState3 != PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(context,context.getString(R.string.permiso_activity_recognition),Toast.LENGTH_LONG).show();
                }

            }catch (Exception e){}
            
        }else
            ActivityCompat.requestPermissions(activity,
                    lista.toArray(new String[lista.size()]),
                    REQUEST_PERMISSIONS_REQUEST_CODE);

        return permissionState == PackageManager.PERMISSION_GRANTED && permissionState2 == PackageManager.PERMISSION_GRANTED && permissionState3==PackageManager.PERMISSION_GRANTED;
    }


    public void forzarPermisosGooglefit(){
        mostrarGoogleFitNoDisponible();
    }

    /**
     * Only RC_SIGN_IN is handled; other request codes fall through without effect.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            case RC_SIGN_IN:

                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

                // A null result or a failed sign-in leaves the static state unchanged and goes to
                // the alert path.
                if (result != null && result.isSuccess()) {
                    conectado = true;
                    email = result.getSignInAccount().getEmail();
                    interfazActualizable.escribirUsuarioGooglefit(email);
                } else
                    showPermissionAlarmDialog();

                break;
        }

    }

    private void showPermissionAlarmDialog() {

        // Without an attached activity, or while it is finishing, no dialog can be shown, so the
        // method returns early.
        if(activity==null)
            return;

        if (activity.isFinishing()) {
            return;
        }

        if(mostrarError){

            AlertDialog.Builder build = new AlertDialog.Builder(context);
            build.setMessage(context.getString(R.string.googlefit_permisos_no_activados));
            build.setPositiveButton(context.getString(R.string.aceptar), null);
            build.show();

        }

    }

    private void mostrarGoogleFitNoDisponible(){
        // The dialog needs an activity window. With only a plain Context (activity null), nothing
        // is shown.
        if(activity!=null){

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getString(R.string.google_fit_no_disponible));
            builder.setPositiveButton(context.getString(R.string.aceptar),null);
            builder.show();

        }
    }

}
