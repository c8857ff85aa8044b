/*
 * Builds the Health Connect read and write permission strings this app asks for, and wraps a
 * Health Connect client that exists only if the provider reported SDK_AVAILABLE when this object
 * was built. Each public method checks that client first. If it is null, a dialog chosen from the
 * current SDK status is shown. Otherwise the method reads the granted permissions by waiting on
 * the suspending Health Connect call, then either launches the request through the current
 * BaseActivity or opens Health Connect's own screen. Context and activity are fetched from the
 * application singleton on every call, so dialogs and launches are skipped when no activity is
 * current.
 */
package com.valtaria.trackers.permisos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord;
import androidx.health.connect.client.records.BasalMetabolicRateRecord;
import androidx.health.connect.client.records.BodyFatRecord;
import androidx.health.connect.client.records.BodyWaterMassRecord;
import androidx.health.connect.client.records.BoneMassRecord;
import androidx.health.connect.client.records.CyclingPedalingCadenceRecord;
import androidx.health.connect.client.records.DistanceRecord;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.records.ExerciseSessionRecord;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.PowerRecord;
import androidx.health.connect.client.records.SpeedRecord;
import androidx.health.connect.client.records.StepsCadenceRecord;
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord;
import androidx.health.connect.client.records.WeightRecord;

