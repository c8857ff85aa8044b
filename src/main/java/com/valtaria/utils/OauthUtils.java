/*
 * Opens an OAuth authorization page in a Custom Tab and builds the message shown when
 * authorization fails. launchCustomTabsIntent records the launching activity's class and the
 * account id in public static fields that remain readable after the call returns. Each launch
 * overwrites the previous values.
 */
package com.valtaria.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.valtaria.R;
import com.valtaria.iu.BaseActivity;
import com.valtaria.trackers.commons.PropiedadesTracker;

public class OauthUtils {
    public static Class<? extends BaseActivity> clazz;
    /**
     * Holds -1 until the first launch stores an account id.
     */
    public static int idCuenta = -1;

    public static void launchCustomTabsIntent(BaseActivity activity, String authorizeUrl, int idCuenta) {
        clazz = activity.getClass();
        OauthUtils.idCuenta = idCuenta;

        CustomTabColorSchemeParams colorScheme = new CustomTabColorSchemeParams.Builder().setToolbarColor(ContextCompat.getColor(activity, R.color.primary)).build();
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();

        intentBuilder.setDefaultColorSchemeParams(colorScheme);
        intentBuilder.setShowTitle(true);
        CustomTabsIntent customTabsIntent = intentBuilder.build();

        customTabsIntent.intent.setData(Uri.parse(authorizeUrl));
        // setFlags replaces any existing flags with NO_HISTORY, so the tab is not kept in the back
        // stack; CLEAR_TOP is then added to it.
        customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        activity.launchOauthActivity(customTabsIntent.intent);
    }

    /**
     * Starts from the base message and appends further notes, each after a blank line. One note is
     * added when the paid version finds the free package installed, and another when the tracker
     * name equals that of the NIKE_RUN_CLUB constant.
     */
    public static String getErrorAutorizacionTexto(Context context, String nombreTracker) {
        String textoErrorAutorizacion = context.getString(R.string.error_autorizacion_sin_sesion, nombreTracker);
        if (TiendaUtils.isPaidVersion() && IUUtils.isAppInstalled(context, "com.valtaria.free")) {
            textoErrorAutorizacion += "\n\n" + context.getString(R.string.error_autorizacion_gratuita_instalada, nombreTracker);
        }
        if (nombreTracker.equals(PropiedadesTracker.NIKE_RUN_CLUB.getNombreTracker())) {
            textoErrorAutorizacion += "\n\n" + context.getString(R.string.error_autorizacion_nike, nombreTracker);
        }
        return textoErrorAutorizacion;
    }
}
