package com.valtaria.iu;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.work.Configuration;

/**
 * Aplicación: da el contexto de la aplicación a quien no tiene uno (BDSingleton, IUUtils,
 * PropiedadesTracker) y la BaseActivity que está en primer plano (PermisosHealtConnect).
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks,
        Configuration.Provider {

    private static MyApplication instance;

    private BaseActivity currentActivity;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else. Content providers are created before Application.onCreate, so
        // getInstance is null for them at that point.
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * WorkManager se inicializa al pedirlo por primera vez (SincronizacionScheduler) con esta
     * configuración, también donde no se crea el InitializationProvider del manifiesto.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Default settings. WorkManager reads them on its first getInstance.
        return new Configuration.Builder().build();
    }

    /**
     * La BaseActivity reanudada, o null si ninguna está en primer plano.
     */
    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof BaseActivity) {
            // Other activities are not tracked. The previous one has already paused, so
            // currentActivity stays null while they are in front.
            currentActivity = (BaseActivity) activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the recorded activity clears the field, so a late pause of an older one leaves the
        // newer one in place.
        if (activity == currentActivity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
