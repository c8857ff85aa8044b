package com.valtaria.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.valtaria.Pruebas;
import com.valtaria.ApacheHttpTestRunner;
import com.valtaria.R;
import com.valtaria.iu.MainActivity;
import com.valtaria.preferences.Preferencias;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.MensajeLog;
import com.valtaria.stubs.ServidorStandIn;
import com.valtaria.stubs.SportstrackerStandIn;
import com.valtaria.trackers.CarpetaDocumentsProvider;
import com.valtaria.trackers.commons.MensajeEvento;
import com.valtaria.trackers.commons.Peso;
import com.valtaria.trackers.commons.Tracker;
import com.valtaria.utils.ListaBlancaUtils;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(ApacheHttpTestRunner.class)
public class SincronizacionTest {
    /**
     * The test application; the helpers use it for preferences, WorkManager, notifications and
     * accounts.
     */
    private Application contexto;
    /**
     * Counts the MensajeEvento posts received; with no licence a sync must post exactly one.
     */
    private int eventos;
    /**
     * Run on each event when set, so a test can press stop or remove the task while a sync is
     * under way.
     */
    private Runnable alRecibir;

    @Before
    public void setUp() throws Exception {
        contexto = RuntimeEnvironment.getApplication();
        Pruebas.estatico(BDSingleton.class, "INSTANCE", null);
        Pruebas.estatico(SincronizacionBean.class, "INSTANCE", null);
        Pruebas.estatico(SincronizacionBean.class, "sincronizando", false);
        Pruebas.estatico(ListaBlancaUtils.class, "usuariosEnListaBlanca", null);
        // SynchronousExecutor makes a worker run inside the call that marks its constraints met,
        // so ejecutar returns after the run has ended.
        WorkManagerTestInitHelper.initializeTestWorkManager(contexto,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Notifications are off by default; only the tests about them turn them on.
        notificaciones(false);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Without this, each finished test's instance would stay subscribed and keep receiving
        // events from later tests.
        EventBus.getDefault().unregister(this);
        Pruebas.estatico(ListaBlancaUtils.class, "usuariosEnListaBlanca", null);
    }

    /**
     * "Sync now" passes the licence check, queues the manual sync, and the worker's run takes the
     * activity of the first folder to the second one, marks it synced and logs it.
     */
    @Test
    public void sincronizarAhoraLlevaLaActividadALaOtraCuenta() throws Exception {
        // Two folder accounts with A sending to B; the TCX file in A is the only activity to move.
        Tracker a = cuenta("A");
        Tracker b = cuenta("B");
        direccion(a, b);
        escribirTcx("A", "carrera.tcx", "2024-03-01T08:00:00Z");
        MainActivity actividad = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the screen's start fetches the allowlist (unreachable: it stays empty) before the test fills it
        Field lista = ListaBlancaUtils.class.getDeclaredField("usuariosEnListaBlanca");
        // The field is private, so reflection is needed to poll it until the screen's fetch on
        // another thread has set it.
        lista.setAccessible(true);
        while (lista.get(null) == null) Thread.sleep(10);
        // The user goes in only after the fetch has finished; filled any earlier, it would be
        // overwritten by the empty result.
        Pruebas.listaBlanca(a.getUsuario());

        ((Toolbar) actividad.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_sincronizar_ahora, 0);
        // ejecutar marks the constraints met, so the manual worker runs now and reports SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, ejecutar("manualSync").getState());
        assertEquals(List.of("carrera.tcx"), nombres("B"));
        // Reloads from the database, so the synced mark checked is the stored one.
        BDSingleton.getInstance().actualizarDatos();
        assertTrue(BDSingleton.getInstance().obtenerCuentaPorId(a.getId()).getActividades().get(0).isSincronizada());
        assertEquals(1, BDSingleton.getInstance().obtenerActividadesSincronizadas().size());
        assertTrue(enLog(R.string.actividad_sincronizada));
        assertTrue(enLog(R.string.sincronizacion_realizada));
    }

    /**
     * Without licence the sync does nothing but tell its listeners. With it, each direction is
     * kept (B sends nothing to A), an activity B already has (same start) is linked instead of
     * uploaded, and a second sync uploads nothing again.
     */
    @Test
    public void licenciaDireccionesSemejantesYSinRepetir() throws Exception {
        Tracker a = cuenta("A");
        Tracker b = cuenta("B");
        direccion(a, b);
        escribirTcx("A", "carrera.tcx", "2024-03-01T08:00:00Z");
        escribirTcx("A", "paseo.tcx", "2024-03-02T17:30:00Z");
        escribirTcx("B", "reloj.tcx", "2024-03-02T17:30:00Z");
        escribirTcx("B", "bici.tcx", "2024-03-03T10:15:00Z");
        SincronizacionBean bean = SincronizacionBean.getInstance(contexto);

        // No user is allowlisted yet: the run only posts its event and writes nothing to the log.
        bean.sincronizar();
        assertEquals(1, eventos);
        assertTrue(BDSingleton.getInstance().obtenerMensajes().isEmpty());

        // Only B's user is allowlisted, not A's, and the run still goes ahead.
        Pruebas.listaBlanca(b.getUsuario());
        bean.sincronizar();
        // A gains nothing, because the B-to-A direction is stored as inactive.
        assertEquals(List.of("carrera.tcx", "paseo.tcx"), nombres("A"));
        // paseo.tcx is not copied because reloj.tcx in B has the same start, 17:30, so the two are
        // linked and logged as similar.
        assertEquals(List.of("bici.tcx", "carrera.tcx", "reloj.tcx"), nombres("B"));
        assertTrue(enLog(R.string.encontrada_semejante));

        // Clears the log, so the checks below see only what the second run writes.
        BDSingleton.getInstance().eliminarMensajes();
        bean.sincronizar();
        assertFalse(enLog(R.string.actividad_sincronizada));
        assertTrue(enLog(R.string.sincronizacion_realizada));
    }

    /**
     * The weight of the account chosen in the settings is saved in the other accounts.
     */
    @Test
    public void sincronizaElPeso() throws Exception {
        SportstrackerStandIn servicio = new SportstrackerStandIn();
        servicio.crearCuenta("ana", "ana@correo.es", "clave");
        servicio.crearCuenta("luis", "luis@correo.es", "clave");
        ServidorStandIn.registrar(servicio, "api.sports-tracker.com");
        Tracker ana = cuenta("Sportstracker", "ana");
        Tracker luis = cuenta("Sportstracker", "luis");
        ana.iniciarSesionSync();
        // Ana's weight, 72500 g, is saved in the service before the sync, so that run has a weight
        // to copy.
        ana.guardarPesoSync(new Peso(72500, Calendar.getInstance()));
        // Turns weight sync on and names Ana's account, by its id as a string, as the source.
        PreferenceManager.getDefaultSharedPreferences(contexto).edit().putBoolean(Preferencias.SINCRONIZACION_PESO, true)
                .putString(Preferencias.SINCRONIZACION_PESO_ID_CUENTA, String.valueOf(ana.getId())).commit();
        Pruebas.listaBlanca(ana.getUsuario());

        SincronizacionBean.getInstance(contexto).sincronizar();
        assertTrue(enLog(R.string.peso_guardado_sincronizacion));
        luis.iniciarSesionSync();
        luis.obtenerPesoSync();
        // Luis reads back from the service the 72500 g the sync saved for him.
        assertEquals(72500, luis.getPeso().getGramos());
    }

    /**
     * An upload that could not be made (the destination folder was missing) stays as a stored
     * error, and the next sync retries it, a GPX file as GPX, once the destination is back.
     */
    @Test
    public void reintentaLosErroresGuardados() throws Exception {
        Tracker a = cuenta("A");
        Tracker b = cuenta("B");
        direccion(a, b);
        Pruebas.escribirGpx(new File(carpeta("A"), "carrera.gpx"), "2024-03-01T08:00:00Z", "2024-03-01T08:10:00Z");
        // With B's folder gone, the upload of carrera.gpx cannot be made and is kept as an error.
        assertTrue(carpeta("B").delete());
        Pruebas.listaBlanca(a.getUsuario());
        SincronizacionBean bean = SincronizacionBean.getInstance(contexto);

        bean.sincronizar();
        // The failure is logged as not corrected, and exactly one error is stored.
        assertTrue(enLog(R.string.no_correccion_error));
        assertEquals(1, BDSingleton.getInstance().obtenerErrores().size());

        // B's folder is back, so the retry has somewhere to write.
        assertTrue(carpeta("B").mkdir());
        // the next run reads the accounts from the database, as after a restart
        BDSingleton.getInstance().actualizarDatos();
        // The stored error is retried: B gets the file under its .gpx name, the fix is logged, and
        // no error is left.
        bean.sincronizar();
        assertEquals(List.of("carrera.gpx"), nombres("B"));
        assertTrue(enLog(R.string.error_corregido));
        assertEquals(0, BDSingleton.getInstance().obtenerErrores().size());
    }

    /**
     * With notifications on, the worker hands the sync to the foreground service, which shows the
     * ongoing notification with its stop button on the sync channel; the run ends with the
     * finished one. The stop button stops a run at its next check, before anything is uploaded,
     * and leaves the stopped notification.
     */
    @Test
    public void notificacionesYBotonDeParar() throws Exception {
        // With notifications on, the worker hands the run to ForegroundServiceSync instead of
        // syncing itself.
        notificaciones(true);
        Tracker a = cuenta("A");
        direccion(a, cuenta("B"));
        Pruebas.listaBlanca(a.getUsuario());
        SincronizacionBean bean = SincronizacionBean.getInstance(contexto);
        SincronizacionScheduler.sincronizacionManual(contexto);
        ejecutar("manualSync");
        Intent arranque = shadowOf(contexto).getNextStartedService();
        assertEquals(ForegroundServiceSync.class.getName(), arranque.getComponent().getClassName());
        // Creates the service from the intent the worker started, so its onCreate puts up the
        // foreground notification checked below.
        ServiceController<ForegroundServiceSync> servicio = Robolectric.buildService(ForegroundServiceSync.class, arranque).create();
        Notification inicio = shadowOf(servicio.get()).getLastForegroundNotification();
        assertEquals(Notificaciones.SYNC_CHANNEL_ID, inicio.getChannelId());
        assertNotNull(contexto.getSystemService(NotificationManager.class).getNotificationChannel(Notificaciones.SYNC_CHANNEL_ID));
        assertEquals(contexto.getString(R.string.mensaje_notificacion_sync), shadowOf(inicio).getContentText());

        // the service's thread would run it; here the test's thread does
        bean.sincronizar();
        // After the run the sync notification shows the finished text.
        assertEquals(contexto.getString(R.string.mensaje_notificacion_sync_terminada), textoNotificacion(Notificaciones.ID_NOTIFICATION_SYNC));

        // Gives the next run an activity to upload, so the stop's effect shows as an empty folder
        // in B.
        escribirTcx("A", "carrera.tcx", "2024-03-01T08:00:00Z");
        // The stop button is the ongoing notification's first action; its saved intent is what the
        // button would deliver.
        Intent parar = shadowOf(inicio.actions[0].actionIntent).getSavedIntent();
        // On the first event of the next run, the stop intent reaches the service's onStartCommand
        // with flags 0 and start id 2.
        alRecibir = () -> servicio.withIntent(parar).startCommand(0, 2);
        bean.sincronizar();
        // B stays empty, so the stop took effect before the upload, and the flag and the
        // notification show the run as stopped.
        assertEquals(List.of(), nombres("B"));
        assertFalse(SincronizacionBean.isSincronizando());
        assertTrue(enLog(R.string.sincronizacion_parada));
        assertEquals(contexto.getString(R.string.sincronizacion_parada), textoNotificacion(Notificaciones.ID_NOTIFICATION_SYNC));
    }

    /**
     * The dismiss button of the export notification removes only that one. Closing the app's task
     * during a sync run by the worker hides every notification, cancels the manual sync and
     * schedules the automatic one again.
     */
    @Test
    public void descartarYCerrarLaAplicacion() throws Exception {
        notificaciones(true);
        // Shows the two notifications, under the export and the sync ids, that the dismiss check
        // tells apart.
        Notificaciones.mostrarNotificacion(contexto, false, Notificaciones.INICIO);
        Notificaciones.mostrarNotificacion(contexto, true, Notificaciones.FINAL);
        ShadowNotificationManager notificaciones = shadowOf(contexto.getSystemService(NotificationManager.class));
        // Fires the dismiss action; the idle lets its receiver run before the check that only the
        // export notification is gone.
        notificaciones.getNotification(Notificaciones.ID_NOTIFICATION_EXPORT).actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notificaciones.getNotification(Notificaciones.ID_NOTIFICATION_EXPORT));
        assertNotNull(notificaciones.getNotification(Notificaciones.ID_NOTIFICATION_SYNC));

        // The second part runs the sync in the worker itself, not in the service.
        notificaciones(false);
        PreferenceManager.getDefaultSharedPreferences(contexto).edit().putBoolean(Preferencias.SINCRONIZACION_AUTOMATICA, true).commit();
        Pruebas.listaBlanca(cuenta("A").getUsuario());
        SincronizacionScheduler.sincronizacionManual(contexto);
        // Keeps the automatic work queued under "sync", so its id can be compared after the task
        // is removed.
        WorkInfo automatica = trabajo("sync");
        // Closing the task is simulated on the first event of the worker's run, while the manual
        // sync is in progress.
        alRecibir = () -> Robolectric.buildService(CleanerService.class).create().get().onTaskRemoved(null);

        assertEquals(WorkInfo.State.CANCELLED, ejecutar("manualSync").getState());
        assertEquals(0, notificaciones.size());
        // A different id means the automatic work was enqueued again rather than left as it was.
        assertNotEquals(automatica.getId(), trabajo("sync").getId());
        assertEquals(WorkInfo.State.ENQUEUED, trabajo("sync").getState());
    }

