/*
 * Provides the shared base for the app's activity-service connectors: it builds a subclass by
 * name, gives it cookie-aware HTTP clients and a working folder, and keeps its account settings,
 * activity list, weight and last error. Subclasses do the service calls in the abstract methods,
 * and the "Sync" wrappers call them with a cookie reset, up to three attempts and an error code.
 * Callers read `error` after each wrapper rather than catching exceptions, so every wrapper clears
 * it first. `init` must run before any wrapper, because it creates the cookie manager, the clients
 * and the activity and error lists.
 */
package com.valtaria.trackers.commons;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valtaria.sql.BDSingleton;
import com.valtaria.sql.MensajeLog;
import com.valtaria.trackers.Bryton;
import com.valtaria.trackers.Decathlon;
import com.valtaria.trackers.Directorio;
import com.valtaria.trackers.Endomondo;
import com.valtaria.trackers.Garmin;
import com.valtaria.trackers.HealthConnect;
import com.valtaria.trackers.MapMyFitness;
import com.valtaria.trackers.Polar;
import com.valtaria.trackers.Ridewithgps;
import com.valtaria.trackers.Runkeeper;
import com.valtaria.trackers.Runtastic;
import com.valtaria.trackers.Samsung;
import com.valtaria.trackers.Sportstracker;
import com.valtaria.trackers.Strava;
import com.valtaria.trackers.Suunto;
import com.valtaria.trackers.SuuntoApp;
import com.valtaria.trackers.Tomtom;
import com.valtaria.trackers.Trainingpeaks;
import com.valtaria.trackers.conversores.GpxToTcx;
import com.valtaria.utils.CifradoUtils;
import com.valtaria.utils.HttpUtils;
import com.valtaria.utils.IUUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;

import org.apache.http.client.HttpClient;

/**
 * Each instance holds one account on one service. `escenario` decides where exception logs go (a
 * file writer, or the message database when syncing), and the object is Serializable so it can be
 * passed around whole.
 */
public abstract class Tracker implements Serializable {

    // Constants
    public static final int ESCENARIO_EXPORTACION = 0;
    /**
     * Scenario values compared against `escenario` in `init` and in the exception writers; only
     * the sync value changes behaviour there.
     */
    public static final int ESCENARIO_IMPORTACION = 1;
    public static final int ESCENARIO_SINCRONIZACION = 2;

    // Tracker config
    protected final String USER_AGENT = "Mozilla/5.0";
    /**
     * Needed by `init` for the app's files folder, so it must be set before `init` runs.
     */
    protected Context contexto;
    protected int id;
    protected String usuario;
    /**
     * Holds only the encrypted form; the plain password is produced by `getPasswordDescifrado` on
     * each call and never stored.
     */
    private String passwordCifrado;
    protected String urlActividades;
    protected HttpClient client; // Apache
    protected OkHttpClient okHttpClient;
    /**
     * One cookie store per tracker, shared by the OkHttp client through its cookie jar and
     * installed as the JVM default handler before each sync call.
     */
    protected CookieManager cm;
    protected int escenario;
    /**
     * Raw cookie text kept for subclasses through `getCookies` and `setCookies`; this class never
     * reads it.
     */
    private String cookiesString;

    // Activities & Weight
    protected ArrayList<Actividad> actividades;
    /**
     * Set by `generarActividadesNuevasYEliminadas`: the first ends up as the activities no longer
     * listed by the service, the second as those listed but not known before.
     */
    private ArrayList<Actividad> actividadesAntiguas, actividadesNuevas;
    protected Peso peso;

    // Errors
    protected ErrorTracker error;
    /**
     * Created empty by `init` and exposed through its getter and setter; nothing in this class
     * adds to it.
     */
    private ArrayList<ErrorSincronizacion> errores;

    // File export
    private FileWriter fileWriter;
    /**
     * Set by `init`: the app's files folder when syncing, otherwise an "Export" subfolder.
     */
    protected File directorioActividades;

    // Sync preferences
    private boolean sincronizarPrivadas;
    private int sincronizarDatosGps;
    private int soloTipoActividad;
    private boolean sincronizarPeso;
    private boolean recienAnadida;

