package com.valtaria;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.valtaria.iu.MainActivity;
import com.valtaria.stubs.NovedadesStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Map;

/**
 * Starts the app in its host, as Android does (README, "Start"): the launcher intent opens
 * MainActivity, its start duties run (the news refresh is answered by the news stand-in), and the
 * window is drawn to target/arranque.png; the launcher activity, the toolbar title and the drawer's
 * options are printed. Not named *Test, so the test run (mvn -B test) leaves it out.
 */
@RunWith(ApacheHttpTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Arranque {

    @Test
    public void arrancar() throws Exception {
        // Published before the activity starts, because its start thread asks for the news.
        NovedadesStandIn.publicar("google.news.json",
                "[{\"id\":1,\"fecha\":\"2024-06-01\",\"titulo\":\"Bienvenida\",\"cuerpo\":\"Primera novedad\"}]");
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // the next line would then throw.
        Intent lanzador = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.valtaria");
        System.out.println("Launcher: " + lanzador.getComponent().getClassName());
        // setup() takes the activity through create, start and resume and makes it visible.
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class, lanzador).setup().get();

        // The start thread (allowlist and news from their servers), then what it posts back.
        for (Map.Entry<Thread, StackTraceElement[]> hilo : Thread.getAllStackTraces().entrySet()) {
            // Threads are picked by a frame of MainActivity or of its inner classes and lambdas,
            // whose names start the same. Joining them lets the start work finish before the
            // looper is idled.
            if (Arrays.stream(hilo.getValue()).anyMatch(marco -> marco.getClassName().startsWith(MainActivity.class.getName())))
                hilo.getKey().join();
        }
        // Runs what the start thread posted to the main thread, so the window shows its result.
        shadowOf(Looper.getMainLooper()).idle();

        View ventana = actividad.getWindow().getDecorView();
        // The size comes from the layout done by setup(). A zero width or height makes
        // createBitmap throw.
        Bitmap imagen = Bitmap.createBitmap(ventana.getWidth(), ventana.getHeight(), Bitmap.Config.ARGB_8888);
        ventana.draw(new Canvas(imagen));
        // The path is relative to the working directory. The target folder must already exist, or
        // FileOutputStream throws.
        try (FileOutputStream png = new FileOutputStream("target/arranque.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        System.out.println("Title: " + ((Toolbar) actividad.findViewById(R.id.toolbar)).getTitle());
        // The drawer's items are MenuItem objects, hence the cast below.
        ListView opciones = actividad.findViewById(R.id.navigation_drawer_container);
        for (int i = 0; i < opciones.getCount(); i++)
            System.out.println("Drawer: " + ((MenuItem) opciones.getItemAtPosition(i)).getTitle());
        System.out.println("Window drawn to target/arranque.png");
    }
}