import com.google.common.reflect.TypeToken;
import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.iu.MyApplication;
import com.valtaria.utils.IUUtils;
import com.valtaria.utils.KotlinUtils;
import com.valtaria.utils.TiendaUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public class PermisosHealtConnect {
    /**
     * Filled only by the static block and sent whole to launchRequestPermissions. In the free
     * build it holds 17 distinct strings: a read permission for active calories plus read and
     * write for eight record types. The paid branch adds 10 more, for 27 in all.
     */
    private static final Set<String> PERMISSIONS = new HashSet<>();

    private static final String HEALTH_CONNECT_PACKAGE_NAME = "com.google.android.apps.healthdata";

    /**
     * Set once in the constructor and never re-checked, so installing or updating Health Connect
     * later takes effect only in a new instance.
     */
    private HealthConnectClient healthConnectClient;

    static {
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(ActiveCaloriesBurnedRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(CyclingPedalingCadenceRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(CyclingPedalingCadenceRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(DistanceRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(DistanceRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(ExerciseSessionRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(ExerciseSessionRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(HeartRateRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(HeartRateRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(PowerRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(PowerRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(SpeedRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(SpeedRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(StepsCadenceRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(StepsCadenceRecord.class)));
        PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(TotalCaloriesBurnedRecord.class)));
        PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(TotalCaloriesBurnedRecord.class)));

        // The paid flag is read once, when the class loads, so the permission set stays fixed for
        // the life of the process.
        if (TiendaUtils.isPaidVersion()) {
            PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(BasalMetabolicRateRecord.class)));
            PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(BasalMetabolicRateRecord.class)));
            PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(BodyFatRecord.class)));
            PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(BodyFatRecord.class)));
            PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(BodyWaterMassRecord.class)));
            PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(BodyWaterMassRecord.class)));
            PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(BoneMassRecord.class)));
            PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(BoneMassRecord.class)));
            PERMISSIONS.add(HealthPermission.getReadPermission(KotlinUtils.getKotlinClass(WeightRecord.class)));
            PERMISSIONS.add(HealthPermission.getWritePermission(KotlinUtils.getKotlinClass(WeightRecord.class)));
        }
    }

    public PermisosHealtConnect() {
        inicializar();
    }

    private void inicializar() {
        Context context = getContext();
        // The status is checked against the Health Connect provider package; on any status but
        // SDK_AVAILABLE the client stays null, and each public method then treats null as "not
        // available".
        int sdkStatus = HealthConnectClient.getSdkStatus(context, HEALTH_CONNECT_PACKAGE_NAME);
        if (sdkStatus == HealthConnectClient.SDK_AVAILABLE) {
            healthConnectClient = HealthConnectClient.getOrCreate(context);
        }
    }

    public HealthConnectClient getHealthConnectClient() {
        return healthConnectClient;
    }

    /**
     * Returns true when at least one permission is granted, not all of them. For example, if only
     * heart-rate read is granted, this returns true and asks for nothing. The request is launched
     * only when the granted set is empty, and the result of that request arrives later, so the
     * false returned in that case reflects the state before asking.
     */
    public boolean pedirPermisos() {
        if (healthConnectClient == null) {
            mostrarAviso();
            return false;
        } else {
            Set<String> granted = getPermisos();
            if (granted.isEmpty()) {
                launchPermisos();
            }
            return !granted.isEmpty();
        }
    }

    /**
     * Sends the user either to the system permission request or to Health Connect's own screen,
     * where permissions can be granted or revoked by hand.
     */
    public void forzarPermisos() {
        if (healthConnectClient == null) {
            mostrarAviso();
        } else {
            Set<String> granted = getPermisos();
            BaseActivity activity = getActivity();
            if (activity != null) {
                if (!granted.containsAll(PERMISSIONS)) {
                    // Only one missing permission is tested, taken in HashSet iteration order.
                    // Which one is tested is therefore not fixed, but containsAll being false
                    // guarantees one exists.
                    String permisoFaltante = PERMISSIONS.stream()
                            .filter(e -> !granted.contains(e))
                            .findFirst()
                            .orElse("");
                    // When the rationale check returns true, the request is launched again. When
                    // it returns false, for example because the permission was denied for good, a
                    // new request would not appear, so the Health Connect screen is opened
                    // instead.
                    boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permisoFaltante);
                    if (shouldShow) {
                        launchPermisos();
                    } else {
                        openHealthConnect(activity);
                    }
                } else {
                    // Even with every permission granted, Health Connect is opened so the user can
                    // review or revoke them.
                    openHealthConnect(activity);
                }
            }
        }
    }

    private void mostrarAviso() {
        Context context = getContext();
        // The status is read again rather than cached, so the dialog matches the current state.
        // Any status other than the two tested shows nothing.
        int sdkStatus = HealthConnectClient.getSdkStatus(context, HEALTH_CONNECT_PACKAGE_NAME);
        if (sdkStatus == HealthConnectClient.SDK_UNAVAILABLE) {
            showHealthConnectNotAvailable();
        }
        if (sdkStatus == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {
            showHealthConnectRequireUpdate();
        }
    }

    /**
     * Informational only: the single button just dismisses the dialog.
     */
    private void showHealthConnectNotAvailable() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getActivity().getString(R.string.connect_health_no_disponible_title));
            builder.setMessage(getActivity().getString(R.string.connect_health_no_disponible_message));
            builder.setPositiveButton(getActivity().getString(R.string.aceptar), (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    private void showHealthConnectRequireUpdate() {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getActivity().getString(R.string.connect_health_update_title));
            builder.setMessage(getActivity().getString(R.string.connect_health_update_message));
            // Accepting sends the user to the store listing of the provider package, where it can
            // be updated.
            builder.setPositiveButton(getActivity().getString(R.string.aceptar), (dialog, which) -> goToPlayStore());
            builder.setNegativeButton(getActivity().getString(R.string.cancelar), (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    private void goToPlayStore() {
        if (getActivity() != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + HEALTH_CONNECT_PACKAGE_NAME));
            getActivity().startActivity(intent);
        }
    }

    /**
     * Open health connect in settings, or the Health Connect app on older versions.
     *
     * @param context : current context
     */
    private void openHealthConnect(Context context) {
        // From API 34 (UPSIDE_DOWN_CAKE), Health Connect is part of the system settings and is
        // reached through the client's settings action. Older versions need the separate provider
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            context.startActivity(new Intent(HealthConnectClient.getHealthConnectSettingsAction()));
        } else {
            openHealthConnectLegacy(context);
        }
    }

    private void openHealthConnectLegacy(Context context) {
        if (IUUtils.isAppInstalled(context, HEALTH_CONNECT_PACKAGE_NAME)) {
            IUUtils.openApp(context, HEALTH_CONNECT_PACKAGE_NAME);
        } else {
            // A missing provider app on older versions is handled like an outdated one, so the
            // user is offered the store listing.
            showHealthConnectRequireUpdate();
        }
    }

    /**
     * Hands the suspending getGrantedPermissions call to KotlinUtils.runBlocking, with the
     * TypeToken carrying the generic Set type, and returns its result. An empty set comes back
     * when the client is null or the wait is interrupted, and pedirPermisos reads that as nothing
     * granted.
     */
    public Set<String> getPermisos() {
        TypeToken<Set<String>> typeToken = new TypeToken<Set<String>>() {};
        Set<String> granted = new HashSet<>();
        if (healthConnectClient != null) {
            try {
                granted = KotlinUtils.runBlocking(typeToken,
                        continuation -> healthConnectClient.getPermissionController()
                                .getGrantedPermissions(continuation)); //TODO: no llamar desd hilo principal
            } catch (InterruptedException ignored) {}
        }
        return granted;
    }

    /**
     * Any exception from the launch is dropped. The grant result is handled by BaseActivity, not
     * returned here.
     */
    private void launchPermisos() {
        try {
            if (getActivity() != null) {
                getActivity().launchRequestPermissions(PERMISSIONS);
            }
        } catch (Exception ignored) {}
    }

    // Se le indica el id de la actividad en salud de Health Connect.
    public ExerciseRoute launchPermisoExerciseRoute(String id) {
        // Returns the route that the activity's callback delivers for the given session id, or
        // null when no activity is current or anything throws.
        try {
            if (getActivity() != null) {
                AtomicReference<ExerciseRoute> ref = new AtomicReference<>();
                // Bloquea hasta que el callback devuelva la ruta.
                Semaphore semaphore = new Semaphore(1,true);
                // The first acquire takes the only permit, so the second acquire waits until the
                // callback calls release. Permits go 1 to 0 here, back to 1 in the callback, then
                // 0 again, and only then is ref read.
                semaphore.acquireUninterruptibly();
                getActivity().launchRequestExerciseRoute(id, (route) -> {
                    ref.set(route);
                    semaphore.release();
                });
                semaphore.acquireUninterruptibly();
                return ref.get();
            }
        } catch (Exception ignored) {}
        return null;
    }


    /**
     * The application context, used for SDK status checks and client creation, which need no
     * activity.
     */
    private Context getContext(){return MyApplication.getInstance();}

    /**
     * May be null when no activity is current, which is why every caller checks it before use.
     */
    private BaseActivity getActivity(){return MyApplication.getInstance().getCurrentActivity();}
}
