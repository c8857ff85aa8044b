package com.valtaria.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.valtaria.R;
import com.valtaria.iu.MyApplication;

/**
 * Licence of the app and the build it runs as.
 */
public class TiendaUtils {
    /**
     * Package of the full (paid) build; the free build is "com.valtaria.free".
     */
    private static final String PAQUETE_VERSION_COMPLETA = "com.valtaria";

    public static boolean isPaidVersion() {
        // Any package name other than this one counts as the free build.
        return PAQUETE_VERSION_COMPLETA.equals(MyApplication.getInstance().getPackageName());
    }

    /**
     * Licence check: true means the caller must stop. The licence cannot be confirmed, so only
     * a user on the allowlist passes; anyone else is refused and, with mostrarDialogo, told so in
     * a dialog. A list not downloaded yet holds nobody.
     */
    public static boolean comprobarVersionPirata(Context contexto, boolean mostrarDialogo, String[] usuarios) {
        boolean enListaBlanca;
        try {
            enListaBlanca = ListaBlancaUtils.estanEnListaBlanca(usuarios);
        } catch (NullPointerException e) {
            // ListaBlancaUtils.getListaUsuarios has not run yet
            enListaBlanca = false;
        }
        // Users on the allowlist return here, so they never see the dialog.
        if (enListaBlanca) {
            return false;
        }
        if (mostrarDialogo) {
            // With mostrarDialogo, contexto must be able to show a window, such as an Activity.
            new AlertDialog.Builder(contexto)
                    .setMessage(R.string.mensaje_version_pirata)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
        return true;
    }

    /**
     * versionCode of the installed app, or 0 if the package manager does not know it.
     */
    public static long getVersionCode(Context contexto) {
        try {
            // On API 28 and later, the long also carries versionCodeMajor in its upper bits.
            return PackageInfoCompat.getLongVersionCode(
                    contexto.getPackageManager().getPackageInfo(contexto.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