    private String accessTokenCifrado;
    private String refreshTokenCifrado;

    protected AutorizacionTrackerCallback autorizacionTrackerCallback;

    // App config
    private boolean sesionIniciada;
    private String extra;

    protected Gson gson;


    //region INITIALIZATION METHODS
    public void init() {

        // The manager is installed as the process-wide default right away, so code that uses the
        // default handler sees this tracker's cookies from the start.
        cm = new CookieManager();
        CookieHandler.setDefault(cm);

        actividades = new ArrayList<>();
        errores = new ArrayList<>();
        error = null;
        peso = null;

        // Old Apache client
        client = HttpUtils.getNewHttpClient();
        // Setting the policy after `setDefault` still applies, since the default handler is this
        // same manager object.
        cm.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        // New OkHttp client
        okHttpClient = new OkHttpClient
                .Builder()
                .cookieJar(new JavaNetCookieJar(cm))
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();

        // If is not on sync scenario creates a new directory on app folder to
        // export activities
        if (escenario == ESCENARIO_SINCRONIZACION)
            directorioActividades = contexto.getFilesDir();
        else {
            // Creates the folder only when it is missing; `mkdirs` also builds any missing parent
            // folders.
            directorioActividades = new File(contexto.getFilesDir(), "Export");
            if (!directorioActividades.exists())
                directorioActividades.mkdirs();
        }

        gson = new Gson();
    }

    /**
     * Creates a tracker by simple class name within com.valtaria.trackers. Any failure to load
     * or instantiate silently falls back to a Runtastic instance. The fields are assigned before
     * init() because init reads contexto and escenario.
     */
    public static Tracker build(String nombreClase, Context contexto, int id, int escenario) {

        // `newInstance` needs a public no-argument constructor; a missing class, a cast failure or
        // a throwing constructor all land in the catch.
        Tracker tracker;
        try {
            tracker = (Tracker) Class.forName("com.valtaria.trackers." + nombreClase).newInstance();
        } catch (Exception e) {
            tracker = new Runtastic();
        }

        tracker.contexto = contexto;
        tracker.id = id;
        tracker.escenario = escenario;

        tracker.init();

        return tracker;
    }


    //endregion

    //region GETTERS AND SETTERS OF TRACKER
    public Context getContexto() {
        return contexto;
    }