    @Subscribe
    public void onMensajeEvento(MensajeEvento evento) {
        eventos++;
        // Runs after counting, so a hook that stops the sync still counts the event that set it
        // off.
        if (alRecibir != null) alRecibir.run();
    }

    /** A folder account as NuevaCuentaActivity stores it: the picked folder's URI, the file type. */
    private Tracker cuenta(String ruta) {
        // The folder must exist before it is registered with the provider and before files are
        // written into it.
        carpeta(ruta).mkdirs();
        // The provider's URI for the folder is stored as the account's user.
        return cuenta("Directorio", CarpetaDocumentsProvider.registrar(carpeta(ruta)).toString());
    }

    private Tracker cuenta(String clase, String usuario) {
        // Id -1 marks an account not yet stored; insertarCuenta stores it.
        Tracker cuenta = Tracker.build(clase, contexto, -1, Tracker.ESCENARIO_SINCRONIZACION);
        cuenta.setUsuario(usuario);
        // A folder account keeps its file type, here tcx, in the password; the other accounts get
        // a plain password.
        cuenta.setPasswordDescifrado(clase.equals("Directorio") ? "tcx" : "clave");
        cuenta.setRecienAnadida(true);
        BDSingleton.getInstance().insertarCuenta(cuenta);
        return cuenta;
    }

