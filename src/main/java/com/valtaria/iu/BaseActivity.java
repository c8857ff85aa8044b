/*
 * Base for activities that need Health Connect permission requests, exercise-route requests, or an
 * OAuth screen launched for a result. All three launchers are registered in onCreate, because
 * registerForActivityResult must run before the activity is started. Subclasses therefore call
 * super.onCreate first and use the launch methods only afterwards. The permission result is
 * ignored. A returned route is passed to the callback stored by the latest
 * launchRequestExerciseRoute. An OAuth result other than RESULT_OK posts an OauthEvento carrying
 * null on the default EventBus.
 */
package com.valtaria.iu;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.contracts.ExerciseRouteRequestContract;
import androidx.health.connect.client.records.ExerciseRoute;
import androidx.multidex.MultiDex;

import com.valtaria.trackers.commons.OauthEvento;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    private ActivityResultLauncher<Set<String>> requestPermissions;
    private ActivityResultLauncher<String> requestExerciseRouteLauncher;
    /**
     * Only one callback is held; a second request made before the first result arrives replaces
     * it, so the first caller gets nothing.
     */
    private ExerciseRouteCallback exerciseRouteCallback;
    private ActivityResultLauncher<Intent> oauthActivityResultLauncher;

    public interface ExerciseRouteCallback {

        void onExerciseRoute(ExerciseRoute route);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MultiDex is installed before super.onCreate, so the extra dex files are loaded before
        // the activity's own setup runs.
        MultiDex.install(this);
        super.onCreate(savedInstanceState);
        createResultLaunchers();
    }

    private void createResultLaunchers() {
        requestPermissions = registerForActivityResult(
                PermissionController.createRequestPermissionResultContract(),
                granted -> {
                });
        requestExerciseRouteLauncher = registerForActivityResult(
                new ExerciseRouteRequestContract(),
                route -> {
                    if (exerciseRouteCallback != null) {
                        // The route is passed on exactly as the contract returns it, with no
                        // filtering.
                        exerciseRouteCallback.onExerciseRoute(route);
                    }
                });
        oauthActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a non-OK result is reported here, as an event with null, so subscribers
                    // waiting on the flow still get an answer when it is cancelled; an OK result
                    // posts nothing from this class.
                    if (result.getResultCode() != RESULT_OK) {
                        EventBus.getDefault().post(new OauthEvento(null));
                    }
                });
    }

    public void launchRequestPermissions(Set<String> permissions) {
        requestPermissions.launch(permissions);
    }

    public void launchRequestExerciseRoute(String sessionId, ExerciseRouteCallback callback) {
        exerciseRouteCallback = callback;
        requestExerciseRouteLauncher.launch(sessionId);
    }

    public void launchOauthActivity(Intent oauthIntent) {
        oauthActivityResultLauncher.launch(oauthIntent);
    }
}