    public void setContexto(Context contexto) {
        this.contexto = contexto;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getPasswordCifrado() {
        return passwordCifrado;
    }

    public void setPasswordCifrado(String passwordCifrado) {
        this.passwordCifrado = passwordCifrado;
    }

    public String getPasswordDescifrado() {
        return CifradoUtils.descifrar(passwordCifrado);
    }

    public void setPasswordDescifrado(String passwordDescifrado) {
        this.passwordCifrado = CifradoUtils.cifrar(passwordDescifrado);
    }

    public String getUrlActividades() {
        return urlActividades;
    }

    public void setUrlActividades(String urlActividades) {
        this.urlActividades = urlActividades;
    }

    public int getSoloTipoActividad() {
        return soloTipoActividad;
    }

    public void setSoloTipoActividad(int soloTipoActividad) {

        // Clamps the requested filter to what the service supports. For example, if the service's
        // default is SOLO_BICI and SOLO_CORRER is asked for, SOLO_BICI is stored. If the default
        // is TODAS_ACTIVIDADES, that is stored whatever was asked. Any other pair is stored as
        // given.
        int tipoActividadesSoportadas = getPropiedadesTracker().getTipoActividadesPorDefecto();

        if (tipoActividadesSoportadas == PropiedadesTracker.TODAS_ACTIVIDADES)
            this.soloTipoActividad = PropiedadesTracker.TODAS_ACTIVIDADES;
        else if (tipoActividadesSoportadas == 1 &&
                soloTipoActividad == PropiedadesTracker.SOLO_BICI)
            this.soloTipoActividad = PropiedadesTracker.SOLO_ANDAR_CORRER;
        else if (tipoActividadesSoportadas == PropiedadesTracker.SOLO_BICI &&
                (soloTipoActividad == PropiedadesTracker.SOLO_ANDAR_CORRER ||
                        soloTipoActividad == PropiedadesTracker.SOLO_CORRER))
            this.soloTipoActividad = PropiedadesTracker.SOLO_BICI;
        else
            this.soloTipoActividad = soloTipoActividad;
    }

    public boolean isSincronizarPrivadas() {
        return sincronizarPrivadas;
    }

    public void setSincronizarPrivadas(boolean sincronizarPrivadas) {

        // A service without per-activity privacy gets true, so `bajarActividadSync` never flags
        // its activities as private.
        if(!getPropiedadesTracker().isTienePrivacidadActividades()) {
            this.sincronizarPrivadas = true;
        } else {
            this.sincronizarPrivadas = sincronizarPrivadas;
        }
    }

    public int getSincronizarDatosGps() {
        return sincronizarDatosGps;
    }

    public void setSincronizarDatosGps(int sincronizarDatosGps) {
        this.sincronizarDatosGps = sincronizarDatosGps;
    }

    public boolean isSincronizarPeso() {
        return sincronizarPeso;
    }

    public void setSincronizarPeso(boolean sincronizarPeso) {
        this.sincronizarPeso = sincronizarPeso;
    }

    public boolean isRecienAnadida() {
        return recienAnadida;
    }

    public void setRecienAnadida(boolean recienAnadida) {
        this.recienAnadida = recienAnadida;
    }

    public String getAccessTokenCifrado() {
        return accessTokenCifrado;
    }

    public void setAccessTokenCifrado(String accessTokenCifrado) {
        this.accessTokenCifrado = accessTokenCifrado;
    }

    protected String getAccessTokenDescifrado(){
        return CifradoUtils.descifrar(accessTokenCifrado);
    }

    protected void setAccessTokenDescifrado(String accessTokenDescifrado) {
        this.accessTokenCifrado = CifradoUtils.cifrar(accessTokenDescifrado);
    }

    public String getRefreshTokenCifrado() {
        return refreshTokenCifrado;
    }

    public void setRefreshTokenCifrado(String refreshTokenCifrado) {
        this.refreshTokenCifrado = refreshTokenCifrado;
    }

    protected String getRefreshTokenDescifrado(){
        return CifradoUtils.descifrar(refreshTokenCifrado);
    }

    protected void setRefreshTokenDescifrado(String refreshTokenDescifrado) {
        this.refreshTokenCifrado = CifradoUtils.cifrar(refreshTokenDescifrado);
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Peso getPeso() {
        return peso;
    }

    public void setPeso(Peso peso) {
        this.peso = peso;
    }

    public ArrayList<Actividad> getActividades() {
        return actividades;
    }

    public void setActividades(ArrayList<Actividad> actividades) {
        this.actividades = actividades;
    }

    public ArrayList<ErrorSincronizacion> getErrores() {
        return errores;
    }

    public void setErrores(ArrayList<ErrorSincronizacion> errores) {
        this.errores = errores;
    }

    public boolean isSesionIniciada() {
        return sesionIniciada;
    }

    public void setSesionIniciada(boolean sesionIniciada) {
        this.sesionIniciada = sesionIniciada;
    }

    public void setFileWriter(FileWriter fileWriter) {
        this.fileWriter = fileWriter;
    }


    /**
     * Two trackers are equal when they are the same class and have the same `usuario`. `SuuntoApp`
     * and `Sportstracker` can match each other by user across the class boundary. Any two
     * `HealthConnect`, or any two `Samsung`, instances match whatever their user.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj)
            return true;

        if (obj == null)
            return false;

        // This pair is checked before the class comparison below, which would otherwise reject it.
        if (this instanceof SuuntoApp && obj instanceof  Sportstracker ||
                this instanceof Sportstracker && obj instanceof SuuntoApp)
            return Objects.equals(usuario, ((Tracker) obj).usuario);

        if (getClass() != obj.getClass())
            return false;

        Tracker other = (Tracker) obj;

        if (this instanceof HealthConnect && other instanceof HealthConnect)
            return true;

        if (this instanceof Samsung && other instanceof Samsung)
            return true;

        return Objects.equals(usuario, other.usuario);
    }


    protected String getCookies() {
        return cookiesString;
    }

    protected void setCookies(String cookies) {
        this.cookiesString = cookies;
    }

    public PropiedadesTracker getPropiedadesTracker() {
        // The lookup key is the runtime simple class name, so a subclass must have an entry in
        // `PropiedadesTracker` under that exact name.
        return PropiedadesTracker.getTrackerPorClase(getClass().getSimpleName());
    }

    public ErrorTracker getError() {
        return error;
    }

    public void setError(ErrorTracker error) {
        this.error = error;
    }

    public File getDirectorioActividades() {
        return directorioActividades;
    }
    //endregion

    //region AUTHORIZE AND RE-AUTHORIZE
    public void autorizar(AutorizacionTrackerCallback autorizacionTrackerCallback) {
        // The base version only stores the callback; subclasses that authorize override this and
        // report through the stored callback.
        this.autorizacionTrackerCallback = autorizacionTrackerCallback;
    }

    public void reAutorizar(AutorizacionTrackerCallback autorizacionTrackerCallback){
        // The hook runs before `autorizar`, so a subclass can clear stale credentials before the
        // new authorization starts.
        prepararDatosParaReautorizacion();
        autorizar(autorizacionTrackerCallback);
    }


    //endregion

    //region SYNC METHODS
    public void iniciarSesionSync() {

        // Sets the cookies of tracker
        CookieHandler.setDefault(cm);

        // Reset first, so a failed login never leaves an earlier session flag set.
        sesionIniciada = false;
        error = null;
        boolean ok = false;

        // A thrown exception is retried; three failures set ERROR_CONEXION. For example, throws on
        // attempts 1 and 2 and success on 3 means `intentos` reaches 3 and no error is set. A
        // fourth failure would push it to 4, which is over 3.
        int intentos = 1;
        do {
            try {
                // If `iniciarSesion` returns normally but sets `error`, the loop still ends
                // because `ok` becomes true. Login rejections are therefore not retried, and the
                // session stays not started.
                iniciarSesion();

                if (error == null)
                    sesionIniciada = true;

                ok = true;
            } catch (Exception e) {
                escribirExcepciones(e);
                intentos++;

                if (intentos > 3) {
                    error = ErrorTracker.ERROR_CONEXION;
                    break;
                }
            }
        } while (!ok);
    }

    /**
     * Same three-attempt pattern around the list comparison; on the third failure
     * ERROR_OBTENER_ACTIVIDADES is set and the lists keep whatever the last attempt left.
     */
    public void obtenerActividadesSync() {

        // The default handler is global, so it is set again here in case another tracker changed
        // it since `init`.
        CookieHandler.setDefault(cm);

        error = null;

        boolean ok = false;

        int intentos = 1;
        do {
            try {
                generarActividadesNuevasYEliminadas();

                ok = true;
            } catch (Exception e) {
                escribirExcepciones(e);
                intentos++;

                if (intentos > 3) {
                    error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
                    break;
                }
            }
        } while (!ok);
    }

    public void cerrarSesionSync() {

        CookieHandler.setDefault(cm);
        sesionIniciada = false;
        error = null;

        // A logout failure is only logged, never retried, and leaves `error` null.
        try {
            cerrarSesion();
        } catch (Exception e) {
            escribirExcepciones(e);
        }
    }

    /**
     * Final, so subclasses cannot bypass the retry and the privacy and GPS checks.
     */
    public final void bajarActividadSync(Actividad actividad) {
        CookieHandler.setDefault(cm);

        error = null;

        boolean ok = false;

        int intentos = 1;
        do {
            try {
                bajarActividad(actividad);
                // Runs only after a download that did not throw; a throw from either call counts
                // as a failed attempt.
                actividad.actualizarActividad(true);

                // These checks set an error code but still end the loop as a success, so the
                // caller decides whether to skip the activity.
                if (actividad.isPrivada() && !isSincronizarPrivadas())
                    error = ErrorTracker.ERROR_ACTIVIDAD_PRIVADA;

                // Checked after the privacy rule, so a private activity without a map that meets
                // both conditions ends with ERROR_ACTIVIDAD_SIN_GPS.
                if (actividad.isSinMapa() &&
                        getSincronizarDatosGps() == 1)
                    error = ErrorTracker.ERROR_ACTIVIDAD_SIN_GPS;

                ok = true;
            } catch (Exception e) {
                escribirExcepciones(e);
                intentos++;

                if (intentos > 3) {
                    error = ErrorTracker.ERROR_DESCARGA_ACTIVIDAD;
                    break;
                }
            }
        } while (!ok);
    }

    public Actividad subirActividadSync(Actividad actividad) {

        CookieHandler.setDefault(cm);

        error = null;

        // Activities outside the stored type filter fail at once, with a message chosen for the
        // filter, and no upload is tried.
        if (!esTipoActividadAdecuada(actividad)) {
            error = ErrorTracker.ERROR_ACTIVIDAD_INADECUADA;

            error.setMensajeErrorSincronizacion(IUUtils.elegirMensajeActividadNoAdecuada(soloTipoActividad));

            return null;
        }

        // A `break subidaAPI` leaves the whole block and falls through to the final `return null`.
        // An error set by the subclass, a null result and a third failure all return null, and
        // only an exception is retried.
        subidaAPI:
        {
            boolean ok = false;
            Actividad actividadValtaRia = null;

            int intentos = 1;
            do {
                try {
                    actividadValtaRia = subirActividad(actividad);

                    if (error != null)
                        break subidaAPI;

                    if (actividadValtaRia == null) {
                        error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
                        break subidaAPI;
                    }

                    actividadValtaRia.setSincronizada(true);
                    // The uploaded copy joins this tracker's list, and the sort then reverse
                    // leaves the list in descending natural order of `Actividad`.
                    actividades.add(actividadValtaRia);
                    Collections.sort(actividades);
                    Collections.reverse(actividades);

                    ok = true;
                } catch (Exception e) {
                    escribirExcepciones(e);
                    intentos++;

                    if (intentos > 3) {
                        error = ErrorTracker.ERROR_SUBIDA_ACTIVIDAD;
                        break subidaAPI;
                    }
                }
            } while (!ok);


            // Reached only when the loop ends with `ok` true, so the result here is never null.
            return actividadValtaRia;
        }

        return null;
    }

    public void obtenerPesoSync() {
        CookieHandler.setDefault(cm);
        error = null;

        boolean ok = false;

        // Weight download
        int intentos = 1;
        do {
            try {
                Peso pesoFinal = obtenerPeso();
                // A null result with no error set counts as a failure and ends the loop without
                // retry; a subclass that sets its own error keeps that error.
                if (pesoFinal == null && getError() == null) {
                    error = ErrorTracker.ERROR_OBTENER_PESO;
                    break;
                }
                setPeso(pesoFinal);

                ok = true;
            } catch (Exception e) {
                escribirExcepciones(e);
                intentos++;

                if (intentos > 3) {
                    error = ErrorTracker.ERROR_OBTENER_PESO;
                    break;
                }
            }

        } while (!ok);
    }

    public void guardarPesoSync(Peso peso) {
        CookieHandler.setDefault(cm);
        error = null;

        boolean ok = false;

        int intentos = 1;
        do {
            try {
                // An error set by the subclass ends the loop without retry, and that error is
                // kept.
                guardarPeso(peso);

                if (getError() != null)
                    break;

                ok = true;
            } catch (Exception e) {
                escribirExcepciones(e);
                intentos++;

                if (intentos > 3) {
                    error = ErrorTracker.ERROR_GUARDAR_PESO;
                    break;
                }
            }
        } while (!ok);
    }

    public ArrayList<Actividad> obtenerActividadesNuevas() {
        return actividadesNuevas;
    }

    public ArrayList<Actividad> obtenerActividadesEliminadas() {
        return actividadesAntiguas;
    }

    /**
     * Compares the stored list with the service's current list. Say stored {A,B,C} and the service
     * returns {B,C,D}: B and C get refreshed fields, the deleted list is {A}, the new list is {D},
     * and `actividades` becomes {B,C,D}. Matching uses `Actividad.equals`, through `indexOf` and
     * `removeAll`.
     */
    private void generarActividadesNuevasYEliminadas() throws Exception {
        // Original not updated activities
        actividadesAntiguas = actividades;

        // Activity list clones
        ArrayList<Actividad> clon = (ArrayList<Actividad>) actividadesAntiguas.clone();
        // A second copy taken before any removal, used later to strip already known activities
        // from the fetched list.
        ArrayList<Actividad> clonActividades;
        clonActividades = (ArrayList<Actividad>) actividades.clone();

        // The subclass is asked for all activities in TCX form, with no date bounds.
        actividadesNuevas = obtenerActividades(Integer.MAX_VALUE, "tcx", null, null);

        // If the subclass set an error or returned null, nothing is merged and `actividades` is
        // left as it was.
        if (error != null)
            return;

        if (actividadesNuevas == null) {
            error = ErrorTracker.ERROR_OBTENER_ACTIVIDADES;
            return;
        }

        for (Actividad actividadNueva : actividadesNuevas) {
            // `clon` is a shallow copy, so updating `actividadAntigua` also updates the same
            // object in `actividades`. Which fields are copied from the fetched entry depends on
            // the runtime subclass, as tested below.
            int i = clon.indexOf(actividadNueva);

            if (i >= 0) {
                Actividad actividadAntigua = clon.get(i);
                if (!(this instanceof Polar))
                    actividadAntigua.setDeporte(actividadNueva.getDeporte());

                if ((this instanceof Endomondo || this instanceof Strava
                        || this instanceof Ridewithgps
                        || this instanceof Sportstracker
                        || this instanceof Decathlon) && !actividadAntigua.isSinMapa())
                    actividadAntigua.setSinMapa(actividadNueva.isSinMapa());

                if (!(this instanceof HealthConnect) &&
                        !(this instanceof Directorio)) {
                    actividadAntigua.setCalorias(actividadNueva.getCalorias());
                }

                if (!(this instanceof Polar))
                    actividadAntigua.setTitulo(actividadNueva.getTitulo());

                if (!(this instanceof Polar) &&
                        !(this instanceof Tomtom) &&
                        !(this instanceof Bryton))
                    actividadAntigua.setDescripcion(actividadNueva.getDescripcion());

                if (this instanceof Garmin ||
                        this instanceof Strava ||
                        this instanceof Ridewithgps ||
                        this instanceof Sportstracker ||
                        this instanceof Bryton ||
                        this instanceof Trainingpeaks ||
                        this instanceof MapMyFitness ||
                        this instanceof Runkeeper)
                    actividadAntigua.setPrivada(actividadNueva.isPrivada());

                if (!(this instanceof Directorio))
                    actividadAntigua.setDuracion(actividadNueva.getDuracion());

                if (!(this instanceof Directorio))
                    actividadAntigua.setDistancia(actividadNueva.getDistancia());

                if (this instanceof Endomondo ||
                        this instanceof Garmin ||
                        this instanceof Strava ||
                        this instanceof Ridewithgps ||
                        this instanceof Sportstracker ||
                        this instanceof Suunto ||
                        this instanceof Bryton ||
                        this instanceof Trainingpeaks ||
                        this instanceof Decathlon ||
                        this instanceof MapMyFitness ||
                        this instanceof Samsung ||
                        this instanceof Runtastic) {

                    actividadAntigua.setMediaCorazon(actividadNueva.getMediaCorazon());
                    actividadAntigua.setMaximaCorazon(actividadNueva.getMaximaCorazon());
                }

                if (!(this instanceof Garmin) &&
                        !(this instanceof Directorio)) {
                    actividadAntigua.setTiempoEnMovimiento(actividadNueva.getTiempoEnMovimiento());
                }

                // Copied for every matched activity, whatever the subclass.
                actividadAntigua.setUuidTracker(actividadNueva.getUuidTracker());
            }
        }

        // `actividadesAntiguas` is the same list object as `actividades` was, so this removal also
        // empties that list object of everything still on the service. What remains is the deleted
        // activities.
        actividadesAntiguas.removeAll(actividadesNuevas);
        // Removing the deleted entries from the copy leaves the stored activities that still
        // exist, with their fields refreshed.
        clon.removeAll(actividadesAntiguas);
        actividades = clon;

        // Uses the copy taken before the removals, because `actividadesAntiguas` now holds only
        // the deleted ones.
        actividadesNuevas.removeAll(clonActividades);
        actividades.addAll(actividadesNuevas);

        // Each list is sorted then reversed, giving descending natural order of `Actividad`.
        Collections.sort(actividades);
        Collections.reverse(actividades);

        Collections.sort(actividadesNuevas);
        Collections.reverse(actividadesNuevas);

        Collections.sort(actividadesAntiguas);
        Collections.reverse(actividadesAntiguas);
    }

    public boolean eliminarArchivoActividad(Actividad actividad) {
        // Returns false when the file could not be deleted.
        return actividad.getArchivoActividad().delete();
    }

    /**
     * The copy of an uploaded activity that is stored under this account: the service's id and
     * sport, and the summary as it was sent.
     */
    protected Actividad copiarActividadSubida(Actividad actividad, String idTracker, int deporte) {
        // Builds a fresh object rather than reusing the input, so it belongs to this tracker with
        // the service's id and sport, in "tcx" format and marked with a true flag. Summary fields
        // are copied one by one from the source activity.
        Actividad actividadSubida = new Actividad(-1, this, idTracker, deporte, actividad.getFechaInicio(), actividad.getTimeZone(), true, actividad.isSinMapa(), "tcx", actividad.getTitulo(), actividad.getDescripcion());
        actividadSubida.setCalorias(actividad.getCalorias());
        actividadSubida.setDuracion(actividad.getDuracion());
        actividadSubida.setDistancia(actividad.getDistancia());
        actividadSubida.setTiempoEnMovimiento(actividad.getTiempoEnMovimiento());
        actividadSubida.setMediaCorazon(actividad.getMediaCorazon());
        actividadSubida.setMaximaCorazon(actividad.getMaximaCorazon());
        return actividadSubida;
    }

    /**
     * The activity file as TCX: the file itself, or for a GPX file a TCX converted into aux.tcx
     * beside it, which the caller deletes when it is not the given file.
     */
    protected static File archivoTcx(File archivo, int calorias) throws Exception {
        // The extension check ignores case, so ".GPX" is converted too.
        if (!archivo.getName().toLowerCase().endsWith(".gpx"))
            return archivo;
        // A fixed name in the source folder, so each conversion overwrites the previous aux.tcx
        // there.
        File archivoTcx = new File(archivo.getParent(), "aux.tcx");
        new GpxToTcx().generateTcx(archivo, archivoTcx, calorias);
        return archivoTcx;
    }

    //endregion

    //region ABSTRACT SYNC METHODS
    public abstract void iniciarSesion() throws Exception;

    public abstract void cerrarSesion() throws Exception;

    /**
     * Called by the sync code with Integer.MAX_VALUE, "tcx" and null dates; a null result is read
     * as ERROR_OBTENER_ACTIVIDADES.
     */
    public abstract ArrayList<Actividad> obtenerActividades(int maxActividades, String formato, Calendar from, Calendar to) throws Exception;

    public abstract void bajarActividad(Actividad actividad) throws Exception;

    /**
     * Returning null, or setting `error`, makes `subirActividadSync` fail without retry.
     */
    public abstract Actividad subirActividad(Actividad actividad) throws Exception;

    public void prepararDatosParaReautorizacion(){
        //Default implementation do nothing
    }

    public void desconectar(){
        //Default implementation do nothing
    }
    //endregion

    public abstract int getDeporte(String deporte);

    public abstract String getDeporteInverso(int deporte);

    /**
     * A null result with no error set is read as ERROR_OBTENER_PESO.
     */
    public abstract Peso obtenerPeso() throws Exception;

    public abstract void guardarPeso(Peso peso) throws Exception;

    @Override
    public String toString(){
        return this.getClass().getSimpleName() + " [id=" + id + ", usuario=" + usuario + "]";
    }

    public String getNombreTracker(){
        return getPropiedadesTracker().getNombreTracker();
    }

    public String getNombreClase() {
        return getPropiedadesTracker().getNombreClase();
    }

    /**
     * Exceptions whose message contains one fixed authentication endpoint string are skipped
     * entirely. All others go to the export file, the message database or neither, depending on
     * `escenario`, and always to the Android log.
     */
    public void escribirExcepciones(Throwable e) {

        if (e.getMessage() == null || !e.getMessage().contains("https://api.mobile.endomondo.com/mobile/auth")) {

            escribirExcepcionesExport(e);
            escribirExcepcionesSync(e);
            Log.e("Excepcion tracker", "", e);
        }
    }

    public void escribirExcepciones(String mensaje) {
        escribirExcepcionesExport(mensaje);
        escribirExcepcionesSync(mensaje);
        Log.e("Excepcion tracker", mensaje);
    }

    private void escribirExcepcionesExport(Throwable e) {
        // Only outside the sync scenario and only when a writer has been set through
        // `setFileWriter`.
        if (fileWriter != null && e != null && escenario != ESCENARIO_SINCRONIZACION) {

            PrintWriter pw = new PrintWriter(fileWriter);
            pw.println("\n");
            e.printStackTrace(pw);
            // The PrintWriter is flushed but not closed, because closing it would also close the
            // shared `fileWriter` that later messages still need.
            pw.flush();
        }
    }

    private void escribirExcepcionesExport(String mensaje) {
        if (fileWriter != null && mensaje != null && escenario != ESCENARIO_SINCRONIZACION) {
            try {
                fileWriter.write("\n\n");
                fileWriter.write(mensaje);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void escribirExcepcionesSync(Throwable e) {
        // Stack traces reach the database only in the sync scenario, which mirrors the file
        // writer's opposite condition.
        if (e == null || escenario != ESCENARIO_SINCRONIZACION)
            return;

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();

        // Stored with the current time, -1 as the id argument and the same fixed type code the
        // string variant uses.
        MensajeLog mensajeLog = new MensajeLog(-1, sw.toString(), Calendar.getInstance(), 3);
        BDSingleton.getInstance().insertarMensaje(mensajeLog);
    }

    private void escribirExcepcionesSync(String mensaje) {
        if (mensaje == null || escenario != ESCENARIO_SINCRONIZACION)
            return;

        MensajeLog mensajeErrorSincronizacionLog = new MensajeLog(-1, mensaje, Calendar.getInstance(), 3);
        BDSingleton.getInstance().insertarMensaje(mensajeErrorSincronizacionLog);
    }

    /**
     * Checks the activity's numeric sport against fixed lists chosen by `soloTipoActividad`. For
     * example, sport 16 passes SOLO_ANDAR_CORRER but fails SOLO_CORRER, which accepts only 0 and
     * 52.
     */
    public boolean esTipoActividadAdecuada(Actividad actividad) {

        int deporteActividad = actividad.getDeporte();

        switch (soloTipoActividad) {

            case PropiedadesTracker.TODAS_ACTIVIDADES:
                return true;

            case PropiedadesTracker.SOLO_ANDAR_CORRER:
                if (deporteActividad == 0 ||
                        deporteActividad == 16 ||
                        deporteActividad == 18 ||
                        deporteActividad == 52 ||
                        deporteActividad == 58)
                    return true;

                return false;
            case PropiedadesTracker.SOLO_CORRER:
                if (deporteActividad == 0 ||
                        deporteActividad == 52)
                    return true;

                return false;
            // A non-matching sport here falls out of the switch to the final false, as does any
            // filter value not listed.
            case PropiedadesTracker.SOLO_BICI:
                if (deporteActividad == 1 ||
                        deporteActividad == 2 ||
                        deporteActividad == 3 ||
                        deporteActividad == 21 ||
                        deporteActividad == 62 ||
                        deporteActividad == 73)
                    return true;
        }

        return false;
    }

}