    private static void direccion(Tracker origen, Tracker destino) {
        // The origin-to-destination direction is stored as true and the reverse as false, so
        // activities move one way only.
        BDSingleton.getInstance().insertarDireccionSincronizacion(origen, destino, true);
        BDSingleton.getInstance().insertarDireccionSincronizacion(destino, origen, false);
    }

    private static File carpeta(String ruta) {
        return new File(Environment.getExternalStorageDirectory(), ruta);
    }

    /**
     * Sorts the names so the comparison does not depend on the order File.list returns; the folder
     * must exist, or list gives null.
     */
    private static List<String> nombres(String ruta) {
        String[] nombres = carpeta(ruta).list();
        Arrays.sort(nombres);
        return Arrays.asList(nombres);
    }

    /**
     * Writes a one-point TCX run; inicio is its id, lap start and point time, so two files with
     * the same inicio have the same start for the sync.
     */
    private static void escribirTcx(String ruta, String nombre, String inicio) throws Exception {
        try (FileWriter writer = new FileWriter(new File(carpeta(ruta), nombre))) {
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                    + "<TrainingCenterDatabase xmlns=\"http://www.garmin.com/xmlschemas/TrainingCenterDatabase/v2\">"
                    + "<Activities><Activity Sport=\"Running\"><Id>" + inicio + "</Id><Lap StartTime=\"" + inicio + "\">"
                    + "<TotalTimeSeconds>600</TotalTimeSeconds><DistanceMeters>2000</DistanceMeters><Track>"
                    + "<Trackpoint><Time>" + inicio + "</Time><Position><LatitudeDegrees>40.4168</LatitudeDegrees><LongitudeDegrees>-3.7038</LongitudeDegrees></Position></Trackpoint>"
                    + "</Track></Lap></Activity></Activities></TrainingCenterDatabase>\n");
        }
    }

    private void notificaciones(boolean activadas) {
        PreferenceManager.getDefaultSharedPreferences(contexto).edit().putBoolean(Preferencias.NOTIFICACIONES_ACTIVADAS, activadas).commit();
    }

    /**
     * Gives the first WorkInfo under that unique name; the work must already be queued.
     */
    private WorkInfo trabajo(String nombre) throws Exception {
        return WorkManager.getInstance(contexto).getWorkInfosForUniqueWork(nombre).get().get(0);
    }

    /** Lets the queued work run as if its constraints were met; returns its state after the run. */
    private WorkInfo ejecutar(String nombre) throws Exception {
        // Reads the id first, since the constraints are marked met per work id.
        WorkInfo trabajo = trabajo(nombre);
        WorkManagerTestInitHelper.getTestDriver(contexto).setAllConstraintsMet(trabajo.getId());
        // Reads the work again, because the WorkInfo taken before the run still holds the old
        // state.
        return WorkManager.getInstance(contexto).getWorkInfoById(trabajo.getId()).get();
    }

    private String textoNotificacion(int id) {
        return shadowOf(shadowOf(contexto.getSystemService(NotificationManager.class)).getNotification(id)).getContentText().toString();
    }

    /** Whether a log message has the form of the given string resource. */
    private boolean enLog(int idMensaje) {
        // Splits the resource text at positional placeholders such as %1$s or %2$d, quotes each
        // literal piece and joins them with ".*". For a text such as "Copied %1$s to %2$s" the
        // pattern is the quoted "Copied ", then .*, the quoted " to ", .*, then an empty quote.
        // The -1 limit keeps that trailing empty piece, so a message ending in a value still
        // matches.
        Pattern patron = Pattern.compile(Arrays.stream(contexto.getString(idMensaje).split("%\\d\\$[sd]", -1))
                .map(Pattern::quote).reduce((x, y) -> x + ".*" + y).get());
        for (MensajeLog mensaje : BDSingleton.getInstance().obtenerMensajes()) {
            // matches needs the whole message to fit the pattern, not just a part of it.
            if (patron.matcher(mensaje.getMensaje()).matches()) return true;
        }
        return false;
    }
}
